/*
 * Binds the seven view fields of RedpocketDetailAct in the ButterKnife binding pattern. The
 * constructor looks each one up by id under a root view, the decor view by default, and unbind
 * nulls the same fields. A field added to the activity with @BindView needs a matching lookup here
 * and a matching null in unbind, or it is never set or never cleared.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.orient.tea.barragephoto.ui.BarrageView;

public class RedpocketDetailAct_ViewBinding implements Unbinder {
    private RedpocketDetailAct target;

    @UiThread
    public RedpocketDetailAct_ViewBinding(RedpocketDetailAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedpocketDetailAct_ViewBinding(RedpocketDetailAct target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view has a different
        // type, so a layout change surfaces here when the activity starts.
        target.tvUnopenedRedPocketNum = Utils.findRequiredViewAsType(source, R.id.tv_unopened_red_pocket_num, "field 'tvUnopenedRedPocketNum'", TextView.class);
        target.tvTotalRedPocketAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_red_pocket_amount, "field 'tvTotalRedPocketAmount'", TextView.class);
        target.bvRedPocketBroadcast = Utils.findRequiredViewAsType(source, R.id.bv_red_pocket_broadcast, "field 'bvRedPocketBroadcast'", BarrageView.class);
        target.ivOpenRedPocket = Utils.findRequiredViewAsType(source, R.id.iv_open_red_pocket, "field 'ivOpenRedPocket'", ImageView.class);
        target.ivAddPatient = Utils.findRequiredViewAsType(source, R.id.iv_add_patient, "field 'ivAddPatient'", ImageView.class);
        target.ivPatientRevisit = Utils.findRequiredViewAsType(source, R.id.iv_patient_revisit, "field 'ivPatientRevisit'", ImageView.class);
        // The field is a plain View, so only presence is checked, with no type cast.
        target.viewRedPocketList = Utils.findRequiredView(source, R.id.view_red_pocket_list, "field 'viewRedPocketList'");
    }

    @Override
    public void unbind() {
        RedpocketDetailAct target = this.target;
        // The target is nulled right after this check, so a second unbind call throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views once binding ends.
        target.tvUnopenedRedPocketNum = null;
        target.tvTotalRedPocketAmount = null;
        target.bvRedPocketBroadcast = null;
        target.ivOpenRedPocket = null;
        target.ivAddPatient = null;
        target.ivPatientRevisit = null;
        target.viewRedPocketList = null;
    }
}
