/*
 * Shows and edits the signed-in doctor's clinic profile. On start it requests the office data
 * through DoctorPresenter with the session id, then fills the header views and builds one chip per
 * disease in the flex row. Every click listener is installed inside that response callback, so the
 * edit and save buttons do nothing until the load succeeds. The edit buttons open editor screens
 * through RxActivityResult and write the returned values back into the views. selectedDiseases is
 * the shared state: it is seeded from the response, replaced by the disease editor's result, and
 * read by the save button, which posts feature text, profile text and disease list and then closes
 * the screen.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.MyHosptl.DoctorOfficeResp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.EditFeaturedMethodAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.EditPersonalProfileAct;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx_activity_result2.RxActivityResult;

public class MyHospital extends BaseActivity {
    @BindView(R.id.iv_doc_avatar)
    RoundedImageView ivDocAvatar;
    @BindView(R.id.tv_doc_name)
    TextView tvDocName;
    @BindView(R.id.tv_doc_level_desc)
    TextView tvDocLevelDesc;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_edit_profession_field)
    TextView tvEditProfessionField;
    @BindView(R.id.flex_profession_field)
    FlexboxLayout flexProfessionField;
    @BindView(R.id.tv_edit_featured_method)
    TextView tvEditFeaturedMethod;
    @BindView(R.id.et_featured_method)
    TextView etFeaturedMethod;
    @BindView(R.id.tv_edit_personal_profile)
    TextView tvEditPersonalProfile;
    @BindView(R.id.et_personal_profile)
    TextView etPersonalProfile;
    @BindView(R.id.tv_save_my_hospital)
    TextView tvSaveMyHospital;

    /**
     * Set only when the office response arrives, so it is null until then.
     */
    private DoctorOfficeResp.DoctorBean doctor;
    private DoctorOfficeResp.DoctorServiceBean doctorService;
    /**
     * Current disease selection. It starts empty, is replaced by the server list once loaded and
     * by the list the editor returns, and is read when saving; it is reassigned as a whole, never
     * edited in place.
     */
    private List<DoctorOfficeResp.DoctorBean.DiseasesBean> selectedDiseases = new ArrayList<>();
    /**
     * Horizontal padding in pixels applied to each disease chip, resolved from dp_14.
     */
    private int leftRight;
    /**
     * One LayoutParams object passed to every chip. Its top margin (dp_13) and right margin
     * (dp_10) space the chips within the wrapping row.
     */
    private FlexboxLayout.LayoutParams params;

    @Override
    protected String getActTitle() {
        return "我的医馆";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_hospital;
    }

    @Override
    public void initialData(Intent intent) {
        // Sizes are resolved before the request so the chip builders in the callbacks can use
        // them.
        leftRight = UiUtils.getDimens(R.dimen.dp_14);
        params = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                UiUtils.getDimens(R.dimen.dp_30));
        params.setMargins(0, UiUtils.getDimens(R.dimen.dp_13),
                UiUtils.getDimens(R.dimen.dp_10), 0);

        // The callback gets an untyped result and casts it to DoctorOfficeResp; all UI setup below
        // depends on it.
        Req.get(mActivity, DoctorPresenter.class).getDoctorOffice(mActivity, UserConfig.getUserSessionId(),
                o -> {
                    DoctorOfficeResp data = (DoctorOfficeResp) o;
                    //------------------- 个人信息 -----------------------
                    doctor = data.getDoctor();
                    doctorService = data.getDoctor_service();
                    AppImageLoader.loadImg(mActivity, doctor.getAvatar_url(), ivDocAvatar);
                    tvDocName.setText(doctor.getName());
                    tvDocLevelDesc.setText(doctor.getLevel_desc());
                    tvHospitalName.setText(doctor.getHospital_name());
                    //------------------- 擅长疾病 -----------------------
                    tvEditProfessionField.setOnClickListener(view -> {
                        // Opens the disease editor with the current selection serialized under
                        // "selectedDiseases". The result comes back under a different key,
                        // "selectedDiseasesChange".
                        RxActivityResult.on(mActivity)
                                .startIntent(new Intent(mActivity, ProfessionalFieldEditor.class)
                                        .putExtra("selectedDiseases",
                                                (Serializable) selectedDiseases))
                                .subscribe(result -> {
                                    if (result.resultCode() == Activity.RESULT_OK) {
                                        // The old chips are cleared on any OK result before the
                                        // bundle is checked. If no extras come back, the loop
                                        // below redraws the previous selection.
                                        flexProfessionField.removeAllViews();
                                        Bundle bundle = result.data().getExtras();
                                        if (bundle != null) {
                                            selectedDiseases = (List<DoctorOfficeResp.DoctorBean.DiseasesBean>) bundle.getSerializable(
                                                    "selectedDiseasesChange");
                                        }
                                        //改变UI
                                        for (DoctorOfficeResp.DoctorBean.DiseasesBean bean : selectedDiseases) {
                                            //新建CheckBox
                                            CheckBox checkBox = new CheckBox(mActivity);
                                            checkBox.setGravity(Gravity.CENTER_VERTICAL);
                                            checkBox.setText(bean.getName());
                                            // The disease id is kept as the chip's tag.
                                            checkBox.setTag(bean.getId());
                                            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                            // Removing the button drawable hides the check mark,
                                            // so the CheckBox shows only as a bordered text label.
                                            checkBox.setButtonDrawable(null);
                                            checkBox.setTextColor(mActivity.getResources().getColor(
                                                    R.color.app_text_color_red));
                                            checkBox.setPadding(leftRight, 0, leftRight, 0);
                                            checkBox.setBackground(mActivity.getResources().getDrawable(
                                                    R.drawable.bg_shape_disease_frame));
                                            flexProfessionField.addView(checkBox, params);
                                        }
                                    }
                                });
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });

                    // The initial chips use the same construction as the editor callback above, so
                    // a style change must be made in both loops.
                    selectedDiseases = doctor.getDiseases();
                    for (DoctorOfficeResp.DoctorBean.DiseasesBean bean : selectedDiseases) {
                        //新建CheckBox
                        CheckBox checkBox = new CheckBox(mActivity);
                        checkBox.setGravity(Gravity.CENTER_VERTICAL);
                        checkBox.setText(bean.getName());
                        checkBox.setTag(bean.getId());
                        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        checkBox.setButtonDrawable(null);
                        checkBox.setTextColor(mActivity.getResources().getColor(
                                R.color.app_text_color_red));
                        checkBox.setPadding(leftRight, 0, leftRight, 0);
                        checkBox.setBackground(mActivity.getResources().getDrawable(
                                R.drawable.bg_shape_disease_frame));
                        flexProfessionField.addView(checkBox, params);
                    }

                    //------------------- 特色疗法 -----------------------
                    etFeaturedMethod.setText(doctor.getFeature());
                    // Passes the current featured-method text under "text" and, on OK with extras,
                    // replaces the view's text with the returned "text".
                    tvEditFeaturedMethod.setOnClickListener(view -> {
                        RxActivityResult.on(mActivity)
                                .startIntent(new Intent(mActivity, EditFeaturedMethodAct.class)
                                        .putExtra("text", ConvertUtils.getString(etFeaturedMethod)))
                                .subscribe(result -> {
                                    if (result.resultCode() == Activity.RESULT_OK) {
                                        Bundle bundle = result.data().getExtras();
                                        if (bundle != null) {
                                            etFeaturedMethod.setText(bundle.getString("text"));
                                        }
                                    }
                                });
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });

                    //------------------- 个人简介 -----------------------
                    etPersonalProfile.setText(doctor.getIntro());
                    // Works like the featured-method editor but for the personal introduction.
                    tvEditPersonalProfile.setOnClickListener(view -> {
                        RxActivityResult.on(mActivity)
                                .startIntent(new Intent(mActivity, EditPersonalProfileAct.class)
                                        .putExtra("text", ConvertUtils.getString(etPersonalProfile)))
                                .subscribe(result -> {
                                    if (result.resultCode() == Activity.RESULT_OK) {
                                        Bundle bundle = result.data().getExtras();
                                        if (bundle != null) {
                                            etPersonalProfile.setText(bundle.getString("text"));
                                        }
                                    }
                                });
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });

                    //------------------- 保存按钮 -----------------------
                    tvSaveMyHospital.setOnClickListener(view -> {
                        // Builds a comma-terminated list that uses the id when it is positive and
                        // the name otherwise. For example, diseases (5, "A") and (0, "B") give
                        // "5,B,".
                        StringBuilder sb = new StringBuilder();
                        for (DoctorOfficeResp.DoctorBean.DiseasesBean d : selectedDiseases) {
                            int cid = d.getId();
                            sb.append(String.format("%s,", cid > 0 ? cid : d.getName()));
                        }

                        // The trailing comma string goes through
                        // ConvertUtils.toStrWithoutLastComma before being sent with both text
                        // fields.
                        Req.get(mActivity, DoctorPresenter.class).updateProfile(mActivity, UserConfig.getUserSessionId(),
                                ConvertUtils.getString(etFeaturedMethod),
                                ConvertUtils.getString(etPersonalProfile),
                                ConvertUtils.toStrWithoutLastComma(sb),
                                res -> {
                                    UiUtils.showToast(((BaseResponse) res).getMessage());
                                    // The screen closes in the response callback right after the
                                    // server message is shown.
                                    finish();
                                });
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                });
    }
}
