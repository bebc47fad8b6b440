/*
 * Binds AnswerQuestionAct's view fields to views found by id under a root view, and routes clicks
 * on the commit-answer button to the activity's onViewClicked. The one-argument constructor
 * searches the window's decor view, so the activity's layout must already be set when it runs.
 * unbind clears every bound field and detaches the click listener, and may run only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AnswerQuestionAct_ViewBinding implements Unbinder {
  private AnswerQuestionAct target;

  /**
   * Holds the commit button so unbind can detach its click listener, since the target's field is
   * nulled first.
   */
  private View view7f0a1022;

  public AnswerQuestionAct_ViewBinding(AnswerQuestionAct target) {
    // The decor view contains the inflated content, so any id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public AnswerQuestionAct_ViewBinding(final AnswerQuestionAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.ivPatientAvatar = Utils.findRequiredViewAsType(source, R.id.iv_patient_avatar, "field 'ivPatientAvatar'", CircleImageView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientSex = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'tvPatientSex'", TextView.class);
    target.tvPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
    target.tvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'tvQuestionContent'", TextView.class);
    target.llPatientDiseaseImgContainer = Utils.findRequiredViewAsType(source, R.id.ll_patient_disease_img_container, "field 'llPatientDiseaseImgContainer'", LinearLayout.class);
    target.tvQuestionTime = Utils.findRequiredViewAsType(source, R.id.tv_question_time, "field 'tvQuestionTime'", TextView.class);
    target.etAnswerContent = Utils.findRequiredViewAsType(source, R.id.et_answer_content, "field 'etAnswerContent'", EditText.class);
    // The view is looked up once and reused for both the field and the listener, so the error text
    // names both.
    view = Utils.findRequiredView(source, R.id.tv_commit_answer, "field 'tvCommitAnswer' and method 'onViewClicked'");
    target.tvCommitAnswer = Utils.castView(view, R.id.tv_commit_answer, "field 'tvCommitAnswer'", TextView.class);
    view7f0a1022 = view;
    // The debouncing listener filters out repeated clicks in quick succession, so one burst of
    // taps runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AnswerQuestionAct target = this.target;
    // Nulling target straight after this check makes a second unbind call fail here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPatientAvatar = null;
    target.tvPatientName = null;
    target.tvPatientSex = null;
    target.tvPatientAge = null;
    target.tvQuestionContent = null;
    target.llPatientDiseaseImgContainer = null;
    target.tvQuestionTime = null;
    target.etAnswerContent = null;
    target.tvCommitAnswer = null;

    view7f0a1022.setOnClickListener(null);
    view7f0a1022 = null;
  }
}
