/*
 * Binds the header_selectalbe_doc_article layout, a LinearLayout root that holds a LinearLayout
 * and a RelativeLayout, both kept as fields. inflate creates the tree and passes it to bind. bind
 * finds the two children in order and builds the binding, or throws naming the missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class HeaderSelectalbeDocArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOfficialRelease;

  @NonNull
  public final RelativeLayout rlNoArticle;

  private HeaderSelectalbeDocArticleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOfficialRelease, @NonNull RelativeLayout rlNoArticle) {
    this.rootView = rootView;
    this.llOfficialRelease = llOfficialRelease;
    this.rlNoArticle = rlNoArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSelectalbeDocArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSelectalbeDocArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets it shape the root's layout params without
    // attaching. addView below does the attaching, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.header_selectalbe_doc_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSelectalbeDocArticleBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // If ll_official_release is absent, id stays on it and rl_no_article is never searched.
      id = R.id.ll_official_release;
      LinearLayout llOfficialRelease = ViewBindings.findChildViewById(rootView, id);
      if (llOfficialRelease == null) {
        break missingId;
      }

      id = R.id.rl_no_article;
      // A view with this id that is not a RelativeLayout throws ClassCastException on this
      // assignment instead of breaking out.
      RelativeLayout rlNoArticle = ViewBindings.findChildViewById(rootView, id);
      if (rlNoArticle == null) {
        break missingId;
      }

      return new HeaderSelectalbeDocArticleBinding((LinearLayout) rootView, llOfficialRelease,
          rlNoArticle);
    }
    // Reached only through a break, so id is the child that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
