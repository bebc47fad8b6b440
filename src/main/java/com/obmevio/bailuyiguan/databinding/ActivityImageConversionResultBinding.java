/*
 * Binds the image conversion result layout, a LinearLayout root, to twenty-four public view
 * fields: checked text views, an EditText, layouts, RecyclerViews, TextViews and a plain View.
 * inflate builds the tree and hands it to bind, which resolves each id in a fixed order. bind
 * stops at the first id not found and throws with that id's resource name. One field,
 * llTransferFocus, needs no lookup, because bind points it at the root view itself, so it and
 * getRoot() return the same object. Every field is final and set once in the private constructor,
 * so a binding never changes which views it refers to.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityImageConversionResultBinding implements ViewBinding {
  /**
   * The root's type fixes what getRoot() returns; bind casts to it twice, for the root and for
   * llTransferFocus.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLackMedicine;

  /**
   * Checked text view types rather than plain TextView, so callers get checked-state methods on
   * these two.
   */
  @NonNull
  public final AppCompatCheckedTextView ctvInputMethodName;

  @NonNull
  public final AppCompatCheckedTextView ctvKeyboardState;

  @NonNull
  public final EditText etAbbreviationOfHerbs;

  @NonNull
  public final FrameLayout flHerbsSearchbox;

  @NonNull
  public final LinearLayout llChangeInputMethod;

  @NonNull
  public final LinearLayout llHerbsSearchbox;

  @NonNull
  public final LinearLayout llKeyboardPlace;

  @NonNull
  public final LinearLayout llLackRelations;

  @NonNull
  public final LinearLayout llNoMedicines;

  /**
   * Not found by id: bind assigns the root here, so changes made through it, such as focus or
   * visibility, apply to the whole layout.
   */
  @NonNull
  public final LinearLayout llTransferFocus;

  @NonNull
  public final RecyclerView recyclerChoosableHerbs;

  @NonNull
  public final RecyclerView recyclerChosenHerbs;

  @NonNull
  public final RecyclerView recyclerLackRelations;

  @NonNull
  public final RelativeLayout rlChoosealeHerbs;

  @NonNull
  public final RelativeLayout rlInputMedicineArea;

  @NonNull
  public final RelativeLayout rlKeyboardState;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvConversionResult;

  @NonNull
  public final TextView tvMedicineDesc;

  @NonNull
  public final TextView tvMedicineName;

  /**
   * Declared as a LinearLayout despite its prefix, so bind looks it up with that type and callers
   * get layout methods, not text methods.
   */
  @NonNull
  public final LinearLayout tvMyCommonMedicine;

  @NonNull
  public final TextView tvReIdentify;

  @NonNull
  public final View viewKeyboardLine;

  /**
   * Private; argument order must match the call in bind exactly, since many neighbouring
   * parameters share a type and a swap would compile without error.
   */
  private ActivityImageConversionResultBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLackMedicine, @NonNull AppCompatCheckedTextView ctvInputMethodName,
      @NonNull AppCompatCheckedTextView ctvKeyboardState, @NonNull EditText etAbbreviationOfHerbs,
      @NonNull FrameLayout flHerbsSearchbox, @NonNull LinearLayout llChangeInputMethod,
      @NonNull LinearLayout llHerbsSearchbox, @NonNull LinearLayout llKeyboardPlace,
      @NonNull LinearLayout llLackRelations, @NonNull LinearLayout llNoMedicines,
      @NonNull LinearLayout llTransferFocus, @NonNull RecyclerView recyclerChoosableHerbs,
      @NonNull RecyclerView recyclerChosenHerbs, @NonNull RecyclerView recyclerLackRelations,
      @NonNull RelativeLayout rlChoosealeHerbs, @NonNull RelativeLayout rlInputMedicineArea,
      @NonNull RelativeLayout rlKeyboardState, @NonNull TextView tvCommit,
      @NonNull TextView tvConversionResult, @NonNull TextView tvMedicineDesc,
      @NonNull TextView tvMedicineName, @NonNull LinearLayout tvMyCommonMedicine,
      @NonNull TextView tvReIdentify, @NonNull View viewKeyboardLine) {
    this.rootView = rootView;
    this.clLackMedicine = clLackMedicine;
    this.ctvInputMethodName = ctvInputMethodName;
    this.ctvKeyboardState = ctvKeyboardState;
    this.etAbbreviationOfHerbs = etAbbreviationOfHerbs;
    this.flHerbsSearchbox = flHerbsSearchbox;
    this.llChangeInputMethod = llChangeInputMethod;
    this.llHerbsSearchbox = llHerbsSearchbox;
    this.llKeyboardPlace = llKeyboardPlace;
    this.llLackRelations = llLackRelations;
    this.llNoMedicines = llNoMedicines;
    this.llTransferFocus = llTransferFocus;
    this.recyclerChoosableHerbs = recyclerChoosableHerbs;
    this.recyclerChosenHerbs = recyclerChosenHerbs;
    this.recyclerLackRelations = recyclerLackRelations;
    this.rlChoosealeHerbs = rlChoosealeHerbs;
    this.rlInputMedicineArea = rlInputMedicineArea;
    this.rlKeyboardState = rlKeyboardState;
    this.tvCommit = tvCommit;
    this.tvConversionResult = tvConversionResult;
    this.tvMedicineDesc = tvMedicineDesc;
    this.tvMedicineName = tvMedicineName;
    this.tvMyCommonMedicine = tvMyCommonMedicine;
    this.tvReIdentify = tvReIdentify;
    this.viewKeyboardLine = viewKeyboardLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so views added to it appear in the
    // inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityImageConversionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageConversionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that attaching happens only through the explicit addView
    // below, when attachToParent is true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_conversion_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches beneath the root whether or not it was attached, so attaching first does not
    // change which ids are found.
    return bind(root);
  }

  @NonNull
  public static ActivityImageConversionResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is set before every lookup, so a break leaves it naming the view that failed; for
    // example, if rl_input_medicine_area is absent, the fourteen lookups before it have succeeded
    // and are discarded, and the message names rl_input_medicine_area.
    missingId: {
      id = R.id.cl_lack_medicine;
      ConstraintLayout clLackMedicine = ViewBindings.findChildViewById(rootView, id);
      if (clLackMedicine == null) {
        break missingId;
      }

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

      id = R.id.ll_lack_relations;
      LinearLayout llLackRelations = ViewBindings.findChildViewById(rootView, id);
      if (llLackRelations == null) {
        break missingId;
      }

      id = R.id.ll_no_medicines;
      LinearLayout llNoMedicines = ViewBindings.findChildViewById(rootView, id);
      if (llNoMedicines == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, not the root, so this reference is taken
      // from the root directly; the step cannot fail the null check and leaves id unchanged, but
      // the cast throws ClassCastException if the root is not a LinearLayout.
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

      id = R.id.recycler_lack_relations;
      RecyclerView recyclerLackRelations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLackRelations == null) {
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

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_conversion_result;
      TextView tvConversionResult = ViewBindings.findChildViewById(rootView, id);
      if (tvConversionResult == null) {
        break missingId;
      }

      id = R.id.tv_medicine_desc;
      TextView tvMedicineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDesc == null) {
        break missingId;
      }

      id = R.id.tv_medicine_name;
      TextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      id = R.id.tv_my_common_medicine;
      // Requested as LinearLayout; a view of another class under this id would raise
      // ClassCastException instead of the missing-view error below.
      LinearLayout tvMyCommonMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCommonMedicine == null) {
        break missingId;
      }

      id = R.id.tv_re_identify;
      TextView tvReIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tvReIdentify == null) {
        break missingId;
      }

      id = R.id.view_keyboard_line;
      // Any View class is accepted here, so only absence, not the widget type, can fail this
      // lookup.
      View viewKeyboardLine = ViewBindings.findChildViewById(rootView, id);
      if (viewKeyboardLine == null) {
        break missingId;
      }

      // All twenty-three looked-up views passed their null checks; the root is passed twice, once
      // as rootView and once as llTransferFocus.
      return new ActivityImageConversionResultBinding((LinearLayout) rootView, clLackMedicine,
          ctvInputMethodName, ctvKeyboardState, etAbbreviationOfHerbs, flHerbsSearchbox,
          llChangeInputMethod, llHerbsSearchbox, llKeyboardPlace, llLackRelations, llNoMedicines,
          llTransferFocus, recyclerChoosableHerbs, recyclerChosenHerbs, recyclerLackRelations,
          rlChoosealeHerbs, rlInputMedicineArea, rlKeyboardState, tvCommit, tvConversionResult,
          tvMedicineDesc, tvMedicineName, tvMyCommonMedicine, tvReIdentify, viewKeyboardLine);
    }
    // Reached only through a break, so id holds the first failed lookup; getResourceName expands
    // it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
