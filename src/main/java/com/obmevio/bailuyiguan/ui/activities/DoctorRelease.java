/*
 * Shows two tabbed pages, articles and notices, in a ViewPager, with one add button whose action
 * depends on the current page. On the first page it makes sure the doctor's PC studio URL is
 * known, fetched once from the profile request and then cached, before offering three ways to
 * write an article. On the second page it offers two kinds of notice. Screens started through
 * RxActivityResult reload docNoticeFrag when they return RESULT_OK, and an RxBus subscription does
 * the same when a response with status "ArticleSaved" is posted.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.bean.PrsnlCntr.DoctorProfileResp;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.ArticleLinkEditorAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.LinkContentAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PcWorkSpaceAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.RichContentNotice;
import com.obmevio.bailuyiguan.mvp.ui.activity.RichTextEditorAct;
import com.obmevio.bailuyiguan.mvp.ui.fragment.DocNoticeFrag;
import com.obmevio.bailuyiguan.mvp.ui.fragment.DoctorArticlesFrag;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.DocReleasePop;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import rx_activity_result2.RxActivityResult;

public class DoctorRelease extends BaseActivity {

    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.vp_doc_release)
    ViewPager vpDocRelease;

    @BindView(R.id.iv_new_release)
    ImageView ivNewRelease;

    /**
     * Titles and fragments are kept in the same order, index 0 for articles and 1 for notices,
     * which the switch in onViewClicked relies on.
     */
    private final List<String> mModuleName = new ArrayList<>();
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private DoctorArticlesFrag doctorArticlesFrag;
    private DocNoticeFrag docNoticeFrag;
    private String doctorStudioPcUrl;

    @Override
    protected int getLayout() {
        return R.layout.activity_doc_release;
    }

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    public void initialData(Intent savedInstanceState) {
        initFragment();
        setViewPager();
        if (mExtras != null) {
            int currentItem = mExtras.getInt("currentItem");
            // Only a valid index, 0 or 1, selects the starting tab and sets the article fragment's
            // guide flag, whichever tab is chosen. getInt gives 0 when the key is absent, so any
            // extras without it open tab 0 with the guide on.
            if (currentItem >= 0 && currentItem <= mFragmentList.size() - 1) {
                doctorArticlesFrag.setGuide(true);
                vpDocRelease.setCurrentItem(currentItem);
            }
        }
    }

    public void initFragment() {
        mModuleName.add("患教文章");
        mModuleName.add("发送公告");

        doctorArticlesFrag = new DoctorArticlesFrag();
        mFragmentList.add(doctorArticlesFrag);
        docNoticeFrag = new DocNoticeFrag();
        mFragmentList.add(docNoticeFrag);
    }

    private void setViewPager() {
        AppFragPagerAdapter adapter = new AppFragPagerAdapter(getSupportFragmentManager()
                , mFragmentList, mModuleName);
        vpDocRelease.setAdapter(adapter);
        // A limit of 2 keeps both pages alive while switching tabs.
        vpDocRelease.setOffscreenPageLimit(2);
        tabs.setViewPager(vpDocRelease);
    }


    @OnClick(R.id.iv_new_release)
    public void onViewClicked() {
        int currentItem = vpDocRelease.getCurrentItem();
        switch (currentItem) {
            case 0:
                // The URL is fetched on first use and cached in the field, so later taps open the
                // menu without a request.
                if (TextUtils.isEmpty(doctorStudioPcUrl)) {
                    Req.get(mActivity, DoctorPresenter.class).getDocProfile(UserConfig.getUserSessionId(), (DoctorProfileResp resp) -> {
                        doctorStudioPcUrl = resp.getDoctor_studio_pc_url();
                        writeArticle();
                    });
                } else {
                    writeArticle();
                }
                break;
            case 1:
                // Menu choice 0 opens the rich-content notice screen, and choice 1 opens the link
                // notice screen.
                new DocReleasePop(mActivity, result -> {
                    switch (result) {
                        case 0:
                            newNotice(RichContentNotice.class);
                            break;
                        case 1:
                            newNotice(LinkContentAct.class);
                            break;
                    }
                }).setItemText("发送图文公告", "发送文章链接公告").showWindow(ivNewRelease);
                break;
        }
    }

    private void writeArticle() {
        new DocReleasePop(mActivity, result -> {
            switch (result) {
                case 0:
                    // Subscribes before opening the editor, so a BaseResponse with status
                    // "ArticleSaved" posted on RxBus reloads the notice fragment.
                    addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe((BaseResponse resp1) -> {
                        if (resp1.getStatus().equals("ArticleSaved")) {
                            docNoticeFrag.refreshLoad();
                        }
                    }));
                    startNewAct(RichTextEditorAct.class);
                    break;
                case 1:
                    Bundle bundle = new Bundle();
                    // The PC workspace gets the cached studio URL under "siteAddress".
                    bundle.putString("siteAddress", doctorStudioPcUrl);
                    startNewAct(PcWorkSpaceAct.class, bundle);
                    break;
                case 2:
                    newArticle(ArticleLinkEditorAct.class);
                    break;
            }
        }).setItemText("在线编辑文章", "在电脑上写", "复制链接添加文章")
                .showWindow(ivNewRelease);
    }

    /**
     * Starts cls and reloads the notice list only when it returns RESULT_OK and the fragment
     * exists.
     */
    private void newNotice(Class cls) {
        RxActivityResult.on(mActivity).startIntent(new Intent(mActivity, cls)).subscribe(result -> {
            if (result.resultCode() == Activity.RESULT_OK && docNoticeFrag != null) {
                docNoticeFrag.refreshLoad();
            }
        });
    }

    private void newArticle(Class cls) {
        RxActivityResult.on(mActivity).startIntent(new Intent(mActivity, cls)).subscribe(result -> {
            if (result.resultCode() == Activity.RESULT_OK && docNoticeFrag != null) {
                docNoticeFrag.refreshLoad();
            }
        });
    }

}
