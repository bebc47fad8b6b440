/*
 * Binds the layout dialog_return_visit_reminder_confirm, a LinearLayout root with a close
 * ImageView and two TextViews, to typed fields. inflate builds the tree and passes it to bind.
 * bind finds the three children in order and returns an instance only when all exist; otherwise it
 * throws.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class DialogReturnVisitReminderConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogContent;

  private DialogReturnVisitReminderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull TextView tvDialogConfirm,
      @NonNull TextView tvDialogContent) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogContent = tvDialogContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReturnVisitReminderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnVisitReminderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params at inflate time. It receives the
    // view through addView afterwards, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_return_visit_reminder_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReturnVisitReminderConfirmBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    // If both tv_dialog_confirm and tv_dialog_content are missing, the block exits at the confirm
    // lookup and only that name is reported.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      return new DialogReturnVisitReminderConfirmBinding((LinearLayout) rootView, ivDialogClose,
          tvDialogConfirm, tvDialogContent);
    }
    // getResourceName turns the int id into its package:id/entry name for the message, for example
    // ending in id/tv_dialog_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
