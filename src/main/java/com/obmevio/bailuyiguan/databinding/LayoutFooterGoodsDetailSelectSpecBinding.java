/*
 * Binds a quantity row from layout_footer_goods_detail_select_spec, rooted in a ConstraintLayout,
 * holding the EditText etGoodsNum and the text views tvDecrease and tvIncrease. inflate builds the
 * tree and hands it to bind. bind resolves the three children by id in declaration order and stops
 * at the first one not found. Callers read and write the count through etGoodsNum and attach their
 * own listeners to the two text views. The binding holds no state beyond its four final
 * references.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutFooterGoodsDetailSelectSpecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etGoodsNum;

  @NonNull
  public final TextView tvDecrease;

  @NonNull
  public final TextView tvIncrease;

  private LayoutFooterGoodsDetailSelectSpecBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etGoodsNum, @NonNull TextView tvDecrease, @NonNull TextView tvIncrease) {
    this.rootView = rootView;
    this.etGoodsNum = etGoodsNum;
    this.tvDecrease = tvDecrease;
    this.tvIncrease = tvIncrease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterGoodsDetailSelectSpecBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterGoodsDetailSelectSpecBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent;
    // the addView below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_footer_goods_detail_select_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterGoodsDetailSelectSpecBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If et_goods_num is found but tv_decrease is not, id already holds tv_decrease at the
      // break, so the exception names it rather than the earlier, successful id.
      id = R.id.et_goods_num;
      EditText etGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_decrease;
      TextView tvDecrease = ViewBindings.findChildViewById(rootView, id);
      if (tvDecrease == null) {
        break missingId;
      }

      id = R.id.tv_increase;
      TextView tvIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvIncrease == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout, even when all three
      // children were found.
      return new LayoutFooterGoodsDetailSelectSpecBinding((ConstraintLayout) rootView, etGoodsNum,
          tvDecrease, tvIncrease);
    }
    // Only a failed lookup reaches this point, with id left at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
