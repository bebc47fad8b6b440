/*
 * Shows the medicines recognised from an offline recipe, lets the user fix, add, remove and
 * re-dose them, and posts the final list back over RxBus. The recognised list arrives in the
 * launch extras and is copied into selectedMedicines, which backs a two-column editing grid. A
 * search box, driven either by the system keyboard or a custom SafeKeyboard, queries medicines by
 * spelling and shows the hits in a horizontal strip. Tapping a hit adds a single placeholder row,
 * or merges the medicines of a classic recipe. Doses typed into row fields are tracked through
 * curDose and curPos until they are committed, and the confirm menu validates every row before
 * posting.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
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

import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.BaseSelectedMedicinesAdapter;
import com.obmevio.bailuyiguan.adapter.SelectedOfflineRecipeMedicinesAdapter;
import com.obmevio.bailuyiguan.bean.Prescription.MedicineBySpellResp;
import com.obmevio.bailuyiguan.bean.Prescription.RespOfGetClassicDetails;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OfflineRecipeDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ClassicRecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.safe.keyboard.SafeKeyboard;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 导入门店处方：展示识别结果，可编辑匹配到的药材
 */
public class ImportOfflineRecipeAct extends BaseActivity {

    /**
     * Summary line filled with the total, matched and unmatched counts from the recognition
     * result.
     */
    @BindView(R.id.tv_conversion_result)
    TextView tvConversionResult;

    /**
     * Editing grid backed by selectedMedicines; its layout manager is also used to locate a row's
     * weight field when a dose is rejected.
     */
    @BindView(R.id.recycler_chosen_herbs)
    RecyclerView rvSelectedMedicines;

    /**
     * Horizontal strip of spelling-search results, shown only while the last search returned at
     * least one hit.
     */
    @BindView(R.id.recycler_choosable_herbs)
    RecyclerView rvSelectableMedicines;

    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @BindView(R.id.fl_herbs_searchbox)
    FrameLayout flSearchBox;

    /**
     * Empty state, made visible when the recognition result holds no medicines.
     */
    @BindView(R.id.ll_no_medicines)
    LinearLayout llNoMedicines;

    @BindView(R.id.tv_re_identify)
    TextView tvReIdentify;

    /**
     * Root view handed to SafeKeyboard when it is built.
     */
    @BindView(R.id.ll_transfer_focus)
    LinearLayout llRootView;
    @BindView(R.id.cl_lack_medicine)
    ConstraintLayout clLackMedicine;
    @BindView(R.id.recycler_lack_relations)
    RecyclerView rvLackRelations;

    /**
     * Search input; depending on the saved preference it is attached to SafeKeyboard or left to
     * the system keyboard.
     */
    @BindView(R.id.et_abbreviation_of_herbs)
    EditText medicineSearchBox;
    /**
     * Keyboard-mode toggle: checked means the custom short-pinyin keyboard, unchecked the system
     * keyboard.
     */
    @BindView(R.id.ctv_input_method_name)
    AppCompatCheckedTextView ctvInputMethodName;
    @BindView(R.id.rl_keyboard_state)
    RelativeLayout rlKeyboardState;
    @BindView(R.id.tv_my_common_medicine)
    TextView tvMyCommonMedicine;
    /**
     * Container into which SafeKeyboard inflates its key layout.
     */
    @BindView(R.id.ll_keyboard_place)
    LinearLayout llKeyboardPlace;
    @BindView(R.id.ctv_keyboard_state)
    AppCompatCheckedTextView ctvKeyboardState;
    @BindView(R.id.rl_input_medicine_area)
    RelativeLayout rlInputMedicineArea;
    @BindView(R.id.ll_lack_relations)
    LinearLayout llLackRelations;
    @BindView(R.id.tv_medicine_name)
    TextView tvMedicineName;
    @BindView(R.id.tv_medicine_desc)
    TextView tvMedicineDesc;

    /**
     * Adapter for the editing grid; it is created in setMedicineListAdapter, so it is null until
     * initDataList has run.
     */
    SelectedOfflineRecipeMedicinesAdapter choosedHerbsAdapter;
    /**
     * Index in selectedMedicines of the row whose dose is being edited; rows can be removed
     * afterwards, so each write checks it against the list size.
     */
    int curPos;

