/*
 * Binds the content_page_loading layout, a FrameLayout root holding one ProgressBarLayout found by
 * id. Both inflate overloads hand the inflated root to bind. bind either returns a binding with
 * both views set or throws a NullPointerException naming the missing id.
 */
package com.quanevio.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevio.baseproject.R;
import com.quanevio.baseproject.view.view.progress.ProgressBarLayout;

public final class ContentPageLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 加载View
   */
  @NonNull
  public final ProgressBarLayout loadBarLayout;

  /**
   * Private, so a binding exists only after bind has found the progress layout.
   */
  private ContentPageLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBarLayout loadBarLayout) {
    this.rootView = rootView;
    this.loadBarLayout = loadBarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent's layout params still apply, then adds the view itself
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ContentPageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_page_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPageLoadingBinding bind(@NonNull View rootView) {
    // Set before the lookup so the error path below can name the missing view.
    int id;
    missingId: {
      // This single lookup is the only way bind can fail apart from the root cast.
      id = R.id.load_bar_layout;
      ProgressBarLayout loadBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadBarLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new ContentPageLoadingBinding((FrameLayout) rootView, loadBarLayout);
    }
    // Reached only through the break, and converts the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
