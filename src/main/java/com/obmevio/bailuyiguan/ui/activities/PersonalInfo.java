/*
 * Lets a doctor view and edit their profile: name, sex, ID type and number, area, hospital,
 * department, title and avatar. initialData loads the profile into the shared doctor bean and the
 * text views, then loads the doctor options. Each chooser writes the chosen ids into doctor and
 * the chosen labels into the views. Area, hospital and department depend on each other: hospital
 * needs a city id, and department needs a hospital id. Save checks the view texts, sends the
 * bean's ids and the uploaded avatar name, stores some labels locally, refreshes the chat user
 * cache and then closes.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.ImprvInfo.DepartmentsResp;
import com.obmevio.bailuyiguan.bean.ImprvInfo.DoctorLevelsResp;
import com.obmevio.bailuyiguan.bean.ImprvInfo.HospitalRegionsResp;
import com.obmevio.bailuyiguan.bean.ImprvInfo.HospitalsResp;
import com.obmevio.bailuyiguan.bean.PrsnlCntr.DoctorProfileResp;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetDoctorOptions;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectHospitalAct;
import com.obmevio.bailuyiguan.mvp.util.AppSPUtils;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.ImageTextView;
import com.obmevio.bailuyiguan.ui.activities.docpre.GenderUtil;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelector2;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Most clicks do nothing until doctor is set by the profile response, because every chooser and
 * the save step read and write that bean.
 */
