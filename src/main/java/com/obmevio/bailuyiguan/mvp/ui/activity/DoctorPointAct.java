/*
 * Shows a doctor's point balance, a swipeable row of level icons with the name and description of
 * the chosen level, and a list of point-earning rules whose buttons open the matching screens.
 * initialData calls init, which fetches the point index through userPresenter. The callback fills
 * the balance and level pager via setLevel and, on the first load only, builds the rule rows via
 * setTodayPoints. RxBus events for a shared article or a purchased point good re-run init with
 * false, so the rule rows are not appended again. The levels field holds the latest level list,
 * which the page listener and getColorByCondition read.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorPointIndexResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopConfigResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopLoginResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.StatusBarUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.DoctorRelease;
import com.obmevio.bailuyiguan.ui.activities.MyBusinessCard;
import com.obmevio.bailuyiguan.ui.activities.ShortcutPre;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 医生积分首页
 */
public class DoctorPointAct extends BaseActivity {
    @BindView(R.id.tv_point_num)
    TextView tvPointNum;
    @BindView(R.id.ll_today_points)
    LinearLayout llTodayPoints;
    @BindView(R.id.tv_point_log)
    TextView tvPointLog;
    @BindView(R.id.tv_level_name)
    TextView tvLevelName;
    @BindView(R.id.tv_level_desc)
    TextView tvLevelDesc;
    @BindView(R.id.vp_level_list)
    ViewPager vpLevelList;

    /**
     * Smallest icon scale, used for pages more than one page width from the center.
     */
    private static final float MIN_SCALE = 0.36f;

    /**
     * Index of the level flagged is_selected in the latest response, and the pager opens on it. It
     * keeps its previous value if no level is flagged.
     */
    private int selectedItem;

    /**
     * Pairs the normal and the selected drawable for one level icon.
     */
    private class PointIndicatorRes {
        private final int resNor;
        private final int resSel;

        PointIndicatorRes(int resNor, int resSel) {
            this.resNor = resNor;
            this.resSel = resSel;
        }

        int getResNor() {
            return resNor;
        }

        int getResSel() {
            return resSel;
        }
    }

    /**
     * Icon pairs indexed by level position. setLevel takes entry i for level i, so it covers level
     * lists of up to nine entries.
     */
    private final List<PointIndicatorRes> pointIndicatorResList = Arrays.asList(
            new PointIndicatorRes(R.drawable.icon_level1_nor, R.drawable.icon_level1_sel)
            , new PointIndicatorRes(R.drawable.icon_level2_nor, R.drawable.icon_level2_sel)
            , new PointIndicatorRes(R.drawable.icon_level3_nor, R.drawable.icon_level3_sel)
            , new PointIndicatorRes(R.drawable.icon_level4_nor, R.drawable.icon_level4_sel)
            , new PointIndicatorRes(R.drawable.icon_level5_nor, R.drawable.icon_level5_sel)
            , new PointIndicatorRes(R.drawable.icon_level6_nor, R.drawable.icon_level6_sel)
            , new PointIndicatorRes(R.drawable.icon_level7_nor, R.drawable.icon_level7_sel)
            , new PointIndicatorRes(R.drawable.icon_level8_nor, R.drawable.icon_level8_sel)
            , new PointIndicatorRes(R.drawable.icon_level9_nor, R.drawable.icon_level9_sel)
    );

