/*
 * Finds each of the three annotated views by id in the fragment's root view and assigns it to the
 * matching field. unbind clears those fields and can run only once per binding object.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AvailableAgreementRecipeFrag_ViewBinding implements Unbinder {
  private AvailableAgreementRecipeFrag target;

  @UiThread
  public AvailableAgreementRecipeFrag_ViewBinding(AvailableAgreementRecipeFrag target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so the layout must contain all three ids.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    target.rl_characteristic_service_settings = Utils.findRequiredViewAsType(source, R.id.rl_characteristic_service_settings, "field 'rl_characteristic_service_settings'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AvailableAgreementRecipeFrag target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views that no longer belong to a live
    // layout.
    target.rvContent = null;
    target.myRefreshLayout = null;
    target.rl_characteristic_service_settings = null;
  }
}
