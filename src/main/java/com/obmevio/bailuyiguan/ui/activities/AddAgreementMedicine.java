/*
 * Lets a user build and edit the medicine list of an agreement prescription and hands the edited
 * list back to the caller. startAction packs the caller's state into an Intent. initialData
 * unpacks it and wires the pharmacy selector, the search box and the two keyboards, after
 * initDataList has built the custom keyboard and the adapters for search results and chosen
 * medicines. Search picks, recipe imports, repository picks and pharmacy switches all change
 * medicineListData in place, the same list the chosen-medicine adapter holds, and then refresh the
 * count and price labels. Dose edits reach curDose and curPos through the adapter's weight
 * listener and are confirmed by commitMedicineToList. The Done button, the title back action and,
 * once the custom keyboard is out of the way, the back key run saveMedicines, which checks every
 * entry before returning the list and finishing.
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
import com.obmevio.bailuyiguan.adapter.SelectedAgreementMedicinesAdapter;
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
import com.obmevio.bailuyiguan.mvp.ui.activity.FinishedMedicineRepoAct;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx_activity_result2.Result;

/**
 * Relies on BaseActivity for getLayout, the initialData hook and the onClick dispatch that
 * UiUtils.batchSetClickEvent registers against this activity.
 */
public class AddAgreementMedicine extends BaseActivity
{
    /**
     * Its text changes run a server search. It is also the EditText that the custom pinyin
     * keyboard is attached to or detached from, and gaining focus confirms a pending dose edit.
     */
    @BindView(R.id.et_abbreviation_of_herbs)
    EditText medicineSearchBox;
    /**
     * Shows medicineListData through choosedAgreementMedAdapter; several paths scroll it to the
     * last row so a newly added medicine is visible.
     */
    @BindView(R.id.recycler_chosen_herbs)
    RecyclerView rvSelectedMedicines;
    /**
     * Checked means the custom simple-pinyin keyboard drives the search box, unchecked means the
     * system keyboard; the state is read from and written to UserConfig.
     */
    @BindView(R.id.ctv_input_method_name)
    AppCompatCheckedTextView ctvInputMethodName;
    @BindView(R.id.fl_herbs_searchbox)
    FrameLayout flSearchBox;
    /**
     * Shows the number of entries in medicineListData, written by refreshTotalNumsAndPrices.
     */
    @BindView(R.id.tv_number_of_herbs)
    TextView totalMedicineNums;
    /**
     * Shows the summed price of the list, and tapping it opens the medicine details page. A
     * pharmacy confirm first writes that pharmacy's own price text here before the totals are
     * recomputed.
     */
    @BindView(R.id.tv_one_unit_price)
    TextView tvOneUnitPrice;
    /**
     * Horizontal list of search results. It is hidden whenever the search box is empty, a medicine
     * is added, a dose field gains focus or a search returns nothing.
     */
    @BindView(R.id.recycler_choosable_herbs)
    RecyclerView rvSelectableMedicines;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Tapping it hides both the custom keyboard and the system soft input.
     */
    @BindView(R.id.rl_keyboard_state)
    RelativeLayout rlKeyboardState;
    @BindView(R.id.ctv_keyboard_state)
    AppCompatCheckedTextView ctvKeyboardState;
    /**
     * Root view given to SafeKeyboard together with llKeyboardPlace, the container the keyboard
     * inflates its keys into.
     */
    @BindView(R.id.ll_transfer_focus)
    LinearLayout llRootView;
    @BindView(R.id.ll_keyboard_place)
    LinearLayout llKeyboardPlace;
    /**
     * Hidden together with flSearchBox while the custom keyboard is up for a dose edit.
     */
    @BindView(R.id.view_keyboard_line)
    View viewKeyboardLine;
    @BindView(R.id.rl_input_medicine_area)
    RelativeLayout rlInputMedicineArea;
    /**
     * Shows the current pharmacy name; tapping it opens the pharmacy selector.
     */
    @BindView(R.id.tv_page_title)
    TextView tvPageTitle;
    /**
     * Overlay that lists substitutes for an out-of-stock search result; it is closed by tapping
     * clLackMedicine or by picking a substitute.
     */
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

    /**
     * Horizontal manager for search results, kept so that a new result set can scroll back to its
     * first item.
     */
    private LinearLayoutManager searchResultLm;
    /**
     * Vertical manager for the chosen list. Its findViewByPosition is used to focus a row's weight
     * field and returns null for rows that are not laid out.
     */
    LinearLayoutManager selectedLm;

    private SafeKeyboard safeKeyboard;
    /**
     * When false, the list passed in the Intent is loaded as the starting content.
     */
    boolean newAddition;
    private int turnType;
    /**
     * Recipe type sent with every request; the default is replaced by the Intent value. Types 1,
     * 2, 6 and 11 enable the processing-method picker, and types 7 and 10 open the patent medicine
     * details page.
     */
    int intRecipeType = 2;
    /**
     * Adapter over medicineSearchResult, created in initDataList.
     */
    private BaseQuickAdapter<SearchMedicineResp.CommonMedicine, BaseViewHolder> medicineSearchAdpt;
    SelectedAgreementMedicinesAdapter choosedAgreementMedAdapter;
    /**
     * The chosen-medicine adapter is built on this very list, so every change is made in place
     * (add, remove, or clear plus addAll) and followed by notifyDataSetChanged. Assigning a new
     * list would leave the adapter showing the old one.
     */
    List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    /**
     * Backing list of medicineSearchAdpt, also replaced in place on each search.
     */
    List<SearchMedicineResp.CommonMedicine> medicineSearchResult = new ArrayList<>();
    /**
     * Dose text of the row being edited, set by the weight listener. A non-empty value means an
     * edit is pending, which focus returning to the search box confirms; only
     * addFormalMedicineToList resets it to null.
     */
    String curDose;//上一次称重
    /**
     * Index of that row in medicineListData. It is checked against the list size before use
     * because rows can be removed after it was set.
     */
    int curPos;//上一次称重药材位置
    /**
     * Set in onCreate and used by reportToSensors to compute the time spent on the page.
     */
    private long recipe_medicine_in_time;//药方中药材入场时间
    /**
     * Starts from the Intent, is overwritten whenever the pharmacy selector loads a page for an
     * area, and is returned in the result.
     */
    private int areaId;
    RecipeDecoctionResp mRecipeDecoctionResp;
    /**
     * Created lazily on the first non-empty search and dropped when a search returns nothing, so
     * at most one footer is attached.
     */
    private View lackMedicineFeedbackFooterView;
    /**
     * Pharmacy the list is priced against. Setup, searches and requests dereference it without a
     * null check, so the Intent must carry it.
     */
    private CalculatePricesResult.PharmacyListBean.DataBean curPharmacy;
    RelativeLayout rlRightContainer;
    /**
     * Filled only by importRecipe from an imported result bundle; otherwise they stay null and are
     * returned as null extras.
     */
    private String takeTime, takeMethod, notes, pharmacyRemark;
    private int totalDose;
    private double doctorServiceCost, extraInquiryCost;
    String patientId;
    /**
     * Starts from the Intent, is replaced by the dosage form chosen in the pharmacy selector, and
     * is returned in the result.
     */
    private int dosageForm;
    /**
     * Passed unchanged to changePharmacy when the pharmacy is switched.
     */
    private int match_method;

    public AddAgreementMedicine()
    {
        tagCache = 1;
    }

    private final int tagCache;
    private final int tag = 1;

