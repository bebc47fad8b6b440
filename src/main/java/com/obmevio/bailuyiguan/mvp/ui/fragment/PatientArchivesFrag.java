/*
 * Shows one patient's archive screen: a header with profile details, tags, history images and
 * actions, above a paged list of consultation and prescription records. initialView builds the
 * list adapter, the header holder and two event-bus subscriptions, then calls initData. initData
 * takes one of two paths: a chat brief when patientId is set, otherwise a patient lookup by
 * gst_patient_id, mobile and name. Both paths fill the header and call loadServiceRecord, whose
 * cursor fields are reset on refresh and replaced by each response. The activity's chained setters
 * must run before initialView, because initData reads those ids immediately. The records list is
 * shared by the adapter, the click handlers and the bus handlers.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.Constant;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Conversation.ChatBriefResp;
import com.obmevio.bailuyiguan.bean.Conversation.RecipeRecordListResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse2;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ChatPatientResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GstPatientResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OfflineRecipeDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SetBlockUser;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.GstRecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AvailableAgreementRecipeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.FitnessTestResutlAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.OfflineRecipeDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientArchivesAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientProfileEditingAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PreviewRecipeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.RelatedPatientAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TelConsultationAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TraceInquiryDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.VideoInquiryDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.adapter.MedicalRecordAdpt;
import com.obmevio.bailuyiguan.mvp.util.PermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.MDLikeDialog;
import com.obmevio.bailuyiguan.rong.bean.UserInfoExtra;
import com.obmevio.bailuyiguan.ui.activities.CheckFyInquiryDetailsAct;
import com.obmevio.bailuyiguan.ui.activities.CheckInquiryDetailsAct;
import com.obmevio.bailuyiguan.ui.activities.ImportOfflineRecipeAct;
import com.obmevio.bailuyiguan.ui.activities.MultipleRecipeListAct;
import com.obmevio.bailuyiguan.ui.activities.OutpatientInquiryRecordAct;
import com.obmevio.bailuyiguan.ui.activities.ShowNoConfirmPre;
import com.obmevio.bailuyiguan.ui.activities.ShowNormalPre;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.AppLogger;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.example.public_lib.PermissionPageUtils;
import com.example.public_lib.permissions.RxPermissions;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.google.android.flexbox.FlexboxLayout;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The activity configures this fragment through the setters of PatientArchiveFragmentManager.
 * Reloads come from onRefresh and onNotFirstResume, and both restart the list from the first page.
 */
public class PatientArchivesFrag extends BaseFragment implements PatientArchivesAct.PatientArchiveFragmentManager {
    /**
     * These views come from the fragment's own layout. The header views live in ViewHolder
     * instead, because the header is inflated separately and handed to the adapter.
     */
    @BindView(R.id.rv_patient_archives)
    RecyclerView rvPatientArchives;

    @BindView(R.id.ll_patient_operate)
    LinearLayout llPatientOperate;

    @BindView(R.id.tv_create_recipe)
    TextView tvCreateRecipe;

    @BindView(R.id.tv_enter_session)
    TextView tvEnterSession;

    /**
     * Chat-side patient id. An empty or null value sends initData down the offline lookup path and
     * hides the operate bar and the message entry.
     */
    private String patientId;
    /**
     * Sent to the offline patient lookup, together with mobile and name, and to the first-tab
     * record request.
     */
    private String gst_patient_id;
    private String name;
    private String mobile;
    /**
     * Latest chat brief. The alias-edit clicks pass it on to the profile editor as a Serializable.
     */
    private ChatBriefResp chatBriefResp;
    private ViewHolder headerVH;
    /**
     * Page number for the first record tab. It starts at 0, so the first non-refresh load
     * increments it to 1. A refresh sets it back to 1.
     */
    private int page;
    /**
     * Cursors echoed back by each first-tab response and sent with the next request. A refresh
     * zeroes them.
     */
    private int recipeId, deal_id;
    /**
     * Second-tab cursor, used together with recipeId. A refresh zeroes it.
     */
    private int arrivedAt;
    /**
     * Derived from the checked radio button before each load (1 for the recipe tab, 0 otherwise).
     * The response then overwrites it with the server's value.
     */
    private int inquiryId;
    /**
     * Backing list of the adapter. Click callbacks index it directly with their position, while
     * adapter notifications add the header count.
     */
    private final List<RecipeRecordListResp.ListBean> records = new ArrayList<>();
    private MedicalRecordAdpt adpt;
    /**
     * Remembers whether the detail block was open, so a refresh restores the same state.
     */
    private boolean isExpanded;
    /**
     * Layout params shared by every tag chip added to the flexbox. They are built once in
     * initialView.
     */
    private LinearLayout.LayoutParams lp;
    private int tmpPos;
    /**
     * Record whose revisit button was tapped last. The bus handler reads it again when the import
     * screen reports the selected medicines.
     */
    private RecipeRecordListResp.ListBean recordItem;
    /**
     * Offline recipe detail fetched for recordItem. The bus handler writes the chosen medicines
     * into it before converting it to the online form.
     */
    private OfflineRecipeDetailResp recipeDetailResp;

    @Override
    protected int getLayout() {
        return R.layout.fragment_patient_archives;
    }


