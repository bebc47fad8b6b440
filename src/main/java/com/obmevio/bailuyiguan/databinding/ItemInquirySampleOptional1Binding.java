/*
 * Binds the item_inquiry_sample_optional1 layout: a LinearLayout root with a RecyclerView and a
 * TextView found by ID. inflate creates the tree from that resource and passes its root to bind.
 * bind stores both children with the root, or throws a NullPointerException naming the first ID
 * absent from the tree. The RecyclerView is returned as it is, with no adapter or layout manager
 * set here.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemInquirySampleOptional1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInquirySampleOpts;

  @NonNull
  public final TextView tvInquirySampleQues;

  private ItemInquirySampleOptional1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvInquirySampleOpts, @NonNull TextView tvInquirySampleQues) {
    this.rootView = rootView;
    this.rvInquirySampleOpts = rvInquirySampleOpts;
    this.tvInquirySampleQues = tvInquirySampleQues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquirySampleOptional1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquirySampleOptional1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the returned root the inflated LinearLayout; when attachToParent is true,
    // the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_inquiry_sample_optional1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquirySampleOptional1Binding bind(@NonNull View rootView) {
    int id;
    // Order matters for reporting: rv_inquiry_sample_opts is checked first, so when both IDs are
    // absent only that one appears in the message.
    missingId: {
      id = R.id.rv_inquiry_sample_opts;
      RecyclerView rvInquirySampleOpts = ViewBindings.findChildViewById(rootView, id);
      if (rvInquirySampleOpts == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_sample_ques;
      TextView tvInquirySampleQues = ViewBindings.findChildViewById(rootView, id);
      if (tvInquirySampleQues == null) {
        break missingId;
      }

      return new ItemInquirySampleOptional1Binding((LinearLayout) rootView, rvInquirySampleOpts,
          tvInquirySampleQues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
