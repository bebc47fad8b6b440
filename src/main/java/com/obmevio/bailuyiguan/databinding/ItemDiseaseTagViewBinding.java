/*
 * Binds the item_disease_tag_view layout, a ConstraintLayout root holding an EditText and a
 * TextView. inflate inflates the layout and calls bind, which finds both children by ID and passes
 * them to the private constructor. A missing child ends in a NullPointerException that names its
 * ID.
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

public final class ItemDiseaseTagViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDiseaseTagCursor;

  @NonNull
  public final TextView tvDiseaseTagName;

  private ItemDiseaseTagViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDiseaseTagCursor, @NonNull TextView tvDiseaseTagName) {
    this.rootView = rootView;
    this.etDiseaseTagCursor = etDiseaseTagCursor;
    this.tvDiseaseTagName = tvDiseaseTagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiseaseTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiseaseTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent's layout params still apply. The view is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_disease_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiseaseTagViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched first. If both children are missing, the exception names et_disease_tag_cursor,
      // because the break happens before id changes again.
      id = R.id.et_disease_tag_cursor;
      EditText etDiseaseTagCursor = ViewBindings.findChildViewById(rootView, id);
      if (etDiseaseTagCursor == null) {
        break missingId;
      }

      id = R.id.tv_disease_tag_name;
      TextView tvDiseaseTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiseaseTagName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ItemDiseaseTagViewBinding((ConstraintLayout) rootView, etDiseaseTagCursor,
          tvDiseaseTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
