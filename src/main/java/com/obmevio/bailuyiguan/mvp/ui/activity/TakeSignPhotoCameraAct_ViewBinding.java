/*
 * ButterKnife binding for TakeSignPhotoCameraAct: it finds the camera view, the viewfinder,
 * viewLeft, viewTop, the shutter text and the return layout under a root and stores them in the
 * activity's fields; unbind nulls all six.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

import me.shouheng.icamera.CameraView;

public class TakeSignPhotoCameraAct_ViewBinding implements Unbinder {
  private TakeSignPhotoCameraAct target;

  @UiThread
  public TakeSignPhotoCameraAct_ViewBinding(TakeSignPhotoCameraAct target) {
    // Uses the decor view, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeSignPhotoCameraAct_ViewBinding(TakeSignPhotoCameraAct target, View source) {
    this.target = target;

    target.cvSignPhoto = Utils.findRequiredViewAsType(source, R.id.cv_sign_photo, "field 'cvSignPhoto'", CameraView.class);
    // Plain findRequiredView is used where the field type is View, so no class check is needed.
    target.vViewFinder = Utils.findRequiredView(source, R.id.v_view_finder, "field 'vViewFinder'");
    target.tvCameraButton = Utils.findRequiredViewAsType(source, R.id.tv_camera_button, "field 'tvCameraButton'", TextView.class);
    // viewLeft and viewTop must be present, as the activity reads their sizes when a photo is
    // taken.
    target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.rlReturn = Utils.findRequiredViewAsType(source, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeSignPhotoCameraAct target = this.target;
    // A second call throws because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvSignPhoto = null;
    target.vViewFinder = null;
    target.tvCameraButton = null;
    target.viewLeft = null;
    target.viewTop = null;
    target.rlReturn = null;
  }
}
