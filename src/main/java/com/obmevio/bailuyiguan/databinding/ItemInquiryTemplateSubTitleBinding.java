/*
 * Binds the item_inquiry_template_sub_title layout's views to typed final fields: a LinearLayout
 * root, a nested LinearLayout container and a subtitle TextView. Both inflate overloads end in
 * bind, and a view inflated elsewhere can also go straight to bind. bind finds every required
 * child before it calls the private constructor, so any instance it returns has no null field.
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

public final class ItemInquiryTemplateSubTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInquiryQuestionContainer;

  @NonNull
  public final TextView tvTemplateSubTitle;

  private ItemInquiryTemplateSubTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInquiryQuestionContainer, @NonNull TextView tvTemplateSubTitle) {
    this.rootView = rootView;
    this.llInquiryQuestionContainer = llInquiryQuestionContainer;
    this.tvTemplateSubTitle = tvTemplateSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root has no layout params from a container and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemInquiryTemplateSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryTemplateSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params for the root.
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_inquiry_template_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryTemplateSubTitleBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_inquiry_question_container;
      LinearLayout llInquiryQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInquiryQuestionContainer == null) {
        break missingId;
      }

      id = R.id.tv_template_sub_title;
      TextView tvTemplateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateSubTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemInquiryTemplateSubTitleBinding((LinearLayout) rootView,
          llInquiryQuestionContainer, tvTemplateSubTitle);
    }
    // Reached only by a break, with id still set to the lookup that failed. For example, if the
    // subtitle TextView is absent, id is R.id.tv_template_sub_title and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
