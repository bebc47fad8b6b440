/*
 * Holds typed references to the five required child views of the activity_med_sug_feedback layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind. bind looks up each child by id
 * in a fixed order and stops at the first one it cannot find. The private constructor is called
 * only from bind, so every field of a returned binding is non-null. A binding keeps no other
 * state; each inflate call builds a new view tree and a new binding.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityMedSugFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbStartTrace;

  @NonNull
  public final EditText etMedSugFeedback;

  @NonNull
  public final LinearLayout llStartTrace;

  @NonNull
  public final TextView tvSendMedSugFeedback;

  @NonNull
  public final TextView tvTraceInquiryDesc;

  private ActivityMedSugFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbStartTrace, @NonNull EditText etMedSugFeedback,
      @NonNull LinearLayout llStartTrace, @NonNull TextView tvSendMedSugFeedback,
      @NonNull TextView tvTraceInquiryDesc) {
    this.rootView = rootView;
    this.cbStartTrace = cbStartTrace;
    this.etMedSugFeedback = etMedSugFeedback;
    this.llStartTrace = llStartTrace;
    this.tvSendMedSugFeedback = tvSendMedSugFeedback;
    this.tvTraceInquiryDesc = tvTraceInquiryDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedSugFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root's layout params are not generated from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedSugFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent.
    // When a parent is given, it only supplies layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_med_sug_feedback, parent, false);
    // addView runs only when attachToParent is true, so a null parent is usable only together with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedSugFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // failed. For example, if cb_start_trace is found but et_med_sug_feedback is not, the message
    // names et_med_sug_feedback and the three later lookups never run.
    missingId: {
      id = R.id.cb_start_trace;
      CheckBox cbStartTrace = ViewBindings.findChildViewById(rootView, id);
      if (cbStartTrace == null) {
        break missingId;
      }

      id = R.id.et_med_sug_feedback;
      EditText etMedSugFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etMedSugFeedback == null) {
        break missingId;
      }

      id = R.id.ll_start_trace;
      LinearLayout llStartTrace = ViewBindings.findChildViewById(rootView, id);
      if (llStartTrace == null) {
        break missingId;
      }

      id = R.id.tv_send_med_sug_feedback;
      TextView tvSendMedSugFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMedSugFeedback == null) {
        break missingId;
      }

      id = R.id.tv_trace_inquiry_desc;
      TextView tvTraceInquiryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTraceInquiryDesc == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new ActivityMedSugFeedbackBinding((LinearLayout) rootView, cbStartTrace,
          etMedSugFeedback, llStartTrace, tvSendMedSugFeedback, tvTraceInquiryDesc);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
