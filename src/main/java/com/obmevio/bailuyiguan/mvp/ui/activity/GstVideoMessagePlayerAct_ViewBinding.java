/*
 * Binds the video message player activity's player view and close image to its fields by id, and
 * clears both fields on unbind. The one-argument constructor searches the window's decor view, so
 * the activity's content view must be set before it runs.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.obmevio.bailuyiguan.R;

public class GstVideoMessagePlayerAct_ViewBinding implements Unbinder {
    private GstVideoMessagePlayerAct target;

    public GstVideoMessagePlayerAct_ViewBinding(GstVideoMessagePlayerAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public GstVideoMessagePlayerAct_ViewBinding(GstVideoMessagePlayerAct target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name goes into that message.
        target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", JzvdStd.class);
        target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", ImageView.class);
    }

    @Override
    public void unbind() {
        GstVideoMessagePlayerAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.jzVideo = null;
        target.tvFinish = null;
    }
}
