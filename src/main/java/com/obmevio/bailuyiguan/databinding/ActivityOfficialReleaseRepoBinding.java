/*
 * Builds a typed handle on the activity_official_release_repo layout. It exposes the layout's
 * RelativeLayout root and three child views (a SlidingTabLayout, a TextView and a ViewPager) as
 * final fields. Both inflate overloads end in bind, which looks up every required child by id and
 * either builds the binding or throws, naming the first id it could not find. The constructor is
 * private, so instances come only from these static factories.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityOfficialReleaseRepoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView tvSendArticle;

  @NonNull
  public final ViewPager vpOfficialRepo;

  private ActivityOfficialReleaseRepoBinding(@NonNull RelativeLayout rootView,
      @NonNull SlidingTabLayout tabs, @NonNull TextView tvSendArticle,
      @NonNull ViewPager vpOfficialRepo) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.tvSendArticle = tvSendArticle;
    this.vpOfficialRepo = vpOfficialRepo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficialReleaseRepoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialReleaseRepoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout params, while inflate
    // still returns the new root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_official_release_repo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialReleaseRepoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips the constructor with id still set. For example, if tabs is
    // found but tv_send_article is not, id is left as R.id.tv_send_article and vp_official_repo is
    // never looked up.
    missingId: {
      id = R.id.tabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_send_article;
      TextView tvSendArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendArticle == null) {
        break missingId;
      }

      id = R.id.vp_official_repo;
      ViewPager vpOfficialRepo = ViewBindings.findChildViewById(rootView, id);
      if (vpOfficialRepo == null) {
        break missingId;
      }

      return new ActivityOfficialReleaseRepoBinding((RelativeLayout) rootView, tabs, tvSendArticle,
          vpOfficialRepo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
