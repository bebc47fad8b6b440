/*
 * Shows a patient's saved delivery addresses in a searchable, paged list and returns the one the
 * user taps to other screens. Loads run through userPresenter.getUserAddressList in pages of 20,
 * and the results land in the shared addrs list that backs the adapter. A full reload starts at
 * page 1 on first setup, on every change to the search text, and whenever an
 * "addNewPatientAddressToList" event arrives on RxBus. A tap either reports the address straight
 * away or first calls updateStatus, then posts two RxBus events and closes the screen.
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

import java.util.ArrayList;
import java.util.List;

public class SelectPatientAddrAct extends BaseActivity {

    /**
     * Read from the extras and sent with every list request, with the updateStatus call, and to
     * the address editor opened from the "新增" menu.
     */
    private String userId;
    /**
     * When true, a tapped address is reported without calling updateStatus.
     */
    private boolean createRecipe;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.searchableTitleBar)
    SearchableTitleBar searchableTitleBar;
    /**
     * Last page requested; refreshLoad resets it to 1 and load-more pre-increments it, so the
     * first load-more asks for page 2.
     */
    private int page;
    /**
     * Backs the adapter; item clicks read it by adapter position, so it must stay in the same
     * order as the list on screen.
     */
    private final List<UserAddressListResp.AddressListBean> addrs = new ArrayList<>();
    private Adpt adpt;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_patient_addr;
    }

    @Override
    protected String getActTitle() {
        return "选择患者地址";
    }

    @Override
    protected void initialData(Intent mIntent) {

        // Registered before the extras check, so this subscription exists even when no extras were
        // passed.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class)
                .subscribe(response -> {
                    if ("addNewPatientAddressToList".equals(response.getStatus())) {
                        refreshLoad();
                    }
                }));

        // All list setup, including creating the adapter, happens only when extras are present.
        if (mExtras != null) {
            userId = mExtras.getString("userId");
            createRecipe = mExtras.getBoolean("createRecipe");

            rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
            adpt = new Adpt(R.layout.item_select_user_addr, addrs);

            UiUtils.addTitlebarMenu(this, "新增", v -> startActivity(new Intent(mActivity, PatientAddressEditorAct.class)
                    .putExtra("userId", userId)));

            // With createRecipe false, the address is reported only inside the updateStatus
            // callback, so it is never reported unless that call delivers a result.
            adpt.setOnItemClickListener((adapter, view, position) -> {
                UserAddressListResp.AddressListBean bean = addrs.get(position);
                if (createRecipe) {
                    onAddressSelected(bean);
                } else {
                    userPresenter.updateStatus(this, UserConfig.getUserSessionId(), bean.getId(), userId, result -> {
                        onAddressSelected(bean);
                    });
                }
            });
            rvContent.setAdapter(adpt);
            // Pull-to-refresh is off; full reloads come only from refreshLoad.
            myRefreshLayout.setEnableRefresh(false);
            // Load-more sends the current search text, so later pages continue the active search;
            // new items are appended to addrs before the adapter is told to redraw.
            myRefreshLayout.setOnLoadMoreListener(refreshLayout -> userPresenter.getUserAddressList(mActivity, UserConfig.getUserSessionId(), ++page, 20, userId, ConvertUtils.getString(searchableTitleBar.etSearchKeyword), result -> {
                UserAddressListResp resp = (UserAddressListResp) result;
                addrs.addAll(resp.getAddress_list());
                adpt.notifyDataSetChanged();
                LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getAddress_list().size());
            }));
            refreshLoad();
            // Each edit to the search field restarts the listing from page 1 with the new keyword.
            TextContentListener.addChangeListener(searchableTitleBar.etSearchKeyword, (text, content) -> refreshLoad());
        }
    }

    /**
     * Broadcasts the chosen address in two shapes, then finishes this activity.
     */
    private void onAddressSelected(UserAddressListResp.AddressListBean bean) {
        // The first event carries only the address id, wrapped in an order address object.
        RxBus.get().post(new BaseResponse("selectNewPatientAddress", new MedicineOrderResp.AddressObjBean(bean.getId())));

        // The second event copies every address field into a recipe address bean, including
        // province, city and district ids and their display strings.
        RxBus.get().post(new BaseResponse("rcSelectNewPatientAddress", new PrescriptionBean.RecipeAddressBean()
                .setIdX(bean.getId())
                .setConsignee(bean.getConsignee())
                .setMobileX(bean.getMobile())
                .setProvince_id(bean.getProvince_id())
                .setCity_id(bean.getCity_id())
                .setDistrict_id(bean.getDistrict_id())
                .setAddressX(bean.getAddress())
                .setProvince_str(bean.getProvince_str())
                .setCity_str(bean.getCity_str())
                .setDistrict_str(bean.getDistrict_str())));
        // Closing here means one tap selects once; the screen does not stay open for further
        // picks.
        finish();
    }

    private void refreshLoad() {
        // Setting page to 1 inside the call resets the load-more counter before the request goes
        // out.
        userPresenter.getUserAddressList(mActivity, UserConfig.getUserSessionId(), page = 1, 20, userId, ConvertUtils.getString(searchableTitleBar.etSearchKeyword), result -> {
            UserAddressListResp resp = (UserAddressListResp) result;
            // Clearing before adding replaces the old results, which keeps positions in addrs
            // matching the rows after a search change.
            addrs.clear();
            addrs.addAll(resp.getAddress_list());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getAddress_list().size());
        });
    }

    /**
     * Binds each address row from an AddressListBean.
     */
    private class Adpt extends BaseQuickAdapter<UserAddressListResp.AddressListBean, BaseViewHolder> {

        Adpt(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserAddressListResp.AddressListBean item) {
            // Consignee and mobile are joined by one space, for example "Li 13800000000".
            helper.setText(R.id.tv_consignee_and_mobile, String.format("%s %s", item.getConsignee(), item.getMobile()));
            // Region and street address are concatenated with no separator between them.
            helper.setText(R.id.tv_user_addr, item.getRegion() + item.getAddress());
        }
    }
}
