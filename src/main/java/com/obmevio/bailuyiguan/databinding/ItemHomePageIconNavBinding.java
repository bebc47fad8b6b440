/*
 * Binds the item_home_page_icon_nav layout: a LinearLayout root that holds an ImageView and a
 * TextView. inflate creates the tree and passes it to bind, which resolves iv_icon_nav and then
 * tv_icon_nav. The binding is created only when both views are found; otherwise the first missing
 * id is reported in a NullPointerException.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemHomePageIconNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconNav;

  @NonNull
  public final TextView tvIconNav;

  private ItemHomePageIconNavBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIconNav,
      @NonNull TextView tvIconNav) {
    this.rootView = rootView;
    this.ivIconNav = ivIconNav;
    this.tvIconNav = tvIconNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageIconNavBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied and the view stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageIconNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.item_home_page_icon_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageIconNavBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_icon_nav is checked first, so if both views are absent only iv_icon_nav appears in the
    // error message.
    missingId: {
      id = R.id.iv_icon_nav;
      ImageView ivIconNav = ViewBindings.findChildViewById(rootView, id);
      if (ivIconNav == null) {
        break missingId;
      }

      id = R.id.tv_icon_nav;
      TextView tvIconNav = ViewBindings.findChildViewById(rootView, id);
      if (tvIconNav == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemHomePageIconNavBinding((LinearLayout) rootView, ivIconNav, tvIconNav);
    }
    // id holds whichever of the two ids failed; getResourceName turns it into a readable name such
    // as package:id/tv_icon_nav for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
