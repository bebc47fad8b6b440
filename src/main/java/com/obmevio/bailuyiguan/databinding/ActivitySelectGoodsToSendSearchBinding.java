/*
 * Holds typed references to the search variant of the goods-sending screen: a LinearLayout root
 * with an EditText, two TextViews and a plain View. Both inflate overloads end in bind, which
 * resolves the four children by ID and either returns a fully populated binding or throws. getRoot
 * exposes the whole tree, and the public final fields expose the individual widgets.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivitySelectGoodsToSendSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvSendHealthMallGoods;

  @NonNull
  public final View viewGoodsNameBg;

  private ActivitySelectGoodsToSendSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etGoodsName, @NonNull TextView tvSearchCancel,
      @NonNull TextView tvSendHealthMallGoods, @NonNull View viewGoodsNameBg) {
    this.rootView = rootView;
    this.etGoodsName = etGoodsName;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSendHealthMallGoods = tvSendHealthMallGoods;
    this.viewGoodsNameBg = viewGoodsNameBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGoodsToSendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGoodsToSendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards means the returned view is always the layout
    // root, even when it is attached.
    View root = inflater.inflate(R.layout.activity_select_goods_to_send_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGoodsToSendSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups run in field order, with et_goods_name first, so the first lookup that returns
      // null decides which ID appears in the exception message.
      id = R.id.et_goods_name;
      EditText etGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      id = R.id.tv_send_health_mall_goods;
      TextView tvSendHealthMallGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvSendHealthMallGoods == null) {
        break missingId;
      }

      id = R.id.view_goods_name_bg;
      // The field is declared as plain View, so a widget of any type with this ID satisfies the
      // lookup.
      View viewGoodsNameBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsNameBg == null) {
        break missingId;
      }

      return new ActivitySelectGoodsToSendSearchBinding((LinearLayout) rootView, etGoodsName,
          tvSearchCancel, tvSendHealthMallGoods, viewGoodsNameBg);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // ID that the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
