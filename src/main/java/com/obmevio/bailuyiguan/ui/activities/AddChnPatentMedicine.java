/*
 * Lets the user build a prescription's medicine list against one pharmacy. A search box, driven by
 * either the system keyboard or a custom pinyin keyboard, queries single medicines plus classic
 * and common recipes; tapped results are appended to medicineListData, which the
 * selected-medicines adapter shows and edits in place. After each change to that list the code
 * calls notifyDataSetChanged and refreshTotalNumsAndPrices so the count, weight and price labels
 * follow it. Callers build the launch Intent with startAction, initialData reads those extras and
 * wires views and adapters, and leaving through Done, back or the title return runs saveMedicines,
 * which validates, hands the list back as JSON and records how long the screen was open.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.apkfuns.logutils.LogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.BaseSelectedMedicinesAdapter;
import com.obmevio.bailuyiguan.adapter.SelectedChnPatentMedicinesAdapter;
import com.obmevio.bailuyiguan.adapter.SelectedChnPatentMedicinesInnerDoseAdapter;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.MedicineDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeDecoctionResp;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AllRelatedMedicinesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineAttrV2;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeMedicineResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RelatedMedicinesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SearchMedicineResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.ChnPatentMedDetails;
import com.obmevio.bailuyiguan.mvp.ui.activity.FeedbackMedicineLackAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.FinishedMedicineRepoAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SingleMedicineDetails;
import com.obmevio.bailuyiguan.mvp.util.RecipeConfig;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.PharmacySelectorDialog;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.AgreementRecipeAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.ui.view.IosBottomPopup;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.DataHolder;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.flexbox.FlexboxLayout;
import com.safe.keyboard.SafeKeyboard;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx_activity_result2.Result;
import rx_activity_result2.RxActivityResult;

/**
 * Activity whose views are bound by ButterKnife through the base class; getLayout supplies the
 * layout and initialData is the setup entry point, so every bound field here is usable only from
 * initialData onward.
 */
public class AddChnPatentMedicine extends BaseActivity {

