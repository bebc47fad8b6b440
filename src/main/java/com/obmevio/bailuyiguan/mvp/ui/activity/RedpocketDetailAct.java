/*
 * Shows the red-pocket campaign page. initialData wires three navigation buttons to other
 * activities and builds ten reusable page views. A click on the open button shows those pages in a
 * dialog ViewPager. It also sets up a scrolling barrage view. The barrage's text items are
 * supplied later, from the data array, on the first window focus gain. The mBarrageLoaded flag
 * joins those two steps, and the mAdapter field is the handoff between them.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.BarrageData;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.MyBusinessCard;
import com.orient.tea.barragephoto.adapter.BarrageAdapter;
import com.orient.tea.barragephoto.ui.BarrageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RedpocketDetailAct extends BaseActivity {

    @BindView(R.id.tv_unopened_red_pocket_num)
    TextView tvUnopenedRedPocketNum;
    @BindView(R.id.tv_total_red_pocket_amount)
    TextView tvTotalRedPocketAmount;
    @BindView(R.id.bv_red_pocket_broadcast)
    BarrageView bvRedPocketBroadcast;
    @BindView(R.id.iv_open_red_pocket)
    ImageView ivOpenRedPocket;
    @BindView(R.id.iv_add_patient)
    ImageView ivAddPatient;
    @BindView(R.id.iv_patient_revisit)
    ImageView ivPatientRevisit;
    @BindView(R.id.view_red_pocket_list)
    View viewRedPocketList;
    /**
     * Created in initialData; onWindowFocusChanged depends on it being non-null before the window
     * first gains focus.
     */
    private BarrageAdapter<BarrageData> mAdapter;
    /**
     * Guards the barrage so it is filled once, even though focus is gained again whenever the
     * window returns to the foreground.
     */
    private boolean mBarrageLoaded;

    @Override
    protected String getActTitle() {
        return "开方领红包";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_redpocket_detail;
    }

    @Override
    protected void initialData(Intent intent) {
        viewRedPocketList.setOnClickListener(v -> {
            startNewAct(RedpocketRecordAct.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 红包list
        List<View> items = new ArrayList<>();
        // Ten pages are inflated once per activity, then shared by every dialog opened from the
        // button below, so each page keeps its view state between openings.
        for (int i = 0; i < 10; i++) {
            View view = UiUtils.inflateView(mActivity, R.layout.item_recipe_red_pocket, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(UiUtils.getDimens(R.dimen.dp_258), UiUtils.getDimens(R.dimen.dp_349)));
            items.add(view);
        }

        // Each click builds a fresh dialog, but the same items list is handed to its ViewPager.
        ivOpenRedPocket.setOnClickListener(v -> {
            AppSimpleDialogBuilder builder = new AppSimpleDialogBuilder();
            builder
                    .setContentViewId(R.layout.layout_recipe_red_pocket_list)
                    .setRelativeWidthDistance(true)
                    .setOutsideClickable(true)
                    .customEvent(dialog -> {
                        ViewPager vpRedPocketList = (ViewPager) dialog.findViewById(R.id.vp_recipe_red_pocket_list);
                        vpRedPocketList.setPageMargin(UiUtils.getDimens(R.dimen.dp_25));
                        // With the limit equal to the count (10), the pager keeps every page
                        // attached instead of recycling them.
                        vpRedPocketList.setOffscreenPageLimit(items.size());
                        vpRedPocketList.setAdapter(new PagerAdapter() {
                            @Override
                            public int getCount() {
                                return items.size();
                            }

                            @NonNull
                            @Override
                            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                                View view = items.get(position);
                                // A page still attached to a previous dialog's pager must be
                                // detached first, because adding a View that already has a parent
                                // throws IllegalStateException.
                                if (view.getParent() instanceof ViewGroup) {
                                    ((ViewGroup) view.getParent()).removeView(view);
                                }
                                container.addView(view);
                                return view;
                            }

                            // Left empty, so pages are never removed from the container;
                            // instantiateItem's parent check handles reattaching them.
                            @Override
                            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

                            }

                            @Override
                            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                                // instantiateItem returns the page View itself as its key, so
                                // identity comparison matches a page to its key.
                                return view == object;
                            }
                        });
                        vpRedPocketList.setCurrentItem(0);

                    })
                    .show(getSupportFragmentManager(), getClass().getSimpleName());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //弹幕开启基本设置
        BarrageView.Options options = new BarrageView.Options()
                .setGravity(7)
                .setInterval(100L)
                .setSpeed(200, 29)
                .setModel(1)
                .setRepeat(-1)
                .setClick(false);

        // The options must be set before the adapter below; items only arrive later, in
        // onWindowFocusChanged.
        bvRedPocketBroadcast.setOptions(options);
        //弹幕展示 item 为默认实现
        bvRedPocketBroadcast.setAdapter(mAdapter = new BarrageAdapter<BarrageData>(null, RedpocketDetailAct.this) {
            @Override
            public BarrageViewHolder<BarrageData> onCreateViewHolder(View view, int type) {
                return new BarrageViewHolder<BarrageData>(view) {
                    @Override
                    protected void onBind(BarrageData item) {
                        // The cast assumes barrage_item_normal's root view is a TextView; another
                        // root type throws ClassCastException when an item is bound.
                        TextView tv = (TextView) view;
                        tv.setText(item.getContent());
                    }
                };
            }

            @Override
            public int getItemLayout(BarrageData item) {
                return R.layout.barrage_item_normal;
            }
        });

        ivAddPatient.setOnClickListener(v -> {
            startNewAct(MyBusinessCard.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ivPatientRevisit.setOnClickListener(v -> {
            startNewAct(RichContentNotice.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Each string becomes one barrage item, and the order here is the order they are added, 18 in
     * all.
     */
    private String[] data = new String[]{"相比环绕地球飞行", "降落月球表面", "飞向火星并非易事。", "这将是一次漫长的太阳系之旅", "按照专家的估算", "到达火星时", "天问一号距离地球约1.95亿公里",
            "实际飞行路程约4.7亿公里", "整个过程中还要历经轨道修正、制动捕获等难关。", "现在的天问一号", "已经成为一颗人造行星", "在地火转移轨道上", "与地球、火星共同绕太阳公转", "并逐渐远离地球", "飞向火星。之前的1亿公里", "天问一号都经历了什么", "而未来的3亿多公里", "它还要迈哪几道坎？"};

    /**
     * Runs on every focus change; the items are appended only once, on the first gain of focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus || mBarrageLoaded) {
            return;
        }
        mBarrageLoaded = true;
        List<BarrageData> mDataList = new LinkedList<>();
        // i runs over every string, so the modulo never wraps and each string is used once.
        for (int i = 0; i < data.length; i++) {
            // The third argument is the loop index, so each item gets a distinct value from 0 to
            // 17.
            mDataList.add(new BarrageData(data[i % data.length], 0, i));
        }
        // Items are appended to the adapter created in initialData, which then feeds the barrage
        // view.
        mAdapter.addList(mDataList);
    }
}
