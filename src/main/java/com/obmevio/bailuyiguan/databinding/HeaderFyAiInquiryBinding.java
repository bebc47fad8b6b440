/*
 * Binds the header_fy_ai_inquiry layout, whose root is itself a TextView, so getRoot and
 * tvFyAiInquiryHeader return the same view. inflate builds the view and hands it to bind, which
 * only checks for null and casts.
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

public final class HeaderFyAiInquiryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFyAiInquiryHeader;

  private HeaderFyAiInquiryBinding(@NonNull TextView rootView,
      @NonNull TextView tvFyAiInquiryHeader) {
    this.rootView = rootView;
    this.tvFyAiInquiryHeader = tvFyAiInquiryHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFyAiInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFyAiInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_fy_ai_inquiry, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFyAiInquiryBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so null is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the root doubles as the header text; a root that is not a
    // TextView fails this cast.
    TextView tvFyAiInquiryHeader = (TextView) rootView;

    return new HeaderFyAiInquiryBinding((TextView) rootView, tvFyAiInquiryHeader);
  }
}
