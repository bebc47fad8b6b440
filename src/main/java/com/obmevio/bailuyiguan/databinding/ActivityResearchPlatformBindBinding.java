/*
 * Binds activity_research_platform_bind to an EditText and a TextView under a LinearLayout root.
 * inflate produces the tree and delegates to bind. bind finds et_account_num and then
 * tv_account_num_bind, and builds the instance only when both exist. Otherwise it throws a
 * NullPointerException that names the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityResearchPlatformBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccountNum;

  @NonNull
  public final TextView tvAccountNumBind;

  private ActivityResearchPlatformBindBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccountNum, @NonNull TextView tvAccountNumBind) {
    this.rootView = rootView;
    this.etAccountNum = etAccountNum;
    this.tvAccountNumBind = tvAccountNumBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResearchPlatformBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResearchPlatformBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only shapes the root's layout parameters here. If attachToParent is
    // true but parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.activity_research_platform_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResearchPlatformBindBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    missingId: {
      id = R.id.et_account_num;
      EditText etAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNum == null) {
        break missingId;
      }

      // Reached only after et_account_num was found. If the EditText is missing, this TextView is
      // never looked up and the error names et_account_num.
      id = R.id.tv_account_num_bind;
      TextView tvAccountNumBind = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumBind == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // type, such as a view not inflated from this layout.
      return new ActivityResearchPlatformBindBinding((LinearLayout) rootView, etAccountNum,
          tvAccountNumBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
