/*
 * Gives typed access to the four children of the item_express_provider layout: an
 * AppCheckedImageView and three TextViews, under a ConstraintLayout root. inflate builds the view
 * tree and optionally attaches it, then hands the root to bind. bind resolves the children one by
 * one in declaration order and constructs the binding only after all four are found. The first
 * failed lookup stops the sequence and becomes a NullPointerException whose message names that
 * id's resource.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;

/**
 * View binding for item_express_provider.xml.
 */
public final class ItemExpressProviderBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; it is the view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCheckedImageView, so the layout's view with this id must be of that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final AppCheckedImageView ivSelectExpress;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvExpressPrice;

  @NonNull
  public final TextView tvExpressService;

  private ItemExpressProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCheckedImageView ivSelectExpress, @NonNull TextView tvExpressName,
      @NonNull TextView tvExpressPrice, @NonNull TextView tvExpressService) {
    this.rootView = rootView;
    this.ivSelectExpress = ivSelectExpress;
    this.tvExpressName = tvExpressName;
    this.tvExpressPrice = tvExpressPrice;
    this.tvExpressService = tvExpressService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the returned view is the layout root, not the parent,
    // which bind then casts.
    View root = inflater.inflate(R.layout.item_express_provider, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressProviderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_select_express;
      // findChildViewById looks only among the root's descendants and yields null on no match,
      // which sends control past the return.
      AppCheckedImageView ivSelectExpress = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectExpress == null) {
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView tvExpressName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressName == null) {
        break missingId;
      }

      id = R.id.tv_express_price;
      TextView tvExpressPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressPrice == null) {
        break missingId;
      }

      id = R.id.tv_express_service;
      TextView tvExpressService = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressService == null) {
        break missingId;
      }

      // All four lookups succeeded at this point. The cast requires a ConstraintLayout root.
      return new ItemExpressProviderBinding((ConstraintLayout) rootView, ivSelectExpress,
          tvExpressName, tvExpressPrice, tvExpressService);
    }
    // id still holds the id whose lookup failed. For example, if iv_select_express and
    // tv_express_name are found but tv_express_price is not, the message ends with a resource name
    // of the form package:id/tv_express_price, and tv_express_service is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
