/*
 * Wraps the item_pic_ai_simple layout, whose root is a single ImageView with no child views to
 * look up, so binding is only a null check and a cast.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

/**
 * A generated class for view binding.
 */
public final class ItemPicAiSimpleBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemPicAiSimpleBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicAiSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicAiSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pic_ai_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicAiSimpleBinding bind(@NonNull View rootView) {
    // Stops a null passed in spite of the annotation from reaching the constructor; the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not an ImageView, for example a root
    // inflated from another layout.
    return new ItemPicAiSimpleBinding((ImageView) rootView);
  }
}
