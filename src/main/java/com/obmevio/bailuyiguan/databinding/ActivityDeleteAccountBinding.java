/*
 * Binds the delete-account layout, whose root is a LinearLayout, to six typed child views held in
 * final fields. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each child by id and throws a NullPointerException naming the first id it cannot find.
 * Callers use getRoot as the content view and the fields for the two panels and four text views.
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

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDeleted;

  @NonNull
  public final LinearLayout llDeleting;

  @NonNull
  public final TextView tvDeleteIntro;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvRequestDelete;

  private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeleted, @NonNull LinearLayout llDeleting,
      @NonNull TextView tvDeleteIntro, @NonNull TextView tvLogOut, @NonNull TextView tvNotNow,
      @NonNull TextView tvRequestDelete) {
    this.rootView = rootView;
    this.llDeleted = llDeleted;
    this.llDeleting = llDeleting;
    this.tvDeleteIntro = tvDeleteIntro;
    this.tvLogOut = tvLogOut;
    this.tvNotNow = tvNotNow;
    this.tvRequestDelete = tvRequestDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must place the returned root, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root itself comes back. When attachToParent is true the
    // view is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still naming that
    // view. Lookups run in field order, so if both tv_log_out and tv_not_now are absent the
    // message names tv_log_out.
    missingId: {
      id = R.id.ll_deleted;
      LinearLayout llDeleted = ViewBindings.findChildViewById(rootView, id);
      if (llDeleted == null) {
        break missingId;
      }

      id = R.id.ll_deleting;
      LinearLayout llDeleting = ViewBindings.findChildViewById(rootView, id);
      if (llDeleting == null) {
        break missingId;
      }

      id = R.id.tv_delete_intro;
      TextView tvDeleteIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteIntro == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_not_now;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tv_request_delete;
      TextView tvRequestDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDeleteAccountBinding((LinearLayout) rootView, llDeleted, llDeleting,
          tvDeleteIntro, tvLogOut, tvNotNow, tvRequestDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
