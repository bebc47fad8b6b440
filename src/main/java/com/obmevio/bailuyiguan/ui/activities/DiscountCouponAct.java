/*
 * Shows a paged list of the doctor's discount coupons, with pull-to-refresh and load-more driving
 * refreshLoad. The activity owns dataList and hands that same instance to the adapter, so each
 * response is merged into it in place before the adapter is notified. A row tap opens the details
 * screen by coupon id, and the row's share icon fetches share info and starts a mini-program
 * share. New coupons can be created from the title bar or from the empty view, and both reload
 * page one only when the create screen returns RESULT_OK.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.MyCard.ShareMpInfo;
import com.obmevio.bailuyiguan.databinding.ActivityDiscountCouponBinding;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorCouponListResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ActivityPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx_activity_result2.RxActivityResult;

public class DiscountCouponAct extends BaseActivity2<ActivityDiscountCouponBinding> {

    /**
     * Shared with the adapter, so it is cleared and appended but never reassigned.
     */
    private final List<DoctorCouponListResp.RowsBean> dataList = new ArrayList<>();
    private Adpt adpt;
    /**
     * Page last requested. Refresh sets it to 1 and load-more pre-increments it, so first load,
     * load-more and load-more request pages 1, 2 and 3.
     */
    private int page;
    private View emptyView;

    @Override
    protected ActivityDiscountCouponBinding getViewBinding() {
        return ActivityDiscountCouponBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getActTitle() {
        return "优惠折扣";
    }

    @Override
    protected void initialData(Intent intent) {
        // Any result other than RESULT_OK, such as backing out of the create screen, leaves the
        // current list as it is.
        UiUtils.addTitlebarMenu(mActivity, "新建", v -> {
            RxActivityResult
                    .on(mActivity)
                    .startIntent(new Intent(mActivity, DiscountCouponCreateAct.class))
                    .subscribe(result -> {
                        if (result.resultCode() == Activity.RESULT_OK) {
                            refreshLoad(false, false);
                        }
                    });
        });

        vb.refreshView.rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_discount_coupon, dataList);
        // The position indexes dataList directly. The catch keeps a stale position from crashing
        // the click.
        adpt.setOnItemClickListener((adapter, view, position) -> {
            try {
                DoctorCouponListResp.RowsBean item = dataList.get(position);
                Intent intent1 = new Intent(mActivity, DiscountCouponDetailsAct.class);
                intent1.putExtra("id", item.getId());
                startActivity(intent1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        adpt.setOnItemChildClickListener((adapter, view, position) -> {
            try {
                DoctorCouponListResp.RowsBean item = dataList.get(position);
                // Only the share icon is handled. It is made clickable in convert, and passing
                // false selects a chat share rather than the circle.
                if (view.getId() == R.id.iv_share_wechat) {
                    getDoctorCouponShareInfo(item.getId(), false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        vb.refreshView.rvContent.setAdapter(adpt);

        // Inflated once and reused each time the list becomes empty. It fills the width and wraps
        // its height.
        emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_data_discount_coupon, null);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        emptyView.findViewById(R.id.tv_create_now).setOnClickListener(v -> {
            RxActivityResult
                    .on(mActivity)
                    .startIntent(new Intent(mActivity, DiscountCouponCreateAct.class))
                    .subscribe(result -> {
                        if (result.resultCode() == Activity.RESULT_OK) {
                            refreshLoad(false, false);
                        }
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        vb.refreshView.myRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLoad(false, false);
        });
        vb.refreshView.myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLoad(false, true);
        });
        // The initial load fetches page 1 the same way a refresh does.
        refreshLoad(true, false);
    }

    private void refreshLoad(boolean isFirstLoad, boolean loadMore) {
        Map<String, Object> map = new HashMap<>();
        // The counter is advanced before the request is sent. A refresh always goes back to page
        // 1, for example after the user has scrolled to page 3.
        if (loadMore) {
            map.put("page", ++page);
        } else {
            page = 1;
            map.put("page", page);
        }
        // Twenty rows per page. The row count returned is handed to LoadResultUtils, which decides
        // how the refresh layout finishes.
        map.put("page_size", 20);
        Req.get(mActivity, ActivityPresenter.class).getDoctorCouponList(mActivity, map, resp -> {
            List<DoctorCouponListResp.RowsBean> rows = resp.getRows();
            // Null or empty rows leave dataList untouched on load-more but empty it on a refresh,
            // and the refresh or load-more indicator is stopped.
            if (CollectionUtils.isNotEmpty(rows)) {
                // A refresh replaces the list, while load-more appends to it.
                if (!loadMore) {
                    dataList.clear();
                }
                dataList.addAll(rows);
                adpt.notifyDataSetChanged();

                if (loadMore) {
                    LoadResultUtils.hasMoreLoaded(vb.refreshView.myRefreshLayout, rows.size());
                } else {
                    LoadResultUtils.hasRefreshed(vb.refreshView.myRefreshLayout, rows.size());
                }
            } else {
                if (loadMore) {
                    vb.refreshView.myRefreshLayout.finishLoadMore();
                } else {
                    dataList.clear();
                    adpt.notifyDataSetChanged();
                    vb.refreshView.myRefreshLayout.finishRefresh();
                }
            }
            // Whether the empty view shows depends on the total list size after merging, so a
            // load-more that returns nothing still keeps the existing rows on screen.
            LoadResultUtils.setEmptyView(dataList.size(), adpt, emptyView);
        });
    }

    /**
     * shareFriendCircle picks WEIXIN_CIRCLE over WEIXIN. The only caller here passes false.
     */
    private void getDoctorCouponShareInfo(int couponId, boolean shareFriendCircle) {
        Req.get(mActivity, ActivityPresenter.class).getDoctorCouponShareInfo(mActivity, UserConfig.getUserSessionId(), couponId, resp -> {
            // If the response, its share_info or its mp block is null, nothing is shared and
            // nothing is shown to the user.
            if (resp != null && resp.getShare_info() != null) {
                ShareMpInfo mp = resp.getShare_info().getMp();
                if (mp != null) {
                    ShareUtil.startShare(
                            new ShareUtil
                                    .MinProgramMedia(mActivity)
                                    .setShareTitle(mp.getTitle())
                                    .setShareContent(mp.getContent())
                                    .setShareImg(mp.getImg())
                                    .setShareUrl(mp.getUrl())
                                    .setPath(mp.getPath())
                                    .setUserName(mp.getGh_app_id()),
                            shareFriendCircle ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN,
                            new ShareUtil.ShareStatusCallback2() {
                                @Override
                                public void onUserStatusChanged(boolean success) {

                                }

                                @Override
                                public void onWechatCallback(SHARE_MEDIA share, boolean success) {

                                }
                            }
                    );
                }
            }
        });
    }

    private class Adpt extends BaseQuickAdapter<DoctorCouponListResp.RowsBean, BaseViewHolder> {

        Adpt(int layoutResId, List<DoctorCouponListResp.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, DoctorCouponListResp.RowsBean data) {
            holder.setText(R.id.tv_coupon_name, UiUtils.getStringEmpty(data.getName()));
            holder.setText(R.id.tv_coupon_create_time, UiUtils.getStringEmpty(data.getStart_at_str()));
            holder.setText(R.id.tv_coupon_amount, UiUtils.getStringEmpty(data.getDiscount_val_str()));
            holder.setText(R.id.tv_coupon_type, UiUtils.getStringEmpty(data.getDiscount_type_str()));
            holder.setText(R.id.tv_coupon_claim_num, UiUtils.getStringEmpty(data.getQuantity_info()));
            holder.setText(R.id.tv_coupon_validity_period, String.format("有效期至：%s", UiUtils.getStringEmpty(data.getEnd_at_str())));
            // Only the row at position 0 gets top padding. With dp_20 as 20dp, the first row has
            // 20dp above it and every row has 20dp below, so rows are spaced 20dp apart rather
            // than 40dp.
            int dimens = UiUtils.getDimens(R.dimen.dp_20);
            holder.itemView.setPadding(
                    dimens,
                    holder.getBindingAdapterPosition() == 0 ? dimens : 0,
                    dimens,
                    dimens
            );
            // This registration makes a tap on the share icon reach the child click listener set
            // in initialData.
            holder.addOnClickListener(R.id.iv_share_wechat);
        }
    }
}
