/*
 * Binds the group message sending layout, whose LinearLayout root holds a single ViewPager. bind
 * resolves that one child by ID, builds the binding, or throws a NullPointerException naming the
 * missing ID.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;

/** Binding for group message sending screen. */
public final class ActivitySendGroupMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * bind stores the pager as found and sets no adapter or page on it, so the caller must supply
   * those.
   */
  public final ViewPager vpDocRelease;

  private ActivitySendGroupMessageBinding(LinearLayout rootView, ViewPager vpDocRelease) {
    this.rootView = rootView;
    this.vpDocRelease = vpDocRelease;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySendGroupMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySendGroupMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only guides layout params during inflation; it is added to below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_send_group_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySendGroupMessageBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single lookup, a break can only leave id at R.id.vp_doc_release, so the exception
      // message always names that entry.
      id = R.id.vp_doc_release;
      ViewPager vpDocRelease = ViewBindings.findChildViewById(rootView, id);
      if (vpDocRelease == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySendGroupMessageBinding((LinearLayout) rootView, vpDocRelease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
