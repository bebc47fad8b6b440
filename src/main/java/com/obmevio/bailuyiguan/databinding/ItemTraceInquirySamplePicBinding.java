/*
 * Holds the two TextViews of the item_trace_inquiry_sample_pic layout under a LinearLayout root.
 * The inflate overloads build the layout and hand its root to bind, which checks both views by id
 * and either returns the holder or throws on the first one missing.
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

public final class ItemTraceInquirySamplePicBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and looked up as a TextView, so the view under rv_inquiry_sample_prompt must be a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView rvInquirySamplePrompt;

  @NonNull
  public final TextView tvInquirySampleQues;

  /**
   * Reachable only from bind, after both lookups have returned non-null.
   */
  private ItemTraceInquirySamplePicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rvInquirySamplePrompt, @NonNull TextView tvInquirySampleQues) {
    this.rootView = rootView;
    this.rvInquirySamplePrompt = rvInquirySamplePrompt;
    this.tvInquirySampleQues = tvInquirySampleQues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTraceInquirySamplePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTraceInquirySamplePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the result is the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.item_trace_inquiry_sample_pic, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraceInquirySamplePicBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_inquiry_sample_prompt;
      TextView rvInquirySamplePrompt = ViewBindings.findChildViewById(rootView, id);
      if (rvInquirySamplePrompt == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_sample_ques;
      TextView tvInquirySampleQues = ViewBindings.findChildViewById(rootView, id);
      if (tvInquirySampleQues == null) {
        break missingId;
      }

      // Example: if only tv_inquiry_sample_ques is missing, the first lookup succeeds, the second
      // breaks with id set to R.id.tv_inquiry_sample_ques, and this return is skipped.
      return new ItemTraceInquirySamplePicBinding((LinearLayout) rootView, rvInquirySamplePrompt,
          tvInquirySampleQues);
    }
    // Turns the saved id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
