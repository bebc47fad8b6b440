/*
 * Shows a DocProjectFrag in guide mode on a new page and gives it the whole container. The title
 * is null, so the base activity gets no title text.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.fragment.DocProjectFrag;

public class DocProjectACt extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_doc_project_act;
    }

    @Override
    protected void initialData(Intent intent) {

        DocProjectFrag frag = new DocProjectFrag();
        frag.setGuide(true);
        frag.setNewPage(true);
        // Both flags are set before the fragment is added, so they are in place before the
        // fragment runs.
        getSupportFragmentManager().beginTransaction().add(R.id.cl_doc_project_container, frag).commit();
    }

    @Override
    protected String getActTitle() {
        return null;
    }
}
