/*
 * Binds the item_quick_inquiry layout, rooted in a ConstraintLayout, and exposes a FlexboxLayout
 * and four TextViews as final public fields. inflate builds the tree and hands its root to bind.
 * bind looks up each view by id and creates the holder only when all five are found; otherwise it
 * throws, naming the first id it could not find.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemQuickInquiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flexQuickInquiryTag;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDisease;

  @NonNull
  public final TextView tvGetInquiry;

  @NonNull
  public final TextView tvNameSexAge;

  private ItemQuickInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexQuickInquiryTag, @NonNull TextView tvAmount,
      @NonNull TextView tvDisease, @NonNull TextView tvGetInquiry, @NonNull TextView tvNameSexAge) {
    this.rootView = rootView;
    this.flexQuickInquiryTag = flexQuickInquiryTag;
    this.tvAmount = tvAmount;
    this.tvDisease = tvDisease;
    this.tvGetInquiry = tvGetInquiry;
    this.tvNameSexAge = tvNameSexAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; addView attaches explicitly, so bind
    // always receives the item root.
    View root = inflater.inflate(R.layout.item_quick_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickInquiryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run flex_quick_inquiry_tag, tv_amount, tv_disease, tv_get_inquiry, tv_name_sex_age.
    // If both tv_amount and tv_disease were missing, the error would name only tv_amount, because
    // the block is left at the first null.
    missingId: {
      id = R.id.flex_quick_inquiry_tag;
      FlexboxLayout flexQuickInquiryTag = ViewBindings.findChildViewById(rootView, id);
      if (flexQuickInquiryTag == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_disease;
      TextView tvDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvDisease == null) {
        break missingId;
      }

      id = R.id.tv_get_inquiry;
      TextView tvGetInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvGetInquiry == null) {
        break missingId;
      }

      id = R.id.tv_name_sex_age;
      TextView tvNameSexAge = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSexAge == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every constructor argument is non-null;
      // the cast needs a ConstraintLayout root.
      return new ItemQuickInquiryBinding((ConstraintLayout) rootView, flexQuickInquiryTag,
          tvAmount, tvDisease, tvGetInquiry, tvNameSexAge);
    }
    // id still holds the value set just before the failed lookup, which getResourceName renders as
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
