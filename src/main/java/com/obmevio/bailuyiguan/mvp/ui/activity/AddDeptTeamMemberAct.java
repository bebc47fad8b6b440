/*
 * Screen for adding a doctor to a team: it first fetches the team's member options for the teamId
 * in the launch extras. Only when that response arrives are the search, commission-rate and
 * send-request handlers wired, so taps before then do nothing. A phone search then looks up a
 * doctor: result code 2 shows the doctor card and enables sending, and any other code shows the
 * invite section instead. The chosen rate id lives in selectedCommissionRate, which the picker
 * sets and the send handler reads; a successful add shows the server message and closes the
 * screen.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMemberOptions;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfSearchDoctor;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorTeamPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.InviteDoctor;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AddDeptTeamMemberAct extends BaseActivity {
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.tv_search_phone_number)
    TextView tvSearchPhoneNumber;
    @BindView(R.id.iv_doctor_avatar)
    CircleImageView ivDoctorAvatar;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_level)
    TextView tvDoctorLevel;
    @BindView(R.id.tv_doctor_dept)
    TextView tvDoctorDept;
    @BindView(R.id.cl_search_result)
    ConstraintLayout clSearchResult;
    @BindView(R.id.tv_invite_doctor)
    TextView tvInviteDoctor;
    @BindView(R.id.ll_unregistered_doctor)
    LinearLayout llUnregisteredDoctor;
    @BindView(R.id.tv_team_income_rate)
    TextView tvTeamIncomeRate;
    @BindView(R.id.tv_team_income_desc)
    TextView tvTeamIncomeDesc;
    @BindView(R.id.tv_binding_rules)
    TextView tvBindingRules;
    @BindView(R.id.tv_send_binding_request)
    TextView tvSendBindingRequest;
    @BindView(R.id.ll_bindable_member)
    LinearLayout llBindableMember;
    @BindView(R.id.cl_team_income_rate)
    ConstraintLayout clTeamIncomeRate;

    /**
     * Team id from the launch extras; it is sent with both the options request and the add-member
     * request.
     */
    private int teamId;
    /**
     * Rebuilt on every tap of the rate label; the select callback and the commit button read this
     * field at click time to dismiss the current picker.
     */
    private OptionsPickerView pickerView;
    /**
     * Stays -1 until a rate is picked. In commission mode 1 sending is blocked while it is -1; in
     * any other mode the -1 is passed to addMember unchanged.
     */
    private int selectedCommissionRate = -1;//选择的分成比例id

    @Override
    protected int getLayout() {
        return R.layout.activity_add_dept_team_member;
    }

    @Override
    protected String getActTitle() {
        return "添加医生";
    }

    @Override
    protected void initialData(Intent intent) {
        teamId = mExtras.getInt("teamId");

        // All view setup below waits for this callback because each handler needs the options
        // object (commission mode, rates, remark, rules).
        Req.get(this, DoctorTeamPresenter.class)
                .getMemberOptions(UserConfig.getUserSessionId(), teamId, (resp) -> {
                    RespOfGetMemberOptions.OptionsBean options = resp.getOptions();
                    tvSearchPhoneNumber.setOnClickListener((v) -> {
                        // Only a number accepted by isPhoneAvailable starts a search; otherwise
                        // the click is just tracked.
                        if (ConvertUtils.isPhoneAvailable(etPhoneNumber)) {
                            Req.get(this, DoctorTeamPresenter.class)
                                    .searchDoctor(UserConfig.getUserSessionId(), ConvertUtils.getString(etPhoneNumber), result -> {
                                        int code = result.getCode();
                                        // Code 2 is the only case treated as a bindable doctor:
                                        // for example, code 2 shows clSearchResult and
                                        // llBindableMember and hides llUnregisteredDoctor, while
                                        // any other code, say 1, does the reverse.
                                        clSearchResult.setVisibility(code == 2 ? View.VISIBLE : View.GONE);
                                        llUnregisteredDoctor.setVisibility(code == 2 ? View.GONE : View.VISIBLE);
                                        llBindableMember.setVisibility(code == 2 ? View.VISIBLE : View.GONE);
                                        RespOfSearchDoctor.DoctorBean doctor = result.getDoctor();
                                        if (code == 2) {
                                            AppImageLoader.loadImg(this, doctor.getAvatar_url(), ivDoctorAvatar);
                                            tvDoctorName.setText(doctor.getName());
                                            tvDoctorLevel.setText(doctor.getLevel_desc());
                                            tvDoctorDept.setText(String.format("%s %s", doctor.getHospital_name(), doctor.getDepartment_name()));
                                        } else {
                                            // The invite listener is attached only on the non-2
                                            // path, so the invite button does nothing until a
                                            // search has returned such a code.
                                            tvInviteDoctor.setOnClickListener(view -> {
                                                startNewAct(InviteDoctor.class);
                                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                            });
                                        }
                                        // A fresh listener is set after every search, so sending
                                        // always uses the doctor from the latest result; the
                                        // enabled state follows the same code check.
                                        tvSendBindingRequest.setEnabled(code == 2);
                                        tvSendBindingRequest.setOnClickListener(view -> {
                                            // Mode 1 needs an explicit rate choice; the tap is
                                            // still tracked before the early return so every click
                                            // is counted.
                                            if (options.getCommission_mode() == 1 && selectedCommissionRate == -1) {
                                                UiUtils.showToast("请设置分成比例");
                                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                return;
                                            }
                                            // On success the server message is shown and the
                                            // screen closes, so the request is sent at most once
                                            // per tap that reaches here.
                                            Req.get(this, DoctorTeamPresenter.class)
                                                    .addMember(UserConfig.getUserSessionId(), teamId, doctor.getId(), selectedCommissionRate, r -> {
                                                        UiUtils.showToast(r.getMessage());
                                                        finish();
                                                    });
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        });
                                    });
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    // Mode 2 fixes the label to full commission and hides the rate row below; for
                    // other modes the label starts empty until a rate is picked.
                    tvTeamIncomeRate.setText(options.getCommission_mode() == 2 ? "全额分成" : "");
                    tvTeamIncomeRate.setOnClickListener(v -> {
                        // Hides the soft keyboard left open by the phone field before any picker
                        // appears.
                        KeyboardUtils.hideSoftInput(this);
                        // Only mode 1 opens a picker; in other modes the tap just hides the
                        // keyboard and is tracked.
                        if (options.getCommission_mode() == 1) {
                            List<RespOfGetMemberOptions.OptionsBean.CommissionRatesBean> commission_rates = options.getCommission_rates();
                            // options1 is the chosen row index into commission_rates; for example,
                            // picking row 1 stores commission_rates.get(1).getId() and shows that
                            // entry's name on the label.
                            pickerView = PickViewUtil.generatePickByCustomView(mActivity, commission_rates, (options1, option2, options3) -> {
                                        pickerView.dismiss();
                                        selectedCommissionRate = commission_rates.get(options1).getId();
                                        tvTeamIncomeRate.setText(commission_rates.get(options1).getName());
                                    }, R.layout.pv_consultation_amount,
                                    customViewView -> {
                                        TextView tvPvTitle = customViewView.findViewById(R.id.tv_pv_title);
                                        tvPvTitle.setText("选择分成比例");
                                        customViewView.findViewById(R.id.tv_pv_commit)
                                                .setOnClickListener(view1 -> {
                                                    pickerView.dismiss();
                                                    // returnData hands the current wheel position to the
                                                    // select callback above, which is where the rate id
                                                    // and label are actually set.
                                                    pickerView.returnData();
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                                                });
                                    },
                                    0);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    // The rate row is visible for every mode except 2, matching the picker being
                    // the only way to set a rate in mode 1.
                    clTeamIncomeRate.setVisibility(options.getCommission_mode() == 2 ? View.GONE : View.VISIBLE);
                    tvTeamIncomeDesc.setText(options.getRemark());
                    // The rules text is shown under a fixed heading line followed by a newline.
                    tvBindingRules.setText(String.format("绑定规则：\n%s", options.getRules()));
                });
    }
}
