/*
 * Binds BindAlipayAct's text field and confirm button from the layout by id, and routes confirm
 * clicks through a debouncing listener to onViewClicked. unbind nulls both fields and detaches the
 * listener. It may run only once; a second call throws.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class BindAlipayAct_ViewBinding implements Unbinder {
    private BindAlipayAct target;
    /**
     * Keeps the button so unbind can remove its listener.
     */
    private View view2131298058;

    public BindAlipayAct_ViewBinding(BindAlipayAct target) {
        // Lookups start from the window's decor view when no root is given.
        this(target, target.getWindow().getDecorView());
    }

    public BindAlipayAct_ViewBinding(final BindAlipayAct target, View source) {
        this.target = target;
        target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAlipayAccount'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_bind_alipay_account, "field 'tvBindAlipayAccount' and method 'onViewClicked'");
        target.tvBindAlipayAccount = Utils.castView(view, R.id.tv_bind_alipay_account, "field 'tvBindAlipayAccount'", TextView.class);
        this.view2131298058 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                // The handler takes no arguments, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BindAlipayAct target = this.target;
        // Cleared bindings make a repeat call fail loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etAlipayAccount = null;
        target.tvBindAlipayAccount = null;
        this.view2131298058.setOnClickListener(null);
        this.view2131298058 = null;
    }
}
