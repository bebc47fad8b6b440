/*
 * Fills rvMyNotices and mRefreshLayout of DocNoticeFrag from its root view by id, using
 * findRequiredViewAsType with the field description to name when it fails. unbind nulls the target
 * first and then both fields, so a second call finds no target and throws IllegalStateException.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DocNoticeFrag_ViewBinding implements Unbinder {
    private DocNoticeFrag target;

    public DocNoticeFrag_ViewBinding(DocNoticeFrag target, View source) {
        this.target = target;

        target.rvMyNotices = Utils.findRequiredViewAsType(source, R.id.rv_my_notices, "field 'rvMyNotices'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DocNoticeFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMyNotices = null;
        target.mRefreshLayout = null;
    }
}
