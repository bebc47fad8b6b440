/*
 * Lets the user review the medicines recognised from a photographed prescription, fix their doses,
 * add or swap medicines, and hand the final list back to the caller. Every edit goes through the
 * shared selectedMedicines list, which backs the two-column adapter; curDose and curPos track the
 * dose currently being typed. Typed search text queries medicines by spelling, and tapping a
 * result either appends one medicine or merges a whole classic recipe. Confirming checks for
 * unfinished, badly dosed or duplicate medicines, optionally converts them for the chosen
 * pharmacy, posts the result on RxBus and closes the import flow. initialData must build the
 * keyboard and adapters (initDataList) before it fills the list and notifies the adapter.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.BaseSelectedMedicinesAdapter;
import com.obmevio.bailuyiguan.adapter.SelectedAIMedicinesDoubleColumnAdapter;
import com.obmevio.bailuyiguan.bean.Prescription.MedicineBySpellResp;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicinesByNamesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeMedicineResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.HerbalRecipeDetailAct;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.safe.keyboard.SafeKeyboard;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拍照结果
 */
public class ImageConversionResultAct extends BaseActivity {
    /**
     * Filled in initialData with the total, matched and unmatched counts from the recognition
     * response.
     */
    @BindView(R.id.tv_conversion_result)
    TextView tvConversionResult;
    /**
     * Shown only when recognition returned no medicines; the rest of the screen is then never set
     * up.
     */
    @BindView(R.id.ll_no_medicines)
    LinearLayout llNoMedicines;
    @BindView(R.id.tv_re_identify)
    TextView tvReIdentify;//重新识别
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_lack_relations)
    LinearLayout llLackRelations;
    @BindView(R.id.recycler_lack_relations)
    RecyclerView rvLackRelations;
    /**
     * Handed to SafeKeyboard as its root view.
     */
    @BindView(R.id.ll_transfer_focus)
    LinearLayout llRootView;
    @BindView(R.id.fl_herbs_searchbox)
    FrameLayout flSearchBox;
    /**
     * Container that SafeKeyboard inflates its key layout into.
     */
    @BindView(R.id.ll_keyboard_place)
    LinearLayout llKeyboardPlace;
    @BindView(R.id.rl_input_medicine_area)
    RelativeLayout rlInputMedicineArea;
    /**
     * Checked means the custom simple-pinyin keyboard drives the search box; the state is restored
     * from and saved to UserConfig.
     */
    @BindView(R.id.ctv_input_method_name)
    AppCompatCheckedTextView ctvInputMethodName;
    @BindView(R.id.rl_keyboard_state)
    RelativeLayout rlKeyboardState;
    @BindView(R.id.ctv_keyboard_state)
    AppCompatCheckedTextView ctvKeyboardState;
    @BindView(R.id.recycler_chosen_herbs)
    RecyclerView rvSelectedMedicines;
    /**
     * Every text change here fires a spelling search, and clearing it hides the result row.
     */
    @BindView(R.id.et_abbreviation_of_herbs)
    EditText medicineSearchBox;
    @BindView(R.id.recycler_choosable_herbs)
    RecyclerView rvSelectableMedicines;
    @BindView(R.id.cl_lack_medicine)
    ConstraintLayout clLackMedicine;
    @BindView(R.id.tv_medicine_name)
    TextView tvMedicineName;
    @BindView(R.id.tv_medicine_desc)
    TextView tvMedicineDesc;
    @BindView(R.id.tv_my_common_medicine)
    TextView tvMyCommonMedicine;

    /**
     * Recognised medicines from the extras; they are copied into selectedMedicines and are not
     * edited through this reference.
     */
    private List<MedicinesByNamesResp.MedicinesBean> initMedicines;//识别出的药材
    private BaseQuickAdapter<MedicineBySpellResp.ListBean, BaseViewHolder> medicineSearchAdpt;
    private LinearLayoutManager searchResultLm;
    /**
     * Created in setMedicineListAdapter over selectedMedicines, so every change to that list must
     * be followed by notifyDataSetChanged.
     */
    BaseSelectedMedicinesAdapter choosedHerbsAdapter;
    private SafeKeyboard safeKeyboard;//定制键盘

    /**
     * Constant 1, so the delay in addFormalMedicineToList always resolves to 300 ms.
     */
    private final double tag = 1;
    /**
     * Becomes true once a search response has arrived; commitMedicineToList reads it.
     */
    private boolean isSearch;//是否在搜索
    /**
     * Dose text being edited, or null or empty when nothing is pending; commitMedicineToList
     * writes it into the medicine at curPos.
     */
    private String curDose;//输入的剂量
    /**
     * Index into selectedMedicines of the medicine whose dose is edited; each use is guarded by a
     * size check because removals can leave it past the end.
     */
    int curPos;//当前要操作的药品索引
    /**
     * A value above 0 makes the confirm action convert the medicines for that pharmacy before
     * returning them.
     */
    private int pharmacyId;
    /**
     * Single source of truth for the edited list, shared with the adapter; itemType 0 marks a
     * medicine just added from search, and 1 is the normal state.
     */
    private final List<MedicinesByNamesResp.MedicinesBean> selectedMedicines = new ArrayList<>();
    /**
     * Backing list of medicineSearchAdpt; it is cleared and refilled on each search response.
     */
    private final List<MedicineBySpellResp.ListBean> medicineSearchResults = new ArrayList<>();
    private LinearLayoutManager selectedLm;
    /**
     * Defaults to 2, but it is replaced from the extras (default 0 there) whenever recognition
     * found medicines.
     */
    int recipeType = 2;

    /**
     * Reads the recognition result from the extras. If it is empty, this shows the empty view and
     * returns before any list, search or keyboard setup. Otherwise it wires the confirm menu, the
     * lists, the search listener and the saved keyboard mode, in that order.
     */
    @Override
    protected void initialData(Intent intent) {
        // With no extras, setup goes on with empty lists and the default recipeType and
        // pharmacyId.
        if (mExtras != null) {
            MedicinesByNamesResp medicinesByNamesResp = (MedicinesByNamesResp) mExtras.getSerializable("medicinesByNamesResp");
            String text = String.format("共识别%s味药材，已匹配%s味，未匹配%s味", medicinesByNamesResp.getTotal_num(), medicinesByNamesResp.getMatch_num(), medicinesByNamesResp.getUnmatch_num());
            tvConversionResult.setText(text);
            initMedicines = medicinesByNamesResp.getMedicines();
            // The early return skips the confirm menu, the search listener and keyboard creation,
            // so only the re-identify button works on this screen.
            if (initMedicines == null || initMedicines.size() == 0) {
                llNoMedicines.setVisibility(View.VISIBLE);
                tvReIdentify.setOnClickListener(v -> {
                    // Tells listeners to clear the raw recipe text before this screen closes, so
                    // recognition can be redone.
                    RxBus.get().post(new BaseResponse<>("clearRawRecipeText"));
                    finish();
                });
                return;
            } else {
                recipeType = mExtras.getInt("recipeType", 0);
                pharmacyId = mExtras.getInt("pharmacyId", 0);
            }
        }

        // Confirm action. It blocks on unfinished medicines first, then validates doses and
        // duplicates, then returns the list by one of two paths.
        UiUtils.addTitlebarMenu(mActivity, "确认使用", v -> {
            KeyboardUtils.hideSoftInput(mActivity);
            // contains yields the index of the first medicine flagged is_lack == 1, or a negative
            // value when there is none. Such medicines must first be replaced through the
            // name-click dialog.
            int lackMedicine = ConvertUtils.contains(selectedMedicines, null, (medicinesBean, o) -> {
                int isLack = medicinesBean.getIs_lack();
                return isLack == 1;//1是未完善
            });
            if (lackMedicine >= 0) {//有缺失的药品
                UiUtils.showToast("请先完善药材");
                return;
            }

            // The pharmacy path sends id, name, dose, unit and method of each medicine as JSON,
            // together with recipeType and pharmacyId. Here checkFailed runs inside the response
            // callback, after the request returns, rather than before it as in the other branch.
            if (pharmacyId> 0) {
                //按所选药房转换药材
                Req.get(mActivity, RecipePresenter.class).changePharmacy(mActivity, UserConfig.getUserSessionId(),
                        String.valueOf(recipeType)
                        , pharmacyId
                        , ConvertUtils.toJson(ConvertUtils.convertList(selectedMedicines, medicinesBean -> new MedicinesByNamesResp.BaseMedicinesBean(
                                medicinesBean.getMedicine_id(),
                                medicinesBean.getMedicine_name(),
                                medicinesBean.getMedicine_dose(),
                                medicinesBean.getUnit(),
                                medicinesBean.getMedicine_method()))), 4, 1, 2, changePharData -> {
                            // Converted medicines as returned for the chosen pharmacy; these, not
                            // the local list, are what gets posted.
                            List<MedicineSelectedUnit> medicine = changePharData.getMedicine();
                            // Shows a toast and aborts on the first bad dose or duplicate
                            // medicine.
                            if(checkFailed()){
                                return;
                            }
                            // Consumers subscribe by the "selectedAIMedicines" tag and receive the
                            // converted list.
                            RxBus.get().post(new BaseResponse<>("selectedAIMedicines", medicine));
                            // Closes this screen together with the listed screens of the import
                            // flow.
                            ActivityCollector.finishActivityByClass(IdentifyRecipeAct.class, this.getClass(), PreImportSwitcher.class, CreateCommonRecipeImportSwitcher.class, HerbalRecipeDetailAct.class, SearchClassicHerbalMedRecipeAct.class);
                        });

            } else {
                // Without a pharmacy, validation runs before the conversion. It also rewrites each
                // dose into its normalised form, which the mapping below then uses.
                if(checkFailed()){
                    return;
                }
                // Maps each edited medicine to a MedicineSelectedUnit with id, name, normalised
                // dose, an empty string and unit.
                List<MedicineSelectedUnit> medicineSelectedUnits = ConvertUtils.convertList(selectedMedicines
                        , medicinesBean -> new MedicineSelectedUnit(medicinesBean.getMedicine_id(),
                                medicinesBean.getMedicine_name(),
                                medicinesBean.getMedicine_dose(),
                                "",
                                medicinesBean.getUnit()));
                RxBus.get().post(new BaseResponse<>("selectedAIMedicines", medicineSelectedUnits));
                ActivityCollector.finishActivityByClass(IdentifyRecipeAct.class, this.getClass(), PreImportSwitcher.class, CreateCommonRecipeImportSwitcher.class, HerbalRecipeDetailAct.class, SearchClassicHerbalMedRecipeAct.class);
            }
        });

        //初次加载
        initDataList();

        // Empty text hides the result row without a request. Any other text sends one spelling
        // query per change, and each response replaces the result list.
        TextContentListener.addChangeListener(medicineSearchBox, (s, content) -> {
            if (TextUtils.isEmpty(content)) {
                UiUtils.setVisibility(rvSelectableMedicines, View.GONE);
                UiUtils.setVisibility(tvMyCommonMedicine, View.GONE);
            } else {
                Req.get(mActivity, RecipePresenter.class).getMedicineBySpell(UserConfig.getUserSessionId(), content, String.valueOf(recipeType), resp -> {
                    List<MedicineBySpellResp.ListBean> list = resp.getList();

                    // Classic recipes are appended to the medicine list as group entries, flagged
                    // true, so tapping one imports the whole recipe instead of a single medicine.
                    List<MedicineBySpellResp.ListBean> classRecipe = resp.getClassRecipe();
                    for (MedicineBySpellResp.ListBean recipeBean : classRecipe) {
                        list.add(new MedicineBySpellResp.ListBean(recipeBean.getId(), recipeBean.getName(), true));
                    }

                    // The result row stays hidden when both medicines and recipes come back empty.
                    UiUtils.setVisibility(rvSelectableMedicines, list.size() > 0 ? View.VISIBLE : View.GONE);
                    UiUtils.setVisibility(tvMyCommonMedicine, View.GONE);
                    medicineSearchResults.clear();
                    medicineSearchResults.addAll(list);
                    medicineSearchAdpt.notifyDataSetChanged();
                    // Only set to true here and never reset in this class.
                    isSearch = true;
                    if (medicineSearchResults.size() > 0) {
                        // A new query starts the horizontal result row at its first item.
                        searchResultLm.scrollToPosition(0);
                    }
                    //已选列表滚动到末尾
                    if (selectedMedicines.size() > 0 && rvSelectedMedicines != null) {
                        // Keeps the last selected medicine in view while the user searches.
                        rvSelectedMedicines.scrollToPosition(selectedMedicines.size() - 1);
                    }
                });
            }
        });

        // Routes these views' clicks to onClick.
        UiUtils.batchSetClickEvent(this, tvCommit, ctvInputMethodName, rlKeyboardState);

        selectedLm = new LinearLayoutManager(mActivity);
        // initMedicines is null only when there were no extras, leaving the list empty.
        if (initMedicines != null) {
            selectedMedicines.addAll(initMedicines);
        }
        // Recognised medicines all start in the normal state; only search additions get the
        // pending state 0.
        for (MedicinesByNamesResp.MedicinesBean medicinesBean : selectedMedicines) {
            medicinesBean.setItemType(1);
        }
        // Safe here because initDataList above has already created the adapter.
        choosedHerbsAdapter.notifyDataSetChanged();

        // Restores the last keyboard choice. The false argument attaches the chosen keyboard
        // without popping it up.
        ctvInputMethodName.setChecked(UserConfig.isSimplePinyin());
        boolean checked = ctvInputMethodName.isChecked();
        ctvInputMethodName.setText(checked ? "简拼键盘" : "系统键盘");
        if (checked) {
            customKeyboard(false);
        } else {
            systemKeyboard(false);
        }

        // Focus starts in the search box so the user can type a medicine straight away.
        medicineSearchBox.requestFocus();
    }

    /**
     * Returns true after showing a toast for the first failing medicine, or false when all pass.
     * For each medicine, in list order, it runs the dose check, which also normalises the stored
     * dose, and then scans the whole list for the same id. For example, ids [5, 7, 5] fail at
     * index 0, because the scan counts id 5 twice.
     */
    private boolean checkFailed() {
        for (int i = 0; i < selectedMedicines.size(); i++) {
            MedicinesByNamesResp.MedicinesBean medicinesBean = selectedMedicines.get(i);
            if (!medicinesDoseCheck(medicinesBean)) {
                return true;
            } else {
                // A medicine that passes leaves the pending state.
                medicinesBean.setItemType(1);
            }

            // The scan meets the medicine itself once, so only a count above 1 means a true
            // duplicate.
            int duplicateMedicineIndex = 0;
            for (MedicinesByNamesResp.MedicinesBean medicinesBean2 : selectedMedicines) {
                if (medicinesBean.getMedicine_id() == medicinesBean2.getMedicine_id()) {
                    duplicateMedicineIndex++;
                    if (duplicateMedicineIndex > 1) {
                        UiUtils.showToast(String.format("%s为重复药材，请修改", medicinesBean.getMedicine_name()));
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void initDataList() {
        // The keyboard must exist before setMedicineListAdapter, which passes it to the adapter.
        safeKeyboard = new SafeKeyboard(getApplicationContext(), llKeyboardPlace, R.layout.layout_keyboard_containor, R.id.safeKeyboardLetter, llRootView, null);
        safeKeyboard.setOnKeyboardActionListener(primaryCode -> {
            // Any other key code is ignored by this listener.
            if (primaryCode == 100861) {//完成
                commitMedicineToList();
            } else if (primaryCode == 20210323) {//收起键盘
                safeKeyboard.keyboardPreHide();
                KeyboardUtils.hideSoftInput(mActivity);
            }
        });

        //扩展功能：常用重量
        RecyclerView rvUsualWeight = safeKeyboard.getKeyContainer().findViewById(R.id.rv_usual_weight);
        // Quick-dose row inside the custom keyboard.
        rvUsualWeight.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        // Preset doses. Tapping "9" while editing index 2 sets curDose and that medicine's dose to
        // "9". The commit then parses 9 > 0 and clears the pending state.
        rvUsualWeight.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_usual_weight, Arrays.asList("3", "6", "9", "10", "12", "15", "20", "30")) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                TextView view = (TextView) holder.itemView;
                view.setText(item);
                holder.itemView.setOnClickListener(v -> {
                    curDose = item;
                    // curPos can be stale after deletions, so the write is skipped when it is out
                    // of range.
                    if (curPos < selectedMedicines.size()) {
                        MedicinesByNamesResp.MedicinesBean medicinesBean = selectedMedicines.get(curPos);
                        medicinesBean.setMedicine_dose(item);
                    }
                    commitMedicineToList();
                });
            }
        });
        LinearLayout ll_usual_weight = safeKeyboard.getKeyContainer().findViewById(R.id.ll_usual_weight);
        // The quick-dose row shows only when the keyboard reports type 3.
        safeKeyboard.setKeyboardListener(keyboardType -> ll_usual_weight.setVisibility(keyboardType == 3 ? View.VISIBLE : View.GONE));

        //搜索框获取焦点时，提交未完成的剂量
        medicineSearchBox.setOnFocusChangeListener((v, hasFocus) -> {
            // Returning focus to the search box commits a pending dose. Only empty text and
            // exactly "0" are skipped, so "00" still reaches the commit, parses to 0 and shows the
            // zero-weight toast.
            if (hasFocus) {
                if (!TextUtils.isEmpty(curDose) && !"0".equals(curDose)) {
                    commitMedicineToList();
                }

            }
        });

        //已选药品列表
        setMedicineListAdapter();

        //搜索列表
        medicineSearchAdpt = new BaseQuickAdapter<MedicineBySpellResp.ListBean, BaseViewHolder>(R.layout.item_selectable_medicine, medicineSearchResults) {
            // Binds one search result; group entries come from the classic recipes appended in the
            // search listener.
            @Override
            protected void convert(BaseViewHolder holder, MedicineBySpellResp.ListBean item) {
                // These locals shadow the activity's bound views of the same names; here they are
                // the row's own views.
                TextView tvMedicineName = holder.getView(R.id.tv_medicine_name);
                tvMedicineName.setText(item.getName());
                TextView tvMedicineDesc = holder.getView(R.id.tv_medicine_desc);
                tvMedicineDesc.setVisibility(View.GONE);
                holder.getView(R.id.ll_item_selectable_medicine).setOnClickListener(v -> {
                    // Group entries import every medicine of the classic recipe; plain entries add
                    // one medicine after a duplicate check.
                    if (item.isGroup()) {
                        //经方处理
                        Req.get(mActivity, RecipePresenter.class).loadClassicRecipe(mActivity, UserConfig.getUserSessionId(), String.valueOf(recipeType), pharmacyId, String.valueOf(item.getId()), response ->
                                loadRecipeMedicine((RecipeMedicineResp) response, "该经典方中尚无药材可供导入"));
                    } else {
                        addMedicineWithChecking(item);
                    }
                });
            }

            // Merges a classic recipe's medicines into the list, skipping ids already selected.
            // Imported medicines take the recipe's original dose and method and go straight into
            // the normal state. An empty or null recipe only shows errorMsg.
            private void loadRecipeMedicine(RecipeMedicineResp resp, String errorMsg) {
                List<MedicineSelectedUnit> medicineSelectedUnits = resp.getMedicine();
                if (medicineSelectedUnits != null && medicineSelectedUnits.size() > 0) {
                    // Ids are collected before the merge, so only medicines already on the list
                    // are skipped, not repeats inside the recipe itself.
                    List<Integer> selectedMedicineId = new ArrayList<>();
                    for (MedicinesByNamesResp.MedicinesBean selectedMedicine : selectedMedicines) {
                        selectedMedicineId.add(selectedMedicine.getMedicine_id());
                    }

                    List<MedicinesByNamesResp.MedicinesBean> medicinesBeans = new ArrayList<>();
                    for (int i = 0; i < medicineSelectedUnits.size(); i++) {
                        MedicineSelectedUnit medicineSelectedUnit = medicineSelectedUnits.get(i);
                        if (!selectedMedicineId.contains(medicineSelectedUnit.getMedicine_id())) {
                            MedicinesByNamesResp.MedicinesBean item1 = new MedicinesByNamesResp.MedicinesBean().setMedicine_dose(medicineSelectedUnit.getOriginalDose()).setMedicine_name(medicineSelectedUnit.getMedicine_name()).setMedicine_id(medicineSelectedUnit.getMedicine_id()).setUnit(medicineSelectedUnit.getUnit()).setItemType(1);
                            item1.setMedicine_method(medicineSelectedUnit.getMedicine_method());
                            medicinesBeans.add(item1);
                        }
                    }

                    selectedMedicines.addAll(medicinesBeans);
                    choosedHerbsAdapter.notifyDataSetChanged();
                    // Clearing the text hides the result row through the text-change listener.
                    medicineSearchBox.setText("");
                } else {
                    ToastUtil.showToast(errorMsg);
                }
            }
        };
        // Results scroll horizontally and restart at position 0 on each query.
        searchResultLm = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        rvSelectableMedicines.setLayoutManager(searchResultLm);
        rvSelectableMedicines.setAdapter(medicineSearchAdpt);
    }

    /**
     * Rejects a medicine whose id is already selected, with a toast, and otherwise appends it for
     * dose entry.
     */
    private void addMedicineWithChecking(MedicineBySpellResp.ListBean bean) {
        for (MedicinesByNamesResp.MedicinesBean selectedMedicine : selectedMedicines) {
            if (selectedMedicine.getMedicine_id() == bean.getId()) {
                String text = bean.getName() + "已添加,无需重复添加";
                ToastUtil.showToast(text);
                return;
            }
        }
        addEditMedicineToList(bean);
    }

    /**
     * 添加到编辑列表
     */
    private void addEditMedicineToList(MedicineBySpellResp.ListBean item) {
        // The system keyboard is hidden when it is the active input; the custom keyboard is left
        // as is.
        if (!ctvInputMethodName.isChecked()) {
            KeyboardUtils.hideSoftInput(mActivity);
        }
        // New entries get unit "g", no dose and the pending state 0. checkFailed will reject them
        // until a positive dose is entered.
        selectedMedicines.add(new MedicinesByNamesResp.MedicinesBean().setMedicine_name(item.getName()).setMedicine_id(item.getId()).setUnit("g").setItemType(0));
        choosedHerbsAdapter.notifyDataSetChanged();

        // Hides the search results once a medicine is picked.
        UiUtils.setVisibility(rvSelectableMedicines, View.GONE);
        UiUtils.setVisibility(tvMyCommonMedicine, View.GONE);

        //已选列表滚动到末尾
        if (selectedMedicines.size() > 0 && rvSelectedMedicines != null) {
            // Keeps the newly added medicine in view at the end of the list.
            rvSelectedMedicines.scrollToPosition(selectedMedicines.size() - 1);
        }
    }

    private void setMedicineListAdapter() {
        // Two-column grid. The adapter also gets recipeType, so this must run after recipeType is
        // read from the extras.
        rvSelectedMedicines.setLayoutManager(new GridLayoutManager(mActivity, 2));
        choosedHerbsAdapter = new SelectedAIMedicinesDoubleColumnAdapter(R.layout.item_ai_herbs_editing_double_column, selectedMedicines, recipeType);
        choosedHerbsAdapter.setSafeKeyboard(safeKeyboard);
        // Enables drag and swipe on the selected list through the adapter's callback.
        ItemDragAndSwipeCallback dragCallback = new ItemDragAndSwipeCallback(choosedHerbsAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(rvSelectedMedicines);
        //删除药材,选中添加的药材
        choosedHerbsAdapter.setOnItemClickListener(new BaseSelectedMedicinesAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Only clicks on an ImageButton delete. curDose is cleared first so a pending dose
                // is not later written to whichever medicine shifts into curPos.
                if (view instanceof ImageButton) {
                    curDose = null;
                    // Also hides any open search results through the text-change listener.
                    medicineSearchBox.setText("");
                    for (MedicinesByNamesResp.MedicinesBean medicinesBean : selectedMedicines) {
                        medicinesBean.setItemType(1);
                    }
                    selectedMedicines.remove(position);
                    choosedHerbsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onMedicineNameClick(View view, int position) {
                // Opens the replacement dialog only for medicines flagged is_lack == 1. The
                // relation list is read without a null check, so it must be non-null for such
                // items.
                MedicinesByNamesResp.MedicinesBean item = selectedMedicines.get(position);
                List<MedicinesByNamesResp.RelationMedicines> relationMedicines = item.getRelation_medicines();
                if (item.getIs_lack() == 1 && relationMedicines.size() > 0) {
                    new AppSimpleDialogBuilder()
                            .setThemeResId(R.style.CustomScaleDialog).setContentViewId(R.layout.layout_medicine_manufacture_method)
                            .setOutsideClickable(true).customEvent((fragment, rootView) -> {
                                RecyclerView rvMedicineManufactureMethod = UiUtils.getView(RecyclerView.class, rootView, R.id.rv_medicine_manufacture_method);
                                rvMedicineManufactureMethod.setLayoutManager(new LinearLayoutManager(mActivity));
                                BaseQuickAdapter<MedicinesByNamesResp.RelationMedicines, BaseViewHolder> adapter = new BaseQuickAdapter<MedicinesByNamesResp.RelationMedicines, BaseViewHolder>(R.layout.item_medicine_manufacture_method, relationMedicines) {
                                    @Override
                                    protected void convert(BaseViewHolder helper, MedicinesByNamesResp.RelationMedicines item) {
                                        // The selected option gets the checked background, and the
                                        // others a plain one.
                                        helper.itemView.setBackground(UiUtils.getDrawable(item.isSelected() ? R.drawable.shape_checked_medicine_manufacture_method : R.drawable.bg_shape_f8f8f8_radius_dp8));
                                        TextView itemView = (TextView) helper.itemView;
                                        itemView.setText(item.getMedicine_name());
                                        // Single choice: tapping clears every flag, selects this
                                        // option and redraws the list.
                                        helper.itemView.setOnClickListener(v2 -> {
                                            for (MedicinesByNamesResp.RelationMedicines data : getData()) {
                                                data.setSelected(false);
                                            }
                                            item.setSelected(true);
                                            notifyDataSetChanged();
                                        });
                                    }
                                };
                                rvMedicineManufactureMethod.setAdapter(adapter);
                                rootView.findViewById(R.id.tv_replace_medicine).setOnClickListener(v -> {
                                    // Finds the chosen option; a negative index means nothing is
                                    // selected yet.
                                    int checkedPos = ConvertUtils.contains(relationMedicines, null, (relationMedicine, o) -> relationMedicine.isSelected());
                                    if (checkedPos >= 0) {
                                        MedicinesByNamesResp.RelationMedicines relationMedicines2 = relationMedicines.get(checkedPos);
                                        // Swaps in the chosen medicine's id and name and clears
                                        // is_lack, while the dose and unit stay as they were. This
                                        // unblocks the confirm check.
                                        item.setMedicine_id(relationMedicines2.getMedicine_id()).setMedicine_name(relationMedicines2.getMedicine_name()).setIs_lack(0);
                                        choosedHerbsAdapter.notifyDataSetChanged();
                                        fragment.dismiss();
                                    } else {
                                        UiUtils.showToast("请先选择药材制法");
                                    }
                                });
                            }).show(getSupportFragmentManager(), this.getClass().getSimpleName());
                }
            }

            @Override
            public void onLackMedicineClick(View view, int position) {

            }

            @Override
            public void onPlaceHolderClick() {

            }
        });

        //重量变化
        choosedHerbsAdapter.setWeightListener(new BaseSelectedMedicinesAdapter.WeightListener() {
            @Override
            public void onWeightChanged(String curWeight, int position) {

            }

            //重量变化中
            @Override
            public void onWeightChanging(String curWeight, int position) {
                // Each keystroke is written into the list right away, so the list holds the latest
                // dose even if it is never committed.
                curDose = curWeight;
                curPos = position;
                if (curPos < selectedMedicines.size()) {
                    MedicinesByNamesResp.MedicinesBean medicinesBean = selectedMedicines.get(curPos);
                    medicinesBean.setMedicine_dose(curWeight);
                }
            }

            //重量获取焦点
            @Override
            public void onWeightGetFocus(String curWeight, int position) {
                // Only records which medicine is being edited; the dose itself is not changed
                // here.
                curDose = curWeight;
                curPos = position;
                UiUtils.setVisibility(rvSelectableMedicines, View.GONE);
                UiUtils.setVisibility(tvMyCommonMedicine, View.GONE);
            }
        });

        // Attached last, once the listeners are in place.
        rvSelectedMedicines.setAdapter(choosedHerbsAdapter);
    }

    //自定义键盘
    private void customKeyboard(boolean isCreated) {
        // Hands the search box to the custom keyboard and hides the system one. isCreated is true
        // only on a user toggle, which also shows the custom keyboard at once.
        if (safeKeyboard != null) {
            KeyboardUtils.hideSoftInput(mActivity);
            safeKeyboard.putEditText(medicineSearchBox);
            if (isCreated) {
                safeKeyboard.keyboardPreShow(medicineSearchBox);
            }
        }
    }

    //系统键盘
    private void systemKeyboard(boolean isCreated) {
        // Detaches the search box from the custom keyboard. On a user toggle, the system keyboard
        // opens after 300 ms.
        if (safeKeyboard != null) {
            safeKeyboard.removeEditText(medicineSearchBox);
            if (isCreated) {
                UiUtils.postTaskDelay(() -> KeyboardUtils.showSoftInput(mActivity), 300);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ctv_input_method_name) {
            // Switching is refused while the adapter's number keyboard is up. The click is still
            // tracked before the early return, so every click is tracked exactly once.
            if (choosedHerbsAdapter.isNumberKeyboardShown) {
                UiUtils.showToast("请完成剂量修改后，再切换键盘");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Leaves any pending state before the input mode changes.
            for (MedicinesByNamesResp.MedicinesBean medicinesBean1 : selectedMedicines) {
                medicinesBean1.setItemType(1);
            }
            choosedHerbsAdapter.notifyDataSetChanged();

            boolean checked = ctvInputMethodName.isChecked();
            ctvInputMethodName.setChecked(!checked);
            boolean currentInputIsSimple = ctvInputMethodName.isChecked();
            // Saves the choice, which initialData restores the next time this screen opens.
            UserConfig.setSimplePinyin(currentInputIsSimple);
            ctvInputMethodName.setText(currentInputIsSimple ? "简拼键盘" : "系统键盘");
            if (currentInputIsSimple) {//自定义
                customKeyboard(true);
            } else {
                systemKeyboard(true);
            }
        } else if (id == R.id.rl_keyboard_state) {
            // The custom keyboard is hidden through its own call, and the system keyboard through
            // KeyboardUtils.
            if (safeKeyboard != null) {
                safeKeyboard.keyboardPreHide();
            }
            KeyboardUtils.hideSoftInput(mActivity);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns false, with a toast, when the dose is empty, is a lone ".", has a fraction for a
     * unit other than "g", or is not above 0. On success it stores the normalised dose back. For
     * example, "1.5" passes with unit "g" but fails with any other unit, and "2.0" passes either
     * way.
     */
    private boolean medicinesDoseCheck(MedicinesByNamesResp.MedicinesBean edMedicines) {
        String medicine_dose = edMedicines.getMedicine_dose();
        if (TextUtils.isEmpty(medicine_dose) || ".".equals(medicine_dose)) {
            UiUtils.showToast(String.format("%s剂量不能为空", edMedicines.getMedicine_name()));
            return false;
        } else {
            double asDouble = Double.parseDouble(medicine_dose);
            if (medicine_dose.contains(".") && (asDouble != (int) asDouble) && !edMedicines.getUnit().equals("g")) {
                UiUtils.showToast(String.format("%s剂量只能为整数", edMedicines.getMedicine_name()));
                return false;
            }
            //剂量处理，点结尾去点，删前面的0
            String noZero = noZero(medicine_dose.endsWith(".") ? medicine_dose.substring(0, medicine_dose.length() - 1) : medicine_dose);
            edMedicines.setMedicine_dose(noZero);
            // Starts at 0, so text that will not parse counts as not positive.
            double v = 0;
            try {
                v = Double.parseDouble(noZero);
            } catch (NumberFormatException e) {
            }
            // Moves focus to the dose field of the first medicine with this id. This happens only
            // when that row is laid out, because findViewByPosition returns null for off-screen
            // rows.
            if (v <= 0) {
                ToastUtil.showToast(String.format("%s剂量必须大于0", edMedicines.getMedicine_name()));
                for (int i = 0; i < selectedMedicines.size(); i++) {
                    MedicinesByNamesResp.MedicinesBean medicinesBean2 = selectedMedicines.get(i);
                    if (edMedicines.getMedicine_id() != medicinesBean2.getMedicine_id()) {
                        continue;
                    }
                    View view = rvSelectedMedicines.getLayoutManager().findViewByPosition(i);
                    if (view != null) {
                        EditText etEditingHerbsWeight = view.findViewById(R.id.et_editing_herbs_weight);
                        etEditingHerbsWeight.requestFocus();
                    }
                    break;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Recursively drops leading zeros, but only from text without a decimal point. "007" becomes
     * "7", "0.5" is unchanged, and "0" becomes "", which then fails to parse and is rejected as
     * not above 0.
     */
    private String noZero(String tar) {
        if (tar.startsWith("0") && !tar.contains(".")) {
            return noZero(tar.substring(1));
        } else {
            return tar;
        }
    }

    /**
     * 提交当前输入的剂量
     */
    private void commitMedicineToList() {
        // An empty curDose just clears the pending state. Otherwise a trailing dot is dropped, the
        // dose is written to curPos, and a positive value is committed. For example, "5." becomes
        // "5" and is committed, while "." becomes "", counts as 0 and only shows the toast.
        if (TextUtils.isEmpty(curDose)) {
            //正常虚线选择状态取消
            addFormalMedicineToList();
        } else {
            if (curDose.endsWith(".")) {
                curDose = curDose.substring(0, curDose.length() - 1);
            }
            if (curPos < selectedMedicines.size()) {
                MedicinesByNamesResp.MedicinesBean newMedicine = selectedMedicines.get(curPos);
                newMedicine.setMedicine_dose(curDose);
            }
            // After the dot is trimmed, curDose may be empty, which is treated as weight 0.
            double intChangeWeight = TextUtils.isEmpty(curDose) ? 0 : Double.parseDouble(curDose);
            System.out.println("intChangeWeight = " + intChangeWeight);
            if (intChangeWeight > 0) {
                try {
                    //需要正常虚线选择状态取消
                    addFormalMedicineToList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                String curMedicineName = ConvertUtils.getString(medicineSearchBox);
                if (isSearch && curMedicineName.isEmpty()) {
                    medicineSearchBox.setText("");
                }
                ToastUtil.showToast("重量必须大于0");
            }
        }
    }

    /**
     * Ends the current edit by returning every medicine to the normal state, dropping curDose and
     * clearing the search box. In system-keyboard mode the soft keyboard is shown again after a
     * delay.
     */
    private void addFormalMedicineToList() {
        for (MedicinesByNamesResp.MedicinesBean medicinesBean : selectedMedicines) {
            medicinesBean.setItemType(1);//虚线选择取消
        }
        choosedHerbsAdapter.notifyDataSetChanged();
        curDose = null;
        medicineSearchBox.setText("");
        //使用系统键盘时重新弹出软键盘
        if (!ctvInputMethodName.isChecked()) {
            // tag is 1, so the 300 ms branch is taken.
            UiUtils.postTaskDelay(() -> {
                KeyboardUtils.showSoftInput(mActivity);
            }, tag < 0 ? 100 : 300);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the custom keyboard when it still needs manual handling; only the next
        // press leaves the screen.
        if (safeKeyboard != null && safeKeyboard.stillNeedOptManually(false)) {
            safeKeyboard.hideKeyboard();
            return;
        }
        super.onBackPressed();
    }

    //用于统计时长
    private long aimedicine_confirm_in_time;

    /**
     * Records the entry time that onDestroy uses for the stay-duration event.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aimedicine_confirm_in_time = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        //销毁定制键盘
        if (safeKeyboard != null) {
            // Released before the reference is dropped, so the keyboard's resources go with this
            // screen.
            safeKeyboard.release();
            safeKeyboard = null;
        }
        // Builds one analytics event with entry time, exit time, the page left to and the stay
        // duration.
        long aimedicine_confirm_out_time = System.currentTimeMillis();
        Map<String, Object> properties = new HashMap<>();
        properties.put("aimedicine_confirm_in_time", TimeUtil.getyMdHms(aimedicine_confirm_in_time));
        properties.put("aimedicine_confirm_out_time", TimeUtil.getyMdHms(aimedicine_confirm_out_time));
        List<Activity> activityList = ActivityUtils.getActivityList();
        // Uses the title of the first activity in the list when more than one activity remains,
        // and an empty string otherwise.
        properties.put("aimedicine_confirm_leave_page", activityList.size() > 1 ? SensorsDataAPIs.getTitle(activityList.get(0)) : "");
        // Whole seconds, rounded down and never negative; for example, a stay of 125,400 ms is
        // reported as 125.
        long aimedicine_confirm_duration = Math.max(0, aimedicine_confirm_out_time - aimedicine_confirm_in_time) / 1000;
        properties.put("aimedicine_confirm_duration", aimedicine_confirm_duration);
        SensorsDataAPIs.track("ys_recipe_aimedicine_confirm_time", properties);
        super.onDestroy();
    }

    @Override
    protected String getActTitle() {
        return "识别结果";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_image_conversion_result;
    }

}
