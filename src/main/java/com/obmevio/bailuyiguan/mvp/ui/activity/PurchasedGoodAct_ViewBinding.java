/*
 * Connects PurchasedGoodAct's four text fields and its return button to views found under a root,
 * and releases them in unbind. The one-argument constructor uses the activity window's decor view
 * as that root; the button's click calls onViewClicked.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class PurchasedGoodAct_ViewBinding implements Unbinder {
  private PurchasedGoodAct target;

  private View view7f0a16b6;

  public PurchasedGoodAct_ViewBinding(PurchasedGoodAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchasedGoodAct_ViewBinding(final PurchasedGoodAct target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tvGoodNum'", TextView.class);
    target.tvExchangeTime = Utils.findRequiredViewAsType(source, R.id.tv_exchange_time, "field 'tvExchangeTime'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_return_to_points_mall, "method 'onViewClicked'");
    view7f0a16b6 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PurchasedGoodAct target = this.target;
    // unbind can succeed only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodName = null;
    target.tvGoodNum = null;
    target.tvExchangeTime = null;
    target.tvGoodPrice = null;

    // Clearing the listener stops the button from keeping a reference to the activity.
    view7f0a16b6.setOnClickListener(null);
    view7f0a16b6 = null;
  }
}
