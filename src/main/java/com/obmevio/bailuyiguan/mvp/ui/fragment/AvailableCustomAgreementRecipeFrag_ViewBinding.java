/*
 * Binds the fragment's list view and refresh layout by id from its root view, and releases them
 * once in unbind.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AvailableCustomAgreementRecipeFrag_ViewBinding implements Unbinder {
  private AvailableCustomAgreementRecipeFrag target;

  @UiThread
  public AvailableCustomAgreementRecipeFrag_ViewBinding(AvailableCustomAgreementRecipeFrag target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is absent or has another view type, so the shared layout must
    // define both.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AvailableCustomAgreementRecipeFrag target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop views that belong to a destroyed layout.
    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
