/*
 * Fills the five view fields of a QuestionRepoAct from a root view and nulls them on unbind: the
 * category tab strip, the question pager, the selected-count label, the add button and the
 * searchable title bar. The one-argument constructor uses the activity window's decor view as the
 * root. Each lookup throws if the id is missing or the view has the wrong type. unbind clears the
 * stored target first, so calling it a second time throws IllegalStateException.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.flyco.tablayout.SlidingTabLayout;

public class QuestionRepoAct_ViewBinding implements Unbinder {
  private QuestionRepoAct target;

  public QuestionRepoAct_ViewBinding(QuestionRepoAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionRepoAct_ViewBinding(QuestionRepoAct target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.vpSameCategoryQuestions = Utils.findRequiredViewAsType(source, R.id.vp_same_category_questions, "field 'vpSameCategoryQuestions'", ViewPager.class);
    target.tvSelectedQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_selected_question_num, "field 'tvSelectedQuestionNum'", TextView.class);
    target.tvAddSelectedQuestion = Utils.findRequiredViewAsType(source, R.id.tv_add_selected_question, "field 'tvAddSelectedQuestion'", TextView.class);
    // QuestionRepoAct reads this bar's etSearchKeyword to attach its search listener, so the field
    // must be bound before that code runs.
    target.searchableTitleBar = Utils.findRequiredViewAsType(source, R.id.searchableTitleBar, "field 'searchableTitleBar'", SearchableTitleBar.class);
  }

  @Override
  public void unbind() {
    QuestionRepoAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.vpSameCategoryQuestions = null;
    target.tvSelectedQuestionNum = null;
    target.tvAddSelectedQuestion = null;
    target.searchableTitleBar = null;
  }
}
