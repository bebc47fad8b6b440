/*
 * Binds the head_custom_listview layout, a LinearLayout root with a single header state text view.
 * Inflation delegates to bind, which finds that text view by id and throws if it is absent, so
 * tvHeaderState is always set on a returned instance.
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

public final class HeadCustomListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeaderState;

  private HeadCustomListviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeaderState) {
    this.rootView = rootView;
    this.tvHeaderState = tvHeaderState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCustomListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCustomListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the caller's attachToParent flag decides below
    // whether addView runs, and addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.head_custom_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCustomListviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_header_state;
      TextView tvHeaderState = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderState == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a layout whose root is another type fails with
      // ClassCastException even when tv_header_state exists.
      return new HeadCustomListviewBinding((LinearLayout) rootView, tvHeaderState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
