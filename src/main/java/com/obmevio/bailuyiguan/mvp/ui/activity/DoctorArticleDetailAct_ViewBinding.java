/*
 * Binds the WebView and send button of DoctorArticleDetailAct from the window's decor view or a
 * given root, failing if either id is absent. On unbind it clears both fields so the activity
 * drops its view references.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class DoctorArticleDetailAct_ViewBinding implements Unbinder {
  private DoctorArticleDetailAct target;

  public DoctorArticleDetailAct_ViewBinding(DoctorArticleDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoctorArticleDetailAct_ViewBinding(DoctorArticleDetailAct target, View source) {
    this.target = target;

    target.wvDoctorArticleDetail = Utils.findRequiredViewAsType(source, R.id.wv_doctor_article_detail, "field 'wvDoctorArticleDetail'", WebView.class);
    target.tvSendArticle = Utils.findRequiredViewAsType(source, R.id.tv_send_article, "field 'tvSendArticle'", TextView.class);
  }

  @Override
  public void unbind() {
    DoctorArticleDetailAct target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvDoctorArticleDetail = null;
    target.tvSendArticle = null;
  }
}
