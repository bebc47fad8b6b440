/*
 * Keeps typed references to the views of the activity_photo_recipe layout, so callers reach them
 * without repeated id lookups. A caller gets an instance from inflate, which builds the layout
 * from resources and passes the new tree to bind, or from bind alone on a tree that is already
 * inflated. bind looks up 34 child views by id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. It constructs the binding only when every lookup
 * succeeds, so each public field is final and non-null, and getRoot returns the LinearLayout at
 * the top of the tree.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.obmevio.bailuyiguan.ui.view.MarqueeTextView;

/**
 * Implements ViewBinding so code written against that interface can take this binding and call
 * getRoot. The constructor is private, so instances come only from bind.
 */
public final class ActivityPhotoRecipeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it is given to LinearLayout,
   * so a layout whose root is another class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First view bind looks up. Its absence is reported before any later view is checked.
   */
  @NonNull
  public final AppTitlebar appTitlebar;

  /**
   * The six CheckBox fields are plain references. This class sets no listener and no checked
   * state, so their starting state comes from the inflated layout alone.
   */
  @NonNull
  public final CheckBox cbConfirmESolutions;

  @NonNull
  public final CheckBox cbDefaultServiceMoney;

  @NonNull
  public final CheckBox cbImgShow;

  @NonNull
  public final CheckBox cbMedicineDiscount;

  @NonNull
  public final CheckBox cbPlusMoney;

  @NonNull
  public final CheckBox cbSeePreAfterBuyalready;

  @NonNull
  public final ConstraintLayout clMedicineDiscount;

  @NonNull
  public final ImageView ivSendToPharmacy;

  /**
   * Declared as ConstraintLayout although its id begins with ll_. The declared type must match the
   * class of the view in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llConfirmESolutions;

  @NonNull
  public final LinearLayout llDefaultServiceMoney;

  @NonNull
  public final LinearLayout llImgShow;

  @NonNull
  public final LinearLayout llListMedicamentDosage;

  @NonNull
  public final LinearLayout llListMedicamentSpec;

  @NonNull
  public final LinearLayout llPlusMoney;

  @NonNull
  public final LinearLayout llSeePreAfterBuyalready;

  /**
   * This class sets no adapter on it. Whatever it shows must be supplied by the caller after
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerImgpreGallery;

  @NonNull
  public final RelativeLayout rlBottomButton;

  @NonNull
  public final RelativeLayout rlChoosePharmacy;

  @NonNull
  public final RelativeLayout rlListMedicamentDosage;

  @NonNull
  public final RelativeLayout rlListMedicamentSpec;

  @NonNull
  public final RelativeLayout rlPlusMoney;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout tips1;

  @NonNull
  public final LinearLayout tips2;

  @NonNull
  public final TextView tvChooseFromAlbum;

  @NonNull
  public final TextView tvImgPreDesc1;

  @NonNull
  public final TextView tvMedicineDiscountRate;

  @NonNull
  public final TextView tvPlusMoneyDetails;

  @NonNull
  public final TextView tvPrecautionsTips1;

  @NonNull
  public final TextView tvPrecautionsTips3;

  /**
   * Declared as the custom MarqueeTextView, so the view with this id in the layout must be that
   * class or a subclass of it. A plain TextView there would fail the assignment in bind.
   */
  @NonNull
  public final MarqueeTextView tvShowPharmacyName;

  @NonNull
  public final TextView tvViewExamples;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDefaultServiceMoneyLine;

  /**
   * Only stores the references and checks nothing itself. It relies on bind having confirmed that
   * every argument was found.
   */
  private ActivityPhotoRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull CheckBox cbConfirmESolutions,
      @NonNull CheckBox cbDefaultServiceMoney, @NonNull CheckBox cbImgShow,
      @NonNull CheckBox cbMedicineDiscount, @NonNull CheckBox cbPlusMoney,
      @NonNull CheckBox cbSeePreAfterBuyalready, @NonNull ConstraintLayout clMedicineDiscount,
      @NonNull ImageView ivSendToPharmacy, @NonNull ConstraintLayout llConfirmESolutions,
      @NonNull LinearLayout llDefaultServiceMoney, @NonNull LinearLayout llImgShow,
      @NonNull LinearLayout llListMedicamentDosage, @NonNull LinearLayout llListMedicamentSpec,
      @NonNull LinearLayout llPlusMoney, @NonNull LinearLayout llSeePreAfterBuyalready,
      @NonNull RecyclerView recyclerImgpreGallery, @NonNull RelativeLayout rlBottomButton,
      @NonNull RelativeLayout rlChoosePharmacy, @NonNull RelativeLayout rlListMedicamentDosage,
      @NonNull RelativeLayout rlListMedicamentSpec, @NonNull RelativeLayout rlPlusMoney,
      @NonNull RelativeLayout rlTitle, @NonNull LinearLayout tips1, @NonNull LinearLayout tips2,
      @NonNull TextView tvChooseFromAlbum, @NonNull TextView tvImgPreDesc1,
      @NonNull TextView tvMedicineDiscountRate, @NonNull TextView tvPlusMoneyDetails,
      @NonNull TextView tvPrecautionsTips1, @NonNull TextView tvPrecautionsTips3,
      @NonNull MarqueeTextView tvShowPharmacyName, @NonNull TextView tvViewExamples,
      @NonNull View viewDefaultServiceMoneyLine) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.cbConfirmESolutions = cbConfirmESolutions;
    this.cbDefaultServiceMoney = cbDefaultServiceMoney;
    this.cbImgShow = cbImgShow;
    this.cbMedicineDiscount = cbMedicineDiscount;
    this.cbPlusMoney = cbPlusMoney;
    this.cbSeePreAfterBuyalready = cbSeePreAfterBuyalready;
    this.clMedicineDiscount = clMedicineDiscount;
    this.ivSendToPharmacy = ivSendToPharmacy;
    this.llConfirmESolutions = llConfirmESolutions;
    this.llDefaultServiceMoney = llDefaultServiceMoney;
    this.llImgShow = llImgShow;
    this.llListMedicamentDosage = llListMedicamentDosage;
    this.llListMedicamentSpec = llListMedicamentSpec;
    this.llPlusMoney = llPlusMoney;
    this.llSeePreAfterBuyalready = llSeePreAfterBuyalready;
    this.recyclerImgpreGallery = recyclerImgpreGallery;
    this.rlBottomButton = rlBottomButton;
    this.rlChoosePharmacy = rlChoosePharmacy;
    this.rlListMedicamentDosage = rlListMedicamentDosage;
    this.rlListMedicamentSpec = rlListMedicamentSpec;
    this.rlPlusMoney = rlPlusMoney;
    this.rlTitle = rlTitle;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tvChooseFromAlbum = tvChooseFromAlbum;
    this.tvImgPreDesc1 = tvImgPreDesc1;
    this.tvMedicineDiscountRate = tvMedicineDiscountRate;
    this.tvPlusMoneyDetails = tvPlusMoneyDetails;
    this.tvPrecautionsTips1 = tvPrecautionsTips1;
    this.tvPrecautionsTips3 = tvPrecautionsTips3;
    this.tvShowPharmacyName = tvShowPharmacyName;
    this.tvViewExamples = tvViewExamples;
    this.viewDefaultServiceMoneyLine = viewDefaultServiceMoneyLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. With no parent to generate layout
   * params, the root's layout_ attributes from the XML are not turned into layout params here.
   */
  @NonNull
  public static ActivityPhotoRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent can build layout params from the
    // root's layout_ attributes. Attaching is done separately below. Because of this, bind always
    // receives the layout root and never the parent, which attachToRoot true would have returned.
    View root = inflater.inflate(R.layout.activity_photo_recipe, parent, false);
    // attachToParent true requires a non-null parent. With null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an inflated tree into a binding, or throws if a required view is missing or has the
   * wrong class.
   */
  @NonNull
  public static ActivityPhotoRecipeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is set before each lookup, so after a break it names the
    // view that was absent.
    int id;
    // A break jumps past the return to the error path after the block. Control never falls off the
    // end of the block, because the block ends in a return.
    missingId: {
      id = R.id.app_titlebar;
      // Each lookup gives null when no view with that id lies under rootView. A view of a
      // different class than the local's type makes the assignment throw ClassCastException
      // instead.
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.cb_confirm_eSolutions;
      CheckBox cbConfirmESolutions = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirmESolutions == null) {
        break missingId;
      }

      id = R.id.cb_default_service_money;
      CheckBox cbDefaultServiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (cbDefaultServiceMoney == null) {
        break missingId;
      }

      // Example: if the layout lacks cb_img_show, the first three lookups succeed and this one
      // returns null. The break leaves id equal to R.id.cb_img_show, and the exception text ends
      // with that resource's name.
      id = R.id.cb_img_show;
      CheckBox cbImgShow = ViewBindings.findChildViewById(rootView, id);
      if (cbImgShow == null) {
        break missingId;
      }

      id = R.id.cb_medicine_discount;
      CheckBox cbMedicineDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cbMedicineDiscount == null) {
        break missingId;
      }

      id = R.id.cb_plus_money;
      CheckBox cbPlusMoney = ViewBindings.findChildViewById(rootView, id);
      if (cbPlusMoney == null) {
        break missingId;
      }

      id = R.id.cb_see_pre_after_buyalready;
      CheckBox cbSeePreAfterBuyalready = ViewBindings.findChildViewById(rootView, id);
      if (cbSeePreAfterBuyalready == null) {
        break missingId;
      }

      id = R.id.cl_medicine_discount;
      ConstraintLayout clMedicineDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clMedicineDiscount == null) {
        break missingId;
      }

      id = R.id.iv_send_to_pharmacy;
      ImageView ivSendToPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (ivSendToPharmacy == null) {
        break missingId;
      }

      id = R.id.ll_confirm_eSolutions;
      // Same id prefix as the LinearLayout lookups around it, but the local is a ConstraintLayout,
      // which is what the view in the layout must be.
      ConstraintLayout llConfirmESolutions = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmESolutions == null) {
        break missingId;
      }

      id = R.id.ll_default_service_money;
      LinearLayout llDefaultServiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultServiceMoney == null) {
        break missingId;
      }

      id = R.id.ll_img_show;
      LinearLayout llImgShow = ViewBindings.findChildViewById(rootView, id);
      if (llImgShow == null) {
        break missingId;
      }

      id = R.id.ll_list_medicament_dosage;
      LinearLayout llListMedicamentDosage = ViewBindings.findChildViewById(rootView, id);
      if (llListMedicamentDosage == null) {
        break missingId;
      }

      id = R.id.ll_list_medicament_spec;
      LinearLayout llListMedicamentSpec = ViewBindings.findChildViewById(rootView, id);
      if (llListMedicamentSpec == null) {
        break missingId;
      }

      id = R.id.ll_plus_money;
      LinearLayout llPlusMoney = ViewBindings.findChildViewById(rootView, id);
      if (llPlusMoney == null) {
        break missingId;
      }

      id = R.id.ll_see_pre_after_buyalready;
      LinearLayout llSeePreAfterBuyalready = ViewBindings.findChildViewById(rootView, id);
      if (llSeePreAfterBuyalready == null) {
        break missingId;
      }

      id = R.id.recycler_imgpre_gallery;
      // Returned without an adapter, like every view here. Binding only locates views.
      RecyclerView recyclerImgpreGallery = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImgpreGallery == null) {
        break missingId;
      }

      id = R.id.rl_bottom_button;
      RelativeLayout rlBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomButton == null) {
        break missingId;
      }

      id = R.id.rl_choose_pharmacy;
      RelativeLayout rlChoosePharmacy = ViewBindings.findChildViewById(rootView, id);
      if (rlChoosePharmacy == null) {
        break missingId;
      }

      id = R.id.rl_list_medicament_dosage;
      RelativeLayout rlListMedicamentDosage = ViewBindings.findChildViewById(rootView, id);
      if (rlListMedicamentDosage == null) {
        break missingId;
      }

      id = R.id.rl_list_medicament_spec;
      RelativeLayout rlListMedicamentSpec = ViewBindings.findChildViewById(rootView, id);
      if (rlListMedicamentSpec == null) {
        break missingId;
      }

      id = R.id.rl_plus_money;
      RelativeLayout rlPlusMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlPlusMoney == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tips_1;
      LinearLayout tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips_2;
      LinearLayout tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tv_choose_from_album;
      TextView tvChooseFromAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFromAlbum == null) {
        break missingId;
      }

      id = R.id.tv_img_pre_desc1;
      TextView tvImgPreDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImgPreDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_medicine_discount_rate;
      TextView tvMedicineDiscountRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDiscountRate == null) {
        break missingId;
      }

      id = R.id.tv_plus_money_details;
      TextView tvPlusMoneyDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusMoneyDetails == null) {
        break missingId;
      }

      id = R.id.tv_precautions_tips1;
      TextView tvPrecautionsTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecautionsTips1 == null) {
        break missingId;
      }

      id = R.id.tv_precautions_tips3;
      TextView tvPrecautionsTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecautionsTips3 == null) {
        break missingId;
      }

      id = R.id.tv_show_pharmacy_name;
      // Fails with ClassCastException, not the missing-view error, if the view with this id exists
      // but is not a MarqueeTextView.
      MarqueeTextView tvShowPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPharmacyName == null) {
        break missingId;
      }

      id = R.id.tv_view_examples;
      TextView tvViewExamples = ViewBindings.findChildViewById(rootView, id);
      if (tvViewExamples == null) {
        break missingId;
      }

      id = R.id.view_default_service_money_line;
      // Last lookup, so if it fails, all 33 views before it were found.
      View viewDefaultServiceMoneyLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDefaultServiceMoneyLine == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Calling bind on another view that happens to
      // hold all these ids still throws ClassCastException here, after every lookup has succeeded.
      return new ActivityPhotoRecipeBinding((LinearLayout) rootView, appTitlebar,
          cbConfirmESolutions, cbDefaultServiceMoney, cbImgShow, cbMedicineDiscount, cbPlusMoney,
          cbSeePreAfterBuyalready, clMedicineDiscount, ivSendToPharmacy, llConfirmESolutions,
          llDefaultServiceMoney, llImgShow, llListMedicamentDosage, llListMedicamentSpec,
          llPlusMoney, llSeePreAfterBuyalready, recyclerImgpreGallery, rlBottomButton,
          rlChoosePharmacy, rlListMedicamentDosage, rlListMedicamentSpec, rlPlusMoney, rlTitle,
          tips1, tips2, tvChooseFromAlbum, tvImgPreDesc1, tvMedicineDiscountRate, tvPlusMoneyDetails,
          tvPrecautionsTips1, tvPrecautionsTips3, tvShowPharmacyName, tvViewExamples,
          viewDefaultServiceMoneyLine);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form, and it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a caller that does not catch it fails at binding time with the
    // missing view named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
