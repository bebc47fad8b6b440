/*
 * Binds the item_quick_question layout, rooted in a ConstraintLayout, to twelve typed child
 * references: a patient avatar, a LinearLayout, a RelativeLayout and nine TextViews. Callers get
 * an instance only through inflate or bind. inflate builds the view tree from the layout resource
 * and passes its root to bind, which finds every child by id. Construction is all-or-nothing: the
 * private constructor runs only after all twelve lookups return non-null, so each public field can
 * be used without null checks for the life of the binding.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 快速提问列表item
 */
public final class ItemQuickQuestionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivPatientAvatar;

  @NonNull
  public final LinearLayout llArticleImg;

  /**
   * The RelativeLayout is bound as well as tvCreateAt and tvQuestionStatus. bind looks up all
   * three separately, so each needs its own id in the layout.
   */
  @NonNull
  public final RelativeLayout rlCreateAtOrQuestionStatus;

  @NonNull
  public final TextView tvAnswerQuestion;

  @NonNull
  public final TextView tvCheckMyAnswer;

  @NonNull
  public final TextView tvCreateAt;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvQuestionAnsweredOrAnswering;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionStatus;

  @NonNull
  public final TextView tvQuickQuestionType;

  @NonNull
  public final TextView tvRemainingImg;

  /**
   * Takes only views that bind has already found; being private, it cannot be called from outside
   * with null or unchecked views.
   */
  private ItemQuickQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivPatientAvatar, @NonNull LinearLayout llArticleImg,
      @NonNull RelativeLayout rlCreateAtOrQuestionStatus, @NonNull TextView tvAnswerQuestion,
      @NonNull TextView tvCheckMyAnswer, @NonNull TextView tvCreateAt,
      @NonNull TextView tvPatientName, @NonNull TextView tvQuestionAnsweredOrAnswering,
      @NonNull TextView tvQuestionContent, @NonNull TextView tvQuestionStatus,
      @NonNull TextView tvQuickQuestionType, @NonNull TextView tvRemainingImg) {
    this.rootView = rootView;
    this.ivPatientAvatar = ivPatientAvatar;
    this.llArticleImg = llArticleImg;
    this.rlCreateAtOrQuestionStatus = rlCreateAtOrQuestionStatus;
    this.tvAnswerQuestion = tvAnswerQuestion;
    this.tvCheckMyAnswer = tvCheckMyAnswer;
    this.tvCreateAt = tvCreateAt;
    this.tvPatientName = tvPatientName;
    this.tvQuestionAnsweredOrAnswering = tvQuestionAnsweredOrAnswering;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionStatus = tvQuestionStatus;
    this.tvQuickQuestionType = tvQuickQuestionType;
    this.tvRemainingImg = tvRemainingImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the return value is the item root. When attachToParent is true the
    // root is added after inflation, so bind receives the same view either way.
    View root = inflater.inflate(R.layout.item_quick_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids are tried in field order, twelve in all. The first null breaks out with id still set to
    // that view's id, and later views are not looked up. For example, a layout lacking
    // tv_create_at fails on the sixth lookup, and the message names tv_create_at even if later ids
    // are also absent.
    missingId: {
      id = R.id.iv_patient_avatar;
      CircleImageView ivPatientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientAvatar == null) {
        break missingId;
      }

      id = R.id.ll_article_img;
      LinearLayout llArticleImg = ViewBindings.findChildViewById(rootView, id);
      if (llArticleImg == null) {
        break missingId;
      }

      id = R.id.rl_create_at_or_question_status;
      RelativeLayout rlCreateAtOrQuestionStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateAtOrQuestionStatus == null) {
        break missingId;
      }

      id = R.id.tv_answer_question;
      TextView tvAnswerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerQuestion == null) {
        break missingId;
      }

      id = R.id.tv_check_my_answer;
      TextView tvCheckMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMyAnswer == null) {
        break missingId;
      }

      id = R.id.tv_create_at;
      TextView tvCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAt == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_question_answered_or_answering;
      TextView tvQuestionAnsweredOrAnswering = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAnsweredOrAnswering == null) {
        break missingId;
      }

      id = R.id.tv_question_content;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_question_status;
      TextView tvQuestionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionStatus == null) {
        break missingId;
      }

      id = R.id.tv_quick_question_type;
      TextView tvQuickQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_remaining_img;
      TextView tvRemainingImg = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingImg == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeded; a root of another type
      // throws ClassCastException here.
      return new ItemQuickQuestionBinding((ConstraintLayout) rootView, ivPatientAvatar, llArticleImg,
          rlCreateAtOrQuestionStatus, tvAnswerQuestion, tvCheckMyAnswer, tvCreateAt, tvPatientName,
          tvQuestionAnsweredOrAnswering, tvQuestionContent, tvQuestionStatus, tvQuickQuestionType,
          tvRemainingImg);
    }
    // Turns the numeric id into its package:id/name resource name so the exception names the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
