/*
 * Fills ScanQrCodeAct's preview, viewfinder and return-bar fields with the views of the same ids
 * under a root view, failing if any is missing or has the wrong type. unbind nulls those fields
 * and throws if it is called twice.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.king.zxing.ViewfinderView;

public class ScanQrCodeAct_ViewBinding implements Unbinder {
  private ScanQrCodeAct target;

  @UiThread
  public ScanQrCodeAct_ViewBinding(ScanQrCodeAct target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanQrCodeAct_ViewBinding(ScanQrCodeAct target, View source) {
    this.target = target;

    target.previewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'previewView'", PreviewView.class);
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'viewfinderView'", ViewfinderView.class);
    target.rlReturn = Utils.findRequiredViewAsType(source, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanQrCodeAct target = this.target;
    // target is cleared first, so a repeat call hits this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewView = null;
    target.viewfinderView = null;
    target.rlReturn = null;
  }
}
