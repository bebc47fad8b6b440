/*
 * Binds the five views marked with @BindView in DoctorVideoListPlayerAct by looking each id up in
 * a source view and assigning it to the matching field, and clears those fields again in unbind.
 * findRequiredViewAsType checks that each view is present and of the right type, and its message
 * names the field.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.aliyunlistplayer.view.AliyunListPlayerView;

public class DoctorVideoListPlayerAct_ViewBinding implements Unbinder {
  private DoctorVideoListPlayerAct target;

  /**
   * Uses the window's decor view as the source, so the activity's content view must already be
   * set.
   */
  public DoctorVideoListPlayerAct_ViewBinding(DoctorVideoListPlayerAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoctorVideoListPlayerAct_ViewBinding(DoctorVideoListPlayerAct target, View source) {
    this.target = target;

    target.mListPlayerView = Utils.findRequiredViewAsType(source, R.id.list_player_view, "field 'mListPlayerView'", AliyunListPlayerView.class);
    target.mBackImageView = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBackImageView'", ImageView.class);
    target.tvTitleReviewStatus = Utils.findRequiredViewAsType(source, R.id.tv_title_review_status, "field 'tvTitleReviewStatus'", TextView.class);
    target.tvVideoSetting = Utils.findRequiredViewAsType(source, R.id.tv_video_setting, "field 'tvVideoSetting'", TextView.class);
    target.llVideoMenuBar = Utils.findRequiredViewAsType(source, R.id.ll_video_menu_bar, "field 'llVideoMenuBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DoctorVideoListPlayerAct target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListPlayerView = null;
    target.mBackImageView = null;
    target.tvTitleReviewStatus = null;
    target.tvVideoSetting = null;
    target.llVideoMenuBar = null;
  }
}
