/*
 * Binds the layout_video_service_reservation_time_interval tree under a ConstraintLayout root: the
 * WheelViews options1, options2 and options3, the LinearLayout optionspicker and the TextView
 * tvPvCommit. inflate turns the layout into views and passes the root to bind, which looks up the
 * five children in order and builds the binding only if every lookup succeeds. The fields are
 * final and set once in the private constructor, so the binding keeps pointing at the same views
 * for its lifetime.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.contrarywind.view.WheelView;

public final class LayoutVideoServiceReservationTimeIntervalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvPvCommit;

  private LayoutVideoServiceReservationTimeIntervalBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView tvPvCommit) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvPvCommit = tvPvCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose root is not attached to any parent and carries no container
   * LayoutParams.
   */
  @NonNull
  public static LayoutVideoServiceReservationTimeIntervalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoServiceReservationTimeIntervalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so inflation never adds the root to parent by itself;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_video_service_reservation_time_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoServiceReservationTimeIntervalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The three wheels are checked before optionspicker and tvPvCommit. For example, if options1
      // and options2 are present but options3 is absent, the break leaves id at options3 and the
      // message names it.
      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tv_pv_commit;
      TextView tvPvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvPvCommit == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; a root of any other class throws
      // ClassCastException here, even after all children were found.
      return new LayoutVideoServiceReservationTimeIntervalBinding((ConstraintLayout) rootView,
          options1, options2, options3, optionspicker, tvPvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
