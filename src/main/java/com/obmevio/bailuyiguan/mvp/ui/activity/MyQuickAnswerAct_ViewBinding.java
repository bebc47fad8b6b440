/*
 * Looks up the fourteen views that MyQuickAnswerAct uses by resource id, stores them in its
 * package-private fields, and nulls them all on unbind. The one-argument constructor uses the
 * activity window's decor view as the search root, so the activity's content view must already be
 * set. Each lookup goes through Utils.findRequiredViewAsType, which fails with an exception naming
 * the field when an id is absent or the view has another type.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyQuickAnswerAct_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null marks the binding as cleared.
   */
  private MyQuickAnswerAct target;

  @UiThread
  public MyQuickAnswerAct_ViewBinding(MyQuickAnswerAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQuickAnswerAct_ViewBinding(MyQuickAnswerAct target, View source) {
    // The target is stored first so that unbind can later clear the same activity's fields.
    this.target = target;

    target.ivPatientAvatar = Utils.findRequiredViewAsType(source, R.id.iv_patient_avatar, "field 'ivPatientAvatar'", CircleImageView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvCreateAt = Utils.findRequiredViewAsType(source, R.id.tv_create_at, "field 'tvCreateAt'", TextView.class);
    target.tvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'tvQuestionContent'", TextView.class);
    // The RecyclerView is bound here, but its adapter and layout manager are set by the activity
    // once the question detail loads.
    target.rvQuestionImg = Utils.findRequiredViewAsType(source, R.id.rv_question_img, "field 'rvQuestionImg'", RecyclerView.class);
    target.tvQuickQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_quick_question_type, "field 'tvQuickQuestionType'", TextView.class);
    target.tvAnswerExample = Utils.findRequiredViewAsType(source, R.id.tv_answer_example, "field 'tvAnswerExample'", TextView.class);
    target.tvQuestionStatus = Utils.findRequiredViewAsType(source, R.id.tv_question_status, "field 'tvQuestionStatus'", TextView.class);
    target.tvReviseSuggestion = Utils.findRequiredViewAsType(source, R.id.tv_revise_suggestion, "field 'tvReviseSuggestion'", TextView.class);
    target.etAnswerContent = Utils.findRequiredViewAsType(source, R.id.et_answer_content, "field 'etAnswerContent'", EditText.class);
    target.tvReviseConfirm = Utils.findRequiredViewAsType(source, R.id.tv_revise_confirm, "field 'tvReviseConfirm'", TextView.class);
    target.rlReviseConfirm = Utils.findRequiredViewAsType(source, R.id.rl_revise_confirm, "field 'rlReviseConfirm'", RelativeLayout.class);
    target.tvAnswerContent = Utils.findRequiredViewAsType(source, R.id.tv_answer_content, "field 'tvAnswerContent'", TextView.class);
    target.tvAnswerCreateAt = Utils.findRequiredViewAsType(source, R.id.tv_answer_create_at, "field 'tvAnswerCreateAt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuickAnswerAct target = this.target;
    // A repeated unbind throws instead of silently doing nothing, so double clearing shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views so that the guard above holds for any later call.
    this.target = null;

    target.ivPatientAvatar = null;
    target.tvPatientName = null;
    target.tvCreateAt = null;
    target.tvQuestionContent = null;
    target.rvQuestionImg = null;
    target.tvQuickQuestionType = null;
    target.tvAnswerExample = null;
    target.tvQuestionStatus = null;
    target.tvReviseSuggestion = null;
    target.etAnswerContent = null;
    target.tvReviseConfirm = null;
    target.rlReviseConfirm = null;
    target.tvAnswerContent = null;
    target.tvAnswerCreateAt = null;
  }
}
