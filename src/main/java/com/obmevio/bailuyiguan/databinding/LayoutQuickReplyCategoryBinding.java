/*
 * Holds typed references to a LinearLayout root and the four child views of the
 * layout_quick_reply_category resource: one EditText and three TextViews. Both inflate overloads
 * inflate the layout and hand the root to bind. Code that already has the inflated view can call
 * bind directly. bind looks up each child by id and builds the instance, or throws naming the
 * first id it cannot find.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutQuickReplyCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCategoryName;

  @NonNull
  public final TextView tvCategoryConfirm;

  @NonNull
  public final TextView tvCategoryDelete;

  @NonNull
  public final TextView tvCategoryTitle;

  private LayoutQuickReplyCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCategoryName, @NonNull TextView tvCategoryConfirm,
      @NonNull TextView tvCategoryDelete, @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.etCategoryName = etCategoryName;
    this.tvCategoryConfirm = tvCategoryConfirm;
    this.tvCategoryDelete = tvCategoryDelete;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickReplyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickReplyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching
    // stays false here and is done by hand below.
    View root = inflater.inflate(R.layout.layout_quick_reply_category, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickReplyCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.et_category_name;
      EditText etCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (etCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_category_confirm;
      TextView tvCategoryConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryConfirm == null) {
        break missingId;
      }

      id = R.id.tv_category_delete;
      TextView tvCategoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryDelete == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException, not the missing-view exception.
      return new LayoutQuickReplyCategoryBinding((LinearLayout) rootView, etCategoryName,
          tvCategoryConfirm, tvCategoryDelete, tvCategoryTitle);
    }
    // Example: if et_category_name is found but tv_category_confirm is not, id still holds the
    // confirm id here, so the message names that resource and tv_category_delete is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
