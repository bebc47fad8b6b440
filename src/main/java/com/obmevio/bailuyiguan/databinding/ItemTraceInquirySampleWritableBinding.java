/*
 * Binds the item_trace_inquiry_sample_writable layout, a LinearLayout root with two TextViews, to
 * final fields. Both inflate overloads end in bind, which looks up the two views in order and
 * returns the holder only when both exist; otherwise it throws with the missing view's resource
 * name.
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

public final class ItemTraceInquirySampleWritableBinding implements ViewBinding {
  /**
   * Private root, exposed as a LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a TextView, so the view with id rv_inquiry_sample_prompt must be one.
   */
  @NonNull
  public final TextView rvInquirySamplePrompt;

  @NonNull
  public final TextView tvInquirySampleQues;

  /**
   * Private, so every instance has both TextViews set and non-null.
   */
  private ItemTraceInquirySampleWritableBinding(@NonNull LinearLayout rootView,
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
  public static ItemTraceInquirySampleWritableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTraceInquirySampleWritableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent, because attaching is never delegated to the
    // inflater.
    View root = inflater.inflate(R.layout.item_trace_inquiry_sample_writable, parent, false);
    if (attachToParent) {
      // Fails on a null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraceInquirySampleWritableBinding bind(@NonNull View rootView) {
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

      // Reached after both views are found; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemTraceInquirySampleWritableBinding((LinearLayout) rootView,
          rvInquirySamplePrompt, tvInquirySampleQues);
    }
    // Example: with rv_inquiry_sample_prompt missing, id is still R.id.rv_inquiry_sample_prompt at
    // the break, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
