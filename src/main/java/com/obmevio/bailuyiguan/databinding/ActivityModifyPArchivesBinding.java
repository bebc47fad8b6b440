/*
 * Binds the four views of R.layout.activity_modify_p_archives (two EditTexts, a RecyclerView and a
 * TextView) under a LinearLayout root. inflate builds the tree and passes it to bind. bind checks
 * each id in order and either creates the binding through the private constructor or throws a
 * NullPointerException naming the first id not found. getRoot returns that same root afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityModifyPArchivesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLivingHabits;

  @NonNull
  public final EditText etPastMedicalHistory;

  @NonNull
  public final RecyclerView rvHistoryPhotos;

  @NonNull
  public final TextView tvSaveArchives;

  /**
   * Only bind calls this, so every field is non-null. The two EditText parameters share a type, so
   * their order must follow the field order.
   */
  private ActivityModifyPArchivesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLivingHabits, @NonNull EditText etPastMedicalHistory,
      @NonNull RecyclerView rvHistoryPhotos, @NonNull TextView tvSaveArchives) {
    this.rootView = rootView;
    this.etLivingHabits = etLivingHabits;
    this.etPastMedicalHistory = etPastMedicalHistory;
    this.rvHistoryPhotos = rvHistoryPhotos;
    this.tvSaveArchives = tvSaveArchives;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below so that bind gets the
    // inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_p_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPArchivesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.et_living_habits;
      EditText etLivingHabits = ViewBindings.findChildViewById(rootView, id);
      if (etLivingHabits == null) {
        break missingId;
      }

      id = R.id.et_past_medical_history;
      EditText etPastMedicalHistory = ViewBindings.findChildViewById(rootView, id);
      if (etPastMedicalHistory == null) {
        break missingId;
      }

      id = R.id.rv_history_photos;
      RecyclerView rvHistoryPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryPhotos == null) {
        break missingId;
      }

      id = R.id.tv_save_archives;
      TextView tvSaveArchives = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveArchives == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a LinearLayout.
      return new ActivityModifyPArchivesBinding((LinearLayout) rootView, etLivingHabits,
          etPastMedicalHistory, rvHistoryPhotos, tvSaveArchives);
    }
    // For example, if et_past_medical_history is absent, id still holds it and the message ends in
    // id/et_past_medical_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
