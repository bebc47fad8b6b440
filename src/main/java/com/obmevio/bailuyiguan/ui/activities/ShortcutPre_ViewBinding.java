/*
 * Binds ShortcutPre's list, refresh layout and search title bar fields to views in its layout, and
 * sets them back to null on unbind.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShortcutPre_ViewBinding implements Unbinder {
    private ShortcutPre target;

    public ShortcutPre_ViewBinding(ShortcutPre target) {
        // This constructor searches the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ShortcutPre_ViewBinding(ShortcutPre target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or has another view type, so the
        // layout must hold all three ids.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
        target.searchableTitleBar = Utils.findRequiredViewAsType(source, R.id.searchableTitleBar, "field 'searchableTitleBar'", SearchableTitleBar.class);
    }

    @Override
    public void unbind() {
        ShortcutPre target = this.target;
        // Unbinding works only once; a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.myRefreshLayout = null;
        target.searchableTitleBar = null;
    }
}
