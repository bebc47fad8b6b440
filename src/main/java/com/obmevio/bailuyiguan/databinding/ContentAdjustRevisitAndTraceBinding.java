/*
 * Holds typed references to the eight child views of the content_adjust_revisit_and_trace layout,
 * whose root must be a LinearLayout. Both inflate overloads end in bind. bind looks up every child
 * by id and passes them all to the private constructor, so a caller gets either a fully populated
 * binding or an exception. The fields are final and set once, and the binding keeps no other
 * state.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ContentAdjustRevisitAndTraceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRevisitIncrease;

  @NonNull
  public final ImageView ivRevisitReduce;

  @NonNull
  public final ImageView ivTraceIncrease;

  @NonNull
  public final ImageView ivTraceReduce;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRevisitDate;

  @NonNull
  public final TextView tvTraceDate;

  /**
   * Private, so instances come only from bind, after all eight lookups have returned non-null
   * views.
   */
  private ContentAdjustRevisitAndTraceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRevisitIncrease, @NonNull ImageView ivRevisitReduce,
      @NonNull ImageView ivTraceIncrease, @NonNull ImageView ivTraceReduce,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvRevisitDate,
      @NonNull TextView tvTraceDate) {
    this.rootView = rootView;
    this.ivRevisitIncrease = ivRevisitIncrease;
    this.ivRevisitReduce = ivRevisitReduce;
    this.ivTraceIncrease = ivTraceIncrease;
    this.ivTraceReduce = ivTraceReduce;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvRevisitDate = tvRevisitDate;
    this.tvTraceDate = tvTraceDate;
  }

  /**
   * Narrows the return type of the ViewBinding method to LinearLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAdjustRevisitAndTraceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAdjustRevisitAndTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // instead of the layout's own root. The parent only supplies layout parameters, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.content_adjust_revisit_and_trace, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAdjustRevisitAndTraceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order only decides which id is reported when several are missing. For example, if
      // iv_trace_increase and tv_cancel are both absent, the first two lookups succeed and the
      // third breaks out with id set to R.id.iv_trace_increase.
      id = R.id.iv_revisit_increase;
      ImageView ivRevisitIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivRevisitIncrease == null) {
        break missingId;
      }

      id = R.id.iv_revisit_reduce;
      ImageView ivRevisitReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivRevisitReduce == null) {
        break missingId;
      }

      id = R.id.iv_trace_increase;
      ImageView ivTraceIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivTraceIncrease == null) {
        break missingId;
      }

      id = R.id.iv_trace_reduce;
      ImageView ivTraceReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivTraceReduce == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_revisit_date;
      TextView tvRevisitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRevisitDate == null) {
        break missingId;
      }

      id = R.id.tv_trace_date;
      TextView tvTraceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTraceDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayout, even if all
      // eight children were found.
      return new ContentAdjustRevisitAndTraceBinding((LinearLayout) rootView, ivRevisitIncrease,
          ivRevisitReduce, ivTraceIncrease, ivTraceReduce, tvCancel, tvConfirm, tvRevisitDate,
          tvTraceDate);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form, so the example above ends in ":id/iv_trace_increase".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