    @Override
    protected void initialView() {
        // Handles recipeAbolished events only while this fragment is visible. The event extra is
        // cast to int and matched against record ids, so it must hold an Integer. A negative index
        // means no record matched, and nothing changes. The notify position adds the header count
        // because the header occupies adapter position 0.
        addSubscription(RxBus.get().toFlowable(new BaseResponse2()).subscribe(response -> {
            if (response.getStatus().equals("recipeAbolished")) {
                if (isFragmentVisible) {
                    int position = ConvertUtils.contains(records, response.getExtra(), (list, obj) -> list.getId() == (int) obj);
                    if (position < 0) return;
                    records.get(position).setIs_abolish("1");
                    adpt.notifyItemChanged(position + adpt.getHeaderLayoutCount());
                }
            }
        }));
        // Wrap-content params with small right and top margins leave a gap between tag chips as
        // they wrap in the flexbox.
        lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = UiUtils.getDimens(R.dimen.dp_3);
        lp.topMargin = UiUtils.getDimens(R.dimen.dp_3);
        rvPatientArchives.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        adpt = new MedicalRecordAdpt(R.layout.question_item_with_shadow, records);
        // The header is inflated with no parent and wrapped in ViewHolder. Its views stay
        // reachable as headerVH fields for every later refresh.
        View headerView = UiUtils.inflateView(mActivity, R.layout.header_patient_archives, null);
        headerVH = new ViewHolder(headerView);
        // Four-column grid for the history thumbnails. Four columns leave three inner 9dp gaps,
        // which is why the cell sizing below passes dp_9 * 3 with a column count of 4.
        GridLayoutManager glm = new GridLayoutManager(mActivity, 4);
        GridItemDecoration decoration = new GridItemDecoration.Builder(mActivity)
                .setHorizontalSpan(R.dimen.dp_9)
                .setVerticalSpan(R.dimen.dp_9)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        headerVH.rvMedicalHistoryImgs.addItemDecoration(decoration);
        headerVH.rvMedicalHistoryImgs.setLayoutManager(glm);
        adpt.addHeaderView(headerView);
        // The empty prompt has a fixed 80dp height. setHeaderAndEmpty(true) lets the header show
        // together with the prompt when there are no records.
        View emptyView = UiUtils.inflateView(mActivity, R.layout.header_empty_prompt_with_shadow, null);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.getDimens(R.dimen.dp_80)));
        adpt.setEmptyView(emptyView);
        adpt.setHeaderAndEmpty(true);
        // Routes a tapped record to its detail screen. A positive numeric type uses the first
        // switch: 200 opens the outpatient record, 100 opens the offline recipe detail, and any
        // other positive type opens a recipe screen. Otherwise the string type chooses the inquiry
        // kind, and a string not listed does nothing.
        adpt.setOnItemClickListener((adapter, view, position) -> {
            tmpPos = position;
            RecipeRecordListResp.ListBean data = records.get(position);
            if (data == null) return;
            String name;
            int typeInt = data.getIntType();
            if (typeInt > 0) {
                switch (typeInt) {
                    case 200:
                        Intent intent = new Intent(mActivity, OutpatientInquiryRecordAct.class);
                        // The outpatient screen receives the record id as a string and the
                        // record's user id under the phone key.
                        intent.putExtra("deal_id", String.valueOf(data.getId()));
                        intent.putExtra("patient_phone", data.getUser_id());
                        startActivity(intent);
                        break;
                    case 100:
                        Bundle bundle100 = new Bundle();
                        bundle100.putInt("id", data.getId());
                        bundle100.putString("userId", data.getUser_id());
                        startNewAct(OfflineRecipeDetailAct.class, bundle100);
                        break;
                    default:
                        int generateStatus = data.getGenerate_status();
                        int collectionId = data.getCollection_id();
                        // A positive collection id takes precedence: it opens the multi-recipe
                        // list keyed by collectionId. Otherwise a generate status of 2 or 3 opens
                        // the unconfirmed view and any other status opens the normal one, both
                        // keyed by medicineCaseId. Example: collection id 0 and status 3 go to
                        // ShowNoConfirmPre with the record id.
                        Intent intent2 = new Intent(mActivity, collectionId > 0 ? MultipleRecipeListAct.class :
                                (generateStatus == 2 || generateStatus == 3) ? ShowNoConfirmPre.class : ShowNormalPre.class);
                        intent2.putExtra(collectionId > 0 ? "collectionId" : "medicineCaseId", collectionId > 0 ? collectionId : data.getId());
                        startActivity(intent2);
                }

            } else {
                switch (data.getType()) {
                    // Types -1 and -5 share one inquiry detail screen, which also gets this
                    // patient's id as targetId.
                    case "-1":
                    case "-5":
                        Intent intent = new Intent(mActivity, CheckInquiryDetailsAct.class);
                        intent.putExtra("inquiry_id", data.getId());
                        intent.putExtra("targetId", patientId);
                        startActivity(intent);
                        break;
                    case "-2":
                        name = "inquiryTraceId";
                        Bundle bundle = new Bundle();
                        bundle.putString(name, String.valueOf(data.getId()));
                        bundle.putString("patientId", patientId);
                        UiUtils.startNewAct(mActivity, TraceInquiryDetailAct.class, bundle);
                        break;
                    case "-3":
                        Intent intent1 = new Intent(mActivity, TelConsultationAct.class);
                        // The phone (-3) and video (-4) entries are keyed by call_id rather than
                        // the record id. Phone passes it as a string and video as an int.
                        intent1.putExtra("callId", String.valueOf(data.getCall_id()));
                        startActivity(intent1);
                        break;
                    case "-4":
                        name = "orderId";
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt(name, data.getCall_id());
                        startNewAct(VideoInquiryDetailAct.class, bundle1);
                        break;
                    case "-6":
                        name = "inquiryId";
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt(name, data.getId());
                        startNewAct(CheckFyInquiryDetailsAct.class, bundle2);
                        break;
                }
            }
        });
        // Starts a new prescription from a past one. Type 100 records fetch the offline detail,
        // keep it in recipeDetailResp and open the import screen. Other types fetch the online
        // detail and open the compound medicament editor directly. Any exception is only printed.
        adpt.setRevisitRecipeClickListener(position -> {
            try {
                // recordItem is stored before the request, so the bus handler can still find it
                // after the import screen returns.
                recordItem = records.get(position);
                if (recordItem.getIntType() == 100) {
                    Req.get(mActivity, GstRecipePresenter.class)
                            .getRecipeDetail(UserConfig.getUserSessionId(), recordItem.getId(), recordItem.getUser_id(), (r) -> {
                                recipeDetailResp = r;
                                Bundle bundle = new Bundle();
                                bundle.putInt("recipeType", ConvertUtils.getInt(recordItem.getRecipe_type()));
                                bundle.putInt("pharmacyId", 0);
                                bundle.putInt("match_method", 0);
                                bundle.putSerializable("offlineRecipeDetailResp", r);
                                // The BaseResponse handler below checks this source code, so only
                                // import results started from here are handled by it.
                                bundle.putInt("source_from", Constant.SOURCE_CODE_IMPORT_OFFLINE_RECIPE_FROM_PATIENT_ARCHIVES);
                                startNewAct(ImportOfflineRecipeAct.class, bundle);
                            });
                } else {
                    Req.get(mActivity, RecipePresenter.class)
                            .getRecipeDetails(mActivity, UserConfig.getUserSessionId(), recordItem.getId(), r -> {
                                // Stops without feedback when the detail or its pharmacy is
                                // missing, so the editor never opens without pharmacy data.
                                if (r == null) return;
                                PrescriptionBean prescriptionBean = r.getPrescription();
                                if (prescriptionBean.getPharmacy() == null) return;
                                PrescriptionBean.PharmacyBean.UsageBean usageBean = prescriptionBean.getPharmacy().getUsage();
                                if (usageBean != null) {
                                    // A positive daily dose from the pharmacy usage replaces the
                                    // prescription's value. Zero or a negative dose leaves it as
                                    // it was.
                                    if (usageBean.getDaily_dose() > 0) {
                                        prescriptionBean.setDaily_dose(usageBean.getDaily_dose());
                                    }
                                }
                                CompoundMedicamentAct.startAction(mActivity, false, prescriptionBean.getRecipe_type()
                                        , prescriptionBean.getPatient_id(), prescriptionBean.getTurn_type()
                                        , true, 0, prescriptionBean.getDosage_form(), r);
                            });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Takes the medicines chosen on the import screen, but only for status
        // selectedOfflineRecipeMedicines with this fragment's source code. It checks whether the
        // record's user already exists as a chat patient, puts the chosen medicines into the
        // stored offline detail, converts it to the online form and opens the editor. An existing
        // patient gets its id; otherwise an empty id is sent with the following flag set to true.
        // This relies on recipeDetailResp having been stored by the revisit flow.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(bus -> {
            if (bus.getStatus().equals("selectedOfflineRecipeMedicines") && Constant.SOURCE_CODE_IMPORT_OFFLINE_RECIPE_FROM_PATIENT_ARCHIVES == bus.getSource()) {
                if (recordItem == null) return;
                Req.get(mActivity, GstRecipePresenter.class)
                        .getChatPatient(UserConfig.getUserSessionId(), recordItem.getUser_id(), recordItem.getName(), data -> {
                            ChatPatientResp.PatientBean patientBean = data.getPatient();
                            boolean is_existed = patientBean != null && !TextUtils.isEmpty(patientBean.getId());
                            recipeDetailResp.getRecipe().setMedicines2((List) bus.getMessage_obj());
                            CompoundMedicamentAct.startAction(mActivity, false, 4, recordItem.getRecipe_type(), is_existed ? patientBean.getId() : ""
                                    , !is_existed, true, 0, 0, recipeDetailResp.convertToOnlineRecipeDetailsResp(), recordItem.getUser_id());
                        });
            }
        }));
        // Asks for confirmation in a dialog, then deletes by record id. The row is removed from
        // records, and the adapter notified with the header offset, only after the server replies.
        adpt.setOnDeleteClickListener(new AppClickCallback() {
            @Override
            public void onClick(int pos) {
                RecipeRecordListResp.ListBean dataItem = records.get(pos);
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_delete_preview_recipe)
                        .setOutsideClickable(true)
                        .addUiClickListener((which, dialog) -> {
                            Req.get(mActivity, RecipePresenter.class)
                                    .deleteRecipe(UserConfig.getUserSessionId(), dataItem.getId(), response -> {
                                        UiUtils.showToast(response.getMessage());
                                        records.remove(pos);
                                        adpt.notifyItemRemoved(pos + adpt.getHeaderLayoutCount());
                                    });

                        }, R.id.tv_delete_confirm)
                        .setDismissButton(new int[]{R.id.tv_cancel})
                        .show(getChildFragmentManager(), getClass().getSimpleName());
            }
        });
        // Load-more appends the next page through loadServiceRecord(false). The adapter is
        // attached only after every listener is set, and initData(false) starts the first load.
        adpt.setEnableLoadMore(true);
        adpt.setOnLoadMoreListener(() -> loadServiceRecord(false), rvPatientArchives);
        rvPatientArchives.setAdapter(adpt);
        initData(false);
    }

    /**
     * Each setter returns this so the activity can chain calls. patientId, name, gst_patient_id
     * and mobile are read later by initData and loadServiceRecord.
     */
    @Override
    public PatientArchivesAct.PatientArchiveFragmentManager setPatientId(String id) {
        this.patientId = id;
        return this;
    }

    @Override
    public PatientArchivesAct.PatientArchiveFragmentManager setPatientName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public PatientArchivesAct.PatientArchiveFragmentManager setPatientAge(String age) {
        return this;
    }

    @Override
    public PatientArchivesAct.PatientArchiveFragmentManager setPatientAgeUnit(String ageUnit) {
        return this;
    }

    @Override
    public PatientArchivesAct.PatientArchiveFragmentManager setPatientSex(String sex) {
        return this;
    }

    @Override
    public PatientArchivesAct.PatientArchiveFragmentManager setGstPatientId(String id) {
        this.gst_patient_id = id;
        return this;
    }

    @Override
    public PatientArchivesAct.PatientArchiveFragmentManager setPatientMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLogger.d("PatientArchivesLog", "onResume");
    }

    /**
     * A pull-to-refresh reloads the header and restarts the list from its first page.
     */
    @Override
    public void onRefresh() {
        initData(true);
    }

    /**
     * Coming back to the fragment reloads everything, so edits made on screens opened from here
     * show up.
     */
    @Override
    public void onNotFirstResume() {
        initData(true);
    }

    /**
     * Each response callback is wrapped in a try/catch that only prints the trace. A missing field
     * in a response leaves the header partly filled rather than crashing the screen.
     */
    public void initData(boolean refresh) {
        try {
            // With no patientId, the operate bar and the message entry are hidden, because both
            // act on a chat patient.
            llPatientOperate.setVisibility(TextUtils.isEmpty(patientId) ? View.GONE : View.VISIBLE);
            headerVH.tvConversationMsg.setVisibility(TextUtils.isEmpty(patientId) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(patientId)) {
                Req.get(mActivity, ChatPresenter.class)
                        .getChatBrief(mActivity, UserConfig.getUserSessionId(), patientId, 0, data -> {
                            try {
                                chatBriefResp = data;
                                if (data == null) return;
                                // The record list load starts as soon as a non-null brief arrives,
                                // before the header is filled. An exception while filling the
                                // header does not stop the list from loading.
                                loadServiceRecord(refresh);
                                ChatBriefResp.PatientBean patientBean = chatBriefResp.getPatient();
                                setPatientName(patientBean);
                                headerVH.tvPatientSexDesc.setText(UiUtils.getStringEmpty(patientBean.getSex()));
                                headerVH.tvPatientAge.setText(UiUtils.getStringEmpty(patientBean.getAge()));
                                headerVH.tvPatientHeight.setText(UiUtils.getStringEmpty(patientBean.getHeight()));
                                headerVH.tvPatientWeight.setText(UiUtils.getStringEmpty(patientBean.getWeight()));
                                headerVH.tvPatientBmi.setText(UiUtils.getStringEmpty(patientBean.getBmi()));
                                String cityName;
                                // cityName is assigned inside the visibility test. Its text is set
                                // only when the view is visible, so an empty city just hides the
                                // view.
                                headerVH.tvPatientAddr.setVisibility((cityName = patientBean.getCity_name(true)) != null && !cityName.isEmpty() ? View.VISIBLE : View.GONE);
                                if (headerVH.tvPatientAddr.getVisibility() == View.VISIBLE)
                                    headerVH.tvPatientAddr.setText(cityName);
                                // The online path hides the insurance badge and the placeholder,
                                // and shows the online info block, divider, alias edit and expand
                                // toggle. The offline path below sets the opposite.
                                headerVH.tvPatientMedicalInsurance.setVisibility(View.GONE);
                                headerVH.clPatientOnlineInfo.setVisibility(View.VISIBLE);
                                headerVH.viewDivider.setVisibility(View.VISIBLE);
                                headerVH.viewPlaceHolder.setVisibility(View.GONE);
                                headerVH.ivModifyPatientAlias.setVisibility(View.VISIBLE);
                                headerVH.tvDetailMoreOrLess.setVisibility(View.VISIBLE);
                                patientBean.getSibling_num();
                                headerVH.tvRelatedPatient.setOnClickListener(v -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("userId", patientBean.getUser_id());
                                    startNewAct(RelatedPatientAct.class, bundle);
                                });
                                // A positive fitness id shows its description and opens the test
                                // result on tap. Any other value shows "--".
                                int fitnessId = patientBean.getFitness_id();
                                if (fitnessId > 0) {
                                    headerVH.tvPatientFitnessDesc.setText(patientBean.getFitness_desc());
                                    headerVH.tvPatientFitnessDesc.setOnClickListener(v -> {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("fitnessId", fitnessId);
                                        startNewAct(FitnessTestResutlAct.class, bundle);
                                    });
                                } else {
                                    headerVH.tvPatientFitnessDesc.setText("--");
                                }
                                List<ChatBriefResp.GroupsBean> groupsBeans = chatBriefResp.getGroups();
                                // The empty-tag hint shows when the group list is null or empty.
                                // removeAllViews rebuilds the chips from scratch on each refresh,
                                // so repeated loads do not duplicate them: one 12sp white chip per
                                // group, all sharing lp.
                                headerVH.tvTagEmpty.setVisibility(groupsBeans == null || groupsBeans.size() <= 0 ? View.VISIBLE : View.GONE);
                                if (groupsBeans != null) {
                                    headerVH.flexPatientTag.removeAllViews();
                                    for (ChatBriefResp.GroupsBean groupsBean : groupsBeans) {
                                        TextView textView = new TextView(mActivity);
                                        textView.setText(groupsBean.getGroup_name());
                                        textView.setTextColor(UiUtils.getColor(R.color.white));
                                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                        textView.setBackground(UiUtils.getDrawable(R.drawable.bg_shape_fitness_detail));
                                        textView.setPadding(UiUtils.getDimens(R.dimen.dp_6), UiUtils.getDimens(R.dimen.dp_2), UiUtils.getDimens(R.dimen.dp_6), UiUtils.getDimens(R.dimen.dp_2));
                                        headerVH.flexPatientTag.addView(textView, lp);
                                    }
                                }
                                // The alias button and the alias tag open the same profile editor
                                // with the current brief.
                                headerVH.ivModifyPatientAlias.setOnClickListener(v -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("chatBriefResp", chatBriefResp);
                                    startNewAct(PatientProfileEditingAct.class, bundle);
                                });
                                headerVH.viewAliasTag.setOnClickListener(v -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("chatBriefResp", chatBriefResp);
                                    startNewAct(PatientProfileEditingAct.class, bundle);
                                });
                                String patientWechatName = patientBean.getUser_name();
                                // Names longer than six characters are cut to six followed by
                                // "...". Example: a nine-character name shows its first six
                                // characters, then "...".
                                headerVH.tvWechatName.setText(patientWechatName.length() > 6 ? String.format("%s...", patientWechatName.substring(0, 6)) : patientWechatName);
                                headerVH.tvPatientPhone.setText(patientBean.getUser_mobile());
                                headerVH.tvPatientPhone.setOnClickListener(v -> {
                                    showPatientPhoneOperateDialog(patientBean.getUser_mobile());
                                });
                                ChatBriefResp.ChatBean chatBean = chatBriefResp.getChat();
                                if (chatBean != null) {
                                    // Consultation count, purchase count and revisit time are
                                    // written only when the brief has a chat block.
                                    headerVH.tvServiceNum.setText(String.format("咨询%s次  购药%s次    复诊时间：%s", chatBean.getNum(), chatBriefResp.getMedicine(), chatBean.getRevisited_at()));
                                }

                                ChatBriefResp.DocBean docBean = chatBriefResp.getDoc();
                                headerVH.tvPastMedicalHistory.setText(docBean.getMedical_history());
                                headerVH.tvLivingHabits.setText(docBean.getHabit());
                                // A null image list leaves the image area as it was. An empty list
                                // shows the empty view and a count of 0. A non-empty list gets a
                                // new adapter on each refresh.
                                List<String> imgList = docBean.getDisease_img();
                                if (imgList != null) {
                                    headerVH.rvMedicalHistoryImgs.setVisibility(imgList.size() > 0 ? View.VISIBLE : View.GONE);
                                    headerVH.llEmptyView.setVisibility(imgList.size() > 0 ? View.GONE : View.VISIBLE);
                                    headerVH.tvPhotosNum.setText(String.format("共 %s 张", imgList.size()));
                                    if (imgList.size() > 0) {
                                        headerVH.rvMedicalHistoryImgs.setAdapter(new GeneralRvAdapter<String>(imgList) {
                                            @Override
                                            public VH onCreateViewHolder(ViewGroup parent, int viewType) {
                                                VH vh = super.onCreateViewHolder(parent, viewType);
                                                // Each cell is sized from the recycler with the
                                                // total gap of three 9dp spans and four columns,
                                                // matching the grid decoration.
                                                UiUtils.setItemSize(headerVH.rvMedicalHistoryImgs, vh.getConvertView(), UiUtils.getDimens(R.dimen.dp_9) * 3, 4);
                                                return vh;
                                            }

                                            @Override
                                            public void convert(VH holder, String item, int position) {
                                                ImageView iv = (ImageView) holder.getView(R.id.iv_added_photo);
                                                AppImageLoader.loadImg(mActivity, item, iv);
                                                iv.setOnClickListener(v -> {
                                                    // Tapping a thumbnail converts the whole list into
                                                    // viewer entries, each with an id made from the
                                                    // current time plus a random int. The viewer opens
                                                    // at the tapped holder's position.
                                                    List<ImageViewerData> imgList = ConvertUtils.convertList(getDataList(), any -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), any, false, ""));
                                                    CustomTransitionHelper.show(v, imgList, holder.getBindingAdapterPosition());
                                                });
                                                // The delete badge from the shared photo item is
                                                // hidden because these images are only viewed here.
                                                holder.getView(R.id.tv_del_img).setVisibility(View.GONE);
                                            }

                                            @Override
                                            public int getLayoutId(int viewType) {
                                                return R.layout.item_added_photo;
                                            }
                                        });
                                        // Passes whether there are more than 16 images, which is
                                        // more than four full rows of four. Example: 17 images
                                        // passes true and 16 passes false.
                                        UiUtils.setRvMedicalHistoryImgsHeight(headerVH.rvMedicalHistoryImgs, imgList.size() > 16);
                                    }
                                }
                                // The expanded state survives refreshes. The toggle below flips
                                // visibility, swaps the label between its two strings and records
                                // the new state in isExpanded.
                                headerVH.llDetailContent.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
                                headerVH.tvDetailMoreOrLess.setOnClickListener(v -> {
                                    headerVH.llDetailContent.setVisibility(headerVH.llDetailContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                    headerVH.tvDetailMoreOrLess.setText(headerVH.llDetailContent.getVisibility() == View.VISIBLE ? "收起详情" : "查看更多");
                                    isExpanded = headerVH.llDetailContent.getVisibility() == View.VISIBLE;
                                });
                                // Switching the record tab reloads the list from the start, which
                                // also resets that tab's cursors.
                                headerVH.rgRecordInquiryOrRecipe.setOnCheckedChangeListener((group, checkedId) -> {
                                    loadServiceRecord(true);
                                });
                                // Rewrites the cached user info for patientId from the brief:
                                // service fields, month package end time, expiry, sex, age,
                                // channel, display name and avatar. The extra is stored back as
                                // JSON.
                                if (null != chatBean) {
                                    RCUtils.updateUserInfoCache(patientId, userInfo -> {
                                        UserInfoExtra extra = new UserInfoExtra(userInfo.getExtra());
                                        // isServicing is true only when the brief and the cached
                                        // extra both report service type 4 and the cached status
                                        // is also 4. In that case the cached type, status and time
                                        // are kept. Otherwise they come from the brief, and a
                                        // brief status of 4 forces type -1 and a fixed ended
                                        // label.
                                        boolean isServicing = chatBean.getChat_service_type() == 4
                                                && extra.getChatServiceType() == 4
                                                && extra.getChatServiceStatus() == 4;
                                        if (!isServicing) {
                                            extra.setChatServiceType(chatBean.getChat_service_status() == 4 ? -1 : chatBean.getChat_service_type())
                                                    .setChatServiceTypeStr(chatBean.getChat_service_status() == 4 ? "已结束" : chatBean.getChat_service_type_str())
                                                    .setChatServiceStatus(chatBean.getChat_service_status())
                                                    .setChatServiceStatusStr(chatBean.getChat_service_status_str())
                                                    .setChat_service_time(chatBean.getChat_service_time())
                                            ;
                                        }
                                        ChatBriefResp.UserMonthPkgBean userMonthPkgBean = chatBriefResp.getUser_month_pkg();
                                        if (userMonthPkgBean != null) {
                                            extra.setUserMonthPkgEndTime(userMonthPkgBean.getEnd_time());
                                        }
                                        extra.setExpiredAt(chatBean.getExpired_at())
                                                .setSex(patientBean.getSex())
                                                .setAge(patientBean.getAge())
                                                .setChatServiceChannelStr(chatBean.getChat_service_channel_str())
                                        ;
                                        userInfo.setExtra(ConvertUtils.toJson(extra));
                                        // A non-empty alias is appended to the base name in
                                        // full-width brackets. A null or empty alias adds nothing.
                                        String alias = patientBean.getAlias() == null || patientBean.getAlias().isEmpty() ? ""
                                                : String.format("（%s）", patientBean.getAlias());
                                        userInfo.setName(patientBean.getBase_name() + alias);
                                        userInfo.setPortraitUri(Uri.parse(UiUtils.getStringEmpty(patientBean.getAvatar())));
                                        return userInfo;
                                    });
                                }
                                headerVH.tvConversationMsg.setOnClickListener(v -> {
                                    RCUtils.startConversationMsg(mActivity, patientId, headerVH.tvPatientName.getText().toString());
                                });
                                if (chatBean != null) {
                                    // When is_black is 2 the button is labeled for blocking and
                                    // asks for confirmation first. Any other value labels it for
                                    // unblocking and unblocks at once. Either success closes the
                                    // activity with RESULT_OK.
                                    boolean isBlockPatient = chatBean.getIs_black() == 2;
                                    // The host must be PatientArchivesAct, or this cast throws;
                                    // the surrounding try/catch then prints the trace.
                                    TextView tvBlockPatient = ((PatientArchivesAct) mActivity).getTvBlockPatient();
                                    if (tvBlockPatient != null) {
                                        tvBlockPatient.setText(isBlockPatient ? "屏蔽" : "取消屏蔽");
                                        final boolean isBlockPatient_ = isBlockPatient;
                                        tvBlockPatient.setOnClickListener(v -> {
                                            // 按钮为“屏蔽”时 先展示二次确认提示弹窗
                                            if (isBlockPatient_) {
                                                new MDLikeDialog()
                                                        .setContent("屏蔽此患者，患者在平台上找不到您，无法咨询也无法查看会话聊天记录，同时此患者账号下的其他患者也会一同被屏蔽")
                                                        .setPos("确认屏蔽")
                                                        .setNeg("再考虑一下")
                                                        .setClick(resId -> {
                                                            if (resId == R.id.tv_pos_button) {
                                                                // 设置屏蔽患者
                                                                Req.get(mActivity, ChatPresenter.class)
                                                                        .setBlockUser(mActivity, UserConfig.getUserSessionId(), patientId, 1, blockResp -> {
                                                                            // Blocking replies with every affected patient id,
                                                                            // and each of those conversations is removed locally
                                                                            // before the page closes.
                                                                            for (String patientId : ((SetBlockUser) blockResp).getPatient_ids()) {
                                                                                RCUtils.removeConversation(patientId);
                                                                            }
                                                                            // 屏蔽完成 以 RESULT_OK 关闭当前页面
                                                                            mActivity.setResult(Activity.RESULT_OK);
                                                                            mActivity.finish();
                                                                        });
                                                            }
                                                        })
                                                        .show(getChildFragmentManager(), "SetBlockUser");

                                            } else {// 按钮为“取消屏蔽”
                                                Req.get(mActivity, ChatPresenter.class)
                                                        .setBlockUser(mActivity, UserConfig.getUserSessionId(), patientId, 2, blockResp -> {
                                                            // 取消屏蔽完成 以 RESULT_OK 关闭当前页面
                                                            mActivity.setResult(Activity.RESULT_OK);
                                                            mActivity.finish();
                                                        });
                                            }
                                        });
                                    }
                                    // Create-recipe is enabled for every chat patient, while
                                    // entering the session is enabled only when is_black is 2.
                                    // When is_existed is 2, both actions create the chat first and
                                    // continue in the callback; otherwise they continue at once.
                                    tvCreateRecipe.setEnabled(true);
                                    tvEnterSession.setEnabled(isBlockPatient);
                                    tvCreateRecipe.setOnClickListener(v -> {
                                        if (chatBean.getIs_existed() == 2) {
                                            Req.get(mActivity, ChatPresenter.class)
                                                    .createChat(UserConfig.getUserSessionId(), patientId, r -> {
                                                        createRecipe();
                                                    });
                                        } else {
                                            createRecipe();
                                        }
                                    });
                                    tvEnterSession.setOnClickListener(v -> {
                                        if (chatBean.getIs_existed() == 2) {
                                            Req.get(mActivity, ChatPresenter.class)
                                                    .createChat(UserConfig.getUserSessionId(), patientId, r -> {
                                                        RCUtils.startConversation(mActivity, patientId, "");
                                                    });
                                        } else {
                                            RCUtils.startConversation(mActivity, patientId, "");
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
            } else {
                Req.get(mActivity, ChatPresenter.class)
                        .getGstPatient(mActivity, UserConfig.getUserSessionId(), gst_patient_id, mobile, name, response -> {
                            // A null response stops here, leaving both the header and the list
                            // unloaded.
                            if (response == null) return;
                            try {
                                loadServiceRecord(refresh);
                                GstPatientResp.PatientDTO patientDTO = response.getPatient();
                                String patientName = UiUtils.getStringEmpty(patientDTO.getName());
                                // Offline names longer than eight characters are cut to eight
                                // followed by "...". getStringEmpty is applied to the name before
                                // its length is checked.
                                headerVH.tvPatientName.setText(patientName.length() > 8 ? String.format("%s...", patientName.substring(0, 8)) : patientName);
                                headerVH.tvPatientSexDesc.setText(UiUtils.getStringEmpty(patientDTO.getSex()));
                                headerVH.tvPatientAge.setText(UiUtils.getStringEmpty(patientDTO.getAge()));
                                headerVH.tvPatientHeight.setText(UiUtils.getStringEmpty(patientDTO.getHeight()));
                                headerVH.tvPatientWeight.setText(UiUtils.getStringEmpty(patientDTO.getWeight()));
                                headerVH.tvPatientBmi.setText(patientDTO.getBmiLocal());
                                headerVH.tvPatientAddr.setVisibility(TextUtils.isEmpty(patientDTO.getCity_name()) ? View.GONE : View.VISIBLE);
                                headerVH.tvPatientAddr.setText(UiUtils.getStringEmpty(patientDTO.getCity_name()));
                                // The insurance badge shows only when is_medical_insurance is 1.
                                // The offline path has no chat brief, so the online block, alias
                                // edit, detail toggle and detail content are all hidden, and the
                                // fitness text is fixed to "--".
                                headerVH.tvPatientMedicalInsurance.setVisibility(patientDTO.getIs_medical_insurance() == 1 ? View.VISIBLE : View.GONE);
                                headerVH.clPatientOnlineInfo.setVisibility(View.GONE);
                                headerVH.viewDivider.setVisibility(View.GONE);
                                headerVH.viewPlaceHolder.setVisibility(View.VISIBLE);
                                headerVH.ivModifyPatientAlias.setVisibility(View.GONE);
                                headerVH.tvDetailMoreOrLess.setVisibility(View.GONE);
                                headerVH.llDetailContent.setVisibility(View.GONE);
                                headerVH.tvPatientFitnessDesc.setText("--");
                                String patientWechatName = UiUtils.getStringEmpty(patientDTO.getUser_name());
                                headerVH.tvWechatName.setText(patientWechatName.length() > 6 ? String.format("%s...", patientWechatName.substring(0, 6)) : patientWechatName);
                                headerVH.tvPatientPhone.setText(patientDTO.getUser_mobile());
                                headerVH.tvPatientPhone.setOnClickListener(v -> {
                                    showPatientPhoneOperateDialog(patientDTO.getUser_mobile());
                                });
                                // This path sets its own tab listener, because the online branch,
                                // which also sets one, does not run here.
                                headerVH.rgRecordInquiryOrRecipe.setOnCheckedChangeListener((group, checkedId) -> {
                                    loadServiceRecord(true);
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty phone shows nothing. Option 0 copies the number. Option 1 first shows the reason
     * for CALL_PHONE, and if that is accepted, requests the permission: it dials when granted and
     * opens the permission settings page when denied.
     */
    private void showPatientPhoneOperateDialog(String phone) {
        if (TextUtils.isEmpty(phone)) return;
        UiBuilder uiBuilder = new UiBuilder();
        List<String> operates = Arrays.asList("复制号码", "拨打电话");
        uiBuilder.showIosOptions(mActivity, operates, (index) -> {
            if (index == 0) {
                UiUtils.copyText(mActivity, "patientPhone", phone);
            } else if (index == 1) {
                PermissionUtil.showPermissionDesc(mActivity, "为了实现联系患者的功能，需要访问您的电话权限，您如果拒绝开启，那么将无法使用上述功能。", isGranted -> {
                    if (!isGranted) return;
                    RxPermissions rxPermissions = new RxPermissions(mActivity);
                    rxPermissions.request(Manifest.permission.CALL_PHONE)
                            .subscribe(isGranted2 -> {
                                if (isGranted2) {
                                    CommonUtil.call(phone);
                                } else {
                                    PermissionPageUtils permissionPageUtils = new PermissionPageUtils(mActivity);
                                    permissionPageUtils.jumpPermissionPage();
                                }
                            });
                }, Manifest.permission.CALL_PHONE);
            }
        });
    }

    /**
     * Builds the base name plus a bracketed alias, then cuts it to eight characters plus "...".
     * Example: a five-character name with a three-character alias gives 5 + 2 brackets + 3 = 10
     * characters, so the first eight are shown, then "...".
     */
    private void setPatientName(ChatBriefResp.PatientBean patientBean) {
        String input = String.format("%s%s", patientBean.getBase_name(), TextUtils.isEmpty(patientBean.getAlias()) ? "" : String.format("（%s）", patientBean.getAlias()));
        String result = input.length() > 8 ? String.format("%s...", input.substring(0, 8)) : input;
        headerVH.tvPatientName.setText(result);
    }

    /**
     * Opens the recipe-type picker. Types "1" to "11" clear PreviewRecipeManager and open the
     * editor as a newly created recipe with the picked type and dosage form. "100" opens the
     * agreement-recipe list for this patient. Any other type shows an unsupported-type toast.
     */
    private void createRecipe() {
        new UiBuilder().selectRecipeType(mActivity, 1, 2, patientId, false, (list, pos, restoreResp) -> {
            String recipeTypeStr = list.get(pos).getRecipe_type();
            switch (recipeTypeStr) {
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
                    PreviewRecipeAct.PreviewRecipeManager.clear();
                    RecipeTypeResp.RecipeTypesBean recipeType = list.get(pos);
                    Intent intent = new Intent(mActivity, CompoundMedicamentAct.class);
                    intent.putExtra("isNewlyCreated", true);
                    intent.putExtra("recipeType", recipeType.getRecipe_type());
                    intent.putExtra("targetId", patientId);
                    intent.putExtra("turnType", 0);
                    // The restore flag is true only when restoreResp exists and carries a
                    // prescription. The false passed here is used when restoreResp is null.
                    intent.putExtra("isRestoreMedicine", (Serializable) CommonUtil.nonNullCall(restoreResp, false, a -> a.getPrescription() != null));
                    intent.putExtra("restoreMedicineDetails", restoreResp);
                    intent.putExtra("inquiryId", 0);
                    intent.putExtra("dosageForm", recipeType.getDosage_form());
                    startActivity(intent);
                    break;
                case "100":
                    Bundle bundle = new Bundle();
                    bundle.putString("targetId", patientId);
                    UiUtils.startNewAct(mActivity, AvailableAgreementRecipeAct.class, bundle);
                    break;
                default:
                    UiUtils.showToast("不支持的开方类型");
            }
        });
    }

    /**
     * The radio button with id rv_recipe_record selects the second tab. The first tab pages by
     * page number, 10 rows at a time, and also sends the recipeId and deal_id cursors. The second
     * tab pages only by the recipeId and arrivedAt cursors, together with mobile and name. Each
     * response replaces the cursors, appends its rows (clearing first on a refresh) and ends
     * load-more on a short page.
     */
    private void loadServiceRecord(boolean isRefresh) {
        try {
            int checkedId = headerVH.rgRecordInquiryOrRecipe.getCheckedRadioButtonId();
            inquiryId = checkedId == R.id.rv_recipe_record ? 1 : 0;
            if (inquiryId == 0) {
                if (isRefresh) {
                    recipeId = 0;
                    deal_id = 0;
                    page = 1;
                } else {
                    page++;
                }
                Req.get(mActivity, RecipePresenter.class)
                        .getRecordList3(mActivity, UserConfig.getUserSessionId(), patientId, gst_patient_id, inquiryId, recipeId, deal_id, page, 10, response -> {
                            try {
                                // The server's inquiry_id overwrites the field, but the next call
                                // recomputes it from the radio group, so it never chooses the tab.
                                inquiryId = response.getInquiry_id();
                                recipeId = response.getRecipe_id();
                                deal_id = response.getDeal_id();
                                List<RecipeRecordListResp.ListBean> list = response.getList();
                                if (isRefresh) records.clear();
                                records.addAll(list);
                                adpt.notifyDataSetChanged();
                                adpt.loadMoreComplete();
                                // A page with fewer than 10 rows is taken as the last one.
                                // Example: 7 rows calls loadMoreEnd. Exactly 10 rows leaves
                                // load-more enabled, so one more request may come back empty.
                                if (list.size() < 10) adpt.loadMoreEnd();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
            } else {
                // Only a refresh resets this tab's cursors. A load-more reuses the values from the
                // previous response.
                if (isRefresh) {
                    recipeId = 0;
                    arrivedAt = 0;
                }
                Req.get(mActivity, RecipePresenter.class)
                        .getRecipeRecords(mActivity, UserConfig.getUserSessionId(), patientId, recipeId, arrivedAt, mobile, name, response -> {
                            try {
                                inquiryId = response.getInquiry_id();
                                recipeId = response.getRecipe_id();
                                arrivedAt = response.getArrived_at();
                                List<RecipeRecordListResp.ListBean> list = response.getList();
                                if (isRefresh) records.clear();
                                records.addAll(list);
                                adpt.notifyDataSetChanged();
                                adpt.loadMoreComplete();
                                // The cut-off here is 15 rows even though this request sends no
                                // page size. A page of 15 or more rows keeps load-more enabled.
                                if (list.size() < 15) adpt.loadMoreEnd();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_enter_session, R.id.tv_create_recipe})
    public void onViewClicked(View view) {
        view.getId();
    }

    /**
     * Holds the header views. The constructor binds them with ButterKnife, which uses
     * PatientArchivesFrag$ViewHolder_ViewBinding, so every id below must exist in the inflated
     * header layout with a compatible type.
     */
    static class ViewHolder {
        @BindView(R.id.tv_patient_name)
        TextView tvPatientName;
        @BindView(R.id.tv_patient_sex_desc)
        TextView tvPatientSexDesc;
        @BindView(R.id.tv_patient_age)
        TextView tvPatientAge;
        @BindView(R.id.tv_patient_height)
        TextView tvPatientHeight;
        @BindView(R.id.tv_patient_weight)
        TextView tvPatientWeight;
        @BindView(R.id.tv_patient_addr)
        TextView tvPatientAddr;
        @BindView(R.id.tv_patient_fitness_desc)
        TextView tvPatientFitnessDesc;
        @BindView(R.id.tv_wechat_name)
        TextView tvWechatName;
        @BindView(R.id.tv_patient_phone)
        TextView tvPatientPhone;
        @BindView(R.id.tv_service_num)
        TextView tvServiceNum;
        @BindView(R.id.tv_revisit_time)
        TextView tvRevisitTime;
        @BindView(R.id.tv_living_habits)
        TextView tvLivingHabits;
        @BindView(R.id.tv_past_medical_history)
        TextView tvPastMedicalHistory;
        @BindView(R.id.tv_photos_num)
        TextView tvPhotosNum;
        @BindView(R.id.ll_empty_view)
        LinearLayout llEmptyView;
        @BindView(R.id.rv_offline_medical_consultation_records)
        RecyclerView rvMedicalHistoryImgs;
        @BindView(R.id.flex_patient_tag)
        FlexboxLayout flexPatientTag;
        @BindView(R.id.tv_tag_empty)
        TextView tvTagEmpty;
        @BindView(R.id.tv_modify_patient_alias)
        TextView ivModifyPatientAlias;
        @BindView(R.id.tv_conversation_msg)
        TextView tvConversationMsg;
        @BindView(R.id.view_alias_tag)
        View viewAliasTag;
        @BindView(R.id.ll_detail_content)
        LinearLayout llDetailContent;
        @BindView(R.id.tv_detail_more_or_less)
        TextView tvDetailMoreOrLess;
        @BindView(R.id.rg_record_inquiry_or_recipe)
        RadioGroup rgRecordInquiryOrRecipe;
        @BindView(R.id.tv_related_patient)
        TextView tvRelatedPatient;
        @BindView(R.id.tv_patient_medical_insurance)
        TextView tvPatientMedicalInsurance;
        @BindView(R.id.cl_patient_online_info)
        ConstraintLayout clPatientOnlineInfo;
        @BindView(R.id.view_divider)
        View viewDivider;
        @BindView(R.id.view_place_holder)
        View viewPlaceHolder;
        @BindView(R.id.tv_patient_bmi)
        TextView tvPatientBmi;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
