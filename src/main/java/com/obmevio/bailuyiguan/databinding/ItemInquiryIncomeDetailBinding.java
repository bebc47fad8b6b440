/*
 * Binds item_inquiry_income_detail, a LinearLayout root with two TextViews. inflate builds the
 * layout and passes it to bind. bind finds tv_inquiry_item_income and then tv_inquiry_item_type
 * beneath the root, and constructs the binding only if both are present.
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

public final class ItemInquiryIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInquiryItemIncome;

  @NonNull
  public final TextView tvInquiryItemType;

  private ItemInquiryIncomeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInquiryItemIncome, @NonNull TextView tvInquiryItemType) {
    this.rootView = rootView;
    this.tvInquiryItemIncome = tvInquiryItemIncome;
    this.tvInquiryItemType = tvInquiryItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and attach false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inquiry_income_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; the parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryIncomeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_inquiry_item_income;
      // Searches below the root, so a view with this id outside the inflated tree is not found.
      TextView tvInquiryItemIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryItemIncome == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_item_type;
      TextView tvInquiryItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryItemType == null) {
        break missingId;
      }

      return new ItemInquiryIncomeDetailBinding((LinearLayout) rootView, tvInquiryItemIncome,
          tvInquiryItemType);
    }
    // Example: if tv_inquiry_item_type is missing, the first lookup passes and id holds
    // R.id.tv_inquiry_item_type, so the message names id/tv_inquiry_item_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
