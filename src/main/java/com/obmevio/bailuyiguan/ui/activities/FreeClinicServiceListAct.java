/*
 * Lists the doctor's free clinic slots under a header that holds an enable checkbox. Each load
 * through DoctorServicePresenter stores the response, sets the checkbox from is_enabled, rebinds
 * the add button and refills the adapter. Adding and editing both open FreeClinicServiceAct for a
 * result, passing the whole response, a position and the checkbox state, and a RESULT_OK reply
 * reloads the list. Leaving by the back key or the title bar first sends the checkbox state, and
 * the screen closes only when that request answers.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FreeClinicListResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorServicePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import rx_activity_result2.RxActivityResult;

public class FreeClinicServiceListAct extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_add_free_clinic)
    TextView tvAddFreeClinic;
    /**
     * The adapter's backing list; a reload clears and refills this same object so the adapter sees
     * the new items.
     */
    private final List<FreeClinicListResp.FreeClinicsBean> freeClinics = new ArrayList<>();
    /**
     * Null until the first reply; the add button gets its listener only after that, so it always
     * has a response to pass on.
     */
    private FreeClinicListResp freeClinicListResp;
    private Adpt adpt;
    /**
     * Found in the header view; its state is sent by save and passed to the edit screen.
     */
    private CheckBox cbFreeClinic;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_service;
    }

    @Override
    protected String getActTitle() {
        return "义诊设置";
    }

    @Override
    public void initialData(Intent intent) {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_free_clinic_service, freeClinics);
        View headView = UiUtils.inflateView(mActivity, R.layout.header_free_clinic_service_list, null);
        View layoutFreeClinic = headView.findViewById(R.id.layout_free_clinic);
        TextView tvName = layoutFreeClinic.findViewById(R.id.tv_subtitle_name);
        tvName.setText("定时义诊");
        cbFreeClinic = headView.findViewById(R.id.cb_free_clinic);
        adpt.addHeaderView(headView);
        // Keeps the header visible when the list is empty, so the checkbox can still be reached.
        adpt.setHeaderAndEmpty(true);
        rvContent.setAdapter(adpt);
        refreshFreeClinics();
    }

    private void refreshFreeClinics() {
        Req.get(mActivity, DoctorServicePresenter.class).getFreeClinics(mActivity, UserConfig.getUserSessionId(), o -> {
            freeClinicListResp = (FreeClinicListResp) o;
            // An is_enabled of 1 checks the box; any other value unchecks it.
            cbFreeClinic.setChecked(freeClinicListResp.getIs_enabled() == 1);
            // Replaced on every reload, so the add button always passes the latest response.
            tvAddFreeClinic.setOnClickListener(v -> {
                RxActivityResult.on(mActivity)
                        .startIntent(new Intent(mActivity, FreeClinicServiceAct.class).putExtra("freeClinicListResp", freeClinicListResp).putExtra("pos", -1).putExtra("isFreeClinicChecked", cbFreeClinic.isChecked())).subscribe(result -> {
                    if (result.resultCode() == RESULT_OK) {
                        refreshFreeClinics();
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            freeClinics.clear();
            freeClinics.addAll(freeClinicListResp.getFree_clinics());
            adpt.notifyDataSetChanged();
        });
    }

    @Override
    public void appTitleReturnEvent() {
        // Like the back key, this saves first and lets save's callback close the screen.
        save();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key closes the screen only through save's callback.
        save();
    }

    private void save() {
        // The checkbox state goes out as 1 for on and 0 for off.
        Req.get(mActivity, DoctorServicePresenter.class).enableFreeClinic(mActivity, UserConfig.getUserSessionId(), cbFreeClinic.isChecked() ? 1 : 0, o -> {
            UiUtils.showToast(((BaseResponse) o).getMessage());
            finish();
        });
    }

    /**
     * Binds each slot row and opens the edit screen for its slot.
     */
    private class Adpt extends BaseQuickAdapter<FreeClinicListResp.FreeClinicsBean, BaseViewHolder> {

        Adpt(int layoutResId, List<FreeClinicListResp.FreeClinicsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FreeClinicListResp.FreeClinicsBean item) {
            // The adapter position counts the header, so the slot at list index 0 shows "义诊时间1".
            helper.setText(R.id.tv_free_clinic_name, String.format("义诊时间%s", helper.getAdapterPosition()));

            // position 0 is the header, so the list index is one less
            helper.getView(R.id.tv_free_clinic_edit).setOnClickListener(v -> {
                RxActivityResult.on(mActivity)
                        .startIntent(new Intent(mActivity, FreeClinicServiceAct.class).putExtra("freeClinicListResp", freeClinicListResp).putExtra("pos", helper.getAdapterPosition() - 1).putExtra("isFreeClinicChecked", cbFreeClinic.isChecked())).subscribe(result -> {
                    if (result.resultCode() == RESULT_OK) {
                        refreshFreeClinics();
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // For example, a slot with a weekday, a start and end time, and a count of 3 shows
            // those values followed by "3个名额".
            helper.setText(R.id.tv_free_clinic_num, String.format("%s %s-%s %s个名额", item.getWeek_day_value(), item.getStart_time(), item.getEnd_time(), item.getNum()));
            // The period text is followed by "开放".
            helper.setText(R.id.tv_free_clinic_period, String.format("%s开放", item.getPeriod_value()));
        }
    }
}
