/*
 * Looks up the video settings screen's views by id under a root view and stores them in the
 * activity's fields, then clears those fields on unbind. The one-argument constructor uses the
 * window's decor view as that root. The binding works once: unbind nulls the target, and a second
 * call throws.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class DoctorVideoSettingsAct_ViewBinding implements Unbinder {
  private DoctorVideoSettingsAct target;

  /**
   * The activity's layout must already be set, or the required lookups below fail.
   */
  public DoctorVideoSettingsAct_ViewBinding(DoctorVideoSettingsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoctorVideoSettingsAct_ViewBinding(DoctorVideoSettingsAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // text names the field in that error.
    target.etVideoIntro = Utils.findRequiredViewAsType(source, R.id.et_video_intro, "field 'etVideoIntro'", EditText.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", RoundedImageView.class);
    target.flexDoctorVideoCategory = Utils.findRequiredViewAsType(source, R.id.flex_doctor_video_category, "field 'flexDoctorVideoCategory'", FlexboxLayout.class);
    target.flexSelectedDoctorVideoTag = Utils.findRequiredViewAsType(source, R.id.flex_selected_doctor_video_tag, "field 'flexSelectedDoctorVideoTag'", FlexboxLayout.class);
    target.etVideoTag = Utils.findRequiredViewAsType(source, R.id.et_video_tag, "field 'etVideoTag'", EditText.class);
    target.rbPublicVideo = Utils.findRequiredViewAsType(source, R.id.rb_public_video, "field 'rbPublicVideo'", RadioButton.class);
    target.rbPrivateVideo = Utils.findRequiredViewAsType(source, R.id.rb_private_video, "field 'rbPrivateVideo'", RadioButton.class);
    target.tvCompleteSettings = Utils.findRequiredViewAsType(source, R.id.tv_complete_settings, "field 'tvCompleteSettings'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the fields be cleared after this.target is nulled, so a repeated
    // unbind fails at the check.
    DoctorVideoSettingsAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree.
    target.etVideoIntro = null;
    target.ivVideoCover = null;
    target.flexDoctorVideoCategory = null;
    target.flexSelectedDoctorVideoTag = null;
    target.etVideoTag = null;
    target.rbPublicVideo = null;
    target.rbPrivateVideo = null;
    target.tvCompleteSettings = null;
  }
}
