/*
 * Finds the activity's list and refresh-layout views in a root view and assigns them to its
 * fields; unbind later sets both fields to null.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PatientCommentMsgAct_ViewBinding implements Unbinder {
    private PatientCommentMsgAct target;

    public PatientCommentMsgAct_ViewBinding(PatientCommentMsgAct target) {
        // Uses the window's decor view as the lookup root when no source view is passed.
        this(target, target.getWindow().getDecorView());
    }

    public PatientCommentMsgAct_ViewBinding(PatientCommentMsgAct target, View source) {
        this.target = target;

        // Each lookup must find a view of the given type, and the field name is passed for use
        // when it doesn't.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PatientCommentMsgAct target = this.target;
        // Unbinding is allowed once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.myRefreshLayout = null;
    }
}
