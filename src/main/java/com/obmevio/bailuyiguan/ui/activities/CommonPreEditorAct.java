/*
 * Lets the user build or edit the herb list of a prescription and hands the result back to the
 * calling screen. Typing in the search box, with either the SafeKeyboard letter panel or the
 * system keyboard, fetches matching single herbs and classic recipes. With an empty box it shows
 * the user's common herbs instead. Tapping a result appends a herb, or appends a classic recipe's
 * herbs after a server lookup. mHerbsBeanList is the shared list that every path mutates before
 * calling notifyDataSetChanged and refreshHerbsDataNow. The weight listener records curDose and
 * curPos for saveHerbsToPre, and tagCache keeps the running proportional multiplier. Finishing
 * normalizes and validates weights, then stores the list in DataHolder.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.BaseSelectedMedicinesAdapter;
import com.obmevio.bailuyiguan.adapter.ChooseableHerbsAdapter;
import com.obmevio.bailuyiguan.adapter.SelectedCommonMedicinesAdapter;
import com.obmevio.bailuyiguan.bean.HerbsBean;
import com.obmevio.bailuyiguan.bean.Prescription.MedicineBySpellResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeDecoctionResp;
import com.obmevio.bailuyiguan.bean.Prescription.RespOfGetClassicDetails;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_p.ClassicRecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.CommonRecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.util.NewDecimalDigitsInputFilter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.ui.view.IosBottomPopup;
import com.obmevio.bailuyiguan.utils.AppLogger;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.DataHolder;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.safe.keyboard.SafeKeyboard;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import rx_activity_result2.Result;

/**
 * 添加处方内部的药材
 */
public class CommonPreEditorAct extends BaseActivity implements TextWatcher {
    /**
     * Request code for the common-recipe import screen; onActivityResult only acts on this code.
     */
    private static final int CHOOSE_USUAL_PRESCRIPTION = 1958;
    private static final String TAG = "添加药材-this";
    /**
     * The chosen herbs, in display order. The same list instance is given to every
     * SelectedCommonMedicinesAdapter built by setMedicineListAdapter, so it is only cleared and
     * refilled, never replaced.
     */
    private final List<HerbsBean> mHerbsBeanList = new ArrayList<>();  // 已勾选药材
    /**
     * Backing list of ChooseableHerbsAdapter. It holds either the common herbs from
     * updateCommonMedicines or the latest search results, with classic recipes flagged as groups
     * after the single herbs.
     */
    private final List<MedicineBySpellResp.ListBean> selectableMedicines = new ArrayList<>();   // 可选药材
    /**
     * Overwritten in initialData from the "recipeType" extra. Types 7 and 10 force a single column
     * and hide AI review. Types 1, 6 and 11 show the add tips, and types 1, 2, 6 and 11 allow
     * choosing a processing method.
     */
    private int intRecipeType = 2;
    private int mTurnType;
    private String patientId;
    private RelativeLayout rlRightContainer;

    /**
     * True when the caller starts from an empty list; when false, the existing herbs are read from
     * the "medicineListData" extra.
     */
    private boolean newAddition;
    private SafeKeyboard safeKeyboard;

    // 查询所有药材
    private ChooseableHerbsAdapter chooseableHerbsAdapter;

    /**
     * Filled only by importRecipe from a common-recipe result and passed back unchanged in
     * saveMyPrescription's result intent; null if nothing was imported.
     */
    private String takeTime;
    private String takeMethod;
    private String notes;

