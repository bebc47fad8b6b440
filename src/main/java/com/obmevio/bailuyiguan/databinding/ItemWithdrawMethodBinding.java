/*
 * Wraps the item_withdraw_method layout, a ConstraintLayout holding a logo image and three text
 * views, in typed fields so callers avoid repeated id lookups. Either inflate overload inflates
 * the layout and passes its root to bind, and bind can also be called on a view already inflated
 * from that layout. bind resolves all four children before constructing, so an instance exists
 * only when every view was found; otherwise it throws naming the first missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemWithdrawMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWithdrawMethodLogo;

  @NonNull
  public final TextView tvRecommendWithdrawMethod;

  @NonNull
  public final TextView tvWithdrawMethodDesc;

  @NonNull
  public final TextView tvWithdrawMethodName;

  private ItemWithdrawMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWithdrawMethodLogo, @NonNull TextView tvRecommendWithdrawMethod,
      @NonNull TextView tvWithdrawMethodDesc, @NonNull TextView tvWithdrawMethodName) {
    this.rootView = rootView;
    this.ivWithdrawMethodLogo = ivWithdrawMethodLogo;
    this.tvRecommendWithdrawMethod = tvRecommendWithdrawMethod;
    this.tvWithdrawMethodDesc = tvWithdrawMethodDesc;
    this.tvWithdrawMethodName = tvWithdrawMethodName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout's own root
    // rather than parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_withdraw_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null breaks out with id still set, so if the logo
    // and the name view are both absent only iv_withdraw_method_logo is reported.
    missingId: {
      id = R.id.iv_withdraw_method_logo;
      ImageView ivWithdrawMethodLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawMethodLogo == null) {
        break missingId;
      }

      id = R.id.tv_recommend_withdraw_method;
      TextView tvRecommendWithdrawMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendWithdrawMethod == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_method_desc;
      TextView tvWithdrawMethodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMethodDesc == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_method_name;
      TextView tvWithdrawMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMethodName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, else ClassCastException.
      return new ItemWithdrawMethodBinding((ConstraintLayout) rootView, ivWithdrawMethodLogo,
          tvRecommendWithdrawMethod, tvWithdrawMethodDesc, tvWithdrawMethodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
