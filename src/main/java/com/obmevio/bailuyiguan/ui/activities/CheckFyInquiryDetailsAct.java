/*
 * Shows one FuYang inquiry fetched by the integer "inquiryId" extra: the patient header, the
 * revisit count, a recommended recipe, and the answered questions grouped under section headers.
 * All views are wired inside the getFuYangDetail callback, so the buttons get listeners only after
 * that response arrives, and patientId is set from it before any recipe or archive navigation can
 * run. Editing the revisit count calls getFuYangResult, and charging calls chargeFuYang; both copy
 * the new values into the same response bean and re-run setRecipeContent to redraw. Creating a
 * recipe opens a type picker and starts an editor for a result, and a RESULT_OK from that editor
 * closes this screen.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.InquiryList.InquiryDetails;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.mvp.base.MvpActivity;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FuYangDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FuYangResultResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_p.FuYangPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AvailableAgreementRecipeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientArchivesAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PreviewRecipeAct;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;

import java.io.Serializable;
import java.util.List;

/**
 * Desc： 查看扶阳问诊单详情
 */
public class CheckFyInquiryDetailsAct extends MvpActivity<FuYangPresenter> {

    @BindView(R.id.tv_inquiry_detail_fill_time)
    TextView tvInquiryDetailFillTime;
    @BindView(R.id.tv_name_sex_age)
    TextView tvNameSexAge;
    @BindView(R.id.tv_revisit_num)
    TextView tvRevisitNum;
    @BindView(R.id.tv_edit_revisit_num)
    TextView tvEditRevisitNum;
    @BindView(R.id.tv_recommended_recipe)
    TextView tvRecommendedRecipe;
    @BindView(R.id.tv_recommended_recipe_medicine_num)
    TextView tvRecommendedRecipeMedicineNum;
    @BindView(R.id.flex_recommend_recipe)
    FlexboxLayout flexRecommendRecipe;
    @BindView(R.id.tv_recommend_recipe_price)
    TextView tvRecommendRecipePrice;
    @BindView(R.id.ll_check_recommend_recipe)
    LinearLayout llCheckRecommendRecipe;
    @BindView(R.id.tv_inquiry_name)
    TextView tvInquiryName;
    @BindView(R.id.rv_fy_inquiry_details)
    RecyclerView rvFyInquiryDetails;
    @BindView(R.id.tv_create_recipe)
    TextView tvCreateRecipe;
    @BindView(R.id.tv_create_recipe_with_recommended_medicine)
    TextView tvCreateRecipeWithRecommendedMedicine;
    @BindView(R.id.ll_create_recipe)
    LinearLayout llCreateRecipe;
    @BindView(R.id.tv_inquiry_patient_name)
    TextView tvInquiryPatientName;
    @BindView(R.id.tv_check_medical_records)
    TextView tvCheckMedicalRecords;

    /**
     * Patient id taken from the detail response and passed as targetId to the type picker, the
     * editors and the archive screen; an empty or null value hides the create-recipe bar.
     */
    private String patientId;
    /**
     * Read from the extras and reused for the result and charge requests; it stays 0 if a non-null
     * bundle lacks the key.
     */
    private int inquiryId;
    private InquiryDetails.InquiryBean inquiry;

    /**
     * 编辑复诊次数弹窗
     */
    private AppSimpleDialogBuilder editRevisitNumDialog;
    /**
     * Request code for the recipe editor, matched in onActivityResult so that a successful save
     * closes this screen.
     */
    private static final int CREATE_PRE = 1854;

