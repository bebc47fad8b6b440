/*
 * Binds the item_inquiry_sample_pic1 layout: a LinearLayout root with two TextViews located by ID,
 * rv_inquiry_sample_prompt and tv_inquiry_sample_ques. inflate creates the tree from that resource
 * and hands its root to bind. bind keeps both views in final fields, or throws a
 * NullPointerException naming the first ID it cannot find.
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

public final class ItemInquirySamplePic1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and looked up as a TextView, so a view of another type under rv_inquiry_sample_prompt
   * makes bind fail with a ClassCastException on assignment.
   */
  @NonNull
  public final TextView rvInquirySamplePrompt;

  @NonNull
  public final TextView tvInquirySampleQues;

  private ItemInquirySamplePic1Binding(@NonNull LinearLayout rootView,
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
  public static ItemInquirySamplePic1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquirySamplePic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inquiry_sample_pic1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquirySamplePic1Binding bind(@NonNull View rootView) {
    int id;
    // If rv_inquiry_sample_prompt is missing, id is left at that ID and tv_inquiry_sample_ques is
    // never searched.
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

      return new ItemInquirySamplePic1Binding((LinearLayout) rootView, rvInquirySamplePrompt,
          tvInquirySampleQues);
    }
    // Converts the leftover id to its resource name for the message; the layout must supply both
    // IDs to avoid reaching this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
