/*
 * Binds the fragment_doc_project layout, with sixteen required child views under a LinearLayout
 * root, to public final fields. Either inflate overload builds the tree and ends in bind, which
 * looks each view up by ID in declaration order and only then calls the private constructor, so a
 * returned binding never holds a null field. The first view that cannot be found stops the walk,
 * and its resource name goes into a NullPointerException message. The fields are final, so they
 * keep the views found at bind time.
 */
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

public final class FragmentDocProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final Banner bannerQuestions;

  @NonNull
  public final ConstraintLayout clAskDoctor;

  @NonNull
  public final ConstraintLayout clDoctorContent;

  @NonNull
  public final ConstraintLayout clRecipeAssistant;

  @NonNull
  public final ImageView ivBailuSchool;

  @NonNull
  public final RoundedImageView ivDoctorContent;

  @NonNull
  public final LinearLayout llAgreementRecipe;

  @NonNull
  public final LinearLayout llMyClassicPre;

  @NonNull
  public final LinearLayout llMyCommonPre;

  @NonNull
  public final LinearLayout llMyCompletePre;

  @NonNull
  public final LinearLayout llNoQuestions;

  @NonNull
  public final RecyclerView rvGstCollege;

  @NonNull
  public final TextView tvCheckMyQuestion;

  @NonNull
  public final TextView tvClassicRecipeAssistantText;

  @NonNull
  public final TextView tvMoreQuestions;

  /**
   * Parameters follow the order of the lookups in bind. Many share a type (five LinearLayouts,
   * three ConstraintLayouts, three TextViews), so swapping two of them would still compile but tie
   * a field to the wrong view.
   */
  private FragmentDocProjectBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull Banner bannerQuestions,
      @NonNull ConstraintLayout clAskDoctor, @NonNull ConstraintLayout clDoctorContent,
      @NonNull ConstraintLayout clRecipeAssistant, @NonNull ImageView ivBailuSchool,
      @NonNull RoundedImageView ivDoctorContent, @NonNull LinearLayout llAgreementRecipe,
      @NonNull LinearLayout llMyClassicPre, @NonNull LinearLayout llMyCommonPre,
      @NonNull LinearLayout llMyCompletePre, @NonNull LinearLayout llNoQuestions,
      @NonNull RecyclerView rvGstCollege, @NonNull TextView tvCheckMyQuestion,
      @NonNull TextView tvClassicRecipeAssistantText, @NonNull TextView tvMoreQuestions) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.bannerQuestions = bannerQuestions;
    this.clAskDoctor = clAskDoctor;
    this.clDoctorContent = clDoctorContent;
    this.clRecipeAssistant = clRecipeAssistant;
    this.ivBailuSchool = ivBailuSchool;
    this.ivDoctorContent = ivDoctorContent;
    this.llAgreementRecipe = llAgreementRecipe;
    this.llMyClassicPre = llMyClassicPre;
    this.llMyCommonPre = llMyCommonPre;
    this.llMyCompletePre = llMyCompletePre;
    this.llNoQuestions = llNoQuestions;
    this.rvGstCollege = rvGstCollege;
    this.tvCheckMyQuestion = tvCheckMyQuestion;
    this.tvClassicRecipeAssistantText = tvClassicRecipeAssistantText;
    this.tvMoreQuestions = tvMoreQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while false keeps
    // inflate from attaching it. The optional addView below does the attaching, and with
    // attachToParent true a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_doc_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocProjectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the error path, with id still
    // holding the ID of the lookup that failed. The block cannot fall through, because its last
    // statement returns.
    missingId: {
      id = R.id.app_titlebar;
      // findChildViewById is generic, so the cast to AppTitlebar happens on this assignment. A
      // view with this ID but another class throws ClassCastException here instead of yielding
      // null.
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.banner_questions;
      Banner bannerQuestions = ViewBindings.findChildViewById(rootView, id);
      if (bannerQuestions == null) {
        break missingId;
      }

      id = R.id.cl_ask_doctor;
      ConstraintLayout clAskDoctor = ViewBindings.findChildViewById(rootView, id);
      if (clAskDoctor == null) {
        break missingId;
      }

      id = R.id.cl_doctor_content;
      ConstraintLayout clDoctorContent = ViewBindings.findChildViewById(rootView, id);
      if (clDoctorContent == null) {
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

      id = R.id.iv_doctor_content;
      // Declared as RoundedImageView, unlike the plain ImageView above, so the layout must use
      // that class for this ID.
      RoundedImageView ivDoctorContent = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorContent == null) {
        break missingId;
      }

      id = R.id.ll_agreement_recipe;
      LinearLayout llAgreementRecipe = ViewBindings.findChildViewById(rootView, id);
      if (llAgreementRecipe == null) {
        break missingId;
      }

      id = R.id.ll_my_classic_pre;
      LinearLayout llMyClassicPre = ViewBindings.findChildViewById(rootView, id);
      if (llMyClassicPre == null) {
        break missingId;
      }

      id = R.id.ll_my_common_pre;
      LinearLayout llMyCommonPre = ViewBindings.findChildViewById(rootView, id);
      if (llMyCommonPre == null) {
        break missingId;
      }

      id = R.id.ll_my_complete_pre;
      LinearLayout llMyCompletePre = ViewBindings.findChildViewById(rootView, id);
      if (llMyCompletePre == null) {
        break missingId;
      }

      id = R.id.ll_no_questions;
      LinearLayout llNoQuestions = ViewBindings.findChildViewById(rootView, id);
      if (llNoQuestions == null) {
        break missingId;
      }

      id = R.id.rv_gst_college;
      RecyclerView rvGstCollege = ViewBindings.findChildViewById(rootView, id);
      if (rvGstCollege == null) {
        break missingId;
      }

      id = R.id.tv_check_my_question;
      TextView tvCheckMyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMyQuestion == null) {
        break missingId;
      }

      id = R.id.tv_classic_recipe_assistant_text;
      TextView tvClassicRecipeAssistantText = ViewBindings.findChildViewById(rootView, id);
      if (tvClassicRecipeAssistantText == null) {
        break missingId;
      }

      id = R.id.tv_more_questions;
      TextView tvMoreQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreQuestions == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast of rootView throws
      // ClassCastException for any root that is not a LinearLayout.
      return new FragmentDocProjectBinding((LinearLayout) rootView, appTitlebar, bannerQuestions,
          clAskDoctor, clDoctorContent, clRecipeAssistant, ivBailuSchool, ivDoctorContent,
          llAgreementRecipe, llMyClassicPre, llMyCommonPre, llMyCompletePre, llNoQuestions,
          rvGstCollege, tvCheckMyQuestion, tvClassicRecipeAssistantText, tvMoreQuestions);
    }
    // For example, if every lookup up to tv_classic_recipe_assistant_text succeeds and
    // tv_more_questions is absent, id is R.id.tv_more_questions. The message then ends in that
    // entry's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
