/*
 * Shows the user's doctor delivery addresses as a paged, searchable list and lets the user add,
 * edit, delete or pick one. initialData reads the caller's extras, attaches the adapter to the
 * shared addrs list and starts the first load. Two paths fill addrs: refreshLoad resets page to 1
 * and replaces the contents, and load-more increments page and appends. Events posted on RxBus
 * from other screens also trigger refreshLoad. Picking a row either just broadcasts the address or
 * first asks the server to update it, then broadcasts and closes.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.UserAddressListResp;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：选择医生收货地址
 * <p>
 */
public class SelectDoctorAddrAct extends BaseActivity {


    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.searchableTitleBar)
    SearchableTitleBar searchableTitleBar;

    private Adpt adpt;
    /**
     * Last page requested. refreshLoad sets it to 1 and load-more pre-increments it, so the first
     * load-more after a refresh asks for page 2.
     */
    private int page;
    /**
     * Flags from the extras. If either is true, picking a row only broadcasts it; if both are
     * false, updateStatus is called first.
     */
    private boolean createSelfPurchaseRecipe, createRecipe;
    /**
     * Id of the address the caller already has selected. Deleting the row with this id broadcasts
     * a reset to id 0.
     */
    private int addressId;
    /**
     * The adapter is built over this list. refreshLoad clears and refills it, load-more appends to
     * it, and delete removes from it through getData().
     */
    private final List<UserAddressListResp.AddressListBean> addrs = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_select_doctor_addr;
    }

    @Override
    protected String getActTitle() {
        return "地址列表";
    }

    @Override
    protected void initialData(Intent intent) {

        // The editor screen's "edit" and "add" events restart the list from page 1, so the list
        // shows the server's current data.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class)
                .subscribe(baseResponse -> {
                    switch (baseResponse.getStatus()) {
                        case "editNewDoctorAddress":
                        case "addNewDoctorAddressToList":
                            refreshLoad();
                            break;
                    }
                }));
        adpt = new Adpt(R.layout.item_select_doctor_addr, addrs);

        // Without extras, both flags stay false and addressId stays 0, so picking a row calls
        // updateStatus.
        if (mExtras != null) {
            createSelfPurchaseRecipe = mExtras.getBoolean("createSelfPurchaseRecipe");
            addressId = mExtras.getInt("addressId");
            createRecipe = mExtras.getBoolean("createRecipe");
        }

        if (createSelfPurchaseRecipe) {
            searchableTitleBar.setHintText("输入患者姓名及手机号搜索地址");
        }
        // Opens the editor without an addrId, carrying the recipe flag through.
        UiUtils.addTitlebarMenu(this, "新增", view -> startActivity(new Intent(mActivity, DoctorAddressEditorAct.class)
                .putExtra("createSelfPurchaseRecipe", createSelfPurchaseRecipe)));

        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(adpt);

        // Pull-to-refresh is off. Only the initial call, search-text changes and bus events reload
        // page 1.
        myRefreshLayout.setEnableRefresh(false);
        // Load-more pre-increments page: after a refresh it requests page 2 with 20 rows and the
        // current keyword. It appends the results and passes the returned row count to
        // LoadResultUtils.
        myRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                userPresenter.getAddresses(mActivity, UserConfig.getUserSessionId(), ++page, 20,
                        ConvertUtils.getString(searchableTitleBar.etSearchKeyword), response -> {
                            UserAddressListResp resp = (UserAddressListResp) response;
                            addrs.addAll(resp.getAddress_list());
                            adpt.notifyDataSetChanged();
                            LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getAddress_list().size());
                        }));
        refreshLoad();

        // Each change to the search text restarts from page 1 with the new keyword.
        TextContentListener.addChangeListener(searchableTitleBar.etSearchKeyword, (sequence, relativeListeners) -> refreshLoad());
    }

    private void refreshLoad() {
        // The `page = 1` assignment resets the counter while passing it. addrs is cleared only
        // when the response arrives, so the old rows stay visible until then.
        userPresenter.getAddresses(mActivity, UserConfig.getUserSessionId(), page = 1, 20,
                ConvertUtils.getString(searchableTitleBar.etSearchKeyword), response -> {
                    UserAddressListResp resp = (UserAddressListResp) response;
                    addrs.clear();
                    addrs.addAll(resp.getAddress_list());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getAddress_list().size());
                });
    }

    /**
     * An inner class, so its click handlers can reach userPresenter, mActivity, the flags,
     * addressId and startActivity.
     */
    private class Adpt extends BaseQuickAdapter<UserAddressListResp.AddressListBean, BaseViewHolder> {
        Adpt(int layoutResId, List<UserAddressListResp.AddressListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserAddressListResp.AddressListBean item) {

            // Renders as "consignee mobile" with one space between them. Region and address on the
            // next line are joined with no separator.
            helper.setText(R.id.tv_consignee_and_mobile, String.format("%s %s",
                    item.getConsignee(), item.getMobile()));
            helper.setText(R.id.tv_user_addr, item.getRegion() + item.getAddress());
            helper.getView(R.id.iv_edit_doctor_addr).setOnClickListener(view -> {
                // Passing addrId makes the editor act on this address, unlike the "新增" menu.
                startActivity(new Intent(mActivity, DoctorAddressEditorAct.class)
                        .putExtra("addrId", item.getId())
                        .putExtra("createSelfPurchaseRecipe", createSelfPurchaseRecipe));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            });
            helper.getView(R.id.iv_delete).setOnClickListener(view -> {
                // The row is removed only after the server confirms the delete. If the deleted id
                // is the caller's selected address, both selection events are posted with id 0 so
                // listeners drop it.
                userPresenter.deleteAddress(mActivity, UserConfig.getUserSessionId(), item.getId(), response -> {
                    if (item.getId() == addressId) {
                        RxBus.get().post(new BaseResponse("selectNewDoctorAddress", new MedicineOrderResp.AddressObjBean(0)));
                        RxBus.get().post(new BaseResponse("rcSelectNewDoctorAddress", new PrescriptionBean.RecipeAddressBean().setIdX(0)));
                    }
                    UiUtils.showToast(((BaseResponse) response).getMessage());
                    // The row is looked up by item rather than by holder position, because earlier
                    // removals may have shifted it. A result of -1 skips the removal. The header
                    // count is added because notifyItemRemoved takes adapter positions.
                    int pos = getData().indexOf(item);
                    if (pos >= 0) {
                        getData().remove(pos);
                        notifyItemRemoved(pos + getHeaderLayoutCount());
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            });
            helper.getView(R.id.cl_doctor_address_left).setOnClickListener(view -> {
                // Recipe flows post the id-only event plus the full "rc" event and close at once,
                // with no server call. Otherwise updateStatus runs first, and the screen closes
                // only in its success callback.
                if (createSelfPurchaseRecipe || createRecipe) {
                    RxBus.get()
                            .post(new BaseResponse("selectNewDoctorAddress", new MedicineOrderResp.AddressObjBean(item.getId())));
                    onAddressSelected(item);
                    finish();
                } else {
                    userPresenter.updateStatus(mActivity, UserConfig.getUserSessionId(), item.getId(), response -> {
                        UiUtils.showToast(((BaseResponse) response).getMessage());
                        RxBus.get().post(new BaseResponse("selectNewDoctorAddress"));
                        onAddressSelected(item);
                        finish();
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            });
        }

        /**
         * Copies the row's id, contact, region ids and names, and street address into the bean
         * carried by "rcSelectNewDoctorAddress".
         */
        private void onAddressSelected(UserAddressListResp.AddressListBean item) {
            RxBus.get()
                    .post(
                            new BaseResponse(
                                    "rcSelectNewDoctorAddress",
                                    new PrescriptionBean.RecipeAddressBean()
                                            .setIdX(item.getId())
                                            .setConsignee(item.getConsignee())
                                            .setMobileX(item.getMobile())
                                            .setProvince_id(item.getProvince_id())
                                            .setCity_id(item.getCity_id())
                                            .setDistrict_id(item.getDistrict_id())
                                            .setAddressX(item.getAddress())
                                            .setProvince_str(item.getProvince_str())
                                            .setCity_str(item.getCity_str())
                                            .setDistrict_str(item.getDistrict_str())
                            ));
        }
    }

}
