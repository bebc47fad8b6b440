/*
 * Looks up the five views a CardImageStyleView uses in the given source view and assigns them to
 * its fields: the poster image, the history link, the poster and empty roots, and the apply
 * button. Each lookup is required, so the page layout must contain every id with a compatible view
 * class. Unbind nulls all five fields and drops the target.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class MyBusinessCardNew$CardImageStyleView_ViewBinding implements Unbinder {
  private MyBusinessCardNew.CardImageStyleView target;

  public MyBusinessCardNew$CardImageStyleView_ViewBinding(MyBusinessCardNew.CardImageStyleView target,
      View source) {
    this.target = target;

    // Only this field's name differs from its id; the other four fields share their id's name.
    target.ivPosterBg = Utils.findRequiredViewAsType(source, R.id.iv_poster_bg, "field 'ivPosterBg'", ImageView.class);
    target.tv_check_sign_history = Utils.findRequiredViewAsType(source, R.id.tv_check_sign_history, "field 'tv_check_sign_history'", TextView.class);
    target.ll_poster_root = Utils.findRequiredViewAsType(source, R.id.ll_poster_root, "field 'll_poster_root'", LinearLayout.class);
    target.ll_empty_root = Utils.findRequiredViewAsType(source, R.id.ll_empty_root, "field 'll_empty_root'", LinearLayout.class);
    target.tv_apply_now = Utils.findRequiredViewAsType(source, R.id.tv_apply_now, "field 'tv_apply_now'", TextView.class);
  }

  @Override
  public void unbind() {
    MyBusinessCardNew.CardImageStyleView target = this.target;
    // Throwing on a second call keeps unbind one-shot; the target is dropped before its fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPosterBg = null;
    target.tv_check_sign_history = null;
    target.ll_poster_root = null;
    target.ll_empty_root = null;
    target.tv_apply_now = null;
  }
}
