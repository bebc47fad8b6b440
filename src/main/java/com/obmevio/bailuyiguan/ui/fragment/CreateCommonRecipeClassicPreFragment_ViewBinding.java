/*
 * ButterKnife binder for CreateCommonRecipeClassicPreFragment. The constructor looks up each of
 * the fragment's seven @BindView views under the given source view by id, checks its type and
 * assigns it to the matching field. The Utils helper reports a missing or wrongly typed view using
 * the field name. unbind() clears the stored target first and then nulls every bound field. A
 * second unbind() finds the target already null and throws IllegalStateException, so each binder
 * instance can be released only once.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CreateCommonRecipeClassicPreFragment_ViewBinding implements Unbinder {
  private CreateCommonRecipeClassicPreFragment target;

  @UiThread
  public CreateCommonRecipeClassicPreFragment_ViewBinding(CreateCommonRecipeClassicPreFragment target,
      View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rlSearchWindow = Utils.findRequiredViewAsType(source, R.id.rl_search_window, "field 'rlSearchWindow'", RelativeLayout.class);
    target.etSearchCommonPreArch = Utils.findRequiredViewAsType(source, R.id.et_search_medicine_case, "field 'etSearchCommonPreArch'", TextView.class);
    target.rlSearchLogo = Utils.findRequiredViewAsType(source, R.id.rl_search_logo, "field 'rlSearchLogo'", RelativeLayout.class);
    target.tvCaseType = Utils.findRequiredViewAsType(source, R.id.tv_case_type, "field 'tvCaseType'", TextView.class);
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler_1, "field 'recycler1'", RecyclerView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler_2, "field 'recycler2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateCommonRecipeClassicPreFragment target = this.target;
    // Guards against a second unbind(). The target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.rlSearchWindow = null;
    target.etSearchCommonPreArch = null;
    target.rlSearchLogo = null;
    target.tvCaseType = null;
    target.recycler1 = null;
    target.recycler2 = null;
  }
}
