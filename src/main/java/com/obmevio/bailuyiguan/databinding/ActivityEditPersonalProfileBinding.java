/*
 * Holds typed references to the edit text and the save control of the
 * activity_edit_personal_profile layout, whose root is a LinearLayout. inflate builds the tree and
 * passes it to bind, which looks up both children by id and throws on the first one that is
 * absent, naming it. A returned instance therefore always has both fields set.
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

public final class ActivityEditPersonalProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPersonalProfileText;

  @NonNull
  public final TextView tvSave;

  private ActivityEditPersonalProfileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPersonalProfileText, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etPersonalProfileText = etPersonalProfileText;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below rather than to the inflater, so the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_edit_personal_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPersonalProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_personal_profile_text;
      EditText etPersonalProfileText = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalProfileText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityEditPersonalProfileBinding((LinearLayout) rootView, etPersonalProfileText,
          tvSave);
    }
    // Example: if et_personal_profile_text is found but tv_save is absent, id holds R.id.tv_save
    // and the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
