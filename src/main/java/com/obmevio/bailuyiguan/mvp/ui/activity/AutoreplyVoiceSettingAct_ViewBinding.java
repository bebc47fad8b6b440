/*
 * Links six views from an activity's layout to that activity's fields, and releases them again.
 * The one-argument constructor searches the window's decor view. The two-argument constructor
 * searches any root view given to it, and casts each match to its field's type. unbind then nulls
 * those fields once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;

public class AutoreplyVoiceSettingAct_ViewBinding implements Unbinder {
  private AutoreplyVoiceSettingAct target;

  public AutoreplyVoiceSettingAct_ViewBinding(AutoreplyVoiceSettingAct target) {
    // The content view must already be set, or the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public AutoreplyVoiceSettingAct_ViewBinding(AutoreplyVoiceSettingAct target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, using the quoted
    // field name in its message.
    target.tvRecordState = Utils.findRequiredViewAsType(source, R.id.tv_record_state, "field 'tvRecordState'", TextView.class);
    target.ivVoicePlayPause = Utils.findRequiredViewAsType(source, R.id.iv_voice_play_pause, "field 'ivVoicePlayPause'", AppCheckedImageView.class);
    target.tvVoiceDuration = Utils.findRequiredViewAsType(source, R.id.tv_voice_duration, "field 'tvVoiceDuration'", TextView.class);
    target.pbVoiceProgress = Utils.findRequiredViewAsType(source, R.id.pb_voice_progress, "field 'pbVoiceProgress'", ProgressBar.class);
    target.tvVoiceRecordHint = Utils.findRequiredViewAsType(source, R.id.tv_voice_record_hint, "field 'tvVoiceRecordHint'", TextView.class);
    target.ivVoiceRecord = Utils.findRequiredViewAsType(source, R.id.iv_voice_record, "field 'ivVoiceRecord'", ImageView.class);
  }

  @Override
  public void unbind() {
    AutoreplyVoiceSettingAct target = this.target;
    // A second unbind throws here, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecordState = null;
    target.ivVoicePlayPause = null;
    target.tvVoiceDuration = null;
    target.pbVoiceProgress = null;
    target.tvVoiceRecordHint = null;
    target.ivVoiceRecord = null;
  }
}
