/*
 * Looks up the activity's list and refresh layout by id and assigns them to its fields. It routes
 * taps on the confirm view to onClick through a debouncing listener, and unbind clears those
 * fields and the listener.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LoadDiseaseCourseAct_ViewBinding implements Unbinder {
    private LoadDiseaseCourseAct target;

    /**
     * Kept so that unbind can detach the click listener from the confirm view.
     */
    private View view7f0a1430;

    public LoadDiseaseCourseAct_ViewBinding(LoadDiseaseCourseAct target) {
        // Uses the window's decor view as the root for all the lookups.
        this(target, target.getWindow().getDecorView());
    }

    public LoadDiseaseCourseAct_ViewBinding(final LoadDiseaseCourseAct target, View source) {
        this.target = target;

        View view;
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_load_confirm, "method 'onClick'");
        view7f0a1430 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        LoadDiseaseCourseAct target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.myRefreshLayout = null;

        view7f0a1430.setOnClickListener(null);
        view7f0a1430 = null;
    }
}
