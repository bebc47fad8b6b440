/*
 * Binds the release screen's layout, a RelativeLayout root, to four children: an ImageView, a
 * title RelativeLayout, a SlidingTabLayout and a ViewPager. The inflate overloads build the tree
 * and pass its root to bind. bind resolves all four by id in field order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityDocReleaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNewRelease;

  @NonNull
  public final RelativeLayout rlActTitle;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPager vpDocRelease;

  private ActivityDocReleaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNewRelease, @NonNull RelativeLayout rlActTitle,
      @NonNull SlidingTabLayout tabs, @NonNull ViewPager vpDocRelease) {
    this.rootView = rootView;
    this.ivNewRelease = ivNewRelease;
    this.rlActTitle = rlActTitle;
    this.tabs = tabs;
    this.vpDocRelease = vpDocRelease;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added here, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_doc_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocReleaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. If tabs and
    // vp_doc_release are both absent, the message names tabs because it is checked first.
    missingId: {
      id = R.id.iv_new_release;
      ImageView ivNewRelease = ViewBindings.findChildViewById(rootView, id);
      if (ivNewRelease == null) {
        break missingId;
      }

      id = R.id.rl_act_title;
      RelativeLayout rlActTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlActTitle == null) {
        break missingId;
      }

      id = R.id.tabs;
      // Each result is cast to its declared type on assignment, so a view of a different class
      // under this id throws ClassCastException instead of breaking out.
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp_doc_release;
      ViewPager vpDocRelease = ViewBindings.findChildViewById(rootView, id);
      if (vpDocRelease == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; otherwise the cast throws ClassCastException.
      return new ActivityDocReleaseBinding((RelativeLayout) rootView, ivNewRelease, rlActTitle,
          tabs, vpDocRelease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
