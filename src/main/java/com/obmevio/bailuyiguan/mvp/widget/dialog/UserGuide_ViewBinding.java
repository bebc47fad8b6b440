/*
 * This ButterKnife binding looks up UserGuide's two views in the inflated source view and stores
 * them in its fields, and unbind clears them again.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class UserGuide_ViewBinding implements Unbinder {
    private UserGuide target;

    public UserGuide_ViewBinding(UserGuide target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the quoted field name goes into that error message.
        target.ivCloseTeach = Utils.findRequiredViewAsType(source, R.id.iv_close_teach, "field 'ivCloseTeach'", ImageView.class);
        target.tvGetTeachDetail = Utils.findRequiredViewAsType(source, R.id.tv_get_teach_detail, "field 'tvGetTeachDetail'", TextView.class);
    }

    @Override
    public void unbind() {
        UserGuide target = this.target;
        // Only one unbind is allowed per binding, and a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCloseTeach = null;
        target.tvGetTeachDetail = null;
    }
}
