/*
 * Builds an agreement recipe, which is a named, priced prescription template with complaints,
 * diseases, medicines, dosage form, usage notes and a visibility setting, and saves it through
 * AgreementRecipePresenter. When launched for editing, it fills the page from a previous recipe
 * instead. initialData fetches the price version and then the recipe options. inflateBasicData
 * then wires the search fields and runs loadSolutionModule, medicamentSetting, restoreContent and
 * addCalculateListener in that order. medicineListData, selectedItem and medicamentVar are the
 * shared state: pharmacy changes, the medicine editor's result and the restore path all refill
 * medicineListData through updateSelectedPharmacy, which then refreshes the price and the weight
 * totals. The numeric recipe type picks the layout and the rules, and a save passes the compliance
 * check, the page and price checks, and (except for types 7 and 10) an over-limit check.
 */
package com.obmevio.bailuyiguan.ui.activities.docpre;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AddAccessoriesAdapter;
import com.obmevio.bailuyiguan.adapter.CreateRecipeMedicineAdpt;
import com.obmevio.bailuyiguan.bean.AddMedicamentAct.Data;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.helper.OnClickListenerWithFilter;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.helper.UtilHelpers;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeTemplatesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AllRelatedMedicinesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.BaseMedicineAttrV2;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CheckRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DosageFormBriefsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DosageFormStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineAttrV2;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PharmacyPriceResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeDiseasesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeTypeSelectionResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RelatedMedicinesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TcmDiseasesResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.AgreementRecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.PharmacyExpressPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectAgreementRecipeCoverAct;
import com.obmevio.bailuyiguan.mvp.util.NewDecimalDigitsInputFilter;
import com.obmevio.bailuyiguan.mvp.util.RecipeConfig;
import com.obmevio.bailuyiguan.mvp.util.RecipePermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.DiseaseTagView;
import com.obmevio.bailuyiguan.mvp.widget.EditTextX;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimplePopupWindowBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.DialogSelRecipeType;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.AddChnPatentMedicine;
import com.obmevio.bailuyiguan.ui.activities.AddMedicament;
import com.obmevio.bailuyiguan.ui.activities.DoctorNotesAct;
import com.obmevio.bailuyiguan.ui.activities.PharmacyRemarkAct;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;
import com.obmevio.bailuyiguan.ui.view.ChooseAccessories;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.DataHolder;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import rx_activity_result2.RxActivityResult;

/**
 * 申请经验方
 */
public class AgreementRecipeAct extends BaseActivity {

    @BindView(R.id.app_titlebar)
    AppTitlebar appTitlebar;
    @BindView(R.id.et_agreement_recipe_name)
    EditText etAgreementRecipeName;
    @BindView(R.id.et_agreement_recipe_efficacy)
    EditText etAgreementRecipeEfficacy;
    @BindView(R.id.etx_disease_name)
    EditTextX etxDiseaseName;
    @BindView(R.id.tgv_disease_name)
    DiseaseTagView<DiseaseTagView.DefTagData> tgvDiseaseName;
    @BindView(R.id.etx_patient_complaint)
    EditTextX etxPatientComplaint;
    @BindView(R.id.tgv_patient_complaint)
    DiseaseTagView<DiseaseTagView.DefTagData> tgvPatientComplaint;
    /**
     * Holds the args layout for the current recipe type; loadSolutionModule empties it and adds a
     * freshly inflated view on every call.
     */
    @BindView(R.id.fl_medicament_args_container)
    FrameLayout flMedicinesArgsContainer;
    @BindView(R.id.flex_list_medicines)
    FlexboxLayout flexListMedicines;
    /**
     * Two-column grid used for recipe types 1 to 6 and 11; refreshMedicinePeripherals shows it or
     * rvChnPatentMed depending on the type, and hides both when no medicine is selected.
     */
    @BindView(R.id.rv_list_medicines)
    RecyclerView rvListMedicines;
    @BindView(R.id.ll_chn_patent_med_num)
    LinearLayout llChnPatentMedNum;
    @BindView(R.id.rv_chn_patent_med)
    RecyclerView rvChnPatentMed;
    @BindView(R.id.ll_doc_note)
    LinearLayout llDocNote;
    /**
     * Its checked state means a doctor's note has been entered; setDocNoteText always writes the
     * text and the checked state together.
     */
    @BindView(R.id.ctv_doc_note)
    AppCompatCheckedTextView ctvDocNote;
    @BindView(R.id.ll_pharmacy_remark)
    LinearLayout llPharmacyRemark;
    /**
     * While unchecked this view shows a hint instead of a remark, so every reader of its text
     * checks isChecked first and otherwise uses an empty string.
     */
    @BindView(R.id.ctv_pharmacy_remark)
    AppCompatCheckedTextView ctvPharmacyRemark;
    @BindView(R.id.rb_recipe_visibility_positive)
    RadioButton rbRecipeVisibilityPositive;
    @BindView(R.id.rb_recipe_visibility_negative)
    RadioButton rbRecipeVisibilityNegative;
    @BindView(R.id.rb_recipe_visibility_all_invisible)
    RadioButton rbRecipeVisibilityAllInvisible;
    @BindView(R.id.rg_recipe_visibility)
    RadioGroup rgRecipeVisibility;
    @BindView(R.id.ll_recipe_promotional_photo)
    LinearLayout llRecipePromotionalPhoto;
    @BindView(R.id.ctv_recipe_promotional_photo_content)
    TextView ctvRecipePromotionalPhotoContent;
    @BindView(R.id.ll_medicament_cost)
    LinearLayout llMedicamentCost;
    @BindView(R.id.ctv_medicament_cost_content)
    TextView ctvMedicamentCostContent;
    @BindView(R.id.ll_medicament_price)
    LinearLayout llMedicamentPrice;
    @BindView(R.id.ctv_medicament_price_content)
    TextView ctvMedicamentPriceContent;

    @BindView(R.id.nsl_medicament_page)
    NestedScrollView nslMedicamentPage;
    @BindView(R.id.tv_cur_sel_pharmacy_name)
    TextView tvCurSelPharmacyName;
    @BindView(R.id.tv_pharmacy_info)
    TextView tvPharmacyInfo;
    @BindView(R.id.tv_change_pharmacy)
    TextView tvChangePharmacy;
    /**
     * Shown only when the current medicines contain lacking ones that have related replacements;
     * setResultOfChangePharmacy controls it and hides it again after a confirmed replacement.
     */
    @BindView(R.id.footer_replaceable_medicines)
    LinearLayout replaceableMedicinesFooter;
    @BindView(R.id.tv_replaceable_medicine_num)
    TextView tvReplaceableMedicineNum;
    @BindView(R.id.tv_replace_medicine)
    TextView tvReplaceMedicine;
    @BindView(R.id.ll_medicine_num_weight)
    LinearLayout llMedicineNumWeight;
    @BindView(R.id.tv_medicine_total_weight)
    TextView tvMedicineTotalWeight;
    @BindView(R.id.tv_medicine_num)
    TextView tvMedicineNum;

    @BindView(R.id.tv_chn_patent_medicine_num)
    TextView tvChnPatentMedicineNum;

    @BindView(R.id.tv_adjust_medicines)
    TextView tvAdjustMedicines;

    @BindView(R.id.tv_complete_medicament)
    TextView tvCompleteMedicament;

    /**
     * The one list behind both medicineAdpt and chnPatentMedAdpt. It is cleared and refilled in
     * place, never reassigned, so adapters created over it keep showing the current data after
     * notifyDataSetChanged.
     */
    private final List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private CreateRecipeMedicineAdpt medicineAdpt;
    private BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder> chnPatentMedAdpt;
    /**
     * Accessory ingredients for recipe type 6. The adapter edits it directly, it is handed to
     * ChooseAccessories as the chosen list, and it is sent as JSON on save only for type 6.
     */
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    private AddAccessoriesAdapter accessoriesAdapter;
    /**
     * Wraps the views inside medicinesArgsView and is rebuilt with each new args layout, so an
     * EditText taken from an older instance no longer belongs to the page on screen.
     */
    private MedicamentComponent medicamentComponent;
    private RecipeOptionsResp mOptions;
    final private AgreementRecipeVar medicamentVar = new AgreementRecipeVar();
    /**
     * Points at the same object as medicamentVar.selectedItemCache (assigned in initialData), so
     * writes through either reference are seen by both.
     */
    private AgreementRecipeVar.SelectedItemCache selectedItem;//存选择的信息
    /**
     * Sum of one dose's medicine weights, recomputed by refreshMedicinePeripherals. The total-dose
     * text listener recalculates only while this is above zero, that is, once some medicine weight
     * is known.
     */
    private double singleMedicineWeight = 0.0;
    /**
     * Single-dose weight multiplied by the total dose and rounded to two decimals. The over-limit
     * check sends it, and setAvailableDays derives the day count from it.
     */
    private double fullMedicineWeight;
    private OptionsPickerView accessoriesWeightPkv;
    /**
     * 1 when the positive visibility button is checked, 2 for the negative one and 3 for the
     * all-invisible one.
     */
    private int recipeVisibility = 2;//处方可见
    /**
     * The recipe's price as text. "0" means no price has been entered: the price dialog does not
     * prefill it, and assembleCase rejects any value not above zero.
     */
    private String dealMoney = "0";
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
    /**
     * Id of the chosen daily-days option. It starts at 1, is reset to 1 on a pharmacy change and
     * is restored as at least 1.
     */
    private int dailyDaysId = 1;
    /**
     * 1 when the diabetes-positive radio button of the type 6 layout is checked, otherwise 2; it
     * is sent with every save and also decides whether a sugar warning is shown for accessories.
     */
    private int hasDiabetes = 2;
    /**
     * Template code of the chosen cover. It stays 0 until a cover is picked or restored, and
     * restoreContent shows the cover title only when the code is above 0.
     */
    private int promotionalPhotoCode;
    /**
     * Area chosen inside the pharmacy dialog; later pharmacy-dialog, medicine-editor and
     * dosage-status requests all pass it along.
     */
    private int mAreaId;
    private View medicinesArgsView;
    /**
     * While true, the total-dose focus and text listeners return at once, so the value
     * loadSolutionModule writes back after a new layout is inflated does not start price or weight
     * refreshes.
     */
    private boolean isTotalDoseRestoreFromPrevious;
    /**
     * Yield of the selected dosage form. setAvailableDays uses its rate and treats a null yield as
     * rate 0.
     */
    private RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.YieldBean yield;

    /**
     * Both search popups are created on first use with their field as the anchor, then reused;
     * each new result set only replaces the adapter inside them.
     */
    private AppSimplePopupWindowBuilder tcmDiseasePopupWindow;
    private AppSimplePopupWindowBuilder recipeDiseasesPopupWindow;
    /**
     * Entry timestamp in milliseconds, set in onCreate; both analytics events report it, and
     * sensorsData measures the recipe duration from it.
     */
    private long recipe_in_time;
    /**
     * Recipe part of the details being edited. It is null until restoreContent runs, and always
     * null when the page creates a new recipe.
     */
    private AgreementRecipeDetailResp.RecipeBean restoreRecipe;//还原修改时
    /**
     * Id of the agreement recipe being edited; only the edit request sends it.
     */
    private int restoreRecipeId;

    /**
     * Puts every launch setting into the intent. restoreMedicineDetails is read back with
     * getSerializable in initialData, and only when isRestoreMedicine is true.
     */
    public static void startAction(Context context, String recipeType, String targetId, Boolean isRestoreMedicine, int dosageForm, int pharmacyId, AgreementRecipeDetailResp restoreMedicineDetails, int turn_type) {
        Intent intent = new Intent(context, AgreementRecipeAct.class);
        intent.putExtra("recipeType", recipeType);
        intent.putExtra("targetId", targetId);
        intent.putExtra("isRestoreMedicine", isRestoreMedicine);
        intent.putExtra("restoreMedicineDetails", restoreMedicineDetails);
        intent.putExtra("dosageForm", dosageForm);
        intent.putExtra("pharmacyId", pharmacyId);
        intent.putExtra("turn_type", turn_type);
        context.startActivity(intent);
    }

    @Override
    protected String getActTitle() {
        return "申请经验方";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_agreement_recipe;
    }