    /**
     * Starts empty until setLevel replaces it with the list from each response.
     */
    private List<DoctorPointIndexResp.LevelsBean> levels = new ArrayList<>();

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, Color.parseColor("#B8B5B2"), 0);
    }

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_doctor_point;
    }

    @Override
    protected void initialData(Intent intent) {
        // true means the first load also builds the rule rows.
        init(true);

        // Either status string refreshes the balance and levels. Passing false stops
        // setTodayPoints from appending the same rows a second time.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class)
                .subscribe(baseResponse -> {
                    if (baseResponse.getStatus().equals("ArticleShareSuccess")) {
                        init(false);
                    }
                    if (baseResponse.getStatus().equals("PointGoodPurchased")) {
                        init(false);
                    }
                }));
    }

    private void init(boolean shouldSetTodayPoints) {
        // The response arrives in a callback, and unbind sets the view fields to null, so each
        // view is checked before use.
        userPresenter.getDoctorPointIndex(UserConfig.getUserSessionId(), o -> {
            DoctorPointIndexResp doctorPointIndexResp = (DoctorPointIndexResp) o;
            DoctorPointIndexResp.PointBean point = doctorPointIndexResp.getPoint();
            setLevel(doctorPointIndexResp, point);

            if (tvPointLog != null) {
                // The listener is replaced on each refresh, so the captured point always comes
                // from the latest response.
                tvPointLog.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("pointNum", String.valueOf(point.getPoint()));
                    bundle.putString("pointDesc", point.getLevel_desc());
                    bundle.putString("remainPointNum", String.valueOf(point.getRemain_point()));
                    bundle.putString("remainPointDesc", point.getPoint_desc());
                    startNewAct(PointLogAct.class, bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            if (shouldSetTodayPoints) {
                setTodayPoints(doctorPointIndexResp);
            }
        });
    }

    /**
     * Builds one indicator view per level, then installs a new adapter, a single page listener and
     * a transformer on the pager. This replaces whatever an earlier refresh installed.
     */
    private void setLevel(DoctorPointIndexResp doctorPointIndexResp, DoctorPointIndexResp.PointBean point) {
        if (tvPointNum != null) {
            tvPointNum.setText(String.format("积分：%s", point.getPoint()));
        }

        final List<View> views = new ArrayList<>();
        levels = doctorPointIndexResp.getLevels();
        for (int i = 0; i < levels.size(); ++i) {
            DoctorPointIndexResp.LevelsBean levelsBean = levels.get(i);

            View view = UiUtils.inflateView(mActivity, R.layout.layout_level_indicator, null);
            View leftView = view.findViewById(R.id.view_left_line);
            // Connectors appear only between icons. With three levels, index 0 shows only its
            // right line, index 1 shows both, and index 2 shows only its left line.
            leftView.setVisibility(i > 0 ? View.VISIBLE : View.INVISIBLE);
            if (leftView.getVisibility() == View.VISIBLE) {
                // The left line of level i takes level i's color, and the right line takes level
                // i+1's color. So both halves of the segment before level i+1 are gold when that
                // level has is_color 1.
                leftView.setBackgroundColor(getColorByCondition(i, true));
            }

            ImageView imgLevelIcon = view.findViewById(R.id.iv_level_icon);
            // is_color == 1 picks the selected drawable; any other value picks the normal one.
            imgLevelIcon.setImageResource(levelsBean.getIs_color() == 1 ?
                    pointIndicatorResList.get(i).getResSel()
                    : pointIndicatorResList.get(i).getResNor());

            View rightView = view.findViewById(R.id.view_right_line);
            rightView.setVisibility(i < levels.size() - 1 ? View.VISIBLE : View.INVISIBLE);
            if (rightView.getVisibility() == View.VISIBLE) {
                rightView.setBackgroundColor(getColorByCondition(i + 1, true));
            }

            views.add(view);

            // If several levels are flagged, the last one wins, both for selectedItem and for the
            // labels.
            if (levelsBean.getIs_selected() == 1) {
                selectedItem = i;

                if (tvLevelName != null) {
                    tvLevelName.setText(String.format("Lv%s:%s", levelsBean.getLevel(), levelsBean.getName()));
                }
                if (tvLevelDesc != null) {
                    tvLevelDesc.setText(levelsBean.getLevel_desc());
                }
            }
        }

        if (vpLevelList == null) {
            return;
        }

        // An offscreen limit equal to the page count keeps all level pages instantiated together.
        vpLevelList.setOffscreenPageLimit(views.size());
        vpLevelList.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are the prebuilt views. The returned key is the view itself, which matches
                // the identity check in isViewFromObject.
                View itemView = views.get(position);
                container.addView(itemView);
                return itemView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }
        });

        // Removes the listener added by an earlier refresh, so only one listener updates the
        // labels.
        vpLevelList.clearOnPageChangeListeners();
        vpLevelList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position indexes the same list the views were built from, because setLevel
                // assigns levels before it builds the views.
                DoctorPointIndexResp.LevelsBean levelsBean = levels.get(position);
                tvLevelName.setText(String.format("Lv%s:%s", levelsBean.getLevel(), levelsBean.getName()));
                tvLevelDesc.setText(levelsBean.getLevel_desc());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // This is called after the listener is added, so moving to a flagged level other than the
        // current page fires onPageSelected.
        vpLevelList.setCurrentItem(selectedItem);

        // position is the page's offset from the center in page widths: 0 is centered, and ±1 is
        // one page to either side.
        vpLevelList.setPageTransformer(true, (page, position) -> {
            if (position < -1 || position > 1) {
                page.findViewById(R.id.iv_level_icon).setScaleX(MIN_SCALE);
                page.findViewById(R.id.iv_level_icon).setScaleY(MIN_SCALE);
            } else {
                // Shrink the icon as the page moves away from the center, down to MIN_SCALE
                float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) / 2);
                // Example: position 0.5 gives 1 − 0.25 = 0.75, and position ±1 gives 0.5. Within
                // [-1, 1] the scale stays at or above 0.5, so MIN_SCALE applies only in the outer
                // branch.
                page.findViewById(R.id.iv_level_icon).setScaleX(scale);
                page.findViewById(R.id.iv_level_icon).setScaleY(scale);
            }
        });
    }

    /**
     * Holds the text views of one rule row. The constructor fills them through ButterKnife's
     * generated binding.
     */
    class TodayPointViewHolder {
        @BindView(R.id.tv_point_title)
        TextView tvPointTitle;
        @BindView(R.id.tv_point_desc)
        TextView tvPointDesc;
        @BindView(R.id.tv_point_intro)
        TextView tvPointIntro;
        @BindView(R.id.tv_get_point)
        TextView tvGetPoint;

        TodayPointViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inflates and appends one row per rule into llTodayPoints. Because rows are appended rather
     * than replaced, callers run this only on the first load.
     */
    private void setTodayPoints(DoctorPointIndexResp doctorPointIndexResp) {
        List<DoctorPointIndexResp.RulesBean> rules = doctorPointIndexResp.getRules();
        for (DoctorPointIndexResp.RulesBean item : rules) {
            View view = UiUtils.inflateView(mActivity, R.layout.item_today_point, null);
            TodayPointViewHolder todayPointViewHolder = new TodayPointViewHolder(view);

            todayPointViewHolder.tvPointTitle.setText(item.getTitle());
            todayPointViewHolder.tvPointDesc.setText(item.getPoint_desc());
            todayPointViewHolder.tvPointIntro.setText(item.getIntro());

            // Button label by rule code. Codes 2, 9 and 10 hide the button, 3 and 4 each get their
            // own label, and 5, 7 and 8 share the share label. Any other code, including 1, gets
            // the add label.
            switch (item.getCode()) {
                case 2:
                case 9:
                case 10:
                    todayPointViewHolder.tvGetPoint.setVisibility(View.GONE);
                    break;
                case 3:
                    todayPointViewHolder.tvGetPoint.setText("开一个");
                    break;
                case 4:
                    todayPointViewHolder.tvGetPoint.setText("写一篇");
                    break;
                case 5:
                case 8:
                case 7:
                    todayPointViewHolder.tvGetPoint.setText("去分享");
                    break;
                default:
                    todayPointViewHolder.tvGetPoint.setText("去添加");
                    break;
            }
            todayPointViewHolder.tvGetPoint.setOnClickListener(v -> {
                // The action switch runs inside the callback given to CoreApp.checkAuthState. A
                // code without a case here does nothing when clicked.
                CoreApp.checkAuthState(mActivity, 4, b -> {

                    switch (item.getCode()) {
                        case 1: {
                            // 医生名片
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("guide", true);
                            startNewAct(MyBusinessCard.class, bundle);
                            break;
                        }
                        case 3: {
                            // 开处方
                            Bundle bundle = new Bundle();
                            bundle.putString("pageSource", "onlinePrescription");
                            bundle.putBoolean("guide", true);
                            startNewAct(ShortcutPre.class, bundle);
                            break;
                        }
                        case 4:
                        case 5: {
                            // 写文章
                            Bundle bundle = new Bundle();
                            bundle.putInt("currentItem", 0);
                            startNewAct(DoctorRelease.class, bundle);
                            break;
                        }
                        case 7:
                        case 8: {
                            // 健康商城
                            String userToken = UserConfig.getUserToken();
                            // 检测商城登录状态
                            if (userToken.isEmpty()) {
                                // 未登录商城
                                Req.get(mActivity, DoctorPresenter.class).getShopConfig(UserConfig.getUserSessionId(), shopConfig -> {
                                    // The shop config is fetched only while no shop token is
                                    // stored.
                                    ShopConfigResp.ShopConfigBean shopInfo = ((ShopConfigResp) shopConfig).getShop_config();
                                    // 检测商城是否开启
                                    if (shopInfo.getShop_show() == 1) {
                                        // 请求商城登录
                                        userPresenter.shopLogin(mActivity, shopInfo.getUuid(), r -> {
                                            // The token is stored before the mall opens, so later
                                            // clicks take the logged-in branch and skip the config
                                            // request.
                                            UserConfig.setUserToken(((ShopLoginResp) r).getToken());
                                            startNewAct(HealthMallContainerAct.class);
                                        });
                                    }
                                });
                            } else {
                                // 已登录商城直接进入
                                startNewAct(HealthMallContainerAct.class);
                            }
                            break;
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // The row is added only if the container is still bound.
            if (llTodayPoints != null) {
                llTodayPoints.addView(view);
            }
        }
    }

    /**
     * With if_sel false this returns white. With true it returns gold for levels with is_color 1
     * and white otherwise; for example, is_color values 1, 1, 0 give gold, gold, white. position
     * must be a valid index into levels.
     */
    private int getColorByCondition(int position, boolean if_sel) {
        if (if_sel) {
            return levels.get(position).getIs_color() == 1 ? Color.parseColor("#ECC083") : UiUtils.getColor(R.color.app_color_white);
        } else {
            return UiUtils.getColor(R.color.app_color_white);
        }
    }

    /**
     * The generated binding attaches these three click targets, each through a debouncing
     * listener.
     */
    @OnClick({R.id.view_redeem_gift, R.id.view_pennant_wall, R.id.view_comment_thanks})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_redeem_gift:
                // 兑换礼品
                startNewAct(PointsMallAct.class);
                break;
            case R.id.view_pennant_wall:
                // 锦旗墙
                startNewAct(PennantContainerAct.class);
                break;
            case R.id.view_comment_thanks:
                // 患者评价感谢
                startNewAct(PatientCommentAct.class);
                break;
        }
    }
}
