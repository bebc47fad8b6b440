/*
 * Gives typed access to the views of the dialog_read_setting_top layout under a RelativeLayout
 * root. The inflate overloads inflate the layout and delegate to bind. bind resolves three
 * ImageButtons and a LinearLayout by ID in order, and throws for the first one missing. The
 * bookPop field is the root itself rather than a looked-up child, so it holds the same object as
 * getRoot().
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class DialogReadSettingTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root rather than by
   * ID.
   */
  @NonNull
  public final RelativeLayout bookPop;

  @NonNull
  public final ImageButton btnLight;

  @NonNull
  public final ImageButton btnListenerBook;

  @NonNull
  public final ImageButton btnReturn;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Private, so instances come only from bind once all four lookups have succeeded.
   */
  private DialogReadSettingTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bookPop, @NonNull ImageButton btnLight,
      @NonNull ImageButton btnListenerBook, @NonNull ImageButton btnReturn,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.bookPop = bookPop;
    this.btnLight = btnLight;
    this.btnListenerBook = btnListenerBook;
    this.btnReturn = btnReturn;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadSettingTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadSettingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters, so bind receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_read_setting_top, parent, false);
    // If this flag is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadSettingTopBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // This is a cast with no null check, so bookPop is never reported as missing. A root of
      // another type throws ClassCastException before any lookup runs.
      RelativeLayout bookPop = (RelativeLayout) rootView;

      id = R.id.btn_light;
      ImageButton btnLight = ViewBindings.findChildViewById(rootView, id);
      if (btnLight == null) {
        break missingId;
      }

      id = R.id.btn_listener_book;
      ImageButton btnListenerBook = ViewBindings.findChildViewById(rootView, id);
      if (btnListenerBook == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageButton btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      // The resource entry is named linearLayout, and the resource name in a failure message will
      // show that same entry name.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is passed both as rootView and as bookPop, so the two fields always match.
      return new DialogReadSettingTopBinding((RelativeLayout) rootView, bookPop, btnLight,
          btnListenerBook, btnReturn, linearLayout);
    }
    // Turns the ID held when the block broke out into its resource name, so the exception names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
