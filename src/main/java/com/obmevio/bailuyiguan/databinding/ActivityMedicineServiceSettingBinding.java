/*
 * Binds the views of the activity_medicine_service_setting layout to typed fields, so callers can
 * reach its check boxes, image, rows, labels and nine subtitle-bar sub-bindings without repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind resolves every
 * required id in a fixed order inside a labeled block and constructs the instance only when all of
 * them are found. The first id that fails to resolve stops the search and becomes a
 * NullPointerException naming that resource. The resulting object holds final references only, so
 * it keeps the views it was bound to and never queries the tree again.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityMedicineServiceSettingBinding implements ViewBinding {
  /**
   * The inflated top-level view, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Eight check boxes, each taken from the tree by its matching id in bind; the fields are final
   * and set once, so a view later swapped into the tree is not reflected here.
   */
  @NonNull
  public final CheckBox cbAutosendTraceInquiry;

  @NonNull
  public final CheckBox cbConvertToNewStd;

  @NonNull
  public final CheckBox cbImgShow;

  @NonNull
  public final CheckBox cbIsReview;

  @NonNull
  public final CheckBox cbMultipleRecipe;

  @NonNull
  public final CheckBox cbMultipleRecipePayment;

  @NonNull
  public final CheckBox cbRecipeVisible;

  @NonNull
  public final CheckBox cbRevisitRemind;

  @NonNull
  public final ImageView ivWeightConvertExampleImg;

  /**
   * These nine fields hold AppSubtitleBarBinding objects rather than raw views: bind finds each
   * subtree by id and passes it to AppSubtitleBarBinding.bind, so views inside a bar are reached
   * through the nested binding.
   */
  @NonNull
  public final AppSubtitleBarBinding layoutAutosendTraceInquiry;

  @NonNull
  public final AppSubtitleBarBinding layoutCbImgShow;

  @NonNull
  public final AppSubtitleBarBinding layoutConvertToNewStd;

  @NonNull
  public final AppSubtitleBarBinding layoutDefaultPharmacy;

  @NonNull
  public final AppSubtitleBarBinding layoutIsReview;

  @NonNull
  public final AppSubtitleBarBinding layoutMultipleRecipe;

  @NonNull
  public final AppSubtitleBarBinding layoutMultipleRecipePayment;

  @NonNull
  public final AppSubtitleBarBinding layoutRecipeVisible;

  @NonNull
  public final AppSubtitleBarBinding layoutRevisitRemind;

  @NonNull
  public final LinearLayout llDefaultKlPharmacy;

  @NonNull
  public final LinearLayout llDefaultRecipeType;

  @NonNull
  public final LinearLayout llDefaultYpPharmacy;

  @NonNull
  public final LinearLayout llDefaultYpRecipeType;

  @NonNull
  public final LinearLayout llSetDoctorNotes;

  @NonNull
  public final LinearLayout llSetPharmacyRemark;

  /**
   * Declared as LinearLayout, so the view under rl_recipe_creating_mode must be a LinearLayout or
   * bind fails with a ClassCastException at its assignment.
   */
  @NonNull
  public final LinearLayout rlRecipeCreatingMode;

  /**
   * Five text views; like every other field here they are required, so a layout variant lacking
   * any of them cannot be bound.
   */
  @NonNull
  public final TextView tvDefaultKlPharmacy;

  @NonNull
  public final TextView tvDefaultRecipeType;

  @NonNull
  public final TextView tvDefaultYpPharmacy;

  @NonNull
  public final TextView tvDefaultYpRecipeType;

  @NonNull
  public final TextView tvRecipeCreatingMode;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null there. The argument
   * order must match the call in bind exactly, since neighbouring parameters share types and a
   * swap would still compile.
   */
  private ActivityMedicineServiceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAutosendTraceInquiry, @NonNull CheckBox cbConvertToNewStd,
      @NonNull CheckBox cbImgShow, @NonNull CheckBox cbIsReview, @NonNull CheckBox cbMultipleRecipe,
      @NonNull CheckBox cbMultipleRecipePayment, @NonNull CheckBox cbRecipeVisible,
      @NonNull CheckBox cbRevisitRemind, @NonNull ImageView ivWeightConvertExampleImg,
      @NonNull AppSubtitleBarBinding layoutAutosendTraceInquiry,
      @NonNull AppSubtitleBarBinding layoutCbImgShow,
      @NonNull AppSubtitleBarBinding layoutConvertToNewStd,
      @NonNull AppSubtitleBarBinding layoutDefaultPharmacy,
      @NonNull AppSubtitleBarBinding layoutIsReview,
      @NonNull AppSubtitleBarBinding layoutMultipleRecipe,
      @NonNull AppSubtitleBarBinding layoutMultipleRecipePayment,
      @NonNull AppSubtitleBarBinding layoutRecipeVisible,
      @NonNull AppSubtitleBarBinding layoutRevisitRemind,
      @NonNull LinearLayout llDefaultKlPharmacy, @NonNull LinearLayout llDefaultRecipeType,
      @NonNull LinearLayout llDefaultYpPharmacy, @NonNull LinearLayout llDefaultYpRecipeType,
      @NonNull LinearLayout llSetDoctorNotes, @NonNull LinearLayout llSetPharmacyRemark,
      @NonNull LinearLayout rlRecipeCreatingMode, @NonNull TextView tvDefaultKlPharmacy,
      @NonNull TextView tvDefaultRecipeType, @NonNull TextView tvDefaultYpPharmacy,
      @NonNull TextView tvDefaultYpRecipeType, @NonNull TextView tvRecipeCreatingMode) {
    this.rootView = rootView;
    this.cbAutosendTraceInquiry = cbAutosendTraceInquiry;
    this.cbConvertToNewStd = cbConvertToNewStd;
    this.cbImgShow = cbImgShow;
    this.cbIsReview = cbIsReview;
    this.cbMultipleRecipe = cbMultipleRecipe;
    this.cbMultipleRecipePayment = cbMultipleRecipePayment;
    this.cbRecipeVisible = cbRecipeVisible;
    this.cbRevisitRemind = cbRevisitRemind;
    this.ivWeightConvertExampleImg = ivWeightConvertExampleImg;
    this.layoutAutosendTraceInquiry = layoutAutosendTraceInquiry;
    this.layoutCbImgShow = layoutCbImgShow;
    this.layoutConvertToNewStd = layoutConvertToNewStd;
    this.layoutDefaultPharmacy = layoutDefaultPharmacy;
    this.layoutIsReview = layoutIsReview;
    this.layoutMultipleRecipe = layoutMultipleRecipe;
    this.layoutMultipleRecipePayment = layoutMultipleRecipePayment;
    this.layoutRecipeVisible = layoutRecipeVisible;
    this.layoutRevisitRemind = layoutRevisitRemind;
    this.llDefaultKlPharmacy = llDefaultKlPharmacy;
    this.llDefaultRecipeType = llDefaultRecipeType;
    this.llDefaultYpPharmacy = llDefaultYpPharmacy;
    this.llDefaultYpRecipeType = llDefaultYpRecipeType;
    this.llSetDoctorNotes = llSetDoctorNotes;
    this.llSetPharmacyRemark = llSetPharmacyRemark;
    this.rlRecipeCreatingMode = rlRecipeCreatingMode;
    this.tvDefaultKlPharmacy = tvDefaultKlPharmacy;
    this.tvDefaultRecipeType = tvDefaultRecipeType;
    this.tvDefaultYpPharmacy = tvDefaultYpPharmacy;
    this.tvDefaultYpRecipeType = tvDefaultYpRecipeType;
    this.tvRecipeCreatingMode = tvRecipeCreatingMode;
  }

  /**
   * Returns the exact LinearLayout that bind received, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no parent to
   * resolve against; use the three-argument form when a container is known.
   */
  @NonNull
  public static ActivityMedicineServiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineServiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet it still gets the parent so it can build
    // layout params for the root; attachment, if wanted, is done by hand below.
    View root = inflater.inflate(R.layout.activity_medicine_service_setting, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent when bind runs, so if bind throws for a missing id the
    // view stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineServiceSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from anywhere inside this labeled block skips straight to the error path after it;
    // the only way out without a break is the return at its end.
    missingId: {
      // Lookups run in this order, so the first absent id in it is the one reported: if both
      // cb_img_show and tv_recipe_creating_mode are missing, the search stops at the third lookup
      // and only cb_img_show is named.
      id = R.id.cb_autosend_trace_inquiry;
      CheckBox cbAutosendTraceInquiry = ViewBindings.findChildViewById(rootView, id);
      if (cbAutosendTraceInquiry == null) {
        break missingId;
      }

      id = R.id.cb_convert_to_new_std;
      CheckBox cbConvertToNewStd = ViewBindings.findChildViewById(rootView, id);
      if (cbConvertToNewStd == null) {
        break missingId;
      }

      id = R.id.cb_img_show;
      CheckBox cbImgShow = ViewBindings.findChildViewById(rootView, id);
      if (cbImgShow == null) {
        break missingId;
      }

      id = R.id.cb_is_review;
      CheckBox cbIsReview = ViewBindings.findChildViewById(rootView, id);
      if (cbIsReview == null) {
        break missingId;
      }

      id = R.id.cb_multiple_recipe;
      CheckBox cbMultipleRecipe = ViewBindings.findChildViewById(rootView, id);
      if (cbMultipleRecipe == null) {
        break missingId;
      }

      id = R.id.cb_multiple_recipe_payment;
      CheckBox cbMultipleRecipePayment = ViewBindings.findChildViewById(rootView, id);
      if (cbMultipleRecipePayment == null) {
        break missingId;
      }

      id = R.id.cb_recipe_visible;
      CheckBox cbRecipeVisible = ViewBindings.findChildViewById(rootView, id);
      if (cbRecipeVisible == null) {
        break missingId;
      }

      id = R.id.cb_revisit_remind;
      CheckBox cbRevisitRemind = ViewBindings.findChildViewById(rootView, id);
      if (cbRevisitRemind == null) {
        break missingId;
      }

      id = R.id.iv_weight_convert_example_img;
      ImageView ivWeightConvertExampleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightConvertExampleImg == null) {
        break missingId;
      }

      id = R.id.layout_autosend_trace_inquiry;
      View layoutAutosendTraceInquiry = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutosendTraceInquiry == null) {
        break missingId;
      }
      // The sub-binding is built right after its view is found and before the next id is checked,
      // so it is created even when a later lookup in this method fails.
      AppSubtitleBarBinding binding_layoutAutosendTraceInquiry = AppSubtitleBarBinding.bind(layoutAutosendTraceInquiry);

      id = R.id.layout_cb_img_show;
      View layoutCbImgShow = ViewBindings.findChildViewById(rootView, id);
      if (layoutCbImgShow == null) {
        break missingId;
      }
      AppSubtitleBarBinding binding_layoutCbImgShow = AppSubtitleBarBinding.bind(layoutCbImgShow);

      id = R.id.layout_convert_to_new_std;
      View layoutConvertToNewStd = ViewBindings.findChildViewById(rootView, id);
      if (layoutConvertToNewStd == null) {
        break missingId;
      }
      AppSubtitleBarBinding binding_layoutConvertToNewStd = AppSubtitleBarBinding.bind(layoutConvertToNewStd);

      id = R.id.layout_default_pharmacy;
      View layoutDefaultPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultPharmacy == null) {
        break missingId;
      }
      AppSubtitleBarBinding binding_layoutDefaultPharmacy = AppSubtitleBarBinding.bind(layoutDefaultPharmacy);

      id = R.id.layout_is_review;
      View layoutIsReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsReview == null) {
        break missingId;
      }
      AppSubtitleBarBinding binding_layoutIsReview = AppSubtitleBarBinding.bind(layoutIsReview);

      id = R.id.layout_multiple_recipe;
      View layoutMultipleRecipe = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultipleRecipe == null) {
        break missingId;
      }
      AppSubtitleBarBinding binding_layoutMultipleRecipe = AppSubtitleBarBinding.bind(layoutMultipleRecipe);

      id = R.id.layout_multiple_recipe_payment;
      View layoutMultipleRecipePayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultipleRecipePayment == null) {
        break missingId;
      }
      AppSubtitleBarBinding binding_layoutMultipleRecipePayment = AppSubtitleBarBinding.bind(layoutMultipleRecipePayment);

      id = R.id.layout_recipe_visible;
      View layoutRecipeVisible = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecipeVisible == null) {
        break missingId;
      }
      AppSubtitleBarBinding binding_layoutRecipeVisible = AppSubtitleBarBinding.bind(layoutRecipeVisible);

      id = R.id.layout_revisit_remind;
      View layoutRevisitRemind = ViewBindings.findChildViewById(rootView, id);
      if (layoutRevisitRemind == null) {
        break missingId;
      }
      AppSubtitleBarBinding binding_layoutRevisitRemind = AppSubtitleBarBinding.bind(layoutRevisitRemind);

      id = R.id.ll_default_kl_pharmacy;
      LinearLayout llDefaultKlPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultKlPharmacy == null) {
        break missingId;
      }

      id = R.id.ll_default_recipe_type;
      LinearLayout llDefaultRecipeType = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultRecipeType == null) {
        break missingId;
      }

      id = R.id.ll_default_yp_pharmacy;
      LinearLayout llDefaultYpPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultYpPharmacy == null) {
        break missingId;
      }

      id = R.id.ll_default_yp_recipe_type;
      LinearLayout llDefaultYpRecipeType = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultYpRecipeType == null) {
        break missingId;
      }

      id = R.id.ll_set_doctor_notes;
      LinearLayout llSetDoctorNotes = ViewBindings.findChildViewById(rootView, id);
      if (llSetDoctorNotes == null) {
        break missingId;
      }

      id = R.id.ll_set_pharmacy_remark;
      LinearLayout llSetPharmacyRemark = ViewBindings.findChildViewById(rootView, id);
      if (llSetPharmacyRemark == null) {
        break missingId;
      }

      id = R.id.rl_recipe_creating_mode;
      LinearLayout rlRecipeCreatingMode = ViewBindings.findChildViewById(rootView, id);
      if (rlRecipeCreatingMode == null) {
        break missingId;
      }

      id = R.id.tv_default_kl_pharmacy;
      TextView tvDefaultKlPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultKlPharmacy == null) {
        break missingId;
      }

      id = R.id.tv_default_recipe_type;
      TextView tvDefaultRecipeType = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultRecipeType == null) {
        break missingId;
      }

      id = R.id.tv_default_yp_pharmacy;
      TextView tvDefaultYpPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultYpPharmacy == null) {
        break missingId;
      }

      id = R.id.tv_default_yp_recipe_type;
      TextView tvDefaultYpRecipeType = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultYpRecipeType == null) {
        break missingId;
      }

      id = R.id.tv_recipe_creating_mode;
      TextView tvRecipeCreatingMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeCreatingMode == null) {
        break missingId;
      }

      // Every local is non-null here. The cast to LinearLayout happens only now, after all 30
      // lookups, so a wrongly typed root is detected last.
      return new ActivityMedicineServiceSettingBinding((LinearLayout) rootView,
          cbAutosendTraceInquiry, cbConvertToNewStd, cbImgShow, cbIsReview, cbMultipleRecipe,
          cbMultipleRecipePayment, cbRecipeVisible, cbRevisitRemind, ivWeightConvertExampleImg,
          binding_layoutAutosendTraceInquiry, binding_layoutCbImgShow, binding_layoutConvertToNewStd,
          binding_layoutDefaultPharmacy, binding_layoutIsReview, binding_layoutMultipleRecipe,
          binding_layoutMultipleRecipePayment, binding_layoutRecipeVisible, binding_layoutRevisitRemind,
          llDefaultKlPharmacy, llDefaultRecipeType, llDefaultYpPharmacy, llDefaultYpRecipeType,
          llSetDoctorNotes, llSetPharmacyRemark, rlRecipeCreatingMode, tvDefaultKlPharmacy,
          tvDefaultRecipeType, tvDefaultYpPharmacy, tvDefaultYpRecipeType, tvRecipeCreatingMode);
    }
    // Reached only through a break, so id always holds a real id that was just looked up. For
    // example, a missing cb_img_show yields "com.obmevio.bailuyiguan:id/cb_img_show".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate and bind are not forced
    // to handle it; it signals that the tree lacks one of the required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
