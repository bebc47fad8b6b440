/*
 * Holds the question repository screen's views: a root LinearLayout plus a searchable title bar, a
 * sliding tab strip, two TextViews and a ViewPager, each looked up by id once. Inflate turns the
 * layout resource into views and passes the root to bind. Bind checks each child in declaration
 * order and either builds the holder or throws, naming the first absent id. The fields are final,
 * so the holder stays tied to the one view tree it was built from.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityQuestionRepoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById is generic, so a view with this id that is not a SearchableTitleBar fails
   * with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final SearchableTitleBar searchableTitleBar;

  /**
   * Tab strip from the FlycoTabLayout library; nothing in this class links it to the ViewPager, so
   * any pairing is left to the caller.
   */
  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView tvAddSelectedQuestion;

  @NonNull
  public final TextView tvSelectedQuestionNum;

  @NonNull
  public final ViewPager vpSameCategoryQuestions;

  private ActivityQuestionRepoBinding(@NonNull LinearLayout rootView,
      @NonNull SearchableTitleBar searchableTitleBar, @NonNull SlidingTabLayout tabs,
      @NonNull TextView tvAddSelectedQuestion, @NonNull TextView tvSelectedQuestionNum,
      @NonNull ViewPager vpSameCategoryQuestions) {
    this.rootView = rootView;
    this.searchableTitleBar = searchableTitleBar;
    this.tabs = tabs;
    this.tvAddSelectedQuestion = tvAddSelectedQuestion;
    this.tvSelectedQuestionNum = tvSelectedQuestionNum;
    this.vpSameCategoryQuestions = vpSameCategoryQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionRepoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout attributes from the XML have no parent to take
    // effect against until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionRepoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question_repo, parent, false);
    // Attaching after inflation lets bind receive this layout's root in both cases; a true flag
    // with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionRepoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.searchableTitleBar;
      SearchableTitleBar searchableTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (searchableTitleBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_add_selected_question;
      TextView tvAddSelectedQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSelectedQuestion == null) {
        break missingId;
      }

      id = R.id.tv_selected_question_num;
      TextView tvSelectedQuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedQuestionNum == null) {
        break missingId;
      }

      id = R.id.vp_same_category_questions;
      ViewPager vpSameCategoryQuestions = ViewBindings.findChildViewById(rootView, id);
      if (vpSameCategoryQuestions == null) {
        break missingId;
      }

      return new ActivityQuestionRepoBinding((LinearLayout) rootView, searchableTitleBar, tabs,
          tvAddSelectedQuestion, tvSelectedQuestionNum, vpSameCategoryQuestions);
    }
    // id still holds the last id tried, which is the one that came back null, so the message names
    // exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
