/*
 * Binds the item_tcm_wiki layout, exposing four text views on a ConstraintLayout root. inflate
 * creates the views and delegates to bind. bind resolves alias, category, description and title by
 * id and either returns a binding with every field non-null or throws naming the first missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * A view binding for the layout of item_tcm_wiki
 */
public final class ItemTcmWikiBinding implements ViewBinding {
  /**
   * The ConstraintLayout given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTcmAlias;

  @NonNull
  public final TextView tvTcmCategory;

  @NonNull
  public final TextView tvTcmDesc;

  @NonNull
  public final TextView tvTcmTitle;

  private ItemTcmWikiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTcmAlias,
      @NonNull TextView tvTcmCategory, @NonNull TextView tvTcmDesc, @NonNull TextView tvTcmTitle) {
    this.rootView = rootView;
    this.tvTcmAlias = tvTcmAlias;
    this.tvTcmCategory = tvTcmCategory;
    this.tvTcmDesc = tvTcmDesc;
    this.tvTcmTitle = tvTcmTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTcmWikiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container-specific layout params are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTcmWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that params still come from parent while attaching
    // stays optional; attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_tcm_wiki, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTcmWikiBinding bind(@NonNull View rootView) {
    int id;
    // Checks run alias, category, desc, then title; id is overwritten before each search, so after
    // a break it names the one that failed first.
    missingId: {
      id = R.id.tv_tcm_alias;
      TextView tvTcmAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvTcmAlias == null) {
        break missingId;
      }

      id = R.id.tv_tcm_category;
      TextView tvTcmCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTcmCategory == null) {
        break missingId;
      }

      id = R.id.tv_tcm_desc;
      TextView tvTcmDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTcmDesc == null) {
        break missingId;
      }

      id = R.id.tv_tcm_title;
      TextView tvTcmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTcmTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, for example a
      // LinearLayout from another item layout.
      return new ItemTcmWikiBinding((ConstraintLayout) rootView, tvTcmAlias, tvTcmCategory,
          tvTcmDesc, tvTcmTitle);
    }
    // getResourceName gives package:id/name, e.g. com.obmevio.bailuyiguan:id/tv_tcm_alias.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
