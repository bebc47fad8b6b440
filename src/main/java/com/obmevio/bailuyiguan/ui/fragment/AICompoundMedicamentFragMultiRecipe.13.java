package com.obmevio.bailuyiguan.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.king.signature.PaintActivity;
import android.king.signature.view.PaintView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.AiInfo.AiCompoundMedicamentEvent;
import com.obmevio.bailuyiguan.bean.AiInfo.AiRecipeTypeInfo;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAi;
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
 * This fragment runs the submit-time checks for an AI-generated compound medicine recipe. When
 * required, it collects the doctor's signature first. It then sends the server-side recipe check
 * and shows the matching correction dialog for each failure rule code.
 */
public class AICompoundMedicamentFragMultiRecipe extends BaseFragment {

    @BindView(R.id.nsl_medicament_page)
    NestedScrollView nslMedicamentPage;

    private final CpdMedVar medicamentVar = new CpdMedVar();
    private ModulePatientInfoAi modulePatientInfo;
    /**
     * Only the size of this list is sent with the check request.
     */
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private AiRecipeTypeInfo recipeTypeInfo;
    private List<AiRecipeTypeInfo> recipeTypeList = new ArrayList<>();
    private CpdMedVar.SelectedItemCache selectedItem;
    private PrescriptionBean.RecipeAddressBean recipeAddress;

