/*
 * Binds layout_after_sales_service_progress, a ConstraintLayout holding three index labels, three
 * text labels and two plain views, to eight typed fields. The inflate overloads inflate the layout
 * and hand its root to bind. bind looks up all eight children in order, index labels first, then
 * text labels, then the two views, and throws naming the first id not found. The root is kept
 * privately and returned from getRoot typed as ConstraintLayout.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutAfterSalesServiceProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvProgressIndex1;

  @NonNull
  public final TextView tvProgressIndex2;

  @NonNull
  public final TextView tvProgressIndex3;

  @NonNull
  public final TextView tvProgressText1;

  @NonNull
  public final TextView tvProgressText2;

  @NonNull
  public final TextView tvProgressText3;

  /**
   * Typed as plain View, so any view class under id view_1_2 satisfies the lookup; the field names
   * drop the underscores of their ids.
   */
  @NonNull
  public final View view12;

  @NonNull
  public final View view23;

  private LayoutAfterSalesServiceProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvProgressIndex1, @NonNull TextView tvProgressIndex2,
      @NonNull TextView tvProgressIndex3, @NonNull TextView tvProgressText1,
      @NonNull TextView tvProgressText2, @NonNull TextView tvProgressText3, @NonNull View view12,
      @NonNull View view23) {
    this.rootView = rootView;
    this.tvProgressIndex1 = tvProgressIndex1;
    this.tvProgressIndex2 = tvProgressIndex2;
    this.tvProgressIndex3 = tvProgressIndex3;
    this.tvProgressText1 = tvProgressText1;
    this.tvProgressText2 = tvProgressText2;
    this.tvProgressText3 = tvProgressText3;
    this.view12 = view12;
    this.view23 = view23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterSalesServiceProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving layout params to whoever adds the
    // root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSalesServiceProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, so the returned root is the layout's own
    // ConstraintLayout and the following addView does the attaching.
    View root = inflater.inflate(R.layout.layout_after_sales_service_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSalesServiceProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block runs eight checks, and leaving it early skips the constructor. If
    // tv_progress_text_2 is absent, the first four lookups succeed, id is set to
    // R.id.tv_progress_text_2, and that name appears in the exception.
    missingId: {
      id = R.id.tv_progress_index_1;
      TextView tvProgressIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressIndex1 == null) {
        break missingId;
      }

      id = R.id.tv_progress_index_2;
      TextView tvProgressIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressIndex2 == null) {
        break missingId;
      }

      id = R.id.tv_progress_index_3;
      TextView tvProgressIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressIndex3 == null) {
        break missingId;
      }

      id = R.id.tv_progress_text_1;
      TextView tvProgressText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText1 == null) {
        break missingId;
      }

      id = R.id.tv_progress_text_2;
      TextView tvProgressText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText2 == null) {
        break missingId;
      }

      id = R.id.tv_progress_text_3;
      TextView tvProgressText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText3 == null) {
        break missingId;
      }

      // The View type imposes no cast constraint, so only absence fails this lookup.
      id = R.id.view_1_2;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view_2_3;
      View view23 = ViewBindings.findChildViewById(rootView, id);
      if (view23 == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new LayoutAfterSalesServiceProgressBinding((ConstraintLayout) rootView,
          tvProgressIndex1, tvProgressIndex2, tvProgressIndex3, tvProgressText1, tvProgressText2,
          tvProgressText3, view12, view23);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
