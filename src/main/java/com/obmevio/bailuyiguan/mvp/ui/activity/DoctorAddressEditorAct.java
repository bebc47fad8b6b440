/*
 * Lets a user create a new consignee address or edit an existing one, then posts the outcome on
 * RxBus and closes. initialData may first load the address named by the addrId extra. It then
 * wires four controls: the region picker, the save button, the smart-fill toggle and the
 * text-extraction button. provinceId, cityId and districtId are shared state: the detail load, the
 * region picker and text extraction each overwrite them, and save sends whatever they hold last.
 * Save chooses add or edit from addrId, and saveAndApply picks which event name announces a newly
 * added address.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AddDoctorAddressResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AiAddressResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AreaJsonResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorAddressDetailResp;
import com.obmevio.bailuyiguan.mvp.util.IndexGetter;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.ExtAppCompatCheckedTextView;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @description: 添加收件人地址界面
 */
public class DoctorAddressEditorAct extends BaseActivity {


    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_user_phone)
    EditText etUserPhone;
    @BindView(R.id.tv_user_region)
    TextView tvUserRegion;
    @BindView(R.id.rl_user_region)
    RelativeLayout rlUserRegion;
    @BindView(R.id.et_user_addr)
    EditText etUserAddr;
    @BindView(R.id.tv_save_address)
    TextView tvSaveAddress;
    @BindView(R.id.tv_set_smart_fill_address_visibility)
    ExtAppCompatCheckedTextView tvSetSmartFillAddressVisibility;

    @BindView(R.id.et_address_text)
    EditText etAddressText;

    @BindView(R.id.tv_extract_address)
    TextView tvExtractAddress;

    @BindView(R.id.cl_extract_address)
    ConstraintLayout clExtractAddress;

    /**
     * Id of the address being edited, with 0 meaning a new address. It decides both whether
     * details are loaded and whether save adds or edits.
     */
    private int addrId;

    /**
     * Region ids sent on save. They stay 0 until the detail load, the picker or text extraction
     * sets them, and they also seed the picker's starting selection.
     */
    private int provinceId;
    private int cityId;
    private int districtId;

    /**
     * Kept in a field because the picker's own select and commit callbacks need it to dismiss it
     * and to return the data. It is replaced each time the region row is tapped.
     */
    private OptionsPickerView selectAreaPkv;

    /**
     * When true, a newly added address is posted as addNewDoctorAddress instead of
     * addNewDoctorAddressToList.
     */
    private boolean saveAndApply;

    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }


    @Override
    protected String getActTitle() {
        return "添加收货地址";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_address_editor;
    }

    @Override
    protected void initialData(Intent intent) {

        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Bundle.getInt yields 0 for an absent key, so starting without addrId behaves as
            // adding a new address.
            addrId = intent.getExtras().getInt("addrId");
            saveAndApply = intent.getExtras().getBoolean("saveAndApply");
            // Only a positive id triggers the detail request. The callback fills every field and
            // the three region ids, so saving without touching the region keeps the stored one.
            if (addrId > 0) {

                userPresenter.getDoctorAddressDetail(
                        mActivity,
                        UserConfig.getUserSessionId(),
                        addrId,
                        o -> {
                            DoctorAddressDetailResp doctorAddressDetailResp = (DoctorAddressDetailResp) o;
                            DoctorAddressDetailResp.AddressBean address = doctorAddressDetailResp.getAddress();
                            etUserName.setText(address.getConsignee());
                            etUserPhone.setText(address.getMobile());
                            // The region label is the three names joined by single spaces, the
                            // same form the picker writes.
                            tvUserRegion.setText(
                                    String.format(
                                            "%s %s %s",
                                            address.getProvince_str(),
                                            address.getCity_str(),
                                            address.getDistrict_str()));
                            etUserAddr.setText(address.getAddress());
                            provinceId = address.getProvince_id();
                            cityId = address.getCity_id();
                            districtId = address.getDistrict_id();
                        });
            }
        }


        rlUserRegion.setOnClickListener(v -> {
            selectRegion();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Checks run in order: name, phone, phone format, region, then detailed address. The first
        // failure shows its toast and stops. Each early return still records the click, so
        // analytics sees one event per tap.
        tvSaveAddress.setOnClickListener((View v) -> {
            String name = ConvertUtils.getString(etUserName);
            String phoneNumber = ConvertUtils.getString(etUserPhone);
            String region = ConvertUtils.getString(tvUserRegion);
            String addr = ConvertUtils.getString(etUserAddr);
            if (name.isEmpty()) {
                UiUtils.showToast("请填写收件人姓名");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (phoneNumber.isEmpty()) {
                UiUtils.showToast("请填写收件人电话");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!ConvertUtils.checkPhoneNumber(phoneNumber)) {
                UiUtils.showToast("手机号格式错误");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Only the label is checked here, not the ids, so a region counts as chosen whenever
            // the label has text.
            if (region.isEmpty()) {
                UiUtils.showToast("请选择收件人地址");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (addr.isEmpty()) {
                UiUtils.showToast("请填写具体地址");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // addrId 0 creates the address; any other value edits that address with the same
            // fields.
            if (addrId == 0) {
                userPresenter.addDoctorAddress(
                        mActivity,
                        UserConfig.getUserSessionId(),
                        name,
                        phoneNumber,
                        provinceId, cityId, districtId,
                        addr,
                        o -> {
                            // The new address id from the response travels with the event so the
                            // listener can select it or list it.
                            AddDoctorAddressResp addDoctorAddressResp = (AddDoctorAddressResp) o;
                            UiUtils.showToast(addDoctorAddressResp.getMessage());
                            RxBus.get().post(new BaseResponse(saveAndApply ? "addNewDoctorAddress" : "addNewDoctorAddressToList", addDoctorAddressResp.getId()// apply则更新地址选中，否则更新地址列表
                            ));
                            finish();
                        });

            } else {
                userPresenter.editDoctorAddress(
                        mActivity,
                        UserConfig.getUserSessionId(),
                        addrId,
                        name,
                        phoneNumber,
                        provinceId, cityId, districtId,
                        addr,
                        o -> {
                            BaseResponse baseResponse = (BaseResponse) o;
                            UiUtils.showToast(baseResponse.getMessage());
                            // Edits are announced with a single event name, whatever saveAndApply
                            // holds.
                            RxBus.get().post(new BaseResponse("editNewDoctorAddress"));
                            finish();
                        });
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Checking shows the paste box and the extract button. Unchecking hides both with GONE, so
        // they take no space.
        tvSetSmartFillAddressVisibility.setOnCheckedChangeListener((CompoundButton compoundButton, boolean b) -> {
            etAddressText.setVisibility(b ? View.VISIBLE : View.GONE);
            tvExtractAddress.setVisibility(b ? View.VISIBLE : View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        });

        tvExtractAddress.setOnClickListener((View v) -> {
            // Blank pasted text is rejected locally, before any request is made.
            if (TextUtils.isEmpty(ConvertUtils.getString(etAddressText))) {
                UiUtils.showToast("地址不能为空");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            userPresenter.getAiAddress(mActivity,
                    UserConfig.getUserSessionId(),
                    ConvertUtils.getString(etAddressText),
                    aiAddressResp -> {
                        AiAddressResp.AddressBean address = aiAddressResp.getAddress();
                        etUserName.setText(address.getConsignee());
                        etUserPhone.setText(address.getMobile());
                        // A blank label is used only when all three names are empty. Formatting
                        // three empty strings would instead give two spaces, a non-empty label
                        // that would let save's region check pass.
                        boolean emptyRegion = TextUtils.isEmpty(address.getProvince_str())
                                && TextUtils.isEmpty(address.getCity_str())
                                && TextUtils.isEmpty(address.getDistrict_str());
                        tvUserRegion.setText(
                                emptyRegion
                                        ? ""
                                        : String.format(
                                        "%s %s %s",
                                        address.getProvince_str(),
                                        address.getCity_str(),
                                        address.getDistrict_str()));
                        etUserAddr.setText(address.getAddress());
                        // The extracted ids replace the current ones even when the label was
                        // blanked, so the user must still pick a region when none was recognised.
                        provinceId = address.getProvince_id();
                        cityId = address.getCity_id();
                        districtId = address.getDistrict_id();
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * Hides the keyboard, requests the area tree and opens a three-level picker whose starting
     * position comes from the current region ids.
     */
    private void selectRegion() {
        KeyboardUtils.hideSoftInput(mActivity);
        userPresenter.getArea(mActivity, response -> {
            // The three lists are parallel: cities are indexed by province position, and districts
            // by province then city position. The picker reports back those positions.
            List<AreaJsonResp.Province> provinceBeanList = response.getProvinces();
            List<List<AreaJsonResp.Province.City>> cityList = response.getCities();
            List<List<List<AreaJsonResp.Province.City.District>>> districtList = response.getDistricts();
            selectAreaPkv = PickViewUtil.generatePickByCustomView(
                    mActivity, provinceBeanList, cityList, districtList,
                    (options1, options2, options3) -> {
                        // Positions are turned back into objects through the same nested lists.
                        // For positions 2, 0, 3 the district is districtList.get(2).get(0).get(3).
                        selectAreaPkv.dismiss();
                        AreaJsonResp.Province p = provinceBeanList.get(options1);
                        AreaJsonResp.Province.City c = cityList.get(options1).get(options2);
                        AreaJsonResp.Province.City.District d = districtList.get(options1).get(options2).get(options3);
                        this.tvUserRegion.setText(String.format("%s %s %s", p.getPickerViewText(), c.getPickerViewText(), d.getPickerViewText()));
                        provinceId = p.getId();
                        cityId = c.getId();
                        districtId = d.getId();
                    },
                    R.layout.layout_select_ship_area,
                    view -> view.findViewById(R.id.tv_pv_commit).setOnClickListener((view12) -> {
                        // The custom layout's commit button calls returnData, which hands the
                        // current wheel positions to the select callback above.
                        selectAreaPkv.returnData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view12);
                    }),
                    getSelectedProvinceIndex(provinceBeanList),
                    getSelectedCityIndex(provinceBeanList, cityList),
                    getSelectedDistrictIndex(provinceBeanList, cityList, districtList));
        });
    }

    /**
     * Finds the district position for districtId inside the district list picked by the province
     * and city positions. It therefore depends on both of those lookups first.
     */
    private int getSelectedDistrictIndex(List<AreaJsonResp.Province> provinceList, List<List<AreaJsonResp.Province.City>> cityList, List<List<List<AreaJsonResp.Province.City.District>>> districtList) {
        return new IndexGetter<AreaJsonResp.Province.City.District>().getIndexByName(
                districtList.get(getSelectedProvinceIndex(provinceList)).get(getSelectedCityIndex(provinceList, cityList)),
                districtId,
                (district, id) -> district.getId() == id);
    }

    /**
     * Finds the position of cityId among the cities of the province found for provinceId.
     */
    private int getSelectedCityIndex(List<AreaJsonResp.Province> provinceList, List<List<AreaJsonResp.Province.City>> cityList) {
        return new IndexGetter<AreaJsonResp.Province.City>().getIndexByName(
                cityList.get(getSelectedProvinceIndex(provinceList)),
                cityId,
                (city, id) -> city.getId() == id);
    }

    /**
     * Finds the position of the province whose id equals provinceId. The matcher lambda compares
     * ids, not names.
     */
    private int getSelectedProvinceIndex(List<AreaJsonResp.Province> provinceList) {
        return new IndexGetter<AreaJsonResp.Province>().getIndexByName(
                provinceList,
                provinceId,
                (province, id) -> province.getId() == id);
    }
}
