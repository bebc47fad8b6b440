/*
 * Binds layout item_bailu_answer_content, a LinearLayout with a CircleImageView, an
 * AppCompatCheckedTextView and six TextViews, to one typed field per view. inflate builds the view
 * tree and passes its root to bind. bind looks up the eight children by id in a fixed order and
 * calls the private constructor only when all are present; otherwise it throws with the name of
 * the first missing id. Callers keep the returned object and read its fields instead of searching
 * the row again.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBailuAnswerContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivPatientAvatar;

  /**
   * Declared as AppCompatCheckedTextView, so the layout element tv_answer_stat must be that type
   * or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckedTextView tvAnswerStat;

  @NonNull
  public final TextView tvMyanswerStat;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionTime;

  @NonNull
  public final TextView tvTraceContent;

  @NonNull
  public final TextView tvTypeDesc;

  /**
   * Every argument comes from bind after a null check, so the stored references are non-null for
   * the life of the object.
   */
  private ItemBailuAnswerContentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivPatientAvatar, @NonNull AppCompatCheckedTextView tvAnswerStat,
      @NonNull TextView tvMyanswerStat, @NonNull TextView tvPatientName,
      @NonNull TextView tvQuestionContent, @NonNull TextView tvQuestionTime,
      @NonNull TextView tvTraceContent, @NonNull TextView tvTypeDesc) {
    this.rootView = rootView;
    this.ivPatientAvatar = ivPatientAvatar;
    this.tvAnswerStat = tvAnswerStat;
    this.tvMyanswerStat = tvMyanswerStat;
    this.tvPatientName = tvPatientName;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionTime = tvQuestionTime;
    this.tvTraceContent = tvTraceContent;
    this.tvTypeDesc = tvTypeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBailuAnswerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBailuAnswerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind needs. The parent
    // only contributes layout params before the optional addView.
    View root = inflater.inflate(R.layout.item_bailu_answer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBailuAnswerContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight lookups run in field order, starting with iv_patient_avatar. For example, if
    // tv_question_time is absent, five lookups succeed and the sixth breaks with id still set to
    // it. tv_trace_content and tv_type_desc are then never searched.
    missingId: {
      id = R.id.iv_patient_avatar;
      CircleImageView ivPatientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientAvatar == null) {
        break missingId;
      }

      id = R.id.tv_answer_stat;
      AppCompatCheckedTextView tvAnswerStat = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerStat == null) {
        break missingId;
      }

      id = R.id.tv_myanswer_stat;
      TextView tvMyanswerStat = ViewBindings.findChildViewById(rootView, id);
      if (tvMyanswerStat == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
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

      id = R.id.tv_trace_content;
      TextView tvTraceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTraceContent == null) {
        break missingId;
      }

      id = R.id.tv_type_desc;
      TextView tvTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDesc == null) {
        break missingId;
      }

      return new ItemBailuAnswerContentBinding((LinearLayout) rootView, ivPatientAvatar,
          tvAnswerStat, tvMyanswerStat, tvPatientName, tvQuestionContent, tvQuestionTime,
          tvTraceContent, tvTypeDesc);
    }
    // Converts the id to its resource name, so the NullPointerException message identifies the
    // layout element rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
