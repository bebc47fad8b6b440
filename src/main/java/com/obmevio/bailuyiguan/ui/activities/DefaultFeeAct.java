/*
 * Lets the user set the default consultation fee and turn it on or off. Nothing is wired until the
 * fee-options request returns; its callback fills the views and installs the picker and commit
 * listeners. Those listeners share `doctor_fee` and the `options` list from that response. The
 * chosen fee travels from the picker to the commit handler as the tag on `tvSelectFee`. The
 * home-price version in UserConfig decides which of the two enabled flags the checkbox shows and
 * saves.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.text.Html;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.FeeOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.CustomExtraFee;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 医生APP端--默认诊金设置
 */

public class DefaultFeeAct extends BaseActivity {


    @BindView(R.id.tv_service_fee_intro)
    TextView tvServiceFeeIntro;
    @BindView(R.id.cb_service_fee_status)
    CheckBox cbServiceFeeStatus;
    @BindView(R.id.tv_select_fee)
    TextView tvSelectFee;
    @BindView(R.id.ll_click_select_fee)
    LinearLayout llClickSelectFee;
    @BindView(R.id.tv_commit_change)
    TextView tvCommitChange;
    /**
     * Kept in a field so the custom-fee callback can close the picker once a custom value is
     * entered.
     */
    private OptionsPickerView defaultFee;

    @Override
    protected String getActTitle() {
        return "诊金";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_default_fee;
    }

    @Override
    public void initialData(Intent intent) {
        // Until this response arrives, taps on the selector and the commit button do nothing,
        // because their listeners are set inside it.
        Req.get(mActivity, DoctorPresenter.class).getFeeOptions(mActivity, UserConfig.getUserSessionId(), serializable -> {
            FeeOptionsResp resp = (FeeOptionsResp) serializable;
            FeeOptionsResp.DoctorFeeBean doctor_fee = resp.getDoctor_fee();
            tvServiceFeeIntro.setText(Html.fromHtml(UiUtils.getString(R.string.service_fee_intro)));
            // Version 2 reads fee_enabled and any other version reads price_one_fee_enabled; the
            // box is checked only when the flag is 1.
            int status = UserConfig.getHomePriceVersion() == 2 ? doctor_fee.getFee_enabled() : doctor_fee.getPrice_one_fee_enabled();
            cbServiceFeeStatus.setChecked(status == 1);
            int selectedFee = doctor_fee.getFee();
            tvSelectFee.setText(String.format("%s元", selectedFee));
            // The tag holds the fee as a String, because commit casts it to String and parses it
            // as an int.
            tvSelectFee.setTag(String.valueOf(selectedFee));
            List<FeeOptionsResp.FeeListBean> options = resp.getFee_list();
            llClickSelectFee.setOnClickListener(v -> {
                defaultFee = PickViewUtil.generatePickWithTitle(this, options, (options1, option2, options3) -> {
                    //返回的分别是三个级别的选中位置
                    //选择自定义单价
                    if (options1 == options.size() - 1) {
                        final CustomExtraFee fee = new CustomExtraFee();
                        fee.setHintText(resp.getUp_fee())
                                .setOnOptionsClickLitener(customFee -> {
                                    tvSelectFee.setText(customFee);
                                    tvSelectFee.setTag(customFee);
                                    fee.dismiss();
                                    defaultFee.dismiss();
                                }).show(getSupportFragmentManager(), getClass().getSimpleName());
                        return;
                    }
                    // Any other option sets its value as the label and its id as the tag.
                    FeeOptionsResp.FeeListBean fee = options.get(options1);
                    tvSelectFee.setText(fee.getValue());
                    tvSelectFee.setTag(fee.getId());
                }, 0, "选择默认诊金");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tvCommitChange.setOnClickListener(v -> {
                // Checked maps to 1 and unchecked to 2.
                int status2 = cbServiceFeeStatus.isChecked() ? 1 : 2;
                // Only the flag for the current version takes the checkbox value, and the other
                // keeps its server value; for example, at version 1, fee_enabled is sent unchanged
                // and price_one_fee_enabled gets 1 or 2. Any version other than 1 or 2 sends both
                // flags unchanged.
                Req.get(mActivity, DoctorPresenter.class)
                        .saveDefaultFee(mActivity, UserConfig.getUserSessionId(), doctor_fee.getId(), 2,
                                Integer.parseInt((String) tvSelectFee.getTag()),
                                UserConfig.getHomePriceVersion() == 2 ? status2 : doctor_fee.getFee_enabled(),
                                UserConfig.getHomePriceVersion() == 1 ? status2 : doctor_fee.getPrice_one_fee_enabled()
                                , response -> {
                                    ToastUtil.showToast(response.getMessage());
                                    finish();
                                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });
    }


}
