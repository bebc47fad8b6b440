/*
 * Shows a screen of inquiry settings above a paged list of inquiry forms. Two checkboxes are
 * filled from the server config that loadData fetches, and they push both values back whenever
 * either one changes. A radio group chooses between general templates and collected medical
 * scales. Each switch builds a fresh adapter over that mode's backing list and reloads page 1
 * through refreshInquiry, while load-more appends later pages to the same list. The adapter field
 * and the page counter are shared by both modes, so callbacks notify whichever adapter is current.
 * onResume reloads both the config and the list, so data is refreshed after returning from the
 * screens opened here.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryConf;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTemplateListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicalInquiryCategoriesResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryTplPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx_activity_result2.RxActivityResult;

/**
 * 我的问诊单
 */
public class MyInquirySettingsAct extends BaseActivity {

    @BindView(R.id.cb_default_send_inquiry)
    CheckBox cbDefaultSendInquiry;
    @BindView(R.id.cb_inquiry_force_fill)
    CheckBox cbInquiryForceFill;
    @BindView(R.id.rv_inquiry_list)
    RecyclerView rvInquiryList;
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_create_inquiry)
    TextView tvCreateInquiry;
    /**
     * Its checked button sets isMedicalInquiry, which decides which list, adapter and request are
     * used.
     */
    @BindView(R.id.rg_switch_inquiry_time)
    RadioGroup rgSwitchInquiryTime;

    /**
     * Backing list for GeneralInquiryAdpt; it is cleared on refresh and appended on load-more, and
     * the adapter holds this same instance.
     */
    private final List<InquiryTemplateListResp.InquiryListBean> generalInquiries = new ArrayList<>();
    /**
     * Backing list for MedicalInquiryAdpt, kept in the same way as generalInquiries.
     */
    private final List<MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean> medicalInquiries = new ArrayList<>();
    /**
     * Replaced on every mode switch, so lambdas that read this field always notify the adapter
     * currently attached to rvInquiryList.
     */
    private BaseQuickAdapter adapter;
    /**
     * page is the last page requested for the visible list and is shared by both modes;
     * existingInquiryPage is only used by the create-inquiry dialog request.
     */
    private int page, existingInquiryPage;
    /**
     * False until the medical radio button is checked, so the screen starts on general templates.
     */
    private boolean isMedicalInquiry;

    @Override
    protected String getActTitle() {
        return "我的问诊单";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_clinic_template;
    }

    @Override
    protected void initialData(Intent intent) {
        // Starts in general mode with an adapter over generalInquiries; nothing is fetched here,
        // because onResume triggers the first load.
        rvInquiryList.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new GeneralInquiryAdpt(R.layout.item_inquiry_list, generalInquiries);
        rvInquiryList.setAdapter(adapter);
        // Pull-to-refresh is off, so new data arrives only through mode switches, onResume and
        // load-more.
        mRefreshLayout.setEnableRefresh(false);
        // Pre-increments page, so right after a refresh (page 1) the first load-more asks for page
        // 2, and each later one asks for the next page, 20 items at a time.
        mRefreshLayout.setOnLoadMoreListener(layout -> {
            if (isMedicalInquiry) {
                userPresenter.getCollectionMedicalScales(UserConfig.getUserSessionId(), ++page, 20, resp -> {
                    medicalInquiries.addAll(resp.getMedical_scales());
                    adapter.notifyDataSetChanged();
                    LoadResultUtils.hasMoreLoaded(mRefreshLayout, resp.getMedical_scales().size());
                });
            } else {
                Req.get(mActivity, InquiryTplPresenter.class).getInquiryTplList(mActivity, UserConfig.getUserSessionId(), ++page, 20, 3, 2, o -> {
                    InquiryTemplateListResp resp = (InquiryTemplateListResp) o;
                    generalInquiries.addAll(resp.getInquiry_list());
                    adapter.notifyDataSetChanged();
                    LoadResultUtils.hasMoreLoaded(mRefreshLayout, resp.getInquiry_list().size());
                });
            }
        });
        // On every check change the old adapter is dropped, and a new one is built around the
        // existing list of the chosen mode.
        rgSwitchInquiryTime.setOnCheckedChangeListener((group, i) -> {
            isMedicalInquiry = i == R.id.rb_medical_inquiry;
            adapter = isMedicalInquiry ? new MedicalInquiryAdpt(R.layout.item_medical_inquiry, medicalInquiries)
                    : new GeneralInquiryAdpt(R.layout.item_inquiry_list, generalInquiries);
            // Only the medical list gets a header row, which opens MedicalInquiryAct to add scales
            // from the library.
            if (isMedicalInquiry) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UiUtils.getDimens(R.dimen.dp_52));
                TextView view = new TextView(mActivity);
                view.setText("+ 从量表库添加");
                view.setTextColor(UiUtils.getColor(R.color.app_text_color_red));
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                view.setBackgroundColor(UiUtils.getColor(R.color.app_color_white));
                view.setGravity(Gravity.CENTER_VERTICAL);
                view.setPadding(UiUtils.getDimens(R.dimen.dp_15), 0, 0, 0);
                view.setLayoutParams(params);
                view.setOnClickListener(v -> {
                    startNewAct(MedicalInquiryAct.class);
                });
                adapter.setHeaderView(view);
                // Keeps the header visible when the medical list is empty, so the add entry can
                // still be reached.
                adapter.setHeaderAndEmpty(true);
            }
            rvInquiryList.setAdapter(adapter);
            // Resets page to 1 and reloads the newly chosen list, replacing whatever that list
            // held from an earlier visit.
            refreshInquiry();

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both run on every resume, including the first, so changes made in screens started from
        // here appear on return.
        loadData();
        refreshInquiry();
    }

    private void loadData() {
        // Fetches the inquiry config; both checkbox listeners capture its id and send it back with
        // each update.
        Req.get(mActivity, InquiryPresenter.class).getInquiryConf(mActivity, UserConfig.getUserSessionId(), o -> {
            InquiryConf resp = (InquiryConf) o;
            final InquiryConf.InquiryConfigBean inquiry_config = resp.getInquiry_config();
            if (cbDefaultSendInquiry != null) {
                // The checked state is set before this call attaches its listener, so on the first
                // load the initial value does not trigger a save.
                cbDefaultSendInquiry.setChecked(inquiry_config.getIs_send() == 1);
                // Each save sends both checkbox values, encoded as 1 for checked and 2 for
                // unchecked. For example, send checked and force-fill unchecked gives (1, 2); the
                // result message is shown as a toast.
                cbDefaultSendInquiry.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    Req.get(mActivity, InquiryPresenter.class).setInquiryConfig(mActivity, UserConfig.getUserSessionId(), inquiry_config.getId(),
                            cbDefaultSendInquiry.isChecked() ? 1 : 2, cbInquiryForceFill.isChecked() ? 1 : 2, o1 -> {
                                UiUtils.showToast(((BaseResponse) o1).getMessage());
                            });
                });
            }
            // Mirrors the send checkbox above, using getIs_required for the initial state; its
            // update call sends the same pair of values.
            if (cbInquiryForceFill != null) {
                cbInquiryForceFill.setChecked(inquiry_config.getIs_required() == 1);
                cbInquiryForceFill.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    Req.get(mActivity, InquiryPresenter.class).setInquiryConfig(mActivity, UserConfig.getUserSessionId(), inquiry_config.getId(),
                            cbDefaultSendInquiry.isChecked() ? 1 : 2, cbInquiryForceFill.isChecked() ? 1 : 2, o1 -> {
                                UiUtils.showToast(((BaseResponse) o1).getMessage());
                            });
                });
            }
        });
    }

    private void refreshInquiry() {
        if (isMedicalInquiry) {
            // The argument assigns page = 1, so load-more continues from page 2. The list is
            // cleared only inside the callback, so the old rows stay visible until the response
            // arrives.
            userPresenter.getCollectionMedicalScales(UserConfig.getUserSessionId(), page = 1, 20, resp -> {
                medicalInquiries.clear();
                medicalInquiries.addAll(resp.getMedical_scales());
                adapter.notifyDataSetChanged();
                LoadResultUtils.hasMoreLoaded(mRefreshLayout, resp.getMedical_scales().size());
            });
        } else {
            // General-mode refresh, like the medical branch, but it reports to the refresh layout
            // through hasRefreshed instead of hasMoreLoaded.
            Req.get(mActivity, InquiryTplPresenter.class).getInquiryTplList(mActivity, UserConfig.getUserSessionId(), page = 1, 20, 3, 2, o -> {
                InquiryTemplateListResp resp = (InquiryTemplateListResp) o;
                generalInquiries.clear();
                generalInquiries.addAll(resp.getInquiry_list());
                adapter.notifyDataSetChanged();
                LoadResultUtils.hasRefreshed(mRefreshLayout, resp.getInquiry_list().size());
            });
        }

    }

    @OnClick({R.id.tv_create_inquiry, R.id.tv_set_default_trace_inquiry, R.id.tv_to_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_create_inquiry: //新建问诊单
                // Reset to 0 and pre-incremented in the call, so the request always asks for page
                // 1 of 20 existing templates.
                existingInquiryPage = 0;
                Req.get(mActivity, InquiryTplPresenter.class).getInquiryTplList(mActivity, UserConfig.getUserSessionId(), ++existingInquiryPage, 20, 1, 2, o -> {
                    InquiryTemplateListResp resp = (InquiryTemplateListResp) o;
                    // Shown only after the template list arrives: a bottom dialog whose body is
                    // built in customEvent, and which is closed by iv_close_dialog or by tapping
                    // outside.
                    new AppSimpleDialogBuilder().setThemeResId(R.style.CustomTransDialog)
                            .setContentViewId(R.layout.layout_create_new_inquiry)
                            .setRelativeWidthDistance(true)
                            .setBottomWindow(true)
                            .setOutsideClickable(true)
                            .customEvent((dialogFragment, dialog) -> {
                                RecyclerView rvMyInquiry = UiUtils.getView(RecyclerView.class, dialog, R.id.rv_my_inquiry);
                                rvMyInquiry.setLayoutManager(new LinearLayoutManager(mActivity));
                                // Lists the fetched templates; tapping one opens InquiryFactoryAct
                                // with its tplId and extendInquiry set to true, then closes the
                                // dialog.
                                BaseQuickAdapter<InquiryTemplateListResp.InquiryListBean, BaseViewHolder> inquiryAdapter
                                        = new BaseQuickAdapter<InquiryTemplateListResp.InquiryListBean, BaseViewHolder>(R.layout.item_create_new_inquiry, resp.getInquiry_list()) {
                                    @Override
                                    protected void convert(BaseViewHolder helper, InquiryTemplateListResp.InquiryListBean item) {
                                        helper.setText(R.id.tv_inquiry_name, item.getName());
                                        helper.setText(R.id.tv_inquiry_num, String.format("共%s题", item.getQuestion_num()));
                                        helper.itemView.setOnClickListener(v -> {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("tplId", item.getId());
                                            bundle.putBoolean("extendInquiry", true);
                                            startNewAct(InquiryFactoryAct.class, bundle);
                                            dialogFragment.dismiss();
                                        });
                                    }
                                };
                                // Header row for starting a blank inquiry; it opens
                                // InquiryFactoryAct without extras and stays visible even when no
                                // templates came back.
                                View headerView = UiUtils.inflateView(mActivity, R.layout.layout_header_create_new_inquiry, null);
                                View llCreateBlankInquiry = headerView.findViewById(R.id.ll_create_blank_inquiry);
                                llCreateBlankInquiry.setOnClickListener(v -> {
                                    startNewAct(InquiryFactoryAct.class);
                                    dialogFragment.dismiss();
                                });
                                inquiryAdapter.setHeaderView(headerView);
                                inquiryAdapter.setHeaderAndEmpty(true);
                                rvMyInquiry.setAdapter(inquiryAdapter);
                            }).setDismissButton(new int[]{R.id.iv_close_dialog})
                            .show(getSupportFragmentManager(), getClass().getSimpleName());
                });
                break;
            case R.id.tv_set_default_trace_inquiry:
                // The other two click targets only open their own settings screens and fetch
                // nothing here.
                startNewAct(CheckTraceInquiryTemplateAct.class);
                break;
            case R.id.tv_to_set:
                startNewAct(DefInquiryForTypeAct.class);
                break;
        }
    }

    /**
     * Row adapter for general templates. Each row shows the name, question count and a two-column
     * grid of default-type tags, and rows can be opened or long-pressed to delete.
     */
    private class GeneralInquiryAdpt extends BaseQuickAdapter<InquiryTemplateListResp.InquiryListBean, BaseViewHolder> {

        GeneralInquiryAdpt(int layoutResId, @Nullable List<InquiryTemplateListResp.InquiryListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, InquiryTemplateListResp.InquiryListBean item) {
            // Opens the viewer screen chosen by tpl_type, passing the template's name and id, and
            // waits for its result through RxActivityResult.
            helper.itemView.setOnClickListener(v -> {
                RxActivityResult.on(mActivity).startIntent(new Intent(mActivity, //3：专科 2：复诊 1：普通
                        item.getTpl_type() == 3 ? CheckProfessionalInquiryTemplateAct.class
                                : item.getTpl_type() == 2 ? CheckFyInquiryTemplateAct.class : CheckInquiryTemplateAct.class)
                        .putExtra("tplName", item.getName())
                        .putExtra("tplId", item.getId()))
                        .subscribe(result -> {
                            // Only an OK result reloads page 1; a cancelled or other result leaves
                            // the list as it is.
                            if (result.resultCode() == Activity.RESULT_OK) {
                                refreshInquiry();
                            }
                        });
            });
            // Asks for confirmation and then deletes on the server; the row is removed locally
            // only after the call succeeds and only if the item is still in the list.
            helper.itemView.setOnLongClickListener(v -> {
                SimpleAlert.with().setMsg("确认删除该模板？").setCancelable(true)
                        .setPositive("删除", view -> {
                            Req.get(mActivity, InquiryPresenter.class).deleteInquiry(mActivity, UserConfig.getUserSessionId(), item.getId(), o -> {
                                // The general list has no header, so the item's index in the data
                                // is also its adapter position.
                                int pos = generalInquiries.indexOf(item);
                                if (pos >= 0) {
                                    generalInquiries.remove(pos);
                                    adapter.notifyItemRemoved(pos);
                                    // Rebinds every row from the removed position onward, so rows
                                    // that shifted up are bound again with their new positions.
                                    adapter.notifyItemRangeChanged(pos, adapter.getItemCount());
                                }
                            });
                        }).show(mActivity);
                return true;
            });
            helper.setText(R.id.tv_inquiry_name, item.getName());
            helper.setText(R.id.tv_inquiry_name_shadow, item.getName());
            // The visibility of the professional-template marker is tied to whether the item id is
            // -1.
            helper.setGone(R.id.tv_professinal_template, item.getId() == -1);
            helper.setText(R.id.tv_inquiry_num, String.format("共%s题", item.getQuestion_num()));
            final RecyclerView rvDefaultTypes = UiUtils.getView(RecyclerView.class, helper.itemView, R.id.rv_default_inquiry_types);
            rvDefaultTypes.setLayoutManager(new GridLayoutManager(mActivity, 2));
            // Row views are recycled, so the decoration is added only the first time; without this
            // check each rebind would stack another spacing decoration.
            if (rvDefaultTypes.getItemDecorationCount() <= 0) {
                rvDefaultTypes.addItemDecoration(new GridItemDecoration.Builder(mActivity)
                        .setHorizontalSpan(R.dimen.dp_4).setVerticalSpan(R.dimen.dp_5)
                        .setColorResource(R.color.app_color_white)
                        .setShowLastLine(false).build());
            }
            // Each bind replaces the nested adapter, so the tag grid always shows this item's
            // inquiry_types.
            rvDefaultTypes.setAdapter(new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_default_inquiry_type, item.getInquiry_types()) {
                @Override
                protected void convert(BaseViewHolder helper, Integer item) {
                    helper.setText(R.id.tv_default_inquiry_type, getText(item));
                    helper.setTextColor(R.id.tv_default_inquiry_type, getTextColor(item));
                    helper.setBackgroundRes(R.id.tv_default_inquiry_type, getBg(item));
                }
            });
        }

        /**
         * Maps a default-type code to its label; any code outside 1 to 4 returns an empty string.
         */
        private String getText(Integer item) {
            switch (item) { //1：男性默认，2：女性默认，3：小儿默认，4：其他默认
                case 1:
                    return "男性默认";
                case 2:
                    return "女性默认";
                case 3:
                    return "小儿默认";
                case 4:
                    return "其他默认";
            }
            return "";
        }

        /**
         * Each known code gets a parsed ARGB color. An unknown code returns 0 straight from the
         * switch and skips parseColor, which would throw on the empty string.
         */
        private int getTextColor(Integer item) {
            String color = "";
            switch (item) {
                case 1:
                    color = "#5988FF";
                    break;
                case 2:
                    color = "#D65F4C";
                    break;
                case 3:
                    color = "#ECC083";
                    break;
                case 4:
                    color = "#1DBF4B";
                    break;
                default:
                    return 0;
            }
            return Color.parseColor(color);
        }

        /**
         * Returns the outlined background drawable matching the text color of the same code; 0 for
         * unknown codes, which leaves the tag with no background resource.
         */
        private int getBg(Integer item) {
            switch (item) {
                case 1:
                    return R.drawable.bg_shape_stroke_5988ff_radius_dp2;
                case 2:
                    return R.drawable.bg_shape_stroke_d65f4c_radius_dp2;
                case 3:
                    return R.drawable.bg_shape_stroke_ecc083_radius_dp2;
                case 4:
                    return R.drawable.bg_shape_stroke_1dbf4b_radius_dp2;
            }
            return 0;
        }

    }

    /**
     * Row adapter for collected medical scales, attached together with the add-from-library header
     * view.
     */
    private class MedicalInquiryAdpt extends BaseQuickAdapter<MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean, BaseViewHolder> {

        MedicalInquiryAdpt(int layoutResId, @Nullable List<MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean item) {
            helper.setText(R.id.tv_medicine_inquiry_name, item.getNameX());
            helper.setText(R.id.tv_medicine_inquiry_quesiton_num, String.format("共%s题", item.getQuestion_num()));
            View tvDelete = helper.getView(R.id.tv_delete_medical_inquiry);
            tvDelete.setOnClickListener(v -> {
                // Cancels the collection through collection_id, while opening a row uses getIdX as
                // the template id.
                userPresenter.cancelCollection(UserConfig.getUserSessionId(), item.getCollection_id(), response -> {
                    // the list has a header view, so the adapter position is one more than the data index
                    int pos = medicalInquiries.indexOf(item);
                    if (pos >= 0) {
                        medicalInquiries.remove(pos);
                        adapter.notifyItemRemoved(pos + 1);
                    }
                });
            });
            View clMedicationInquiryContent = helper.getView(R.id.cl_medical_inquiry_content);
            // Opens the scale viewer with the scale id and isMedicalScale set to true; there is no
            // result callback, and the list is reloaded by onResume instead.
            clMedicationInquiryContent.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putInt("tplId", item.getIdX());
                bundle.putBoolean("isMedicalScale", true);
                startNewAct(CheckMedicalInquiryTemplateAct.class, bundle);
            });
        }
    }


}
