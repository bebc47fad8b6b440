/*
 * Collects a doctor's basic identity details (name, ID type and number, avatar, title, years in
 * practice, specialties, and on the offline path region, hospital and department) and checks them
 * before opening UploadMedicalLicenseAct. initialData fills the form from an incoming
 * DocProfileBean and wires the ID-type and specialty editors. onViewClicked fetches each option
 * list through a presenter and keeps the chosen ids in fields, where zero means nothing is chosen.
 * On "next", the offline path copies everything into docProfile and hands it on, while the other
 * path sends updateProfile and moves on only in its success callback. Both back routes go through
 * alert.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.king.signature.util.BitmapUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.ImprvInfo.DepartmentsResp;
import com.obmevio.bailuyiguan.bean.ImprvInfo.DoctorLevelsResp;
import com.obmevio.bailuyiguan.bean.ImprvInfo.HospitalRegionsResp;
import com.obmevio.bailuyiguan.bean.ImprvInfo.HospitalsResp;
import com.obmevio.bailuyiguan.bean.MyHosptl.DoctorOfficeResp.DoctorBean;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocProfileBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetDoctorOptions;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.WorkTimesResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.LicenseCheckingProgressView;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.uVerify.login.OneKeyLoginActivity;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.ImageTextView;
import com.obmevio.bailuyiguan.ui.activities.PhotoActivity;
import com.obmevio.bailuyiguan.ui.activities.ProfessionalFieldEditor;
import com.obmevio.bailuyiguan.ui.activities.UploadMedicalLicenseAct;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.AppQuit;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelector2;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelectorConfig;
import com.example.public_lib.ImageUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx_activity_result2.RxActivityResult;

/**
 * 完善身份-基础资料
 */