    @Override
    public void initialData(Intent intent) {
        // Without extras no request is made, and the screen stays empty with no listeners
        // attached.
        if (mExtras == null) {
            return;
        }

        inquiryId = mExtras.getInt("inquiryId");

        // Every view is set up in this callback, so it runs only after a detail response is
        // delivered.
        mvpPresenter.getFuYangDetail(UserConfig.getUserSessionId(), inquiryId, resp -> {
            FuYangDetailResp.InquiryBean inquiry = resp.getInquiry();
            patientId = inquiry.getPatient_id();

            tvInquiryDetailFillTime.setText(String.format("填写时间：%s", inquiry.getCreated_at()));
            tvInquiryPatientName.setText(inquiry.getName());
            // Joins four values with single spaces in the order sex, age, height, weight, exactly
            // as the server returns them, with no units added.
            tvNameSexAge.setText(String.format("%s %s %s %s", inquiry.getSex_desc(), inquiry.getAge(), inquiry.getHeight(), inquiry.getWeight()));

            tvCheckMedicalRecords.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("patientId", patientId);
                startNewAct(PatientArchivesAct.class, bundle);
            });

            tvRevisitNum.setText(String.valueOf(inquiry.getRevisit_num()));
            tvEditRevisitNum.setOnClickListener(view -> {

                editRevisitNumDialog = new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_edit_fy_ai_revisit_num)
                        .setOutsideClickable(true)
                        .customEvent(dialog -> {
                            TextView tvEditRevisitNumDesc = dialog.findViewById(R.id.tv_edit_revisit_num_desc);
                            tvEditRevisitNumDesc.setText(Html.fromHtml("复诊次数将影响推荐处方，请根据实际就诊情况调整。<font color=\"#D65F4C\">停药7天</font>以上即算初诊，复诊次数请填写为【0】"));

                            EditText etRevisitNum = dialog.findViewById(R.id.et_revisit_num);
                            etRevisitNum.setText(String.valueOf(inquiry.getRevisit_num()));

                            // A one-element array lets the lambdas below change the count; it
                            // follows both the buttons and any text typed into the field.
                            final int[] revisitNum = {inquiry.getRevisit_num()};

                            TextContentListener.addChangeListener(etRevisitNum, (editText, content) -> {
                                // Each text change re-parses the field, so revisitNum stays in
                                // step with manual edits and the minus and plus buttons start from
                                // the typed value.
                                revisitNum[0] = Integer.parseInt(ConvertUtils.getString(editText, true));
                            });

                            dialog.findViewById(R.id.iv_reduce).setOnClickListener(reduceView -> {
                                // Decrementing stops at 1: from 2 it goes to 1, and at 1 nothing
                                // happens, so 0 can only be typed in. After each setText the
                                // cursor moves to the end.
                                if (revisitNum[0] > 1) {
                                    etRevisitNum.setText(String.valueOf(--revisitNum[0]));
                                    etRevisitNum.setSelection(etRevisitNum.length());
                                }
                            });

                            dialog.findViewById(R.id.iv_increase).setOnClickListener(increaseView -> {
                                // There is no upper bound; each tap adds one and rewrites the
                                // field, which also fires the change listener above.
                                etRevisitNum.setText(String.valueOf(++revisitNum[0]));
                                etRevisitNum.setSelection(etRevisitNum.length());
                            });

                            dialog.findViewById(R.id.tv_confirm).setOnClickListener(confirmView -> {
                                // Reads the field rather than revisitNum, so the confirmed value
                                // is whatever text is shown.
                                int _revisitNum = Integer.parseInt(ConvertUtils.getString(etRevisitNum, true));
                                // The bean is updated before the request is sent, so the local
                                // count changes even before the server replies.
                                inquiry.setRevisit_num(_revisitNum);
                                // The server recomputes the recommendation for the new count. Its
                                // medicine count, recipe name and medicine list replace the bean's
                                // values, and then the count label and the recipe block are
                                // redrawn.
                                mvpPresenter.getFuYangResult(UserConfig.getUserSessionId(), inquiryId, _revisitNum, result -> {
                                    UiUtils.showToast(result.getMessage());

                                    FuYangResultResp.ResultBean newResult = result.getResult();
                                    inquiry.setMedicine_num(newResult.getMedicine_num());
                                    inquiry.setRecipe_name(newResult.getRecipe_name());
                                    inquiry.setMedicines(newResult.getMedicines());
                                    tvRevisitNum.setText(String.valueOf(inquiry.getRevisit_num()));
                                    setRecipeContent(inquiry);
                                });
                                // Dismissed at once, without waiting for the result callback.
                                editRevisitNumDialog.dismiss();
                            });
                        })
                        .setDismissButton(R.id.tv_cancel);
                editRevisitNumDialog.show(getSupportFragmentManager(), "editRevisitNum");
            });

            setRecipeContent(inquiry);

