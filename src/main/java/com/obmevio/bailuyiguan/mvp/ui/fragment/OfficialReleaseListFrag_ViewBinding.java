/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout by id in the given root view and
 * assigns them to its fields, then sets those fields back to null on unbind.
 * findRequiredViewAsType fails if a view is missing or has the wrong type.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OfficialReleaseListFrag_ViewBinding implements Unbinder {
    private OfficialReleaseListFrag target;

    public OfficialReleaseListFrag_ViewBinding(OfficialReleaseListFrag target, View source) {
        this.target = target;

        target.rvOfficialRelease = Utils.findRequiredViewAsType(source, R.id.rv_official_release, "field 'rvOfficialRelease'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OfficialReleaseListFrag target = this.target;
        // Unbinding works only once: target is set to null here, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOfficialRelease = null;
        target.mRefreshLayout = null;
    }
}
