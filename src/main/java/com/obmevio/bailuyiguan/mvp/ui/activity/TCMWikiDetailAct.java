/*
 * Fills a wiki detail screen from one network request keyed by the "wikiId" extra. The response's
 * title, alias, category and summary go into header text views. Each content section becomes one
 * titled fragment page in a view pager linked to a sliding tab strip. The view fields must already
 * be bound before the request's callback runs, since it writes to them directly.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.WikiDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.CmsApiPresenter;
import com.obmevio.bailuyiguan.mvp.ui.fragment.TCMDetailFrag;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class TCMWikiDetailAct extends BaseActivity {

    @BindView(R.id.tv_tcm_title)
    TextView tvTcmTitle;
    @BindView(R.id.tv_tcm_category)
    TextView tvTcmCategory;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.vp_medicine_content)
    ConsecutiveViewPager vpMedicineContent;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_tcm_alias)
    TextView tvTcmAlias;

    /**
     * Parallel lists: the title at index i labels the fragment at index i, and the adapter
     * receives both in that order.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initialData(Intent intent) {
        // With no extras there is no id, so no request is made and the layout stays unfilled; a
        // missing "wikiId" key reads as 0.
        if (mExtras == null) return;
        int wikiId = mExtras.getInt("wikiId");

        Req.get(mActivity, CmsApiPresenter.class).getWikiDetail(wikiId, resp -> {
            WikiDetailResp.DataBean.WikiBean wiki = resp.getData().getWiki();
            tvTcmTitle.setText(wiki.getTitle());

            String alias = wiki.getAlias();
            // An alias "X" shows as "（X）" with full-width parentheses; an empty or null alias
            // clears the text.
            tvTcmAlias.setText(TextUtils.isEmpty(alias) ? "" : String.format("（%s）", alias));

            String category = wiki.getCategory();
            // Category and summary views collapse with GONE when their text is empty, so they take
            // no space.
            tvTcmCategory.setVisibility(TextUtils.isEmpty(category) ? View.GONE : View.VISIBLE);
            tvTcmCategory.setText(category);
            tvDesc.setVisibility(TextUtils.isEmpty(wiki.getSummary()) ? View.GONE : View.VISIBLE);
            tvDesc.setText(wiki.getSummary());

            // Sections keep response order, so the first section becomes the first tab.
            for (WikiDetailResp.DataBean.WikiBean.ContentBean content : wiki.getContent()) {
                titles.add(content.getTitle());
                fragments.add(new TCMDetailFrag().setContent(content.getContent()));
            }

            AppFragPagerAdapter adapter = new AppFragPagerAdapter(getSupportFragmentManager(), fragments, titles);
            vpMedicineContent.setAdapter(adapter);
            // The offscreen limit equals the page count, e.g. 4 sections give 4, so every page
            // stays created while switching tabs.
            vpMedicineContent.setOffscreenPageLimit(titles.size());
            // The tab strip is linked after the adapter is set, so it can read the page titles
            // from it.
            tabs.setViewPager(vpMedicineContent);

        });
    }

    @Override
    protected String getActTitle() {
        return "中医词典";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tcm_wiki_detail;
    }



}
