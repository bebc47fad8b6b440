/*
 * Binds the item_home_page_draft_nav layout: a ConstraintLayout root with one required TextView,
 * tvRecipeDraftNum. Both inflate overloads end in bind, which looks the TextView up by id and
 * either builds the binding or throws an exception that names the missing id.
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

public final class ItemHomePageDraftNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRecipeDraftNum;

  private ItemHomePageDraftNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRecipeDraftNum) {
    this.rootView = rootView;
    this.tvRecipeDraftNum = tvRecipeDraftNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageDraftNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageDraftNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. Attaching is done by
    // addView, so a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_page_draft_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageDraftNavBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the labeled block has one exit; id is set first so that the error path
    // below can name it.
    missingId: {
      id = R.id.tv_recipe_draft_num;
      // The generic result is cast to TextView on assignment; a non-TextView with this id throws
      // ClassCastException.
      TextView tvRecipeDraftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeDraftNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemHomePageDraftNavBinding((ConstraintLayout) rootView, tvRecipeDraftNum);
    }
    // For a missing tv_recipe_draft_num, the message is "Missing required view with ID: " followed
    // by a name such as package:id/tv_recipe_draft_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
