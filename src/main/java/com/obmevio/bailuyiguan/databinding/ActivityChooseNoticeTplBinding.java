/*
 * Wraps the activity_choose_notice_tpl layout in a typed holder whose one exposed child is the
 * tv_submit_selected_one TextView. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks the child up by id and then either returns a new instance holding root
 * and child, or throws naming the absent id.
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

public final class ActivityChooseNoticeTplBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubmitSelectedOne;

  private ActivityChooseNoticeTplBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSubmitSelectedOne) {
    this.rootView = rootView;
    this.tvSubmitSelectedOne = tvSubmitSelectedOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseNoticeTplBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The inflater then has no parent to build
    // layout params from, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseNoticeTplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent. Attaching is left to the addView below, so the root is added at most once. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_choose_notice_tpl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseNoticeTplBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_submit_selected_one;
      TextView tvSubmitSelectedOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitSelectedOne == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityChooseNoticeTplBinding((LinearLayout) rootView, tvSubmitSelectedOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
