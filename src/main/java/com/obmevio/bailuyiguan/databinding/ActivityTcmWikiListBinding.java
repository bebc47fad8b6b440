/*
 * Binds the tcm wiki list layout, whose only required child is a SearchableTitleBar2 with id stb2,
 * under a LinearLayout root. inflate builds the layout and passes it to bind, which either returns
 * a binding or throws.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar2;

public final class ActivityTcmWikiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchableTitleBar2 stb2;

  private ActivityTcmWikiListBinding(@NonNull LinearLayout rootView,
      @NonNull SearchableTitleBar2 stb2) {
    this.rootView = rootView;
    this.stb2 = stb2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTcmWikiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcmWikiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tcm_wiki_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcmWikiListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.stb2;
      // The lookup returns null if no view under rootView carries this id, which sends control to
      // the exception.
      SearchableTitleBar2 stb2 = ViewBindings.findChildViewById(rootView, id);
      if (stb2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityTcmWikiListBinding((LinearLayout) rootView, stb2);
    }
    // Reached only when stb2 is missing, so id is always R.id.stb2 and the message names the stb2
    // id resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