    //region 检查处方信息
    private void checkRecipe(OnlineRecipeDetailsResp allData) {
        // Neither of these local checks sends a request. The against-medicine check runs first,
        // and if it returns true, the relative-medicine check is not reached.
        if (hasAgainstMedicines()) {
            return;
        }
        if (hasRelativeMedicines()) {
            return;
        }

        PrescriptionBean prescriptionBean = allData.getPrescription();
        // The patient name from the patient module is written onto the prescription bean before it
        // is converted to JSON. This means the check payload carries the current input while the
        // request name comes from the bean.
        Req.get(mActivity, RecipePresenter.class)
                .checkRecipe(
                        UserConfig.getUserSessionId(),
                        prescriptionBean.getName(),
                        modulePatientInfo.getRequestComplaint(),
                        modulePatientInfo.getRequestDisease(),
                        medicineListData.size(),
                        selectedItem.getSelPharmacy().getPharmacy_id(),
                        medicamentVar.getIntRecipeType(),
                        medicamentVar.getDosageId(),
                        ConvertUtils.toJson(RecipeCheckInfo.convertRecipeCheck(prescriptionBean.setPatient_name(modulePatientInfo.getRequestName()))),
                        new ResultCallback.ResultCallbackWithFailResp<CheckRecipeResp>() {
                            @Override
                            public void fail(CheckRecipeResp failResp) {
                                // Only rule codes 1 to 5 are handled. Any other code ends the
                                // check silently, with no dialog and no scroll.
                                switch (failResp.getCheck_rule_code()) {
                                    case 5:
                                        // 弹窗四：审方错误/警示列表
                                        new AppSimpleDialogBuilder()
                                                .setThemeResId(R.style.CustomScaleDialog)
                                                .setContentViewId(R.layout.layout_check_group_review_recipe_result)
                                                .setOutsideClickable(true)
                                                .customEvent(dialog -> {
                                                    CustomScrollView scrollView = UiUtils.getView(CustomScrollView.class, dialog, R.id.sv_check_message);
                                                    LinearLayout llCheckMessage = UiUtils.getView(LinearLayout.class, dialog, R.id.ll_check_message);
                                                    LinearLayout llRecipeResultWarning = UiUtils.getView(LinearLayout.class, dialog, R.id.ll_recipe_result_warning);
                                                    TextView tvSendRecipeResultWarning = UiUtils.getView(TextView.class, dialog, R.id.tv_send_recipe_result_warning);
                                                    TextView tvEditRecipeResult = UiUtils.getView(TextView.class, dialog, R.id.tv_edit_recipe_result);
                                                    // This caps the height of the message area so that a
                                                    // long list does not make the dialog taller than
                                                    // 800.
                                                    scrollView.setMaxHeight(800);
                                                    tvSendRecipeResultWarning.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // Sending despite warnings takes the same path as a
                                                            // passed check.
                                                            onCheckAiRecipeSuccess(allData);
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        }
                                                    });

                                                    List<CheckRecipeResp.ErrorDTO> rollingContent = failResp.getError();
                                                    List<CheckRecipeResp.ErrorDTO> warning = failResp.getWarning();

                                                    // A non-empty error list takes priority over
                                                    // warnings. With errors, only the errors are listed,
                                                    // the "send anyway" row is hidden and only the edit
                                                    // button is shown. With no errors, the warnings are
                                                    // listed and the send row stays visible, so the
                                                    // doctor can still proceed.
                                                    boolean hasError = !CommonUtil.isEmpty(rollingContent);
                                                    llRecipeResultWarning.setVisibility(hasError ? View.GONE : View.VISIBLE);
                                                    tvEditRecipeResult.setVisibility(hasError ? View.VISIBLE : View.GONE);
                                                    List<CheckRecipeResp.ErrorDTO> warningList = hasError ? rollingContent : warning;
                                                    if (!CommonUtil.isEmpty(warningList)) {
                                                        for (int i = 0; i < warningList.size(); i++) {
                                                            CheckRecipeResp.ErrorDTO error = warningList.get(i);
                                                            TextView textView = new TextView(mActivity);
                                                            // Items are numbered from 1. Every item ends with
                                                            // ";" except the last, which ends with ".". Three
                                                            // titles A, B and C give "1. A;", "2. B;" and "3.
                                                            // C.".
                                                            textView.setText(String.format("%s. %s%s", i + 1, error.getTitle(), i == warningList.size() - 1 ? "." : ";"));
                                                            textView.setTextColor(getResources().getColor(R.color.cl_666666));
                                                            textView.setTextSize(15);
                                                            textView.setPadding(0, 0, 0, UiUtils.getDimens(R.dimen.dp_10));
                                                            llCheckMessage.addView(textView);
                                                        }
                                                    }
                                                })
                                                .setDismissButton(R.id.iv_dialog_close, R.id.tv_edit_recipe_result, R.id.tv_edit_recipe_result_warning)
                                                .show(getChildFragmentManager(), getClass().getSimpleName());
                                        // The scroll request is sent as soon as the dialog is
                                        // shown, not when it is closed.
                                        notifyScrollToRecipeMedicine();
                                        break;
                                    // Code 4 shows no dialog; it only asks the page to scroll to
                                    // the medicine section.
                                    case 4:
                                        notifyScrollToRecipeMedicine();
                                        break;
                                    case 3:
                                        // 弹窗三：敏感词
                                        new AppSimpleDialogBuilder()
                                                .setThemeResId(R.style.CustomScaleDialog)
                                                .setContentViewId(R.layout.layout_check_diagnosis_result)
                                                .setOutsideClickable(true)
                                                .customEvent((fragment, dialog) -> {
                                                    // The server message and the sensitive words are
                                                    // shown exactly as returned.
                                                    UiUtils.getView(TextView.class, dialog, R.id.tv_review_message).setText(failResp.getMessage());
                                                    UiUtils.getView(TextView.class, dialog, R.id.tv_diagnosis_result).setText(failResp.getSensitive_words());
                                                    dialog.findViewById(R.id.tv_edit_diagnosis_result).setOnClickListener(v -> {
                                                        int[] screenLocation = new int[2];
                                                        int[] modLocationPx = new int[2];
                                                        nslMedicamentPage.getLocationOnScreen(screenLocation);
                                                        modulePatientInfo.getLlDiseaseName().getLocationOnScreen(modLocationPx);
                                                        // The scroll distance is the field's screen Y minus
                                                        // the page's screen Y. For example, a field at 1400
                                                        // and a page top at 200 give scrollBy(0, 1200),
                                                        // which brings the field to the top of the visible
                                                        // page.
                                                        nslMedicamentPage.scrollBy(0, modLocationPx[1] - screenLocation[1]);
                                                        KeyboardUtils.showSoftInput(modulePatientInfo.getEtDiseaseName());
                                                        // The dialog is closed after the page has scrolled
                                                        // and the keyboard has been requested for the field.
                                                        fragment.dismiss();
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                    });
                                                })
                                                .setDismissButton(R.id.tv_cancel)
                                                .show(getChildFragmentManager(), getClass().getSimpleName());
                                        notifyScrollToDiagnosisInfo();
                                        break;
                                    // This is the same layout as code 3, but here the page scrolls
                                    // to and focuses the complaint field instead of the disease
                                    // name field.
                                    case 2:
                                        // 弹窗二：诊断信息相关：敏感词
                                        new AppSimpleDialogBuilder()
                                                .setThemeResId(R.style.CustomScaleDialog)
                                                .setContentViewId(R.layout.layout_check_diagnosis_result)
                                                .setOutsideClickable(true)
                                                .customEvent((fragment, dialog) -> {
                                                    UiUtils.getView(TextView.class, dialog, R.id.tv_review_message).setText(failResp.getMessage());
                                                    UiUtils.getView(TextView.class, dialog, R.id.tv_diagnosis_result).setText(failResp.getSensitive_words());
                                                    dialog.findViewById(R.id.tv_edit_diagnosis_result).setOnClickListener(v -> {
                                                        int[] screenLocation = new int[2];
                                                        int[] modLocationPx = new int[2];
                                                        nslMedicamentPage.getLocationOnScreen(screenLocation);
                                                        modulePatientInfo.getLlPatientComplaint().getLocationOnScreen(modLocationPx);
                                                        nslMedicamentPage.scrollBy(0, modLocationPx[1] - screenLocation[1]);
                                                        KeyboardUtils.showSoftInput(modulePatientInfo.getEtPatientComplaint());
                                                        fragment.dismiss();
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                    });
                                                })
                                                .setDismissButton(R.id.tv_cancel)
                                                .show(getChildFragmentManager(), getClass().getSimpleName());
                                        notifyScrollToDiagnosisInfo();
                                        break;
                                    case 1:
                                        // 弹窗一：用户信息提示：患者姓名
                                        new AppSimpleDialogBuilder()
                                                .setThemeResId(R.style.CustomScaleDialog)
                                                .setContentViewId(R.layout.layout_check_name)
                                                .setOutsideClickable(true)
                                                .setShowKeyboard(true, R.id.tv_patient_name)
                                                .customEvent((fragment, dialog) -> {
                                                    EditText tvPatientName = UiUtils.getView(EditText.class, dialog, R.id.tv_patient_name);
                                                    tvPatientName.setText(prescriptionBean.getName());
                                                    // The cursor is placed after the prefilled name so
                                                    // the doctor can edit it straight away.
                                                    tvPatientName.setSelection(tvPatientName.length());
                                                    dialog.findViewById(R.id.tv_check_name_confirm).setOnClickListener(v -> {
                                                        fragment.dismiss();
                                                        String patientName = ConvertUtils.getString(tvPatientName);
                                                        // This writes the edited name back onto the same
                                                        // bean. The rerun therefore sends it both as the
                                                        // request name and inside the converted check
                                                        // payload.
                                                        prescriptionBean.setName(patientName);
                                                        // Confirming reruns the whole check with the edited
                                                        // name, including the two local medicine checks at
                                                        // the top. Cancel only closes the dialog and leaves
                                                        // the name unchanged.
                                                        checkRecipe(allData);
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                    });
                                                })
                                                .setDismissButton(R.id.tv_check_name_cancel)
                                                .show(getChildFragmentManager(), getClass().getSimpleName());
                                        break;
                                    default:
                                        break;
                                }
                            }

