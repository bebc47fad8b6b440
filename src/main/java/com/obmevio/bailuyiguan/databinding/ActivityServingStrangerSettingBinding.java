/*
 * Binds the serving stranger setting layout, exposing a CheckBox and a TextView under a
 * LinearLayout root. inflate builds the tree from the layout resource and passes it to bind. bind
 * looks up both views by ID and constructs the binding only when both exist, otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/** Binding for serving stranger setting screen. */
public final class ActivityServingStrangerSettingBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * bind does not touch its checked state, so it starts as the layout declares until a caller
   * changes it.
   */
  public final CheckBox cbServingStranger;

  public final TextView tvServingStrangerDesc;

  private ActivityServingStrangerSettingBinding(LinearLayout rootView, CheckBox cbServingStranger,
      TextView tvServingStrangerDesc) {
    this.rootView = rootView;
    this.cbServingStranger = cbServingStranger;
    this.tvServingStrangerDesc = tvServingStrangerDesc;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityServingStrangerSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityServingStrangerSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the view is attached only by the
    // branch below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_serving_stranger_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityServingStrangerSettingBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Searched first, so if both views are absent, the error names cb_serving_stranger.
      id = R.id.cb_serving_stranger;
      CheckBox cbServingStranger = ViewBindings.findChildViewById(rootView, id);
      if (cbServingStranger == null) {
        break missingId;
      }

      id = R.id.tv_serving_stranger_desc;
      TextView tvServingStrangerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServingStrangerDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityServingStrangerSettingBinding((LinearLayout) rootView, cbServingStranger,
          tvServingStrangerDesc);
    }
    // Converts the failing numeric ID into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
