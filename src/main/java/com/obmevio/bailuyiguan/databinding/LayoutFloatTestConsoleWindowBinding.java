/*
 * Binds the layout_float_test_console_window layout to typed fields: a RelativeLayout root plus
 * seven required children, among them the RecyclerView rvLogs, the LinearLayout llLogContent and
 * four TextViews. inflate produces the view tree and delegates to bind, which looks each child up
 * in a fixed order and either builds the instance through the private constructor or throws naming
 * the first id it could not find. All fields are final, so a binding never changes after
 * construction.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutFloatTestConsoleWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView; bind requires a TextView under R.id.hide.
   */
  @NonNull
  public final TextView hide;

  @NonNull
  public final LinearLayout llLogContent;

  @NonNull
  public final RecyclerView rvLogs;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvTop;

  /**
   * Declared as plain View, so bind only checks that the id exists, with no subtype required.
   */
  @NonNull
  public final View viewPlaceHolder;

  /**
   * Private; only bind calls it, after every lookup succeeded.
   */
  private LayoutFloatTestConsoleWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hide, @NonNull LinearLayout llLogContent, @NonNull RecyclerView rvLogs,
      @NonNull TextView tvBottom, @NonNull TextView tvClear, @NonNull TextView tvTop,
      @NonNull View viewPlaceHolder) {
    this.rootView = rootView;
    this.hide = hide;
    this.llLogContent = llLogContent;
    this.rvLogs = rvLogs;
    this.tvBottom = tvBottom;
    this.tvClear = tvClear;
    this.tvTop = tvTop;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root's layout_ size attributes have nothing to resolve against, and the view is
   * returned unattached.
   */
  @NonNull
  public static LayoutFloatTestConsoleWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatTestConsoleWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent helps build LayoutParams during inflation but attaching is left to addView, which
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_float_test_console_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatTestConsoleWindowBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // Lookups run in the order below; with several ids absent, say tv_clear and tv_top, the
    // message names tv_clear, the earlier one.
    missingId: {
      id = R.id.hide;
      // If a view with this id exists but is not a TextView, the implicit cast in this assignment
      // throws ClassCastException rather than taking the break.
      TextView hide = ViewBindings.findChildViewById(rootView, id);
      if (hide == null) {
        break missingId;
      }

      id = R.id.ll_log_content;
      LinearLayout llLogContent = ViewBindings.findChildViewById(rootView, id);
      if (llLogContent == null) {
        break missingId;
      }

      id = R.id.rv_logs;
      RecyclerView rvLogs = ViewBindings.findChildViewById(rootView, id);
      if (rvLogs == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_place_holder;
      View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all seven lookups pass, so a wrong root type
      // shows up as ClassCastException, not as a missing-view error.
      return new LayoutFloatTestConsoleWindowBinding((RelativeLayout) rootView, hide, llLogContent,
          rvLogs, tvBottom, tvClear, tvTop, viewPlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
