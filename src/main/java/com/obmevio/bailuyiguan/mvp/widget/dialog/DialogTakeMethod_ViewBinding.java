/*
 * Attaches the confirm text view and the free-text field of the take-method layout to
 * DialogTakeMethod, and detaches them on unbind.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class DialogTakeMethod_ViewBinding implements Unbinder {
    private DialogTakeMethod target;

    public DialogTakeMethod_ViewBinding(DialogTakeMethod target, View source) {
        this.target = target;

        // Both lookups fail fast, naming the field, if the layout lacks the id or holds another
        // view type.
        target.tvConfirmTakeMethod = Utils.findRequiredViewAsType(source, R.id.tv_confirm_take_method, "field 'tvConfirmTakeMethod'", TextView.class);
        target.etTakeMethodBySelf = Utils.findRequiredViewAsType(source, R.id.et_take_method_by_self, "field 'etTakeMethodBySelf'", EditText.class);
    }

    @Override
    public void unbind() {
        DialogTakeMethod target = this.target;
        // The guard lets the bindings be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvConfirmTakeMethod = null;
        target.etTakeMethodBySelf = null;
    }
}
