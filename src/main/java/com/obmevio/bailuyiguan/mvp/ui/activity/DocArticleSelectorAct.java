/*
 * Hosts a list of doctor articles for picking one. The intent's boolean "selectable" extra is
 * handed to a DoctorArticlesFrag, which is added to the container frame.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.ui.fragment.DoctorArticlesFrag;
import com.obmevio.bailuyiguan.ui.BaseActivity;

public class DocArticleSelectorAct extends BaseActivity {
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    private boolean selectable;

    @Override
    protected int getLayout() {
        return R.layout.activity_doc_article_selector;
    }

    @Override
    protected void initialData(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Without extras the flag keeps its default of false, so the fragment is built with
            // selection turned off.
            this.selectable = extras.getBoolean("selectable");
        }
        DoctorArticlesFrag fragment = new DoctorArticlesFrag().setSelectable(selectable);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_container, fragment);
        transaction.commit();
    }

    @Override
    protected String getActTitle() {
        return "选择患教文章";
    }
}
