/*
 * Bottom-sheet dialog listing inquiry templates page by page for single selection, with a title,
 * button text and preselected id the caller can set. initViewAndData applies the texts, attaches a
 * DefInquiryOptAdpt whose click callback records the tapped template's id in selId, enables
 * load-more and calls initload. initload and the load-more handler both fill inquiryTpls and run
 * setPreSel, so a preset selId shows as checked once its template arrives. On confirm the dialog
 * closes and the callback receives the button's view id; the chosen id is read through getSelId.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTemplateListResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryTplPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.ui.adapter.DefInquiryOptAdpt;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DefInquiryOptSettingDialog extends AppDialogFrag {
    @BindView(R.id.tv_inquiry_selector_title)
    TextView tvInquirySelectorTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_set_default_inquiry_list)
    RecyclerView rvSetDefaultInquiryList;
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_confirm_setting)
    TextView tvConfirmSetting;
    private final UserPresenter userPresenter = new UserPresenter(null);
    private final InquiryTplPresenter inquiryTplPresenter = new InquiryTplPresenter(null);

    /**
     * The list passed to the adapter; loads change it in place.
     */
    private final List<InquiryTemplateListResp.InquiryListBean> inquiryTpls = new ArrayList<>();

    private DefInquiryOptAdpt defInquiryOptAdpt;
    private String inquirySelectorTitle;
    private String bottomButtonTxt;
    private AppClickCallback appClickCallback;
    /**
     * 1 after initload and pre-incremented by each load-more, so the first load-more requests page
     * 2.
     */
    private int page;
    /**
     * Id of the chosen template; 0 means nothing is preselected, as setPreSel treats it.
     */
    private int selId;

    public DefInquiryOptSettingDialog setInquirySelectorTitle(String inquirySelectorTitle) {
        this.inquirySelectorTitle = inquirySelectorTitle;
        return this;
    }

    public DefInquiryOptSettingDialog setBottomButton(String bottomButtonTxt) {
        this.bottomButtonTxt = bottomButtonTxt;
        return this;
    }

    public int getSelId() {
        return selId;
    }

    /**
     * Call before the dialog builds its views so the first load can mark the matching template.
     */
    public DefInquiryOptSettingDialog setSelId(int selId) {
        this.selId = selId;
        return this;
    }

    @Override
    protected int getThemeResId() {
        return R.style.CustomTransDialog;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_def_inquiry_opt_setting;
    }

    @Override
    protected boolean getBottomWindow() {
        return true;
    }

    @Override
    protected boolean getOutsideClickable() {
        return true;
    }

    @Override
    protected boolean isRelativeDistance() {
        return true;
    }

    @Override
    protected View[] getClickComponents() {
        return new View[]{
                ivClose
                , tvConfirmSetting
        };
    }

    @Override
    protected void getArgs(Bundle arg) {

    }

    @Override
    protected void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm_setting:
                // Closes before the callback runs, so the dialog is dismissed even when no
                // callback was set.
                dismiss();
                if (appClickCallback == null) {
                    return;
                }
                appClickCallback.onClick(view.getId());
                break;
        }
    }

    @Override
    protected void initViewAndData(Dialog dialog) {
        // A null text leaves the layout's own text in place.
        setText(tvInquirySelectorTitle, inquirySelectorTitle);
        setText(tvConfirmSetting, bottomButtonTxt);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rvSetDefaultInquiryList.setLayoutManager(manager);
        defInquiryOptAdpt = new DefInquiryOptAdpt(mActivity, inquiryTpls, position -> {
            // Records only the id; the rows' selected flags are left to the adapter.
            selId = inquiryTpls.get(position).getId();
        });
        rvSetDefaultInquiryList.setAdapter(defInquiryOptAdpt);

        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The fixed arguments 3 and 1 after page size 20 are the same in both loads of this
            // dialog.
            inquiryTplPresenter.getInquiryTplList(mActivity
                    , UserConfig.getUserSessionId()
                    , ++page
                    , 20
                    , 3
                    , 1
                    , data -> {
                        List<InquiryTemplateListResp.InquiryListBean> inquiryList = ((InquiryTemplateListResp) data).getInquiry_list();
                        inquiryTpls.addAll(inquiryList);
                        setPreSel();
                        defInquiryOptAdpt.notifyDataSetChanged();

                        LoadResultUtils.hasMoreLoaded(mRefreshLayout, inquiryList.size());
                    });
        });

        initload();
    }

    public DefInquiryOptSettingDialog setClick(AppClickCallback appClickCallback) {
        this.appClickCallback = appClickCallback;
        return this;
    }

    /**
     * Resets page to 1, replaces the list, reapplies the preselection and redraws.
     */
    private void initload() {
        inquiryTplPresenter.getInquiryTplList(mActivity
                , UserConfig.getUserSessionId()
                , page = 1
                , 20
                , 3
                , 1
                , data -> {
                    List<InquiryTemplateListResp.InquiryListBean> inquiryList = ((InquiryTemplateListResp) data).getInquiry_list();
                    inquiryTpls.clear();
                    inquiryTpls.addAll(inquiryList);

                    setPreSel();

                    defInquiryOptAdpt.notifyDataSetChanged();

                    LoadResultUtils.hasRefreshed(mRefreshLayout, inquiryList.size());
                });
    }

    private void setPreSel() {
        // With selId 0 nothing is marked; otherwise each loaded template whose id equals selId is
        // flagged, e.g. selId 42 flags the item with id 42 whether it came in page 1 or a later
        // page.
        if (selId == 0) {
            return;
        }
        // Only sets flags; templates that do not match keep whatever flag they already had.
        for (InquiryTemplateListResp.InquiryListBean d : inquiryTpls) {
            if (d.getId() == selId) {
                d.setSelected(true);
            }
        }
    }

    private void setText(TextView tv, String content) {
        if (content == null) {
            return;
        }

        tv.setText(content);
    }
}
