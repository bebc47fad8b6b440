/*
 * Binds the activity_doctor_article_editor layout: a title EditText, a WebView and a child view
 * wrapped in its own LayoutDoctorArticleEditorBarBinding, all held beside the LinearLayout root.
 * Either inflate overload passes the new tree to bind, which finds each required child in order
 * and throws an exception naming the first one missing. llContainer is not a separate child but
 * the root itself, so the same LinearLayout is reachable through both getRoot and that field.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityDoctorArticleEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etArticleTitle;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Holds the nested binding object, not the raw ll_editor_profile view.
   */
  @NonNull
  public final LayoutDoctorArticleEditorBarBinding llEditorProfile;

  @NonNull
  public final WebView wvEditor;

  private ActivityDoctorArticleEditorBinding(@NonNull LinearLayout rootView,
                                             @NonNull EditText etArticleTitle, @NonNull LinearLayout llContainer,
                                             @NonNull LayoutDoctorArticleEditorBarBinding llEditorProfile,
                                             @NonNull WebView wvEditor) {
    this.rootView = rootView;
    this.etArticleTitle = etArticleTitle;
    this.llContainer = llContainer;
    this.llEditorProfile = llEditorProfile;
    this.wvEditor = wvEditor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorArticleEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorArticleEditorBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // Same attach pattern as the other bindings: parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_doctor_article_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorArticleEditorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.et_article_title;
      EditText etArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (etArticleTitle == null) {
        break missingId;
      }

      // No lookup happens here: the container is the root, so this step cannot fail and leaves id
      // unchanged.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_editor_profile;
      View llEditorProfile = ViewBindings.findChildViewById(rootView, id);
      if (llEditorProfile == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind. Nothing here catches what it
      // throws, so any exception passes out of this method unchanged.
      LayoutDoctorArticleEditorBarBinding binding_llEditorProfile = LayoutDoctorArticleEditorBarBinding.bind(llEditorProfile);

      id = R.id.wv_editor;
      WebView wvEditor = ViewBindings.findChildViewById(rootView, id);
      if (wvEditor == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llContainer.
      return new ActivityDoctorArticleEditorBinding((LinearLayout) rootView, etArticleTitle,
              llContainer, binding_llEditorProfile, wvEditor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
