/*
 * Binds the item_adjust_log_img layout, whose single view is a RoundedImageView root. No child
 * fields exist, so bind only checks the root for null and casts it, and getRoot is the binding's
 * only instance accessor.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAdjustLogImgBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  private ItemAdjustLogImgBinding(@NonNull RoundedImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdjustLogImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdjustLogImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adjust_log_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdjustLogImgBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check keeps the @NonNull root from holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RoundedImageView fails here with ClassCastException.
    return new ItemAdjustLogImgBinding((RoundedImageView) rootView);
  }
}
