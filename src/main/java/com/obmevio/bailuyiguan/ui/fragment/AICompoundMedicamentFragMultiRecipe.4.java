package com.obmevio.bailuyiguan.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import androidx.fragment.app.Fragment;
import com.obmevio.bailuyiguan.bean.AiInfo.AiInquiryResp;
import com.obmevio.bailuyiguan.bean.AiInfo.AiStartCompoundMedicamentParams;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAi;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DosageFormStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.AiPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.PharmacyExpressPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectDoctorAddrAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectPatientAddrAct;
import com.obmevio.bailuyiguan.mvp.util.RecipePermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AiPrescriptionSimilarityVerificationDialog;
import com.obmevio.bailuyiguan.mvp.widget.dialog.CommonAlertDialog;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import java.util.List;

/**
 * Fragment for one recipe in the AI compound-medicament flow. It saves the recipe after a
 * dosage-form check, and offers reject-and-refund or void-and-recreate for the current visit.
 */
public class AICompoundMedicamentFragMultiRecipe extends BaseFragment {

    private ModulePatientInfoAi modulePatientInfo;
    private final CpdMedVar medicamentVar = new CpdMedVar();
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
    private PrescriptionBean.RecipeAddressBean recipeAddress;

    private AiStartCompoundMedicamentParams params;
    private int scrollY;

    private CpdMedVar.SelectedItemCache selectedItem;
    private int mAreaId;
    /**
     * An empty or null closingType opens the doctor's own address picker, flagged as a
     * self-purchase recipe. Otherwise closingType is sent as "userId" to the patient address
     * picker.
     */
    private void selectAddress(String closingType, int addressId) {
        if (TextUtils.isEmpty(closingType)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("createSelfPurchaseRecipe", true);
            bundle.putInt("addressId", addressId);
            bundle.putBoolean("createRecipe", true);
            startNewAct(SelectDoctorAddrAct.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("userId", closingType);
            bundle.putInt("addressId", addressId);
            bundle.putBoolean("createRecipe", true);
            startNewAct(SelectPatientAddrAct.class, bundle);
        }
    }

    public void onGenerateRecipe(boolean canCheckAddr) {
        // Nothing is requested or saved unless the recipe permission check passes.
        boolean b = RecipePermissionUtil.checkPermission(getChildFragmentManager(), getClass().getSimpleName());
        if (!b){
            return;
        }

        // recipe type 9 is saved without the dosage form status check
        if (medicamentVar.getIntRecipeType() == 9) {
            saveData(canCheckAddr);
            return;
        }

        // selectedItem must already hold a pharmacy here. With no recipe address, 0 is sent as its
        // area id.
        Req.get(mActivity, PharmacyExpressPresenter.class).getDosageFromStatus(mActivity, UserConfig.getUserSessionId(),
                medicamentVar.getTargetId(), medicamentVar.getIntRecipeType(), selectedItem.getSelPharmacy().getPharmacy_id(),
                medicamentVar.getDosageId(), fromChannel.getFrom_channel_id(), mAreaId,
                (Integer) CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId),
                (r) -> {
                    DosageFormStatusResp resp = (DosageFormStatusResp) r;
                    List<DosageFormStatusResp.PharmaciesBean> pharmacies = resp.getPharmacies();
                    // Status "0" means the save does not happen. Another pharmacy is offered and
                    // the view scrolls to the medicine list. Any other status goes on to save.
                    if (resp.getStatus().equals("0")) {
                        selectAvailablePharmacy(null, resp, pharmacies);
                        notifyScrollToRecipeMedicine();
                        return;
                    }
                    saveData(canCheckAddr);
                });
    }

