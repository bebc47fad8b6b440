/*
 * Binds the fragment's seven view fields to the views found by id in the given root, and unbind
 * clears them all again. Each lookup is required, so a layout missing any of the ids fails during
 * construction. unbind can run only once: a second call throws IllegalStateException, because
 * target is set to null after the first call.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CreateCommonRecipeCommonPreFragment_ViewBinding implements Unbinder {
  private CreateCommonRecipeCommonPreFragment target;

  public CreateCommonRecipeCommonPreFragment_ViewBinding(
      CreateCommonRecipeCommonPreFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType both checks that the view exists and casts it, and the quoted field
    // name appears in its error message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rlSearchWindow = Utils.findRequiredViewAsType(source, R.id.rl_search_window, "field 'rlSearchWindow'", RelativeLayout.class);
    target.rlSearchLogo = Utils.findRequiredViewAsType(source, R.id.rl_search_logo, "field 'rlSearchLogo'", RelativeLayout.class);
    target.etSearchCommonPreArch = Utils.findRequiredViewAsType(source, R.id.et_search_medicine_case, "field 'etSearchCommonPreArch'", TextView.class);
    target.tvCaseType = Utils.findRequiredViewAsType(source, R.id.tv_case_type, "field 'tvCaseType'", TextView.class);
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler_1, "field 'recycler1'", RecyclerView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler_2, "field 'recycler2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreateCommonRecipeCommonPreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes the guard above reject any later call.
    this.target = null;

    target.mRefreshLayout = null;
    target.rlSearchWindow = null;
    target.rlSearchLogo = null;
    target.etSearchCommonPreArch = null;
    target.tvCaseType = null;
    target.recycler1 = null;
    target.recycler2 = null;
  }
}
