/*
 * Gives typed access to the views of the dialog_item_choose_accessories layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the FlexboxLayout and the
 * TextView by ID and wraps them, together with the LinearLayout root, in an object whose fields
 * cannot be reassigned. A layout lacking either view makes bind throw rather than return an object
 * with a null field.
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
import com.google.android.flexbox.FlexboxLayout;

public final class DialogItemChooseAccessoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexPartChooseAccessories;

  @NonNull
  public final TextView tvAccessoriesName;

  /**
   * Private, so instances come only from bind, after both lookups have succeeded.
   */
  private DialogItemChooseAccessoriesBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexPartChooseAccessories, @NonNull TextView tvAccessoriesName) {
    this.rootView = rootView;
    this.flexPartChooseAccessories = flexPartChooseAccessories;
    this.tvAccessoriesName = tvAccessoriesName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemChooseAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemChooseAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only to build layout parameters.
    // Attaching happens below, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_item_choose_accessories, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemChooseAccessoriesBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.flex_part_choose_accessories;
      FlexboxLayout flexPartChooseAccessories = ViewBindings.findChildViewById(rootView, id);
      if (flexPartChooseAccessories == null) {
        break missingId;
      }

      id = R.id.tv_accessories_name;
      TextView tvAccessoriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessoriesName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogItemChooseAccessoriesBinding((LinearLayout) rootView,
          flexPartChooseAccessories, tvAccessoriesName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the absent view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
