/*
 * Hosts one child fragment per AI-generated prescription and switches between them in a single
 * container, all driven by AiCompoundMedicamentEvent messages on RxBus. onCreate loads the
 * prescription list from DataHolder. initialView builds one tab entry and one child fragment per
 * prescription, then subscribes to events that insert, switch, delete, price, draft-save or
 * generate recipes. Generation runs through the children one at a time using generateRecipeIndex,
 * and the last step saves either through the single child or as one batch request. The fragment
 * list and the recipe type list are indexed together, so their orders must stay aligned.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.AiInfo.AiCompoundMedicamentEvent;
import com.obmevio.bailuyiguan.bean.AiInfo.AiRecipeTypeInfo;
import com.obmevio.bailuyiguan.bean.AiInfo.AiStartCompoundMedicamentParams;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.SavePhotoRecipeResp;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SaveMultipleRecipeData;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipeDraftPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AiPrescriptionSimilarityVerificationDialog;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.CommonAlertDialog;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.DataHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Children are only ever AICompoundMedicamentFragMultiRecipe instances; the checks and casts
 * throughout rely on that.
 */
public class AICompoundMedicamentFragContainer extends BaseFragment {
    /**
     * Launch parameters read from the "params" argument; may stay null when no arguments were
     * supplied, which is why visit ids fall back to 0 in initialView.
     */
    private AiStartCompoundMedicamentParams params;
    /**
     * Child fragments in tab order; generate events index into this with the same index used for
     * recipeTypeList.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Tab descriptors shared with the children; replaced wholesale by the list carried on every
     * incoming event.
     */
    private List<AiRecipeTypeInfo> recipeTypeList = new ArrayList<>();
    /**
     * Position of the child currently being generated during the start/proceed sequence; reset to
     * 0 on start and on failure.
     */
    private int generateRecipeIndex = 0;
    private List<PrescriptionBean> aiRecipeInfoList;
    /**
     * Latest price string per recipe, keyed by the recipe's create local id, summed into the total
     * shown in every child.
     */
    private SparseArray<String> recipePriceMap = new SparseArray<>();
    /**
     * Set by saveAiRecipeDraftDoctorAccount so that every exit path of the draft save closes the
     * activity instead of showing a toast.
     */
    private boolean isSaveDraftDoctorAccount = false;

