/*
 * Binds a settings panel whose RelativeLayout root holds three HorizontalScrollView and RadioGroup
 * pairs, an EditText, text views, an AppCheckedImageView and plain views. inflate builds the tree
 * from R.layout.layout_visit_setting and passes the root to bind. bind looks up eighteen children
 * by id in a fixed order and throws NullPointerException naming the first one that is missing.
 * Once every lookup succeeds, the private constructor copies the views into public final fields.
 * Callers then read those fields and wire them directly, and use getRoot to place the panel.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;

public final class LayoutVisitSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never looked up by id: bind fills this with the root itself, so it and getRoot() are the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout clVisitSetting;

  @NonNull
  public final HorizontalScrollView hslvReleaseTime;

  @NonNull
  public final HorizontalScrollView hslvStartDate;

  @NonNull
  public final HorizontalScrollView hslvVisitPeriod;

  @NonNull
  public final ImageView ivClose;

  /**
   * The view with id iv_set_video_price must be an AppCheckedImageView or a subclass; any other
   * type makes the assignment in bind fail with ClassCastException rather than return null.
   */
  @NonNull
  public final AppCheckedImageView ivSetVideoPrice;

  @NonNull
  public final RadioGroup rgReleaseTime;

  @NonNull
  public final RadioGroup rgStartDate;

  @NonNull
  public final RadioGroup rgVisitPeriod;

  @NonNull
  public final RelativeLayout rlSetPriceRoot;

  @NonNull
  public final TextView tvCancelOutpatient;

  @NonNull
  public final TextView tvConfirmSetting;

  @NonNull
  public final TextView tvSetVideoPriceTitle;

  /**
   * Typed EditText, so the view with id tv_visit_num must be an EditText or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final EditText tvVisitNum;

  @NonNull
  public final TextView tvVisitPrice;

  @NonNull
  public final TextView tvVisitPriceUnit;

  @NonNull
  public final TextView tvVisitTime;

  @NonNull
  public final View viewSetPriceRootLine;

  @NonNull
  public final View viewVisitTimeClick;

  /**
   * Private so that only bind can build an instance, and only after all eighteen lookups have
   * returned non-null views.
   */
  private LayoutVisitSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clVisitSetting, @NonNull HorizontalScrollView hslvReleaseTime,
      @NonNull HorizontalScrollView hslvStartDate, @NonNull HorizontalScrollView hslvVisitPeriod,
      @NonNull ImageView ivClose, @NonNull AppCheckedImageView ivSetVideoPrice,
      @NonNull RadioGroup rgReleaseTime, @NonNull RadioGroup rgStartDate,
      @NonNull RadioGroup rgVisitPeriod, @NonNull RelativeLayout rlSetPriceRoot,
      @NonNull TextView tvCancelOutpatient, @NonNull TextView tvConfirmSetting,
      @NonNull TextView tvSetVideoPriceTitle, @NonNull EditText tvVisitNum,
      @NonNull TextView tvVisitPrice, @NonNull TextView tvVisitPriceUnit,
      @NonNull TextView tvVisitTime, @NonNull View viewSetPriceRootLine,
      @NonNull View viewVisitTimeClick) {
    this.rootView = rootView;
    this.clVisitSetting = clVisitSetting;
    this.hslvReleaseTime = hslvReleaseTime;
    this.hslvStartDate = hslvStartDate;
    this.hslvVisitPeriod = hslvVisitPeriod;
    this.ivClose = ivClose;
    this.ivSetVideoPrice = ivSetVideoPrice;
    this.rgReleaseTime = rgReleaseTime;
    this.rgStartDate = rgStartDate;
    this.rgVisitPeriod = rgVisitPeriod;
    this.rlSetPriceRoot = rlSetPriceRoot;
    this.tvCancelOutpatient = tvCancelOutpatient;
    this.tvConfirmSetting = tvConfirmSetting;
    this.tvSetVideoPriceTitle = tvSetVideoPriceTitle;
    this.tvVisitNum = tvVisitNum;
    this.tvVisitPrice = tvVisitPrice;
    this.tvVisitPriceUnit = tvVisitPriceUnit;
    this.tvVisitTime = tvVisitTime;
    this.viewSetPriceRootLine = viewSetPriceRootLine;
    this.viewVisitTimeClick = viewVisitTimeClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object as clVisitSetting, because bind passes the root in both positions.
    return rootView;
  }

  @NonNull
  public static LayoutVisitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout params from a parent; the
    // caller is expected to add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here: with true the inflater would return the parent, and bind
    // would then search the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.layout_visit_setting, parent, false);
    // The caller's flag is honoured after inflation by adding the root to the parent, so the
    // binding still wraps the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisitSettingBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException before any
      // child is looked up.
      RelativeLayout clVisitSetting = (RelativeLayout) rootView;

      // findChildViewById searches the root's descendants, so a view with the same id elsewhere in
      // the window cannot satisfy this lookup; the checks run in this order, so id ends on the
      // first missing child.
      id = R.id.hslv_release_time;
      HorizontalScrollView hslvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (hslvReleaseTime == null) {
        break missingId;
      }

      id = R.id.hslv_start_date;
      HorizontalScrollView hslvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (hslvStartDate == null) {
        break missingId;
      }

      id = R.id.hslv_visit_period;
      HorizontalScrollView hslvVisitPeriod = ViewBindings.findChildViewById(rootView, id);
      if (hslvVisitPeriod == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_set_video_price;
      AppCheckedImageView ivSetVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivSetVideoPrice == null) {
        break missingId;
      }

      id = R.id.rg_release_time;
      RadioGroup rgReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (rgReleaseTime == null) {
        break missingId;
      }

      id = R.id.rg_start_date;
      RadioGroup rgStartDate = ViewBindings.findChildViewById(rootView, id);
      if (rgStartDate == null) {
        break missingId;
      }

      id = R.id.rg_visit_period;
      RadioGroup rgVisitPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rgVisitPeriod == null) {
        break missingId;
      }

      id = R.id.rl_set_price_root;
      RelativeLayout rlSetPriceRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlSetPriceRoot == null) {
        break missingId;
      }

      id = R.id.tv_cancel_outpatient;
      TextView tvCancelOutpatient = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOutpatient == null) {
        break missingId;
      }

      id = R.id.tv_confirm_setting;
      TextView tvConfirmSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSetting == null) {
        break missingId;
      }

      id = R.id.tv_set_video_price_title;
      TextView tvSetVideoPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetVideoPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_visit_num;
      // A TextView in the layout under this id would fail the cast at assignment, not the null
      // check.
      EditText tvVisitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitNum == null) {
        break missingId;
      }

      id = R.id.tv_visit_price;
      TextView tvVisitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitPrice == null) {
        break missingId;
      }

      id = R.id.tv_visit_price_unit;
      TextView tvVisitPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_visit_time;
      TextView tvVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTime == null) {
        break missingId;
      }

      id = R.id.view_set_price_root_line;
      View viewSetPriceRootLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSetPriceRootLine == null) {
        break missingId;
      }

      id = R.id.view_visit_time_click;
      View viewVisitTimeClick = ViewBindings.findChildViewById(rootView, id);
      if (viewVisitTimeClick == null) {
        break missingId;
      }

      // rootView is cast again for the root field and also passed as clVisitSetting, so both
      // fields hold one object.
      return new LayoutVisitSettingBinding((RelativeLayout) rootView, clVisitSetting,
          hslvReleaseTime, hslvStartDate, hslvVisitPeriod, ivClose, ivSetVideoPrice,
          rgReleaseTime, rgStartDate, rgVisitPeriod, rlSetPriceRoot, tvCancelOutpatient,
          tvConfirmSetting, tvSetVideoPriceTitle, tvVisitNum, tvVisitPrice, tvVisitPriceUnit,
          tvVisitTime, viewSetPriceRootLine, viewVisitTimeClick);
    }
    // For example, if rg_start_date is absent, the three checks before it pass, and the message
    // names rg_start_date's full resource name in the form package:id/rg_start_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