    /**
     * Custom keyboard built in initDataList and released in onDestroy; the other keyboard helpers
     * do nothing while it is null.
     */
    private SafeKeyboard safeKeyboard;

    /**
     * Medicines from the recognition result, copied into selectedMedicines once the adapter
     * exists.
     */
    private List<OfflineRecipeDetailResp.RecipeBean.Medicines2Bean> initMedicines;
    /**
     * Dose text of the row being edited, kept until commitMedicineToList or a removal clears it to
     * null.
     */
    private String curDose;

    private final double tag = 1;

    /**
     * Adapter for the search-result strip; it shares medicineSearchResults, so the list is changed
     * in place and then notified.
     */
    private BaseQuickAdapter<MedicineBySpellResp.ListBean, BaseViewHolder> medicineSearchAdpt;

    /**
     * Set to true by the first search response that comes back; the code here never sets it back
     * to false.
     */
    private boolean isSearch;//是否在搜索
    private int match_method;
    private int pharmacyId;

    @Override
    protected int getLayout() {
        return R.layout.activity_image_conversion_result;
    }

    @Override
    protected String getActTitle() {
        return "导入门店处方";
    }

    @Override
    protected void onDestroy() {
        if (safeKeyboard != null) {
            safeKeyboard.release();
            safeKeyboard = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initialData(Intent intent) {
        // Without extras, nothing is read and recipeType keeps its field default of 2; with
        // extras, a missing "recipeType" reads as 0 instead.
        if (mExtras != null) {
            OfflineRecipeDetailResp resp = (OfflineRecipeDetailResp) mExtras.getSerializable("offlineRecipeDetailResp");
            OfflineRecipeDetailResp.RecipeBean recipe = resp.getRecipe();
            tvConversionResult.setText(String.format("共识别%s味药材，已匹配%s味，未匹配%s味", recipe.getTotal_num(), recipe.getMatch_num(), recipe.getUnmatch_num()));
            initMedicines = recipe.getMedicines2();
            // An empty result shows the empty state and returns early, so the confirm menu, search
            // listener and keyboards are never set up.
            if (initMedicines == null || initMedicines.size() == 0) {
                llNoMedicines.setVisibility(View.VISIBLE);
                tvReIdentify.setOnClickListener(view -> {
                    // Posts the "clearRawRecipeText" event so that a subscriber can reset its raw
                    // text, then closes this screen.
                    RxBus.get().post(new BaseResponse("clearRawRecipeText"));
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                return;
            }
            recipeType = mExtras.getInt("recipeType", 0);
            pharmacyId = mExtras.getInt("pharmacyId", 0);
            match_method = mExtras.getInt("match_method", 0);
        }
        UiUtils.addTitlebarMenu(mActivity, "确认使用", titlebarMenuItem -> {
            // The confirm action first refuses any row still flagged as lacking (is_lack == 1); a
            // non-negative index from ConvertUtils.contains is taken to mean such a row exists.
            KeyboardUtils.hideSoftInput(mActivity);
            int indexLackMedicine = ConvertUtils.contains(selectedMedicines, null, (OfflineRecipeDetailResp.RecipeBean.Medicines2Bean item, Object data) -> {
                if (item.getIs_lack() == 1) {
                    return true;
                }
                return false;
            });
            if (indexLackMedicine >= 0) {
                UiUtils.showToast("请先完善药材");
                return;
            }
            // checkFailed shows its own toast, so nothing is posted and the screen stays open on
            // failure.
            if (checkFailed()) return;
            // 带上调用方传入的来源, 订阅方按 getSource() 过滤
            BaseResponse result = new BaseResponse("selectedOfflineRecipeMedicines", selectedMedicines);
            // Tags the result with the caller's "source_from" extra, defaulting to 0.
            result.setSource(getIntent().getIntExtra("source_from", 0));
            RxBus.get().post(result);
            finish();
        });
        // Must run before the list is filled below, because it builds the SafeKeyboard and then
        // choosedHerbsAdapter, which is handed that keyboard and notified at the end of this
        // method.
        initDataList();
        TextContentListener.addChangeListener(medicineSearchBox, (s, text) -> {
            // Clearing the search text hides the suggestions without issuing a request.
            if (TextUtils.isEmpty(text)) {
                UiUtils.setVisibility(rvSelectableMedicines, View.GONE);
                UiUtils.setVisibility(tvMyCommonMedicine, View.GONE);
                return;
            }
            // Asks for medicines matching the typed spelling for the current recipeType; the
            // classic recipes in the response are appended as group entries (third constructor
            // argument true), and clicking one of these triggers a merge instead of a single add.
            Req.get(mActivity, RecipePresenter.class).getMedicineBySpell(UserConfig.getUserSessionId(), text, String.valueOf(recipeType), resp -> {
                List<MedicineBySpellResp.ListBean> list = resp.getList();
                for (MedicineBySpellResp.ListBean listBean : resp.getClassRecipe()) {
                    list.add(new MedicineBySpellResp.ListBean(listBean.getId(), listBean.getName(), true));
                }
                UiUtils.setVisibility(rvSelectableMedicines, list.size() > 0 ? View.VISIBLE : View.GONE);
                UiUtils.setVisibility(tvMyCommonMedicine, View.GONE);
                // Replaces the previous hits in place, because the search adapter holds this same
                // list.
                medicineSearchResults.clear();
                medicineSearchResults.addAll(list);
                medicineSearchAdpt.notifyDataSetChanged();
                isSearch = true;
                // Scrolls the results back to the first hit and keeps the last selected row in
                // view.
                if (medicineSearchResults.size() > 0) searchResultLm.scrollToPosition(0);
                if (selectedMedicines.size() > 0 && rvSelectedMedicines != null)
                    rvSelectedMedicines.scrollToPosition(selectedMedicines.size() - 1);
            });
        });

        UiUtils.batchSetClickEvent(this, tvCommit, ctvInputMethodName, rlKeyboardState);
        selectedLm = new LinearLayoutManager(mActivity);
        if (initMedicines != null) {
            // The recognised medicines become the working list, and all rows are set to item type
            // 1, the same type that addFormalMedicineToList restores after editing.
            selectedMedicines.addAll(initMedicines);
        }
        for (OfflineRecipeDetailResp.RecipeBean.Medicines2Bean bean : selectedMedicines) bean.setItemType(1);
        choosedHerbsAdapter.notifyDataSetChanged();
        // 缓存的键盘切换状态
        this.ctvInputMethodName.setChecked(UserConfig.isSimplePinyin());
        boolean isChecked = this.ctvInputMethodName.isChecked();
        ctvInputMethodName.setText(isChecked ? "简拼键盘" : "系统键盘");
        if (isChecked)
            customKeyboard(false);
        else
            systemKeyboard(false);

        medicineSearchBox.requestFocus();
    }

    /**
     * Validates rows in list order, stopping at the first failure. For each row the dose is
     * checked and normalised, then the row's medicine_id is counted across the whole list: the
     * counter starts at -1, reaches 0 on the row itself and 1 on any second match. For example,
     * with ids [5, 7, 5] the first row already fails as a duplicate. Returns true when a problem
     * was found and a toast shown.
     */
    private boolean checkFailed() {
        for (int i = 0; i < selectedMedicines.size(); i++) {
            OfflineRecipeDetailResp.RecipeBean.Medicines2Bean bean = selectedMedicines.get(i);
            boolean result = medicinesDoseCheck(bean);
            if (!result) return true;
            bean.setItemType(1);
            int position = -1;
            for (OfflineRecipeDetailResp.RecipeBean.Medicines2Bean item : selectedMedicines) {
                if (bean.getMedicine_id() == item.getMedicine_id()) {
                    position ++;
                    if (position > 0) {
                        UiUtils.showToast(String.format("%s为重复药材，请修改", bean.getMedicine_name()));
                        return true;
                    }

                }
            }
        }
        return false;
    }

    private void initDataList() {
        // SafeKeyboard inflates its keys into llKeyboardPlace; it has to exist before
        // setMedicineListAdapter, which passes it to the grid adapter.
        safeKeyboard = new SafeKeyboard(getApplicationContext(), llKeyboardPlace,
                R.layout.layout_keyboard_containor,
                R.id.safeKeyboardLetter,
                llRootView,
                null);
        safeKeyboard.setOnKeyboardActionListener(key -> {
            // One key code commits the pending dose, and another hides both the custom and the
            // system keyboard.
            if (key == 100861)
                commitMedicineToList();
            else if (key == 20210323) {
                safeKeyboard.keyboardPreHide();
                KeyboardUtils.hideSoftInput(mActivity);
            }
        });

        //=== 常用剂量数据绑定 ===
        RecyclerView rvUsualWeight = safeKeyboard.getKeyContainer().findViewById(R.id.rv_usual_weight);
        rvUsualWeight.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        // Quick-pick dose chips. A tap stores the value as curDose, writes it into the edited row
        // if curPos is still in range, then commits, so a single tap both sets and confirms the
        // dose.
        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_usual_weight,
                Arrays.asList("3", "6", "9", "10", "12", "15", "20", "30")) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ((TextView) helper.itemView).setText(item);
                helper.itemView.setOnClickListener(v -> {
                    curDose = item;
                    if (curPos < selectedMedicines.size())
                        selectedMedicines.get(curPos).setMedicine_dose(item);
                    commitMedicineToList();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        rvUsualWeight.setAdapter(adapter);

        LinearLayout llUsualWeight = safeKeyboard.getKeyContainer().findViewById(R.id.ll_usual_weight);
        // 常用剂量只在类型为3的键盘下显示
        safeKeyboard.setKeyboardListener(keyboardType -> llUsualWeight.setVisibility(keyboardType == 3 ? View.VISIBLE : View.GONE));
        medicineSearchBox.setOnFocusChangeListener((v, hasFocus) -> {
            // When focus returns to the search box while a non-empty dose other than "0" is
            // pending, that dose is committed first.
            if (hasFocus && !TextUtils.isEmpty(curDose) && !"0".equals(curDose))
                commitMedicineToList();
        });
        // The grid adapter has to be built here, after safeKeyboard and before any list update
        // notifies it.
        setMedicineListAdapter();
        medicineSearchAdpt = new BaseQuickAdapter<MedicineBySpellResp.ListBean, BaseViewHolder>(R.layout.item_selectable_medicine, medicineSearchResults) {
            @Override
            protected void convert(BaseViewHolder helper, MedicineBySpellResp.ListBean item) {
                helper.<TextView>getView(R.id.tv_medicine_name).setText(item.getName());
                helper.<TextView>getView(R.id.tv_medicine_desc).setVisibility(View.GONE);
                helper.getView(R.id.ll_item_selectable_medicine).setOnClickListener(v -> {
                    // Group entries come from the classic-recipe part of the search response.
                    // Their medicines are fetched and only those whose id is not already selected
                    // are appended, with dose, name, id, unit "g" and item type 1. The search text
                    // is then cleared.
                    if (item.isGroup()) {
                        Req.get(mActivity, ClassicRecipePresenter.class).getClassicDetails(mActivity, UserConfig.getUserSessionId(), String.valueOf(item.getId()), String.valueOf(recipeType), resp -> {
                            List<RespOfGetClassicDetails.RecipeBean.MedicineBean> medicines = resp.getRecipe().getMedicine();
                            if (medicines != null && medicines.size() > 0) {
                                List<Integer> existIds = new ArrayList<>();
                                for (OfflineRecipeDetailResp.RecipeBean.Medicines2Bean medicine : selectedMedicines) {
                                    existIds.add(medicine.getMedicine_id());
                                }
                                List<OfflineRecipeDetailResp.RecipeBean.Medicines2Bean> incrementalMedicines = new ArrayList<>();
                                for (int i = 0; i < medicines.size(); i++) {
                                    RespOfGetClassicDetails.RecipeBean.MedicineBean medicineBean = medicines.get(i);
                                    if (!existIds.contains(medicineBean.getMedicine_id())) {
                                        OfflineRecipeDetailResp.RecipeBean.Medicines2Bean bean = new OfflineRecipeDetailResp.RecipeBean.Medicines2Bean();
                                        bean.setMedicine_dose(String.valueOf(medicineBean.getMedicine_dose()));
                                        bean.setMedicine_name(medicineBean.getMedicine_name());
                                        bean.setMedicine_id(medicineBean.getMedicine_id());
                                        bean.setUnit("g");
                                        bean.setItemType(1);
                                        incrementalMedicines.add(bean);
                                    }
                                }
                                selectedMedicines.addAll(incrementalMedicines);
                                choosedHerbsAdapter.notifyDataSetChanged();
                                medicineSearchBox.setText("");
                            } else {
                                ToastUtil.showToast("该经典方中尚无药材可供导入");
                            }
                        });
                    } else {
                        addMedicineWithChecking(item);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        // 绑定adapter
        searchResultLm = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        rvSelectableMedicines.setLayoutManager(searchResultLm);
        rvSelectableMedicines.setAdapter(medicineSearchAdpt);

    }


    /**
     * Refuses an id that is already in the list, matching on medicine_id, and otherwise adds a
     * placeholder row.
     */
    private void addMedicineWithChecking(MedicineBySpellResp.ListBean item) {
        for (OfflineRecipeDetailResp.RecipeBean.Medicines2Bean existItem : selectedMedicines) {
            if (existItem.getMedicine_id() == item.getId()) {
                ToastUtil.showToast(item.getName() + "已添加,无需重复添加");
                return;
            }
        }
        addEditMedicineToList(item);  // 新药材加入列表
    }

    private void addEditMedicineToList(MedicineBySpellResp.ListBean item) {
        // In system-keyboard mode the soft input is hidden once a medicine is picked; the custom
        // keyboard is left alone.
        if (!ctvInputMethodName.isChecked())
            KeyboardUtils.hideSoftInput(mActivity);

        // The new row has a name, id and unit "g" but no dose; item type 0 sets it apart from the
        // type 1 rows until a commit resets them.
        OfflineRecipeDetailResp.RecipeBean.Medicines2Bean placeholder = new OfflineRecipeDetailResp.RecipeBean.Medicines2Bean();
        placeholder.setMedicine_name(item.getName());
        placeholder.setMedicine_id(item.getId());
        placeholder.setUnit("g");
        placeholder.setItemType(0);
        selectedMedicines.add(placeholder);

        choosedHerbsAdapter.notifyDataSetChanged();
        // Hides the suggestions and scrolls to the new last row so that it is visible.
        UiUtils.setVisibility(rvSelectableMedicines, View.GONE);
        UiUtils.setVisibility(tvMyCommonMedicine, View.GONE);
        if (selectedMedicines.size() > 0 && rvSelectedMedicines != null)
            rvSelectedMedicines.scrollToPosition(selectedMedicines.size() - 1);
    }

    private LinearLayoutManager selectedLm;
    private final List<OfflineRecipeDetailResp.RecipeBean.Medicines2Bean> selectedMedicines = new ArrayList<>();

    private void setMedicineListAdapter() {
        // Two-column grid with drag support attached through ItemTouchHelper.
        rvSelectedMedicines.setLayoutManager(new GridLayoutManager(mActivity, 2));
        choosedHerbsAdapter = new SelectedOfflineRecipeMedicinesAdapter(R.layout.item_ai_herbs_editing_double_column, selectedMedicines, recipeType);
        choosedHerbsAdapter.setSafeKeyboard(safeKeyboard);
        // 让拖动布置在选定的药材上
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(choosedHerbsAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rvSelectedMedicines);

        choosedHerbsAdapter.setOnItemClickListener(new BaseSelectedMedicinesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A click reported from an ImageButton removes the row: the pending dose and
                // search text are cleared and every row is reset to type 1 before the removal.
                if (view instanceof ImageButton) {
                    curDose = null;
                    medicineSearchBox.setText("");
                    for (OfflineRecipeDetailResp.RecipeBean.Medicines2Bean medicine : selectedMedicines) {
                        medicine.setItemType(1);
                    }
                    selectedMedicines.remove(position);
                    choosedHerbsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onMedicineNameClick(View view, int position) {
                OfflineRecipeDetailResp.RecipeBean.Medicines2Bean selectedItem = selectedMedicines.get(position);
                List<OfflineRecipeDetailResp.RecipeBean.Medicines2Bean.RelationMedicinesBean> relation_medicines = selectedItem.getRelation_medicines();
                // Only a lacking row with at least one related medicine opens the dialog for
                // choosing a preparation method.
                if (selectedItem.getIs_lack() == 1 && relation_medicines.size() > 0) {
                    AppSimpleDialogBuilder dialog = new AppSimpleDialogBuilder();
                    dialog.setThemeResId(R.style.CustomScaleDialog).setContentViewId(R.layout.layout_medicine_manufacture_method).setOutsideClickable(true).customEvent((dialog1, contentView) -> {
                        RecyclerView recyclerView = UiUtils.getView(RecyclerView.class, contentView, R.id.rv_medicine_manufacture_method);
                        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                        BaseQuickAdapter<OfflineRecipeDetailResp.RecipeBean.Medicines2Bean.RelationMedicinesBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<OfflineRecipeDetailResp.RecipeBean.Medicines2Bean.RelationMedicinesBean, BaseViewHolder>(R.layout.item_medicine_manufacture_method, relation_medicines) {
                            @Override
                            protected void convert(BaseViewHolder helper, OfflineRecipeDetailResp.RecipeBean.Medicines2Bean.RelationMedicinesBean item) {
                                helper.itemView.setBackground(UiUtils.getDrawable(item.isSelected() ? R.drawable.shape_checked_medicine_manufacture_method : R.drawable.bg_shape_f8f8f8_radius_dp8));
                                TextView textView = (TextView) helper.itemView;
                                textView.setText(item.getMedicine_name());
                                helper.itemView.setOnClickListener(v -> {
                                    // Single choice: every option is cleared and then the tapped
                                    // one is marked; the flag lives on the relation beans, so it
                                    // is still set if the dialog is reopened.
                                    for (OfflineRecipeDetailResp.RecipeBean.Medicines2Bean.RelationMedicinesBean recipeBean : getData()) {
                                        recipeBean.setSelected(false);
                                    }
                                    item.setSelected(true);
                                    notifyDataSetChanged();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            }
                        };
                        recyclerView.setAdapter(baseQuickAdapter);
                        View tvReplaceMedicine = contentView.findViewById(R.id.tv_replace_medicine);
                        tvReplaceMedicine.setOnClickListener(v -> {
                            // Takes the first option marked as selected; with none selected a
                            // toast asks for a choice.
                            int index = ConvertUtils.contains(relation_medicines, null, (OfflineRecipeDetailResp.RecipeBean.Medicines2Bean.RelationMedicinesBean reMedicine, Object data) -> {
                                if (reMedicine.isSelected()) {
                                    return true;
                                }
                                return false;
                            });
                            if (index >= 0) {
                                OfflineRecipeDetailResp.RecipeBean.Medicines2Bean.RelationMedicinesBean relationMedicinesBean = relation_medicines.get(index);
                                // Copies the chosen id and name into the row and clears is_lack,
                                // so the confirm check no longer blocks on this row.
                                selectedItem.setMedicine_id(relationMedicinesBean.getMedicine_id());
                                selectedItem.setMedicine_name(relationMedicinesBean.getMedicine_name());
                                selectedItem.setIs_lack(0);
                                choosedHerbsAdapter.notifyDataSetChanged();
                                dialog1.dismiss();
                            } else
                                UiUtils.showToast("请先选择药材制法");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }).show(getSupportFragmentManager(), getClass().getSimpleName());
                }

            }

            @Override
            public void onLackMedicineClick(View v, int pos) {

            }

            @Override
            public void onPlaceHolderClick() {

            }
        });

        choosedHerbsAdapter.setWeightListener(new BaseSelectedMedicinesAdapter.WeightListener() {
            @Override
            public void onWeightGetFocus(String itemDose, int position) {
                curDose = itemDose;
                curPos = position;
                UiUtils.setVisibility(rvSelectableMedicines, View.GONE);
                UiUtils.setVisibility(tvMyCommonMedicine, View.GONE);
            }

            @Override
            public void onWeightChanged(String text, int position) {

            }

            @Override
            public void onWeightChanging(String itemDose, int position) {
                curDose = itemDose;
                curPos = position;
                if (curPos < selectedMedicines.size())
                    selectedMedicines.get(curPos).setMedicine_dose(itemDose);
            }
        });
        rvSelectedMedicines.setAdapter(choosedHerbsAdapter);
    }

    /**
     * Recipe type sent with searches and classic-recipe requests; 2 applies only when there were
     * no extras.
     */
    int recipeType = 2;

    /**
     * Hides the system input and routes the search box through SafeKeyboard, showing it only when
     * asked.
     */
    private void customKeyboard(boolean isShowKeyboard) {
        if (safeKeyboard != null) {
            KeyboardUtils.hideSoftInput(mActivity);
            safeKeyboard.putEditText(medicineSearchBox);
            if (isShowKeyboard)
                safeKeyboard.keyboardPreShow(medicineSearchBox);
        }
    }

    /**
     * Detaches the search box from SafeKeyboard; the system input is opened after a 300 ms delay.
     */
    private void systemKeyboard(boolean isShowKeyboard) {
        if (safeKeyboard != null) {
            safeKeyboard.removeEditText(medicineSearchBox);
            if (isShowKeyboard)
                UiUtils.postTaskDelay(() -> KeyboardUtils.showSoftInput(mActivity), 300);
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ctv_input_method_name:
                // Switching is refused while the adapter's number keyboard is open, so that a
                // half-typed dose is not lost.
                if (choosedHerbsAdapter.isNumberKeyboardShown) {
                    UiUtils.showToast("请完成剂量修改后，再切换键盘");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // 切换键盘类型
                for (OfflineRecipeDetailResp.RecipeBean.Medicines2Bean medicine : selectedMedicines) {
                    medicine.setItemType(1);
                }
                choosedHerbsAdapter.notifyDataSetChanged();
                // Flips the toggle, reads the resulting state back, saves it as the preference,
                // then relabels the toggle and shows the matching keyboard.
                boolean isNewChecked = !this.ctvInputMethodName.isChecked();
                ctvInputMethodName.setChecked(isNewChecked);
                isNewChecked = ctvInputMethodName.isChecked();
                UserConfig.setSimplePinyin(isNewChecked);
                // 切换键盘
                this.ctvInputMethodName.setText(isNewChecked ? "简拼键盘" : "系统键盘");
                if (isNewChecked)
                    customKeyboard(true);
                else
                    systemKeyboard(true);
                break;
            case R.id.rl_keyboard_state:
                // Hides both the custom and the system keyboard.
                if (safeKeyboard != null) safeKeyboard.keyboardPreHide();
                KeyboardUtils.hideSoftInput(mActivity);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns false and shows a toast for a rejected dose, and otherwise rewrites the dose in a
     * normalised form. Empty text or "." is rejected. A fraction is rejected unless the unit is
     * "g", so "2.5" passes for grams only, while "3." passes because 3.0 equals its integer part.
     * The trailing dot is then stripped and leading zeros removed: "3." becomes "3" and "007"
     * becomes "7". "0" becomes an empty string, which fails to parse, counts as 0, and is
     * rejected.
     */
    private boolean medicinesDoseCheck(OfflineRecipeDetailResp.RecipeBean.Medicines2Bean bean) {
        String medicine_dose = bean.getMedicine_dose();
        if (TextUtils.isEmpty(medicine_dose) || ".".equals(medicine_dose)) {
            UiUtils.showToast(String.format("%s剂量不能为空", bean.getMedicine_name()));
            return false;
        }
        double doubleValue = Double.parseDouble(medicine_dose);

        if (medicine_dose.contains(".") && doubleValue != (int) doubleValue && !bean.getUnit().equals("g")) {
            UiUtils.showToast(String.format("%s剂量只能为整数", bean.getMedicine_name()));
            return false;
        }

        if (medicine_dose.endsWith("."))
            medicine_dose = medicine_dose.substring(0, medicine_dose.length() - 1);
        medicine_dose = noZero(medicine_dose);
        bean.setMedicine_dose(medicine_dose);
        double changeWeight;
        try {
            changeWeight = Double.parseDouble(medicine_dose);
        } catch (NumberFormatException nfe) {
            changeWeight = 0;
        }
        if (changeWeight <= 0) {
            ToastUtil.showToast(String.format("%s剂量必须大于0", bean.getMedicine_name()));
            // Moves focus to the weight field of the first row with the same medicine_id, if that
            // row's view is currently laid out.
            for (int i = 0; i < selectedMedicines.size(); i++) {
                OfflineRecipeDetailResp.RecipeBean.Medicines2Bean item = selectedMedicines.get(i);
                if (bean.getMedicine_id() != item.getMedicine_id()) continue;
                View viewByPosition = rvSelectedMedicines.getLayoutManager().findViewByPosition(i);
                if (viewByPosition != null) {
                    EditText etEditingHerbsWeight = viewByPosition.findViewById(R.id.et_editing_herbs_weight);
                    etEditingHerbsWeight.requestFocus();
                }
                break;
            }
            return false;
        }
        return true;
    }

    /**
     * Recursively drops leading zeros, but only from integers: "007" becomes "07" and then "7",
     * while "0.5" is left unchanged.
     */
    private String noZero(String weight) {
        //去掉没有小数点时开头的字符0
        if (weight.startsWith("0") && !weight.contains(".")) {
            return noZero(weight.substring(1));
        }
        return weight;
    }

    /**
     * 提交当前剂量并结束药材编辑
     */
    private void commitMedicineToList() {
        // With no pending dose, the editing state is simply closed.
        if (TextUtils.isEmpty(curDose)) {
            addFormalMedicineToList();
            return;
        }
        // A trailing dot is dropped before parsing, so "12." is stored as "12"; "." becomes empty
        // and is then treated as weight 0.
        if (curDose.endsWith(".")) {
            curDose = curDose.substring(0, curDose.length() - 1);
        }
        if (curPos < selectedMedicines.size())
            selectedMedicines.get(curPos).setMedicine_dose(curDose);
        double weight = TextUtils.isEmpty(curDose) ? 0 : Double.parseDouble(curDose);
        System.out.println("intChangeWeight = " + weight);
        // Only a positive weight closes the editing state; zero keeps curDose and shows a toast.
        if (weight > 0) {
            try {
                addFormalMedicineToList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 不允许录入0克重量
            if (isSearch && ConvertUtils.getString(medicineSearchBox).isEmpty())
                medicineSearchBox.setText("");
            ToastUtil.showToast("重量必须大于0");
        }
    }

    /**
     * Resets every row to type 1, clears curDose and the search text, and in system-keyboard mode
     * reopens the soft input after 300 ms.
     */
    private void addFormalMedicineToList() {
        for (OfflineRecipeDetailResp.RecipeBean.Medicines2Bean medicine : selectedMedicines) {
            medicine.setItemType(1);
        }
        choosedHerbsAdapter.notifyDataSetChanged();
        curDose = null;
        medicineSearchBox.setText("");
        if (!ctvInputMethodName.isChecked())
            UiUtils.postTaskDelay(() -> KeyboardUtils.showSoftInput(mActivity), 300);
    }

    /**
     * Layout manager of the search strip, kept so a new response can scroll back to the first hit.
     */
    private LinearLayoutManager searchResultLm;
    private final List<MedicineBySpellResp.ListBean> medicineSearchResults = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // Back first closes the custom keyboard when SafeKeyboard reports that it still needs
        // handling, and only otherwise leaves the screen.
        if (safeKeyboard != null && safeKeyboard.stillNeedOptManually(false)) {
            safeKeyboard.hideKeyboard();
        } else
            super.onBackPressed();
    }

}
