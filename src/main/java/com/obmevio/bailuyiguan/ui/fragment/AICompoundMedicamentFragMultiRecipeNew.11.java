package com.obmevio.bailuyiguan.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.king.signature.PaintActivity;
import android.king.signature.view.PaintView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.AiInfo.AiCompoundMedicamentEvent;
import com.obmevio.bailuyiguan.bean.AiInfo.AiRecipeTypeInfo;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAiNew;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.db.prescription.RecipeCheckInfo;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.SaveSignResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CheckRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeDoctorSignResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.TakeSignPhotoAct;
import com.obmevio.bailuyiguan.mvp.util.PermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.txFaceVerify.TxFaceVerifyH5Act;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.ui.view.CustomScrollView;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.example.public_lib.PermissionPageUtils;
import com.example.public_lib.permissions.RxPermissions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import rx_activity_result2.RxActivityResult;

/**
 * Runs the two steps before an AI-generated recipe is sent. checkDoctorSign makes sure a signature
 * is on file, then checkRecipe sends the recipe for the server check and handles each failed rule
 * by its rule code.
 */
public class AICompoundMedicamentFragMultiRecipeNew extends BaseFragment {
    private NestedScrollView nslMedicamentPage;
    private ModulePatientInfoAiNew modulePatientInfo;
    private final CpdMedVar medicamentVar = new CpdMedVar();
    private CpdMedVar.SelectedItemCache selectedItem;
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private AiRecipeTypeInfo recipeTypeInfo;
    private List<AiRecipeTypeInfo> recipeTypeList = new ArrayList<>();
    private PrescriptionBean.RecipeAddressBean recipeAddress;

