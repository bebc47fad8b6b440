/*
 * Lists the people who scanned today, each with a nested list of patients, and opens a patient's
 * archive when that patient is tapped. Up to 100 users are requested on every onResume and
 * whenever a RecipeCreated event arrives on the bus. The result replaces the shared users list
 * that the outer adapter renders, and there is no load-more. A title-bar menu item sets the
 * close-FAB flag to 1 and finishes the activity.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetTodayScannedUsers;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class TodayPatientByScanningAct extends BaseActivity
{

    @BindView(R.id.rv_content)
    RecyclerView                              rvContent;
    /**
     * The adapter holds this same list, so refreshes clear and refill it in place.
     */
    private final List<RespOfGetTodayScannedUsers.UsersBean> users = new ArrayList<>();
    private Adpt adpt;
    /**
     * Only ever set to 1, since just the first page is requested.
     */
    private int  page;

    @Override
    protected String getActTitle()
    {
        return "今日扫码患者";
    }

    @Override
    protected int getLayout()
    {
        return R.layout.activity_todday_patient_by_scanning;
    }

    @Override
    protected void initialData(Intent data)
    {
        // The menu action stores 1 through UserConfig.setCloseFAB before the activity closes.
        UiUtils.addTitlebarMenu(this, "关闭浮窗", menuId -> {
            UserConfig.setCloseFAB(1);
            finish();
        });
        adpt = new Adpt(R.layout.item_today_scanned_user, users);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adpt);
        // The outer list uses a fixed size, no nested scrolling, a cache of 600 views, and its own
        // recycled view pool that the inner lists do not share.
        rvContent.setHasFixedSize(true);
        rvContent.setNestedScrollingEnabled(false);
        rvContent.setItemViewCacheSize(600);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        rvContent.setRecycledViewPool(pool);


        addSubscription(
                RxBus.get()
                        .toFlowable(BaseResponse.class)
                        .subscribe(baseResponse -> {
                            if (baseResponse.getStatus().equals("RecipeCreated"))
                            {
                                refreshLoad();
                            }
                        })
        );

    }

    /**
     * Loading here, and not in initialData, makes the first load happen on the first resume and
     * reloads the list each time the screen returns to the foreground, for example after
     * PatientArchivesAct.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        refreshLoad();
    }

    private void refreshLoad()
    {
        // The anonymous ApiHashMap fills the request parameters in its initializer, and page = 1
        // also resets the field.
        Req.get(mActivity, ChatPresenter.class).getTodayScannedUsers(new ApiHashMap()
        {{
            put("page", page = 1);
            put("page_size", 100);
        }}, resp -> {
            // The users are cleared before the new ones are added, so a reload replaces the list
            // and does not duplicate it.
            users.clear();
            users.addAll(resp.getUsers());
            adpt.notifyDataSetChanged();
        });
    }


    private class Adpt extends BaseQuickAdapter<RespOfGetTodayScannedUsers.UsersBean, BaseViewHolder>
    {

        public Adpt(int layoutResId, List<RespOfGetTodayScannedUsers.UsersBean> data) {super(layoutResId, data);}

        @Override
        protected void convert(BaseViewHolder helper, RespOfGetTodayScannedUsers.UsersBean item)
        {
            AppImageLoader.loadImg(mActivity, item.getAvatar(), (ImageView) helper.getView(R.id.iv_patient_avatar));
            helper.setText(R.id.tv_wechat_name, item.getNickname());
            helper.setText(R.id.tv_scanning_time, item.getScanned_at());
            // Each bind rebuilds the row's inner list from scratch: a new layout manager, an
            // anonymous adapter over item.getPatients(), and a new view pool.
            RecyclerView rv = helper.getView(R.id.rv_same_wechat_today_scanned_users);
            rv.setLayoutManager(new LinearLayoutManager(mActivity));
            rv.setAdapter(new BaseQuickAdapter<RespOfGetTodayScannedUsers.UsersBean.PatientsBean, BaseViewHolder>(R.layout.item_today_patient_by_scanning, item.getPatients())
            {
                @Override
                protected void convert(BaseViewHolder helper, RespOfGetTodayScannedUsers.UsersBean.PatientsBean item)
                {
                    helper.setText(R.id.tv_patient_name, item.getName());
                    helper.setText(R.id.tv_patient_sex_age, String.format("%s | %s", item.getSex(), item.getAge()));
                    helper.setText(R.id.tv_inquiry_medicine_num, String.format("咨询 %s 次 开方 %s 次", item.getInquiry_num(), item.getMedicine_num()));
                    // A recipe_status of 2 shows the prescribed label on a grey background, and
                    // any other value shows the pending label on red.
                    helper.setText(R.id.tv_recipe_status, item.getRecipe_status() == 2 ? "已开方" : "待开方");
                    helper.setBackgroundRes(R.id.tv_recipe_status, item.getRecipe_status() == 2 ? R.drawable.bg_shape_dcdcdc_radius_dp4 : R.drawable.shape_bg_red_radius_4);
                    // Tapping a patient opens PatientArchivesAct with that patient's id under the
                    // key "patientId".
                    helper.itemView.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("patientId", item.getId());
                        startNewAct(PatientArchivesAct.class, bundle);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            });
            rv.setHasFixedSize(true);
            rv.setNestedScrollingEnabled(false);
            rv.setItemViewCacheSize(600);
            rv.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        }
    }
}
