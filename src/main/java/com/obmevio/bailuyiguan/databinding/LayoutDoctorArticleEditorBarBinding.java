/*
 * Binds the article editor bar layout: a LinearLayout root holding two ActionImageView controls
 * and three ImageViews. Instances come only from the static methods, since the constructor is
 * private. Both inflate overloads build the view tree and pass it to bind, which checks each child
 * by ID and either returns the filled object or throws naming the missing ID.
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

public final class LayoutDoctorArticleEditorBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionImageView aivBold;

  @NonNull
  public final ActionImageView aivQuote;

  @NonNull
  public final ImageView ivComputer;

  @NonNull
  public final ImageView ivImport;

  @NonNull
  public final ImageView ivPickPic;

  /**
   * Private, so each instance comes from bind after all five views were found non-null.
   */
  private LayoutDoctorArticleEditorBarBinding(@NonNull LinearLayout rootView,
      @NonNull ActionImageView aivBold, @NonNull ActionImageView aivQuote,
      @NonNull ImageView ivComputer, @NonNull ImageView ivImport, @NonNull ImageView ivPickPic) {
    this.rootView = rootView;
    this.aivBold = aivBold;
    this.aivQuote = aivQuote;
    this.ivComputer = ivComputer;
    this.ivImport = ivImport;
    this.ivPickPic = ivPickPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoctorArticleEditorBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoctorArticleEditorBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies layout params and the
    // attach is done below with addView; attachToParent true thus needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_doctor_article_editor_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoctorArticleEditorBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed; if
    // aiv_bold is found but aiv_quote is not, the message below names aiv_quote.
    missingId: {
      id = R.id.aiv_bold;
      ActionImageView aivBold = ViewBindings.findChildViewById(rootView, id);
      if (aivBold == null) {
        break missingId;
      }

      id = R.id.aiv_quote;
      ActionImageView aivQuote = ViewBindings.findChildViewById(rootView, id);
      if (aivQuote == null) {
        break missingId;
      }

      id = R.id.iv_computer;
      ImageView ivComputer = ViewBindings.findChildViewById(rootView, id);
      if (ivComputer == null) {
        break missingId;
      }

      id = R.id.iv_import;
      ImageView ivImport = ViewBindings.findChildViewById(rootView, id);
      if (ivImport == null) {
        break missingId;
      }

      id = R.id.iv_pick_pic;
      ImageView ivPickPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPickPic == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast needs the bound root to be a
      // LinearLayout.
      return new LayoutDoctorArticleEditorBarBinding((LinearLayout) rootView, aivBold, aivQuote,
          ivComputer, ivImport, ivPickPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
