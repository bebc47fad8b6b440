/*
 * Binds the layout for editing a usual doctor note: a LinearLayout root with an EditText for the
 * reply content and four TextViews for delete, save, set-as-default and the title. Both inflate
 * overloads inflate the layout, attach it on request and pass it to bind. bind checks the five
 * children by ID in order and throws on the first gap instead of returning a partial binding.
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

public final class LayoutEditUsualDocNoteContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEditReplyContent;

  @NonNull
  public final TextView tvDelReplyContent;

  @NonNull
  public final TextView tvSaveReplyContent;

  @NonNull
  public final TextView tvSetAsDefault;

  @NonNull
  public final TextView tvUsualDocNoteTitle;

  /**
   * Private; bind is the sole caller and passes views already checked for null.
   */
  private LayoutEditUsualDocNoteContentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEditReplyContent, @NonNull TextView tvDelReplyContent,
      @NonNull TextView tvSaveReplyContent, @NonNull TextView tvSetAsDefault,
      @NonNull TextView tvUsualDocNoteTitle) {
    this.rootView = rootView;
    this.etEditReplyContent = etEditReplyContent;
    this.tvDelReplyContent = tvDelReplyContent;
    this.tvSaveReplyContent = tvSaveReplyContent;
    this.tvSetAsDefault = tvSetAsDefault;
    this.tvUsualDocNoteTitle = tvUsualDocNoteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditUsualDocNoteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditUsualDocNoteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater itself never attaches; with attachToParent true, addView does
    // it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_edit_usual_doc_note_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditUsualDocNoteContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The EditText is checked first and the title last; if only tv_usual_doc_note_title is
    // missing, the four earlier lookups succeed and the message names that title ID.
    missingId: {
      id = R.id.et_edit_reply_content;
      EditText etEditReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (etEditReplyContent == null) {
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

      id = R.id.tv_set_as_default;
      TextView tvSetAsDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAsDefault == null) {
        break missingId;
      }

      id = R.id.tv_usual_doc_note_title;
      TextView tvUsualDocNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsualDocNoteTitle == null) {
        break missingId;
      }

      // Returns only after every lookup has found its view; the root is cast to LinearLayout.
      return new LayoutEditUsualDocNoteContentBinding((LinearLayout) rootView, etEditReplyContent,
          tvDelReplyContent, tvSaveReplyContent, tvSetAsDefault, tvUsualDocNoteTitle);
    }
    // getResourceName converts the stored int back to a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