public class BasicInfoAct extends BaseActivity {
    @BindView(R.id.pv_basic_info)
    LicenseCheckingProgressView pv_basic_info;
    @BindView(R.id.iv_add_photo)
    ImageView ivAddPhoto;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.iv_photo_sample)
    ImageView ivPhotoSample;
    @BindView(R.id.ll_select_hospital)
    LinearLayout ll_select_hospital;
    @BindView(R.id.tv_hospital_name)
    TextView tv_hospital_name;
    @BindView(R.id.ll_city_and_hospital)
    LinearLayout ll_city_and_hospital;
    @BindView(R.id.tv_doctor_name)
    EditText tvDoctorName;
    @BindView(R.id.ll_select_city)
    LinearLayout ll_select_city;
    @BindView(R.id.tv_city_name)
    TextView tv_city_name;
    @BindView(R.id.ll_select_department)
    LinearLayout llSelectDepartment;
    @BindView(R.id.tv_department_name)
    TextView tvDepartmentName;
    @BindView(R.id.itv_id_type)
    ImageTextView itvIdType;
    @BindView(R.id.ll_select_level)
    LinearLayout llSelectLevel;
    @BindView(R.id.tv_level_name)
    TextView tvLevelName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.tv_working_years_name)
    TextView tvWorkingYearsName;
    @BindView(R.id.ll_select_working_years)
    LinearLayout llSelectWorkingYears;
    @BindView(R.id.tv_add_disease)
    TextView tvAddDisease;
    @BindView(R.id.flex_doc_special)
    FlexboxLayout flexDocSpecial;
    private boolean isAvatarUploaded;
    /**
     * Server-side name from the latest avatar upload. It stays empty until an upload callback
     * fires, which lets the offline submit tell that a prefilled avatar has not been uploaded yet.
     */
    private String remoteFileName = "";
    /**
     * Shared by the region picker and the department picker. Whichever picker was built last is
     * the one its commit button dismisses and reads.
     */
    private OptionsPickerView departmentPkv;
    private OptionsPickerView workTimePkv;
    private OptionsPickerView levelPkv;
    /**
     * Holds the ID-type picker, which is rebuilt on each tap of itvIdType.
     */
    private OptionsPickerView consultationDurationPkv;
    /**
     * The selection ids from here to workingYearsId stay 0 until something is chosen. Submit
     * rejects 0 for levelId and workingYearsId, and the other ids are sent as they are.
     */
    private int cityId;
    private int provinceId;
    private int hospitalId;
    private int departmentId;
    private int levelId;
    private int workingYearsId;
    /**
     * Sent as 1 unless the incoming profile carries a type string or the user picks from the
     * ID-type picker.
     */
    private int selectedIdType = 1;
    /**
     * 已选择的擅长疾病
     */
    private List<DoctorBean.DiseasesBean> selectedDiseases = new ArrayList<>();
    /**
     * May be replaced by the bean from the intent. The non-offline submit reads its province, city
     * and hospital ids from this bean, not from the fields above.
     */
    private DocProfileBean docProfile = new DocProfileBean();
    /**
     * Only the value 1 makes the ID number mandatory. It stays 0 until the getDoctorOptions
     * callback runs, so an earlier submit skips that check.
     */
    private int idCardRequired;

    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }


    /**
     * Prefills the form from extras, then wires the ID-type and specialty editors. The name is
     * always prefilled when a profile is present, but the other fields are prefilled only on the
     * offline path.
     */
    @Override
    protected void initialData(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            // Null when the extra is absent; the else branch below swaps in an empty bean so later
            // setter calls have a target.
            docProfile = (DocProfileBean) bundle.getSerializable("docProfile");
            register_from_offline = bundle.getBoolean("register_from_offline", false);
            if (null != docProfile) {
                tvDoctorName.setText(docProfile.getDocName());//姓名
                // Offline registration hides the progress view and shows the region and hospital
                // rows, which the other path never displays.
                if (register_from_offline) {//线下
                    pv_basic_info.setVisibility(View.GONE);
                    ll_city_and_hospital.setVisibility(View.VISIBLE);
                    // Without a type string, the default selectedIdType of 1 is kept.
                    if (!TextUtils.isEmpty(docProfile.getId_card_type_str())) {//证件类型
                        itvIdType.setText(docProfile.getId_card_type_str());
                        selectedIdType = docProfile.getId_card_type();
                    }
                    etIdCard.setText(UiUtils.getStringEmpty(docProfile.getId_card()));//证件号码
                    if (!TextUtils.isEmpty(docProfile.getAvatar_url())) {//头像
                        AppImageLoader.loadImg(mActivity, docProfile.getAvatar_url(), ivAddPhoto);
                    }
                    // Only positive ids count as chosen, so a zero or negative value leaves the
                    // row empty and the id at 0.
                    if (docProfile.getDepartment_id() > 0) {//科室
                        departmentId = docProfile.getDepartment_id();
                        tvDepartmentName.setText(UiUtils.getStringEmpty(docProfile.getDepartment_str()));
                    }
                    if (docProfile.getLevel() > 0) {//职称
                        levelId = docProfile.getLevel();
                        tvLevelName.setText(UiUtils.getStringEmpty(docProfile.getLevel_str()));
                    }
                    // Province and city are restored together only when both are positive, shown
                    // as "province city" joined by a space.
                    if (docProfile.getDocProvinceId() > 0 && docProfile.getDocCityId() > 0) {//省市
                        provinceId = docProfile.getDocProvinceId();
                        cityId = docProfile.getDocCityId();
                        tv_city_name.setText(String.format("%s %s", UiUtils.getStringEmpty(docProfile.getProvince_str()),//省
                                UiUtils.getStringEmpty(docProfile.getCity_str())));//市
                    }
                    if (docProfile.getDocHospitalId() > 0) {//医院
                        hospitalId = docProfile.getDocHospitalId();
                        tv_hospital_name.setText(UiUtils.getStringEmpty(docProfile.getHospital_str()));
                    }
                }
            } else {
                // Bundle present but without a profile: use a blank bean. With no bundle at all,
                // the field keeps its initial blank bean.
                docProfile = new DocProfileBean();
            }
        }
        //添加专长
        FlexboxLayout.LayoutParams params1 = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_28));
        // Shared by every specialty chip: wrap-content width, 28dp height, and 10dp right and
        // bottom margins so the chips space out as the flexbox wraps them.
        params1.setMargins(0, 0, UiUtils.getDimens(R.dimen.dp_10), UiUtils.getDimens(R.dimen.dp_10));
        // The ID-type click listener is attached only inside this callback, so taps on itvIdType
        // before the options arrive do nothing here.
        Req.get(mActivity, DoctorPresenter.class).getDoctorOptions(UserConfig.getUserSessionId(), options -> {

            idCardRequired = options.getId_card_required();//是否需要证件信息

            itvIdType.setOnClickListener(v -> {//证件类型
                final List<RespOfGetDoctorOptions.IdCardTypesBean> items = options.getId_card_types();
                // The callback index options11 selects from the same items list, and both the
                // displayed name and selectedIdType are taken from that entry.
                consultationDurationPkv = PickViewUtil.generatePickByCustomView(BasicInfoAct.this, items, (options11, option2, options3) -> {
                    consultationDurationPkv.dismiss();
                    itvIdType.setText(items.get(options11).getName());
                    selectedIdType = items.get(options11).getId();
                }, R.layout.pv_consultation_amount, pickerView -> {
                    TextView tv_pv_title = pickerView.findViewById(R.id.tv_pv_title);
                    tv_pv_title.setText("请选择证件类型");
                    TextView tv_pv_commit = pickerView.findViewById(R.id.tv_pv_commit);
                    // The layout's own commit button dismisses the picker and calls returnData,
                    // which hands the current position to the selection callback above.
                    tv_pv_commit.setOnClickListener(v1 -> {
                        consultationDurationPkv.dismiss();
                        consultationDurationPkv.returnData();
                        // Reports the click to Sensors Analytics auto-tracking; the other
                        // trackViewOnClick calls in this class do the same.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                    });
                }, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });
        tvAddDisease.setOnClickListener(v -> {//添加专长
            // Passes the current selection to ProfessionalFieldEditor so the editor starts from
            // it. The result is handled through RxActivityResult instead of onActivityResult.
            RxActivityResult.on(mActivity).startIntent(new Intent(mActivity, ProfessionalFieldEditor.class).putExtra("selectedDiseases", (Serializable) selectedDiseases)).subscribe(result -> {
                switch (result.resultCode()) {
                    case Activity.RESULT_OK:
                        // All chips are cleared before rebuilding, so editing several times does
                        // not duplicate them.
                        flexDocSpecial.removeAllViews();
                        Intent data1 = result.data();
                        Bundle bundle11 = data1.getExtras();
                        // If the result carries no extras, the previous selection is kept and
                        // simply redrawn.
                        if (bundle11 != null) {
                            List<DoctorBean.DiseasesBean> selectedDiseasesChange = (List<DoctorBean.DiseasesBean>) bundle11.getSerializable("selectedDiseasesChange");
                            // The returned list replaces the selection wholesale instead of being
                            // merged with it.
                            selectedDiseases = selectedDiseasesChange;
                        }

                        for (DoctorBean.DiseasesBean s : selectedDiseases) {
                            CheckBox checkBox = new CheckBox(mActivity);
                            checkBox.setText(s.getName());
                            // The chip's tag holds the disease id.
                            checkBox.setTag(s.getId());
                            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                            // Removing the button drawable leaves only text on the styled
                            // background, so the CheckBox reads as a tag, not a tick box.
                            checkBox.setButtonDrawable(null);
                            checkBox.setGravity(Gravity.CENTER_VERTICAL);
                            checkBox.setTextColor(Color.parseColor("#999999"));
                            checkBox.setPadding(UiUtils.getDimens(R.dimen.dp_15), 0, UiUtils.getDimens(R.dimen.dp_15), 0);
                            checkBox.setBackground(UiUtils.getDrawable(R.drawable.bg_shape_stroke_999999_radius_dp4));
                            flexDocSpecial.addView(checkBox, params1);
                        }
                        break;
                    default:
                        break;
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * @return 已选擅长ids
     */
    private String getDiseaseIds() {
        // Joins the specialties for the server. A positive id is used as is; otherwise the name is
        // sent in its place.
        StringBuilder ids = new StringBuilder();
        for (DoctorBean.DiseasesBean diseasesBean : selectedDiseases) {
            int id = diseasesBean.getId();
            // For example, ids 3 and 0 (the latter named X) give "3,X," here, with a comma after
            // every entry. The builder is then passed to ConvertUtils.toStrWithoutLastComma.
            ids.append(String.format("%s,", id > 0 ? id : diseasesBean.getName()));
        }
        return ConvertUtils.toStrWithoutLastComma(ids);
    }

    @Override
    protected String getActTitle() {
        return "认证资质";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_basic_info;
    }

    /**
     * One handler for all the form rows. Each case either fetches options and builds a picker, or
     * validates and submits.
     */
    @OnClick({R.id.iv_add_photo, R.id.tv_next_step, R.id.iv_photo_sample, R.id.ll_select_department, R.id.ll_select_level, R.id.ll_select_working_years, R.id.ll_select_hospital, R.id.ll_select_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_photo:
                // A single image, cropped to 1:1, picked from a gallery that also offers the
                // camera.
                ImageSelector2.selectPhoto(ImageSelectorConfig.get(this).setOpenCamera(false).setGalleryWithCamera(true).setCrop(true, 1, 1)
                        .setMaxSelectNum(1), new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        List<String> images = ConvertUtils.convertList(result, LocalMedia::getAvailablePath);
                        // After a successful upload, remoteFileName and the preview come from the
                        // server's reply, not from the local file.
                        Req.uploadSelectedImages(images, mActivity, (fullUrl, remoteFileName1, localFilePath) -> {
                            isAvatarUploaded = true;
                            remoteFileName = remoteFileName1;
                            AppImageLoader.loadImg(mActivity, fullUrl, ivAddPhoto);
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            // Checks run in order, and the first failure shows a toast and returns. The order is:
            // name, ID number (only when required), title, years in practice, specialties, and
            // then, offline, the city.
            case R.id.tv_next_step:
                if (ConvertUtils.getString(tvDoctorName).isEmpty()) {
                    UiUtils.showToast("请输入您的姓名");
                    return;
                }
                if (idCardRequired == 1) {
                    if (ConvertUtils.getString(etIdCard).isEmpty()) {
                        UiUtils.showToast("请输入证件号码");
                        return;
                    }
                }
                if (levelId == 0) {
                    UiUtils.showToast("请选择职称");
                    return;
                }

                if (workingYearsId == 0) {
                    UiUtils.showToast("请选择执业时长");
                    return;
                }

                // At least one specialty must be added through the editor before submitting.
                if (selectedDiseases.size() <= 0) {
                    UiUtils.showToast("请添加擅长");
                    return;
                }
                if (register_from_offline) {
                    // This tests the displayed city text, not cityId.
                    if (ConvertUtils.getString(tv_city_name).isEmpty()) {
                        UiUtils.showToast("所在城市不能为空");
                        return;
                    }
                    // The profile had an avatar URL but nothing was uploaded in this session. The
                    // return below keeps the save from running twice: it runs only once the
                    // snapshot upload succeeds.
                    if (TextUtils.isEmpty(remoteFileName)
                            && !TextUtils.isEmpty(docProfile.getAvatar_url())) {//已有头像但尚未重新上传
                        // Captures what the ImageView currently shows and saves it as a PNG at
                        // quality 100 so it can be uploaded like a picked photo.
                        Bitmap bitmap = ImageUtils.getBitmapFromView(ivAddPhoto);//所见所得
                        String imagePath = BitmapUtil.saveImage(mActivity, bitmap, 100, "PNG");
                        Req.uploadSelectedImages(Arrays.asList(imagePath), mActivity, (fullUrl, remoteFileName1, localFilePath) -> {
                            isAvatarUploaded = true;
                            remoteFileName = remoteFileName1;
                            saveDocProfileToUpload();
                        });
                        return;
                    }
                    // Reached when an avatar was uploaded here or the profile has none, so
                    // remoteFileName may still be empty.
                    saveDocProfileToUpload();
                } else {
                    // Sends the profile straight to the server. Province, city and hospital come
                    // from docProfile, because this path has no region or hospital rows.
                    // remoteFileName may be empty if no avatar was picked.
                    Req.get(mActivity, DoctorPresenter.class).updateProfile(mActivity, UserConfig.getUserSessionId(), remoteFileName,
                            ConvertUtils.getString(tvDoctorName),
                            0, docProfile.getDocProvinceId(), docProfile.getDocCityId(),
                            docProfile.getDocHospitalId(),
                            levelId, workingYearsId, departmentId, getDiseaseIds(), selectedIdType, ConvertUtils.getString(etIdCard), responseOfCommit -> {
                                //上传资质
                                Bundle bundle = new Bundle();
                                // Tells UploadMedicalLicenseAct it is reached from sign-up. This
                                // path omits the register_from_offline and docProfile extras that
                                // the offline path adds.
                                bundle.putBoolean("isSignup", true);
                                startNewAct(UploadMedicalLicenseAct.class, bundle);
                            });
                }
                break;
            case R.id.iv_photo_sample:
                PhotoActivity.start(mActivity, R.drawable.img_avatar_big);
                break;
            case R.id.ll_select_city:
                // The response arrives untyped and is cast to HospitalRegionsResp.
                userPresenter.getRegions(mActivity, UserConfig.getUserSessionId(), o -> {
                    final HospitalRegionsResp hospitalProvinceResp = (HospitalRegionsResp) o;
                    List<HospitalRegionsResp.RegionsBean> regionsBeans = hospitalProvinceResp.getRegions();
                    if (regionsBeans != null) {
                        // Two-level picker: provinces come from getRegions, and each province's
                        // city names come from the nested getTotalCity list.
                        departmentPkv = PickViewUtil.generatePickByCustomView(mActivity, regionsBeans, hospitalProvinceResp.getTotalCity(), (options1, option2, options3) -> {
                            departmentPkv.dismiss();
                            // City ids are nested in the same shape as the names. For example,
                            // options1 = 2 and option2 = 0 give the first city of the third
                            // province.
                            int eventCityId = hospitalProvinceResp.getTotalCityId().get(options1).get(option2);
                            // Hospital and department belong to the old city, so both are cleared.
                            // The hospital id is also cleared in docProfile, because the
                            // department row reads it from there.
                            if (cityId != eventCityId) {//城市与旧不一致 医院科室数据都要重置
                                hospitalId = 0;
                                tv_hospital_name.setText("");
                                docProfile.setDocHospitalId(hospitalId);

                                departmentId = 0;
                                tvDepartmentName.setText("");
                            }
                            // Province id comes from the region bean; city id comes from the
                            // nested id list.
                            provinceId = regionsBeans.get(options1).getId();
                            cityId = eventCityId;
                            tv_city_name.setText(String.format("%s %s", regionsBeans.get(options1)
                                    .getPickerViewText(), hospitalProvinceResp.getTotalCity().get(options1).get(option2)));
                        }, R.layout.layout_registration_select_area, pickerView -> {
                            TextView tv_pv_commit = pickerView.findViewById(R.id.tv_finish);
                            tv_pv_commit.setOnClickListener(v -> {
                                departmentPkv.returnData();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }, 0);
                    }
                });
                break;
            case R.id.ll_select_hospital://医院
                // A hospital can only be chosen within a city, which SelectHospitalAct receives
                // through the "cityId" extra.
                if (cityId > 0) {
                    // Subscribes to the RxBus event before SelectHospitalAct is opened, so the
                    // selection posted from that screen is received here. Each tap adds another
                    // subscription through addSubscription.
                    addSubscription(RxBus.get().toFlowable(HospitalsResp.HospitalsBean.class).subscribe(hospitalBean -> {
                        // A different hospital makes the chosen department invalid, so it is
                        // cleared.
                        if (hospitalId != hospitalBean.getId()) {//医院切换
                            departmentId = 0;
                            tvDepartmentName.setText("");
                        }
                        hospitalId = hospitalBean.getId();
                        // Id 0 is shown as a placeholder meaning no practice institution.
                        tv_hospital_name.setText(hospitalId == 0 ? "暂无我的执业机构" : hospitalBean.getName());
                        // Mirrored into docProfile, because the department row reads the hospital
                        // id from the bean.
                        docProfile.setDocHospitalId(hospitalId);
                    }));
                    Bundle bundle = new Bundle();
                    bundle.putInt("cityId", cityId);
                    startNewAct(SelectHospitalAct.class, bundle);
                } else {
                    UiUtils.showToast("请选择所在区域");
                }
                break;
            case R.id.ll_select_department:
                // Read from docProfile rather than hospitalId. On the non-offline path this is
                // whatever the incoming profile carried, and 0 blocks the department picker.
                int docHospitalId = docProfile.getDocHospitalId();
                if (docHospitalId == 0) {//并无可选医院
                    UiUtils.showToast(register_from_offline ? "请选择执业医院" : "暂无科室可选");
                    return;
                }
                //加载科室列表
                userPresenter.getDepartments(mActivity, UserConfig.getUserSessionId(), docHospitalId,
                        o -> {
                            final DepartmentsResp departmentsResp = (DepartmentsResp) o;
                            final List regions = departmentsResp.getDepartments();
                            // The picker appears only when the list is non-empty and the response
                            // marks departments as available; otherwise a toast is shown.
                            if (regions.size() > 0 && departmentsResp.isDepartmentAvail()) {//科室可用
                                departmentPkv = PickViewUtil.generatePickByCustomView(mActivity, regions, departmentsResp.getTotalDepartment(), (options1, option2, options3) -> {
                                    departmentPkv.dismiss();
                                    // The department id and name are read with the same
                                    // [options1][option2] indices from their parallel nested
                                    // lists.
                                    departmentId = departmentsResp.getTotalDepartmentId().get(options1).get(option2);
                                    tvDepartmentName.setText(departmentsResp.getTotalDepartment().get(options1).get(option2));
                                }, R.layout.layout_registration_select_department, pickerView -> {
                                    TextView tv_pv_commit = pickerView.findViewById(R.id.tv_finish);
                                    tv_pv_commit.setOnClickListener(v -> {
                                        departmentPkv.returnData();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    });
                                }, 0);
                            } else {
                                UiUtils.showToast("暂无科室");
                            }
                        });
                break;
            case R.id.ll_select_level:
                // Titles load on every tap; an empty list shows no picker and no toast.
                Req.get(mActivity, DoctorPresenter.class).getLevels(mActivity, UserConfig.getUserSessionId(), o -> {
                    final DoctorLevelsResp doctorLevelsResp = (DoctorLevelsResp) o;
                    List<DoctorLevelsResp.LevelsBean> regions = doctorLevelsResp.getLevels();
                    if (regions.size() > 0) {
                        levelPkv = PickViewUtil.generatePickByCustomView(mActivity, regions, (options1, option2, options3) -> {
                            levelPkv.dismiss();
                            // levelId becomes non-zero here, which is what lets the title check in
                            // submit pass.
                            levelId = regions.get(options1).getId();
                            tvLevelName.setText(regions.get(options1).getName());
                        }, R.layout.layout_registration_select_level, pickerView -> {
                            TextView tv_pv_commit = pickerView.findViewById(R.id.tv_finish);
                            tv_pv_commit.setOnClickListener(v -> {
                                levelPkv.returnData();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });

                        }, 0);
                    }
                });
                break;
            case R.id.ll_select_working_years:
                // Practice durations load on every tap; as with titles, an empty list does
                // nothing.
                Req.get(mActivity, DoctorPresenter.class).getWorkTimes(mActivity, UserConfig.getUserSessionId(), o -> {
                    final WorkTimesResp departmentsResp = (WorkTimesResp) o;
                    final List<WorkTimesResp.WorkTimesBean> regions = departmentsResp.getWork_times();
                    if (regions.size() > 0) {
                        workTimePkv = PickViewUtil.generatePickByCustomView(mActivity, regions, (options1, option2, options3) -> {
                            workTimePkv.dismiss();
                            // workingYearsId becomes non-zero here, which is what the
                            // years-in-practice check in submit needs.
                            workingYearsId = regions.get(options1).getId();
                            tvWorkingYearsName.setText(regions.get(options1).getName());
                        }, R.layout.layout_registration_select_work_time, pickerView -> {
                            TextView tv_pv_commit = pickerView.findViewById(R.id.tv_finish);
                            tv_pv_commit.setOnClickListener(v -> {
                                workTimePkv.returnData();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }, 0);
                    }
                });
                break;
        }
    }

    /**
     * 缓存提交完善信息数据-上传资质,所有操作线下保存
     */
    private void saveDocProfileToUpload() {
        // Copies every form value into the shared docProfile. No request is made here: the bean
        // travels as a Serializable extra, so everything the next screen needs must be set before
        // startNewAct.
        docProfile.setDocName(ConvertUtils.getString(tvDoctorName));
        docProfile.setDocProvinceId(provinceId);
        docProfile.setDocCityId(cityId);
        docProfile.setDocHospitalId(hospitalId);
        docProfile.setId_card(ConvertUtils.getString(etIdCard));
        // remoteFileName may be empty if no avatar was picked and the profile had none.
        docProfile.setAvatar(remoteFileName);
        docProfile.setLevel(levelId);
        docProfile.setId_card_type(selectedIdType);
        docProfile.setWork_time(workingYearsId);
        docProfile.setDiseases(getDiseaseIds());
        docProfile.setDepartment_id(departmentId);
        //上传资质
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSignup", true);
        // These flags tell UploadMedicalLicenseAct that it is on the offline path, together with
        // the filled profile.
        bundle.putBoolean("register_from_offline", true);
        bundle.putSerializable("docProfile", docProfile);
        startNewAct(UploadMedicalLicenseAct.class, bundle);
    }

    /**
     * Read from the "register_from_offline" extra with a default of false. It decides prefilling,
     * which submit path runs, and how back navigation behaves.
     */
    private boolean register_from_offline;

    @Override
    public void appTitleReturnEvent() {
        // The title-bar back button and the system back key behave the same way.
        alert();
    }

    @Override
    public void onBackPressed() {
        alert();
    }

    /**
     * Offline registration simply closes the screen. Otherwise a confirmation dialog is shown.
     */
    private void alert() {
        if (register_from_offline) {
            finish();
            return;
        }
        // The dialog can't be cancelled, so the user must choose. Its negative button calls
        // AppQuit.CloseApp and then starts OneKeyLoginActivity.
        SimpleAlert.with()
                .setTitle("温馨提示")
                .setMsg("您需要完善基本的信息才可以使用示例医馆医生端。确认退出吗？")
                .setPositive("完善并继续使用")
                .setNegative("退出", dialog -> {
                    AppQuit.CloseApp();
                    startNewAct(OneKeyLoginActivity.class);
                })
                .setCancelable(false)
                .show(mActivity);
    }
}
