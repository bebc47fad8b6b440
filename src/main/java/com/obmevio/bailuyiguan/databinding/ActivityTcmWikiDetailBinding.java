/*
 * Binds the tcm wiki detail layout to typed fields: a SlidingTabLayout, four TextViews and a
 * ConsecutiveViewPager under a LinearLayout root. A caller gets an instance from inflate, which
 * builds the layout and hands it to bind, or calls bind directly on a view already inflated from
 * this layout. bind checks the six ids in declaration order and builds the binding only when all
 * of them resolve.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityTcmWikiDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTcmAlias;

  @NonNull
  public final TextView tvTcmCategory;

  @NonNull
  public final TextView tvTcmTitle;

  @NonNull
  public final ConsecutiveViewPager vpMedicineContent;

  private ActivityTcmWikiDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabs, @NonNull TextView tvDesc, @NonNull TextView tvTcmAlias,
      @NonNull TextView tvTcmCategory, @NonNull TextView tvTcmTitle,
      @NonNull ConsecutiveViewPager vpMedicineContent) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.tvDesc = tvDesc;
    this.tvTcmAlias = tvTcmAlias;
    this.tvTcmCategory = tvTcmCategory;
    this.tvTcmTitle = tvTcmTitle;
    this.vpMedicineContent = vpMedicineContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTcmWikiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcmWikiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets LayoutInflater build layout parameters that match
    // that parent, and the view is still added only once, by addView below.
    View root = inflater.inflate(R.layout.activity_tcm_wiki_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcmWikiDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Leaving this block by break is the only way to reach the exception; on success the return
    // inside it exits first.
    missingId: {
      id = R.id.tabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tcm_alias;
      TextView tvTcmAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvTcmAlias == null) {
        break missingId;
      }

      id = R.id.tv_tcm_category;
      TextView tvTcmCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTcmCategory == null) {
        break missingId;
      }

      id = R.id.tv_tcm_title;
      TextView tvTcmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTcmTitle == null) {
        break missingId;
      }

      id = R.id.vp_medicine_content;
      ConsecutiveViewPager vpMedicineContent = ViewBindings.findChildViewById(rootView, id);
      if (vpMedicineContent == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; four arguments share the
      // TextView type, so a swap would still compile.
      return new ActivityTcmWikiDetailBinding((LinearLayout) rootView, tabs, tvDesc, tvTcmAlias,
          tvTcmCategory, tvTcmTitle, vpMedicineContent);
    }
    // For example, if tv_tcm_alias were absent, id holds R.id.tv_tcm_alias and the message ends
    // with the package name followed by :id/tv_tcm_alias.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
