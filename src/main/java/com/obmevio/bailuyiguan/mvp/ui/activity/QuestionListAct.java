/*
 * Shows two QuestionFrag pages in a view pager, the second flagged as the user's own answers page,
 * and switches between them with a radio group. The adapter takes the title and fragment lists in
 * parallel, so title i labels fragment i. A title-bar menu opens an intro page in AppBrowser. An
 * RxBus subscription refreshes the count on the unsolved tab whenever a "setQuickQuestionNum"
 * event arrives. An optional "position" extra chooses the starting page.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.ui.fragment.QuestionFrag;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.AppViewPager;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class QuestionListAct extends BaseActivity {

    @BindView(R.id.rg_switch_question_type)
    RadioGroup rgSwitchQuestionType;
    @BindView(R.id.vp_questions)
    AppViewPager vpQuestions;
    @BindView(R.id.rb_unsolved_questions)
    RadioButton rbUnsolvedQuestions;
    @BindView(R.id.rb_solved_questions)
    RadioButton rbSolvedQuestions;

    /**
     * Titles and fragments are added in matching order before setViewPager runs, because the
     * adapter is built from these two lists.
     */
    private  final List<CharSequence> mModuleName=new ArrayList<>();
    private  final List<Fragment> mFragmentList= new ArrayList<>();
    private AppFragPagerAdapter adapter;

    @Override
    protected void initialData(Intent intent) {
        UiUtils.addTitlebarMenu(this,"说明",view->{
            new AppBrowser().open(mActivity,"https://api.app.example/mobile/quickQuestion/intro");
        });
        mModuleName.add("待解答问题");
        mModuleName.add("我的解答");
        mFragmentList.add(new QuestionFrag());
        mFragmentList.add(new QuestionFrag().setMyAnswerPage(true));
        setViewPager();
        rgSwitchQuestionType.setOnCheckedChangeListener((group, checkedId) -> {
            // Only the solved button maps to page 1; any other checked id shows page 0.
            vpQuestions.setCurrentItem(checkedId==R.id.rb_solved_questions?1:0);
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
        // 收到通知后刷新待解答问题数量
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(response -> {
            // Every BaseResponse posted on the bus reaches this check. Only the
            // "setQuickQuestionNum" status fetches the count of questions with status 1, which is
            // then set as HTML text with the number coloured inside the brackets.
            if (response.getStatus().equals("setQuickQuestionNum")){
                 userPresenter.getQuickQuestionNumByStatus(UserConfig.getUserSessionId(), 1, resp -> {
                    Spanned html = Html.fromHtml(String.format("待解答问题（<font color=\"#D65F4C\">%s</font>）",resp.getQuestion_num()));
                    rbUnsolvedQuestions.setText(html);
                });
            }
        }));
        // Position 1 opens the answers page and checks its button; 0, which is also the default
        // for a missing key, keeps the first page. Checking the button fires the change listener,
        // which selects the same page again.
        if (mExtras!=null){
            int position = mExtras.getInt("position");
            vpQuestions.setCurrentItem(position);
            rbSolvedQuestions.setChecked(position==1);
        }
    }


    private void setViewPager() {
        adapter = new AppFragPagerAdapter(getSupportFragmentManager(), mFragmentList, mModuleName);
        // A limit of 2 covers both pages, so neither fragment is recreated when switching tabs.
        vpQuestions.setOffscreenPageLimit(2);
        vpQuestions.setAdapter(adapter);
    }

    @Override
    protected String getActTitle() {
        return "问答列表";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_question_list;
    }
}
