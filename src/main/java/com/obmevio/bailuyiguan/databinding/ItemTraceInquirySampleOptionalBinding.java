/*
 * Binds the item_trace_inquiry_sample_optional layout, a LinearLayout holding a RecyclerView and a
 * TextView, to final fields. Inflating or wrapping an existing view both go through bind, which
 * requires both children and throws a NullPointerException naming the first one it cannot find.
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

public final class ItemTraceInquirySampleOptionalBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and bind casts the given view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInquirySampleOpts;

  @NonNull
  public final TextView tvInquirySampleQues;

  /**
   * Private; instances exist only after bind has found both children.
   */
  private ItemTraceInquirySampleOptionalBinding(@NonNull LinearLayout rootView,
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
  public static ItemTraceInquirySampleOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTraceInquirySampleOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; the returned view is always the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.item_trace_inquiry_sample_optional, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraceInquirySampleOptionalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id for the error message.
    int id;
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

      // Both lookups succeeded. If the layout root were not a LinearLayout, this cast would throw
      // ClassCastException rather than the missing-view error.
      return new ItemTraceInquirySampleOptionalBinding((LinearLayout) rootView, rvInquirySampleOpts,
          tvInquirySampleQues);
    }
    // Example: if rv_inquiry_sample_opts is missing, the first check breaks at once and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
