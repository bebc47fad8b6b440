/*
 * Binds nine views of InquiryDetailContainerAct's layout into that activity's fields and clears
 * them again. One constructor searches under the activity window's decor view, the other under any
 * given root. Each lookup throws if the id is absent or the view has another type. unbind may run
 * once per instance, because it nulls the stored target before touching the fields.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

public class InquiryDetailContainerAct_ViewBinding implements Unbinder {
  private InquiryDetailContainerAct target;

  /**
   * Uses the whole window's decor view as the search root, so the activity's content view must
   * already be set when this runs.
   */
  public InquiryDetailContainerAct_ViewBinding(InquiryDetailContainerAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public InquiryDetailContainerAct_ViewBinding(InquiryDetailContainerAct target, View source) {
    // Kept only so that unbind can later reach the same activity.
    this.target = target;

    // The quoted string names the field in the exception message when the lookup fails; every id
    // and class here must match the layout exactly.
    target.rvInquiryDetailTime = Utils.findRequiredViewAsType(source, R.id.rv_inquiry_detail_time, "field 'rvInquiryDetailTime'", RecyclerView.class);
    target.flInquiryDetail = Utils.findRequiredViewAsType(source, R.id.fl_inquiry_detail, "field 'flInquiryDetail'", FrameLayout.class);
    target.llCustomSolutions = Utils.findRequiredViewAsType(source, R.id.ll_customsolutions, "field 'llCustomSolutions'", LinearLayout.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshHorizontal.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
    target.llRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ll_refreshLayout, "field 'llRefreshLayout'", LinearLayout.class);
    target.tvStartConversation = Utils.findRequiredViewAsType(source, R.id.tv_start_conversation, "field 'tvStartConversation'", TextView.class);
    target.tvCreateRecipe = Utils.findRequiredViewAsType(source, R.id.tv_create_recipe, "field 'tvCreateRecipe'", TextView.class);
  }

  @Override
  public void unbind() {
    InquiryDetailContainerAct target = this.target;
    // A second call finds the target already nulled and throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to these views.
    target.rvInquiryDetailTime = null;
    target.flInquiryDetail = null;
    target.llCustomSolutions = null;
    target.myRefreshLayout = null;
    target.llContent = null;
    target.rlNoData = null;
    target.llRefreshLayout = null;
    target.tvStartConversation = null;
    target.tvCreateRecipe = null;
  }
}
