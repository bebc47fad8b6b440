/*
 * Attaches DocReplyServiceAct's view fields to views found in a source view tree and routes clicks
 * on the two edit texts to the activity's onViewClicked. The one-argument constructor uses the
 * window's decor view as that tree; the two-argument constructor does the lookups. Each required
 * lookup throws, quoting the field description, when the id is absent or the view has another
 * type. unbind reverses the work exactly once: it nulls the fields, detaches both listeners and
 * forgets the target, so a second call throws.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obmevio.bailuyiguan.R;

/**
 * Binds DocReplyServiceAct's fields and the two edit buttons' clicks to views in the layout.
 */
public class DocReplyServiceAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and this null is what unbind checks to detect an earlier unbind.
   */
  private DocReplyServiceAct target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View editAutoreplyContentView;

  private View editGreetingContentView;

  public DocReplyServiceAct_ViewBinding(DocReplyServiceAct target) {
    // The decor view is the window's root, so every id in the activity's content can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public DocReplyServiceAct_ViewBinding(final DocReplyServiceAct target, View source) {
    this.target = target;

    View view;
    // The local view is reused because each clickable view needs one lookup that serves both the
    // field cast and the listener.
    target.cbAutoReply = Utils.findRequiredViewAsType(source, R.id.cb_auto_reply, "field 'cbAutoReply'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_autoreply_content, "field 'tvEditAutoreplyContent' and method 'onViewClicked'");
    target.tvEditAutoreplyContent = Utils.castView(view, R.id.tv_edit_autoreply_content, "field 'tvEditAutoreplyContent'", TextView.class);
    editAutoreplyContentView = view;
    // Both listeners call the same onViewClicked, and the activity tells them apart by the view
    // passed in. DebouncingOnClickListener ignores a click that follows another almost at once, so
    // a double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbGreetingEnabled = Utils.findRequiredViewAsType(source, R.id.cb_greeting_enabled, "field 'cbGreetingEnabled'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_greeting_content, "field 'tvEditGreetingContent' and method 'onViewClicked'");
    target.tvEditGreetingContent = Utils.castView(view, R.id.tv_edit_greeting_content, "field 'tvEditGreetingContent'", TextView.class);
    editGreetingContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbMuteSetting = Utils.findRequiredViewAsType(source, R.id.cb_mute_setting, "field 'cbMuteSetting'", CheckBox.class);
    target.rvMuteTime = Utils.findRequiredViewAsType(source, R.id.rv_mute_time, "field 'rvMuteTime'", RecyclerView.class);
    target.ivAutoReplyImg = Utils.findRequiredViewAsType(source, R.id.iv_auto_reply_img, "field 'ivAutoReplyImg'", RoundedImageView.class);
    target.tvDelAutoReplyImg = Utils.findRequiredViewAsType(source, R.id.tv_del_auto_reply_img, "field 'tvDelAutoReplyImg'", TextView.class);
    target.ivCallRecordPlay = Utils.findRequiredViewAsType(source, R.id.iv_call_record_play, "field 'ivCallRecordPlay'", ImageView.class);
    target.tvVoiceDuration = Utils.findRequiredViewAsType(source, R.id.tv_voice_duration, "field 'tvVoiceDuration'", TextView.class);
    target.tvVoiceState = Utils.findRequiredViewAsType(source, R.id.tv_voice_state, "field 'tvVoiceState'", TextView.class);
    target.tvEditAutoreplyVoice = Utils.findRequiredViewAsType(source, R.id.tv_edit_autoreply_voice, "field 'tvEditAutoreplyVoice'", TextView.class);
    target.ivGreetingImg = Utils.findRequiredViewAsType(source, R.id.iv_greeting_img, "field 'ivGreetingImg'", RoundedImageView.class);
    target.tvGreetingContent = Utils.findRequiredViewAsType(source, R.id.tv_greeting_content, "field 'tvGreetingContent'", TextView.class);
    target.llAutoreplyVoiceInfo = Utils.findRequiredViewAsType(source, R.id.ll_autoreply_voice_info, "field 'llAutoreplyVoiceInfo'", LinearLayout.class);
    target.tvAutoReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_auto_reply_content, "field 'tvAutoReplyContent'", TextView.class);
  }

  @Override
  public void unbind() {
    DocReplyServiceAct target = this.target;
    // Copying the target into a local first means a second unbind fails here instead of touching
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAutoReply = null;
    target.tvEditAutoreplyContent = null;
    target.cbGreetingEnabled = null;
    target.tvEditGreetingContent = null;
    target.cbMuteSetting = null;
    target.rvMuteTime = null;
    target.ivAutoReplyImg = null;
    target.tvDelAutoReplyImg = null;
    target.ivCallRecordPlay = null;
    target.tvVoiceDuration = null;
    target.tvVoiceState = null;
    target.tvEditAutoreplyVoice = null;
    target.ivGreetingImg = null;
    target.tvGreetingContent = null;
    target.llAutoreplyVoiceInfo = null;
    target.tvAutoReplyContent = null;

    // The listeners are removed before the references are dropped, so the views stop holding
    // anonymous listeners that reference target.
    editAutoreplyContentView.setOnClickListener(null);
    editAutoreplyContentView = null;
    editGreetingContentView.setOnClickListener(null);
    editGreetingContentView = null;
  }
}
