/*
 * Edits or creates one shipping address. When the launching bundle holds a positive "addrId", the
 * address is fetched and its text, default flag and three region ids are copied into the form. The
 * region row runs a province, city and district picker, where each step fetches the regions under
 * the previous choice. The save button checks the inputs in a fixed order and sends them through
 * userPresenter. provinceId, cityId and districtId are written by either the detail load or the
 * picker and are read only when saving, after which it broadcasts "addNewShopAddr" on RxBus, opens
 * the address list and closes itself.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RegionsByParentIdResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopAddrDetailResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ShopAddrEditorAct extends BaseActivity {

    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_user_phone)
    EditText etUserPhone;
    @BindView(R.id.tv_user_region)
    TextView tvUserRegion;
    @BindView(R.id.ll_user_region)
    LinearLayout llUserRegion;
    @BindView(R.id.et_user_addr)
    EditText etUserAddr;
    @BindView(R.id.tv_save_address)
    TextView tvSaveAddress;
    @BindView(R.id.sw_set_default)
    CheckBox cbSetDefault;

    /**
     * The region ids stay 0 until a detail load or a completed pick sets them. addrId is 0 when
     * there is no bundle or no "addrId" key, since Bundle.getInt defaults to 0, and that 0 is
     * passed unchanged to saveAddr.
     */
    private int addrId, provinceId, cityId, districtId;

    @Override
    protected void initialData(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            addrId = bundle.getInt("addrId");
            // Only a positive id triggers the detail request, so 0 or a negative value leaves the
            // form empty.
            if (addrId > 0) {
                userPresenter.getAddrDetail(UserConfig.getUserToken(), addrId, res -> {
                    ShopAddrDetailResp.AddrBean addr = ((ShopAddrDetailResp) res).getAddr();
                    etUserName.setText(addr.getConsignee());
                    etUserPhone.setText(addr.getMobile());
                    // The three region names are joined with single spaces, e.g. names A, B and C
                    // become "A B C". The save check only tests that this text is non-empty, not
                    // the ids behind it.
                    tvUserRegion.setText(String.format("%s %s %s", addr.getProvince(), addr.getCity(), addr.getDistrict()));
                    etUserAddr.setText(addr.getAddress());
                    // is_default of 1 checks the box; any other value leaves it unchecked.
                    cbSetDefault.setChecked(addr.getIs_default() == 1);
                    provinceId = addr.getProvince_id();
                    cityId = addr.getCity_id();
                    districtId = addr.getDistrict_id();
                });
            }
        }
        llUserRegion.setOnClickListener(v -> {
            selectRegion();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Checks run in the order name, phone present, phone format, region, detail address. The
        // first failure shows its toast, records the click and returns without saving.
        tvSaveAddress.setOnClickListener(v -> {
            String userName = ConvertUtils.getString(etUserName);
            String userMobile = ConvertUtils.getString(etUserPhone);
            String region = ConvertUtils.getString(tvUserRegion);
            String address = ConvertUtils.getString(etUserAddr);
            if (userName.isEmpty()) {
                UiUtils.showToast("请填写收件人姓名");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (userMobile.isEmpty()) {
                UiUtils.showToast("请填写收件人电话");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!ConvertUtils.checkPhoneNumber(userMobile)) {
                UiUtils.showToast("手机号格式错误");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (region.isEmpty()) {
                UiUtils.showToast("请选择收件人地址");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (address.isEmpty()) {
                UiUtils.showToast("请填写具体地址");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The default flag is sent as 1 when checked and 2 when unchecked, never as 0.
            userPresenter.saveAddr(
                    UserConfig.getUserToken(),
                    addrId,
                    userName,
                    userMobile,
                    provinceId,
                    cityId,
                    districtId,
                    address,
                    cbSetDefault.isChecked() ? 1 : 2,
                    res -> {
                        UiUtils.showToast(((BaseResponse) res).getMessage());
                        // ShopAddrListAct subscribes to this status and reloads its list when it
                        // arrives.
                        RxBus.get().post(new BaseResponse("addNewShopAddr"));
                        startNewAct(ShopAddrListAct.class);
                        finish();
                    }
            );
            // Reached right after the request is sent, not when it completes, so each click is
            // recorded exactly once on every path.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * Hides the keyboard, then asks for regions under parent id 0 to get provinces. Each pick
     * fetches the children of the chosen item by its id and opens the next picker, so a full pick
     * costs three requests. The text and all three ids are written together only when a district
     * is picked, so cancelling or reaching an empty level leaves the earlier region untouched.
     */
    private void selectRegion() {
        KeyboardUtils.hideSoftInput(mActivity);
        userPresenter.getRegionsByParentId(UserConfig.getUserToken(), 0, res -> {
            List<RegionsByParentIdResp.RegionsBean> provinces = ((RegionsByParentIdResp) res).getRegions();
            if (provinces.size() > 0) {
                PickViewUtil.generatePick(this, provinces, (options1, options2, options3) -> {
                    // options1 is the index into provinces as shown in the picker; the other two
                    // wheel indexes are not used here, nor at the city and district steps.
                    RegionsByParentIdResp.RegionsBean provinceBean = provinces.get(options1);
                    userPresenter.getRegionsByParentId(UserConfig.getUserToken(), provinceBean.getId(), re -> {
                        List<RegionsByParentIdResp.RegionsBean> cities = ((RegionsByParentIdResp) re).getRegions();
                        if (cities.size() > 0) {
                            PickViewUtil.generatePick(this, cities, (op1, op2, op3) -> {
                                RegionsByParentIdResp.RegionsBean cityBean = cities.get(op1);
                                userPresenter.getRegionsByParentId(UserConfig.getUserToken(), cityBean.getId(), ok -> {
                                    List<RegionsByParentIdResp.RegionsBean> districts = ((RegionsByParentIdResp) ok).getRegions();
                                    if (districts.size() > 0) {
                                        PickViewUtil.generatePick(this, districts, (option1, option2, option3) -> {
                                            RegionsByParentIdResp.RegionsBean districtBean = districts.get(option1);
                                            tvUserRegion.setText(String.format("%s %s %s", provinceBean.getPickerViewText(), cityBean.getPickerViewText(), districtBean.getPickerViewText()));
                                            provinceId = provinceBean.getId();
                                            cityId = cityBean.getId();
                                            districtId = districtBean.getId();
                                        });
                                    } else {
                                        // A city with no districts ends the pick here and stores
                                        // nothing.
                                        UiUtils.showToast("该城市下没有更多数据");
                                    }
                                });
                            });
                        } else {
                            UiUtils.showToast("该省份下没有更多数据");
                        }
                    });
                });
            } else {
                // An empty province list shows a toast and no picker opens.
                UiUtils.showToast("无数据");
            }
        });
    }


    @Override
    protected String getActTitle() {
        return "编辑收货地址";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_addr_editor;
    }
}
