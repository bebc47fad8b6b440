/*
 * Shows the levels of one pennant. It fetches the pennant's detail by the id in the extras, then
 * builds a swipeable pager of level images and a horizontal strip of level markers from the same
 * levels list. The level whose is_selected is 1 is the current one: the pager starts on it, and
 * binding its strip item also fills the header title, description and gift panel. Swiping rewrites
 * is_selected so only the new page's level is 1, then rebinds the strip, which moves the highlight
 * and refreshes the header. Claiming a gift goes through userPresenter and disables the button on
 * success.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorPennantDetailResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PerformanceDetailAct extends BaseActivity {

    @BindView(R.id.iv_gift_img)
    RoundedImageView ivGiftImg;
    @BindView(R.id.tv_get_gift)
    AppCompatCheckedTextView tvGetGift;
    @BindView(R.id.tv_gift_desc)
    TextView tvGiftDesc;
    @BindView(R.id.tv_gift_name)
    TextView tvGiftName;
    @BindView(R.id.cl_gift)
    ConstraintLayout clGift;
    @BindView(R.id.tv_pennant_desc)
    TextView tvPennantDesc;
    @BindView(R.id.tv_pennant_name_level)
    TextView tvPennantNameLevel;
    @BindView(R.id.vp_performance_level_list)
    ViewPager vpPerformanceLevelList;
    @BindView(R.id.rv_pennant_level_list)
    RecyclerView rvPennantLevelList;
    /**
     * Index of the level flagged is_selected; it stays 0 if no level is flagged, so the pager then
     * opens on the first level.
     */
    private int selectedItem;
    /**
     * Smallest scale a page is drawn at, reached by pages away from the centre.
     */
    private static final float MIN_SCALE = 0.62f;

    @Override
    protected void initialData(Intent savedInstanceState) {
        // Without extras no request is made and the screen stays as laid out.
        if (mExtras == null) {
            return;
        }
        int pennantId = mExtras.getInt("pennantId");//锦旗ID
        userPresenter.getDoctorPennantDetail(UserConfig.getUserSessionId(), pennantId, response -> {
            DoctorPennantDetailResp resp = (DoctorPennantDetailResp) response;
            List<DoctorPennantDetailResp.LevelsBean> levels = resp.getLevels();
            // One ImageView per level, in the same order as levels, so a pager position is also an
            // index into levels.
            List<ImageView> views = new ArrayList<>();
            for (int i = 0; i < levels.size(); i++) {
                DoctorPennantDetailResp.LevelsBean levelsBean = levels.get(i);
                ImageView image = new ImageView(mActivity);
                // Each page gets a fixed size from dimension resources instead of filling the
                // pager.
                image.setLayoutParams(new ViewGroup.LayoutParams(UiUtils.getDimens(R.dimen.dp_152), UiUtils.getDimens(R.dimen.dp_198)));
                AppImageLoader.loadImg(mActivity, levelsBean.getImg(), image);
                views.add(image);
                // If several levels are flagged, the last one wins.
                if (levelsBean.getIs_selected() == 1) {
                    selectedItem = i;
                }
            }

            // The images are built even when the pager is missing; they are then never shown.
            if (vpPerformanceLevelList != null) {
                vpPerformanceLevelList.setPageMargin(UiUtils.getDimens(R.dimen.dp_30));
                // A limit equal to the page count keeps every page attached, so pages are not
                // destroyed while swiping.
                vpPerformanceLevelList.setOffscreenPageLimit(views.size());
                vpPerformanceLevelList.setAdapter(new PagerAdapter() {
                    @Override
                    public int getCount() {
                        return views.size();
                    }

                    @Override
                    public boolean isViewFromObject(View view, Object object) {
                        // Each page is its own key, so the object returned by instantiateItem is
                        // compared by identity.
                        return view == object;
                    }

                    @Override
                    public Object instantiateItem(ViewGroup container, int position) {
                        View view = views.get(position);
                        container.addView(view);
                        return view;
                    }

                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object) {

                    }
                });
                // Runs before the page-change listener is added below, so this first jump does not
                // rewrite is_selected; the strip's initial highlight comes from the flags in the
                // response.
                vpPerformanceLevelList.setCurrentItem(selectedItem);
                // ViewPager gives each page its offset from the current one. For example, offset 0
                // draws at full size and offset ±0.5 at 1 - 0.25 = 0.75. From about ±0.76 onward,
                // 1 - 0.38 reaches the 0.62 floor, and pages more than one away are held at 0.62.
                vpPerformanceLevelList.setPageTransformer(true, (page, position) -> {
                    if (position < -1 || position > 1) {
                        page.setScaleX(MIN_SCALE);
                        page.setScaleY(MIN_SCALE);
                    } else {
                        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position) / 2);
                        page.setScaleX(scaleFactor);
                        page.setScaleY(scaleFactor);
                    }
                });
            }
            // Pager and strip share the levels list, so flags changed by the page listener show up
            // here after notifyDataSetChanged.
            BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<DoctorPennantDetailResp.LevelsBean, BaseViewHolder>(R.layout.item_pennant_level_name, levels) {
                @Override
                protected void convert(BaseViewHolder helper, DoctorPennantDetailResp.LevelsBean levelsBean) {
                    // The layout position indexes levels directly because the adapter is built on
                    // that same list.
                    int adapterPosition = helper.getLayoutPosition();
                    // The first item hides its left connector and the last hides its right one, so
                    // the strip has no dangling line at either end.
                    helper.setVisible(R.id.iv_pennant_level_line_left, adapterPosition != 0);
                    helper.setVisible(R.id.iv_pennant_level_line_right, adapterPosition != levels.size() - 1);
                    helper.setText(R.id.tv_pennant_name, String.format("等级%s", levelsBean.getLevel()));
                    helper.setTextColor(R.id.tv_pennant_name, levelsBean.getIs_red() == 1 ? UiUtils.getColor(R.color.app_text_color_red) : Color.parseColor("#ADADAD"));
                    helper.setChecked(R.id.iv_pennant_level_point, levelsBean.getIs_red() == 1);
                    // The left line follows this level's is_red. The right line, set below, is red
                    // only when this level and the next are both red, so a red run stops at the
                    // last red level.
                    helper.setBackgroundColor(R.id.iv_pennant_level_line_left, levelsBean.getIs_red() == 1 ? UiUtils.getColor(R.color.app_text_color_red) : Color.parseColor("#D8D8D8"));
                    // Example: with is_red flags 1, 1, 2, the line from the first item to the
                    // second is red and the line into the third is grey. The last item has no next
                    // level, so its hidden right line is left uncoloured.
                    if (adapterPosition < levels.size() - 1) {
                        DoctorPennantDetailResp.LevelsBean levelsBean1 = levels.get(adapterPosition + 1);
                        helper.setBackgroundColor(R.id.iv_pennant_level_line_right,
                                (levelsBean.getIs_red() == 1 && levelsBean1.getIs_red() == 1) ? UiUtils.getColor(R.color.app_text_color_red) : Color.parseColor("#D8D8D8"));
                    }
                    // Only the selected level's item updates the header and gift panel, so they
                    // follow whichever level the pager last selected.
                    if (levelsBean.getIs_selected() == 1) {
                        tvPennantNameLevel.setText(levelsBean.getTitle());
                        tvPennantDesc.setText(levelsBean.getLevel_desc());
                        // The same object as levelsBean, fetched again by position; it is captured
                        // for the claim request below.
                        DoctorPennantDetailResp.LevelsBean levelsNow = levels.get(adapterPosition);
                        DoctorPennantDetailResp.LevelsBean.GiftBean gift = levelsNow.getGift();
                        // The gift panel appears only when the level has a gift with a name.
                        clGift.setVisibility(gift != null && gift.getName() != null ? View.VISIBLE : View.GONE);
                        if (clGift.getVisibility() == View.VISIBLE && gift != null) {
                            int is_got = gift.getIs_got();//是否已领取奖励（1=已领取，2=未领取，3=未达到）
                            // Checked marks the not-yet-claimed case (2), the only one whose click
                            // sends a claim request. The button is enabled again on every bind.
                            tvGetGift.setChecked(is_got == 2);
                            tvGetGift.setEnabled(true);
                            tvGetGift.setText(is_got == 2 ? "领取奖励" : is_got == 1 ? "已领取" : "尚未获得");
                            AppImageLoader.loadImg(mActivity, gift.getImgX(), ivGiftImg);
                            tvGiftName.setText(gift.getName());
                            tvGiftDesc.setText(gift.getIntro());
                            // is_got is captured when the item is bound, so a click acts on the
                            // state from that bind.
                            tvGetGift.setOnClickListener(v -> {
                                // The already-claimed case (1) has no branch, so its click is only
                                // tracked.
                                switch (is_got) {
                                    case 2:
                                        userPresenter.getRewardGift(UserConfig.getUserSessionId(), levelsNow.getLevel_id(), gift.getId(), new ResultCallback() {
                                            @Override
                                            public void success(Object response) {
                                                UiUtils.showToast(((BaseResponse) response).getMessage());
                                                // Disabling after a successful claim blocks a second
                                                // request from the same bind.
                                                tvGetGift.setEnabled(false);
                                            }
                                        });
                                        break;
                                    case 3:
                                        UiUtils.showToast("尚未达到此等级，无法领取奖励");
                                        break;
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }
                    }
                    // The selected level gets a larger marker, 17dp against 12dp, and larger name
                    // text, 12sp against 9sp, set two lines further on.
                    int dimens = UiUtils.getDimens(levelsBean.getIs_selected() == 1 ? R.dimen.dp_17 : R.dimen.dp_12);
                    // New constraint params are needed because the size changes. They place the
                    // marker just after the left line and centre it on that line vertically.
                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(dimens, dimens);
                    layoutParams.startToEnd = R.id.iv_pennant_level_line_left;
                    layoutParams.bottomToBottom = R.id.iv_pennant_level_line_left;
                    layoutParams.topToTop = R.id.iv_pennant_level_line_left;
                    helper.getView(R.id.iv_pennant_level_point).setLayoutParams(layoutParams);
                    ((TextView) helper.getView(R.id.tv_pennant_name)).setTextSize(TypedValue.COMPLEX_UNIT_SP, levelsBean.getIs_selected() == 1 ? 12f : 9f);
                }
            };
            // Like the pager, the strip is set up only if it was bound.
            if (rvPennantLevelList != null) {
                rvPennantLevelList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
                rvPennantLevelList.setAdapter(baseQuickAdapter);
            }
            if (vpPerformanceLevelList != null) {
                // After the first display, swipes are the only thing that changes the strip's
                // selection.
                vpPerformanceLevelList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Every flag is cleared before the new one is set, so exactly one level is
                        // selected afterwards.
                        for (DoctorPennantDetailResp.LevelsBean level : levels
                        ) {
                            level.setIs_selected(-1);
                        }
                        levels.get(position).setIs_selected(1);
                        // Rebinding all items redraws marker sizes and colours and lets the newly
                        // selected item refresh the header and gift panel.
                        baseQuickAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        });
    }

    @Override
    protected String getActTitle() {
        return "锦旗详情";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_performance_detail;
    }
}
