/*
 * Finds nine required views in the performance-detail layout and stores them in
 * PerformanceDetailAct's fields, then sets those fields back to null on unbind. Each lookup goes
 * through ButterKnife's Utils, which throws if the id is missing from the hierarchy or the view is
 * not of the given class. The one-argument constructor searches the window's decor view, so it
 * must run after the activity has set its content view. unbind works only once: it clears the
 * stored target before touching fields, so a second call throws IllegalStateException.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PerformanceDetailAct_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private PerformanceDetailAct target;

  public PerformanceDetailAct_ViewBinding(PerformanceDetailAct target) {
    // The decor view is the root of the whole window, so any view set as content can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public PerformanceDetailAct_ViewBinding(PerformanceDetailAct target, View source) {
    this.target = target;

    // The quoted description only appears in the exception message when this view is missing or
    // has the wrong type.
    target.vpPerformanceLevelList = Utils.findRequiredViewAsType(source, R.id.vp_performance_level_list, "field 'vpPerformanceLevelList'", ViewPager.class);
    target.tvPennantNameLevel = Utils.findRequiredViewAsType(source, R.id.tv_pennant_name_level, "field 'tvPennantNameLevel'", TextView.class);
    target.tvPennantDesc = Utils.findRequiredViewAsType(source, R.id.tv_pennant_desc, "field 'tvPennantDesc'", TextView.class);
    target.rvPennantLevelList = Utils.findRequiredViewAsType(source, R.id.rv_pennant_level_list, "field 'rvPennantLevelList'", RecyclerView.class);
    target.ivGiftImg = Utils.findRequiredViewAsType(source, R.id.iv_gift_img, "field 'ivGiftImg'", RoundedImageView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.tvGiftDesc = Utils.findRequiredViewAsType(source, R.id.tv_gift_desc, "field 'tvGiftDesc'", TextView.class);
    target.tvGetGift = Utils.findRequiredViewAsType(source, R.id.tv_get_gift, "field 'tvGetGift'", AppCompatCheckedTextView.class);
    target.clGift = Utils.findRequiredViewAsType(source, R.id.cl_gift, "field 'clGift'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    PerformanceDetailAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind fails at the check above, even if a later step
    // throws.
    this.target = null;

    target.vpPerformanceLevelList = null;
    target.tvPennantNameLevel = null;
    target.tvPennantDesc = null;
    target.rvPennantLevelList = null;
    target.ivGiftImg = null;
    target.tvGiftName = null;
    target.tvGiftDesc = null;
    target.tvGetGift = null;
    target.clGift = null;
  }
}