    // 已添加药材
    private SelectedCommonMedicinesAdapter chosenHerbsAdapter;
    private LinearLayoutManager choosedLayoutManager;
    /**
     * Sum of all parsed herb weights, recomputed by refreshHerbsDataNow; the proportional-adjust
     * dialog derives the base weight from it.
     */
    private double totalWeight;
    /**
     * Dose text of the row being edited, set by the weight listener. saveHerbsToPre treats null as
     * "nothing entered" and resets it to null after a successful write.
     */
    private String curDose;
    /**
     * Index in mHerbsBeanList of the row that curDose belongs to; the delete handler shifts it
     * down when a row above it is removed.
     */
    private int curPos;
    /**
     * tagCache is the multiplier already applied to every weight, and 1 means the original
     * weights. tag is the multiplier being typed in the dialog. Importing or clearing the list
     * resets tagCache to 1.
     */
    private double tag = 1, tagCache = 1;
    private MedicineBySpellResp.ListBean listBean;
    /**
     * Created once in onResume and kept, so onPause removes the same instance that was added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    @BindView(R.id.et_abbreviation_of_herbs)
    EditText medicineSearchBox;    // 搜索框(简拼、拼音、汉字)
    @BindView(R.id.ctv_input_method_name)
    AppCompatCheckedTextView ctvInputMethodName;    // 简拼、系统键盘按钮
    @BindView(R.id.fl_herbs_searchbox)
    FrameLayout flSearchBox;    // 输入框布局
    @BindView(R.id.ll_transfer_focus)
    LinearLayout llRootView;    // 根布局
    @BindView(R.id.tv_my_common_medicine)
    LinearLayout tvMyCommonMedicine;  //常用处方
    @BindView(R.id.recycler_choosable_herbs)
    RecyclerView recyclerChoosableAllHerbs;   // 全部药材「标签」集合
    @BindView(R.id.tv_adjust_proportionally)
    TextView tvAdjustProportionally;  //等比调整
    @BindView(R.id.tv_number_of_herbs)
    TextView herbsNumber; // 药材味数显示
    @BindView(R.id.recycler_chosen_herbs)
    RecyclerView rvChosenHerbs;   // 勾选药材展示区
    @BindView(R.id.view_keyboard_line)
    View viewKeyboardLine;
    @BindView(R.id.ctv_keyboard_state)
    AppCompatCheckedTextView ctvKeyboardState; // 键盘面板指示器
    @BindView(R.id.ll_keyboard_place)
    LinearLayout llKeyboardPlace;
    @BindView(R.id.rl_add_medicine_tips)
    RelativeLayout rlAddMedicineTips;   // 添加药材提示
    @BindView(R.id.tv_medicine_list_columns)
    TextView tvMedicineListColumns;   // 药材列表展示列数
    @BindView(R.id.tv_auto_verify_recipe)
    TextView tvVerifyRecipe;   // AI审方
    @BindView(R.id.view_auto_verify_recipe_line)
    View viewVerifyRecipeLine;  // AI审方竖线
    private RecipeDecoctionResp mRecipeDecoctionResp;

    @Override
    protected String getActTitle() {
        return "";
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_common_pre_editor;
    }

    /**
     * Wires everything in a fixed order. The chosen-herb adapter must be built by
     * setMedicineListAdapter before the first notifyDataSetChanged and before any keyboard
     * callback reads isNumberKeyboardShown. The keyboard mode is applied after the adapters exist,
     * and the two RxBus subscriptions are registered last.
     */
    @Override
    public void initialData(Intent intent) {

        // 添加"完成"按钮
        UiUtils.addTitlebarMenuButton(mActivity,"完成", v -> saveMyPrescription());

        // 搜索框输入变化监听
        medicineSearchBox.addTextChangedListener(this);
        // 勾选药材的线性布局
        choosedLayoutManager = new LinearLayoutManager(mActivity);
        // This layout manager is replaced almost at once by setMedicineListAdapter, which picks
        // linear or two-column layout.
        rvChosenHerbs.setLayoutManager(choosedLayoutManager);

        // 获取传递数据
        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 and getBoolean returns false when the extra is absent, so a missing
        // "newAddition" loads existing herbs from the intent.
        newAddition = bundle.getBoolean("newAddition");
        intRecipeType = bundle.getInt("recipeType");
        mTurnType = bundle.getInt("turnType", 0);
        patientId = bundle.getString("patientId", "");

        // 添加药材提示
        rlAddMedicineTips.setVisibility(intRecipeType >= 0 && (intRecipeType == 1 || intRecipeType == 6 || intRecipeType == 11) ? View.VISIBLE : View.GONE);

        // 键盘初始化
        safeKeyboard = new SafeKeyboard(getApplicationContext(), llKeyboardPlace, R.layout.layout_keyboard_containor, R.id.safeKeyboardLetter, llRootView, null);

        // 键盘动作集
        safeKeyboard.setOnKeyboardActionListener(primaryCode -> {
            // The SafeKeyboard reports custom key codes. 100861 commits the dose being typed, the
            // same as the OK button, and 20210323 hides both the custom panel and the system
            // keyboard.
            switch (primaryCode) {
                case 100861:
                    saveHerbsToPre();
                    break;
                case 20210323:
                    safeKeyboard.keyboardPreHide();
                    KeyboardUtils.hideSoftInput(mActivity);
                    break;
                default:
                    break;
            }
        });

        // When the custom keyboard opens for a dose field, the search box and its divider hide to
        // leave room, and they come back when it closes. In search mode they always stay visible
        // and focus returns to the search box.
        safeKeyboard.setKeyboardShowListener(shown -> {
            if (chosenHerbsAdapter.isNumberKeyboardShown) {  // 数字键盘显示时隐藏搜索框
                viewKeyboardLine.setVisibility(shown ? View.GONE : View.VISIBLE);
                flSearchBox.setVisibility(shown ? View.GONE : View.VISIBLE);
            } else {  // 恢复搜索框并重新获取焦点
                viewKeyboardLine.setVisibility(View.VISIBLE);
                flSearchBox.setVisibility(View.VISIBLE);
                medicineSearchBox.requestFocus();
            }
        });

        // 隐藏键盘上方的常用重量区域
        safeKeyboard.getKeyContainer().findViewById(R.id.ll_usual_weight).setVisibility(View.GONE);

        // Types 7 and 10 ignore the stored column preference and always start single-column; the
        // others read "双排" or "单排" from UserConfig.
        tvMedicineListColumns.setVisibility(intRecipeType == 7 || intRecipeType == 10 ? View.GONE : View.VISIBLE);   // 部分处方类型隐藏药材单、双排切换按钮
        boolean isTwoColumn;
        if (intRecipeType == 7 || intRecipeType == 10) {
            isTwoColumn = false;
        } else {
            isTwoColumn = "双排".equals(UserConfig.getMedicineListColumn());
        }
        setMedicineListAdapter(isTwoColumn);

        // The serializable list from the caller is copied into the existing list instance rather
        // than replacing it, so the adapter built just above sees the data.
        if (!newAddition) {   // 载入已有药材
            mHerbsBeanList.clear();
            mHerbsBeanList.addAll( (List<HerbsBean>) getIntent().getSerializableExtra("medicineListData"));
        }
        chosenHerbsAdapter.notifyDataSetChanged();
        // Sets the herb count label and totalWeight for the loaded list; for a new addition the
        // count is 0.
        refreshHerbsDataNow();

        //可选择药材的list
        recyclerChoosableAllHerbs.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        chooseableHerbsAdapter = new ChooseableHerbsAdapter(selectableMedicines);
        chooseableHerbsAdapter.setOnItemClickLitener((view, position) -> {
            // Kept in a field so the async classic-recipe callback below reads the item that was
            // tapped.
            listBean = selectableMedicines.get(position);
            if (listBean.isGroup()) {
                int recipeId = listBean.getId();   // 经典方
                // Group items are classic recipes; an id of 0 means no details are fetched and
                // only the search text is cleared.
                if (recipeId != 0)
                    Req.get(mActivity, ClassicRecipePresenter.class).getClassicDetails(mActivity, UserConfig.getUserSessionId(), String.valueOf(recipeId), String.valueOf(intRecipeType), response -> {
                        RespOfGetClassicDetails respOfGetClassicDetails = response;
                        List<RespOfGetClassicDetails.RecipeBean.MedicineBean> medicine = respOfGetClassicDetails.getRecipe().getMedicine();
                        if (medicine != null && medicine.size() > 0) {
                            // Ids present before the import are collected so herbs already chosen
                            // keep their current weight and are not added twice.
                            List<Integer> herbsIdList = new ArrayList<>();
                            for (HerbsBean bean : mHerbsBeanList) {
                                herbsIdList.add(bean.getHerbsId());
                            }

                            List<HerbsBean> additional = new ArrayList<>();
                            for (RespOfGetClassicDetails.RecipeBean.MedicineBean medicineBean : respOfGetClassicDetails.getRecipe().getMedicine()) {
                                int id = medicineBean.getMedicine_id();
                                if (herbsIdList.contains(id)) {
                                    continue;
                                }

                                HerbsBean classRecipeHerbsBean = new HerbsBean();
                                classRecipeHerbsBean.setHerbsId(id);
                                classRecipeHerbsBean.setHerbsName(medicineBean.getMedicine_name());
                                // Each imported herb takes its dose and processing method from the
                                // recipe and gets item type 1, unlike a single tapped herb, which
                                // starts at weight "0" with type 0.
                                classRecipeHerbsBean.setHerbsWeight(String.valueOf(medicineBean.getMedicine_dose()));
                                classRecipeHerbsBean.setHerbsDecoction(medicineBean.getMedicine_method());
                                classRecipeHerbsBean.setItemType(1);
                                additional.add(classRecipeHerbsBean);
                            }
                            mHerbsBeanList.addAll(additional);
                            chosenHerbsAdapter.notifyDataSetChanged();
                            refreshHerbsDataNow();
                        } else {
                            ToastUtil.showToast("该经典方中尚无药材可供导入");
                        }
                    });
            } else {   // 单味药

                // 防重复添加
                for (HerbsBean bean : mHerbsBeanList) {
                    if (bean.getHerbsId() == listBean.getId()) {
                        ToastUtil.showToast(listBean.getName() + "已添加,无需重复添加");
                        return;
                    }
                }
                HerbsBean mbean = new HerbsBean();
                mbean.setHerbsName(listBean.getName());
                mbean.setHerbsId(listBean.getId());
                mbean.setHerbsWeight("0");
                // 可理解为主体显示key值
                mbean.setItemType(0);
                mHerbsBeanList.add(mbean);
                chosenHerbsAdapter.notifyDataSetChanged();
                // 添加完药材后隐藏推荐药材标签选择区
                recyclerChoosableAllHerbs.setVisibility(View.GONE);
                // 定位到新添加的药材位置
                rvChosenHerbs.scrollToPosition(mHerbsBeanList.size() - 1);
            }
            // Clearing the text triggers afterTextChanged with an empty value, which reloads the
            // common herbs list.
            medicineSearchBox.setText("");
        });
        recyclerChoosableAllHerbs.setAdapter(chooseableHerbsAdapter);

        // 输入模式切换按钮赋值
        ctvInputMethodName.setChecked(UserConfig.isSimplePinyin());
        // The stored preference decides the initial mode. Passing false attaches the right
        // keyboard to the search box without popping it up on launch.
        boolean isChecked = ctvInputMethodName.isChecked();
        ctvInputMethodName.setText(isChecked ? "简拼键盘" : "系统键盘");
        if (isChecked) {  // 简拼模式
            customKeyboard(false);  // 自定义键盘
        } else {  // 拼音模式
            systemKeyboard(false);  // 系统键盘
        }

        medicineSearchBox.requestFocus();
        updateCommonMedicines();

        // 接收导入的处方
        addSubscription(RxBus.get().toFlowable(Result.class).subscribe(result -> importRecipe(result.data(), null)));

        // 导入AI审方选出的药材
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(baseResponse -> {
            // Only BaseResponse events with status "selectedAIMedicines" are handled; their
            // payload is cast to a list of AI-selected units and appended without replacing the
            // current herbs.
            if (baseResponse.getStatus().equals("selectedAIMedicines")) {
                List<MedicineSelectedUnit> aiRecipe = (List<MedicineSelectedUnit>) baseResponse.getMessage_obj();
                importRecipe(new Intent(), aiRecipe);
            }
        }));
    }

    /**
     * Binds the search box to the SafeKeyboard letter panel and hides the system keyboard first so
     * both are never open; showKeyboard true also opens the panel at once.
     */
    private void customKeyboard(boolean showKeyboard) {  // 自定义键盘
        if (safeKeyboard != null) {
            KeyboardUtils.hideSoftInput(mActivity);
            safeKeyboard.putEditText(medicineSearchBox);
            if (showKeyboard) {
                safeKeyboard.keyboardPreShow(medicineSearchBox);    // 自定义键盘
            }
        }
    }

    /**
     * Detaches the search box from SafeKeyboard so the system IME handles it; the soft input is
     * opened after 300 ms when showKeyboard is true.
     */
    private void systemKeyboard(boolean showKeyboard) {    // 系统键盘
        if (safeKeyboard != null) {
            safeKeyboard.removeEditText(medicineSearchBox);     // 系统键盘

            if (showKeyboard) {
                // 延迟弹出系统软键盘
                UiUtils.postTaskDelay(() -> KeyboardUtils.showSoftInput(mActivity), 300);
            }
        }
    }

    @Override
    @OnClick({R.id.iv_close_tips, R.id.tv_ok, R.id.rl_keyboard_state, R.id.ctv_input_method_name,
            R.id.tv_import_common, R.id.tv_adjust_proportionally, R.id.tv_medicine_list_columns, R.id.tv_clear_all_medicine})
    public void onClick(View view) {
        // Click targets bound by ButterKnife; each case is independent and ends with break.
        switch (view.getId()) {
            case R.id.iv_close_tips:
                rlAddMedicineTips.setVisibility(View.GONE);
                break;
            case R.id.tv_ok:
                saveHerbsToPre();
                break;
            case R.id.rl_keyboard_state: // "键盘上方"的三角形按钮
                if (safeKeyboard != null) {
                    safeKeyboard.keyboardPreHide();
                }
                KeyboardUtils.hideSoftInput(mActivity);
                break;
            case R.id.ctv_input_method_name:  // "简拼模式"与"拼音模式"切换按钮
                // Switching modes is refused while a dose is being typed on the number keyboard,
                // so a half-entered weight is not left bound to the wrong keyboard.
                if (chosenHerbsAdapter.isNumberKeyboardShown) {
                    UiUtils.showToast("请完成剂量修改后，再切换键盘");
                    break;
                } else {
                    // Before switching, every row gets item type 1 and the adapter redraws, the
                    // same reset done after a dose is committed.
                    for (HerbsBean herbsBean : mHerbsBeanList) {
                        herbsBean.setItemType(1);  // isShow
                    }
                    chosenHerbsAdapter.notifyDataSetChanged();
                }
                // Flips the checked state, persists it as the simple-pinyin preference, and opens
                // the newly chosen keyboard straight away.
                boolean isChecked2 = ctvInputMethodName.isChecked();
                ctvInputMethodName.setChecked(!isChecked2);
                isChecked2 = ctvInputMethodName.isChecked();
                UserConfig.setSimplePinyin(isChecked2);
                ctvInputMethodName.setText(isChecked2 ? "简拼键盘" : "系统键盘");
                if (isChecked2) {  // 简拼模式
                    customKeyboard(true);
                } else {  // 拼音模式
                    systemKeyboard(true);
                }
                break;
            case R.id.tv_import_common:
                // The chosen common recipe comes back through onActivityResult with
                // CHOOSE_USUAL_PRESCRIPTION; recipe type and patient id let that screen filter its
                // data.
                Intent intent = new Intent(mActivity, CreateCommonRecipeImportSwitcher.class);
                intent.putExtra("recipeType", intRecipeType);   // 用于「常用处方」数据分发
                intent.putExtra("patientId", patientId);
                startActivityForResult(intent,CHOOSE_USUAL_PRESCRIPTION);
                break;
            case R.id.tv_adjust_proportionally:
                // Scaling needs at least one herb; otherwise only a toast is shown.
                if (mHerbsBeanList.size() > 0) {
                    new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog)
                            .setContentViewId(R.layout.content_adjust_proportionally)
                            .setRelativeWidthDistance(false)
                            .setBottomWindow(false)
                            .setOutsideClickable(true)
                            .customEvent((dialogFragment, view1) -> {
                                EditText etMagnification = view1.findViewById(R.id.et_target_multiples); //倍数
                                TextView tvCurrentWeight = view1.findViewById(R.id.tv_current_weight);  //当前总重量
                                TextView tvTargetWeight = view1.findViewById(R.id.tv_target_weight); //目标总重量
                                // The multiplier field is limited to 4 characters and filtered by
                                // NewDecimalDigitsInputFilter with argument 1.
                                etMagnification.setFilters(new InputFilter[]{new NewDecimalDigitsInputFilter(etMagnification, 1), new InputFilter.LengthFilter(4)});

                                // The dialog opens on the multiplier already applied, so reopening
                                // after doubling shows 2.0.
                                etMagnification.setText(String.valueOf(tagCache));

                                // Base weight is the total at multiplier 1. For example, a total
                                // of 60 g after doubling gives 60 / 2 = 30 g shown as current
                                // weight.
                                double baseTag = totalWeight / tagCache;
                                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                                tvCurrentWeight.setText(String.format("%sg", decimalFormat.format(baseTag)));
                                tvTargetWeight.setText(String.format("%s", totalWeight));
                                // Resetting tag means that cancelling or dismissing the dialog
                                // leaves no pending multiplier from an earlier edit.
                                tag = tagCache;
                                view1.findViewById(R.id.tv_confirm).setOnClickListener(v -> {   //保存倍数
                                    String multiples = ConvertUtils.getString(etMagnification, true);
                                    // Accepted range is 0.1 to 99.9; an empty field parses to a
                                    // value below 0.1 through the change listener and is rejected.
                                    if (ConvertUtils.getDouble(multiples) < 0.1) {
                                        UiUtils.showToast("最小倍数为0.1");
                                    } else if (ConvertUtils.getDouble(multiples) > 99.9) {
                                        UiUtils.showToast("最大倍数为99.9");
                                    } else {
                                        double result;
                                        for (HerbsBean herbsBean : mHerbsBeanList) {
                                            // Each weight is first brought back to base and then
                                            // scaled by the new multiplier. Example: 10 g at
                                            // tagCache 2 with tag 3 gives 10 / 2 * 3 = 15. Whole
                                            // results are stored without decimals ("15"), others
                                            // with one decimal ("7.5").
                                            result = ConvertUtils.getDouble(herbsBean.getHerbsWeight()) / tagCache * tag;
                                            if (result == (int) result) {
                                                herbsBean.setHerbsWeight(String.valueOf((int) result));
                                            } else {
                                                herbsBean.setHerbsWeight(new DecimalFormat("0.0").format(result));
                                            }
                                        }
                                        // Recording the applied multiplier is what lets the next
                                        // adjustment divide it back out.
                                        tagCache = tag;
                                        chosenHerbsAdapter.notifyDataSetChanged();
                                        refreshHerbsDataNow();
                                        dialogFragment.dismiss();
                                    }
                                });
                                view1.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialogFragment.dismiss());

                                TextContentListener.addChangeListener(etMagnification, (editText, editable) -> {
                                    String multiples = ConvertUtils.getString(etMagnification, true);
                                    // Every edit updates tag live and previews the target total as
                                    // base times tag. With base 30 g and input 1.5 the preview
                                    // reads "45g", and an empty field shows 0.0.
                                    tag = multiples.isEmpty() ? 0 : ConvertUtils.getDouble(multiples);
                                    etMagnification.setTag(String.valueOf(this.tag));
                                    tvTargetWeight.setText(String.format("%sg", multiples.isEmpty() ? 0.0 : decimalFormat.format(baseTag * this.tag)));
                                });
                            })
                            .show(getSupportFragmentManager(), getClass().getSimpleName());
                } else {
                    UiUtils.showToast("请先添加药材");
                }
                break;
            case R.id.tv_medicine_list_columns: //药材列表列数切换
                KeyboardUtils.hideSoftInput(mActivity);
                // Both choices rebuild the adapter through setMedicineListAdapter, which also
                // saves the choice for types other than 7 and 10.
                new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.content_medicine_list_column_switch)
                        .setRelativeWidthDistance(false)
                        .setOutsideClickable(true)
                        .addUiClickListener((clickedViewId, fg) -> {
                            switch (clickedViewId) {
                                case R.id.tv_one_column:
                                    setMedicineListAdapter(false);
                                    break;
                                case R.id.tv_double_column:
                                    setMedicineListAdapter(true);
                                    break;
                            }
                        }, R.id.tv_one_column, R.id.tv_double_column)
                        .show(getSupportFragmentManager(), getClass().getSimpleName());
                break;
            case R.id.tv_clear_all_medicine:
                // The confirm dialog cannot be dismissed by tapping outside; only 清空 or 取消 closes
                // it.
                if (mHerbsBeanList != null && chosenHerbsAdapter != null) {
                    AlertDialog.Builder clearAllDialogBuilder = new AlertDialog.Builder(mActivity);
                    clearAllDialogBuilder.setMessage("是否清空已添加的药材？")
                            .setTitle("操作提示");
                    clearAllDialogBuilder.setCancelable(false);
                    clearAllDialogBuilder.setPositiveButton("清空", (dialog, id) -> {
                        mHerbsBeanList.clear();
                        chosenHerbsAdapter.notifyDataSetChanged();
                        refreshHerbsDataNow();
                        medicineSearchBox.setText("");
                        // With no herbs left, the applied multiplier no longer means anything, so
                        // later adjustments start from 1 again.
                        tagCache = 1;
                        SensorsDataAutoTrackHelper.trackDialog(dialog, id); //layersx auto track
                    });
                    clearAllDialogBuilder.setNegativeButton("取消", (dialog, id) -> {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, id); //layersx auto track
                    });
                    clearAllDialogBuilder.show();
                }
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 给activity界面的layout树形结构的顶层布局注册全局事件监听
        if (globalLayoutListener == null) {
            globalLayoutListener = mGlobalLayoutListener();
        }
        // Registered in onResume and removed in onPause, so the keyboard arrow only updates while
        // the activity is in the foreground.
        llRootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 给activity界面的layout树形结构的顶层布局取消注册监听
        llRootView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
    }

    // 监听键盘状态按钮
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener() {
        // Compares the decor view's visible frame with the root height to tell whether something
        // covers the bottom. For example, a 2340 px root with visible bottom 1500 gives 840 > 0,
        // so the indicator is checked and shows the down arrow.
        return () -> {
            Rect r = new Rect();
            // 获取当前界面可视部分
            mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // 获取屏幕的高度
            int screenHeight = mActivity.getWindow().getDecorView().getRootView().getHeight();
            // 此处就是用来获取键盘的高度的,根据输入法键盘的高度预算出键盘是弹出还是收起
            int keyboardHeight = screenHeight - r.bottom;
            ctvKeyboardState.setChecked(keyboardHeight > 0);
            ctvKeyboardState.setBackground(CommonUtil.getDrawable(ctvKeyboardState.isChecked() ? R.drawable.icon_arrow_down : R.drawable.icon_arrow_up));
        };
    }

    /**
     * 完成录入
     */
    private void saveMyPrescription() {
        // Weights are normalized and validated only when there are herbs; an empty list skips the
        // checks and is returned as is.
        if (mHerbsBeanList.size() > 0) {
            List<String> herbsWeightCache = new ArrayList<>();
            // Each weight is stripped of leading zeros and written back to its row, so the
            // validator checks exactly what will be returned. For example, "012" becomes "12".
            for (ListIterator<HerbsBean> it = mHerbsBeanList.listIterator(); it.hasNext(); ) {
                HerbsBean bean = it.next();
                String s = noZero(bean.getHerbsWeight());
                herbsWeightCache.add(s);
                bean.setHerbsWeight(s);
            }

            // On a failed check the activity stays open; checkHerbsLegality has already shown a
            // toast and possibly focused the faulty field.
            if (!checkHerbsLegality(herbsWeightCache)) {
                return;
            }
            mHerbsBeanList.get(mHerbsBeanList.size() - 1).setItemType(1);
        }

        // The list goes back through DataHolder under "commonAddMedicineList" rather than in the
        // result intent, which carries only take time, take method and notes.
        DataHolder.getInstance().setData("commonAddMedicineList", mHerbsBeanList);

        setResult(RESULT_OK, new Intent()
                .putExtra("takeTime", takeTime)
                .putExtra("takeMethod", takeMethod)
                .putExtra("notes", notes));
        finish();
    }

    /**
     * Recursively drops leading '0' characters, so "007" becomes "7" and "0" becomes the empty
     * string. A null input is returned unchanged.
     */
    private String noZero(String s) {
        return s != null && s.startsWith("0") ? noZero(s.substring(1)) : s;
    }

    /**
     * 药材剂量合法性校验
     *
     * @param weights 剂量
     * @return true 剂量符合标准
     */
    private boolean checkHerbsLegality(List<String> weights) {
        // The weights list is built in the same order as mHerbsBeanList, so index x names the
        // matching herb in each message. The first failing herb stops the loop.
        for (int x = 0; x < weights.size(); x++) {
            String weight = weights.get(x);
            if (weight == null) {
                ToastUtil.showToast(mHerbsBeanList.get(x).getHerbsName() + "缺少重量");
                return false;
            }
            if (TextUtils.isEmpty(weight)) {
                ToastUtil.showToast("请输入正确的" + mHerbsBeanList.get(x).getHerbsName() + "重量");
                return false;
            }
            // Zero, negative or otherwise non-positive parsed values fail here; the row's weight
            // field gets focus only if its view is currently laid out, since findViewByPosition
            // returns null for off-screen rows.
            if (!(ConvertUtils.getDouble(weight) > 0)) {
                ToastUtil.showToast("请输入正确的" + mHerbsBeanList.get(x).getHerbsName() + "重量");
                View viewByPosition = rvChosenHerbs.getLayoutManager().findViewByPosition(x);
                if (viewByPosition != null) {
                    EditText et = viewByPosition.findViewById(R.id.et_editing_herbs_weight);
                    et.requestFocus();
                }

                return false;
            }
        }

        // 存在重量为"0"的药材时校验不通过
        return !weights.contains("0");
    }

    /**
     * Commits the dose currently being typed, from the OK button or keyboard code 100861. The
     * distinct messages separate "no dose yet" (null or empty) from "dose not greater than 0".
     */
    private void saveHerbsToPre() {

        AppLogger.d(TAG, "saveHerbsToPre: " + "curDose=" + curDose + ",curPos=" + curPos);
        if (curDose == null) {
            ToastUtil.showToast("请输入剂量");
        } else if (!TextUtils.isEmpty(curDose)) {
            if (ConvertUtils.getDouble(curDose) > 0) {
                // Clearing the search text also resets the suggestion strip to common herbs via
                // afterTextChanged.
                medicineSearchBox.setText("");
                // curPos comes from the weight listener. Removing a row above it moves it up.
                mHerbsBeanList.get(curPos).setHerbsWeight(curDose);
                // All rows are set to item type 1 after a commit, the same reset done before a
                // keyboard switch and after a delete.
                for (int x = 0; x < mHerbsBeanList.size(); x++) {
                    mHerbsBeanList.get(x).setItemType(1);  //isShow
                }

                chosenHerbsAdapter.notifyDataSetChanged();
                // Cleared so that pressing OK again without a new entry asks for a dose instead of
                // rewriting the same row.
                curDose = null;
                refreshHerbsDataNow();
            } else {
                ToastUtil.showToast("重量必须大于0");
            }
        } else {
            ToastUtil.showToast("请输入剂量");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 视图控件变化不做任何操作
    }

    /**
     * 输入框监听回调
     *
     * @param s editable
     */
    @Override
    public void afterTextChanged(Editable s) {
        // An empty box restores the common herbs. Any other text starts a spell search filtered by
        // recipe type, so each keystroke issues a request.
        if (TextUtils.isEmpty(s)) {
            updateCommonMedicines();
        } else {
            Req.get(mActivity, RecipePresenter.class).getMedicineBySpell(UserConfig.getUserSessionId(), s.toString(), String.valueOf(intRecipeType), resp -> {
                // Search results replace the list: single herbs first, then classic recipes marked
                // as groups, which the click handler expands through a details request.
                selectableMedicines.clear();
                selectableMedicines.addAll(resp.getList());    // 单味药搜索结果集合
                List<MedicineBySpellResp.ListBean> classRecipes = resp.getClassRecipe();    // 经典方
                if (classRecipes.size() > 0) {
                    for (MedicineBySpellResp.ListBean bean1 : classRecipes) {
                        bean1.setGroup(true);
                        selectableMedicines.add(bean1);
                    }
                }
                chooseableHerbsAdapter.notifyDataSetChanged();
                // The suggestion strip is hidden when nothing matched, and the "common" header is
                // hidden for search results.
                recyclerChoosableAllHerbs.setVisibility(selectableMedicines.size() > 0 ? View.VISIBLE : View.GONE);
                UiUtils.setVisibility(tvMyCommonMedicine, View.GONE);  //hide usual recipe
            });
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 视图控件变化不做任何操作
    }

    /**
     * 获取常用药材
     */
    private void updateCommonMedicines() {
        // Fills the suggestion strip with the user's common herbs for this recipe type; the strip
        // and its header are both hidden when the list is empty.
        Req.get(mActivity, CommonRecipePresenter.class).getCommonMedicines(mActivity, UserConfig.getUserSessionId(), String.valueOf(intRecipeType), medicines -> {
            List<MedicineBySpellResp.ListBean> allMedicines = medicines.getMedicines();
            UiUtils.setVisibility(recyclerChoosableAllHerbs, allMedicines.size() > 0 ? View.VISIBLE : View.GONE);
            UiUtils.setVisibility(tvMyCommonMedicine, allMedicines.size() > 0 ? View.VISIBLE : View.GONE);
            selectableMedicines.clear();
            selectableMedicines.addAll(allMedicines);
            chooseableHerbsAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 设置药材展示列表
     */
    private void setMedicineListAdapter(boolean isTwoColumn) {
        // Each call builds a new adapter over the same mHerbsBeanList and attaches all listeners
        // again, so nothing registered on an earlier adapter carries over after a column switch.
        tvMedicineListColumns.setText(isTwoColumn ? "双排" : "单排");
        // The choice is persisted, except for recipe types 7 and 10, which always show a single
        // column.
        if (intRecipeType != 7 && intRecipeType != 10) {
            UserConfig.setMedicineListColumn(isTwoColumn ? "双排" : "单排");
        }
        if (isTwoColumn) {
            rvChosenHerbs.setLayoutManager(new GridLayoutManager(mActivity, 2));   // 双排布局
        } else {
            rvChosenHerbs.setLayoutManager(new LinearLayoutManager(mActivity));
        }

        // Every handler in this class uses the chosenHerbsAdapter field, so after a rebuild they
        // address this new instance.
        chosenHerbsAdapter = new SelectedCommonMedicinesAdapter(R.layout.item_common_recipe_herbs_editing, mHerbsBeanList, intRecipeType);
        if (intRecipeType == 7 || intRecipeType == 10) { //部分处方类型不支持 AI 识别
            viewVerifyRecipeLine.setVisibility(View.GONE);
            tvVerifyRecipe.setVisibility(View.GONE);
        } else {
            viewVerifyRecipeLine.setVisibility(View.VISIBLE);
            tvVerifyRecipe.setVisibility(View.VISIBLE);
            // AI review opens IdentifyRecipeAct with pharmacy id 0 and match method 0; its
            // selections return through the RxBus "selectedAIMedicines" event handled in
            // initialData.
            tvVerifyRecipe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("recipeType", intRecipeType);   //处方类型
                    bundle.putInt("pharmacyId", 0);     //药房ID
                    bundle.putInt("match_method", 0);
                    startNewAct(IdentifyRecipeAct.class, bundle);

                    //神策数据埋点：点击「AI审方」次数
                    SensorsDataAPIs.track("ys_recipe_aimedicine_amout", new HashMap<>());
                }
            });
        }
        chosenHerbsAdapter.setSafeKeyboard(safeKeyboard);
        chosenHerbsAdapter.setRecipeType(intRecipeType);
        rvChosenHerbs.setAdapter(chosenHerbsAdapter);
        chosenHerbsAdapter.setOnItemClickListener(new BaseSelectedMedicinesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the delete button in a row is an ImageButton, so other item clicks are
                // ignored here.
                if (view instanceof ImageButton) {  // 点击差号
                    medicineSearchBox.setText("");
                    for (HerbsBean herbsBean : mHerbsBeanList) {
                        herbsBean.setItemType(1);  //isShow
                    }
                    mHerbsBeanList.remove(position);
                    // Removing the row being edited drops its pending dose; removing a row above
                    // it shifts the index. For example, curPos 3 with row 1 removed becomes 2.
                    if (position == curPos) {
                        curDose = null;
                    } else if (position < curPos) {
                        curPos--;
                    }
                    refreshHerbsDataNow();
                    chosenHerbsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onMedicineNameClick(View view, int position) {
                // Processing methods can only be picked for recipe types 1, 2, 6 and 11; the
                // chooser opens once the method list arrives.
                if (intRecipeType == 1 || intRecipeType == 2 || intRecipeType == 6 || intRecipeType == 11) {
                    Req.get(mActivity, RecipePresenter.class).getRecipeDecoction(UserConfig.getUserSessionId(), resp -> showRecipeDecoctionChooser(resp.getDecoctionList(), position));
                }
            }

            @Override
            public void onLackMedicineClick(View view, int position) {

            }

            @Override
            public void onPlaceHolderClick() {
            }
        });
        chosenHerbsAdapter.setWeightListener(new BaseSelectedMedicinesAdapter.WeightListener() {
            @Override
            public void onWeightChanging(String curDoseTmp, int position) {
                // Negative adapter positions are ignored so a stale callback cannot index the
                // list.
                if (position < 0)
                    return;

                curDose = curDoseTmp;
                curPos = position;
                // The typed value is written into the row immediately, so totals and saving see it
                // even if OK is never pressed.
                if (curPos < mHerbsBeanList.size()) {
                    mHerbsBeanList.get(curPos).setHerbsWeight(curDoseTmp);
                }
            }

            @Override
            public void onWeightChanged(String curDoseTmp, int position) {

            }

            @Override
            public void onWeightGetFocus(String curDoseTmp, int position) {
                if (position < 0)
                    return;

                // Focusing a dose field makes it the target of saveHerbsToPre. After 300 ms the
                // search box is hidden if the custom keyboard has opened.
                curDose = curDoseTmp;
                curPos = position;
                refreshHerbsDataNow();
                UiUtils.postTaskDelay(() -> {
                    if (safeKeyboard.isShow()) {
                        viewKeyboardLine.setVisibility(View.GONE);
                        flSearchBox.setVisibility(View.GONE);
                    }
                }, 300);
            }
        });
    }

    /**
     * 显示处理方法提示框
     */
    private void showRecipeDecoctionChooser(List<String> decoctionList, int position) {
        // Runs from an async response, so it does nothing once the activity is finishing or
        // destroyed.
        if (!this.isFinishing() && !this.isDestroyed()) {
            KeyboardUtils.hideSoftInput(mActivity); //隐藏键盘
            IosBottomPopup iosBottomPopup = new IosBottomPopup(mActivity);

            RecyclerView mRecyclerView = new RecyclerView(mActivity);
            // Methods appear in a three-column grid inside a bottom popup with a 取消 button.
            mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
            mRecyclerView.addItemDecoration(new GridItemDecoration.Builder(mActivity)
                    .setHorizontalSpan(R.dimen.dp_1)
                    .setVerticalSpan(R.dimen.dp_1)
                    .setColorResource(R.color.divider_medicine_decotion)
                    .setShowLastLine(false)
                    .build());
            mRecyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_medicine_decotion, decoctionList) {
                @Override
                protected void convert(BaseViewHolder helper, String methodTmp) {
                    helper.setText(R.id.tv_dec, methodTmp);
                    helper.itemView.setOnClickListener(v -> {
                        iosBottomPopup.dismiss();
                        HerbsBean herbsBean = mHerbsBeanList.get(position);
                        // Every entry except the last sets the method directly, with "无" stored as
                        // an empty string. The last entry opens a dialog for a custom method.
                        if (helper.getLayoutPosition() < getData().size() - 1) {
                            herbsBean.setHerbsDecoction(methodTmp.equals("无") ? "" : methodTmp);
                            herbsBean.setItemType(1);  //isShow
                            chosenHerbsAdapter.notifyDataSetChanged();
                        } else { // 添加自定义药材处理方法
                            new AppSimpleDialogBuilder()
                                    .setThemeResId(R.style.CustomScaleDialog)
                                    .setContentViewId(R.layout.layout_other_medicine_method)
                                    .setShowKeyboard(true)
                                    .setOutsideClickable(true)
                                    .customEvent(dialog -> {
                                        EditText et = dialog.findViewById(R.id.et_other_medicine_method);
                                        et.requestFocus();

                                        CheckBox editing = dialog.findViewById(R.id.cb_save_as_usual_medicine_method);
                                        View save = dialog.findViewById(R.id.view_save_as_usual_medicine_method);
                                        // The wider save view toggles the checkbox so the whole
                                        // row acts as the tap target.
                                        save.setOnClickListener(v1 -> {
                                            editing.setChecked(!editing.isChecked());
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v1); //layersx auto track
                                        });

                                        UserPresenter userPresenter = new UserPresenter();
                                        dialog.findViewById(R.id.tv_other_medicine_method_confirm).setOnClickListener(v1 -> {
                                            // Empty text is refused and the dialog stays open.
                                            if (ConvertUtils.getString(et).isEmpty()) {
                                                UiUtils.showToast("请填写药材处理方法");
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v1); //layersx auto track
                                                return;
                                            }

                                            if (editing.isChecked()) {//加入常用处理方法
                                                // When "save as usual" is checked, the method is
                                                // also sent to the server. On success it is inserted
                                                // just before the last entry, which stays the
                                                // custom-entry item, and the chooser grid redraws.
                                                userPresenter.addDoctorMedicineMethod(UserConfig.getUserSessionId(), ConvertUtils.getString(et), response -> {
                                                    UiUtils.showToast(response.getMessage());
                                                    updateMethod(herbsBean, et);
                                                    decoctionList.add(decoctionList.size() - 1, ConvertUtils.getString(et));
                                                    notifyDataSetChanged();                                                });
                                            }
                                            // The row gets the typed method immediately, whether
                                            // or not the server save was requested or succeeds.
                                            updateMethod(herbsBean, et);
                                            dialog.dismiss();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v1); //layersx auto track
                                        });

                                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialogInterface) {
                                                // The presenter made for this dialog is detached
                                                // when the dialog closes, whichever button closed
                                                // it.
                                                userPresenter.detachView();
                                            }
                                        });
                                    })
                                    .setDismissButton(R.id.tv_other_medicine_method_cancel)
                                    .show(getSupportFragmentManager(), getClass().getSimpleName());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v); //layersx auto track
                    });
                }

                // Writes the typed method into the row, resets its item type to 1 and redraws the
                // chosen list.
                private void updateMethod(HerbsBean herbsBean, EditText et) {
                    herbsBean.setHerbsDecoction(ConvertUtils.getString(et));
                    herbsBean.setItemType(1);
                    chosenHerbsAdapter.notifyDataSetChanged();
                }
            });
            iosBottomPopup.showPopupWindow(mRecyclerView, "取消");
        }
    }

    /**
     * 重新更新 药材值清单
     */
    private void refreshHerbsDataNow() {
        // Recomputes totalWeight from every row's parsed weight and shows the herb count in red.
        // For example, three herbs read "共3味药材".
        int herbCount = mHerbsBeanList.size();
        totalWeight = 0;
        ConvertUtils.list(mHerbsBeanList, mHerbsBean -> {
            totalWeight += ConvertUtils.getDouble(mHerbsBean.getHerbsWeight());
            return false;
        });
        herbsNumber.setText(Html.fromHtml(String.format("共<font color=\"#D65F4C\">%s味</font>药材", herbCount)));
    }

    @Override
    public void appTitleReturnEvent() {
        // The title-bar back action saves and returns the list, like the 完成 button.
        saveMyPrescription();
    }

    @Override
    public void onBackPressed() {
        //防止返回键清空当前输入框内容
        if (safeKeyboard.stillNeedOptManually(false)) {
            safeKeyboard.hideKeyboard();
            return;
        } else {
            saveMyPrescription();
            return;
        }
    }

    @Override
    protected void onDestroy() {
        // The keyboard is released before super.onDestroy and the field is nulled; the keyboard
        // helpers check for null before using it.
        if (safeKeyboard != null) {
            safeKeyboard.release();
            safeKeyboard = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result with data is imported; cancelling the import screen leaves the
        // list unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case CHOOSE_USUAL_PRESCRIPTION:  //导入常用处方
                    importRecipe(data, null);
                    break;
            }
        }
    }

    private void importRecipe(Intent dataTmp, List<MedicineSelectedUnit> aiRecipe) {
        // An Intent built with new Intent() has no extras, so the AI path leaves takeTime,
        // takeMethod and notes as they were.
        Bundle bundle = dataTmp.getExtras();
        if (bundle != null) {
            takeTime = bundle.getString("takeTime");
            takeMethod = bundle.getString("takeMethod");
            notes = bundle.getString("notes");
        }

        // A common-recipe import replaces the whole list and resets the multiplier. A null
        // processing method becomes an empty string, and a repeated herb id keeps only its first
        // occurrence.
        if (aiRecipe == null) {  // 为常用处方页面数据传递
            List<HerbsBean> selectedHerbsList = (List<HerbsBean>) dataTmp.getSerializableExtra("mHerbsBeanList");
            mHerbsBeanList.clear();
            tagCache = 1;
            for (HerbsBean bean : selectedHerbsList) {
                String method = bean.getHerbsDecoction();
                if (null == method) {
                    method = "";
                }
                bean.setHerbsDecoction(method);
                int index = ConvertUtils.contains(mHerbsBeanList, bean, (b1, b2) -> b1.getHerbsId() == b2.getHerbsId());
                if (index < 0) {  // 筛选无重复药材
                    mHerbsBeanList.add(bean);
                }
            }
        } else {  // AI审方
            // AI units whose medicine id is already in the list are skipped. The rest become rows
            // with item type 1 and the dose from getDoseRegardlessOfStd, appended after the
            // existing herbs.
            List<HerbsBean> aiHerbs = ConvertUtils.convertList(aiRecipe,    // 将 ai 开出的处方，去除其中重复的药材
                    index -> {
                        boolean isNoExists;
                        int exist = ConvertUtils.contains(mHerbsBeanList, aiRecipe.get(index), (bean, unit) -> bean.getHerbsId() == unit.getMedicine_id());
                        isNoExists = exist < 0;
                        return isNoExists;
                    },
                    mu -> new HerbsBean(mu.getMedicine_name(), mu.getDoseRegardlessOfStd(), 1, mu.getMedicine_id(), mu.getMedicine_method())
            );
            mHerbsBeanList.addAll(aiHerbs);
        }

        // Both import paths end here so the list redraws and the count and total weight match the
        // new contents.
        chosenHerbsAdapter.notifyDataSetChanged();
        refreshHerbsDataNow();
    }


}