            tvInquiryName.setText(inquiry.getInquiry_name());
            rvFyInquiryDetails.setLayoutManager(new LinearLayoutManager(this));
            // A section adapter: items from getQs use item_fy_ai_inquiry, header items use
            // header_fy_ai_inquiry, and convert and convertHead fill each kind.
            rvFyInquiryDetails.setAdapter(new BaseSectionQuickAdapter<FuYangDetailResp.InquiryBean.QuestionBean.QuestionsBean, BaseViewHolder>(R.layout.item_fy_ai_inquiry, R.layout.header_fy_ai_inquiry, inquiry.getQs()) {
                @Override
                protected void convert(BaseViewHolder helper, FuYangDetailResp.InquiryBean.QuestionBean.QuestionsBean item) {
                    // Shows the position, a dot, then the title; for example, position 3 with
                    // title "Sleep" gives "3.Sleep".
                    helper.setText(R.id.tv_fy_ai_question_title, String.format("%s.%s", item.getPosition(), item.getTitle()));

                    // Keeps only the options whose selected flag is the string "1" and joins their
                    // texts with a full-width comma; for example, selected options A and B show as
                    // "A，B".
                    String answers = ConvertUtils.join("，", item.getOptions(), option -> "1".equals(option.getSelected()), FuYangDetailResp.InquiryBean.QuestionBean.QuestionsBean.OptionsBean::getOption);
                    helper.setText(R.id.tv_fy_ai_question_answer, answers);
                }

                @Override
                protected void convertHead(BaseViewHolder helper, FuYangDetailResp.InquiryBean.QuestionBean.QuestionsBean item) {
                    helper.setText(R.id.tv_fy_ai_inquiry_header, item.header);
                }
            });

            tvCreateRecipe.setOnClickListener(view -> {
                // Null medicines means a blank recipe: empty complaint and notes, zero doses, and
                // the picker's response used to restore an earlier prescription.
                createRecipe(null);
            });

            tvCreateRecipeWithRecommendedMedicine.setOnClickListener(view -> {
                FuYangDetailResp.InquiryBean.RecipeBean recipe = inquiry.getRecipe();
                // Prefills the complaint, doses, count and notes from the inquiry's recipe,
                // together with the recommended medicines.
                createRecipe(recipe.getComplaintX(), recipe.getDaily_dose(), recipe.getDaily_num(), recipe.getNum(), recipe.getNotes(), inquiry.getMedicines());
            });

