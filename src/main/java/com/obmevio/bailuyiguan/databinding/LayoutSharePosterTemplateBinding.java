/*
 * Wraps the layout_share_poster_template layout, a ScrollView root with one required ImageView
 * that bind looks up after either inflate overload builds the tree.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutSharePosterTemplateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivTemplatePoster;

  /**
   * Stores the two views; reachable only through bind.
   */
  private LayoutSharePosterTemplateBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivTemplatePoster) {
    this.rootView = rootView;
    this.ivTemplatePoster = ivTemplatePoster;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePosterTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePosterTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; the addView below attaches on request and fails if
    // parent is null.
    View root = inflater.inflate(R.layout.layout_share_poster_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePosterTemplateBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block either returns the binding or leaves id at
    // iv_template_poster for the error path.
    missingId: {
      id = R.id.iv_template_poster;
      ImageView ivTemplatePoster = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplatePoster == null) {
        break missingId;
      }

      // The root has to be a ScrollView for this cast to succeed.
      return new LayoutSharePosterTemplateBinding((ScrollView) rootView, ivTemplatePoster);
    }
    // Resolves the ID to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
