/*
 * Gives typed access to the three TextViews of the dialog_mdlike_dialog layout: a content view and
 * two button views. inflate builds the view tree and hands its LinearLayout root to bind. bind
 * finds each child by ID in a fixed order and fails on the first one that is missing, so a
 * returned binding always holds three non-null views.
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

public final class DialogMdlikeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvNegButton;

  @NonNull
  public final TextView tvPosButton;

  /**
   * Private, so the only way to get an instance is through bind, which checks every view first.
   */
  private DialogMdlikeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogContent, @NonNull TextView tvNegButton,
      @NonNull TextView tvPosButton) {
    this.rootView = rootView;
    this.tvDialogContent = tvDialogContent;
    this.tvNegButton = tvNegButton;
    this.tvPosButton = tvPosButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMdlikeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMdlikeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters here. Attaching is done separately, so
    // bind gets the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_mdlike_dialog, parent, false);
    // When this flag is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMdlikeDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run content, negative, positive. If several views are absent, the exception
      // reports the content view first.
      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_neg_button;
      TextView tvNegButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNegButton == null) {
        break missingId;
      }

      id = R.id.tv_pos_button;
      TextView tvPosButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPosButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogMdlikeDialogBinding((LinearLayout) rootView, tvDialogContent, tvNegButton,
          tvPosButton);
    }
    // Converts the ID left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
