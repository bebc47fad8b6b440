/*
 * Binds the activity_doc_reply_service layout, exposing nineteen required child views under a
 * LinearLayout root. These are three CheckBoxes, two RoundedImageViews, an ImageView, a
 * LinearLayout, a RecyclerView and eleven TextViews. Both inflate overloads end in bind, which
 * checks every child in declaration order before constructing the object. Because of that check, a
 * caller holding an instance can use any field without a null check. Callers that already have the
 * inflated tree call bind directly.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityDocReplyServiceBinding implements ViewBinding {
  /**
   * Readable only through getRoot; bind guarantees it is the LinearLayout at the top of the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAutoReply;

  @NonNull
  public final CheckBox cbGreetingEnabled;

  @NonNull
  public final CheckBox cbMuteSetting;

  /**
   * RoundedImageView comes from the makeramen library. The lookup casts to that class, so the
   * layout must declare this id with that view type.
   */
  @NonNull
  public final RoundedImageView ivAutoReplyImg;

  @NonNull
  public final ImageView ivCallRecordPlay;

  @NonNull
  public final RoundedImageView ivGreetingImg;

  @NonNull
  public final LinearLayout llAutoreplyVoiceInfo;

  /**
   * Only the RecyclerView itself is held. No adapter or layout manager is set here, and without a
   * layout manager it shows no rows.
   */
  @NonNull
  public final RecyclerView rvMuteTime;

  @NonNull
  public final TextView tvAutoReplyContent;

  @NonNull
  public final TextView tvAutoReplyDesc;

  @NonNull
  public final TextView tvDelAutoReplyImg;

  @NonNull
  public final TextView tvEditAutoreplyContent;

  @NonNull
  public final TextView tvEditAutoreplyVoice;

  @NonNull
  public final TextView tvEditGreetingContent;

  @NonNull
  public final TextView tvGreetingContent;

  @NonNull
  public final TextView tvGreetingDesc;

  @NonNull
  public final TextView tvMuteDesc;

  @NonNull
  public final TextView tvVoiceDuration;

  @NonNull
  public final TextView tvVoiceState;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor just stores the references.
   */
  private ActivityDocReplyServiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAutoReply, @NonNull CheckBox cbGreetingEnabled,
      @NonNull CheckBox cbMuteSetting, @NonNull RoundedImageView ivAutoReplyImg,
      @NonNull ImageView ivCallRecordPlay, @NonNull RoundedImageView ivGreetingImg,
      @NonNull LinearLayout llAutoreplyVoiceInfo, @NonNull RecyclerView rvMuteTime,
      @NonNull TextView tvAutoReplyContent, @NonNull TextView tvAutoReplyDesc,
      @NonNull TextView tvDelAutoReplyImg, @NonNull TextView tvEditAutoreplyContent,
      @NonNull TextView tvEditAutoreplyVoice, @NonNull TextView tvEditGreetingContent,
      @NonNull TextView tvGreetingContent, @NonNull TextView tvGreetingDesc,
      @NonNull TextView tvMuteDesc, @NonNull TextView tvVoiceDuration,
      @NonNull TextView tvVoiceState) {
    this.rootView = rootView;
    this.cbAutoReply = cbAutoReply;
    this.cbGreetingEnabled = cbGreetingEnabled;
    this.cbMuteSetting = cbMuteSetting;
    this.ivAutoReplyImg = ivAutoReplyImg;
    this.ivCallRecordPlay = ivCallRecordPlay;
    this.ivGreetingImg = ivGreetingImg;
    this.llAutoreplyVoiceInfo = llAutoreplyVoiceInfo;
    this.rvMuteTime = rvMuteTime;
    this.tvAutoReplyContent = tvAutoReplyContent;
    this.tvAutoReplyDesc = tvAutoReplyDesc;
    this.tvDelAutoReplyImg = tvDelAutoReplyImg;
    this.tvEditAutoreplyContent = tvEditAutoreplyContent;
    this.tvEditAutoreplyVoice = tvEditAutoreplyVoice;
    this.tvEditGreetingContent = tvEditGreetingContent;
    this.tvGreetingContent = tvGreetingContent;
    this.tvGreetingDesc = tvGreetingDesc;
    this.tvMuteDesc = tvMuteDesc;
    this.tvVoiceDuration = tvVoiceDuration;
    this.tvVoiceState = tvVoiceState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was passed to bind, not a copy or a parent container.
    return rootView;
  }

  @NonNull
  public static ActivityDocReplyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach; the caller then places the
    // root, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocReplyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so it returns this layout's own root. The
    // parent still supplies the root's layout params when it is given.
    View root = inflater.inflate(R.layout.activity_doc_reply_service, parent, false);
    // Attaching is done here by hand instead. A null parent with attachToParent true makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocReplyServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id before searching. When a view is absent, the break leaves that id
    // in place for the error message below. Lookups follow field order, so the first missing view
    // in that order is the one reported.
    missingId: {
      id = R.id.cb_auto_reply;
      CheckBox cbAutoReply = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoReply == null) {
        break missingId;
      }

      id = R.id.cb_greeting_enabled;
      CheckBox cbGreetingEnabled = ViewBindings.findChildViewById(rootView, id);
      if (cbGreetingEnabled == null) {
        break missingId;
      }

      id = R.id.cb_mute_setting;
      CheckBox cbMuteSetting = ViewBindings.findChildViewById(rootView, id);
      if (cbMuteSetting == null) {
        break missingId;
      }

      id = R.id.iv_auto_reply_img;
      // The generic findChildViewById casts its result to the declared local type; a view of
      // another class under this id throws ClassCastException.
      RoundedImageView ivAutoReplyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoReplyImg == null) {
        break missingId;
      }

      id = R.id.iv_call_record_play;
      ImageView ivCallRecordPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivCallRecordPlay == null) {
        break missingId;
      }

      id = R.id.iv_greeting_img;
      RoundedImageView ivGreetingImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGreetingImg == null) {
        break missingId;
      }

      id = R.id.ll_autoreply_voice_info;
      LinearLayout llAutoreplyVoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAutoreplyVoiceInfo == null) {
        break missingId;
      }

      id = R.id.rv_mute_time;
      // Like every lookup here, this searches the children of rootView by id; a null result stops
      // the whole bind at once.
      RecyclerView rvMuteTime = ViewBindings.findChildViewById(rootView, id);
      if (rvMuteTime == null) {
        break missingId;
      }

      id = R.id.tv_auto_reply_content;
      TextView tvAutoReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_auto_reply_desc;
      TextView tvAutoReplyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoReplyDesc == null) {
        break missingId;
      }

      id = R.id.tv_del_auto_reply_img;
      TextView tvDelAutoReplyImg = ViewBindings.findChildViewById(rootView, id);
      if (tvDelAutoReplyImg == null) {
        break missingId;
      }

      id = R.id.tv_edit_autoreply_content;
      TextView tvEditAutoreplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAutoreplyContent == null) {
        break missingId;
      }

      id = R.id.tv_edit_autoreply_voice;
      TextView tvEditAutoreplyVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAutoreplyVoice == null) {
        break missingId;
      }

      id = R.id.tv_edit_greeting_content;
      TextView tvEditGreetingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEditGreetingContent == null) {
        break missingId;
      }

      id = R.id.tv_greeting_content;
      TextView tvGreetingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetingContent == null) {
        break missingId;
      }

      id = R.id.tv_greeting_desc;
      TextView tvGreetingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetingDesc == null) {
        break missingId;
      }

      id = R.id.tv_mute_desc;
      TextView tvMuteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteDesc == null) {
        break missingId;
      }

      id = R.id.tv_voice_duration;
      TextView tvVoiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceDuration == null) {
        break missingId;
      }

      id = R.id.tv_voice_state;
      TextView tvVoiceState = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceState == null) {
        break missingId;
      }

      // All nineteen lookups have succeeded at this point. The cast requires the root to be a
      // LinearLayout, otherwise ClassCastException is thrown here.
      return new ActivityDocReplyServiceBinding((LinearLayout) rootView, cbAutoReply,
          cbGreetingEnabled, cbMuteSetting, ivAutoReplyImg, ivCallRecordPlay, ivGreetingImg,
          llAutoreplyVoiceInfo, rvMuteTime, tvAutoReplyContent, tvAutoReplyDesc, tvDelAutoReplyImg,
          tvEditAutoreplyContent, tvEditAutoreplyVoice, tvEditGreetingContent, tvGreetingContent,
          tvGreetingDesc, tvMuteDesc, tvVoiceDuration, tvVoiceState);
    }
    // Only reachable through a break. getResourceName gives a name of the form package:id/entry,
    // so a missing tv_voice_state is reported with a name ending in id/tv_voice_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