    /**
     * Builds the Intent whose extra keys initialData reads back, so the key strings must match on
     * both sides. The list is cast to Serializable, so a List implementation that is not
     * serializable fails here with a ClassCastException. saveMedicines hands the edited list back
     * through DataHolder and setResult, so a caller that needs it must start this activity for a
     * result.
     */
    public static Intent startAction(Context context, boolean newAddition, int recipeType,
                                     String patientId, int dosage_form, CalculatePricesResult.PharmacyListBean.DataBean curPharmacy,
                                     int totalDose, int from_channel_id, List<MedicineSelectedUnit> medicineListData, int areaId,
                                     int match_method, double extraInquiryCost, double doctorServiceCost, int turnType)
    {
        Intent intent = new Intent(context, AddAgreementMedicine.class);
        intent.putExtra("newAddition", newAddition);
        intent.putExtra("recipeType", recipeType);
        intent.putExtra("patientId", patientId);
        intent.putExtra("dosageForm", dosage_form);
        intent.putExtra("pharmacy", curPharmacy);
        intent.putExtra("totalDose", totalDose);
        intent.putExtra("medicineListData", (Serializable) medicineListData);
        intent.putExtra("fromChannelId", from_channel_id);
        intent.putExtra("areaId", areaId);
        intent.putExtra("match_method", match_method);
        intent.putExtra("extraInquiryCost", extraInquiryCost);
        intent.putExtra("doctorServiceCost", doctorServiceCost);
        intent.putExtra("turnType", turnType);
        return intent;
    }


    /**
     * The visible title is the pharmacy name in tvPageTitle, set in initialData.
     */
    @Override
    protected String getActTitle()
    {
        return null;
    }

    @Override
    protected int getLayout()
    {
        return R.layout.activity_add_agreement_medicament;
    }

