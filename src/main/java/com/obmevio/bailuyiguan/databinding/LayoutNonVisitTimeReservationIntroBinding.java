/*
 * Exposes the views of a reservation intro layout: an image and a "got it" text inside a
 * LinearLayout root. A caller inflates the layout, optionally attaching it to a parent, and gets
 * back a binding whose fields bind resolved once. A missing view or a root of the wrong type makes
 * binding fail rather than return a partial object.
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

public final class LayoutNonVisitTimeReservationIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNonVisitTimeReservationImg;

  @NonNull
  public final TextView tvGotIt;

  private LayoutNonVisitTimeReservationIntroBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNonVisitTimeReservationImg, @NonNull TextView tvGotIt) {
    this.rootView = rootView;
    this.ivNonVisitTimeReservationImg = ivNonVisitTimeReservationImg;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment, so the root gets no layout params from a
   * container until it is added to one later.
   */
  @NonNull
  public static LayoutNonVisitTimeReservationIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNonVisitTimeReservationIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_non_visit_time_reservation_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNonVisitTimeReservationIntroBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The first lookup to fail decides the reported id: a missing
    // iv_non_visit_time_reservation_img is reported even if tv_got_it is also absent.
    missingId: {
      id = R.id.iv_non_visit_time_reservation_img;
      ImageView ivNonVisitTimeReservationImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNonVisitTimeReservationImg == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      return new LayoutNonVisitTimeReservationIntroBinding((LinearLayout) rootView,
          ivNonVisitTimeReservationImg, tvGotIt);
    }
    // Reached only by a break, so id holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
