/*
 * Binds the views of the layout_select_turn_type_mobile layout, a LinearLayout root with one
 * RecyclerView and two TextViews. The one-argument inflate uses no parent, and the three-argument
 * form inflates against an optional parent and attaches only when asked. Both end in bind, which
 * looks up each child by id and either builds the binding or throws naming the id it could not
 * find.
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

public final class LayoutSelectTurnTypeMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTurnTypeMobile;

  @NonNull
  public final TextView tvChangeMobile;

  @NonNull
  public final TextView tvConfirmMobile;

  private LayoutSelectTurnTypeMobileBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTurnTypeMobile, @NonNull TextView tvChangeMobile,
      @NonNull TextView tvConfirmMobile) {
    this.rootView = rootView;
    this.rvTurnTypeMobile = rvTurnTypeMobile;
    this.tvChangeMobile = tvChangeMobile;
    this.tvConfirmMobile = tvConfirmMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectTurnTypeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectTurnTypeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select_turn_type_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectTurnTypeMobileBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // If tv_change_mobile is found but tv_confirm_mobile is not, id still holds
    // R.id.tv_confirm_mobile when the block is left, so the exception carries that id's resource
    // name.
    missingId: {
      id = R.id.rv_turn_type_mobile;
      RecyclerView rvTurnTypeMobile = ViewBindings.findChildViewById(rootView, id);
      if (rvTurnTypeMobile == null) {
        break missingId;
      }

      id = R.id.tv_change_mobile;
      TextView tvChangeMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMobile == null) {
        break missingId;
      }

      id = R.id.tv_confirm_mobile;
      TextView tvConfirmMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmMobile == null) {
        break missingId;
      }

      return new LayoutSelectTurnTypeMobileBinding((LinearLayout) rootView, rvTurnTypeMobile,
          tvChangeMobile, tvConfirmMobile);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
