/*
 * Binds layout_fy_ai_assistant_intro, a RelativeLayout root holding five required views: an
 * ImageView, a LinearLayout, two TextViews and a WebView. inflate creates the tree and passes it
 * to bind. bind resolves each child by id in declaration order, leaving the first missing id in a
 * shared local and breaking out to report it. After binding, callers work only through the final
 * fields. For example, they can set listeners on ivCloseDialog or llUseFyAiAssistant, or load
 * content into wvFyAiAssistantIntro.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutFyAiAssistantIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llUseFyAiAssistant;

  @NonNull
  public final TextView tvUseFyAiAssistant;

  @NonNull
  public final TextView tvUseFyAiAssistantDesc;

  @NonNull
  public final WebView wvFyAiAssistantIntro;

  private LayoutFyAiAssistantIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull LinearLayout llUseFyAiAssistant,
      @NonNull TextView tvUseFyAiAssistant, @NonNull TextView tvUseFyAiAssistantDesc,
      @NonNull WebView wvFyAiAssistantIntro) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.llUseFyAiAssistant = llUseFyAiAssistant;
    this.tvUseFyAiAssistant = tvUseFyAiAssistant;
    this.tvUseFyAiAssistantDesc = tvUseFyAiAssistantDesc;
    this.wvFyAiAssistantIntro = wvFyAiAssistantIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFyAiAssistantIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFyAiAssistantIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it must be non-null when attachToParent is true because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.layout_fy_ai_assistant_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFyAiAssistantIntroBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup's result type is inferred from the variable it is assigned to, so a view with
      // the right id but the wrong class throws a ClassCastException at the assignment instead of
      // breaking out.
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      // This lookup expects a LinearLayout, not a TextView, under ll_use_fy_ai_assistant.
      id = R.id.ll_use_fy_ai_assistant;
      LinearLayout llUseFyAiAssistant = ViewBindings.findChildViewById(rootView, id);
      if (llUseFyAiAssistant == null) {
        break missingId;
      }

      id = R.id.tv_use_fy_ai_assistant;
      TextView tvUseFyAiAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvUseFyAiAssistant == null) {
        break missingId;
      }

      id = R.id.tv_use_fy_ai_assistant_desc;
      TextView tvUseFyAiAssistantDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUseFyAiAssistantDesc == null) {
        break missingId;
      }

      // As the last of the five lookups, a miss here means the other four were found and the
      // message names wv_fy_ai_assistant_intro.
      id = R.id.wv_fy_ai_assistant_intro;
      WebView wvFyAiAssistantIntro = ViewBindings.findChildViewById(rootView, id);
      if (wvFyAiAssistantIntro == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a RelativeLayout.
      return new LayoutFyAiAssistantIntroBinding((RelativeLayout) rootView, ivCloseDialog,
          llUseFyAiAssistant, tvUseFyAiAssistant, tvUseFyAiAssistantDesc, wvFyAiAssistantIntro);
    }
    // id holds the first id in field order that was not found, because the block is left at the
    // first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
