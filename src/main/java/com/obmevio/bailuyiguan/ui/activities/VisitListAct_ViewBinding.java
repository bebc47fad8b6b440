/*
 * Binds seven views of the visit list screen into the activity's fields: a share-info text, the
 * list, its refresh layout, and two tip rows with their text and close icon. Unbind sets each of
 * them back to null. The constructor must run before the activity touches those fields, and unbind
 * can succeed only once.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VisitListAct_ViewBinding implements Unbinder {

    private VisitListAct target;

    public VisitListAct_ViewBinding(VisitListAct act) {
        // Delegates to the two-argument form, using the window's decor view as the search root.
        this(act, act.getWindow().getDecorView());
    }

    public VisitListAct_ViewBinding(VisitListAct target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing from the layout
        // or the view has another type, so a layout change shows up here.
        target.tvShareClinicInfo = Utils.findRequiredViewAsType(source, R.id.tv_share_clinic_info, "field 'tvShareClinicInfo'", TextView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
        target.llCloseOutpatientTip = Utils.findRequiredViewAsType(source, R.id.ll_close_outpatient_tip, "field 'llCloseOutpatientTip'", LinearLayout.class);
        target.ivCloseOutpatientTip = Utils.findRequiredViewAsType(source, R.id.iv_close_outpatient_tip, "field 'ivCloseOutpatientTip'", ImageView.class);
        target.tvVideoAppointTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_video_appoint_time_limit, "field 'tvVideoAppointTimeLimit'", TextView.class);
        target.llVideoAppointTimeLimit = Utils.findRequiredViewAsType(source, R.id.ll_video_appoint_time_limit, "field 'llVideoAppointTimeLimit'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VisitListAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before the fields means a repeated unbind throws at the check above.
        this.target = null;

        target.tvShareClinicInfo = null;
        target.rvContent = null;
        target.myRefreshLayout = null;
        target.llCloseOutpatientTip = null;
        target.ivCloseOutpatientTip = null;
        target.tvVideoAppointTimeLimit = null;
        target.llVideoAppointTimeLimit = null;
    }
}
