/*
 * Binds the item_inquiry_sample_choice layout, whose whole tree is a single TextView. bind does no
 * ID lookup and uses the passed view both as the root and as tvInquiryOptionName, so the two
 * fields hold the same object.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class ItemInquirySampleChoiceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvInquiryOptionName;

  private ItemInquirySampleChoiceBinding(@NonNull TextView rootView,
      @NonNull TextView tvInquiryOptionName) {
    this.rootView = rootView;
    this.tvInquiryOptionName = tvInquiryOptionName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquirySampleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquirySampleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inquiry_sample_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquirySampleChoiceBinding bind(@NonNull View rootView) {
    // Without this check, a null view would pass both casts below and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a TextView. No child is searched, so
    // setting text through this field changes the root itself.
    TextView tvInquiryOptionName = (TextView) rootView;

    return new ItemInquirySampleChoiceBinding((TextView) rootView, tvInquiryOptionName);
  }
}
