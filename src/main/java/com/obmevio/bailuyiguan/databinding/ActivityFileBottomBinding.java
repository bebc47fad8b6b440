/*
 * Binds the activity_file_bottom layout: three Buttons under a LinearLayout root. Besides being
 * inflated on its own, it is built by ActivityFileBinding.bind from the included layout_bottom
 * view. In that case its exception surfaces from the outer bind. bind checks the buttons in order
 * and throws on the first missing one.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * The same class serves both standalone inflation and nested use, because bind accepts any view
 * whose tree holds the three ids.
 */
public final class ActivityFileBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddFile;

  @NonNull
  public final Button btnChooseAll;

  @NonNull
  public final Button btnDelete;

  private ActivityFileBottomBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddFile,
      @NonNull Button btnChooseAll, @NonNull Button btnDelete) {
    this.rootView = rootView;
    this.btnAddFile = btnAddFile;
    this.btnChooseAll = btnChooseAll;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is this layout's root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_file_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileBottomBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Order is btn_add_file, btn_choose_all, then btn_delete. When bound as a nested layout, a
    // failure here reports these inner ids.
    missingId: {
      id = R.id.btn_add_file;
      Button btnAddFile = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFile == null) {
        break missingId;
      }

      id = R.id.btn_choose_all;
      Button btnChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseAll == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, including when the root is the included
      // view handed over by ActivityFileBinding.
      return new ActivityFileBottomBinding((LinearLayout) rootView, btnAddFile, btnChooseAll,
          btnDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
