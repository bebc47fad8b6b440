/*
 * Binds a layout whose only required view is a return-to-homepage TextView under a LinearLayout
 * root; bind finds that view by ID or throws naming its resource.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivitySubAccountForwardRecipeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReturnToHomepage;

  private ActivitySubAccountForwardRecipeResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReturnToHomepage) {
    this.rootView = rootView;
    this.tvReturnToHomepage = tvReturnToHomepage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubAccountForwardRecipeResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent, which leaves the returned root unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubAccountForwardRecipeResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens afterwards, only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_sub_account_forward_recipe_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubAccountForwardRecipeResultBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, id can only hold R.id.tv_return_to_homepage when the break jumps to
    // the throw.
    missingId: {
      id = R.id.tv_return_to_homepage;
      TextView tvReturnToHomepage = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnToHomepage == null) {
        break missingId;
      }

      return new ActivitySubAccountForwardRecipeResultBinding((LinearLayout) rootView,
          tvReturnToHomepage);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
