/*
 * Binds the activity_edit_featured_method layout: a LinearLayout root holding an EditText and a
 * TextView that callers reach as public final fields. inflate inflates the layout and passes its
 * root to bind. bind looks up both children by ID and builds the binding only when both are found.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityEditFeaturedMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFeaturedMethodText;

  @NonNull
  public final TextView tvSave;

  /**
   * Private; bind calls it only after both lookups returned non-null views.
   */
  private ActivityEditFeaturedMethodBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFeaturedMethodText, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etFeaturedMethodText = etFeaturedMethodText;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditFeaturedMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditFeaturedMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives this layout's root, not the parent; attaching, when
    // asked for, happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_featured_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditFeaturedMethodBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is updated before each lookup and a null result breaks to the throw. A missing
    // et_featured_method_text is reported even when tv_save is missing too.
    missingId: {
      id = R.id.et_featured_method_text;
      EditText etFeaturedMethodText = ViewBindings.findChildViewById(rootView, id);
      if (etFeaturedMethodText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityEditFeaturedMethodBinding((LinearLayout) rootView, etFeaturedMethodText,
          tvSave);
    }
    // id still names the failed lookup, so the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
