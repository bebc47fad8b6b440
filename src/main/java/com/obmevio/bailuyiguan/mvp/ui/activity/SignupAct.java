/*
 * Registration screen for a new doctor account: it collects name, sex, phone, SMS code, region and
 * an optional hospital, then submits them through userPresenter. The SMS button is throttled, and
 * after a successful send it turns into a 60-step countdown that onDestroy releases. Picking a
 * region sets provinceId and cityId from a picker built from the regions response. Picking a
 * hospital opens SelectHospitalAct for that city and listens for a HospitalsBean on RxBus. Sign-up
 * checks the fields in a fixed order and asks for the terms through a dialog when the checkbox is
 * off; on success it stores the new session and opens BasicInfoAct with the chosen profile.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmevio.bailuyiguan.CountDownButtonHelper;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.ImprvInfo.HospitalRegionsResp;
import com.obmevio.bailuyiguan.bean.ImprvInfo.HospitalsResp;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocProfileBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RegistrationResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.PrivacyGuideSpan;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.jakewharton.rxbinding4.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.message.PushAgent;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 名称： 注册页面
 *
 */
public class SignupAct extends BaseActivity {

    @BindView(R.id.et_doc_name)
    EditText etDocName;
    @BindView(R.id.et_doc_phone_number)
    EditText etDocPhoneNumber;
    @BindView(R.id.tv_get_sms_code)
    TextView tvGetSmsCode;
    @BindView(R.id.et_doc_sms_token)
    EditText etDocSmsToken;
    @BindView(R.id.tv_doc_region)
    TextView tvDocRegion;
    @BindView(R.id.tv_doc_hospital)
    TextView tvDocHospital;
    @BindView(R.id.civ_terms_of_service)
    AppCheckedImageView civTermsOfService;
    @BindView(R.id.rb_new_doc_male)
    RadioButton rbNewDocMale;
    @BindView(R.id.rb_new_doc_female)
    RadioButton rbNewDocFemale;
    @BindView(R.id.rg_new_doc_sex)
    RadioGroup rgNewDocSex;

    /**
     * Region picker, rebuilt on every region tap. Its select callback and finish button read this
     * field when they run, so they always act on the most recently built picker.
     */
    private OptionsPickerView departmentPkv;
    /**
     * Ids chosen in the region and hospital steps; all start at 0. cityId > 0 is what allows
     * hospital selection, and hospitalId is cleared back to 0 whenever a different city is picked.
     */
    private int provinceId, cityId, hospitalId;

