/*
 * Gives typed access to a layout with a LinearLayout root that holds a RecyclerView and a confirm
 * text. inflate builds the tree and passes its root to bind. bind looks up the list first, then
 * the text, and returns the holder only when both are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutSelectPatientToSendRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSelectPatientToSendRecipe;

  @NonNull
  public final TextView tvConfirmSend;

  private LayoutSelectPatientToSendRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSelectPatientToSendRecipe, @NonNull TextView tvConfirmSend) {
    this.rootView = rootView;
    this.rvSelectPatientToSendRecipe = rvSelectPatientToSendRecipe;
    this.tvConfirmSend = tvConfirmSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectPatientToSendRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned binding's root must be added
    // to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectPatientToSendRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the layout root instead of the parent. The
    // separate addView step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_patient_to_send_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectPatientToSendRecipeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.rv_select_patient_to_send_recipe;
      // The generic result is cast to RecyclerView on assignment, so a view of another type with
      // this id throws ClassCastException before the null check.
      RecyclerView rvSelectPatientToSendRecipe = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectPatientToSendRecipe == null) {
        break missingId;
      }

      id = R.id.tv_confirm_send;
      TextView tvConfirmSend = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSend == null) {
        break missingId;
      }

      // Both children are present here. The root cast still requires a LinearLayout and throws
      // ClassCastException for any other root type.
      return new LayoutSelectPatientToSendRecipeBinding((LinearLayout) rootView,
          rvSelectPatientToSendRecipe, tvConfirmSend);
    }
    // If rv_select_patient_to_send_recipe is absent, id still holds that id, and tv_confirm_send
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