    @BindView(R.id.ll_herbs_searchbox)
    LinearLayout llHerbsSearchbox;
    @BindView(R.id.recycler_choosable_herbs)
    RecyclerView rvSelectableMedicines;
    @BindView(R.id.rl_chooseale_herbs)
    RelativeLayout rlChoosealeHerbs;
    @BindView(R.id.recycler_chosen_herbs)
    RecyclerView rvSelectedMedicines;
    @BindView(R.id.rl_add_medicine_tips)
    RelativeLayout rlAddMedicineTips;
    @BindView(R.id.tv_clear_all_medicine)
    TextView tvClearAllMedicines;
    @BindView(R.id.tv_import_common)
    TextView tvImportCommon;
    @BindView(R.id.tv_adjust_proportionally)
    TextView tvAdjustProportionally;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_page_title)
    TextView tvPageTitle;
    @BindView(R.id.tv_one_unit_price)
    TextView tvOneUnitPrice;
    @BindView(R.id.et_abbreviation_of_herbs)
    EditText medicineSearchBox;
    @BindView(R.id.iv_close_tips)
    ImageView ivCloseTips;
    @BindView(R.id.fl_herbs_searchbox)
    FrameLayout flSearchBox;
    @BindView(R.id.tv_number_of_herbs)
    TextView totalMedicineNums;
    @BindView(R.id.tv_medicines_weight)
    TextView tvMedicinesWeight;
    @BindView(R.id.ctv_input_method_name)
    AppCompatCheckedTextView ctvInputMethodName;
    @BindView(R.id.tv_medicine_name)
    TextView tvMedicineName;
    @BindView(R.id.tv_medicine_desc)
    TextView tvMedicineDesc;
    @BindView(R.id.tv_replace_medicines)
    TextView tvReplaceMedicines;
    @BindView(R.id.ll_transfer_focus)
    LinearLayout llRootView;

    @BindView(R.id.ll_keyboard_place)
    LinearLayout llKeyboardPlace;
    @BindView(R.id.view_keyboard_line)
    View viewKeyboardLine;
    @BindView(R.id.ctv_keyboard_state)
    AppCompatCheckedTextView ctvKeyboardState;
    @BindView(R.id.rl_keyboard_state)
    RelativeLayout rlKeyboardState;
    @BindView(R.id.cl_lack_medicine)
    ConstraintLayout clLackMedicine;
    @BindView(R.id.ll_lack_relations)
    LinearLayout llLackRelations;
    @BindView(R.id.recycler_lack_relations)
    RecyclerView rvLackRelations;
    @BindView(R.id.rl_add_medicine_operate_root)
    RelativeLayout rlAddMedicineOperateRoot;


    /**
     * Region id sent to the pharmacy selector; it is overwritten whenever the selector's data
     * provider runs and is returned to the caller in the result Intent.
     */
    private int areaId;
    String patientId;
    private int turnType;
    RecipeDecoctionResp mRecipeDecoctionResp;
    private double extraInquiryCost;
    private double doctorServiceCost;
    /**
     * Created lazily the first time a search returns results and removed and nulled when a search
     * returns none, so the search adapter never holds more than one feedback footer.
     */
    private View lackMedicineFeedbackFooterView;

    /**
     * Sent to the pharmacy selector as make_agreement, 1 when true and 2 when false.
     */
    public boolean isAgreementRecipe;
    private SafeKeyboard safeKeyboard;
    /**
     * Recipe type code read from the launch extras; the value 10 switches to the inner-dose
     * adapter and hides the search area, while 1, 2, 6, 7 and 11 enable other branches below.
     */
    int intRecipeType = 2;
    /**
     * Single source of truth for the selected medicines; the adapter is built over this same list,
     * so it is changed only with add, remove, clear and set and is never reassigned.
     */
    List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    BaseSelectedMedicinesAdapter choosedChnPatentAdapter;
    private BaseQuickAdapter<SearchMedicineResp.CommonMedicine, BaseViewHolder> medicineSearchAdpt;
    RelativeLayout rlRightContainer;
    private LinearLayoutManager searchResultLm;
    /**
     * Backing list of the search adapter, refilled in place on every search response so the
     * adapter keeps the same reference.
     */
    List<SearchMedicineResp.CommonMedicine> medicineSearchResult = new ArrayList<>();
    LinearLayoutManager selectedLm;
    /**
     * Pharmacy the whole screen works against; its id goes into every search, detail and
     * replacement request, and initialData reads its name directly, so the launch extras are
     * expected to carry it.
     */
    private CalculatePricesResult.PharmacyListBean.DataBean curPharmacy;
    private int totalDose;
    private String takeTime;
    private String takeMethod;
    private String notes;
    private String pharmacyRemark;
    private String userId;
    private int dosageForm;
    /**
     * Entry timestamp set in onCreate and used by reportToSensors to compute dwell time.
     */
    private long recipe_medicine_in_time;
    /**
     * When false, initialData prefills medicineListData from the medicineListData extra.
     */
    boolean newAddition;
    /**
     * Multiple the current doses represent; proportional adjustment divides each dose by it and
     * multiplies by the new multiple, and clearing the list resets it to 1.
     */
    private int tagCache = 1;//保存的整数倍
    /**
     * Working multiple typed into the adjustment dialog, set to 0 while the input is empty.
     */
    private int tag = 1;//输入框的整数
    /**
     * Passed unchanged to changePharmacy when the pharmacy is switched.
     */
    private int match_method;
    /**
     * Upper bound on list size, enforced in saveMedicines only when it is 0 or more.
     */
    private int medicine_num;
    /**
     * Overload that forwards with importCommonAndHistory set to false.
     */
    public static Intent startAction(Context context, boolean newAddition, int recipeType,
                                     String patientId,
                                     int dosageForm,
                                     CalculatePricesResult.PharmacyListBean.DataBean currentPharmacy,
                                     int totalDose,
                                     int from_channel_id,
                                     List<MedicineSelectedUnit> medicineListData,
                                     int areaId,
                                     int match_method,
                                     int medicine_num,
                                     int multiples,
                                     boolean isAgreementRecipe,
                                     int turnType
    ) {
        return startAction(context, newAddition, recipeType, patientId, dosageForm, currentPharmacy, totalDose, from_channel_id, medicineListData, false, areaId, match_method, medicine_num, multiples, isAgreementRecipe, turnType);
    }
    /**
     * Overload that forwards with an empty userId and zero extra inquiry and service costs.
     */
    public static Intent startAction(Context context, boolean newAddition, int recipeType,
                                     String patientId,
                                     int dosageForm,
                                     CalculatePricesResult.PharmacyListBean.DataBean currentPharmacy,
                                     int totalDose,
                                     int from_channel_id,
                                     List<MedicineSelectedUnit> medicineListData,
                                     boolean importCommonAndHistory,
                                     int areaId,
                                     int match_method,
                                     int medicine_num,
                                     int multiples,
                                     boolean isAgreementRecipe,
                                     int turnType
    ) {
        return startAction(context, newAddition, recipeType, patientId, dosageForm, currentPharmacy, totalDose, from_channel_id, medicineListData, importCommonAndHistory, areaId,match_method, medicine_num, multiples, "", 0, 0, isAgreementRecipe, turnType);
    }



    /**
     * Packs every launch argument into extras under the keys initialData reads back; the multiples
     * argument travels under the key tagCache.
     */
    public static Intent startAction(Context context, boolean newAddition, int recipeType,
                                     String patientId,
                                     int dosageForm,
                                     CalculatePricesResult.PharmacyListBean.DataBean currentPharmacy,
                                     int totalDose,
                                     int from_channel_id,
                                     List<MedicineSelectedUnit> medicineListData,
                                     boolean importCommonAndHistory,
                                     int areaId,
                                     int match_method,
                                     int medicine_num,
                                     int multiples,
                                     String userId,
                                     double extraInquiryCost,
                                     double doctorServiceCost,
                                     boolean isAgreementRecipe,
                                     int turnType
    ) {
        Intent intent = new Intent(context, AddChnPatentMedicine.class);
        intent.putExtra("newAddition", newAddition);
        intent.putExtra("recipeType", recipeType);
        intent.putExtra("patientId", patientId);
        intent.putExtra("dosageForm", dosageForm);
        intent.putExtra("pharmacy", currentPharmacy);
        intent.putExtra("totalDose", totalDose);
        // The list is cast to Serializable, so it must be a serializable List implementation such
        // as ArrayList or the cast throws ClassCastException.
        intent.putExtra("medicineListData", (Serializable) medicineListData);
        intent.putExtra("importCommonAndHistory", importCommonAndHistory);
        intent.putExtra("fromChannelId", from_channel_id);
        intent.putExtra("areaId", areaId);
        intent.putExtra("match_method", match_method);
        intent.putExtra("medicine_num", medicine_num);
        intent.putExtra("tagCache", multiples);
        intent.putExtra("userId", userId);
        intent.putExtra("extraInquiryCost", extraInquiryCost);
        intent.putExtra("doctorServiceCost", doctorServiceCost);
        intent.putExtra("isAgreementRecipe", isAgreementRecipe);
        intent.putExtra("turnType", turnType);
        return intent;
    }

    /**
     * No base-class title; the visible title is tvPageTitle, which shows the current pharmacy
     * name.
     */
    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_chn_patent_medicament;
    }

    /**
     * Reads the extras from getIntent rather than the intent parameter. Order matters here:
     * initDataList creates choosedChnPatentAdapter, which is used later by notifyDataSetChanged
     * and by refreshTotalNumsAndPrices callers, and the keyboard preference must be applied after
     * the search box has been attached to safeKeyboard.
     */
    @Override
    public void initialData(Intent intent) {
        Bundle bundle = getIntent().getExtras();
        newAddition = bundle.getBoolean("newAddition");
        intRecipeType = bundle.getInt("recipeType");
        patientId = bundle.getString("patientId", "");
        dosageForm = bundle.getInt("dosageForm");
        curPharmacy = (CalculatePricesResult.PharmacyListBean.DataBean) bundle.getSerializable("pharmacy");
        totalDose = bundle.getInt("totalDose");
        boolean importCommonAndHistory = bundle.getBoolean("importCommonAndHistory");
        int fromChannelId = bundle.getInt("fromChannelId");
        areaId = bundle.getInt("areaId");
        match_method = bundle.getInt("match_method");
        medicine_num = bundle.getInt("medicine_num");
        // A missing tagCache extra yields 0 from getInt, so callers are expected to pass a
        // positive multiple.
        tagCache = bundle.getInt("tagCache");
        userId = bundle.getString("userId", "");
        extraInquiryCost = bundle.getDouble("extraInquiryCost");
        doctorServiceCost = bundle.getDouble("doctorServiceCost");
        isAgreementRecipe = bundle.getBoolean("isAgreementRecipe");
        turnType = bundle.getInt("turnType", 0);
        // Recipe type 10 hides the search box, the search results and the operation row, leaving
        // only the preloaded list and the footer button for adding medicines.
        llHerbsSearchbox.setVisibility(intRecipeType == 10 ? View.GONE : View.VISIBLE);
        rlChoosealeHerbs.setVisibility(intRecipeType == 10 ? View.GONE : View.VISIBLE);
        rlAddMedicineOperateRoot.setVisibility(intRecipeType == 10 ? View.GONE : View.VISIBLE);
        initDataList();
        //标题栏
        AppTitlebar titlebar = findViewById(R.id.app_titlebar);
        // Tapping the title opens the pharmacy selector, which gets its pharmacy list through the
        // data provider below and reports the user's choice through the confirm listener.
        tvPageTitle.setOnClickListener(view1 -> {
            KeyboardUtils.hideSoftInput(mActivity);
            new PharmacySelectorDialog().setRecipeType(intRecipeType)
                    .setAreaId(areaId)
                    .setV(6)
                    .setMake_agreement(isAgreementRecipe ?1:2)
                    .setFrom_channel_id(fromChannelId)
                    .setDosage_form(dosageForm)
                    .setTurn_type(turnType)
                    .setDataProvider((formType, isAgreement, regionId, dosageFormCode, presenter, receiver) -> {
                        // Records the region chosen in the selector and requests pharmacies priced
                        // against the current medicines JSON; the response is pushed into the
                        // selector through receiver.put.
                        areaId = regionId;
                        presenter.getRecipePharmacies(mActivity, UserConfig.getUserSessionId(),
                                String.valueOf(intRecipeType), dosageFormCode, curPharmacy.getPharmacy_id(), 1, getMedicinesJson(), 0,
                                patientId, formType, fromChannelId, regionId, 0,
                                o -> receiver.put((CalculatePricesResult) o));
                    })
                    .setExtraInquiryCost(extraInquiryCost)
                    .setDoctorServiceCost(doctorServiceCost)
                    .setShortageCanSel(true)
                    .setHideMedicineInfo(medicineListData.size() == 0)
                    .setOnConfirmListener((selPharmacies, selPharmacyIndex, selDosageform) -> {
                        // Applies the chosen dosage form and pharmacy and updates the title and
                        // price labels before any repricing request.
                        dosageForm = selDosageform;
                        curPharmacy = selPharmacies.get(selPharmacyIndex);
                        tvPageTitle.setText(curPharmacy.getName());
                        tvOneUnitPrice.setText(curPharmacy.getPriceWithDefault());
                        //切换了药房之后需要调取药品接口返回价格
                        if (medicineListData.size() > 0) {
                            Req.get(mActivity, RecipePresenter.class).changePharmacy(mActivity, UserConfig.getUserSessionId(),
                                    String.valueOf(intRecipeType),
                                    curPharmacy.getPharmacy_id(),
                                    getMedicinesJson(),
                                    match_method,
                                    2,
                                    2,
                                    ChangePharmacyResp -> {
                                // The server's list replaces the local one completely. Entries
                                // whose id was already present get item type 1; for example a
                                // local list with ids 3 and 5 and a response with 3, 5 and 8 marks
                                // 3 and 5. An empty response leaves the old list and labels
                                // untouched.
                                List<MedicineSelectedUnit> newMedicine = ChangePharmacyResp.getMedicine();
                                if (newMedicine.size() > 0){
                                    for (MedicineSelectedUnit medicineSelectedUnit : newMedicine) {
                                        for (MedicineSelectedUnit medicineSelectedUnit1 : medicineListData) {
                                            if (medicineSelectedUnit1.getMedicine_id() == medicineSelectedUnit.getMedicine_id()) {
                                                medicineSelectedUnit.setItemType(1);
                                                break;
                                            }
                                        }
                                    }
                                    medicineListData.clear();
                                    medicineListData.addAll(newMedicine);
                                    choosedChnPatentAdapter.notifyDataSetChanged();
                                    refreshTotalNumsAndPrices(medicineListData);
                                    medicineSearchBox.setText("");
                                }
                            });
                        }

                    }).show(getSupportFragmentManager(), "SelectPharmacy");
        });
        rlRightContainer = titlebar.findViewById(R.id.rl_act_titlebar_menu_container);
        // Done button injected into the title bar's right container; it runs a non-forced save, so
        // lacking medicines trigger the replacement prompt instead of leaving.
        TextView btn = new TitlebarMenuContent(mActivity, "完成", true).getButton();
        //完成
        btn.setOnClickListener(view -> {
            saveMedicines(false);
        });

        rlRightContainer.addView(btn);
        //搜索药品
        TextContentListener.addChangeListener(medicineSearchBox, (s, text) -> {
            if (TextUtils.isEmpty(text)) {
                UiUtils.setVisibility(rvSelectableMedicines, View.GONE);
                return;
            }
            // One search request per change of text, with the results merged and shown in the
            // callback below.
            Req.get(mActivity, RecipePresenter.class).searchMedicine(mActivity, UserConfig.getUserSessionId(),
                    String.valueOf(intRecipeType),
                    curPharmacy.getPharmacy_id(), text, 1, o -> {
                        SearchMedicineResp result = (SearchMedicineResp) o;
                        List<SearchMedicineResp.CommonMedicine> medicine = result.getMedicine();
                        List<SearchMedicineResp.ClassRecipeBean> classRecipe = result.getClassRecipe();
                        // Classic recipes are appended after the single medicines as pseudo
                        // entries tagged RECIPE_MEDICINE.CLASSIC, with the herb count as
                        // description, so tapping them imports the recipe instead of adding one
                        // medicine.
                        for (SearchMedicineResp.ClassRecipeBean classRecipeBean : classRecipe) {
                            medicine.add(new SearchMedicineResp.CommonMedicine(
                                    classRecipeBean.getId(),
                                    "",
                                    "",
                                    classRecipeBean.getName(),
                                    String.format("%s味药材", classRecipeBean.getNum()),
                                    "",
                                    SearchMedicineResp.CommonMedicine.RECIPE_MEDICINE.CLASSIC
                            ));
                        }
                        // Common recipes are optional in the response and are appended the same
                        // way, tagged RECIPE_MEDICINE.COMMON.
                        List<SearchMedicineResp.ClassRecipeBean> commonRecipe = result.getCommonRecipe();
                        if (commonRecipe != null) {
                            for (SearchMedicineResp.ClassRecipeBean classRecipeBean : commonRecipe) {
                                medicine.add(new SearchMedicineResp.CommonMedicine(
                                        classRecipeBean.getId(),
                                        "",
                                        "",
                                        classRecipeBean.getName(),
                                        String.format("%s味药材", classRecipeBean.getNum()),
                                        "",
                                        SearchMedicineResp.CommonMedicine.RECIPE_MEDICINE.COMMON
                                ));
                            }
                        }

                        UiUtils.setVisibility(rvSelectableMedicines, medicine.size() > 0 ? View.VISIBLE : View.GONE);
                        // The lack-feedback footer is attached once while results exist; index -1
                        // appends it and orientation 0 lays it out horizontally like the search
                        // row.
                        if (medicine.size() > 0) {
                            if (lackMedicineFeedbackFooterView == null) {
                                lackMedicineFeedbackFooterView = UiUtils.inflateView(mActivity, R.layout.layout_footer_lack_medicine_feedback, null);
                                lackMedicineFeedbackFooterView.findViewById(R.id.tv_lack_medicine_feedback).setOnClickListener(v -> {
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putSerializable("CurrentPharmacy", curPharmacy);
                                    startNewAct(FeedbackMedicineLackAct.class, bundle1);
                                });
                                lackMedicineFeedbackFooterView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_45)));
                                medicineSearchAdpt.addFooterView(lackMedicineFeedbackFooterView, -1, 0);
                            }
                        } else if (lackMedicineFeedbackFooterView != null) {
                            medicineSearchAdpt.removeFooterView(lackMedicineFeedbackFooterView);
                            lackMedicineFeedbackFooterView = null;
                        }
                        // Refilled in place so medicineSearchAdpt keeps observing the same list
                        // object.
                        medicineSearchResult.clear();
                        medicineSearchResult.addAll(medicine);
                        medicineSearchAdpt.notifyDataSetChanged();
                        // Each new result set starts scrolled to its first entry.
                        if (medicineSearchResult.size() > 0) searchResultLm.scrollToPosition(0);
                        // Keeps the most recently added medicine in view in the selected list.
                        if (medicineListData.size() > 0) {
                            if (rvSelectedMedicines != null)
                                rvSelectedMedicines.scrollToPosition(medicineListData.size() - 1);
                        }
                    }
            );
        });
        //点击事件
        UiUtils.batchSetClickEvent(this, tvCommit, ivCloseTips, tvClearAllMedicines, tvImportCommon, tvAdjustProportionally, tvReplaceMedicines, ctvInputMethodName, rlKeyboardState, tvOneUnitPrice);
        selectedLm = new LinearLayoutManager(mActivity);
        rvSelectedMedicines.setLayoutManager(selectedLm);
        // The add-medicine tip row appears only for recipe types 1, 6 and 11.
        UiUtils.setVisibility(rlAddMedicineTips, (intRecipeType >= 0 && (intRecipeType == 1 ||
                intRecipeType == 6 || intRecipeType == 11)) ? View.VISIBLE : View.GONE);
        // Editing an existing prescription: the caller's medicines are copied in, not referenced,
        // before item types are normalised.
        if (!newAddition) {
            List<MedicineSelectedUnit> oldMedicines = (List<MedicineSelectedUnit>) (bundle.getSerializable("medicineListData"));
            if (oldMedicines != null) {
                medicineListData.addAll(oldMedicines);
            }
            // Every preloaded entry gets item type 1; for type 10 the indication list is also
            // reset to its default.
            for (MedicineSelectedUnit data : medicineListData) {
                data.setItemType(1);
                if(intRecipeType == 10){
                    data.setIndicationListDefault();
                }
            }
        }

        // The adapter exists by now because initDataList ran above, so the preloaded entries and
        // totals can be shown.
        tvPageTitle.setText(curPharmacy.getName());
        choosedChnPatentAdapter.notifyDataSetChanged();
        refreshTotalNumsAndPrices(medicineListData);


        // Any Result posted on the RxBus is treated as an import; the size argument is read when
        // the event arrives.
        addSubscription(RxBus.get().toFlowable(Result.class).subscribe(
                activityResult -> importRecipe(medicineListData.size(), activityResult)));

        // Applies the saved keyboard preference with preShow false so no keyboard pops up on
        // entry.
        ctvInputMethodName.setChecked(UserConfig.isSimplePinyin());
        boolean simplePinyin = ctvInputMethodName.isChecked();
        ctvInputMethodName.setText(simplePinyin ? "简拼键盘" : "系统键盘");
        if (simplePinyin) customKeyboard(false);
        else systemKeyboard(false);
        medicineSearchBox.requestFocus();
        UiUtils.setVisibility(rvSelectableMedicines, View.GONE);
        // Opens the import screen immediately; unlike the import button in onClick, the size
        // passed to importRecipe is read when the result arrives, not when the screen is launched.
        if (importCommonAndHistory) {
            RxActivityResult.on(mActivity)
                    .startIntent(new Intent(mActivity, PreImportSwitcher.class)
                            .putExtra("recipeType", intRecipeType)
                            .putExtra("patientId", patientId)
                            .putExtra("pharmacyId", curPharmacy.getPharmacy_id())
                            .putExtra("userId", userId)
                            .putExtra("hasMedicine",medicineListData.size()>0)
                    ).subscribe(activityResult -> importRecipe(medicineListData.size(), activityResult));
        }
    }

    /**
     * Builds the custom keyboard first, because setMedicineListAdapter hands it to the
     * selected-medicines adapter, then sets up both adapters.
     */
    private void initDataList() {
        safeKeyboard = new SafeKeyboard(getApplicationContext(), llKeyboardPlace, R.layout.layout_keyboard_containor, R.id.safeKeyboardLetter, llRootView, null);
        // Key action codes from the custom keyboard: one commits the pending dose edit, the other
        // hides the custom and system keyboards.
        safeKeyboard.setOnKeyboardActionListener(which -> {
            if (which == 100861) {//确认
                commitMedicineToList();
            } else if (which == 20210323) {//收起键盘
                safeKeyboard.keyboardPreHide();
                KeyboardUtils.hideSoftInput(mActivity);
            }
        });
        // While the adapter's number keyboard is in use, the search row and divider are hidden as
        // the keyboard opens and restored as it closes; in every other state they stay visible.
        safeKeyboard.setKeyboardShowListener(new SafeKeyboard.KeyboardShowListener() {
            @Override
            public void onKeyboardShowChanged(boolean isShowing) {
                if (choosedChnPatentAdapter.isNumberKeyboardShown) {
                    if (isShowing) {
                        viewKeyboardLine.setVisibility(View.GONE);
                        flSearchBox.setVisibility(View.GONE);
                    } else {
                        viewKeyboardLine.setVisibility(View.VISIBLE);
                        flSearchBox.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewKeyboardLine.setVisibility(View.VISIBLE);
                    flSearchBox.setVisibility(View.VISIBLE);
                }
            }
        });
        //隐藏常用剂量栏
        View keyPointRel = safeKeyboard.getKeyContainer().findViewById(R.id.ll_usual_weight);
        keyPointRel.setVisibility(View.GONE);
        // Moving focus back to the search box commits a pending non-zero dose, so leaving a dose
        // field finalises that edit before a new search starts.
        medicineSearchBox.setOnFocusChangeListener((view, b) -> {
            if (b) {
                if (!TextUtils.isEmpty(curDose) && !"0".equals(curDose)) {
                    commitMedicineToList();
                }
            }
        });
        setMedicineListAdapter();

        // Search result cards; lacking medicines are grey and show their raw description,
        // available ones show it prefixed as a price.
        medicineSearchAdpt = new BaseQuickAdapter<SearchMedicineResp.CommonMedicine, BaseViewHolder>(R.layout.item_selectable_chn_patent_medicine, medicineSearchResult) {
            private BaseQuickAdapter<MedicineAttrV2, BaseViewHolder> lackRelationsAdapter;
            @Override
            protected void convert(BaseViewHolder helper, SearchMedicineResp.CommonMedicine item) {
                TextView name = helper.getView(R.id.tv_medicine_name);
                name.setText(item.getMedicineWithAlias());
                name.setTextColor(Color.parseColor(item.getIs_lack() == 1 ? "#979797" : "#21252A"));
                TextView medicinePrices = helper.getView(R.id.tv_medicine_desc);
                medicinePrices.setText(item.getIs_lack() == 1 ? item.getDesc() : String.format("价格:%s", item.getDesc()));
                medicinePrices.setTextColor(Color.parseColor(item.getIs_lack() == 1 ? "#CDAC48" : "#7F7F7F"));

                TextView medicineDesc = helper.getView(R.id.tv_medicine_desc_str);
                String spec_str = item.getSpec_str();
                // Spec and producer lines get their label prefix only when the value is non-empty;
                // otherwise the line is blank.
                if (spec_str != null && !spec_str.isEmpty()) {
                    spec_str = String.format("规格:%s", spec_str);
                } else {
                    spec_str = "";
                }
                medicineDesc.setText(spec_str);
                TextView medicineProduce = helper.getView(R.id.tv_medicine_producer);
                String producerStr = item.getProducerStr();
                if (producerStr != null && !producerStr.isEmpty()) {
                    producerStr = String.format("厂商:%s", producerStr);
                } else {
                    producerStr = "";
                }
                medicineProduce.setText(producerStr);
                // The replaceable badge needs the medicine to be lacking and to have alternatives;
                // lack relations are read only for lacking items because of the short-circuit.
                boolean show = item.getIs_lack() == 1 && item.getLack_relations().size() > 0;
                helper.getView(R.id.tv_medicine_replaceable).setVisibility(show ? View.VISIBLE : View.GONE);
                helper.getView(R.id.ll_item_selectable_medicine).setOnClickListener(v -> {
                    // A lacking medicine with alternatives opens the replacement panel instead of
                    // being added; a new horizontal adapter over its alternatives is built on
                    // every tap.
                    if (show) {
                        llLackRelations.setVisibility(View.VISIBLE);
                        tvMedicineName.setText(item.getName());
                        tvMedicineDesc.setText(item.getDesc());
                        rvLackRelations.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
                        lackRelationsAdapter = new BaseQuickAdapter<MedicineAttrV2, BaseViewHolder>(R.layout.item_chn_patent_medicine_lack_relation, item.getLack_relations()) {
                            @Override
                            protected void convert(BaseViewHolder helper, MedicineAttrV2 item) {
                                helper.setText(R.id.tv_medicine_name, item.getName());
                                helper.setText(R.id.tv_medicine_desc, item.getDesc());
                                String spec_str = item.getSpec_str();
                                if (spec_str != null && !spec_str.isEmpty()) {
                                    spec_str = String.format("规格:%s", spec_str);
                                } else {
                                    spec_str = "";
                                }
                                helper.setText(R.id.tv_medicine_desc_str, spec_str);
                                String producerStr = item.getProducerStr();
                                if (producerStr != null && !producerStr.isEmpty()) {
                                    producerStr = String.format("厂商:%s", producerStr);
                                } else {
                                    producerStr = "";
                                }
                                helper.setText(R.id.tv_medicine_producer, producerStr);
                                helper.getView(R.id.ll_medicine_lack_relation).setOnClickListener(v -> {
                                    llLackRelations.setVisibility(View.GONE);

                                    // Picking an alternative closes the panel and, unless its id
                                    // is already in the list, adds it the same way as a normal
                                    // search hit.
                                    for (MedicineSelectedUnit medicineSelectedUnit : medicineListData) {
                                        if (medicineSelectedUnit.getMedicine_id() == item.getMedicine_id()) {
                                            ToastUtil.showToast(item.getName() + "已添加,无需重复添加");
                                            return;
                                        }
                                    }
                                    addEditMedicineToList(item);
                                });
                            }
                        };
                        // Inflated layout attached as the first item of the alternatives row,
                        // horizontal at index -1.
                        View footer = UiUtils.inflateView(mActivity, R.layout.layout_header_chn_patent_med_lack_relations, null);
                        footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_78)));
                        lackRelationsAdapter.addHeaderView(footer,-1,0);
                        rvLackRelations.setAdapter(lackRelationsAdapter);
                        // Tapping outside the panel content hides the replacement panel.
                        clLackMedicine.setOnClickListener(v1 -> llLackRelations.setVisibility(View.GONE));
                    } else {
                        // Recipe pseudo entries load that recipe's medicines by id and merge them;
                        // ordinary medicines are added one at a time after the duplicate check
                        // below.
                        if(item.getRecipeMedicine() == SearchMedicineResp.CommonMedicine.RECIPE_MEDICINE.CLASSIC){
                            Req.get(mActivity, RecipePresenter.class).loadClassicRecipe(mActivity,
                                    UserConfig.getUserSessionId(),
                                    String.valueOf(intRecipeType),
                                    curPharmacy.getPharmacy_id(), String.valueOf(item.getMedicine_id()),
                                    o -> loadRecipeMedicine((RecipeMedicineResp) o, "该经典方中尚无药材可供导入"));
                        }else if(item.getRecipeMedicine() == SearchMedicineResp.CommonMedicine.RECIPE_MEDICINE.COMMON){
                            Req.get(mActivity, RecipePresenter.class).loadCommonRecipe(mActivity,
                                    UserConfig.getUserSessionId(),
                                    String.valueOf(intRecipeType),
                                    curPharmacy.getPharmacy_id(), String.valueOf(item.getMedicine_id()),
                                    o -> loadRecipeMedicine((RecipeMedicineResp) o, "该常用方中尚无药材可供导入"));
                    }else {
                            for (MedicineSelectedUnit medicineSelectedUnit : medicineListData) {
                                if (medicineSelectedUnit.getMedicine_id() == item.getMedicine_id()) {
                                    ToastUtil.showToast(item.getName() + "已添加,无需重复添加");
                                    return;
                                }
                            }
                            addEditMedicineToList(item);
                        }
                    }
                });
            }
            // Merges a loaded recipe into the list, skipping ids that were present before the
            // merge; for example current ids 3 and 5 with recipe ids 5 and 7 add only 7. Each kept
            // medicine is copied into a new unit with item type 1 and a computed weight, then
            // totals refresh and the search box clears. An empty or null recipe shows the given
            // message.
            private void loadRecipeMedicine(RecipeMedicineResp result, String format) {
                List<MedicineSelectedUnit> meds = result.getMedicine();

                if (meds != null && meds.size() > 0) {
                    List<Integer> medicinesId = new ArrayList<>();
                    for (MedicineSelectedUnit medicineSelectedUnit : medicineListData) {
                        medicinesId.add(medicineSelectedUnit.getMedicine_id());
                    }
                    List<MedicineSelectedUnit> newList = new ArrayList<>();
                    for (int j = 0; j < meds.size(); j++) {
                        MedicineSelectedUnit medicineData = meds.get(j);
                        boolean contains = medicinesId.contains(medicineData.getMedicine_id());
                        if (!contains) {
                            MedicineSelectedUnit newUnit = new MedicineSelectedUnit();
                            newUnit.setSuper(medicineData);
                            newUnit.setItemType(1);
                            newUnit.updateMedicineWeight();
                            newList.add(newUnit);
                        }
                    }
                    medicineListData.addAll(newList);
                    choosedChnPatentAdapter.notifyDataSetChanged();
                    refreshTotalNumsAndPrices(medicineListData);
                    medicineSearchBox.setText("");
                } else {
                    ToastUtil.showToast(format);
                }
            }
        };
        // Search results scroll horizontally.
        searchResultLm = new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false);
        rvSelectableMedicines.setLayoutManager(searchResultLm);
        rvSelectableMedicines.setAdapter(medicineSearchAdpt);
    }

    /**
     * Default item type 0, used for medicines added from search or from a replacement alternative.
     */
    private void addEditMedicineToList(MedicineAttrV2 item) {
        addEditMedicineToList(item, 0);
    }
    /**
     * Appends one medicine built from the search attribute object with its weight computed. Totals
     * are not refreshed here; they refresh when the dose is committed through
     * addFormalMedicineToList, which the RxBus path calls right away. Only type 0 additions scroll
     * to the new last row.
     */
    private void addEditMedicineToList(MedicineAttrV2 item, int common) {
        // With the system keyboard active the soft input is hidden so the new row's dose field can
        // take over.
        if (!ctvInputMethodName.isChecked()) {
            KeyboardUtils.hideSoftInput(mActivity);
        }
        MedicineSelectedUnit medicineData = new MedicineSelectedUnit();
        medicineData.setSuper(item);
        medicineData.setItemType(common);
        medicineData.updateMedicineWeight();
        medicineListData.add(medicineData);
        choosedChnPatentAdapter.notifyDataSetChanged();
        UiUtils.setVisibility(rvSelectableMedicines, View.GONE);
        if (common == 0 && medicineListData.size() > 0) {
            if (rvSelectedMedicines != null)
                rvSelectedMedicines.scrollToPosition(medicineListData.size() - 1);
        }
    }

    /**
     * Medicines posted on the RxBus from other screens are added with item type 1 and finalised at
     * once, after the same duplicate-id check as search hits.
     */
    private void setMedicineListAdapter() {
        addSubscription(RxBus.get().toFlowable(MedicineAttrV2.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(medicineAttrV2 -> {
                    for (MedicineSelectedUnit medicineSelectedUnit : medicineListData) {
                        if (medicineSelectedUnit.getMedicine_id() == medicineAttrV2.getMedicine_id()) {
                            ToastUtil.showToast(medicineAttrV2.getName() + "已添加,无需重复添加");
                            return;
                        }
                    }
                    addEditMedicineToList(medicineAttrV2, 1);
                    addFormalMedicineToList();
                    UiUtils.showToast("药品已成功加入处方");
                }));

        // Type 10 uses the inner-dose adapter and row layout; all other types share the standard
        // editing adapter.
        if (intRecipeType == 10) {
            choosedChnPatentAdapter = new SelectedChnPatentMedicinesInnerDoseAdapter(R.layout.item_chn_patient_med_inner_dose_editing, medicineListData,intRecipeType);
        } else {
            choosedChnPatentAdapter = new SelectedChnPatentMedicinesAdapter(R.layout.item_chn_patient_med_editing, medicineListData,intRecipeType);
        }
        // Footer button for adding medicines from a repository; type 10 opens
        // InHospitalPreparationsAct and other types open FinishedMedicineRepoAct, both with the
        // current pharmacy id, and only type 7 shows the tip text.
        LinearLayout footer = (LinearLayout) UiUtils.inflateView(this, R.layout.layout_footer_add_finished_medicine_from_repo, null);
        TextView btnNeedMedical = footer.findViewById(R.id.tv_add_medical);
        TextView addMedicalTips = footer.findViewById(R.id.tv_add_medical_tips);
        addMedicalTips.setVisibility(intRecipeType == 7 ? View.VISIBLE:View.GONE);
        btnNeedMedical.setOnClickListener(v -> {
            if(intRecipeType == 10){
                InHospitalPreparationsAct.startAction(mActivity, String.valueOf(intRecipeType), curPharmacy.getPharmacy_id());
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("recipeType", String.valueOf(intRecipeType));
                bundle.putInt("pharmacyId", curPharmacy.getPharmacy_id());
                startNewAct(FinishedMedicineRepoAct.class, bundle);
            }
        });
        choosedChnPatentAdapter.addFooterView(footer);
        // Keeps the footer visible when the list is empty, so the repository button is always
        // reachable.
        choosedChnPatentAdapter.setHeaderFooterEmpty(false, true);
        // The adapter drives dose fields with the same custom keyboard instance.
        choosedChnPatentAdapter.setSafeKeyboard(AddChnPatentMedicine.this.safeKeyboard);

        // Rows can be dragged by the ll_toggle_view handle; reordering is left to the adapter, and
        // the drag listener callbacks do nothing.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(choosedChnPatentAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rvSelectedMedicines);
        choosedChnPatentAdapter.enableDragItem(itemTouchHelper, R.id.ll_toggle_view, true);
        choosedChnPatentAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            }
        });
        choosedChnPatentAdapter.setOnItemClickListener(new BaseSelectedMedicinesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The delete button is the only ImageButton in a row; deleting clears the search,
                // resets every item type to 1, removes the row and refreshes totals.
                if (view instanceof ImageButton) {
                    medicineSearchBox.setText("");
                    for (MedicineSelectedUnit medicineData : medicineListData) {
                        medicineData.setItemType(1);
                    }
                    medicineListData.remove(position);
                    choosedChnPatentAdapter.notifyDataSetChanged();
                    refreshTotalNumsAndPrices(medicineListData);
                }
            }

            @Override
            public void onPlaceHolderClick() {
            }

            @Override
            public void onMedicineNameClick(View view, int position) {
                // Usage-method selection is offered only for recipe types 1, 2, 6 and 11.
                if (intRecipeType == 1 ||
                        intRecipeType == 2 ||
                        intRecipeType == 6 ||
                        intRecipeType == 11
                ) {
                    Req.get(mActivity, RecipePresenter.class).getRecipeDecoction(UserConfig.getUserSessionId(), (RecipeDecoctionResp result) -> {
                        List<String> decoctionList = result.getDecoctionList();
                        // The extra last entry is the free-text choice; recipeDecoctionSelector
                        // treats the last position as the entry that opens a custom-method dialog.
                        decoctionList.add("其他方法");
                        recipeDecoctionSelector(decoctionList, position);
                        LogUtils.d(decoctionList);
                    });
                }
            }

            @Override
            public void onLackMedicineClick(View view, int position) {
                // Opens the replacement dialog for every lacking medicine, not just the tapped
                // one.
                replaceMedicines();
            }
        });

        choosedChnPatentAdapter.setWeightListener(new BaseSelectedMedicinesAdapter.WeightListener() {
            @Override
            public void onWeightChanged(String s, int pos) {
            }

            // Remembers the field being edited and writes the dose live, so commitMedicineToList
            // later knows which row and value to finalise; the position is checked against the
            // list size before writing.
            @Override
            public void onWeightChanging(String s, int pos) {
                if (pos < 0) return;
                curDose = s;
                curPos = pos;
                if (curPos < medicineListData.size()) {
                    medicineListData.get(curPos).updateMedicineDose(s);
                }
            }

            // A focused dose field hides the search results and, after 300 ms, hides the search
            // row when the custom keyboard is showing.
            @Override
            public void onWeightGetFocus(String s, int pos) {
                if (pos < 0) return;
                curDose = s;
                curPos = pos;
                UiUtils.setVisibility(rvSelectableMedicines, View.GONE);
                UiUtils.postTaskDelay(() -> {
                    if (safeKeyboard.isShow()) {
                        viewKeyboardLine.setVisibility(View.GONE);
                        flSearchBox.setVisibility(View.GONE);
                    }
                }, 300);
            }
        });
        // Usage changes from the row are written straight into the matching list entry when the
        // position is in range.
        choosedChnPatentAdapter.setOnUsageChangedListener((position, usage) -> {
            if(position < medicineListData.size()){
                medicineListData.get(position).setMedicine_method(usage);
            }
        });
        rvSelectedMedicines.setAdapter(choosedChnPatentAdapter);
    }

    /**
     * 显示简拼键盘
     */
    private void customKeyboard(boolean preShow) {
        // Attaches the custom keyboard to the search box and hides the system one; preShow opens
        // the custom keyboard immediately.
        if (safeKeyboard != null) {
            KeyboardUtils.hideSoftInput(mActivity);
            safeKeyboard.putEditText(medicineSearchBox);
            if (preShow) safeKeyboard.keyboardPreShow(medicineSearchBox);
        }
    }

    /**
     * 显示系统键盘
     */
    private void systemKeyboard(boolean preShow) {
        // Detaches the custom keyboard; preShow opens the system keyboard after a 300 ms delay.
        if (safeKeyboard != null) {
            safeKeyboard.removeEditText(medicineSearchBox);
            if (preShow) {
                UiUtils.postTaskDelay(() -> {
                    KeyboardUtils.showSoftInput(mActivity);
                }, 300);

            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The list size is captured once here, so the import callback compares only against
        // entries that existed when the button was tapped.
        int size = medicineListData.size();
        switch (v.getId()) {
            case R.id.iv_close_tips:
                UiUtils.setVisibility(rlAddMedicineTips, View.GONE);
                break;
            case R.id.ctv_input_method_name:
                // Switching keyboards is refused while a dose field is using the number keyboard.
                if (choosedChnPatentAdapter.isNumberKeyboardShown) {
                    UiUtils.showToast("请完成剂量修改后，再切换键盘");
                    break;
                }
                // All rows leave their editing state before the keyboard swap, and the new choice
                // is saved through UserConfig so the next visit starts with it.
                for (MedicineSelectedUnit medicineData : medicineListData) {
                    medicineData.setItemType(1);
                }
                choosedChnPatentAdapter.notifyDataSetChanged();
                ctvInputMethodName.setChecked(!ctvInputMethodName.isChecked());
                boolean simplePinyin = ctvInputMethodName.isChecked();
                UserConfig.setSimplePinyin(simplePinyin);
                ctvInputMethodName.setText(simplePinyin ? "简拼键盘" : "系统键盘");
                if (simplePinyin) customKeyboard(true);
                else systemKeyboard(true);
                break;
            case R.id.rl_keyboard_state:
                if (safeKeyboard != null) {
                    safeKeyboard.keyboardPreHide();
                }
                KeyboardUtils.hideSoftInput(mActivity);
                break;
            case R.id.tv_import_common:
                KeyboardUtils.hideSoftInput(mActivity);
                // Opens the import screen; its result is merged by importRecipe using the size
                // captured above.
                RxActivityResult.on(mActivity)
                        .startIntent(new Intent(mActivity, PreImportSwitcher.class)
                                .putExtra("recipeType", intRecipeType)
                                .putExtra("patientId", patientId)
                                .putExtra("userId", userId)
                                .putExtra("pharmacyId", curPharmacy.getPharmacy_id())
                                .putExtra("hasMedicine",size>0)
                        ).subscribe(activityResult -> {
                    importRecipe(size, activityResult);
                });
                break;
            case R.id.tv_adjust_proportionally:
                KeyboardUtils.hideSoftInput(mActivity);
                // Proportional adjustment needs at least one medicine; otherwise a toast asks to
                // add some first.
                if (size > 0) {
                    //按比例调整剂量
                    new AppSimpleDialogBuilder()
                            .setThemeResId(R.style.CustomScaleDialog)
                            .setContentViewId(R.layout.content_adjust_chn_patent_medicine_proportionally)//设置自定义布局文件
                            .setRelativeWidthDistance(false)
                            .setBottomWindow(false)
                            .setOutsideClickable(true)
                            .customEvent(dialog -> {
                                EditText etTargetMultiples = dialog.findViewById(R.id.et_target_multiples);
                                TextView tvCurrentNum = dialog.findViewById(R.id.tv_current_weight);
                                TextView tvTargetNum = dialog.findViewById(R.id.tv_target_weight);
                                etTargetMultiples.setText(String.valueOf(tagCache));
                                // Base amount is the dose total divided by tagCache; for doses 4
                                // and 2 with tagCache 2 the total is 6 and N is 3.0. The current
                                // label shows N and the target label starts at the total for the
                                // current multiple.
                                double medTotalNum = getMedTotalNum();
                                double N = medTotalNum / tagCache;
                                DecimalFormat decimalFormat = new DecimalFormat("0.0");
                                String medTotalNumStr = decimalFormat.format(medTotalNum);
                                String curNum = decimalFormat.format(N);
                                tvCurrentNum.setText(String.format("%s盒", curNum));
                                tvTargetNum.setText(String.format("%s盒", medTotalNumStr));
                                // tag starts equal to tagCache, so confirming without editing
                                // leaves every dose as it was.
                                tag = tagCache;
                                dialog.findViewById(R.id.tv_confirm).setOnClickListener(v1 -> {
                                    String inputText = ConvertUtils.getString(etTargetMultiples);
                                    // Rejects an empty input or a multiple of 0 or less. Each dose
                                    // becomes dose / tagCache * tag; with tagCache 2 and tag 3, a
                                    // dose of 4 becomes 6 and is stored as the integer "6", while
                                    // a dose of 3 becomes 4.5 and is stored as "4.5" through the
                                    // 0.0 format.
                                    if (!TextUtils.isEmpty(inputText)&&ConvertUtils.getInt(inputText)>0) {
                                        for (MedicineSelectedUnit data : medicineListData) {
                                            double newDose = ConvertUtils.getDouble(data.getOriginalDose()) / tagCache * tag;
                                            int intV = (int) newDose;
                                            if (newDose == intV) {
                                                data.updateMedicineDose(String.valueOf(intV));
                                            } else {
                                                data.updateMedicineDose(decimalFormat.format(newDose));
                                            }
                                            data.updateMedicineWeight();
                                        }
                                        // The new multiple is stored only after all doses are
                                        // rescaled, so the next adjustment divides by it.
                                        tagCache = tag;
                                        choosedChnPatentAdapter.notifyDataSetChanged();
                                        refreshTotalNumsAndPrices(medicineListData);
                                        dialog.dismiss();
                                    }else{
                                        UiUtils.showToast("最小倍数为1");
                                    }
                                });
                                dialog.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
                                    dialog.dismiss();
                                });
                                // Keeps tag and the target label in step with the input; typing 3
                                // with N 3.0 shows 9.0 boxes, and an empty field shows 0.
                                TextContentListener.addChangeListener(etTargetMultiples, (s, o) -> {
                                    String tagStr = ConvertUtils.getString(etTargetMultiples);
                                    if(tagStr.isEmpty()){
                                        tag = 0;
                                    } else {
                                        tag = ConvertUtils.getInt(tagStr);
                                    }
                                    etTargetMultiples.setTag(String.valueOf(tag));
                                    tvTargetNum.setText(String.format("%s盒", tagStr.isEmpty() ? 0 : decimalFormat.format(N * tag)));
                                });
                            }).show(getSupportFragmentManager(), getClass().getSimpleName());
                } else {
                    UiUtils.showToast("请先添加药材");
                }
                break;
            case R.id.tv_replace_medicines:
                KeyboardUtils.hideSoftInput(mActivity);
                // replaceMedicines shows its dialog asynchronously; its return value only says
                // whether lacking medicines were found.
                boolean found = replaceMedicines();
                if(!found) {
                    UiUtils.showToast("方案中不存在缺少的药材");
                }
                break;
            case R.id.tv_clear_all_medicine:
                KeyboardUtils.hideSoftInput(mActivity);
                // Clearing, once confirmed, also resets the multiple to 1 so a later proportional
                // adjustment starts from scratch.
                SimpleAlert.with().setTitle("操作提示")
                        .setMsg("是否清空已添加的药材？")
                        .setCancelable(false)
                        .setPositive("清空", i -> {
                            medicineListData.clear();
                            choosedChnPatentAdapter.notifyDataSetChanged();
                            refreshTotalNumsAndPrices(medicineListData);
                            medicineSearchBox.setText("");
                            tagCache = 1;
                        }).setNegative("取消").show(mActivity);
                break;
            case R.id.tv_one_unit_price:
                // Details need at least one medicine; types 7 and 10 open ChnPatentMedDetails and
                // the others SingleMedicineDetails, each with the response as MedicineDetails.
                if (size > 0) { //详情
                    Req.get(mActivity, RecipePresenter.class).getMedicineDetails(mActivity,
                            UserConfig.getUserSessionId(),
                            1,
                            curPharmacy.getPharmacy_id(),
                            getMedicinesJson(),
                            String.valueOf(intRecipeType),
                            o -> {
                                MedicineDetailsResp resp = (MedicineDetailsResp) o;
                                Intent intent = new Intent(mActivity, intRecipeType == 7 || intRecipeType == 10 ? ChnPatentMedDetails.class : SingleMedicineDetails.class);
                                intent.putExtra("MedicineDetails", resp);
                                startActivity(intent);
                            }
                    );
                } else {
                    UiUtils.showToast("药方中还没有添加药材");
                }
                break;
        }
    }

    /**
     * 替换缺货药品
     * @return 方案中存在缺货药品时为true，否则false
     */
    private boolean replaceMedicines() {
        // Collects the request objects and names of lacking medicines, asks the server for
        // alternatives and shows a bottom dialog. The return value is known before the request
        // finishes, which is why saveMedicines can stop a non-forced save as soon as lacking
        // medicines exist.
        List<Object> lackMedicines = new ArrayList<>();
        List<String> lackMedicinesNames = new ArrayList<>();
        for (MedicineSelectedUnit medicineData : medicineListData) {
            if (medicineData.getIs_lack() == 1) {
                lackMedicines.add(medicineData.getObj());
                lackMedicinesNames.add(medicineData.getMedicine_name());
            }
        }
        if (lackMedicinesNames.size() > 0) {
            Req.get(mActivity, RecipePresenter.class).getAllRelatedMedicines(mActivity, UserConfig.getUserSessionId(),
                    String.valueOf(intRecipeType),
                    curPharmacy.getPharmacy_id(),
                    ConvertUtils.toJson(lackMedicines),
                    new ResultCallback.ResultCallbackWithFailMsg<AllRelatedMedicinesResp>() {
                        @Override
                        public void success(AllRelatedMedicinesResp result) {
                            // One layout-params object is shared by every alternative chip in the
                            // dialog.
                            ViewGroup.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_25));
                            ((FlexboxLayout.LayoutParams) lp).bottomMargin = UiUtils.getDimens(R.dimen.dp_15);
                            ((FlexboxLayout.LayoutParams) lp).rightMargin = UiUtils.getDimens(R.dimen.dp_15);
                            new AppSimpleDialogBuilder()
                                    .setThemeResId(R.style.CustomTransDialog)
                                    .setContentViewId(R.layout.content_replace_medicines_v2)//设置自定义布局文件
                                    .setRelativeWidthDistance(true)
                                    .setBottomWindow(true)
                                    .setOutsideClickable(true)
                                    .customEvent(dialog -> {
                                        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                                            dialog.dismiss();
                                        });
                                        RecyclerView rvReplace = dialog.findViewById(R.id.rv_replace_medicines);
                                        rvReplace.setLayoutManager(new LinearLayoutManager(mActivity));
                                        // Each row lists one lacking medicine with its
                                        // alternatives as checkable chips; the first chip and its
                                        // bean start selected, so confirming without touching a
                                        // row replaces with its first alternative.
                                        rvReplace.setAdapter(new BaseQuickAdapter<AllRelatedMedicinesResp.MedicinesBean, BaseViewHolder>(R.layout.item_replace_medicine, result.getMedicines()) {

                                            @Override
                                            protected void convert(BaseViewHolder helper, AllRelatedMedicinesResp.MedicinesBean item) {
                                                helper.setText(R.id.tv_lack_medicine, item.getMedicine_name());
                                                helper.setText(R.id.tv_replace_intro, item.getLack_relations().size() > 0 ? "替换为" : "暂无可替换药材");
                                                FlexboxLayout flLinks = helper.getView(R.id.flex_available_medicine);
                                                flLinks.removeAllViews();
                                                for (int j = 0; j < item.getLack_relations().size(); j++) {
                                                    RelatedMedicinesResp.RelatedMedicineBean.MedicineBean relateBean = item.getLack_relations().get(j);
                                                    AppCompatCheckedTextView att = new AppCompatCheckedTextView(mActivity);
                                                    att.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                                                    att.setHeight(UiUtils.getDimens(R.dimen.dp_25));
                                                    att.setPadding(UiUtils.getDimens(R.dimen.dp_12), 0, UiUtils.getDimens(R.dimen.dp_12), 0);
                                                    att.setGravity(Gravity.CENTER_VERTICAL);
                                                    att.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_checked_d65f4c_normal_ffffff_rad23));
                                                    att.setTextColor(Color.parseColor("#666666"));
                                                    att.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                                    att.setText(relateBean.getMedicine_name());
                                                    if(j == 0){
                                                        att.setChecked(true);
                                                        att.setTextColor(UiUtils.getColor(R.color.app_color_white));
                                                        relateBean.setSelected(true);
                                                    }
                                                    // Single choice per row: tapping an unchecked chip
                                                    // unchecks every chip and bean in that row, then
                                                    // checks the tapped one.
                                                    att.setOnClickListener(v1 -> {
                                                        if(!att.isChecked()){
                                                            for (int i = 0; i < flLinks.getChildCount(); i++) {
                                                                ((AppCompatCheckedTextView) flLinks.getChildAt(i)).setChecked(false);
                                                                ((AppCompatCheckedTextView) flLinks.getChildAt(i)).setTextColor(Color.parseColor("#666666"));
                                                            }
                                                            for (RelatedMedicinesResp.RelatedMedicineBean.MedicineBean bean : item.getLack_relations()) {
                                                                    bean.setSelected(false);
                                                            }
                                                            att.setChecked(true);
                                                            att.setTextColor(UiUtils.getColor(R.color.app_color_white));
                                                            relateBean.setSelected(true);
                                                        }
                                                    });
                                                    flLinks.addView(att,lp);
                                                }
                                            }
                                        });
                                        // Applies the choices: a list entry matches a response
                                        // entry with the same id that has a selected alternative,
                                        // and that entry is replaced in place by the alternative
                                        // as a MedicineSelectedUnit. If the alternative is already
                                        // in the list, a toast is shown and the entry is left
                                        // unchanged.
                                        dialog.findViewById(R.id.tv_confirm_replace).setOnClickListener(v -> {
                                            ConvertUtils.contains(medicineListData, result.getMedicines(), new ConvertUtils.ListComparator3<MedicineSelectedUnit, AllRelatedMedicinesResp.MedicinesBean>() {
                                                @Override
                                                public boolean onCompare(MedicineSelectedUnit o1, AllRelatedMedicinesResp.MedicinesBean o2) {
                                                    if (o1.getMedicine_id() == o2.getMedicine_id()) {
                                                        List<RelatedMedicinesResp.RelatedMedicineBean.MedicineBean> medicinesBeans = o2.getLack_relations();
                                                        if (ConvertUtils.contains(medicinesBeans, true, (item, item2) -> item.isSelected() == item2) != -1) {
                                                            return true;
                                                        }
                                                    }
                                                    return false;
                                                }

                                                @Override
                                                public boolean onMatch(List<MedicineSelectedUnit> list1, List<AllRelatedMedicinesResp.MedicinesBean> list2,
                                                                       int index1, int index2) {
                                                    List<RelatedMedicinesResp.RelatedMedicineBean.MedicineBean> medicinesBeans = list2.get(index2).getLack_relations();
                                                    int i = ConvertUtils.contains(medicinesBeans, true, (item, item2) -> item.isSelected() == item2);
                                                    if(i != -1){
                                                        RelatedMedicinesResp.RelatedMedicineBean.MedicineBean medicineBean = medicinesBeans.get(i);
                                                        int j = ConvertUtils.contains(medicineListData, medicineBean, (item, item2) -> item.getMedicine_id() == item2.getMedicine_id());
                                                        if(j == -1){
                                                            MedicineSelectedUnit medicineSelectedUnit = medicineBean.toMedicineSelectedUnit();
                                                            list1.set(index1, medicineSelectedUnit);
                                                        } else {
                                                            UiUtils.showToast(String.format("方案药材中已包含%s，请重新选择", medicineBean.getMedicine_name()));
                                                            return false;
                                                        }
                                                    }
                                                    return true;
                                                }

                                                @Override
                                                public void onCompareFinish(List<MedicineSelectedUnit> list1, List<AllRelatedMedicinesResp.MedicinesBean> list2,
                                                                            int index1, int index2) {
                                                }

                                                // Runs after the comparison pass, refreshing the
                                                // list and totals and closing the dialog.
                                                @Override
                                                public void onFinish() {
                                                    choosedChnPatentAdapter.notifyDataSetChanged();
                                                    refreshTotalNumsAndPrices(medicineListData);
                                                    dialog.dismiss();
                                                }
                                            });
                                        });

                                    }).show(getSupportFragmentManager(), getClass().getSimpleName());
                        }
                        @Override
                        public void fail(String errorMsg) {
                            UiUtils.showToast(errorMsg);
                        }
                    });
        }
        // True whenever at least one lacking medicine exists, whether or not the alternative
        // request succeeds.
        return lackMedicinesNames.size()>0;
    }

    /**
     * 获取处方多少盒
     *
     * @return 处方多少盒
     */
    private double getMedTotalNum() {
        // Sum of the original doses, with empty or null doses counted as 0; doses 2, "" and 3.5
        // give 5.5.
        if (medicineListData == null || medicineListData.size() == 0) {
            return 0;
        }
        double medTotalNum = 0;
        for (MedicineSelectedUnit data : medicineListData) {
            medTotalNum += data.getOriginalDose() != null && !data.getOriginalDose().isEmpty() ? ConvertUtils.getDouble(data.getOriginalDose()) : 0;
        }
        return medTotalNum;
    }

    /**
     * Applies an import result only on RESULT_OK; the usage fields taken from the extras are kept
     * and returned by saveMedicines.
     */
    private void importRecipe(int size, Result<AppCompatActivity> activityResult) {
        if (activityResult.resultCode() == RESULT_OK) {
            Bundle bundle = activityResult.data().getExtras();
            boolean clearAll = false;
            if (bundle != null) {
                takeTime = bundle.getString("takeTime");
                takeMethod = bundle.getString("takeMethod");
                notes = bundle.getString("notes");
                pharmacyRemark = bundle.getString("pharmacyRemark");
                clearAll = bundle.getBoolean("clearAll", false);
            }
            List<MedicineSelectedUnit> meds = (List<MedicineSelectedUnit>) activityResult.data().getSerializableExtra("medicineListData");
            // clearAll replaces the whole list with the imported medicines, each set to item type
            // 1.
            if (clearAll) {//清空
                medicineListData.clear();
                for (MedicineSelectedUnit objMed : meds) {
                    objMed.setItemType(1);
                    medicineListData.add(objMed);
                }
            } else {
                for (MedicineSelectedUnit medicineData : meds) {
                    // The imported medicine is appended only when none of the first size entries
                    // has the same id, because a match breaks out early. The size is the count
                    // taken when the import screen was opened, so items appended in this pass are
                    // not compared with each other. When size is 0 every medicine is appended.
                    if (size == 0) {
                        medicineData.setItemType(1);
                        medicineListData.add(medicineData);
                    }
                    for (int i = 0; i < size; i++) {
                        MedicineSelectedUnit medicine = medicineListData.get(i);
                        if (medicineData.getMedicine_id() == medicine.getMedicine_id()) {
                            break;
                        } else if (i == size - 1) {
                            medicineData.setItemType(1);
                            medicineListData.add(medicineData);
                        }
                    }
                }
            }
            // Both branches end with a list refresh and recalculated totals.
            choosedChnPatentAdapter.notifyDataSetChanged();
            refreshTotalNumsAndPrices(medicineListData);
        }
    }

    /**
     * 保存药品到列表
     *
     * @param isForce 强制保存
     */
    private void saveMedicines(boolean isForce) {
        // Limit check first; with medicine_num 5, six entries are rejected, and a negative limit
        // disables the check.
        if (medicine_num >= 0 && medicineListData.size() > medicine_num) {
            UiUtils.showToast(String.format("最多可添加%s个药材", medicine_num));
            return;
        }
        // Any dose containing a decimal point stops the save and the first such medicine is named;
        // for example "2.5" is rejected here.
        int i = ConvertUtils.contains(medicineListData, null, (o1, o) -> o1.getOriginalDose().contains("."));
        if (i > -1) {
            UiUtils.showToast(String.format("%s剂量不能为小数，请修改", medicineListData.get(i).getMedicine_name()));
            return;
        }
        // Every medicine needs a usage method, and type 10 also needs at least one chosen
        // indication.
        if (!CommonUtil.isEmpty(medicineListData)) {
            for (MedicineSelectedUnit medicine : medicineListData) {
                if (TextUtils.isEmpty(medicine.getMedicine_method())) {
                    UiUtils.showToast("请填写药品用药方法");
                    return;
                }
                if(intRecipeType == 10){
                    if(CollectionUtils.isEmpty(medicine.getIndicationChooseList())){
                        UiUtils.showToast("请选择适应症");
                        return;
                    }
                }
            }
        }
        KeyboardUtils.hideSoftInput(mActivity);
        // A non-forced save stops while lacking medicines exist, leaving the replacement dialog
        // open; a forced save from back or the title return skips this check and the lack check
        // below but still runs every other validation, so those can still keep the user on the
        // screen.
        if(!isForce && replaceMedicines())
            return;
        for (int index = 0; index < medicineListData.size(); index++) {
            MedicineSelectedUnit medicine = medicineListData.get(index);
            // Normalises and validates each dose in turn, stopping at the first invalid one.
            if (!medicinesDoseCheck(medicine)) return;
            medicine.setItemType(1);

            if (!isForce && medicine.getIs_lack() == 1) {
                UiUtils.showToast(String.format("药房缺少%s，请先修改药方", medicine.getMedicine_name()));
                return;
            }
            // Counts entries with the same id, including the medicine itself, so a count above 1
            // means a duplicate.
            int existCnt = 0;
            for (MedicineSelectedUnit data : medicineListData) {
                if (medicine.getMedicine_id() == (data.getMedicine_id())) {
                    existCnt++;
                    if (existCnt > 1) {
                        UiUtils.showToast(String.format("%s为重复药材，请修改", medicine.getMedicine_name()));
                        return;
                    }
                }
            }
        }
        LogUtils.d("CurrentMedicine------->");
        Intent intent = new Intent();
        // The list is not placed in the Intent; it is stored as JSON in DataHolder under
        // addMedicineList, and the Intent carries only pharmacy, import fields, region, multiple
        // and dosage form.
        DataHolder.getInstance().setData("addMedicineList", ConvertUtils.toJson(medicineListData));
        intent.putExtra("curPharmacy", curPharmacy);
        intent.putExtra("takeTime", takeTime);
        intent.putExtra("takeMethod", takeMethod);
        intent.putExtra("notes", notes);
        intent.putExtra("pharmacyRemark", pharmacyRemark);
        intent.putExtra("areaId", areaId);
        intent.putExtra("tagCache",tagCache);
        intent.putExtra("dosageForm",dosageForm);
        setResult(Activity.RESULT_OK, intent);
        // The analytics event is sent before finish so the leave time matches the save.
        reportToSensors();
        finish();
    }
    /**
     * 检验药品剂量
     *
     * @param medicine 药品信息
     */
    private boolean medicinesDoseCheck(MedicineSelectedUnit medicine) {
        // Rejects a non-integer decimal dose unless the unit is g, strips a trailing point ("3."
        // becomes "3"), removes leading zeros and writes the normalised dose back. A dose that
        // parses to 0 or less, including an empty one, shows a toast and focuses the first row
        // with the same id if that row is on screen.
        String medicineDose = medicine.getOriginalDose();
        double d = ConvertUtils.getDouble(medicineDose);
        if (medicineDose.contains(".") && d != (int) d && !medicine.getUnit().equals("g")) {
            UiUtils.showToast(String.format("%s剂量只能为整数", medicine.getMedicine_name()));
            return false;
        }
        if (medicineDose.endsWith(".")) {
            medicineDose = medicineDose.substring(0, medicineDose.length() - 1);
        }

        //去除0占位
        medicineDose = noZero(medicineDose);
        medicine.updateMedicineDose(medicineDose);
        double curV = 0;
        // If parsing throws NumberFormatException, curV stays 0 and the dose counts as invalid.
        try {
            curV = ConvertUtils.getDouble(medicineDose);
        } catch (NumberFormatException ne) {
        }
        if (curV <= 0) {
            ToastUtil.showToast(String.format("%s剂量必须大于0", medicine.getMedicine_name()));
            for (int i = 0; i < medicineListData.size(); i++) { //找到那个药品
                MedicineSelectedUnit data = medicineListData.get(i);
                if(medicine.getMedicine_id() != data.getMedicine_id()){
                    continue;
                }
                View itemViewByIndex = selectedLm.findViewByPosition(i);
                if(itemViewByIndex != null){
                    ((EditText) itemViewByIndex.findViewById(R.id.et_editing_herbs_weight)).requestFocus();
                }
                break;
            }
            return false;
        }
        // Weight is recomputed from the normalised dose, so totals use the cleaned value.
        medicine.updateMedicineWeight();//数量非0
        return true;
    }

    //去除前面0
    private String noZero(String str) {
        // Strips leading zeros only from integer strings: "007" becomes "7", "0.5" is kept, and
        // "000" becomes an empty string, which the caller then treats as a dose of 0.
        if (str.startsWith("0") && !str.contains(".")) return noZero(str.substring(1));
        return str;
    }
    /*获取当前药品位置，用来编辑*/
    int curPos;
    /**
     * Pending dose text from the focused row; addFormalMedicineToList resets it to null so the
     * search-box focus listener does not commit it twice.
     */
    String curDose;
    /**
     * Finalises the dose being edited, reached from the keyboard confirm key and from search-box
     * focus. An empty dose only finalises the list. A positive dose recomputes the weight and, for
     * unit g at or below the configured minimum weight, asks for confirmation; a zero or
     * unparsable dose shows a toast.
     */
    private void commitMedicineToList() {
        if (TextUtils.isEmpty(curDose)) {
            addFormalMedicineToList();
            return;
        }

        if (curDose.endsWith(".")) curDose = curDose.substring(0, curDose.length() - 1);
        // curPos can be past the end if the row was removed after editing, so the dose is written
        // only when the index is valid. Otherwise the edit is dropped and the list is finalised.
        if (curPos < medicineListData.size()) {
            medicineListData.get(curPos).updateMedicineDose(curDose);
        } else {
            addFormalMedicineToList();
            return;
        }
        double intChangeWeight = ConvertUtils.getDouble(curDose);
        System.out.println("intChangeWeight = " + intChangeWeight);
        if (intChangeWeight > 0) {
            // Any exception here is printed and the commit is dropped without a toast.
            try {
                MedicineSelectedUnit medicine = medicineListData.get(curPos);
                medicine.updateMedicineWeight();
                double weight_g = ConvertUtils.getDouble(medicine.getOriginalWeight());
                // The warning lets the user keep the low weight, which finalises the list, or go
                // back and refocus that row's weight field if it is on screen.
                if (weight_g <= RecipeConfig.getMedicine_min_weight() && medicine.getUnit().equals("g")) {
                    new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog).setContentViewId(R.layout.layout_weight_error)
                            .customEvent(v -> {
                                ((TextView) v.findViewById(R.id.tv_medicine_warning)).setText(String.format("%s剂量异常，请确认药材剂量是否正确：", medicine.getMedicine_name()));
                                ((TextView) v.findViewById(R.id.tv_medicne_name)).setText(medicine.getMedicine_name());
                                ((TextView) v.findViewById(R.id.tv_medicne_weight)).setText(String.format("%s%s", medicine.getOriginalDose(), medicine.getUnit()));
                                v.findViewById(R.id.tv_medicine_confirm_use).setOnClickListener(v1 -> {
                                    v.dismiss();
                                    addFormalMedicineToList();

                                });
                                v.findViewById(R.id.tv_medicine_change_weight).setOnClickListener(v12 -> {
                                    v.dismiss();
                                    View itemViewByIndex = selectedLm.findViewByPosition(curPos);
                                    if (itemViewByIndex != null) {
                                        ((EditText) itemViewByIndex.findViewById(R.id.et_editing_herbs_weight)).requestFocus();
                                    }
                                });
                            }).show(getSupportFragmentManager(), getClass().getSimpleName());
                } else {
                    addFormalMedicineToList();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if(ConvertUtils.getString(medicineSearchBox).isEmpty()){
                medicineSearchBox.setText("");
            }
            ToastUtil.showToast("重量必须大于0");
        }
    }

    /**
     * 添加中药方剂中
     */
    private void addFormalMedicineToList() {
        // Ends editing for every row, clears the pending dose, refreshes totals, empties the
        // search box and, after 300 ms, restores input: the system soft keyboard when that mode is
        // active, otherwise focus on the search box for the custom keyboard.
        for (MedicineSelectedUnit medicineData : medicineListData) {
            medicineData.setItemType(1);
        }
        choosedChnPatentAdapter.notifyDataSetChanged();
        curDose = null;
        refreshTotalNumsAndPrices(medicineListData);
        medicineSearchBox.setText("");
        if (!ctvInputMethodName.isChecked()) {
            UiUtils.postTaskDelay(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.showSoftInput(mActivity);
                }
            }, 300);
        } else {
            UiUtils.postTaskDelay(new Runnable() {
                @Override
                public void run() {
                    medicineSearchBox.requestFocus();
                }
            }, 300);
        }
    }

    /**
     * 药品绞取方法
     *
     * @param decoction            绞取方式列表
     * @param clickedItemNamePos 被点击的药品名称的索引
     */
    private void recipeDecoctionSelector(final List<String> decoction, final int clickedItemNamePos) {
        // Offers usage methods in a two-column grid popup; the entry is resolved by position at
        // tap time. Any entry but the last sets that method, with "无" stored as an empty string,
        // while the last entry opens a free-text dialog.
        if (isFinishing() || isDestroyed()) return;
        KeyboardUtils.hideSoftInput(mActivity);
        IosBottomPopup iosBottomPopup = new IosBottomPopup(mActivity);
        RecyclerView recyclerView = new RecyclerView(mActivity);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recyclerView.addItemDecoration(new GridItemDecoration.Builder(mActivity).setHorizontalSpan(R.dimen.dp_1)
                .setVerticalSpan(R.dimen.dp_1)
                .setColorResource(R.color.divider_medicine_decotion)
                .setShowLastLine(false)
                .build());
        recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_medicine_decotion, decoction) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_dec, item);
                helper.itemView.setOnClickListener(v -> {
                    iosBottomPopup.dismiss();
                    MedicineSelectedUnit Medicine = medicineListData.get(clickedItemNamePos);
                    if (helper.getLayoutPosition() < getData().size() - 1) {//不是其他方式
                        Medicine.setMedicine_method(item.equals("无")?"":item);
                        Medicine.setItemType(1);
                        choosedChnPatentAdapter.notifyDataSetChanged();
                    } else {
                        new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog)
                                .setContentViewId(R.layout.layout_other_medicine_method)
                                .setShowKeyboard(true)
                                .setOutsideClickable(true)
                                .customEvent(dialog -> {
                                    EditText otherMedicineMethod = dialog.findViewById(R.id.et_other_medicine_method);
                                    otherMedicineMethod.requestFocus();
                                    CheckBox saveToUsualMedicineMethod = dialog.findViewById(R.id.cb_save_as_usual_medicine_method);
                                    dialog.findViewById(R.id.view_save_as_usual_medicine_method).setOnClickListener(v2 -> {
                                        saveToUsualMedicineMethod.setChecked(!saveToUsualMedicineMethod.isChecked());
                                    });
                                    //添加常用药品方法
                                    UserPresenter userPresenter = new UserPresenter();
                                    dialog.findViewById(R.id.tv_other_medicine_method_confirm).setOnClickListener(v1 -> {
                                        if (ConvertUtils.getString(otherMedicineMethod).isEmpty()) {
                                            UiUtils.showToast("请填写药材处理方法");
                                            return;
                                        }
                                        // When saving is chosen, the server response applies the
                                        // method again and inserts it before the free-text entry
                                        // of this popup's list; the method is also applied at once
                                        // below, whether or not saving is chosen.
                                        if (saveToUsualMedicineMethod.isChecked()) {
                                            userPresenter.addDoctorMedicineMethod(UserConfig.getUserSessionId(),ConvertUtils.getString(otherMedicineMethod),
                                                    response -> {
                                                        UiUtils.showToast(response.getMessage());
                                                        updateMethod(Medicine,otherMedicineMethod);
                                                        decoction.add(decoction.size() - 1, ConvertUtils.getString(otherMedicineMethod));
                                                        notifyDataSetChanged();
                                                    });
                                        }
                                        updateMethod(Medicine, otherMedicineMethod);

                                        dialog.dismiss();
                                    });

                                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            userPresenter.detachView();
                                        }
                                    });
                                })
                                .setDismissButton(new int[]{R.id.tv_other_medicine_method_cancel})
                                .show(getSupportFragmentManager(), getClass().getSimpleName());

                    }
                });
            }

            /**
             * 修改药材的用药方法
             */
            private void updateMethod(MedicineSelectedUnit Medicine,EditText et) {
                // Writes the typed method, ends editing for that row and refreshes the selected
                // list.
                Medicine.setMedicine_method(ConvertUtils.getString(et));
                Medicine.setItemType(1);
                choosedChnPatentAdapter.notifyDataSetChanged();
            }
        });
        iosBottomPopup.showPopupWindow(recyclerView, "取消");
    }


    /**
     * 刷新总数，总重量和总价格
     *
     * @param medicineData 药品集合
     */
    private void refreshTotalNumsAndPrices(List<MedicineSelectedUnit> medicineData) {
        // Sums each medicine's total price and original weight, with empty weight counted as 0.
        // The price goes through ConvertUtils.getDouble with 3, and the weight is formatted with
        // #.##, so 10.0 shows as 10 and 12.5 as 12.5; each label is updated only if its view is
        // bound.
        int totalMedicines = medicineData.size();
        double totalPrice = 0.0, totalWeight = 0.0;
        if (totalMedicines > 0) {
            for (MedicineSelectedUnit medicine : medicineData) {
                totalPrice += medicine.getTotalPrice();
                totalWeight += ConvertUtils.getDouble(medicine.getOriginalWeight().isEmpty() ? "0" : medicine.getOriginalWeight());
            }
        }
        if (tvOneUnitPrice != null) tvOneUnitPrice.setText(String.valueOf(ConvertUtils.getDouble(totalPrice, 3)));
        if (totalMedicineNums != null) totalMedicineNums.setText(String.valueOf(totalMedicines));
        if (tvMedicinesWeight != null) {
            tvMedicinesWeight.setText(String.format("%s",new DecimalFormat("#.##").format(totalWeight)));
        }
    }

    /**
     * 通过药品数组得到json
     *
     * @return 返回药品的json
     */
    private String getMedicinesJson() {
        // Serialises each medicine's request object into one JSON array; the pharmacy list,
        // pharmacy change and detail requests all send this.
        LogUtils.d("getMedicinesJson-------->");
        LogUtils.d(medicineListData);
        List<Object> medicines = new ArrayList<>();
        for (MedicineSelectedUnit medicineData : medicineListData) {
            medicines.add(medicineData.getObj());
        }

        return ConvertUtils.toJson(medicines);
    }

    @Override
    public void appTitleReturnEvent() {
        // The title return saves in forced mode, skipping the lack prompt.
        saveMedicines(true);
    }

    @Override
    public void onBackPressed() {
        // When the custom keyboard still needs handling, back hides it instead of leaving;
        // otherwise back performs a forced save.
        if (safeKeyboard.stillNeedOptManually(false)){
            safeKeyboard.hideKeyboard();
        }else{
            saveMedicines(true);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Entry time for the dwell-time report, recorded once per activity instance.
        recipe_medicine_in_time = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        // The keyboard is released and nulled, so later null checks such as customKeyboard and
        // systemKeyboard skip it.
        if (safeKeyboard != null) {
            safeKeyboard.release();
            safeKeyboard = null;
        }
        super.onDestroy();
    }

    private void reportToSensors() {
        // Builds the dwell-time event: entry and leave times formatted by TimeUtil and the
        // duration in whole seconds, clamped at 0, so 125,400 ms gives 125.
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("recipe_medicine_in_time", TimeUtil.getyMdHms(recipe_medicine_in_time));
        map.put("recipe_medicine_leave_time", TimeUtil.getyMdHms(currentTimeMillis));

        String recipe_medicine_from = "";
        List<Activity> activityList = ActivityUtils.getActivityList();
        // The source page is the title of the first entry in ActivityUtils.getActivityList when
        // more than one activity exists, falling back to fixed labels for AgreementRecipeAct and
        // CompoundMedicamentAct; the same value is sent as both from and out.
        if (activityList.size() > 1) {
            Activity lastActivity = activityList.get(0);
            recipe_medicine_from = SensorsDataAPIs.getTitle(lastActivity);
            if (TextUtils.isEmpty(recipe_medicine_from)) {
                if (lastActivity instanceof AgreementRecipeAct) {
                    recipe_medicine_from = "医生端APP-申请经验方";
                } else if (lastActivity instanceof CompoundMedicamentAct) {
                    recipe_medicine_from = "医生端APP-开方页面";
                }
            }
        }
        map.put("recipe_medicine_from", recipe_medicine_from);
        map.put("recipe_medicine_out", recipe_medicine_from);
        map.put("recipe_medicine_duration", Math.max(0L, (currentTimeMillis - recipe_medicine_in_time)) / 1000L);
        SensorsDataAPIs.track("ys_recipe_medicine_time", map);
    }
}
