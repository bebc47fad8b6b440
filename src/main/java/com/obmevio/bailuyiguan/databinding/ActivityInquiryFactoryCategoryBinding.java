/*
 * Binds the inquiry-category layout, a name field, a category list and an add-category text view,
 * to typed fields. inflate creates the tree and hands it to bind, which resolves the three ids in
 * turn and then builds the binding through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityInquiryFactoryCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInquiryName;

  @NonNull
  public final RecyclerView rvInquiryCategoryList;

  @NonNull
  public final TextView tvAddCategory;

  /**
   * Every argument comes from bind after its null check.
   */
  private ActivityInquiryFactoryCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInquiryName, @NonNull RecyclerView rvInquiryCategoryList,
      @NonNull TextView tvAddCategory) {
    this.rootView = rootView;
    this.etInquiryName = etInquiryName;
    this.rvInquiryCategoryList = rvInquiryCategoryList;
    this.tvAddCategory = tvAddCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryFactoryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryFactoryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params here. Attaching happens below so that the
    // value passed to bind stays the inflated root.
    View root = inflater.inflate(R.layout.activity_inquiry_factory_category, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryFactoryCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_inquiry_name;
      EditText etInquiryName = ViewBindings.findChildViewById(rootView, id);
      if (etInquiryName == null) {
        break missingId;
      }

      id = R.id.rv_inquiry_category_list;
      RecyclerView rvInquiryCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvInquiryCategoryList == null) {
        break missingId;
      }

      id = R.id.tv_add_category;
      TextView tvAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCategory == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, which the id checks above do not verify.
      return new ActivityInquiryFactoryCategoryBinding((LinearLayout) rootView, etInquiryName,
          rvInquiryCategoryList, tvAddCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
