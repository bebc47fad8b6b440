/*
 * Shows one coupon's details and the list of users who claimed it, and shares the coupon to WeChat
 * as a mini program card. initialData sets up the RecyclerView with Adpt over userRecords and
 * wires the two share buttons. When extras are present, it also reads id and loads the details.
 * The detail and share-info requests both use that id, which stays 0 when no extras were passed.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.MyCard.ShareMpInfo;
import com.obmevio.bailuyiguan.databinding.ActivityDiscountCouponDetailsBinding;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorCouponDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ActivityPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class DiscountCouponDetailsAct extends BaseActivity2<ActivityDiscountCouponDetailsBinding> {

    /**
     * Coupon id read from the "id" extra; defaults to 0 when the extra is absent.
     */
    private int id;
    private Adpt adpt;
    /**
     * Backing list created here and handed to Adpt; it is refreshed in place so the adapter keeps
     * using the same list.
     */
    private List<DoctorCouponDetailResp.DataBean.UserRecordsBean> userRecords = new ArrayList<>();

    @Override
    protected void initialData(Intent intent) {
        vb.rvReceiveUsers.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_discount_coupon_receive_user, userRecords);
        adpt.setOnItemClickListener((adapter, view, position) -> {});
        vb.rvReceiveUsers.setAdapter(adpt);
        // Both share buttons fetch fresh share info on every click; the flag chooses WeChat chat
        // or moments.
        vb.llShareToWechat.setOnClickListener(v -> {
            getDoctorCouponShareInfo(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        vb.tvShareToWechatcircle.setOnClickListener(v -> {
            getDoctorCouponShareInfo(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Without extras the id stays 0 and no details are loaded.
        if (mExtras != null) {
            id = mExtras.getInt("id", 0);
            getDoctorCouponDetail();
        }
    }

    /**
     * Binds each claim record to one row: avatar, user name, status text and claim time.
     */
    private class Adpt extends BaseQuickAdapter<DoctorCouponDetailResp.DataBean.UserRecordsBean, BaseViewHolder> {

        Adpt(int layoutResId, List<DoctorCouponDetailResp.DataBean.UserRecordsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DoctorCouponDetailResp.DataBean.UserRecordsBean item) {
            AppImageLoader.loadImg(mActivity,
                    item.getAvatar(), (ImageView) helper.getView(R.id.iv_user_avatar));
            // getStringEmpty wraps each server field before it is shown.
            helper.setText(R.id.tv_user_name, UiUtils.getStringEmpty(item.getUser_name()));
            helper.setText(R.id.tv_coupon_status, UiUtils.getStringEmpty(item.getStatus_str()));
            helper.setText(R.id.tv_coupon_receive_time, UiUtils.getStringEmpty(item.getCreated_at_str()));
        }
    }

    private void getDoctorCouponDetail() {
        Req.get(mActivity, ActivityPresenter.class).getDoctorCouponDetail(mActivity,
                UserConfig.getUserSessionId(), id, response -> {
                    if (response != null && response.getData() != null) {
                        DoctorCouponDetailResp.DataBean dataBean = response.getData();
                        vb.tvCouponName.setText(UiUtils.getStringEmpty(dataBean.getName()));
                        vb.tvCouponAmount.setText(UiUtils.getStringEmpty(dataBean.getDiscount_val_str()));
                        vb.tvCouponType.setText(UiUtils.getStringEmpty(dataBean.getDiscount_type_str()));
                        vb.tvCouponAvailableDays.setText(String.format("领取后%s天有效",
                                UiUtils.getStringEmpty(dataBean.getValid_days())));
                        vb.tvCouponValidityPeriod.setText(String.format("领取有效期至：%s",
                                UiUtils.getStringEmpty(dataBean.getEnd_at_str())));
                        vb.tvCouponClaimNum.setText(String.format("已领取  %s",
                                UiUtils.getStringEmpty(dataBean.getQuantity_info())));
                        // Replacing the contents in place rather than assigning a new list keeps
                        // the adapter's reference valid, and notifyDataSetChanged then redraws
                        // every row.
                        userRecords.clear();
                        userRecords.addAll(dataBean.getUser_records());
                        adpt.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Requests share data for the current id and starts a mini program share; isCircle picks
     * WEIXIN_CIRCLE when true and WEIXIN otherwise.
     */
    private void getDoctorCouponShareInfo(boolean isCircle) {
        Req.get(mActivity, ActivityPresenter.class).getDoctorCouponShareInfo(mActivity,
                UserConfig.getUserSessionId(), id, response -> {
                    if (response != null && response.getShare_info() != null) {
                        ShareMpInfo mp = response.getShare_info().getMp();
                        // Without mini program data no share starts.
                        if (mp == null) return;
                        // Every field of mp is copied onto the share media, with gh_app_id passed
                        // to setUserName.
                        ShareUtil.MinProgramMedia
                                mpMedia = new ShareUtil.MinProgramMedia(mActivity)
                                .setShareTitle(mp.getTitle())
                                .setShareContent(mp.getContent())
                                .setShareImg(mp.getImg())
                                .setShareUrl(mp.getUrl())
                                .setPath(mp.getPath())
                                .setUserName(mp.getGh_app_id());
                        // The callback methods do nothing here, so nothing on this screen changes
                        // after sharing.
                        ShareUtil.startShare(mpMedia, isCircle ?
                                SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN, new ShareUtil.ShareStatusCallback2() {
                            @Override
                            public void onUserStatusChanged(boolean isLogin) {

                            }

                            @Override
                            public void onWechatCallback(SHARE_MEDIA share_media, boolean isCircle) {

                            }
                        });
                    }
                });
    }

    @Override
    protected ActivityDiscountCouponDetailsBinding getViewBinding() {
        return ActivityDiscountCouponDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getActTitle() {
        // Screen title shown by the base activity.
        return "活动详情";
    }

}
