/*
 * Binds the views of the add-medicament layout to typed final fields so callers can reach them
 * without their own lookups. Callers get an instance from either inflate overload, both of which
 * end in bind, or by calling bind directly on a tree that is already inflated. The private
 * constructor keeps bind as the only place instances are made. bind looks up every required child
 * id in a fixed order, then either passes all of them to the constructor or throws, naming the
 * first id it could not find. The root must be a LinearLayout, and llTransferFocus is that same
 * root object.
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
 * Holds one final reference per required view. bind never constructs an instance while any lookup
 * returns null, so every public field is non-null for the life of the binding and always points at
 * the same view object.
 */
public final class ActivityAddMedicamentBinding implements ViewBinding {
  /**
   * The top-level LinearLayout returned by getRoot. It is the same object stored in
   * llTransferFocus, so listeners or layout changes applied through either name affect one view.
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
  public final ImageView ivCloseAvailablePharmacyPrompt;

  /**
   * Declared as TextView, so the view carrying this id in the layout must be a TextView or a
   * subclass. Otherwise the typed assignment in bind fails with a ClassCastException rather than
   * the missing-view exception.
   */
  @NonNull
  public final TextView ivCloseMedicineVarietyDesc;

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

  @NonNull
  public final LinearLayout llMedicineVarietyDesc;

  @NonNull
  public final LinearLayout llMedicneInfo;

