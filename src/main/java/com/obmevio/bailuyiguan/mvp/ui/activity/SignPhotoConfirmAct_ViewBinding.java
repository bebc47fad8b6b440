/*
 * Binds the photo preview and the retake and upload buttons of SignPhotoConfirmAct by id and type,
 * and nulls them again on unbind. A missing view fails at construction with the field named in the
 * message.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SignPhotoConfirmAct_ViewBinding implements Unbinder {
  private SignPhotoConfirmAct target;

  public SignPhotoConfirmAct_ViewBinding(SignPhotoConfirmAct target) {
    // Searches the window decor view, so setContentView must have run on the target first.
    this(target, target.getWindow().getDecorView());
  }

  public SignPhotoConfirmAct_ViewBinding(SignPhotoConfirmAct target, View source) {
    this.target = target;

    target.ivSignPhotoConfirm = Utils.findRequiredViewAsType(source, R.id.iv_sign_photo_confirm, "field 'ivSignPhotoConfirm'", RoundedImageView.class);
    target.tvReTakeSignPhoto = Utils.findRequiredViewAsType(source, R.id.tv_re_take_sign_photo, "field 'tvReTakeSignPhoto'", TextView.class);
    target.tvUploadSignPhoto = Utils.findRequiredViewAsType(source, R.id.tv_upload_sign_photo, "field 'tvUploadSignPhoto'", TextView.class);
  }

  @Override
  public void unbind() {
    SignPhotoConfirmAct target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the references to the preview and both buttons held by the activity.
    target.ivSignPhotoConfirm = null;
    target.tvReTakeSignPhoto = null;
    target.tvUploadSignPhoto = null;
  }
}
