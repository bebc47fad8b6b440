/*
 * Binds one file item layout: a checkbox, an icon and two text views, plus the LinearLayout root,
 * which is exposed twice, as the root view and as llFileLin. Callers inflate or bind once per
 * item. bind finds the four child views by id in field order and throws naming the first id it
 * cannot find. All fields are final, so a binding keeps the same views for its lifetime.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class AdapterFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFileImage;

  @NonNull
  public final ImageView ivFileIcon;

  /**
   * Refers to the same object as rootView, because bind sets it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout llFileLin;

  @NonNull
  public final TextView tvFileText;

  @NonNull
  public final TextView tvFileTextSize;

  private AdapterFileItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbFileImage,
      @NonNull ImageView ivFileIcon, @NonNull LinearLayout llFileLin, @NonNull TextView tvFileText,
      @NonNull TextView tvFileTextSize) {
    this.rootView = rootView;
    this.cbFileImage = cbFileImage;
    this.ivFileIcon = ivFileIcon;
    this.llFileLin = llFileLin;
    this.tvFileText = tvFileText;
    this.tvFileTextSize = tvFileTextSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFileItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cb_file_image;
      CheckBox cbFileImage = ViewBindings.findChildViewById(rootView, id);
      if (cbFileImage == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      // No lookup is made here, so this step can never cause the missing-view exception, and id
      // keeps R.id.iv_file_icon until the next assignment.
      LinearLayout llFileLin = (LinearLayout) rootView;

      id = R.id.tv_file_text;
      TextView tvFileText = ViewBindings.findChildViewById(rootView, id);
      if (tvFileText == null) {
        break missingId;
      }

      id = R.id.tv_file_text_size;
      TextView tvFileTextSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTextSize == null) {
        break missingId;
      }

      return new AdapterFileItemBinding((LinearLayout) rootView, cbFileImage, ivFileIcon, llFileLin,
          tvFileText, tvFileTextSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
