/*
 * Binds the views of the photo recipe screen to fields of PhotoRecipeAct and later releases them.
 * The constructor looks up each resource id under a source view and assigns the result directly to
 * the activity's fields, so those fields cannot be private. unbind() nulls the same set of fields.
 * Binding must happen after the activity's layout is in place, and unbind() may be called only
 * once per instance.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class PhotoRecipeAct_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in by the constructor. unbind() clears it, so a null here
   * marks bindings that were already released.
   */
  private PhotoRecipeAct target;

  /**
   * Uses the window's decor view as the search root, which contains all content set on the
   * activity. The layout must already be set, otherwise every required lookup below fails.
   */
  public PhotoRecipeAct_ViewBinding(PhotoRecipeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up views under source, which can be any ancestor of them. Each findRequiredViewAsType
   * call throws IllegalStateException when the id is absent or the view is not of the given class,
   * and the quoted field description appears in the message. The first mismatch aborts binding and
   * leaves the later fields unset.
   */
  public PhotoRecipeAct_ViewBinding(PhotoRecipeAct target, View source) {
    this.target = target;

    target.tips1 = Utils.findRequiredViewAsType(source, R.id.tv_precautions_tips1, "field 'tips1'", TextView.class);
    target.tips3 = Utils.findRequiredViewAsType(source, R.id.tv_precautions_tips3, "field 'tips3'", TextView.class);
    target.chooseFromAlbum = Utils.findRequiredViewAsType(source, R.id.tv_choose_from_album, "field 'chooseFromAlbum'", TextView.class);
    target.viewExample = Utils.findRequiredViewAsType(source, R.id.tv_view_examples, "field 'viewExample'", TextView.class);
    target.sendToPharmacy = Utils.findRequiredViewAsType(source, R.id.iv_send_to_pharmacy, "field 'sendToPharmacy'", ImageView.class);
    target.choosePharmacy = Utils.findRequiredViewAsType(source, R.id.rl_choose_pharmacy, "field 'choosePharmacy'", RelativeLayout.class);
    target.rlPlusMoney = Utils.findRequiredViewAsType(source, R.id.rl_plus_money, "field 'rlPlusMoney'", RelativeLayout.class);
    target.seePreAfterBuyalready = Utils.findRequiredViewAsType(source, R.id.ll_see_pre_after_buyalready, "field 'seePreAfterBuyalready'", LinearLayout.class);
    target.cbSeePreAfterBuyAlready = Utils.findRequiredViewAsType(source, R.id.cb_see_pre_after_buyalready, "field 'cbSeePreAfterBuyAlready'", CheckBox.class);
    target.tvShowPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_show_pharmacy_name, "field 'tvShowPharmacyName'", TextView.class);
    target.tvPlusMoneyDetails = Utils.findRequiredViewAsType(source, R.id.tv_plus_money_details, "field 'tvPlusMoneyDetails'", TextView.class);
    target.cbPlusMoney = Utils.findRequiredViewAsType(source, R.id.cb_plus_money, "field 'cbPlusMoney'", CheckBox.class);
    target.rvPhotoRecipe = Utils.findRequiredViewAsType(source, R.id.recycler_imgpre_gallery, "field 'rvPhotoRecipe'", RecyclerView.class);
    // Although the id has an ll_ prefix, it is bound as a ConstraintLayout, so the layout must
    // declare this id with that class. A LinearLayout there would fail the type check.
    target.llConfirmEsolutions = Utils.findRequiredViewAsType(source, R.id.ll_confirm_eSolutions, "field 'llConfirmEsolutions'", ConstraintLayout.class);
    target.cbConfirmEsolutions = Utils.findRequiredViewAsType(source, R.id.cb_confirm_eSolutions, "field 'cbConfirmEsolutions'", CheckBox.class);
    target.tvImgPreDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_img_pre_desc1, "field 'tvImgPreDesc1'", TextView.class);
    target.llPlusMoney = Utils.findRequiredViewAsType(source, R.id.ll_plus_money, "field 'llPlusMoney'", LinearLayout.class);
    // findRequiredView does no type check, so this field accepts any View for this id. Only a
    // missing id fails here.
    target.viewDefaultServiceMoneyLine = Utils.findRequiredView(source, R.id.view_default_service_money_line, "field 'viewDefaultServiceMoneyLine'");
    target.llDefaultServiceMoney = Utils.findRequiredViewAsType(source, R.id.ll_default_service_money, "field 'llDefaultServiceMoney'", LinearLayout.class);
    target.cbDefaultServiceMoney = Utils.findRequiredViewAsType(source, R.id.cb_default_service_money, "field 'cbDefaultServiceMoney'", CheckBox.class);
    target.rlListMedicamentDosage = Utils.findRequiredViewAsType(source, R.id.rl_list_medicament_dosage, "field 'rlListMedicamentDosage'", RelativeLayout.class);
    target.llListMedicamentDosage = Utils.findRequiredViewAsType(source, R.id.ll_list_medicament_dosage, "field 'llListMedicamentDosage'", LinearLayout.class);
    target.rlListMedicamentSpec = Utils.findRequiredViewAsType(source, R.id.rl_list_medicament_spec, "field 'rlListMedicamentSpec'", RelativeLayout.class);
    target.llListMedicamentSpec = Utils.findRequiredViewAsType(source, R.id.ll_list_medicament_spec, "field 'llListMedicamentSpec'", LinearLayout.class);
    target.llImgShow = Utils.findRequiredViewAsType(source, R.id.ll_img_show, "field 'llImgShow'", LinearLayout.class);
    target.cbImgShow = Utils.findRequiredViewAsType(source, R.id.cb_img_show, "field 'cbImgShow'", CheckBox.class);
    target.cbMedicineDiscount = Utils.findRequiredViewAsType(source, R.id.cb_medicine_discount, "field 'cbMedicineDiscount'", CheckBox.class);
    target.tvMedicineDiscountRate = Utils.findRequiredViewAsType(source, R.id.tv_medicine_discount_rate, "field 'tvMedicineDiscountRate'", TextView.class);
    // This is the last binding, so a failure on any earlier line means this field stays unset.
    target.clMedicineDiscount = Utils.findRequiredViewAsType(source, R.id.cl_medicine_discount, "field 'clMedicineDiscount'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    PhotoRecipeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields assigned in the constructor. A field added there must also be
    // cleared here, or the activity keeps holding that view.
    target.tips1 = null;
    target.tips3 = null;
    target.chooseFromAlbum = null;
    target.viewExample = null;
    target.sendToPharmacy = null;
    target.choosePharmacy = null;
    target.rlPlusMoney = null;
    target.seePreAfterBuyalready = null;
    target.cbSeePreAfterBuyAlready = null;
    target.tvShowPharmacyName = null;
    target.tvPlusMoneyDetails = null;
    target.cbPlusMoney = null;
    target.rvPhotoRecipe = null;
    target.llConfirmEsolutions = null;
    target.cbConfirmEsolutions = null;
    target.tvImgPreDesc1 = null;
    target.llPlusMoney = null;
    target.viewDefaultServiceMoneyLine = null;
    target.llDefaultServiceMoney = null;
    target.cbDefaultServiceMoney = null;
    target.rlListMedicamentDosage = null;
    target.llListMedicamentDosage = null;
    target.rlListMedicamentSpec = null;
    target.llListMedicamentSpec = null;
    target.llImgShow = null;
    target.cbImgShow = null;
    target.cbMedicineDiscount = null;
    target.tvMedicineDiscountRate = null;
    target.clMedicineDiscount = null;
  }
}