    @Override
    protected void initialData(Intent intent) {
        // Raises a static flag on HomeFrag on entry; this class never clears it.
        HomeFrag.isAgreementRecipe = true;
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // The requested type is accepted only if it parses as an integer no larger than the
            // number of titles in medicamentVar. For example, with 11 titles a request of "12"
            // shows the upgrade toast and keeps "1", and a non-numeric value throws inside the try
            // and also keeps "1".
            String recipeType = "1";
            String requestedRecipeType = extras.getString("recipeType", "1");
            try {
                if (Integer.parseInt(requestedRecipeType) > medicamentVar.titles.length) {
                    UiUtils.showCenterToast("不支持的开方类型，请升级APP版本！");
                } else {
                    recipeType = requestedRecipeType;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Aliases the cache before the setters run, so later code can reach the selections
            // through selectedItem.
            selectedItem = medicamentVar.selectedItemCache;
            // Missing extras fall back to an empty target id, no restore, dosage form 1, pharmacy
            // 0 and turn type 0.
            medicamentVar.setRecipeType(recipeType)
                    .setTargetId(extras.getString("targetId", ""))
                    .setRestoreMedicine(extras.getBoolean("isRestoreMedicine", false))
                    .setDosageId(extras.getInt("dosageForm", 1))
                    .setPharmacyId(extras.getInt("pharmacyId", 0))
                    .setTurnType(extras.getInt("turn_type", 0));
            // The details extra is read only in restore mode, so getRestoreMedicineDetails stays
            // unset for a new recipe and restoreContent takes its early exit.
            if (medicamentVar.isRestoreMedicine()) {
                medicamentVar.setRestoreMedicineDetails((AgreementRecipeDetailResp) extras.getSerializable("restoreMedicineDetails"));
            }
            //获取最新价格版本后再加载开方配置
            Req.get(mActivity, RecipePresenter.class).getPriceVersion(UserConfig.getUserSessionId(), medicamentVar.getTargetId(),
                    resp -> {
                        // The price version is stored before the options request is sent from
                        // inside this callback, so the options always load under the newest
                        // version.
                        UserConfig.setPriceVersion(resp.getPrice_version());
                        // The from-channel id comes from the price-version response, not from the
                        // options; the parsed options then go to inflateBasicData, which builds
                        // the whole page.
                        Req.get(mActivity, RecipePresenter.class).getRecipeOpt(mActivity, UserConfig.getUserSessionId(), medicamentVar.getTargetId(), medicamentVar.getRecipeType(), medicamentVar.getDosageId(), String.valueOf(medicamentVar.getTurnType()), medicamentVar.getPharmacyId(), resp.getFrom_channel_id(), o -> inflateBasicData((RecipeOptionsResp) o));
                    });
        }
    }

    /**
     * Copies the options into medicamentVar, stops with a non-cancelable alert when no pharmacy is
     * available, and otherwise sets up the two search fields before the module load, settings,
     * restore and calculation steps.
     */
    private void inflateBasicData(RecipeOptionsResp mOptions) {
        this.mOptions = mOptions;

        // Stores the options' minimum medicine weight in the static RecipeConfig so code outside
        // this page can read it.
        RecipeConfig.setMedicine_min_weight(mOptions.getMedicine_min_weight());

        List<String> takeTime = mOptions.getTakeTime();
        RecipeOptionsResp.PharmacyBean pharmacy = mOptions.getPharmacy();
        // Seeds the selected pharmacy from the options, with id, name and dosage-form specs but no
        // prices yet.
        selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(pharmacy.getPharmacy_id(), pharmacy.getName(), pharmacy.getDosage_form(), pharmacy.getDosage_form_specs()));
        medicamentVar.setPatientInfo(mOptions.getPatient()) //患者信息
                .setTakeTime(takeTime) //默认用法
                .setTakeModes(mOptions.getTakeMode()) //默认服法
                .setTakeMethod(mOptions.getTakeMethod()) //默认医嘱
                .setRevisitTime(mOptions.getRevisitedTime()) //复诊时间配置
                .setEnableFee(mOptions.getFee()) //加工费配置
                .setAcWeights(mOptions.getWeight()) //辅药剂量
                .setIngredients(mOptions.getIngredients()) //辅料
                .setFeeLimit(mOptions.getFeeLimit()) //加工费限制
                .setUpFee(mOptions.getUpFee())
                .setPharmacyBean(pharmacy)//配置药房
                .setDiscountBean(mOptions.getDiscount()) //优惠信息
                .setPatientDocBean(mOptions.getPatientDoc())
                .setYieldDesc(mOptions.getYieldDesc())
                .setDailyDays(mOptions.getDailyDays());

        // A pharmacy without a name means none is available. The page returns before any listener
        // or module is set up, and the only button of the alert closes the activity.
        if (medicamentVar.getPharmacyBean().getName() == null) {
            SimpleAlert.with()
                    .setTitle("药房不可用")
                    .setMsg("暂无药房可选，无法完成开方")
                    .setCancelable(false)
                    .setPositive("好的", v -> finish())
                    .show(mActivity);
            return;
        }

        // Without a from_channel in the options, the empty FromChannelBean created with the field
        // is kept.
        if (mOptions.getFrom_channel() != null) {
            this.fromChannel = mOptions.getFrom_channel();
        }

        // Complaint search: each change to the tag view's input queries TCM diseases and lists
        // them in a popup under the field.
        EditText etSearch = tgvPatientComplaint.getEtSearch();
        // Changes made while the field has no focus, such as text set by code, are ignored, so no
        // search or scrolling happens.
        TextContentListener.addChangeListener(etSearch, (reName, content) -> {
            if (etSearch.isFocused()) {
                // Clearing the input only closes an open popup and sends no request.
                if (content.isEmpty()) {
                    if (tcmDiseasePopupWindow != null)
                        tcmDiseasePopupWindow.dismiss();
                    return;
                }

                if (!TextUtils.isEmpty(content)) {
                    // Scrolls the page by the vertical gap between the complaint field and the
                    // scroll view, bringing the field to the top; for example, a field at screen y
                    // 900 and a scroll view at y 200 give scrollBy(0, 700).
                    int[] nslPageLocationOnScreen = new int[2];
                    int[] etxDiseaseNameOnScreen = new int[2];
                    nslMedicamentPage.getLocationOnScreen(nslPageLocationOnScreen);
                    etxPatientComplaint.getLocationOnScreen(etxDiseaseNameOnScreen);
                    int lengthX = etxDiseaseNameOnScreen[1] - nslPageLocationOnScreen[1];
                    nslMedicamentPage.scrollBy(0, lengthX);
                }
                // A new request is sent for every change of the text, and each response rebuilds
                // the popup with its own list.
                Req.get(mActivity, RecipePresenter.class).getTcmDiseases(UserConfig.getUserSessionId(), content,
                        resp -> {
                            final List<TcmDiseasesResp.DiseasesBean> diseases = resp.getDiseases();
                            // A non-empty result shows the popup 200dp wide with wrapped height;
                            // an empty one closes any open popup.
                            if (diseases.size() > 0) {
                                if (tcmDiseasePopupWindow == null) {
                                    tcmDiseasePopupWindow = new AppSimplePopupWindowBuilder(mActivity).setContentViewId(R.layout.layout_tcm_diseases_content)
                                            .setAnchor(etSearch);
                                }
                                tcmDiseasePopupWindow.customEvent(customView -> {
                                            RecyclerView rvTcmDiseasesContent = customView.findViewById(R.id.rv_tcm_diseases_content);
                                            rvTcmDiseasesContent.setLayoutManager(new LinearLayoutManager(mActivity));
                                            rvTcmDiseasesContent.setAdapter(new BaseQuickAdapter<TcmDiseasesResp.DiseasesBean, BaseViewHolder>(R.layout.item_tcm_diseases, diseases) {
                                                @Override
                                                protected void convert(BaseViewHolder helper, TcmDiseasesResp.DiseasesBean item) {
                                                    helper.setText(R.id.tv_tcm_disease_name, item.getName());
                                                    helper.itemView.setOnClickListener(v -> {
                                                        // Picking a result adds it as a complaint tag and
                                                        // closes the popup.
                                                        tgvPatientComplaint.addTag(new DiseaseTagView.DefTagData(item.getName()));
                                                        tcmDiseasePopupWindow.dismiss();
                                                    });
                                                }
                                            });
                                        })
                                        .show(UiUtils.getDimens(R.dimen.dp_200), WindowManager.LayoutParams.WRAP_CONTENT);
                            } else {
                                if (tcmDiseasePopupWindow != null)
                                    tcmDiseasePopupWindow.dismiss();
                            }
                        });
            }
        });
        // When the field loses focus, whatever text is typed in it is turned into a tag.
        etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                tgvPatientComplaint.addTag(new DiseaseTagView.DefTagData(ConvertUtils.getString(etSearch)));
            }
        });

        // Disease search, with the same flow as the complaint field, but it queries
        // getRecipeDiseases and adds its tags to tgvDiseaseName.
        EditText etSearchDs = tgvDiseaseName.getEtSearch();
        TextContentListener.addChangeListener(etSearchDs, (rename, content) -> {
            if (etSearchDs.isFocused()) {
                if (content.isEmpty()) {
                    if (recipeDiseasesPopupWindow != null)
                        recipeDiseasesPopupWindow.dismiss();
                    return;
                }

                if (!TextUtils.isEmpty(content)) {
                    int[] nslPageLocationOnScreen = new int[2];
                    int[] etxDiseaseNameOnScreen = new int[2];
                    nslMedicamentPage.getLocationOnScreen(nslPageLocationOnScreen);
                    etxDiseaseName.getLocationOnScreen(etxDiseaseNameOnScreen);
                    int lengthX = etxDiseaseNameOnScreen[1] - nslPageLocationOnScreen[1];
                    nslMedicamentPage.scrollBy(0, lengthX);
                }
                Req.get(mActivity, RecipePresenter.class).getRecipeDiseases(UserConfig.getUserSessionId(), content,
                        resp -> {
                            final List<RecipeDiseasesResp.DiseasesBean> diseases = resp.getDiseases();
                            if (diseases.size() > 0) {
                                if (recipeDiseasesPopupWindow == null) {
                                    recipeDiseasesPopupWindow = new AppSimplePopupWindowBuilder(mActivity).setContentViewId(R.layout.layout_tcm_diseases_content)
                                            .setAnchor(etSearchDs);
                                }
                                recipeDiseasesPopupWindow.customEvent(customView -> {
                                            RecyclerView rvTcmDiseasesContent = customView.findViewById(R.id.rv_tcm_diseases_content);
                                            rvTcmDiseasesContent.setLayoutManager(new LinearLayoutManager(mActivity));
                                            rvTcmDiseasesContent.setAdapter(new BaseQuickAdapter<RecipeDiseasesResp.DiseasesBean, BaseViewHolder>(R.layout.item_tcm_diseases, diseases) {
                                                @Override
                                                protected void convert(BaseViewHolder helper, RecipeDiseasesResp.DiseasesBean item) {
                                                    helper.setText(R.id.tv_tcm_disease_name, item.getName());
                                                    helper.itemView.setOnClickListener(v -> {
                                                        tgvDiseaseName.addTag(new DiseaseTagView.DefTagData(item.getName()));
                                                        recipeDiseasesPopupWindow.dismiss();
                                                    });
                                                }
                                            });
                                        })
                                        .show(UiUtils.getDimens(R.dimen.dp_200), WindowManager.LayoutParams.WRAP_CONTENT);
                            } else {
                                if (recipeDiseasesPopupWindow != null)
                                    recipeDiseasesPopupWindow.dismiss();
                            }
                        });
            }
        });
        etSearchDs.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                tgvDiseaseName.addTag(new DiseaseTagView.DefTagData(ConvertUtils.getString(etSearchDs)));
            }
        });

        // Order matters. loadSolutionModule creates medicamentComponent, medicinesArgsView and,
        // for type 6, accessoriesAdapter. restoreContent and addCalculateListener both use them,
        // so this call must come first.
        loadSolutionModule(false, false);

        // Registers the visibility, cover and price handlers before restoreContent runs, so the
        // radio button that restore checks already fires the visibility listener.
        medicamentSetting();
        // An empty medicine list stops with a toast; otherwise the permission check must pass
        // before checkRecipe starts the save chain.
        tvCompleteMedicament.setOnClickListener(new OnClickListenerWithFilter() {
            @Override
            public void onClickWithFilter(View v) {
                if (medicineListData.isEmpty()) {
                    ToastUtil.showToast("您还没有定制方案!");
                } else {
                    boolean isCheckModule = RecipePermissionUtil.checkPermission(getSupportFragmentManager(), this.getClass().getSimpleName());
                    if (!isCheckModule) {
                        return;
                    }
                    checkRecipe();
                }
            }
        });

        // With no restore details this only refreshes the price and totals for an empty list; in
        // edit mode it fills every field from the saved recipe.
        restoreContent();

        // Attaches the dose listeners to the layout inflated for the first time; after a pharmacy
        // change loadSolutionModule reattaches them to its new layout.
        addCalculateListener();
    }

    /**
     * 筛选缺药且有可替换药材的
     */
    private static List<MedicineSelectedUnit> getReplaceableMedicines(List<MedicineSelectedUnit> medicines) {
        // Keeps only medicines that are both lacking and related (both flags equal to 1); for
        // example, a lacking medicine with is_related 0 is dropped.
        return ConvertUtils.filterList(medicines, (t, t2) -> t.getIs_lack() == 1 & t.getIs_related() == 1);
    }

    /**
     * Shows the replacement footer when some medicines can be swapped, and lets the user pick
     * substitutes in a bottom dialog. A confirmed swap is written into medicineResp in place
     * before callback.success runs, so callers re-apply that same list; a failed fetch calls
     * callback.fail and shows the message.
     */
    private void setResultOfChangePharmacy(CalculatePricesResult.PharmacyListBean.DataBean tempPharmacy, List<MedicineSelectedUnit> medicineResp, ResultCallback.ResultCallbackWithFailMsg callback) {
        List<MedicineSelectedUnit> replaceableMedicines = getReplaceableMedicines(medicineResp);
        // The footer visibility follows the count, but the click listener stays set from any
        // earlier call.
        replaceableMedicinesFooter.setVisibility(replaceableMedicines.size() > 0 ? View.VISIBLE : View.GONE);
        if (replaceableMedicines.size() > 0) {
            tvReplaceableMedicineNum.setText(String.format("%s味缺药药材可替换", replaceableMedicines.size()));
            tvReplaceMedicine.setOnClickListener(v -> {
                // The replaceable medicines are sent in their request form, and the replacement
                // request uses tempPharmacy's id.
                List<BaseMedicineAttrV2> baseMedicineAttrV2s = ConvertUtils.convertList(replaceableMedicines, new ConvertUtils.ConversionDelegator<MedicineSelectedUnit, BaseMedicineAttrV2>() {
                    @Override
                    public BaseMedicineAttrV2 getProperty(MedicineSelectedUnit originValue) {
                        return originValue.getObj();
                    }
                });
                Req.get(mActivity, RecipePresenter.class).getAllRelatedMedicines(mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType(), tempPharmacy.getPharmacy_id(), ConvertUtils.toJson(baseMedicineAttrV2s), new ResultCallback.ResultCallbackWithFailMsg<AllRelatedMedicinesResp>() {
                    @Override
                    public void fail(String fail) {
                        callback.fail(fail);
                        UiUtils.showToast(fail);
                    }

                    @Override
                    public void success(AllRelatedMedicinesResp response) {
                        // One params object sized 25dp high, with 15dp bottom and right margins,
                        // is shared by every replacement chip.
                        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_25));
                        layoutParams.bottomMargin = UiUtils.getDimens(R.dimen.dp_15);
                        layoutParams.rightMargin = UiUtils.getDimens(R.dimen.dp_15);

                        new AppSimpleDialogBuilder()
                                .setThemeResId(R.style.CustomTransDialog)
                                .setContentViewId(R.layout.content_replace_medicines_v2)
                                .setRelativeWidthDistance(true)
                                .setBottomWindow(true)
                                .setOutsideClickable(true)
                                .customEvent((fragment, customView) -> {
                                    customView.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> fragment.dismiss());
                                    ((RecyclerView) customView.findViewById(R.id.rv_replace_medicines)).setLayoutManager(new LinearLayoutManager(mActivity));
                                    ((RecyclerView) customView.findViewById(R.id.rv_replace_medicines)).setAdapter(new BaseQuickAdapter<AllRelatedMedicinesResp.MedicinesBean, BaseViewHolder>(R.layout.item_replace_medicine, response.getMedicines()) {
                                        @Override
                                        protected void convert(BaseViewHolder baseViewHolder, AllRelatedMedicinesResp.MedicinesBean item) {
                                            baseViewHolder.setText(R.id.tv_lack_medicine, item.getMedicine_name());
                                            // The header reads "replace with" only when the
                                            // lacking medicine has related alternatives; otherwise
                                            // it says none are available.
                                            baseViewHolder.setText(R.id.tv_replace_intro, item.getLack_relations().size() > 0 ? "替换为" : "暂无可替换药材");
                                            FlexboxLayout flexAvailableMedicine = baseViewHolder.getView(R.id.flex_available_medicine);
                                            // Clearing first is needed because holders are
                                            // recycled, and old chips would otherwise pile up.
                                            flexAvailableMedicine.removeAllViews();
                                            for (int i = 0; i < item.getLack_relations().size(); i++) {
                                                RelatedMedicinesResp.RelatedMedicineBean.MedicineBean value = item.getLack_relations().get(i);
                                                AppCompatCheckedTextView spaceTv = new AppCompatCheckedTextView(mActivity);
                                                spaceTv.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                                                spaceTv.setHeight(UiUtils.getDimens(R.dimen.dp_25));
                                                spaceTv.setPadding(UiUtils.getDimens(R.dimen.dp_12), 0, UiUtils.getDimens(R.dimen.dp_12), 0);
                                                spaceTv.setGravity(Gravity.CENTER_VERTICAL);
                                                spaceTv.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_checked_d65f4c_normal_ffffff_rad23));
                                                spaceTv.setTextColor(Color.parseColor("#666666"));
                                                spaceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                                spaceTv.setText(value.getMedicine_name());
                                                // The first alternative starts selected, in the view
                                                // and in its bean, so confirming without a tap still
                                                // replaces each lacking medicine with its first
                                                // alternative.
                                                if (i == 0) {
                                                    spaceTv.setChecked(true);
                                                    spaceTv.setTextColor(UiUtils.getColor(R.color.app_color_white));
                                                    value.setSelected(true);
                                                }
                                                // Works as a single choice: every chip in this row
                                                // and every bean of this medicine is reset before
                                                // the tapped one is marked, so at most one
                                                // alternative per lacking medicine is selected.
                                                spaceTv.setOnClickListener(v12 -> {
                                                    if (!spaceTv.isChecked()) {
                                                        for (int i1 = 0; i1 < flexAvailableMedicine.getChildCount(); i1++) {
                                                            ((AppCompatCheckedTextView) flexAvailableMedicine.getChildAt(i1)).setChecked(false);
                                                            ((AppCompatCheckedTextView) flexAvailableMedicine.getChildAt(i1)).setTextColor(Color.parseColor("#666666"));
                                                        }
                                                        for (RelatedMedicinesResp.RelatedMedicineBean.MedicineBean bean : item.getLack_relations()) {
                                                            bean.setSelected(false);
                                                        }
                                                        spaceTv.setChecked(true);
                                                        spaceTv.setTextColor(UiUtils.getColor(R.color.app_color_white));
                                                        value.setSelected(true);
                                                    }
                                                });
                                                flexAvailableMedicine.addView(spaceTv, layoutParams);
                                            }
                                        }
                                    });
                                    customView.findViewById(R.id.tv_confirm_replace).setOnClickListener(v13 -> {
                                        // Pairs items of medicineResp with dialog rows through the
                                        // comparator: onCompare matches on equal medicine ids when
                                        // the row has a selected alternative, and onMatch performs
                                        // the swap.
                                        ConvertUtils.contains(medicineResp, response.getMedicines(), new ConvertUtils.ListComparator3<MedicineSelectedUnit, AllRelatedMedicinesResp.MedicinesBean>() {
                                            @Override
                                            public boolean onCompare(MedicineSelectedUnit unit, AllRelatedMedicinesResp.MedicinesBean medicinesBean) {
                                                return unit.getMedicine_id() == medicinesBean.getMedicine_id() && ConvertUtils.contains(medicinesBean.getLack_relations(), true, (t, s) -> t.isSelected() == s) != -1;
                                            }

                                            @Override
                                            public boolean onMatch(List<MedicineSelectedUnit> firstList, List<AllRelatedMedicinesResp.MedicinesBean> secondList, int fPos, int sPos) {
                                                List<RelatedMedicinesResp.RelatedMedicineBean.MedicineBean> selectedMedicines = secondList.get(sPos).getLack_relations();
                                                int medicinePos = ConvertUtils.contains(selectedMedicines, true, (t, s) -> t.isSelected() == s);
                                                if (medicinePos != -1) {
                                                    RelatedMedicinesResp.RelatedMedicineBean.MedicineBean toBeReplaceMedicine = selectedMedicines.get(medicinePos);
                                                    // An alternative that is already among the recipe's
                                                    // medicines is refused with a toast, and false is
                                                    // returned for that pair instead of adding the same
                                                    // medicine twice.
                                                    if (ConvertUtils.contains(medicineResp, toBeReplaceMedicine, (t, s) -> t.getMedicine_id() == s.getMedicine_id()) != -1) {
                                                        UiUtils.showToast(String.format("方案药材中已包含%s，请重新选择", toBeReplaceMedicine.getMedicine_name()));
                                                        return false;
                                                    }
                                                    // Replaces the lacking medicine at its own position
                                                    // with the chosen alternative, converted to a
                                                    // selected unit.
                                                    firstList.set(fPos, toBeReplaceMedicine.toMedicineSelectedUnit());
                                                }
                                                return true;
                                            }

                                            @Override
                                            public void onCompareFinish(List<MedicineSelectedUnit> firstList, List<AllRelatedMedicinesResp.MedicinesBean> secondList, int fPos, int sPos) {
                                            }

                                            @Override
                                            public void onFinish() {
                                                // After all pairs are handled, the footer is hidden,
                                                // the caller is told to re-apply medicineResp, and
                                                // the dialog closes.
                                                replaceableMedicinesFooter.setVisibility(View.GONE);
                                                callback.success(null);
                                                fragment.dismiss();
                                            }
                                        });
                                    });
                                })
                                .show(getSupportFragmentManager(), this.getClass().getSimpleName());
                    }
                });
            });
        }
    }

    /**
     * Applies a new pharmacy in order: a fresh args layout, a default dose, cleared usage, take
     * modes, the stored pharmacy, dosage chips, and finally a lack check of the current medicines
     * against the new pharmacy.
     */
    private void pharmacyChanged(CalculatePricesResult.PharmacyListBean.DataBean selectedPharmacy, boolean noChangeRecipeType) {
        // The second argument is true only when the recipe type did not change, so the old total
        // dose is carried into the new layout only in that case.
        loadSolutionModule(true, noChangeRecipeType);
        CalculatePricesResult.PharmacyListBean.DataBean.UsageBean usage = selectedPharmacy.getUsage();
        // The pharmacy's default daily dose fills the per-dose field only when it is above 0, and
        // never for types 7 and 10.
        if (usage != null && usage.getDaily_dose() > 0) {
            if (medicamentVar.getIntRecipeType() != 7
                    && medicamentVar.getIntRecipeType() != 10)
                medicamentComponent.getEtDoseStandard().setText(String.valueOf(usage.getDaily_dose()));
        } //用法默认值
        updateHowToTake("");
        updateTakeMode();
        // Stores a copy of the pharmacy that includes its prices, replacing the earlier selection.
        selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(selectedPharmacy.getPharmacy_id(), selectedPharmacy.getName(), selectedPharmacy.getPrice(), selectedPharmacy.getMedicine_price(), selectedPharmacy.getProcess_price(), selectedPharmacy.getTotal_price(), selectedPharmacy.getDosage_form(), selectedPharmacy.getDosage_form_specs()));
        // The true flag makes dosageFormSelection also query the dosage status when a target id is
        // set.
        dosageFormSelection(true);
        // With medicines selected, changePharmacy returns them with lack flags for the new
        // pharmacy. The list is shown at once, and shown again if the user confirms replacements.
        if (medicineListData.size() > 0) {
            //修改药房后，获取缺药，再给方案赋值
            Req.get(mActivity, RecipePresenter.class).changePharmacy(mActivity, UserConfig.getUserSessionId(),
                    medicamentVar.getRecipeType(), selectedPharmacy.getPharmacy_id(), getMedicinesJson(),
                    1, 2, 2,
                    resp -> {
                        List<MedicineSelectedUnit> medicineResp = resp.getMedicine();
                        updateSelectedPharmacy(selectedPharmacy, medicineResp);
                        setAvailableDays();
                        setResultOfChangePharmacy(selectedPharmacy, medicineResp, new ResultCallback.ResultCallbackWithFailMsg() {
                            @Override
                            public void success(Object response) {
                                updateSelectedPharmacy(selectedPharmacy, medicineResp);
                                setAvailableDays();
                            }

                            @Override
                            public void fail(String fail) {

                            }
                        });
                    });
        } else {
            // medicineListData is empty on this branch, so this call only refreshes the price and
            // totals.
            updateSelectedPharmacy(selectedPharmacy, medicineListData);
            setAvailableDays();
        }
    }

    /**
     * Collects, in input order, the request form of every medicine flagged as lacking.
     */
    private List<BaseMedicineAttrV2> getLackMedicines(List<MedicineSelectedUnit> medicines) {
        List<BaseMedicineAttrV2> lackMedicines = new ArrayList<>();
        for (MedicineSelectedUnit medicine : medicines) {
            if (medicine.getIs_lack() == 1)
                lackMedicines.add(medicine.getObj());
        }
        return lackMedicines;
    }

    /**
     * Patent types show a medicine count row; the other types show the count and weight row. Both
     * views are null-checked.
     */
    private void setChnPatentMed(boolean chnPatentMed) {
        if (llMedicineNumWeight != null)
            llMedicineNumWeight.setVisibility(chnPatentMed ? View.GONE : View.VISIBLE);
        if (llChnPatentMedNum != null)
            llChnPatentMedNum.setVisibility(chnPatentMed ? View.VISIBLE : View.GONE);
    }

    /**
     * 加载方案参数模块，更换药房时重新加载
     */
    private void loadSolutionModule(boolean isPharmacyChanged, boolean isTotalDoseRestoreFromPrevious) {
        // The static variety description on AddMedicament is taken from the options only on the
        // first load; the pharmacy dialog overwrites it when a recipe type is picked.
        if (!isPharmacyChanged) {
            AddMedicament.medicineVarietyDesc = mOptions.getMedicine_variety_desc();
        }
        if (tvChangePharmacy != null) {
            // The listener is replaced on each call, but it reads the selection, total dose and
            // medicines when clicked, not when it is set.
            tvChangePharmacy.setOnClickListener(v -> {
                CalculatePricesResult.PharmacyListBean.DataBean selPharmacy = selectedItem.getSelPharmacy();
                // For types 6, 7 and 10 the dialog gets a total dose of 1, as in every other dose
                // computation here; the medicines-empty flag is passed as well.
                new DialogSelRecipeType()
                        .setParams(medicamentVar.getRecipeType(), medicamentVar.getDosageId(),
                                selPharmacy == null ? 0 : selPharmacy.getPharmacy_id(),
                                medicamentVar.getIntRecipeType() != 6 && medicamentVar.getIntRecipeType() != 7 && medicamentVar.getIntRecipeType() != 10
                                        ? ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)) : 1,
                                getMedicinesJson(), medicineListData.size() == 0, medicamentVar.getTargetId(), 6, 1,
                                fromChannel.getFrom_channel_id(), mAreaId, 0, 0, medicamentVar.getTurnType(), 1)
                        .setUiEventListener(new DialogSelRecipeType.UiEventListener() {
                            @Override
                            public void onSelected(RecipeTypeSelectionResp.RecipeTypeListBean recipeTypeBean, CalculatePricesResult.PharmacyListBean.DataBean pharmacy, int typePosition, int pharmacyPosition, int dosageForm) {
                                AddMedicament.medicineVarietyDesc = recipeTypeBean.getMedicine_variety_desc();
                                setActTitle(String.format("%s方案", recipeTypeBean.getName()));
                                //饮片类与成药类互相切换时清空已选药材和医嘱
                                if (((medicamentVar.getIntRecipeType() >= 1 && medicamentVar.getIntRecipeType() <= 6) || medicamentVar.getIntRecipeType() == 11)
                                        && (recipeTypeBean.getRecipe_type().equals("7") || recipeTypeBean.getRecipe_type().equals("10"))) {
                                    medicineListData.clear();
                                    updateHowToTake("");
                                    setDrugDiet(new ArrayList<>());
                                    setDocNoteAndText("");
                                }
                                int newRecipeType = ConvertUtils.getInt(recipeTypeBean.getRecipe_type(), 1);
                                // The same reset applies in the other direction, from a patent
                                // type to a decoction-like type.
                                if ((medicamentVar.getIntRecipeType() == 7 || medicamentVar.getIntRecipeType() == 10)
                                        && ((newRecipeType >= 1 && newRecipeType <= 6) || newRecipeType == 11)) {
                                    medicineListData.clear();
                                    updateHowToTake("");
                                    setDrugDiet(new ArrayList<>());
                                    setDocNoteAndText("");
                                }
                                // The old type is read before the overwrite, so pharmacyChanged
                                // can tell whether the type stayed the same.
                                String previousRecipeType = medicamentVar.getRecipeType();
                                medicamentVar.setRecipeType(recipeTypeBean.getRecipe_type());
                                // The selected type's options replace the current ones. The
                                // medicine pack depends on the chosen pharmacy's dosage form, and
                                // the fee limit is set to 1 whatever the type.
                                medicamentVar.setMedicinePack(recipeTypeBean.getSupportedMedicinePack(pharmacy.getDosage_form()));
                                medicamentVar.setTakeTime(recipeTypeBean.getTakeTime());
                                medicamentVar.setTakeModes(recipeTypeBean.getTakeMode());
                                medicamentVar.setEnableFee(recipeTypeBean.getFee());
                                medicamentVar.setFeeLimit(1);
                                medicamentVar.setUpFee(recipeTypeBean.getUpFee());
                                medicamentVar.setAcWeights(recipeTypeBean.getWeight());
                                medicamentVar.setIngredients(recipeTypeBean.getIngredients());
                                medicamentVar.setYieldDesc(recipeTypeBean.getYieldDesc());
                                medicamentVar.setDailyDays(recipeTypeBean.getDailyDays());
                                medicamentVar.setDosageId(dosageForm);
                                pharmacyChanged(pharmacy, previousRecipeType.equals(recipeTypeBean.getRecipe_type()));
                            }

                            @Override
                            public void onIntroClicked(CalculatePricesResult.PharmacyListBean.DataBean pharmacy) {
                                // Opens the selected pharmacy's intro page, addressed by its id,
                                // in the in-app browser.
                                new AppBrowser().open(mActivity, "https://api.example/mobile/pharmacy/intro?id=" + pharmacy.getPharmacy_id());
                            }

                            @Override
                            public void onAreaSelected(int areaId) {
                                mAreaId = areaId;
                            }
                        })
                        .show(getSupportFragmentManager(), getClass().getSimpleName());
            });
        }
        if (tvAdjustMedicines != null) {
            // The editor opens in add mode when no medicine has been selected yet, and in edit
            // mode otherwise.
            tvAdjustMedicines.setOnClickListener(v -> adjustMedicines(medicineListData, medicineListData.size() <= 0));
        }

        // Reads the total dose from the layout about to be replaced. On the first call
        // medicamentComponent is still null, so the exception path leaves previousTotalDose empty.
        String previousTotalDose;
        try {
            previousTotalDose = ConvertUtils.getString(medicamentComponent.getEtTotalDose());
        } catch (Exception e) {
            e.printStackTrace();
            previousTotalDose = "";
        }
        // A new args layout is inflated for the current recipe type on every call. The old view
        // and every listener on it are dropped, which is why addCalculateListener is called again
        // further down on a pharmacy change.
        medicinesArgsView = UiUtils.inflateView(mActivity, medicamentVar.getPageViewByType(medicamentVar.getRecipeType()), null);
        if (flMedicinesArgsContainer != null) {
            flMedicinesArgsContainer.removeAllViews();
            flMedicinesArgsContainer.addView(medicinesArgsView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        medicamentComponent = new MedicamentComponent(medicinesArgsView);
        this.isTotalDoseRestoreFromPrevious = isTotalDoseRestoreFromPrevious;
        // Restores the old total dose into the new layout; for type 11 a value below 14 becomes
        // 14. For example "7" becomes "14" and "20" stays "20".
        if (isTotalDoseRestoreFromPrevious) {
            try {
                if (medicamentVar.getIntRecipeType() == 11 && ConvertUtils.getInt(previousTotalDose) < 14) {
                    medicamentComponent.getEtTotalDose().setText(String.valueOf(14));
                } else {
                    medicamentComponent.getEtTotalDose().setText(previousTotalDose);
                }
                this.isTotalDoseRestoreFromPrevious = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Rebuilds the take-mode chips inside the new layout, keeping the previously chosen mode
        // when it still exists.
        updateTakeMode();

        llDocNote.setOnClickListener(v -> {
            // Opens the notes page with the usage options, diet options and current selections; it
            // is also told whether the chosen take mode is external use.
            RxActivityResult.on(this)
                    .startIntent(new Intent(this, DoctorNotesAct.class)
                            .putExtra("recipeType", medicamentVar.getIntRecipeType())
                            .putExtra("usingMethodOptions", (Serializable) medicamentVar.getTakeTime())
                            .putExtra("selectedUsingMethod", selectedItem.getSelTakeTime())
                            .putExtra("dragDietOptions", (Serializable) medicamentVar.getTakeMethod())
                            .putExtra("selectedDragDiet", (Serializable) selectedItem.getSelTakeMethod())
                            .putExtra("selectedDocNote", selectedItem.getSelDocNote())
                            .putExtra("isWaiYong", "外用".equals(selectedItem.getSelTakeModeStr())))
                    .subscribe(result -> {
                        if (result.resultCode() == Activity.RESULT_OK) {
                            Intent data = result.data();
                            // Null results are turned into empty strings, so the note and the
                            // usage are never stored as null.
                            String selectedUsingMethod = data.getStringExtra("selectedUsingMethod") == null ? "" : data.getStringExtra("selectedUsingMethod");
                            updateHowToTake(selectedUsingMethod);
                            List<String> selectedDragDiet = (List<String>) data.getSerializableExtra("selectedDragDiet");
                            setDrugDiet(selectedDragDiet);
                            String selectedDocNote = data.getStringExtra("selectedDocNote") == null ? "" : data.getStringExtra("selectedDocNote");
                            // The visible text joins the note, the usage and the diet items with
                            // commas and skips empty parts. For example, note "", usage "after
                            // meals" and diet ["no spicy"] show as "after meals,no spicy", while
                            // only the note itself is stored as the doctor's note.
                            setDocNoteAndText(selectedDocNote, ConvertUtils.join(",", Arrays.asList(selectedDocNote, selectedUsingMethod, ConvertUtils.join(",", selectedDragDiet, s -> s)), s -> !s.isEmpty(), s -> s));
                        }
                    });
        });
        // The pharmacy remark row is hidden only for recipe type 9.
        llPharmacyRemark.setVisibility(medicamentVar.getIntRecipeType() == 9 ? View.GONE : View.VISIBLE);
        llPharmacyRemark.setOnClickListener(v -> {
            RxActivityResult.on(this)
                    .startIntent(new Intent(this, PharmacyRemarkAct.class)
                            .putExtra("pharmacyRemark", ctvPharmacyRemark.isChecked() ? ConvertUtils.getString(ctvPharmacyRemark) : ""))
                    .subscribe(result -> {
                        if (result.resultCode() == Activity.RESULT_OK) {
                            Intent data = result.data();
                            setPharmacyRemark(data.getStringExtra("pharmacyRemark") == null ? "" : data.getStringExtra("pharmacyRemark"));
                        }
                    });
        });

        RecipeOptionsResp.PharmacyBean pharmacyBean = medicamentVar.getPharmacyBean();
        // On the first load the pharmacy name and selection come from the options; after a change
        // pharmacyChanged has already stored the new one.
        if (!isPharmacyChanged) {
            tvCurSelPharmacyName.setText(pharmacyBean.getName());
            selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(pharmacyBean.getPharmacy_id(), pharmacyBean.getName(), pharmacyBean.getDosage_form(), pharmacyBean.getDosage_form_specs()));
        }

        int intRecipeType = medicamentVar.getIntRecipeType();
        // Types 1 to 3 and 11 choose daily days from a popup; types 4 to 6 instead show the yield
        // description in full-width parentheses.
        if ((intRecipeType >= 1 && intRecipeType <= 3) || intRecipeType == 11) {
            medicamentComponent.getTvDailyDays().setOnClickListener(v -> {
                UiUtils.showPop(mActivity, medicamentComponent.getTvDailyDays(), medicamentVar.getDailyDays(), dailyDays -> {
                    dailyDaysId = dailyDays.getId();
                    medicamentComponent.getTvDailyDays().setText(dailyDays.getName());
                });
            });
        } else if (intRecipeType >= 4 && intRecipeType <= 6) {
            medicamentComponent.getTvMedicinesLoss().setText(medicamentVar.getYieldDesc() != null && !medicamentVar.getYieldDesc().isEmpty() ? String.format("（%s）", medicamentVar.getYieldDesc()) : "");
        }
        // After a pharmacy change the daily-days choice goes back to 1, and the dose listeners are
        // attached to the new layout because the old ones went with the old view.
        if (isPharmacyChanged) {
            dailyDaysId = 1;
            addCalculateListener();
        }

        // Type 6 only: the diabetes radio group sets hasDiabetes, and a new accessories adapter is
        // built over the same accessoriesList.
        if (medicamentVar.getIntRecipeType() == 6) {
            ((RadioGroup) medicinesArgsView.findViewById(R.id.rg_diabetes_state)).setOnCheckedChangeListener((group, checkedId) -> hasDiabetes = checkedId == R.id.rb_diabetes_positive ? 1 : 2);
            RecyclerView recyclerAddAccessories = medicinesArgsView.findViewById(R.id.recycler_add_accessories);
            recyclerAddAccessories.setLayoutManager(new LinearLayoutManager(mActivity));
            accessoriesAdapter = new AddAccessoriesAdapter(accessoriesList, mActivity);
            recyclerAddAccessories.setAdapter(accessoriesAdapter);
            accessoriesAdapter.setOnUIClickLitener(new AddAccessoriesAdapter.OnUIClickLitener() {
                @Override
                public void onAddClick(int position) {
                    // Without ingredient options, a tap on add does nothing; with an empty list it
                    // also does nothing.
                    List<RecipeOptionsResp.IngredientsBean> ingredients = medicamentVar.getIngredients();
                    if (ingredients == null) {
                        return;
                    }
                    if (ingredients.size() > 0) {
                        ChooseAccessories chooseAccessories = new ChooseAccessories();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("accessoriesList", (Serializable) ingredients);
                        bundle.putSerializable("chosenAccessoriesList", (Serializable) accessoriesList);
                        chooseAccessories.setArguments(bundle);
                        chooseAccessories.show(getSupportFragmentManager(), getClass().getSimpleName());
                        chooseAccessories.setOnAccessoriesClickLitener((groupPos, childPos) -> {
                            chooseAccessories.dismiss();
                            RecipeOptionsResp.IngredientsBean.ChildBean child = ingredients.get(groupPos).getChild().get(childPos);
                            // A type 1 child under a positive diabetes history only triggers a
                            // warning toast, and the accessory is still added.
                            if (hasDiabetes == 1 && child.getType() == 1) {
                                UiUtils.showToast("糖尿病史患者请注意糖类辅料添加");
                            }
                            // Adding an accessory always goes through the weight picker, so
                            // without weight options nothing is added.
                            if (medicamentVar.getAcWeights() != null) {
                                selAuxiliaryMedWeight(child, medicamentVar.getAcWeights(), false, position);
                            }
                        });
                    }
                }

                @Override
                public void onDelClick(int position) {
                    // Removes the row and updates the stored selection; the size check keeps an
                    // empty list from being indexed.
                    if (accessoriesList.size() > 0) {
                        accessoriesList.remove(position);
                        selectedItem.setSelectedAccessories(accessoriesList);
                        accessoriesAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onWeightClick(int position) {
                    if (medicamentVar.getAcWeights() != null) {
                        IngredientsBean ingredient = accessoriesList.get(position);
                        // Edits the weight of an existing row by building a child from its stored
                        // id and name; the picker then writes only the new dose back.
                        selAuxiliaryMedWeight(new RecipeOptionsResp.IngredientsBean.ChildBean(ingredient.getFl_id(), ingredient.getName()), medicamentVar.getAcWeights(), true, position);
                    }
                }
            });
        }

        // Each load builds a new grid adapter for the current type over the shared list, replacing
        // any earlier one.
        if ((medicamentVar.getIntRecipeType() >= 1 && medicamentVar.getIntRecipeType() <= 6) || medicamentVar.getIntRecipeType() == 11) {
            rvListMedicines.setLayoutManager(new GridLayoutManager(mActivity, 2));
            medicineAdpt = new CreateRecipeMedicineAdpt(medicineListData, medicamentVar.getIntRecipeType(), true);
            rvListMedicines.setAdapter(medicineAdpt);
        }
        if (medicamentVar.getIntRecipeType() == 7 || medicamentVar.getIntRecipeType() == 10) {
            rvChnPatentMed.setLayoutManager(new LinearLayoutManager(mActivity));
            chnPatentMedAdpt = new BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder>(R.layout.item_chn_patent_med, medicineListData) {
                @Override
                protected void convert(BaseViewHolder helper, MedicineSelectedUnit item) {
                    helper.setText(R.id.tv_chn_patent_med_name, item.getName());
                    // The spec text appears in parentheses only when it is not empty; a lacking
                    // medicine's name is disabled and its lack flag is shown.
                    helper.setText(R.id.tv_chn_patent_med_spec_str, item.getSpec_str().isEmpty() ? "" : String.format("(%s)", item.getSpec_str()));
                    helper.getView(R.id.tv_chn_patent_med_name).setEnabled(item.getIs_lack() != 1);
                    helper.setGone(R.id.tv_lack_flag, item.getIs_lack() == 1);
                    helper.setText(R.id.tv_chn_patent_med_num, item.getOriginalDose());
                    helper.setText(R.id.tv_chn_patent_med_unit, item.getUnit());
                    helper.setText(R.id.tv_chn_patent_med_producer, item.getProducer());
                    helper.setText(R.id.tv_chn_patent_med_price, String.format("%s元", item.getTotalPrice()));
                    // The usage line is visible only when the medicine has a method text.
                    helper.setGone(R.id.tv_chn_patent_med_usage, !item.getMedicine_method().isEmpty());
                    if (!item.getMedicine_method().isEmpty()) {
                        helper.setText(R.id.tv_chn_patent_med_usage, String.format("用法:%s", item.getMedicine_method()));
                    }
                }
            };
            rvChnPatentMed.setAdapter(chnPatentMedAdpt);
        }

        // On the first load restoreContent has not run yet, so restoreRecipe is null here and the
        // defaults apply: dosage 1, empty name and empty spec; restoreContent later sets the
        // restored values.
        if (medicamentVar.getIntRecipeType() > 0 && !isPharmacyChanged) {
            medicamentVar.setDosageId(restoreRecipe != null ? restoreRecipe.getDosage_form() : 1);
            medicamentVar.setSelDosageName(restoreRecipe == null ? "" : restoreRecipe.getMedicine_pack());
            medicamentVar.setSelDosageSpec(restoreRecipe != null ? restoreRecipe.getSpec() : "");
            dosageFormSelection(false);
        }
    }

    /**
     * 填写完成进行处方合规检测 check-diagnosis
     */
    private void checkRecipe() {
        // Sends the complaint and disease tags, each list joined with semicolons, for a compliance
        // check; only a passing check goes on to assembleCase.
        Req.get(mActivity, RecipePresenter.class).checkRecipe(UserConfig.getUserSessionId(), "张三", ConvertUtils.join(";", tgvPatientComplaint.getData(), DiseaseTagView.DefTagData::getTagText), ConvertUtils.join(";", tgvDiseaseName.getData(), DiseaseTagView.DefTagData::getTagText), new ResultCallback.ResultCallbackWithFailResp<CheckRecipeResp>() {
            @Override
            public void success(CheckRecipeResp response) {
                assembleCase();
            }

            @Override
            public void fail(CheckRecipeResp failResp) {
                // Code 3 points at the disease field and code 2 at the complaint field. In both
                // cases the dialog shows the message and the flagged words, and its edit button
                // scrolls to that field and opens the keyboard. Any other code shows nothing.
                switch (failResp.getCheck_rule_code()) {
                    case 3:
                        new AppSimpleDialogBuilder()
                                .setThemeResId(R.style.CustomScaleDialog)
                                .setContentViewId(R.layout.layout_check_diagnosis_result)
                                .setOutsideClickable(true)
                                .customEvent((fragment, customView) -> {
                                    UiUtils.getView(TextView.class, customView, R.id.tv_review_message).setText(failResp.getMessage());
                                    UiUtils.getView(TextView.class, customView, R.id.tv_diagnosis_result).setText(failResp.getSensitive_words());
                                    customView.findViewById(R.id.tv_edit_diagnosis_result).setOnClickListener(v -> {
                                        int[] nslPageLocationOnScreen = new int[2];
                                        int[] etxDiseaseNameOnScreen = new int[2];
                                        nslMedicamentPage.getLocationOnScreen(nslPageLocationOnScreen);
                                        etxDiseaseName.getLocationOnScreen(etxDiseaseNameOnScreen);
                                        int lengthX = etxDiseaseNameOnScreen[1] - nslPageLocationOnScreen[1];
                                        nslMedicamentPage.scrollBy(0, lengthX);
                                        KeyboardUtils.showSoftInput(tgvDiseaseName.getEtSearch());
                                        fragment.dismiss();
                                    });
                                })
                                .setDismissButton(R.id.tv_cancel)
                                .show(getSupportFragmentManager(), this.getClass().getSimpleName());
                        break;
                    case 2:
                        new AppSimpleDialogBuilder()
                                .setThemeResId(R.style.CustomScaleDialog)
                                .setContentViewId(R.layout.layout_check_diagnosis_result)
                                .setOutsideClickable(true)
                                .customEvent((fragment, customView) -> {
                                    UiUtils.getView(TextView.class, customView, R.id.tv_review_message).setText(failResp.getMessage());
                                    UiUtils.getView(TextView.class, customView, R.id.tv_diagnosis_result).setText(failResp.getSensitive_words());
                                    customView.findViewById(R.id.tv_edit_diagnosis_result).setOnClickListener(v -> {
                                        int[] nslPageLocationOnScreen = new int[2];
                                        int[] etxDiseaseNameOnScreen = new int[2];
                                        nslMedicamentPage.getLocationOnScreen(nslPageLocationOnScreen);
                                        etxPatientComplaint.getLocationOnScreen(etxDiseaseNameOnScreen);
                                        int lengthX = etxDiseaseNameOnScreen[1] - nslPageLocationOnScreen[1];
                                        nslMedicamentPage.scrollBy(0, lengthX);
                                        KeyboardUtils.showSoftInput(tgvPatientComplaint.getEtSearch());
                                        fragment.dismiss();
                                    });
                                })
                                .setDismissButton(R.id.tv_cancel)
                                .show(getSupportFragmentManager(), this.getClass().getSimpleName());
                        break;
                }
            }
        });
    }

    /**
     * Validates the page and the price, derives the dose numbers from the args layout, and saves,
     * directly for patent types and after the over-limit check for all others.
     */
    private void assembleCase() {
        if (medicamentVar.checkPageInfo(etAgreementRecipeName, tgvPatientComplaint.getData(), tgvDiseaseName.getData(), medicamentVar, medicamentComponent, medicineListData, selectedItem, medicineListData)) {
            // The price must be above zero; the initial "0" fails here.
            if (ConvertUtils.getDouble(dealMoney) <= 0) {
                UiUtils.showToast("请输入经验方定价");
                return;
            }

            if (medicamentComponent != null) {
                // Fixed per type: the total dose is 1 for types 6, 7 and 10; the day count is read
                // only for types 4 to 6 and is otherwise 0; the per-day count and the per-dose
                // amount are 0 for types 7 and 10. Empty fields count as 0 through getTextContent.
                int totalDose = medicamentVar.getIntRecipeType() == 6
                        || medicamentVar.getIntRecipeType() == 7
                        || medicamentVar.getIntRecipeType() == 10
                        ? 1 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true));
                int totalDays = medicamentVar.getIntRecipeType() == 4
                        || medicamentVar.getIntRecipeType() == 5
                        || medicamentVar.getIntRecipeType() == 6
                        ? ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDays(), true)) : 0;
                int dayDose = medicamentVar.getIntRecipeType() == 7 || medicamentVar.getIntRecipeType() == 10 ? 0 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtDosagePerday(), true));//每日几次
                int quantity = medicamentVar.getIntRecipeType() == 7 || medicamentVar.getIntRecipeType() == 10 ? 0 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtDoseStandard(), true));//每次剂量

                // Types 7 and 10 skip the over-limit check. All other types are saved only from
                // the overLimit success callback, using the full weight from
                // refreshMedicinePeripherals.
                if (medicamentVar.getIntRecipeType() == 7 || medicamentVar.getIntRecipeType() == 10) {//成品不做超量检测
                    saveAgreementRecipe(totalDose, totalDays, dayDose, quantity);
                } else {
                    // Sends the full weight as text along with the pharmacy, type and dosage form;
                    // saving happens only in this callback, so a failed check saves nothing.
                    Req.get(mActivity, RecipePresenter.class).overLimit(mActivity, UserConfig.getUserSessionId(), totalDose, String.valueOf(fullMedicineWeight), selectedItem.getSelPharmacy().getPharmacy_id(), medicamentVar.getRecipeType(), medicamentVar.getDosageId(),
                            response -> saveAgreementRecipe(totalDose, totalDays, dayDose, quantity)
                    );
                }
            }
        }
    }

    /**
     * Creates a new agreement recipe, or in restore mode edits the one with restoreRecipeId; both
     * send the same fields. On success each posts an "AgreementRecipe" bus event, records
     * analytics, sets RESULT_OK and finishes.
     */
    private void saveAgreementRecipe(int totalDose, int totalDays, int dayDose, int quantity) {
        if (!medicamentVar.isRestoreMedicine())
            Req.get(mActivity, AgreementRecipePresenter.class).addAgreementRecipe(mActivity, UserConfig.getUserSessionId(), 2, ConvertUtils.getString(etAgreementRecipeName), ConvertUtils.getString(etAgreementRecipeEfficacy), Float.parseFloat(dealMoney), selectedItem.getSelPharmacy().getPharmacy_id(), medicamentVar.getIntRecipeType(), medicamentVar.getDosageId(), totalDose, totalDays, dayDose, quantity, selectedItem.getSelTakeTime(), ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")), selectedItem.getSelDocNote(), getMedicinesJson(), recipeVisibility, medicamentVar.getIntRecipeType() == 6 ? ConvertUtils.toJson(accessoriesList) : "", medicamentVar.getSelDosageSpec(), selectedItem.getSelTakeMode(), dailyDaysId, ConvertUtils.join(";", tgvPatientComplaint.getData(), DiseaseTagView.DefTagData::getTagText), ConvertUtils.join(";", tgvDiseaseName.getData(), DiseaseTagView.DefTagData::getTagText), ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : "", promotionalPhotoCode, hasDiabetes, resp -> {
                UiUtils.showToast(resp.getMessage());
                RxBus.get().post(new BaseResponse("AgreementRecipe"));
                sensorsData(0, medicamentVar.getIntRecipeType(), medicamentVar.getDosageId());
                setResult(Activity.RESULT_OK);
                finish();
            });
        else
            Req.get(mActivity, AgreementRecipePresenter.class).editAgreementRecipe(mActivity, UserConfig.getUserSessionId(), 2, ConvertUtils.getString(etAgreementRecipeName), ConvertUtils.getString(etAgreementRecipeEfficacy), Float.parseFloat(dealMoney), selectedItem.getSelPharmacy().getPharmacy_id(), medicamentVar.getIntRecipeType(), medicamentVar.getDosageId(), totalDose, totalDays, dayDose, quantity, selectedItem.getSelTakeTime(), ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")), selectedItem.getSelDocNote(), getMedicinesJson(), recipeVisibility, medicamentVar.getIntRecipeType() == 6 ? ConvertUtils.toJson(accessoriesList) : "", medicamentVar.getSelDosageSpec(), restoreRecipeId, selectedItem.getSelTakeMode(), dailyDaysId, ConvertUtils.join(";", tgvPatientComplaint.getData(), DiseaseTagView.DefTagData::getTagText), ConvertUtils.join(";", tgvDiseaseName.getData(), DiseaseTagView.DefTagData::getTagText), ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : "", promotionalPhotoCode, hasDiabetes, resp -> {
                UiUtils.showToast(resp.getMessage());
                RxBus.get().post(new BaseResponse("AgreementRecipe"));
                sensorsData(0, medicamentVar.getIntRecipeType(), medicamentVar.getDosageId());
                setResult(Activity.RESULT_OK);
                finish();
            });
    }

    /**
     * Stores the diet list only; callers refresh the visible note text themselves.
     */
    private void setDrugDiet(List<String> selectedDiet) {
        selectedItem.setSelTakeMethod(selectedDiet);
    }

    /**
     * Stores the note and shows the note itself.
     */
    private void setDocNoteAndText(String docNote) {
        selectedItem.setSelDocNote(docNote);
        setDocNoteText(docNote);
    }

    /**
     * Stores docNote but shows fixedDocText, which callers build from the note, the usage and the
     * diet items.
     */
    private void setDocNoteAndText(String docNote, String fixedDocText) {
        selectedItem.setSelDocNote(docNote);
        setDocNoteText(fixedDocText);
    }

    private void setDocNoteText(String docNote) {
        try {
            // Text longer than 20 characters shows its first 20 followed by "...". For example, a
            // 25-character note shows characters 1 to 20 plus "...". Empty text shows the hint and
            // unchecks the view.
            ctvDocNote.setText(!docNote.isEmpty() ? docNote.length() > 20 ? String.format("%s...", docNote.substring(0, 20)) : docNote : "填写医嘱，忌口，注意事项");
            ctvDocNote.setChecked(!docNote.isEmpty());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param ingredientsBean      辅料
     * @param auxiliaryMedWgt      辅料用量选项
     * @param isFullMedWeight      true 修改已添加辅料的用量，false 新增辅料
     * @param changeAccessoriesPos 修改的辅料位置
     */
    private void selAuxiliaryMedWeight(RecipeOptionsResp.IngredientsBean.ChildBean ingredientsBean, List<String> auxiliaryMedWgt, boolean isFullMedWeight, int changeAccessoriesPos) {
        // Opens a weight picker that starts at the last chosen index, or at 0 when none was
        // chosen. The picked index is remembered; in edit mode the dose of the row is replaced, in
        // add mode a new ingredient is appended and the stored selection is updated.
        accessoriesWeightPkv = PickViewUtil.generatePickByCustomView(this, auxiliaryMedWgt, (options1, option2, options3) -> {
            accessoriesWeightPkv.dismiss();
            selectedItem.setSelAcWeightPos(options1);
            String weight = auxiliaryMedWgt.get(options1);
            if (isFullMedWeight) {
                accessoriesList.get(changeAccessoriesPos).setDose(weight);
            } else {
                IngredientsBean ingredient = new IngredientsBean(ingredientsBean.getName(), weight, ingredientsBean.getId(), ingredientsBean.getType());
                accessoriesList.add(ingredient);
                selectedItem.setSelectedAccessories(accessoriesList);
            }
            accessoriesAdapter.notifyDataSetChanged();
        }, R.layout.pv_choose_accessories_weight, v -> {
            TextView tvCustomUserName = v.findViewById(R.id.tv_add_accessories);
            tvCustomUserName.setText(Html.fromHtml(String.format("请选择<font color=\"#D65F4C\">%s</font>用量", ingredientsBean.getName())));
            v.findViewById(R.id.rl_confirm_accessories_weight).setOnClickListener(v1 -> {
                // The custom confirm area calls returnData, which runs the selection callback
                // above.
                accessoriesWeightPkv.returnData();
            });
        }, selectedItem.getSelAcWeightPos() == -1 ? 0 : selectedItem.getSelAcWeightPos());
    }

    /**
     * Serialises the request form of each selected medicine, in list order; every save, price and
     * pharmacy request uses this text.
     */
    private String getMedicinesJson() {
        List<BaseMedicineAttrV2> baseMedicineAttrV2s = new ArrayList<>();
        for (MedicineSelectedUnit unit : medicineListData) {
            baseMedicineAttrV2s.add(unit.getObj());
        }
        return ConvertUtils.toJson(baseMedicineAttrV2s);
    }

    /**
     * 选择用法
     */
    private void updateHowToTake(String newHowToTake) {
        selectedItem.setSelTakeTime(newHowToTake);
    }

    /**
     * 服用方式
     */
    private void updateTakeMode() {
        // Take-mode chips exist only for types 1, 2, 3, 5 and 11; for the other types this method
        // changes nothing.
        if (medicamentVar.getIntRecipeType() == 1 || medicamentVar.getIntRecipeType() == 2 || medicamentVar.getIntRecipeType() == 3 || medicamentVar.getIntRecipeType() == 5 || medicamentVar.getIntRecipeType() == 11) {
            RelativeLayout rlHowToUse = medicinesArgsView.findViewById(R.id.rl_list_medicament_how_to_use);
            LinearLayout llHowToUse = medicinesArgsView.findViewById(R.id.ll_list_medicament_how_to_use);
            llHowToUse.removeAllViews();
            LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_26));
            List<RecipeOptionsResp.TakeModeBean> takeMode = medicamentVar.getTakeModes();
            takeMode = takeMode == null ? new ArrayList<>() : takeMode;
            // With no take modes the row is hidden and the selection reset to id 0 with an empty
            // name.
            rlHowToUse.setVisibility(takeMode.size() > 0 ? View.VISIBLE : View.GONE);
            if (takeMode.size() == 0) {
                selectedItem.setSelTakeMode(0);
                selectedItem.setSelTakeModeStr("");
            }
            int takeModeId = selectedItem.getSelTakeMode();
            for (int i = 0; i < takeMode.size(); i++) {
                RecipeOptionsResp.TakeModeBean takeModeOpt = takeMode.get(i);
                AppCompatCheckedTextView spaceTv = new AppCompatCheckedTextView(mActivity);
                spaceTv.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                spaceTv.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
                spaceTv.setText(takeModeOpt.getName());
                spaceTv.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_dosage));
                spaceTv.setGravity(Gravity.CENTER);
                spaceTv.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
                spaceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                // getSelectedTakeModeIndex maps the stored id to a chip index. The chip at that
                // index is checked and writes its own id and name back, so the stored mode always
                // names a chip that exists.
                if (i == medicamentVar.getSelectedTakeModeIndex(takeMode, takeModeId)) {
                    spaceTv.setChecked(true);
                    selectedItem.setSelTakeMode(takeModeOpt.getId());
                    selectedItem.setSelTakeModeStr(takeModeOpt.getName());
                }
                // Single choice among the chips. Picking external use clears the usage and
                // rebuilds the note text from the note and the diet alone.
                spaceTv.setOnClickListener(v -> {
                    if (!spaceTv.isChecked()) {
                        for (int j = 0; j < llHowToUse.getChildCount(); j++) {
                            ((AppCompatCheckedTextView) llHowToUse.getChildAt(j)).setChecked(false);
                        }
                        spaceTv.setChecked(true);
                        selectedItem.setSelTakeMode(takeModeOpt.getId());
                        selectedItem.setSelTakeModeStr(takeModeOpt.getName());
                        if ("外用".equals(takeModeOpt.getName())) {
                            updateHowToTake("");
                            setDocNoteAndText(selectedItem.getSelDocNote(), ConvertUtils.join(",", Arrays.asList(selectedItem.getSelDocNote(), ConvertUtils.join(",", selectedItem.getSelTakeMethod(), s -> s)), s -> !s.isEmpty(), s -> s));
                        }
                    }
                });

                llHowToUse.addView(spaceTv, llParams);
            }
        }
    }

    /**
     * 开方功能配置
     */
    protected void medicamentSetting() {
        // The positive button yields 1, the negative one 2 and the all-invisible one 3.
        rgRecipeVisibility.setOnCheckedChangeListener((group, checkedId) -> recipeVisibility = checkedId == R.id.rb_recipe_visibility_positive ? 1 : checkedId == R.id.rb_recipe_visibility_negative ? 2 : 3);
        llRecipePromotionalPhoto.setOnClickListener(v -> {
            // Describes the medicines as the first three names and the total count. For example,
            // five medicines A to E give "A,B,C" followed by the count 5, and an empty list gives
            // "".
            String medicineDesc = medicineListData.size() > 0
                    ? String.format("%s等%s味药材", ConvertUtils.join(",", medicineListData.subList(0, Math.min(3, medicineListData.size())), MedicineAttrV2::getName), medicineListData.size())
                    : "";
            RxActivityResult.on(mActivity)
                    .startIntent(new Intent(mActivity, SelectAgreementRecipeCoverAct.class)
                            .putExtra("recipeId", 0)
                            .putExtra("name", ConvertUtils.getString(etAgreementRecipeName))
                            .putExtra("efficacy", ConvertUtils.getString(etAgreementRecipeEfficacy))
                            .putExtra("medicine_desc", medicineDesc))
                    .subscribe(result -> {
                        if (result.resultCode() == Activity.RESULT_OK) {
                            // Only an OK result changes the cover; its code is kept for saving and
                            // its title is shown.
                            AgreementRecipeTemplatesResp.TemplatesBean selectedCover = (AgreementRecipeTemplatesResp.TemplatesBean) result.data().getSerializableExtra("selectedCover");
                            promotionalPhotoCode = selectedCover.getCode();
                            ctvRecipePromotionalPhotoContent.setText(selectedCover.getTitle());
                        }
                    });
        });
        llMedicamentPrice.setOnClickListener(v -> {
            new AppSimpleDialogBuilder()
                    .setThemeResId(R.style.CustomTransDialog)
                    .setContentViewId(R.layout.content_agreement_recipe_price)
                    .setOutsideClickable(true)
                    .setShowKeyboard(true)
                    .setDismissButton(R.id.tv_close)
                    .customEvent(dialog -> {
                        EditText etPrice = dialog.findViewById(R.id.et_agreement_recipe_price);
                        // The input filter limits the amount to two decimals, and an existing
                        // price other than "0" is prefilled.
                        etPrice.setFilters(new InputFilter[]{new NewDecimalDigitsInputFilter(etPrice, 2)});
                        if (!dealMoney.equals("0")) {
                            etPrice.setText(dealMoney);
                        }
                        TextContentListener.addChangeListener(etPrice, (reName, content) -> {
                        });
                        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v1 -> {
                            String price = ConvertUtils.getString(etPrice);
                            // An empty amount is refused with a toast and the dialog stays open.
                            if (price.isEmpty()) {
                                UiUtils.showToast("请输入金额");
                                return;
                            }
                            dialog.dismiss();
                            //最多保留两位小数
                            if (price.contains(".") && price.length() > price.lastIndexOf(".") + 2) {
                                price = price.substring(0, price.lastIndexOf(".") + 3);
                            }
                            dealMoney = price;
                            ctvMedicamentPriceContent.setText(String.format("¥%s", price));
                        });
                    })
                    .show(getSupportFragmentManager(), getClass().getSimpleName());
        });
    }

    /**
     * Fills the page in edit mode. The fields come from the stored recipe, the medicines are
     * re-checked against the selected pharmacy, and the usage, diet, note, remark, visibility,
     * price and cover are then restored.
     */
    private void restoreContent() {
        CalculatePricesResult.PharmacyListBean.DataBean selPharmacy = selectedItem.getSelPharmacy();
        AgreementRecipeDetailResp restoreMedicineDetails = medicamentVar.getRestoreMedicineDetails();
        if (restoreMedicineDetails == null) {
            // Without details there is nothing to restore; the price and totals are still
            // refreshed for an empty medicine list.
            updateSelectedPharmacy(selPharmacy, new ArrayList<>());
            return;
        }
        restoreRecipe = restoreMedicineDetails.getRecipe();
        restoreRecipeId = restoreMedicineDetails.getAgreement_recipe().getId();
        AgreementRecipeDetailResp.AgreementRecipeBean agreementRecipeBean = restoreMedicineDetails.getAgreement_recipe();
        etAgreementRecipeName.setText(agreementRecipeBean.getName());
        etAgreementRecipeEfficacy.setText(agreementRecipeBean.getEfficacy());
        // Complaint and disease texts are split with the delimiter set ",;|", and each piece
        // becomes one tag.
        tgvPatientComplaint.setData(ConvertUtils.convertList(ConvertUtils.convert2List(restoreRecipe.getComplaint(), ",;|"), DiseaseTagView.DefTagData::new));
        tgvDiseaseName.setData(ConvertUtils.convertList(ConvertUtils.convert2List(restoreRecipe.getDisease(), ",;|"), DiseaseTagView.DefTagData::new));

        if ((medicamentVar.getIntRecipeType() >= 1 &&
                medicamentVar.getIntRecipeType() <= 6) || medicamentVar.getIntRecipeType() == 11) {
            if (restoreRecipe != null) {
                // The stored per-day count and per-dose amount go into their fields for types 1 to
                // 6 and 11.
                int daily_dose_num = restoreRecipe.getDaily_num();
                int daily_dose = restoreRecipe.getDaily_dose();
                medicamentComponent.getEtDosagePerday().setText(String.valueOf(daily_dose_num));
                medicamentComponent.getEtDoseStandard().setText(String.valueOf(daily_dose));
                if (medicamentVar.getIntRecipeType() <= 3 || medicamentVar.getIntRecipeType() == 11) {
                    // The daily-days id is at least 1. A value above 1 is shown as the number and
                    // 1 as the per-day label; for example, 3 shows "3" and 0 becomes id 1.
                    dailyDaysId = Math.max(restoreRecipe.getDaily_days(), 1);
                    medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");
                }
                if (medicamentVar.getIntRecipeType() <= 5 || medicamentVar.getIntRecipeType() == 11) {
                    // Type 11 keeps its minimum total dose of 14 on restore as well; types 1 to 5
                    // take the stored number as it is.
                    if (medicamentVar.getIntRecipeType() == 11 && restoreRecipe.getNum() < 14) {
                        medicamentComponent.getEtTotalDose().setText(String.valueOf(14));
                    } else {
                        medicamentComponent.getEtTotalDose().setText(String.valueOf(restoreRecipe.getNum()));
                    }
                }
                // Types 4 to 6 use the stored day count when it is positive, and otherwise compute
                // it from weight and yield.
                if (medicamentVar.getIntRecipeType() >= 4) {
                    int days = restoreRecipe.getDays();
                    if (days > 0) {
                        medicamentComponent.getEtTotalDays().setText(String.valueOf(days));
                    } else {
                        setAvailableDays();
                    }
                }
                if (medicamentVar.getIntRecipeType() == 6) {
                    hasDiabetes = agreementRecipeBean.getHas_diabetes();
                    if (hasDiabetes > 0) {
                        int rbHasDiabetesId = hasDiabetes == 1 ? R.id.rb_diabetes_positive : R.id.rb_diabetes_negative;
                        ((RadioButton) medicinesArgsView.findViewById(rbHasDiabetesId)).setChecked(true);
                    }

                    List<IngredientsBean> ingredients = restoreRecipe.getIngredients();
                    // Stored accessories are appended to accessoriesList and shown through the
                    // adapter built by loadSolutionModule.
                    accessoriesList.addAll(ingredients);
                    selectedItem.setSelectedAccessories(accessoriesList);
                    accessoriesAdapter.notifyDataSetChanged();
                }
                // Restores the dosage id, name and spec, then rebuilds the dosage chips so the
                // stored form is checked.
                medicamentVar.setDosageId(restoreRecipe == null ? 1 : restoreRecipe.getDosage_form());
                medicamentVar.setSelDosageName(restoreRecipe == null ? "" : restoreRecipe.getMedicine_pack());
                medicamentVar.setSelDosageSpec(restoreRecipe == null ? "" : restoreRecipe.getSpec());
                dosageFormSelection(false);
            }
        }
        // Re-checks the stored medicines against the selected pharmacy. The request runs in the
        // background, so the steps after it in this method run before the list arrives.
        Req.get(mActivity, RecipePresenter.class).changePharmacy(mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType(), selPharmacy.getPharmacy_id(),
                ConvertUtils.toJson(ConvertUtils.convertList(restoreRecipe.getMedicine(), MedicineAttrV2::getObj))
                , 1, 2, 1,
                resp -> {
                    List<MedicineSelectedUnit> medicineResp = resp.getMedicine();
                    // For each returned medicine whose id matches one in medicineListData, copies
                    // that entry's method and OTC flag onto the returned item before it is shown.
                    ConvertUtils.editList(medicineResp, medicineListData, (first, second) -> first.getMedicine_id() == second.getMedicine_id(), (firstList, secondList, fPos, sPos) -> {
                        firstList.get(fPos).setMedicine_method(secondList.get(sPos).getMedicine_method());
                        firstList.get(fPos).setIs_otc(secondList.get(sPos).getIs_otc());
                    });
                    updateSelectedPharmacy(selPharmacy, medicineResp);
                    setResultOfChangePharmacy(selectedItem.getSelPharmacy(), medicineResp, new ResultCallback.ResultCallbackWithFailMsg() {
                        @Override
                        public void success(Object response) {
                            updateSelectedPharmacy(selPharmacy, medicineResp);
                        }

                        @Override
                        public void fail(String fail) {

                        }
                    });
                });

        // Usage and take mode are stored before updateTakeMode, so the restored mode is the chip
        // that gets checked.
        updateHowToTake(restoreRecipe.getTake_time());
        selectedItem.setSelTakeMode(restoreRecipe.getTake_mode());
        updateTakeMode();

        String[] split;
        // The stored diet is split by the first separator found, in this order: ASCII comma,
        // enumeration comma, full-width comma. For example, "a、b" gives ["a","b"], while "a,b、c"
        // gives ["a","b、c"].
        String takeMethodStr = restoreRecipe.getTake_method();
        if (takeMethodStr == null && TextUtils.isEmpty(takeMethodStr))
            split = null;
        else if (takeMethodStr.contains(",")) {
            split = takeMethodStr.split(",");
        } else if (takeMethodStr.contains("、")) {
            split = takeMethodStr.split("、");
        } else if (takeMethodStr.contains("，")) {
            split = takeMethodStr.split("，");
        } else {
            split = new String[]{takeMethodStr};
        }
        List<String> selTakeDiet = new ArrayList<>();
        if (split != null) selTakeDiet.addAll(Arrays.asList(split));
        setDrugDiet(selTakeDiet);
        // Stores the restored note and shows it joined with the usage and the diet items, skipping
        // empty parts.
        setDocNoteAndText(restoreRecipe.getNotes(), ConvertUtils.join(",", Arrays.asList(restoreRecipe.getNotes(), selectedItem.getSelTakeTime(), ConvertUtils.join(",", selectedItem.getSelTakeMethod(), s -> s)), s -> !s.isEmpty(), s -> s));

        setPharmacyRemark(restoreRecipe.getPharmacy_remark());
        // Checking a radio button here fires the group listener registered in medicamentSetting,
        // which writes the same value as the assignment below.
        String isVisible = restoreRecipe.getIs_visible();
        // A stored "1" checks the positive button and "2" the negative one; any other value checks
        // the all-invisible one.
        boolean isVisibleAll = isVisible.equals("1");
        boolean isVisibleNone = isVisible.equals("2");
        if (isVisibleAll) rbRecipeVisibilityPositive.setChecked(true);
        else if (isVisibleNone) rbRecipeVisibilityNegative.setChecked(true);
        else rbRecipeVisibilityAllInvisible.setChecked(true);
        recipeVisibility = isVisibleAll ? 1 : isVisibleNone ? 2 : 3;

        // The price text is restored as dealMoney, so saving again needs no new price entry; the
        // cover label is shown only for a positive template code.
        dealMoney = agreementRecipeBean.getDeal_money();
        ctvMedicamentPriceContent.setText(agreementRecipeBean.getDeal_money_str());
        promotionalPhotoCode = agreementRecipeBean.getPublicized_tpl_code();
        ctvRecipePromotionalPhotoContent.setText(agreementRecipeBean.getPublicized_tpl_code() > 0 ? agreementRecipeBean.getPublicized_tpl_code_str() : "请选择");
    }

    private void setPharmacyRemark(String pharmacyRemark) {
        // Empty or null text unchecks the view and shows the hint; any other text is shown and
        // marks the remark as entered.
        ctvPharmacyRemark.setChecked(!TextUtils.isEmpty(pharmacyRemark));
        ctvPharmacyRemark.setText(TextUtils.isEmpty(pharmacyRemark) ? "填写药房备注，患者不可见" : pharmacyRemark);
    }

    /**
     * Returns the trimmed-or-raw text from ConvertUtils.getString. When ifEmptyToZero is set, an
     * empty result becomes "0", so numeric parsing gets "0" instead of "".
     */
    private String getTextContent(TextView textView, boolean ifEmptyToZero) {
        String result = ConvertUtils.getString(textView);
        if (ifEmptyToZero && TextUtils.isEmpty(result))
            return "0";
        return result;
    }

    /**
     * 开方信息监听
     */
    private void addCalculateListener() {
        // For types 4 to 6, a change to the per-day count or to the per-dose amount recomputes the
        // day count, except when the field was just cleared.
        if (medicamentVar.getIntRecipeType() == 4 || medicamentVar.getIntRecipeType() == 5
                || medicamentVar.getIntRecipeType() == 6) {
            TextContentListener.addChangeListener((reName, content) -> {
                if (!content.isEmpty()) setAvailableDays();
            }, new EditText[]{medicamentComponent.getEtDosagePerday(), medicamentComponent.getEtDoseStandard()});
        }
        // Total-dose listeners apply to every type except 6, 7 and 10, whose total dose is fixed
        // at 1.
        if (medicamentVar.getIntRecipeType() != 6 && medicamentVar.getIntRecipeType() != 7 && medicamentVar.getIntRecipeType() != 10) {
            EditText etTotalDose = medicamentComponent.getEtTotalDose();
            etTotalDose.setOnFocusChangeListener((v, hasFocus) -> {
                if (isTotalDoseRestoreFromPrevious)
                    return;
                // On losing focus, a type 11 total below 14 is reset to 14; for example, 10
                // becomes 14.
                if (!hasFocus && medicamentVar.getIntRecipeType() == 11 && ConvertUtils.getInt(ConvertUtils.getString(medicamentComponent.getEtTotalDose())) < 14) {
                    UiUtils.setEditTextSelection(medicamentComponent.getEtTotalDose(), String.valueOf(14));
                }
                // The price request is sent only when the field loses focus with a value, not on
                // each keystroke.
                if (!hasFocus && !ConvertUtils.getString(etTotalDose).isEmpty())
                    //失去焦点又有值的，去修改方案药材费用
                    refreshPharmacyPrice(selectedItem.getSelPharmacy());
            });
            TextContentListener.addChangeListener(etTotalDose, (reName, content) -> {
                if (isTotalDoseRestoreFromPrevious)
                    return;
                // Weight totals and days follow every non-empty change, but only once some
                // medicine weight is known.
                if (!TextUtils.isEmpty(content) && singleMedicineWeight > 0) {
                    refreshMedicinePeripherals();
                    setAvailableDays();
                }
            });
        }
    }

    /**
     * 更换剂型
     */
    private void dosageFormSelection(boolean changePharmacy) {
        // Rebuilds the dosage-form chips for the selected pharmacy. Types 7 and 10 have no spec
        // row, so both spec views are null for them.
        RelativeLayout rlDosage = medicinesArgsView.findViewById(R.id.rl_list_medicament_dosage);
        LinearLayout llDosage = medicinesArgsView.findViewById(R.id.ll_list_medicament_dosage);
        RelativeLayout rlSpec = medicamentVar.getIntRecipeType() == 7 || medicamentVar.getIntRecipeType() == 10 ? null : medicinesArgsView.findViewById(R.id.rl_list_medicament_spec);
        LinearLayout llSpec = medicamentVar.getIntRecipeType() == 7 || medicamentVar.getIntRecipeType() == 10 ? null : medicinesArgsView.findViewById(R.id.ll_list_medicament_spec);

        CalculatePricesResult.PharmacyListBean.DataBean selPharmacy = selectedItem.getSelPharmacy();
        int pharmacyId = selPharmacy.getPharmacy_id();
        // Pharmacy id 0 means no pharmacy is selected: both rows are hidden and no chips are
        // built.
        if (pharmacyId == 0) {
            rlDosage.setVisibility(View.GONE);
            if (rlSpec != null)
                rlSpec.setVisibility(View.GONE);
            return;
        }

        medicinesArgsView.findViewById(R.id.iv_dosage_desc).setOnClickListener(v1 -> {
            // The info icon fetches the pharmacy's dosage-form descriptions and lists one entry
            // per form in a dialog; an empty list shows nothing.
            Req.get(mActivity, RecipePresenter.class).getDosageFormBriefs(mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType(), selectedItem.getSelPharmacy().getPharmacy_id(), o -> {
                List<DosageFormBriefsResp.DosageFormBriefsBean> dosageFormBriefs = ((DosageFormBriefsResp) o).getDosage_form_briefs();
                if (dosageFormBriefs.size() > 0) {
                    new AppSimpleDialogBuilder()
                            .setThemeResId(R.style.CustomScaleDialog)
                            .setContentViewId(R.layout.layout_dosage_desc)
                            .customEvent(dialog -> {
                                LinearLayout ll_dosage_desc = dialog.findViewById(R.id.ll_dosage_desc);
                                for (DosageFormBriefsResp.DosageFormBriefsBean dosageFormBrief : dosageFormBriefs) {
                                    View itemDosageDesc = UiUtils.inflateView(mActivity, R.layout.item_dosage_desc, null);
                                    ((TextView) itemDosageDesc.findViewById(R.id.tv_dosage_desc_name)).setText(dosageFormBrief.getName());
                                    ((TextView) itemDosageDesc.findViewById(R.id.tv_dosage_desc_content)).setText(dosageFormBrief.getIntro());
                                    ll_dosage_desc.addView(itemDosageDesc);
                                }
                            })
                            .setDismissButton(R.id.tv_got_it)
                            .show(getSupportFragmentManager(), "CompoundMedicamentAct");
                }
            });
        });

        llDosage.removeAllViews();
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_26));
        List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> dosageFormSpecs = selPharmacy.getDosage_form_specs();
        dosageFormSpecs = dosageFormSpecs == null ? new ArrayList<>() : dosageFormSpecs;
        rlDosage.setVisibility(dosageFormSpecs.size() > 0 ? View.VISIBLE : View.GONE);
        // A pharmacy without dosage forms falls back to dosage id 1 with an empty name and shows
        // the type's general yield description.
        if (dosageFormSpecs.size() == 0) {
            medicamentVar.setDosageId(1);
            medicamentVar.setSelDosageName("");
            setYieldDesc(medicamentVar.getYieldDesc());
        }
        for (int i = 0; i < dosageFormSpecs.size(); i++) {
            RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean dosageFormSpec = dosageFormSpecs.get(i);
            AppCompatCheckedTextView spaceTv = new AppCompatCheckedTextView(mActivity);
            String dosageName = dosageFormSpec.getNameX();
            spaceTv.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            spaceTv.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
            spaceTv.setText(dosageName);
            spaceTv.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_dosage));
            spaceTv.setGravity(Gravity.CENTER);
            spaceTv.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
            spaceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            List<String> dosageSpecs = dosageFormSpec.getSpecs();
            // The chip at the stored selection becomes checked and applies its id, name and yield,
            // refreshes the price, and sets the spec. With more than one spec the spec chips are
            // built, a single spec is taken as it is, and no spec gives "".
            if (i == medicamentVar.getSelectedDosageIndex(dosageFormSpecs)) {
                spaceTv.setChecked(true);
                medicamentVar.setDosageId(dosageFormSpec.getId());
                medicamentVar.setSelDosageName(dosageFormSpec.getNameX());
                yield = dosageFormSpec.getYield();
                setYieldDesc(yield.getYield_desc());
                refreshPharmacyPrice(selPharmacy);
                if (rlSpec != null) {
                    rlSpec.setVisibility(dosageSpecs.size() > 1 ? View.VISIBLE : View.GONE);
                }
                if (dosageSpecs.size() > 1) {
                    if (llSpec != null) {
                        refreshSpecView(selPharmacy, llSpec, llParams, dosageSpecs);
                    }
                } else if (dosageSpecs.size() == 1) {
                    medicamentVar.setSelDosageSpec(dosageSpecs.get(0));
                } else {
                    medicamentVar.setSelDosageSpec("");
                }
                // After a pharmacy change for a patient target, a status of "0" with a pharmacy
                // list opens the dialog that offers pharmacies supporting this dosage form.
                if (changePharmacy && !medicamentVar.getTargetId().isEmpty()) {
                    Req.get(mActivity, PharmacyExpressPresenter.class).getDosageFromStatus(mActivity, UserConfig.getUserSessionId(), medicamentVar.getTargetId(), medicamentVar.getIntRecipeType(), selPharmacy.getPharmacy_id(), dosageFormSpec.getId(), fromChannel.getFrom_channel_id(), mAreaId, 0, o -> {
                        DosageFormStatusResp dosageFormStatusResp = (DosageFormStatusResp) o;
                        List<DosageFormStatusResp.PharmaciesBean> pharmacies = dosageFormStatusResp.getPharmacies();
                        if (dosageFormStatusResp.getStatus().equals("0") && pharmacies != null)
                            selectAvailablePharmacy(dosageFormSpec, dosageFormStatusResp, pharmacies);
                    });
                }
            }
            spaceTv.setOnClickListener(v -> {
                // Without a target id the chip switches at once. Otherwise the status is checked
                // first: status "0" with pharmacies opens the dialog and leaves the chip
                // unchanged, and any other answer switches.
                if (!spaceTv.isChecked()) {
                    if (medicamentVar.getTargetId().isEmpty()) {
                        switchDosage(llDosage, rlSpec, llSpec, selectedItem.getSelPharmacy(), llParams, dosageFormSpec, spaceTv, dosageSpecs);
                    } else
                        Req.get(mActivity, PharmacyExpressPresenter.class).getDosageFromStatus(mActivity, UserConfig.getUserSessionId(), medicamentVar.getTargetId(), medicamentVar.getIntRecipeType(), selectedItem.getSelPharmacy().getPharmacy_id(), dosageFormSpec.getId(), fromChannel.getFrom_channel_id(), mAreaId, 0, o -> {
                            DosageFormStatusResp dosageFormStatusResp = (DosageFormStatusResp) o;
                            List<DosageFormStatusResp.PharmaciesBean> pharmacies = dosageFormStatusResp.getPharmacies();
                            if (dosageFormStatusResp.getStatus().equals("0") && pharmacies != null)
                                selectAvailablePharmacy(dosageFormSpec, dosageFormStatusResp, pharmacies);
                            else
                                switchDosage(llDosage, rlSpec, llSpec, selectedItem.getSelPharmacy(), llParams, dosageFormSpec, spaceTv, dosageSpecs);
                        });
                }
            });

            llDosage.addView(spaceTv, llParams);
        }
    }

    private void setYieldDesc(String yield_desc) {
        // Only types 4 to 6 show a yield description; an empty or null one clears the label.
        if (medicamentVar.getIntRecipeType() == 4 || medicamentVar.getIntRecipeType() == 5 || medicamentVar.getIntRecipeType() == 6)
            medicamentComponent.getTvMedicinesLoss().setText(yield_desc != null && !yield_desc.isEmpty() ? String.format("（%s）", yield_desc) : "");
    }

    /**
     * Offers pharmacies that support the chosen dosage form, or a no-pharmacy message when the
     * list is empty. The change button applies the first selected pharmacy together with this
     * dosage form through pharmacyChanged, passing false so no old total dose is carried over.
     */
    private void selectAvailablePharmacy(RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean dosageFormSpec, DosageFormStatusResp dosageFormStatusResp, List<DosageFormStatusResp.PharmaciesBean> pharmacies) {
        if (pharmacies == null)
            return;
        new AppSimpleDialogBuilder()
                .setThemeResId(R.style.CustomScaleDialog)
                .setContentViewId(pharmacies.size() > 0 ? R.layout.layout_available_pharmacy_of_dosage : R.layout.layout_no_pharmacy_in_dosage)
                .customEvent(dialog -> {
                    ((TextView) dialog.findViewById(R.id.tv_dosage_status_message)).setText(dosageFormStatusResp.getMessage());
                    if (pharmacies.size() > 0) {
                        RecyclerView rvAvailablePharmacyOfDosage = dialog.findViewById(R.id.rv_available_pharmacy_of_dosage);
                        rvAvailablePharmacyOfDosage.setLayoutManager(new LinearLayoutManager(AgreementRecipeAct.this));
                        rvAvailablePharmacyOfDosage.setAdapter(new BaseQuickAdapter<DosageFormStatusResp.PharmaciesBean, BaseViewHolder>(R.layout.item_available_pharmacy_of_dosage, pharmacies) {
                            @Override
                            protected void convert(BaseViewHolder helper, DosageFormStatusResp.PharmaciesBean item) {
                                helper.setChecked(R.id.cb_selected_available_pharmacy_of_dosage, item.isSelected());
                                helper.setText(R.id.tv_available_pharmacy_name_of_dosage, item.getName());
                                // Single choice: every bean is deselected before the tapped one is
                                // marked, and the whole list is redrawn.
                                helper.itemView.setOnClickListener(v -> {
                                    for (DosageFormStatusResp.PharmaciesBean pharmacy : pharmacies) {
                                        pharmacy.setSelected(false);
                                    }
                                    item.setSelected(true);
                                    notifyDataSetChanged();
                                });
                            }
                        });
                        dialog.findViewById(R.id.tv_change_pharmacy).setOnClickListener(v -> {
                            for (int j = 0; j < pharmacies.size(); j++) {
                                DosageFormStatusResp.PharmaciesBean pharmaciesBean = pharmacies.get(j);
                                if (pharmaciesBean.isSelected()) {
                                    dialog.dismiss();
                                    if (dosageFormSpec != null) {
                                        medicamentVar.setDosageId(dosageFormSpec.getId());
                                        medicamentVar.setSelDosageName(dosageFormSpec.getNameX());
                                        yield = dosageFormSpec.getYield();
                                        setYieldDesc(yield.getYield_desc());
                                    }
                                    pharmacyChanged(new CalculatePricesResult.PharmacyListBean.DataBean(pharmaciesBean.getPharmacy_id(), pharmaciesBean.getName(), pharmaciesBean.getDosage_form(), pharmaciesBean.getDosage_form_specs()), false);
                                    break;
                                } else {
                                    // The toast appears only when the last pharmacy is reached
                                    // without finding a selected one.
                                    if (j == pharmacies.size() - 1) {
                                        UiUtils.showToast("请选择要更换的药房");
                                    }
                                }
                            }
                        });
                    }
                })
                .setDismissButton(R.id.tv_change_recipe_type)
                .show(getSupportFragmentManager(), this.getClass().getSimpleName());
    }

    /**
     * Makes the tapped chip the only checked one, applies its dosage id, name and yield, refreshes
     * the price, and for types 4 to 6 recomputes the day count. The spec rules match the initial
     * chip selection: specs above one build chips, exactly one is taken directly, none clears it.
     */
    private void switchDosage(LinearLayout llDosage, RelativeLayout rlSpec, LinearLayout llSpec, CalculatePricesResult.PharmacyListBean.DataBean selectedPharmacy, LinearLayout.LayoutParams llParams, RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean dosageFormSpec, AppCompatCheckedTextView spaceTv, List<String> dosageSpecs) {
        for (int j = 0; j < llDosage.getChildCount(); j++) {
            ((AppCompatCheckedTextView) llDosage.getChildAt(j)).setChecked(false);
        }
        spaceTv.setChecked(true);
        medicamentVar.setDosageId(dosageFormSpec.getId());
        medicamentVar.setSelDosageName(dosageFormSpec.getNameX());
        yield = dosageFormSpec.getYield();
        setYieldDesc(yield.getYield_desc());
        refreshPharmacyPrice(selectedPharmacy);
        if (medicamentVar.getIntRecipeType() == 4 || medicamentVar.getIntRecipeType() == 5 || medicamentVar.getIntRecipeType() == 6)
            setAvailableDays();
        if (rlSpec != null) {
            rlSpec.setVisibility(dosageSpecs.size() > 1 ? View.VISIBLE : View.GONE);
        }
        if (dosageSpecs.size() > 1) {
            if (llSpec != null) {
                refreshSpecView(selectedPharmacy, llSpec, llParams, dosageSpecs);
            }
        } else if (dosageSpecs.size() == 1) {
            medicamentVar.setSelDosageSpec(dosageSpecs.get(0));
        } else {
            medicamentVar.setSelDosageSpec("");
        }
    }

    /**
     * Builds one chip per spec and checks the one at the stored spec index, storing that spec; a
     * tap moves the check and the stored spec to the tapped chip.
     */
    private void refreshSpecView(CalculatePricesResult.PharmacyListBean.DataBean selectedPharmacy, LinearLayout llSpec, LinearLayout.LayoutParams llParams, List<String> dosageSpecs) {
        llSpec.removeAllViews();
        for (int j = 0; j < dosageSpecs.size(); j++) {
            String dosageSpec = dosageSpecs.get(j);
            AppCompatCheckedTextView spaceTv = new AppCompatCheckedTextView(mActivity);
            spaceTv.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            spaceTv.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
            spaceTv.setText(dosageSpec);
            spaceTv.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_dosage));
            spaceTv.setGravity(Gravity.CENTER);
            spaceTv.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
            spaceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            if (j == medicamentVar.getSelectedSpecIndex(dosageSpecs)) {
                spaceTv.setChecked(true);
                medicamentVar.setSelDosageSpec(dosageSpec);
            }
            spaceTv.setOnClickListener(v -> {
                if (!spaceTv.isChecked()) {
                    for (int i = 0; i < llSpec.getChildCount(); i++) {
                        ((AppCompatCheckedTextView) llSpec.getChildAt(i)).setChecked(false);
                    }
                    spaceTv.setChecked(true);
                    medicamentVar.setSelDosageSpec(dosageSpec);
                }
            });
            llSpec.addView(spaceTv, llParams);
        }
    }

    /**
     * Replaces medicineListData with the formatted copy of updateMedicines and redraws the adapter
     * for the type. Types other than 1 to 7, 10 and 11 leave the list empty. The clear runs before
     * formatList reads its argument, so passing medicineListData itself yields an empty list.
     */
    private void updateSelectedPharmacy(CalculatePricesResult.PharmacyListBean.DataBean curPharmacy, List<MedicineSelectedUnit> updateMedicines) {
        medicineListData.clear();
        List<MedicineSelectedUnit> formattedList = CommonUtil.formatList(updateMedicines);
        switch (medicamentVar.getRecipeType()) {
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "11":
                setChnPatentMed(false);
                medicineListData.addAll(formattedList);
                if (medicineAdpt != null)
                    medicineAdpt.notifyDataSetChanged();
                break;
            case "7":
            case "10":
                setChnPatentMed(true);
                medicineListData.addAll(formattedList);
                if (chnPatentMedAdpt != null)
                    chnPatentMedAdpt.notifyDataSetChanged();
                break;
        }
        // The price and then the weight totals are refreshed after every list replacement.
        refreshPharmacyPrice(curPharmacy);
        refreshMedicinePeripherals();
    }

    /**
     * Opens the medicine editor only once a pharmacy is chosen, AddMedicament for most types and
     * AddChnPatentMedicine for types 7 and 10. Both use request code 1106, which onActivityResult
     * passes to dealIntentResult.
     */
    private void adjustMedicines(List<MedicineSelectedUnit> adjustedMedicines, boolean addMedicine) {
        if (hasSelectedPharmacy()) {
            if (medicamentVar.getIntRecipeType() != 7 && medicamentVar.getIntRecipeType() != 10) {
                startActivityForResult(AddMedicament.createIntent(mActivity, new Data()
                        .setNewAddition(addMedicine)
                        .setRecipeType(medicamentVar.getIntRecipeType())
                        .setPatientId(medicamentVar.getTargetId()) //患者id
                        .setDosageForm(medicamentVar.getDosageId())
                        .setPharmacy(selectedItem.getSelPharmacy()) //配置药房
                        .setTotalDose(medicamentVar.getIntRecipeType() == 6 || medicamentVar.getIntRecipeType() == 7 || medicamentVar.getIntRecipeType() == 10 ? 1 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true))) //总剂数
                        .setFromChannelId(fromChannel.getFrom_channel_id()) //处方来源类型
                        .setMedicineListData(adjustedMedicines)
                        .setImportCommonAndHistory(false)
                        .setAreaId(mAreaId)
                        .setMatch_method(1)
                        .setTagCache(1.0d)
                        .setAgreementRecipe(true)), 1106);
            } else {
                startActivityForResult(AddChnPatentMedicine.startAction(mActivity, addMedicine, medicamentVar.getIntRecipeType(), medicamentVar.getTargetId(), medicamentVar.getDosageId(), selectedItem.getSelPharmacy(), medicamentVar.getIntRecipeType() == 6 || medicamentVar.getIntRecipeType() == 7 || medicamentVar.getIntRecipeType() == 10 ? 1 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)), fromChannel.getFrom_channel_id(), adjustedMedicines, mAreaId, 1, -1, 1, true, medicamentVar.getTurnType()), 1106);
            }
        }
    }

    /**
     * 处理添加药材页返回的结果
     */
    private void dealIntentResult(Intent data) {
        // Applies what the editor returned: usage, diet, note and remark overwrite the current
        // values only when they are non-empty, while the visible note text is always rebuilt.
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            String selectedUsingTime = bundle.getString("takeTime");
            if (selectedUsingTime != null && !selectedUsingTime.isEmpty())
                updateHowToTake(selectedUsingTime);
            String selectedDragDiet = bundle.getString("takeMethod");
            if (selectedDragDiet != null && !selectedDragDiet.isEmpty()) {
                setDrugDiet(new ArrayList<>(Arrays.asList(selectedDragDiet.split(","))));
            }
            String selectedDocNote = bundle.getString("notes");
            if (selectedDocNote != null && !selectedDocNote.isEmpty()) {
                setDocNoteAndText(selectedDocNote);
            }
            setDocNoteAndText(selectedItem.getSelDocNote(), ConvertUtils.join(",", Arrays.asList(selectedItem.getSelDocNote(), selectedItem.getSelTakeTime(), ConvertUtils.join(",", selectedItem.getSelTakeMethod(), s -> s)), s -> !s.isEmpty(), s -> s));
            String selectedPharmacyRemark = bundle.getString("pharmacyRemark");
            if (!TextUtils.isEmpty(selectedPharmacyRemark)) {
                setPharmacyRemark(selectedPharmacyRemark);
            }
        }

        List<MedicineSelectedUnit> modifiedList;
        try {
            // The edited medicines come back as JSON through the DataHolder key, not in the
            // intent. A missing or unparsable value gives an empty list, and the key is always
            // cleared so a later result cannot pick up the same data.
            List<MedicineSelectedUnit> temp = ConvertUtils.getGson().fromJson(
                    (String) DataHolder.getInstance().getData("addMedicineList"),
                    new TypeToken<List<MedicineSelectedUnit>>() {
                    }.getType()
            );
            modifiedList = CommonUtil.formatList(temp);
        } catch (Exception e) {
            e.printStackTrace();
            modifiedList = CommonUtil.formatList(new ArrayList<>());
        } finally {
            DataHolder.getInstance().setData("addMedicineList", null);
        }


        medicineListData.clear();
        medicineListData.addAll(modifiedList);
        // The editor must return its pharmacy; a copy with prices becomes the selection before the
        // dosage chips are rebuilt for it.
        CalculatePricesResult.PharmacyListBean.DataBean curPharmacy = (CalculatePricesResult.PharmacyListBean.DataBean) data.getSerializableExtra("curPharmacy");
        selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(curPharmacy.getPharmacy_id(), curPharmacy.getName(), curPharmacy.getPrice(), curPharmacy.getMedicine_price(), curPharmacy.getProcess_price(), curPharmacy.getTotal_price(), curPharmacy.getDosage_form(), curPharmacy.getDosage_form_specs()));
        dosageFormSelection(false);

        updateSelectedPharmacy(curPharmacy, modifiedList);
        // A non-empty list is checked again for lacking medicines in the returned pharmacy, and
        // confirmed replacements are re-applied.
        if (modifiedList.size() > 0) {
            Req.get(mActivity, RecipePresenter.class).changePharmacy(mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType(), selectedItem.getSelPharmacy().getPharmacy_id(), getMedicinesJson(), 1, 2, 2, resp -> {
                List<MedicineSelectedUnit> medicineResp = resp.getMedicine();
                setResultOfChangePharmacy(selectedItem.getSelPharmacy(), medicineResp, new ResultCallback.ResultCallbackWithFailMsg() {
                    @Override
                    public void success(Object response) {
                        updateSelectedPharmacy(selectedItem.getSelPharmacy(), medicineResp);
                    }

                    @Override
                    public void fail(String fail) {

                    }
                });
            });
        }

        CalculatePricesResult.PharmacyListBean.DataBean.UsageBean usage = curPharmacy.getUsage();
        // The pharmacy's positive daily dose fills the per-dose field except for types 7 and 10;
        // without one, the day count is recomputed.
        if (usage != null && usage.getDaily_dose() > 0) {
            if (medicamentVar.getIntRecipeType() != 7 && medicamentVar.getIntRecipeType() != 10)
                medicamentComponent.getEtDoseStandard().setText(String.valueOf(usage.getDaily_dose()));
        } else {
            setAvailableDays();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1106 is processed; a cancelled editor leaves the page
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1106) {
            dealIntentResult(data);
        }
    }

    private boolean hasSelectedPharmacy() {
        // A pharmacy id of 0 or below counts as no pharmacy, for example after a price response
        // without a description.
        if (selectedItem.getSelPharmacy().getPharmacy_id() <= 0) {
            UiUtils.showToast("请先选择药房");
            return false;
        }
        return true;
    }

    /**
     * Recomputes the weights, counts and list visibility from medicineListData. The full weight is
     * the sum of the single-dose weights times the total dose, with the total dose taken as 1 for
     * types 6, 7 and 10. For example, 10, 12.5 and 6 g give 28.5, and with 7 doses the full weight
     * is 199.5.
     */
    private void refreshMedicinePeripherals() {
        singleMedicineWeight = 0;
        fullMedicineWeight = 0;

        int medicineNum = medicineListData.size(); //药材种类数
        // For types 1 and 11 one placeholder view, and for the other non-patent types an intro
        // text, is shown only while no medicine is selected.
        if (medicamentComponent != null && medicamentVar.getIntRecipeType() != 7 && medicamentVar.getIntRecipeType() != 10)
            if (medicamentVar.getIntRecipeType() == 1 || medicamentVar.getIntRecipeType() == 11)
                UiUtils.setVisibility(medicamentComponent.getViewNullWhite(), medicineNum > 0 ? View.GONE : View.VISIBLE);
            else
                UiUtils.setVisibility(medicamentComponent.getTvAddMedicinesIntroduction(), medicineNum > 0 ? View.GONE : View.VISIBLE);

        if (medicineNum > 0) {
            //数据刷新
            for (MedicineSelectedUnit medicine : medicineListData) {
                String weight = medicine.getWeightRegardlessOfStd();
                // Medicines without a weight add nothing to the sum.
                if (!weight.isEmpty()) {
                    singleMedicineWeight += ConvertUtils.getDouble(weight);
                }
            }
            DecimalFormat df = new DecimalFormat("#.##");
            // The product is rounded with pattern "#.##" and parsed back, so the full weight keeps
            // at most two decimals.
            fullMedicineWeight = ConvertUtils.getDouble(df.format(singleMedicineWeight * (medicamentVar.getIntRecipeType() == 6 || medicamentVar.getIntRecipeType() == 7 || medicamentVar.getIntRecipeType() == 10
                    || medicamentComponent == null
                    ? 1 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)))));

            switch (medicamentVar.getRecipeType()) {
                case "1":
                case "2":
                case "3":
                case "4":
                case "5":
                case "6":
                case "11":
                    if (rvListMedicines != null)
                        UiUtils.setVisibility(rvListMedicines, View.VISIBLE);
                    if (rvChnPatentMed != null)
                        UiUtils.setVisibility(rvChnPatentMed, View.GONE);
                    break;
                case "7":
                case "10":
                    if (rvListMedicines != null)
                        UiUtils.setVisibility(rvListMedicines, View.GONE);
                    if (rvChnPatentMed != null)
                        UiUtils.setVisibility(rvChnPatentMed, View.VISIBLE);
                    break;
            }
        } else {
            if (rvListMedicines != null)
                rvListMedicines.setVisibility(View.GONE);
            if (rvChnPatentMed != null)
                UiUtils.setVisibility(rvChnPatentMed, View.GONE);
        }

        // A whole-number weight is shown without decimals; for example, 200.0 shows "200" and
        // 199.5 stays "199.5".
        int fullMedicineWeightTemp = (int) fullMedicineWeight;
        if (tvMedicineTotalWeight != null) {
            if (fullMedicineWeight == fullMedicineWeightTemp)
                tvMedicineTotalWeight.setText(medicineNum > 0 ? String.valueOf(fullMedicineWeightTemp) : "0"); //药材重量 几克
            else tvMedicineTotalWeight.setText(medicineNum > 0 ? String.valueOf(fullMedicineWeight) : "0"); //药材重量 几克
        }
        String MedicinesNum = medicineNum > 0 ? String.format("%s", medicineNum) : "0";
        if (tvMedicineNum != null)
            tvMedicineNum.setText(MedicinesNum); //药材数量
        if (tvChnPatentMedicineNum != null)
            tvChnPatentMedicineNum.setText(MedicinesNum);
        if (tvAdjustMedicines != null)
            tvAdjustMedicines.setText(String.format("%s", medicineNum > 0 ? "编辑药材" : "添加药材"));
    }

    /**
     * 按总剂数刷新药房价格
     */
    private void refreshPharmacyPrice(CalculatePricesResult.PharmacyListBean.DataBean curPharmacy) {
        // Prices the current medicines at curPharmacy for the current total dose, with the total
        // dose taken as 1 for types 6, 7 and 10; an empty or zero total skips the request.
        if (medicamentComponent == null)
            return;
        int coefficient = (medicamentVar.getIntRecipeType() == 6 || medicamentVar.getIntRecipeType() == 7 || medicamentVar.getIntRecipeType() == 10) ? 1 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true));
        if (coefficient <= 0)
            return;
        Req.get(mActivity, RecipePresenter.class).getPharmacyPrice(mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType(), medicamentVar.getDosageId(), curPharmacy.getPharmacy_id(), coefficient,
                fromChannel.getFrom_channel_id(),
                getMedicinesJson(), 1.0, o -> {
                    PharmacyPriceResp.PharmacyBean pharmacyBean = ((PharmacyPriceResp) o).getPharmacy();
                    // An empty pharmacy description means no pharmacy can serve the request. The
                    // selection then becomes an id 0 pharmacy with empty lists, so
                    // hasSelectedPharmacy fails and dosageFormSelection hides its rows.
                    boolean noPharmacyAvailable = pharmacyBean.getDesc().isEmpty();
                    if (tvCurSelPharmacyName != null) {
                        tvCurSelPharmacyName.setText(noPharmacyAvailable ? "请选择药房" : pharmacyBean.getName());
                    }
                    if (tvPharmacyInfo != null) {
                        tvPharmacyInfo.setText(noPharmacyAvailable ? "选择药房后即可查看服务或价格" : String.format("方案费:%s元  加工费:%s元", ConvertUtils.getDouble(pharmacyBean.getMedicine_price(), 2), pharmacyBean.getProcess_price()));
                    }

                    selectedItem.setSelPharmacy(noPharmacyAvailable ? new CalculatePricesResult.PharmacyListBean.DataBean(0, "", new ArrayList<>(), new ArrayList<>())
                            : new CalculatePricesResult.PharmacyListBean.DataBean(pharmacyBean.getPharmacy_id(), pharmacyBean.getName(), pharmacyBean.getPrice(), pharmacyBean.getMedicine_price(), pharmacyBean.getProcess_price(), pharmacyBean.getTotal_price(), curPharmacy.getDosage_form(), curPharmacy.getDosage_form_specs()));
                    // The medicine cost is shown to two decimals, and the same value also appears
                    // in the pharmacy info line.
                    ctvMedicamentCostContent.setText(String.format("¥%s", ConvertUtils.getDouble(pharmacyBean.getMedicine_price(), 2)));
                });
    }

    /**
     * 根据药材总重、出膏率和用量计算可服用天数
     */
    private void setAvailableDays() {
        // For types 4 to 6 the day count is the floor of full weight × yield rate ÷ (times per day
        // × amount per time), but at least 1. For example, 300 g at rate 0.5 with 3 times of 10
        // gives 5, and 20 g gives 0.33, which is shown as 1.
        if (medicamentComponent == null)
            return;
        if (medicamentVar.getIntRecipeType() == 4 || medicamentVar.getIntRecipeType() == 5 || medicamentVar.getIntRecipeType() == 6) {
            String dosagePerday = getTextContent(medicamentComponent.getEtDosagePerday(), true);
            String doseStandard = getTextContent(medicamentComponent.getEtDoseStandard(), true);
            try {
                double limitDose = (fullMedicineWeight * (yield == null ? 0 : yield.getYield_rate())) / (ConvertUtils.getInt(dosagePerday.isEmpty() ? "0" : dosagePerday) * ConvertUtils.getInt(doseStandard.isEmpty() ? "0" : doseStandard));
                medicamentComponent.getEtTotalDays().setText((int) Math.floor(limitDose) < 1 ? "1" : String.valueOf((int) Math.floor(limitDose)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down the helper gets the event and the focused view to hide the keyboard;
        // the event is always passed on to the normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            UtilHelpers.hideKeyboard(ev, getCurrentFocus(), mActivity);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Tracks a completed recipe. It records the type, the dosage form and the medicine count as
     * one-item JSON arrays, whether the user is the doctor or an assistant (login target id 0
     * means the doctor), and the time spent in seconds, counted from recipe_in_time and never
     * negative.
     */
    private void sensorsData(int originId, int recipeType, int dosageForm) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("recipe_type", String.valueOf(originId));
        properties.put("recipe_model", String.valueOf(UserConfig.getMakeRecipeMode()));
        properties.put("recipe_manner", UserConfig.getLoginTargetId() == 0 ? "本人" : "助理");
        properties.put("is_recipe_manner", false);
        try {
            properties.put("recipe_medicine_type", new JSONArray(new String[]{String.valueOf(recipeType)}));//处方类型
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            properties.put("reciper_medicine_dosageform", new JSONArray(new String[]{String.valueOf(dosageForm)}));//药品剂型--单选
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long recipe_send_time = System.currentTimeMillis(); //发送方案时间
        properties.put("recipe_in_time", TimeUtil.getyMdHms(recipe_in_time));//处方进入时间
        properties.put("recipe_send_time", TimeUtil.getyMdHms(recipe_send_time));//处方生成时间
        try {
            properties.put("recipe_medicine_amount", new JSONArray(new String[]{String.valueOf(medicineListData.size())}));//处方药品数量
        } catch (JSONException e) {
            e.printStackTrace();
        }
        properties.put("recipe_amount", "1");
        properties.put("recipe_type2", "在线");//处方类型
        properties.put("recipe_duration", Math.max(0, recipe_send_time - recipe_in_time) / 1000);//生成 秒
        SensorsDataAPIs.track("ys_recipe_result", properties);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records the entry time used by both analytics events.
        recipe_in_time = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        // Reports the entry and leave times before the activity is torn down, whether or not a
        // recipe was saved.
        Map<String, Object> properties = new HashMap<>();
        properties.put("recipe_in_time", TimeUtil.getyMdHms(recipe_in_time));//处方进入时间
        properties.put("recipe_leave_time", TimeUtil.getyMdHms(System.currentTimeMillis()));//处方离开时间
        properties.put("is_recipe_manner", false);
        SensorsDataAPIs.track("ys_recipe_amount", properties);
        super.onDestroy();
    }
}
