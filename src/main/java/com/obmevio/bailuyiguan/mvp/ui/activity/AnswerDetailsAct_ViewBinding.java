/*
 * Binds the twelve views AnswerDetailsAct uses by id from a root view and stores each in the
 * matching field of the activity. unbind nulls all twelve fields and detaches the activity.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AnswerDetailsAct_ViewBinding implements Unbinder {
  private AnswerDetailsAct target;

  /**
   * Defaults the root to the window decor view, so the activity's layout must already be set.
   */
  public AnswerDetailsAct_ViewBinding(AnswerDetailsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws when an id is absent or the view is not of the requested class,
   * and the description string names the field in that error. A layout missing any of these ids
   * therefore fails at bind time.
   */
  public AnswerDetailsAct_ViewBinding(AnswerDetailsAct target, View source) {
    this.target = target;

    target.tvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'tvQuestionContent'", TextView.class);
    target.llPatientDiseaseImgContainer = Utils.findRequiredViewAsType(source, R.id.ll_patient_disease_img_container, "field 'llPatientDiseaseImgContainer'", LinearLayout.class);
    target.tvAnswerContent = Utils.findRequiredViewAsType(source, R.id.tv_answer_content, "field 'tvAnswerContent'", TextView.class);
    target.tvQuestionTime = Utils.findRequiredViewAsType(source, R.id.tv_question_time, "field 'tvQuestionTime'", TextView.class);
    // The avatar id must resolve to a CircleImageView, not just any ImageView, or the type check
    // fails.
    target.ivDocAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doc_avatar, "field 'ivDocAvatar'", CircleImageView.class);
    target.tvDocNameLevel = Utils.findRequiredViewAsType(source, R.id.tv_doc_name_level, "field 'tvDocNameLevel'", TextView.class);
    target.tvDocHosClass = Utils.findRequiredViewAsType(source, R.id.tv_doc_hos_class, "field 'tvDocHosClass'", TextView.class);
    target.tvTraceQuestion = Utils.findRequiredViewAsType(source, R.id.tv_trace_question, "field 'tvTraceQuestion'", TextView.class);
    target.etTraceAnswer = Utils.findRequiredViewAsType(source, R.id.et_trace_answer, "field 'etTraceAnswer'", EditText.class);
    target.tvTraceTime = Utils.findRequiredViewAsType(source, R.id.tv_trace_time, "field 'tvTraceTime'", TextView.class);
    target.tvCommitTraceContent = Utils.findRequiredViewAsType(source, R.id.tv_commit_trace_content, "field 'tvCommitTraceContent'", TextView.class);
    target.llTraceModule = Utils.findRequiredViewAsType(source, R.id.ll_trace_module, "field 'llTraceModule'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is read and cleared before the fields are, so a second call finds null and
    // throws rather than clearing twice.
    AnswerDetailsAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, code still holding the activity can test a view field against null to know
    // bindings are gone.
    target.tvQuestionContent = null;
    target.llPatientDiseaseImgContainer = null;
    target.tvAnswerContent = null;
    target.tvQuestionTime = null;
    target.ivDocAvatar = null;
    target.tvDocNameLevel = null;
    target.tvDocHosClass = null;
    target.tvTraceQuestion = null;
    target.etTraceAnswer = null;
    target.tvTraceTime = null;
    target.tvCommitTraceContent = null;
    target.llTraceModule = null;
  }
}