    //提交处方校验，未通过时按校验规则提示修改
    private void checkRecipe(OnlineRecipeDetailsResp prescription) {
        // Either local check returning true ends submission here, before any request is made.
        if (hasAgainstMedicines()) return;
        if (hasRelativeMedicines()) return;
        PrescriptionBean prescriptionBean = prescription.getPrescription();
        // Sends the medicine count, pharmacy, recipe type and dosage with the serialized
        // prescription. Before conversion, the bean's patient name is set from the patient
        // module's current input.
        Req.get(mActivity, RecipePresenter.class).checkRecipe(UserConfig.getUserSessionId(), prescriptionBean.getName(),
                modulePatientInfo.getRequestComplaint(), modulePatientInfo.getRequestDisease(), medicineListData.size(),
                selectedItem.getSelPharmacy().getPharmacy_id(), medicamentVar.getIntRecipeType(), medicamentVar.getDosageId(),
                ConvertUtils.toJson(RecipeCheckInfo.convertRecipeCheck(prescriptionBean.setPatient_name(modulePatientInfo.getRequestName()))),
                new ResultCallback.ResultCallbackWithFailResp<CheckRecipeResp>() {
                    @Override
                    public void fail(CheckRecipeResp info) {
                        // Only rule codes 1 to 5 are handled. Any other failure code shows nothing
                        // and leaves the user on the page.
                        switch (info.getCheck_rule_code()) {
                            // Name rule: the user edits the prescription name in a dialog, and
                            // confirming runs the whole check again.
                            case 1://姓名校验
                                new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomScaleDialog)
                                        .setContentViewId(R.layout.layout_check_name)
                                        .setOutsideClickable(true)
                                        .setShowKeyboard(true, R.id.tv_patient_name)
                                        .customEvent((dlg, dialog) -> {
                                            EditText etPatientName = UiUtils.getView(EditText.class, dialog, R.id.tv_patient_name);
                                            etPatientName.setText(prescriptionBean.getName());
                                            // Puts the cursor after the current name, so typing
                                            // appends to it.
                                            etPatientName.setSelection(etPatientName.length());

                                            View msdvConfirm = dialog.findViewById(R.id.tv_check_name_confirm);
                                            // Closes the dialog, stores the edited name, then
                                            // re-runs checkRecipe from the start. The local
                                            // medicine checks run again too, and a further failure
                                            // can open another dialog.
                                            msdvConfirm.setOnClickListener(v -> {
                                                dlg.dismiss();
                                                String s = ConvertUtils.getString(etPatientName);
                                                prescriptionBean.setName(s);
                                                checkRecipe(prescription);
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            });
                                        })
                                        .setDismissButton(new int[]{R.id.tv_check_name_cancel})
                                        .show(getChildFragmentManager(), this.getClass().getSimpleName());
                                break;
                            case 2://主诉校验
                                new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomScaleDialog)
                                        .setContentViewId(R.layout.layout_check_diagnosis_result)
                                        .setOutsideClickable(true)
                                        .customEvent((dlg, dialog) -> {
                                            TextView tvReviewMessage = UiUtils.getView(TextView.class, dialog, R.id.tv_review_message);
                                            tvReviewMessage.setText(info.getMessage());
                                            TextView tvDiagnosisResult = UiUtils.getView(TextView.class, dialog, R.id.tv_diagnosis_result);
                                            tvDiagnosisResult.setText(info.getSensitive_words());

                                            View msdvEditDiagnosisResult = dialog.findViewById(R.id.tv_edit_diagnosis_result);
                                            msdvEditDiagnosisResult.setOnClickListener(v -> {
                                                int[] myLocation = new int[2];
                                                int[] toLocation = new int[2];
                                                nslMedicamentPage.getLocationOnScreen(myLocation);
                                                modulePatientInfo.getLlPatientComplaint().getLocationOnScreen(toLocation);
                                                // Scrolls by the gap between the complaint row and
                                                // the top of the scroll view, which brings the row
                                                // to the top. Example: scroll view at screen y 200
                                                // and row at y 950 give scrollBy(0, 750).
                                                nslMedicamentPage.scrollBy(0, toLocation[1] - myLocation[1]);
                                                // Opens the keyboard on the complaint field so the
                                                // flagged words can be edited at once.
                                                KeyboardUtils.showSoftInput(modulePatientInfo.getEtPatientComplaint());
                                                dlg.dismiss();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            });
                                        })
                                        .setDismissButton(new int[]{R.id.tv_cancel})
                                        .show(getChildFragmentManager(), this.getClass().getSimpleName());
                                // Runs right after the dialog is shown, whether or not the user
                                // taps edit.
                                notifyScrollToDiagnosisInfo();
                                break;
                            // Same dialog as the complaint rule. Here the edit button scrolls to
                            // and focuses the diagnosis field.
                            case 3://诊断校验
                                new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomScaleDialog)
                                        .setContentViewId(R.layout.layout_check_diagnosis_result)
                                        .setOutsideClickable(true)
                                        .customEvent((dlg, dialog) -> {
                                            TextView tvReviewMessage = UiUtils.getView(TextView.class, dialog, R.id.tv_review_message);
                                            tvReviewMessage.setText(info.getMessage());
                                            TextView tvDiagnosisResult = UiUtils.getView(TextView.class, dialog, R.id.tv_diagnosis_result);
                                            tvDiagnosisResult.setText(info.getSensitive_words());

                                            View msdvEditDiagnosisResult = dialog.findViewById(R.id.tv_edit_diagnosis_result);
                                            msdvEditDiagnosisResult.setOnClickListener(v -> {
                                                int[] myLocation = new int[2];
                                                int[] toLocation = new int[2];
                                                nslMedicamentPage.getLocationOnScreen(myLocation);
                                                modulePatientInfo.getLlDiseaseName().getLocationOnScreen(toLocation);
                                                // Same offset as above: target screen y minus scroll
                                                // view screen y.
                                                nslMedicamentPage.scrollBy(0, toLocation[1] - myLocation[1]);
                                                KeyboardUtils.showSoftInput(modulePatientInfo.getEtDiseaseName());
                                                dlg.dismiss();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            });
                                        })
                                        .setDismissButton(new int[]{R.id.tv_cancel})
                                        .show(getChildFragmentManager(), this.getClass().getSimpleName());
                                notifyScrollToDiagnosisInfo();
                                break;
                            // No dialog for this rule. It only scrolls to the medicine list.
                            case 4:
                                notifyScrollToRecipeMedicine();
                                break;

                            // Review result. Errors, if any, are listed alone and only "edit" is
                            // offered. Otherwise the warnings are listed with an option to send
                            // anyway.
                            case 5:
                                new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomScaleDialog)
                                        .setContentViewId(R.layout.layout_check_group_review_recipe_result)
                                        .setOutsideClickable(true)

                                        .customEvent(dialog -> {
                                            CustomScrollView nslMessage = UiUtils.getView(CustomScrollView.class, dialog, R.id.sv_check_message);
                                            LinearLayout llMessage = UiUtils.getView(LinearLayout.class, dialog, R.id.ll_check_message);

                                            LinearLayout llWarningPart = UiUtils.getView(LinearLayout.class, dialog, R.id.ll_recipe_result_warning);
                                            TextView tvSendRecipeResultWarning = UiUtils.getView(TextView.class, dialog, R.id.tv_send_recipe_result_warning);
                                            TextView tvEditAiRecipeResult = UiUtils.getView(TextView.class, dialog, R.id.tv_edit_recipe_result);

                                            // Caps the message area's height, so a long list
                                            // scrolls inside the dialog instead of stretching it.
                                            nslMessage.setMaxHeight(800);
                                            tvSendRecipeResultWarning.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Send-anyway goes down the same path as a passed
                                                    // check.
                                                    onCheckAiRecipeSuccess(prescription);
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                }
                                            });
                                            List error = info.getError();
                                            List<CheckRecipeResp.ErrorDTO> warning = info.getWarning();

