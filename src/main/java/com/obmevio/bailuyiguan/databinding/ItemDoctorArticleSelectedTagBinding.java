/*
 * Binds the item_doctor_article_selected_tag layout, a LinearLayout root holding an ImageView and
 * a TextView. inflate creates the tree and passes it to bind, which resolves both children by ID
 * before the private constructor stores them. Both public fields are therefore set on any returned
 * instance.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemDoctorArticleSelectedTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds an ImageView, although its ID is tv_delete_selected_article_tag.
   */
  @NonNull
  public final ImageView tvDeleteSelectedArticleTag;

  @NonNull
  public final TextView tvSelectedArticleTagName;

  private ItemDoctorArticleSelectedTagBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvDeleteSelectedArticleTag, @NonNull TextView tvSelectedArticleTagName) {
    this.rootView = rootView;
    this.tvDeleteSelectedArticleTag = tvDeleteSelectedArticleTag;
    this.tvSelectedArticleTagName = tvSelectedArticleTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorArticleSelectedTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorArticleSelectedTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true, the view is added by parent.addView, so
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_doctor_article_selected_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorArticleSelectedTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The delete view is searched for before the name view. If both are missing, id still holds
      // this first ID at the break, and that ID is the one the exception names.
      id = R.id.tv_delete_selected_article_tag;
      ImageView tvDeleteSelectedArticleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteSelectedArticleTag == null) {
        break missingId;
      }

      id = R.id.tv_selected_article_tag_name;
      TextView tvSelectedArticleTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedArticleTagName == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout, or the cast throws.
      return new ItemDoctorArticleSelectedTagBinding((LinearLayout) rootView,
          tvDeleteSelectedArticleTag, tvSelectedArticleTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
