/*
 * Hosts one child recipe fragment for each AI-generated prescription of a visit and shows one at a
 * time in a shared container. It also drives the bottom action bar: refund, final signing, draft
 * saving and delete-and-reopen. onCreate reads the visit parameters from the "params" argument and
 * the prescription beans from DataHolder. initialView builds the patient module, the recipe type
 * list and the children, then subscribes to RxBus. Children and buttons post
 * AiCompoundMedicamentEvent keys to insert, switch, delete, price and step through generation,
 * while "refreshAiRecipeList" BaseResponse events re-render the buttons after refund, reopen or
 * sending.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.AiInfo.AiCompoundMedicamentEvent;
import com.obmevio.bailuyiguan.bean.AiInfo.AiInquiryResp;
import com.obmevio.bailuyiguan.bean.AiInfo.AiRecipeTypeInfo;
import com.obmevio.bailuyiguan.bean.AiInfo.AiStartCompoundMedicamentParams;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.SavePhotoRecipeResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAiNew;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.helper.OnClickListenerWithFilter;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SaveMultipleRecipeData;
import com.obmevio.bailuyiguan.mvp.mvp_p.AiPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipeDraftPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AiPrescriptionSimilarityVerificationDialog;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.CommonAlertDialog;
import com.obmevio.bailuyiguan.mvp.widget.dialog.CommonCustomAlertDialog;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.DataHolder;
import com.obmevio.bailuyiguan.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The fields below are filled in a fixed order: onCreate sets params and aiRecipeInfoList, then
 * initialView reads them, so initialView must not run before onCreate has restored both.
 */
public class AICompoundMedicamentFragContainerNew extends BaseFragment {

