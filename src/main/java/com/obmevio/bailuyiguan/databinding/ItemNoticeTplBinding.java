/*
 * Gives typed access to the item_notice_tpl layout: a LinearLayout root with two TextViews. Both
 * inflate overloads end in bind, which finds the two by ID and throws NullPointerException naming
 * the first one missing.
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

public final class ItemNoticeTplBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTplContent;

  @NonNull
  public final TextView tvTplName;

  /**
   * Private, so instances come only from bind.
   */
  private ItemNoticeTplBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTplContent,
      @NonNull TextView tvTplName) {
    this.rootView = rootView;
    this.tvTplContent = tvTplContent;
    this.tvTplName = tvTplName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeTplBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeTplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notice_tpl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeTplBinding bind(@NonNull View rootView) {
    int id;
    // tv_tpl_content is checked first, so if both are absent only tv_tpl_content is reported.
    missingId: {
      id = R.id.tv_tpl_content;
      TextView tvTplContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTplContent == null) {
        break missingId;
      }

      id = R.id.tv_tpl_name;
      TextView tvTplName = ViewBindings.findChildViewById(rootView, id);
      if (tvTplName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemNoticeTplBinding((LinearLayout) rootView, tvTplContent, tvTplName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
