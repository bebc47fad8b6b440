/*
 * Binds the name EditText of ChangeUserName by its id, and unbind clears it again. Unbind may run
 * only once for each binding instance.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class ChangeUserName_ViewBinding implements Unbinder {
    private ChangeUserName target;

    public ChangeUserName_ViewBinding(ChangeUserName activity) {
        // The window's decor view is the search root, so the activity's layout must be set before
        // binding.
        this(activity, activity.getWindow().getDecorView());
    }

    public ChangeUserName_ViewBinding(ChangeUserName target, View source) {
        this.target = target;

        target.changeUserName = Utils.findRequiredViewAsType(source, R.id.changeusername, "field 'changeUserName'", EditText.class);
    }

    @Override
    public void unbind() {
        ChangeUserName target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind throw at the check above.
        this.target = null;

        target.changeUserName = null;
    }
}
