/*
 * Bottom-sheet dialog that lets the user pick one item from either a paged list of inquiry
 * templates or a paged list of medical scales, switched by a radio group, and hands the chosen id
 * to a callback the caller supplies. initViewAndData installs the template adapter, wires the
 * radio group, the load-more listener and the repository button, then calls refreshLoad for page
 * 1. refreshLoad and the load-more listener share page, isMedicalInquiry and adapter, so the mode
 * flag must be set before either runs. A row click clears the selected flag across its list, and
 * the confirm handler looks for that flagged item. Callbacks are set through chained setters.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTemplateListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicalInquiryCategoriesResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryTplPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.MedicalInquiryAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DefInquiryOptDialog extends AppDialogFrag {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_set_default_inquiry_list)
    RecyclerView rvSetDefaultInquiryList;
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_confirm_setting)
    TextView tvConfirmSetting;
    @BindView(R.id.rg_inquiry_type)
    RadioGroup rgInquiryType;
    @BindView(R.id.tv_inquiry_selector_title)
    TextView tvInquirySelectorTitle;
    @BindView(R.id.tv_select_medical_inquiry_from_repo)
    TextView tvSelectMedicalInquiryFromRepo;

    /**
     * Replaced with a new adapter each time the radio selection changes; load callbacks call
     * notifyDataSetChanged on whichever adapter is current when the response arrives.
     */
    private BaseQuickAdapter adapter;

    private final UserPresenter userPresenter = new UserPresenter(null);
    private final InquiryTplPresenter inquiryTplPresenter = new InquiryTplPresenter(null);
    /**
     * Backing lists owned by the dialog and handed to the adapters directly, so loads clear and
     * refill them in place rather than replacing them.
     */
    private final List<InquiryTemplateListResp.InquiryListBean> generalInquiries = new ArrayList<>();
    private final List<MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean> medicalInquiries = new ArrayList<>();
    private AppClickCallback generalInquiryClick;
    private AppClickCallback medicalInquiryClick;
    private AppClickCallback sendMedicalInquiryClick;
    /**
     * Last page requested. refreshLoad sets it to 1 and each load-more pre-increments it, so both
     * modes share it and every mode switch resets it.
     */
    private int page;
    private boolean isMedicalInquiry;
    /**
     * Passed unchanged as the fifth argument of getInquiryTplList for the template list; defaults
     * to 1 and must be set before the dialog builds its views to affect the first load.
     */
    private int type=1;

    public DefInquiryOptDialog setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    protected int getThemeResId() {
        return R.style.CustomTransDialog;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_set_default_inquiry;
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
        // Both views are handled by id in onClickEvent.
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
                // Confirm does nothing, not even dismiss, unless both callbacks are set, even
                // though only one of them is used in each mode.
                if (generalInquiryClick == null || medicalInquiryClick == null) {
                    return;
                }

                // The mode flag decides which list is searched; the predicate ignores its second
                // argument and matches the first item whose selected flag is set, giving -1 when
                // none is, in which case a toast is shown and the dialog stays open.
                if (isMedicalInquiry) {
                    int position = ConvertUtils.contains(medicalInquiries, null, new ConvertUtils.Comparator<MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean, Object>() {
                        @Override
                        public boolean onCompare(MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean categoriesBean, Object o) {
                            return categoriesBean.isSelected();
                        }
                    });

                    if (position == -1) {
                        UiUtils.showToast("请选择发送的医学量表");
                        return;
                    }

                    // A medical scale is reported by getIdX, a template by getId.
                    medicalInquiryClick.onClick(medicalInquiries.get(position).getIdX());
                } else {
                    int position = ConvertUtils.contains(generalInquiries, null, new ConvertUtils.Comparator<InquiryTemplateListResp.InquiryListBean, Object>() {
                        @Override
                        public boolean onCompare(InquiryTemplateListResp.InquiryListBean i, Object o) {
                            return i.isSelected();
                        }
                    });

                    if (position == -1) {
                        UiUtils.showToast("请选择发送的问诊单");
                        return;
                    }

                    generalInquiryClick.onClick(generalInquiries.get(position).getId());
                }

                // Reached only after one of the callbacks has run.
                dismiss();
                break;
        }
    }

    @Override
    protected void initViewAndData(Dialog dialog) {
        // Forwards the button's own view id, not a list item id, and dismisses even when no
        // callback is set.
        tvSelectMedicalInquiryFromRepo.setOnClickListener(v -> {
            if (sendMedicalInquiryClick!=null){
                sendMedicalInquiryClick.onClick(v.getId());
            }
            dismiss();
        });

        rvSetDefaultInquiryList.setLayoutManager(new LinearLayoutManager(mActivity));
        // Template mode is the starting mode, matching isMedicalInquiry's default of false.
        adapter = new GeneralInquiryAdpt(R.layout.item_sel_default_inquiry, generalInquiries);
        rvSetDefaultInquiryList.setAdapter(adapter);

        rgInquiryType.setOnCheckedChangeListener((group, checkedId) -> {
            // Set first because the title, button visibility, adapter choice and refreshLoad below
            // all branch on it.
            isMedicalInquiry = checkedId == R.id.rb_medical_inquiry;
            tvInquirySelectorTitle.setText(isMedicalInquiry ? "选择发送的医学量表" : "选择发送的问诊单");
            tvSelectMedicalInquiryFromRepo.setVisibility(isMedicalInquiry ? View.VISIBLE : View.GONE);
            adapter = isMedicalInquiry ? new MedicalInquiryAdpt(R.layout.item_sel_default_inquiry, medicalInquiries)
                    : new GeneralInquiryAdpt(R.layout.item_sel_default_inquiry, generalInquiries);
            if (isMedicalInquiry) {
                // Only medical mode gets an empty view; its link opens MedicalInquiryAct and
                // closes the dialog.
                View emptyView = UiUtils.inflateView(mActivity, R.layout.empty_send_medical_inquiry, null);
                UiUtils.getView(TextView.class, emptyView, R.id.tv_add_medical_inquiry).setOnClickListener(v -> {
                    UiUtils.startNewAct(mActivity, MedicalInquiryAct.class);
                    dismiss();
                });
                adapter.setEmptyView(emptyView);
            } else {
                // Clears the children of any FrameLayout empty view the new template adapter
                // reports.
                if (adapter.getEmptyView() != null) {
                    ((FrameLayout) adapter.getEmptyView()).removeAllViews();
                }
            }
            rvSetDefaultInquiryList.setAdapter(adapter);
            // Reloads page 1 for the new mode, replacing that mode's list contents; page restarts
            // at 1 so the next load-more asks for 2.
            refreshLoad();
        });

        // Pull-to-refresh is off; the list grows only through load-more.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (isMedicalInquiry) {
                // Example: after refreshLoad page is 1, so the first load-more asks for page 2
                // with 20 per page and appends the results; the returned count goes to
                // LoadResultUtils to decide whether more can be loaded.
                userPresenter.getCollectionMedicalScales(UserConfig.getUserSessionId(), ++page, 20, data -> {
                    List<MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean> medicalScales = data.getMedical_scales();
                    medicalInquiries.addAll(medicalScales);
                    adapter.notifyDataSetChanged();

                    LoadResultUtils.hasMoreLoaded(mRefreshLayout, medicalScales.size());
                });

            } else {
                inquiryTplPresenter.getInquiryTplList(mActivity
                        , UserConfig.getUserSessionId()
                        , ++page
                        , 20
                        , type
                        , 2
                        , data -> {
                            List<InquiryTemplateListResp.InquiryListBean> inquiryList = ((InquiryTemplateListResp) data).getInquiry_list();
                            generalInquiries.addAll(inquiryList);
                            adapter.notifyDataSetChanged();
                            LoadResultUtils.hasMoreLoaded(mRefreshLayout, inquiryList.size());
                        });
            }
        });

        refreshLoad();
    }

    public DefInquiryOptDialog setGeneralInquiryClick(AppClickCallback generalInquiryClick) {
        this.generalInquiryClick = generalInquiryClick;
        return this;
    }

    public DefInquiryOptDialog setMedicalInquiryClick(AppClickCallback medicalInquiryClick) {
        this.medicalInquiryClick = medicalInquiryClick;
        return this;
    }

    public DefInquiryOptDialog setSendMedicalInquiryClick(AppClickCallback sendMedicalInquiryClick) {
        this.sendMedicalInquiryClick = sendMedicalInquiryClick;
        return this;
    }

    /**
     * Requests page 1 for the current mode, replaces that mode's list with the response and
     * reports the count through hasRefreshed; the other mode's list is left as it was.
     */
    private void refreshLoad() {
        if (isMedicalInquiry) {
            userPresenter.getCollectionMedicalScales(UserConfig.getUserSessionId(), page = 1, 20, data -> {
                List<MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean> medicalScales = data.getMedical_scales();
                medicalInquiries.clear();
                medicalInquiries.addAll(medicalScales);
                adapter.notifyDataSetChanged();

                LoadResultUtils.hasRefreshed(mRefreshLayout, medicalScales.size());
            });

        } else {
            inquiryTplPresenter.getInquiryTplList(mActivity
                    , UserConfig.getUserSessionId()
                    , page = 1
                    , 20
                    , type
                    , 2
                    , data -> {
                        List<InquiryTemplateListResp.InquiryListBean> inquiryList = ((InquiryTemplateListResp) data).getInquiry_list();
                        generalInquiries.clear();
                        generalInquiries.addAll(inquiryList);
                        adapter.notifyDataSetChanged();

                        LoadResultUtils.hasRefreshed(mRefreshLayout, inquiryList.size());
                    });
        }

    }

    /**
     * Row adapter for medical scales, sharing the row layout with the template adapter.
     */
    private class MedicalInquiryAdpt extends BaseQuickAdapter<MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean, BaseViewHolder> {

        public MedicalInquiryAdpt(int layoutResId, @Nullable List<MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean item) {
            helper.setText(R.id.tv_inquiry_name, item.getNameX());
            // Toggles tv_inquiry_new on whether the scale id is -1.
            helper.setGone(R.id.tv_inquiry_new, item.getIdX() == -1);
            helper.setChecked(R.id.cb_sel_inquiry, item.isSelected());

            // Single choice: every scale in medicalInquiries is unselected, the tapped one
            // selected, and the whole list redrawn so the checkboxes match the flags onClickEvent
            // reads.
            helper.getView(R.id.rl_item_sel_default_inquiry).setOnClickListener(v -> {
                for (MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean d : medicalInquiries) {
                    d.setSelected(false);
                }

                item.setSelected(true);
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Same single-choice row logic as MedicalInquiryAdpt, over generalInquiries with the getName
     * and getId accessors.
     */
    private class GeneralInquiryAdpt extends BaseQuickAdapter<InquiryTemplateListResp.InquiryListBean, BaseViewHolder> {

        public GeneralInquiryAdpt(int layoutResId, @Nullable List<InquiryTemplateListResp.InquiryListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, InquiryTemplateListResp.InquiryListBean item) {
            helper.setText(R.id.tv_inquiry_name, item.getName());
            helper.setGone(R.id.tv_inquiry_new, item.getId() == -1);
            helper.setChecked(R.id.cb_sel_inquiry, item.isSelected());

            helper.getView(R.id.rl_item_sel_default_inquiry).setOnClickListener(v -> {
                for (InquiryTemplateListResp.InquiryListBean d : generalInquiries) {
                    d.setSelected(false);
                }

                item.setSelected(true);
                notifyDataSetChanged();
            });

        }
    }
}
