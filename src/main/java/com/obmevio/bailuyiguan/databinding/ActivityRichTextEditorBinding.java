/*
 * Binds the rich text editor screen: a title input, a WebView editor, an included editor bar
 * wrapped in its own binding, a return area and two action labels. inflate loads
 * R.layout.activity_rich_text_editor and hands the root to bind. Unlike the other children,
 * llContainer is not looked up; it is the root view itself, so llContainer and getRoot() return
 * the same object. If a child is missing, bind throws a NullPointerException naming its id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.ImageTextView;

public final class ActivityRichTextEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etArticleTitle;

  /**
   * This is the same object as rootView: bind casts the root rather than searching for a child.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * A nested binding, not a View. bind wraps the view with id ll_editor_profile via
   * LayoutRichTextEditorBarBinding.bind.
   */
  @NonNull
  public final LayoutRichTextEditorBarBinding llEditorProfile;

  @NonNull
  public final RelativeLayout rlReturn;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final ImageTextView tvPcWorkSpace;

  @NonNull
  public final WebView wvEditor;

  private ActivityRichTextEditorBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etArticleTitle, @NonNull LinearLayout llContainer,
      @NonNull LayoutRichTextEditorBarBinding llEditorProfile, @NonNull RelativeLayout rlReturn,
      @NonNull TextView tvNextStep, @NonNull ImageTextView tvPcWorkSpace, @NonNull WebView wvEditor) {
    this.rootView = rootView;
    this.etArticleTitle = etArticleTitle;
    this.llContainer = llContainer;
    this.llEditorProfile = llEditorProfile;
    this.rlReturn = rlReturn;
    this.tvNextStep = tvNextStep;
    this.tvPcWorkSpace = tvPcWorkSpace;
    this.wvEditor = wvEditor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRichTextEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRichTextEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind needs to cast to
    // LinearLayout and to search under.
    View root = inflater.inflate(R.layout.activity_rich_text_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRichTextEditorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits the block with its id.
    int id;
    missingId: {
      id = R.id.et_article_title;
      EditText etArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (etArticleTitle == null) {
        break missingId;
      }

      // This takes the root itself, with no id check. Because the cast runs before the later
      // lookups, a non-LinearLayout root throws ClassCastException even when ll_editor_profile or
      // wv_editor is also missing.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_editor_profile;
      View llEditorProfile = ViewBindings.findChildViewById(rootView, id);
      if (llEditorProfile == null) {
        break missingId;
      }
      // The view is wrapped right after its null check, so the constructor receives the nested
      // binding rather than the raw view.
      LayoutRichTextEditorBarBinding binding_llEditorProfile = LayoutRichTextEditorBarBinding.bind(llEditorProfile);

      id = R.id.rl_return;
      RelativeLayout rlReturn = ViewBindings.findChildViewById(rootView, id);
      if (rlReturn == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_pc_work_space;
      ImageTextView tvPcWorkSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvPcWorkSpace == null) {
        break missingId;
      }

      id = R.id.wv_editor;
      WebView wvEditor = ViewBindings.findChildViewById(rootView, id);
      if (wvEditor == null) {
        break missingId;
      }

      // The same view is passed twice here: once as the private root and once as the public
      // llContainer.
      return new ActivityRichTextEditorBinding((LinearLayout) rootView, etArticleTitle,
          llContainer, binding_llEditorProfile, rlReturn, tvNextStep, tvPcWorkSpace, wvEditor);
    }
    // Only et_article_title, ll_editor_profile, rl_return, tv_next_step, tv_pc_work_space or
    // wv_editor can be named here, because llContainer is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
