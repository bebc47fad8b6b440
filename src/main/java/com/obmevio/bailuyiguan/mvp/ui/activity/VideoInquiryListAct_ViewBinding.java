/*
 * Assigns VideoInquiryListAct's four view fields from views found by id, and clears them again on
 * unbind. The single-argument constructor searches the activity window's decor view. Each lookup
 * is a required, typed find, so a missing id or a wrong view type fails during binding rather than
 * on first use.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoInquiryListAct_ViewBinding implements Unbinder {
    private VideoInquiryListAct target;

    @UiThread
    public VideoInquiryListAct_ViewBinding(VideoInquiryListAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoInquiryListAct_ViewBinding(VideoInquiryListAct target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
        target.searchableTitleBar = Utils.findRequiredViewAsType(source, R.id.searchableTitleBar, "field 'searchableTitleBar'", SearchableTitleBar.class);
        target.tvEnterVideoRoom = Utils.findRequiredViewAsType(source, R.id.tv_enter_video_room, "field 'tvEnterVideoRoom'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoInquiryListAct target = this.target;
        // unbind may run only once. A second call throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so a repeated call hits the check above.
        this.target = null;

        target.rvContent = null;
        target.myRefreshLayout = null;
        target.searchableTitleBar = null;
        target.tvEnterVideoRoom = null;
    }
}
