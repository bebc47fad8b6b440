package com.obmevio.bailuyiguan.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

/**
 * Binds the fragment's fields from the view passed in. There is no decor-view constructor, so
 * source must be the root view that holds these ids.
 */
public class ConsultationFrag_ViewBinding implements Unbinder {
  private ConsultationFrag target;

  /**
   * Every lookup is required. A missing id, or a view of another class, throws here and names the
   * field.
   */
  public ConsultationFrag_ViewBinding(ConsultationFrag target, View source) {
    this.target = target;

    // The ll-named containers here are RelativeLayouts in the layout, and the call throws unless
    // the view at the id is one. Changing the layout root class means changing the class passed
    // and the field type together.
    target.llWaitingForReply = Utils.findRequiredViewAsType(source, R.id.ll_waiting_for_reply, "field 'llWaitingForReply'", RelativeLayout.class);
    target.tvWaitingForReply = Utils.findRequiredViewAsType(source, R.id.tv_waiting_for_reply, "field 'tvWaitingForReply'", TextView.class);
    target.llWaitingForBuy = Utils.findRequiredViewAsType(source, R.id.ll_waiting_for_buy, "field 'llWaitingForBuy'", RelativeLayout.class);
    target.tvWaitingForBuy = Utils.findRequiredViewAsType(source, R.id.tv_waiting_for_buy, "field 'tvWaitingForBuy'", TextView.class);
    target.llWaitingForRevisit = Utils.findRequiredViewAsType(source, R.id.ll_waiting_for_revisit, "field 'llWaitingForRevisit'", RelativeLayout.class);
    target.tvWaitingForRevisit = Utils.findRequiredViewAsType(source, R.id.tv_waiting_for_revisit, "field 'tvWaitingForRevisit'", TextView.class);
    // Unlike the rows above, these containers must be LinearLayouts.
    target.llInquiryCall = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_call, "field 'llInquiryCall'", LinearLayout.class);
    target.tvInquiryCallNum = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_call_num, "field 'tvInquiryCallNum'", TextView.class);
    target.llVisitNum = Utils.findRequiredViewAsType(source, R.id.ll_visit_num, "field 'llVisitNum'", LinearLayout.class);
    target.tvVisitNum = Utils.findRequiredViewAsType(source, R.id.tv_visit_num, "field 'tvVisitNum'", TextView.class);
    target.llVideoService = Utils.findRequiredViewAsType(source, R.id.ll_video_service, "field 'llVideoService'", LinearLayout.class);
    target.tvVideoServiceNum = Utils.findRequiredViewAsType(source, R.id.tv_video_service_num, "field 'tvVideoServiceNum'", TextView.class);
    target.tvFreeClinic = Utils.findRequiredViewAsType(source, R.id.tv_free_clinic, "field 'tvFreeClinic'", TextView.class);
    target.tvQuickInquiryNum = Utils.findRequiredViewAsType(source, R.id.tv_quick_inquiry_num, "field 'tvQuickInquiryNum'", TextView.class);
    target.rlQuickInquiryNum = Utils.findRequiredViewAsType(source, R.id.rl_quick_inquiry_num, "field 'rlQuickInquiryNum'", RelativeLayout.class);
    target.tvWaitingForMakeRecipe = Utils.findRequiredViewAsType(source, R.id.tv_waiting_for_make_recipe, "field 'tvWaitingForMakeRecipe'", TextView.class);
    target.llWaitingForMakeRecipe = Utils.findRequiredViewAsType(source, R.id.ll_waiting_for_make_recipe, "field 'llWaitingForMakeRecipe'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing the member before nulling fields makes this instance single-use. Binding again
    // needs a new instance, and a repeated unbind() throws.
    ConsultationFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment holds no references to these views, and its fields read as null.
    target.llWaitingForReply = null;
    target.tvWaitingForReply = null;
    target.llWaitingForBuy = null;
    target.tvWaitingForBuy = null;
    target.llWaitingForRevisit = null;
    target.tvWaitingForRevisit = null;
    target.llInquiryCall = null;
    target.tvInquiryCallNum = null;
    target.llVisitNum = null;
    target.tvVisitNum = null;
    target.llVideoService = null;
    target.tvVideoServiceNum = null;
    target.tvFreeClinic = null;
    target.tvQuickInquiryNum = null;
    target.rlQuickInquiryNum = null;
    target.tvWaitingForMakeRecipe = null;
    target.llWaitingForMakeRecipe = null;
  }
}
