/*
 * Wraps the activity_question_list layout, a RelativeLayout root with a RadioGroup, two
 * RadioButtons and an AppViewPager, in a holder of typed references. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds the four views by id in a fixed order,
 * then returns the holder or throws naming the first missing id. The buttons and the group are
 * bound as separate fields, and the binding itself wires nothing between them.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.AppViewPager;

public final class ActivityQuestionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbSolvedQuestions;

  @NonNull
  public final RadioButton rbUnsolvedQuestions;

  @NonNull
  public final RadioGroup rgSwitchQuestionType;

  /**
   * Typed as AppViewPager, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppViewPager vpQuestions;

  private ActivityQuestionListBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbSolvedQuestions, @NonNull RadioButton rbUnsolvedQuestions,
      @NonNull RadioGroup rgSwitchQuestionType, @NonNull AppViewPager vpQuestions) {
    this.rootView = rootView;
    this.rbSolvedQuestions = rbSolvedQuestions;
    this.rbUnsolvedQuestions = rbUnsolvedQuestions;
    this.rgSwitchQuestionType = rgSwitchQuestionType;
    this.vpQuestions = vpQuestions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching follows only on request, and a null
    // parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.rb_solved_questions;
      RadioButton rbSolvedQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rbSolvedQuestions == null) {
        break missingId;
      }

      id = R.id.rb_unsolved_questions;
      RadioButton rbUnsolvedQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rbUnsolvedQuestions == null) {
        break missingId;
      }

      id = R.id.rg_switch_question_type;
      RadioGroup rgSwitchQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (rgSwitchQuestionType == null) {
        break missingId;
      }

      id = R.id.vp_questions;
      AppViewPager vpQuestions = ViewBindings.findChildViewById(rootView, id);
      if (vpQuestions == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root must be a RelativeLayout.
      return new ActivityQuestionListBinding((RelativeLayout) rootView, rbSolvedQuestions,
          rbUnsolvedQuestions, rgSwitchQuestionType, vpQuestions);
    }
    // Names the failed lookup in full, e.g. "com.obmevio.bailuyiguan:id/vp_questions".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
