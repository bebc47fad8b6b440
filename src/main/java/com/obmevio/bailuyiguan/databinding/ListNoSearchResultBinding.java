/*
 * Wraps the list_no_search_result layout, which has a ConstraintLayout root and one ImageView,
 * iv_empty_img. Views come in only through bind, either from inflate after it inflates the layout
 * or from a caller holding an existing view. The constructor is private, so no binding can skip
 * bind's check.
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

/**
 * <p>搜索无结果空布局</p>
 */
public final class ListNoSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyImg;

  private ListNoSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyImg) {
    this.rootView = rootView;
    this.ivEmptyImg = ivEmptyImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; to show it, the caller has to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_no_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNoSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_empty_img;
      // Looks for the id among rootView's descendants and yields null when none has it, which
      // sends control to the throw.
      ImageView ivEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImg == null) {
        break missingId;
      }

      return new ListNoSearchResultBinding((ConstraintLayout) rootView, ivEmptyImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch a missing-view failure
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
