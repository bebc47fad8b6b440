/*
 * Connects HealthMallFrag's bound fields and its search click to views found in the inflated
 * layout, and clears them again in unbind. The constructor runs on the UI thread once the layout
 * exists. unbind may run only once; a second call throws.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HealthMallFrag_ViewBinding implements Unbinder {
  private HealthMallFrag target;

  private View viewGoodsSearch;

  @UiThread
  public HealthMallFrag_ViewBinding(final HealthMallFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.view_goods_search, "method 'onViewClicked'");
    // Kept so unbind can remove the click listener it sets.
    viewGoodsSearch = view;
    // Debouncing drops rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthMallFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail the check above.
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;

    viewGoodsSearch.setOnClickListener(null);
    viewGoodsSearch = null;
  }
}
