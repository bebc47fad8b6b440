/*
 * Binds AppBrowser's six view fields to views found by id under a root view, defaulting to the
 * window's decor view. unbind nulls those fields once; it registers no listeners, so there is
 * nothing else to detach.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

public class AppBrowser_ViewBinding implements Unbinder {
  private AppBrowser target;

  public AppBrowser_ViewBinding(AppBrowser target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppBrowser_ViewBinding(AppBrowser target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.wvBrowser = Utils.findRequiredViewAsType(source, R.id.wv_browser, "field 'wvBrowser'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.appTitlebar = Utils.findRequiredViewAsType(source, R.id.app_titlebar, "field 'appTitlebar'", AppTitlebar.class);
    target.flFullscreenPlayer = Utils.findRequiredViewAsType(source, R.id.fl_fullscreen_player, "field 'flFullscreenPlayer'", FrameLayout.class);
    target.llBrowser = Utils.findRequiredViewAsType(source, R.id.ll_browser, "field 'llBrowser'", LinearLayout.class);
    target.ivFinishFullscreenPlayer = Utils.findRequiredViewAsType(source, R.id.iv_finish_fullscreen_player, "field 'ivFinishFullscreenPlayer'", ImageView.class);
  }

  @Override
  public void unbind() {
    AppBrowser target = this.target;
    // Clearing target right after this check makes any repeated unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvBrowser = null;
    target.progressBar = null;
    target.appTitlebar = null;
    target.flFullscreenPlayer = null;
    target.llBrowser = null;
    target.ivFinishFullscreenPlayer = null;
  }
}
