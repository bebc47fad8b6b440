/*
 * Wraps the layout_cn_herbal_medicine_filter_leixing layout, a RelativeLayout root with one
 * FlexboxLayout child from the flexbox library. bind looks that child up by id and returns a
 * binding only when it exists, so flexCnHerbalMedFilterLeixing is never null. The inflate
 * overloads build the view tree and pass its root to bind.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

public final class LayoutCnHerbalMedicineFilterLeixingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A flexbox container that lays its children out in wrapping rows. This binding holds only the
   * container, not its children.
   */
  @NonNull
  public final FlexboxLayout flexCnHerbalMedFilterLeixing;

  private LayoutCnHerbalMedicineFilterLeixingBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout flexCnHerbalMedFilterLeixing) {
    this.rootView = rootView;
    this.flexCnHerbalMedFilterLeixing = flexCnHerbalMedFilterLeixing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCnHerbalMedicineFilterLeixingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCnHerbalMedicineFilterLeixingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately so that bind gets
    // the RelativeLayout root, not the parent.
    View root = inflater.inflate(R.layout.layout_cn_herbal_medicine_filter_leixing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCnHerbalMedicineFilterLeixingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.flex_cn_herbal_med_filter_leixing;
      FlexboxLayout flexCnHerbalMedFilterLeixing = ViewBindings.findChildViewById(rootView, id);
      if (flexCnHerbalMedFilterLeixing == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, else it throws ClassCastException.
      return new LayoutCnHerbalMedicineFilterLeixingBinding((RelativeLayout) rootView,
          flexCnHerbalMedFilterLeixing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
