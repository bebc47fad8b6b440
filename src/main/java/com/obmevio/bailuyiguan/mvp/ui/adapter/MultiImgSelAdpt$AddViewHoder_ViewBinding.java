/*
 * Binds the add tile's holder to its inflated layout: the constructor stores the holder and looks
 * up the upload image view by id, and unbind releases that view once.
 */
package com.obmevio.bailuyiguan.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class MultiImgSelAdpt$AddViewHoder_ViewBinding implements Unbinder {
  private MultiImgSelAdpt.AddViewHoder target;

  public MultiImgSelAdpt$AddViewHoder_ViewBinding(MultiImgSelAdpt.AddViewHoder target,
      View source) {
    this.target = target;

    target.ivUploadImg = Utils.findRequiredViewAsType(source, R.id.iv_upload_img, "field 'ivUploadImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MultiImgSelAdpt.AddViewHoder target = this.target;
    // A second unbind call lands here, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUploadImg = null;
  }
}