            // 如果没有关联到患者档案，则阻止入口
            llCreateRecipe.setVisibility(TextUtils.isEmpty(inquiry.getPatient_id()) ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * Entry point for a blank recipe: it forwards empty strings and zeros, and the null medicines
     * list selects the restore path.
     */
    private void createRecipe(List<MedicineSelectedUnit> medicines) {
        createRecipe("", 0, 0, 0, "", medicines);
    }


    /**
     * Opens the recipe type picker for the patient and branches on the chosen type string. Types 1
     * to 9 open CompoundMedicamentAct for a result, type 100 opens the agreement recipe list with
     * no result expected, and any other type shows an unsupported-type toast.
     */
    private void createRecipe(String complaint, int dailyDose, int dailyNum, int num, String notes, List<MedicineSelectedUnit> medicines) {
        new UiBuilder().selectRecipeType(mActivity, 1, 2, patientId, false, (recipeTypes, position, resp) -> {
            RecipeTypeResp.RecipeTypesBean recipeTypesBean = recipeTypes.get(position);
            switch (recipeTypesBean.getRecipe_type()) {

                case "1":
                case "2":
                case "3":
                case "4":
                case "5":
                case "6":
                case "7":
                case "8":
                case "9": {
                    // Clears the shared preview state before the editor starts.
                    PreviewRecipeAct.PreviewRecipeManager.clear();

                    Intent intent = new Intent(mActivity, CompoundMedicamentAct.class);
                    intent.putExtra("isNewlyCreated", true);
                    intent.putExtra("recipeType", recipeTypesBean.getRecipe_type());
                    intent.putExtra("targetId", patientId);
                    intent.putExtra("turnType", 0);
                    // When medicines are given, the restore extras are not set and the medicines
                    // go only to types 1 to 6. Without medicines, isRestoreMedicine is true only
                    // when resp and its prescription are both non-null, and resp is sent as
                    // restoreMedicineDetails.
                    if (medicines != null) {
                        // 推荐药材只带入类型 1-6
                        if (recipeTypesBean.getIntRecipe_type() >= 1 && recipeTypesBean.getIntRecipe_type() <= 6) {
                            intent.putExtra("recommendMedicines", (Serializable) medicines);
                        }
                    } else {
                        intent.putExtra("isRestoreMedicine", (Serializable) CommonUtil.nonNullCall(resp, false, preInfo -> preInfo.getPrescription() != null));
                        intent.putExtra("restoreMedicineDetails", resp);
                    }

                    // Complaint and dose values are sent only to the types numbered 3 or below,
                    // while notes are sent to every type in this branch.
                    if (recipeTypesBean.getIntRecipe_type() <= 3) {
                        intent.putExtra("complaint", complaint);
                        intent.putExtra("dailyDose", dailyDose);
                        intent.putExtra("dailyNum", dailyNum);
                        intent.putExtra("num", num);
                    }

                    intent.putExtra("notes", notes);
                    // The editor always receives inquiryId 0, not this screen's id.
                    intent.putExtra("inquiryId", 0);
                    intent.putExtra("dosageForm", recipeTypesBean.getDosage_form());
                    // Started for a result so that a successful save reaches onActivityResult
                    // under CREATE_PRE.
                    startActivityForResult(intent, CREATE_PRE);
                    break;
                }

                case "100": {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("targetId", patientId);
                    // Started without a result request, so this screen stays open after that flow.
                    UiUtils.startNewAct(mActivity, AvailableAgreementRecipeAct.class, mBundle);
                    break;
                }

                default:
                    UiUtils.showToast("不支持的开方类型");
                    break;
            }

        });
    }

    /**
     * 设置处方内容
     */
    private void setRecipeContent(FuYangDetailResp.InquiryBean inquiry) {
        // A charge status of 2 unlocks the recommendation: it enables prefilled creation, shows
        // the medicine chips and hides the paid preview row. Any other value does the reverse.
        tvCreateRecipeWithRecommendedMedicine.setEnabled(inquiry.getCharge_status() == 2);
        tvRecommendedRecipe.setText(inquiry.getRecipe_name());
        // Puts the medicine count into an HTML fragment with colored spans, which Html.fromHtml
        // renders as styled text.
        tvRecommendedRecipeMedicineNum.setText(Html.fromHtml(String.format("【定制药方】<font color=\"#191919\">总计 </font><font color=\"#D65F4C\">%s</font><font color=\"#191919\"> 味药材</font>", inquiry.getMedicine_num())));

        flexRecommendRecipe.setVisibility(inquiry.getCharge_status() == 2 ? View.VISIBLE : View.GONE);
        llCheckRecommendRecipe.setVisibility(inquiry.getCharge_status() != 2 ? View.VISIBLE : View.GONE);

        if (inquiry.getCharge_status() == 2) {
            // 展示药材详情
            new UiBuilder().listMedicines(mActivity, 1, inquiry.getMedicines(), flexRecommendRecipe, true);
        } else {
            // 收费
            tvRecommendRecipePrice.setText(String.format("查看推荐方案 %s", inquiry.getCharge_amount()));
            // Paying calls chargeFuYang; the returned status is stored on the bean and this method
            // runs again, so a status of 2 switches to the medicine view. Each redraw with a
            // status other than 2 replaces this listener.
            llCheckRecommendRecipe.setOnClickListener(v -> {
                mvpPresenter.chargeFuYang(UserConfig.getUserSessionId(), inquiryId, resp -> {
                    UiUtils.showToast(resp.getMessage());
                    inquiry.setCharge_status(resp.getCharge_status());
                    setRecipeContent(inquiry);
                });
            });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than OK, including a cancelled editor, leaves this screen open.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == CREATE_PRE) {
            finish();
        }
    }

    @Override
    protected FuYangPresenter presenterDetailsImpl() {
        // Each request in this activity passes its own callback lambda to the presenter.
        return new FuYangPresenter(null);
    }

    @Override
    protected String getActTitle() {
        return "扶阳问诊单详情";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_check_fy_inquiry_details;
    }

}
