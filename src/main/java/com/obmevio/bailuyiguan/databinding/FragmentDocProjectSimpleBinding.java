package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

/**
 * The type Fragment doc project simple binding.
 */
public final class FragmentDocProjectSimpleBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final ConstraintLayout clRecipeAssistant;

  @NonNull
  public final ImageView ivBailuSchool;

  @NonNull
  public final RecyclerView rvGstCollege;

  @NonNull
  public final TextView tvClassicRecipeAssistantText;

  /**
   * Reached only through bind, after each of the five views was found, so every final field is
   * non-null for the binding's life.
   */
  private FragmentDocProjectSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull ConstraintLayout clRecipeAssistant,
      @NonNull ImageView ivBailuSchool, @NonNull RecyclerView rvGstCollege,
      @NonNull TextView tvClassicRecipeAssistantText) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.clRecipeAssistant = clRecipeAssistant;
    this.ivBailuSchool = ivBailuSchool;
    this.rvGstCollege = rvGstCollege;
    this.tvClassicRecipeAssistantText = tvClassicRecipeAssistantText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, typed as LinearLayout.
    return rootView;
  }

  /**
   * Inflate fragment doc project simple binding.
   *
   * @param inflater the inflater
   * @return the fragment doc project simple binding
   */
  @NonNull
  public static FragmentDocProjectSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment doc project simple binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment doc project simple binding
   */
  @NonNull
  public static FragmentDocProjectSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself; with true it would
    // return parent, which bind cannot use.
    View root = inflater.inflate(R.layout.fragment_doc_project_simple, parent, false);
    // parent must be non-null here; the nullable annotation holds only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment doc project simple binding.
   *
   * @param rootView the root view
   * @return the fragment doc project simple binding
   */
  @NonNull
  public static FragmentDocProjectSimpleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each step overwrites id before its lookup, so after a break id names exactly the missing
    // view.
    missingId: {
      id = R.id.app_titlebar;
      // The view with this id must be an AppTitlebar, or the assignment throws ClassCastException.
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.cl_recipe_assistant;
      ConstraintLayout clRecipeAssistant = ViewBindings.findChildViewById(rootView, id);
      if (clRecipeAssistant == null) {
        break missingId;
      }

      id = R.id.iv_bailu_school;
      ImageView ivBailuSchool = ViewBindings.findChildViewById(rootView, id);
      if (ivBailuSchool == null) {
        break missingId;
      }

      id = R.id.rv_gst_college;
      RecyclerView rvGstCollege = ViewBindings.findChildViewById(rootView, id);
      if (rvGstCollege == null) {
        break missingId;
      }

      id = R.id.tv_classic_recipe_assistant_text;
      TextView tvClassicRecipeAssistantText = ViewBindings.findChildViewById(rootView, id);
      if (tvClassicRecipeAssistantText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentDocProjectSimpleBinding((LinearLayout) rootView, appTitlebar,
          clRecipeAssistant, ivBailuSchool, rvGstCollege, tvClassicRecipeAssistantText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a mismatch between layout and binding; the exception is unchecked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
