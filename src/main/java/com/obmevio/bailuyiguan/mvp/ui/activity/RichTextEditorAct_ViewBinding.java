/*
 * Fills RichTextEditorAct's bound fields with the views of the same ids found under a root view.
 * Each lookup fails with an error naming the field if the view is missing or has the wrong type.
 * The pick-picture view also gets a click listener that forwards to onViewClicked. unbind reverses
 * all of this, and a second unbind throws.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.ImageTextView;
import com.even.mricheditor.ui.ActionImageView;

public class RichTextEditorAct_ViewBinding implements Unbinder {
  private RichTextEditorAct target;

  /**
   * Keeps the pick-picture view so unbind can remove its listener after ivPickPic has been
   * cleared.
   */
  private View view7f0a068d;

  @UiThread
  public RichTextEditorAct_ViewBinding(RichTextEditorAct target) {
    // Uses the window's decor view as the root, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RichTextEditorAct_ViewBinding(final RichTextEditorAct target, View source) {
    this.target = target;

    target.etArticleTitle = Utils.findRequiredViewAsType(source, R.id.et_article_title, "field 'etArticleTitle'", EditText.class);
    target.aivBold = Utils.findRequiredViewAsType(source, R.id.aiv_bold, "field 'aivBold'", ActionImageView.class);
    target.aivItalic = Utils.findRequiredViewAsType(source, R.id.aiv_italic, "field 'aivItalic'", ActionImageView.class);
    target.aivMiddle = Utils.findRequiredViewAsType(source, R.id.aiv_middle, "field 'aivMiddle'", ActionImageView.class);
    target.aivList = Utils.findRequiredViewAsType(source, R.id.aiv_list, "field 'aivList'", ActionImageView.class);
    // Fetched as a plain View first so one reference can be cast into the field, kept, and given
    // the listener.
    View view = Utils.findRequiredView(source, R.id.iv_pick_pic, "field 'ivPickPic' and method 'onViewClicked'");
    target.ivPickPic = Utils.castView(view, R.id.iv_pick_pic, "field 'ivPickPic'", ImageView.class);
    view7f0a068d = view;
    // DebouncingOnClickListener ignores repeated clicks that come in quick succession before
    // passing a click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.wvLoader = Utils.findRequiredViewAsType(source, R.id.wv_editor, "field 'wvLoader'", WebView.class);
    target.tvPcWorkSpace = Utils.findRequiredViewAsType(source, R.id.tv_pc_work_space, "field 'tvPcWorkSpace'", ImageTextView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RichTextEditorAct target = this.target;
    // Binding state lives in target; it is cleared first so that a repeat call hits this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etArticleTitle = null;
    target.aivBold = null;
    target.aivItalic = null;
    target.aivMiddle = null;
    target.aivList = null;
    target.ivPickPic = null;
    target.wvLoader = null;
    target.tvPcWorkSpace = null;
    target.tvNextStep = null;

    // The stored view is used because target's own field was nulled just above.
    view7f0a068d.setOnClickListener(null);
    view7f0a068d = null;
  }
}
