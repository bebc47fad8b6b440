/*
 * Binds a settings panel whose RelativeLayout root holds three HorizontalScrollView and RadioGroup
 * pairs, two EditTexts, a RelativeLayout, a close ImageView and text views. inflate creates the
 * tree from R.layout.layout_visit_setting_new and hands the root to bind. bind resolves fifteen
 * children by id in a fixed order and throws on the first one missing. The private constructor
 * stores the results in public final fields, which callers read directly; getRoot exposes the root
 * for placement.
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

public final class LayoutVisitSettingNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled by bind with the root itself rather than a child lookup, so it is identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout clVisitSetting;

  /**
   * Both etVisitPrice and tvVisitNum are EditTexts, so their ids must name EditText views in the
   * layout; any other view type fails the cast in bind.
   */
  @NonNull
  public final EditText etVisitPrice;

  @NonNull
  public final HorizontalScrollView hslvReleaseTime;

  @NonNull
  public final HorizontalScrollView hslvStartDate;

  @NonNull
  public final HorizontalScrollView hslvVisitPeriod;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioGroup rgReleaseTime;

  @NonNull
  public final RadioGroup rgStartDate;

  @NonNull
  public final RadioGroup rgVisitPeriod;

  @NonNull
  public final RelativeLayout rlVisitTime;

  @NonNull
  public final TextView tvCancelOutpatient;

  @NonNull
  public final TextView tvConfirmSetting;

  @NonNull
  public final EditText tvVisitNum;

  @NonNull
  public final TextView tvVisitNumUnit;

  @NonNull
  public final TextView tvVisitPriceUnit;

  @NonNull
  public final TextView tvVisitTime;

  /**
   * Private: bind is the only caller, and it calls this only after every lookup has returned a
   * non-null view.
   */
  private LayoutVisitSettingNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clVisitSetting, @NonNull EditText etVisitPrice,
      @NonNull HorizontalScrollView hslvReleaseTime, @NonNull HorizontalScrollView hslvStartDate,
      @NonNull HorizontalScrollView hslvVisitPeriod, @NonNull ImageView ivClose,
      @NonNull RadioGroup rgReleaseTime, @NonNull RadioGroup rgStartDate,
      @NonNull RadioGroup rgVisitPeriod, @NonNull RelativeLayout rlVisitTime,
      @NonNull TextView tvCancelOutpatient, @NonNull TextView tvConfirmSetting,
      @NonNull EditText tvVisitNum, @NonNull TextView tvVisitNumUnit,
      @NonNull TextView tvVisitPriceUnit, @NonNull TextView tvVisitTime) {
    this.rootView = rootView;
    this.clVisitSetting = clVisitSetting;
    this.etVisitPrice = etVisitPrice;
    this.hslvReleaseTime = hslvReleaseTime;
    this.hslvStartDate = hslvStartDate;
    this.hslvVisitPeriod = hslvVisitPeriod;
    this.ivClose = ivClose;
    this.rgReleaseTime = rgReleaseTime;
    this.rgStartDate = rgStartDate;
    this.rgVisitPeriod = rgVisitPeriod;
    this.rlVisitTime = rlVisitTime;
    this.tvCancelOutpatient = tvCancelOutpatient;
    this.tvConfirmSetting = tvConfirmSetting;
    this.tvVisitNum = tvVisitNum;
    this.tvVisitNumUnit = tvVisitNumUnit;
    this.tvVisitPriceUnit = tvVisitPriceUnit;
    this.tvVisitTime = tvVisitTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVisitSettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container; the caller must add getRoot() somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisitSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's own root, which is what bind
    // needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_visit_setting_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisitSettingNewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a RelativeLayout, before any child
      // is looked up.
      RelativeLayout clVisitSetting = (RelativeLayout) rootView;

      // Each lookup searches the root's descendants only; the first absent id ends the block with
      // id still set to it.
      id = R.id.et_visit_price;
      EditText etVisitPrice = ViewBindings.findChildViewById(rootView, id);
      if (etVisitPrice == null) {
        break missingId;
      }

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

      id = R.id.rl_visit_time;
      RelativeLayout rlVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (rlVisitTime == null) {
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

      id = R.id.tv_visit_num;
      EditText tvVisitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitNum == null) {
        break missingId;
      }

      id = R.id.tv_visit_num_unit;
      TextView tvVisitNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitNumUnit == null) {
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

      // The root appears twice, as the root field and as clVisitSetting.
      return new LayoutVisitSettingNewBinding((RelativeLayout) rootView, clVisitSetting, etVisitPrice,
          hslvReleaseTime, hslvStartDate, hslvVisitPeriod, ivClose, rgReleaseTime, rgStartDate,
          rgVisitPeriod, rlVisitTime, tvCancelOutpatient, tvConfirmSetting, tvVisitNum,
          tvVisitNumUnit, tvVisitPriceUnit, tvVisitTime);
    }
    // If rl_visit_time is absent, the message names its full resource name in the form
    // package:id/rl_visit_time, even if views checked later are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