  /**
   * Not looked up by id: bind fills this with the root view itself, so this field and getRoot()
   * return the same LinearLayout.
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
  public final RelativeLayout rlAvailablePharmacyPrompt;

  @NonNull
  public final RelativeLayout rlChoosealeHerbs;

  @NonNull
  public final RelativeLayout rlInputMedicineArea;

  @NonNull
  public final RelativeLayout rlKeyboardState;

  @NonNull
  public final TextView tvAdjustProportionally;

  @NonNull
  public final TextView tvAvailablePharmacyPrompt;

  @NonNull
  public final TextView tvAvailablePharmacyPromptText;

  @NonNull
  public final TextView tvCheckDetail;

  @NonNull
  public final TextView tvClearAllMedicine;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvImportCommon;

  @NonNull
  public final TextView tvMedicineDesc;

  @NonNull
  public final TextView tvMedicineListColumns;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvMedicineVarietyDesc;

  @NonNull
  public final TextView tvMedicinesWeight;

  @NonNull
  public final TextView tvMyCommonMedicine;

  @NonNull
  public final TextView tvNumberOfHerbs;

  @NonNull
  public final TextView tvOneUnitPrice;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvReplaceMedicines;

  /**
   * Stores each argument unchanged and does no checks of its own. It relies on bind having already
   * rejected null lookups, which is why it stays private and is reached only from bind.
   */
  private ActivityAddMedicamentBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull ConstraintLayout clLackMedicine,
      @NonNull AppCompatCheckedTextView ctvInputMethodName,
      @NonNull AppCompatCheckedTextView ctvKeyboardState,
      @NonNull EditText etAbbreviationOfHerbs, @NonNull FrameLayout flHerbsSearchbox,
      @NonNull ImageView ivCloseAvailablePharmacyPrompt,
      @NonNull TextView ivCloseMedicineVarietyDesc, @NonNull ImageView ivCloseTips,
      @NonNull LinearLayout llChangeInputMethod, @NonNull LinearLayout llHerbsSearchbox,
      @NonNull LinearLayout llKeyboardPlace, @NonNull LinearLayout llLackRelations,
      @NonNull LinearLayout llMedicineVarietyDesc, @NonNull LinearLayout llMedicneInfo,
      @NonNull LinearLayout llTransferFocus, @NonNull RecyclerView recyclerChoosableHerbs,
      @NonNull RecyclerView recyclerChosenHerbs, @NonNull RecyclerView recyclerLackRelations,
      @NonNull RelativeLayout rlAddMedicineTips,
      @NonNull RelativeLayout rlAvailablePharmacyPrompt, @NonNull RelativeLayout rlChoosealeHerbs,
      @NonNull RelativeLayout rlInputMedicineArea, @NonNull RelativeLayout rlKeyboardState,
      @NonNull TextView tvAdjustProportionally, @NonNull TextView tvAvailablePharmacyPrompt,
      @NonNull TextView tvAvailablePharmacyPromptText, @NonNull TextView tvCheckDetail,
      @NonNull TextView tvClearAllMedicine, @NonNull TextView tvCommit,
      @NonNull TextView tvImportCommon, @NonNull TextView tvMedicineDesc,
      @NonNull TextView tvMedicineListColumns, @NonNull TextView tvMedicineName,
      @NonNull TextView tvMedicineVarietyDesc, @NonNull TextView tvMedicinesWeight,
      @NonNull TextView tvMyCommonMedicine, @NonNull TextView tvNumberOfHerbs,
      @NonNull TextView tvOneUnitPrice, @NonNull TextView tvPageTitle,
      @NonNull TextView tvReplaceMedicines) {
    // The argument order in bind must match this parameter order. Many parameters share the
    // TextView or LinearLayout type, so two swapped arguments of the same type would still compile
    // but bind the wrong view to a field.
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.clLackMedicine = clLackMedicine;
    this.ctvInputMethodName = ctvInputMethodName;
    this.ctvKeyboardState = ctvKeyboardState;
    this.etAbbreviationOfHerbs = etAbbreviationOfHerbs;
    this.flHerbsSearchbox = flHerbsSearchbox;
    this.ivCloseAvailablePharmacyPrompt = ivCloseAvailablePharmacyPrompt;
    this.ivCloseMedicineVarietyDesc = ivCloseMedicineVarietyDesc;
    this.ivCloseTips = ivCloseTips;
    this.llChangeInputMethod = llChangeInputMethod;
    this.llHerbsSearchbox = llHerbsSearchbox;
    this.llKeyboardPlace = llKeyboardPlace;
    this.llLackRelations = llLackRelations;
    this.llMedicineVarietyDesc = llMedicineVarietyDesc;
    this.llMedicneInfo = llMedicneInfo;
    this.llTransferFocus = llTransferFocus;
    this.recyclerChoosableHerbs = recyclerChoosableHerbs;
    this.recyclerChosenHerbs = recyclerChosenHerbs;
    this.recyclerLackRelations = recyclerLackRelations;
    this.rlAddMedicineTips = rlAddMedicineTips;
    this.rlAvailablePharmacyPrompt = rlAvailablePharmacyPrompt;
    this.rlChoosealeHerbs = rlChoosealeHerbs;
    this.rlInputMedicineArea = rlInputMedicineArea;
    this.rlKeyboardState = rlKeyboardState;
    this.tvAdjustProportionally = tvAdjustProportionally;
    this.tvAvailablePharmacyPrompt = tvAvailablePharmacyPrompt;
    this.tvAvailablePharmacyPromptText = tvAvailablePharmacyPromptText;
    this.tvCheckDetail = tvCheckDetail;
    this.tvClearAllMedicine = tvClearAllMedicine;
    this.tvCommit = tvCommit;
    this.tvImportCommon = tvImportCommon;
    this.tvMedicineDesc = tvMedicineDesc;
    this.tvMedicineListColumns = tvMedicineListColumns;
    this.tvMedicineName = tvMedicineName;
    this.tvMedicineVarietyDesc = tvMedicineVarietyDesc;
    this.tvMedicinesWeight = tvMedicinesWeight;
    this.tvMyCommonMedicine = tvMyCommonMedicine;
    this.tvNumberOfHerbs = tvNumberOfHerbs;
    this.tvOneUnitPrice = tvOneUnitPrice;
    this.tvPageTitle = tvPageTitle;
    this.tvReplaceMedicines = tvReplaceMedicines;
  }

  /**
   * Returns the LinearLayout passed to the constructor, which bind obtains by casting the view it
   * was given. After inflate(inflater) this view is attached to nothing, so it is what a caller
   * places on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   * The caller has to place the returned root, for example via setContentView.
   */
  @NonNull
  public static ActivityAddMedicamentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced by addView.
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only so the inflater can generate the root's layout params, and attaches the root
   * itself when attachToParent is true. Passing true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityAddMedicamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root. With true it would return
    // parent instead, and bind would then search and cast the parent rather than the inflated
    // layout.
    View root = inflater.inflate(R.layout.activity_add_medicament, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs. If a required view is missing, the inflated tree is
      // therefore already added to parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in the listed order, and on success passes all
   * references plus the cast root to the constructor. For example, if the layout had no tv_commit
   * view, the lookups through tv_clear_all_medicine succeed, id becomes R.id.tv_commit,
   * findChildViewById returns null, the break skips the return, and the method throws with a
   * message ending in id/tv_commit. Only the first missing id is reported, even if later ones are
   * also absent.
   */
  @NonNull
  public static ActivityAddMedicamentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // Any break out of this labeled block skips the constructor call and lands on the error path
    // below. The block cannot finish normally because it ends in a return.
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

      id = R.id.iv_close_available_pharmacy_prompt;
      ImageView ivCloseAvailablePharmacyPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAvailablePharmacyPrompt == null) {
        break missingId;
      }

      id = R.id.iv_close_medicine_variety_desc;
      TextView ivCloseMedicineVarietyDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMedicineVarietyDesc == null) {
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

      id = R.id.ll_medicine_variety_desc;
      LinearLayout llMedicineVarietyDesc = ViewBindings.findChildViewById(rootView, id);
      if (llMedicineVarietyDesc == null) {
        break missingId;
      }

      id = R.id.ll_medicne_info;
      LinearLayout llMedicneInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMedicneInfo == null) {
        break missingId;
      }

      // This cast runs only after the fifteen lookups above have all succeeded. A rootView that is
      // not a LinearLayout fails here with a ClassCastException instead of the missing-view
      // exception, but only if no earlier id was missing.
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

      id = R.id.rl_add_medicine_tips;
      RelativeLayout rlAddMedicineTips = ViewBindings.findChildViewById(rootView, id);
      if (rlAddMedicineTips == null) {
        break missingId;
      }

      id = R.id.rl_available_pharmacy_prompt;
      RelativeLayout rlAvailablePharmacyPrompt = ViewBindings.findChildViewById(rootView, id);
      if (rlAvailablePharmacyPrompt == null) {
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

      id = R.id.tv_available_pharmacy_prompt;
      TextView tvAvailablePharmacyPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePharmacyPrompt == null) {
        break missingId;
      }

      id = R.id.tv_available_pharmacy_prompt_text;
      TextView tvAvailablePharmacyPromptText = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePharmacyPromptText == null) {
        break missingId;
      }

      id = R.id.tv_check_detail;
      TextView tvCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetail == null) {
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

      id = R.id.tv_medicine_list_columns;
      TextView tvMedicineListColumns = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineListColumns == null) {
        break missingId;
      }

      id = R.id.tv_medicine_name;
      TextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      id = R.id.tv_medicine_variety_desc;
      TextView tvMedicineVarietyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineVarietyDesc == null) {
        break missingId;
      }

      id = R.id.tv_medicines_weight;
      TextView tvMedicinesWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinesWeight == null) {
        break missingId;
      }

      id = R.id.tv_my_common_medicine;
      TextView tvMyCommonMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCommonMedicine == null) {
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

      // The root is cast again for the constructor's first argument. Both casts see the same
      // object, so rootView and llTransferFocus end up identical.
      return new ActivityAddMedicamentBinding((LinearLayout) rootView, appTitlebar, clLackMedicine,
          ctvInputMethodName, ctvKeyboardState, etAbbreviationOfHerbs, flHerbsSearchbox,
          ivCloseAvailablePharmacyPrompt, ivCloseMedicineVarietyDesc, ivCloseTips,
          llChangeInputMethod, llHerbsSearchbox, llKeyboardPlace, llLackRelations,
          llMedicineVarietyDesc, llMedicneInfo, llTransferFocus, recyclerChoosableHerbs,
          recyclerChosenHerbs, recyclerLackRelations, rlAddMedicineTips, rlAvailablePharmacyPrompt,
          rlChoosealeHerbs, rlInputMedicineArea, rlKeyboardState, tvAdjustProportionally,
          tvAvailablePharmacyPrompt, tvAvailablePharmacyPromptText, tvCheckDetail,
          tvClearAllMedicine, tvCommit, tvImportCommon, tvMedicineDesc, tvMedicineListColumns,
          tvMedicineName, tvMedicineVarietyDesc, tvMedicinesWeight, tvMyCommonMedicine,
          tvNumberOfHerbs, tvOneUnitPrice, tvPageTitle, tvReplaceMedicines);
    }
    // Reached only through a break, so id holds the lookup that returned null. getResourceName
    // turns it into a readable package:type/entry name, such as one ending in id/tv_commit.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it propagates out of bind and out of both inflate
    // overloads directly to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
