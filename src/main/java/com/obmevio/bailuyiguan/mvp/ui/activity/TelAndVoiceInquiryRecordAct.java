/*
 * Shows a paged list of a patient's phone and voice consultation recordings, and opens the
 * matching record screen when a row is tapped. initialData reads the patient id, binds the adapter
 * to the shared dataBeans list and starts the first load. Pull-to-refresh reloads page 1 and
 * replaces the list, while load-more asks for the next page of 20 and appends to it. Both paths
 * change that same list in place and then notify the adapter.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientCallListResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryCallPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.CallRecordAct;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 电话/音频问诊记录列表
 */

public class TelAndVoiceInquiryRecordAct extends BaseActivity {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    private Adpt adpt;
    private String patientId;
    /**
     * Number of the last requested page. refreshLoad resets it to 1 and each load-more increments
     * it before sending the request, so the first load-more asks for page 2.
     */
    private int page;
    /**
     * Backing list owned by this activity and handed to the adapter, so rows change only by
     * editing this list in place and calling notifyDataSetChanged.
     */
    private List<PatientCallListResp.DataBean> dataBeans = new ArrayList<>();

    @Override
    protected String getActTitle() {
        return "问诊录音记录";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tel_and_voice_inquiry_record;
    }

    @Override
    protected void initialData(Intent mIntent) {
        // Without extras patientId stays null, and the requests are still sent with that null id.
        if (mExtras != null) {
            patientId = mExtras.getString("patient_id");
        }

        rvContent.setLayoutManager(new LinearLayoutManager(this));
        adpt = new Adpt(R.layout.item_video_inquiry_record, dataBeans);
        adpt.setEmptyView(UiUtils.inflateView(mActivity, R.layout.list_no_data, null));
        rvContent.setAdapter(adpt);
        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Appends rather than replaces, and the counter advances before the call: after a refresh,
        // successive swipes request page 2, then 3, and so on.
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> Req.get(mActivity, InquiryCallPresenter.class)
                .getPatientCallList(mActivity, UserConfig.getUserSessionId(), patientId, ++page, 20, resp -> {
                    dataBeans.addAll(resp.getData());
                    adpt.notifyDataSetChanged();
                    // Passes the number of items in this batch to the load-more helper.
                    LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getData().size());
                }));
        // Initial fetch, made after both listeners are set and reusing the refresh path.
        refreshLoad();
    }

    private void refreshLoad() {
        page = 1;
        Req.get(mActivity, InquiryCallPresenter.class).getPatientCallList(mActivity, UserConfig.getUserSessionId(), patientId, page, 20, resp -> {
            // Clearing inside the callback keeps the old rows on screen until the first page
            // arrives.
            dataBeans.clear();
            dataBeans.addAll(resp.getData());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getData().size());
        });
    }

    private class Adpt extends BaseQuickAdapter<PatientCallListResp.DataBean, BaseViewHolder> {
        /**
         * Takes a raw List; the activity passes its own dataBeans list, so the adapter shows that
         * same list.
         */
        Adpt(int layout, List data) {
            super(layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PatientCallListResp.DataBean data) {

            helper.setText(R.id.tv_video_inquiry_patient_name, String.format("%s 的问诊录音", data.getPatient_name()));
            helper.setText(R.id.tv_video_inquiry_duration_time, String.format("时长 %s  时间：%s", data.getDuration(), data.getStarted_at()));
            // The flag is true only for type 1 or type 2, the two types that open a record screen
            // on tap.
            helper.setGone(R.id.tv_video_type, data.getType() == 1 || data.getType() == 2);
            // Any type other than 1 is labelled voice, including types for which the flag above is
            // false.
            helper.setText(R.id.tv_video_type, data.getType() == 1 ? "电话" : "语音");
            helper.itemView.setOnClickListener(view -> {

                // Type 1 opens the phone record screen keyed by call_id, and type 2 opens the
                // voice record screen keyed by video_id. Other types only record the click.
                if (data.getType() == 1) {
                    //电话问诊录音记录
                    ActivityCollector.finishActivityByClass(TelConsultationRecordAct.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("call_id", String.valueOf(data.getId()));
                    // The current top activity is used as the launching context, and the numeric
                    // id is sent as a string.
                    UiUtils.startNewAct(ActivityUtils.getTopActivity(), TelConsultationRecordAct.class, bundle);
                } else if (data.getType() == 2) {
                    //语音问诊录音记录
                    ActivityCollector.finishActivityByClass(CallRecordAct.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("video_id", String.valueOf(data.getId()));
                    UiUtils.startNewAct(ActivityUtils.getTopActivity(), CallRecordAct.class, bundle);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

        }
    }
}
