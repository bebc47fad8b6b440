/*
 * Edits and submits a patient's shipping address. Fields can be prefilled from an "address" extra,
 * and the region can be chosen in a three-level province/city/district picker or filled by sending
 * pasted free text to userPresenter.getAiAddress. provinceId, cityId and districtId are the shared
 * region state: prefill, the picker and extraction all write them, while saving and picker
 * preselection read them. After a successful save an RxBus event is posted whose name depends on
 * saveAndApply, the address list screen may be closed, and this screen finishes.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AiAddressResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AreaJsonResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RegionsData;
import com.obmevio.bailuyiguan.mvp.util.IndexGetter;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.ExtAppCompatCheckedTextView;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;

import java.util.List;

/**
 * 添加收货地址
 */
public class PatientAddressEditorAct extends BaseActivity {

    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_user_phone)
    EditText etUserPhone;
    @BindView(R.id.tv_user_region)
    TextView tvUserRegion;
    @BindView(R.id.et_user_addr)
    EditText etUserAddr;
    @BindView(R.id.tv_save_address)
    TextView tvSaveAddress;
    @BindView(R.id.rl_user_region)
    RelativeLayout rlUserRegion;
    private OptionsPickerView relationPkv;
    private OptionsPickerView selectAreaPkv;
    /**
     * Region ids sent with the save request and used to preselect the picker wheels; they stay 0
     * when no address extra is given and no region has been picked or extracted.
     */
    private int provinceId;
    private int cityId;
    private int districtId;
    /**
     * Forwarded unchanged to addUserAddress; stays empty when the extras lack "userId" or are
     * absent.
     */
    private String userId = "";
    private RegionsData regionsData;
    @BindView(R.id.tv_set_smart_fill_address_visibility)
    ExtAppCompatCheckedTextView tvSetSmartFillAddressVisibility;
    @BindView(R.id.et_address_text)
    EditText etAddressText;
    @BindView(R.id.tv_extract_address)
    TextView tvExtractAddress;
    @BindView(R.id.cl_extract_address)
    ConstraintLayout clExtractAddress;
    /**
     * Chooses both the RxBus event name and whether SelectPatientAddrAct is closed after saving.
     */
    private boolean saveAndApply;

    @Override
    protected void initialData(Intent intent) {

        Bundle extras = intent.getExtras();
        if (extras != null) {
            // The cast throws ClassCastException if "address" holds another Serializable type; a
            // missing key yields null and skips the prefill.
            MedicineOrderResp.AddressBean addressBean = (MedicineOrderResp.AddressBean)
                    extras.getSerializable("address");
            userId = extras.getString("userId", "");
            // getBoolean returns false when the key is missing, so the default path posts the list
            // event and keeps the selection screen open.
            saveAndApply = extras.getBoolean("saveAndApply");
            if (addressBean != null) {
                etUserName.setText(addressBean.getConsignee());
                etUserPhone.setText(addressBean.getMobile());
                tvUserRegion.setText(addressBean.getRegion());
                etUserAddr.setText(addressBean.getAddress());
                // Copying the ids means an unchanged prefilled address can be saved without
                // reopening the picker.
                this.provinceId = addressBean.getProvince();
                this.cityId = addressBean.getCity();
                this.districtId = addressBean.getDistrict();
            }
        }
        rlUserRegion.setOnClickListener(view -> {
            selectRegion();
        });
        tvSaveAddress.setOnClickListener(v -> {
            // Checks run in a fixed order (name, phone present, phone format, region, detail); the
            // first failure shows a toast and returns before any request is made.
            String userName = ConvertUtils.getString(etUserName);
            String userPhone = ConvertUtils.getString(etUserPhone);
            String userRegion = ConvertUtils.getString(tvUserRegion);
            String userAddr = ConvertUtils.getString(etUserAddr);
            if (userName.isEmpty()) {
                UiUtils.showToast("请填写收件人姓名");
                return;
            }
            if (userPhone.isEmpty()) {
                UiUtils.showToast("请填写收件人电话");
                return;
            }
            if (!ConvertUtils.checkPhoneNumber(userPhone)) {
                UiUtils.showToast("手机号格式错误");
                return;
            }
            // Only the displayed region text is checked, so the ids sent are whatever prefill,
            // picker or extraction last stored.
            if (userRegion.isEmpty()) {
                UiUtils.showToast("请选择收件人地址");
                return;
            }
            if (userAddr.isEmpty()) {
                UiUtils.showToast("请填写具体地址");
                return;
            }
            userPresenter.addUserAddress(mActivity, UserConfig.getUserSessionId(),
                    userName, userPhone, provinceId, cityId, districtId,
                    userAddr, userId, r -> {
                        // The callback value is cast to BaseResponse to read the server message.
                        UiUtils.showToast(((BaseResponse) r).getMessage());
                        // 发送新增地址事件
                        RxBus.get().post(new BaseResponse(saveAndApply ?
                                "addNewPatientAddress" : "addNewPatientAddressToList", 0));
                        // 关闭地址选择界面
                        if (saveAndApply) {
                            // In save-and-apply mode the address list screen is closed too, so
                            // finishing this screen skips back past it.
                            ActivityCollector.finishActivityByClass(SelectPatientAddrAct.class);
                        }
                        this.finish();
                    });
        });
        // 智能地址管理
        tvSetSmartFillAddressVisibility.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The pasted-text box and the extract button are shown or hidden together from the
            // checked state.
            etAddressText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            tvExtractAddress.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
        // AI 提取地址
        tvExtractAddress.setOnClickListener(v -> {
            if (TextUtils.isEmpty(ConvertUtils.getString(etAddressText))) {
                UiUtils.showToast("地址不能为空");
                return;
            }
            // On success every field and all three ids are overwritten, replacing any earlier
            // manual entry or picker choice.
            userPresenter.getAiAddress(mActivity, UserConfig.getUserSessionId(),
                    ConvertUtils.getString(etAddressText), r -> {
                        AiAddressResp.AddressBean addrBean = r.getAddress();
                        etUserName.setText(addrBean.getConsignee());
                        etUserPhone.setText(addrBean.getMobile());
                        // Region text is blank only when all three names are empty; otherwise they
                        // are joined by spaces, e.g. "Zhejiang", "Hangzhou", "" gives "Zhejiang
                        // Hangzhou " with a trailing space, and a null part prints as "null".
                        tvUserRegion.setText(TextUtils.isEmpty(addrBean.getProvince_str())
                                && TextUtils.isEmpty(addrBean.getCity_str())
                                && TextUtils.isEmpty(addrBean.getDistrict_str())
                                ? "" : String.format("%s %s %s", addrBean.getProvince_str(),
                                addrBean.getCity_str(), addrBean.getDistrict_str()));
                        etUserAddr.setText(addrBean.getAddress());
                        // Extracted ids replace the picker ids, keeping the saved ids consistent
                        // with the region text just shown.
                        this.provinceId = addrBean.getProvince_id();
                        this.cityId = addrBean.getCity_id();
                        this.districtId = addrBean.getDistrict_id();
                    });
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_address_editor;
    }

    @Override
    protected String getActTitle() {
        return "添加患者地址";
    }

    /**
     * Hides the keyboard, fetches the area data on every open, then builds a new picker
     * preselected from the current ids.
     */
    private void selectRegion() {
        KeyboardUtils.hideSoftInput(mActivity);
        userPresenter.getArea(mActivity, response -> {
            // The lists are parallel: cities.get(i) belongs to provinces.get(i), and
            // districts.get(i).get(j) belongs to that province's city j.
            List<AreaJsonResp.Province> provinces = response.getProvinces();
            List<List<AreaJsonResp.Province.City>> cities = response.getCities();
            List<List<List<AreaJsonResp.Province.City.District>>> districts = response.getDistricts();
            // 选中省份Id，城市Id，地区Id
            selectAreaPkv = PickViewUtil.generatePickByCustomView(
                    mActivity, provinces, cities, districts, (options1, options2, options3) -> {
                        // Runs when returnData is called; the option indexes address the parallel
                        // lists built above.
                        selectAreaPkv.dismiss();
                        AreaJsonResp.Province province = provinces.get(options1);
                        AreaJsonResp.Province.City city = cities.get(options1).get(options2);
                        AreaJsonResp.Province.City.District district = districts.get(options1)
                                .get(options2).get(options3);
                        tvUserRegion.setText(String.format("%s %s %s", province.getPickerViewText(),
                                city.getPickerViewText(), district.getPickerViewText()));
                        this.provinceId = province.getId();
                        this.cityId = city.getId();
                        this.districtId = district.getId();
                    }, R.layout.layout_select_ship_area,
                    v -> v.findViewById(R.id.tv_pv_commit)
                            .setOnClickListener(confirm -> {
                                // The custom confirm button hands the current wheel positions to
                                // the select callback through returnData.
                                selectAreaPkv.returnData();
                            }), getSelectedProvinceIndex(provinces),
                    getSelectedCityIndex(provinces, cities),
                    getSelectedDistrictIndex(provinces, cities, districts));
        });
    }

    /**
     * Resolves the province index, then the city index inside that province, then looks in that
     * city's list for the district whose id equals districtId; each helper recomputes the province
     * index itself.
     */
    private int getSelectedDistrictIndex(List<AreaJsonResp.Province> provinces,
                                         List<List<AreaJsonResp.Province.City>> cities,
                                         List<List<List<AreaJsonResp.Province.City.District>>> districts) {
        return new IndexGetter<AreaJsonResp.Province.City.District>().getIndexByName(
                districts.get(getSelectedProvinceIndex(provinces))
                        .get(getSelectedCityIndex(provinces, cities)),
                districtId, (district, districtId) -> district.getId() == districtId);
    }

    /**
     * Looks up the province's city list and matches on cityId by id, not by name.
     */
    private int getSelectedCityIndex(List<AreaJsonResp.Province> provinces,
                                     List<List<AreaJsonResp.Province.City>> cities) {
        return new IndexGetter<AreaJsonResp.Province.City>().getIndexByName(
                cities.get(getSelectedProvinceIndex(provinces)),
                cityId, (city, cityId) -> city.getId() == cityId);
    }

    /**
     * Matches provinces by id against provinceId; the result also selects which city and district
     * sublists the other two helpers search.
     */
    private int getSelectedProvinceIndex(List<AreaJsonResp.Province> provinces) {
        return new IndexGetter<AreaJsonResp.Province>().getIndexByName(provinces,
                provinceId, (province, provinceId) -> province.getId() == provinceId);
    }

}
