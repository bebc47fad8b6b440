/*
 * Binds and releases the poster image view of a MyBusinessCard.CardImageStyleView: the constructor
 * finds iv_poster_bg in the given root view and stores it on the target, and unbind clears that
 * field again.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class MyBusinessCard$CardImageStyleView_ViewBinding implements Unbinder {
  private MyBusinessCard.CardImageStyleView target;

  public MyBusinessCard$CardImageStyleView_ViewBinding(MyBusinessCard.CardImageStyleView target,
      View source) {
    this.target = target;

    target.ivPosterBg = Utils.findRequiredViewAsType(source, R.id.iv_poster_bg, "field 'ivPosterBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyBusinessCard.CardImageStyleView target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPosterBg = null;
  }
}
