/*
 * An Android screen where a doctor builds the herb list of a prescription for one chosen pharmacy
 * and returns it to the calling screen. Text typed in the search box triggers a server search. An
 * empty box shows the doctor's common medicines and classic recipes instead. Tapping a result adds
 * it to `medicineListData` after duplicate, incompatible-pair and related-medicine checks. Doses
 * are edited inline through the in-page `SafeKeyboard` or the system keyboard, and `curPos` and
 * `curDose` hold the row being edited. Every list change is followed by `notifyDataSetChanged` on
 * `selectedMedicinesAdapter` and `refreshTotalNumsAndPrices`. Saving validates every row, may open
 * warning or bulk-sign dialogs, puts the list JSON into `DataHolder`, puts the other fields in the
 * result intent, and finishes.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.apkfuns.logutils.LogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.BaseSelectedMedicinesAdapter;
import com.obmevio.bailuyiguan.adapter.OverLimitBulkSignAdapter;
import com.obmevio.bailuyiguan.adapter.SelectedMedicinesDoubleColumnAdapter;
import com.obmevio.bailuyiguan.adapter.SelectedMedicinesSingleColumnAdapter;
import com.obmevio.bailuyiguan.bean.AddMedicamentAct.Data;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.MedicineDetailsResp;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AllRelatedMedicinesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineAttrV2;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeMedicineResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RelatedMedicinesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetNConvertEnabled;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SearchMedicineResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.ChnPatentMedDetails;
import com.obmevio.bailuyiguan.mvp.ui.activity.FeedbackMedicineLackAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.MedicineNewStdConvertAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SingleMedicineDetails;
import com.obmevio.bailuyiguan.mvp.util.NewDecimalDigitsInputFilter;
import com.obmevio.bailuyiguan.mvp.util.RecipeConfig;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.MedicineWarningDialog;
import com.obmevio.bailuyiguan.mvp.widget.dialog.PharmacySelectorDialog;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.AgreementRecipeAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.ui.view.IosBottomPopup;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.DataHolder;
import com.obmevio.bailuyiguan.utils.MedicineCheckingUtil;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.flexbox.FlexboxLayout;
import com.jakewharton.rxbinding4.view.RxView;
import com.safe.keyboard.SafeKeyboard;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx_activity_result2.Result;
import rx_activity_result2.RxActivityResult;

/**
 * `onCreate` records the entry time, `initialData` wires the keyboards, adapters, listeners and
 * subscriptions, and `saveMedicines` ends the screen. The back key, the title-bar return and the
 * "完成" (Done) menu all funnel into `saveMedicines`, so no exit path skips validation.
 */
public class AddMedicament extends BaseActivity {