    @BindView(R.id.nsl_medicament_page)
    NestedScrollView nslMedicamentPage;
    @BindView(R.id.ll_root)
    LinearLayout llRootView;
    // 底部按钮(加载情况才进行设置)
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tv_complete_medicament)
    TextView tvCompleteMedicament;
    @BindView(R.id.ll_review_root)
    LinearLayout llReviewRoot;
    /**
     * Visit and review state taken from the "params" argument. updateBottomBtnReviewStatus writes
     * the latest review status and delete flag back into it, and it is passed on to every child in
     * its Bundle.
     */
    private AiStartCompoundMedicamentParams params;
    private ModulePatientInfoAiNew modulePatientInfo;
    /**
     * Child fragments in the order they were added; the index chosen in recipeTypeList
     * (findSelectRecipeIndex, generateRecipeIndex) is used directly as an index into this list.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    @BindView(R.id.ll_review_status)
    LinearLayout llReviewStatus;
    @BindView(R.id.tv_review_status)
    TextView tvReviewStatus;
    // 编辑保存复用
    @BindView(R.id.ll_save_edit_recipe)
    LinearLayout llSaveEditRecipe;
    @BindView(R.id.tv_save_edit_recipe)
    TextView tvSaveEditRecipe;
    // 删除添加
    @BindView(R.id.ll_del_and_recreate_recipe)
    LinearLayout llDelAndRecreateRecipe;
    @BindView(R.id.tv_del_and_recreate_recipe)
    TextView tvDelAndRecreateRecipe;

    /**
     * Tab descriptors for the recipes. Every AiCompoundMedicamentEvent replaces this reference
     * with the list carried by the event, so it always reflects the most recent event, not only
     * the initial build.
     */
    private List<AiRecipeTypeInfo> recipeTypeList = new ArrayList<>();
    /**
     * Beans read from DataHolder in onCreate. Element 0 must be non-null because the insert event
     * clones it as the template for a new recipe.
     */
    private List<PrescriptionBean> aiRecipeInfoList;

    /**
     * Position of the recipe currently being generated. Reset to 0 by the start and failed events
     * and advanced by one on each proceed event.
     */
    private int generateRecipeIndex = 0;//生成处方的索引
    /**
     * Stays null until the pre-diagnosis request succeeds and has at least one qualifying answer.
     * Until then, both the complete and save buttons show the plain confirmation instead of the
     * special-request text.
     */
    private String specialRequests;//特殊要求

    /**
     * Latest price text per recipe, keyed by each recipe's createLocalId. A new price for the same
     * id overwrites the old one, and deleting a recipe removes its entry.
     */
    private SparseArray<String> recipePriceMap = new SparseArray<>();
    /**
     * Set only by saveAiRecipeDraftDoctorAccount. When true, the save path skips the
     * special-request reminder, and every exit of saveAiRecipeDraft finishes the activity instead
     * of showing a toast.
     */
    private boolean isSaveDraftDoctorAccount = false;//是否是医生账号进行保存草稿

    /**
     * Reason typed in the similarity dialog, kept across dialog openings so a reopened dialog is
     * prefilled with the previous text.
     */
    private String similarDegreeReason;//提交原因


    @Override
    protected int getLayout() {
        return R.layout.fragment_ai_compound_medicament_test_container_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments params stays null, and initialView then shows the locked placeholder.
        if (getArguments() != null) {
            //患者信息
            params = (AiStartCompoundMedicamentParams) getArguments().getSerializable("params");
        }
        // The DataHolder value is cast to a list unchecked; any exception here is only printed,
        // and the list is then passed through CommonUtil.formatList.
        try {
            aiRecipeInfoList = (List<PrescriptionBean>) DataHolder.getInstance().getData("intent_param_ai_recipe_details");
        } catch (Exception e) {
            e.printStackTrace();
        }
        aiRecipeInfoList = CommonUtil.formatList(aiRecipeInfoList);
    }


    @Override
    protected void initialView() {
        // Locks the page when there are no visit params, no beans, or a null first bean. The root
        // content is replaced by a placeholder and initialView returns before any listener or
        // RxBus subscription is set up.
        if (params == null || CollectionUtils.isEmpty(aiRecipeInfoList) || aiRecipeInfoList.get(0) == null) {
            // 页面上锁
            View noDataView = UiUtils.inflateView(mActivity, R.layout.list_no_data_ai, null);
            noDataView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView tv = noDataView.findViewById(R.id.tv_empty_content);
            tv.setText("Al与患者交流中，处方暂未生成，请稍后~");
            llRootView.removeAllViews();
            llRootView.addView(noDataView);

            return;
        }

        // Computed once from the initial params. Later state changes arrive through the
        // "refreshAiRecipeList" events, which call updateBottomBtnStatus directly.
        boolean isRecipeCanReview = isRecipeCanReview(); // 处方状态是否可（“删除并重开”、“退费”、“保存并编辑”、“完成审核”）
        updateBottomBtnStatus(isRecipeCanReview);
        updateBottomBtnReviewStatus(params.getReview_status(), isCanDelAndReCreate(), params.getRecipe_is_delete());
        // Refund is allowed only when getLoginTargetId() is 0; any other id gets the no-permission
        // toast shown here.
        tvRefund.setOnClickListener(new OnClickListenerWithFilter() {
            @Override
            public void onClickWithFilter(View v) {
                if (UserConfig.getLoginTargetId() != 0) {
                    ToastUtil.showToast("助理账号暂无权限操作");
                    return;
                }
                showRefundDialog();
            }
        });
        // Completing review generates every recipe in turn. The click only shows a confirmation,
        // and confirming posts "ai_compound_medicament_recipe_generate_start", which this
        // fragment's own subscriber handles.
        tvCompleteMedicament.setOnClickListener(new OnClickListenerWithFilter() {
            @Override
            public void onClickWithFilter(View v) {
                if (UserConfig.getLoginTargetId() != 0) {
                    ToastUtil.showToast("助理账号暂无权限操作");
                    return;
                }
                try {
                    // The selected tab's fragment must exist and have a medicament component;
                    // otherwise the click does nothing.
                    int selectRecipeIndex = findSelectRecipeIndex();
                    if (CollectionUtils.isEmpty(mFragmentList) || selectRecipeIndex < 0 || selectRecipeIndex >= mFragmentList.size()) {
                        return;
                    }
                    AICompoundMedicamentFragMultiRecipeNew frag = (AICompoundMedicamentFragMultiRecipeNew) mFragmentList.get(selectRecipeIndex);
                    if (frag == null || frag.getMedicamentComponent() == null) {
                        return;
                    }
                    //开始生成处方时弹窗
                    if (!TextUtils.isEmpty(specialRequests)) {
                        new CommonCustomAlertDialog()
                                .setTitle("温馨提示")
                                .setContent(String.format("尊敬的医生，患者备注特殊要求：【%s】，请您确认处方已审核完毕，确认发送后，处方将无法更改。", specialRequests))
                                .setCancel("取消")
                                .setConfirm("确认")
                                .setOutsideClickable(true)
                                .setAppClickCallback(new CommonCustomAlertDialog.DialogClickCallback() {
                                    @Override
                                    public void onConfirmClick() {
                                        RxBus.get().post(new AiCompoundMedicamentEvent("ai_compound_medicament_recipe_generate_start",
                                                frag.getRecipeTypeInfo(), recipeTypeList, frag.getRecipeAddress()));
                                    }

                                    @Override
                                    public void onCancelClick() {
                                    }
                                })
                                .show(getChildFragmentManager(), "GenerateRecipeConfirmDialog");
                    } else {
                        new CommonCustomAlertDialog()
                                .setTitle("温馨提示")
                                .setContent("尊敬的医生，请您确认处方（包括剂量、煎法、用法）已审核完毕，确认发送后，处方将无法更改。")
                                .setCancel("取消")
                                .setConfirm("确认")
                                .setOutsideClickable(true)
                                .setAppClickCallback(new CommonCustomAlertDialog.DialogClickCallback() {
                                    @Override
                                    public void onConfirmClick() {
                                        RxBus.get().post(new AiCompoundMedicamentEvent("ai_compound_medicament_recipe_generate_start",
                                                frag.getRecipeTypeInfo(), recipeTypeList, frag.getRecipeAddress()));
                                    }

                                    @Override
                                    public void onCancelClick() {
                                    }
                                })
                                .show(getChildFragmentManager(), "GenerateRecipeConfirmDialog");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Save-and-edit is refused only when the account has a nonzero login target id and
        // getAiReviewEdit() is not 1, so a target id of 0 always passes.
        tvSaveEditRecipe.setOnClickListener(new OnClickListenerWithFilter() {
            @Override
            public void onClickWithFilter(View v) {
                if (UserConfig.getAiReviewEdit() != 1 && UserConfig.getLoginTargetId() != 0) {
                    ToastUtil.showToast("账号暂无改方权限");
                    return;
                }
                try {
                    // Same guard as the complete button: out-of-range index, empty list or a child
                    // without a medicament component ends the click silently.
                    int selectRecipeIndex = findSelectRecipeIndex();
                    if (CollectionUtils.isEmpty(mFragmentList) || selectRecipeIndex < 0 || selectRecipeIndex >= mFragmentList.size()) {
                        return;
                    }
                    AICompoundMedicamentFragMultiRecipeNew frag = (AICompoundMedicamentFragMultiRecipeNew) mFragmentList.get(selectRecipeIndex);
                    if (frag == null || frag.getMedicamentComponent() == null) {
                        return;
                    }

                    // For nonzero login target ids, the patient's medical-condition info must pass
                    // the child's check first; if it fails, the page scrolls to that section and
                    // nothing is saved.
                    if (UserConfig.getLoginTargetId() != 0) {
                        if (!frag.checkPatientMedicalConditionInfo(modulePatientInfo)) {
                            frag.notifyScrollToMedicalConditionInformation();
                            return;
                        }
                    }

                    // The reminder dialog appears only when special requests exist and the save
                    // was not triggered by saveAiRecipeDraftDoctorAccount; otherwise the
                    // draft-save event is posted at once.
                    if (!TextUtils.isEmpty(specialRequests) && !isSaveDraftDoctorAccount) {
                        //提醒弹窗
                        new CommonCustomAlertDialog()
                                .setTitle("温馨提示")
                                .setContent(String.format("尊敬的医生，患者备注特殊要求：【%s】，请您确认处方已审核完毕。", specialRequests))
                                .setCancel("取消")
                                .setConfirm("确认")
                                .setOutsideClickable(true)
                                .setAppClickCallback(new CommonCustomAlertDialog.DialogClickCallback() {
                                    @Override
                                    public void onConfirmClick() {
                                        RxBus.get().post(new AiCompoundMedicamentEvent("ai_compound_medicament_save_draft",
                                                frag.getRecipeTypeInfo(), recipeTypeList, frag.getRecipeAddress()));
                                    }

                                    @Override
                                    public void onCancelClick() {
                                    }
                                })
                                .show(getChildFragmentManager(), "SaveEditRecipeConfirmDialog");
                    } else {
                        RxBus.get().post(new AiCompoundMedicamentEvent("ai_compound_medicament_save_draft",
                                frag.getRecipeTypeInfo(), recipeTypeList, frag.getRecipeAddress()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Uses the same permission rule as save-and-edit before asking for confirmation.
        tvDelAndRecreateRecipe.setOnClickListener(new OnClickListenerWithFilter() {
            @Override
            public void onClickWithFilter(View v) {
                if (UserConfig.getAiReviewEdit() != 1 && UserConfig.getLoginTargetId() != 0) {
                    ToastUtil.showToast("账号暂无改方权限");
                    return;
                }
                showDelAndRecreateRecipeDialog();
            }
        });
        // The patient module is created before the children because every child receives this same
        // instance and the shared scroll view.
        modulePatientInfo = new ModulePatientInfoAiNew(mActivity, params.getPatient_id(), rootView, nslMedicamentPage);
        modulePatientInfo.init(mActivity);
        modulePatientInfo.restore(aiRecipeInfoList);
        // 设置关注信息
        refreshTongueCoatingAndMedicalImages();
        // Builds one tab and one child per non-null bean. A bean without a recipe type is treated
        // as type "1", and each bean is stamped with the visit id.
        recipeTypeList.clear();
        if (CollectionUtils.isNotEmpty(aiRecipeInfoList)) {
            for (int i = 0; i < aiRecipeInfoList.size(); i++) {
                PrescriptionBean bean = aiRecipeInfoList.get(i);
                if (bean == null) {
                    continue;
                }
                String recipeType = bean.getRecipe_type();
                if (TextUtils.isEmpty(recipeType)){
                    recipeType = "1";
                }
                bean.setVisit_id(params != null ? params.getVisit_id() : 0);
                // Each info gets i + 1 and the flag i != 0, so only the first bean's info is built
                // with false.
                AiRecipeTypeInfo aiRecipeTypeInfo = new AiRecipeTypeInfo(recipeType, CommonUtil.titles2(ConvertUtils.getInt(recipeType)), i + 1, i != 0);
                recipeTypeList.add(aiRecipeTypeInfo);
                // Re-selects the first tab on every pass; the result is that tab 0 is selected
                // once the loop ends.
                recipeTypeList.get(0).setSelected(true);
                // Children are registered without a transaction here; the single changeFragment
                // call below adds them all and shows the first.
                insertFragmentInitial(new AICompoundMedicamentFragMultiRecipeNew()
                        .setModulePatientInfo(modulePatientInfo)
                        .setNslMedicamentPage(nslMedicamentPage), aiRecipeTypeInfo, bean, false);
            }
        }
        if (CollectionUtils.isNotEmpty(mFragmentList)) {
            changeFragment(getChildFragmentManager(), mFragmentList, mFragmentList.get(0), R.id.fl_ai_compound_medicament_container);
        } else {
            // Shown only when the loop added no child; this bare fragment is not put in
            // mFragmentList.
            UiUtils.showFrag(getChildFragmentManager(), R.id.fl_ai_compound_medicament_container, new AICompoundMedicamentFragMultiRecipeNew());
        }

        // Single dispatcher for recipe events from the buttons and children. Each branch compares
        // the event key, and events are handled in the order they are posted.
        addSubscription(RxBus.get().toFlowable(AiCompoundMedicamentEvent.class).subscribe(event -> {
            String eventKey = event.getEventKey();
            AiRecipeTypeInfo opRecipeInfo = event.getOpRecipeInfo();
            recipeTypeList = event.getRecipeTypeList();
            int scrollY = event.getScrollY();
            PrescriptionBean.RecipeAddressBean recipeAddress = event.getRecipeAddress();

            // A new recipe copies the first bean and takes the requested type and dosage form. Id
            // and ai_pre_id are cleared to 0 so it is saved as a separate recipe. insertFragment
            // shows it immediately, then the other children get the new tab list.
            if (TextUtils.equals("ai_compound_medicament_recipe_insert", eventKey)) {
                if (opRecipeInfo != null && !TextUtils.isEmpty(opRecipeInfo.getRecipeType())) {
                    PrescriptionBean bean = this.aiRecipeInfoList.get(0).clone();
                    bean.setRecipe_type(opRecipeInfo.getRecipeType());
                    bean.setDosage_form(opRecipeInfo.getDosage_form());
                    bean.setId(0);
                    bean.setAi_pre_id(0);
                    bean.setVisit_id(params != null ? params.getVisit_id() : 0);
                    AICompoundMedicamentFragMultiRecipeNew aicmfmrn = new AICompoundMedicamentFragMultiRecipeNew()
                            .setModulePatientInfo(modulePatientInfo)
                            .setNslMedicamentPage(nslMedicamentPage);
                    insertFragment(aicmfmrn, opRecipeInfo, bean, true);
                    aicmfmrn.setRecipeAddress(recipeAddress, false);

                    for (Fragment fragment : mFragmentList) {
                        if (fragment instanceof AICompoundMedicamentFragMultiRecipeNew) {
                            AICompoundMedicamentFragMultiRecipeNew aicmfmrn1 = (AICompoundMedicamentFragMultiRecipeNew) fragment;
                            // Children whose createLocalId is 0 are skipped; the child whose id
                            // matches the event is also skipped, because it was just built with
                            // the current list in its arguments.
                            if (aicmfmrn1.getCreateLocalId() != 0 && aicmfmrn1.getCreateLocalId() != opRecipeInfo.getCreateLocalId()) {
                                aicmfmrn1.notifyRecipeTypeList(recipeTypeList);
                            }
                        }
                    }
                }
            } else if (TextUtils.equals("ai_compound_medicament_recipe_switch", eventKey)) {
                // Shows the child whose createLocalId matches and passes it the address. Every
                // child, including the shown one, then receives the new tab list.
                for (Fragment fragment : mFragmentList) {
                    if (fragment instanceof AICompoundMedicamentFragMultiRecipeNew) {
                        AICompoundMedicamentFragMultiRecipeNew aicmfmrn = (AICompoundMedicamentFragMultiRecipeNew) fragment;
                        if (aicmfmrn.getCreateLocalId() != 0 && aicmfmrn.getCreateLocalId() == opRecipeInfo.getCreateLocalId()) {
                            switchFragment(aicmfmrn);
                            aicmfmrn.setRecipeAddress(recipeAddress, true);
                        }
                        aicmfmrn.notifyRecipeTypeList(recipeTypeList);
                    }
                }
            } else if (TextUtils.equals("ai_compound_medicament_recipe_delete", eventKey)) {
                AICompoundMedicamentFragMultiRecipeNew aicmfmrn = null;
                int index = -1;
                try {
                    for (int i = 0; i < mFragmentList.size(); i++) {
                        Fragment fragment = mFragmentList.get(i);
                        if (fragment instanceof AICompoundMedicamentFragMultiRecipeNew) {
                            AICompoundMedicamentFragMultiRecipeNew frag = (AICompoundMedicamentFragMultiRecipeNew) fragment;
                            if (frag.getCreateLocalId() != 0 && frag.getCreateLocalId() == opRecipeInfo.getCreateLocalId()) {
                                index = i;
                                aicmfmrn = frag;
                            } else {
                                frag.notifyRecipeTypeList(recipeTypeList);
                            }
                        }
                    }
                    if (index != -1) {
                        aicmfmrn.setFragmentInactive();
                        // Picks the last child, or the one before it when the last is being
                        // deleted. For example, with three children, deleting index 2 switches to
                        // index 1, and deleting index 0 switches to index 2. With one child, -1 is
                        // clamped to 0.
                        int switchIndex = index == mFragmentList.size() - 1 ? mFragmentList.size() - 2 : mFragmentList.size() - 1;
                        AICompoundMedicamentFragMultiRecipeNew fragment = (AICompoundMedicamentFragMultiRecipeNew) mFragmentList.get(Math.max(0, switchIndex));
                        switchFragment(fragment);
                        fragment.setRecipeAddress(recipeAddress, true);
                        mFragmentList.remove(index);
                        // Drops the deleted recipe's price so the total shown by the remaining
                        // children no longer counts it.
                        recipePriceMap.delete(opRecipeInfo.getCreateLocalId());
                        updateFragTotalAmount();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (TextUtils.equals("ai_compound_medicament_recipe_generate_start", eventKey)) {
                try {
                    generateRecipeIndex = 0;
                    Fragment fragment = mFragmentList.get(generateRecipeIndex);
                    if (fragment instanceof AICompoundMedicamentFragMultiRecipeNew) {
                        AICompoundMedicamentFragMultiRecipeNew aicmfmrn = (AICompoundMedicamentFragMultiRecipeNew) fragment;
                        aicmfmrn.notifyScrollToRecipeMedicine();
                        aicmfmrn.onGenerateRecipe(false);
                        if (recipeTypeList.get(generateRecipeIndex).isSelected()) {
                            return;
                        }
                        switchFragment(aicmfmrn);
                        aicmfmrn.setRecipeAddress(recipeAddress, true);
                        for (AiRecipeTypeInfo aiRecipeTypeInfo : recipeTypeList) {
                            aiRecipeTypeInfo.setSelected(false);
                        }
                        recipeTypeList.get(generateRecipeIndex).setSelected(true);
                        aicmfmrn.notifyRecipeTypeList(recipeTypeList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (TextUtils.equals("ai_compound_medicament_recipe_generate_proceed", eventKey)) {
                try {
                    if (generateRecipeIndex >= (recipeTypeList.size() - 1)) {
                        saveAiRecipe(mFragmentList);
                        return;
                    }
                    generateRecipeIndex = generateRecipeIndex + 1;
                    Fragment fragment = mFragmentList.get(generateRecipeIndex);
                    if (fragment instanceof AICompoundMedicamentFragMultiRecipeNew) {
                        AICompoundMedicamentFragMultiRecipeNew aicmfmrn = (AICompoundMedicamentFragMultiRecipeNew) fragment;
                        switchFragment(aicmfmrn);
                        aicmfmrn.notifyScrollYDelay(scrollY);
                        aicmfmrn.setRecipeAddress(recipeAddress, true);
                        aicmfmrn.onGenerateRecipe(true);
                        for (AiRecipeTypeInfo aiRecipeTypeInfo : recipeTypeList) {
                            aiRecipeTypeInfo.setSelected(false);
                        }
                        recipeTypeList.get(generateRecipeIndex).setSelected(true);
                        aicmfmrn.notifyRecipeTypeList(recipeTypeList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (TextUtils.equals("ai_compound_medicament_recipe_generate_failed", eventKey)) {
                try {
                    generateRecipeIndex = 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (TextUtils.equals("ai_compound_medicament_save_draft", eventKey)) {
                for (Fragment fragment : mFragmentList) {
                    if (fragment instanceof AICompoundMedicamentFragMultiRecipeNew) {
                        try {
                            AICompoundMedicamentFragMultiRecipeNew aicmfmrn = (AICompoundMedicamentFragMultiRecipeNew) fragment;
                            aicmfmrn.setRecipeAddress(recipeAddress, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                saveAiRecipeDraft(mFragmentList);
            } else if (TextUtils.equals("ai_compound_medicament_price_change", eventKey)) {
                String recipePrice = event.getRecipePrice();
                recipePriceMap.put(opRecipeInfo.getCreateLocalId(), recipePrice);
                updateFragTotalAmount();
            }
        }));

        // Handles the state changes posted after refund, reopen or sending. Each one re-enables or
        // disables the refund and complete buttons, sets the review status and delete flag, and
        // tells the children whether recipes may be added or deleted.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(baseResponse -> {
            if (baseResponse.getStatus().equals("refreshAiRecipeList")) {
                String message = baseResponse.getMessage();
                if (TextUtils.equals("refundRecipe", message)) {
                    // 退费
                    updateBottomBtnStatus(false);
                    // After a refund, status 3 makes updateBottomBtnReviewStatus show the
                    // "已退费并建议面诊" label.
                    updateBottomBtnReviewStatus(3, false, 1);
                    notifyRecipeCanAddOrDelete(false);
                } else if (TextUtils.equals("delAndReCreateRecipe", message)) {
                    // 删除并重开处方
                    updateBottomBtnStatus(true);
                    updateBottomBtnReviewStatus(2, false, 2);
                    notifyRecipeCanAddOrDelete(true);
                } else if (TextUtils.equals("sendRecipe", message)) {
                    // 完成签字
                    updateBottomBtnStatus(false);
                    // After sending, isCompleteSignature true with flag 1 and status 2 selects the
                    // branch that shows only the delete-and-reopen button.
                    updateBottomBtnReviewStatus(2, true, 1);
                    notifyRecipeCanAddOrDelete(false);
                }
            }
        }));


    }

    /**
     * Forwards the add/delete permission to every recipe child; an exception from one child is
     * printed and does not stop the others.
     */
    private void notifyRecipeCanAddOrDelete(boolean canAddOrDelete) {
        if (CollectionUtils.isEmpty(mFragmentList)) {
            return;
        }
        for (Fragment fragment : mFragmentList) {
            if (fragment instanceof AICompoundMedicamentFragMultiRecipeNew) {
                try {
                    AICompoundMedicamentFragMultiRecipeNew aicmfmrn = (AICompoundMedicamentFragMultiRecipeNew) fragment;
                    aicmfmrn.notifyRecipeCanAddOrDelete(canAddOrDelete);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Returns the first selected tab's position, or 0 when nothing is selected or the list is
     * empty. Callers still bounds-check it against mFragmentList.
     */
    private int findSelectRecipeIndex() {
        if (CollectionUtils.isNotEmpty(recipeTypeList)) {
            for (int i = 0; i < recipeTypeList.size(); i++) {
                if (recipeTypeList.get(i).isSelected()) {
                    return i;
                }
            }
        }
        return 0;
    }

    // 设置底部按钮状态
    public void updateBottomBtnStatus(boolean enable) {
        tvRefund.setEnabled(enable);
        tvRefund.setBackgroundResource(enable ? R.drawable.bg_shape_stroke_red_radius_dp8 : R.drawable.bg_shape_9c9c9c_radius_dp8);
        tvRefund.setTextColor(UiUtils.getColor(enable ? R.color.app_text_color_red : R.color.white));

        tvCompleteMedicament.setEnabled(enable);
        tvCompleteMedicament.setBackgroundResource(enable ? R.drawable.bg_shape_red_rad_dp8 : R.drawable.bg_shape_9c9c9c_radius_dp8);
    }

    /**
     * Records status and delete flag in params, then shows exactly one button group. A nonzero
     * login target id with status 1, or with status 2 and flag 2, gets only save-and-edit. Signed
     * with flag 1 and status 2 shows delete-and-reopen. Flag 2 with status 2 shows the review
     * buttons. Anything else shows the review buttons only for status 1, and a greyed status label
     * otherwise.
     */
    public void updateBottomBtnReviewStatus(int status, boolean isCompleteSignature, int is_recipe_delete) {
        if (params != null) {
            params.setReview_status(status);
            params.setRecipe_is_delete(is_recipe_delete);
        }

        if (UserConfig.getLoginTargetId() != 0 && (status == 1 || (status == 2 && is_recipe_delete == 2))) {
            // 助理账号:1待审核、2待完成并确认审核
            llReviewRoot.setVisibility(View.GONE);
            llReviewStatus.setVisibility(View.GONE);
            llSaveEditRecipe.setVisibility(View.VISIBLE);
            llDelAndRecreateRecipe.setVisibility(View.GONE);
            // The save button stays visible for these accounts; its colour only signals whether
            // getAiReviewEdit() allows editing, and the click handler enforces it.
            tvSaveEditRecipe.setBackgroundResource(UserConfig.getAiReviewEdit() == 1 ? R.drawable.bg_shape_red_rad_dp8 : R.drawable.bg_shape_9c9c9c_radius_dp8);
            tvSaveEditRecipe.setTextColor(UiUtils.getColor(R.color.white));
        } else if (isCompleteSignature && (is_recipe_delete == 1) && status == 2) {
            // 处方已完成签字，但是患者未付费
            llReviewRoot.setVisibility(View.GONE);
            llReviewStatus.setVisibility(View.GONE);
            llSaveEditRecipe.setVisibility(View.GONE);
            llDelAndRecreateRecipe.setVisibility(View.VISIBLE);
        } else if (is_recipe_delete == 2 && status == 2) {
            // 待完成并确认审核
            llReviewRoot.setVisibility(View.VISIBLE);
            llReviewStatus.setVisibility(View.GONE);
            llSaveEditRecipe.setVisibility(View.GONE);
            llDelAndRecreateRecipe.setVisibility(View.GONE);
        } else {
            // 待审核
            llReviewRoot.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
            llReviewStatus.setVisibility(status != 1 ? View.VISIBLE : View.GONE);
            llSaveEditRecipe.setVisibility(View.GONE);
            llDelAndRecreateRecipe.setVisibility(View.GONE);
            // 设置状态
            tvReviewStatus.setEnabled(false);
            tvReviewStatus.setBackgroundResource(R.drawable.bg_shape_9c9c9c_radius_dp8);
            tvReviewStatus.setTextColor(UiUtils.getColor(R.color.white));
            // Status 3 gets the refund text; every other status reaching this branch other than 1
            // shows "已审核".
            String reviewText = status == 3 ? "已退费并建议面诊" : "已审核";
            tvReviewStatus.setText(reviewText);
        }
    }

    /**
     * Confirming calls refundRecipe; cancel does nothing.
     */
    private void showRefundDialog() {
        CommonAlertDialog commonAlertDialog = new CommonAlertDialog();
        commonAlertDialog.setTitle("确认驳回并退费？");
        commonAlertDialog.setContent("当前患者信息不足，无法开药，作废处方并退费。");
        commonAlertDialog.setCancel("取消");
        commonAlertDialog.setConfirm("确定");
        commonAlertDialog.setAppClickCallback(new CommonAlertDialog.DialogClickCallback() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onConfirmClick() {
                refundRecipe();
            }
        });
        commonAlertDialog.show(getChildFragmentManager(), "AiRefundDialog");
    }

    /**
     * Confirming calls delAndReCreateAiRecipe, which performs the reopen on the server side.
     */
    private void showDelAndRecreateRecipeDialog() {
        CommonAlertDialog commonAlertDialog = new CommonAlertDialog();
        commonAlertDialog.setTitle("确认废除原方并重开？");
        commonAlertDialog.setContent("当前处方已审核，但患者未购买，作废处方并重开。");
        commonAlertDialog.setCancel("取消");
        commonAlertDialog.setConfirm("确定");
        commonAlertDialog.setAppClickCallback(new CommonAlertDialog.DialogClickCallback() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onConfirmClick() {
                delAndReCreateAiRecipe();
            }
        });
        commonAlertDialog.show(getChildFragmentManager(), "AiRefundDialog");
    }

    /**
     * Operator precedence groups this as (review 1 and ai recipe status 2) or (review 2 and buy
     * status 1 and delete flag 2). For example, review 2, buy 1, flag 1 gives false.
     */
    private boolean isRecipeCanReview() {
        if (params != null) {
            return params.getReview_status() == 1 && params.getAi_recipe_status() == 2
                    || (params.getReview_status() == 2 && params.getRecipe_buy_status() == 1 && params.getRecipe_is_delete() == 2);
        }
        return false;
    }

    /**
     * True for review status 2 with buy status 1, whatever the delete flag.
     */
    private boolean isCanDelAndReCreate() {
        if (params != null) {
            return params.getReview_status() == 2 && params.getRecipe_buy_status() == 1;
        }
        return false;
    }

    /**
     * Sums every stored price through ConvertUtils.getDouble and pushes the same total to each
     * child. For example, "12.5" and "30" give 42.5, passed as text from
     * getStringByDecimalPos(sum, 2).
     */
    private void updateFragTotalAmount() {
        double recipePriceSum = 0;
        for (int i = 0; i < recipePriceMap.size(); i++) {
            recipePriceSum += ConvertUtils.getDouble(recipePriceMap.valueAt(i));
        }
        for (Fragment fragment : mFragmentList) {
            if (fragment instanceof AICompoundMedicamentFragMultiRecipeNew) {
                try {
                    AICompoundMedicamentFragMultiRecipeNew aicmfmrn = (AICompoundMedicamentFragMultiRecipeNew) fragment;
                    aicmfmrn.updateShowTotalAmount(ConvertUtils.getStringByDecimalPos(recipePriceSum, 2));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Registers a new child and shows it at once. The bean is parked in DataHolder under a key
     * ending in the recipe's createLocalId, so each child's bean is stored separately.
     */
    private void insertFragment(AICompoundMedicamentFragMultiRecipeNew aicmfmrn, AiRecipeTypeInfo opRecipeInfo, PrescriptionBean bean, boolean isRestoreMedicineFromPreview) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", params);
        bundle.putSerializable("recipeTypeInfo", opRecipeInfo);
        // The current tab list object is placed in the arguments as it stands at insertion time.
        bundle.putSerializable("recipeTypeList", (Serializable) recipeTypeList);
        bundle.putBoolean("isRestoreMedicineFromPreview", isRestoreMedicineFromPreview);
        aicmfmrn.setArguments(bundle);
        mFragmentList.add(aicmfmrn);
        DataHolder.getInstance().setData("intent_param_ai_recipe_details_" + opRecipeInfo.getCreateLocalId(), bean);
        UiUtils.changeFragment(getChildFragmentManager(), mFragmentList, aicmfmrn, R.id.fl_ai_compound_medicament_container);
    }

    /**
     * Same setup as insertFragment but without a transaction, so initialView can register every
     * child first and then show them in one changeFragment call.
     */
    private void insertFragmentInitial(AICompoundMedicamentFragMultiRecipeNew aicmfmrn, AiRecipeTypeInfo opRecipeInfo, PrescriptionBean bean, boolean isRestoreMedicineFromPreview) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", params);
        bundle.putSerializable("recipeTypeInfo", opRecipeInfo);
        bundle.putSerializable("recipeTypeList", (Serializable) recipeTypeList);
        bundle.putBoolean("isRestoreMedicineFromPreview", isRestoreMedicineFromPreview);
        aicmfmrn.setArguments(bundle);
        mFragmentList.add(aicmfmrn);
        DataHolder.getInstance().setData("intent_param_ai_recipe_details_" + opRecipeInfo.getCreateLocalId(), bean);
    }

    private void switchFragment(AICompoundMedicamentFragMultiRecipeNew aicmfmrn) {
        UiUtils.changeFragment(getChildFragmentManager(), mFragmentList, aicmfmrn, R.id.fl_ai_compound_medicament_container);
    }

    /**
     * In one transaction, adds any child not yet added to the container, hides every child, then
     * shows the target. An empty list or null target does nothing, and exceptions are only
     * printed.
     */
    public static void changeFragment(FragmentManager mFragmentManager,
                                      List<Fragment> listFragment, Fragment fragment,
                                      int fragmentLayout) {
        try {
            if (CollectionUtils.isEmpty(listFragment) || fragment == null) {
                return;
            }
            //切换隐藏和显示
            FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
            for (Fragment frag : listFragment) {
                if (!frag.isAdded()) {
                    fragmentTransaction.add(fragmentLayout, frag);
                }
                fragmentTransaction.hide(frag);
            }
            fragmentTransaction.show(fragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for leaving the page with a draft save: it sets the flag, then triggers the save
     * button, whose checks and draft event still run. When there is no child, the first child
     * lacks a component, or an exception occurs, the activity is finished directly.
     */
    public void saveAiRecipeDraftDoctorAccount() {
        this.isSaveDraftDoctorAccount = true;
        try {
            if (!CollectionUtils.isEmpty(mFragmentList)) {
                AICompoundMedicamentFragMultiRecipeNew aicmfmrn = (AICompoundMedicamentFragMultiRecipeNew) mFragmentList.get(0);
                if (aicmfmrn.getMedicamentComponent() == null) {
                    mActivity.finish();
                    return;
                }
                tvSaveEditRecipe.performClick();
            } else {
                mActivity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            mActivity.finish();
        }
    }

    /**
     * Loads pre-diagnosis data for the visit into the patient module and collects special
     * requests; a failure is ignored and the module keeps its restored state.
     */
    private void refreshTongueCoatingAndMedicalImages() {
        if (params == null) {
            return;
        }
        Req.get(mActivity, AiPresenter.class).aiGetPreDiagnosisInfo(UserConfig.getUserSessionId(), params.getVisit_id(), new ResultCallback.ResultCallbackWithFailMsg<AiInquiryResp>() {
            @Override
            public void fail(String errorTips) {

            }

            @Override
            public void success(AiInquiryResp aiInquiryResp) {
                if (aiInquiryResp == null || aiInquiryResp.getData() == null) {
                    return;
                }
                AiInquiryResp.DataBean data = aiInquiryResp.getData();
                modulePatientInfo.refreshTongueCoatingAndMedicalImages(data.getTongueImage(), data.getTongueBackImage(), data.getCaseFileUrlList());
                modulePatientInfo.refreshAiPicAnalysis(data.getAiPicAnalysis());
                modulePatientInfo.refreshPatientAdditionalMedicalInfo(data.getSupplement());

                StringBuilder quickDiagnoseContent = new StringBuilder();
                List<AiInquiryResp.DataBean.DiagnosisConfigQuestionBean> diagnosisConfigQuestion = data.getDiagnosisConfigQuestion();
                if (CollectionUtils.isNotEmpty(diagnosisConfigQuestion)) {
                    // Joins non-empty answers of type "6" with "；" and drops the leading
                    // separator. For example, answers A and B build "；A；B", which becomes "A；B".
                    for (AiInquiryResp.DataBean.DiagnosisConfigQuestionBean c : diagnosisConfigQuestion) {
                        if (TextUtils.equals("6", c.getType()) && !TextUtils.isEmpty(c.getAnswerText())) {
                            quickDiagnoseContent.append("；");
                            quickDiagnoseContent.append(c.getAnswerText());
                        }
                    }
                }
                if (quickDiagnoseContent.length() > 0) {
                    specialRequests = quickDiagnoseContent.substring(1);
                }
            }
        });
    }

    /**
     * On success, shows the server message and posts "refundRecipe", which the BaseResponse
     * subscriber turns into the refunded button state; failures are ignored.
     */
    private void refundRecipe() {
        if (params == null) {
            return;
        }
        Req.get(mActivity, AiPresenter.class).aiRejectOrder(UserConfig.getUserSessionId(), params.getVisit_id(), new ResultCallback.ResultCallbackWithFailMsg<BaseResponse>() {
            @Override
            public void fail(String errorTips) {

            }

            @Override
            public void success(BaseResponse baseResponse) {
                UiUtils.showToast(baseResponse.getMessage());
                RxBus.get().post(new BaseResponse("refreshAiRecipeList", "refundRecipe"));
            }
        });
    }

    /**
     * On success, posts "delAndReCreateRecipe", which re-enables the buttons, sets status 2 with
     * flag 2 and allows adding and deleting recipes again.
     */
    private void delAndReCreateAiRecipe() {
        if (params == null) {
            return;
        }
        Req.get(mActivity, AiPresenter.class).delAndReCreateAiRecipe(UserConfig.getUserSessionId(), params.getVisit_id(), new ResultCallback.ResultCallbackWithFailMsg<BaseResponse>() {
            @Override
            public void fail(String errorTips) {

            }

            @Override
            public void success(BaseResponse baseResponse) {
                UiUtils.showToast(baseResponse.getMessage());
                RxBus.get().post(new BaseResponse("refreshAiRecipeList", "delAndReCreateRecipe"));
            }
        });
    }

    /**
     * Builds draft data from every child and sends it in one request for the visit. When the
     * doctor-account flag is set, every early return, failure and success finishes the activity
     * instead of showing a message.
     */
    public void saveAiRecipeDraft(List<Fragment> mFragmentList) {
        if (CollectionUtils.isEmpty(mFragmentList)) {
            if (isSaveDraftDoctorAccount) {
                mActivity.finish();
            }
            return;
        }
        List<SaveMultipleRecipeData> recipeDataList = new ArrayList<>();
        for (Fragment fragment : mFragmentList) {
            if (fragment instanceof AICompoundMedicamentFragMultiRecipeNew) {
                try {
                    AICompoundMedicamentFragMultiRecipeNew aicmfmrn = (AICompoundMedicamentFragMultiRecipeNew) fragment;
                    // One fragment without a component stops the whole draft save, and no request
                    // is sent.
                    if (aicmfmrn.getMedicamentComponent() == null) {
                        if (isSaveDraftDoctorAccount) {
                            mActivity.finish();
                        }
                        return;
                    }
                    // A child whose data conversion throws is printed and left out, so the draft
                    // can be sent with fewer recipes than there are children.
                    recipeDataList.add(aicmfmrn.getAllData().toSaveMultipleRecipeDataFromAi(true));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (CollectionUtils.isEmpty(recipeDataList)) {
            if (isSaveDraftDoctorAccount) {
                mActivity.finish();
            }
            return;
        }
        Req.get(mActivity, RecipeDraftPresenter.class).saveAiRecipeDraft(UserConfig.getUserSessionId(), params.getVisit_id(), ConvertUtils.toJson(recipeDataList), new ResultCallback.ResultCallbackWithFailMsg<SavePhotoRecipeResp>() {
            @Override
            public void fail(String errorTips) {
                if (isSaveDraftDoctorAccount) {
                    mActivity.finish();
                    return;
                }
                UiUtils.showToast(errorTips);
            }

            @Override
            public void success(SavePhotoRecipeResp savePhotoRecipeResp) {
                if (isSaveDraftDoctorAccount) {
                    mActivity.finish();
                    return;
                }
                UiUtils.showToast(savePhotoRecipeResp.getMessage());
            }
        });
    }

    /**
     * With exactly one child, that child saves itself through onSaveAiRecipe; with more, all
     * recipes go in one batch request with an empty similarity reason.
     */
    public void saveAiRecipe(List<Fragment> mFragmentList) {
        if (CollectionUtils.isEmpty(mFragmentList)) {
            return;
        }
        if (mFragmentList.size() == 1) {
            AICompoundMedicamentFragMultiRecipeNew aicmfmrn = (AICompoundMedicamentFragMultiRecipeNew) mFragmentList.get(0);
            if (aicmfmrn.getMedicamentComponent() == null) {
                return;
            }
            OnlineRecipeDetailsResp allData = aicmfmrn.getAllData();
            aicmfmrn.onSaveAiRecipe(allData);
            return;
        }
        saveAiMultiRecipes(mFragmentList, "");
    }

    /**
     * Collects every child's data and uses the first address whose id is above 0 for the whole
     * batch. Patient id, turn type and mobile are taken from the first recipe. A child without a
     * component aborts the call before any request is made.
     */
    private void saveAiMultiRecipes(List<Fragment> mFragmentList, String similarityReason) {
        List<SaveMultipleRecipeData> recipeDataList = new ArrayList<>();
        String recipeAddress = "";
        for (Fragment fragment : mFragmentList) {
            if (fragment instanceof AICompoundMedicamentFragMultiRecipeNew) {
                try {
                    AICompoundMedicamentFragMultiRecipeNew aicmfmrn = (AICompoundMedicamentFragMultiRecipeNew) fragment;
                    if (aicmfmrn.getMedicamentComponent() == null) {
                        return;
                    }
                    OnlineRecipeDetailsResp allData = aicmfmrn.getAllData();
                    recipeDataList.add(allData.toSaveMultipleRecipeDataFromAi(false));
                    if (TextUtils.isEmpty(recipeAddress)) {
                        PrescriptionBean.RecipeAddressBean recipeAddressBean = allData.getPrescription().getRecipe_address();
                        if (recipeAddressBean != null && recipeAddressBean.getIdX() > 0) {
                            recipeAddress = ConvertUtils.toJson(recipeAddressBean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (CollectionUtils.isEmpty(recipeDataList)) {
            return;
        }
        SaveMultipleRecipeData recipeDetail = recipeDataList.get(0);
        Req.get(mActivity, RecipePresenter.class).saveAiMultiRecipes(UserConfig.getUserSessionId(), recipeDetail.getPatient_id(), recipeDetail.getTurn_type(),
                ConvertUtils.toJson(recipeDataList), recipeDetail.getMobile(), 0, 2, recipeAddress, params.getVisit_id(), similarityReason, new ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp>() {
                    // A failed check shows the server message in a dialog; tv_modify_recipe
                    // dismisses it, and the recipes stay editable.
                    @Override
                    public void fail(SavePhotoRecipeResp savePhotoRecipeResp) {
                        new AppSimpleDialogBuilder()
                                .setThemeResId(R.style.CustomScaleDialog)
                                .setContentViewId(R.layout.layout_recipe_check_result)
                                .setOutsideClickable(true)
                                .customEvent(dialog -> {
                                    TextView tvCheckResult = UiUtils.getView(TextView.class, dialog, R.id.tv_check_result);
                                    tvCheckResult.setText(savePhotoRecipeResp.getMessage());
                                })
                                .setDismissButton(new int[]{R.id.tv_modify_recipe})
                                .show(getChildFragmentManager(), "DialogRecipeCheckResult");
                    }

                    @Override
                    public void success(SavePhotoRecipeResp savePhotoRecipeResp) {
                        // When the server asks for notification, the similarity dialog is shown
                        // and nothing is sent yet. Otherwise the completion dialog appears and
                        // "sendRecipe" is posted to switch the buttons to the signed state.
                        if (savePhotoRecipeResp.getIs_need_notify() == 1) {
                            // 需要告知
                            showAiPrescriptionSimilarityVerificationDialog(savePhotoRecipeResp.getMessage());
                        } else {
                            UiUtils.showToast(savePhotoRecipeResp.getMessage());
                            new CommonAlertDialog()
                                    .setTitle("完成签字")
                                    .setContent("已完成签字，治疗方案已发送给患者确认。")
                                    .setCancel("取消")
                                    .setConfirm("确定")
                                    .setOutsideClickable(false)
                                    .setAppClickCallback(new CommonAlertDialog.DialogClickCallback() {
                                        @Override
                                        public void onCancelClick() {

                                        }

                                        @Override
                                        public void onConfirmClick() {

                                        }
                                    })
                                    .show(getChildFragmentManager(), "AiRecipeSendDialog");
                            RxBus.get().post(new BaseResponse("refreshAiRecipeList", "sendRecipe"));
                        }
                    }
                });
    }

    /**
     * Escapes the server text before placing it inside the HTML template, so characters such as
     * "<" display as text. The colored message is then rendered with Html.fromHtml.
     */
    private void showAiPrescriptionSimilarityVerificationDialog(String message) {
        message = TextUtils.htmlEncode(UiUtils.getStringEmpty(message));
        String dialogMsg = String.format("尊敬的医生，当前开具的处方与专家分身开具处方的<font color=\"#D65F4C\">%s</font>请您再次核对处方。", message);

        new AiPrescriptionSimilarityVerificationDialog()
                .setTitle("温馨提示")
                .setContent(Html.fromHtml(dialogMsg))
                .setHint("请输入本次处方与AI推荐差异的原因（如患者特殊体质、临床经验调整等）")
                .setDesc("为确保用药安全与疗效，如需继续提交该处方，请您简要填写本次处方与AI推荐差异的原因（如患者特殊体质、临床经验调整等），这将帮助国医分身持续学习优化，感谢您的配合！")
                .setReason(similarDegreeReason)
                .setMaxLength(100)
                .setCancel("核对处方")
                .setConfirm("继续提交")
                .setAppClickCallback(new AiPrescriptionSimilarityVerificationDialog.DialogClickCallback() {
                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onCloseClick() {

                    }

                    // Continuing resubmits the same children with the typed reason; the server
                    // response is handled again by saveAiMultiRecipes.
                    @Override
                    public void onConfirmClick(Dialog dialog, String res) {
                        saveAiMultiRecipes(mFragmentList, res);
                    }

                    @Override
                    public void onDialogInputChange(String similarDegreeReason) {
                        setSimilarDegreeReason(similarDegreeReason);
                    }
                })
                .show(getChildFragmentManager(), "AiPrescriptionSimilarityVerificationDialog");
    }

    /**
     * Read and written by the similarity dialog callbacks; it holds the reason most recently typed
     * in that dialog.
     */
    public String getSimilarDegreeReason() {
        return similarDegreeReason;
    }

    public void setSimilarDegreeReason(String similarDegreeReason) {
        this.similarDegreeReason = similarDegreeReason;
    }

    /**
     * Adds nothing to the base teardown; the RxBus subscriptions were registered through
     * addSubscription.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
