/*
 * Fills the list activity's view fields from its layout and clears them again, so the activity
 * must call unbind once its views are no longer needed.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoInquiryHistoryListAct_ViewBinding implements Unbinder {
    private VideoInquiryHistoryListAct target;

    @UiThread
    public VideoInquiryHistoryListAct_ViewBinding(VideoInquiryHistoryListAct target) {
        // Searches the whole window, so the layout must already be inflated or the required
        // lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoInquiryHistoryListAct_ViewBinding(VideoInquiryHistoryListAct target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
        target.searchableTitleBar = Utils.findRequiredViewAsType(source, R.id.searchableTitleBar, "field 'searchableTitleBar'", SearchableTitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoInquiryHistoryListAct target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to these views.
        target.rvContent = null;
        target.myRefreshLayout = null;
        target.searchableTitleBar = null;
    }
}
