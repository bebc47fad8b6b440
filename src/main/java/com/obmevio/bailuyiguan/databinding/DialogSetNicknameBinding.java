/*
 * Binds the dialog_set_nickname layout, whose root is a LinearLayout, to an EditText and a
 * TextView. inflate builds the tree and hands it to bind. bind finds both children in order and
 * either returns a binding with both fields set or throws, naming the first ID it could not find.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class DialogSetNicknameBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etNickname;

  public final TextView tvSaveNickname;

  private DialogSetNicknameBinding(LinearLayout rootView, EditText etNickname,
      TextView tvSaveNickname) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.tvSaveNickname = tvSaveNickname;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogSetNicknameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so that it gets the parent's layout parameters. It is added
   * with addView only when attachToParent is true, which needs a non-null parent.
   */
  public static DialogSetNicknameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_set_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSetNicknameBinding bind(View rootView) {
    int id;
    missingId: {
      // et_nickname is looked up before tv_save_nickname, so when both are missing only
      // et_nickname appears in the error.
      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.tv_save_nickname;
      TextView tvSaveNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNickname == null) {
        break missingId;
      }

      return new DialogSetNicknameBinding((LinearLayout) rootView, etNickname, tvSaveNickname);
    }
    // id was last set to the ID that returned null, and its resource name forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
