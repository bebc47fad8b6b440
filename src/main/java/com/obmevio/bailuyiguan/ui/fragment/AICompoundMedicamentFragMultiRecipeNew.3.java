package com.obmevio.bailuyiguan.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AllRelatedMedicinesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.BaseMedicineAttrV2;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DosageFormStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RelatedMedicinesResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.PharmacyExpressPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.RecipePermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AiPrescriptionSimilarityVerificationDialog;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import java.util.ArrayList;
import java.util.List;

public class AICompoundMedicamentFragMultiRecipeNew extends BaseFragment {

    @BindView(R.id.ll_chn_patent_med_num)
    LinearLayout llChnPatentMedNum;
    @BindView(R.id.ll_medicine_num_weight)
    LinearLayout llMedicineNumWeight;

    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private PrescriptionBean.RecipeAddressBean recipeAddress;

    private CpdMedVar.SelectedItemCache selectedItem;

    private MedicamentComponent medicamentComponent;

    private final CpdMedVar medicamentVar = new CpdMedVar();

    private int mAreaId;

    private int matchMethod;

    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();

    private ViewHolder replaceableMedicinesFooter;

    /**
     * Builds and shows the dialog for a prescription that differs from the AI recommendation. The
     * reason field is pre-filled from the parent container when the host is an
     * AICompoundMedicamentFragContainerNew. Every edit is written back to that container, so the
     * text comes back if the dialog is reopened. With any other host the reason starts empty and
     * edits are not kept.
     */
    private void showAiPrescriptionSimilarityVerificationDialog(final String mayRepeatMedicineStr) {

        Fragment parent = this.getParentFragment();      // 拿到可能的宿主
        String similarDegreeReason = "";
        AICompoundMedicamentFragContainerNew pMedTabContainer = null;
        try {
            if (parent instanceof AICompoundMedicamentFragContainerNew) {
                pMedTabContainer = (AICompoundMedicamentFragContainerNew) parent;
                similarDegreeReason = pMedTabContainer.getSimilarDegreeReason();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The anonymous callback needs a final copy to capture. It is null when the parent is not
        // the container.
        final AICompoundMedicamentFragContainerNew finalParent = pMedTabContainer;

        // Medicine names are HTML-escaped before going into the Html.fromHtml markup. Without
        // this, a '<' or '&' in a name would be read as markup instead of shown as text.
        CharSequence medNameList = TextUtils.htmlEncode(UiUtils.getStringEmpty(mayRepeatMedicineStr));

        // 唤起对话框
        AiPrescriptionSimilarityVerificationDialog dialog = new AiPrescriptionSimilarityVerificationDialog();
        dialog.setTitle("温馨提示")
                .setContent(Html.fromHtml("尊敬的医生，当前开具的处方与专家分身开具处方的<font color=\"#D65F4C\">" + medNameList + "</font>请您再次核对处方。"))
                .setHint("请输入本次处方与AI推荐差异的原因（如患者特殊体质、临床经验调整等）")
                .setDesc("为确保用药安全与疗效，如需继续提交该处方，请您简要填写本次处方与AI推荐差异的原因（如患者特殊体质、临床经验调整等），这将帮助国医分身持续学习优化，感谢您的配合！")
                .setReason(similarDegreeReason)
                .setMaxLength(100)
                .setCancel("核对处方")
                .setConfirm("继续提交")
                .setAppClickCallback(new AiPrescriptionSimilarityVerificationDialog.DialogClickCallback() {

                    @Override
                    public void onCloseClick() {
                    }

                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onConfirmClick(Dialog dialog, String s) {
                        // Confirming submits the whole prescription together with the reason typed
                        // in the dialog. Cancel and close do nothing beyond what the dialog itself
                        // does.
                        onSaveAiRecipe(getAllData(), s);
                    }

                    @Override
                    public void onDialogInputChange(String text) {
                        // The reason can only be stored when a container host exists.
                        if (finalParent != null) {
                            finalParent.setSimilarDegreeReason(text);
                        }
                    }
                })
                .show(getChildFragmentManager(), "AiPrescriptionSimilarityVerificationDialog");
    }

    /**
     * Generates or saves the recipe. If the permission check fails, it returns without saving and
     * without a callback. Recipe type 9 skips the dosage-form status request and saves directly.
     * For every other type the server decides first. Status "0" means nothing is saved: the user
     * is sent back to pick an available pharmacy and the list scrolls to the recipe medicines. Any
     * other status goes on to saveData.
     */
    public void onGenerateRecipe(boolean isGenerateRecipe) {
        if (!RecipePermissionUtil.checkPermission(getChildFragmentManager(), getClass().getSimpleName())) {
            return;
        }

        if (medicamentVar.getIntRecipeType() == 9) {
            saveData(isGenerateRecipe);
        } else {
            // This path needs a selected pharmacy, because selectedItem.getSelPharmacy() is
            // dereferenced without a null check.
            Req.get(mActivity, PharmacyExpressPresenter.class).getDosageFromStatus(
                    mActivity,
                    UserConfig.getUserSessionId(),
                    medicamentVar.getTargetId(),
                    medicamentVar.getIntRecipeType(),
                    selectedItem.getSelPharmacy().getPharmacy_id(),
                    medicamentVar.getDosageId(),
                    fromChannel.getFrom_channel_id(),
                    mAreaId,
                    (Integer) CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId),
                    o -> {
                        DosageFormStatusResp resp = (DosageFormStatusResp) o;
                        List<DosageFormStatusResp.PharmaciesBean> pharmacies = resp.getPharmacies();
                        if (resp.getStatus().equals("0")) {
                            selectAvailablePharmacy(null, resp, pharmacies);
                            notifyScrollToRecipeMedicine();
                        } else {
                            saveData(isGenerateRecipe);
                        }
                    });
        }
    }

    /**
     * Shows the footer for replaceable missing medicines and wires up its replace flow. The
     * callback gets success only after the replacement dialog is confirmed and finishes. It gets
     * fail only when fetching related medicines fails. Closing the dialog with cancel calls
     * neither.
     */
    private void setResultOfChangePharmacy(
            CalculatePricesResult.PharmacyListBean.DataBean bean,
            List<MedicineSelectedUnit> medicineResp,
            ResultCallback.ResultCallbackWithFailMsg callback) {
        List<MedicineSelectedUnit> replaceableMedicines = getReplaceableMedicines(medicineResp);
        // Without a footer view nothing is shown and the callback is never invoked.
        if (replaceableMedicinesFooter == null) return;
        // The footer is hidden when nothing can be replaced. Its click listener is only set or
        // refreshed when there is at least one item.
        replaceableMedicinesFooter.itemView.setVisibility(replaceableMedicines.size() > 0 ? View.VISIBLE : View.GONE);
        if (replaceableMedicines.size() > 0) {
            replaceableMedicinesFooter.tvReplaceableMedicineNum.setText(
                    String.format("%s味缺药药材可替换", replaceableMedicines.size()));

            replaceableMedicinesFooter.tvReplaceMedicine.setOnClickListener(v -> {
                // The request body is the JSON of the underlying medicine objects from getObj, not
                // the selected units.
                List<BaseMedicineAttrV2> lackMedicines = ConvertUtils.convertList(replaceableMedicines,
                        new ConvertUtils.ConversionDelegator<MedicineSelectedUnit, BaseMedicineAttrV2>() {
                            @Override
                            public BaseMedicineAttrV2 getProperty(MedicineSelectedUnit unit) {
                                return unit.getObj();
                            }
                        });
                // The lookup uses the pharmacy passed in as bean, which may differ from the one in
                // selectedItem at call time.
                Req.get(mActivity, RecipePresenter.class).getAllRelatedMedicines(
                        mActivity,
                        UserConfig.getUserSessionId(),
                        medicamentVar.getRecipeType(),
                        bean.getPharmacy_id(),
                        ConvertUtils.toJson(lackMedicines),
                        new ResultCallback.ResultCallbackWithFailMsg<AllRelatedMedicinesResp>() {
                            @Override
                            public void fail(String errorMsg) {
                                callback.fail(errorMsg);
                                UiUtils.showToast(errorMsg);
                            }

                            @Override
                            public void success(AllRelatedMedicinesResp resp) {
                                // One LayoutParams instance is built per response and reused for
                                // every chip: 25dp high, with 15dp bottom and right spacing.
                                FlexboxLayout.LayoutParams itemCheckLp = new FlexboxLayout.LayoutParams(
                                        FlexboxLayout.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_25));
                                itemCheckLp.bottomMargin = UiUtils.getDimens(R.dimen.dp_15);
                                itemCheckLp.rightMargin = UiUtils.getDimens(R.dimen.dp_15);
                                new AppSimpleDialogBuilder().setThemeResId(R.style.CustomTransDialog)
                                        .setContentViewId(R.layout.content_replace_medicines_v2)
                                        .setRelativeWidthDistance(true)
                                        .setBottomWindow(true)
                                        .setOutsideClickable(true)
                                        .customEvent((dialogFragment, dialog) -> {
                                            dialog.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
                                                dialogFragment.dismiss();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                            });
                                            RecyclerView rvReplaceMedicine =
                                                    (RecyclerView) dialog.findViewById(R.id.rv_replace_medicines);
                                            rvReplaceMedicine.setLayoutManager(new LinearLayoutManager(
                                                    dialog.getContext()));
                                            rvReplaceMedicine.setAdapter(
                                                    new BaseQuickAdapter<AllRelatedMedicinesResp.MedicinesBean,
                                                            BaseViewHolder>(
                                                            R.layout.item_replace_medicine, resp.getMedicines()) {
                                                        @Override
                                                        protected void convert(
                                                                BaseViewHolder helper,
                                                                AllRelatedMedicinesResp.MedicinesBean item) {
                                                            helper.setText(
                                                                    R.id.tv_lack_medicine,
                                                                    item.getMedicine_name());
                                                            helper.setText(
                                                                    R.id.tv_replace_intro,
                                                                    item.getLack_relations().size() > 0 ?
                                                                            "替换为" :
                                                                            "暂无可替换药材");

                                                            FlexboxLayout flexAvailableMedicine =
                                                                    helper.getView(R.id.flex_available_medicine);
                                                            // Rows are recycled, so old chips must be removed
                                                            // first. Otherwise a rebound row would keep the
                                                            // previous medicine's candidates.
                                                            flexAvailableMedicine.removeAllViews();
                                                            for (int i = 0; i < item.getLack_relations().size(); i++) {
                                                                RelatedMedicinesResp.RelatedMedicineBean.MedicineBean
                                                                        relateMedicine =
                                                                        item.getLack_relations().get(i);
                                                                AppCompatCheckedTextView item_check =
                                                                        new AppCompatCheckedTextView(
                                                                                AICompoundMedicamentFragMultiRecipeNew.this.mActivity);
                                                                item_check.setTextAlignment(
                                                                        View.TEXT_ALIGNMENT_GRAVITY);
                                                                item_check.setHeight(
                                                                        UiUtils.getDimens(R.dimen.dp_25));
                                                                item_check.setPadding(
                                                                        UiUtils.getDimens(R.dimen.dp_12),
                                                                        0,
                                                                        UiUtils.getDimens(R.dimen.dp_12),
                                                                        0);
                                                                item_check.setGravity(Gravity.CENTER_VERTICAL);
                                                                item_check.setBackground(UiUtils.getDrawable(
                                                                        R.drawable.bg_selector_checked_d65f4c_normal_ffffff_rad23));
                                                                item_check.setTextColor(Color.parseColor("#666666"));
                                                                item_check.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                                                item_check.setText(relateMedicine.getMedicine_name());
                                                                // The first candidate is preselected in both the
                                                                // view and the data. Confirming without tapping
                                                                // anything therefore replaces with the first option.
                                                                // This runs again each time the row is rebound.
                                                                if (i == 0) {
                                                                    item_check.setChecked(true);
                                                                    item_check.setTextColor(
                                                                            UiUtils.getColor(R.color.app_color_white));
                                                                    relateMedicine.setSelected(true);
                                                                }
                                                                item_check.setOnClickListener(
                                                                        new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {
                                                                                // Tapping a chip that is already checked does
                                                                                // nothing. Within one missing medicine a chip can be
                                                                                // switched but never cleared, so one candidate stays
                                                                                // chosen. The casts hold because this loop only ever
                                                                                // adds AppCompatCheckedTextView children.
                                                                                if (!item_check.isChecked()) {
                                                                                    for (int j = 0; j <
                                                                                            flexAvailableMedicine.getChildCount();
                                                                                         j++) {
                                                                                        ((AppCompatCheckedTextView)
                                                                                                flexAvailableMedicine.getChildAt(
                                                                                                        j))
                                                                                                .setChecked(false);
                                                                                        ((AppCompatCheckedTextView)
                                                                                                flexAvailableMedicine.getChildAt(
                                                                                                        j))
                                                                                                .setTextColor(
                                                                                                        Color.parseColor(
                                                                                                                "#666666"));
                                                                                    }
                                                                                    // The data flags must be cleared as well as the
                                                                                    // views. The confirm step reads isSelected from the
                                                                                    // beans, not the checked state of the chips.
                                                                                    for (RelatedMedicinesResp.RelatedMedicineBean.MedicineBean allAvailableMedicine :
                                                                                            item.getLack_relations()) {
                                                                                        allAvailableMedicine.setSelected(
                                                                                                false);
                                                                                    }

                                                                                    item_check.setChecked(true);
                                                                                    item_check.setTextColor(
                                                                                            UiUtils.getColor(
                                                                                                    R.color.app_color_white));
                                                                                    relateMedicine.setSelected(
                                                                                            true);
                                                                                }
                                                                                SensorsDataAutoTrackHelper.trackViewOnClick(
                                                                                        v);
                                                                            }
                                                                        });
                                                                flexAvailableMedicine.addView(item_check,
                                                                        itemCheckLp);
                                                            }
                                                        }
                                                    });
                                            // On confirm, each medicine in medicineResp is paired
                                            // with the related-medicine entry that has the same
                                            // medicine id. The pair is only handled when that
                                            // entry has a selected candidate.
                                            dialog.findViewById(R.id.tv_confirm_replace).setOnClickListener(v1 -> {
                                                ConvertUtils.contains(
                                                        medicineResp,
                                                        resp.getMedicines(),
                                                        new ConvertUtils.ListComparator3<MedicineSelectedUnit,
                                                                AllRelatedMedicinesResp.MedicinesBean>() {
                                                            @Override
                                                            public boolean onCompare(
                                                                    MedicineSelectedUnit medicineSelectedUnit,
                                                                    AllRelatedMedicinesResp.MedicinesBean bean) {
                                                                if (medicineSelectedUnit.getMedicine_id() ==
                                                                        bean.getMedicine_id()) {
                                                                    int contains = ConvertUtils.contains(
                                                                            bean.getLack_relations(),
                                                                            true,
                                                                            (medicinesBean, s) -> medicinesBean.isSelected() == s);
                                                                    return contains != -1;
                                                                }
                                                                return false;
                                                            }

                                                            @Override
                                                            public boolean onMatch(List<MedicineSelectedUnit> containingObj,
                                                                                   List<AllRelatedMedicinesResp.MedicinesBean> childObj,
                                                                                   int containingObjIndex,
                                                                                   int childObjIndex) {
                                                                List<RelatedMedicinesResp.RelatedMedicineBean.MedicineBean> lack_relations =
                                                                        childObj.get(childObjIndex).getLack_relations();
                                                                // Finds the single candidate marked selected for
                                                                // this missing medicine; -1 means none.
                                                                int lackRelationsIndex = ConvertUtils.contains(
                                                                        lack_relations,
                                                                        true,
                                                                        (medicinesBean, s) -> medicinesBean.isSelected() ==
                                                                                s);
                                                                if (lackRelationsIndex != -1) {
                                                                    RelatedMedicinesResp.RelatedMedicineBean.MedicineBean
                                                                            newMedicine =
                                                                            lack_relations.get(lackRelationsIndex);
                                                                    // The duplicate check runs against the current
                                                                    // contents of medicineResp. Medicines swapped in
                                                                    // earlier in the same pass count as already present.
                                                                    int repeat_med = ConvertUtils.contains(
                                                                            medicineResp,
                                                                            newMedicine,
                                                                            (unit, medicinesBean) -> unit.getMedicine_id() ==
                                                                                    medicinesBean.getMedicine_id());
                                                                    // A candidate already in the plan is refused with a
                                                                    // toast naming it, and the entry is not replaced.
                                                                    if (repeat_med != -1) {
                                                                        UiUtils.showToast(
                                                                                String.format(
                                                                                        "方案药材中已包含%s，请重新选择",
                                                                                        newMedicine.getMedicine_name()));
                                                                        return false;
                                                                    }
                                                                    // Swaps the missing medicine for the chosen
                                                                    // candidate at the same index, so the plan keeps its
                                                                    // order.
                                                                    containingObj.set(containingObjIndex,
                                                                            newMedicine.toMedicineSelectedUnit());
                                                                }
                                                                // When no candidate is selected, the entry is left
                                                                // unchanged and true is still returned.
                                                                return true;
                                                            }

                                                            @Override
                                                            public void onCompareFinish(
                                                                    List<MedicineSelectedUnit> containingObj,
                                                                    List<AllRelatedMedicinesResp.MedicinesBean> childObj,
                                                                    int containingObjIndex,
                                                                    int childObjIndex) {

                                                            }

                                                            @Override
                                                            public void onFinish() {

                                                                // The footer is hidden once replacement finishes,
                                                                // before success is reported and the dialog is
                                                                // dismissed.
                                                                if (replaceableMedicinesFooter != null) {
                                                                    replaceableMedicinesFooter.itemView.setVisibility(
                                                                            View.GONE);
                                                                }
                                                                callback.success(null);
                                                                dialogFragment.dismiss();
                                                            }
                                                        });
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                            });
                                        })
                                        .show(AICompoundMedicamentFragMultiRecipeNew.this.getChildFragmentManager(),
                                                getClass().getSimpleName());
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Applies a pharmacy chosen by the user or the slider. The order matters. isChanged must be
     * computed before setSelPharmacy overwrites the previous selection. The dosage form is
     * refreshed before the medicines are re-priced against the new pharmacy.
     */
    private void onUserSetPharmacy(CalculatePricesResult.PharmacyListBean.DataBean bean, int userSetOrSlider) {
        loadSolutionModule(true, userSetOrSlider);
        CalculatePricesResult.PharmacyListBean.DataBean.UsageBean usage = bean.getUsage();
        // The daily dose from the pharmacy is only written when it is positive. The recipe types
        // listed in isNot are skipped.
        if (usage != null && usage.getDaily_dose() > 0) {
            if (medicamentVar.isNot(7, 8, 9, 10)) {
                // 根据不同的处方类型更新组件
                medicamentComponent.getEtDoseStandard().setText(String.valueOf(usage.getDaily_dose()));
            }
        }
        updateHowToTake("");
        updateTakeMode();
        // With no previous pharmacy this counts as unchanged. With a previous one, it is a change
        // only if the pharmacy id differs.
        boolean isChanged = selectedItem.getSelPharmacy() != null &&
                selectedItem.getSelPharmacy().getPharmacy_id() != bean.getPharmacy_id();
        // Stores a new DataBean built from the listed fields only. Usage is not among them.
        selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(
                bean.getPharmacy_id(),
                bean.getName(),
                bean.getPrice(),
                bean.getMedicine_price(),
                bean.getProcess_price(),
                bean.getTotal_price(),
                bean.getDosage_form(),
                bean.getDosage_form_specs()));
        dosageFormSelection(true, true, isChanged, true);

        // An empty medicine list skips the server call and applies the pharmacy to the current
        // list directly.
        if (medicineListData.size() > 0) {
            Req.get(mActivity, RecipePresenter.class).changePharmacy(
                    mActivity,
                    UserConfig.getUserSessionId(),
                    medicamentVar.getRecipeType(),
                    bean.getPharmacy_id(),
                    getMedicinesJson(),
                    matchMethod,
                    2,
                    2,
                    resp -> {
                        List<MedicineSelectedUnit> medicineResp = resp.getMedicine();
                        // Applied right away with the server's medicine list, whether or not
                        // anything can be replaced.
                        updateSelectedPharmacy(true, bean, medicineResp);
                        setAvailableDays(-1);
                        setResultOfChangePharmacy(bean, medicineResp, new ResultCallback.ResultCallbackWithFailMsg() {
                            @Override
                            public void success(Object data) {
                                // Applied again after a confirmed replacement, so prices and
                                // available days reflect the swapped medicines. A failed lookup
                                // leaves the first result as it is.
                                updateSelectedPharmacy(true, bean, medicineResp);
                                setAvailableDays(-1);
                            }

                            @Override
                            public void fail(String errorMsg) {
                            }
                        });
                    });
        } else {
            updateSelectedPharmacy(true, bean, medicineListData);
            setAvailableDays(-1);
        }
    }

    // 获取缺药药材
    private List<BaseMedicineAttrV2> getLackMedicines(List<MedicineSelectedUnit> medicineListData) {
        // Collects the medicine objects flagged with is_lack == 1, keeping their order. An empty
        // input gives an empty list.
        List<BaseMedicineAttrV2> lackMedicines = new ArrayList<>();
        for (MedicineSelectedUnit item : medicineListData) {
            if (item.getIs_lack() == 1) {
                lackMedicines.add(item.getObj());
            }
        }
        return lackMedicines;
    }

    /**
     * Shows exactly one of the two rows: the count row for Chinese patent medicine, or the
     * count-and-weight row otherwise. Either view may be null, in which case it is skipped.
     */
    private void setChnPatentMed(boolean isChnPatentMed) {
        if (llMedicineNumWeight != null) {
            llMedicineNumWeight.setVisibility(isChnPatentMed ? View.GONE : View.VISIBLE);
        }
        if (llChnPatentMedNum != null) {
            llChnPatentMedNum.setVisibility(isChnPatentMed ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Holds the replaceable-medicines footer. Its fields are bound by ButterKnife when it is
     * constructed, so they can be used as soon as the constructor returns.
     */
    static class ViewHolder {
        private final View itemView;
        @BindView(R.id.tv_replaceable_medicine_num)
        TextView tvReplaceableMedicineNum;
        @BindView(R.id.tv_replace_medicine)
        TextView tvReplaceMedicine;

        ViewHolder(View itemView) {
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
