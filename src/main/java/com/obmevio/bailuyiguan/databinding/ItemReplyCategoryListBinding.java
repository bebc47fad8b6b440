/*
 * Wraps the item_reply_category_list layout, where the LinearLayout root is itself the
 * itemReplyCategory view and contains the category-name text view. inflate builds the tree, and
 * bind checks for that one child before creating the holder.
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

public final class ItemReplyCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemReplyCategory;

  @NonNull
  public final TextView tvReplyCategoryName;

  private ItemReplyCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemReplyCategory, @NonNull TextView tvReplyCategoryName) {
    this.rootView = rootView;
    this.itemReplyCategory = itemReplyCategory;
    this.tvReplyCategoryName = tvReplyCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by the inflater, so a true value needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_reply_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyCategoryListBinding bind(@NonNull View rootView) {
    // The root doubles as item_reply_category, so itemReplyCategory and getRoot refer to the same
    // object. A root that is not a LinearLayout throws ClassCastException before any lookup.
    LinearLayout itemReplyCategory = (LinearLayout) rootView;

    TextView tvReplyCategoryName = ViewBindings.findChildViewById(rootView, R.id.tv_reply_category_name);
    // There is only one required child, so the failure is thrown directly with that id's full
    // resource name instead of through a labeled block.
    if (tvReplyCategoryName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tv_reply_category_name)));
    }

    return new ItemReplyCategoryListBinding((LinearLayout) rootView, itemReplyCategory,
        tvReplyCategoryName);
  }
}
