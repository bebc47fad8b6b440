package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Fragment binding. It takes the inflated root view as the lookup source instead of a window, so
 * it has no single-argument constructor.
 */
public class PublicMedicalCaseFragment_ViewBinding implements Unbinder {
  private PublicMedicalCaseFragment target;

  public PublicMedicalCaseFragment_ViewBinding(PublicMedicalCaseFragment target, View source) {
    this.target = target;

    // Every field is required: a missing id or wrong view type throws here. Binding order does not
    // matter.
    target.rbPublicArticles = Utils.findRequiredViewAsType(source, R.id.rb_public_articles, "field 'rbPublicArticles'", RadioButton.class);
    target.rbPublicVideos = Utils.findRequiredViewAsType(source, R.id.rb_public_videos, "field 'rbPublicVideos'", RadioButton.class);
    target.rgSwitchContentType = Utils.findRequiredViewAsType(source, R.id.rg_switch_content_type, "field 'rgSwitchContentType'", RadioGroup.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    target.rlPublishContent = Utils.findRequiredViewAsType(source, R.id.rl_publish_content, "field 'rlPublishContent'", RelativeLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", Banner.class);
  }

  @Override
  public void unbind() {
    PublicMedicalCaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbPublicArticles = null;
    target.rbPublicVideos = null;
    target.rgSwitchContentType = null;
    target.rvContent = null;
    target.myRefreshLayout = null;
    target.rlPublishContent = null;
    target.bannerView = null;
  }
}
