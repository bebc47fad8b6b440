/*
 * Binds the layout_rich_text_editor_bar layout to typed fields: four ActionImageView instances
 * (aiv_bold, aiv_italic, aiv_list, aiv_middle) and one plain ImageView, iv_pick_pic, under a
 * LinearLayout root. The inflate methods inflate the layout and pass the result to bind. bind
 * resolves each child by id in a fixed order and either builds the binding or throws at the first
 * absent id, so no field is ever null.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.even.mricheditor.ui.ActionImageView;

public final class LayoutRichTextEditorBarBinding implements ViewBinding {
  /**
   * getRoot returns this. It is filled by a cast to LinearLayout in bind, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionImageView aivBold;

  @NonNull
  public final ActionImageView aivItalic;

  @NonNull
  public final ActionImageView aivList;

  @NonNull
  public final ActionImageView aivMiddle;

  @NonNull
  public final ImageView ivPickPic;

  /**
   * Private, so creation goes through bind, after all five views have been found.
   */
  private LayoutRichTextEditorBarBinding(@NonNull LinearLayout rootView,
      @NonNull ActionImageView aivBold, @NonNull ActionImageView aivItalic,
      @NonNull ActionImageView aivList, @NonNull ActionImageView aivMiddle,
      @NonNull ImageView ivPickPic) {
    this.rootView = rootView;
    this.aivBold = aivBold;
    this.aivItalic = aivItalic;
    this.aivList = aivList;
    this.aivMiddle = aivMiddle;
    this.ivPickPic = ivPickPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRichTextEditorBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRichTextEditorBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true, addView runs on
    // parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_rich_text_editor_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRichTextEditorBarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it at the missing view. The order is
    // aiv_bold, aiv_italic, aiv_list, aiv_middle, iv_pick_pic. For example, if aiv_italic is
    // absent, the error names it and aiv_list onward is skipped.
    missingId: {
      id = R.id.aiv_bold;
      ActionImageView aivBold = ViewBindings.findChildViewById(rootView, id);
      if (aivBold == null) {
        break missingId;
      }

      id = R.id.aiv_italic;
      ActionImageView aivItalic = ViewBindings.findChildViewById(rootView, id);
      if (aivItalic == null) {
        break missingId;
      }

      id = R.id.aiv_list;
      ActionImageView aivList = ViewBindings.findChildViewById(rootView, id);
      if (aivList == null) {
        break missingId;
      }

      id = R.id.aiv_middle;
      ActionImageView aivMiddle = ViewBindings.findChildViewById(rootView, id);
      if (aivMiddle == null) {
        break missingId;
      }

      id = R.id.iv_pick_pic;
      // The only view in this layout that is bound as a plain ImageView rather than an
      // ActionImageView.
      ImageView ivPickPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPickPic == null) {
        break missingId;
      }

      return new LayoutRichTextEditorBarBinding((LinearLayout) rootView, aivBold, aivItalic, aivList,
          aivMiddle, ivPickPic);
    }
    // Runs only on a break. It converts the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
