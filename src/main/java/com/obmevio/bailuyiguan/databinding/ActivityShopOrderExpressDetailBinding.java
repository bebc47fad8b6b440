/*
 * Binds the activity_shop_order_express_detail layout to two RecyclerViews and two TextViews under
 * a LinearLayout root. Both inflate overloads pass their inflated root to bind, which checks each
 * of the four children by id and builds the binding only when all of them exist.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityShopOrderExpressDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvExpressDetail;

  @NonNull
  public final RecyclerView rvShippedGoods;

  @NonNull
  public final TextView tvExpressCompany;

  @NonNull
  public final TextView tvExpressSn;

  /**
   * Only bind calls this constructor, so each field holds a view that was actually found.
   */
  private ActivityShopOrderExpressDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvExpressDetail, @NonNull RecyclerView rvShippedGoods,
      @NonNull TextView tvExpressCompany, @NonNull TextView tvExpressSn) {
    this.rootView = rootView;
    this.rvExpressDetail = rvExpressDetail;
    this.rvShippedGoods = rvShippedGoods;
    this.tvExpressCompany = tvExpressCompany;
    this.tvExpressSn = tvExpressSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopOrderExpressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopOrderExpressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so this call returns the layout root rather than parent.
    // parent still supplies layout params, and the view is attached afterwards only if asked.
    View root = inflater.inflate(R.layout.activity_shop_order_express_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopOrderExpressDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. For example, a layout lacking
    // both tv_express_company and tv_express_sn reports only tv_express_company.
    missingId: {
      id = R.id.rv_express_detail;
      RecyclerView rvExpressDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvExpressDetail == null) {
        break missingId;
      }

      id = R.id.rv_shipped_goods;
      RecyclerView rvShippedGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvShippedGoods == null) {
        break missingId;
      }

      id = R.id.tv_express_company;
      TextView tvExpressCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCompany == null) {
        break missingId;
      }

      id = R.id.tv_express_sn;
      TextView tvExpressSn = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressSn == null) {
        break missingId;
      }

      return new ActivityShopOrderExpressDetailBinding((LinearLayout) rootView, rvExpressDetail,
          rvShippedGoods, tvExpressCompany, tvExpressSn);
    }
    // id is read here because the break leaves it set to the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
