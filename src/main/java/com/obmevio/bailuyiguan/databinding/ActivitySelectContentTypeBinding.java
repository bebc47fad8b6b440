/*
 * Binds the activity_select_content_type layout, whose LinearLayout root must contain two
 * ConstraintLayout entries, one for articles and one for videos. The inflate overloads create the
 * tree and pass it to bind. bind resolves both ids in order and builds the binding, or throws with
 * the name of the first missing one.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivitySelectContentTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both ConstraintLayout fields are non-null on every instance, since construction happens only
   * after both lookups succeed.
   */
  @NonNull
  public final ConstraintLayout clPublishArticle;

  @NonNull
  public final ConstraintLayout clPublishVideo;

  private ActivitySelectContentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPublishArticle, @NonNull ConstraintLayout clPublishVideo) {
    this.rootView = rootView;
    this.clPublishArticle = clPublishArticle;
    this.clPublishVideo = clPublishVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectContentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is built without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectContentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attachment is done by the addView below.
    // That call throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_select_content_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectContentTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_publish_article;
      // The article view is checked first. If both views are missing, the exception names only
      // R.id.cl_publish_article.
      ConstraintLayout clPublishArticle = ViewBindings.findChildViewById(rootView, id);
      if (clPublishArticle == null) {
        break missingId;
      }

      id = R.id.cl_publish_video;
      ConstraintLayout clPublishVideo = ViewBindings.findChildViewById(rootView, id);
      if (clPublishVideo == null) {
        break missingId;
      }

      return new ActivitySelectContentTypeBinding((LinearLayout) rootView, clPublishArticle,
          clPublishVideo);
    }
    // Only reached by a break; the id is converted to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
