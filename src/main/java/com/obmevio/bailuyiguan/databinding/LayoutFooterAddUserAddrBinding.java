/*
 * Holds the root LinearLayout of layout_footer_add_user_addr and its single child, the text view
 * tvAddAddr. inflate creates the tree and hands it to bind. bind looks up the child by id and
 * fails with a NullPointerException naming that id if it is absent.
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

public final class LayoutFooterAddUserAddrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddAddr;

  private LayoutFooterAddUserAddrBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddAddr) {
    this.rootView = rootView;
    this.tvAddAddr = tvAddAddr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterAddUserAddrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent-derived layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterAddUserAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // inflater itself never attaches here, so the root is added at most once.
    View root = inflater.inflate(R.layout.layout_footer_add_user_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterAddUserAddrBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With only one required child, any failed lookup here reports tv_add_addr.
      id = R.id.tv_add_addr;
      TextView tvAddAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddr == null) {
        break missingId;
      }

      // Throws a ClassCastException when the tree's root is not a LinearLayout.
      return new LayoutFooterAddUserAddrBinding((LinearLayout) rootView, tvAddAddr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