    /**
     * Reads its extras from getIntent() rather than from the mIntent parameter. initDataList must
     * run first, because later steps use choosedAgreementMedAdapter and safeKeyboard, which it
     * creates.
     */
    @Override
    public void initialData(Intent mIntent)
    {
        //数据初始化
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
        // Defaults to 0 when the extra is absent.
        turnType = bundle.getInt("turnType", 0);
        initDataList();

        AppTitlebar appTitlebar = findViewById(R.id.app_titlebar);
        // Tapping the pharmacy name hides the system keyboard and opens the selector, set up with
        // the current recipe type, area, channel, dosage form and turn type.
        tvPageTitle.setOnClickListener(v ->
        {
            KeyboardUtils.hideSoftInput(mActivity);
            new PharmacySelectorDialog()
                    .setRecipeType(intRecipeType)
                    .setAreaId(areaId)
                    .setV(6)
                    .setMake_agreement(2)
                    .setFrom_channel_id(fromChannelId)
                    .setDosage_form(dosageForm)
                    .setTurn_type(turnType)
                    .setDataProvider((pageIndex, totalDose1, area_id, dosage_form, presenter, receiver) ->
                    {
                        this.areaId = area_id;
                        presenter.getRecipePharmacies(mActivity, UserConfig.getUserSessionId(), String.valueOf(intRecipeType),
                                dosage_form, curPharmacy.getPharmacy_id(), 1, getMedicinesJson(), 0, patientId, pageIndex, fromChannelId, area_id,
                                0, o -> receiver.put((CalculatePricesResult) o));
                    })
                    .setExtraInquiryCost(extraInquiryCost)
                    .setDoctorServiceCost(doctorServiceCost)
                    .setShortageCanSel(true)
                    .setHideMedicineInfo(medicineListData.size() == 0)
                    .setOnConfirmListener((data, pos, dosage_form) ->
                    {
                        this.dosageForm = dosage_form;
                        curPharmacy = data.get(pos);
                        tvPageTitle.setText(curPharmacy.getName());
                        tvOneUnitPrice.setText(curPharmacy.getPriceWithDefault());
                        if (medicineListData.size() > 0)
                        {
                            Req.get(mActivity, RecipePresenter.class).changePharmacy(mActivity, UserConfig.getUserSessionId(), String.valueOf(intRecipeType),
                                    curPharmacy.getPharmacy_id(), getMedicinesJson(), match_method, 2, 2, o ->
                                    {
                                        // Result list for the new pharmacy; when it is empty, the
                                        // old entries are kept as they were.
                                        List<MedicineSelectedUnit> medicineList = o.getMedicine();
                                        if (medicineList.size() > 0)
                                        {
                                            // Entries whose medicine id matches an old entry get
                                            // item type 1, and the rest keep the type the server
                                            // sent. Example: old list A, B and new list A, B, C
                                            // gives A and B type 1, with C unchanged.
                                            for (MedicineSelectedUnit medicine : medicineList)
                                            {
                                                for (MedicineSelectedUnit oldMedicine : medicineListData)
                                                {
                                                    if (oldMedicine.getMedicine_id() == medicine.getMedicine_id())
                                                    {
                                                        medicine.setItemType(1);
                                                        break;
                                                    }
                                                }
                                            }
                                            // Replaced in place so the adapter keeps the same
                                            // list; then totals are recomputed and the search box
                                            // is cleared, which hides the results through the text
                                            // listener.
                                            medicineListData.clear();
                                            medicineListData.addAll(medicineList);
                                            choosedAgreementMedAdapter.notifyDataSetChanged();
                                            refreshTotalNumsAndPrices(medicineListData);
                                            medicineSearchBox.setText("");
                                        }
                                    });
                        }
                    })
                    .show(getSupportFragmentManager(), "SelectPharmacy");
        });
        rlRightContainer = appTitlebar.findViewById(R.id.rl_act_titlebar_menu_container);
        // Done button in the title bar; it runs the same check-and-return path as the back key.
        TextView btnComplete = new TitlebarMenuContent(mActivity, "完成", true).getButton();
        btnComplete.setOnClickListener(v ->
        {
            saveMedicines();
        });
        rlRightContainer.addView(btnComplete);
        //药方中药材搜索框文字监听
        TextContentListener.addChangeListener(medicineSearchBox, (charSequence, editContent) ->
        {
            if (TextUtils.isEmpty(editContent))
            {
                UiUtils.setVisibility(rvSelectableMedicines, View.GONE);
            } else
            {
                // Each text change sends its own request, and each response rebuilds the whole
                // result list.
                Req.get(mActivity, RecipePresenter.class).searchMedicine(mActivity, UserConfig.getUserSessionId(), String.valueOf(intRecipeType),
                        curPharmacy.getPharmacy_id(), editContent, 1, o ->
                        {
                            SearchMedicineResp response = (SearchMedicineResp) o;
                            // Plain medicines come first, then classic recipes, then common
                            // recipes. Each recipe becomes a pseudo medicine that carries the
                            // recipe id in the medicine id slot, a herb-count description and a
                            // CLASSIC or COMMON marker, which the tap handler uses to tell them
                            // apart.
                            List<SearchMedicineResp.CommonMedicine> medicineList = response.getMedicine();
                            for (SearchMedicineResp.ClassRecipeBean classRecipe : response.getClassRecipe())
                            {
                                medicineList.add(new SearchMedicineResp.CommonMedicine(
                                        classRecipe.getId(),
                                        "",
                                        "",
                                        classRecipe.getName(),
                                        String.format("%s味药材", classRecipe.getNum()),
                                        "",
                                        SearchMedicineResp.CommonMedicine.RECIPE_MEDICINE.CLASSIC));
                            }
                            List<SearchMedicineResp.ClassRecipeBean> commonRecipe = response.getCommonRecipe();
                            // A null common-recipe list is skipped.
                            if (commonRecipe != null)
                            {
                                for (SearchMedicineResp.ClassRecipeBean common : commonRecipe)
                                {
                                    medicineList.add(new SearchMedicineResp.CommonMedicine(
                                            common.getId(),
                                            "",
                                            "",
                                            common.getName(),
                                            String.format("%s味药材", common.getNum()),
                                            "",
                                            SearchMedicineResp.CommonMedicine.RECIPE_MEDICINE.COMMON
                                    ));
                                }
                            }
                            UiUtils.setVisibility(rvSelectableMedicines, medicineList.size() > 0 ? View.VISIBLE : View.GONE);
                            // The feedback footer is attached once for a non-empty result. It is
                            // detached and forgotten when a search comes back empty, so it is
                            // rebuilt the next time results appear.
                            if (medicineList.size() > 0)
                            {
                                if (lackMedicineFeedbackFooterView == null)
                                {
                                    lackMedicineFeedbackFooterView = UiUtils.inflateView(mActivity, R.layout.layout_footer_lack_medicine_feedback, null);
                                    // The footer opens the shortage feedback page for the current
                                    // pharmacy.
                                    lackMedicineFeedbackFooterView.findViewById(R.id.tv_lack_medicine_feedback).setOnClickListener(v ->
                                    {
                                        Bundle mBundle = new Bundle();
                                        mBundle.putSerializable("CurrentPharmacy", curPharmacy);
                                        startNewAct(FeedbackMedicineLackAct.class, mBundle);
                                    });
                                    lackMedicineFeedbackFooterView.setLayoutParams(new ViewGroup.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_45)));
                                    // Index -1 appends the footer at the end, laid out
                                    // horizontally with the results.
                                    medicineSearchAdpt.addFooterView(lackMedicineFeedbackFooterView, -1, LinearLayout.HORIZONTAL);
                                }
                            } else if (lackMedicineFeedbackFooterView != null)
                            {
                                medicineSearchAdpt.removeFooterView(lackMedicineFeedbackFooterView);
                                lackMedicineFeedbackFooterView = null;
                            }
                            medicineSearchResult.clear();
                            medicineSearchResult.addAll(medicineList);
                            medicineSearchAdpt.notifyDataSetChanged();
                            // Scrolls the result row back to its start and keeps the chosen list
                            // at its last row.
                            if (medicineSearchResult.size() > 0)
                            {
                                searchResultLm.scrollToPosition(0);
                            }
                            if (medicineListData.size() > 0 && rvSelectedMedicines != null)
                            {
                                rvSelectedMedicines.scrollToPosition(medicineListData.size() - 1);
                            }
                        });
            }
        });
        // These views are routed to onClick below.
        UiUtils.batchSetClickEvent(this, tvCommit, ctvInputMethodName, rlKeyboardState, tvOneUnitPrice);
        selectedLm = new LinearLayoutManager(mActivity);
        rvSelectedMedicines.setLayoutManager(selectedLm);
        // For an existing prescription, the list passed by startAction becomes the starting
        // content. Every entry is set to item type 1, the type this activity gives to settled
        // entries.
        if (!newAddition)
        {
            //非新建处方，取出切换之前的药材列表
            List<MedicineSelectedUnit> medicineListData1 =
                    (List<MedicineSelectedUnit>) bundle.getSerializable("medicineListData");
            if (medicineListData1 != null)
            {
                medicineListData.addAll(medicineListData1);
            }
            for (MedicineSelectedUnit medicineSelectedUnit : medicineListData)
            {
                medicineSelectedUnit.setItemType(1);
            }
        }
        // Initial labels: pharmacy name, an adapter refresh for any preloaded entries, then the
        // count and price.
        tvPageTitle.setText(curPharmacy.getName());
        choosedAgreementMedAdapter.notifyDataSetChanged();
        refreshTotalNumsAndPrices(medicineListData);
        // Each Result posted on RxBus is merged by importRecipe. The list size is read when the
        // event arrives, so importRecipe compares only against entries present before the merge.
        addSubscription(RxBus.get().toFlowable(Result.class).subscribe(result ->
                importRecipe(medicineListData.size(), result)));
        // Restores the saved keyboard choice without popping a keyboard; with needShow false, the
        // helpers only attach or detach the search box.
        ctvInputMethodName.setChecked(UserConfig.isSimplePinyin());
        boolean checked = ctvInputMethodName.isChecked();
        ctvInputMethodName.setText(checked ? "简拼键盘" : "系统键盘");
        if (checked)
        {
            customKeyboard(false);
        } else
        {
            systemKeyboard(false);
        }
        // curDose is still null here, so this focus does not trigger a commit.
        medicineSearchBox.requestFocus();
        UiUtils.setVisibility(rvSelectableMedicines, View.GONE);
    }

    /**
     * Builds the custom keyboard, then the chosen-medicine adapter, then the search adapter. The
     * keyboard must exist before setMedicineListAdapter runs, because that method hands it to the
     * adapter.
     */
    private void initDataList()
    {
        //safeKeyboard
        safeKeyboard = new SafeKeyboard(getApplicationContext(),
                llKeyboardPlace, R.layout.layout_keyboard_containor,
                R.id.safeKeyboardLetter, llRootView, null);
        // Key code 100861 confirms the pending dose or settles the list, and 20210323 hides both
        // the custom and the system keyboard; other codes are ignored.
        safeKeyboard.setOnKeyboardActionListener(primaryCode ->
        {
            if (primaryCode == 100861)
            {
                commitMedicineToList();
            } else if (primaryCode == 20210323)
            {
                safeKeyboard.keyboardPreHide();
                KeyboardUtils.hideSoftInput(mActivity);
            }
        });
        // While the adapter reports its number keyboard as shown, the search bar and its divider
        // hide when the keyboard shows and return when it hides. Otherwise the search bar stays
        // visible and focus goes back to the search box.
        safeKeyboard.setKeyboardShowListener(new SafeKeyboard.KeyboardShowListener()
        {
            @Override
            public void onKeyboardShowChanged(boolean isShow)
            {
                if (choosedAgreementMedAdapter.isNumberKeyboardShown)
                {
                    viewKeyboardLine.setVisibility(isShow ? View.GONE : View.VISIBLE);
                    flSearchBox.setVisibility(isShow ? View.GONE : View.VISIBLE);
                } else
                {
                    viewKeyboardLine.setVisibility(View.VISIBLE);
                    flSearchBox.setVisibility(View.VISIBLE);
                    medicineSearchBox.requestFocus();
                }
            }
        });
        // The usual-weight row of the keyboard layout is kept hidden on this page.
        safeKeyboard.getKeyContainer().findViewById(R.id.ll_usual_weight).setVisibility(View.GONE);
        // Moving focus back to the search box after editing a dose confirms it. Example: editing a
        // weight to 12 and tapping the search box calls commitMedicineToList, while a dose that is
        // empty or "0" is left alone.
        medicineSearchBox.setOnFocusChangeListener((v, hasFocus) ->
        {
            if (hasFocus && !TextUtils.isEmpty(curDose) && !"0".equals(curDose))
            {
                commitMedicineToList();
            }
        });
        setMedicineListAdapter();
        medicineSearchAdpt = new BaseQuickAdapter<SearchMedicineResp.CommonMedicine, BaseViewHolder>(
                R.layout.item_selectable_agreement_medicine, medicineSearchResult)
        {
            // Rebuilt over the item's substitutes each time a replaceable out-of-stock item is
            // tapped.
            private BaseQuickAdapter<MedicineAttrV2, BaseViewHolder> lackRelationsAdapter;

            @Override
            protected void convert(BaseViewHolder helper, SearchMedicineResp.CommonMedicine item)
            {
                TextView tvSearchedHerbs = helper.getView(R.id.tv_medicine_name);
                tvSearchedHerbs.setText(item.getMedicineWithAlias());
                // Out-of-stock items (is_lack 1) get grey text and their description shown as is;
                // others show the description as a unit price.
                tvSearchedHerbs.setTextColor(Color.parseColor(item.getIs_lack() == 1 ? "#979797" : "#21252A"));

                TextView tvMedPrice = helper.getView(R.id.tv_medicine_desc);
                tvMedPrice.setText(item.getIs_lack() == 1 ? item.getDesc() : String.format("单价:%s", item.getDesc()));
                tvMedPrice.setTextColor(Color.parseColor(item.getIs_lack() == 1 ? "#CDAC48" : "#7F7F7F"));

                TextView tvAttInfo1 = helper.getView(R.id.tv_medicine_desc_str);
                String spec_str = item.getSpec_str();
                // The spec line stays blank when the spec is null or empty.
                tvAttInfo1.setText(spec_str == null || spec_str.isEmpty() ? "" : String.format("规格:%s", spec_str));
                //缺药替代药材信息
                boolean missMedicineReplaceable = item.getIs_lack() == 1 && item.getLack_relations().size() > 0;
                helper.getView(R.id.tv_medicine_replaceable).setVisibility(missMedicineReplaceable ? View.VISIBLE : View.GONE);
                // Tap routes: a replaceable out-of-stock item opens the substitute overlay, a
                // classic or common recipe imports its medicines, and anything else is added as a
                // single medicine unless its id is already chosen.
                helper.getView(R.id.ll_item_selectable_medicine).setOnClickListener(v ->
                {
                    if (missMedicineReplaceable)
                    {
                        llLackRelations.setVisibility(View.VISIBLE);
                        tvMedicineName.setText(item.getName());
                        tvMedicineDesc.setText(item.getDesc());
                        rvLackRelations.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
                        lackRelationsAdapter = new BaseQuickAdapter<MedicineAttrV2, BaseViewHolder>(
                                R.layout.item_agreement_medicine_lack_relation, item.getLack_relations())
                        {
                            @Override
                            protected void convert(BaseViewHolder helper, MedicineAttrV2 relative)
                            {
                                helper.setText(R.id.tv_medicine_name, relative.getName());
                                helper.setText(R.id.tv_medicine_desc, relative.getDesc());
                                String specStr = relative.getSpec_str();
                                helper.setText(R.id.tv_medicine_desc_str,
                                        specStr == null || specStr.isEmpty() ? "" : String.format("规格:%s", specStr));
                                // Picking a substitute closes the overlay and adds it as a fresh
                                // entry (item type 0). If its medicine id is already chosen, only
                                // a toast is shown.
                                helper.getView(R.id.ll_medicine_lack_relation).setOnClickListener(v ->
                                {
                                    llLackRelations.setVisibility(View.GONE);
                                    for (MedicineSelectedUnit had : medicineListData)
                                    {
                                        if (had.getMedicine_id() == relative.getMedicine_id())
                                        {
                                            ToastUtil.showToast(relative.getName() + "已添加,无需重复添加");
                                            return;
                                        }
                                    }
                                    addEditMedicineToList(relative);
                                });
                            }
                        };
                        // The header is an 85dp-high view placed before the substitutes in the
                        // horizontal list.
                        View header = UiUtils.inflateView(mActivity, R.layout.layout_header_chn_patent_med_lack_relations, null);
                        header.setLayoutParams(new ViewGroup.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_85)));
                        lackRelationsAdapter.addHeaderView(header, -1, LinearLayout.HORIZONTAL);
                        rvLackRelations.setAdapter(lackRelationsAdapter);
                        clLackMedicine.setOnClickListener(view -> llLackRelations.setVisibility(View.GONE));
                    } else
                    {
                        //处方导入药材,简单处理，如果某个药材已经在已选列表中，则忽略本次导入
                        if (item.getRecipeMedicine() == SearchMedicineResp.CommonMedicine.RECIPE_MEDICINE.CLASSIC)
                        {
                            Req.get(mActivity, RecipePresenter.class).loadClassicRecipe(mActivity,
                                    UserConfig.getUserSessionId(), String.valueOf(intRecipeType), curPharmacy.getPharmacy_id(),
                                    String.valueOf(item.getMedicine_id()), o -> loadRecipeMedicine((RecipeMedicineResp) o, "该经典方中尚无药材可供导入"));
                        } else if (item.getRecipeMedicine() == SearchMedicineResp.CommonMedicine.RECIPE_MEDICINE.COMMON)
                        {
                            Req.get(mActivity, RecipePresenter.class).loadCommonRecipe(mActivity,
                                    UserConfig.getUserSessionId(), String.valueOf(intRecipeType), curPharmacy.getPharmacy_id(),
                                    String.valueOf(item.getMedicine_id()), o -> loadRecipeMedicine((RecipeMedicineResp) o, "该常用方中尚无药材可供导入"));
                        } else
                        {
                            // Duplicate check by medicine id across the whole chosen list; a match
                            // shows a toast and adds nothing.
                            for (MedicineSelectedUnit had : medicineListData)
                            {
                                if (had.getMedicine_id() == item.getMedicine_id())
                                {
                                    ToastUtil.showToast(item.getName() + "已添加,无需重复添加");
                                    return;
                                }
                            }
                            // Added with item type 0, so the list scrolls to the new row; totals
                            // update once its dose is confirmed.
                            addEditMedicineToList(item);
                        }
                    }
                });
            }

            // Adds the recipe's medicines that are not yet chosen, each copied into a new unit
            // with item type 1 and its weight recomputed. Example: chosen A, B and recipe A, C, D
            // adds C and D. A null or empty recipe shows failedMsg and changes nothing. A recipe
            // whose medicines are all chosen adds none but still refreshes and clears the search
            // box.
            private void loadRecipeMedicine(RecipeMedicineResp o, String failedMsg)
            {
                List<MedicineSelectedUnit> medicine = o.getMedicine();
                if (medicine != null && medicine.size() > 0)
                {
                    // Ids are collected before anything is added, so the check is against the list
                    // as it stood when the response arrived.
                    List<Integer> medicineIdIn = new ArrayList<>();
                    for (MedicineSelectedUnit selected : medicineListData)
                    {
                        medicineIdIn.add(selected.getMedicine_id());
                    }
                    List<MedicineSelectedUnit> medicineToAdd = new ArrayList<>();
                    for (int i = 0; i < medicine.size(); i++)
                    {
                        MedicineSelectedUnit item1 = medicine.get(i);
                        if (!medicineIdIn.contains(item1.getMedicine_id()))
                        {
                            MedicineSelectedUnit selected = new MedicineSelectedUnit();
                            selected.setSuper(item1);
                            selected.setItemType(1);
                            selected.updateMedicineWeight();
                            medicineToAdd.add(selected);
                        }
                    }
                    medicineListData.addAll(medicineToAdd);
                    choosedAgreementMedAdapter.notifyDataSetChanged();
                    refreshTotalNumsAndPrices(medicineListData);
                    medicineSearchBox.setText("");
                } else
                {
                    ToastUtil.showToast(failedMsg);
                }
            }
        };
        searchResultLm = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        rvSelectableMedicines.setLayoutManager(searchResultLm);
        rvSelectableMedicines.setAdapter(medicineSearchAdpt);
    }

    /**
     * Single-medicine add from search or substitutes, using item type 0.
     */
    private void addEditMedicineToList(MedicineAttrV2 attrV2)
    {
        addEditMedicineToList(attrV2, 0);
    }

    /**
     * Wraps the attributes in a new MedicineSelectedUnit, sets its item type, computes its weight
     * and appends it. The system keyboard is hidden first unless the custom keyboard is in use.
     * Totals are not recomputed here; addFormalMedicineToList or a later dose confirm does that.
     */
    private void addEditMedicineToList(MedicineAttrV2 attrV2, int medicine_tag)
    {
        if (!ctvInputMethodName.isChecked())
        {
            KeyboardUtils.hideSoftInput(mActivity);
        }
        MedicineSelectedUnit d = new MedicineSelectedUnit();
        d.setSuper(attrV2);
        d.setItemType(medicine_tag);
        d.updateMedicineWeight();
        medicineListData.add(d);
        choosedAgreementMedAdapter.notifyDataSetChanged();
        UiUtils.setVisibility(rvSelectableMedicines, View.GONE);
        //使列表滚到最底部，将新增药材显示出来
        if (medicine_tag == 0
                && medicineListData.size() > 0
                && rvSelectedMedicines != null)
        {
            rvSelectedMedicines.scrollToPosition(medicineListData.size() - 1);
        }
    }

    /**
     * Wires the chosen-medicine adapter: RxBus intake of single medicines, the repository footer,
     * drag reordering, item clicks, dose edits and usage changes.
     */
    private void setMedicineListAdapter()
    {
        // MedicineAttrV2 events posted on RxBus are added as settled entries (item type 1) and the
        // list is settled at once. A medicine id already in the list is rejected with a toast. The
        // callback is observed on the main thread, where the list and views are changed.
        addSubscription(RxBus.get().toFlowable(MedicineAttrV2.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attrV2 ->
                {
                    for (MedicineSelectedUnit had : medicineListData)
                    {
                        if (had.getMedicine_id() == attrV2.getMedicine_id())
                        {
                            ToastUtil.showToast(attrV2.getName() + "已添加,无需重复添加");
                            return;
                        }
                    }
                    addEditMedicineToList(attrV2, 1);
                    addFormalMedicineToList();
                    UiUtils.showToast("药品已成功加入处方");
                }));
        // Built on medicineListData itself, so the activity's in-place changes are what the
        // adapter displays.
        choosedAgreementMedAdapter = new SelectedAgreementMedicinesAdapter(
                R.layout.item_agreement_med_editing, medicineListData, intRecipeType);
        // The footer opens the finished-medicine repository for this recipe type and pharmacy,
        // flagged as an agreement medicine.
        LinearLayout medicineRepoFooterView = (LinearLayout) UiUtils.inflateView(this, R.layout.layout_footer_add_finished_medicine_from_repo, null);
        medicineRepoFooterView.setOnClickListener(v ->
        {
            Bundle mBundle = new Bundle();
            mBundle.putString("recipeType", String.valueOf(intRecipeType));
            mBundle.putInt("pharmacyId", curPharmacy.getPharmacy_id());
            mBundle.putBoolean("isAgreementMedicine", true);
            startNewAct(FinishedMedicineRepoAct.class, mBundle);
        });
        choosedAgreementMedAdapter.addFooterView(medicineRepoFooterView);
        // The second argument true keeps the footer visible even when the list is empty, so the
        // repository can be reached before anything is added.
        choosedAgreementMedAdapter.setHeaderFooterEmpty(false, true);
        choosedAgreementMedAdapter.setSafeKeyboard(safeKeyboard);
        // Rows are dragged by long-pressing their ll_toggle_view handle; the touch helper is
        // attached to the chosen list.
        ItemDragAndSwipeCallback dragCallback = new ItemDragAndSwipeCallback(choosedAgreementMedAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(rvSelectedMedicines);
        choosedAgreementMedAdapter.enableDragItem(itemTouchHelper, R.id.ll_toggle_view, true);
        choosedAgreementMedAdapter.setOnItemDragListener(new OnItemDragListener()
        {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos)
            {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder1, int pos1,
                                         RecyclerView.ViewHolder viewHolder2, int pos2)
            {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos)
            {

            }
        });
        choosedAgreementMedAdapter.setOnItemClickListener(new BaseSelectedMedicinesAdapter.OnItemClickListener()
        {
            @Override
            public void onPlaceHolderClick()
            {
            }

            // For recipe types 1, 2, 6 or 11, tapping a medicine name fetches the processing
            // methods and appends "其他方法" (other method) as the last choice.
            // recipeDecoctionSelector treats that last choice as the custom-entry option.
            @Override
            public void onMedicineNameClick(View v, int position)
            {
                //炮制
                if (intRecipeType == 1 || intRecipeType == 2 || intRecipeType == 6 || intRecipeType == 11)
                {
                    Req.get(mActivity, RecipePresenter.class).getRecipeDecoction(UserConfig.getUserSessionId(), recipeDecoctionResp ->
                    {
                        List<String> recipeDecoction = recipeDecoctionResp.getDecoctionList();
                        recipeDecoction.add("其他方法");
                        recipeDecoctionSelector(recipeDecoction, position);
                        LogUtils.d(recipeDecoction);
                    });
                }
            }

            @Override
            public void onLackMedicineClick(View v, int position)
            {

            }

            @Override
            public void onItemClick(View v, int position)
            {
                // Only the row's ImageButton removes an entry. The search box is cleared, every
                // entry is set back to item type 1, the row at position is removed and the totals
                // are recomputed.
                if (v instanceof ImageButton)
                {
                    medicineSearchBox.setText("");
                    for (MedicineSelectedUnit swipedMedicine : medicineListData)
                    {
                        swipedMedicine.setItemType(1);
                    }
                    //移除药材
                    medicineListData.remove(position);
                    choosedAgreementMedAdapter.notifyDataSetChanged();
                    refreshTotalNumsAndPrices(medicineListData);
                }
            }
        });
        choosedAgreementMedAdapter.setWeightListener(new BaseSelectedMedicinesAdapter.WeightListener()
        {
            // Remembers which row's dose is being edited and hides the search results. After 300
            // ms, if the custom keyboard is showing, the search bar is hidden as well, leaving
            // room for the dose row.
            @Override
            public void onWeightGetFocus(String curDose, int curPos)
            {
                // Negative positions are ignored.
                if (curPos < 0)
                {
                    return;
                }
                AddAgreementMedicine.this.curDose = curDose;
                AddAgreementMedicine.this.curPos = curPos;
                //弹出键盘后隐藏上部分搜索栏
                UiUtils.setVisibility(rvSelectableMedicines, View.GONE);
                UiUtils.postTaskDelay(() -> {
                    if (safeKeyboard.isShow())
                    {
                        viewKeyboardLine.setVisibility(View.GONE);
                        flSearchBox.setVisibility(View.GONE);
                    }
                }, 300);
            }

            // Each keystroke writes the dose into the entry and resets is_weight_error to 0, so
            // the low-weight dialog in saveMedicines asks about a changed dose again.
            @Override
            public void onWeightChanging(String dose, int position)
            {
                if (position < 0)
                {
                    return;
                }
                AddAgreementMedicine.this.curDose = dose;
                AddAgreementMedicine.this.curPos = position;
                if (AddAgreementMedicine.this.curPos < medicineListData.size())
                {
                    medicineListData.get(AddAgreementMedicine.this.curPos).updateMedicineDose(dose);
                    medicineListData.get(AddAgreementMedicine.this.curPos).setIs_weight_error(0);
                }
            }

            @Override
            public void onWeightChanged(String dose, int position)
            {

            }
        });
        // Usage text from the row is stored on the entry; out-of-range positions are ignored.
        choosedAgreementMedAdapter.setOnUsageChangedListener((pos, usage) -> {
            if (pos < medicineListData.size())
            {
                medicineListData.get(pos).setMedicine_method(usage);
            }
        });
        rvSelectedMedicines.setAdapter(choosedAgreementMedAdapter);
    }

    /*
     * 启用自定义键盘
     * */
    private void customKeyboard(boolean needShow)
    {
        // Does nothing once onDestroy has released the keyboard. Otherwise the system keyboard is
        // hidden and the search box is handed to SafeKeyboard, which is shown at once only when
        // needShow is true.
        if (safeKeyboard != null)
        {
            KeyboardUtils.hideSoftInput(mActivity);
            safeKeyboard.putEditText(medicineSearchBox);
            if (needShow)
            {
                safeKeyboard.keyboardPreShow(medicineSearchBox);
            }
        }
    }

    /*
     * 启用系统键盘
     * */
    private void systemKeyboard(boolean needShow)
    {
        // Detaches the search box from SafeKeyboard; the system keyboard is shown after 300 ms
        // only when needShow is true.
        if (safeKeyboard != null)
        {
            safeKeyboard.removeEditText(medicineSearchBox);
            if (needShow)
            {
                UiUtils.postTaskDelay(() -> KeyboardUtils.showSoftInput(mActivity), 300);
            }
        }
    }

    /**
     * Handles the views registered in initialData: the keyboard switch, the keyboard hide and the
     * price label.
     */
    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // The list size is read once before branching and used by the price branch.
        int size = medicineListData.size();
        int id = v.getId();
        if (id == R.id.ctv_input_method_name)
        {
            // Switching is refused while a dose is being typed on the number keyboard.
            if (choosedAgreementMedAdapter.isNumberKeyboardShown)
            {
                UiUtils.showToast("请完成剂量修改后，再切换键盘");
                return;
            }
            // Every entry is settled to item type 1 before the keyboard changes.
            for (MedicineSelectedUnit each : medicineListData)
            {
                each.setItemType(1);
            }
            choosedAgreementMedAdapter.notifyDataSetChanged();
            boolean checked = !ctvInputMethodName.isChecked();
            ctvInputMethodName.setChecked(checked);
            // The new state is read back from the view and saved as the user's preference, and the
            // chosen keyboard is then shown right away.
            checked = ctvInputMethodName.isChecked();
            UserConfig.setSimplePinyin(checked);
            ctvInputMethodName.setText(checked ? "简拼键盘" : "系统键盘");
            if (checked)
            {
                customKeyboard(true);
            } else
            {
                systemKeyboard(true);
            }
        } else if (id == R.id.rl_keyboard_state)
        {
            if (safeKeyboard != null)
            {
                safeKeyboard.keyboardPreHide();
            }
            KeyboardUtils.hideSoftInput(mActivity);
        } else if (id == R.id.tv_one_unit_price)
        {
            // Price details need at least one medicine. Types 7 and 10 use the patent medicine
            // details page, and other types use the single medicine page.
            if (size > 0)
            {
                Req.get(mActivity, RecipePresenter.class).getMedicineDetails(mActivity, UserConfig.getUserSessionId(),
                        1, curPharmacy.getPharmacy_id(),
                        getMedicinesJson(), String.valueOf(intRecipeType), o ->
                        {
                            MedicineDetailsResp response = (MedicineDetailsResp) o;
                            Intent intent = new Intent(mActivity, intRecipeType == 7 || intRecipeType == 10 ? ChnPatentMedDetails.class : SingleMedicineDetails.class);
                            intent.putExtra("MedicineDetails", response);
                            startActivity(intent);
                        });
            } else
            {
                UiUtils.showToast("药方中还没有添加药材");
            }
        }
    }

    /**
     * Merges medicines from an activity Result posted on RxBus, and does nothing unless the result
     * code is RESULT_OK. The bundle also carries take time, take method, notes and pharmacy
     * remark, which are kept for the returned Intent.
     */
    private void importRecipe(int currentMedicineListLengthCopy, Result<AppCompatActivity> result)
    {
        if (result.resultCode() == RESULT_OK)
        {
            boolean clearMedicine = false;
            Bundle bundle = result.data().getExtras();
            if (bundle != null)
            {
                takeTime = bundle.getString("takeTime");
                takeMethod = bundle.getString("takeMethod");
                notes = bundle.getString("notes");
                pharmacyRemark = bundle.getString("pharmacyRemark");
                clearMedicine = bundle.getBoolean("clearAll", false);
            }
            List<MedicineSelectedUnit> medicineListToAppend = (List<MedicineSelectedUnit>) result.data()
                    .getSerializableExtra("medicineListData");
            // With clearAll set, the imported list replaces the current one, each entry settled to
            // item type 1.
            if (clearMedicine)
            {
                medicineListData.clear();
                for (MedicineSelectedUnit usual : medicineListToAppend)
                {
                    usual.setItemType(1);
                    medicineListData.add(usual);
                }
            } else
            {
                // Otherwise an imported entry is appended only when its medicine id differs from
                // all of the first currentMedicineListLengthCopy entries, which is known once the
                // loop reaches the last index without a break. Example: current A, B with imported
                // B, C: B breaks at index 1, C passes both checks and is appended, giving A, B, C.
                // An empty starting list takes every entry. Entries appended during this loop are
                // not compared, so repeats inside the imported list are all added and are left for
                // saveMedicines to reject.
                for (MedicineSelectedUnit usual : medicineListToAppend)
                {
                    if (currentMedicineListLengthCopy == 0)
                    {
                        usual.setItemType(1);
                        medicineListData.add(usual);
                    }
                    for (int i = 0; i < currentMedicineListLengthCopy; i++)
                    {
                        MedicineSelectedUnit oldItem = medicineListData.get(i);
                        if (usual.getMedicine_id() == oldItem.getMedicine_id())
                        {
                            break;
                        }
                        if (i == currentMedicineListLengthCopy - 1)
                        {
                            usual.setItemType(1);
                            medicineListData.add(usual);
                        }
                    }
                }
            }
            choosedAgreementMedAdapter.notifyDataSetChanged();
            refreshTotalNumsAndPrices(medicineListData);
        }
    }

    /**
     * Checks every entry in order and stops at the first problem, leaving the activity open. For
     * each entry it runs the dose check (which may rewrite the dose), then the out-of-stock check,
     * then the low-weight confirmation, then the duplicate check. Only when all entries pass is
     * the list returned and the activity finished.
     */
    private void saveMedicines()
    {
        KeyboardUtils.hideSoftInput(mActivity);
        for (int i = 0; i < medicineListData.size(); i++)
        {
            MedicineSelectedUnit m = medicineListData.get(i);
            final int pos = i;
            if (!medicinesDoseCheck(m))
            {
                return;
            }
            // Entries that pass the dose check are settled to item type 1, even if a later check
            // stops the save.
            m.setItemType(1);
            if (m.getIs_lack() == 1)
            {
                UiUtils.showToast(String.format("药房缺少%s，请先修改药方", m.getMedicine_name()));
                return;
            } else if (ConvertUtils.getDouble(m.getOriginalWeight()) <= RecipeConfig.getMedicine_min_weight()
                    && m.getUnit().equals("g") && m.getIs_weight_error() == 0)
            {
                // A gram dose at or below the configured minimum weight that has not yet been
                // confirmed (is_weight_error 0) opens a dialog. Confirming sets is_weight_error to
                // 1 and reruns saveMedicines from the first entry, which now lets this entry pass.
                // Choosing to change the dose focuses the row's weight field if that row is laid
                // out.
                new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_weight_error)
                        .customEvent(dialog ->
                        {
                            ((TextView) dialog.findViewById(R.id.tv_medicine_warning))
                                    .setText(String.format("%s剂量异常，请确认药材剂量是否正确：", m.getMedicine_name()));
                            ((TextView) dialog.findViewById(R.id.tv_medicne_name))
                                    .setText(m.getMedicine_name());
                            ((TextView) dialog.findViewById(R.id.tv_medicne_weight))
                                    .setText(String.format("%s%s", m.getOriginalDose(), m.getUnit()));
                            dialog.findViewById(R.id.tv_medicine_confirm_use)
                                    .setOnClickListener(v ->
                                    {
                                        dialog.dismiss();
                                        m.setIs_weight_error(1);
                                        saveMedicines();
                                    });
                            dialog.findViewById(R.id.tv_medicine_change_weight)
                                    .setOnClickListener(v ->
                                    {
                                        dialog.dismiss();
                                        View v1 = selectedLm.findViewByPosition(pos);
                                        if (v1 != null)
                                        {
                                            v1.findViewById(R.id.et_editing_herbs_weight).requestFocus();
                                        }
                                    });
                        })
                        .show(getSupportFragmentManager(), getClass().getSimpleName());
                // Checking stops while the dialog is open.
                return;
            }
            // Counts the entries that share this medicine id, including the entry itself; a second
            // match stops the save. Example: list A, B, A fails at the first A with a duplicate
            // toast.
            int sameId = 0;//记录重复的ID数量
            for (MedicineSelectedUnit mm : medicineListData)
            {
                if (m.getMedicine_id() == mm.getMedicine_id())
                {
                    sameId++;
                    if (sameId > 1)
                    {
                        UiUtils.showToast(String.format("%s为重复药材，请修改", m.getMedicine_name()));
                        return;
                    }
                }
            }
        }
        LogUtils.d("CurrentMedicine------->");
        {
            Intent intent = new Intent();
            // The list goes as JSON into DataHolder under "addMedicineList" rather than into the
            // Intent. Pharmacy, the imported notes, area and dosage form go as extras.
            DataHolder.getInstance().setData("addMedicineList", ConvertUtils.toJson(medicineListData));
            intent.putExtra("curPharmacy", curPharmacy);
            intent.putExtra("takeTime", takeTime);
            intent.putExtra("takeMethod", takeMethod);
            intent.putExtra("notes", notes);
            intent.putExtra("pharmacyRemark", pharmacyRemark);
            intent.putExtra("areaId", areaId);
            intent.putExtra("dosageForm", dosageForm);
            setResult(RESULT_OK, intent);
            // The analytics report runs before finish, using the entry time recorded in onCreate.
            reportToSensors();
            finish();
        }
    }

    /**
     * Checks and normalises one entry's dose and writes the cleaned text back. Units other than g
     * must be whole numbers: 2.5 is rejected, while 2.0 passes because its value equals its
     * integer part. A trailing dot is dropped and leading zeros are trimmed, so "012." becomes
     * "12". The dose must then parse to a value above 0; otherwise a toast is shown, the first row
     * with this medicine id is focused if laid out, and false is returned.
     */
    private boolean medicinesDoseCheck(MedicineSelectedUnit medicine)
    {
        String oldDose = medicine.getOriginalDose();
        double doseOri = ConvertUtils.getDouble(oldDose);
        if (oldDose.contains(".") && doseOri != (int) doseOri && !medicine.getUnit().equals("g"))
        {
            UiUtils.showToast(String.format("%s剂量只能为整数", medicine.getMedicine_name()));
            return false;
        }
        String newDose = oldDose.endsWith(".") ? oldDose.substring(0, oldDose.length() - 1) : oldDose;
        newDose = noZero(newDose);
        medicine.updateMedicineDose(newDose);
        double doseNew = 0;
        // A NumberFormatException leaves doseNew at 0, which fails the check below.
        try
        {
            doseNew = ConvertUtils.getDouble(newDose);
        } catch (NumberFormatException e)
        {
        }
        if (doseNew <= 0)
        {
            ToastUtil.showToast(String.format("%s剂量必须大于0", medicine.getMedicine_name()));
            for (int i = 0; i < medicineListData.size(); i++)
            {
                MedicineSelectedUnit item = medicineListData.get(i);
                if (medicine.getMedicine_id() == item.getMedicine_id())
                {
                    View v1 = selectedLm.findViewByPosition(i);
                    if (v1 != null)
                    {
                        v1.findViewById(R.id.et_editing_herbs_weight).requestFocus();
                    }
                    break;
                }
            }
            return false;
        }
        // The weight is recomputed only after the dose has been rewritten and accepted.
        medicine.updateMedicineWeight();
        return true;
    }

    /**
     * Strips leading zeros one at a time from doses that have no dot: "0012" becomes "12", while
     * "0.5" is kept as is because it contains a dot.
     */
    private String noZero(String oldDose)
    {
        return oldDose.startsWith("0") && !oldDose.contains(".") ? noZero(oldDose.substring(1)) : oldDose;
    }

    //搜索框确认键事件，用于确认当前编辑药材的剂量
    private void commitMedicineToList()
    {
        // With no pending dose there is nothing to confirm, so the list is only settled and the
        // search box reset.
        if (TextUtils.isEmpty(curDose))
        {
            addFormalMedicineToList();
        } else
        {
            // A trailing dot is dropped, and the dose is written to the edited row before parsing
            // when that row still exists.
            if (curDose.endsWith("."))
            {
                curDose = curDose.substring(0, curDose.length() - 1);
            }
            if (curPos < medicineListData.size())
            {
                medicineListData.get(curPos).updateMedicineDose(curDose);
            }
            double intChangeWeight = ConvertUtils.getDouble(curDose);
            System.out.println("intChangeWeight = " + intChangeWeight);
            // A positive dose recomputes the row's weight. A gram weight at or below the
            // configured minimum opens the same confirmation dialog as saveMedicines: confirming
            // marks is_weight_error 1 and settles the list, and choosing to change refocuses the
            // row. curDose stays set while the dialog is open, so the next focus on the search box
            // runs the commit again.
            if (intChangeWeight > 0)
            {
                // An exception, such as curPos lying beyond the list, is printed and the commit is
                // dropped, leaving curDose set.
                try
                {
                    MedicineSelectedUnit m = medicineListData.get(curPos);
                    m.updateMedicineWeight();
                    if (ConvertUtils.getDouble(m.getOriginalWeight()) <= RecipeConfig.getMedicine_min_weight() && m.getUnit().equals("g"))
                    {
                        new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog)
                                .setContentViewId(R.layout.layout_weight_error)
                                .customEvent(dialog ->
                                {
                                    ((TextView) dialog.findViewById(R.id.tv_medicine_warning))
                                            .setText(String.format("%s剂量异常，请确认药材剂量是否正确：", m.getMedicine_name()));
                                    ((TextView) dialog.findViewById(R.id.tv_medicne_name))
                                            .setText(m.getMedicine_name());
                                    ((TextView) dialog.findViewById(R.id.tv_medicne_weight))
                                            .setText(String.format("%s%s", m.getOriginalDose(), m.getUnit()));
                                    dialog.findViewById(R.id.tv_medicine_confirm_use)
                                            .setOnClickListener(v ->
                                            {
                                                dialog.dismiss();
                                                m.setIs_weight_error(1);
                                                addFormalMedicineToList();
                                            });
                                    dialog.findViewById(R.id.tv_medicine_change_weight)
                                            .setOnClickListener(v ->
                                            {
                                                dialog.dismiss();
                                                View v1 = selectedLm.findViewByPosition(curPos);
                                                if (v1 != null)
                                                {
                                                    v1.findViewById(R.id.et_editing_herbs_weight).requestFocus();
                                                }
                                            });
                                })
                                .show(getSupportFragmentManager(), getClass().getSimpleName());
                        return;
                    }
                    addFormalMedicineToList();
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            } else
            {
                // A dose of 0 or less leaves curDose set and shows a warning.
                if (ConvertUtils.getString(medicineSearchBox).isEmpty())
                {
                    medicineSearchBox.setText("");
                }
                ToastUtil.showToast("重量必须大于0");
            }
        }
    }

    /**
     * Settles the list after an add or a dose confirm. Every entry is set to item type 1, curDose
     * is cleared so no commit is pending, totals are recomputed and the search box is emptied. In
     * system-keyboard mode the soft input is reopened after 300 ms for the next search.
     */
    private void addFormalMedicineToList()
    {
        for (MedicineSelectedUnit eachMedicineSelectedUnit : medicineListData)
        {
            eachMedicineSelectedUnit.setItemType(1);
        }
        choosedAgreementMedAdapter.notifyDataSetChanged();
        curDose = null;
        refreshTotalNumsAndPrices(medicineListData);
        medicineSearchBox.setText("");
        if (!ctvInputMethodName.isChecked())
        {
            UiUtils.postTaskDelay(() -> KeyboardUtils.showSoftInput(mActivity), 300);
        }
    }

    //选择处方的煎服方法
    private void recipeDecoctionSelector(List<String> decoctionList, int clickedItemNamePos)
    {
        // Called from a network callback, so the popup is skipped if the activity is already
        // finishing or destroyed.
        if (isFinishing() || isDestroyed())
        {
            return;
        }
        KeyboardUtils.hideSoftInput(mActivity);
        IosBottomPopup popup = new IosBottomPopup(mActivity);
        RecyclerView rv = new RecyclerView(mActivity);
        // The methods are shown in a two-column grid with 1dp dividers inside a bottom popup.
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(mActivity)
                .setHorizontalSpan(R.dimen.dp_1)
                .setVerticalSpan(R.dimen.dp_1)
                .setColorResource(R.color.divider_medicine_decotion)
                .setShowLastLine(false)
                .build();
        rv.addItemDecoration(itemDecoration);
        rv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_medicine_decotion, decoctionList)
        {
            @Override
            protected void convert(BaseViewHolder helper, String item)
            {
                helper.setText(R.id.tv_dec, item);
                helper.itemView.setOnClickListener(v ->
                {
                    popup.dismiss();
                    // The row is looked up by its position at the moment a method is tapped.
                    MedicineSelectedUnit editingMedicine = medicineListData.get(clickedItemNamePos);
                    // Every choice except the last applies directly, with "无" (none) stored as an
                    // empty method. The last choice, the appended other-method entry, opens a
                    // dialog for custom text.
                    if (helper.getLayoutPosition() < getData().size() - 1)
                    {
                        editingMedicine.setMedicine_method(item.equals("无") ? "" : item);
                        editingMedicine.setItemType(1);
                        choosedAgreementMedAdapter.notifyDataSetChanged();
                    } else
                    {
                        new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog)
                                .setContentViewId(R.layout.layout_other_medicine_method)
                                .setShowKeyboard(true)
                                .setOutsideClickable(true)
                                .customEvent(dialog ->
                                {
                                    EditText etUserDefined = dialog.findViewById(R.id.et_other_medicine_method);
                                    etUserDefined.requestFocus();
                                    CheckBox cb = dialog.findViewById(R.id.cb_save_as_usual_medicine_method);
                                    dialog.findViewById(R.id.view_save_as_usual_medicine_method).setOnClickListener(v1 ->
                                    {
                                        cb.setChecked(!cb.isChecked());
                                    });
                                    UserPresenter userPresenter = new UserPresenter();
                                    dialog.findViewById(R.id.tv_other_medicine_method_confirm)
                                            .setOnClickListener(vv ->
                                            {
                                                // Empty text is refused. With the save box checked,
                                                // the text is also sent to the server, and the
                                                // success callback shows the message, applies the
                                                // method again and inserts the text just before the
                                                // last choice in the popup's list.
                                                if (ConvertUtils.getString(etUserDefined).isEmpty())
                                                {
                                                    UiUtils.showToast("请填写药材处理方法");
                                                    return;
                                                }
                                                if (cb.isChecked())
                                                {
                                                    userPresenter.addDoctorMedicineMethod(UserConfig.getUserSessionId(),
                                                            ConvertUtils.getString(etUserDefined), mDoctorTypeInfo ->
                                                            {
                                                                UiUtils.showToast(mDoctorTypeInfo.getMessage());
                                                                updateMethod(editingMedicine, etUserDefined);
                                                                decoctionList.add(decoctionList.size() - 1,
                                                                        ConvertUtils.getString(etUserDefined));
                                                                // Refreshes the popup grid, which is the enclosing
                                                                // adapter here, not the chosen list.
                                                                notifyDataSetChanged();
                                                            });
                                                }
                                                // Applied immediately whether or not the save
                                                // request succeeds; then the dialog closes.
                                                updateMethod(editingMedicine, etUserDefined);
                                                dialog.dismiss();
                                            });
                                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
                                    {
                                        @Override
                                        public void onDismiss(DialogInterface dialog)
                                        {
                                            // The presenter created for this dialog is detached
                                            // when the dialog closes.
                                            userPresenter.detachView();
                                        }
                                    });
                                })
                                .setDismissButton(new int[]{R.id.tv_other_medicine_method_cancel})
                                .show(getSupportFragmentManager(), getClass().getSimpleName());
                    }
                });
            }

            // Stores the custom method text on the entry and settles it to item type 1.
            private void updateMethod(MedicineSelectedUnit editingMedicine, EditText etUserDefined)
            {
                editingMedicine.setMedicine_method(ConvertUtils.getString(etUserDefined));
                editingMedicine.setItemType(1);
                choosedAgreementMedAdapter.notifyDataSetChanged();
            }
        });
        // The popup's dismiss button reads "取消" (cancel).
        popup.showPopupWindow(rv, "取消");
    }

    /**
     * Sums getTotalPrice over all entries into the price label and shows the entry count; an empty
     * list shows a count of 0 and a price of 0. Both labels are null-checked before use.
     */
    private void refreshTotalNumsAndPrices(List<MedicineSelectedUnit> medicineListData)
    {
        int totalMedicines = medicineListData.size();
        double unitPrice = 0;
        if (totalMedicines > 0)
        {
            for (MedicineSelectedUnit medicineSelectedUnit : medicineListData)
            {
                unitPrice += medicineSelectedUnit.getTotalPrice();
            }
        }
        if (tvOneUnitPrice != null)
        {
            tvOneUnitPrice.setText(String.valueOf(ConvertUtils.getDouble(unitPrice, 3)));
        }
        if (totalMedicineNums != null)
        {
            totalMedicineNums.setText(String.valueOf(totalMedicines));
        }
    }

    //获取药材
    private String getMedicinesJson()
    {
        LogUtils.d("getMedicinesJson-------->");
        LogUtils.d(medicineListData);
        // Each entry contributes its getObj form, and the resulting JSON array is sent as the
        // medicine list in the pharmacy, change-pharmacy and details requests.
        List<Object> medicines = new ArrayList<>();
        for (MedicineSelectedUnit medicineSelectedUnit : medicineListData)
        {
            medicines.add(medicineSelectedUnit.getObj());
        }
        return ConvertUtils.toJson(medicines);
    }

    /**
     * The title bar back action saves rather than discarding; if a check fails, the page stays
     * open.
     */
    @Override
    public void appTitleReturnEvent()
    {
        saveMedicines();
    }

    @Override
    public void onBackPressed()
    {
        // Back first closes the custom keyboard when the keyboard reports it still needs manual
        // handling; only otherwise does it save and leave.
        if (safeKeyboard.stillNeedOptManually(false))
        {
            safeKeyboard.hideKeyboard();
        } else
        {
            saveMedicines();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Entry time for the analytics duration.
        recipe_medicine_in_time = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy()
    {
        // The keyboard is released and set to null, which the keyboard helpers check for.
        if (safeKeyboard != null)
        {
            safeKeyboard.release();
            safeKeyboard = null;
        }
        super.onDestroy();
    }

    /**
     * Reports entry and leave times, the source page title and the time spent on the page as the
     * ys_recipe_medicine_time event.
     */
    private void reportToSensors()
    {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, Object> properties = new HashMap<>();
        properties.put("recipe_medicine_in_time", TimeUtil.getyMdHms(recipe_medicine_in_time));
        properties.put("recipe_medicine_leave_time", TimeUtil.getyMdHms(currentTimeMillis));
        List<Activity> activityList = ActivityUtils.getActivityList();
        String from = "";
        // The source comes from the first activity in ActivityUtils' list when more than one
        // activity is open, and an untitled CompoundMedicamentAct gets a fixed prescribing-page
        // label. The same value is sent as both the from and the out property.
        if (activityList.size() > 1)
        {
            Activity activity = activityList.get(0);
            from = SensorsDataAPIs.getTitle(activity);
            if (TextUtils.isEmpty(from) && activity instanceof CompoundMedicamentAct)
            {
                from = "医生端APP-开方页面";
            }
        }
        properties.put("recipe_medicine_from", from);
        properties.put("recipe_medicine_out", from);
        // Duration in whole seconds, never negative: entering at 10:00:00.000 and leaving at
        // 10:01:30.500 gives 90500 ms, reported as 90.
        properties.put("recipe_medicine_duration", Math.max(0, currentTimeMillis - recipe_medicine_in_time) / 1000);
        SensorsDataAPIs.track("ys_recipe_medicine_time", properties);
    }
}
