/*
 * Wires the views of InquiryServiceAct's layout onto that activity's fields and clears them again.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * any root it is given, so the activity's content must already be set before either runs. Each
 * lookup is required: an absent id, or a view of another class, stops construction with an
 * exception that names the field. unbind drops the activity reference first and then nulls every
 * bound field, so it may be called only once per instance.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class InquiryServiceAct_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private InquiryServiceAct target;

  public InquiryServiceAct_ViewBinding(InquiryServiceAct target) {
    // The decor view is the window's top-level view, so the search covers the whole activity;
    // calling this before the content view is set makes the first required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root to search explicitly, so the same bindings work on any view tree holding these
   * ids, not only the activity's window.
   */
  public InquiryServiceAct_ViewBinding(InquiryServiceAct target, View source) {
    this.target = target;

    // The quoted text is used only in the exception message when the id is missing or the view is
    // not a CheckBox; it does not affect a successful lookup.
    target.cbDocService = Utils.findRequiredViewAsType(source, R.id.cb_doc_service, "field 'cbDocService'", CheckBox.class);
    target.tvServiceContent = Utils.findRequiredViewAsType(source, R.id.tv_service_content, "field 'tvServiceContent'", TextView.class);
    target.tvFirstPrice = Utils.findRequiredViewAsType(source, R.id.tv_first_price, "field 'tvFirstPrice'", TextView.class);
    // Row containers such as this are bound as RelativeLayout, so the layout must keep that class
    // for this id or construction fails with a cast error.
    target.rlSelFirstPrice = Utils.findRequiredViewAsType(source, R.id.rl_sel_first_price, "field 'rlSelFirstPrice'", RelativeLayout.class);
    target.tvReferralPrice = Utils.findRequiredViewAsType(source, R.id.tv_referral_price, "field 'tvReferralPrice'", TextView.class);
    target.rlSelectReferralPrice = Utils.findRequiredViewAsType(source, R.id.rl_select_referral_price, "field 'rlSelectReferralPrice'", RelativeLayout.class);
    target.tt_tvServicesNumUpperlimit = Utils.findRequiredViewAsType(source, R.id.tt_tv_services_num_upperlimit, "field 'tt_tvServicesNumUpperlimit'", TextView.class);
    target.rlServicesNumUpperlimit = Utils.findRequiredViewAsType(source, R.id.rl_services_num_upperlimit, "field 'rlServicesNumUpperlimit'", RelativeLayout.class);
    // Field and id differ here (rlServiceReplyAt against rl_services_reply_at); renaming either
    // one in the layout or the activity means changing this line to match.
    target.rlServiceReplyAt = Utils.findRequiredViewAsType(source, R.id.rl_services_reply_at, "field 'rlServiceReplyAt'", RelativeLayout.class);
    target.ttc_tvServiceReplyAt = Utils.findRequiredViewAsType(source, R.id.ttc_tv_services_reply_at, "field 'ttc_tvServiceReplyAt'", TextView.class);
    target.rlExpiredInterval = Utils.findRequiredViewAsType(source, R.id.rl_expired_interval, "field 'rlExpiredInterval'", RelativeLayout.class);
    target.ttc_tvExpiredInterval = Utils.findRequiredViewAsType(source, R.id.ttc_tv_expired_interval, "field 'ttc_tvExpiredInterval'", TextView.class);
    target.rlCustomVisitTime = Utils.findRequiredViewAsType(source, R.id.rl_custom_visit_time, "field 'rlCustomVisitTime'", RelativeLayout.class);
    target.ttc_tvCustomVisitTime = Utils.findRequiredViewAsType(source, R.id.ttc_tv_custom_visit_time, "field 'ttc_tvCustomVisitTime'", TextView.class);
    // Lookups run top to bottom, so the first missing id among them is the one reported, and the
    // fields after it stay unset.
    target.cbGiveFreeNum = Utils.findRequiredViewAsType(source, R.id.cb_give_free_num, "field 'cbGiveFreeNum'", CheckBox.class);
    target.tt_tvSelectedFreeNum = Utils.findRequiredViewAsType(source, R.id.tt_tv_selected_free_num, "field 'tt_tvSelectedFreeNum'", TextView.class);
    target.tt_tvSelectedBuyInquiryGiveNum = Utils.findRequiredViewAsType(source, R.id.tt_tv_selected_buy_inquiry_give_num, "field 'tt_tvSelectedBuyInquiryGiveNum'", TextView.class);
    target.tt_tvSelectedBuyRecipeGiveNum = Utils.findRequiredViewAsType(source, R.id.tt_tv_selected_buy_recipe_give_num, "field 'tt_tvSelectedBuyRecipeGiveNum'", TextView.class);
    target.tvSelectedBuyRecipeGiveExpireAt = Utils.findRequiredViewAsType(source, R.id.tv_selected_buy_recipe_give_expire_at, "field 'tvSelectedBuyRecipeGiveExpireAt'", TextView.class);
    target.tvAskPackageAmount = Utils.findRequiredViewAsType(source, R.id.tv_ask_package_amount, "field 'tvAskPackageAmount'", TextView.class);
    target.tvAskPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_ask_package_num, "field 'tvAskPackageNum'", TextView.class);
    target.tvAskPackageExpireAt = Utils.findRequiredViewAsType(source, R.id.tv_ask_package_expire_at, "field 'tvAskPackageExpireAt'", TextView.class);
    target.tvAskPackageDesc = Utils.findRequiredViewAsType(source, R.id.tv_ask_package_desc, "field 'tvAskPackageDesc'", TextView.class);
    target.cbAskPackage = Utils.findRequiredViewAsType(source, R.id.cb_ask_package, "field 'cbAskPackage'", CheckBox.class);
    target.cbFirstFreeInquiry = Utils.findRequiredViewAsType(source, R.id.cb_first_free_inquiry, "field 'cbFirstFreeInquiry'", CheckBox.class);
    target.cbMustFillOutQuestionnaire = Utils.findRequiredViewAsType(source, R.id.cb_must_fill_out_questionnaire, "field 'cbMustFillOutQuestionnaire'", CheckBox.class);
    target.rlSelectFreeNum = Utils.findRequiredViewAsType(source, R.id.rl_select_free_num, "field 'rlSelectFreeNum'", RelativeLayout.class);
    target.rlSelectBuyInquiryGiveNum = Utils.findRequiredViewAsType(source, R.id.rl_select_buy_inquiry_give_num, "field 'rlSelectBuyInquiryGiveNum'", RelativeLayout.class);
    target.rlSelectBuyRecipeGiveNum = Utils.findRequiredViewAsType(source, R.id.rl_select_buy_recipe_give_num, "field 'rlSelectBuyRecipeGiveNum'", RelativeLayout.class);
    target.rlSelectBuyRecipeGiveExpireAt = Utils.findRequiredViewAsType(source, R.id.rl_select_buy_recipe_give_expire_at, "field 'rlSelectBuyRecipeGiveExpireAt'", RelativeLayout.class);
    target.rlSelectAskPackageAmount = Utils.findRequiredViewAsType(source, R.id.rl_select_ask_package_amount, "field 'rlSelectAskPackageAmount'", RelativeLayout.class);
    target.rlSelectAskPackageNum = Utils.findRequiredViewAsType(source, R.id.rl_select_ask_package_num, "field 'rlSelectAskPackageNum'", RelativeLayout.class);
    target.rlSelectAskPackageExpireAt = Utils.findRequiredViewAsType(source, R.id.rl_select_ask_package_expire_at, "field 'rlSelectAskPackageExpireAt'", RelativeLayout.class);
    // The only ImageView bound here; the same class rule holds, so swapping it for a different
    // view class in the layout breaks this lookup.
    target.ivReplyAtIntro = Utils.findRequiredViewAsType(source, R.id.iv_reply_at_intro, "field 'ivReplyAtIntro'", ImageView.class);
    target.cbChatVoiceMsgEnable = Utils.findRequiredViewAsType(source, R.id.cb_chat_voice_msg_enable, "field 'cbChatVoiceMsgEnable'", CheckBox.class);
  }

  /**
   * Part of ButterKnife's Unbinder contract; the caller keeps the instance and calls this once
   * when the views are no longer needed.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the per-view nulling below.
    InquiryServiceAct target = this.target;
    // A second call throws instead of silently repeating, which exposes a double unbind in the
    // caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so this binding stops referring to the activity even if a later
    // line were to throw.
    this.target = null;

    // Nulling each field releases the activity's hold on its views; any read of these fields after
    // unbind sees null.
    target.cbDocService = null;
    target.tvServiceContent = null;
    target.tvFirstPrice = null;
    target.rlSelFirstPrice = null;
    target.tvReferralPrice = null;
    target.rlSelectReferralPrice = null;
    target.tt_tvServicesNumUpperlimit = null;
    target.rlServicesNumUpperlimit = null;
    target.rlServiceReplyAt = null;
    target.ttc_tvServiceReplyAt = null;
    target.rlExpiredInterval = null;
    target.ttc_tvExpiredInterval = null;
    target.rlCustomVisitTime = null;
    target.ttc_tvCustomVisitTime = null;
    target.cbGiveFreeNum = null;
    target.tt_tvSelectedFreeNum = null;
    target.tt_tvSelectedBuyInquiryGiveNum = null;
    target.tt_tvSelectedBuyRecipeGiveNum = null;
    target.tvSelectedBuyRecipeGiveExpireAt = null;
    target.tvAskPackageAmount = null;
    target.tvAskPackageNum = null;
    target.tvAskPackageExpireAt = null;
    target.tvAskPackageDesc = null;
    target.cbAskPackage = null;
    target.cbFirstFreeInquiry = null;
    target.cbMustFillOutQuestionnaire = null;
    target.rlSelectFreeNum = null;
    target.rlSelectBuyInquiryGiveNum = null;
    target.rlSelectBuyRecipeGiveNum = null;
    target.rlSelectBuyRecipeGiveExpireAt = null;
    target.rlSelectAskPackageAmount = null;
    target.rlSelectAskPackageNum = null;
    target.rlSelectAskPackageExpireAt = null;
    target.ivReplyAtIntro = null;
    target.cbChatVoiceMsgEnable = null;
  }
}
