/*
 * Wraps layout_refund_reason in a holder that exposes its ConstraintLayout root twice, through
 * getRoot and as clRefundReason. It also exposes three WheelView pickers, a LinearLayout and a
 * confirm TextView. inflate always ends in bind. bind casts the root first, then requires five
 * descendants in order, throwing a NullPointerException that names the first one missing.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.contrarywind.view.WheelView;

public final class LayoutRefundReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, since bind fills both from the one argument, so changes
   * made through either field show through the other.
   */
  @NonNull
  public final ConstraintLayout clRefundReason;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvConfirmReason;

  private LayoutRefundReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRefundReason, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView tvConfirmReason) {
    this.rootView = rootView;
    this.clRefundReason = clRefundReason;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvConfirmReason = tvConfirmReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without parent layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; addView is called separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefundReasonBinding bind(@NonNull View rootView) {
    // The root layout itself is exposed as clRefundReason.
    ConstraintLayout clRefundReason = (ConstraintLayout) rootView;

    // Because the cast above runs before this block, a root of the wrong type throws
    // ClassCastException before any id is checked. Past that point, only a missing id can make
    // bind fail.
    int id;
    missingId: {
      // The lookups run in a fixed order and the first failure ends them. For example, with
      // options2 and optionspicker both absent, the message names options2.
      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tv_confirm_reason;
      TextView tvConfirmReason = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReason == null) {
        break missingId;
      }

      return new LayoutRefundReasonBinding((ConstraintLayout) rootView, clRefundReason, options1,
          options2, options3, optionspicker, tvConfirmReason);
    }
    // Reached only through a break, so id still holds the failing lookup's id when its resource
    // name is fetched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
