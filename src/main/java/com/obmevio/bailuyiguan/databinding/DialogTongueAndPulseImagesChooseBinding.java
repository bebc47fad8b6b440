/*
 * Binds the dialog_tongue_and_pulse_images_choose layout: a LinearLayout root holding three
 * FlexboxLayouts, a close ImageView and a confirm TextView. inflate builds the tree and passes its
 * root to bind. bind resolves the five children in order and throws on the first one it cannot
 * find.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.obmevio.bailuyiguan.R;

public final class DialogTongueAndPulseImagesChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexPulseCondition;

  @NonNull
  public final FlexboxLayout flexTongueCoating;

  @NonNull
  public final FlexboxLayout flexTongueNature;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvDialogConfirm;

  /**
   * Only bind calls this constructor, after all five lookups have returned non-null views.
   */
  private DialogTongueAndPulseImagesChooseBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexPulseCondition, @NonNull FlexboxLayout flexTongueCoating,
      @NonNull FlexboxLayout flexTongueNature, @NonNull ImageView ivDialogClose,
      @NonNull TextView tvDialogConfirm) {
    this.rootView = rootView;
    this.flexPulseCondition = flexPulseCondition;
    this.flexTongueCoating = flexTongueCoating;
    this.flexTongueNature = flexTongueNature;
    this.ivDialogClose = ivDialogClose;
    this.tvDialogConfirm = tvDialogConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTongueAndPulseImagesChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTongueAndPulseImagesChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the caller's flag rather than the inflater, so the root is added to
    // parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_tongue_and_pulse_images_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTongueAndPulseImagesChooseBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    // Lookups run in a fixed order: flex_pulse_condition, flex_tongue_coating, flex_tongue_nature,
    // iv_dialog_close, tv_dialog_confirm. If flex_tongue_nature is missing, the first two succeed,
    // id is left at R.id.flex_tongue_nature, and that is the name the exception reports.
    missingId: {
      id = R.id.flex_pulse_condition;
      FlexboxLayout flexPulseCondition = ViewBindings.findChildViewById(rootView, id);
      if (flexPulseCondition == null) {
        break missingId;
      }

      id = R.id.flex_tongue_coating;
      FlexboxLayout flexTongueCoating = ViewBindings.findChildViewById(rootView, id);
      if (flexTongueCoating == null) {
        break missingId;
      }

      id = R.id.flex_tongue_nature;
      FlexboxLayout flexTongueNature = ViewBindings.findChildViewById(rootView, id);
      if (flexTongueNature == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; any other view type fails this cast.
      return new DialogTongueAndPulseImagesChooseBinding((LinearLayout) rootView,
          flexPulseCondition, flexTongueCoating, flexTongueNature, ivDialogClose, tvDialogConfirm);
    }
    // Only a failed lookup gets here, since the successful path returns inside the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
