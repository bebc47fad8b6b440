/*
 * Shows, for each inquiry type, the current default inquiry form, and lets the user change it.
 * initialData sets up the list and adapter and then calls initload, which fetches the per-type
 * defaults for the session user and passes the list to the adapter. The fetched object is kept so
 * that a tapped row's position maps back to its item. Tapping a row's setting button opens a
 * dialog preset with that item's inquiry id. Confirming a positive selection sends it for the
 * row's type and reloads the whole list.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DefInquiryForType;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryPresenter;
import com.obmevio.bailuyiguan.mvp.ui.adapter.DefInquiryForTypeAdpt;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.DefInquiryOptSettingDialog;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 设置默认问诊单（按问诊类型）
 */
public class DefInquiryForTypeAct extends BaseActivity {
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_set_default_inquiry_list)
    RecyclerView rvSetDefaultInquiryList;

    /**
     * Set only in initload's response; the row handler indexes its list, so positions from the
     * adapter must match this list, which is the same one handed to refresh.
     */
    private DefInquiryForType defInquiryForType;//默认问诊单
    /**
     * Replaced on each row tap; the confirm callback reads the selection from this field, so it
     * always refers to the latest dialog.
     */
    private DefInquiryOptSettingDialog defInquiryOptDialog;
    private DefInquiryForTypeAdpt defInquiryForTypeAdpt;

    @Override
    protected void initialData(Intent intent) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        rvSetDefaultInquiryList.setLayoutManager(layoutManager);
        defInquiryForTypeAdpt = new DefInquiryForTypeAdpt(mActivity, position -> {//点击设置按钮
            // Captured per tap, so confirming uses this row's inquiry type even if the list has
            // been reloaded since.
            DefInquiryForType.ListBean listBean = defInquiryForType.getList().get(position);
            defInquiryOptDialog = new DefInquiryOptSettingDialog()
                    .setClick((viewId -> {
                        switch (viewId) {
                            //确定
                            case R.id.tv_confirm_setting:
                                // Only an id above zero counts as a choice; zero or less shows a
                                // toast and sends nothing.
                                int selId = defInquiryOptDialog.getSelId();
                                if (selId > 0) {
                                    // Example: a row with type t and selected id 5 sends (session
                                    // id, t, 5); the response's message is toasted, then the list
                                    // is fetched again so it shows the new default.
                                    Req.get(mActivity, InquiryPresenter.class).setInquiryByType(mActivity,
                                            UserConfig.getUserSessionId(),
                                            listBean.getInquiry_type(),
                                            selId,
                                            response -> {
                                                UiUtils.showToast(((BaseResponse) response).getMessage());
                                                initload();
                                            });
                                } else {
                                    UiUtils.showToast("请先选择设置的默认问诊单");
                                }
                                break;
                        }
                    }))
                    .setSelId(listBean.getInquiry_id());
            defInquiryOptDialog.show(getSupportFragmentManager(), "DefInquiryForTypeAct");
        });
        rvSetDefaultInquiryList.setAdapter(defInquiryForTypeAdpt);

        // Pull-to-refresh and load-more are both off; the list changes only through initload.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        initload();
    }

    private void initload() {
        Req.get(mActivity, InquiryPresenter.class).getInquiryByType(mActivity,
                UserConfig.getUserSessionId(),
                response -> {
                    // Assumes the response is a DefInquiryForType; the adapter then redraws from
                    // its list.
                    defInquiryForType = (DefInquiryForType) response;
                    defInquiryForTypeAdpt.refresh(defInquiryForType.getList());
                });
    }

    @Override
    protected String getActTitle() {
        return "设置默认问诊单";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_set_default_inquiry;
    }
}
