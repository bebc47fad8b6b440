/*
 * Binds the answer-question layout, a LinearLayout root with nine required child views, to typed
 * final fields. Both inflate overloads create the tree and hand its root to bind, which looks up
 * each child by ID, throws on the first one missing, and otherwise builds the binding through the
 * private constructor. The instance never changes after it is built.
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
 * Callers obtain instances only through inflate or bind; each public field refers to a view inside
 * getRoot's tree.
 */
public final class ActivityAnswerQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAnswerContent;

  @NonNull
  public final CircleImageView ivPatientAvatar;

  @NonNull
  public final LinearLayout llPatientDiseaseImgContainer;

  @NonNull
  public final TextView tvCommitAnswer;

  @NonNull
  public final TextView tvPatientAge;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientSex;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionTime;

  /**
   * Private so that only bind, after checking each view for null, can create an instance.
   */
  private ActivityAnswerQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAnswerContent, @NonNull CircleImageView ivPatientAvatar,
      @NonNull LinearLayout llPatientDiseaseImgContainer, @NonNull TextView tvCommitAnswer,
      @NonNull TextView tvPatientAge, @NonNull TextView tvPatientName,
      @NonNull TextView tvPatientSex, @NonNull TextView tvQuestionContent,
      @NonNull TextView tvQuestionTime) {
    this.rootView = rootView;
    this.etAnswerContent = etAnswerContent;
    this.ivPatientAvatar = ivPatientAvatar;
    this.llPatientDiseaseImgContainer = llPatientDiseaseImgContainer;
    this.tvCommitAnswer = tvCommitAnswer;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientName = tvPatientName;
    this.tvPatientSex = tvPatientSex;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionTime = tvQuestionTime;
  }

  /**
   * Covariant return lets callers treat the root as a LinearLayout directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the root's layout_
   * attributes are not applied.
   */
  @NonNull
  public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than the parent;
    // addView then attaches it on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_answer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerQuestionBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each id assignment precedes its lookup so that a break leaves the failing ID in id. With
    // et_answer_content and tv_question_time both absent, et_answer_content is reported because it
    // is checked first.
    missingId: {
      id = R.id.et_answer_content;
      EditText etAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (etAnswerContent == null) {
        break missingId;
      }

      id = R.id.iv_patient_avatar;
      CircleImageView ivPatientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientAvatar == null) {
        break missingId;
      }

      id = R.id.ll_patient_disease_img_container;
      LinearLayout llPatientDiseaseImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPatientDiseaseImgContainer == null) {
        break missingId;
      }

      id = R.id.tv_commit_answer;
      TextView tvCommitAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitAnswer == null) {
        break missingId;
      }

      id = R.id.tv_patient_age;
      TextView tvPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientAge == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_sex;
      TextView tvPatientSex = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientSex == null) {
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

      // Reached only after all nine lookups succeed; the cast requires rootView itself to be a
      // LinearLayout.
      return new ActivityAnswerQuestionBinding((LinearLayout) rootView, etAnswerContent,
          ivPatientAvatar, llPatientDiseaseImgContainer, tvCommitAnswer, tvPatientAge,
          tvPatientName, tvPatientSex, tvQuestionContent, tvQuestionTime);
    }
    // The resource name, such as one ending in id/tv_commit_answer, makes the exception name the
    // missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
