/*
 * Shows a patient's inquiry visits, one detail fragment per visit, and starts prescriptions from
 * the visit on screen. The first page of visits is fetched for targetId, and an entry for the
 * inquiry_id extra is put at the head when one is passed. `times` and `mFragmentList` are built in
 * the same order, so a visit and its fragment share an index. The bean's selected flag decides
 * which fragment is shown, and a horizontal strip lets the user switch visits when there is more
 * than one. Create-recipe runs a source popup, then a recipe-type chooser, then opens the
 * prescription editor, and closes this screen when the editor returns OK.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.InquiryList.InquiryDetails;
import com.obmevio.bailuyiguan.bean.MedicalRecord.IntelligentMedicalRecordsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.bean.SelectedBean;
import com.obmevio.bailuyiguan.bean.ViewFinder.IntelligentMedicalRecords;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ImportInquiry2Recipe;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTimesResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AvailableAgreementRecipeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PreviewRecipeAct;
import com.obmevio.bailuyiguan.mvp.util.IndexGetter;
import com.obmevio.bailuyiguan.mvp.util.InquiryUtil;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.fragment.InquiryDetailFrag;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ScreenUtil;
import com.obmevio.bailuyiguan.utils.widget.MyRefreshFooter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

import java.util.ArrayList;
import java.util.List;

public class InquiryDetailContainerAct extends BaseActivity {

    @BindView(R.id.ll_refreshLayout)
    LinearLayout llRefreshLayout;
    @BindView(R.id.rv_inquiry_detail_time)
    RecyclerView rvInquiryDetailTime;
    @BindView(R.id.fl_inquiry_detail)
    FrameLayout flInquiryDetail;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshHorizontal myRefreshLayout;
    @BindView(R.id.tv_create_recipe)
    TextView tvCreateRecipe;
    @BindView(R.id.tv_start_conversation)
    TextView tvStartConversation;
    @BindView(R.id.ll_customsolutions)
    LinearLayout llCustomSolutions;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;

    /**
     * Visit entries from the server plus the optional synthetic head entry. Every add or insert
     * here is paired with a fragment at the same index in mFragmentList, and lookups rely on that
     * pairing.
     */
    private List<InquiryTimesResp.TimesBean> times;
    private String targetId;
    List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Last requested page of visits. It is reset to 1 for the first request and pre-incremented by
     * load-more, so the first load-more asks for page 2.
     */
    private int page = 1;
    private BaseQuickAdapter<InquiryTimesResp.TimesBean, BaseViewHolder> adapter;
    public InquiryDetailFrag currentFrag;

    /**
     * Id of the visit on screen. It is set once the first load picks its selection and again
     * whenever the adapter binds a selected row, and stays 0 before the first response.
     */
    private int selectedInquiryId;
    public int getSelectedInquiryId() {
        return selectedInquiryId;
    }

    /**
     * Taken from the inquiry_id extra, which is 0 when absent. Any value above 0 makes the first
     * load insert a synthetic entry for it at the head and select that entry.
     */
    private int inquiryId;

    /**
     * Request code for the prescription editor. onActivityResult closes this screen only for this
     * code with RESULT_OK.
     */
    private static final int CREATE_PRE = 1108;

    @Override
    protected void initialData(Intent savedInstanceState) {
        // Without extras no listeners are attached and nothing is loaded, so the screen stays
        // empty.
        if (mExtras != null) {
            boolean enterFromMedSolution = mExtras.getBoolean("enterFromMedSolution");
            targetId = mExtras.getString("targetId");
            boolean ignoreFyFormat = mExtras.getBoolean("ignoreFyFormat");
            inquiryId = mExtras.getInt("inquiry_id");
            llCustomSolutions.setVisibility(enterFromMedSolution ? View.GONE : View.VISIBLE);
            tvCreateRecipe.setOnClickListener(v -> {
                try {
                    // The fragment for the selected visit is found by its index in times. Any
                    // exception while finding it or reading its details is caught and printed, so
                    // the tap does nothing.
                    int currentIndex = new IndexGetter<InquiryTimesResp.TimesBean>().getFilteredIndex(times, SelectedBean::isSelected);
                    InquiryDetailFrag currentFrag = (InquiryDetailFrag) mFragmentList.get(currentIndex);
                    InquiryDetails.InquiryBean inquiry = currentFrag.getInquiryDetails().getInquiry();
                    if (inquiry != null) {
                        boolean isShowMedicalRecord = IntelligentMedicalRecords.isShowMedicalRecord(inquiry.getMedical_record_enable(), inquiry.getMedical_record_result());
                        new UiBuilder().showImportInquiryPop(mActivity, isShowMedicalRecord, i -> {
                            // Maps the popup choice to the two flags, and && binds before ||. With
                            // a medical record shown, i=0 gives (false, true) and i=1 gives (true,
                            // false). Without one, i=0 gives (true, false) and i=1 gives (false,
                            // false).
                            selectRecipeType(i == 0 && !isShowMedicalRecord || i == 1 && isShowMedicalRecord, i == 0 && isShowMedicalRecord);
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            tvStartConversation.setOnClickListener(v -> {
                ActivityCollector.finishActivityByClass(ConversationAct.class);
                RCUtils.startConversation(mActivity, targetId);
            });
            InquiryPresenter presenter = Req.get(mActivity, InquiryPresenter.class);
            String userSessionId = UserConfig.getUserSessionId();
            page = 1;
            // Requests page 1 with 10 entries. The synthetic entry, when added, sits on top of
            // these.
            presenter.getInquiryTimes(userSessionId, 1, 10, targetId, resp -> {
                times = resp.getTimes();
                if (inquiryId > 0) {
                    // The synthetic entry holds only an id and the current flag, with no date or
                    // time. The adapter shows a current label for such entries instead of date and
                    // time.
                    InquiryTimesResp.TimesBean inquiryTimesBean = new InquiryTimesResp.TimesBean();
                    inquiryTimesBean.setId(inquiryId);
                    inquiryTimesBean.setCurrent(true);
                    times.add(0, inquiryTimesBean);
                }
                llContent.setVisibility(times.size() > 0 ? View.VISIBLE : View.GONE);
                // The visit strip appears only with two or more entries. With exactly one, the
                // fragment is shown directly below.
                llRefreshLayout.setVisibility(times.size() > 1 ? View.VISIBLE : View.GONE);
                rlNoData.setVisibility(times.size() > 0 ? View.GONE : View.VISIBLE);
                // An empty list stops here, before any fragment is made or load-more is set up.
                if (times.size() == 0) {
                    return;
                }
                for (int i = 0; i < times.size(); i++) {
                    InquiryTimesResp.TimesBean bean = times.get(i);
                    // Each fragment gets the visit id for its index and the ignoreFyFormat extra.
                    // Every flag is cleared first, so only the head entry ends up selected.
                    mFragmentList.add(new InquiryDetailFrag().setPatientId(targetId).setCurrentPageInquiryId(bean.getId()).setIgnoreFyFormat(ignoreFyFormat));
                    bean.setSelected(false);
                    // With no inquiry_id extra the first visit is selected. With one, only the
                    // entry inserted above at the head is selected.
                    if ((i == 0 && inquiryId == 0) || (i == 0 && bean.isCurrent() && inquiryId > 0)) {
                        bean.setSelected(true);
                    }
                }
                // In both selection cases the selected entry is at index 0. Its id seeds
                // selectedInquiryId before any row is bound.
                int filteredIndex = new IndexGetter<InquiryTimesResp.TimesBean>().getFilteredIndex(times, SelectedBean::isSelected);
                selectedInquiryId = times.get(filteredIndex).getId();
                if (times.size() > 1) {
                    rvInquiryDetailTime.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
                    /**
                     * 适配器
                     */
                    adapter = new BaseQuickAdapter<InquiryTimesResp.TimesBean, BaseViewHolder>(R.layout.item_inquiry_detail_time_52, times) {
                        @Override
                        protected void convert(BaseViewHolder holder, InquiryTimesResp.TimesBean item) {
                            // Only the first item gets a 17dp start margin. The margin is set on
                            // every bind because recycled holders keep the old value.
                            int adapterPosition = holder.getBindingAdapterPosition();
                            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                            layoutParams.setMarginStart(adapterPosition == 0 ? ScreenUtil.dip2px(mActivity, 17) : 0);
                            holder.itemView.setLayoutParams(layoutParams);
                            holder.setText(R.id.tv_inquiry_detail_date, UiUtils.getStringEmpty(item.getDate()));
                            holder.setText(R.id.tv_inquiry_detail_time, UiUtils.getStringEmpty(item.getTime()));
                            //选中状态显示
                            holder.setTextColor(R.id.tv_inquiry_detail_date, item.isSelected() ? UiUtils.getColor(R.color.white) : UiUtils.getColor(R.color.cl_4E4E4E));
                            holder.setTextColor(R.id.tv_inquiry_detail_time, item.isSelected() ? UiUtils.getColor(R.color.white) : UiUtils.getColor(R.color.cl_4E4E4E));
                            holder.itemView.setBackgroundResource(item.isSelected() ? R.drawable.bg_shape_red_rad_dp8 : R.drawable.bg_shape_f6f6f6_radius_dp8);
                            //是否是本次问诊
                            holder.setTextColor(R.id.tv_inquiry_detail_current, item.isSelected() ? UiUtils.getColor(R.color.white) : UiUtils.getColor(R.color.cl_4E4E4E));
                            // The current label and the date/time views are toggled by opposite
                            // booleans. A current entry and a dated entry therefore show different
                            // texts.
                            holder.setGone(R.id.tv_inquiry_detail_current, item.isCurrent());
                            holder.setGone(R.id.tv_inquiry_detail_date, !item.isCurrent());
                            holder.setGone(R.id.tv_inquiry_detail_time, !item.isCurrent());
                            // The fragment is switched here, during binding, not in the click
                            // handler. The click only moves the flag and rebinds all rows, and the
                            // selected row's bind then shows its fragment. The first display with
                            // a strip also happens on the first bind.
                            if (item.isSelected()) {
                                selectedInquiryId = item.getId();
                                UiUtils.changeFragment(getSupportFragmentManager(), mFragmentList, mFragmentList.get(new IndexGetter<InquiryTimesResp.TimesBean>().getFilteredIndex(times, SelectedBean::isSelected)), R.id.fl_inquiry_detail);
                            }
                            holder.itemView.setOnClickListener(view -> {
                                // A tap on the row already selected returns before any flags
                                // change or rows rebind.
                                if (item.isSelected())
                                    return;
                                for (InquiryTimesResp.TimesBean times1 : times) {
                                    times1.setSelected(false);
                                }
                                item.setSelected(true);
                                notifyDataSetChanged();
                            });
                        }
                    };
                    rvInquiryDetailTime.setAdapter(adapter);
                } else {
                    // With one entry there is no adapter, so its fragment at filteredIndex is
                    // shown here.
                    UiUtils.changeFragment(getSupportFragmentManager(), mFragmentList, mFragmentList.get(filteredIndex), R.id.fl_inquiry_detail);
                }
                myRefreshLayout.setRefreshHeader(new MaterialHeader(mActivity));
                myRefreshLayout.setRefreshFooter(new MyRefreshFooter(new MaterialHeader(mActivity)));
                // Pull-to-refresh is turned off. Only load-more at the end of the horizontal strip
                // is used.
                myRefreshLayout.setEnableRefresh(false);
                myRefreshLayout.setOnLoadMoreListener(refreshLayout -> Req.get(mActivity, InquiryPresenter.class).getInquiryTimes(UserConfig.getUserSessionId(), ++page, 10, targetId, resp2 -> {
                    List<InquiryTimesResp.TimesBean> times2 = resp2.getTimes();
                    if (times2.size() > 0) {
                        for (int i = 0; i < times2.size(); i++) {
                            InquiryTimesResp.TimesBean times2Bean = times2.get(i);
                            // Fragments are appended in times2 order before times2 is appended to
                            // times, so new visits keep matching fragment indices.
                            mFragmentList.add(new InquiryDetailFrag().setPatientId(targetId).setCurrentPageInquiryId(times2Bean.getId()).setIgnoreFyFormat(ignoreFyFormat));
                        }
                        times.addAll(times2);
                        adapter.notifyDataSetChanged();
                        myRefreshLayout.finishLoadMore();
                    } else {
                        myRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }));
            });
        }
    }

    /**
     * fromInquiry and useMedicalRecord come from the popup mapping. The chooser callback passes
     * the recipe type list, the chosen position and resp, which is forwarded to the editor for
     * restoring medicine.
     */
    private void selectRecipeType(boolean fromInquiry, boolean useMedicalRecord) {
        new UiBuilder().selectRecipeType(mActivity, 1, 2, targetId, false, (recipesBeans, position, resp) -> {
            String recipeType = recipesBeans.get(position).getRecipe_type();
            // Types "1" to "11" all open CompoundMedicamentAct with the selected visit's data, and
            // "100" opens the agreement recipe list. Any other type only shows a toast.
            switch (recipeType) {
                case "1":
                case "2":
                case "3":
                case "4":
                case "5":
                case "6":
                case "7":
                case "8":
                case "9":
                case "10":
                case "11":
                    // An open CompoundMedicamentAct is finished before a new one is started.
                    ActivityCollector.finishActivityByClass(CompoundMedicamentAct.class);
                    try {
                        // The fragment is looked up again by the current selection, since the user
                        // may have switched visits after the popup opened. Any failure while
                        // building the intent is caught and printed, and no editor opens.
                        int currentIndex = new IndexGetter<InquiryTimesResp.TimesBean>().getFilteredIndex(times, SelectedBean::isSelected);
                        InquiryDetailFrag currentFrag = (InquiryDetailFrag) mFragmentList.get(currentIndex);
                        InquiryDetails.InquiryBean inquiry = currentFrag.getInquiryDetails().getInquiry();
                        IntelligentMedicalRecordsResp medical_record_result = inquiry.getMedical_record_result();
                        // Clears PreviewRecipeManager state before the new recipe is created.
                        PreviewRecipeAct.PreviewRecipeManager.clear();
                        RecipeTypeResp.RecipeTypesBean item = recipesBeans.get(position);
                        Intent intent = new Intent(mActivity, CompoundMedicamentAct.class);
                        intent.putExtra("isNewlyCreated", true);
                        intent.putExtra("recipeType", item.getRecipe_type());
                        intent.putExtra("targetId", targetId);
                        intent.putExtra("turnType", 0);
                        // The flag is computed from resp by CommonUtil.nonNullCall with false as
                        // the fallback, and is true when resp's prescription is non-null.
                        intent.putExtra("isRestoreMedicine", CommonUtil.nonNullCall(resp, false, v -> v.getPrescription() != null));
                        intent.putExtra("restoreMedicineDetails", resp);
                        intent.putExtra("inquiryId", 0);
                        intent.putExtra("dosageForm", item.getDosage_form());
                        // Patient name, sex, age, age unit and both image lists always come from
                        // the inquiry. Chief complaint and present history come from the medical
                        // record when useMedicalRecord is set. Otherwise the inquiry complaint is
                        // used, and the simplified answers to its questions are joined with a
                        // full-width comma.
                        intent.putExtra("importInquiry2Recipe", new ImportInquiry2Recipe()
                                        .setName(inquiry.getName())
                                        .setSex(inquiry.getSex())
                                        .setAge(inquiry.getAge_num())
                                        .setAge_unit(inquiry.getAge_unit())
                                        .setChiefComplaint(useMedicalRecord ? medical_record_result.getComplaint() : inquiry.getComplaint())
                                        .setHistoryOfPresentIllness(useMedicalRecord ? medical_record_result.getPresent_history() : ConvertUtils.join("，", InquiryUtil.getSimpleInquiry(ConvertUtils.convertList(inquiry.getQuestion(), q -> q)), q -> q))
                                        .setTongueCoatingAndFaceImages(inquiry.getDisease_img_arr())
                                        .setMedicalRecordAndDiagnosticTestImages(inquiry.getDisease_img_2_arr())
                        );
                        // skipSource is set for every popup choice except the second option
                        // without a medical record, the only one where both flags are false.
                        if (fromInquiry || useMedicalRecord) {
                            intent.putExtra("skipSource", 1);
                        }
                        // Starting with CREATE_PRE lets a RESULT_OK from the editor close this
                        // screen as well.
                        startActivityForResult(intent, CREATE_PRE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "100":
                    // Any open agreement recipe screen is finished first. The new one receives
                    // only targetId, with no inquiry data.
                    ActivityCollector.finishActivityByClass(AvailableAgreementRecipeAct.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("targetId", targetId);
                    UiUtils.startNewAct(mActivity, AvailableAgreementRecipeAct.class, bundle);
                    break;
                default:
                    UiUtils.showToast("不支持的开方类型");
                    break;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the editor, leaves this screen open on the same
        // visit.
        if (resultCode == RESULT_OK && requestCode == CREATE_PRE) {
            finish();
        }
    }

    @Override
    protected String getActTitle() {
        return "查看问诊单";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inquiry_detail_container;
    }

}
