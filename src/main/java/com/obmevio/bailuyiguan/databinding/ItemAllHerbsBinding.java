/*
 * Binds a LinearLayout item whose single bound child is a TextView under tv_horbs_name. inflate
 * creates the tree from the layout resource and hands it to bind, which looks up that one child
 * and casts the root; if the child is absent it throws naming tv_horbs_name.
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

public final class ItemAllHerbsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHorbsName;

  private ItemAllHerbsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHorbsName) {
    this.rootView = rootView;
    this.tvHorbsName = tvHorbsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllHerbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllHerbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_herbs, parent, false);
    // Needs a non-null parent whenever attachToParent is true, as the add is done here and not by
    // the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllHerbsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tv_horbs_name;
      TextView tvHorbsName = ViewBindings.findChildViewById(rootView, id);
      if (tvHorbsName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after the child
      // lookup has already succeeded.
      return new ItemAllHerbsBinding((LinearLayout) rootView, tvHorbsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
