/*
 * Binds eleven view fields of an ApplyForAfterSalesServiceAct to views found by id, and clears
 * them again through ButterKnife's Unbinder contract. The one-argument constructor searches the
 * activity's window decor view, so the content view must already be set. The two-argument
 * constructor searches any given root view. unbind then nulls every field and may run only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class ApplyForAfterSalesServiceAct_ViewBinding implements Unbinder {
  private ApplyForAfterSalesServiceAct target;

  public ApplyForAfterSalesServiceAct_ViewBinding(ApplyForAfterSalesServiceAct target) {
    // Delegates with the whole window hierarchy as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyForAfterSalesServiceAct_ViewBinding(ApplyForAfterSalesServiceAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.tvAfterSalesServiceType = Utils.findRequiredViewAsType(source, R.id.tv_after_sales_service_type, "field 'tvAfterSalesServiceType'", TextView.class);
    target.llAfterSalesServiceType = Utils.findRequiredViewAsType(source, R.id.ll_after_sales_service_type, "field 'llAfterSalesServiceType'", LinearLayout.class);
    target.tvRequestReason = Utils.findRequiredViewAsType(source, R.id.tv_request_reason, "field 'tvRequestReason'", TextView.class);
    target.llRequestReason = Utils.findRequiredViewAsType(source, R.id.ll_request_reason, "field 'llRequestReason'", LinearLayout.class);
    target.tvDecrease = Utils.findRequiredViewAsType(source, R.id.tv_decrease, "field 'tvDecrease'", TextView.class);
    target.etGoodsNum = Utils.findRequiredViewAsType(source, R.id.et_goods_num, "field 'etGoodsNum'", EditText.class);
    target.tvIncrease = Utils.findRequiredViewAsType(source, R.id.tv_increase, "field 'tvIncrease'", TextView.class);
    target.clGoodsNum = Utils.findRequiredViewAsType(source, R.id.cl_goods_num, "field 'clGoodsNum'", ConstraintLayout.class);
    target.etRequestIntro = Utils.findRequiredViewAsType(source, R.id.et_request_intro, "field 'etRequestIntro'", EditText.class);
    target.rvEvidenceImg = Utils.findRequiredViewAsType(source, R.id.rv_evidence_img, "field 'rvEvidenceImg'", RecyclerView.class);
    target.tvCommitRequest = Utils.findRequiredViewAsType(source, R.id.tv_commit_request, "field 'tvCommitRequest'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyForAfterSalesServiceAct target = this.target;
    // A second unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference marks this binding as spent.
    this.target = null;

    // Nulling each field stops the activity from holding its views after unbinding.
    target.tvAfterSalesServiceType = null;
    target.llAfterSalesServiceType = null;
    target.tvRequestReason = null;
    target.llRequestReason = null;
    target.tvDecrease = null;
    target.etGoodsNum = null;
    target.tvIncrease = null;
    target.clGoodsNum = null;
    target.etRequestIntro = null;
    target.rvEvidenceImg = null;
    target.tvCommitRequest = null;
  }
}
