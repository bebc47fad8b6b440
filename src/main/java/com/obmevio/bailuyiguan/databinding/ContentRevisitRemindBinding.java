/*
 * Binds the three child views of the content_revisit_remind layout to public final fields, under a
 * root that must be a LinearLayout. Both inflate methods end in bind, and bind can also be called
 * directly on a view inflated elsewhere. bind resolves every id before it calls the constructor,
 * so a returned binding never holds a null field and no instance exists for a partly matching
 * tree.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ContentRevisitRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRevisitRemindContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSendRemindContent;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private ContentRevisitRemindBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRevisitRemindContent, @NonNull ImageView ivClose,
      @NonNull TextView tvSendRemindContent) {
    this.rootView = rootView;
    this.etRevisitRemindContent = etRevisitRemindContent;
    this.ivClose = ivClose;
    this.tvSendRemindContent = tvSendRemindContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRevisitRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRevisitRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is always
    // false here and done by hand below; attachToParent true with a null parent therefore throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_revisit_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRevisitRemindBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Ids are checked in field order, so if iv_close and tv_send_remind_content are both absent,
      // only iv_close is reported.
      id = R.id.et_revisit_remind_content;
      EditText etRevisitRemindContent = ViewBindings.findChildViewById(rootView, id);
      if (etRevisitRemindContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_send_remind_content;
      TextView tvSendRemindContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRemindContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException here, even
      // after all three children were found.
      return new ContentRevisitRemindBinding((LinearLayout) rootView, etRevisitRemindContent,
          ivClose, tvSendRemindContent);
    }
    // For example, a missing iv_close is reported as "com.obmevio.bailuyiguan:id/iv_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
