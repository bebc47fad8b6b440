/*
 * Binds DocArticleSearchAct's search bar and frame layout fields by resource id, and clears them
 * again in unbind. Either constructor can be used, and unbind may run only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class DocArticleSearchAct_ViewBinding implements Unbinder {
    private DocArticleSearchAct target;

    public DocArticleSearchAct_ViewBinding(DocArticleSearchAct target) {
        // Without an explicit root, views are looked up in the activity's decor view, so the
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DocArticleSearchAct_ViewBinding(DocArticleSearchAct target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted field name appears in that error.
        target.etArticleSearchBar = Utils.findRequiredViewAsType(source, R.id.et_article_search_bar, "field 'etArticleSearchBar'", EditText.class);
        target.flArticleSearch = Utils.findRequiredViewAsType(source, R.id.fl_article_search, "field 'flArticleSearch'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        DocArticleSearchAct target = this.target;
        // target is nulled below, so a second unbind call fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etArticleSearchBar = null;
        target.flArticleSearch = null;
    }
}
