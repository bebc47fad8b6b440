/*
 * Binds the activity_single_ans layout, a LinearLayout root, to an EditText, a TextView and a
 * RecyclerView. The inflate overloads inflate the layout and pass it to bind, which needs all
 * three children by id before it builds the binding.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivitySingleAnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSingleAnsName;

  /**
   * Typed as TextView, not EditText, so bind casts the view under et_single_ans_name_title to
   * TextView; an EditText there would also pass, because EditText extends TextView.
   */
  @NonNull
  public final TextView etSingleAnsNameTitle;

  @NonNull
  public final RecyclerView rvSingleAnsOpts;

  private ActivitySingleAnsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSingleAnsName, @NonNull TextView etSingleAnsNameTitle,
      @NonNull RecyclerView rvSingleAnsOpts) {
    this.rootView = rootView;
    this.etSingleAnsName = etSingleAnsName;
    this.etSingleAnsNameTitle = etSingleAnsNameTitle;
    this.rvSingleAnsOpts = rvSingleAnsOpts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleAnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleAnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root that bind needs.
    // If parent is given, it only supplies layout params until the manual addView.
    View root = inflater.inflate(R.layout.activity_single_ans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleAnsBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in field order; if et_single_ans_name is missing, the block stops
    // before the other two are tried.
    missingId: {
      id = R.id.et_single_ans_name;
      EditText etSingleAnsName = ViewBindings.findChildViewById(rootView, id);
      if (etSingleAnsName == null) {
        break missingId;
      }

      id = R.id.et_single_ans_name_title;
      TextView etSingleAnsNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (etSingleAnsNameTitle == null) {
        break missingId;
      }

      id = R.id.rv_single_ans_opts;
      RecyclerView rvSingleAnsOpts = ViewBindings.findChildViewById(rootView, id);
      if (rvSingleAnsOpts == null) {
        break missingId;
      }

      return new ActivitySingleAnsBinding((LinearLayout) rootView, etSingleAnsName,
          etSingleAnsNameTitle, rvSingleAnsOpts);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
