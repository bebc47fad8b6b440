/*
 * Binds the activity_video_inquiry_list layout to six typed view references, among them a
 * SmartRefreshLayout, a RecyclerView and a SearchableTitleBar. Each inflate overload builds the
 * tree and passes its root to bind. bind searches for each required id in turn and builds the
 * binding only when all six were found; otherwise it throws a NullPointerException naming the
 * first absent id. The fields are final and are set once in the private constructor.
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
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holding a binding means every lookup succeeded, so callers need no null checks on its fields.
 */
public final class ActivityVideoInquiryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReserveDate;

  @NonNull
  public final SmartRefreshLayout myRefreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SearchableTitleBar searchableTitleBar;

  @NonNull
  public final TextView tvEnterVideoRoom;

  @NonNull
  public final TextView tvReserveDate;

  private ActivityVideoInquiryListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReserveDate, @NonNull SmartRefreshLayout myRefreshLayout,
      @NonNull RecyclerView rvContent, @NonNull SearchableTitleBar searchableTitleBar,
      @NonNull TextView tvEnterVideoRoom, @NonNull TextView tvReserveDate) {
    this.rootView = rootView;
    this.llReserveDate = llReserveDate;
    this.myRefreshLayout = myRefreshLayout;
    this.rvContent = rvContent;
    this.searchableTitleBar = searchableTitleBar;
    this.tvEnterVideoRoom = tvEnterVideoRoom;
    this.tvReserveDate = tvReserveDate;
  }

  /**
   * Returns the same LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ActivityVideoInquiryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoInquiryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params suited to parent;
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_video_inquiry_list, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoInquiryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookups are checked in order. If my_refreshLayout and tv_reserve_date are both absent,
    // the message names my_refreshLayout, because the break happens there and later ids are never
    // tried.
    missingId: {
      id = R.id.ll_reserve_date;
      LinearLayout llReserveDate = ViewBindings.findChildViewById(rootView, id);
      if (llReserveDate == null) {
        break missingId;
      }

      id = R.id.my_refreshLayout;
      SmartRefreshLayout myRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (myRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.searchableTitleBar;
      // The result type comes from the variable being assigned, so a view with this id that is not
      // a SearchableTitleBar raises a ClassCastException, not the missing-view exception.
      SearchableTitleBar searchableTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (searchableTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_enter_video_room;
      TextView tvEnterVideoRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterVideoRoom == null) {
        break missingId;
      }

      id = R.id.tv_reserve_date;
      TextView tvReserveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityVideoInquiryListBinding((LinearLayout) rootView, llReserveDate,
          myRefreshLayout, rvContent, searchableTitleBar, tvEnterVideoRoom, tvReserveDate);
    }
    // id still holds the id of the failed lookup, and getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
