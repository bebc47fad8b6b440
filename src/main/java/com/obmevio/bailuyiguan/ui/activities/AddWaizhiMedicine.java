/*
 * An activity screen for building a prescription's medicine list against one chosen pharmacy: the
 * user searches the catalogue, adds single medicines or whole stored recipes, edits dose and
 * processing method per row, and may switch pharmacy. startAction packs the caller's context into
 * extras, initialData reads them back and wires the search box, pharmacy dialog, keyboards and
 * RxBus import, and initDataList builds the custom keyboard and both adapters. medicineListData is
 * the single list that the selected-medicine adapter renders; every handler mutates it in place
 * and then notifies the adapter. The dose being typed travels from the adapter's weight listener
 * through curDose and curPos into commitMedicineToList. Leaving by the title arrow or the back key
 * runs saveMedicines, which validates every row before it sets the result and finishes.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.BaseSelectedMedicinesAdapter;
import com.obmevio.bailuyiguan.adapter.SelectedWaizhiMedicinesAdapter;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.MedicineDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeDecoctionResp;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineAttrV2;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeMedicineResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SearchMedicineResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.ChnPatentMedDetails;
import com.obmevio.bailuyiguan.mvp.ui.activity.FeedbackMedicineLackAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SingleMedicineDetails;
import com.obmevio.bailuyiguan.mvp.util.RecipeConfig;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.PharmacySelectorDialog;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.ui.view.IosBottomPopup;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.DataHolder;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.safe.keyboard.SafeKeyboard;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx_activity_result2.Result;

public class AddWaizhiMedicine extends BaseActivity {
    
    /**
     * Root layout handed to SafeKeyboard in initDataList, together with llKeyboardPlace as the
     * area where the keyboard is placed.
     */
    @BindView(R.id.ll_transfer_focus)
    LinearLayout llRootView;
    
    @BindView(R.id.tv_page_title)
    TextView tvPageTitle;
    /**
     * Not bound by ButterKnife; initialData looks it up inside the AppTitlebar and adds the "完成"
     * button to it.
     */
    RelativeLayout rlRightContainer;
    
    @BindView(R.id.rl_input_medicine_area)
    RelativeLayout rlInputMedicineArea;
    @BindView(R.id.fl_herbs_searchbox)
    FrameLayout flSearchBox;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.et_abbreviation_of_herbs)
    EditText medicineSearchBox;
    @BindView(R.id.rl_keyboard_state)
    RelativeLayout rlKeyboardState;
    @BindView(R.id.ctv_keyboard_state)
    AppCompatCheckedTextView ctvKeyboardState;
    @BindView(R.id.ctv_input_method_name)
    AppCompatCheckedTextView ctvInputMethodName;
    @BindView(R.id.recycler_choosable_herbs)
    RecyclerView rvSelectableMedicines;
    
    @BindView(R.id.ll_lack_relations)
    LinearLayout llLackRelations;
    @BindView(R.id.tv_medicine_name)
    TextView tvMedicineName;
    @BindView(R.id.tv_medicine_desc)
    TextView tvMedicineDesc;
    @BindView(R.id.recycler_lack_relations)
    RecyclerView rvLackRelations;
    @BindView(R.id.cl_lack_medicine)
    ConstraintLayout clLackMedicine;
    
    @BindView(R.id.view_keyboard_line)
    View viewKeyboardLine;
    @BindView(R.id.ll_keyboard_place)
    LinearLayout llKeyboardPlace;
    
    private SafeKeyboard safeKeyboard;//自定义键盘
    private View lackMedicineFeedbackFooterView;
    
    private CalculatePricesResult.PharmacyListBean.DataBean curPharmacy;//选中的药房
    /**
     * Context values from the launching screen; areaId and dosageForm can be changed here by the
     * pharmacy dialog and are sent back in saveMedicines.
     */
    private int turnType;
    private int match_method;
    private int dosageForm;
    private int areaId;
    private int totalDose;
    private double extraInquiryCost;
    private double doctorServiceCost;
    /**
     * These four stay null unless an imported recipe result supplies them in importRecipe;
     * saveMedicines passes them back unchanged either way.
     */
    private String takeTime;
    private String takeMethod;
    private String notes;
    private String pharmacyRemark;
    
    /**
     * Builds the launch Intent; each argument goes under the extra key that initialData reads, so
     * a renamed key must change in both places.
     */
    public static Intent startAction(Context context, boolean newAddition, int intRecipeType, String patientId, int dosageForm, CalculatePricesResult.PharmacyListBean.DataBean pharmacy, int totalDose,
                                     int fromChannelId,
                                     List<MedicineSelectedUnit> selectedMedicines,
                                     int areaId, int match_method, double extraInquiryCost, double doctorServiceCost, int turnType) {
        Intent intent = new Intent(context, AddWaizhiMedicine.class);
        intent.putExtra("newAddition", newAddition);
        intent.putExtra("recipeType", intRecipeType);
        intent.putExtra("patientId", patientId);
        intent.putExtra("dosageForm", dosageForm);
        intent.putExtra("pharmacy", pharmacy);
        intent.putExtra("totalDose", totalDose);
        // The cast happens at runtime, so the caller must pass a Serializable list implementation
        // such as ArrayList or this line throws ClassCastException.
        intent.putExtra("medicineListData", (Serializable) selectedMedicines);
        intent.putExtra("fromChannelId", fromChannelId);
        intent.putExtra("areaId", areaId);
        intent.putExtra("match_method", match_method);
        intent.putExtra("extraInquiryCost", extraInquiryCost);
        intent.putExtra("doctorServiceCost", doctorServiceCost);
        intent.putExtra("turnType", turnType);
        return intent;
    }
    
    private final int tagCache = 1;
    private final int tag = 1;
    /**
     * The value 2 is only a starting value: initialData overwrites it with getInt("recipeType"),
     * which yields 0 when the extra is absent.
     */
    int intRecipeType = 2;
    
    @Override
    protected int getLayout() {
        return R.layout.activity_add_waizhi_medicament;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Entry timestamp used by reportToSensors to compute how long the screen stayed open.
        recipe_medicine_in_time = System.currentTimeMillis();
    }
    
    @Override
    protected String getActTitle() {
        return null;
    }
    
    private LinearLayoutManager searchResultLm;
    
    @Override
    public void initialData(Intent intent) {
        // Reads getIntent() and ignores the intent parameter; every key here mirrors the putExtra
        // calls in startAction.
        Bundle bundle = getIntent().getExtras();
        newAddition = bundle.getBoolean("newAddition");
        intRecipeType = bundle.getInt("recipeType");
        patientId = bundle.getString("patientId", "");
        dosageForm = bundle.getInt("dosageForm");
        curPharmacy = (CalculatePricesResult.PharmacyListBean.DataBean) bundle.getSerializable("pharmacy");
        totalDose = bundle.getInt("totalDose");
        int fromChannelId = bundle.getInt("fromChannelId");
        areaId = bundle.getInt("areaId");
        match_method = bundle.getInt("match_method");
        extraInquiryCost = bundle.getDouble("extraInquiryCost");
        doctorServiceCost = bundle.getDouble("doctorServiceCost");
        turnType = bundle.getInt("turnType", 0);
        // Must run before the code below, because it creates safeKeyboard and
        // choosedWaizhiMedAdapter, which the restore block and the keyboard setup use.
        initDataList();
        
        AppTitlebar appTitlebar = findViewById(R.id.app_titlebar);
        // Tapping the page title opens the pharmacy selector; the system keyboard is hidden first
        // so it does not cover the dialog.
        tvPageTitle.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(mActivity);
            
            new PharmacySelectorDialog()
                    .setRecipeType(intRecipeType)
                    .setAreaId(areaId)
                    .setV(6)
                    .setMake_agreement(2)
                    .setFrom_channel_id(fromChannelId)
                    .setDosage_form(dosageForm)//剂型
                    .setTurn_type(turnType)
                    .setDataProvider((visitType, shortageCanSel, areaId, formType, presenter, receiver) -> {
                        // The dialog supplies a possibly new area; it is stored so that
                        // saveMedicines returns it, and the pharmacy list is then fetched with the
                        // current medicines serialised by getMedicinesJson.
                        this.areaId = areaId;
                        presenter.getRecipePharmacies(mActivity, UserConfig.getUserSessionId(), String.valueOf(intRecipeType), formType, curPharmacy.getPharmacy_id(), 1, getMedicinesJson(), 0, patientId,
                                visitType, fromChannelId, areaId, 0, data -> receiver.put((CalculatePricesResult) data));
                    })
                    .setExtraInquiryCost(extraInquiryCost)
                    .setDoctorServiceCost(doctorServiceCost)
                    .setShortageCanSel(true)
                    .setHideMedicineInfo(medicineListData.isEmpty())
                    .setOnConfirmListener((pharmacyList, selectedPos, formType) -> {
                        // Confirming adopts the chosen pharmacy and dosage form; the title and
                        // price show the pharmacy's default figures until the re-priced list below
                        // replaces the price.
                        dosageForm = formType;
                        curPharmacy = pharmacyList.get(selectedPos);
                        tvPageTitle.setText(curPharmacy.getName());
                        tvOneUnitPrice.setText(curPharmacy.getPriceWithDefault());
                        // With an empty list there is nothing to re-price, so only the title and
                        // price change.
                        if (!medicineListData.isEmpty())
                            Req.get(mActivity, RecipePresenter.class)
                                    .changePharmacy(mActivity, UserConfig.getUserSessionId(), String.valueOf(intRecipeType), curPharmacy.getPharmacy_id(),
                                            getMedicinesJson(), match_method, 2, 2,
                                            response -> {
                                                // The server returns the list as priced by the new
                                                // pharmacy. Rows whose id was already in the old
                                                // list are marked itemType 1; new rows keep the type
                                                // the response gave them. An empty response leaves
                                                // the current list untouched.
                                                List<MedicineSelectedUnit> changedMedicineListData = response.getMedicine();
                                                if (!changedMedicineListData.isEmpty()) {
                                                    for (MedicineSelectedUnit medicine : changedMedicineListData) {
                                                        for (MedicineSelectedUnit medicineSelectedUnit : medicineListData) {
                                                            if (medicineSelectedUnit.getMedicine_id() == medicine.getMedicine_id()) {
                                                                medicine.setItemType(1);
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    // The list is replaced in place rather than
                                                    // reassigned, because the adapter holds this same
                                                    // list instance.
                                                    medicineListData.clear();
                                                    medicineListData.addAll(changedMedicineListData);
                                                    choosedWaizhiMedAdapter.notifyDataSetChanged();
                                                    refreshTotalNumsAndPrices(medicineListData);
                                                    medicineSearchBox.setText("");
                                                }
                                            });
                    })
                    .show(getSupportFragmentManager(), "SelectPharmacy");
        });
        
        // The finish button saves through the same validating path as the back key.
        rlRightContainer = appTitlebar.findViewById(R.id.rl_act_titlebar_menu_container);
        TitlebarMenuContent titlebarMenuContent = new TitlebarMenuContent(mActivity, "完成", true);
        TextView button = titlebarMenuContent.getButton();
        button.setOnClickListener(v -> {
            saveMedicines();
        });
        rlRightContainer.addView(button);
        
        // Fires on every text change in the search box: empty text hides the result strip, any
        // other text starts a search in the current pharmacy.
        TextContentListener.addChangeListener(medicineSearchBox, (s, currentMedicineName) -> {
            if (TextUtils.isEmpty(currentMedicineName)) {
                UiUtils.setVisibility(rvSelectableMedicines, View.GONE);
            } else {
                Req.get(mActivity, RecipePresenter.class)
                        .searchMedicine(mActivity, UserConfig.getUserSessionId(), String.valueOf(intRecipeType), curPharmacy.getPharmacy_id(), currentMedicineName, 1, response -> {
                            SearchMedicineResp searchMedicineResp = (SearchMedicineResp) response;
                            List<SearchMedicineResp.CommonMedicine> searchMedicines = searchMedicineResp.getMedicine();
                            // Classic recipes are appended after the single medicines as pseudo
                            // entries tagged CLASSIC, with the herb count as their description;
                            // for example, a recipe with num 5 shows "5味药材". Tapping one imports
                            // the whole recipe instead of adding one item.
                            for (SearchMedicineResp.ClassRecipeBean classBean : searchMedicineResp.getClassRecipe()) {
                                SearchMedicineResp.CommonMedicine commonMedicine = new SearchMedicineResp.CommonMedicine(classBean.getId(), "", "", classBean.getName(), String.format("%s味药材", classBean.getNum()), "",
                                        SearchMedicineResp.CommonMedicine.RECIPE_MEDICINE.CLASSIC);
                                searchMedicines.add(commonMedicine);
                            }
                            // Common recipes are appended the same way but tagged COMMON, and only
                            // when the response contains that list.
                            List<SearchMedicineResp.ClassRecipeBean> commonBeans = searchMedicineResp.getCommonRecipe();
                            if (commonBeans != null) {
                                for (SearchMedicineResp.ClassRecipeBean commonBean : commonBeans) {
                                    SearchMedicineResp.CommonMedicine commonMedicine = new SearchMedicineResp.CommonMedicine(commonBean.getId(), "", "", commonBean.getName(), String.format("%s味药材", commonBean.getNum()), "",
                                            SearchMedicineResp.CommonMedicine.RECIPE_MEDICINE.COMMON);
                                    searchMedicines.add(commonMedicine);
                                }
                            }
                            
                            //有搜索结果时在列表末尾显示缺药反馈入口
                            UiUtils.setVisibility(rvSelectableMedicines, searchMedicines.size() > 0 ? View.VISIBLE : View.GONE);
                            if (searchMedicines.size() > 0) {
                                // The footer is inflated only once and reused, so repeated
                                // searches never stack a second feedback entry.
                                if (lackMedicineFeedbackFooterView == null) {
                                    lackMedicineFeedbackFooterView = UiUtils.inflateView(mActivity, R.layout.layout_footer_lack_medicine_feedback, null);
                                    View tvLackMedicineFeedback = lackMedicineFeedbackFooterView.findViewById(R.id.tv_lack_medicine_feedback);
                                    tvLackMedicineFeedback.setOnClickListener((view -> {
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putSerializable("CurrentPharmacy", curPharmacy);
                                        startNewAct(FeedbackMedicineLackAct.class, bundle1);
                                    }));
                                    
                                    lackMedicineFeedbackFooterView.setLayoutParams(new ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_45)));
                                    // The feedback entry opens FeedbackMedicineLackAct with the
                                    // current pharmacy so the missing medicine can be reported for
                                    // it.
                                    medicineSearchAdpt.addFooterView(lackMedicineFeedbackFooterView, -1, LinearLayout.HORIZONTAL);
                                }
                            } else if (lackMedicineFeedbackFooterView != null) {
                                // Nulling the reference lets the next non-empty search inflate and
                                // attach a fresh footer.
                                medicineSearchAdpt.removeFooterView(lackMedicineFeedbackFooterView);
                                lackMedicineFeedbackFooterView = null;
                            }
                            
                            // medicineSearchResult is the list the search adapter was built with,
                            // so it is refilled in place and the strip is then scrolled back to
                            // its first item.
                            medicineSearchResult.clear();
                            medicineSearchResult.addAll(searchMedicines);
                            medicineSearchAdpt.notifyDataSetChanged();
                            if (medicineSearchResult.size() > 0) {
                                searchResultLm.scrollToPosition(0);
                            }
                            // Keeps the newest selected row visible while the result strip is
                            // shown.
                            if (medicineListData.size() > 0 && rvSelectedMedicines != null) {
                                rvSelectedMedicines.scrollToPosition(medicineListData.size() - 1);
                            }
                        });
            }
        });
        
        // Routes clicks on these views to onClick below.
        UiUtils.batchSetClickEvent(this, tvCommit, ctvInputMethodName, rlKeyboardState, tvOneUnitPrice);
        
        selectedLm = new LinearLayoutManager(mActivity);
        rvSelectedMedicines.setLayoutManager(selectedLm);
        // When editing an existing list, the rows passed in are restored and all set to itemType
        // 1; a new addition starts empty.
        if (!newAddition) {
            List<MedicineSelectedUnit> change = (List<MedicineSelectedUnit>) bundle.getSerializable("medicineListData");
            if (change != null) {
                medicineListData.addAll(change);
            }
            for (MedicineSelectedUnit medicineSelectedUnit : medicineListData) {
                medicineSelectedUnit.setItemType(1);
            }
        }
        
        // The adapter and totals are refreshed after the restore, so the count and price reflect
        // the restored rows.
        tvPageTitle.setText(curPharmacy.getName());
        choosedWaizhiMedAdapter.notifyDataSetChanged();
        refreshTotalNumsAndPrices(medicineListData);
        
        // Each RxBus Result event is treated as a recipe import; the current list size is passed
        // in so importRecipe compares only against rows that existed before the import.
        addSubscription(RxBus.get().toFlowable(Result.class)
                .subscribe(result -> {
                    importRecipe(medicineListData.size(), result);
                }));
        // The keyboard choice persisted in UserConfig decides the initial mode; false attaches the
        // keyboard without popping it up, and the search box is then focused.
        ctvInputMethodName.setChecked(UserConfig.isSimplePinyin());
        boolean customKeyboard = ctvInputMethodName.isChecked();
        ctvInputMethodName.setText(customKeyboard ? "简拼键盘" : "系统键盘");
        if (customKeyboard) {
            customKeyboard(false);
        } else {
            systemKeyboard(false);
        }
        medicineSearchBox.requestFocus();
        UiUtils.setVisibility(rvSelectableMedicines, View.GONE);
    }
    
    /**
     * Builds the custom keyboard, the selected-medicine adapter and the search-result adapter;
     * safeKeyboard is created first because setMedicineListAdapter hands it to the
     * selected-medicine adapter.
     */
    private void initDataList() {
        //自定义键盘
        safeKeyboard = new SafeKeyboard(getApplicationContext(),
                llKeyboardPlace,
                R.layout.layout_keyboard_containor,
                R.id.safeKeyboardLetter,
                llRootView,
                null);
        // Only these two key codes get special handling: the first commits the dose being typed,
        // the second hides both the custom and the system keyboard. Every other code falls through
        // with no action.
        safeKeyboard.setOnKeyboardActionListener(primaryCode -> {
            switch (primaryCode) {
                case 100861:
                    //点击了完成按钮
                    commitMedicineToList();
                    break;
                case 20210323:
                    //收起
                    safeKeyboard.keyboardPreHide();
                    KeyboardUtils.hideSoftInput(mActivity);
                    
                    break;
                default:
                    break;
            }
        });
        // When the adapter's number keyboard is up for dose entry, the search box and its divider
        // are hidden while the keyboard shows. Otherwise both stay visible.
        safeKeyboard.setKeyboardShowListener(new SafeKeyboard.KeyboardShowListener() {
            @Override
            public void onKeyboardShowChanged(boolean isKeyboardShow) {
                if (choosedWaizhiMedAdapter.isNumberKeyboardShown) {
                    viewKeyboardLine.setVisibility(isKeyboardShow ? View.GONE : View.VISIBLE);
                    flSearchBox.setVisibility(isKeyboardShow ? View.GONE : View.VISIBLE);
                } else {
                    viewKeyboardLine.setVisibility(View.VISIBLE);
                    flSearchBox.setVisibility(View.VISIBLE);
                }
            }
        });
        //隐藏掉量具
        View keyContainer = safeKeyboard.getKeyContainer();
        // The weight shortcut row inside the keyboard layout is not used on this screen.
        View llUsualWeight = keyContainer.findViewById(R.id.ll_usual_weight);
        llUsualWeight.setVisibility(View.GONE);
        
        //切换焦点
        medicineSearchBox.setOnFocusChangeListener((view, b) -> {
            // Moving focus back to the search box while a positive dose is pending commits that
            // dose. An empty dose, or exactly "0", is not committed.
            if (b && !TextUtils.isEmpty(curDose) && !"0".equals(curDose)) {
                commitMedicineToList();
            }
        });
        
        setMedicineListAdapter();
        // Renders search results. Lacking items get different text colours, and tapping an item
        // either opens the replacement panel, imports a recipe, or adds a single medicine.
        medicineSearchAdpt = new BaseQuickAdapter<SearchMedicineResp.CommonMedicine, BaseViewHolder>(R.layout.item_selectable_waizhi_medicine, medicineSearchResult) {
            BaseQuickAdapter<MedicineAttrV2, BaseViewHolder> lackRelationsAdapter;
            
            @Override
            protected void convert(BaseViewHolder helper, SearchMedicineResp.CommonMedicine item) {
                TextView tvItemName = helper.getView(R.id.tv_medicine_name);
                tvItemName.setText(item.getMedicineWithAlias());
                tvItemName.setTextColor(Color.parseColor(item.getIs_lack() == 1 ? "#979797" : "#21252A"));
                TextView tvItemDesc = helper.getView(R.id.tv_medicine_desc);
                tvItemDesc.setText(item.getDesc());
                tvItemDesc.setTextColor(Color.parseColor(item.getIs_lack() == 1 ? "#CDAC48" : "#7F7F7F"));
                // A lacking item counts as replaceable only when the server sent at least one
                // related substitute; only then is the replaceable tag shown and the substitute
                // panel used.
                boolean replaceable = item.getIs_lack() == 1 && item.getLack_relations().size() > 0;
                helper.getView(R.id.tv_medicine_replaceable).setVisibility(replaceable ? View.VISIBLE : View.GONE);
                
                helper.getView(R.id.ll_item_selectable_medicine).setOnClickListener(v -> {
                    
                    // The substitute panel is rebuilt on each tap: a horizontal list of the
                    // related medicines with a header view in front, shown over the page.
                    if (replaceable) {
                        llLackRelations.setVisibility(View.VISIBLE);
                        tvMedicineName.setText(item.getName());
                        tvMedicineDesc.setText(item.getDesc());
                        rvLackRelations.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
                        lackRelationsAdapter = new BaseQuickAdapter<MedicineAttrV2, BaseViewHolder>(R.layout.item_waizhi_medicine_lack_relation, item.getLack_relations()) {
                            @Override
                            protected void convert(BaseViewHolder helper, MedicineAttrV2 item) {
                                helper.setText(R.id.tv_medicine_name, item.getName());
                                helper.setText(R.id.tv_medicine_desc, item.getDesc());
                                helper.getView(R.id.ll_medicine_lack_relation).setOnClickListener(v -> {
                                    llLackRelations.setVisibility(View.GONE);
                                    
                                    // Choosing a substitute closes the panel and adds it unless a
                                    // row with the same medicine_id is already present, in which
                                    // case only a toast is shown.
                                    boolean isAdd = false;
                                    for (MedicineSelectedUnit medicineSelectedUnit : medicineListData) {
                                        if (medicineSelectedUnit.getMedicine_id() == item.getMedicine_id()) {
                                            isAdd = true;
                                            break;
                                        }
                                    }
                                    if (!isAdd) {
                                        addEditMedicineToList(item);
                                    } else {
                                        ToastUtil.showToast(item.getName() + "已添加,无需重复添加");
                                    }
                                });
                            }
                        };
                        View headerView = UiUtils.inflateView(mActivity, R.layout.layout_header_chn_patent_med_lack_relations, null);
                        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_64)));
                        lackRelationsAdapter.addHeaderView(headerView, -1, LinearLayout.HORIZONTAL);
                        rvLackRelations.setAdapter(lackRelationsAdapter);
                        // Tapping the panel's background dismisses it without adding anything.
                        clLackMedicine.setOnClickListener(view -> {
                            llLackRelations.setVisibility(View.GONE);
                        });
                    } else {
                        // Recipe entries fetch their full medicine list by id; the second argument
                        // of loadRecipeMedicine is the toast shown when the recipe has no
                        // medicines to import.
                        if (item.getRecipeMedicine() == SearchMedicineResp.CommonMedicine.RECIPE_MEDICINE.CLASSIC) {
                            Req.get(mActivity, RecipePresenter.class).loadClassicRecipe(mActivity, UserConfig.getUserSessionId(), String.valueOf(intRecipeType), curPharmacy.getPharmacy_id(),
                                    String.valueOf(item.getMedicine_id()), response -> {
                                        loadRecipeMedicine((RecipeMedicineResp) response, "该经典方中尚无药材可供导入");
                                    });
                        } else if (item.getRecipeMedicine() == SearchMedicineResp.CommonMedicine.RECIPE_MEDICINE.COMMON) {
                            Req.get(mActivity, RecipePresenter.class).loadCommonRecipe(mActivity, UserConfig.getUserSessionId(), String.valueOf(intRecipeType), curPharmacy.getPharmacy_id(),
                                    String.valueOf(item.getMedicine_id()), response -> {
                                        loadRecipeMedicine((RecipeMedicineResp) response, "该常用方中尚无药材可供导入");
                                    });
                        } else {
                            // A plain medicine is added only if no existing row has the same
                            // medicine_id; a duplicate only shows a toast.
                            boolean isAdd = false;
                            for (MedicineSelectedUnit medicineSelectedUnit : medicineListData) {
                                if (medicineSelectedUnit.getMedicine_id() == item.getMedicine_id()) {
                                    ToastUtil.showToast(item.getName() + "已添加,无需重复添加");
                                    isAdd = true;
                                    break;
                                }
                            }
                            
                            if (!isAdd) {
                                addEditMedicineToList(item);
                            }
                        }
                    }
                });
            }
            
            // Appends a recipe's medicines, skipping any whose id is already selected. For
            // example, with rows {3, 7} and a recipe {3, 5, 9}, only 5 and 9 are added. Each
            // import becomes a new unit marked itemType 1 with its weight recomputed. A null or
            // empty recipe only shows the given toast.
            private void loadRecipeMedicine(RecipeMedicineResp response, String toast) {
                List<MedicineSelectedUnit> medicineList = response.getMedicine();
                
                if (medicineList != null && medicineList.size() > 0) {
                    List<Integer> usedIds = new ArrayList<>();
                    for (MedicineSelectedUnit medicineSelectedUnit : medicineListData) {
                        usedIds.add(medicineSelectedUnit.getMedicine_id());
                    }
                    
                    List<MedicineSelectedUnit> selectedMedicineList = new ArrayList<>();
                    for (int i = 0; i < medicineList.size(); i++) {
                        MedicineSelectedUnit medicineUnit = medicineList.get(i);
                        if (!usedIds.contains(medicineUnit.getMedicine_id())) {
                            // A new unit is filled through setSuper instead of adding the response
                            // object itself.
                            MedicineSelectedUnit selectedMedicine = new MedicineSelectedUnit();
                            selectedMedicine.setSuper(medicineUnit);
                            selectedMedicine.setItemType(1);
                            selectedMedicine.updateMedicineWeight();
                            selectedMedicineList.add(selectedMedicine);
                        }
                    }
                    
                    medicineListData.addAll(selectedMedicineList);
                    choosedWaizhiMedAdapter.notifyDataSetChanged();
                    refreshTotalNumsAndPrices(medicineListData);
                    medicineSearchBox.setText("");
                } else {
                    ToastUtil.showToast(toast);
                }
            }
            
            // Appends one medicine as a row in itemType 0, the state of a row still waiting for
            // its dose; the dose is later committed by commitMedicineToList.
            private void addEditMedicineToList(MedicineAttrV2 item) {
                // In system-keyboard mode the soft input is hidden here; in custom-keyboard mode
                // the keyboard is left to the adapter.
                if (!ctvInputMethodName.isChecked()) {
                    KeyboardUtils.hideSoftInput(mActivity);
                }
                MedicineSelectedUnit addedMedicine = new MedicineSelectedUnit();
                addedMedicine.setSuper(item);
                addedMedicine.setItemType(0);
                addedMedicine.updateMedicineWeight();
                medicineListData.add(addedMedicine);
                choosedWaizhiMedAdapter.notifyDataSetChanged();
                // Hiding the result strip and scrolling to the last row brings the new row, and
                // its dose field, into view.
                UiUtils.setVisibility(rvSelectableMedicines, View.GONE);
                if (medicineListData.size() > 0 && rvSelectedMedicines != null) {
                    rvSelectedMedicines.scrollToPosition(medicineListData.size() - 1);
                }
            }
        };
        
        searchResultLm = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        rvSelectableMedicines.setLayoutManager(searchResultLm);
        rvSelectableMedicines.setAdapter(medicineSearchAdpt);
    }
    
    /**
     * The adapter is built on medicineListData itself, so every in-place change elsewhere needs
     * only a notifyDataSetChanged.
     */
    private void setMedicineListAdapter() {
        choosedWaizhiMedAdapter = new SelectedWaizhiMedicinesAdapter(R.layout.item_waizhi_med_editing, medicineListData, intRecipeType);
        choosedWaizhiMedAdapter.setSafeKeyboard(safeKeyboard);
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(choosedWaizhiMedAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rvSelectedMedicines);
        // Rows can be reordered by dragging the ll_toggle_view handle; the drag callbacks below
        // take no action.
        choosedWaizhiMedAdapter.enableDragItem(itemTouchHelper, R.id.ll_toggle_view, true);
        choosedWaizhiMedAdapter.setOnItemDragListener(new OnItemDragListener() {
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
        choosedWaizhiMedAdapter.setOnItemClickListener(new BaseSelectedMedicinesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only clicks on an ImageButton inside a row count as delete. Every row is set to
                // itemType 1 first, so no row stays in the dose-entry state after the positions
                // shift.
                if (view instanceof ImageButton) {
                    medicineSearchBox.setText("");
                    for (MedicineSelectedUnit medicineSelectedUnit : medicineListData) {
                        medicineSelectedUnit.setItemType(1);
                    }
                    medicineListData.remove(position);
                    choosedWaizhiMedAdapter.notifyDataSetChanged();
                    refreshTotalNumsAndPrices(medicineListData);
                }
            }
            
            @Override
            public void onMedicineNameClick(View view, int position) {
                // The processing-method picker is offered only for recipe types 1, 2, 6 and 11;
                // for other types tapping the name does nothing.
                if (intRecipeType == 1 ||
                        intRecipeType == 2 ||
                        intRecipeType == 6 ||
                        intRecipeType == 11) {
                    Req.get(mActivity, RecipePresenter.class)
                            .getRecipeDecoction(UserConfig.getUserSessionId(), response -> {
                                List<String> decoctionlist = response.getDecoctionList();
                                // A custom-method entry is appended last; recipeDecoctionSelector
                                // relies on this, treating the last position as "enter your own".
                                decoctionlist.add("其他方法");
                                recipeDecoctionSelector(decoctionlist, position);
                                LogUtils.d(decoctionlist);
                            });
                }
            }
            
            @Override
            public void onLackMedicineClick(View view, int position) {
            
            }
            
            @Override
            public void onPlaceHolderClick() {
            
            }
        });
        choosedWaizhiMedAdapter.setWeightListener(new BaseSelectedMedicinesAdapter.WeightListener() {
            @Override
            public void onWeightChanging(String s, int currentPos) {
                // Negative positions are ignored, so curDose and curPos always point at a real
                // adapter position.
                if (currentPos < 0) return;
                
                // Records the dose as typed, for example "12.", and mirrors it into the row when
                // the position is within the list; commitMedicineToList later trims and validates
                // it.
                curDose = s;
                curPos = currentPos;
                if (curPos < medicineListData.size())
                    medicineListData.get(curPos).updateMedicineDose(s);
            }
            
            @Override
            public void onWeightGetFocus(String s, int currentPos) {
                if (currentPos < 0) return;
                
                curDose = s;
                curPos = currentPos;
                // The 300 ms delay lets the custom keyboard finish appearing before isShow() is
                // checked; only then are the search box and divider hidden.
                UiUtils.setVisibility(rvSelectableMedicines, View.GONE);
                UiUtils.postTaskDelay(() -> {
                    if (safeKeyboard.isShow()) {
                        viewKeyboardLine.setVisibility(View.GONE);
                        flSearchBox.setVisibility(View.GONE);
                    }
                }, 300);
            }
            
            @Override
            public void onWeightChanged(String s, int currentPos) {
            
            }
        });
        
        // The bounds check keeps a callback for a row that has just been removed from throwing.
        choosedWaizhiMedAdapter.setOnUsageChangedListener((pos, str) -> {
            if (pos < medicineListData.size())
                medicineListData.get(pos).setMedicine_method(str);
        });
        rvSelectedMedicines.setAdapter(choosedWaizhiMedAdapter);
    }
    
    //显示&切换软键盘
    private void customKeyboard(boolean showAfterChecked) {
        // Switches the search box to the custom keyboard, hiding the system one first;
        // showAfterChecked decides whether the keyboard pops up at once.
        if (safeKeyboard != null) {
            KeyboardUtils.hideSoftInput(mActivity);//隐藏系统键盘
            safeKeyboard.putEditText(medicineSearchBox);
            if (showAfterChecked) safeKeyboard.keyboardPreShow(medicineSearchBox);
        }
    }
    
    //恢复使用系统软键盘
    private void systemKeyboard(boolean showAfterChecked) {
        // Detaches the search box from the custom keyboard; when asked, the system keyboard is
        // shown after 300 ms.
        if (safeKeyboard != null) {
            safeKeyboard.removeEditText(medicineSearchBox);
            if (showAfterChecked)
                UiUtils.postTaskDelay(() -> {
                    KeyboardUtils.showSoftInput(mActivity);
                }, 300);
        }
    }
    
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int totalMedicineNum = medicineListData.size();
        switch (v.getId()) {
            case R.id.rl_keyboard_state:
                // This tap hides whichever keyboard is showing, custom or system.
                if (safeKeyboard != null) {
                    safeKeyboard.keyboardPreHide();
                }
                KeyboardUtils.hideSoftInput(mActivity);
                break;
            case R.id.ctv_input_method_name:
                // Switching input method is refused while a dose is being edited on the number
                // keyboard, so a half-typed dose is never orphaned.
                if (choosedWaizhiMedAdapter.isNumberKeyboardShown) {
                    UiUtils.showToast("请完成剂量修改后，再切换键盘");
                    break;
                }
                // All rows are marked itemType 1 before the switch so that no row keeps the
                // dose-entry state tied to the previous keyboard.
                for (MedicineSelectedUnit medicineSelectedUnit : medicineListData) {
                    medicineSelectedUnit.setItemType(1);
                }
                choosedWaizhiMedAdapter.notifyDataSetChanged();
                
                boolean isChecked = ctvInputMethodName.isChecked();
                ctvInputMethodName.setChecked(!isChecked);
                boolean customKeyboard = ctvInputMethodName.isChecked();
                // The new choice is persisted, so the next visit starts in the same mode through
                // initialData.
                UserConfig.setSimplePinyin(customKeyboard);
                ctvInputMethodName.setText(customKeyboard ? "简拼键盘" : "系统键盘");
                if (customKeyboard) {
                    customKeyboard(true);
                } else {
                    systemKeyboard(true);
                }
                break;
            
            case R.id.tv_one_unit_price:
                // Opens the price breakdown for the current list; recipe types 7 and 10 use the
                // patent-medicine details screen, and every other type uses the single-medicine
                // screen. An empty list only shows a toast.
                if (totalMedicineNum > 0) {
                    Req.get(mActivity, RecipePresenter.class)
                            .getMedicineDetails(mActivity, UserConfig.getUserSessionId(), 1, curPharmacy.getPharmacy_id(), getMedicinesJson(), String.valueOf(intRecipeType),
                                    response -> {
                                        MedicineDetailsResp medicineDetailsResp = (MedicineDetailsResp) response;
                                        Intent intent = new Intent(mActivity, (intRecipeType == 7 || intRecipeType == 10) ?
                                                ChnPatentMedDetails.class : SingleMedicineDetails.class);
                                        intent.putExtra("MedicineDetails", medicineDetailsResp);
                                        startActivity(intent);
                                    });
                } else
                    UiUtils.showToast("药方中还没有添加药材");
                break;
        }
    }
    
    /**
     * Sums the integer doses of all rows; a null or empty list gives 0, and a row with a null or
     * empty dose counts as 0.
     */
    private int getMedTotalNum() {
        if (medicineListData == null || medicineListData.size() == 0) {
            return 0;
        }
        int total = 0;
        
        for (MedicineSelectedUnit medicineSelectedUnit : medicineListData) {
            total += (medicineSelectedUnit.getOriginalDose() != null && !medicineSelectedUnit.getOriginalDose().isEmpty()) ?
                    ConvertUtils.getInt(medicineSelectedUnit.getOriginalDose()) : 0;
        }
        return total;
    }
    
    /**
     * Handles a recipe import result; anything other than RESULT_OK is ignored. The extras can
     * also supply take time, method, notes and pharmacy remark, which saveMedicines later returns.
     */
    private void importRecipe(int medicineSize, Result<AppCompatActivity> result) {
        if (result.resultCode() == Activity.RESULT_OK) {
            boolean mergeList = false;
            Bundle resultBundle = result.data().getExtras();
            if (resultBundle != null) {
                takeTime = resultBundle.getString("takeTime");
                takeMethod = resultBundle.getString("takeMethod");
                notes = resultBundle.getString("notes");
                pharmacyRemark = resultBundle.getString("pharmacyRemark");
                // When "clearAll" is true the imported list replaces the current one; otherwise
                // imported rows are merged in.
                mergeList = resultBundle.getBoolean("clearAll", false);
            }
            List<MedicineSelectedUnit> selectedMedicineList = (List<MedicineSelectedUnit>) result.data().getSerializableExtra("medicineListData");
            if (mergeList) {
                medicineListData.clear();
                for (MedicineSelectedUnit medicineSelectedUnit : selectedMedicineList) {
                    medicineSelectedUnit.setItemType(1);
                    medicineListData.add(medicineSelectedUnit);
                }
            } else {
                for (MedicineSelectedUnit medicineSelectedUnit : selectedMedicineList) {
                    // With no prior rows every imported row is appended. Otherwise a row is
                    // appended only after the inner loop reaches the last of the first
                    // medicineSize rows without a matching id. For example, with existing ids {4,
                    // 8}, an import of 8 breaks at i = 1, while an import of 6 reaches i = 1 and
                    // is appended.
                    if (medicineSize == 0) {
                        medicineSelectedUnit.setItemType(1);
                        medicineListData.add(medicineSelectedUnit);
                    }
                    for (int i = 0; i < medicineSize; i++) {
                        MedicineSelectedUnit unit = medicineListData.get(i);
                        if (medicineSelectedUnit.getMedicine_id() == unit.getMedicine_id()) break;
                        if (i == medicineSize - 1) {
                            medicineSelectedUnit.setItemType(1);
                            medicineListData.add(medicineSelectedUnit);
                        }
                    }
                }
            }
            choosedWaizhiMedAdapter.notifyDataSetChanged();
            refreshTotalNumsAndPrices(medicineListData);
        }
    }
    
    //保存新添加的&修改后的药材
    private void saveMedicines() {
        //检查一下格式，隐藏键盘
        KeyboardUtils.hideSoftInput(mActivity);
        // Rows are validated in order and the first failure stops the save with a toast. A
        // dose-format error on a row is reported before that row's stock or duplicate check.
        for (int i = 0; i < medicineListData.size(); i++) {
            MedicineSelectedUnit medicineSelectedUnit = medicineListData.get(i);
            //检查一下填写的药材数量格式
            if (!medicinesDoseCheck(medicineSelectedUnit))
                return;
            // Each row that passes the dose check is set to itemType 1, even if a later row then
            // fails.
            medicineSelectedUnit.setItemType(1);
            //检查一下是否有库存不足的问题
            if (medicineSelectedUnit.getIs_lack() == 1) {
                UiUtils.showToast(String.format("药房缺少%s，请先修改药方", medicineSelectedUnit.getMedicine_name()));
                return;
            }
            //检查一下是否有相同药材的问题
            int repeatCount = 0;
            // Counts how often this row's id appears in the whole list; reaching a second
            // occurrence names the medicine as a duplicate and aborts.
            for (MedicineSelectedUnit medicineSelectedUnitRepeat : medicineListData) {
                if (medicineSelectedUnit.getMedicine_id() == medicineSelectedUnitRepeat.getMedicine_id()) {
                    repeatCount++;
                    if (repeatCount > 1) {
                        UiUtils.showToast(String.format("%s为重复药材，请修改", medicineSelectedUnit.getMedicine_name()));
                        return;
                    }
                }
            }
        }
        LogUtils.d("CurrentMedicine------->");
        Intent intent = new Intent();
        // The list travels back as JSON through DataHolder under "addMedicineList", not as an
        // Intent extra, so the caller must read it from DataHolder.
        DataHolder.getInstance().setData("addMedicineList", ConvertUtils.toJson(medicineListData));
        intent.putExtra("curPharmacy", curPharmacy);
        intent.putExtra("takeTime", takeTime);
        intent.putExtra("takeMethod", takeMethod);
        intent.putExtra("notes", notes);
        intent.putExtra("pharmacyRemark", pharmacyRemark);
        intent.putExtra("areaId", areaId);
        intent.putExtra("dosageForm", dosageForm);
        setResult(Activity.RESULT_OK, intent);
        // The usage event is recorded only on a successful save, just before the screen closes.
        reportToSensors();
        finish();
    }
    
    /**
     * Validates and normalises one row's dose string, writing the cleaned value back into the row.
     * It returns false after showing a toast when the dose is fractional for a unit other than
     * "g", or is not positive.
     */
    private boolean medicinesDoseCheck(MedicineSelectedUnit medicineSelectedUnit) {
        String dose = medicineSelectedUnit.getOriginalDose();
        double intDose = ConvertUtils.getDouble(dose);
        // A decimal is rejected only if it has a real fractional part and the unit is not "g":
        // "2.5" in another unit fails, while "2.0" passes because 2.0 equals (int) 2.0.
        if (dose.contains(".") && intDose != (int) intDose && !medicineSelectedUnit.getUnit().equals("g")) {
            UiUtils.showToast(String.format("%s剂量只能为整数", medicineSelectedUnit.getMedicine_name()));
            return false;
        }
        // A trailing dot from unfinished typing is dropped, so "3." becomes "3".
        if (dose.endsWith(".")) {
            dose = dose.substring(0, dose.length() - 1);
        }
        // Leading zeros are stripped next, for example "007" becomes "7".
        dose = noZero(dose);
        medicineSelectedUnit.updateMedicineDose(dose);//须刷新一次
        double medDosage = 0;
        // If the cleaned string does not parse, medDosage stays 0 and the row is treated as a
        // non-positive dose.
        try {
            medDosage = ConvertUtils.getDouble(dose);
        } catch (NumberFormatException e) {
        }
        // Only a positive dose recomputes the row's weight.
        if (medDosage > 0) {
            medicineSelectedUnit.updateMedicineWeight();
            return true;
        } else {
            ToastUtil.showToast(String.format("%s剂量必须大于0", medicineSelectedUnit.getMedicine_name()));
            //保存剂量的时候，找到错误的那一项的位置，停留在那个地方
            for (int i = 0; i < medicineListData.size(); i++) {
                // The row is found by medicine_id and its dose field focused; this works only when
                // the row is laid out, otherwise findViewByPosition returns null and the focus
                // step is skipped.
                MedicineSelectedUnit temp = medicineListData.get(i);
                if (medicineSelectedUnit.getMedicine_id() == temp.getMedicine_id()) {
                    View view = selectedLm.findViewByPosition(i);
                    if (view != null) {
                        EditText editingDose = view.findViewById(R.id.et_editing_herbs_weight);
                        editingDose.requestFocus();
                    }
                    break;
                }
            }
            return false;
        }
    }
    
    /**
     * Recursively removes leading "0" characters from whole numbers; strings containing a dot are
     * returned unchanged, so "0.5" stays "0.5". "000" reduces to "", which then fails the
     * positive-dose check.
     */
    private String noZero(String usualNum) {
        if (usualNum.startsWith("0") && !usualNum.contains(".")) {
            return noZero(usualNum.substring(1));
        }
        return usualNum;
    }
    
    /**
     * Commits the dose currently being typed. An empty curDose just finalises the list; otherwise
     * the dose is trimmed, written into row curPos, and checked for zero and for a suspiciously
     * small weight before finalising.
     */
    private void commitMedicineToList() {
        if (TextUtils.isEmpty(curDose)) {
            addFormalMedicineToList();
        } else {
            // "12." becomes "12" before it is stored, so a dose can be committed while the user is
            // still typing.
            if (curDose.endsWith(".")) {
                curDose = curDose.substring(0, curDose.length() - 1);
            }
            if (curPos < medicineListData.size())
                medicineListData.get(curPos).updateMedicineDose(curDose);
            // A stale position, for example after rows were removed, skips the dose checks and
            // only finalises the list.
            if (curPos >= medicineListData.size()) {
                addFormalMedicineToList();
                return;
            }
            double intChangeWeight = ConvertUtils.getDouble(curDose);
            System.out.println("intChangeWeight = " + intChangeWeight);
            if (intChangeWeight > 0) {
                try {
                    MedicineSelectedUnit medicineSelectedUnit = medicineListData.get(curPos);
                    //剂量异常处理
                    medicineSelectedUnit.updateMedicineWeight();
                    // A gram-based row whose computed weight is at or below RecipeConfig's minimum
                    // weight asks for confirmation: "use" finalises the list anyway, and "change"
                    // refocuses the row's dose field so the dose can be corrected.
                    if (ConvertUtils.getDouble(medicineSelectedUnit.getOriginalWeight()) <= RecipeConfig.getMedicine_min_weight() &&
                            medicineSelectedUnit.getUnit().equals("g")) {
                        new AppSimpleDialogBuilder()
                                .setThemeResId(R.style.CustomScaleDialog)
                                .setContentViewId(R.layout.layout_weight_error)
                                .customEvent(dialog -> {
                                    TextView tvWarn = dialog.findViewById(R.id.tv_medicine_warning);
                                    tvWarn.setText(String.format("%s剂量异常，请确认药材剂量是否正确：", medicineSelectedUnit.getMedicine_name()));
                                    TextView tvMedicine = dialog.findViewById(R.id.tv_medicne_name);
                                    tvMedicine.setText(medicineSelectedUnit.getMedicine_name());
                                    TextView tvDosage = dialog.findViewById(R.id.tv_medicne_weight);
                                    tvDosage.setText(String.format("%s%s", medicineSelectedUnit.getOriginalDose(), medicineSelectedUnit.getUnit()));
                                    
                                    View tvConfirm = dialog.findViewById(R.id.tv_medicine_confirm_use);
                                    tvConfirm.setOnClickListener(v -> {
                                        dialog.dismiss();
                                        addFormalMedicineToList();
                                    });
                                    View tvChange = dialog.findViewById(R.id.tv_medicine_change_weight);
                                    tvChange.setOnClickListener(v -> {
                                        dialog.dismiss();
                                        View view = selectedLm.findViewByPosition(curPos);
                                        if (view != null) {
                                            EditText editingDose = view.findViewById(R.id.et_editing_herbs_weight);
                                            editingDose.requestFocus();
                                        }
                                    });
                                })
                                .show(getSupportFragmentManager(), getClass().getSimpleName());
                    } else {
                        addFormalMedicineToList();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                // A non-positive dose is not committed; the toast is shown and the row keeps its
                // editing state.
                if (ConvertUtils.getString(medicineSearchBox).isEmpty()) {
                    medicineSearchBox.setText("");
                }
                ToastUtil.showToast("重量必须大于0");
            }
        }
    }
    
    /**
     * Finalises pending edits: every row goes to itemType 1, the pending dose is cleared, totals
     * are recomputed and the search box is emptied for the next search.
     */
    private void addFormalMedicineToList() {
        for (MedicineSelectedUnit medicineSelectedUnit : medicineListData) {
            medicineSelectedUnit.setItemType(1);
        }
        choosedWaizhiMedAdapter.notifyDataSetChanged();
        curDose = null;
        refreshTotalNumsAndPrices(medicineListData);
        medicineSearchBox.setText("");
        // In system-keyboard mode the soft input is brought back after 300 ms so the user can type
        // the next search at once.
        if (!ctvInputMethodName.isChecked()) {
            UiUtils.postTaskDelay(() -> {
                KeyboardUtils.showSoftInput(mActivity);
            }, 300);
        }
    }
    
    /**
     * Shows the processing methods in a two-column grid popup for the row at clickedItemNamePos.
     * The last entry opens a dialog for a custom method, and any other entry is applied directly.
     */
    private void recipeDecoctionSelector(List<String> decoction, int clickedItemNamePos) {
        // The method list arrives asynchronously, so no popup is shown once the activity is
        // finishing or destroyed.
        if (!isFinishing() && !isDestroyed()) {
            KeyboardUtils.hideSoftInput(mActivity);
            IosBottomPopup iosBottomPopup = new IosBottomPopup(mActivity);
            RecyclerView recyclerView = new RecyclerView(mActivity);
            recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
            recyclerView.addItemDecoration(new GridItemDecoration.Builder(mActivity)
                    .setHorizontalSpan(R.dimen.dp_1)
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
                        
                        MedicineSelectedUnit unit = medicineListData.get(clickedItemNamePos);
                        // Every position before the last applies the shown method; "无" stores an
                        // empty method.
                        if (helper.getLayoutPosition() < getData().size() - 1) {
                            unit.setMedicine_method(item.equals("无") ? "" : item);
                            unit.setItemType(1);
                            choosedWaizhiMedAdapter.notifyDataSetChanged();
                        } else {
                            new AppSimpleDialogBuilder()
                                    .setThemeResId(R.style.CustomScaleDialog)
                                    .setContentViewId(R.layout.layout_other_medicine_method)
                                    .setShowKeyboard(true)
                                    .setOutsideClickable(true)
                                    .customEvent(dialog -> {
                                        EditText etMethod = dialog.findViewById(R.id.et_other_medicine_method);
                                        etMethod.requestFocus();
                                        CheckBox checkSaveNormal = dialog.findViewById(R.id.cb_save_as_usual_medicine_method);
                                        dialog.findViewById(R.id.view_save_as_usual_medicine_method).setOnClickListener(v1 -> checkSaveNormal.setChecked(!checkSaveNormal.isChecked()));
                                        UserPresenter userPresenter = new UserPresenter();
                                        View tvConfirm = dialog.findViewById(R.id.tv_other_medicine_method_confirm);
                                        tvConfirm.setOnClickListener(v1 -> {
                                            // An empty custom method is refused and the dialog
                                            // stays open.
                                            if (ConvertUtils.getString(etMethod).isEmpty()) {
                                                UiUtils.showToast("请填写药材处理方法");
                                                return;
                                            }
                                            // With "save as usual" checked, the method is also
                                            // sent to the server. When that succeeds it is
                                            // inserted just before the custom entry, so the entry
                                            // stays last, and the grid refreshes.
                                            if (checkSaveNormal.isChecked()) {
                                                userPresenter.addDoctorMedicineMethod(UserConfig.getUserSessionId(), ConvertUtils.getString(etMethod),
                                                        resp -> {
                                                            UiUtils.showToast(resp.getMessage());
                                                            updateMethod(unit, etMethod);
                                                            decoction.add(decoction.size() - 1, ConvertUtils.getString(etMethod));
                                                            notifyDataSetChanged();
                                                        });
                                            }
                                            // The method is applied to the row and the dialog
                                            // closed at once, without waiting for the server
                                            // reply.
                                            updateMethod(unit, etMethod);
                                            dialog.dismiss();
                                        });
                                        // Detaching the presenter on dismiss ties its lifetime to
                                        // this dialog.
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
                
                private void updateMethod(MedicineSelectedUnit unit, EditText etMethod) {
                    unit.setMedicine_method(ConvertUtils.getString(etMethod));
                    unit.setItemType(1);
                    choosedWaizhiMedAdapter.notifyDataSetChanged();
                }
            });
            iosBottomPopup.showPopupWindow(recyclerView, "取消");
        }
    }
    
    @BindView(R.id.recycler_chosen_herbs)
    RecyclerView rvSelectedMedicines;
    @BindView(R.id.tv_number_of_herbs)
    TextView totalMedicineNums;
    
    SelectedWaizhiMedicinesAdapter choosedWaizhiMedAdapter;

    /**
     * Backing list of choosedWaizhiMedAdapter; it is only ever mutated in place, never reassigned,
     * so the adapter keeps seeing the same rows.
     */
    List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    /**
     * Backing list of the search-result adapter, refilled in place after each search.
     */
    List<SearchMedicineResp.CommonMedicine> medicineSearchResult = new ArrayList<>();
    private BaseQuickAdapter<SearchMedicineResp.CommonMedicine, BaseViewHolder> medicineSearchAdpt;
    LinearLayoutManager selectedLm;
    boolean newAddition;
    String patientId;
    RecipeDecoctionResp mRecipeDecoctionResp;
    
    /**
     * Shows the row count and the sum of every row's getTotalPrice; the sum passes through
     * ConvertUtils.getDouble with 3 as its second argument before display.
     */
    private void refreshTotalNumsAndPrices(List<MedicineSelectedUnit> medicineListData) {
        int medNums = medicineListData.size();
        double total = 0d;
        
        if (medNums > 0) {
            for (MedicineSelectedUnit medicineSelectedUnit : medicineListData) {
                total += medicineSelectedUnit.getTotalPrice();
            }
        }
        if (tvOneUnitPrice != null) {
            tvOneUnitPrice.setText(String.valueOf(ConvertUtils.getDouble(total, 3)));
        }
        if (totalMedicineNums != null) {
            totalMedicineNums.setText(String.valueOf(medNums));
        }
    }

    String curDose;//当前输入的剂量（字符串）

    int curPos;//当前正在操作的药材（位置）
    
    /**
     * Serialises the list as a JSON array of each row's getObj() value; the pharmacy dialog,
     * re-pricing, search details and price breakdown all send the medicines this way.
     */
    private String getMedicinesJson() {
        LogUtils.d("getMedicinesJson-------->");
        LogUtils.d(medicineListData);
        List<Object> medicines = new ArrayList<>();
        for (MedicineSelectedUnit medicineSelectedUnit : medicineListData) {
            medicines.add(medicineSelectedUnit.getObj());
        }
        return ConvertUtils.toJson(medicines);
    }

    @BindView(R.id.tv_one_unit_price)
    TextView tvOneUnitPrice;

    /**
     * The title-bar back arrow saves rather than discarding, so leaving always passes the
     * validation in saveMedicines.
     */
    @Override
    public void appTitleReturnEvent() {
        saveMedicines();
    }

    @Override
    public void onBackPressed() {
        // If the custom keyboard still needs closing, the first back press only hides it; a later
        // press saves and leaves.
        if (safeKeyboard.stillNeedOptManually(false)) {
            safeKeyboard.hideKeyboard();
        } else {
            saveMedicines();
        }
    }

    private long recipe_medicine_in_time;
    
    /**
     * Reports the time spent on this screen. Entry and leave times are formatted by TimeUtil, and
     * the source page title is sent both as recipe_medicine_from and as recipe_medicine_out.
     */
    private void reportToSensors() {
        long recipe_medicine_leave_time = System.currentTimeMillis();
        Map<String, Object> properties = new HashMap<>();
        properties.put("recipe_medicine_in_time", TimeUtil.getyMdHms(recipe_medicine_in_time));
        properties.put("recipe_medicine_leave_time", TimeUtil.getyMdHms(recipe_medicine_leave_time));
        String recipe_medicine_from = "";
        String recipe_medicine_out = "";
        // The title is taken from the first entry of the activity list, but only when more than
        // one activity exists; a CompoundMedicamentAct without a title gets a fixed page name.
        List<Activity> activityList = ActivityUtils.getActivityList();
        if (activityList.size() > 1) {
            Activity activity = activityList.get(0);
            String title = SensorsDataAPIs.getTitle(activity);
            if ((TextUtils.isEmpty(title)) && activity instanceof CompoundMedicamentAct) {
                title = "医生端APP-开方页面";
            }
            recipe_medicine_from = title;
            recipe_medicine_out = title;
        }
        properties.put("recipe_medicine_from", recipe_medicine_from);
        properties.put("recipe_medicine_out", recipe_medicine_out);
        // Whole seconds, clamped at 0 if the clock moved backwards; for example, 65,400 ms gives
        // 65.
        properties.put("recipe_medicine_duration", Math.max(0L, recipe_medicine_leave_time - recipe_medicine_in_time) / 1000L);
        SensorsDataAPIs.track("ys_recipe_medicine_time", properties);
    }

    @Override
    protected void onDestroy() {
        // Releasing the keyboard and nulling the field lets the null checks in customKeyboard and
        // systemKeyboard skip it once the activity is being destroyed.
        if (safeKeyboard != null) {
            safeKeyboard.release();
            safeKeyboard = null;
        }
        
        super.onDestroy();

    }
}