public class PersonalInfo extends BaseActivity {
    /**
     * Request code checked in onActivityResult for a returned "NEWNAME" extra.
     */
    private static final int CODE_SAVED = 6666;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.rl_choose_sex)
    RelativeLayout rlChooseSex;
    @BindView(R.id.rl_choose_hospital)
    RelativeLayout rlChooseHospital;
    @BindView(R.id.rl_choose_doctor_class)
    RelativeLayout rlChooseDoctorClass;
    @BindView(R.id.rl_choose_doctor_level)
    RelativeLayout rlChooseDoctorLevel;
    @BindView(R.id.rl_is_review)
    RelativeLayout rlIsReview;
    @BindView(R.id.rl_user_avatar)
    RelativeLayout rlUserAvatar;
    @BindView(R.id.rl_choose_area)
    RelativeLayout rlChooseArea;
    @BindView(R.id.tv_username)
    EditText etUsername;
    @BindView(R.id.tv_usersex)
    TextView tvUserSex;
    @BindView(R.id.tv_user_hospital)
    TextView tvUserHospital;
    @BindView(R.id.tv_userclass)
    TextView tvUserClass;
    @BindView(R.id.tv_userlevel)
    TextView tvUserLevel;
    @BindView(R.id.tv_show_review_msg)
    TextView tvShowReviewMsg;
    @BindView(R.id.tv_userarea)
    TextView tvUserArea;
    @BindView(R.id.iv_useravatar)
    RoundedImageView ivUserAvatar;
    @BindView(R.id.itv_id_type)
    ImageTextView itvIdType;
    @BindView(R.id.et_user_id_card)
    EditText etUserIdCard;

    /**
     * Filled by initialData and changed in place by each chooser. Its ids, not the view texts, are
     * what save sends.
     */
    private DoctorProfileResp.DoctorBean doctor;//医生数据表

    /**
     * Index i here lines up with index i in mCityNames and mCityIds. The picker's province
     * position picks from all three lists.
     */
    private List<HospitalRegionsResp.RegionsBean> mProvinces; //省份数据
    /**
     * One list of city names per province, in the same order as mProvinces. These are the picker's
     * second column.
     */
    private List<List<String>> mCityNames; // 全部城市的名称
    private List<List<Integer>> mCityIds;  // 全部城市的id
    /**
     * Counts RxBus subscriptions made by chooseHospital. It stays at 1 after the first one, so
     * later taps add no more subscribers.
     */
    private int time;
    /**
     * Empty until an avatar upload succeeds. Save sends it either way, and it is copied into the
     * chat portrait only when non-empty.
     */
    private String remoteFileName = "";
    /**
     * Shared by both setPkv overloads. Only the most recently built picker is dismissed by the
     * callbacks.
     */
    private OptionsPickerView pkv;
    private OptionsPickerView consultationDurationPkv;
    /**
     * Save requires an ID number only when this equals 1. It stays 0 until the doctor options
     * response arrives.
     */
    private int idCardRequired;

    @Override
    public void initialData(Intent intent) {
        // The options request runs inside this callback, so the ID-type click listener exists only
        // after both responses have arrived. Tapping the ID type earlier does nothing.
        Req.get(mActivity, DoctorPresenter.class).getDocProfile(UserConfig.getUserSessionId(), resp -> {
            doctor = resp.getDoctor();
            // A province of "未设置" ("not set") shows as blank, so the area label then reads only
            // the city name.
            String provinceStr = "未设置".equals(doctor.getProvince_name()) ? "" : doctor.getProvince_name();

            etUsername.setText(doctor.getName());
            etUsername.setEnabled(UserConfig.getAuthState() != 4);
            tvUserSex.setText(doctor.getSex_desc());
            rlChooseSex.setEnabled(UserConfig.getAuthState() != 4);
            itvIdType.setText(doctor.getId_card_type_str());
            etUserIdCard.setText(doctor.getId_card());
            etUserIdCard.setEnabled(UserConfig.getAuthState() != 4);
            tvUserArea.setText(String.format("%s%s", provinceStr, doctor.getCity_name()));
            tvUserHospital.setText(doctor.getHospital_name());
            tvUserClass.setText(doctor.getDepartment_name());
            tvUserLevel.setText(doctor.getLevel_desc());
            AppImageLoader.loadImg(this, doctor.getAvatar_url(), ivUserAvatar);
            Req.get(mActivity, DoctorPresenter.class).getDoctorOptions(UserConfig.getUserSessionId(), option -> {
                idCardRequired = option.getId_card_required();
                itvIdType.setOnClickListener(view -> {
                    if (UserConfig.getAuthState() != 4) {
                        List<RespOfGetDoctorOptions.IdCardTypesBean> reList = option.getId_card_types();
                        // A one-column picker over the option's ID types. The chosen position sets
                        // both the label and doctor's id_card_type from the same list entry.
                        consultationDurationPkv = PickViewUtil.generatePickByCustomView(PersonalInfo.this, reList, (options1, options2, options3) -> {
                            consultationDurationPkv.dismiss();
                            itvIdType.setText(reList.get(options1).getName());
                            doctor.setId_card_type(reList.get(options1).getId());
                        }, R.layout.pv_consultation_amount, v -> {
                            ((TextView) v.findViewById(R.id.tv_pv_title)).setText("请选择证件类型");
                            v.findViewById(R.id.tv_pv_commit).setOnClickListener(view1 -> {
                                consultationDurationPkv.dismiss();
                                // returnData passes the wheel's current position to the select
                                // callback above, which shows the choice. So the commit button and
                                // a direct selection end the same way.
                                consultationDurationPkv.returnData();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                            });

                        }, 0);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            });
        });
    }

    @OnClick({R.id.rl_user_avatar, R.id.rl_choose_sex, R.id.rl_choose_area, R.id.rl_choose_hospital, R.id.rl_choose_doctor_class, R.id.rl_choose_doctor_level, R.id.btn_save})
    @Override
    public void onClick(View v) {
        // Before the profile loads, the click is still tracked, but every chooser is skipped
        // because they would all dereference doctor.
        if (doctor == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        switch (v.getId()) {
            case R.id.rl_user_avatar:
                // Picks one image from the gallery, with a camera entry, cropped 1:1. It is
                // uploaded at once, and the returned remote name is kept for save.
                ImageSelector2.selectPhoto(ImageSelectorConfig.get(this).setOpenCamera(false).setGalleryWithCamera(true).setCrop(true, 1, 1).setMaxSelectNum(1), new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        Req.uploadSelectedImages(ConvertUtils.convertList(result, LocalMedia::getAvailablePath), mActivity, (url, remoteFileName, urlWithAuth) ->
                        {
                            // Only the remote file name is sent on save. The url is used just to
                            // preview the new avatar.
                            PersonalInfo.this.remoteFileName = remoteFileName;
                            AppImageLoader.loadImg(PersonalInfo.this, url, ivUserAvatar);
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.rl_choose_sex:
                // The position in the description list also indexes the code list, so GenderUtil's
                // two lists must stay in the same order.
                setPkv((option1, options2, options3) -> {
                    String s = GenderUtil.getGenderDescs().get(option1);
                    doctor.setSex(GenderUtil.getGenderCodes().get(option1));
                    tvUserSex.setText(s);
                }, GenderUtil.getGenderDescs(), "选择性别");

                break;
            case R.id.rl_choose_hospital:
                chooseHospital();
                break;
            case R.id.rl_choose_doctor_class:
                chooseDoctorClass();
                break;
            case R.id.rl_choose_doctor_level:
                chooseDoctorLevel();
                break;
            case R.id.rl_choose_area:
                chooseArea();
                break;
            case R.id.btn_save:
                // The checks run in form order and stop at the first empty field. Each return
                // tracks the click itself, because it skips the tracking call at the end.
                if (ConvertUtils.getString(etUsername).isEmpty()) {
                    UiUtils.showToast("姓名不能为空");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (ConvertUtils.getString(tvUserSex).isEmpty()) {
                    UiUtils.showToast("性别不能为空");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (idCardRequired == 1 && ConvertUtils.getString(etUserIdCard).isEmpty()) {
                    UiUtils.showToast("请输入证件号码");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (ConvertUtils.getString(tvUserArea).isEmpty()) {
                    UiUtils.showToast("地区不能为空");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (ConvertUtils.getString(tvUserHospital).isEmpty()) {
                    UiUtils.showToast("执业医院不能为空");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (ConvertUtils.getString(tvUserClass).isEmpty()) {
                    UiUtils.showToast("科室不能为空");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (ConvertUtils.getString(tvUserLevel).isEmpty()) {
                    UiUtils.showToast("职称不能为空");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Ids come from doctor, not from the labels. The name and ID number are read from
                // the edit texts and trimmed.
                Req.get(mActivity, DoctorPresenter.class).updateProfile(mActivity, UserConfig.getUserSessionId(), remoteFileName, etUsername.getText().toString().trim(), doctor.getSex(), doctor.getProvince_id(), doctor.getCity_id(), doctor.getHospital_id(), doctor.getLevel(), 0, doctor.getDepartment_id(), "", doctor.getId_card_type(), ConvertUtils.getString(etUserIdCard), o -> {
                    AppSPUtils.getInstance(mActivity).putString("doctorName", etUsername.getText().toString().trim());
                    AppSPUtils.getInstance(mActivity).putString("doctorHospital", tvUserHospital.getText().toString().trim());
                    String strClass = tvUserClass.getText().toString().trim();
                    if (strClass.length() > 0) {
                        // Keeps the text after the first space. With "Surgery Cardiology", indexOf
                        // gives 7 and the result is "Cardiology". With no space, indexOf gives -1
                        // and the start is 0, so the whole text is kept.
                        String departmentName = strClass.substring(strClass.indexOf(" ") + 1);
                        AppSPUtils.getInstance(mActivity).putString("doctorClass", departmentName);
                    }

                    // The chat user cache is refreshed only if the avatar or the name really
                    // changed. If the current user has no cached info, this step is skipped.
                    UserInfo userInfo = RCUtils.getUserInfo(RCUtils.getCurrentUserId());
                    if (userInfo != null) {
                        boolean refreshFlag = false;
                        //更新用户头像
                        if (!TextUtils.isEmpty(remoteFileName)) {
                            userInfo.setPortraitUri(Uri.parse(remoteFileName));
                            refreshFlag = true;
                        }
                        String name = etUsername.getText().toString().trim();
                        if (!TextUtils.isEmpty(name) && !TextUtils.equals(name, userInfo.getName())) {
                            userInfo.setName(name);
                            refreshFlag = true;
                        }

                        if (refreshFlag) {
                            RCUtils.refreshUserInfoCache(userInfo);
                        }
                    }
                    // finish runs only in the success callback, so a failed update leaves the
                    // screen open.
                    finish();
                });
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //选择科室
    private void chooseDoctorClass() {
        // Departments are listed per hospital, so a zero hospital id means no hospital is chosen
        // yet.
        if (doctor.getHospital_id() != 0) {
            userPresenter.getDepartments(mActivity, UserConfig.getUserSessionId(), doctor.getHospital_id(), o->{
                    DepartmentsResp departmentsResp = (DepartmentsResp) o;
                    List departments = departmentsResp.getDepartments();
                    // Two-column picker: departments first, then getTotalDepartment's nested
                    // names. The id comes from getTotalDepartmentId at the same
                    // [option1][options2] position, so those lists must have the same shape.
                    if (departments.size() > 0 && departmentsResp.isDepartmentAvail()) {
                        setPkv((option1, options2, options3) -> {
                            doctor.setDepartment_id(departmentsResp.getTotalDepartmentId().get(option1).get(options2));
                            tvUserClass.setText(departmentsResp.getTotalDepartment().get(option1).get(options2));
                        }, departments, departmentsResp.getTotalDepartment(), "选择科室");
                    } else {
                        UiUtils.showToast("暂无科室");
                    }
                });
        } else {
            ToastUtil.showToast("请先选择医院");
        }
    }

    //选择地区
    private void chooseArea() {
            // Rebuilds the city lists from scratch on every open, so the lists always match the
            // latest region response.
            userPresenter.getRegions(mActivity, UserConfig.getUserSessionId(), data -> {
                mProvinces = ((HospitalRegionsResp) data).getRegions();
                if (mProvinces == null) {
                    return;
                }
                mCityNames = new ArrayList<>();
                mCityIds = new ArrayList<>();
                if (mProvinces.size() > 0) {
                    for (int i = 0; i < mProvinces.size(); i++) {
                        List<String> cityNames = new ArrayList<>();
                        List<Integer> cityIds = new ArrayList<>();
                        // A province with null children stops the whole build with a toast, and no
                        // picker opens. An empty children list still adds empty lists, so the
                        // indexes stay aligned.
                        if (mProvinces.get(i).getChildren() != null) {
                            if (mProvinces.get(i).getChildren().size() > 0) {
                                for (HospitalRegionsResp.RegionsBean.ChildrenBean children : mProvinces.get(i).getChildren()) {
                                    cityNames.add(children.getName());
                                    cityIds.add(children.getId());
                                }
                            }
                            mCityNames.add(cityNames);
                            mCityIds.add(cityIds);
                        } else {
                            ToastUtil.showToast("城市数据异常");
                            return;
                        }
                    }
                    // The picker opens only if at least one province was listed.
                    if (mCityIds.size() > 0) {
                        setPkv((option1, options2, options3) -> {
                            // This guards provinces with no cities. If that province's city list
                            // is empty, any options2 is out of range, and the choice is ignored
                            // with nothing changed.
                            if (options2 < 0 || options2 >= mCityIds.get(option1).size()) {
                                return;
                            }
                            // A new area makes the shown hospital and department stale, so their
                            // labels are cleared. Save then asks for them again.
                            tvUserHospital.setText("");
                            tvUserClass.setText("");
                            String name = mProvinces.get(option1).getPickerViewText()+
                                    mCityNames.get(option1).get(options2);
                            doctor.setProvince_id(mProvinces.get(option1).getId());
                            doctor.setCity_id(mCityIds.get(option1).get(options2));
                            tvUserArea.setText(name);
                        }, mProvinces, mCityNames, "选择地区");
                    }
                } else {
                    ToastUtil.showToast("暂无地区数据");
                }
            });
    }

    //选择职称
    private void chooseDoctorLevel() {
        Req.get(mActivity, DoctorPresenter.class).getLevels(mActivity, UserConfig.getUserSessionId(), o->{
                DoctorLevelsResp doctorLevelsResp = (DoctorLevelsResp) o;
                List<DoctorLevelsResp.LevelsBean> levels = doctorLevelsResp.getLevels();
                // One column of titles. Both the saved level id and the label come from levels at
                // the chosen position.
                setPkv((option1, options2, options3) -> {
                    doctor.setLevel(levels.get(option1).getId());
                    tvUserLevel.setText(levels.get(option1).getName());

                }, levels, "选择职称");
            });
    }

    //选择医院（ 跳转到选择医院界面）
    private void chooseHospital() {
        // The hospital list screen is opened with the city id, so a city must be chosen first.
        if (doctor.getCity_id() != 0) {
            if (time == 0) {
                // The selection screen's reply arrives as a HospitalsBean on RxBus. The
                // subscription is added through addSubscription, and the time counter keeps it to
                // one, so one pick is not handled several times.
                addSubscription(RxBus.get().toFlowable(HospitalsResp.HospitalsBean.class)
                        .subscribe(hospitalsBean -> {
                            // A new hospital clears the department label, because departments are
                            // loaded per hospital.
                            tvUserClass.setText("");
                            doctor.setHospital_id(hospitalsBean.getId());
                            tvUserHospital.setText(hospitalsBean.getName());
                        }));
                time++;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("cityId", doctor.getCity_id());
            startNewAct(SelectHospitalAct.class, bundle);
        } else {
            ToastUtil.showToast("请先选择地区");
        }
    }

    /**
     * Single-column form. It passes null as the second list, so the picker shows only firstList.
     */
    private void setPkv(PickViewUtil.ProcessCommit commit, List firstList, String title) {
        setPkv(commit, firstList,null, title);
    }

    private void setPkv(PickViewUtil.ProcessCommit commit, List firstList, List secondList, String title) {

        // The select callback closes the picker before running commit, so commit code can open
        // another picker without this one on top.
        pkv = PickViewUtil.generatePickByCustomView(mActivity, firstList,secondList, (option1, options2, options3) -> {
            pkv.dismiss();
            commit.listPos(option1, options2,options3);
        }, R.layout.pv_consultation_amount, v -> {
            ((TextView) v.findViewById(R.id.tv_pv_title)).setText(title);
            // The layout's own commit button replaces the default one. It closes the picker, then
            // calls returnData to deliver the current wheel positions to the select callback.
            v.findViewById(R.id.tv_pv_commit).setOnClickListener(view -> {
                pkv.dismiss();
                pkv.returnData();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

        }, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //修改完名称
        if (resultCode == RESULT_OK && requestCode == CODE_SAVED) {
            // Only a successful result with CODE_SAVED and non-null data updates the name field.
            if (data != null) {
                Bundle bundle = data.getExtras();
                String name = bundle.getString("NEWNAME");
                etUsername.setText(name);
            }
        }
    }


    @Override
    protected String getActTitle() {
        return "个人资料";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }
}