                                            // A non-empty error list wins. Warnings are then
                                            // neither listed nor able to be sent past.
                                            boolean isOnlyShowRecipe = !CommonUtil.isEmpty(error);

                                            llWarningPart.setVisibility(isOnlyShowRecipe ? View.GONE : View.VISIBLE);
                                            tvEditAiRecipeResult.setVisibility(isOnlyShowRecipe ? View.VISIBLE : View.GONE);
                                            if (!isOnlyShowRecipe) {
                                                // With no errors, the warnings are reused as the
                                                // list to print.
                                                error = warning;
                                            }
                                            // When both lists are empty, the dialog opens with an
                                            // empty message area.
                                            if (CommonUtil.isEmpty(error)) return;
                                            for (int i = 0; i < error.size(); i++) {
                                                // Elements are cast to ErrorDTO, so the error list
                                                // must hold only that type.
                                                CheckRecipeResp.ErrorDTO errorDTO = (CheckRecipeResp.ErrorDTO) error.get(i);
                                                TextView tvMessagePart = new TextView(mActivity);
                                                // Numbers each item from 1 and ends it with ";",
                                                // except the last, which ends with ".". Example: two
                                                // titles A and B give "1. A;" and "2. B.".
                                                tvMessagePart.setText(String.format("%s. %s%s", (i + 1), errorDTO.getTitle(),
                                                        (i == error.size() - 1) ? "." : ";"));
                                                tvMessagePart.setTextColor(getResources().getColor(R.color.cl_666666));
                                                tvMessagePart.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                                                tvMessagePart.setPadding(0, 0, 0, UiUtils.getDimens(R.dimen.dp_10));
                                                llMessage.addView(tvMessagePart);
                                            }

                                        })
                                        .setDismissButton(new int[]{R.id.iv_dialog_close, R.id.tv_edit_recipe_result, R.id.tv_edit_recipe_result_warning})
                                        .show(AICompoundMedicamentFragMultiRecipeNew.this.getChildFragmentManager(), this.getClass().getSimpleName());
                                // Scrolls to the medicines while the review dialog is open.
                                notifyScrollToRecipeMedicine();
                                break;
                        }
                    }

                    @Override
                    public void success(CheckRecipeResp info) {
                       onCheckAiRecipeSuccess(prescription);
                    }
                }
        );
    }

    private void onCheckAiRecipeSuccess(OnlineRecipeDetailsResp prescription) {
        // A passed check hands off by posting this tagged event. It carries the recipe type state,
        // the address and the page's current scroll offset. Nothing else is done here.
        RxBus.get().post(new AiCompoundMedicamentEvent(
                "ai_compound_medicament_recipe_generate_proceed",
                recipeTypeInfo, recipeTypeList, nslMedicamentPage.getScrollY(), recipeAddress));
    }


    /**
     * Signature gate before the recipe check. checkRecipe is reached only when no signature upload
     * or face verification is needed.
     */
    private void checkDoctorSign(OnlineRecipeDetailsResp prescription) {
        // A non-zero login target id skips the signature lookup and goes straight to the recipe
        // check.
        if (UserConfig.getLoginTargetId() != 0) {
            checkRecipe(prescription);
            return;
        }
        Req.get(mActivity, DoctorPresenter.class).getRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(), info -> {
            RecipeDoctorSignResp.RecipeConfigBean recipeConfig = info.getRecipe_config();
            // A missing config is treated like a missing signature image. In both cases the doctor
            // is asked to create a signature.
            if (recipeConfig == null || TextUtils.isEmpty(recipeConfig.getDoctor_sign_img())) {
                // If the doctor declines this explanation, nothing further happens and the recipe
                // is not checked.
                PermissionUtil.showPermissionDesc(mActivity, "为了实现保存签名图片的功能，需要访问您的存储权限，您如果拒绝开启，那么将无法使用上述功能。", isAgree -> {
                    if (isAgree) {
                        RxPermissions rxPermission = new RxPermissions(mActivity);
                        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                            if (granted) {
                                // Handwriting dialog. Every exit path releases the paint view
                                // before dismissing.
                                new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomTransDialog)
                                        .setContentViewId(R.layout.layout_handwrite_sign)
                                        .setRelativeWidthDistance(true)
                                        .setOutsideClickable(true)
                                        .setBottomWindow(true)
                                        .customEvent(dialog -> {
                                            PaintView paintView = dialog.findViewById(R.id.paint_view);
                                            TextView tv_handwrite_sign_tips = dialog.findViewById(R.id.tv_handwrite_sign_tips);
                                            // With no user name, the layout's default tip text
                                            // stays.
                                            if (!TextUtils.isEmpty(UserConfig.getUserName())) {
                                                tv_handwrite_sign_tips.setText(String.format("请在下方手写【%s】签名", UserConfig.getUserName()));
                                            }
                                            // This dialog gets its own presenter, which is
                                            // detached when the dialog is dismissed.
                                            DoctorPresenter doctorPresenter = new DoctorPresenter();
                                            View tv_save = dialog.findViewById(R.id.tv_save);
                                            tv_save.setOnClickListener(v -> {
                                                // The loading dialog is closed on both outcomes: in
                                                // onFail, and after the server save.
                                                LoadingDialog.show(mActivity);
                                                UiUtils.saveSign(mActivity, paintView, new SaveSignResultCallback.SaveSignResultCallback2<String, String>() {
                                                    @Override
                                                    public void onFail(String msg) {
                                                        // On failure the dialog closes, so the doctor has to
                                                        // start over from submission.
                                                        UiUtils.showToast(msg);
                                                        LoadingDialog.dismiss();
                                                        paintView.release();
                                                        dialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onSuccess(String paintImage) {
                                                        // Uploads the single saved image, then saves its
                                                        // returned paths as the doctor's signature.
                                                        Req.uploadSelectedImages(doctorPresenter, Collections.singletonList(paintImage), mActivity, (adds, paths, urls) -> {
                                                            doctorPresenter.saveRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(), paths, response -> {
                                                                LoadingDialog.dismiss();
                                                                UiUtils.showToast("上传成功");
                                                                paintView.release();
                                                                dialog.dismiss();

                                                                // recipeConfig can be null on this branch, hence the
                                                                // check. After saving, only face verification may
                                                                // follow. checkRecipe is not called, so the recipe
                                                                // must be submitted again.
                                                                if (recipeConfig != null && recipeConfig.getIs_doctor_esign() == 1
                                                                        && !TextUtils.isEmpty(recipeConfig.getDoctor_esign_url())) {
                                                                    TxFaceVerifyH5Act.openTxFaceVerifyH5Act(mActivity, recipeConfig.getDoctor_esign_url());
                                                                }
                                                            });
                                                        });

                                                    }
                                                });
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            });
                                            View tv_rewrite = dialog.findViewById(R.id.tv_rewrite);
                                            tv_rewrite.setOnClickListener(v -> {
                                                // Clears the drawing but keeps the dialog open.
                                                paintView.reset();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            });
                                            View tv_take_photo = dialog.findViewById(R.id.tv_take_sign_photo);
                                            tv_take_photo.setOnClickListener(v -> {
                                                // Photo capture is handled by that activity. Its
                                                // result does not come back to this method.
                                                startNewAct(TakeSignPhotoAct.class);
                                                paintView.release();
                                                dialog.dismiss();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            });
                                            View tv_landscape_sign = dialog.findViewById(R.id.tv_landscape_sign);
                                            // Landscape signing happens in a separate activity.
                                            // The image is uploaded only when it returns
                                            // RESULT_OK. No loading dialog is shown on this path.
                                            tv_landscape_sign.setOnClickListener(v -> {
                                                paintView.release();
                                                dialog.dismiss();
                                                RxActivityResult.on(mActivity).startIntent(new Intent(mActivity, PaintActivity.class)
                                                        .putExtra("crop", false).putExtra("format", "PNG").putExtra("userName", UserConfig.getUserName())).subscribe(result -> {
                                                    if (result.resultCode() == Activity.RESULT_OK) {
                                                        // The signing activity returns the saved image
                                                        // file's path under "path".
                                                        String paintImage = result.data().getStringExtra("path");
                                                        Req.uploadSelectedImages(doctorPresenter, Collections.singletonList(paintImage), mActivity, (adds, paths, urls) -> {
                                                            doctorPresenter.saveRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(), paths, response -> {
                                                                UiUtils.showToast("上传成功");

                                                                // Same rule as the portrait path: face verification
                                                                // if enabled, and no recipe check afterwards.
                                                                if (recipeConfig != null && recipeConfig.getIs_doctor_esign() == 1
                                                                        && !TextUtils.isEmpty(recipeConfig.getDoctor_esign_url())) {
                                                                    TxFaceVerifyH5Act.openTxFaceVerifyH5Act(mActivity, recipeConfig.getDoctor_esign_url());
                                                                }
                                                            });
                                                        });
                                                    }
                                                });
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            });
                                            dialog.setOnDismissListener((DialogInterface.OnDismissListener) dialog1 -> doctorPresenter.detachView());
                                        })
                                        .show(getChildFragmentManager(), this.getClass().getSimpleName());
                            } else {
                                // Storage permission denied: the app's permission settings page
                                // opens instead of the dialog.
                                PermissionPageUtils permissionPageUtils = new PermissionPageUtils(mActivity);
                                permissionPageUtils.jumpPermissionPage();
                            }
                        });
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            } else {
                // recipeConfig is non-null here. With e-sign on and a URL present, face
                // verification takes the place of the recipe check.
                if (recipeConfig.getIs_doctor_esign() == 1
                        && !TextUtils.isEmpty(recipeConfig.getDoctor_esign_url())) {
                    TxFaceVerifyH5Act.openTxFaceVerifyH5Act(mActivity, recipeConfig.getDoctor_esign_url());
                } else {
                    checkRecipe(prescription);
                }
            }
        });
    }


}
