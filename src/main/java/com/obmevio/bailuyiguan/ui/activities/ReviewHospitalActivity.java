/*
 * Shows a preview of a doctor's clinic profile passed in through the Intent extra
 * "reviewHospital": avatar, name, level, hospital, department, price, feature, introduction and
 * the diseases the doctor treats as tag-like check boxes. One button closes the preview to keep
 * editing. The other sends feature, introduction and disease list to updateProfile; on success it
 * returns RESULT_OK and closes. The disease list is filled in initialData and read again when
 * saving.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.LocalReviewHospital;
import com.obmevio.bailuyiguan.bean.MyHosptl.DoctorOfficeResp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ScreenUtil;
import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ReviewHospitalActivity extends BaseActivity {
    @BindView(R.id.tv_continue_edit)
    TextView tvContinueEdit;
    @BindView(R.id.tv_save_hospital)
    TextView tvSaveHospital;
    @BindView(R.id.iv_doctor_avatar)
    RoundedImageView ivDoctorAvatar;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doc_level_desc)
    TextView tvDocLevelDesc;
    @BindView(R.id.tv_doctor_hospital)
    TextView tvDoctorHospital;
    @BindView(R.id.tv_doctor_department)
    TextView tvDoctorDepartment;
    @BindView(R.id.tv_service_price)
    TextView tvServicePrice;
    @BindView(R.id.flex_professional_field)
    FlexboxLayout flexProfessionalField;
    @BindView(R.id.tv_featured_method)
    TextView tvFeaturedMethod;
    @BindView(R.id.tv_about_me)
    TextView tvAboutMe;


    /**
     * Starts empty and is replaced by the doctor's list in initialData; if the activity finishes
     * early, saving is never reached.
     */
    private List<DoctorOfficeResp.DoctorBean.DiseasesBean> diseases = new ArrayList<>();

    @Override
    public void initialData(Intent intent) {
        View layoutOutInfo = findViewById(R.id.layout_outinfo);
        TextView tvSubTitle = layoutOutInfo.findViewById(R.id.tv_subtitle_name);
        tvSubTitle.setText("出诊信息");


        // Chip layout in pixels from dp: 11dp horizontal padding inside each chip, and 5dp side
        // plus 3dp top/bottom margins shared by all chips through one params instance.
        leftRight = ScreenUtil.dip2px(mActivity, 11);
        int topBottom = ScreenUtil.dip2px(mActivity, 3);
        int midMargin = ScreenUtil.dip2px(mActivity, 5);
        params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(midMargin, topBottom, midMargin, topBottom);


        // Without the preview extra there is nothing to show, so the screen closes before any
        // field is read.
        LocalReviewHospital localReviewHospital = (LocalReviewHospital) intent.getSerializableExtra("reviewHospital");
        if (localReviewHospital == null) {
            finish();
            return;
        }

        LocalReviewHospital.DoctorBean doctor = localReviewHospital.getDoctor();
        String avatarUrl = doctor.getAvatar_url();
        String department = doctor.getDepartment_name();
        String feature = doctor.getFeature();
        String hospital = doctor.getHospital_name();
        String intro = doctor.getIntro();
        String levelDesc = doctor.getLevel_desc();
        String name = doctor.getName();
        String servicePrice = doctor.getService_price();
        // Kept in the field because the save button builds its request from this same list.
        diseases = doctor.getDiseases();
        //展示数据
        AppImageLoader.loadImg(mActivity, avatarUrl, ivDoctorAvatar);
        tvDoctorName.setText(name);
        tvDocLevelDesc.setText(levelDesc);
        tvDoctorHospital.setText(hospital);
        tvDoctorDepartment.setText(department);
        tvServicePrice.setText(servicePrice);

        //擅长疾病
        for (DoctorOfficeResp.DoctorBean.DiseasesBean disease : diseases) {
            CheckBox checkBox = new CheckBox(mActivity);
            checkBox.setText(disease.getName());
            checkBox.setTextSize(12);
            checkBox.setHeight(ScreenUtil.dip2px(mActivity, 20));
            // Removing the button drawable hides the check mark, so only the text and frame
            // remain.
            checkBox.setButtonDrawable(null);
            checkBox.setTextColor(mActivity.getResources().getColor(R.color.app_text_color_red));
            checkBox.setPadding(leftRight, 0, leftRight, 0);
            checkBox.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_shape_disease_frame));
            flexProfessionalField.addView(checkBox, params);
        }
        tvFeaturedMethod.setText(feature);
        tvAboutMe.setText(intro);
    }

    /**
     * Set once in initialData and reused by every chip added to the flex layout.
     */
    private FlexboxLayout.LayoutParams params;
    private int leftRight;

    @Override
    protected int getLayout() {
        return R.layout.activity_review_hospital;
    }

    @Override
    protected String getActTitle() {
        return "医馆预览";
    }

    @OnClick({R.id.tv_continue_edit, R.id.tv_save_hospital})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_continue_edit:
                finish();
                break;
            case R.id.tv_save_hospital:

                // The update is sent only when at least one disease exists; with an empty list
                // this tap does nothing.
                if (diseases.size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (DoctorOfficeResp.DoctorBean.DiseasesBean disease : diseases) {
                        int id = disease.getId();
                        // A positive id is sent as the id, otherwise the disease name. Example: id
                        // 12 and id 0 named X give "12,X,", which then goes through
                        // toStrWithoutLastComma.
                        stringBuilder.append(String.format("%s,", id > 0 ? id : disease.getName()));
                    }

                    // Feature and introduction are read back from the displayed text views, so the
                    // request carries what the preview shows.
                    Req.get(mActivity, DoctorPresenter.class)
                            .updateProfile(mActivity,
                                    UserConfig.getUserSessionId(),
                                    ConvertUtils.getString(tvFeaturedMethod),
                                    ConvertUtils.getString(tvAboutMe),
                                    ConvertUtils.toStrWithoutLastComma(stringBuilder),
                                    resp -> {
                                        UiUtils.showToast(((BaseResponse) resp).getMessage());
                                        // RESULT_OK is set only after a successful save; "continue
                                        // editing" closes without setting a result here.
                                        setResult(RESULT_OK);
                                        finish();
                                    });
                }
                break;
        }
    }
}
