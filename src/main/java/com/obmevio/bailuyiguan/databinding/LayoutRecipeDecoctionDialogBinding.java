/*
 * Keeps typed references to the views of the layout_recipe_decoction_dialog layout. Both inflate
 * overloads inflate that layout and hand its root to bind, which looks up five required children
 * by ID and gives them, with the root, to the private constructor. bind can also be called on its
 * own for a view inflated elsewhere. The fields never change after construction.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutRecipeDecoctionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangeRelativeMedicine;

  @NonNull
  public final LinearLayout llContentRoot;

  @NonNull
  public final RecyclerView rvDec;

  @NonNull
  public final TextView tvEditDecoction;

  @NonNull
  public final TextView tvInsertMedicine;

  /**
   * Private, so bind is the only way to build one, and every field is non-null once the object
   * exists.
   */
  private LayoutRecipeDecoctionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangeRelativeMedicine, @NonNull LinearLayout llContentRoot,
      @NonNull RecyclerView rvDec, @NonNull TextView tvEditDecoction,
      @NonNull TextView tvInsertMedicine) {
    this.rootView = rootView;
    this.btnChangeRelativeMedicine = btnChangeRelativeMedicine;
    this.llContentRoot = llContentRoot;
    this.rvDec = rvDec;
    this.tvEditDecoction = tvEditDecoction;
    this.tvInsertMedicine = tvInsertMedicine;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecipeDecoctionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecipeDecoctionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and attaching is done
    // below; a null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.layout_recipe_decoction_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecipeDecoctionDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view in this order:
    // if rv_dec is absent, the button and content root are found and R.id.rv_dec is reported.
    missingId: {
      id = R.id.btn_change_relative_medicine;
      Button btnChangeRelativeMedicine = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeRelativeMedicine == null) {
        break missingId;
      }

      id = R.id.ll_content_root;
      LinearLayout llContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (llContentRoot == null) {
        break missingId;
      }

      id = R.id.rv_dec;
      RecyclerView rvDec = ViewBindings.findChildViewById(rootView, id);
      if (rvDec == null) {
        break missingId;
      }

      id = R.id.tv_edit_decoction;
      TextView tvEditDecoction = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDecoction == null) {
        break missingId;
      }

      id = R.id.tv_insert_medicine;
      TextView tvInsertMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvInsertMedicine == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutRecipeDecoctionDialogBinding((LinearLayout) rootView,
          btnChangeRelativeMedicine, llContentRoot, rvDec, tvEditDecoction, tvInsertMedicine);
    }
    // Converts the numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
