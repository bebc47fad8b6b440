/*
 * Lets the user pick service records of one patient and hands the picks back to the caller.
 * initialData reads the patient id, per-kind remaining quotas and already-attached record ids from
 * the intent. It then sets up the list adapter and starts the first load. loadServiceRecord
 * appends each response page to the shared records list and stores two cursors for the next
 * request. The inner adapter draws each record and, on tap, toggles its selection against the
 * quota for its kind, refusing ids already attached. The confirm button collects the selected
 * records and finishes with RESULT_OK under "selectedRecords".
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Conversation.RecipeRecordListResp;
import com.obmevio.bailuyiguan.bean.MedicalRecord.RemainingNum;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectDiagnosisRecAct extends BaseActivity {
    @BindView(R.id.rv_select_diagnosis_record)
    RecyclerView rvSelectDiagnosisRecord;
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_perform_add)
    TextView tvPerformAdd;
    /**
     * Backing list shared with the adapter. Pages are only ever appended to it, and each element
     * carries its own selection flag.
     */
    private final List<RecipeRecordListResp.ListBean> records = new ArrayList<>();
    private Adpt adpt;
    /**
     * Both cursors start at 0 for the first request. They are then overwritten by the pair each
     * response returns, and that pair is sent with the next load-more.
     */
    private int inquiryId;//问诊记录 分页参数
    private int recipeId;//处方记录 分页参数
    /**
     * Ids of records the caller already attached. A tap on a row whose id is in this list is
     * refused by the adapter.
     */
    private ArrayList<Integer> selectedAttachmentIds;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_diagnosis_rec;
    }

    @Override
    protected void initialData(Intent intent) {
        // Without extras nothing below runs: no adapter is set and no records are loaded.
        if (intent.getExtras() == null) return;

        Bundle bundle = intent.getExtras();
        String patientId = bundle.getString("patientId");
        // The quota object is read under the key spelled "remianingNum", so callers must use that
        // exact key.
        RemainingNum remainingNum = bundle.getParcelable("remianingNum");
        selectedAttachmentIds = bundle.getIntegerArrayList("selectedAttachmentIds");
        rvSelectDiagnosisRecord.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_select_diagnosis_rec, records);
        View header = UiUtils.inflateView(mActivity, R.layout.header_select_diagnosis_rec, null);
        adpt.addHeaderView(header);
        adpt.setOptional(true);
        // When no quota object is passed, every kind defaults to 1 selectable record.
        int solutionNum = remainingNum == null ? 1 : remainingNum.getRemainingSolution();
        int diagnosisNum = remainingNum == null ? 1 : remainingNum.getRemainingInquiry();
        int followNum = remainingNum == null ? 1 : remainingNum.getRemainingTrace();
        int phoneNum = remainingNum == null ? 1 : remainingNum.getRemainingAudio();
        int videoNum = remainingNum == null ? 1 : remainingNum.getRemainingVideo();
        adpt.setRemainingQuantity(solutionNum, diagnosisNum, followNum, phoneNum, videoNum);
        adpt.setSelectedIds(selectedAttachmentIds);
        View emptyView = UiUtils.inflateView(mActivity, R.layout.header_empty_prompt, null);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.getDimens(R.dimen.dp_100)));
        adpt.setEmptyView(emptyView);
        // Keeps the header shown together with the empty prompt while records is empty.
        adpt.setHeaderAndEmpty(true);
        // Takes a position in records, fetches that record's recipe details and opens
        // CompoundMedicamentAct with them. A null response does nothing.
        adpt.setRevisitRecipeClickListener(position->{
            RecipeRecordListResp.ListBean listBean = records.get(position);
            Req.get(mActivity, RecipePresenter.class).getRecipeDetails(mActivity, UserConfig.getUserSessionId(), listBean.getId(), data -> {
                if (data == null) return;
                PrescriptionBean prescription = data.getPrescription();
                PrescriptionBean.PharmacyBean.UsageBean usageBean = prescription.getPharmacy().getUsage();
                // The pharmacy usage's daily dose replaces the prescription's own only when it is
                // above zero.
                if (usageBean != null && usageBean.getDaily_dose() > 0)
                    prescription.setDaily_dose(usageBean .getDaily_dose());
                CompoundMedicamentAct.startAction(mActivity, false, prescription.getRecipe_type(),
                        prescription.getPatient_id(), prescription.getTurn_type(), true, 0,
                        prescription.getDosage_form(), data);
            });
        });
        rvSelectDiagnosisRecord.setAdapter(adpt);
        // Pull-to-refresh is off, so after the first call load-more is the only way back into
        // loadServiceRecord.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadServiceRecord(patientId));

        loadServiceRecord(patientId);
    }

    @Override
    protected String getActTitle() {
        return "选择问诊记录";
    }

    private void loadServiceRecord(String patientId) {
        // An empty or null patient id sends no request. Instead it reports zero loaded items
        // against 10 to the refresh layout.
        if( TextUtils.isEmpty(patientId)) {
            LoadResultUtils.hasMoreLoaded(mRefreshLayout,0, 10);
            return ;
        }
        // The cursors sent here are the ones stored from the previous response, while 1 and 3 are
        // passed unchanged on every call.
        Req.get(mActivity, RecipePresenter.class).getRecordList(mActivity, UserConfig.getUserSessionId(), patientId, inquiryId, recipeId,
                1, 3,
                obj -> {
                    RecipeRecordListResp data = (RecipeRecordListResp) obj;
                    // Cursors are replaced before the page is appended, so the next load-more
                    // request carries this response's pair.
                    inquiryId = data.getInquiry_id();
                    recipeId = data.getRecipe_id();
                    List<RecipeRecordListResp.ListBean> recordList = data.getList();
                    records.addAll(recordList);
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasMoreLoaded(mRefreshLayout, recordList.size(), 10);
                });
    }

    @OnClick(R.id.tv_perform_add)
    public void onViewClicked() {
        List<RecipeRecordListResp.ListBean> selectedRecord = getSelectedRecord();
        // An empty selection shows a toast and leaves the screen open.
        if (selectedRecord.size() == 0) {
            UiUtils.showToast("请先选择问诊记录");
            return;
        }
        // The selection is rebuilt here in records order and cast to Serializable for the intent
        // extra.
        setResult(RESULT_OK, new Intent().putExtra("selectedRecords", (Serializable) getSelectedRecord()));
        finish();
    }

    private List<RecipeRecordListResp.ListBean> getSelectedRecord() {
        List<RecipeRecordListResp.ListBean> ret = new ArrayList<>();
        for (RecipeRecordListResp.ListBean record : records) {
            if (record.isSelected()) ret.add(record);
        }
        return ret;
    }

    /**
     * Adapter over records that keeps its own quota counters. Selecting a record uses one unit of
     * its kind's counter and deselecting gives it back. A tap is refused when the counter is 0 and
     * the record is not yet selected.
     */
    private class Adpt extends BaseQuickAdapter<RecipeRecordListResp.ListBean, BaseViewHolder> {

        private boolean optional;
        private int remainingSolution;
        private int remainingInquiry;
        private int remainingTrace;
        private int remainingAudio;
        private int remainingVideo;
        /**
         * Holds the very list passed to setSelectedIds, so it is the activity's
         * selectedAttachmentIds object.
         */
        private ArrayList<Integer> selectedIds;
        private AppClickCallback revisitRecipeClickListener;

        public Adpt(int layoutResId, List data) {
            super(layoutResId, data);
        }

        public Adpt setRemainingQuantity(int solutionNum, int diagnosisNum, int followNum, int phoneNum, int videoNum) {
            remainingSolution = solutionNum;
            remainingInquiry = diagnosisNum;
            remainingTrace = followNum;
            remainingAudio = phoneNum;
            remainingVideo = videoNum;
            return this;
        }

        public Adpt setOptional(boolean optional) {
            this.optional = optional;
            return this;
        }

        public void setSelectedIds(ArrayList<Integer> selectedIds) {
            this.selectedIds = selectedIds;
        }

        public void setRevisitRecipeClickListener(AppClickCallback revisitRecipeClickListener) {
            this.revisitRecipeClickListener = revisitRecipeClickListener;
        }

        @Override
        protected void convert(BaseViewHolder helper, RecipeRecordListResp.ListBean item) {
            // Tap handling is attached only when selection is on. Each bind replaces the row's
            // listener, so the closure refers to the item currently bound there.
            if (optional) {
                helper.setChecked(R.id.cb_inquiry_record, item.isSelected());
                helper.getView(R.id.ll_record_item).setOnClickListener(v -> {
                    if (!isSelectedId(item.getId())) {
                        // Records with a positive int type all draw from the solution quota; the
                        // rest are split by their type string.
                        if (item.getIntType() > 0) {
                            if (remainingSolution > 0 || item.isSelected()) {
                                item.setSelected(!item.isSelected());
                                // Example: with remainingSolution at 5, selecting sets the flag
                                // and the counter becomes 4; tapping again clears the flag and
                                // returns it to 5. The pre-decrement or pre-increment is written
                                // back to the same field, so the net change is one.
                                remainingSolution = item.isSelected() ? --remainingSolution : ++remainingSolution;
                                // Rebinding every row refreshes all checkboxes after the toggle.
                                notifyDataSetChanged();
                            } else {
                                UiUtils.showToast("方案最多可选5个");
                            }
                        } else {
                            switch (item.getType()) {
                                // Type "-1" and every unlisted type, including "-5", share the
                                // inquiry quota.
                                case "-1"://图文问诊
                                default:
                                    if (remainingInquiry > 0 || item.isSelected()) {
                                        item.setSelected(!item.isSelected());
                                        remainingInquiry = item.isSelected() ? --remainingInquiry : ++remainingInquiry;
                                        notifyDataSetChanged();
                                    } else {
                                        UiUtils.showToast("问诊单最多可选1个");
                                    }
                                    break;
                                case "-2"://随访
                                    if (remainingTrace > 0 || item.isSelected()) {
                                        item.setSelected(!item.isSelected());
                                        remainingTrace = item.isSelected() ? --remainingTrace : ++remainingTrace;
                                        notifyDataSetChanged();
                                    } else {
                                        UiUtils.showToast("随访单最多可选1个");
                                    }
                                    break;
                                case "-3"://电话
                                    if (remainingAudio > 0 || item.isSelected()) {
                                        item.setSelected(!item.isSelected());
                                        remainingAudio = item.isSelected() ? --remainingAudio : ++remainingAudio;
                                        notifyDataSetChanged();
                                    } else {
                                        UiUtils.showToast("电话咨询最多可选1个");
                                    }
                                    break;
                                case "-4"://视频
                                    if (remainingVideo > 0 || item.isSelected()) {
                                        item.setSelected(!item.isSelected());
                                        remainingVideo = item.isSelected() ? --remainingVideo : ++remainingVideo;
                                        notifyDataSetChanged();
                                    } else {
                                        UiUtils.showToast("视频看诊最多可选1个");
                                    }
                                    break;
                            }
                        }
                    }
                    // Tracking runs on every tap, including refused taps and already-added
                    // records.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            // The overview and processing-status views switch visibility on whether page_type is
            // 1. The status text comes from generate_status 1, 2 or 3, and any other value yields
            // an empty string.
            int page_type = item.getPage_type();
            helper.setGone(R.id.ll_programme_overview, page_type != 1);
            helper.setGone(R.id.tv_programme_processing, page_type == 1);
            int generate_status = item.getGenerate_status();
            String status = generate_status == 1 ? "药房正在划价中" : generate_status == 2 ? "药房已划价，请确认处方" :
                    generate_status == 3 ? "待医生审核确认发送至患者" : "";
            helper.setText(R.id.tv_programme_processing, status);

            boolean isInquiry = "-1".equals(item.getType());
            boolean isFollowUp = "-2".equals(item.getType());
            boolean isPhone = "-3".equals(item.getType());
            boolean isVideo = "-4".equals(item.getType());
            boolean isLab = "-5".equals(item.getType());
            helper.setText(R.id.tv_title_name, item.getTitle());

            // Any type outside -1 to -5 falls through to the red-stroke background and the last
            // title color.
            int background = isInquiry || isVideo ? R.drawable.bg_shape_stroke_blue_radius_dp2 :
                    isLab ? R.drawable.bg_shape_stroke_417505_radius_dp2 :
                            isFollowUp ? R.drawable.bg_shape_stroke_green_radius_dp2 :
                                    isPhone ? R.drawable.bg_shape_stroke_yellow_radius_dp2 : R.drawable.bg_shape_stroke_red_radius_dp2;
            helper.setBackgroundRes(R.id.tv_title_name, background);

            int titleColor = Color.parseColor(isInquiry || isVideo ? "#4a90e2" :
                    (isLab || isFollowUp) ? "#417505" : isPhone ? "#c0964e" : "#d65f4c");
            helper.setTextColor(R.id.tv_title_name, titleColor);

            boolean hasCollectionId = item.getCollection_id() > 0;
            helper.setGone(R.id.tv_is_multi_recipe, hasCollectionId);

            // The buy label's visibility and content depend on the type being outside -1 to -4.
            // Its color then follows buy_type 1, 2 or any other value.
            helper.setGone(R.id.tv_is_buy, !(isInquiry || isFollowUp || isPhone || isVideo));

            if (!(isInquiry || isFollowUp || isPhone || isVideo)) {
                int buyColor = Color.parseColor(item.getBuy_type() == 1 ? "#4A90E2" : item.getBuy_type() == 2 ? "#D7A54F" : "#417505");
                helper.setTextColor(R.id.tv_is_buy, buyColor);
                String recipeBtnTxt = item.getIs_buy();
                helper.setText(R.id.tv_is_buy, recipeBtnTxt);
            }

            helper.setText(R.id.tv_created_at, item.getCreated_at());

            // If reading the int type throws, the trace is printed and the offline label keeps
            // whatever visibility the recycled row last had.
            try {
                helper.setGone(R.id.tv_offline_recipe, item.getIntType() == 100);
            } catch (Exception e) {
                e.printStackTrace();
            }

            showContentWithPatient(page_type, helper, item.getType(), item);

            // The header occupies position 0, so the last record's layout position equals
            // getData().size(). For example, three records sit at 1 to 3, and only the one at 3
            // gets the bottom-shadow card.
            if (!optional) {
                helper.setBackgroundRes(R.id.ll_record_item, (helper.getLayoutPosition()) == getData().size() ? R.drawable.bg_card_shadow_bottom : R.drawable.bg_card_shadow_middle);
            }
        }

        /**
         * Shows the toast itself when the id is already attached, so a true result always comes
         * with that message.
         */
        private boolean isSelectedId(int recordId) {
            if (selectedIds.contains(recordId)) {
                UiUtils.showToast("您已添加过该记录");
                return true;
            }
            return false;
        }

        /**
         * type and item.getType() carry the same value here. For page_type 1 the complaint and
         * description views are left as they were. Otherwise, records with a positive int type
         * show diagnosis and plan text, and the rest show patient-based text.
         */
        private void showContentWithPatient(int pageType, BaseViewHolder helper, String type, RecipeRecordListResp.ListBean item) {
            helper.setGone(R.id.tv_inquiry_name, "-5".equals(item.getType()));
            if ("-5".equals(item.getType())) helper.setText(R.id.tv_inquiry_name, item.getInquiry_name());
            String name = String.format("%s，%s，%s", item.getName(), item.getSex(), item.getAge());
            if (pageType != 1) {
                if (item.getIntType() > 0) {
                    helper.setText(R.id.tv_complaint, String.format("【辨证】%s", item.getComplaint()));
                    helper.setText(R.id.tv_medicine_desc, String.format("【方案】%s", item.getMedicine_desc()));
                } else {
                    switch (type) {
                        case "-1":// 图文问诊
                        case "-4": // 视频问诊
                            helper.setText(R.id.tv_complaint, String.format("【患者】%s", name));
                            helper.setText(R.id.tv_medicine_desc, String.format("【病症】%s", item.getComplaint()));
                            // This second setText on tv_medicine_desc replaces the first. Because
                            // types -1 and -4 never equal "-5", the complaint line is what
                            // remains.
                            helper.setText(R.id.tv_medicine_desc, String.format("%s%s", "-5".equals(item.getType()) ? "【结果】" : "【病症】", "-5".equals(item.getType()) ? item.getResult() : item.getComplaint()));
                            break;
                        case "-2": // 随访
                            helper.setText(R.id.tv_complaint, String.format("【患者】%s", name));
                            helper.setText(R.id.tv_medicine_desc, String.format("【反馈】%s", item.getComplaint()));
                            break;
                        case "-3": // 电话
                        case "-5":
                        default:
                            helper.setText(R.id.tv_complaint, String.format("【患者】%s", name));
                            helper.setText(R.id.tv_medicine_desc, String.format("【病症】%s", item.getComplaint()));
                            // For "-5" the description shows the result field; for "-3" and
                            // unlisted types it shows the complaint.
                            helper.setText(R.id.tv_medicine_desc, String.format("%s%s", "-5".equals(item.getType()) ? "【结果】" : "【病症】", "-5".equals(item.getType()) ? item.getResult() : item.getComplaint()));
                            break;
                    }
                }
            }
            helper.setGone(R.id.iv_useless_mark, "1".equals(item.getIs_abolish()));
            // Divider visibility is set from whether this row is the last, using the same
            // header-shifted position check as the card background.
            helper.setGone(R.id.view_divider, (helper.getLayoutPosition()) != getData().size());
        }
    }
}
