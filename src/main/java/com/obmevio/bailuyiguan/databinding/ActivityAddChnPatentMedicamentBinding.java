/*
 * Builds typed references to the views of the activity_add_chn_patent_medicament layout, so
 * callers can reach them without repeated id lookups. Either inflate overload creates the view
 * tree and hands it to bind. bind finds each required child by id in a fixed order and passes them
 * all to the private constructor. The search stops at the first id that resolves to nothing and
 * throws a NullPointerException naming that id, so an instance exists only when every view was
 * found. The focus-transfer field and the root field end up holding the same LinearLayout object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

/**
 * Every view reference is a final field set once in the constructor, so a binding stays tied to
 * the one view tree it was built from; to work with a fresh tree, build a new binding rather than
 * reusing this one.
 */
public final class ActivityAddChnPatentMedicamentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayout, so a layout whose root is
   * another type fails with ClassCastException once the lookups reach that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final ConstraintLayout clLackMedicine;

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
  public final LinearLayout llChangeInputMethod;

  @NonNull
  public final LinearLayout llHerbsSearchbox;

  @NonNull
  public final LinearLayout llKeyboardPlace;

  @NonNull
  public final LinearLayout llLackRelations;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same object that
   * getRoot returns, and changes made through either reference affect both.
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
  public final TextView tvClearAllMedicine;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvImportCommon;

  @NonNull
  public final TextView tvMedicineDesc;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvMedicinesWeight;

  @NonNull
  public final TextView tvNumberOfHerbs;

  @NonNull
  public final TextView tvOneUnitPrice;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvReplaceMedicines;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to create an instance; it stores the arguments unchanged and
   * does no checks of its own, relying on bind to have rejected any null view first.
   */
  private ActivityAddChnPatentMedicamentBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull ConstraintLayout clLackMedicine,
      @NonNull AppCompatCheckedTextView ctvInputMethodName,
      @NonNull AppCompatCheckedTextView ctvKeyboardState, @NonNull EditText etAbbreviationOfHerbs,
      @NonNull FrameLayout flHerbsSearchbox, @NonNull ImageView ivCloseTips,
      @NonNull LinearLayout llChangeInputMethod, @NonNull LinearLayout llHerbsSearchbox,
      @NonNull LinearLayout llKeyboardPlace, @NonNull LinearLayout llLackRelations,
      @NonNull LinearLayout llTransferFocus, @NonNull RecyclerView recyclerChoosableHerbs,
      @NonNull RecyclerView recyclerChosenHerbs, @NonNull RecyclerView recyclerLackRelations,
      @NonNull RelativeLayout rlAddMedicineTips, @NonNull RelativeLayout rlChoosealeHerbs,
      @NonNull RelativeLayout rlInputMedicineArea, @NonNull RelativeLayout rlKeyboardState,
      @NonNull TextView tvAdjustProportionally, @NonNull TextView tvClearAllMedicine,
      @NonNull TextView tvCommit, @NonNull TextView tvImportCommon,
      @NonNull TextView tvMedicineDesc, @NonNull TextView tvMedicineName,
      @NonNull TextView tvMedicinesWeight, @NonNull TextView tvNumberOfHerbs,
      @NonNull TextView tvOneUnitPrice, @NonNull TextView tvPageTitle,
      @NonNull TextView tvReplaceMedicines, @NonNull View viewLine) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.clLackMedicine = clLackMedicine;
    this.ctvInputMethodName = ctvInputMethodName;
    this.ctvKeyboardState = ctvKeyboardState;
    this.etAbbreviationOfHerbs = etAbbreviationOfHerbs;
    this.flHerbsSearchbox = flHerbsSearchbox;
    this.ivCloseTips = ivCloseTips;
    this.llChangeInputMethod = llChangeInputMethod;
    this.llHerbsSearchbox = llHerbsSearchbox;
    this.llKeyboardPlace = llKeyboardPlace;
    this.llLackRelations = llLackRelations;
    this.llTransferFocus = llTransferFocus;
    this.recyclerChoosableHerbs = recyclerChoosableHerbs;
    this.recyclerChosenHerbs = recyclerChosenHerbs;
    this.recyclerLackRelations = recyclerLackRelations;
    this.rlAddMedicineTips = rlAddMedicineTips;
    this.rlChoosealeHerbs = rlChoosealeHerbs;
    this.rlInputMedicineArea = rlInputMedicineArea;
    this.rlKeyboardState = rlKeyboardState;
    this.tvAdjustProportionally = tvAdjustProportionally;
    this.tvClearAllMedicine = tvClearAllMedicine;
    this.tvCommit = tvCommit;
    this.tvImportCommon = tvImportCommon;
    this.tvMedicineDesc = tvMedicineDesc;
    this.tvMedicineName = tvMedicineName;
    this.tvMedicinesWeight = tvMedicinesWeight;
    this.tvNumberOfHerbs = tvNumberOfHerbs;
    this.tvOneUnitPrice = tvOneUnitPrice;
    this.tvPageTitle = tvPageTitle;
    this.tvReplaceMedicines = tvReplaceMedicines;
    this.viewLine = viewLine;
  }

  /**
   * Satisfies ViewBinding by returning the LinearLayout given to the constructor, which for
   * objects made by inflate is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a standalone tree: no parent is supplied and nothing is attached, so the root
   * gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityAddChnPatentMedicamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the code calls parent.addView
   * directly; a null parent with true throws NullPointerException before any binding is made.
   */
  @NonNull
  public static ActivityAddChnPatentMedicamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout parameters suited to parent without
    // adding the view, so the add can happen separately below and the returned view is the
    // inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_chn_patent_medicament, parent, false);
    if (attachToParent) {
      // The view is appended after parent's existing children.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing id still throws even though the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree; a required child absent from it makes the call throw
   * rather than return a partial binding.
   */
  @NonNull
  public static ActivityAddChnPatentMedicamentBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first child view that was not found.
    int id;
    // Each lookup sets id before searching, so after a break id holds exactly the id that failed.
    // For example, if app_titlebar and cl_lack_medicine are both absent, only app_titlebar is
    // reported, because the block exits on the first null.
    missingId: {
      id = R.id.app_titlebar;
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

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

      id = R.id.iv_close_tips;
      ImageView ivCloseTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTips == null) {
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

      // The root layout itself is the focus-transfer view.
      LinearLayout llTransferFocus = (LinearLayout) rootView;

      // Lookups resume after the root assignment; reordering these steps changes which id is
      // reported when several views are missing, but not the success case.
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

      id = R.id.tv_clear_all_medicine;
      TextView tvClearAllMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAllMedicine == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_import_common;
      TextView tvImportCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvImportCommon == null) {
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

      id = R.id.tv_medicines_weight;
      TextView tvMedicinesWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinesWeight == null) {
        break missingId;
      }

      id = R.id.tv_number_of_herbs;
      TextView tvNumberOfHerbs = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfHerbs == null) {
        break missingId;
      }

      id = R.id.tv_one_unit_price;
      TextView tvOneUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOneUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_replace_medicines;
      TextView tvReplaceMedicines = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceMedicines == null) {
        break missingId;
      }

      // Last required lookup; only when this one also succeeds does control reach the return below
      // and skip the error path.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Many share a type, for example
      // eleven TextView parameters, so a swap here would compile but wire the wrong view to a
      // field.
      return new ActivityAddChnPatentMedicamentBinding((LinearLayout) rootView, appTitlebar,
          clLackMedicine, ctvInputMethodName, ctvKeyboardState, etAbbreviationOfHerbs,
          flHerbsSearchbox, ivCloseTips, llChangeInputMethod, llHerbsSearchbox, llKeyboardPlace,
          llLackRelations, llTransferFocus, recyclerChoosableHerbs, recyclerChosenHerbs,
          recyclerLackRelations, rlAddMedicineTips, rlChoosealeHerbs, rlInputMedicineArea,
          rlKeyboardState, tvAdjustProportionally, tvClearAllMedicine, tvCommit, tvImportCommon,
          tvMedicineDesc, tvMedicineName, tvMedicinesWeight, tvNumberOfHerbs, tvOneUnitPrice,
          tvPageTitle, tvReplaceMedicines, viewLine);
    }
    // Reached only by a break; the failed id's resource name is read from the root's resources so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, and the failure surfaces
    // when bind runs rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
