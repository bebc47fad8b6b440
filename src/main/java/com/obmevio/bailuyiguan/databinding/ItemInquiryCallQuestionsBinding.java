/*
 * Binds item_inquiry_call_questions, a LinearLayout root holding the TextViews tvInquiryCallAnswer
 * and tvInquiryCallTitle. Both inflate overloads end in bind. bind resolves the two ids, answer
 * first, before the private constructor runs.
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

public final class ItemInquiryCallQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInquiryCallAnswer;

  @NonNull
  public final TextView tvInquiryCallTitle;

  private ItemInquiryCallQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInquiryCallAnswer, @NonNull TextView tvInquiryCallTitle) {
    this.rootView = rootView;
    this.tvInquiryCallAnswer = tvInquiryCallAnswer;
    this.tvInquiryCallTitle = tvInquiryCallTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryCallQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryCallQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inquiry_call_questions, parent, false);
    if (attachToParent) {
      // parent is marked Nullable, but addView needs it: attachToParent true with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryCallQuestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before each search is what lets the code after the block report the exact
      // view that failed.
      id = R.id.tv_inquiry_call_answer;
      TextView tvInquiryCallAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryCallAnswer == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_call_title;
      TextView tvInquiryCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryCallTitle == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw ClassCastException.
      return new ItemInquiryCallQuestionsBinding((LinearLayout) rootView, tvInquiryCallAnswer,
          tvInquiryCallTitle);
    }
    // Example: with tv_inquiry_call_answer absent, the block breaks at once. The message names
    // id/tv_inquiry_call_answer even if the title view is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
