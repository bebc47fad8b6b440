/*
 * Binds layout_answer_example, a LinearLayout with a TextView and a WebView, to typed fields.
 * inflate creates the layout and calls bind, which finds both children by id and throws naming the
 * first missing one. The WebView is only looked up here; nothing in this class loads content into
 * it or configures it.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutAnswerExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final WebView wvAnswerExample;

  private LayoutAnswerExampleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOk,
      @NonNull WebView wvAnswerExample) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.wvAnswerExample = wvAnswerExample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root has no parent layout params until someone adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_answer_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerExampleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // tv_ok is looked up before wv_answer_example, so with both absent only tv_ok appears in the
    // message.
    missingId: {
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.wv_answer_example;
      WebView wvAnswerExample = ViewBindings.findChildViewById(rootView, id);
      if (wvAnswerExample == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutAnswerExampleBinding((LinearLayout) rootView, tvOk, wvAnswerExample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
