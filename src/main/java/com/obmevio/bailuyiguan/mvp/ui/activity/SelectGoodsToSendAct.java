/*
 * Lets the user pick a health-mall goods item and send it to a patient as a rich-content chat
 * message. initialData reads patientId, then requests goods categories. Inside that response it
 * builds one SelectHealthMallGoodsToSendFrag per category, attaches them to the ViewPager and
 * tabs, and only then sets the search and send click listeners. Until the categories arrive, those
 * views do nothing. Sending reads the selection from currentFrag, then fetches the share content
 * and posts it through RCUtils.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodsCategortiesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodsRichTextMsgResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HealthMallGoodsListResp;
import com.obmevio.bailuyiguan.mvp.ui.fragment.SelectHealthMallGoodsToSendFrag;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：选择商品发送聊天act
 * <p>
 */
public class SelectGoodsToSendAct extends BaseActivity {

    @BindView(R.id.tv_send_health_mall_goods)
    public TextView tvSendHealthMallGoods;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.vp_health_mall_goods)
    ViewPager vpHealthMallGoods;

    /**
     * Must hold the visible category fragment for sending to work; while it is null, the send
     * button does nothing.
     */
    public SelectHealthMallGoodsToSendFrag currentFrag;
    private final List<String> mModuleName = new ArrayList<>();
    private final List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Starts empty, and sending is skipped while it stays empty.
     */
    public String patientId = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_select_goods_to_send;
    }

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected void initialData(Intent intent) {

        if (mExtras != null) {
            // The default keeps "" when the key is missing.
            patientId = mExtras.getString("patientId", patientId);
        }

        userPresenter.getGoodsCategories(UserConfig.getUserToken(), response -> {
            List<GoodsCategortiesResp.CategoriesBean> categories = ((GoodsCategortiesResp) response).getCategories();
            // Names and fragments are appended in the same loop, so tab i is labelled with the
            // name of the category whose fragment is page i.
            for (GoodsCategortiesResp.CategoriesBean categoriesBean : categories) {
                mModuleName.add(categoriesBean.getName());
                mFragmentList.add(new SelectHealthMallGoodsToSendFrag().setCategoryId(categoriesBean.getId()));
            }
            // 为ViewPager准备适配器
            AppFragPagerAdapter fragPagerAdapter = new AppFragPagerAdapter(getSupportFragmentManager(), mFragmentList, mModuleName);
            vpHealthMallGoods.setAdapter(fragPagerAdapter);
            // The limit equals the category count, so every page is kept alive. For example, with
            // 5 categories all 5 fragments keep their state and selection.
            vpHealthMallGoods.setOffscreenPageLimit(categories.size());
            tabs.setViewPager(vpHealthMallGoods);

            tvGoodName.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("patientId", patientId);
                // The search screen receives the same patientId.
                startNewAct(SelectGoodsToSendSearchAct.class, bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            });

            tvSendHealthMallGoods.setOnClickListener(view -> {
                // Nothing is sent when no fragment is current or nothing is selected.
                if (currentFrag != null) {
                    HealthMallGoodsListResp.GoodsListBean selectedGoods = currentFrag.getSelectedGoods();
                    if (selectedGoods != null) {
                        // The goods id is sent as a string. The screen closes only after a send,
                        // so a null share or an empty patientId leaves it open silently.
                        userPresenter.getGoodsRichTextMsg(UserConfig.getUserToken(), String.valueOf(selectedGoods.getId()), response1 -> {
                            GoodsRichTextMsgResp.ShareGoodsBean.ShareBean share = ((GoodsRichTextMsgResp) response1).getShare_goods().getShare();
                            if (share != null && !patientId.isEmpty()) {
                                RCUtils.sendRichContentMessage(patientId, share.getTitle(), share.getContent(), share.getImg(), share.getUrl(), null);
                                finish();
                            }
                        });
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            });
        });
    }

}