                            @Override
                            public void success(CheckRecipeResp successResp) {
                                // A passed check goes straight to generating the recipe, with no
                                // dialog.
                                onCheckAiRecipeSuccess(allData);
                            }
                        }
                );
    }

    private void checkDoctorSign(OnlineRecipeDetailsResp allData) {
        // A non-zero login target id skips the doctor-signature check entirely and goes straight
        // to the recipe check.
        if (UserConfig.getLoginTargetId() != 0) {
            checkRecipe(allData);
            return;
        }

        Req.get(mActivity, DoctorPresenter.class).getRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(), recipeDoctorSignResp -> {
            RecipeDoctorSignResp.RecipeConfigBean recipeConfig = recipeDoctorSignResp.getRecipe_config();
            // A missing config is treated the same as a config without a signature image: the
            // doctor is asked to provide one.
            if (recipeConfig == null || TextUtils.isEmpty(recipeConfig.getDoctor_sign_img())) {

                PermissionUtil.showPermissionDesc(mActivity, "为了实现保存签名图片的功能，需要访问您的存储权限，您如果拒绝开启，那么将无法使用上述功能。",
                        isAgree -> {
                            // If the doctor declines the permission explanation, nothing further
                            // happens and no signature is collected.
                            if (!isAgree) {
                                return;
                            }

                            new RxPermissions(mActivity)
                                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        if (granted) {
                                            new AppSimpleDialogBuilder()
                                                    .setThemeResId(R.style.CustomTransDialog)
                                                    .setContentViewId(R.layout.layout_handwrite_sign)
                                                    .setRelativeWidthDistance(true)
                                                    .setOutsideClickable(true)
                                                    .setBottomWindow(true)
                                                    .customEvent(dialog -> {
                                                        PaintView mGPView = dialog.findViewById(R.id.paint_view);
                                                        TextView tvHandwriteSignTips = dialog.findViewById(R.id.tv_handwrite_sign_tips);
                                                        // The signature tip keeps its layout default when no
                                                        // user name is stored.
                                                        if (!TextUtils.isEmpty(UserConfig.getUserName())) {
                                                            tvHandwriteSignTips.setText(String.format("请在下方手写【%s】签名", UserConfig.getUserName()));
                                                        }

                                                        // Each signature dialog gets its own presenter,
                                                        // which is detached when the dialog is dismissed
                                                        // (see the dismiss listener below).
                                                        DoctorPresenter doctorPresenter = new DoctorPresenter();
                                                        dialog.findViewById(R.id.tv_save).setOnClickListener(v -> {
                                                            LoadingDialog.show(mActivity);
                                                            UiUtils.saveSign(mActivity, mGPView, new SaveSignResultCallback.SaveSignResultCallback2<String, String>() {
                                                                @Override
                                                                public void onSuccess(String filePath) {
                                                                    // A single file is uploaded, so this callback is
                                                                    // expected to run once. After the save succeeds, the
                                                                    // flow ends with the toast and optional face
                                                                    // verification; the recipe check is not started from
                                                                    // here.
                                                                    Req.uploadSelectedImages(doctorPresenter, Collections.singletonList(filePath), mActivity, (requestTag, result, currentIndex) -> {
                                                                        doctorPresenter.saveRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(), result, saveResult -> {
                                                                            LoadingDialog.dismiss();
                                                                            UiUtils.showToast("上传成功");
                                                                            // The paint view is released before the dialog is
                                                                            // dismissed, on both the success path and the
                                                                            // failure path.
                                                                            mGPView.release();
                                                                            dialog.dismiss();

                                                                            // 开启医生电子签时跳转人脸识别
                                                                            if (recipeConfig != null && recipeConfig.getIs_doctor_esign() == 1 && !TextUtils.isEmpty(recipeConfig.getDoctor_esign_url())) {
                                                                                TxFaceVerifyH5Act.openTxFaceVerifyH5Act(mActivity, recipeConfig.getDoctor_esign_url());
                                                                            }
                                                                        });
                                                                    });
                                                                }

                                                                @Override
                                                                public void onFail(String t) {
                                                                    UiUtils.showToast(t);
                                                                    // On a save failure the loading dialog is closed,
                                                                    // the drawing is discarded and the dialog is closed,
                                                                    // so the doctor has to start the signature again.
                                                                    LoadingDialog.dismiss();
                                                                    mGPView.release();
                                                                    dialog.dismiss();
                                                                }
                                                            });
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        });

                                                        dialog.findViewById(R.id.tv_rewrite).setOnClickListener(v -> {
                                                            mGPView.reset();
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        });

                                                        dialog.findViewById(R.id.tv_take_sign_photo).setOnClickListener(v -> {
                                                            // This option only opens the photo screen and closes
                                                            // the dialog; no result comes back to this flow.
                                                            startNewAct(TakeSignPhotoAct.class);
                                                            mGPView.release();
                                                            dialog.dismiss();
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        });

                                                        // The bottom dialog is closed before the full-screen
                                                        // signing activity opens, so the drawing in this
                                                        // dialog is thrown away.
                                                        dialog.findViewById(R.id.tv_landscape_sign).setOnClickListener(v -> {
                                                            mGPView.release();
                                                            dialog.dismiss();
                                                            RxActivityResult.on(mActivity)
                                                                    .startIntent(new Intent(mActivity, PaintActivity.class)
                                                                            .putExtra("crop", false)
                                                                            .putExtra("format", "PNG")
                                                                            .putExtra("userName", UserConfig.getUserName())
                                                                    )
                                                                    .subscribe(result -> {
                                                                        // Only RESULT_OK is handled; cancelling the
                                                                        // landscape screen does nothing. The signed image
                                                                        // path is read from the "path" extra.
                                                                        if (result.resultCode() == Activity.RESULT_OK) {
                                                                            String filePath = result.data().getStringExtra("path");
                                                                            Req.uploadSelectedImages(doctorPresenter, Collections.singletonList(filePath), mActivity, (requestTag, result1, currentIndex) -> {
                                                                                doctorPresenter.saveRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(), result1, saveResult -> {
                                                                                    UiUtils.showToast("上传成功");

                                                                                    // 开启医生电子签时跳转人脸识别
                                                                                    if (recipeConfig != null && recipeConfig.getIs_doctor_esign() == 1 && !TextUtils.isEmpty(recipeConfig.getDoctor_esign_url())) {
                                                                                        TxFaceVerifyH5Act.openTxFaceVerifyH5Act(mActivity, recipeConfig.getDoctor_esign_url());
                                                                                    }
                                                                                });
                                                                            });
                                                                        }
                                                                    });
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        });

                                                        // The presenter created for this dialog is released
                                                        // when the dialog closes, on every path.
                                                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                            @Override
                                                            public void onDismiss(DialogInterface dialog) {
                                                                doctorPresenter.detachView();
                                                            }
                                                        });
                                                    })
                                                    .show(getChildFragmentManager(), this.getClass().getSimpleName());
                                        } else {
                                            // At least one permission is denied
                                            //打开系统设置页
                                            PermissionPageUtils permissionPageUtils = new PermissionPageUtils(mActivity);
                                            // If either storage permission is denied, the system
                                            // permission page is opened and the signature dialog
                                            // is not shown.
                                            permissionPageUtils.jumpPermissionPage();
                                        }
                                    });
                        },
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

            } else {
                // When a signature image already exists and electronic signing is enabled with a
                // URL, face verification opens instead of the recipe check. Otherwise the check
                // runs immediately.
                if (recipeConfig.getIs_doctor_esign() == 1 && !TextUtils.isEmpty(recipeConfig.getDoctor_esign_url())) {
                    // 跳转人脸识别
                    TxFaceVerifyH5Act.openTxFaceVerifyH5Act(mActivity, recipeConfig.getDoctor_esign_url());
                } else {
                    checkRecipe(allData);
                }
            }
        });
    }
    //endregion

    // 小助手校验通过
    private void onCheckAiRecipeSuccess(OnlineRecipeDetailsResp allData) {
        // The event carries the current scroll offset of the page together with the recipe type,
        // the type list, the diagnosis and the address.
        RxBus.get().post(
                new AiCompoundMedicamentEvent(
                        "ai_compound_medicament_recipe_generate_proceed",
                        recipeTypeInfo,
                        recipeTypeList,
                        nslMedicamentPage.getScrollY(),
                        getDiagnosticInfo(),
                        recipeAddress)
        );
    }
}
