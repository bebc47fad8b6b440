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

import butterknife.BindView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAi;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.db.prescription.RecipeCheckInfo;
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
 * Review and doctor-signature flow for the AI compound prescription page.
 */
public class AICompoundMedicamentFrag extends BaseFragment {
    /**
     * 病情描述/主诉/患者姓名
     */
    private ModulePatientInfoAi modulePatientInfo;
    @BindView(R.id.nsl_medicament_page)
    NestedScrollView nslMedicamentPage;
    /**
     * Must hold a selected pharmacy before review, because its pharmacy id is read without a null
     * check.
     */
    private CpdMedVar.SelectedItemCache selectedItem;
    private final CpdMedVar medicamentVar = new CpdMedVar();

    /**
     * Its size is sent as the medicine count. An empty list sends 0.
     */
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    /**
     * 审方
     */
    private void checkRecipe(OnlineRecipeDetailsResp allData) {
        // Review stops here, before any request is sent, when either local check returns true.
        if(hasAgainstMedicines()){
            return;
        }
        if (hasRelativeMedicines()) {
            return;
        }
        PrescriptionBean prescription = allData.getPrescription();
        // Arguments in order: session id, patient name, complaint, disease, number of medicines,
        // pharmacy id, recipe type, dosage id, and the prescription as JSON.
        Req.get(mActivity, RecipePresenter.class).
                checkRecipe(UserConfig.getUserSessionId(),
                        prescription.getName(),
                        modulePatientInfo.getRequestComplaint(),
                        modulePatientInfo.getRequestDisease(),
                        medicineListData.size(),
                        selectedItem.getSelPharmacy().getPharmacy_id(),
                        medicamentVar.getIntRecipeType(),
                        medicamentVar.getDosageId(),
                        ConvertUtils.toJson(RecipeCheckInfo.convertRecipeCheck(prescription.setPatient_name(modulePatientInfo.getRequestName()))),
                        new ResultCallback.ResultCallbackWithFailResp<CheckRecipeResp>() {
                            @Override
                            public void success(CheckRecipeResp checkRecipeResp) {
                                // A clean review goes straight to saving.
                                onSaveAiRecipe(allData);
                            }

                            @Override
                            public void fail(CheckRecipeResp sensitiveResp) {
                                // The server's rule code picks the dialog. 5 lists errors or
                                // warnings, 1 asks for a new patient name, 2 points at the
                                // complaint field and 3 points at the disease field. Any other
                                // code shows nothing and the review simply ends.
                                int checkRuleCode = sensitiveResp.getCheck_rule_code();
                                //处理业务
                                switch (checkRuleCode) {
                                    case 5: {//检查结果
                                        new AppSimpleDialogBuilder()
                                                .setThemeResId(R.style.CustomScaleDialog)
                                                .setContentViewId(R.layout.layout_check_group_review_recipe_result)
                                                .setOutsideClickable(true)
                                                .customEvent(view -> {
                                                    CustomScrollView customScrollView = UiUtils.getView(CustomScrollView.class, view, R.id.sv_check_message);
                                                    LinearLayout llCheckMessage = UiUtils.getView(LinearLayout.class, view, R.id.ll_check_message);
                                                    LinearLayout llWarningMessage = UiUtils.getView(LinearLayout.class, view, R.id.ll_recipe_result_warning);
                                                    TextView tvSendWarningMessage = UiUtils.getView(TextView.class, view, R.id.tv_send_recipe_result_warning);
                                                    TextView tvEditRecipe = UiUtils.getView(TextView.class, view, R.id.tv_edit_recipe_result);
                                                    // Caps the height of the list area, so a long list
                                                    // scrolls inside the dialog instead of stretching
                                                    // it.
                                                    customScrollView.setMaxHeight(800);
                                                    tvSendWarningMessage.setOnClickListener(v -> {
                                                        // Sending from the warning dialog saves without
                                                        // another review pass.
                                                        onSaveAiRecipe(allData);
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                    });
                                                    //错误信息
                                                    List<CheckRecipeResp.ErrorDTO> errorList = sensitiveResp.getError();
                                                    List<CheckRecipeResp.ErrorDTO> warningList = sensitiveResp.getWarning();
                                                    // Errors take precedence over warnings. If the error
                                                    // list has any entry, only errors are listed, the
                                                    // warning row is hidden and the edit button is
                                                    // shown. Warnings are listed only when the error
                                                    // list is null or empty.
                                                    boolean isContainError = !CommonUtil.isEmpty(errorList);
                                                    llWarningMessage.setVisibility(isContainError ? View.GONE : View.VISIBLE);
                                                    tvEditRecipe.setVisibility(isContainError ? View.VISIBLE : View.GONE);
                                                    List<CheckRecipeResp.ErrorDTO> targetList;
                                                    if (isContainError) {
                                                        targetList = errorList;
                                                    } else {
                                                        targetList = warningList;
                                                    }
                                                    // An empty or null target list still shows the
                                                    // dialog, just without any items.
                                                    if (!CommonUtil.isEmpty(targetList)) {
                                                        String splitMark;
                                                        for (int i = 0; i < targetList.size(); i++) {
                                                            CheckRecipeResp.ErrorDTO errorDTO = targetList.get(i);
                                                            TextView textView = new TextView(mActivity);
                                                            // The last item ends with "." and every other item
                                                            // ends with ";". With three titles A, B and C the
                                                            // lines read "1. A;", "2. B;" and "3. C.".
                                                            splitMark = i == targetList.size() - 1 ? "." : ";";
                                                            textView.setText(String.format("%s. %s%s", (i + 1), errorDTO.getTitle(), splitMark));
                                                            textView.setTextColor(getResources().getColor(R.color.cl_666666));
                                                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                                                            textView.setPadding(0, 0, 0, UiUtils.getDimens(R.dimen.dp_10));
                                                            llCheckMessage.addView(textView);
                                                        }
                                                    }
                                                })
                                                .setDismissButton(R.id.iv_dialog_close, R.id.tv_edit_recipe_result, R.id.tv_edit_recipe_result_warning)
                                                .show(getChildFragmentManager(), getClass().getSimpleName());
                                    }
                                    break;
                                    case 1: {//患者姓名不合理
                                        new AppSimpleDialogBuilder()
                                                .setThemeResId(R.style.CustomScaleDialog)
                                                .setContentViewId(R.layout.layout_check_name)
                                                .setOutsideClickable(true)
                                                .setShowKeyboard(true, R.id.tv_patient_name)
                                                .customEvent((dialogFragment, view) -> {
                                                    EditText editText = UiUtils.getView(EditText.class, view, R.id.tv_patient_name);
                                                    // The name field starts with the current
                                                    // prescription name, and the cursor is placed at its
                                                    // end.
                                                    editText.setText(prescription.getName());
                                                    editText.setSelection(editText.length());
                                                    //确定
                                                    view.findViewById(R.id.tv_check_name_confirm).setOnClickListener(v -> {
                                                        // The name dialog is closed before the review runs
                                                        // again. Another failure opens a fresh dialog.
                                                        dialogFragment.dismiss();
                                                        String patientName = ConvertUtils.getString(editText);
                                                        // The edited name is written back to the
                                                        // prescription and the whole review runs again. That
                                                        // includes the two local checks at the top, and the
                                                        // new name is sent as the name argument.
                                                        prescription.setName(patientName);
                                                        checkRecipe(allData);
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                    });
                                                })
                                                .setDismissButton(R.id.tv_check_name_cancel)
                                                .show(getChildFragmentManager(), getClass().getSimpleName());
                                    }break;
                                    // Cases 2 and 3 use the same layout and show the server
                                    // message and the flagged words. They differ only in which row
                                    // is scrolled to and which field gets focus.
                                    case 2:{//主诉需修改
                                        new AppSimpleDialogBuilder()
                                                .setThemeResId(R.style.CustomScaleDialog)
                                                .setContentViewId(R.layout.layout_check_diagnosis_result)
                                                .setOutsideClickable(true)
                                                .customEvent((dialogFragment, view) -> {
                                                    TextView tvReviewMessage = UiUtils.getView(TextView.class, view, R.id.tv_review_message);
                                                    tvReviewMessage.setText(sensitiveResp.getMessage());
                                                    TextView tvDiagnosisResult = UiUtils.getView(TextView.class, view, R.id.tv_diagnosis_result);
                                                    tvDiagnosisResult.setText(sensitiveResp.getSensitive_words());
                                                    view.findViewById(R.id.tv_edit_diagnosis_result).setOnClickListener(v -> {
                                                        int[]originScreenPageLoc = new int[2];
                                                        int[]targetViewLoc = new int[2];
                                                        int offset;
                                                        nslMedicamentPage.getLocationOnScreen(originScreenPageLoc);
                                                        modulePatientInfo.getLlPatientComplaint().getLocationOnScreen(targetViewLoc);
                                                        // This is the distance between the top of the scroll
                                                        // view and the complaint row, both measured in
                                                        // screen coordinates. With the page top at y=200 and
                                                        // the row at y=950, scrollBy(0, 750) brings the row
                                                        // to the top of the page. A row above the visible
                                                        // area gives a negative offset and scrolls upward.
                                                        offset = targetViewLoc[1] - originScreenPageLoc[1];
                                                        nslMedicamentPage.scrollBy(0,offset);
                                                        // The keyboard opens on the complaint field, which
                                                        // is now in view, before the dialog closes.
                                                        KeyboardUtils.showSoftInput(modulePatientInfo.getEtPatientComplaint());
                                                        dialogFragment.dismiss();
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                    });
                                                })
                                                .setDismissButton(R.id.tv_cancel)
                                                .show(getChildFragmentManager(), getClass().getSimpleName());
                                    }break;
                                    case 3:{//诊断需修改
                                        new AppSimpleDialogBuilder()
                                                .setThemeResId(R.style.CustomScaleDialog)
                                                .setContentViewId(R.layout.layout_check_diagnosis_result)
                                                .setOutsideClickable(true)
                                                .customEvent((dialogFragment, view) -> {
                                                    TextView tvReviewMessage = UiUtils.getView(TextView.class, view, R.id.tv_review_message);
                                                    tvReviewMessage.setText(sensitiveResp.getMessage());
                                                    TextView tvDiagnosisResult = UiUtils.getView(TextView.class, view, R.id.tv_diagnosis_result);
                                                    tvDiagnosisResult.setText(sensitiveResp.getSensitive_words());
                                                    view.findViewById(R.id.tv_edit_diagnosis_result).setOnClickListener(v -> {
                                                        int[]originScreenPageLoc = new int[2];
                                                        int[]targetViewLoc = new int[2];
                                                        int offset;
                                                        nslMedicamentPage.getLocationOnScreen(originScreenPageLoc);
                                                        modulePatientInfo.getLlDiseaseName().getLocationOnScreen(targetViewLoc);
                                                        // Same calculation as the complaint case, but it
                                                        // targets the disease row. With the page at y=200
                                                        // and the row at y=600, the page scrolls by 400.
                                                        offset = targetViewLoc[1] - originScreenPageLoc[1];
                                                        nslMedicamentPage.scrollBy(0,offset);
                                                        KeyboardUtils.showSoftInput(modulePatientInfo.getEtDiseaseName());
                                                        dialogFragment.dismiss();
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                    });
                                                })
                                                .setDismissButton(R.id.tv_cancel)
                                                .show(getChildFragmentManager(), getClass().getSimpleName());
                                    }break;
                                    // Codes outside 1, 2, 3 and 5 are ignored.
                                    default: {
                                    }
                                }
                            }
                        });

    }

