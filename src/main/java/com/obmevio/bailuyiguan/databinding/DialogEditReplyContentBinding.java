/*
 * Inflates or wraps the dialog_edit_reply_content layout and gives typed access to an EditText, a
 * FlexboxLayout and two TextViews under a LinearLayout root. Every path to an instance runs
 * through bind, called directly or by the inflate overloads. bind resolves the four ids in
 * declaration order and returns a fully populated binding. Failing that, it throws on the first id
 * it cannot find. The fields never change after construction.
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
import com.google.android.flexbox.FlexboxLayout;

public final class DialogEditReplyContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEditReplyContent;

  @NonNull
  public final FlexboxLayout flexReplyCategory;

  @NonNull
  public final TextView tvDelReplyContent;

  @NonNull
  public final TextView tvSaveReplyContent;

  private DialogEditReplyContentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEditReplyContent, @NonNull FlexboxLayout flexReplyCategory,
      @NonNull TextView tvDelReplyContent, @NonNull TextView tvSaveReplyContent) {
    this.rootView = rootView;
    this.etEditReplyContent = etEditReplyContent;
    this.flexReplyCategory = flexReplyCategory;
    this.tvDelReplyContent = tvDelReplyContent;
    this.tvSaveReplyContent = tvSaveReplyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // LinearLayout return type relies on the cast performed in bind.
    return rootView;
  }

  @NonNull
  public static DialogEditReplyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditReplyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that parent, when present, only shapes layout params.
    // Attaching happens next and fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_edit_reply_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditReplyContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_edit_reply_content;
      EditText etEditReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (etEditReplyContent == null) {
        break missingId;
      }

      id = R.id.flex_reply_category;
      FlexboxLayout flexReplyCategory = ViewBindings.findChildViewById(rootView, id);
      if (flexReplyCategory == null) {
        break missingId;
      }

      id = R.id.tv_del_reply_content;
      TextView tvDelReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDelReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_save_reply_content;
      TextView tvSaveReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveReplyContent == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a LinearLayout, after the four lookups
      // have already passed.
      return new DialogEditReplyContentBinding((LinearLayout) rootView, etEditReplyContent,
          flexReplyCategory, tvDelReplyContent, tvSaveReplyContent);
    }
    // id identifies the first missing view. For example, when et_edit_reply_content and
    // flex_reply_category are found but tv_del_reply_content is not, that id is named and
    // tv_save_reply_content is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
