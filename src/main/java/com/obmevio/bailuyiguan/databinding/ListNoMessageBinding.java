/*
 * Binds the list_no_message view tree, a ConstraintLayout root whose single required child is the
 * ImageView ivEmptyImg; both inflate overloads end in bind.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ListNoMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyImg;

  private ListNoMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmptyImg) {
    this.rootView = rootView;
    this.ivEmptyImg = ivEmptyImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here; the caller receives the root through getRoot() and places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it hands back the new root for bind; addView then attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_no_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNoMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_empty_img;
      ImageView ivEmptyImg = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout has no view with this id under rootView; breaking leaves id
      // set for the message below.
      if (ivEmptyImg == null) {
        break missingId;
      }

      return new ListNoMessageBinding((ConstraintLayout) rootView, ivEmptyImg);
    }
    // getResourceName converts the numeric id into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
