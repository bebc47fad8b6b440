/*
 * Wraps a view inflated from the activity_common_pre_editor layout and exposes its views as typed
 * final fields that bind fills in. Both inflate methods lead into bind, which looks up each child
 * by resource id in a fixed order. It throws a NullPointerException naming the first id that is
 * not found, so it never returns a partly filled binding. One field, llTransferFocus, is not
 * looked up at all: bind uses the root view itself for it, so that field and getRoot return the
 * same object. The root must be a LinearLayout, because bind casts it twice.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityCommonPreEditorBinding implements ViewBinding {
  /**
   * Set from the cast root in bind; llTransferFocus refers to this same object, so changes made
   * through either field act on one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView ctvInputMethodName;

  @NonNull
  public final AppCompatCheckedTextView ctvKeyboardState;

  @NonNull
  public final EditText etAbbreviationOfHerbs;

  @NonNull
  public final FrameLayout flHerbsSearchbox;

  @NonNull
  public final ImageView ivCloseTips;

  @NonNull
  public final LinearLayout llAbbreviationOfHerbs;

  @NonNull
  public final LinearLayout llChangeInputMethod;

  @NonNull
  public final LinearLayout llHerbsSearchbox;

  @NonNull
  public final LinearLayout llKeyboardPlace;

  @NonNull
  public final LinearLayout llTransferFocus;

  @NonNull
  public final RecyclerView recyclerChoosableHerbs;

  @NonNull
  public final RecyclerView recyclerChosenHerbs;

  @NonNull
  public final RelativeLayout rlAddMedicineTips;

  @NonNull
  public final RelativeLayout rlChoosealeHerbs;

  @NonNull
  public final RelativeLayout rlInputMedicineArea;

  @NonNull
  public final RelativeLayout rlKeyboardState;

  @NonNull
  public final TextView tvAdjustProportionally;

  @NonNull
  public final TextView tvAutoVerifyRecipe;

  @NonNull
  public final TextView tvClearAllMedicine;

  @NonNull
  public final TextView tvCommonPreEditorTitle;

  @NonNull
  public final TextView tvImportCommon;

  @NonNull
  public final TextView tvMedicineListColumns;

  /**
   * Typed as LinearLayout, not TextView, so callers get layout methods here and no setText. The
   * view under tv_my_common_medicine must be a LinearLayout or a subclass, or the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout tvMyCommonMedicine;

  @NonNull
  public final TextView tvNumberOfHerbs;

  @NonNull
  public final TextView tvOk;

  /**
   * Typed as plain View, so any view class under view_auto_verify_recipe_line passes bind without
   * a cast failure; the same holds for viewKeyboardLine.
   */
  @NonNull
  public final View viewAutoVerifyRecipeLine;

  @NonNull
  public final View viewKeyboardLine;

  /**
   * Private, so only bind constructs it. Arguments are positional, and several share a type
   * (LinearLayout, RelativeLayout, TextView), so the order here must match the call in bind
   * exactly or fields silently receive the wrong views.
   */
  private ActivityCommonPreEditorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckedTextView ctvInputMethodName,
      @NonNull AppCompatCheckedTextView ctvKeyboardState, @NonNull EditText etAbbreviationOfHerbs,
      @NonNull FrameLayout flHerbsSearchbox, @NonNull ImageView ivCloseTips,
      @NonNull LinearLayout llAbbreviationOfHerbs, @NonNull LinearLayout llChangeInputMethod,
      @NonNull LinearLayout llHerbsSearchbox, @NonNull LinearLayout llKeyboardPlace,
      @NonNull LinearLayout llTransferFocus, @NonNull RecyclerView recyclerChoosableHerbs,
      @NonNull RecyclerView recyclerChosenHerbs, @NonNull RelativeLayout rlAddMedicineTips,
      @NonNull RelativeLayout rlChoosealeHerbs, @NonNull RelativeLayout rlInputMedicineArea,
      @NonNull RelativeLayout rlKeyboardState, @NonNull TextView tvAdjustProportionally,
      @NonNull TextView tvAutoVerifyRecipe, @NonNull TextView tvClearAllMedicine,
      @NonNull TextView tvCommonPreEditorTitle, @NonNull TextView tvImportCommon,
      @NonNull TextView tvMedicineListColumns, @NonNull LinearLayout tvMyCommonMedicine,
      @NonNull TextView tvNumberOfHerbs, @NonNull TextView tvOk,
      @NonNull View viewAutoVerifyRecipeLine, @NonNull View viewKeyboardLine) {
    this.rootView = rootView;
    this.ctvInputMethodName = ctvInputMethodName;
    this.ctvKeyboardState = ctvKeyboardState;
    this.etAbbreviationOfHerbs = etAbbreviationOfHerbs;
    this.flHerbsSearchbox = flHerbsSearchbox;
    this.ivCloseTips = ivCloseTips;
    this.llAbbreviationOfHerbs = llAbbreviationOfHerbs;
    this.llChangeInputMethod = llChangeInputMethod;
    this.llHerbsSearchbox = llHerbsSearchbox;
    this.llKeyboardPlace = llKeyboardPlace;
    this.llTransferFocus = llTransferFocus;
    this.recyclerChoosableHerbs = recyclerChoosableHerbs;
    this.recyclerChosenHerbs = recyclerChosenHerbs;
    this.rlAddMedicineTips = rlAddMedicineTips;
    this.rlChoosealeHerbs = rlChoosealeHerbs;
    this.rlInputMedicineArea = rlInputMedicineArea;
    this.rlKeyboardState = rlKeyboardState;
    this.tvAdjustProportionally = tvAdjustProportionally;
    this.tvAutoVerifyRecipe = tvAutoVerifyRecipe;
    this.tvClearAllMedicine = tvClearAllMedicine;
    this.tvCommonPreEditorTitle = tvCommonPreEditorTitle;
    this.tvImportCommon = tvImportCommon;
    this.tvMedicineListColumns = tvMedicineListColumns;
    this.tvMyCommonMedicine = tvMyCommonMedicine;
    this.tvNumberOfHerbs = tvNumberOfHerbs;
    this.tvOk = tvOk;
    this.viewAutoVerifyRecipeLine = viewAutoVerifyRecipeLine;
    this.viewKeyboardLine = viewKeyboardLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonPreEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container to build layout params from; use
    // the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonPreEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent set to false lets the inflater create layout params
    // suited to parent, while attaching is left to the step below. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_common_pre_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing-view error is thrown with root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCommonPreEditorBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first null, so when several views are absent
    // only the earliest in this sequence is reported. The declared type of each local fixes the
    // generic return type, so a view of the wrong class under an id fails with a
    // ClassCastException rather than the missing-view error.
    missingId: {
      id = R.id.ctv_input_method_name;
      AppCompatCheckedTextView ctvInputMethodName = ViewBindings.findChildViewById(rootView, id);
      if (ctvInputMethodName == null) {
        break missingId;
      }

      id = R.id.ctv_keyboard_state;
      AppCompatCheckedTextView ctvKeyboardState = ViewBindings.findChildViewById(rootView, id);
      if (ctvKeyboardState == null) {
        break missingId;
      }

      id = R.id.et_abbreviation_of_herbs;
      EditText etAbbreviationOfHerbs = ViewBindings.findChildViewById(rootView, id);
      if (etAbbreviationOfHerbs == null) {
        break missingId;
      }

      id = R.id.fl_herbs_searchbox;
      FrameLayout flHerbsSearchbox = ViewBindings.findChildViewById(rootView, id);
      if (flHerbsSearchbox == null) {
        break missingId;
      }

      id = R.id.iv_close_tips;
      ImageView ivCloseTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTips == null) {
        break missingId;
      }

      id = R.id.ll_abbreviation_of_herbs;
      LinearLayout llAbbreviationOfHerbs = ViewBindings.findChildViewById(rootView, id);
      if (llAbbreviationOfHerbs == null) {
        break missingId;
      }

      id = R.id.ll_change_input_method;
      LinearLayout llChangeInputMethod = ViewBindings.findChildViewById(rootView, id);
      if (llChangeInputMethod == null) {
        break missingId;
      }

      id = R.id.ll_herbs_searchbox;
      LinearLayout llHerbsSearchbox = ViewBindings.findChildViewById(rootView, id);
      if (llHerbsSearchbox == null) {
        break missingId;
      }

      id = R.id.ll_keyboard_place;
      LinearLayout llKeyboardPlace = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboardPlace == null) {
        break missingId;
      }

      // The root view itself serves as llTransferFocus, so nothing is searched and id is not
      // updated; this step can never cause the missing-view error. A root that is not a
      // LinearLayout fails here with a ClassCastException, before any later lookup runs.
      LinearLayout llTransferFocus = (LinearLayout) rootView;

      id = R.id.recycler_choosable_herbs;
      RecyclerView recyclerChoosableHerbs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChoosableHerbs == null) {
        break missingId;
      }

      id = R.id.recycler_chosen_herbs;
      RecyclerView recyclerChosenHerbs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChosenHerbs == null) {
        break missingId;
      }

      id = R.id.rl_add_medicine_tips;
      RelativeLayout rlAddMedicineTips = ViewBindings.findChildViewById(rootView, id);
      if (rlAddMedicineTips == null) {
        break missingId;
      }

      id = R.id.rl_chooseale_herbs;
      RelativeLayout rlChoosealeHerbs = ViewBindings.findChildViewById(rootView, id);
      if (rlChoosealeHerbs == null) {
        break missingId;
      }

      id = R.id.rl_input_medicine_area;
      RelativeLayout rlInputMedicineArea = ViewBindings.findChildViewById(rootView, id);
      if (rlInputMedicineArea == null) {
        break missingId;
      }

      id = R.id.rl_keyboard_state;
      RelativeLayout rlKeyboardState = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyboardState == null) {
        break missingId;
      }

      id = R.id.tv_adjust_proportionally;
      TextView tvAdjustProportionally = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustProportionally == null) {
        break missingId;
      }

      id = R.id.tv_auto_verify_recipe;
      TextView tvAutoVerifyRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoVerifyRecipe == null) {
        break missingId;
      }

      id = R.id.tv_clear_all_medicine;
      TextView tvClearAllMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAllMedicine == null) {
        break missingId;
      }

      id = R.id.tv_common_pre_editor_title;
      TextView tvCommonPreEditorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonPreEditorTitle == null) {
        break missingId;
      }

      id = R.id.tv_import_common;
      TextView tvImportCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvImportCommon == null) {
        break missingId;
      }

      id = R.id.tv_medicine_list_columns;
      TextView tvMedicineListColumns = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineListColumns == null) {
        break missingId;
      }

      id = R.id.tv_my_common_medicine;
      LinearLayout tvMyCommonMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCommonMedicine == null) {
        break missingId;
      }

      id = R.id.tv_number_of_herbs;
      TextView tvNumberOfHerbs = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfHerbs == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.view_auto_verify_recipe_line;
      View viewAutoVerifyRecipeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAutoVerifyRecipeLine == null) {
        break missingId;
      }

      id = R.id.view_keyboard_line;
      View viewKeyboardLine = ViewBindings.findChildViewById(rootView, id);
      if (viewKeyboardLine == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView goes into the constructor twice,
      // once as the root and once, through llTransferFocus, as a field.
      return new ActivityCommonPreEditorBinding((LinearLayout) rootView, ctvInputMethodName,
          ctvKeyboardState, etAbbreviationOfHerbs, flHerbsSearchbox, ivCloseTips,
          llAbbreviationOfHerbs, llChangeInputMethod, llHerbsSearchbox, llKeyboardPlace,
          llTransferFocus, recyclerChoosableHerbs, recyclerChosenHerbs, rlAddMedicineTips,
          rlChoosealeHerbs, rlInputMedicineArea, rlKeyboardState, tvAdjustProportionally,
          tvAutoVerifyRecipe, tvClearAllMedicine, tvCommonPreEditorTitle, tvImportCommon,
          tvMedicineListColumns, tvMyCommonMedicine, tvNumberOfHerbs, tvOk,
          viewAutoVerifyRecipeLine, viewKeyboardLine);
    }
    // Reached only by a break, so id holds the last id assigned, which is the one whose lookup
    // returned null. For example, if tv_ok is absent while all earlier views exist, the message
    // names tv_ok's full resource name, even if view_keyboard_line is absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
