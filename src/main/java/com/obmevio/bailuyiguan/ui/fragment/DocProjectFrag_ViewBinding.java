/*
 * Pairs a DocProjectFrag with ButterKnife's Unbinder; the source view passed to the constructor is
 * ignored, and unbind only drops the stored fragment reference.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

public class DocProjectFrag_ViewBinding implements Unbinder {
  private DocProjectFrag target;

  public DocProjectFrag_ViewBinding(DocProjectFrag target, View source) {
    // The fragment must supply its own source view, since no window-based constructor exists here.
    this.target = target;

  }

  @Override
  public void unbind() {
    DocProjectFrag target = this.target;
    // Throws on a second call because the first already nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

  }
}
