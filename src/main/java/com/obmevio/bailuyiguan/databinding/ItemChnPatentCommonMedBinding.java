/*
 * Binds the item_chn_patent_common_med layout's two text views to fields on a ConstraintLayout
 * root. The inflate overloads inflate the layout and pass its root to bind. bind resolves both
 * views by id, and throws naming the first one it cannot find.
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

public final class ItemChnPatentCommonMedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChnPatentMedName;

  @NonNull
  public final TextView tvChnPatentMedNum;

  /**
   * Private, so instances are built only by bind after both views are found.
   */
  private ItemChnPatentCommonMedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChnPatentMedName, @NonNull TextView tvChnPatentMedNum) {
    this.rootView = rootView;
    this.tvChnPatentMedName = tvChnPatentMedName;
    this.tvChnPatentMedNum = tvChnPatentMedNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChnPatentCommonMedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChnPatentCommonMedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params; adding to parent
    // is done by the check below.
    View root = inflater.inflate(R.layout.item_chn_patent_common_med, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChnPatentCommonMedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checked first: if both views are missing, the message names tv_chn_patent_med_name, since
      // the break skips the second lookup.
      id = R.id.tv_chn_patent_med_name;
      TextView tvChnPatentMedName = ViewBindings.findChildViewById(rootView, id);
      if (tvChnPatentMedName == null) {
        break missingId;
      }

      id = R.id.tv_chn_patent_med_num;
      TextView tvChnPatentMedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChnPatentMedNum == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemChnPatentCommonMedBinding((ConstraintLayout) rootView, tvChnPatentMedName,
          tvChnPatentMedNum);
    }
    // id still holds the failed lookup; getResourceName gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
