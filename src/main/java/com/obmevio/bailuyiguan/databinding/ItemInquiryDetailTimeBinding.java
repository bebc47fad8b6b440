/*
 * Binds item_inquiry_detail_time, a ConstraintLayout root with two TextViews and three views held
 * only as plain View. inflate creates the layout and defers to bind, which resolves all five ids
 * in order. The binding is constructed only once every id is found. Fields typed View accept
 * whatever view class the layout uses for those ids, so callers get only View methods on them
 * unless they cast.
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

public final class ItemInquiryDetailTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInquiryDetailDateTime;

  /**
   * Typed View despite its tv prefix, so neither this field nor its lookup requires that element
   * to be a TextView.
   */
  @NonNull
  public final View tvInquiryDetailDateTimeIndicator;

  @NonNull
  public final TextView tvInquiryDetailDateTimeIndicatorLatest;

  /**
   * Plain View: bind requires only that some view with id view_time_line_left exists.
   */
  @NonNull
  public final View viewTimeLineLeft;

  @NonNull
  public final View viewTimeLineRight;

  private ItemInquiryDetailTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInquiryDetailDateTime, @NonNull View tvInquiryDetailDateTimeIndicator,
      @NonNull TextView tvInquiryDetailDateTimeIndicatorLatest, @NonNull View viewTimeLineLeft,
      @NonNull View viewTimeLineRight) {
    this.rootView = rootView;
    this.tvInquiryDetailDateTime = tvInquiryDetailDateTime;
    this.tvInquiryDetailDateTimeIndicator = tvInquiryDetailDateTimeIndicator;
    this.tvInquiryDetailDateTimeIndicatorLatest = tvInquiryDetailDateTimeIndicatorLatest;
    this.viewTimeLineLeft = viewTimeLineLeft;
    this.viewTimeLineRight = viewTimeLineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryDetailTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryDetailTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for LayoutParams but not attached; attaching is left to the branch
    // below.
    View root = inflater.inflate(R.layout.item_inquiry_detail_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryDetailTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_inquiry_detail_date_time;
      TextView tvInquiryDetailDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryDetailDateTime == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_detail_date_time_indicator;
      // Declared as View, so any view class found under this id is accepted without a cast
      // failure.
      View tvInquiryDetailDateTimeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryDetailDateTimeIndicator == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_detail_date_time_indicator_latest;
      TextView tvInquiryDetailDateTimeIndicatorLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryDetailDateTimeIndicatorLatest == null) {
        break missingId;
      }

      id = R.id.view_time_line_left;
      View viewTimeLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeLineLeft == null) {
        break missingId;
      }

      id = R.id.view_time_line_right;
      View viewTimeLineRight = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeLineRight == null) {
        break missingId;
      }

      // Constructing only here means all five fields are non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemInquiryDetailTimeBinding((ConstraintLayout) rootView, tvInquiryDetailDateTime,
          tvInquiryDetailDateTimeIndicator, tvInquiryDetailDateTimeIndicatorLatest,
          viewTimeLineLeft, viewTimeLineRight);
    }
    // Example: if view_time_line_right is the only missing view, four lookups pass and the message
    // names id/view_time_line_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
