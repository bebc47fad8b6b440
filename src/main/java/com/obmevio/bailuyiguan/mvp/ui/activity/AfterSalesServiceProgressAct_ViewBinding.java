/*
 * Connects each of the eighteen annotated fields of AfterSalesServiceProgressAct to its view and
 * clears them again. A binding built from the activity alone searches the activity's decor view. A
 * binding built with a source view searches that view instead. unbind nulls every field so the
 * activity no longer holds the views, and it may be called only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AfterSalesServiceProgressView;
import com.makeramen.roundedimageview.RoundedImageView;

public class AfterSalesServiceProgressAct_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterwards marks the binding as cleared.
   */
  private AfterSalesServiceProgressAct target;

  public AfterSalesServiceProgressAct_ViewBinding(AfterSalesServiceProgressAct target) {
    // The decor view contains the screen's views only after the content layout is set, so this
    // constructor must run after that.
    this(target, target.getWindow().getDecorView());
  }

  public AfterSalesServiceProgressAct_ViewBinding(AfterSalesServiceProgressAct target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of a different class throws with this field
    // name in the message, so binding stops at the first failure.
    target.pgvAfterSalesService = Utils.findRequiredViewAsType(source, R.id.pgv_after_sales_service, "field 'pgvAfterSalesService'", AfterSalesServiceProgressView.class);
    target.tvCancelText = Utils.findRequiredViewAsType(source, R.id.tv_cancel_text, "field 'tvCancelText'", TextView.class);
    target.tvRequestRejected = Utils.findRequiredViewAsType(source, R.id.tv_request_rejected, "field 'tvRequestRejected'", TextView.class);
    target.tvRequestRejectedReason = Utils.findRequiredViewAsType(source, R.id.tv_request_rejected_reason, "field 'tvRequestRejectedReason'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
    target.tvRefundAccount = Utils.findRequiredViewAsType(source, R.id.tv_refund_account, "field 'tvRefundAccount'", TextView.class);
    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tvRefundStatus'", TextView.class);
    target.tvCancelRequest = Utils.findRequiredViewAsType(source, R.id.tv_cancel_request, "field 'tvCancelRequest'", TextView.class);
    // The cover image is looked up as a RoundedImageView, so the view at this id must be that
    // class or a subclass of it.
    target.ivCoverImg = Utils.findRequiredViewAsType(source, R.id.iv_cover_img, "field 'ivCoverImg'", RoundedImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
    target.tvShopAmount = Utils.findRequiredViewAsType(source, R.id.tv_shop_amount, "field 'tvShopAmount'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.tvRefundAmount2 = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount_2, "field 'tvRefundAmount2'", TextView.class);
    target.tvRefundNo = Utils.findRequiredViewAsType(source, R.id.tv_refund_no, "field 'tvRefundNo'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvRequestAgain = Utils.findRequiredViewAsType(source, R.id.tv_request_again, "field 'tvRequestAgain'", TextView.class);
  }

  @Override
  public void unbind() {
    AfterSalesServiceProgressAct target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled on the activity itself, so any code in it that touches these views
    // after unbind gets null.
    target.pgvAfterSalesService = null;
    target.tvCancelText = null;
    target.tvRequestRejected = null;
    target.tvRequestRejectedReason = null;
    target.tvRefundAmount = null;
    target.tvRefundAccount = null;
    target.tvRefundStatus = null;
    target.tvCancelRequest = null;
    target.ivCoverImg = null;
    target.tvGoodsName = null;
    target.tvGoodsDesc = null;
    target.tvShopAmount = null;
    target.tvGoodsNum = null;
    target.tvRefundReason = null;
    target.tvRefundAmount2 = null;
    target.tvRefundNo = null;
    target.tvRefundTime = null;
    target.tvRequestAgain = null;
  }
}
