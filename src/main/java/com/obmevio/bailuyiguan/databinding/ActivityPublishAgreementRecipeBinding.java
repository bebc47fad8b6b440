/*
 * Wraps the activity_publish_agreement_recipe layout in a holder of six typed child views under a
 * LinearLayout root: a checkbox, an image, a nested LinearLayout, a text view, a RelativeLayout
 * and a WebView. inflate and bind form one path: inflate creates the tree and optionally adds it
 * to a parent, then bind resolves each child by id. bind stops at the first lookup that returns
 * null and throws, so a holder exists only when all six views are present.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * Fields are final and set once by the private constructor, which only bind calls.
 */
public final class ActivityPublishAgreementRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbShowInDoctorPage;

  @NonNull
  public final ImageView ivSelectedAgreementRecipeCover;

  @NonNull
  public final LinearLayout llSelectAgreementRecipeCover;

  @NonNull
  public final TextView tvPublishAgreementRecipeDesc;

  /**
   * Typed as RelativeLayout, so callers get ViewGroup methods and no TextView ones.
   */
  @NonNull
  public final RelativeLayout tvSaveCover;

  /**
   * bind only finds the WebView; it applies no settings and loads nothing.
   */
  @NonNull
  public final WebView wvPublishAgreementRecipe;

  private ActivityPublishAgreementRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbShowInDoctorPage, @NonNull ImageView ivSelectedAgreementRecipeCover,
      @NonNull LinearLayout llSelectAgreementRecipeCover,
      @NonNull TextView tvPublishAgreementRecipeDesc, @NonNull RelativeLayout tvSaveCover,
      @NonNull WebView wvPublishAgreementRecipe) {
    this.rootView = rootView;
    this.cbShowInDoctorPage = cbShowInDoctorPage;
    this.ivSelectedAgreementRecipeCover = ivSelectedAgreementRecipeCover;
    this.llSelectAgreementRecipeCover = llSelectAgreementRecipeCover;
    this.tvPublishAgreementRecipeDesc = tvPublishAgreementRecipeDesc;
    this.tvSaveCover = tvSaveCover;
    this.wvPublishAgreementRecipe = wvPublishAgreementRecipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishAgreementRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishAgreementRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attaching under this method's control; a
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_publish_agreement_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishAgreementRecipeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.cb_show_in_doctor_page;
      // Lookups go through the root's children, so a view whose id matches only the root itself is
      // not found.
      CheckBox cbShowInDoctorPage = ViewBindings.findChildViewById(rootView, id);
      if (cbShowInDoctorPage == null) {
        break missingId;
      }

      id = R.id.iv_selected_agreement_recipe_cover;
      ImageView ivSelectedAgreementRecipeCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedAgreementRecipeCover == null) {
        break missingId;
      }

      id = R.id.ll_select_agreement_recipe_cover;
      LinearLayout llSelectAgreementRecipeCover = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAgreementRecipeCover == null) {
        break missingId;
      }

      id = R.id.tv_publish_agreement_recipe_desc;
      TextView tvPublishAgreementRecipeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishAgreementRecipeDesc == null) {
        break missingId;
      }

      id = R.id.tv_save_cover;
      RelativeLayout tvSaveCover = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCover == null) {
        break missingId;
      }

      id = R.id.wv_publish_agreement_recipe;
      WebView wvPublishAgreementRecipe = ViewBindings.findChildViewById(rootView, id);
      if (wvPublishAgreementRecipe == null) {
        break missingId;
      }

      // Runs only after all six checks pass; a root other than a LinearLayout fails this cast with
      // ClassCastException.
      return new ActivityPublishAgreementRecipeBinding((LinearLayout) rootView, cbShowInDoctorPage,
          ivSelectedAgreementRecipeCover, llSelectAgreementRecipeCover,
          tvPublishAgreementRecipeDesc, tvSaveCover, wvPublishAgreementRecipe);
    }
    // The message carries the full name, e.g.
    // "com.obmevio.bailuyiguan:id/wv_publish_agreement_recipe" if the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
