/*
 * ButterKnife binding for TakeSignPhotoAct: the two-argument constructor finds the six @BindView
 * views under a root and assigns them to the activity's fields. unbind clears the binding's own
 * reference first and then nulls every one of those fields, so the activity keeps no view
 * references after it runs.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TakeSignPhotoAct_ViewBinding implements Unbinder {
  private TakeSignPhotoAct target;

  @UiThread
  public TakeSignPhotoAct_ViewBinding(TakeSignPhotoAct target) {
    // The single-argument form binds against the activity's decor view, which covers its whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeSignPhotoAct_ViewBinding(TakeSignPhotoAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view isn't of the requested class; the quoted
    // string names the field in that error.
    target.llTakeSignPhoto = Utils.findRequiredViewAsType(source, R.id.ll_take_sign_photo, "field 'llTakeSignPhoto'", LinearLayout.class);
    target.ivHandWriteSignPic = Utils.findRequiredViewAsType(source, R.id.iv_hand_write_sign_pic, "field 'ivHandWriteSignPic'", RoundedImageView.class);
    target.tvReUploadSignPic = Utils.findRequiredViewAsType(source, R.id.tv_re_upload_sign_pic, "field 'tvReUploadSignPic'", TextView.class);
    target.rlTakeSignPhoto = Utils.findRequiredViewAsType(source, R.id.rl_take_sign_photo, "field 'rlTakeSignPhoto'", RelativeLayout.class);
    target.ivHandWriteSignSample = Utils.findRequiredViewAsType(source, R.id.iv_hand_write_sign_sample, "field 'ivHandWriteSignSample'", RoundedImageView.class);
    target.ivStampPhotoSample = Utils.findRequiredViewAsType(source, R.id.iv_stamp_photo_sample, "field 'ivStampPhotoSample'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeSignPhotoAct target = this.target;
    // A second unbind throws IllegalStateException because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled only after target is cleared, so a repeated call fails before touching
    // the activity.
    target.llTakeSignPhoto = null;
    target.ivHandWriteSignPic = null;
    target.tvReUploadSignPic = null;
    target.rlTakeSignPhoto = null;
    target.ivHandWriteSignSample = null;
    target.ivStampPhotoSample = null;
  }
}