    @BindView(R.id.tv_my_common_medicine)
    LinearLayout tvMyCommonMedicine;
    @BindView(R.id.et_abbreviation_of_herbs)
    EditText medicineSearchBox;
    @BindView(R.id.tv_clear_all_medicine)
    TextView tvClearAllMedicines;
    @BindView(R.id.tv_number_of_herbs)
    TextView totalMedicineNums;
    /**
     * Rebuilt by `setMedicineListAdapter` each time the column layout changes, always over the
     * same `medicineListData` instance. Any code that mutates the list must notify this field, not
     * a stale adapter reference.
     */
    BaseSelectedMedicinesAdapter selectedMedicinesAdapter;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.recycler_choosable_herbs)
    RecyclerView rvSelectableMedicines;
    @BindView(R.id.recycler_chosen_herbs)
    RecyclerView rvSelectedMedicines;
    /**
     * Index in `medicineListData` of the row whose dose is being edited. The weight listener sets
     * it. Readers compare it with the list size before using it, because rows can be deleted after
     * it was set.
     */
    int curPos = 2;
    LinearLayoutManager selectedLm;
    /**
     * Dose text last typed for the row at `curPos`. When it is null or empty,
     * `commitMedicineToList` only settles the list. `addFormalMedicineToList` and
     * `insertPlaceHolderToList` reset it to null.
     */
    String curDose;
    /**
     * Backing list of the selected-medicines adapter, shared by every flow on this screen. Item
     * type -1 marks an insertion placeholder, 0 a unit just added from the search strip, and 1 a
     * settled row. Rows with an empty medicine name are left out of the JSON and the saved result.
     */
    List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    /**
     * In-page keyboard that serves both the search box and the dose fields (the adapter receives
     * it in `setMedicineListAdapter`). It is released and nulled in `onDestroy`.
     */
    private SafeKeyboard safeKeyboard;
    /**
     * Footer with the lack-feedback link. It is created once when search results first become
     * non-empty, and removed and nulled when a search returns nothing, so the search adapter holds
     * at most one such footer.
     */
    private View lackMedicineFeedbackFooterView;
    /**
     * The same `Runnable` instance is removed before each repost in `refreshTotalNumsAndPrices`.
     * The 5 s hide timer of the pharmacy banner therefore restarts instead of stacking.
     */
    private Runnable setPharmacyPromptGoneTask;
    /**
     * True while `medicineSearchResult` holds keyword search results, false while it holds the
     * common-medicine list loaded by `updateCommonMedicines`.
     */
    private boolean isSearch;
    private LinearLayoutManager searchResultLm;
    /**
     * Shared backing list of `medicineSearchAdpt`. It is cleared and refilled in place, never
     * reassigned, so the adapter keeps pointing at live data.
     */
    List<SearchMedicineResp.CommonMedicine> medicineSearchResult = new ArrayList<>();
    private BaseQuickAdapter<SearchMedicineResp.CommonMedicine, BaseViewHolder> medicineSearchAdpt;
    @BindView(R.id.iv_close_tips)
    ImageView ivCloseTips;
    @BindView(R.id.rl_add_medicine_tips)
    RelativeLayout rlAddMedicineTips;
    @BindView(R.id.view_keyboard_line)
    View viewKeyboardLine;
    @BindView(R.id.rl_keyboard_state)
    RelativeLayout rlKeyboardState;
    @BindView(R.id.ll_keyboard_place)
    LinearLayout llKeyboardPlace;
    @BindView(R.id.fl_herbs_searchbox)
    FrameLayout flSearchBox;
    /**
     * Second keyboard that exists only while the over-limit bulk-sign dialog is open. The dialog's
     * dismiss listener releases and nulls it, and `onBackPressed` checks it before the page
     * keyboard.
     */
    private SafeKeyboard safeBulkSignKeyboard;
    @BindView(R.id.ctv_keyboard_state)
    AppCompatCheckedTextView ctvKeyboardState;
    @BindView(R.id.tv_auto_verify_recipe)
    TextView tvVerifyRecipe;
    @BindView(R.id.tv_medicines_weight)
    TextView tvMedicinesWeight;
    @BindView(R.id.tv_page_title)
    TextView tvPageTitle;
    /**
     * Multiple typed in the proportional-adjust dialog. On confirm, every dose is rescaled from
     * the old multiple (`data.tagCache`) to this one, and `data.tagCache` then takes this value.
     */
    private double tag = 1;
    @BindView(R.id.tv_medicine_list_columns)
    TextView tvMedicineListColumns;
    @BindView(R.id.tv_adjust_proportionally)
    TextView tvAdjustProportionally;
    @BindView(R.id.tv_check_detail)
    TextView tvCheckDetail;
    @BindView(R.id.ctv_input_method_name)
    AppCompatCheckedTextView ctvInputMethodName;
    /**
     * Launch parameters read in `initialData`. The screen mutates `pharmacy`, `areaId`, `tagCache`
     * and `dosageForm`, and `saveMedicines` writes these back into the result intent.
     */
    private Data data;
    @BindView(R.id.rl_available_pharmacy_prompt)
    RelativeLayout rlAvailablePharmacyPrompt;
    @BindView(R.id.iv_close_available_pharmacy_prompt)
    ImageView ivCloseAvailablePharmacyPrompt;
    @BindView(R.id.tv_available_pharmacy_prompt)
    TextView tvAvailablePharmacyPrompt;
    @BindView(R.id.tv_available_pharmacy_prompt_text)
    TextView tvAvailablePharmacyPromptText;
    @BindView(R.id.tv_import_common)
    TextView tvImportCommon;
    @BindView(R.id.ll_lack_relations)
    LinearLayout llLackRelations;
    @BindView(R.id.cl_lack_medicine)
    ConstraintLayout clLackMedicine;
    @BindView(R.id.tv_medicine_name)
    TextView tvLackingMedicineName;
    @BindView(R.id.tv_medicine_desc)
    TextView tvLackingMedicineDesc;
    @BindView(R.id.recycler_lack_relations)
    RecyclerView rvLackRelations;
    @BindView(R.id.ll_transfer_focus)
    LinearLayout llRootView;
    @BindView(R.id.tv_one_unit_price)
    TextView tvOneUnitPrice;
    @BindView(R.id.iv_close_medicine_variety_desc)
    TextView ivCloseMedicineVarietyDesc;
    @BindView(R.id.ll_medicine_variety_desc)
    LinearLayout llMedicineVarietyDesc;
    @BindView(R.id.tv_medicine_variety_desc)
    TextView tvMedicineVarietyDesc;
    /**
     * Stays null until `getNConvertEnabled` answers. The adjust dialog hides its new-standard
     * button while it is null, and a return from `MedicineNewStdConvertAct` updates its doctor
     * flag and rate in place.
     */
    private RespOfGetNConvertEnabled convertEnabled;
    /**
     * This field and the three below are filled only by `importRecipe` from the returned bundle.
     * They pass unchanged into the save result, as null when nothing was imported.
     */
    private String takeTime;
    private String takeMethod;
    private String notes;
    private String pharmacyRemark;

    @BindView(R.id.ll_medicne_info)
    LinearLayout llMedicineInfo;
    @BindView(R.id.tv_replace_medicines)
    TextView tvReplaceMedicines;

    /**
     * Static, so it outlives this activity. The banner shows at launch only when this text is
     * non-empty and `UserConfig` reports 0. Closing the banner clears the text and stores 1, so
     * both conditions then hide it.
     */
    public static String medicineVarietyDesc;

    /**
     * Packs `data` under the key "data", which `initialData` reads back through `mExtras`.
     */
    public static Intent createIntent(Context context, Data data) {
        Intent intent = new Intent(context, AddMedicament.class);
        intent.putExtra("data", data);
        return intent;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_medicament;
    }

    @Override
    public void initialData(Intent intent) {
        data = (Data) mExtras.getSerializable("data");
        // Both conditions must hold, so clearing the static text or storing the closed flag is
        // each enough to keep the banner hidden.
        if (!TextUtils.isEmpty(medicineVarietyDesc) && UserConfig.isMedicineVarietyVisible() == 0) {
            UiUtils.setVisibility(llMedicineVarietyDesc, View.VISIBLE);
            tvMedicineVarietyDesc.setText(medicineVarietyDesc);
        }
        // Built once so that `refreshTotalNumsAndPrices` can cancel and repost this exact
        // instance.
        setPharmacyPromptGoneTask = () -> UiUtils.setVisibility(rlAvailablePharmacyPrompt, View.GONE);
        initDataList();

        // `throttleFirst` drops any further title taps for 1.5 s after one is accepted, so a
        // double tap opens the pharmacy selector only once.
        RxView.clicks(tvPageTitle)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> selectPharmacy());
        // The Done menu passes false: if any row lacks stock, `saveMedicines` first opens the
        // replacement dialog, and a lacking row that remains blocks saving. Back navigation passes
        // true and skips both.
        UiUtils.addTitlebarMenuButton(mActivity, "完成", item -> {
            saveMedicines(false);
        });

        // Fires on every text change. An empty box reloads the common list. Any other text starts
        // a keyword search against the current pharmacy, with the page number fixed at 1.
        TextContentListener.addChangeListener(medicineSearchBox, (s, value) -> {
            if (TextUtils.isEmpty(value)) {
                updateCommonMedicines();
            } else {
                Req.get(mActivity, RecipePresenter.class)
                        .searchMedicine(mActivity, UserConfig.getUserSessionId(), String.valueOf(data.recipeType),
                                data.pharmacy.getPharmacy_id(), value, 1, object -> {
                            // Classic recipes are appended to the medicine list as
                            // pseudo-medicines with blank fields, a description of the form "N味药材"
                            // (N herbs) and the CLASSIC marker. The click handler uses that marker
                            // to load the whole recipe instead of adding a single herb.
                            SearchMedicineResp resp = (SearchMedicineResp) object;
                            List<SearchMedicineResp.CommonMedicine> medicine = resp.getMedicine();
                            for (SearchMedicineResp.ClassRecipeBean bean : resp.getClassRecipe()) {
                                medicine.add(new SearchMedicineResp.CommonMedicine(
                                        bean.getId(),
                                        "",
                                        "",
                                        bean.getName(),
                                        String.format("%s味药材", bean.getNum()),
                                        "",
                                        SearchMedicineResp.CommonMedicine.RECIPE_MEDICINE.CLASSIC
                                ));
                            }
                            // Common recipes are appended the same way with the COMMON marker.
                            // This list may be null, in which case it is skipped.
                            List<SearchMedicineResp.ClassRecipeBean> commonRecipe = resp.getCommonRecipe();
                            if (commonRecipe != null) {
                                for (SearchMedicineResp.ClassRecipeBean bean : commonRecipe) {
                                    medicine.add(new SearchMedicineResp.CommonMedicine(
                                            bean.getId(),
                                            "",
                                            "",
                                            bean.getName(),
                                            String.format("%s味药材", bean.getNum()),
                                            "",
                                            SearchMedicineResp.CommonMedicine.RECIPE_MEDICINE.COMMON
                                    ));
                                }
                            }

                            // An empty result hides the strip. The "my common medicines" label is
                            // hidden in both cases, since the strip now shows search results.
                            UiUtils.setVisibility(rvSelectableMedicines, medicine.size() > 0 ? View.VISIBLE : View.GONE);
                            UiUtils.setVisibility(tvMyCommonMedicine, View.GONE);
                            if (medicine.size() > 0) {
                                // The footer is created lazily on the first non-empty result and
                                // reused while results stay non-empty.
                                if (lackMedicineFeedbackFooterView == null) {
                                    lackMedicineFeedbackFooterView = UiUtils.inflateView(mActivity, R.layout.layout_footer_lack_medicine_feedback, null);
                                    lackMedicineFeedbackFooterView.findViewById(R.id.tv_lack_medicine_feedback).setOnClickListener(v -> {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("CurrentPharmacy", data.pharmacy);
                                        startNewAct(FeedbackMedicineLackAct.class, bundle);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    });
                                    // The footer is 45 dp tall. Index -1 appends it after all
                                    // other footers, and the horizontal orientation matches the
                                    // strip's horizontal layout manager.
                                    lackMedicineFeedbackFooterView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_45)));
                                    medicineSearchAdpt.addFooterView(lackMedicineFeedbackFooterView, -1, LinearLayout.HORIZONTAL);
                                }
                            } else {
                                if (lackMedicineFeedbackFooterView != null) {
                                    medicineSearchAdpt.removeFooterView(lackMedicineFeedbackFooterView);
                                    lackMedicineFeedbackFooterView = null;
                                }
                            }
                            // The list is refilled in place so that `medicineSearchAdpt`, which
                            // holds this list, sees the new rows after `notifyDataSetChanged`.
                            medicineSearchResult.clear();
                            medicineSearchResult.addAll(medicine);
                            medicineSearchAdpt.notifyDataSetChanged();

                            isSearch = true;

                            // A new search scrolls the strip back to its first result.
                            if (medicineSearchResult.size() > 0) {
                                searchResultLm.scrollToPosition(0);
                            }
                            // Keeps the last selected row in view, so a freshly appended medicine
                            // stays visible while the doctor searches for the next one.
                            if (medicineListData.size() > 0 && rvSelectedMedicines != null) {
                                rvSelectedMedicines.scrollToPosition(medicineListData.size() - 1);
                            }
                        });
            }
        });

        // Every view listed here is routed to `onClick`, which switches on the view id.
        UiUtils.batchSetClickEvent(this, tvCommit, ivCloseTips, ivCloseMedicineVarietyDesc, tvClearAllMedicines, tvImportCommon, tvAdjustProportionally,
                tvReplaceMedicines, tvMedicineListColumns, ctvInputMethodName, rlKeyboardState, tvCheckDetail);

        selectedLm = new LinearLayoutManager(mActivity);
        // The add-medicine tips banner is shown only for recipe types 1, 6 and 11.
        UiUtils.setVisibility(rlAddMedicineTips, data.recipeType >= 0 && (data.recipeType == 1 || data.recipeType == 6 || data.recipeType == 11) ? View.VISIBLE : View.GONE);

        // When editing an existing prescription, the passed rows are copied in and all marked
        // settled (type 1), so none of them opens in edit mode.
        if (!data.newAddition) {
            if (data.medicineListData != null) {
                medicineListData.addAll(data.medicineListData);
            }
            for (MedicineSelectedUnit unit : medicineListData) {
                unit.setItemType(1);
            }
        }
        tvPageTitle.setText(data.pharmacy.getName());
        // The adapter was created in `initDataList` before the rows above were added, so it must
        // be notified here.
        selectedMedicinesAdapter.notifyDataSetChanged();
        refreshTotalNumsAndPrices(medicineListData);

        // Two RxBus paths feed `importRecipe`. A `Result` event is imported directly. A
        // `BaseResponse` with status "selectedAIMedicines" carries a list, which is wrapped in a
        // synthetic RESULT_OK `Result` with an empty intent so that the passed list is used.
        addSubscription(RxBus.get().toFlowable(Result.class).subscribe(this::importRecipe));
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(response -> {
            if (response.getStatus().equals("selectedAIMedicines")) {
                List<MedicineSelectedUnit> obj = (List<MedicineSelectedUnit>) response.getMessage_obj();
                importRecipe(new Result<>(AddMedicament.this, 0, Activity.RESULT_OK, new Intent()), obj);
            }
        }));

        // Restores the saved input-method choice. Passing false attaches the chosen keyboard
        // without opening it.
        ctvInputMethodName.setChecked(UserConfig.isSimplePinyin());

        boolean isChecked = ctvInputMethodName.isChecked();
        ctvInputMethodName.setText(isChecked ? "简拼键盘" : "系统键盘");
        if (isChecked) {
            customKeyboard(false);
        } else {
            systemKeyboard(false);
        }

        medicineSearchBox.requestFocus();

        // Fills the strip with common medicines for the current pharmacy at startup.
        updateCommonMedicines();

        // When requested by the caller, opens the import switcher at once and sends its result to
        // `importRecipe`. The `hasMedicine` extra tells the switcher whether the list is already
        // non-empty.
        if (data.importCommonAndHistory) {
            RxActivityResult.on(mActivity)
                    .startIntent(new Intent(mActivity, PreImportSwitcher.class)
                            .putExtra("recipeType", data.recipeType)
                            .putExtra("patientId", data.patientId)
                            .putExtra("pharmacyId", data.pharmacy.getPharmacy_id())
                            .putExtra("userId", data.userId)
                            .putExtra("isAgreementRecipe", data.isAgreementRecipe)
                            .putExtra("hasMedicine", medicineListData.size() > 0))
                    .subscribe(result -> importRecipe(result));
        }
    }

    /**
     * Opens the pharmacy selector, configured from `data`. The data provider asks the server for
     * pharmacies priced against the current medicine JSON. On confirm, the selected dosage form is
     * stored and the chosen pharmacy goes to `onPharmacySelected`.
     */
    private void selectPharmacy() {
        KeyboardUtils.hideSoftInput(mActivity);
        // Medicine info in the selector is hidden when no medicines have been added yet.
        new PharmacySelectorDialog()
                .setRecipeType(data.recipeType)
                .setAreaId(data.areaId)
                .setV(6)
                .setMake_agreement(data.isAgreementRecipe ? 1 : 2)
                .setFrom_channel_id(data.fromChannelId)
                .setDosage_form(data.dosageForm)
                .setTurn_type(data.turnType)
                .setDataProvider((selectedPharmacyId, useLocation, areaId, medicine_type, presenter, receiver) -> {
                    // Stores the area the selector reports, so later requests and the save result
                    // use it.
                    data.areaId = areaId;
                    presenter.getRecipePharmacies(mActivity, UserConfig.getUserSessionId(), String.valueOf(data.recipeType), medicine_type,
                            data.pharmacy.getPharmacy_id(), data.totalDose, getMedicinesJson(), 0,
                            data.patientId, selectedPharmacyId, data.fromChannelId,
                            data.areaId, data.addressAreaId, object -> {
                                CalculatePricesResult result = (CalculatePricesResult) object;
                                // When the selector works by location, each pharmacy group keeps
                                // only the entries whose code is "1" before the result reaches the
                                // receiver.
                                if (useLocation) {
                                    ConvertUtils.list(result.getPharmacy_list(), bean -> {
                                        bean.setData(ConvertUtils.filterList(bean.getData(), (b, o) -> "1".equals(b.getCode())));
                                        return false;
                                    });
                                }
                                receiver.put(result);
                            });
                })
                .setExtraInquiryCost(data.extraInquiryCost)
                .setDoctorServiceCost(data.doctorServiceCost)
                .setShortageCanSel(true)
                .setHideMedicineInfo(medicineListData.size() == 0)
                .setOnConfirmListener((result, selectedPharmacyIndex, dosageForm) -> {
                    // The dosage form chosen in the selector replaces the current one before the
                    // pharmacy switch runs.
                    data.setDosageForm(dosageForm);
                    onPharmacySelected(result.get(selectedPharmacyIndex));
                })
                .show(getSupportFragmentManager(), "SelectPharmacy");
    }

    /**
     * Switches the page to a new pharmacy: updates the title and unit price, asks the server to
     * map the current medicines onto that pharmacy if the list is non-empty, and reloads the
     * common list. `MedicineNewStdConvertAct`'s result also calls this with the same pharmacy, to
     * re-map after the conversion settings change.
     */
    private void onPharmacySelected(CalculatePricesResult.PharmacyListBean.DataBean pharmacy) {
        data.pharmacy = pharmacy;
        tvPageTitle.setText(data.pharmacy.getName());
        tvOneUnitPrice.setText(data.pharmacy.getPriceWithDefault());
        // 药方中存在药材的情况下请求替换药材
        if (medicineListData.size() > 0) {
            Req.get(mActivity, RecipePresenter.class)
                    .changePharmacy(mActivity, UserConfig.getUserSessionId(), String.valueOf(data.recipeType), data.pharmacy.getPharmacy_id(), getMedicinesJson(),
                            data.match_method, 2, 2,
                            r -> {
                                // The server's list replaces the local one wholesale. Units whose
                                // id already existed locally are marked settled. An empty response
                                // leaves the local list untouched.
                                List<MedicineSelectedUnit> medicine = r.getMedicine();
                                if (medicine.size() > 0) {
                                    for (MedicineSelectedUnit unit : medicine) {
                                        for (MedicineSelectedUnit medicineSelectedUnit : medicineListData) {
                                            if (medicineSelectedUnit.getMedicine_id() == unit.getMedicine_id()) {
                                                unit.setItemType(1);
                                                break;
                                            }
                                        }
                                    }
                                    medicineListData.clear();
                                    medicineListData.addAll(medicine);
                                    selectedMedicinesAdapter.notifyDataSetChanged();
                                    refreshTotalNumsAndPrices(medicineListData);
                                    // Clearing the search box, when it held text, lets the change
                                    // listener switch the strip back to common medicines.
                                    medicineSearchBox.setText("");
                                }
                            });
        }
        // Runs whether or not the list was empty, because common medicines depend on the pharmacy.
        updateCommonMedicines();
    }

    /**
     * Loads the doctor's common medicines for the current pharmacy, drops those whose id is
     * already in `medicineListData` (the helper returns -1 for no match), appends classic recipes
     * as CLASSIC pseudo-medicines, and refills the strip with `isSearch` set to false.
     */
    private void updateCommonMedicines() {
        Req.get(mActivity, RecipePresenter.class)
                .getCommonMedicines(mActivity, UserConfig.getUserSessionId(), String.valueOf(data.recipeType), data.pharmacy.getPharmacy_id(),
                        object -> {
                            SearchMedicineResp resp = (SearchMedicineResp) object;
                            List<SearchMedicineResp.CommonMedicine> result = new ArrayList<>();
                            for (SearchMedicineResp.CommonMedicine medicine : resp.getMedicines()) {
                                if (ConvertUtils.contains(medicineListData, medicine, (medicineSelectedUnit, commonMedicine) -> medicineSelectedUnit.getMedicine_id() == commonMedicine.getMedicine_id()) == -1) {
                                    result.add(medicine);
                                }
                            }
                            // Classic recipes may be null here, in which case they are skipped.
                            List<SearchMedicineResp.ClassRecipeBean> classRecipe = resp.getClassRecipe();
                            if (classRecipe != null) {
                                for (SearchMedicineResp.ClassRecipeBean bean : classRecipe) {
                                    result.add(new SearchMedicineResp.CommonMedicine(
                                            bean.getId(),
                                            "",
                                            "",
                                            bean.getName(),
                                            String.format("%s味药材", bean.getNum()),
                                            "",
                                            SearchMedicineResp.CommonMedicine.RECIPE_MEDICINE.CLASSIC
                                    ));
                                }
                            }
                            // Only the visibility change waits 300 ms. The data refill below runs
                            // at once, so the strip content is already current when it appears.
                            UiUtils.postTaskDelay(() -> {
                                UiUtils.setVisibility(rvSelectableMedicines, result.size() > 0 ? View.VISIBLE : View.GONE);
                                UiUtils.setVisibility(tvMyCommonMedicine, result.size() > 0 ? View.VISIBLE : View.GONE);
                            }, 300);
                            medicineSearchResult.clear();
                            medicineSearchResult.addAll(result);
                            medicineSearchAdpt.notifyDataSetChanged();
                            isSearch = false;
                        });
    }

    @Override
    protected String getActTitle() {
        return null;
    }

    /**
     * Builds the in-page keyboard with its quick-weight row and ×0.6 and ÷0.6 keys, then the
     * selected-list adapter and the horizontal search-result strip. It must run before
     * `initialData` touches `selectedMedicinesAdapter` or `medicineSearchAdpt`, both of which are
     * assigned only here.
     */
    private void initDataList() {
        // The keyboard is inflated into `llKeyboardPlace`, with `llRootView` given as the root
        // view.
        safeKeyboard = new SafeKeyboard(getApplicationContext(), llKeyboardPlace, R.layout.layout_keyboard_containor,
                R.id.safeKeyboardLetter, llRootView, null);
        // Action code 100861 commits the pending dose. Action code 20210323 hides both the custom
        // keyboard and the system input. No other codes are handled.
        safeKeyboard.setOnKeyboardActionListener(i -> {
            if (i == 100861) {
                commitMedicineToList();
            } else if (i == 20210323) {
                safeKeyboard.keyboardPreHide();
                KeyboardUtils.hideSoftInput(mActivity);
            }
        });
        // While a dose field's number keyboard is up, the search box and its divider hide to make
        // room. Otherwise both are restored and focus goes back to the search box.
        safeKeyboard.setKeyboardShowListener(new SafeKeyboard.KeyboardShowListener() {
            @Override
            public void onKeyboardShowChanged(boolean isShow) {
                if (selectedMedicinesAdapter.isNumberKeyboardShown) {
                    viewKeyboardLine.setVisibility(isShow ? View.GONE : View.VISIBLE);
                    flSearchBox.setVisibility(isShow ? View.GONE : View.VISIBLE);
                } else {
                    viewKeyboardLine.setVisibility(View.VISIBLE);
                    flSearchBox.setVisibility(View.VISIBLE);
                    medicineSearchBox.requestFocus();
                }
            }
        });

        // The key container holds the extra rows (quick weights, new-standard conversion, ×/÷
        // keys) looked up below.
        View keyContainer = safeKeyboard.getKeyContainer();
        RecyclerView rvUsualWeight = keyContainer.findViewById(R.id.rv_usual_weight);
        rvUsualWeight.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        // Quick-weight chips from 3 to 30. A tap stores the weight as `curDose`, writes it into
        // the row at `curPos` when that index is in range, then commits as if the keyboard's
        // confirm key were pressed.
        BaseQuickAdapter<String, BaseViewHolder> weightsAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_usual_weight, Arrays.asList("3", "6", "9", "10", "12", "15", "20", "30")) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String weight) {
                ((TextView) holder.itemView).setText(weight);
                holder.itemView.setOnClickListener(v -> {
                    curDose = weight;
                    if (curPos < medicineListData.size()) {
                        medicineListData.get(curPos).updateMedicineDose(curDose);
                    }
                    commitMedicineToList();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        rvUsualWeight.setAdapter(weightsAdapter);

        LinearLayout llUsualWeight = keyContainer.findViewById(R.id.ll_usual_weight);
        LinearLayout llNewCountryStandard = keyContainer.findViewById(R.id.ll_new_country_standard);
        // Keyboard type 3 shows the quick-weight row. The new-standard row additionally requires
        // recipe type 3.
        safeKeyboard.setKeyboardListener(keyboardType -> {
            UiUtils.setVisibility(llUsualWeight, keyboardType == 3 ? View.VISIBLE : View.GONE);
            UiUtils.setVisibility(llNewCountryStandard, data.recipeType == 3 && keyboardType == 3 ? View.VISIBLE : View.GONE);
        });
        // Fetches the new-standard conversion settings for this pharmacy and recipe type and keeps
        // them in `convertEnabled`. Once they arrive, the row shows only for recipe type 3 with
        // `n_convert_enabled` equal to 1.
        Req.get(this, RecipePresenter.class).getNConvertEnabled(
                new ApiHashMap() {{
                    put("pharmacy_id", data.pharmacy.getPharmacy_id());
                    put("recipe_type", String.valueOf(data.recipeType));
                }},
                result -> {
                    convertEnabled = result;
                    llNewCountryStandard.setVisibility(data.recipeType == 3 && result.getN_convert_enabled() == 1 ? View.VISIBLE : View.GONE);
                }
        );
        // Multiplies the focused field by 0.6 and rounds to a whole number with
        // `DecimalFormat("0")`, which rounds half-even. For example, 10 becomes 6 and 15 becomes
        // 9. A value of zero or below writes "0".
        keyContainer.findViewById(R.id.tv_weight_multiplication).setOnClickListener(v -> {
            EditText edit = safeKeyboard.getmCurrentEditText();
            double number = ConvertUtils.getDouble(edit);
            edit.setText(number > 0 ? new DecimalFormat("0").format(number * 0.6) : "0");
            edit.setSelection(edit.length());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Divides by 0.6 and rounds to a whole number. For example, 10 / 0.6 = 16.67 becomes 17,
        // and 9 / 0.6 = 15.000…2 becomes 15. A value of zero or below writes "0".
        keyContainer.findViewById(R.id.tv_weight_division).setOnClickListener(v -> {
            EditText edit = safeKeyboard.getmCurrentEditText();
            double number = ConvertUtils.getDouble(edit);
            edit.setText(number > 0 ? new DecimalFormat("0").format(number / 0.6) : "0");
            edit.setSelection(edit.length());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // When the search box regains focus while a non-zero dose is pending, that dose is
        // committed first. Leaving a dose field for the search box therefore finalises it.
        medicineSearchBox.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !TextUtils.isEmpty(curDose) && !"0".equals(curDose)) {
                commitMedicineToList();
            }
        });

        // The saved column preference: "双排" (double) selects the two-column grid, anything else
        // the single list.
        setMedicineListAdapter("双排".equals(UserConfig.getMedicineListColumn()));

        // Adapter for the horizontal strip, which holds either search results or common items plus
        // recipe pseudo-medicines.
        medicineSearchAdpt = new BaseQuickAdapter<SearchMedicineResp.CommonMedicine, BaseViewHolder>(R.layout.item_selectable_medicine, medicineSearchResult) {
            private BaseQuickAdapter<MedicineAttrV2, BaseViewHolder> lackRelationsAdapter;

            @Override
            protected void convert(@NonNull BaseViewHolder holder, SearchMedicineResp.CommonMedicine item) {
                // A result counts as added when its medicine is already in `medicineListData`.
                // This decides the grey text and the "已添加" (Added) label.
                boolean added = item.isAdded(medicineListData);
                TextView tvMedName = holder.getView(R.id.tv_medicine_name);
                tvMedName.setText(item.getMedicineWithAlias());
                // Names are greyed when the medicine lacks stock or is already added. Otherwise
                // they use dark text.
                tvMedName.setTextColor(Color.parseColor(item.getIs_lack() == 1 || added ? "#979797" : "#21252A"));
                TextView tvMedDesc = holder.getView(R.id.tv_medicine_desc);
                // A non-added item shows its description followed by the variety text in blue,
                // rendered from HTML.
                tvMedDesc.setText(added ? "已添加" : Html.fromHtml(String.format("%s<font color=\"#5988FF\">%s</font>", item.getSearchDesc(), item.getSearchMedicine_variety_str())));
                tvMedDesc.setTextColor(Color.parseColor(added ? "#AEAEAE" : item.getIs_lack() == 1 ? "#CDAC48" : "#7F7F7F"));

                // Tags are wrapped in brackets and concatenated, for example tags A and B become
                // "[A][B]".
                holder.setText(R.id.tv_medicine_tag, ConvertUtils.join("", item.getTags(), s -> String.format("[%s]", s)));

                // An item is replaceable only when it lacks stock and the server supplied at least
                // one replacement relation.
                boolean replaceable = item.getIs_lack() == 1 && item.getLack_relations().size() > 0;
                UiUtils.setVisibility(holder.getView(R.id.tv_medicine_replaceable), replaceable ? View.VISIBLE : View.GONE);

                // The click handler checks cases in this order: already added (toast), replaceable
                // (show the replacement panel), classic recipe (import it), common recipe (import
                // it), otherwise add the single medicine with checks.
                holder.getView(R.id.ll_item_selectable_medicine).setOnClickListener(v -> {
                    if (added) {
                        UiUtils.showToast("该药材已添加");
                    } else if (replaceable) {
                        // The panel shows the lacking medicine and a horizontal list of
                        // replacements. Choosing a replacement hides the panel and adds that
                        // medicine. Tapping the lacking card instead adds the original medicine
                        // anyway.
                        UiUtils.setVisibility(llLackRelations, View.VISIBLE);
                        tvLackingMedicineName.setText(item.getName());
                        tvLackingMedicineDesc.setText(item.getDesc());
                        rvLackRelations.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
                        // A fresh adapter and header are built on every click, so the panel always
                        // reflects the tapped item.
                        lackRelationsAdapter = new BaseQuickAdapter<MedicineAttrV2, BaseViewHolder>(R.layout.item_medicine_lack_relation, item.getLack_relations()) {
                            @Override
                            protected void convert(@NonNull BaseViewHolder holder, MedicineAttrV2 item1) {
                                holder.setText(R.id.tv_medicine_name, item1.getName());
                                holder.setText(R.id.tv_medicine_desc, item1.getDesc());
                                holder.getView(R.id.ll_medicine_lack_relation).setOnClickListener(v1 -> {
                                    UiUtils.setVisibility(llLackRelations, View.GONE);
                                    addMedicineWithChecking(item1);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                });
                            }
                        };
                        // The header is 60 dp tall and added in horizontal orientation to match
                        // the list direction.
                        View headerView = UiUtils.inflateView(mActivity, R.layout.layout_header_lack_relations, null);
                        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_60)));
                        lackRelationsAdapter.addHeaderView(headerView, -1, LinearLayout.HORIZONTAL);
                        rvLackRelations.setAdapter(lackRelationsAdapter);
                        clLackMedicine.setOnClickListener(v1 -> {
                            UiUtils.setVisibility(llLackRelations, View.GONE);
                            addMedicineWithChecking(item);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                        });
                    } else if (item.getRecipeMedicine() == SearchMedicineResp.CommonMedicine.RECIPE_MEDICINE.CLASSIC) {
                        // Classic recipes are loaded by id and merged through
                        // `loadRecipeMedicine`. An empty recipe shows the given toast.
                        Req.get(mActivity, RecipePresenter.class)
                                .loadClassicRecipe(mActivity, UserConfig.getUserSessionId(), String.valueOf(data.recipeType), data.pharmacy.getPharmacy_id(), String.valueOf(item.getMedicine_id()),
                                        object -> {
                                            RecipeMedicineResp resp = (RecipeMedicineResp) object;
                                            loadRecipeMedicine(resp, "该经典方中尚无药材可供导入");
                                        });
                    } else if (item.getRecipeMedicine() == SearchMedicineResp.CommonMedicine.RECIPE_MEDICINE.COMMON) {
                        // Common recipes go through the same merge with their own empty-recipe
                        // message.
                        Req.get(mActivity, RecipePresenter.class)
                                .loadCommonRecipe(mActivity, UserConfig.getUserSessionId(), String.valueOf(data.recipeType), data.pharmacy.getPharmacy_id(), String.valueOf(item.getMedicine_id()),
                                        object -> {
                                            RecipeMedicineResp resp = (RecipeMedicineResp) object;
                                            loadRecipeMedicine(resp, "该常用方中尚无药材可供导入");
                                        });
                    } else {
                        // A plain medicine goes through the interaction checks before it is added.
                        addMedicineWithChecking(item);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            // Merges a loaded recipe into the list. Units whose id was already present before the
            // import are skipped. Each kept unit is copied into a new settled unit, with its
            // weight derived again, then appended. The search box is then cleared. A null or empty
            // recipe only shows `errorMsg`.
            private void loadRecipeMedicine(RecipeMedicineResp resp, String errorMsg) {
                List<MedicineSelectedUnit> recipeRespMedicine = resp.getMedicine();
                if (recipeRespMedicine != null && recipeRespMedicine.size() > 0) {
                    // Ids are collected once, so the dedupe compares only against rows present
                    // before this import.
                    List<Integer> addedMedicineIds = new ArrayList<>();
                    for (MedicineSelectedUnit unit : medicineListData) {
                        addedMedicineIds.add(unit.getMedicine_id());
                    }
                    List<MedicineSelectedUnit> unHandledMedicines = new ArrayList<>();
                    for (int j = 0; j < recipeRespMedicine.size(); j++) {
                        MedicineSelectedUnit medicineSelectedUnit = recipeRespMedicine.get(j);
                        // 去重
                        if (!addedMedicineIds.contains(medicineSelectedUnit.getMedicine_id())) {
                            // Each kept unit is copied instead of inserted directly, so the
                            // response object is not placed in the list.
                            MedicineSelectedUnit converted = new MedicineSelectedUnit();
                            converted.setSuper(medicineSelectedUnit);
                            converted.setItemType(1);
                            converted.updateMedicineWeight();
                            unHandledMedicines.add(converted);
                        }
                    }
                    // Appended at the end, after existing rows, in the recipe's order.
                    medicineListData.addAll(unHandledMedicines);
                    selectedMedicinesAdapter.notifyDataSetChanged();
                    refreshTotalNumsAndPrices(medicineListData);
                    medicineSearchBox.setText("");
                } else {
                    ToastUtil.showToast(errorMsg);
                }
            }
        };
        // Search results scroll horizontally in a single row.
        searchResultLm = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        rvSelectableMedicines.setLayoutManager(searchResultLm);
        rvSelectableMedicines.setAdapter(medicineSearchAdpt);
    }

    /**
     * Adds one medicine after three checks. A duplicate id shows a toast and stops. An
     * incompatible pair with existing rows asks for a signature. A related-medicine match asks for
     * confirmation. Only then, or after a confirmation, does `addEditMedicineToList` insert it.
     */
    private void addMedicineWithChecking(MedicineAttrV2 item) {
        for (MedicineSelectedUnit unit : medicineListData) {
            if (unit.getMedicine_id() == item.getMedicine_id()) {
                ToastUtil.showToast(item.getName() + "已添加,无需重复添加");
                return;
            }
        }
        // Selects every listed unit whose incompatible-medicine list contains this medicine's id
        // as a string. The matching names, joined with ",", appear in the warning.
        List<MedicineSelectedUnit> list = ConvertUtils.filterList(medicineListData, String.valueOf(item.getMedicine_id()),
                (medicineSelectedUnit, s) -> medicineSelectedUnit.getAgainst_medicines().contains(s));
        List<String> medicineNames = ConvertUtils.convertList(list, MedicineAttrV2::getMedicine_name);
        if (medicineNames.size() > 0) {
            againstDialog(item.getMedicine_name(), TextUtils.join(",", medicineNames), i -> {
                // On confirm, each matching list unit, found by id, and the new item are signed
                // with the doctor's user name before the add.
                ConvertUtils.editList(medicineListData, list, (unit, that) -> {
                    return unit.getMedicine_id() == that.getMedicine_id();
                }, (target, other, targetIndex, otherIndex) -> {
                    target.get(targetIndex).setDoctor_sign(UserConfig.getUserName());
                });
                item.setDoctor_sign(UserConfig.getUserName());
                addEditMedicineToList(item);
            });
            return;
        }
        // Finds the first listed unit whose related-medicine list contains this id. Confirming
        // signs both that unit and the new item with the related-medicine signature.
        int index = ConvertUtils.contains(medicineListData, String.valueOf(item.getMedicine_id()),
                (medicineSelectedUnit, s) -> medicineSelectedUnit.getRelation_medicines().contains(s));
        if (index >= 0) {
            MedicineSelectedUnit medicine = medicineListData.get(index);
            relationMedicineDialog(item.getMedicine_name(), medicine.getMedicine_name(), i -> {
                item.setRelative_medicine_sign(UserConfig.getUserName());
                medicine.setRelative_medicine_sign(UserConfig.getUserName());
                addEditMedicineToList(item);
            });
            return;
        }
        addEditMedicineToList(item);
    }


    /**
     * Reopens whichever keyboard is selected when the placeholder row is tapped, passing true so
     * the keyboard actually shows.
     */
    private void selectPlaceHolder() {
        if (ctvInputMethodName.isChecked()) {
            customKeyboard(true);
        } else {
            systemKeyboard(true);
        }
    }

    /**
     * Opens an insertion slot after the tapped row. Only one placeholder may exist at a time. All
     * rows are settled and `curDose` is cleared first. A type -1 unit is then inserted at the
     * clamped index, and the next medicine picked from the strip replaces it.
     */
    private void insertPlaceHolderToList(int clickedItemPos) {
        // A unit with item type -1 is an unfinished placeholder, so a second insert is refused.
        if (ConvertUtils.contains(medicineListData, -1, (unit, integer) -> unit.getItemType() == integer) != -1) {
            UiUtils.showToast("请先完成插入药材");
            return;
        }

        ConvertUtils.list(medicineListData, unit -> {
            unit.setItemType(1);
            return false;
        });
        selectedMedicinesAdapter.notifyDataSetChanged();
        // Dropping the pending dose means a later commit cannot write it into a shifted row.
        curDose = null;

        if (ctvInputMethodName.isChecked()) {
            customKeyboard(true);
        } else {
            systemKeyboard(true);
        }

        // 占位项标记为 -1，表示正在选择插入的药材
        MedicineSelectedUnit selectingUnit = new MedicineSelectedUnit();
        selectingUnit.setItemType(-1);
        // Clamped to the list size. For example, tapping row 2 of a three-row list inserts at
        // index 3, which is the end.
        int insertIndex = Math.min(clickedItemPos + 1, medicineListData.size());
        medicineListData.add(insertIndex, selectingUnit);
        selectedMedicinesAdapter.notifyDataSetChanged();

        UiUtils.setVisibility(rvSelectableMedicines, View.VISIBLE);
        UiUtils.setVisibility(tvMyCommonMedicine, View.VISIBLE);

        // Scrolls to the tapped row so the placeholder just below it is in view.
        if (medicineListData.size() > 0 && rvSelectedMedicines != null) {
            rvSelectedMedicines.scrollToPosition(clickedItemPos);
        }
    }

    /**
     * Builds a type 0 unit from the picked medicine. It replaces the placeholder when one exists,
     * otherwise it is appended. The strip is then hidden so the dose field is in view.
     */
    private void addEditMedicineToList(MedicineAttrV2 item) {
        // Index of the placeholder, or -1 when none exists.
        int selectingIndex = ConvertUtils.contains(medicineListData, -1, (unit, integer) -> unit.getItemType() == integer);
        // The system input is hidden only in system-keyboard mode. In custom mode, the in-page
        // keyboard stays up for dose entry.
        if (!ctvInputMethodName.isChecked()) {
            KeyboardUtils.hideSoftInput(mActivity);
        }
        // Weight fields are derived again after copying, as after every dose change on this
        // screen.
        MedicineSelectedUnit addedUnit = new MedicineSelectedUnit();
        addedUnit.setSuper(item);
        addedUnit.setItemType(0);
        addedUnit.updateMedicineWeight();
        if (selectingIndex >= 0) {
            medicineListData.set(selectingIndex, addedUnit);
        } else {
            medicineListData.add(addedUnit);
        }
        selectedMedicinesAdapter.notifyDataSetChanged();
        UiUtils.setVisibility(rvSelectableMedicines, View.GONE);
        UiUtils.setVisibility(tvMyCommonMedicine, View.GONE);
        // Scrolls to the replaced placeholder's index, or to the last row after an append.
        if (medicineListData.size() > 0 && rvSelectedMedicines != null) {
            rvSelectedMedicines.scrollToPosition(selectingIndex < 0 ? medicineListData.size() - 1 : selectingIndex);
        }
    }

    /**
     * 设置药材列表样式
     *
     * @param isDouble 双排还是单排
     */
    private void setMedicineListAdapter(boolean isDouble) {
        // Switches between the single-column list and the two-column grid, and persists the
        // choice. A new adapter is built over the same `medicineListData`, so every listener, the
        // shared keyboard and drag support are wired again each time.
        tvMedicineListColumns.setText(isDouble ? "双排" : "单排");
        UserConfig.setMedicineListColumn(!isDouble ? "单排" : "双排");
        if (isDouble) {
            rvSelectedMedicines.setLayoutManager(new GridLayoutManager(mActivity, 2));
            selectedMedicinesAdapter = new SelectedMedicinesDoubleColumnAdapter(R.layout.item_herbs_editing_double_column_new, medicineListData, data.recipeType);
        } else {
            rvSelectedMedicines.setLayoutManager(new LinearLayoutManager(mActivity));
            selectedMedicinesAdapter = new SelectedMedicinesSingleColumnAdapter(R.layout.item_herbs_editing_new, medicineListData, data.recipeType);
        }
        // Opens `IdentifyRecipeAct` with the recipe type, pharmacy id and match method, and tracks
        // an analytics event with no properties.
        tvVerifyRecipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("recipeType", data.recipeType);
                bundle.putInt("pharmacyId", data.pharmacy.getPharmacy_id());
                bundle.putInt("match_method", data.match_method);
                startNewAct(IdentifyRecipeAct.class, bundle);
                Map<String, Object> sensorsData = new HashMap<>();
                SensorsDataAPIs.track("ys_recipe_aimedicine_amout", sensorsData);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });//医生端点击自动识别处方按钮
        // The adapter's dose fields use the same in-page keyboard as the search box.
        selectedMedicinesAdapter.setSafeKeyboard(safeKeyboard);
        // Rows can be dragged by their `ll_toggle_view` handle. The drag callbacks below are
        // empty.
        ItemDragAndSwipeCallback dragCb = new ItemDragAndSwipeCallback(selectedMedicinesAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(dragCb);
        touchHelper.attachToRecyclerView(rvSelectedMedicines);
        selectedMedicinesAdapter.enableDragItem(touchHelper, R.id.ll_toggle_view, true);
        selectedMedicinesAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from,
                                         RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            }
        });
        selectedMedicinesAdapter.setOnItemClickListener(new BaseSelectedMedicinesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the delete view acts here. The search box is cleared, all rows are settled,
                // the row is removed, and totals are recomputed. A stale position throws and is
                // caught, leaving the list as it was.
                if (view != null && view.getId() == R.id.rl_editing_delete) {
                    medicineSearchBox.setText("");
                    for (MedicineSelectedUnit unit : medicineListData) {
                        unit.setItemType(1);
                    }
                    try {
                        medicineListData.remove(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    selectedMedicinesAdapter.notifyDataSetChanged();
                    refreshTotalNumsAndPrices(medicineListData);
                }
            }

            @Override
            public void onMedicineNameClick(View view, int clickedItemNamePos) {
                // For recipe types 1, 2, 6 and 11, tapping a name offers decoction methods, with
                // "其他方法" (Other) appended last as the free-text entry. Other types get the
                // insert-or-replace selector.
                if (data.recipeType == 1 || data.recipeType == 2 || data.recipeType == 6 || data.recipeType == 11) {
                    Req.get(mActivity, RecipePresenter.class)
                            .getRecipeDecoction(UserConfig.getUserSessionId(), response -> {
                                List<String> recipeDecoctionData = response.getDecoctionList();
                                recipeDecoctionData.add("其他方法");
                                recipeDecoctionSelector(recipeDecoctionData, clickedItemNamePos);
                            });
                } else {
                    filterMedicineRelatedOrInsertSelector(clickedItemNamePos);
                }
            }

            @Override
            public void onLackMedicineClick(View view, int clickedItemNamePos) {
                // The lack badge opens the replacement dialog for every lacking row, not only the
                // tapped one.
                replaceMedicines();
            }

            @Override
            public void onPlaceHolderClick() {
                // Tapping the insertion placeholder reopens the selected keyboard.
                selectPlaceHolder();
            }
        });
        // Keeps `curDose` and `curPos` in step with the dose field being edited, so keyboard
        // actions and commits know which row to update.
        selectedMedicinesAdapter.setWeightListener(new BaseSelectedMedicinesAdapter.WeightListener() {
            @Override
            public void onWeightChanging(String origin, int clickedItemNamePos) {
                // A negative position is ignored and leaves the tracked row unchanged.
                if (clickedItemNamePos < 0) {
                    return;
                }
                curDose = origin;
                curPos = clickedItemNamePos;
                // Resetting `is_weight_error` to 0 on every edit means a previously accepted low
                // dose is questioned again at save.
                if (curPos < medicineListData.size()) {
                    medicineListData.get(curPos).updateMedicineDose(curDose);
                    medicineListData.get(curPos).setIs_weight_error(0);
                }
            }

            @Override
            public void onWeightGetFocus(String origin, int clickedItemNamePos) {
                // Focusing a dose field hides the strip. After 300 ms, if the custom keyboard is
                // showing, the search box and its divider hide too.
                if (clickedItemNamePos < 0) {
                    return;
                }
                curDose = origin;
                curPos = clickedItemNamePos;
                UiUtils.setVisibility(rvSelectableMedicines, View.GONE);
                UiUtils.setVisibility(tvMyCommonMedicine, View.GONE);
                UiUtils.postTaskDelay(() -> {
                    if (safeKeyboard.isShow()) {
                        viewKeyboardLine.setVisibility(View.GONE);
                        flSearchBox.setVisibility(View.GONE);
                    }
                }, 300);
            }

            @Override
            public void onWeightChanged(String new_text, int position) {
                // The changed row's dose and weight are updated and only that item is redrawn. The
                // totals are then recomputed.
                if (curPos < medicineListData.size()) {
                    MedicineSelectedUnit unit = medicineListData.get(position);
                    unit.updateMedicineDose(new_text);
                    unit.updateMedicineWeight();
                    selectedMedicinesAdapter.notifyItemChanged(position);
                }

                refreshTotalNumsAndPrices(medicineListData);
            }
        });
        rvSelectedMedicines.setAdapter(selectedMedicinesAdapter);
        // Change animations are turned off, so per-keystroke `notifyItemChanged` calls do not
        // flash the row.
        try {
            RecyclerView.ItemAnimator itemAnimator = rvSelectedMedicines.getItemAnimator();
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches the search box to the in-page keyboard after hiding the system input. The keyboard
     * opens only when `setExtraTask` is true.
     */
    private void customKeyboard(boolean setExtraTask) {
        if (safeKeyboard != null) {
            KeyboardUtils.hideSoftInput(mActivity);
            safeKeyboard.putEditText(medicineSearchBox);
            if (setExtraTask) {
                safeKeyboard.keyboardPreShow(medicineSearchBox);
            }
        }
    }

    /**
     * Detaches the search box from the in-page keyboard. When asked, the system input opens after
     * 300 ms.
     */
    private void systemKeyboard(boolean setExtraTask) {
        if (safeKeyboard != null) {
            safeKeyboard.removeEditText(medicineSearchBox);
            if (setExtraTask) {
                UiUtils.postTaskDelay(() -> {
                    KeyboardUtils.showSoftInput(mActivity);
                }, 300);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The list size is read once, before any branch can change the list.
        super.onClick(v);
        int size = medicineListData.size();
        switch (v.getId()) {
            // Hides both the in-page keyboard and the system input.
            case R.id.rl_keyboard_state:
                if (safeKeyboard != null) {
                    safeKeyboard.keyboardPreHide();
                }
                KeyboardUtils.hideSoftInput(mActivity);
                break;
            case R.id.iv_close_tips:
                UiUtils.setVisibility(rlAddMedicineTips, View.GONE);
                break;
            // Same import flow as at startup, telling the switcher whether rows already exist.
            case R.id.tv_import_common:
                RxActivityResult.on(mActivity)
                        .startIntent(new Intent(mActivity, PreImportSwitcher.class)
                                .putExtra("recipeType", data.recipeType)
                                .putExtra("patientId", data.patientId)
                                .putExtra("pharmacyId", data.pharmacy.getPharmacy_id())
                                .putExtra("userId", data.userId)
                                .putExtra("isAgreementRecipe", data.isAgreementRecipe)
                                .putExtra("hasMedicine", size > 0))
                        .subscribe(result -> importRecipe(result));
                break;
            // Shows a two-option dialog that rebuilds the list adapter in the chosen column mode.
            case R.id.tv_medicine_list_columns:
                KeyboardUtils.hideSoftInput(mActivity);
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.content_medicine_list_column_switch)
                        .setRelativeWidthDistance(false)
                        .setOutsideClickable(true)
                        .addUiClickListener((id, dialog) -> {
                            switch (id) {
                                case R.id.tv_double_column:
                                    setMedicineListAdapter(true);
                                    break;
                                case R.id.tv_one_column:
                                    setMedicineListAdapter(false);
                                    break;
                            }
                        }, R.id.tv_one_column, R.id.tv_double_column)
                        .show(getSupportFragmentManager(), this.getClass().getSimpleName());
                break;
            // Clears the static text and stores the closed flag, so the banner stays hidden on
            // later launches too.
            case R.id.iv_close_medicine_variety_desc:
                medicineVarietyDesc = "";
                UserConfig.setMedicineVarietyVisible(1);
                UiUtils.setVisibility(llMedicineVarietyDesc, View.GONE);
                break;
            // Asks the server for details of the current medicine JSON. Recipe types 7 and 10 open
            // `ChnPatentMedDetails`, all others `SingleMedicineDetails`. An empty list only shows
            // a toast.
            case R.id.tv_check_detail:
                if (size > 0) {
                    Req.get(mActivity, RecipePresenter.class)
                            .getMedicineDetails(mActivity, UserConfig.getUserSessionId(), 1, data.pharmacy.getPharmacy_id(), getMedicinesJson(), String.valueOf(data.recipeType), o -> {
                                MedicineDetailsResp resp = (MedicineDetailsResp) o;
                                Intent intent = new Intent(mActivity, (data.recipeType == 7 || data.recipeType == 10) ? ChnPatentMedDetails.class : SingleMedicineDetails.class);
                                intent.putExtra("MedicineDetails", resp);
                                startActivity(intent);
                            });
                } else {
                    UiUtils.showToast("药方中还没有添加药材");
                }
                break;
            // `replaceMedicines` returns false when no row lacks stock, so only that case shows
            // the "none lacking" toast.
            case R.id.tv_replace_medicines:
                if (!replaceMedicines()) {
                    UiUtils.showToast("方案中不存在缺少的药材");
                }
                break;
            // Rescales every dose by a multiple. `data.tagCache` is the multiple currently
            // applied, so the base weight is the displayed total divided by it. For example, 60 g
            // shown at ×1.5 gives a base of 40 g, and typing 2 targets 80 g.
            case R.id.tv_adjust_proportionally:
                if (size > 0) {
                    new AppSimpleDialogBuilder()
                            .setThemeResId(R.style.CustomScaleDialog)
                            .setContentViewId(R.layout.content_adjust_proportionally)
                            .setRelativeWidthDistance(false)
                            .setBottomWindow(false)
                            .setOutsideClickable(true)
                            .customEvent(dialog -> {
                                EditText etMultiples = dialog.findViewById(R.id.et_target_multiples);
                                TextView tvCurrentWeight = dialog.findViewById(R.id.tv_current_weight);
                                TextView tvTargetWeight = dialog.findViewById(R.id.tv_target_weight);
                                // The multiple accepts at most one decimal place and four
                                // characters.
                                etMultiples.setFilters(new InputFilter[]{
                                        new NewDecimalDigitsInputFilter(etMultiples, 1),
                                        new InputFilter.LengthFilter(4)
                                });
                                etMultiples.setText(String.valueOf(data.tagCache));
                                // Parses the total weight label, which ends in "g", by dropping
                                // that last character. For example, "60g" gives 60.
                                double curWeight = ConvertUtils.getDouble(ConvertUtils.getString(tvMedicinesWeight).substring(0, ConvertUtils.getString(tvMedicinesWeight).length() - 1)) / data.tagCache;
                                tvCurrentWeight.setText(String.format("%sg", new DecimalFormat("#.##").format(curWeight)));
                                tvTargetWeight.setText(String.format("%s", ConvertUtils.getString(tvMedicinesWeight)));
                                // `tag` starts at the current multiple, so confirming without
                                // editing rescales to the same values.
                                tag = data.tagCache;

                                TextView tvNewStdConvert = dialog.findViewById(R.id.tv_new_std_convert);
                                // The new-standard conversion button needs loaded settings and
                                // recipe type 3. A RESULT_OK return stores the new flag and rate,
                                // closes the dialog, and re-applies the current pharmacy so the
                                // server re-maps the medicines.
                                tvNewStdConvert.setVisibility(convertEnabled != null && data.recipeType == 3 ? View.VISIBLE : View.GONE);
                                tvNewStdConvert.setOnClickListener(v1 -> {
                                    RxActivityResult.on(mActivity)
                                            .startIntent(MedicineNewStdConvertAct.startAction(
                                                    mActivity,
                                                    convertEnabled.getDoc_n_convert_enabled(),
                                                    convertEnabled.getN_convert_rate(),
                                                    convertEnabled.getN_convert_min_rate(),
                                                    convertEnabled.getN_convert_max_rate(),
                                                    convertEnabled.getGranule_intro_url()
                                            ))
                                            .subscribe(result -> {
                                                if (result.resultCode() == Activity.RESULT_OK && result.data() != null) {
                                                    dialog.dismiss();
                                                    int n_convert_enabled = result.data().getIntExtra("n_convert_enabled", convertEnabled.getDoc_n_convert_enabled());
                                                    String n_convert_rate = result.data().getStringExtra("n_convert_rate");
                                                    convertEnabled.setDoc_n_convert_enabled(n_convert_enabled);
                                                    convertEnabled.setN_convert_rate(n_convert_rate);
                                                    onPharmacySelected(data.pharmacy);
                                                }
                                            });
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                });
                                dialog.findViewById(R.id.tv_confirm).setOnClickListener(v1 -> {
                                    String text = ConvertUtils.getString(etMultiples, true);
                                    // Multiples outside 0.1–99.9 are rejected before anything
                                    // changes.
                                    if (ConvertUtils.getDouble(text) < 0.1) {
                                        UiUtils.showToast("最小倍数为0.1");
                                    } else if (ConvertUtils.getDouble(text) > 99.9) {
                                        UiUtils.showToast("最大倍数为99.9");
                                    } else {
                                        // The first pass only checks, so one over-limit medicine
                                        // leaves every dose untouched. For example, a dose of 30
                                        // at ×1 with a target of ×2 gives 60, which fails against
                                        // a max of 50.
                                        for (MedicineSelectedUnit unit : medicineListData) {
                                            double limit = (ConvertUtils.getDouble(unit.getOriginalDose()) / data.tagCache) * tag;
                                            if (limit > ConvertUtils.getDouble(unit.getMax_weight())) {
                                                UiUtils.showToast(String.format("%s最大限量为%sg", unit.getMedicine_name(), unit.getMax_weight()));
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                                return;
                                            }
                                        }
                                        // The second pass stores whole results without a decimal
                                        // and others with one. For example, 10 at ×1 to ×1.5 gives
                                        // "15", 5 gives "7.5", and 7 to ×1.3 gives 9.1000…1,
                                        // stored as "9.1".
                                        for (MedicineSelectedUnit unit : medicineListData) {
                                            double dose = (ConvertUtils.getDouble(unit.getOriginalDose()) / data.tagCache) * tag;
                                            if (dose == (int) dose) {
                                                unit.updateMedicineDose(String.valueOf((int) dose));
                                            } else {
                                                unit.updateMedicineDose(new DecimalFormat("0.0").format(dose));
                                            }
                                            unit.updateMedicineWeight();
                                        }
                                        // The new multiple becomes the baseline for the next
                                        // adjustment and is returned in the save result.
                                        data.tagCache = tag;
                                        selectedMedicinesAdapter.notifyDataSetChanged();
                                        refreshTotalNumsAndPrices(medicineListData);
                                        dialog.dismiss();
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                });
                                dialog.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
                                    dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                });
                                // Live preview. An empty field sets the multiple to 0 and shows
                                // 0.0g. Otherwise the base weight is multiplied, for example 40 ×
                                // 1.5 shows "60g".
                                TextContentListener.addChangeListener(etMultiples, (s1, value) -> {
                                    String text = ConvertUtils.getString(etMultiples, true);
                                    tag = text.isEmpty() ? 0 : ConvertUtils.getDouble(text);
                                    etMultiples.setTag(String.valueOf(tag));
                                    tvTargetWeight.setText(String.format("%sg", text.isEmpty() ? 0.0 : new DecimalFormat("#.##").format(curWeight * tag)));
                                });
                            })
                            .show(getSupportFragmentManager(), this.getClass().getSimpleName());
                } else {
                    UiUtils.showToast("请先添加药材");
                }
                break;
            // After confirmation, clears all rows and resets the multiple to 1, so a later
            // adjustment starts from the typed doses.
            case R.id.tv_clear_all_medicine:
                SimpleAlert.with()
                        .setTitle("操作提示")
                        .setMsg("是否清空已添加的药材？")
                        .setCancelable(false)
                        .setPositive("清空", i -> {
                            medicineListData.clear();
                            selectedMedicinesAdapter.notifyDataSetChanged();
                            refreshTotalNumsAndPrices(medicineListData);
                            medicineSearchBox.setText("");
                            data.tagCache = 1;
                        })
                        .setNegative("取消")
                        .show(mActivity);
                break;
            // Switching is refused while a dose keyboard is open. Otherwise all rows are settled,
            // the choice is toggled and persisted, and the matching keyboard opens.
            case R.id.ctv_input_method_name:
                if (selectedMedicinesAdapter.isNumberKeyboardShown) {
                    UiUtils.showToast("请完成剂量修改后，再切换键盘");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                for (MedicineSelectedUnit unit : medicineListData) {
                    unit.setItemType(1);
                }
                selectedMedicinesAdapter.notifyDataSetChanged();

                boolean isChecked = !ctvInputMethodName.isChecked();
                ctvInputMethodName.setChecked(isChecked);

                isChecked = ctvInputMethodName.isChecked();
                UserConfig.setSimplePinyin(isChecked);
                ctvInputMethodName.setText(isChecked ? "简拼键盘" : "系统键盘");
                if (isChecked) {
                    customKeyboard(true);
                } else {
                    systemKeyboard(true);
                }
                break;
        }
        // Tracks every click except the refused input switch above, which tracks and returns
        // early.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Collects every row that lacks stock and, if any exist, asks the server for replacements and
     * opens a bottom dialog with one chip row per lacking medicine. It returns whether lacking
     * rows exist; the request and dialog are asynchronous, so true does not mean anything was
     * replaced.
     */
    private boolean replaceMedicines() {
        List<Object> lackMedicinesList = new ArrayList<>();
        List<String> lackMedicinesNamesList = new ArrayList<>();
        for (MedicineSelectedUnit unit : medicineListData) {
            if (unit.getIs_lack() == 1) {
                lackMedicinesList.add(unit.getObj());
                lackMedicinesNamesList.add(unit.getMedicine_name());
            }
        }
        // With no lacking rows, no request is made and the method returns false.
        if (lackMedicinesNamesList.size() > 0) {
            Req.get(mActivity, RecipePresenter.class)
                    .getAllRelatedMedicines(mActivity, UserConfig.getUserSessionId(), String.valueOf(data.recipeType), data.pharmacy.getPharmacy_id(),
                            ConvertUtils.toJson(lackMedicinesList), new ResultCallback.ResultCallbackWithFailMsg<AllRelatedMedicinesResp>() {
                                @Override
                                public void fail(String msg) {
                                    UiUtils.showToast(msg);
                                }

                                @Override
                                public void success(AllRelatedMedicinesResp response) {
                                    // One layout-params object, 25 dp tall with 15 dp bottom and
                                    // right margins, is shared by every chip.
                                    FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_25));
                                    layoutParams.bottomMargin = UiUtils.getDimens(R.dimen.dp_15);
                                    layoutParams.rightMargin = UiUtils.getDimens(R.dimen.dp_15);
                                    new AppSimpleDialogBuilder()
                                            .setThemeResId(R.style.CustomTransDialog)
                                            .setContentViewId(R.layout.content_replace_medicines_v2)
                                            .setRelativeWidthDistance(true)
                                            .setBottomWindow(true)
                                            .setOutsideClickable(true)
                                            .customEvent(dialog -> {
                                                dialog.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
                                                    dialog.dismiss();
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                                });
                                                RecyclerView rvReplaceMedicines = dialog.findViewById(R.id.rv_replace_medicines);
                                                rvReplaceMedicines.setLayoutManager(new LinearLayoutManager(mActivity));
                                                rvReplaceMedicines.setAdapter(new BaseQuickAdapter<AllRelatedMedicinesResp.MedicinesBean, BaseViewHolder>(R.layout.item_replace_medicine, response.getMedicines()) {
                                                    @Override
                                                    protected void convert(@NonNull BaseViewHolder helper, AllRelatedMedicinesResp.MedicinesBean item) {
                                                        helper.setText(R.id.tv_lack_medicine, item.getMedicine_name());
                                                        // "替换为" (Replace with) introduces the chips. A
                                                        // medicine with no relations shows "暂无可替换药材" (no
                                                        // replacement) and gets no chips.
                                                        helper.setText(R.id.tv_replace_intro, item.getLack_relations().size() > 0 ? "替换为" : "暂无可替换药材");
                                                        FlexboxLayout flexboxLayout = helper.getView(R.id.flex_available_medicine);
                                                        // Old chips are removed on each bind, so recycled
                                                        // rows do not accumulate them.
                                                        flexboxLayout.removeAllViews();
                                                        for (int i = 0; i < item.getLack_relations().size(); i++) {
                                                            RelatedMedicinesResp.RelatedMedicineBean.MedicineBean medicineBean = item.getLack_relations().get(i);
                                                            AppCompatCheckedTextView checkedTextView = new AppCompatCheckedTextView(mActivity);
                                                            checkedTextView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                                                            checkedTextView.setHeight(UiUtils.getDimens(R.dimen.dp_25));
                                                            checkedTextView.setPadding(UiUtils.getDimens(R.dimen.dp_12), 0, UiUtils.getDimens(R.dimen.dp_12), 0);
                                                            checkedTextView.setGravity(Gravity.CENTER_VERTICAL);
                                                            checkedTextView.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_checked_d65f4c_normal_ffffff_rad23));
                                                            checkedTextView.setTextColor(Color.parseColor("#666666"));
                                                            checkedTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                                            checkedTextView.setText(medicineBean.getMedicine_name());
                                                            // The first chip of each row starts checked and its
                                                            // bean selected, so confirming without a tap uses
                                                            // the first replacement.
                                                            if (i == 0) {
                                                                checkedTextView.setChecked(true);
                                                                checkedTextView.setTextColor(UiUtils.getColor(R.color.app_color_white));
                                                                medicineBean.setSelected(true);
                                                            }
                                                            // Single selection per row: every chip and bean is
                                                            // cleared, then the tapped one is checked.
                                                            checkedTextView.setOnClickListener(v -> {
                                                                if (!checkedTextView.isChecked()) {
                                                                    for (int j = 0; j < flexboxLayout.getChildCount(); j++) {
                                                                        ((AppCompatCheckedTextView) flexboxLayout.getChildAt(j)).setChecked(false);
                                                                        ((AppCompatCheckedTextView) flexboxLayout.getChildAt(j)).setTextColor(Color.parseColor("#666666"));
                                                                    }
                                                                    for (RelatedMedicinesResp.RelatedMedicineBean.MedicineBean bean : item.getLack_relations()) {
                                                                        bean.setSelected(false);
                                                                    }
                                                                    checkedTextView.setChecked(true);
                                                                    checkedTextView.setTextColor(UiUtils.getColor(R.color.app_color_white));
                                                                    medicineBean.setSelected(true);
                                                                }
                                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                            });
                                                            flexboxLayout.addView(checkedTextView, layoutParams);
                                                        }
                                                    }
                                                });
                                                dialog.findViewById(R.id.tv_confirm_replace).setOnClickListener(v1 -> {
                                                    // The comparator accepts a pair when the list unit
                                                    // and the response entry share an id and the entry
                                                    // has a selected replacement. `onMatch` then swaps
                                                    // that replacement into the list, and `onFinish`
                                                    // redraws, recomputes totals and closes.
                                                    ConvertUtils.contains(medicineListData, response.getMedicines(), new ConvertUtils.ListComparator3<MedicineSelectedUnit, AllRelatedMedicinesResp.MedicinesBean>() {
                                                        @Override
                                                        public boolean onCompare(MedicineSelectedUnit medicine, AllRelatedMedicinesResp.MedicinesBean lackRelation) {
                                                            if (medicine.getMedicine_id() == lackRelation.getMedicine_id()) {
                                                                return ConvertUtils.contains(lackRelation.getLack_relations(), true, (medicineBean, aBoolean) -> medicineBean.isSelected() == aBoolean) != -1;
                                                            }
                                                            return false;
                                                        }

                                                        @Override
                                                        public boolean onMatch(List<MedicineSelectedUnit> medicines, List<AllRelatedMedicinesResp.MedicinesBean> lackRelations, int position1, int position2) {
                                                            List<RelatedMedicinesResp.RelatedMedicineBean.MedicineBean> lack_relations = lackRelations.get(position2).getLack_relations();
                                                            int selectedPos = ConvertUtils.contains(lack_relations, true, (medicineBean, aBoolean) -> medicineBean.isSelected() == aBoolean);
                                                            if (selectedPos != -1) {
                                                                RelatedMedicinesResp.RelatedMedicineBean.MedicineBean selectedMedicine = lack_relations.get(selectedPos);
                                                                // A replacement already present in the list is
                                                                // refused with a toast, so the list cannot gain a
                                                                // duplicate id this way.
                                                                if (ConvertUtils.contains(medicineListData, selectedMedicine, (unit, medicineBean1) -> unit.getMedicine_id() == medicineBean1.getMedicine_id()) != -1) {
                                                                    UiUtils.showToast(String.format("方案药材中已包含%s，请重新选择", selectedMedicine.getMedicine_name()));
                                                                    return false;
                                                                } else {
                                                                    medicines.set(position1, selectedMedicine.toMedicineSelectedUnit());
                                                                }
                                                            }
                                                            return true;
                                                        }

                                                        @Override
                                                        public void onFinish() {
                                                            selectedMedicinesAdapter.notifyDataSetChanged();
                                                            refreshTotalNumsAndPrices(medicineListData);
                                                            dialog.dismiss();
                                                        }

                                                        @Override
                                                        public void onCompareFinish(List<MedicineSelectedUnit> medicines, List<AllRelatedMedicinesResp.MedicinesBean> lackRelations, int position1, int position2) {
                                                        }
                                                    });
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                                });
                                            }).show(getSupportFragmentManager(), getClass().getSimpleName());
                                }
                            });
        }
        return lackMedicinesNamesList.size() > 0;
    }

    /**
     * Imports using the list carried in the result intent.
     */
    private void importRecipe(Result<AppCompatActivity> result) {
        importRecipe(result, null);
    }

    /**
     * Handles a RESULT_OK result only. Take time, method, notes and pharmacy remark are kept for
     * saving. The list comes from the argument, else from the intent's "medicineListData", else is
     * empty. "clearAll" empties the current list first, and incoming ids already present are
     * skipped.
     */
    private void importRecipe(Result<AppCompatActivity> result, List<MedicineSelectedUnit> thatMedicines) {
        if (result.resultCode() == Activity.RESULT_OK) {
            Bundle bundle = result.data().getExtras();
            boolean clearAll = false;
            if (bundle != null) {
                takeTime = bundle.getString("takeTime");
                takeMethod = bundle.getString("takeMethod");
                notes = bundle.getString("notes");
                pharmacyRemark = bundle.getString("pharmacyRemark");
                clearAll = bundle.getBoolean("clearAll", false);
            }
            if (thatMedicines == null) {
                thatMedicines = (List<MedicineSelectedUnit>) result.data().getSerializableExtra("medicineListData");
            }
            if (thatMedicines == null) {
                thatMedicines = new ArrayList<>();
            }
            if (clearAll) {
                medicineListData.clear();
            }
            if (medicineListData.size() > 0) {
                // Each incoming unit scans the list: a matching id stops the scan, and reaching
                // the last row without a match appends the unit. The next step of the scan then
                // meets the appended unit itself, matches and stops, so each unit appends at most
                // once. For example, [A, B] plus C becomes [A, B, C].
                for (MedicineSelectedUnit medicine : thatMedicines) {
                    for (int i = 0; i < medicineListData.size(); i++) {
                        MedicineSelectedUnit currentMedicine = medicineListData.get(i);
                        if (medicine.getMedicine_id() == currentMedicine.getMedicine_id()) {
                            break;
                        } else if (i == medicineListData.size() - 1) {
                            medicine.setItemType(1);
                            medicineListData.add(medicine);
                        }
                    }
                }
            } else {
                // With an empty list, every incoming unit is appended as settled, with no dedupe
                // among them.
                for (MedicineSelectedUnit medicine : thatMedicines) {
                    medicine.setItemType(1);
                    medicineListData.add(medicine);
                }
            }
            selectedMedicinesAdapter.notifyDataSetChanged();
            refreshTotalNumsAndPrices(medicineListData);
            // The box may already be unbound when a bus event arrives late.
            if (medicineSearchBox != null) {
                medicineSearchBox.setText("");
            }
        }
    }

    /**
     * Validates and returns the list. False first offers replacement of lacking rows and blocks on
     * any that remain. True skips both and is used for back navigation and re-runs after a dialog
     * confirmation. Each failed check shows a toast or dialog and returns. Success writes the
     * result and finishes.
     */
    private void saveMedicines(boolean withAllRelevantDialog) {
        KeyboardUtils.hideSoftInput(mActivity);

        // When false and lacking rows exist, `replaceMedicines` opens its dialog and saving stops
        // here.
        if (withAllRelevantDialog || !replaceMedicines()) {

            for (int i = 0; i < medicineListData.size(); i++) {
                MedicineSelectedUnit medicine = medicineListData.get(i);
                // Rows are checked in list order, and the first invalid dose stops the save.
                if (!medicinesDoseCheck(medicine)) {
                    return;
                }
                medicine.setItemType(1);

                // Only in false mode does a lacking row block the save.
                if (!withAllRelevantDialog && medicine.isMedicineLack() == 1) {
                    UiUtils.showToast(String.format("药房缺少%s，请先修改药方", medicine.getMedicine_name()));
                    return;
                }

                double curWeight = ConvertUtils.getDouble(medicine.getOriginalWeight());
                //十八反拦截
                List<MedicineCheckingUtil.MedicineItem<MedicineAttrV2, MedicineAttrV2>> medicineList = MedicineCheckingUtil.getAgainstMedicinePair(medicineListData);
                // The pair search covers the whole list, so if any incompatible pair exists the
                // dialog opens on the first row. Confirming signs both medicines of every pair but
                // does not save; the doctor must save again.
                if (!medicineList.isEmpty()) {
                    MedicineCheckingUtil.showAgainstDialog(this, medicineList, again_status -> {
                        if (again_status == 1) {
                            ConvertUtils.list(medicineList, item -> {
                                item.getKey().setDoctor_sign(UserConfig.getUserName());
                                item.getValue().setDoctor_sign(UserConfig.getUserName());
                                return false;
                            });
                            selectedMedicinesAdapter.notifyDataSetChanged();
                        }
                    });
                    return;
                }

                //关联必用药拦截
                List<MedicineCheckingUtil.MedicineItem<MedicineAttrV2, MedicineAttrV2>> relativeMedicineList = MedicineCheckingUtil.getRelativeMedicinePair(medicineListData);
                // Related-medicine pairs get the same treatment, signed with the related-medicine
                // signature.
                if (!relativeMedicineList.isEmpty()) {
                    MedicineCheckingUtil.showRelationMedicineDialog(this, relativeMedicineList, again_status -> {
                        if (again_status == 1) {
                            ConvertUtils.list(relativeMedicineList, item -> {
                                item.getKey().setRelative_medicine_sign(UserConfig.getUserName());
                                item.getValue().setRelative_medicine_sign(UserConfig.getUserName());
                                return false;
                            });
                            selectedMedicinesAdapter.notifyDataSetChanged();
                        }
                    });
                    return;
                }

                if (medicine.isMedicineLack() != 1) {
                    // Only rows with stock are compared with `max_weight`, which is truncated to
                    // an integer. The last argument repeats this comparison, so it is true here
                    // and selects the wording for exceeding the maximum.
                    if (curWeight > ConvertUtils.getInt(medicine.getMax_weight())) {
                        // Copied into an effectively final local so the callback can focus this
                        // row.
                        int position = i;
                        weightLimitDialog(medicine.getMedicine_name(), medicine.getOriginalDose() + medicine.getUnit(),
                                medicine.getSuggest_weight(), String.format("%sg", medicine.getMax_weight()),
                                curWeight > ConvertUtils.getInt(medicine.getMax_weight()),
                                which -> {
                                    if (which == R.id.tv_confirm_content) {//确认使用
                                        medicine.setDoctor_sign(String.format("%s", UserConfig.getUserName()));
                                        selectedMedicinesAdapter.notifyDataSetChanged();
                                    } else if (which == R.id.tv_modify_content) {//修改剂量
                                        // The dose field can be focused only if its row is
                                        // currently laid out. Off-screen rows return null and
                                        // nothing is focused.
                                        View view = rvSelectedMedicines.getLayoutManager().findViewByPosition(position);
                                        if (view != null) {
                                            EditText editMedicineSearchBox = view.findViewById(R.id.et_editing_herbs_weight);
                                            editMedicineSearchBox.requestFocus();
                                        }
                                    }
                                });
                        return;
                    }
                }

                // A gram dose at or below the configured minimum asks for confirmation unless it
                // was already accepted (flag 1). Confirming sets the flag and re-runs
                // `saveMedicines(true)`, so this row then passes.
                if (curWeight <= RecipeConfig.getMedicine_min_weight() && medicine.getUnit().equals("g")
                        && medicine.getIs_weight_error() == 0) {
                    new AppSimpleDialogBuilder()
                            .setThemeResId(R.style.CustomScaleDialog)
                            .setContentViewId(R.layout.layout_weight_error)
                            .customEvent(dialog -> {
                                ((TextView) dialog.findViewById(R.id.tv_medicine_warning)).setText(String.format("%s剂量异常，请确认药材剂量是否正确：", medicine.getMedicine_name()));
                                ((TextView) dialog.findViewById(R.id.tv_medicne_name)).setText(medicine.getMedicine_name());
                                ((TextView) dialog.findViewById(R.id.tv_medicne_weight)).setText(String.format("%s%s", medicine.getOriginalDose(), medicine.getUnit()));
                                dialog.findViewById(R.id.tv_medicine_confirm_use).setOnClickListener(v -> {
                                    dialog.dismiss();
                                    medicine.setIs_weight_error(1);
                                    saveMedicines(true);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                                dialog.findViewById(R.id.tv_medicine_change_weight).setOnClickListener(v -> {
                                    dialog.dismiss();
                                    View view = rvSelectedMedicines.getLayoutManager().findViewByPosition(curPos);
                                    if (view != null) {
                                        EditText editMedicineSearchBox = view.findViewById(R.id.et_editing_herbs_weight);
                                        editMedicineSearchBox.requestFocus();
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            })
                            .show(getSupportFragmentManager(), AddMedicament.this.getClass().getSimpleName());
                    return;
                }

                // Counts named rows sharing this id, so unnamed placeholders are ignored, and a
                // second occurrence stops the save.
                int duplicatedMedicineCount = 0;
                for (MedicineSelectedUnit medicineSelectedUnit : medicineListData) {
                    if (medicine.getMedicine_id() == medicineSelectedUnit.getMedicine_id() && !TextUtils.isEmpty(medicineSelectedUnit.getMedicine_name())) {
                        duplicatedMedicineCount++;
                        if (duplicatedMedicineCount > 1) {
                            UiUtils.showToast(String.format("%s为重复药材，请修改", medicine.getMedicine_name()));
                            return;
                        }
                    }
                }
            }

            // Collects clones of rows that have stock, carry no doctor signature, and weigh more
            // than `limit_weight` but at most `max_weight`. Edits in the bulk-sign dialog touch
            // only the clones until it is confirmed.
            List<MedicineSelectedUnit> exceededLimitMedicines = ConvertUtils.convertList(
                    ConvertUtils.filterList(medicineListData, (unit, unused) -> {
                        double curWeight = ConvertUtils.getDouble(unit.getOriginalWeight());
                        return unit.isMedicineLack() != 1 && unit.getDoctor_sign().isEmpty() &&
                                curWeight > unit.getLimit_weight() && curWeight <= ConvertUtils.getInt(unit.getMax_weight());
                    }),
                    MedicineSelectedUnit::clone);

            if (exceededLimitMedicines.size() > 0) {
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomTransDialog)
                        .setContentViewId(R.layout.layout_over_limit_medicines)
                        .setRelativeWidthDistance(true)
                        .setBottomWindow(true)
                        .setOutsideClickable(true)
                        .customEvent(dialog -> {
                            LinearLayout rootView = UiUtils.getView(LinearLayout.class, dialog, R.id.ll_over_limit_medicines);
                            // A separate keyboard is created inside the dialog. Here action code
                            // 100861 only hides it.
                            safeBulkSignKeyboard =
                                    new SafeKeyboard(CoreApp.getMainContext(),
                                            UiUtils.getView(LinearLayout.class, dialog, R.id.ll_keyboard_place),
                                            R.layout.layout_keyboard_containor,
                                            R.id.safeKeyboardLetter, llRootView, null);
                            safeBulkSignKeyboard.setOnKeyboardActionListener(i -> {
                                if (i == 100861) {
                                    safeBulkSignKeyboard.keyboardPreHide();
                                    KeyboardUtils.hideSoftInput(dialog.getOwnerActivity());
                                }
                            });
                            RecyclerView rvOverLimitMedicines = UiUtils.getView(RecyclerView.class, dialog, R.id.rv_over_limit_medicines);
                            rvOverLimitMedicines.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                            OverLimitBulkSignAdapter overLimitBulkSignAdapter = new OverLimitBulkSignAdapter(R.layout.item_over_limit_medicine, exceededLimitMedicines);
                            overLimitBulkSignAdapter.setSafeKeyboard(safeBulkSignKeyboard);
                            rvOverLimitMedicines.setAdapter(overLimitBulkSignAdapter);

                            View keyContainer = safeBulkSignKeyboard.getKeyContainer();
                            RecyclerView rvUsualWeight = keyContainer.findViewById(R.id.rv_usual_weight);
                            rvUsualWeight.setLayoutManager(new LinearLayoutManager(dialog.getContext(), LinearLayoutManager.HORIZONTAL, false));
                            // Quick-weight chips set the dose of the dialog row currently selected
                            // in the bulk-sign adapter, then redraw the dialog list.
                            BaseQuickAdapter<String, BaseViewHolder> weightsAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_usual_weight, Arrays.asList("3", "6", "9", "10", "12", "15", "20", "30")) {
                                @Override
                                protected void convert(@NonNull BaseViewHolder holder, String weight) {
                                    ((TextView) holder.itemView).setText(weight);
                                    holder.itemView.setOnClickListener(v -> {
                                        rootView.requestFocus();
                                        safeBulkSignKeyboard.keyboardPreHide();
                                        MedicineSelectedUnit selectedUnit = exceededLimitMedicines.get(overLimitBulkSignAdapter.getSelectedItemPos());
                                        selectedUnit.updateMedicineDose(weight);
                                        selectedUnit.updateMedicineWeight();
                                        overLimitBulkSignAdapter.notifyDataSetChanged();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    });
                                }
                            };
                            rvUsualWeight.setAdapter(weightsAdapter);

                            // An empty clone list just closes. Otherwise each clone's weight must
                            // be above 0 and not above the integer `max_weight`. Passing clones
                            // are copied back to the list by id, then the dialog closes and the
                            // save re-runs in true mode.
                            UiUtils.getView(dialog, R.id.tv_bulk_sign).setOnClickListener(v -> {
                                if (exceededLimitMedicines.size() == 0) {
                                    dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                } else {
                                    for (MedicineSelectedUnit selectedUnit : exceededLimitMedicines) {
                                        double dose = ConvertUtils.getDouble(selectedUnit.getOriginalWeight());
                                        if (dose <= 0) {
                                            UiUtils.showToast(String.format("%s剂量必须大于0", selectedUnit.getMedicine_name()));
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            return;
                                        } else if (dose > ConvertUtils.getInt(selectedUnit.getMax_weight())) {
                                            UiUtils.showToast(String.format("%s超过最大剂量，请修改", selectedUnit.getMedicine_name()));
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            return;
                                        }
                                    }

                                    ConvertUtils.editList(medicineListData, exceededLimitMedicines,
                                            (self, other) -> self.getMedicine_id() == other.getMedicine_id(),
                                            (target, that, selfIndex, thatIndex) -> {
                                                // Only clones still over their limit are signed. For
                                                // example, with a limit of 30, a clone at 40 is
                                                // signed, while one lowered to 25 only has its dose
                                                // copied back.
                                                if (ConvertUtils.getDouble(that.get(thatIndex).getOriginalWeight()) > that.get(thatIndex).getLimit_weight()) {
                                                    target.get(selfIndex).setDoctor_sign(UserConfig.getUserName());
                                                }
                                                target.get(selfIndex).updateMedicineDose(that.get(thatIndex).getOriginalDose());
                                            });

                                    selectedMedicinesAdapter.notifyDataSetChanged();
                                    dialog.dismiss();
                                    saveMedicines(true);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        })
                        .setDismissListener(() -> {
                            // Releasing and nulling here lets `onBackPressed` fall through to the
                            // page keyboard.
                            if (safeBulkSignKeyboard != null) {
                                safeBulkSignKeyboard.release();
                                safeBulkSignKeyboard = null;
                            }
                        })
                        .setDispatchTouchEvent(false)
                        .setDismissButton(new int[]{R.id.tv_cancel})
                        .show(getSupportFragmentManager(), this.getClass().getSimpleName());
                return;
            }
            LogUtils.d("CurrentMedicine------->");
            // Unnamed rows, such as an unfinished placeholder, are dropped from the result.
            List<MedicineSelectedUnit> curMedicine = ConvertUtils.filterList(medicineListData,
                    (unit, unused) -> !TextUtils.isEmpty(unit.getMedicine_name()));

            Intent intent = new Intent();
            // The medicine JSON travels through `DataHolder` under "addMedicineList", not in the
            // intent. The caller must read it from there.
            DataHolder.getInstance().setData("addMedicineList", ConvertUtils.toJson(curMedicine));
            intent.putExtra("curPharmacy", data.pharmacy);
            intent.putExtra("takeTime", takeTime);
            intent.putExtra("takeMethod", takeMethod);
            intent.putExtra("notes", notes);
            intent.putExtra("pharmacyRemark", pharmacyRemark);
            intent.putExtra("areaId", data.areaId);
            intent.putExtra("tagCache", data.tagCache);
            intent.putExtra("dosageForm", data.dosageForm);
            AddMedicament.this.setResult(Activity.RESULT_OK, intent);

            // The timing event is sent before `finish`.
            reportToSensors();

            finish();
        }
    }

    /**
     * Shows the incompatible-pair warning with both names in red. Only the confirm view runs the
     * callback, always with argument 0. The other button only closes the dialog.
     */
    public void againstDialog(String curMedicineName, String absoluteMedicineName, AppClickCallback callback) {
        new MedicineWarningDialog()
                .setContent(String.format("<font color=\"#d65f4c\">%s</font>与<font color=\"#d65f4c\">%s</font>为十八反十九畏药材，是否使用：",
                        curMedicineName, absoluteMedicineName))
                .setContentName(curMedicineName)
                .setNeg("编辑药材")
                .setPos("签名使用")
                .setClick(i -> {
                    if (i == R.id.tv_confirm_content) {
                        callback.onClick(0);
                    }
                })
                .show(getSupportFragmentManager(), "MedicineWarning");
    }

    /**
     * Same as `againstDialog`, for a related medicine already in the list. Only confirm runs the
     * callback.
     */
    public void relationMedicineDialog(String curMedicineName, String relationMedicineName, AppClickCallback callback) {
        new MedicineWarningDialog()
                .setContent(String.format("<font color=\"#d65f4c\">%s</font>与<font color=\"#d65f4c\">%s</font>为关联药材，方案中已添加%s，是否确认使用：",
                        curMedicineName, relationMedicineName, relationMedicineName))
                .setContentName(curMedicineName)
                .setNeg("修改药材")
                .setPos("确认使用")
                .setClick(i -> {
                    if (i == R.id.tv_confirm_content) {
                        callback.onClick(0);
                    }
                })
                .show(getSupportFragmentManager(), "MedicineWarning");
    }

    /**
     * Builds the over-dose warning. When `exceedMax` is true, the text also shows the maximum and
     * the positive label is null; otherwise a "签名使用" (sign and use) label is set. The callback
     * receives the clicked view id.
     */
    private void weightLimitDialog(String medicineName, String curWeight, String suggestWeight, String maxWeight, boolean exceedMax, AppClickCallback callback) {
        new MedicineWarningDialog()
                .setContent(exceedMax ?
                        String.format("<font color=\"#d65f4c\">%s</font>剂量超量，药典建议使用量<font color=\"#d65f4c\">%s</font>，最大量为<font color=\"#d65f4c\">%s</font>，请修改：", medicineName, suggestWeight, maxWeight) :
                        String.format("<font color=\"#d65f4c\">%s</font>剂量超量，药典建议使用量<font color=\"#d65f4c\">%s</font>，是否使用：", medicineName, suggestWeight))
                .setContentName(medicineName)
                .setContentWeight(curWeight)
                .setNeg("修改剂量")
                .setPos(exceedMax ? null : "签名使用")
                .setClick(callback)
                .show(getSupportFragmentManager(), "MedicineWarning");
    }


    /**
     * Normalises one row's dose and returns whether it may be saved. Non-gram units must be whole
     * numbers, a trailing "." is dropped, and leading zeros are stripped. The cleaned text is
     * written back, and named rows must be above 0. On failure it shows a toast, focuses that
     * row's dose field, and returns false.
     */
    private boolean medicinesDoseCheck(MedicineSelectedUnit medicineSelectedUnit) {
        String curWeight = medicineSelectedUnit.getOriginalDose();
        double curWeightNumber = ConvertUtils.getDouble(curWeight);
        // "2.5" in a non-gram unit fails, while "3.0" passes because 3.0 equals 3.
        if (curWeight.contains(".") && curWeightNumber != (int) curWeightNumber && !medicineSelectedUnit.getUnit().equals("g")) {
            UiUtils.showToast(String.format("%s剂量只能为整数", medicineSelectedUnit.getMedicine_name()));
            return false;
        }
        // For example, "5." becomes "5", and "010" then becomes "10" through `noZero`.
        curWeight = curWeight.endsWith(".") ? curWeight.substring(0, curWeight.length() - 1) : curWeight;
        curWeight = noZero(curWeight);
        medicineSelectedUnit.updateMedicineDose(curWeight);
        double curWeightDouble;
        // Any parse exception is treated as 0, which fails the check below.
        try {
            curWeightDouble = ConvertUtils.getDouble(curWeight);
        } catch (Exception e) {
            e.printStackTrace();
            curWeightDouble = 0;
        }
        if (curWeightDouble <= 0 && !TextUtils.isEmpty(medicineSelectedUnit.getMedicine_name())) {
            ToastUtil.showToast(String.format("%s剂量必须大于0", medicineSelectedUnit.getMedicine_name()));
            // Focus goes to the first row sharing the medicine's id, and only if that row is laid
            // out.
            for (int index = 0; index < medicineListData.size(); index++) {
                MedicineSelectedUnit data = medicineListData.get(index);
                if (medicineSelectedUnit.getMedicine_id() == data.getMedicine_id()) {
                    View view = rvSelectedMedicines.getLayoutManager().findViewByPosition(index);
                    if (view != null) {
                        EditText editMedicineSearchBox = view.findViewById(R.id.et_editing_herbs_weight);
                        editMedicineSearchBox.requestFocus();
                    }
                    break;
                }
            }
            return false;
        }
        // Weight fields are derived from the cleaned dose only after it passes.
        medicineSelectedUnit.updateMedicineWeight();
        return true;
    }

    /**
     * Strips leading zeros recursively, but only from text without a decimal point. For example,
     * "007" becomes "7" and "0.5" is kept. An all-zero dose such as "0" becomes empty.
     */
    private String noZero(String curWeight) {
        if (curWeight.startsWith("0") && !curWeight.contains(".")) {
            return noZero(curWeight.substring(1));
        } else {
            return curWeight;
        }
    }

    /**
     * Finalises the dose typed for the row at `curPos`. An empty dose only settles the list. A
     * positive dose above the integer max opens the limit dialog, and a gram dose at or below the
     * minimum opens the low-dose dialog; each either signs or confirms and then settles, or
     * refocuses the row. Any other positive dose settles immediately. A dose of zero or below
     * shows a toast.
     */
    private void commitMedicineToList() {
        if (TextUtils.isEmpty(curDose)) {
            addFormalMedicineToList();
            return;
        }
        // A trailing "." is dropped, so "12." commits as "12".
        if (curDose.endsWith(".")) {
            curDose = curDose.substring(0, curDose.length() - 1);
        }
        if (curPos < medicineListData.size()) {
            medicineListData.get(curPos).updateMedicineDose(curDose);
        }
        // An empty dose after stripping counts as 0 and ends in the toast branch.
        double intChangeWeight = TextUtils.isEmpty(curDose) ? 0 : ConvertUtils.getDouble(curDose);
        System.out.println("intChangeWeight = " + intChangeWeight);
        if (intChangeWeight > 0) {
            try {
                // Runs inside try: a `curPos` beyond the list throws and is caught, and nothing is
                // committed.
                MedicineSelectedUnit medicine = medicineListData.get(curPos);
                medicine.updateMedicineWeight();
                double medCurWeight = ConvertUtils.getDouble(medicine.getOriginalWeight());
                if (medCurWeight > ConvertUtils.getInt(medicine.getMax_weight())) {
                    weightLimitDialog(medicine.getMedicine_name(), medicine.getOriginalDose() + medicine.getUnit(),
                            medicine.getSuggest_weight(), String.format("%sg", medicine.getMax_weight()),
                            medCurWeight > ConvertUtils.getInt(medicine.getMax_weight()),
                            which -> {
                                // Confirming signs the medicine with the doctor's name and then
                                // settles the list.
                                if (which == R.id.tv_confirm_content) {//确认使用
                                    medicine.setDoctor_sign(String.format("%s", UserConfig.getUserName()));
                                    addFormalMedicineToList();
                                } else if (which == R.id.tv_modify_content) {
                                    View view = rvSelectedMedicines.getLayoutManager().findViewByPosition(curPos);
                                    if (view != null) {
                                        EditText editMedicineSearchBox = view.findViewById(R.id.et_editing_herbs_weight);
                                        editMedicineSearchBox.requestFocus();
                                    }
                                }
                            });
                    return;
                }

                if (medCurWeight <= RecipeConfig.getMedicine_min_weight() && medicine.getUnit().equals("g")) {
                    new AppSimpleDialogBuilder()
                            .setThemeResId(R.style.CustomScaleDialog)
                            .setContentViewId(R.layout.layout_weight_error)
                            .customEvent(dialog -> {
                                ((TextView) dialog.findViewById(R.id.tv_medicine_warning)).setText(String.format("%s剂量异常，请确认药材剂量是否正确：", medicine.getMedicine_name()));
                                ((TextView) dialog.findViewById(R.id.tv_medicne_name)).setText(medicine.getMedicine_name());
                                ((TextView) dialog.findViewById(R.id.tv_medicne_weight)).setText(String.format("%s%s", medicine.getOriginalDose(), medicine.getUnit()));
                                dialog.findViewById(R.id.tv_medicine_confirm_use).setOnClickListener(v -> {
                                    dialog.dismiss();
                                    // Accepting marks the low dose as confirmed, so
                                    // `saveMedicines` will not ask about it again.
                                    medicine.setIs_weight_error(1);
                                    addFormalMedicineToList();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                                dialog.findViewById(R.id.tv_medicine_change_weight).setOnClickListener(v -> {
                                    dialog.dismiss();
                                    View view = rvSelectedMedicines.getLayoutManager().findViewByPosition(curPos);
                                    if (view != null) {
                                        EditText editMedicineSearchBox = view.findViewById(R.id.et_editing_herbs_weight);
                                        editMedicineSearchBox.requestFocus();
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            })
                            .show(getSupportFragmentManager(), AddMedicament.this.getClass().getSimpleName());
                    return;
                } else {
                    addFormalMedicineToList();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (isSearch && ConvertUtils.getString(medicineSearchBox).isEmpty()) {
                medicineSearchBox.setText("");
            }
            ToastUtil.showToast("重量必须大于0");
        }
    }

    /**
     * Ends editing: every row is settled, `curDose` is cleared, totals are recomputed, and the
     * search box is cleared. In system-keyboard mode, the system input reopens after 300 ms for
     * the next search.
     */
    private void addFormalMedicineToList() {
        for (MedicineSelectedUnit unit : medicineListData) {
            unit.setItemType(1);
        }
        selectedMedicinesAdapter.notifyDataSetChanged();
        curDose = null;
        refreshTotalNumsAndPrices(medicineListData);
        medicineSearchBox.setText("");
        if (!ctvInputMethodName.isChecked()) {
            UiUtils.postTaskDelay(() -> {
                KeyboardUtils.showSoftInput(mActivity);
            }, 300);
        }
    }

    /**
     * Asks the server for medicines related to the tapped row. Failure, or an answer without
     * relations, offers only "+ 插入药材" (insert). Otherwise the first relation is preselected and a
     * second option opens the replacement dialog.
     */
    private void filterMedicineRelatedOrInsertSelector(int clickedItemNamePos) {
        MedicineSelectedUnit medicine = medicineListData.get(clickedItemNamePos);
        List<Object> drugsBeanList = new ArrayList<>();
        drugsBeanList.add(medicine.getObj());
        Req.get(mActivity, RecipePresenter.class)
                .getAllRelatedMedicines(mActivity, UserConfig.getUserSessionId(), String.valueOf(data.recipeType), data.pharmacy.getPharmacy_id(),
                        ConvertUtils.toJson(drugsBeanList), new ResultCallback.ResultCallbackWithFailMsg<AllRelatedMedicinesResp>() {
                            @Override
                            public void success(AllRelatedMedicinesResp response) {
                                List<AllRelatedMedicinesResp.MedicinesBean> medicines = response.getMedicines();
                                if (CommonUtil.isEmpty(medicines) || medicines.get(0) == null || CommonUtil.isEmpty(medicines.get(0).getLack_relations())) {
                                    showNoMedicineRelatedSelector(clickedItemNamePos);
                                } else {
                                    List<RelatedMedicinesResp.RelatedMedicineBean.MedicineBean> relativeMedicines = medicines.get(0).getLack_relations();
                                    if (CommonUtil.isEmpty(relativeMedicines)) {
                                        showNoMedicineRelatedSelector(clickedItemNamePos);
                                    } else {
                                        relativeMedicines.get(0).setSelected(true);
                                        showMedicineRelatedOrInsertSelector(
                                                Arrays.asList("+ 插入药材", "更换相关药材"),
                                                new int[]{UiUtils.getColor(R.color.cl_333333), UiUtils.getColor(R.color.app_text_color_red)},
                                                clickedItemNamePos, medicines, relativeMedicines);
                                    }
                                }
                            }

                            @Override
                            public void fail(String msg) {
                                showNoMedicineRelatedSelector(clickedItemNamePos);
                            }
                        });
    }

    /**
     * Single-option selector with insert only, passing null medicines and relations.
     */
    private void showNoMedicineRelatedSelector(int clickedItemNamePos) {
        showMedicineRelatedOrInsertSelector(
                Arrays.asList("+ 插入药材"),
                new int[]{UiUtils.getColor(R.color.cl_333333)}, clickedItemNamePos, null, null);
    }

    /**
     * Option 0 opens an insertion slot after the row. Option 1 opens a single-choice list of
     * related medicines, and confirming swaps the selected one into the list by id, refusing one
     * that is already present.
     */
    private void showMedicineRelatedOrInsertSelector(List<String> data, int[] colors, int clickedItemNamePos, List<AllRelatedMedicinesResp.MedicinesBean> medicines, List<RelatedMedicinesResp.RelatedMedicineBean.MedicineBean> relativeMedicines) {
        new UiBuilder().showIosOptions(mActivity, data, colors, selectedPos -> {
            if (selectedPos == 0) {
                insertPlaceHolderToList(clickedItemNamePos);
            } else if (selectedPos == 1) {
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomTransDialog)
                        .setContentViewId(R.layout.content_replace_medicines_v3)
                        .setRelativeWidthDistance(false)
                        .setBottomWindow(false)
                        .setOutsideClickable(true)
                        .customEvent(dialog -> {
                            dialog.findViewById(R.id.tv_cancel_replace).setOnClickListener(v -> {
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            RecyclerView rvReplaceMedicines = dialog.findViewById(R.id.rv_replace_medicines);
                            rvReplaceMedicines.setLayoutManager(new LinearLayoutManager(mActivity));
                            rvReplaceMedicines.setAdapter(new BaseQuickAdapter<RelatedMedicinesResp.RelatedMedicineBean.MedicineBean, BaseViewHolder>(R.layout.item_replace_medicine_v3, relativeMedicines) {
                                @Override
                                protected void convert(@NonNull BaseViewHolder helper, RelatedMedicinesResp.RelatedMedicineBean.MedicineBean item) {
                                    helper.setText(R.id.tv_medicine_name, item.getMedicine_name());
                                    helper.itemView.setBackgroundResource(item.isSelected() ? R.drawable.shape_checked_relative_medicine : R.drawable.bg_shape_f8f8f8_radius_dp8);
                                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Tapping the selected entry does nothing. Otherwise
                                            // every entry is deselected and the tapped one
                                            // selected, keeping exactly one selection.
                                            if (item.isSelected()) {
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                return;
                                            }
                                            for (RelatedMedicinesResp.RelatedMedicineBean.MedicineBean bean : relativeMedicines) {
                                                bean.setSelected(false);
                                            }
                                            item.setSelected(true);
                                            notifyDataSetChanged();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    });
                                }
                            });
                            // Same pairing as in `replaceMedicines`, restricted to the single
                            // medicine looked up.
                            dialog.findViewById(R.id.tv_confirm_replace).setOnClickListener(v -> {
                                ConvertUtils.contains(medicineListData, medicines, new ConvertUtils.ListComparator3<MedicineSelectedUnit, AllRelatedMedicinesResp.MedicinesBean>() {
                                    @Override
                                    public boolean onCompare(MedicineSelectedUnit medicine, AllRelatedMedicinesResp.MedicinesBean lackRelation) {
                                        if (medicine.getMedicine_id() == lackRelation.getMedicine_id()) {
                                            return ConvertUtils.contains(lackRelation.getLack_relations(), true, (medicineBean, aBoolean) -> medicineBean.isSelected() == aBoolean) != -1;
                                        }
                                        return false;
                                    }

                                    @Override
                                    public boolean onMatch(List<MedicineSelectedUnit> medicines, List<AllRelatedMedicinesResp.MedicinesBean> lackRelations, int position1, int position2) {
                                        List<RelatedMedicinesResp.RelatedMedicineBean.MedicineBean> lack_relations = lackRelations.get(position2).getLack_relations();
                                        int selectedPos = ConvertUtils.contains(lack_relations, true, (medicineBean, aBoolean) -> medicineBean.isSelected() == aBoolean);
                                        if (selectedPos != -1) {
                                            RelatedMedicinesResp.RelatedMedicineBean.MedicineBean selectedMedicine = lack_relations.get(selectedPos);
                                            if (ConvertUtils.contains(medicineListData, selectedMedicine, (unit, medicineBean) -> unit.getMedicine_id() == medicineBean.getMedicine_id()) != -1) {
                                                UiUtils.showToast(String.format("方案药材中已包含%s，请重新选择", selectedMedicine.getMedicine_name()));
                                                return false;
                                            } else {
                                                medicines.set(position1, selectedMedicine.toMedicineSelectedUnit());
                                            }
                                        }
                                        return true;
                                    }

                                    @Override
                                    public void onFinish() {
                                        selectedMedicinesAdapter.notifyDataSetChanged();
                                        refreshTotalNumsAndPrices(medicineListData);
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onCompareFinish(List<MedicineSelectedUnit> medicines, List<AllRelatedMedicinesResp.MedicinesBean> lackRelations, int position1, int position2) {
                                    }
                                });
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }).show(getSupportFragmentManager(), AddMedicament.this.getClass().getSimpleName());
            }
        });
    }

    /**
     * Shows a bottom popup of decoction methods for the tapped row, plus links to edit methods
     * (`JFFSettingAct`) and to insert after the row. A replace button appears only if the
     * related-medicine request below succeeds with relations.
     */
    private void recipeDecoctionSelector(List<String> decoction, int clickedItemNamePos) {
        // The decoction request may answer after the screen is closing, so nothing is shown then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // A stale index, for example after a delete, only redraws the list.
        if (clickedItemNamePos >= medicineListData.size()) {
            LogUtils.d("Adapter列表点击事件索引越界");
            selectedMedicinesAdapter.notifyDataSetChanged();
            return;
        }
        KeyboardUtils.hideSoftInput(mActivity);
        IosBottomPopup popup = new IosBottomPopup(mActivity);
        View decDialog = UiUtils.inflateView(mActivity, R.layout.layout_recipe_decoction_dialog, null);
        LinearLayout llContentRoot = decDialog.findViewById(R.id.ll_content_root);
        llContentRoot.setBackgroundResource(R.drawable.shape_ios_bottom_nor);
        decDialog.findViewById(R.id.tv_edit_decoction).setOnClickListener(v -> {
            popup.dismiss();
            startNewAct(JFFSettingAct.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        TextView tvInsertMedicine = decDialog.findViewById(R.id.tv_insert_medicine);
        tvInsertMedicine.setOnClickListener(v -> {
            popup.dismiss();
            insertPlaceHolderToList(clickedItemNamePos);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        Button btnChangeRelativeMedicine = decDialog.findViewById(R.id.btn_change_relative_medicine);
        RecyclerView rvDecDialog = decDialog.findViewById(R.id.rv_dec);
        // Methods are laid out three per row, with 1 dp dividers and no last line.
        rvDecDialog.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvDecDialog.addItemDecoration(new GridItemDecoration.Builder(mActivity)
                .setHorizontalSpan(R.dimen.dp_1)
                .setVerticalSpan(R.dimen.dp_1)
                .setColorResource(R.color.divider_medicine_decotion)
                .setShowLastLine(false)
                .build());
        rvDecDialog.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_medicine_decotion, decoction) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String item) {
                holder.setText(R.id.tv_dec, item);
                holder.itemView.setOnClickListener(v -> {
                    popup.dismiss();
                    try {
                        MedicineSelectedUnit unit = medicineListData.get(clickedItemNamePos);
                        // Every entry but the last sets the processing method, with "无" (none)
                        // stored as empty. The last entry, "其他方法" (Other), appended in
                        // `onMedicineNameClick`, opens a free-text dialog.
                        if (holder.getLayoutPosition() < getData().size() - 1) {
                            //加工方法
                            unit.setMedicine_method(item.equals("无") ? "" : item);
                            unit.setItemType(1);
                            selectedMedicinesAdapter.notifyDataSetChanged();
                        } else {
                            //其他方法
                            new AppSimpleDialogBuilder()
                                    .setThemeResId(R.style.CustomScaleDialog)
                                    .setContentViewId(R.layout.layout_other_medicine_method)
                                    .setShowKeyboard(true)
                                    .setOutsideClickable(true)
                                    .customEvent(dialog -> {
                                        EditText etOtherMedicineMethod = dialog.findViewById(R.id.et_other_medicine_method);
                                        etOtherMedicineMethod.requestFocus();
                                        CheckBox cbSaveDocDecMethod = dialog.findViewById(R.id.cb_save_as_usual_medicine_method);
                                        // The whole row toggles the "save as usual method"
                                        // checkbox.
                                        dialog.findViewById(R.id.view_save_as_usual_medicine_method).setOnClickListener(v1 -> {
                                            cbSaveDocDecMethod.setChecked(!cbSaveDocDecMethod.isChecked());
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                        });
                                        // A presenter is created per dialog and detached when the
                                        // dialog closes.
                                        UserPresenter userPresenter = new UserPresenter();
                                        dialog.findViewById(R.id.tv_other_medicine_method_confirm).setOnClickListener(v1 -> {
                                            // Empty text is refused with a toast and the dialog
                                            // stays open.
                                            if (ConvertUtils.getString(etOtherMedicineMethod).isEmpty()) {
                                                UiUtils.showToast("请填写药材处理方法");
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                                return;
                                            }
                                            // When saving is checked, the server stores the
                                            // method. Its response inserts the method before the
                                            // last entry, so "Other" stays last.
                                            if (cbSaveDocDecMethod.isChecked()) {
                                                userPresenter.addDoctorMedicineMethod(UserConfig.getUserSessionId(), ConvertUtils.getString(etOtherMedicineMethod), response -> {
                                                    UiUtils.showToast(response.getMessage());
                                                    updateMethod(unit, etOtherMedicineMethod);
                                                    decoction.add(decoction.size() - 1, ConvertUtils.getString(etOtherMedicineMethod));
                                                    notifyDataSetChanged();
                                                });
                                            }
                                            // The method is applied to the row at once, whether or
                                            // not it is also saved.
                                            updateMethod(unit, etOtherMedicineMethod);
                                            dialog.dismiss();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                        });
                                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                userPresenter.detachView();
                                            }
                                        });
                                    })
                                    .setDismissButton(new int[]{R.id.tv_other_medicine_method_cancel})
                                    .show(getSupportFragmentManager(), this.getClass().getSimpleName());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        selectedMedicinesAdapter.notifyDataSetChanged();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            private void updateMethod(MedicineSelectedUnit item, EditText etOtherMedicineMethod) {
                item.setMedicine_method(ConvertUtils.getString(etOtherMedicineMethod));
                item.setItemType(1);
                selectedMedicinesAdapter.notifyDataSetChanged();
            }
        });

        popup.setBgDrawable(CommonUtil.getColor(R.color.transparent));
        popup.showPopupWindow(decDialog, "取消");

        // The lookup starts after the popup is shown. The button stays hidden on failure or when
        // no relations come back.
        MedicineSelectedUnit medicine = medicineListData.get(clickedItemNamePos);
        List<Object> drugsBeanList = new ArrayList<>();
        drugsBeanList.add(medicine.getObj());
        Req.get(mActivity, RecipePresenter.class)
                .getAllRelatedMedicines(mActivity, UserConfig.getUserSessionId(), String.valueOf(data.recipeType), data.pharmacy.getPharmacy_id(),
                        ConvertUtils.toJson(drugsBeanList), new ResultCallback.ResultCallbackWithFailMsg<AllRelatedMedicinesResp>() {
                            @Override
                            public void fail(String msg) {
                                btnChangeRelativeMedicine.setVisibility(View.GONE);
                            }

                            @Override
                            public void success(AllRelatedMedicinesResp response) {
                                List<AllRelatedMedicinesResp.MedicinesBean> medicines = response.getMedicines();
                                if (CommonUtil.isEmpty(medicines) || medicines.get(0) == null || CommonUtil.isEmpty(medicines.get(0).getLack_relations())) {
                                    btnChangeRelativeMedicine.setVisibility(View.GONE);
                                } else {
                                    List<RelatedMedicinesResp.RelatedMedicineBean.MedicineBean> relativeMedicines = medicines.get(0).getLack_relations();
                                    if (CommonUtil.isEmpty(relativeMedicines)) {
                                        btnChangeRelativeMedicine.setVisibility(View.GONE);
                                    } else {
                                        // The first relation is preselected, so confirming without
                                        // a tap uses it.
                                        relativeMedicines.get(0).setSelected(true);
                                        btnChangeRelativeMedicine.setVisibility(View.VISIBLE);
                                        btnChangeRelativeMedicine.setOnClickListener(v -> {
                                            popup.dismiss();
                                            new AppSimpleDialogBuilder()
                                                    .setThemeResId(R.style.CustomTransDialog)
                                                    .setContentViewId(R.layout.content_replace_medicines_v3)
                                                    .setRelativeWidthDistance(false)
                                                    .setBottomWindow(false)
                                                    .setOutsideClickable(true)
                                                    .customEvent(dialog -> {
                                                        dialog.findViewById(R.id.tv_cancel_replace).setOnClickListener(v1 -> {
                                                            dialog.dismiss();
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                                        });
                                                        RecyclerView rvReplaceMedicines = dialog.findViewById(R.id.rv_replace_medicines);
                                                        rvReplaceMedicines.setLayoutManager(new LinearLayoutManager(mActivity));
                                                        rvReplaceMedicines.setAdapter(new BaseQuickAdapter<RelatedMedicinesResp.RelatedMedicineBean.MedicineBean, BaseViewHolder>(R.layout.item_replace_medicine_v3, relativeMedicines) {
                                                            @Override
                                                            protected void convert(@NonNull BaseViewHolder helper, RelatedMedicinesResp.RelatedMedicineBean.MedicineBean item) {
                                                                helper.setText(R.id.tv_medicine_name, item.getMedicine_name());
                                                                helper.itemView.setBackgroundResource(item.isSelected() ? R.drawable.shape_checked_relative_medicine : R.drawable.bg_shape_f8f8f8_radius_dp8);
                                                                helper.itemView.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        if (item.isSelected()) {
                                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                                            return;
                                                                        }
                                                                        for (RelatedMedicinesResp.RelatedMedicineBean.MedicineBean bean : relativeMedicines) {
                                                                            bean.setSelected(false);
                                                                        }
                                                                        item.setSelected(true);
                                                                        notifyDataSetChanged();
                                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                                    }
                                                                });
                                                            }
                                                        });
                                                        dialog.findViewById(R.id.tv_confirm_replace).setOnClickListener(v1 -> {
                                                            ConvertUtils.contains(medicineListData, medicines, new ConvertUtils.ListComparator3<MedicineSelectedUnit, AllRelatedMedicinesResp.MedicinesBean>() {
                                                                @Override
                                                                public boolean onCompare(MedicineSelectedUnit medicine, AllRelatedMedicinesResp.MedicinesBean lackRelation) {
                                                                    if (medicine.getMedicine_id() == lackRelation.getMedicine_id()) {
                                                                        return ConvertUtils.contains(lackRelation.getLack_relations(), true, (medicineBean, aBoolean) -> medicineBean.isSelected() == aBoolean) != -1;
                                                                    }
                                                                    return false;
                                                                }

                                                                @Override
                                                                public boolean onMatch(List<MedicineSelectedUnit> medicines, List<AllRelatedMedicinesResp.MedicinesBean> lackRelations, int position1, int position2) {
                                                                    List<RelatedMedicinesResp.RelatedMedicineBean.MedicineBean> lack_relations = lackRelations.get(position2).getLack_relations();
                                                                    int selectedPos = ConvertUtils.contains(lack_relations, true, (medicineBean, aBoolean) -> medicineBean.isSelected() == aBoolean);
                                                                    if (selectedPos != -1) {
                                                                        RelatedMedicinesResp.RelatedMedicineBean.MedicineBean selectedMedicine = lack_relations.get(selectedPos);
                                                                        if (ConvertUtils.contains(medicineListData, selectedMedicine, (unit, medicineBean) -> unit.getMedicine_id() == medicineBean.getMedicine_id()) != -1) {
                                                                            UiUtils.showToast(String.format("方案药材中已包含%s，请重新选择", selectedMedicine.getMedicine_name()));
                                                                            return false;
                                                                        } else {
                                                                            medicines.set(position1, selectedMedicine.toMedicineSelectedUnit());
                                                                        }
                                                                    }
                                                                    return true;
                                                                }

                                                                @Override
                                                                public void onFinish() {
                                                                    selectedMedicinesAdapter.notifyDataSetChanged();
                                                                    refreshTotalNumsAndPrices(medicineListData);
                                                                    dialog.dismiss();
                                                                }

                                                                @Override
                                                                public void onCompareFinish(List<MedicineSelectedUnit> medicines, List<AllRelatedMedicinesResp.MedicinesBean> lackRelations, int position1, int position2) {
                                                                }
                                                            });
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                                        });
                                                    }).show(AddMedicament.this.getSupportFragmentManager(), getClass().getSimpleName());
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        });
                                    }
                                }
                            }
                        });
    }

    /**
     * Recomputes the medicine count, price (rounded to 2 places) and total weight, then resets the
     * pharmacy prompts. If any row lacks stock, it asks the server which pharmacies have every
     * medicine and shows a banner and prompt offering to switch.
     */
    private void refreshTotalNumsAndPrices(List<MedicineSelectedUnit> selectedMedicines) {
        UiUtils.setVisibility(llMedicineInfo, View.VISIBLE);
        UiUtils.setVisibility(tvAvailablePharmacyPrompt, View.GONE);
        UiUtils.setVisibility(rlAvailablePharmacyPrompt, View.GONE);
        double totalWeight = 0, totalPrice = 0;
        int totalNum = selectedMedicines.size();
        if (totalNum > 0) {
            for (MedicineSelectedUnit unit : selectedMedicines) {
                totalPrice += unit.getTotalPrice();
                // An empty weight counts as 0. For example, weights "10", "12.5" and "" total
                // 22.5, shown as "22.5g".
                totalWeight += ConvertUtils.getDouble(unit.getWeightRegardlessOfStd().isEmpty() ? "0" : unit.getWeightRegardlessOfStd());
            }
        }
        // Each label is null-checked before its text is set.
        if (tvOneUnitPrice != null) {
            tvOneUnitPrice.setText(String.valueOf(ConvertUtils.getDouble(totalPrice, 2)));
        }
        if (totalMedicineNums != null) {
            totalMedicineNums.setText(String.valueOf(totalNum));
        }
        if (tvMedicinesWeight != null) {
            tvMedicinesWeight.setText(Html.fromHtml(String.format("<font color=\"#D65F4C\">%s</font>g", new DecimalFormat("#.##").format(totalWeight))));
        }
        // `break` after the first lacking row, so one refresh sends at most one request.
        for (MedicineSelectedUnit unit : medicineListData) {
            if (unit.isMedicineLack() == 1) {
                Req.get(mActivity, RecipePresenter.class)
                        .getNoLackMedicinePharmacyList(mActivity, UserConfig.getUserSessionId(), String.valueOf(data.recipeType),
                                data.dosageForm,
                                getMedicinesJson(), data.fromChannelId, response -> {
                                    // The info bar is replaced by a prompt counting pharmacies
                                    // with all medicines, and tapping the prompt opens the
                                    // pharmacy selector.
                                    UiUtils.setVisibility(llMedicineInfo, View.GONE);
                                    UiUtils.setVisibility(tvAvailablePharmacyPrompt, View.VISIBLE);
                                    tvAvailablePharmacyPrompt.setText(Html.fromHtml(String.format("另有<font color=\"#D65F4C\">%s</font>个药房药材齐全 <font color=\"#5988FF\">点击更换</font>",
                                            response.getPharmacy_list().size())));
                                    RxView.clicks(tvAvailablePharmacyPrompt)
                                            .throttleFirst(1500, TimeUnit.MILLISECONDS)
                                            .subscribe(vu -> selectPharmacy());
                                    // With no alternative pharmacy, the banner is hidden and no
                                    // timer is posted.
                                    if (response.getPharmacy_list().size() == 0) {
                                        UiUtils.setVisibility(rlAvailablePharmacyPrompt, View.GONE);
                                        return;
                                    }
                                    // The hide task is cancelled and reposted, so the banner
                                    // disappears 5 s after the latest refresh.
                                    UiUtils.removeTask(setPharmacyPromptGoneTask);
                                    UiUtils.postTaskDelay(setPharmacyPromptGoneTask, 5000);
                                    UiUtils.setVisibility(rlAvailablePharmacyPrompt, View.VISIBLE);
                                    tvAvailablePharmacyPromptText.setText(String.format("当前[%s]药房缺药\n另有%s家药房药全，点击更换 >", data.pharmacy.getName(), response.getPharmacy_list().size()));
                                    ivCloseAvailablePharmacyPrompt.setOnClickListener(v -> {
                                        UiUtils.setVisibility(rlAvailablePharmacyPrompt, View.GONE);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    });
                                    RxView.clicks(tvAvailablePharmacyPromptText)
                                            .throttleFirst(1500, TimeUnit.MILLISECONDS)
                                            .subscribe(vu -> {
                                                new AppSimpleDialogBuilder()
                                                        .setThemeResId(R.style.CustomTransDialog)
                                                        .setContentViewId(R.layout.layout_select_available_pharmacy)
                                                        .setRelativeWidthDistance(true)
                                                        .setBottomWindow(true)
                                                        .setOutsideClickable(true)
                                                        .customEvent((fragment, dialog) -> {
                                                            // Overwrites the current pharmacy's price text with
                                                            // "缺药：" (lacking) followed by the names joined by
                                                            // "、", which the list shows for the current row.
                                                            List<MedicineSelectedUnit> lackMedicines =
                                                                    ConvertUtils.filterList(medicineListData, (unit1, unused) -> unit1.getIs_lack() == 1);
                                                            if (!lackMedicines.isEmpty()) {
                                                                data.pharmacy.setPrice("缺药：" + ConvertUtils.join("、", lackMedicines, MedicineAttrV2::getMedicine_name));
                                                            }

                                                            List<CalculatePricesResult.PharmacyListBean.DataBean> pharmacyList = response.getPharmacy_list(data.pharmacy);
                                                            RecyclerView rvAvailablePharmacy = UiUtils.getView(RecyclerView.class, dialog, R.id.rv_available_pharmacy);
                                                            rvAvailablePharmacy.setLayoutManager(new LinearLayoutManager(mActivity));
                                                            rvAvailablePharmacy.setAdapter(new BaseSectionQuickAdapter<CalculatePricesResult.PharmacyListBean.DataBean, BaseViewHolder>(R.layout.item_available_pharmacy, R.layout.item_head_available_pharmacy, pharmacyList) {
                                                                @Override
                                                                protected void convert(@NonNull BaseViewHolder helper, CalculatePricesResult.PharmacyListBean.DataBean item) {
                                                                    helper.setText(R.id.tv_pharmacy_name, item.getName());
                                                                    // The current pharmacy, matched by name, shows its
                                                                    // price text as is. Others show "单剂：%s元" (per-dose
                                                                    // price).
                                                                    helper.setText(R.id.tv_pharmacy_price, item.getName().equals(data.pharmacy.getName()) ? item.getPrice() : (String.format("单剂：%s元", item.getPrice())));
                                                                    helper.itemView.setBackground(UiUtils.getDrawable(item.isChecked() ? R.drawable.bg_shape_available_pharmacy_selected : R.drawable.bg_shape_f8f8f8_radius_dp8));
                                                                    // Only unchecked rows get a click listener. Tapping
                                                                    // one unchecks all others and checks it.
                                                                    if (!item.isChecked()) {
                                                                        helper.itemView.setOnClickListener(v -> {
                                                                            for (CalculatePricesResult.PharmacyListBean.DataBean bean : pharmacyList) {
                                                                                bean.setChecked(false);
                                                                            }
                                                                            item.setChecked(true);
                                                                            notifyDataSetChanged();
                                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                                        });
                                                                    }
                                                                }

                                                                @Override
                                                                protected void convertHead(BaseViewHolder helper, CalculatePricesResult.PharmacyListBean.DataBean item) {
                                                                    if ("AvailablePharmacy".equals(item.header)) {
                                                                        ((TextView) helper.itemView).setText(Html.fromHtml("以下药房药材<font color=\"#D65F4C\">齐全</font>"));
                                                                    }
                                                                }
                                                            });
                                                            // Uses the first checked pharmacy and switches only
                                                            // if its id differs from the current one, then
                                                            // closes. With no checked entry, the toast appears
                                                            // on the last entry. An empty list shows no toast.
                                                            UiUtils.getView(TextView.class, dialog, R.id.tv_replace_pharmacy).setOnClickListener(v -> {
                                                                for (int i = 0; i < pharmacyList.size(); i++) {
                                                                    CalculatePricesResult.PharmacyListBean.DataBean pharmacyBean =
                                                                            pharmacyList.get(i);
                                                                    if (!pharmacyBean.isChecked()) {
                                                                        if (i == pharmacyList.size() - 1) {
                                                                            UiUtils.showToast("请选择药房");
                                                                        }
                                                                        continue;
                                                                    }

                                                                    if (data.pharmacy.getPharmacy_id() != pharmacyBean.getPharmacy_id()) {
                                                                        onPharmacySelected(pharmacyBean);
                                                                    }
                                                                    fragment.dismiss();
                                                                    break;
                                                                }
                                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                            });
                                                        })
                                                        .setDismissButton(new int[]{R.id.tv_cancel})
                                                        .show(getSupportFragmentManager(), this.getClass().getSimpleName());
                                            });
                                });
                break;
            }
        }
    }

    /**
     * Serialises each named row's `getObj()` into a JSON array, so unnamed placeholders never
     * reach the server.
     */
    private String getMedicinesJson() {
        LogUtils.d("getMedicinesJson-------->");
        LogUtils.d(medicineListData);
        List<Object> medicine = new ArrayList<>();
        for (MedicineSelectedUnit unit : medicineListData) {
            if (!TextUtils.isEmpty(unit.getMedicine_name())) {
                medicine.add(unit.getObj());
            }
        }
        return ConvertUtils.toJson(medicine);
    }

    /**
     * The title-bar return saves in true mode, skipping replacement of lacking rows.
     */
    @Override
    public void appTitleReturnEvent() {
        saveMedicines(true);
    }

    /**
     * Back first closes the bulk-sign keyboard if it needs manual closing, then the page keyboard.
     * Only when neither does it save in true mode.
     */
    @Override
    public void onBackPressed() {
        if (safeBulkSignKeyboard != null && safeBulkSignKeyboard.stillNeedOptManually(false)) {
            safeBulkSignKeyboard.hideKeyboard();
        } else if (safeKeyboard.stillNeedOptManually(false)) {
            safeKeyboard.hideKeyboard();
        } else {
            saveMedicines(true);
        }
    }

    /**
     * Entry timestamp in milliseconds, set in `onCreate` and read by `reportToSensors`.
     */
    private long recipe_medicine_in_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recipe_medicine_in_time = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        // Both keyboards are released and nulled before the superclass teardown.
        if (safeKeyboard != null) {
            safeKeyboard.release();
            safeKeyboard = null;
        }
        if (safeBulkSignKeyboard != null) {
            safeBulkSignKeyboard.release();
            safeBulkSignKeyboard = null;
        }
        super.onDestroy();
    }

    private void reportToSensors() { // 神策 ys_recipe_medicine_time
        // Builds the timing event: entry and leave times formatted by `TimeUtil`, a source page
        // name, and the stay in whole seconds.
        long recipe_medicine_out_time = System.currentTimeMillis();
        Map<String, Object> sensorsData = new HashMap<>();
        sensorsData.put("recipe_medicine_in_time", TimeUtil.getyMdHms(recipe_medicine_in_time));
        sensorsData.put("recipe_medicine_leave_time", TimeUtil.getyMdHms(recipe_medicine_out_time));
        List<Activity> list = ActivityUtils.getActivityList();
        String from = "";
        // The source is the title of the activity at index 0 of `ActivityUtils`' list, and only
        // when more than one activity exists. Otherwise it stays empty.
        if (list.size() > 1) {
            Activity activity = list.get(0);
            from = SensorsDataAPIs.getTitle(activity);
            // An untitled source gets a fixed name for `AgreementRecipeAct` or
            // `CompoundMedicamentAct`. Any other activity leaves it empty.
            if (TextUtils.isEmpty(from)) {
                if (activity instanceof AgreementRecipeAct) {
                    from = "医生端APP-申请经验方";
                } else if (activity instanceof CompoundMedicamentAct) {
                    from = "医生端APP-开方页面";
                }
            }
        }
        sensorsData.put("recipe_medicine_from", from); //页面名称
        sensorsData.put("recipe_medicine_out", from); //页面名称
        // The duration is clamped at 0 and truncated to whole seconds. For example, 125 400 ms
        // gives 125.
        sensorsData.put("recipe_medicine_duration", Math.max(0, recipe_medicine_out_time - recipe_medicine_in_time) / 1000);
        SensorsDataAPIs.track("ys_recipe_medicine_time", sensorsData);
    }
}
