/*
 * Binds the answer-details layout, a LinearLayout root with twelve required child views, to typed
 * fields so callers skip repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each child by ID and throws on the first one missing; otherwise it
 * builds the binding through the private constructor. Every field is final and set once, so an
 * instance never changes after bind returns.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 回答详情
 */
public final class ActivityAnswerDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; held privately and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTraceAnswer;

  @NonNull
  public final CircleImageView ivDocAvatar;

  @NonNull
  public final LinearLayout llPatientDiseaseImgContainer;

  @NonNull
  public final LinearLayout llTraceModule;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvCommitTraceContent;

  @NonNull
  public final TextView tvDocHosClass;

  @NonNull
  public final TextView tvDocNameLevel;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionTime;

  @NonNull
  public final TextView tvTraceQuestion;

  @NonNull
  public final TextView tvTraceTime;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private ActivityAnswerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTraceAnswer, @NonNull CircleImageView ivDocAvatar,
      @NonNull LinearLayout llPatientDiseaseImgContainer, @NonNull LinearLayout llTraceModule,
      @NonNull TextView tvAnswerContent, @NonNull TextView tvCommitTraceContent,
      @NonNull TextView tvDocHosClass, @NonNull TextView tvDocNameLevel,
      @NonNull TextView tvQuestionContent, @NonNull TextView tvQuestionTime,
      @NonNull TextView tvTraceQuestion, @NonNull TextView tvTraceTime) {
    this.rootView = rootView;
    this.etTraceAnswer = etTraceAnswer;
    this.ivDocAvatar = ivDocAvatar;
    this.llPatientDiseaseImgContainer = llPatientDiseaseImgContainer;
    this.llTraceModule = llTraceModule;
    this.tvAnswerContent = tvAnswerContent;
    this.tvCommitTraceContent = tvCommitTraceContent;
    this.tvDocHosClass = tvDocHosClass;
    this.tvDocNameLevel = tvDocNameLevel;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionTime = tvQuestionTime;
    this.tvTraceQuestion = tvTraceQuestion;
    this.tvTraceTime = tvTraceTime;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment; with a null parent LayoutInflater does not apply the
   * root's layout_ attributes, so the caller supplies layout params when it adds the view.
   */
  @NonNull
  public static ActivityAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root, not the parent, which
    // is what bind needs. Attaching happens through addView afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_answer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerDetailsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so after a break out of this labelled block it still
    // holds the ID that failed. Views are checked in the order written: if both et_trace_answer
    // and tv_trace_time are absent, only et_trace_answer is reported.
    missingId: {
      id = R.id.et_trace_answer;
      // findChildViewById is generic, so this assignment casts the result; a view with this ID but
      // another type throws ClassCastException instead of taking the missing-view path.
      EditText etTraceAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etTraceAnswer == null) {
        break missingId;
      }

      id = R.id.iv_doc_avatar;
      CircleImageView ivDocAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDocAvatar == null) {
        break missingId;
      }

      id = R.id.ll_patient_disease_img_container;
      LinearLayout llPatientDiseaseImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPatientDiseaseImgContainer == null) {
        break missingId;
      }

      id = R.id.ll_trace_module;
      LinearLayout llTraceModule = ViewBindings.findChildViewById(rootView, id);
      if (llTraceModule == null) {
        break missingId;
      }

      id = R.id.tv_answer_content;
      TextView tvAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_commit_trace_content;
      TextView tvCommitTraceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitTraceContent == null) {
        break missingId;
      }

      id = R.id.tv_doc_hos_class;
      TextView tvDocHosClass = ViewBindings.findChildViewById(rootView, id);
      if (tvDocHosClass == null) {
        break missingId;
      }

      id = R.id.tv_doc_name_level;
      TextView tvDocNameLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvDocNameLevel == null) {
        break missingId;
      }

      id = R.id.tv_question_content;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_question_time;
      TextView tvQuestionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTime == null) {
        break missingId;
      }

      id = R.id.tv_trace_question;
      TextView tvTraceQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTraceQuestion == null) {
        break missingId;
      }

      id = R.id.tv_trace_time;
      TextView tvTraceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTraceTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; rootView itself must be a LinearLayout or
      // this cast throws.
      return new ActivityAnswerDetailsBinding((LinearLayout) rootView, etTraceAnswer, ivDocAvatar,
          llPatientDiseaseImgContainer, llTraceModule, tvAnswerContent, tvCommitTraceContent,
          tvDocHosClass, tvDocNameLevel, tvQuestionContent, tvQuestionTime, tvTraceQuestion,
          tvTraceTime);
    }
    // getResourceName returns the full package:type/entry name, ending here in id/ plus the ID's
    // name, so the message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
