/*
 * Fills the four view fields of a QuestionListAct, the question pager, the unsolved and solved
 * radio buttons and their radio group, by id from a root view, and nulls them again on unbind. The
 * one-argument constructor uses the activity window's decor view as that root. unbind clears the
 * target reference first, so a second call throws instead of running twice.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.AppViewPager;

public class QuestionListAct_ViewBinding implements Unbinder {
  private QuestionListAct target;

  public QuestionListAct_ViewBinding(QuestionListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionListAct_ViewBinding(QuestionListAct target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the root or the view has
    // another type, so layout and field types must match.
    target.vpQuestions = Utils.findRequiredViewAsType(source, R.id.vp_questions, "field 'vpQuestions'", AppViewPager.class);
    target.rbUnsolvedQuestions = Utils.findRequiredViewAsType(source, R.id.rb_unsolved_questions, "field 'rbUnsolvedQuestions'", RadioButton.class);
    target.rbSolvedQuestions = Utils.findRequiredViewAsType(source, R.id.rb_solved_questions, "field 'rbSolvedQuestions'", RadioButton.class);
    target.rgSwitchQuestionType = Utils.findRequiredViewAsType(source, R.id.rg_switch_question_type, "field 'rgSwitchQuestionType'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    QuestionListAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpQuestions = null;
    target.rbUnsolvedQuestions = null;
    target.rbSolvedQuestions = null;
    target.rgSwitchQuestionType = null;
  }
}
