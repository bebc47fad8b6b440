/*
 * Binds the goods search screen layout, R.layout.activity_goods_search, whose LinearLayout root
 * holds an EditText, a TextView and a plain View. The inflate overloads inflate the layout without
 * attaching, add it to a parent only on request, then call bind. bind finds the three children by
 * id in order and throws, naming the first one missing, so an instance always has all three fields
 * set.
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

public final class ActivityGoodsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * Typed as plain View, so only View methods are available without a cast; bind accepts a view of
   * any class under view_goods_name_bg.
   */
  @NonNull
  public final View viewGoodsNameBg;

  private ActivityGoodsSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etGoodsName,
      @NonNull TextView tvSearchCancel, @NonNull View viewGoodsNameBg) {
    this.rootView = rootView;
    this.etGoodsName = etGoodsName;
    this.tvSearchCancel = tvSearchCancel;
    this.viewGoodsNameBg = viewGoodsNameBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // This is the last of the three lookups. If both et_goods_name and this id are missing, only
      // et_goods_name is reported, because the first null breaks out of the block.
      id = R.id.view_goods_name_bg;
      View viewGoodsNameBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsNameBg == null) {
        break missingId;
      }

      return new ActivityGoodsSearchBinding((LinearLayout) rootView, etGoodsName, tvSearchCancel,
          viewGoodsNameBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