    private void showRefundDialog() {
        new CommonAlertDialog()
                .setTitle("确认驳回并退费？")
                .setContent("当前患者信息不足，无法开药，作废处方并退费。")
                .setCancel("取消")
                .setConfirm("确定")
                .setAppClickCallback(new CommonAlertDialog.DialogClickCallback() {
                    @Override
                    public void onConfirmClick() {
                        refundRecipe();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                })
                .show(getChildFragmentManager(), "AiRefundDialog");
    }

    private void showDelAndRecreateRecipeDialog() {
        new CommonAlertDialog()
                .setTitle("确认废除原方并重开？")
                .setContent("当前处方已审核，但患者未购买，作废处方并重开。")
                .setCancel("取消")
                .setConfirm("确定")
                .setAppClickCallback(new CommonAlertDialog.DialogClickCallback() {
                    @Override
                    public void onConfirmClick() {
                        delAndReCreateAiRecipe();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                })
                .show(getChildFragmentManager(), "AiRefundDialog");
    }

    /**
     * Shows the similarity warning. The doctor can go back to check the recipe or submit it with a
     * reason.
     */
    private void showAiPrescriptionSimilarityVerificationDialog(String similarDegree) {
        String reason = "";
        Fragment parentFragment = getParentFragment();
        AICompoundMedicamentFragContainer parent = null;
        // The reason stays empty unless the parent is the container and reading it succeeds.
        try {
            if (parentFragment instanceof AICompoundMedicamentFragContainer) {
                AICompoundMedicamentFragContainer parentContainer = (AICompoundMedicamentFragContainer) parentFragment;
                parent = parentContainer;
                reason = parentContainer.getSimilarDegreeReason();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null becomes an empty string. The text is HTML-encoded so markup in it is shown as plain
        // text inside the font tag, not rendered.
        similarDegree = TextUtils.htmlEncode(UiUtils.getStringEmpty(similarDegree));
        // The anonymous callback needs an effectively final copy of the parent.
        AICompoundMedicamentFragContainer finalParent = parent;
        new AiPrescriptionSimilarityVerificationDialog()
                .setTitle("温馨提示")
                .setContent(Html.fromHtml("尊敬的医生，当前开具的处方与专家分身开具处方的<font color=\"#D65F4C\">" + similarDegree + "</font>请您再次核对处方。"))
                .setHint("请输入本次处方与AI推荐差异的原因（如患者特殊体质、临床经验调整等）")
                .setDesc("为确保用药安全与疗效，如需继续提交该处方，请您简要填写本次处方与AI推荐差异的原因（如患者特殊体质、临床经验调整等），这将帮助国医分身持续学习优化，感谢您的配合！")
                .setReason(reason)
                .setMaxLength(100)
                .setCancel("核对处方")
                .setConfirm("继续提交")
                .setAppClickCallback(new AiPrescriptionSimilarityVerificationDialog.DialogClickCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String inputText) {
                        //继续提交
                        onSaveAiRecipe(getAllData(), inputText);
                    }

                    @Override
                    public void onDialogInputChange(String inputText) {
                        // Each edit is stored on the container, so the next time the dialog opens
                        // it starts with the reason typed so far.
                        if (finalParent != null)
                            finalParent.setSimilarDegreeReason(inputText);
                    }

                    @Override
                    public void onCancelClick() {
                        //核对处方
                    }

                    @Override
                    public void onCloseClick() {
                        //关闭
                    }
                })
                .show(getChildFragmentManager(), "AiPrescriptionSimilarityVerificationDialog");
    }

    /**
     * Pictures are reloaded only when there are visit params. The saved scroll position is
     * restored on every path: no params, request failure or success.
     */
    private void refreshTongueCoatingAndMedicalImages() {
        if (params == null) {
            notifyScrollY(scrollY);
            return;
        }
        String userSessionId = UserConfig.getUserSessionId();
        Req.get(mActivity, AiPresenter.class)
                .aiGetPreDiagnosisInfo(userSessionId, params.getVisit_id(), new ResultCallback.ResultCallbackWithFailMsg<AiInquiryResp>() {
                    @Override
                    public void fail(String failMsg) {
                        notifyScrollY(scrollY);
                    }

                    @Override
                    public void success(AiInquiryResp resp) {
                        // An empty response changes no pictures, but the scroll is still restored.
                        if (resp != null && resp.getData() != null) {
                            AiInquiryResp.DataBean data = resp.getData();
                            //舌苔
                            modulePatientInfo.refreshTongueCoatingAndMedicalImages(data.getTongueImage(), data.getCaseFileUrlList());
                            modulePatientInfo.refreshAiPicAnalysis(data.getAiPicAnalysis());
                        }
                        notifyScrollY(scrollY);
                    }
                });
    }


    /**
     * Rejects the visit's order and refunds it. Without params this does nothing, and a failure
     * leaves the UI as it was.
     */
    private void refundRecipe() {
        if (params == null) {
            return;
        }
        Req.get(mActivity, AiPresenter.class)
                .aiRejectOrder(UserConfig.getUserSessionId(), params.getVisit_id(), new ResultCallback.ResultCallbackWithFailMsg<BaseResponse>() {
                    @Override
                    public void fail(String failMsg) {

                    }

                    @Override
                    public void success(BaseResponse resp) {
                        // After a reject, the bottom button and adding or deleting medicines are
                        // disabled. The AI recipe list is told to refresh.
                        UiUtils.showToast(resp.getMessage());
                        updateBottomBtnStatus(false);
                        updateBottomBtnReviewStatus(3, false, 1);
                        notifyRecipeCanAddOrDelete(false);
                        RxBus.get().post(new BaseResponse("refreshAiRecipeList"));
                    }
                });
    }

    /**
     * Voids the reviewed recipe and lets it be reopened. Without params this does nothing, and a
     * failure changes nothing.
     */
    private void delAndReCreateAiRecipe() {
        if (params == null) {
            return;
        }
        Req.get(mActivity, AiPresenter.class)
                .delAndReCreateAiRecipe(UserConfig.getUserSessionId(), params.getVisit_id(), new ResultCallback.ResultCallbackWithFailMsg<BaseResponse>() {
                    @Override
                    public void fail(String failMsg) {

                    }

                    @Override
                    public void success(BaseResponse resp) {
                        // Unlike a reject, this re-enables the bottom button and adding or
                        // deleting medicines before the list refreshes.
                        UiUtils.showToast(resp.getMessage());
                        updateBottomBtnStatus(true);
                        updateBottomBtnReviewStatus(2, false, 2);
                        notifyRecipeCanAddOrDelete(true);
                        RxBus.get().post(new BaseResponse("refreshAiRecipeList"));
                    }
                });
    }
}
