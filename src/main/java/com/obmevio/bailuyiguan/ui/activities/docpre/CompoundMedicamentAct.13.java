package com.obmevio.bailuyiguan.ui.activities.docpre;

import android.Manifest;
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
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfo;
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
import com.obmevio.bailuyiguan.ui.BaseActivity;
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
 * Compound medicament editing page. A prescription goes from the doctor signature gate through the
 * server recipe check to the preview.
 */
public class CompoundMedicamentAct extends BaseActivity {
    private ModulePatientInfo modulePatientInfo;
    private final CpdMedVar medicamentVar = new CpdMedVar();
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private CpdMedVar.SelectedItemCache selectedItem;

    @BindView(R.id.nsl_medicament_page)
    NestedScrollView nslMedicamentPage;

    /**
     * Runs the server-side recipe check and opens the preview only on success. It returns silently
     * if either local medicine conflict check reports a hit. A failure shows one of several
     * dialogs chosen by check_rule_code.
     */
    private void checkRecipe(OnlineRecipeDetailsResp onlineRecipeDetailsResp) {
        if (hasAgainstMedicines()) {
            return;
        }

        if (hasRelativeMedicines()) {
            return;
        }

        // The patient name currently entered in the form is set on the prescription while building
        // the check JSON, so each retry sends the latest name.
        PrescriptionBean prescription = onlineRecipeDetailsResp.getPrescription();
        // selectedItem and its selected pharmacy must already be set when this runs; the medicine
        // count is sent as the list size.
        Req.get(mActivity, RecipePresenter.class).checkRecipe(UserConfig.getUserSessionId(),
                prescription.getName(),
                modulePatientInfo.getRequestComplaint(),
                modulePatientInfo.getRequestDisease(),
                medicineListData.size(), selectedItem.getSelPharmacy().getPharmacy_id(),
                medicamentVar.getIntRecipeType(), medicamentVar.getDosageId(),
                ConvertUtils.toJson(RecipeCheckInfo.convertRecipeCheck(prescription.setPatient_name(modulePatientInfo.getRequestName()))),
                new ResultCallback.ResultCallbackWithFailResp<CheckRecipeResp>() {

                    @Override
                    public void fail(CheckRecipeResp checkRecipeResp) {
                        // Only codes 1, 2, 3 and 5 get a dialog. Any other failure code shows
                        // nothing and does not open the preview.
                        switch (checkRecipeResp.getCheck_rule_code()) {
                            case 1:
                                new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomScaleDialog)
                                        .setContentViewId(R.layout.layout_check_name)
                                        .setOutsideClickable(true)
                                        .setShowKeyboard(true, R.id.tv_patient_name)
                                        .customEvent((fragment, dialog) -> {
                                            EditText editText = UiUtils.getView(EditText.class, dialog, R.id.tv_patient_name);
                                            editText.setText(prescription.getName());
                                            // Puts the cursor after the prefilled name so the user
                                            // can edit it directly.
                                            editText.setSelection(editText.length());
                                            dialog.findViewById(R.id.tv_check_name_confirm).setOnClickListener(v -> {
                                                fragment.dismiss();
                                                String name = ConvertUtils.getString(editText);
                                                // The confirmed name is written both to the visible
                                                // patient name field and to the prescription,
                                                // keeping the form and the re-checked data in step.
                                                modulePatientInfo.getEtPatientName().setText(name);
                                                prescription.setName(name);
                                                // Re-runs the whole check with the corrected name.
                                                // The server decides again, so this dialog can
                                                // reappear until the name passes or the user
                                                // cancels.
                                                checkRecipe(onlineRecipeDetailsResp);
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            });
                                        })
                                        .setDismissButton(new int[]{R.id.tv_check_name_cancel})
                                        .show(getSupportFragmentManager(), getClass().getSimpleName());
                                break;
                            case 2:
                                new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomScaleDialog)
                                        .setContentViewId(R.layout.layout_check_diagnosis_result)
                                        .setOutsideClickable(true)
                                        .customEvent((fragment, dialog) -> {
                                            UiUtils.getView(TextView.class, dialog, R.id.tv_review_message).setText(checkRecipeResp.getMessage());
                                            UiUtils.getView(TextView.class, dialog, R.id.tv_diagnosis_result).setText(checkRecipeResp.getSensitive_words());
                                            dialog.findViewById(R.id.tv_edit_diagnosis_result).setOnClickListener(v -> {
                                                int[] scrollViewLoc = new int[2];
                                                int[] llComplaintLoc = new int[2];
                                                nslMedicamentPage.getLocationOnScreen(scrollViewLoc);
                                                modulePatientInfo.getLlPatientComplaint().getLocationOnScreen(llComplaintLoc);
                                                // Both positions are screen coordinates, so their
                                                // difference is the complaint row's offset from the
                                                // scroll view's top edge. For example, a scroll view
                                                // at y=200 and a row at y=1100 give scrollBy(0,
                                                // 900), bringing the row to the top.
                                                nslMedicamentPage.scrollBy(0, llComplaintLoc[1] - scrollViewLoc[1]);
                                                // The keyboard is requested for the complaint field
                                                // before the dialog closes, so typing can start
                                                // right away.
                                                KeyboardUtils.showSoftInput(modulePatientInfo.getEtPatientComplaint());
                                                fragment.dismiss();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            });
                                        })
                                        .setDismissButton(new int[]{R.id.tv_cancel})
                                        .show(getSupportFragmentManager(), getClass().getSimpleName());
                                break;
                            case 3:
                                new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomScaleDialog)
                                        .setContentViewId(R.layout.layout_check_diagnosis_result)
                                        .setOutsideClickable(true)
                                        .customEvent((fragment, dialog) -> {
                                            UiUtils.getView(TextView.class, dialog, R.id.tv_review_message).setText(checkRecipeResp.getMessage());
                                            UiUtils.getView(TextView.class, dialog, R.id.tv_diagnosis_result).setText(checkRecipeResp.getSensitive_words());
                                            dialog.findViewById(R.id.tv_edit_diagnosis_result).setOnClickListener(v -> {
                                                int[] scrollViewLoc = new int[2];
                                                int[] llDiseaseLoc = new int[2];
                                                nslMedicamentPage.getLocationOnScreen(scrollViewLoc);
                                                modulePatientInfo.getLlDiseaseName().getLocationOnScreen(llDiseaseLoc);
                                                // Same offset-to-top scroll as for the complaint
                                                // row, here targeting the disease name row.
                                                nslMedicamentPage.scrollBy(0, llDiseaseLoc[1] - scrollViewLoc[1]);
                                                KeyboardUtils.showSoftInput(modulePatientInfo.getEtDiseaseName());
                                                fragment.dismiss();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            });
                                        })
                                        .setDismissButton(new int[]{R.id.tv_cancel})
                                        .show(getSupportFragmentManager(), getClass().getSimpleName());
                                break;
                            case 5:
                                new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomScaleDialog)
                                        .setContentViewId(R.layout.layout_check_group_review_recipe_result)
                                        .setOutsideClickable(true)
                                        .customEvent(dialog -> {
                                            CustomScrollView csvCheckMessage = UiUtils.getView(CustomScrollView.class, dialog, R.id.sv_check_message);
                                            LinearLayout llSubCheckMessage = UiUtils.getView(LinearLayout.class, dialog, R.id.ll_check_message);
                                            LinearLayout llRecipeResultWarning = UiUtils.getView(LinearLayout.class, dialog, R.id.ll_recipe_result_warning);
                                            TextView tvSendRecipeResultWarning = UiUtils.getView(TextView.class, dialog, R.id.tv_send_recipe_result_warning);
                                            TextView tvEditRecipeResult = UiUtils.getView(TextView.class, dialog, R.id.tv_edit_recipe_result);
                                            // Caps the message list so long error lists scroll
                                            // inside the dialog. The value is in raw pixels, so
                                            // the visible height depends on screen density.
                                            csvCheckMessage.setMaxHeight(800);
                                            tvSendRecipeResultWarning.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Sending with warnings goes straight to the
                                                    // preview, the same outcome as a passed check.
                                                    onPreview(onlineRecipeDetailsResp);
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                }
                                            });
                                            List<CheckRecipeResp.ErrorDTO> errList = checkRecipeResp.getError();
                                            List<CheckRecipeResp.ErrorDTO> warnList = checkRecipeResp.getWarning();
                                            boolean hasError = !CommonUtil.isEmpty(errList);
                                            // When any error is present, the send-anyway row is
                                            // hidden and only the edit button is shown, so the
                                            // recipe cannot go to preview from this dialog. With
                                            // warnings only, the user may still send.
                                            llRecipeResultWarning.setVisibility(hasError ? View.GONE : View.VISIBLE);
                                            tvEditRecipeResult.setVisibility(hasError ? View.VISIBLE : View.GONE);
                                            // errors take precedence over warnings
                                            List<CheckRecipeResp.ErrorDTO> checkList = hasError ? errList : warnList;
                                            if (!CommonUtil.isEmpty(checkList)) {
                                                for (int x = 0; x < checkList.size(); x++) {
                                                    CheckRecipeResp.ErrorDTO errorDTO = checkList.get(x);
                                                    TextView textView = new TextView(mActivity);
                                                    // Items are numbered from 1, and only the last one
                                                    // ends with a period. For example, three titles A,
                                                    // B, C give "1. A;", "2. B;", "3. C.".
                                                    textView.setText(String.format("%s. %s%s", x + 1, errorDTO.getTitle(),
                                                            x == checkList.size() - 1 ? "." : ";"));
                                                    textView.setTextColor(getResources().getColor(R.color.cl_666666));
                                                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                                                    textView.setPadding(0, 0, 0, UiUtils.getDimens(R.dimen.dp_10));
                                                    llSubCheckMessage.addView(textView);
                                                }
                                            }
                                        })
                                        .setDismissButton(new int[]{R.id.iv_dialog_close, R.id.tv_edit_recipe_result, R.id.tv_edit_recipe_result_warning})
                                        .show(getSupportFragmentManager(), getClass().getSimpleName());
                                break;
                        }
                    }

                    @Override
                    public void success(CheckRecipeResp checkRecipeResp) {
                        // A passed check goes straight to the recipe preview.
                        onPreview(onlineRecipeDetailsResp);
                    }
                });
    }

    /**
     * Gate before the server recipe check. With no recipe config or no stored signature image,
     * only the storage-permission and handwriting-signature flow runs. That branch never reaches
     * checkRecipe, even after a successful save; at most it opens face verification. With a
     * signature present, face verification is opened instead of the check when e-signature is
     * enabled.
     */
    private void checkDoctorSign(final OnlineRecipeDetailsResp onlineRecipeDetailsResp) {
        Req.get(mActivity, DoctorPresenter.class).getRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(),
                recipeInfoResp -> {
                    RecipeDoctorSignResp.RecipeConfigBean recipe_config = recipeInfoResp.getRecipe_config();
                    if (recipe_config == null || TextUtils.isEmpty(recipe_config.getDoctor_sign_img())) {
                        // The reason for the storage permission is shown before it is requested; a
                        // refusal here ends the flow without a dialog.
                        PermissionUtil.showPermissionDesc(this, "为了实现保存签名图片的功能，需要访问您的存储权限，您如果拒绝开启，那么将无法使用上述功能。", granted -> {
                            if (!granted) {
                                return;
                            }
                            new RxPermissions(mActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(aBoolean -> {
                                        if (aBoolean) {
                                            new AppSimpleDialogBuilder()
                                                    .setThemeResId(R.style.CustomTransDialog)
                                                    .setContentViewId(R.layout.layout_handwrite_sign)
                                                    .setRelativeWidthDistance(true)
                                                    .setOutsideClickable(true)
                                                    .setBottomWindow(true)
                                                    .customEvent(dialog -> {
                                                        PaintView paintView = dialog.findViewById(R.id.paint_view);
                                                        TextView tvSecondTitle = dialog.findViewById(R.id.tv_handwrite_sign_tips);
                                                        // The name hint is filled in only when a user name
                                                        // is stored; otherwise the layout's default tip text
                                                        // stays.
                                                        if (!TextUtils.isEmpty(UserConfig.getUserName())) {
                                                            tvSecondTitle.setText(String.format("请在下方手写【%s】签名", UserConfig.getUserName()));
                                                        }
                                                        // This presenter belongs to the signature dialog
                                                        // only. Every upload and save started from the
                                                        // dialog uses it, and it is detached when the dialog
                                                        // is dismissed.
                                                        DoctorPresenter doctorPresenter = new DoctorPresenter();
                                                        dialog.findViewById(R.id.tv_save).setOnClickListener(v -> {
                                                            // The loading dialog stays up until the save fails
                                                            // or the signature is stored on the server.
                                                            LoadingDialog.show(mActivity);
                                                            UiUtils.saveSign(mActivity, paintView, new SaveSignResultCallback.SaveSignResultCallback2<String, String>() {

                                                                @Override
                                                                public void onFail(String s) {
                                                                    UiUtils.showToast(s);
                                                                    LoadingDialog.dismiss();
                                                                    // Every path that closes the dialog releases the
                                                                    // paint view first.
                                                                    paintView.release();
                                                                    dialog.dismiss();
                                                                }

                                                                @Override
                                                                public void onSuccess(String path) {
                                                                    //上传
                                                                    Req.uploadSelectedImages(doctorPresenter,
                                                                            Collections.singletonList(path),
                                                                            mActivity,
                                                                            (returnCode, imgUrl, message) -> {
                                                                                doctorPresenter.saveRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(),
                                                                                        imgUrl, resp -> {
                                                                                            LoadingDialog.dismiss();
                                                                                            UiUtils.showToast("上传成功");
                                                                                            paintView.release();
                                                                                            dialog.dismiss();
                                                                                            // recipe_config may be null on this path, since this
                                                                                            // branch also runs when no config came back. Face
                                                                                            // verification opens only when e-signature is
                                                                                            // enabled and a URL is present.
                                                                                            if (recipe_config != null && recipe_config.getIs_doctor_esign() == 1 && !TextUtils.isEmpty(recipe_config.getDoctor_esign_url())) {
                                                                                                TxFaceVerifyH5Act.openTxFaceVerifyH5Act(mActivity, recipe_config.getDoctor_esign_url());
                                                                                            }
                                                                                        });
                                                                            }
                                                                    );
                                                                }
                                                            });
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        });
                                                        dialog.findViewById(R.id.tv_rewrite).setOnClickListener(v -> {
                                                            // Clears the strokes but keeps the dialog open for
                                                            // another attempt.
                                                            paintView.reset();
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        });
                                                        dialog.findViewById(R.id.tv_take_sign_photo).setOnClickListener(v -> {
                                                            // Switches to taking a photo of a paper signature;
                                                            // the drawing dialog is released and closed.
                                                            startNewAct(TakeSignPhotoAct.class);
                                                            paintView.release();
                                                            dialog.dismiss();
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        });
                                                        dialog.findViewById(R.id.tv_landscape_sign).setOnClickListener(v -> {
                                                            // The dialog is closed before the full-screen
                                                            // landscape signature page starts. From here on the
                                                            // result is handled by the subscription below, not
                                                            // by the dialog.
                                                            paintView.release();
                                                            dialog.dismiss();
                                                            RxActivityResult.on(mActivity)
                                                                    .startIntent(new Intent(mActivity, PaintActivity.class)
                                                                            .putExtra("crop", false)
                                                                            .putExtra("format", "PNG")
                                                                            .putExtra("userName", UserConfig.getUserName()))
                                                                    .subscribe(result -> {
                                                                        int resultCode = result.resultCode();
                                                                        // Only RESULT_OK carries the saved image path in the
                                                                        // "path" extra; any other result leaves things as
                                                                        // they are.
                                                                        if (resultCode == RESULT_OK) {
                                                                            String path = result.data().getStringExtra("path");
                                                                            Req.uploadSelectedImages(doctorPresenter,
                                                                                    Collections.singletonList(path),
                                                                                    mActivity,
                                                                                    (returnCode, imgUrl, message) ->
                                                                                            doctorPresenter.saveRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(),
                                                                                                    imgUrl, resp -> {
                                                                                                        UiUtils.showToast("上传成功");
                                                                                                        // Same e-signature follow-up as the portrait save,
                                                                                                        // with recipe_config null-checked for the same
                                                                                                        // reason.
                                                                                                        if (recipe_config != null && recipe_config.getIs_doctor_esign() == 1 && !TextUtils.isEmpty(recipe_config.getDoctor_esign_url())) {
                                                                                                            TxFaceVerifyH5Act.openTxFaceVerifyH5Act(mActivity, recipe_config.getDoctor_esign_url());
                                                                                                        }
                                                                                                    }));
                                                                        }
                                                                    });
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        });
                                                        dialog.setOnDismissListener(dialog1 -> {
                                                            // Detaching here ties the presenter's lifetime to
                                                            // the dialog, whichever button or outside tap closed
                                                            // it.
                                                            doctorPresenter.detachView();
                                                        });
                                                    })
                                                    .show(getSupportFragmentManager(), getClass().getSimpleName());
                                        } else {
                                            // Storage permission was refused at the system prompt,
                                            // so the app's permission settings page is opened
                                            // instead of the signature dialog.
                                            new PermissionPageUtils(mActivity).jumpPermissionPage();
                                        }
                                    });
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    } else {
                        // a signed doctor with e-signature enabled must pass face verification first
                        if (recipe_config.getIs_doctor_esign() == 1 && !TextUtils.isEmpty(recipe_config.getDoctor_esign_url())) {
                            TxFaceVerifyH5Act.openTxFaceVerifyH5Act(mActivity, recipe_config.getDoctor_esign_url());
                            return;
                        }
                        // Signature on file and no face verification required, so the recipe check
                        // runs now.
                        checkRecipe(onlineRecipeDetailsResp);
                    }
                });
    }
}
