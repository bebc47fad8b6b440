/*
 * Binds the content_give_free_question layout: a LinearLayout root with three ConstraintLayout
 * rows, three AppCheckedImageView views, their three title text views, and the negtive and
 * positive text views. inflate builds the view tree without attaching it, attaches it on request,
 * and calls bind. bind finds all eleven children by id in a fixed order, throws for the first
 * missing one, and otherwise passes them to the private constructor. The resulting binding only
 * exposes references; it keeps no state beyond the views themselves.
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
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;

public final class ContentGiveFreeQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id like the other children; the binding relies on no nesting between this layout and
   * iv24Hour or tv24HourTitle.
   */
  @NonNull
  public final ConstraintLayout cl24Hour;

  @NonNull
  public final ConstraintLayout clFreeCurrentService;

  @NonNull
  public final ConstraintLayout clOneTime;

  /**
   * Typed as AppCheckedImageView. findChildViewById is generic, so a view of another class under
   * this id fails here with ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public final AppCheckedImageView iv24Hour;

  @NonNull
  public final AppCheckedImageView ivFreeCurrentService;

  @NonNull
  public final AppCheckedImageView ivOneTime;

  /**
   * Named negtive to match the layout id it is looked up by.
   */
  @NonNull
  public final TextView negtive;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView tv24HourTitle;

  @NonNull
  public final TextView tvFreeCurrentServiceTitle;

  @NonNull
  public final TextView tvOneTimeTitle;

  /**
   * Private, so the only way to obtain an instance is through bind, which checks all eleven
   * references first.
   */
  private ContentGiveFreeQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl24Hour, @NonNull ConstraintLayout clFreeCurrentService,
      @NonNull ConstraintLayout clOneTime, @NonNull AppCheckedImageView iv24Hour,
      @NonNull AppCheckedImageView ivFreeCurrentService, @NonNull AppCheckedImageView ivOneTime,
      @NonNull TextView negtive, @NonNull TextView positive, @NonNull TextView tv24HourTitle,
      @NonNull TextView tvFreeCurrentServiceTitle, @NonNull TextView tvOneTimeTitle) {
    this.rootView = rootView;
    this.cl24Hour = cl24Hour;
    this.clFreeCurrentService = clFreeCurrentService;
    this.clOneTime = clOneTime;
    this.iv24Hour = iv24Hour;
    this.ivFreeCurrentService = ivFreeCurrentService;
    this.ivOneTime = ivOneTime;
    this.negtive = negtive;
    this.positive = positive;
    this.tv24HourTitle = tv24HourTitle;
    this.tvFreeCurrentServiceTitle = tvFreeCurrentServiceTitle;
    this.tvOneTimeTitle = tvOneTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGiveFreeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGiveFreeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root that bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.content_give_free_question, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGiveFreeQuestionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The three rows are checked first, then the image views, then the text views. A layout
      // missing only iv_one_time passes the first five lookups and breaks at the sixth, with id
      // set to R.id.iv_one_time.
      id = R.id.cl_24_hour;
      ConstraintLayout cl24Hour = ViewBindings.findChildViewById(rootView, id);
      if (cl24Hour == null) {
        break missingId;
      }

      id = R.id.cl_free_current_service;
      ConstraintLayout clFreeCurrentService = ViewBindings.findChildViewById(rootView, id);
      if (clFreeCurrentService == null) {
        break missingId;
      }

      id = R.id.cl_one_time;
      ConstraintLayout clOneTime = ViewBindings.findChildViewById(rootView, id);
      if (clOneTime == null) {
        break missingId;
      }

      id = R.id.iv_24_hour;
      // The assignment to an AppCheckedImageView local is where a view of the wrong type under
      // this id is rejected.
      AppCheckedImageView iv24Hour = ViewBindings.findChildViewById(rootView, id);
      if (iv24Hour == null) {
        break missingId;
      }

      id = R.id.iv_free_current_service;
      AppCheckedImageView ivFreeCurrentService = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeCurrentService == null) {
        break missingId;
      }

      id = R.id.iv_one_time;
      AppCheckedImageView ivOneTime = ViewBindings.findChildViewById(rootView, id);
      if (ivOneTime == null) {
        break missingId;
      }

      // negtive and positive are checked before the three titles, so a layout missing both
      // positive and tv_24_hour_title reports positive.
      id = R.id.negtive;
      TextView negtive = ViewBindings.findChildViewById(rootView, id);
      if (negtive == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.tv_24_hour_title;
      TextView tv24HourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv24HourTitle == null) {
        break missingId;
      }

      id = R.id.tv_free_current_service_title;
      TextView tvFreeCurrentServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCurrentServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_one_time_title;
      TextView tvOneTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTimeTitle == null) {
        break missingId;
      }

      // All eleven references are non-null at this point. The cast still throws ClassCastException
      // if the root is not a LinearLayout.
      return new ContentGiveFreeQuestionBinding((LinearLayout) rootView, cl24Hour,
          clFreeCurrentService, clOneTime, iv24Hour, ivFreeCurrentService, ivOneTime, negtive,
          positive, tv24HourTitle, tvFreeCurrentServiceTitle, tvOneTimeTitle);
    }
    // Only reached through a break. For the iv_one_time example, the message ends in
    // ":id/iv_one_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
