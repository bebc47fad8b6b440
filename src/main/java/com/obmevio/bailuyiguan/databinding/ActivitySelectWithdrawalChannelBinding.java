/*
 * Binds the withdrawal channel layout, exposing its LinearLayout root and two nested LinearLayouts
 * as fields. inflate builds the tree from the layout resource and passes it to bind. bind looks up
 * both children by ID and throws a NullPointerException naming the first one that is absent.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/** Binding for withdrawal channel selection screen. */
public final class ActivitySelectWithdrawalChannelBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llNormalTypeWithdraw;

  public final LinearLayout llPersonalTypeWithdraw;

  private ActivitySelectWithdrawalChannelBinding(LinearLayout rootView,
      LinearLayout llNormalTypeWithdraw, LinearLayout llPersonalTypeWithdraw) {
    this.rootView = rootView;
    this.llNormalTypeWithdraw = llNormalTypeWithdraw;
    this.llPersonalTypeWithdraw = llPersonalTypeWithdraw;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySelectWithdrawalChannelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySelectWithdrawalChannelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand lets the parent supply layout params
    // without attaching twice; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_withdrawal_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelectWithdrawalChannelBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Looked up before llPersonalTypeWithdraw, so if both are absent, the error names only this
      // one.
      id = R.id.llNormalTypeWithdraw;
      LinearLayout llNormalTypeWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llNormalTypeWithdraw == null) {
        break missingId;
      }

      id = R.id.llPersonalTypeWithdraw;
      LinearLayout llPersonalTypeWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalTypeWithdraw == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout; any other type
      // throws ClassCastException here rather than a NullPointerException.
      return new ActivitySelectWithdrawalChannelBinding((LinearLayout) rootView,
          llNormalTypeWithdraw, llPersonalTypeWithdraw);
    }
    // getResourceName gives the full resource name of whichever ID was being searched when the
    // break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