    /**
     * Difference reason typed in the similarity dialog, kept here so the text survives when the
     * dialog is shown again.
     */
    private String similarDegreeReason;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Arguments are written by the caller as a Serializable under "params".
            this.params = (AiStartCompoundMedicamentParams) getArguments().getSerializable("params");
        }
        // The cast is unchecked; any exception while reading the holder is printed and the list
        // keeps its previous value before formatting.
        try {
            aiRecipeInfoList = (List<PrescriptionBean>) DataHolder.getInstance().getData("intent_param_ai_recipe_details");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Passed through CommonUtil.formatList before initialView iterates it.
        aiRecipeInfoList = CommonUtil.formatList(aiRecipeInfoList);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_ai_compound_medicament_test_container;
    }

    @Override
    protected void initialView() {
        // Cleared first so that re-creating the view does not duplicate tabs.
        recipeTypeList.clear();
        if (CollectionUtils.isNotEmpty(aiRecipeInfoList)) {
            for (int i = 0; i < aiRecipeInfoList.size(); i++) {
                PrescriptionBean prescriptionBean = aiRecipeInfoList.get(i);
                if (prescriptionBean == null) {
                    // Null entries produce no tab and no fragment, but the loop index still
                    // advances, so the i + 1 argument of later entries keeps its gap.
                    continue;
                }
                String recipeType = prescriptionBean.getRecipe_type();
                if (TextUtils.isEmpty(recipeType)) {
                    // A missing recipe type defaults to "1" so the title lookup and the tab still
                    // get a value.
                    recipeType = "1";
                }

                prescriptionBean.setVisit_id(this.params != null ? this.params.getVisit_id() : 0);

                // The title comes from CommonUtil.titles2 for the numeric type; the last argument
                // is false only for the first entry (i == 0).
                AiRecipeTypeInfo aiRecipeTypeInfo = new AiRecipeTypeInfo(recipeType, CommonUtil.titles2(ConvertUtils.getInt(recipeType)), i + 1, i != 0);
                recipeTypeList.add(aiRecipeTypeInfo);
                // Re-applied every pass, but it only ever targets the first tab, so after the loop
                // exactly that tab starts out selected.
                recipeTypeList.get(0).setSelected(true);

                // Fragments are only registered here; nothing is committed until the single
                // transaction below, which avoids one transaction per recipe.
                insertFragmentInitial(new AICompoundMedicamentFragMultiRecipe(), aiRecipeTypeInfo, prescriptionBean, 0, false);
            }
        }
        if (CollectionUtils.isNotEmpty(mFragmentList)) {
            // One transaction adds every child, hides them all and shows the first.
            changeFragment(getChildFragmentManager(), mFragmentList, mFragmentList.get(0), R.id.fl_ai_compound_medicament_container);
        } else {
            // With no prescriptions a bare child is shown through UiUtils.showFrag; it is not put
            // into mFragmentList, so the event handlers below do not reach it.
            UiUtils.showFrag(getChildFragmentManager(), R.id.fl_ai_compound_medicament_container, new AICompoundMedicamentFragMultiRecipe());
        }

        // The subscription is registered through addSubscription.
        addSubscription(RxBus.get().toFlowable(AiCompoundMedicamentEvent.class).subscribe(aiCompoundMedicamentEvent -> {
            String eventKey = aiCompoundMedicamentEvent.getEventKey();
            AiRecipeTypeInfo opRecipeInfo = aiCompoundMedicamentEvent.getOpRecipeInfo();
            // Every event, whatever its key, overwrites the shared tab list before the key is
            // examined.
            recipeTypeList = aiCompoundMedicamentEvent.getRecipeTypeList();
            int scrollY = aiCompoundMedicamentEvent.getScrollY();
            String[] diagnosticInfo = aiCompoundMedicamentEvent.getDiagnosticInfo();
            PrescriptionBean.RecipeAddressBean recipeAddress = aiCompoundMedicamentEvent.getRecipeAddress();

            if (TextUtils.equals("ai_compound_medicament_recipe_insert", eventKey)) { // 新增
                if (opRecipeInfo == null || TextUtils.isEmpty(opRecipeInfo.getRecipeType())) {
                    return;
                }
                // A new recipe starts as a clone of the first prescription, with the type and
                // dosage form taken from the requested tab.
                PrescriptionBean prescriptionBean = this.aiRecipeInfoList.get(0).clone();
                prescriptionBean.setRecipe_type(opRecipeInfo.getRecipeType());
                prescriptionBean.setDosage_form(opRecipeInfo.getDosage_form());
                // Zeroing both ids makes the clone a new, unsaved recipe rather than a copy of the
                // first one's record.
                prescriptionBean.setId(0);
                prescriptionBean.setAi_pre_id(0);

                prescriptionBean.setVisit_id(this.params != null ? this.params.getVisit_id() : 0);

                AICompoundMedicamentFragMultiRecipe fragMultiRecipe = new AICompoundMedicamentFragMultiRecipe();
                // Unlike the initial insert, this commits a transaction immediately so the new tab
                // becomes the visible one.
                insertFragment(fragMultiRecipe, opRecipeInfo, prescriptionBean, scrollY, true);
                fragMultiRecipe.setDiagnosticInfo(diagnosticInfo);
                fragMultiRecipe.setRecipeAddress(recipeAddress, false);

                for (Fragment fragment : mFragmentList) {
                    if (fragment instanceof AICompoundMedicamentFragMultiRecipe) {
                        AICompoundMedicamentFragMultiRecipe fragMultiRecipe1 = (AICompoundMedicamentFragMultiRecipe) fragment;
                        // Children with a non-zero local id other than the new one get the updated
                        // tab list.
                        if (fragMultiRecipe1.getCreateLocalId() != 0 && fragMultiRecipe1.getCreateLocalId() != opRecipeInfo.getCreateLocalId()) {
                            fragMultiRecipe1.notifyRecipeTypeList(recipeTypeList);
                        }
                    }
                }

            } else if (TextUtils.equals("ai_compound_medicament_recipe_switch", eventKey)) { // 切换
                // Every child receives the new tab list; only the one whose local id matches the
                // event is shown and given the scroll position, diagnosis and address.
                for (Fragment fragment : mFragmentList) {
                    if (fragment instanceof AICompoundMedicamentFragMultiRecipe) {
                        AICompoundMedicamentFragMultiRecipe fragMultiRecipe1 = (AICompoundMedicamentFragMultiRecipe) fragment;
                        if (fragMultiRecipe1.getCreateLocalId() != 0 && fragMultiRecipe1.getCreateLocalId() == opRecipeInfo.getCreateLocalId()) {
                            switchFragment(fragMultiRecipe1);
                            fragMultiRecipe1.notifyScrollYDelay(scrollY);
                            fragMultiRecipe1.setDiagnosticInfo(diagnosticInfo, true);
                            fragMultiRecipe1.setRecipeAddress(recipeAddress, true);
                        }
                        fragMultiRecipe1.notifyRecipeTypeList(recipeTypeList);
                    }
                }

            } else if (TextUtils.equals("ai_compound_medicament_recipe_delete", eventKey)) { // 删除
                try {
                    int deleteIndex = -1;
                    AICompoundMedicamentFragMultiRecipe fragMultiRecipeDelete = null;
                    for (int i = 0; i < mFragmentList.size(); i++) {
                        Fragment fragment = mFragmentList.get(i);
                        if (fragment instanceof AICompoundMedicamentFragMultiRecipe) {
                            AICompoundMedicamentFragMultiRecipe fragMultiRecipe1 = (AICompoundMedicamentFragMultiRecipe) fragment;
                            // The matching child is remembered for removal; all others are
                            // refreshed with the new tab list in the same pass.
                            if (fragMultiRecipe1.getCreateLocalId() != 0 && fragMultiRecipe1.getCreateLocalId() == opRecipeInfo.getCreateLocalId()) {
                                fragMultiRecipeDelete = fragMultiRecipe1;
                                deleteIndex = i;
                            } else {
                                fragMultiRecipe1.notifyRecipeTypeList(recipeTypeList);
                            }
                        }
                    }
                    if (deleteIndex != -1) { // 执行删除
                        fragMultiRecipeDelete.setFragmentInactive();
                        // Picks the neighbour to show before removal: when the last child is
                        // deleted the one before it is shown, otherwise the last child. With three
                        // children, deleting index 2 shows index 1 and deleting index 0 shows
                        // index 2.
                        int indexSwitch = deleteIndex == this.mFragmentList.size() - 1 ? this.mFragmentList.size() - 2 : this.mFragmentList.size() - 1;
                        // Math.max keeps the index from going negative when only one child
                        // remains.
                        AICompoundMedicamentFragMultiRecipe fragMultiRecipeSwitch = (AICompoundMedicamentFragMultiRecipe) this.mFragmentList.get(Math.max(0, indexSwitch));
                        // Switching happens while the deleted child is still in the list, so that
                        // transaction still hides it; the list entry is removed only afterwards.
                        switchFragment(fragMultiRecipeSwitch);
                        fragMultiRecipeSwitch.notifyScrollYDelay(scrollY);
                        fragMultiRecipeSwitch.setDiagnosticInfo(diagnosticInfo, true);
                        fragMultiRecipeSwitch.setRecipeAddress(recipeAddress, true);
                        this.mFragmentList.remove(deleteIndex);

                        // Dropping its price and recomputing keeps the shared total in line with
                        // the remaining recipes.
                        recipePriceMap.delete(opRecipeInfo.getCreateLocalId());
                        updateFragTotalAmount();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (TextUtils.equals("ai_compound_medicament_recipe_generate_start", eventKey)) { // 开始开具

                try {
                    // Generation always begins with the first child; each later "proceed" event
                    // advances one step.
                    generateRecipeIndex = 0;
                    Fragment fragment = this.mFragmentList.get(0);
                    if (fragment instanceof AICompoundMedicamentFragMultiRecipe) {
                        AICompoundMedicamentFragMultiRecipe fragMultiRecipe1 = (AICompoundMedicamentFragMultiRecipe) fragment;
                        fragMultiRecipe1.notifyScrollToRecipeMedicine();
                        // The first child starts generating before any tab switch, with false
                        // passed where later steps pass true.
                        fragMultiRecipe1.onGenerateRecipe(false);

                        // If the first tab is already selected it is already on screen, so the
                        // switch and reselection below are skipped.
                        if (this.recipeTypeList.get(0).isSelected()) {
                            return;
                        }

                        switchFragment(fragMultiRecipe1);
                        fragMultiRecipe1.setDiagnosticInfo(diagnosticInfo, true);
                        fragMultiRecipe1.setRecipeAddress(recipeAddress, true);

                        // Selection is exclusive: all tabs are cleared before the current one is
                        // marked.
                        for (AiRecipeTypeInfo aiRecipeTypeInfo : recipeTypeList) {
                            aiRecipeTypeInfo.setSelected(false);
                        }
                        this.recipeTypeList.get(generateRecipeIndex).setSelected(true);
                        fragMultiRecipe1.notifyRecipeTypeList(recipeTypeList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (TextUtils.equals("ai_compound_medicament_recipe_generate_proceed", eventKey)) { // 开具过程中
                try {
                    // Once the index has reached the last tab every recipe has been generated and
                    // everything is saved. With three recipes: start handles index 0, the first
                    // two proceed events move to 1 and 2, and the third proceed saves.
                    if (generateRecipeIndex >= this.recipeTypeList.size() - 1) { // 开具完成
                        saveAiRecipe(mFragmentList);
                        return;
                    }

                    // Advances before looking up the fragment, so the child handled here is the
                    // next one after the one that just finished.
                    generateRecipeIndex = generateRecipeIndex + 1;
                    Fragment fragment = this.mFragmentList.get(generateRecipeIndex);
                    if (fragment instanceof AICompoundMedicamentFragMultiRecipe) {
                        AICompoundMedicamentFragMultiRecipe fragMultiRecipe1 = (AICompoundMedicamentFragMultiRecipe) fragment;
                        switchFragment(fragMultiRecipe1);
                        fragMultiRecipe1.notifyScrollYDelay(scrollY);
                        fragMultiRecipe1.setDiagnosticInfo(diagnosticInfo, true);
                        fragMultiRecipe1.setRecipeAddress(recipeAddress, true);

                        // Later steps call onGenerateRecipe with true, unlike the first step which
                        // passes false.
                        fragMultiRecipe1.onGenerateRecipe(true);

                        for (AiRecipeTypeInfo aiRecipeTypeInfo : recipeTypeList) {
                            aiRecipeTypeInfo.setSelected(false);
                        }
                        this.recipeTypeList.get(generateRecipeIndex).setSelected(true);
                        fragMultiRecipe1.notifyRecipeTypeList(recipeTypeList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (TextUtils.equals("ai_compound_medicament_recipe_generate_failed", eventKey)) { // 开具失败
                try {
                    // A failure only resets the counter; the next start event restarts from the
                    // first recipe.
                    generateRecipeIndex = 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (TextUtils.equals("ai_compound_medicament_save_draft", eventKey)) { // 保存草稿
                // Diagnosis and address from the event are pushed into every child first, because
                // the draft is built from each child's own data.
                for (Fragment fragment : mFragmentList) {
                    if (fragment instanceof AICompoundMedicamentFragMultiRecipe) {
                        try {
                            AICompoundMedicamentFragMultiRecipe fragMultiRecipe1 = (AICompoundMedicamentFragMultiRecipe) fragment;
                            fragMultiRecipe1.setDiagnosticInfo(diagnosticInfo, true);
                            fragMultiRecipe1.setRecipeAddress(recipeAddress, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                saveAiRecipeDraft(mFragmentList);

            } else if (TextUtils.equals("ai_compound_medicament_price_change", eventKey)) {

                String recipePriceForSave = aiCompoundMedicamentEvent.getRecipePrice();
                // The price is stored as received (a string) and only parsed when the total is
                // computed.
                recipePriceMap.put(opRecipeInfo.getCreateLocalId(), recipePriceForSave);

                updateFragTotalAmount();
            }
        }));
    }

    /**
     * Recomputes the combined price of all recipes and shows the same total in every child.
     */
    private void updateFragTotalAmount() {
        double total = 0D;
        for (int i = 0; i < recipePriceMap.size(); i++) {
            int key = recipePriceMap.keyAt(i);
            String value = recipePriceMap.valueAt(i);

            // Only values are summed; for stored prices "12.5" and "30" the total is 42.5, which
            // is then passed on with a decimal position of 2.
            total += ConvertUtils.getDouble(value);
        }
        for (Fragment fragment : mFragmentList) {
            if (fragment instanceof AICompoundMedicamentFragMultiRecipe) {
                try {
                    AICompoundMedicamentFragMultiRecipe fragMultiRecipe1 = (AICompoundMedicamentFragMultiRecipe) fragment;
                    fragMultiRecipe1.updateShowTotalAmount(ConvertUtils.getStringByDecimalPos(total, 2));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Registers a child and shows it at once. Its prescription is not passed in the bundle but
     * stored in DataHolder under a key suffixed with the recipe's create local id, so each child
     * can read its own prescription.
     */
    private void insertFragment(AICompoundMedicamentFragMultiRecipe fragMultiRecipe, AiRecipeTypeInfo aiRecipeTypeInfo, PrescriptionBean prescriptionBean, int scrollY, boolean isRestoreMedicineFromPreview) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", this.params);
        bundle.putSerializable("recipeTypeInfo", aiRecipeTypeInfo);
        bundle.putSerializable("recipeTypeList", (Serializable) this.recipeTypeList);
        bundle.putInt("scrollY", scrollY);
        bundle.putBoolean("isRestoreMedicineFromPreview", isRestoreMedicineFromPreview);
        fragMultiRecipe.setArguments(bundle);

        mFragmentList.add(fragMultiRecipe);
        // The key must match the local id inside the recipeTypeInfo argument; two recipes sharing
        // a local id would overwrite each other's data.
        DataHolder.getInstance().setData("intent_param_ai_recipe_details_" + aiRecipeTypeInfo.getCreateLocalId(), prescriptionBean);
        UiUtils.changeFragment(getChildFragmentManager(), mFragmentList, fragMultiRecipe, R.id.fl_ai_compound_medicament_container);
    }

    /**
     * Same setup as insertFragment but without a transaction; initialView commits one transaction
     * for all children afterwards.
     */
    private void insertFragmentInitial(AICompoundMedicamentFragMultiRecipe fragMultiRecipe, AiRecipeTypeInfo aiRecipeTypeInfo, PrescriptionBean prescriptionBean, int scrollY, boolean isRestoreMedicineFromPreview) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", this.params);
        bundle.putSerializable("recipeTypeInfo", aiRecipeTypeInfo);
        bundle.putSerializable("recipeTypeList", (Serializable) this.recipeTypeList);
        bundle.putInt("scrollY", scrollY);
        bundle.putBoolean("isRestoreMedicineFromPreview", isRestoreMedicineFromPreview);
        fragMultiRecipe.setArguments(bundle);

        mFragmentList.add(fragMultiRecipe);
        DataHolder.getInstance().setData("intent_param_ai_recipe_details_" + aiRecipeTypeInfo.getCreateLocalId(), prescriptionBean);
    }

    /**
     * Shows one child and hides the rest through UiUtils.changeFragment over the whole list.
     */
    private void switchFragment(AICompoundMedicamentFragMultiRecipe fragMultiRecipe) {
        UiUtils.changeFragment(getChildFragmentManager(), mFragmentList, fragMultiRecipe, R.id.fl_ai_compound_medicament_container);
    }

    /**
     * Adds any child not yet attached, hides every child and shows the requested one, all in one
     * commit. An empty list or a null target does nothing, and exceptions are printed rather than
     * thrown.
     */
    public static void changeFragment(FragmentManager fragmentManager, List<Fragment> mFragmentList, Fragment show, int id) {
        try {
            if (CollectionUtils.isEmpty(mFragmentList) || show == null) {
                return;
            }
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : mFragmentList) {
                if (!fragment.isAdded()) {
                    transaction.add(id, fragment);
                }
                transaction.hide(fragment);
            }
            transaction.show(show).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the flag that makes the draft save close the activity; it is not reset here. If the
     * first child has no medicament component the activity closes at once, otherwise the first
     * child's save-edit button is clicked programmatically.
     */
    public void saveAiRecipeDraftDoctorAccount() {
        isSaveDraftDoctorAccount = true;
        try {
            if (!CollectionUtils.isEmpty(mFragmentList)) {
                AICompoundMedicamentFragMultiRecipe fragMultiRecipe1 = (AICompoundMedicamentFragMultiRecipe) mFragmentList.get(0);
                if (fragMultiRecipe1.getMedicamentComponent() == null) {
                    mActivity.finish();
                } else {
                    fragMultiRecipe1.tvSaveEditRecipe.performClick();
                }
            } else {
                mActivity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure here still closes the activity.
            mActivity.finish();
        }
    }

    /**
     * Builds one draft entry per child and sends them in a single request for the visit. A child
     * without a medicament component aborts the whole draft, and with the doctor-account flag set
     * the activity is closed on every early exit.
     */
    public void saveAiRecipeDraft(List<Fragment> mFragmentList) {
        if (CollectionUtils.isEmpty(mFragmentList)) {
            if (isSaveDraftDoctorAccount) {
                mActivity.finish();
            }
            return;
        }

        List<SaveMultipleRecipeData> saveMultipleRecipeDataList = new ArrayList<>();
        for (Fragment fragment : mFragmentList) {
            if (fragment instanceof AICompoundMedicamentFragMultiRecipe) {
                try {
                    AICompoundMedicamentFragMultiRecipe fragMultiRecipe1 = (AICompoundMedicamentFragMultiRecipe) fragment;
                    if (fragMultiRecipe1.getMedicamentComponent() == null) {
                        if (isSaveDraftDoctorAccount) {
                            mActivity.finish();
                        }
                        return;
                    }
                    OnlineRecipeDetailsResp allData = fragMultiRecipe1.getAllData();
                    // true is passed here, while the final submission passes false for the same
                    // conversion.
                    saveMultipleRecipeDataList.add(allData.toSaveMultipleRecipeDataFromAi(true));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (CollectionUtils.isEmpty(saveMultipleRecipeDataList)) {
            if (isSaveDraftDoctorAccount) {
                mActivity.finish();
            }
            return;
        }

        // The result handling depends on the flag: the activity closes on both success and
        // failure, otherwise the server message or failure message is shown as a toast.
        Req.get(mActivity, RecipeDraftPresenter.class)
                .saveAiRecipeDraft(UserConfig.getUserSessionId(), this.params.getVisit_id(), ConvertUtils.toJson(saveMultipleRecipeDataList), new ResultCallback.ResultCallbackWithFailMsg<SavePhotoRecipeResp>() {
                    @Override
                    public void success(SavePhotoRecipeResp data) {
                        if (isSaveDraftDoctorAccount) {
                            mActivity.finish();
                        } else {
                            UiUtils.showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void fail(String msgFailed) {
                        if (isSaveDraftDoctorAccount) {
                            mActivity.finish();
                        } else {
                            UiUtils.showToast(msgFailed);
                        }
                    }
                });
    }

    /**
     * A single recipe is saved by its own child through onSaveAiRecipe; two or more go into one
     * batch request, first with an empty difference reason.
     */
    public void saveAiRecipe(List<Fragment> mFragmentList) {
        if (CollectionUtils.isEmpty(mFragmentList)) {
            return;
        }
        if (mFragmentList.size() == 1) {
            AICompoundMedicamentFragMultiRecipe fragMultiRecipe1 = (AICompoundMedicamentFragMultiRecipe) mFragmentList.get(0);
            if (fragMultiRecipe1.getMedicamentComponent() == null) {
                return;
            }
            OnlineRecipeDetailsResp topData = fragMultiRecipe1.getAllData();
            fragMultiRecipe1.onSaveAiRecipe(topData);
        } else {
            saveAiMultiRecipes(mFragmentList, "");
        }
    }

    /**
     * Sends every child's recipe in one request. Patient id, turn type and mobile come from the
     * first recipe, and degressReason carries the similarity-dialog text (empty on the first
     * attempt).
     */
    private void saveAiMultiRecipes(List<Fragment> mFragmentList, String degressReason) {
        List<SaveMultipleRecipeData> saveMultipleRecipeDataList = new ArrayList<>();
        String recipeAddressJson = "";
        for (Fragment fragment : mFragmentList) {
            if (fragment instanceof AICompoundMedicamentFragMultiRecipe) {
                try {
                    AICompoundMedicamentFragMultiRecipe fragMultiRecipe1 = (AICompoundMedicamentFragMultiRecipe) fragment;
                    if (fragMultiRecipe1.getMedicamentComponent() == null) {
                        // One child without a medicament component cancels the whole submission.
                        return;
                    }
                    OnlineRecipeDetailsResp allData = fragMultiRecipe1.getAllData();
                    saveMultipleRecipeDataList.add(allData.toSaveMultipleRecipeDataFromAi(false));
                    // The address JSON is taken from the first recipe with an address id above 0;
                    // recipes without one are skipped for the address only, since their data was
                    // already added.
                    if (TextUtils.isEmpty(recipeAddressJson)) {
                        PrescriptionBean.RecipeAddressBean recipeAddress = allData.getPrescription().getRecipe_address();
                        if (recipeAddress == null || recipeAddress.getIdX() <= 0) {
                            continue;
                        }
                        recipeAddressJson = ConvertUtils.toJson(recipeAddress);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (CollectionUtils.isEmpty(saveMultipleRecipeDataList)) {
            return;
        }

        SaveMultipleRecipeData multipleRecipeData0 = saveMultipleRecipeDataList.get(0);

        // Fixed source value 2 is sent with every batch; isSetPrescriptionByDoctor is also passed
        // to each child's review status below.
        int source = 2;
        int isSetPrescriptionByDoctor = 1;
        Req.get(mActivity, RecipePresenter.class).saveAiMultiRecipes
                (UserConfig.getUserSessionId(), multipleRecipeData0.getPatient_id(), multipleRecipeData0.getTurn_type(),
                        ConvertUtils.toJson(saveMultipleRecipeDataList), multipleRecipeData0.getMobile(),
                        0, source, recipeAddressJson, this.params.getVisit_id(), degressReason, new ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp>() {
                            @Override
                            public void success(SavePhotoRecipeResp data) {
                                // When the server asks for a similarity check, nothing is
                                // finalized; the dialog collects a reason and resubmits.
                                if (data.getIs_need_notify() == 1) {
                                    showAiPrescriptionSimilarityVerificationDialog(data.getMessage());
                                } else {
                                    UiUtils.showToast(data.getMessage());

                                    // Confirms that signing is done and the treatment plan was
                                    // sent to the patient; both buttons only close the dialog.
                                    new CommonAlertDialog().setTitle("完成签字")
                                            .setContent("已完成签字，治疗方案已发送给患者确认。")
                                            .setCancel("取消")
                                            .setConfirm("确定")
                                            .setOutsideClickable(false)
                                            .setAppClickCallback(new CommonAlertDialog.DialogClickCallback() {
                                                @Override
                                                public void onConfirmClick() {
                                                }

                                                @Override
                                                public void onCancelClick() {
                                                }
                                            }).show(getChildFragmentManager(), "AiRecipeSendDialog");

                                    // After a successful submission every child gets its bottom
                                    // buttons and review status updated and loses add/delete, so
                                    // the recipes cannot be changed further here.
                                    for (Fragment fragment : mFragmentList) {
                                        if (fragment instanceof AICompoundMedicamentFragMultiRecipe) {
                                            try {
                                                AICompoundMedicamentFragMultiRecipe fragMultiRecipe1 = (AICompoundMedicamentFragMultiRecipe) fragment;
                                                fragMultiRecipe1.updateBottomBtnStatus(false);
                                                fragMultiRecipe1.updateBottomBtnReviewStatus(2, true, isSetPrescriptionByDoctor);
                                                fragMultiRecipe1.notifyRecipeCanAddOrDelete(false);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                    // Tells other screens listening on RxBus to reload the AI
                                    // recipe list.
                                    RxBus.get().post(new BaseResponse("refreshAiRecipeList"));

                                }
                            }

                            @Override
                            public void fail(SavePhotoRecipeResp data) {
                                // The server message is shown in a dialog whose modify button only
                                // dismisses it, leaving the recipes editable.
                                new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomScaleDialog)
                                        .setContentViewId(R.layout.layout_recipe_check_result)
                                        .setOutsideClickable(true)
                                        .customEvent(dialog -> {
                                            UiUtils.getView(TextView.class, dialog, R.id.tv_check_result).setText(data.getMessage());
                                        })
                                        .setDismissButton(new int[]{R.id.tv_modify_recipe})
                                        .show(getChildFragmentManager(), "DialogRecipeCheckResult");
                            }
                        });
    }

    /**
     * Tells the doctor the similarity result against the expert prescription and asks for a reason
     * before submitting again. Confirming resubmits the whole batch with that reason, so the
     * server may ask again, and the stored reason prefills the next dialog.
     */
    private void showAiPrescriptionSimilarityVerificationDialog(String similar_degree) {
        // The server text is HTML-escaped before it is placed inside the font tag, so it shows as
        // plain coloured text rather than markup.
        similar_degree = TextUtils.htmlEncode(UiUtils.getStringEmpty(similar_degree));
        CharSequence content = Html.fromHtml("尊敬的医生，当前开具的处方与专家分身开具处方的" +
                "<font color=\"#D65F4C\">" + similar_degree + "</font>" +
                "请您再次核对处方。");
        new AiPrescriptionSimilarityVerificationDialog().setTitle("温馨提示")
                .setContent(content)
                .setHint("请输入本次处方与AI推荐差异的原因（如患者特殊体质、临床经验调整等）")
                .setDesc("为确保用药安全与疗效，如需继续提交该处方，请您简要填写本次处方与AI推荐差异的原因（如患者特殊体质、临床经验调整等），这将帮助国医分身持续学习优化，感谢您的配合！")
                .setReason(this.similarDegreeReason)
                .setMaxLength(100)
                .setCancel("核对处方")
                .setConfirm("继续提交")
                .setAppClickCallback(new AiPrescriptionSimilarityVerificationDialog.DialogClickCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String reason) {
                        // Resubmits the current fragment list with the typed reason.
                        saveAiMultiRecipes(mFragmentList, reason);
                    }

                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onCloseClick() {
                    }

                    @Override
                    public void onDialogInputChange(String reason) {
                        // Every keystroke is saved so closing or cancelling keeps the reason for
                        // the next attempt.
                        setSimilarDegreeReason(reason);
                    }
                }).show(getChildFragmentManager(), "AiPrescriptionSimilarityVerificationDialog");
    }


    public String getSimilarDegreeReason() {
        return similarDegreeReason;
    }

    /**
     * Also updated live from the similarity dialog's input callback.
     */
    public void setSimilarDegreeReason(String similarDegreeReason) {
        this.similarDegreeReason = similarDegreeReason;
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond the base class.
        super.onDestroy();
    }
}
