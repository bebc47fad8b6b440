/*
 * Binds the layout_unbind_sub_account tree, exposing the TextViews tvCancel and
 * tvUnbindSubAccountConfirm as final fields next to the LinearLayout root. Callers create it
 * through inflate, or through bind for an already inflated view. Either way both children are
 * looked up once, in field order, and the binding fails fast if one is absent.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutUnbindSubAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvUnbindSubAccountConfirm;

  private LayoutUnbindSubAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvUnbindSubAccountConfirm) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvUnbindSubAccountConfirm = tvUnbindSubAccountConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnbindSubAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate delegates here with a null parent and false; the root's LayoutParams
   * come from parent only when a parent is given.
   */
  @NonNull
  public static LayoutUnbindSubAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_unbind_sub_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnbindSubAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // tv_cancel is checked first, so if both children are missing the exception names tv_cancel,
      // not the confirm id.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_unbind_sub_account_confirm;
      TextView tvUnbindSubAccountConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindSubAccountConfirm == null) {
        break missingId;
      }

      return new LayoutUnbindSubAccountBinding((LinearLayout) rootView, tvCancel,
          tvUnbindSubAccountConfirm);
    }
    // Control reaches this line only through break, so id holds the lookup that returned null, and
    // the resource name turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