    /**
     * If a signature image exists, either face verification or the review runs. If not, the doctor
     * is asked for storage permission and then shown the signing dialog.
     */
    private void checkDoctorSign(OnlineRecipeDetailsResp allData) {
        Req.get(mActivity, DoctorPresenter.class).getRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(), resp -> {
            RecipeDoctorSignResp.RecipeConfigBean recipeConfig = resp.getRecipe_config();
            // A null config is treated the same as having no signature image. Both lead to the
            // handwriting flow.
            if (recipeConfig != null && !TextUtils.isEmpty(recipeConfig.getDoctor_sign_img())) {
                //已有签名，只需要判断是不是强制刷脸
                if (recipeConfig.getIs_doctor_esign() == 1 && !TextUtils.isEmpty(recipeConfig.getDoctor_esign_url())) {
                    TxFaceVerifyH5Act.openTxFaceVerifyH5Act(mActivity,recipeConfig.getDoctor_esign_url());
                }else{
                    //审方
                    checkRecipe(allData);
                }
            }else {
                // Shown before the runtime request. The same two storage permissions are passed
                // with it.
                String message = "为了实现保存签名图片的功能，需要访问您的存储权限，您如果拒绝开启，那么将无法使用上述功能。";
                PermissionUtil.showPermissionDesc(mActivity, message, aBoolean -> {
                    // If the user declines the explanation, the flow ends without requesting any
                    // permission.
                    if(!aBoolean){//拒绝
                        return;
                    }
                    new RxPermissions(mActivity)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                // Refusing either storage permission sends the user to the system
                                // permission settings page. The signature dialog is not shown.
                                if(granted){
                                    //设置医生签名
                                    new AppSimpleDialogBuilder()
                                            .setThemeResId(R.style.CustomTransDialog)
                                            .setContentViewId(R.layout.layout_handwrite_sign)
                                            .setRelativeWidthDistance(true)
                                            .setOutsideClickable(true)
                                            .setBottomWindow(true)
                                            .customEvent(dialog -> {
                                                PaintView paintView = dialog.findViewById(R.id.paint_view);
                                                TextView tvHandWriteSignTips = dialog.findViewById(R.id.tv_handwrite_sign_tips);
                                                // The prompt is personalised only when a user name
                                                // is stored. Otherwise the layout's own text stays.
                                                if(!TextUtils.isEmpty(UserConfig.getUserName())){
                                                    tvHandWriteSignTips.setText(String.format("请在下方手写【%s】签名",UserConfig.getUserName()));
                                                }
                                                // This presenter belongs to the signature dialog. It
                                                // serves both upload paths and is detached when the
                                                // dialog is dismissed.
                                                DoctorPresenter doctorPresenter = new DoctorPresenter();
                                                //保存
                                                dialog.findViewById(R.id.tv_save).setOnClickListener(v -> {
                                                    // The loading dialog is closed in the failure branch
                                                    // and after the signature is saved.
                                                    LoadingDialog.show(mActivity);
                                                    UiUtils.saveSign(mActivity, paintView, new SaveSignResultCallback.SaveSignResultCallback2<String, String>() {
                                                        @Override
                                                        public void onFail(String error) {
                                                            UiUtils.showToast(error);
                                                            LoadingDialog.dismiss();
                                                            // The pad is released and the dialog closed even
                                                            // when saving fails, so the user has to open signing
                                                            // again to retry.
                                                            paintView.release();
                                                            dialog.dismiss();
                                                        }

                                                        @Override
                                                        public void onSuccess(String s) {
                                                            // The second value from the upload callback is what
                                                            // gets saved as the doctor's signature.
                                                            Req.uploadSelectedImages(doctorPresenter, Collections.singletonList(s), mActivity, (s1, s2, integer) -> {
                                                                doctorPresenter.saveRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(), s2, resp1 -> {
                                                                    //上传成功
                                                                    LoadingDialog.dismiss();
                                                                    UiUtils.showToast("上传成功");
                                                                    paintView.release();
                                                                    dialog.dismiss();
                                                                    // After a new signature is saved, verification opens
                                                                    // only when it is required. The review is not
                                                                    // started from this path.
                                                                    if(recipeConfig != null) {
                                                                        //判断脸签
                                                                        if (recipeConfig.getIs_doctor_esign() == 1 && !TextUtils.isEmpty(recipeConfig.getDoctor_esign_url())) {
                                                                            TxFaceVerifyH5Act.openTxFaceVerifyH5Act(mActivity, recipeConfig.getDoctor_esign_url());
                                                                        }
                                                                    }
                                                                });
                                                            });
                                                        }
                                                    });
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                });
                                                //重写
                                                dialog.findViewById(R.id.tv_rewrite).setOnClickListener(v -> {
                                                    // Clears the pad so the user can sign again. The
                                                    // dialog stays open.
                                                    paintView.reset();
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                });
                                                dialog.findViewById(R.id.tv_take_sign_photo).setOnClickListener(v -> {
                                                    // The photo page is only started here. No result
                                                    // from it is handled in this fragment.
                                                    startNewAct(TakeSignPhotoAct.class);
                                                    paintView.release();
                                                    dialog.dismiss();
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                });
                                                dialog.findViewById(R.id.tv_landscape_sign).setOnClickListener(v -> {
                                                    //新页面，横屏签名
                                                    paintView.release();
                                                    dialog.dismiss();
                                                    RxActivityResult
                                                            .on(mActivity)
                                                            .startIntent(new Intent(mActivity, PaintActivity.class)
                                                                    .putExtra("crop",false)
                                                                    .putExtra("format", "PNG")
                                                                    .putExtra("userName",UserConfig.getUserName()))
                                                            .subscribe(activityResult -> {
                                                                // Any result other than RESULT_OK, such as a cancel,
                                                                // does nothing. On success the "path" extra holds
                                                                // the image file to upload.
                                                                if(activityResult.resultCode() == Activity.RESULT_OK){
                                                                   String imagePath = activityResult.data().getStringExtra("path");
                                                                    Req.uploadSelectedImages(doctorPresenter, Collections.singletonList(imagePath), mActivity, (s, s2, integer) -> {
                                                                        doctorPresenter.saveRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(), s2, resp1 -> {
                                                                            //上传成功
                                                                            UiUtils.showToast("上传成功");
                                                                            if(recipeConfig != null) {
                                                                                //判断脸签
                                                                                if (recipeConfig.getIs_doctor_esign() == 1 && !TextUtils.isEmpty(recipeConfig.getDoctor_esign_url())) {
                                                                                    TxFaceVerifyH5Act.openTxFaceVerifyH5Act(mActivity, recipeConfig.getDoctor_esign_url());
                                                                                }
                                                                            }
                                                                        });
                                                                    });
                                                                }
                                                            });
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                });
                                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss(DialogInterface dialogInterface) {
                                                        // Every way of closing the dialog detaches the
                                                        // dialog's presenter. That covers save failure, save
                                                        // success, photo signing, landscape signing and
                                                        // tapping outside.
                                                        doctorPresenter.detachView();
                                                    }
                                                });
                                            })
                                            .show(getChildFragmentManager(),getClass().getSimpleName());
                                }else{
                                    //未授权，跳转权限设置页
                                    new PermissionPageUtils(mActivity).jumpPermissionPage();
                                }
                            });
                },Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);

            }

        });
    }
}
