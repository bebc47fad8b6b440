/*
 * Gives typed access to the quick_pre_header_old layout: a LinearLayout root with two
 * RelativeLayout children. `inflate` creates the view and delegates to `bind`, which finds both
 * children by ID. It builds the binding only when both exist and throws naming the first one
 * missing otherwise.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class QuickPreHeaderOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlForwardByPhone;

  @NonNull
  public final RelativeLayout rlForwardByWx;

  private QuickPreHeaderOldBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlForwardByPhone, @NonNull RelativeLayout rlForwardByWx) {
    this.rootView = rootView;
    this.rlForwardByPhone = rlForwardByPhone;
    this.rlForwardByWx = rlForwardByWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickPreHeaderOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickPreHeaderOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is added afterwards by `addView`,
    // so the method returns the new root and never the parent.
    View root = inflater.inflate(R.layout.quick_pre_header_old, parent, false);
    if (attachToParent) {
      // attachToParent set with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickPreHeaderOldBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.rl_forward_by_phone;
      RelativeLayout rlForwardByPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlForwardByPhone == null) {
        break missingId;
      }

      id = R.id.rl_forward_by_wx;
      RelativeLayout rlForwardByWx = ViewBindings.findChildViewById(rootView, id);
      if (rlForwardByWx == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though both children were found.
      return new QuickPreHeaderOldBinding((LinearLayout) rootView, rlForwardByPhone, rlForwardByWx);
    }
    // For example, with rl_forward_by_phone present and rl_forward_by_wx absent, `id` is
    // R.id.rl_forward_by_wx at this point, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
