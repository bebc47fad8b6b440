/*
 * Shows a question bank split into category tabs, lets the user pick questions across all tabs,
 * and sends the picks off. initialData requests the categories and, once they arrive, creates one
 * SelectInquiryQuestionFrag per category. It then wires those fragments into a ViewPager with a
 * sliding tab strip. The page fragments share state through public fields: selectedQuestions holds
 * the picks from every tab, and currentFrag is the page that a keyword change reloads. Confirming
 * requests the chosen questions by id, posts the response on RxBus and closes the activity.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryQuestionCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryQuestionResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.SelectQuestionPresenter;
import com.obmevio.bailuyiguan.mvp.ui.fragment.SelectInquiryQuestionFrag;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class QuestionRepoAct extends BaseActivity {

  @BindView(R.id.searchableTitleBar)
  SearchableTitleBar searchableTitleBar;
  @BindView(R.id.tabs)
  SlidingTabLayout tabs;
  @BindView(R.id.vp_same_category_questions)
  ViewPager vpSameCategoryQuestions;
  @BindView(R.id.tv_selected_question_num)
  TextView tvSelectedQuestionNum;
  @BindView(R.id.tv_add_selected_question)
  TextView tvAddSelectedQuestion;

  private final List<String> moduleNames = new ArrayList<>();
  private final List<Fragment> fragments = new ArrayList<>();
  /**
   * Shared by all category pages. The count label reads its size, not the number passed to the
   * change listener.
   */
  public List<InquiryQuestionResp.QuestionsBean> selectedQuestions = new ArrayList<>();
  /**
   * Null until assigned elsewhere; while it is null, typing in the search box reloads nothing.
   */
  public SelectInquiryQuestionFrag currentFrag;

  @Override
  protected boolean enableDispatchTouchEvent() {
    return true;
  }

  @Override
  protected String getActTitle() {
    return "问题库";
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_question_repo;
  }

  public String getKeyword() {
    return ConvertUtils.getString(searchableTitleBar.etSearchKeyword);
  }

  @Override
  protected void initialData(Intent intent) {
    // Each text change reloads only the current page; other pages keep whatever they last loaded.
    TextContentListener.addChangeListener(searchableTitleBar.etSearchKeyword, (textView, s) -> {
      if (currentFrag != null) {
        currentFrag.refreshLoad();
      }
    });
    Req.get(mActivity, SelectQuestionPresenter.class).getInquiryQuestionCategories(UserConfig.getUserSessionId(), inquiryQuestionCategoryResp -> {
      List<InquiryQuestionCategoryResp.CategoriesBean> categoriesBeanList = inquiryQuestionCategoryResp.getCategories();
      for (InquiryQuestionCategoryResp.CategoriesBean categoriesBean : categoriesBeanList) {
        // Tab titles use full-width parentheses, so a category "A" with 12 questions becomes
        // "A（12）".
        moduleNames.add(String.format("%s（%s）", categoriesBean.getName(), categoriesBean.getQuestion_num()));
        // The listener ignores selectedNum and shows selectedQuestions.size(), so the label counts
        // picks across every category.
        fragments.add(new SelectInquiryQuestionFrag().setCategoryId(String.valueOf(categoriesBean.getId())).setSelectedItemChangedListener(
            selectedNum -> tvSelectedQuestionNum.setText(Html.fromHtml(String.format("已选 <font color=\"#d65f4c\">%s</font> 题", selectedQuestions.size())))));
      }
      AppFragPagerAdapter appFragPagerAdapter = new AppFragPagerAdapter(getSupportFragmentManager(), fragments, moduleNames);
      vpSameCategoryQuestions.setAdapter(appFragPagerAdapter);
      // The offscreen limit equals the category count, so every page is kept alive and its loaded
      // list survives tab switches.
      vpSameCategoryQuestions.setOffscreenPageLimit(categoriesBeanList.size());
      tabs.setViewPager(vpSameCategoryQuestions);
      // The add button gets its listener only after the categories load; until then a tap does
      // nothing.
      tvAddSelectedQuestion.setOnClickListener(v -> {
        if (selectedQuestions.size() < 1) {
          UiUtils.showToast("请选择问题");
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
          return;
        }
        // Ids are joined with commas, so questions 3, 8 and 15 are sent as "3,8,15".
        Req.get(mActivity, SelectQuestionPresenter.class).loadQuestions(UserConfig.getUserSessionId(),
            ConvertUtils.join(",", selectedQuestions, questionsBean -> String.valueOf(questionsBean.getId())), loadInquiryQuestionResp -> {
              // The response is posted before finish, so a subscriber receives the loaded
              // questions as this screen closes.
              RxBus.get().post(loadInquiryQuestionResp);
              finish();
            });
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      });
    });
  }
}
