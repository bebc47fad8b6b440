/*
 * Binds the item_inquiry_category_question layout: a RelativeLayout root holding two TextViews,
 * found by ID into tvQuestionName and tvQuestionType. inflate creates the tree and calls bind,
 * which throws a NullPointerException naming the first of the two IDs it cannot find.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemInquiryCategoryQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvQuestionName;

  @NonNull
  public final TextView tvQuestionType;

  private ItemInquiryCategoryQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvQuestionName, @NonNull TextView tvQuestionType) {
    this.rootView = rootView;
    this.tvQuestionName = tvQuestionName;
    this.tvQuestionType = tvQuestionType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryCategoryQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryCategoryQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the new root; parent only supplies layout params,
    // and addView below attaches the view when requested.
    View root = inflater.inflate(R.layout.item_inquiry_category_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryCategoryQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the block is left at the first failure. If both IDs are missing,
    // only tv_question_name is reported.
    missingId: {
      id = R.id.tv_question_name;
      TextView tvQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionName == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView tvQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionType == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws if the bound view has another type.
      return new ItemInquiryCategoryQuestionBinding((RelativeLayout) rootView, tvQuestionName,
          tvQuestionType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
