/*
 * Binds RedpocketRecordAct's list and refresh-layout fields in the ButterKnife binding pattern.
 * The constructor finds both views by id under a root view, the decor view by default, and unbind
 * nulls both fields.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RedpocketRecordAct_ViewBinding implements Unbinder {
    private RedpocketRecordAct target;

    @UiThread
    public RedpocketRecordAct_ViewBinding(RedpocketRecordAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedpocketRecordAct_ViewBinding(RedpocketRecordAct target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, so layout
        // mismatches surface when the activity binds.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RedpocketRecordAct target = this.target;
        // Clearing target first makes a second unbind call fail here, not silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.myRefreshLayout = null;
    }
}
