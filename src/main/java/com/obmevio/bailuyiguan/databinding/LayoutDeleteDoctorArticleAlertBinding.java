/*
 * Binds the delete-doctor-article alert, a LinearLayout root holding a cancel text view and a
 * delete text view, to typed fields. Both inflate overloads pass the inflated root to bind. bind
 * looks up the two children in order and throws a NullPointerException with the first missing id's
 * resource name instead of returning a partial binding.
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

public final class LayoutDeleteDoctorArticleAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeleteDoctorArticle;

  private LayoutDeleteDoctorArticleAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvDeleteDoctorArticle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDeleteDoctorArticle = tvDeleteDoctorArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeleteDoctorArticleAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteDoctorArticleAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, making inflate return the inflated root itself; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.layout_delete_doctor_article_alert, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeleteDoctorArticleAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      // findChildViewById looks through the root's children, so the root's own id is never
      // matched.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete_doctor_article;
      // When both views are missing, tv_cancel is reported because it was checked first.
      TextView tvDeleteDoctorArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDoctorArticle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutDeleteDoctorArticleAlertBinding((LinearLayout) rootView, tvCancel,
          tvDeleteDoctorArticle);
    }
    // Example: if tv_delete_doctor_article is absent, id still holds that resource id and
    // getResourceName turns it into the name shown in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
