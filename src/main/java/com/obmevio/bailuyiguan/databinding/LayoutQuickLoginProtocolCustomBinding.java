/*
 * Binds layout_quick_login_protocol_custom, a LinearLayout root, to references to an
 * AppCheckedImageView and a TextView. Both inflate overloads end in bind, which finds the two
 * children by id and either builds the binding or throws a NullPointerException naming the first
 * id it could not find.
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
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;

public final class LayoutQuickLoginProtocolCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCheckedImageView civTermsOfService;

  @NonNull
  public final TextView tvProtocolContent;

  private LayoutQuickLoginProtocolCustomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCheckedImageView civTermsOfService, @NonNull TextView tvProtocolContent) {
    this.rootView = rootView;
    this.civTermsOfService = civTermsOfService;
    this.tvProtocolContent = tvProtocolContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickLoginProtocolCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickLoginProtocolCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then attaches with addView only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_quick_login_protocol_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickLoginProtocolCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.civ_terms_of_service;
      // The found view is assigned to the app's AppCheckedImageView type, so the view with id
      // civ_terms_of_service must be that class or a subclass, or this line throws
      // ClassCastException.
      AppCheckedImageView civTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (civTermsOfService == null) {
        break missingId;
      }

      id = R.id.tv_protocol_content;
      TextView tvProtocolContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolContent == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; it runs only after both lookups succeed.
      return new LayoutQuickLoginProtocolCustomBinding((LinearLayout) rootView, civTermsOfService,
          tvProtocolContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
