/*
 * Fills the RecyclerView and SmartRefreshLayout fields of CustomAgreementRecipeFrag from its root
 * view, and clears them again. Each lookup uses findRequiredViewAsType with the field description
 * to name when it fails.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CustomAgreementRecipeFrag_ViewBinding implements Unbinder {
    private CustomAgreementRecipeFrag target;

    public CustomAgreementRecipeFrag_ViewBinding(CustomAgreementRecipeFrag target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CustomAgreementRecipeFrag target = this.target;
        // target is set to null on the first unbind, so any later call throws
        // IllegalStateException and the fields are never cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.myRefreshLayout = null;
    }
}
