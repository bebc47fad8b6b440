/*
 * Binds the layout_search_solution_by_usrname layout, with a RelativeLayout root, to three typed
 * fields: the TextView et_search_bar, the LinearLayout ll_search_prompt and the TextView
 * tv_search_prompt_msg. The inflate methods create the view tree and pass it to bind. bind looks
 * up each child by id and builds the binding only if all are present, otherwise it throws and
 * names the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutSearchSolutionByUsrnameBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the passed view to RelativeLayout to fill it, so any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared and looked up as TextView, so only TextView methods are reachable through this field
   * without a cast.
   */
  @NonNull
  public final TextView etSearchBar;

  @NonNull
  public final LinearLayout llSearchPrompt;

  @NonNull
  public final TextView tvSearchPromptMsg;

  /**
   * Private, so instances come only from bind, once all three children are found.
   */
  private LayoutSearchSolutionByUsrnameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView etSearchBar, @NonNull LinearLayout llSearchPrompt,
      @NonNull TextView tvSearchPromptMsg) {
    this.rootView = rootView;
    this.etSearchBar = etSearchBar;
    this.llSearchPrompt = llSearchPrompt;
    this.tvSearchPromptMsg = tvSearchPromptMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchSolutionByUsrnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchSolutionByUsrnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true, addView is called on parent
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_search_solution_by_usrname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchSolutionByUsrnameBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first missing view in the order
    // et_search_bar, ll_search_prompt, tv_search_prompt_msg. For example, a tree without
    // ll_search_prompt is reported as missing that id, and the last lookup never runs.
    missingId: {
      id = R.id.et_search_bar;
      TextView etSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBar == null) {
        break missingId;
      }

      id = R.id.ll_search_prompt;
      LinearLayout llSearchPrompt = ViewBindings.findChildViewById(rootView, id);
      if (llSearchPrompt == null) {
        break missingId;
      }

      id = R.id.tv_search_prompt_msg;
      TextView tvSearchPromptMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPromptMsg == null) {
        break missingId;
      }

      return new LayoutSearchSolutionByUsrnameBinding((RelativeLayout) rootView, etSearchBar,
          llSearchPrompt, tvSearchPromptMsg);
    }
    // Only reached after a break. It turns the numeric id into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
