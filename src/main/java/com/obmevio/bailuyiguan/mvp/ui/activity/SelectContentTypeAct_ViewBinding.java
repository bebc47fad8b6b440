/*
 * Wires SelectContentTypeAct's views for ButterKnife. The constructor looks up both layouts under
 * the given root and stores them in the activity's fields. It sends their taps through debouncing
 * listeners to the activity's onClick, and unbind reverses all of it.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class SelectContentTypeAct_ViewBinding implements Unbinder {
  private SelectContentTypeAct target;

  private View clPublishArticleView;

  private View clPublishVideoView;

  public SelectContentTypeAct_ViewBinding(SelectContentTypeAct target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectContentTypeAct_ViewBinding(final SelectContentTypeAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent, so a layout lacking
    // either id stops binding here.
    view = Utils.findRequiredView(source, R.id.cl_publish_article, "field 'clPublishArticle' and method 'onClick'");
    target.clPublishArticle = Utils.castView(view, R.id.cl_publish_article, "field 'clPublishArticle'", ConstraintLayout.class);
    clPublishArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_publish_video, "field 'clPublishVideo' and method 'onClick'");
    target.clPublishVideo = Utils.castView(view, R.id.cl_publish_video, "field 'clPublishVideo'", ConstraintLayout.class);
    clPublishVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectContentTypeAct target = this.target;
    // A second unbind throws. The target is nulled before the fields so that this check still
    // trips even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clPublishArticle = null;
    target.clPublishVideo = null;

    // Listeners are detached through the view references kept in this object, because the
    // activity's fields were already nulled above.
    clPublishArticleView.setOnClickListener(null);
    clPublishArticleView = null;
    clPublishVideoView.setOnClickListener(null);
    clPublishVideoView = null;
  }
}