    @Override
    protected String getActTitle() {
        return "注册";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sign_up;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        // Prefills phone and code when the caller passes userPhone and smsToken extras; a missing
        // key gives empty text.
        if (mExtras != null) {
            etDocPhoneNumber.setText(mExtras.getString("userPhone", ""));
            etDocSmsToken.setText(mExtras.getString("smsToken", ""));
        }
        // throttleFirst lets the first click through and drops further clicks for 2 seconds, so
        // rapid taps cannot start several SMS requests in that window.
        RxView.clicks(tvGetSmsCode)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (ConvertUtils.isPhoneAvailable(etDocPhoneNumber))
                        userPresenter.sendSms(mActivity,
                                ConvertUtils.getString(etDocPhoneNumber),
                                o -> {
                                    ToastUtil.showToast(((BaseResponse) o).getMessage());
                                    // A new helper is built after each successful send, with a
                                    // count of 60, step 1 and the 秒后重发 suffix. The field keeps the
                                    // latest one so onDestroy can release it.
                                    countDownButtonHelper = new CountDownButtonHelper(
                                            tvGetSmsCode, "获取验证码", 60, 1, "",
                                            "秒后重发", 0, R.color.white,
                                            R.drawable.bg_shape_oval_stroke, R.drawable.bg_shape_rounded_red);
                                    countDownButtonHelper.start();
                                });
                });
    }

    /**
     * Stays null until the first successful SMS send, which is why onDestroy checks it before
     * calling release.
     */
    private CountDownButtonHelper countDownButtonHelper;

    @OnClick({R.id.tv_doc_region, R.id.tv_doc_hospital, R.id.tv_sign_up, R.id.tv_terms_of_service,
            R.id.tv_terms_of_privacy})
    public void onViewClicked(View view) {
        // One handler for the five views the binding class wires to it; it branches on the clicked
        // view's id.
        switch (view.getId()) {
            case R.id.tv_doc_region:
                // Regions are fetched again on every tap. When the response has no region list,
                // the handler returns and no picker appears.
                userPresenter.getRegions(mActivity, UserConfig.getUserSessionId(),
                        o -> {
                            HospitalRegionsResp hospitalRegionsResp = (HospitalRegionsResp) o;
                            List<HospitalRegionsResp.RegionsBean> testRegions = hospitalRegionsResp.getRegions();
                            if (testRegions == null) return;
                            // options1 indexes the province in testRegions and option2 the city
                            // inside it. getTotalCityId and getTotalCity are read as parallel
                            // nested lists, so options1 = 2 and option2 = 0 take the first city id
                            // and the first city name of the third province.
                            departmentPkv = PickViewUtil.generatePickByCustomView(mActivity,
                                    testRegions, hospitalRegionsResp.getTotalCity(),
                                    (options1, option2, options3) -> {
                                        departmentPkv.dismiss();
                                        provinceId = testRegions.get(options1).getId();
                                        int newCityId = hospitalRegionsResp.getTotalCityId()
                                                .get(options1).get(option2);
                                        // The hospital is cleared only when the city actually
                                        // changes, so picking the same city again keeps the
                                        // hospital already chosen.
                                        if (newCityId != cityId) {
                                            hospitalId = 0;
                                            tvDocHospital.setText("");
                                        }
                                        cityId = newCityId;
                                        // Shows "province city" separated by one space. Sign-up
                                        // only checks that this text is non-empty, so the text
                                        // acts as the flag that a region was picked.
                                        tvDocRegion.setText(String.format("%s %s",
                                                testRegions.get(options1).getPickerViewText(),
                                                hospitalRegionsResp.getTotalCity()
                                                        .get(options1).get(option2)));

                                    },
                                    R.layout.layout_registration_select_area,
                                    v -> v.findViewById(R.id.tv_finish).setOnClickListener(v1 -> {
                                        // The custom layout's finish button calls returnData,
                                        // which passes the current selection to the callback
                                        // above; that callback also dismisses the picker.
                                        departmentPkv.returnData();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                    }), 0);
                        });
                break;
            case R.id.tv_doc_hospital:
                // The subscription is registered before SelectHospitalAct starts, so a
                // HospitalsBean posted while that page is open reaches this screen. An id of 0
                // shows 暂无我的执业机构 instead of a name.
                if (cityId > 0) {
                    addSubscription(RxBus.get()
                            .toFlowable(HospitalsResp.HospitalsBean.class)
                            .subscribe(hospitalsBean -> {
                                hospitalId = hospitalsBean.getId();
                                tvDocHospital.setText(hospitalId == 0 ? "暂无我的执业机构"
                                        : hospitalsBean.getName());
                            }));
                    Bundle bundle = new Bundle();
                    bundle.putInt("cityId", cityId);
                    startNewAct(SelectHospitalAct.class, bundle);
                } else {
                    UiUtils.showToast("请选择所在区域");
                }
                break;
            case R.id.tv_sign_up:
                // The checks run in this order: name, sex, region, phone, SMS code, terms. Each
                // failure returns right away, so the user sees one problem at a time and register
                // is never called with a failed field.
                if (ConvertUtils.getString(etDocName).isEmpty()) {
                    UiUtils.showToast("姓名不能为空");
                    return;
                }
                int checkedRadioButtonId = rgNewDocSex.getCheckedRadioButtonId();
                // -1 is the value RadioGroup returns when no button is checked.
                if (checkedRadioButtonId == -1) {
                    UiUtils.showToast("请选择性别");
                    return;
                }
                if (ConvertUtils.getString(tvDocRegion).isEmpty()) {
                    UiUtils.showToast("区域不能为空");
                    return;
                }
                if (!ConvertUtils.isPhoneAvailable(etDocPhoneNumber)) return;
                if (!ConvertUtils.isCodeAvailable(etDocSmsToken, 6, "验证码")) return;
                // With the terms unchecked, only the dialog opens. Confirming it just ticks the
                // checkbox, so the user has to tap sign-up again to register.
                if (!civTermsOfService.isChecked()) {
                    new AppSimpleDialogBuilder()
                            .setThemeResId(R.style.CustomScaleDialog)
                            .setContentViewId(R.layout.layout_privacy_alert)
                            .setOutsideClickable(true)
                            .customEvent((dialog, viewById) -> {
                                String privacyAlertMessage = "请先阅读并同意《用户协议》及《隐私政策》，以便于我们为您提供产品服务及优质的体验。";
                                Spannable spannable = new SpannableString(privacyAlertMessage);
                                // indexOf finds each bracketed title. Both titles are 6 characters
                                // counting the 《 and 》 marks, so start + 6 ends the span right
                                // after 》. If the message or a title changes, these lengths must
                                // change too.
                                int agreement = spannable.toString().indexOf("《用户协议》");
                                spannable.setSpan(new PrivacyGuideSpan()
                                                .setOnClickListener(v -> {
                                                    new AppBrowser().open(mActivity,
                                                            "https://api.sample-host.example/mobile/doctor/agreement");
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                }), agreement, agreement + 6,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                int privacyStatement = spannable.toString().indexOf("《隐私政策》");
                                spannable.setSpan(new PrivacyGuideSpan()
                                                .setOnClickListener(v -> {
                                                    new AppBrowser().open(mActivity,
                                                            "https://api.sample-host.example/mobile/doctor/policy");
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                }), privacyStatement, privacyStatement + 6,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                TextView tvPrivacyAlertContent = UiUtils
                                        .getView(TextView.class, viewById, R.id.tv_privacy_alert_content);
                                tvPrivacyAlertContent.setText(spannable);
                                // LinkMovementMethod makes the click spans respond to taps, and
                                // highlight colour 0 (transparent) hides the tap highlight.
                                tvPrivacyAlertContent.setMovementMethod(LinkMovementMethod.getInstance());
                                tvPrivacyAlertContent.setHighlightColor(0);
                                viewById.findViewById(R.id.tv_cancel_privacy_alert)
                                        .setOnClickListener(v -> {
                                            dialog.dismiss();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        });
                                viewById.findViewById(R.id.tv_confirm_privacy_alert)
                                        .setOnClickListener(v -> {
                                            civTermsOfService.setChecked(true);
                                            dialog.dismiss();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        });
                            }).show(mActivity.getSupportFragmentManager(), getClass().getName());
                } else {
                    // Sex is sent as 2 when the female button is checked and 1 otherwise. The
                    // stored session id and the push agent's registration id are sent along with
                    // the fixed 1 and empty-string arguments.
                    userPresenter.register(mActivity, UserConfig.getUserSessionId(),
                            ConvertUtils.getString(etDocName),
                            checkedRadioButtonId == R.id.rb_new_doc_female ? 2 : 1,
                            ConvertUtils.getString(etDocPhoneNumber),
                            ConvertUtils.getString(etDocSmsToken), provinceId, cityId, hospitalId,
                            1, PushAgent.getInstance(mActivity).getRegistrationId(), "",
                            o -> {
                                SensorsDataAPIs.profileSetDoctorRegisterTime();
                                // The returned session id replaces the stored one, and the login
                                // target is reset to 0 before the profile moves on. The profile
                                // carries the name plus the region and hospital ids, where
                                // hospitalId may still be 0.
                                UserConfig.setUserSessionId(((RegistrationResp) o).getSession_id());
                                UserConfig.setLoginTargetId(0);
                                DocProfileBean docProfile = new DocProfileBean(
                                        ConvertUtils.getString(etDocName),
                                        provinceId, cityId, hospitalId);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("docProfile", docProfile);
                                startNewAct(BasicInfoAct.class, bundle);
                            });
                }
                break;
            case R.id.tv_terms_of_service:
                // Opens the same two pages as the links in the terms dialog.
                new AppBrowser().open(mActivity, "https://api.sample-host.example/mobile/doctor/agreement");
                break;
            case R.id.tv_terms_of_privacy:
                new AppBrowser().open(mActivity, "https://api.sample-host.example/mobile/doctor/policy");
                break;
        }
    }

    @Override
    protected void setStatusBar() {
        // Applies full-screen layout and offsets the rl_return bar below the status bar.
        setContentFullScreenAndOffset(findViewById(R.id.rl_return));
    }

    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the countdown only if an SMS was sent, then hands off to the base class.
        if (countDownButtonHelper != null)
            countDownButtonHelper.release();
        super.onDestroy();
    }
}
