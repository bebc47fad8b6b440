/*
 * Shows the patient-education article library as one tab per server-loaded category, with a search
 * icon in the title bar. Category names and list fragments are collected into two parallel lists
 * when the categories response arrives, then handed to the pager adapter. When opened with the
 * selectable extra, a send button appears; sending needs selectedId set through setSelectedId,
 * posts the article for ConversationAct.targetId, sends the returned rich message and closes this
 * screen together with DocArticleSelectorAct.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ArticleCategoriesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SendArticleResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ArticlePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.CommonArticlePresenter;
import com.obmevio.bailuyiguan.mvp.ui.adapter.DocArticleSearchAct;
import com.obmevio.bailuyiguan.mvp.ui.fragment.OfficialReleaseListFrag;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.ConversationAct;
import com.obmevio.bailuyiguan.utils.ScreenUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class OfficialReleaseRepo extends BaseActivity {

    @BindView(R.id.vp_official_repo)
    ViewPager vpOfficialRepo;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.tv_send_article)
    TextView tvSendArticle;

    /**
     * Tab titles and pages, filled in the same loop so index i of each list belongs to the same
     * category.
     */
    private final List<String> mModuleName = new ArrayList<>();
    private final List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Zero means no article chosen; the send button refuses to send while it stays zero.
     */
    private int selectedId;
    private boolean selectable;

    /**
     * Tells whether the selectable extra was set, which is when the send button is shown.
     */
    public boolean isSelectable() {
        return this.selectable;
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {

        // Without extras selectable keeps its default false, so the send button is hidden.
        if (mExtras != null) {
            selectable = mExtras.getBoolean("selectable");
        }
        tvSendArticle.setVisibility(selectable ? View.VISIBLE : View.GONE);

        ImageView mIv_search = new ImageView(mActivity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // 15dp end margin, converted to pixels for this screen's density.
        layoutParams.setMarginEnd(ScreenUtil.dip2px(mActivity, 15.0F));
        mIv_search.setBackgroundResource(R.drawable.icon_search_nor);
        mIv_search.setOnClickListener(v -> {
            startNewAct(DocArticleSearchAct.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The icon is added to the title bar's menu container found by id in the current layout.
        RelativeLayout titlebarMenuContainer = findViewById(R.id.rl_act_titlebar_menu_container);
        titlebarMenuContainer.addView(mIv_search,layoutParams);

        Req.get(mActivity, CommonArticlePresenter.class).getArticleCategories(mActivity, UserConfig.getUserSessionId(), articleCategoriesResp -> {
            List<ArticleCategoriesResp.CategoriesBean> categoriesBeanList = articleCategoriesResp.getCategories();
            // Each category adds one title and one OfficialReleaseListFrag carrying its id, e.g.
            // three categories give three tabs.
            for (ArticleCategoriesResp.CategoriesBean categoriesBean : categoriesBeanList) {
                mModuleName.add(categoriesBean.getName());
                mFragmentList.add(new OfficialReleaseListFrag().setCategoryId(categoriesBean.getId()));
            }
            setViewPager(categoriesBeanList.size());
        });
    }

    @OnClick(R.id.tv_send_article)
    public void onViewClicked() {
        if (selectedId == 0) {
            UiUtils.showToast("选择您要发送的文章");
        } else {
            // Uses ConversationAct.targetId as the target id; the callback's object is cast to
            // SendArticleResp.
            Req.get(mActivity, ArticlePresenter.class).sendArticle(mActivity, UserConfig.getUserSessionId(), selectedId, ConversationAct.targetId, 1, o -> {
                SendArticleResp sendArticleResp = (SendArticleResp) o;
                SendArticleResp.RichMsgBean richMsgBean = sendArticleResp.getRich_msg();
                // The same target id receives the rich message built from the response's title,
                // content, image URL and link.
                RCUtils.sendRichContentMessage(ConversationAct.targetId, richMsgBean.getTitle(), richMsgBean.getContent(), richMsgBean.getImgUrl(), richMsgBean.getUrl(), null);
                // Asks ActivityCollector to finish this class and DocArticleSelectorAct after the
                // send call.
                ActivityCollector.finishActivityByClass(getClass(), DocArticleSelectorAct.class);
            });
        }
    }

    private void setViewPager(int tabSize) {
        AppFragPagerAdapter adapter = new AppFragPagerAdapter(getSupportFragmentManager(), mFragmentList, mModuleName);
        vpOfficialRepo.setAdapter(adapter);
        // Retaining tabSize pages on each side keeps every category fragment alive while swiping;
        // with 4 categories no page is more than 3 away from the current one.
        vpOfficialRepo.setOffscreenPageLimit(tabSize);
        tabs.setViewPager(vpOfficialRepo);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_official_release_repo;
    }

    @Override
    protected String getActTitle() {
        return "患教文章库";
    }
}
