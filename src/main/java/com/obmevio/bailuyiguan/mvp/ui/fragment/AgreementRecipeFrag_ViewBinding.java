/*
 * Attaches AgreementRecipeFrag's recycler view, refresh layout and settings row to their views in
 * the inflated layout, looking each one up by id with a type check. unbind clears those fields
 * again, and it can only run once per binding.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AgreementRecipeFrag_ViewBinding implements Unbinder {
  private AgreementRecipeFrag target;

  public AgreementRecipeFrag_ViewBinding(AgreementRecipeFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view is not of the
    // given class, and the quoted field name is used in that error.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    target.rl_characteristic_service_settings = Utils.findRequiredViewAsType(source, R.id.rl_characteristic_service_settings, "field 'rl_characteristic_service_settings'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AgreementRecipeFrag target = this.target;
    // A second unbind call finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
    target.rl_characteristic_service_settings = null;
  }
}
