/*
 * Attaches the shown-image holder to its layout: the constructor resolves the image, the delete
 * label and the divider by id, keeping the divider as a plain View, and unbind drops all three
 * references.
 */
package com.obmevio.bailuyiguan.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class MultiImgSelAdpt$ShowViewHoder_ViewBinding implements Unbinder {
  private MultiImgSelAdpt.ShowViewHoder target;

  public MultiImgSelAdpt$ShowViewHoder_ViewBinding(MultiImgSelAdpt.ShowViewHoder target,
      View source) {
    this.target = target;

    target.ivShowImg = Utils.findRequiredViewAsType(source, R.id.iv_show_img, "field 'ivShowImg'", ImageView.class);
    target.tvDelImg = Utils.findRequiredViewAsType(source, R.id.tv_del_img, "field 'tvDelImg'", TextView.class);
    target.viewDividingLine = Utils.findRequiredView(source, R.id.view_dividing_line, "field 'viewDividingLine'");
  }

  @Override
  public void unbind() {
    MultiImgSelAdpt.ShowViewHoder target = this.target;
    // The target is nulled before the fields are cleared, so any later unbind call throws here
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShowImg = null;
    target.tvDelImg = null;
    target.viewDividingLine = null;
  }
}
