package com.obmevio.bailuyiguan.ui.fragment;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AllRelatedMedicinesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.BaseMedicineAttrV2;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RelatedMedicinesResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import java.util.ArrayList;
import java.util.List;

public class AICompoundMedicamentFragMultiRecipe extends BaseFragment {
    @BindView(R.id.ll_chn_patent_med_num)
    LinearLayout llChnPatentMedNum;
    @BindView(R.id.ll_medicine_num_weight)
    LinearLayout llMedicineNumWeight;
    /**
     * 方剂模块Var
     */
    private final CpdMedVar medicamentVar = new CpdMedVar();
    private int matchMethod;
    private MedicamentComponent medicamentComponent;
    /**
     * Starts as an empty list, so the size check in onUserSetPharmacy needs no null check.
     */
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private CpdMedVar.SelectedItemCache selectedItem;
    private ViewHolder replaceableMedicinesFooter;

    /**
     * Shows or hides the footer for missing medicines that can be replaced. A tap loads
     * replacement candidates for this pharmacy and opens a bottom dialog. Confirming writes the
     * chosen replacements into medicineResp in place, then reports callback.success(null). A
     * failed request forwards its message to callback.fail.
     */
    private void setResultOfChangePharmacy(CalculatePricesResult.PharmacyListBean.DataBean pharmacyBean,
                                           List<MedicineSelectedUnit> medicineResp,
                                           ResultCallback.ResultCallbackWithFailMsg callback) {
        List<MedicineSelectedUnit> replaceableMedicines = getReplaceableMedicines(medicineResp);
        // With no footer there is no UI and the callback is never called, so the caller's success
        // branch does not run.
        if (replaceableMedicinesFooter == null) return;
        replaceableMedicinesFooter.itemView.setVisibility(replaceableMedicines.size() > 0 ? View.VISIBLE : View.GONE);
        if (replaceableMedicines.size() > 0) {
            // For example, 3 gives "3味缺药药材可替换".
            replaceableMedicinesFooter.tvReplaceableMedicineNum.setText(String.format("%s味缺药药材可替换", replaceableMedicines.size()));
            // The listener is set again on each call, so it captures the latest pharmacy and list.
            replaceableMedicinesFooter.tvReplaceMedicine.setOnClickListener(v -> {
                // Sends each item's getObj() form as JSON to the related-medicines request.
                List<BaseMedicineAttrV2> lackMedicines = ConvertUtils.convertList(replaceableMedicines,
                        new ConvertUtils.ConversionDelegator<MedicineSelectedUnit, BaseMedicineAttrV2>() {
                            @Override
                            public BaseMedicineAttrV2 getProperty(MedicineSelectedUnit item) {
                                return item.getObj();
                            }
                        });
                Req.get(mActivity, RecipePresenter.class)
                        .getAllRelatedMedicines(mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType(), pharmacyBean.getPharmacy_id(),
                                ConvertUtils.toJson(lackMedicines), new ResultCallback.ResultCallbackWithFailMsg<AllRelatedMedicinesResp>() {
                                    @Override
                                    public void fail(String msg) {
                                        // The caller is told first, then the message is shown as a
                                        // toast.
                                        callback.fail(msg);
                                        UiUtils.showToast(msg);
                                    }

                                    @Override
                                    public void success(AllRelatedMedicinesResp resp) {
                                        // One LayoutParams is shared by every chip in every row:
                                        // 25dp high, with 15dp bottom and right margins.
                                        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                UiUtils.getDimens(R.dimen.dp_25));
                                        lp.bottomMargin = UiUtils.getDimens(R.dimen.dp_15);
                                        lp.rightMargin = UiUtils.getDimens(R.dimen.dp_15);
                                        new AppSimpleDialogBuilder().setThemeResId(R.style.CustomTransDialog).
                                                setContentViewId(R.layout.content_replace_medicines_v2)
                                                .setRelativeWidthDistance(true).setBottomWindow(true).setOutsideClickable(true).
                                                customEvent((dialog1, dialog) -> {
                                                    // Cancel only closes the dialog. No callback is
                                                    // called and the footer stays visible.
                                                    dialog.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
                                                        dialog1.dismiss();
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                                    });
                                                    RecyclerView replaceMedicinesRv = dialog.findViewById(R.id.rv_replace_medicines);
                                                    replaceMedicinesRv.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                                                    replaceMedicinesRv.setAdapter(new BaseQuickAdapter<AllRelatedMedicinesResp.MedicinesBean,
                                                            BaseViewHolder>(R.layout.item_replace_medicine, resp.getMedicines()) {
                                                        @Override
                                                        protected void convert(BaseViewHolder helper, AllRelatedMedicinesResp.MedicinesBean item) {
                                                            helper.setText(R.id.tv_lack_medicine, item.getMedicine_name());
                                                            // With no candidates no chips are added, and the row
                                                            // only shows that nothing is available.
                                                            helper.setText(R.id.tv_replace_intro, item.getLack_relations().size() > 0
                                                                    ? "替换为" : "暂无可替换药材");
                                                            FlexboxLayout replaceableMedicineView = helper.getView(R.id.flex_available_medicine);
                                                            // Rows are recycled, so old chips must be removed
                                                            // before rebinding. Otherwise chips from other rows
                                                            // would pile up.
                                                            replaceableMedicineView.removeAllViews();
                                                            for (int i = 0; i < item.getLack_relations().size(); i++) {
                                                                RelatedMedicinesResp.RelatedMedicineBean.MedicineBean medicineBean = item.getLack_relations().get(i);
                                                                AppCompatCheckedTextView textView = new AppCompatCheckedTextView(mActivity);
                                                                textView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                                                                textView.setHeight(UiUtils.getDimens(R.dimen.dp_25));
                                                                textView.setPadding(UiUtils.getDimens(R.dimen.dp_12), 0,
                                                                        UiUtils.getDimens(R.dimen.dp_12), 0);
                                                                textView.setGravity(Gravity.CENTER_VERTICAL);
                                                                textView.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_checked_d65f4c_normal_ffffff_rad23));
                                                                textView.setTextColor(Color.parseColor("#666666"));
                                                                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                                                textView.setText(medicineBean.getMedicine_name());
                                                                // The first candidate starts checked, both in the
                                                                // view and in its bean. Confirming without tapping
                                                                // therefore picks it.
                                                                if (i == 0) {
                                                                    textView.setChecked(true);
                                                                    textView.setTextColor(UiUtils.getColor(R.color.app_color_white));
                                                                    medicineBean.setSelected(true);
                                                                }
                                                                textView.setOnClickListener(v2 -> {
                                                                    // Single choice: clears every chip and every bean
                                                                    // before marking this one. Tapping the chip that is
                                                                    // already checked changes nothing. The cast requires
                                                                    // the flex layout to hold only these chips.
                                                                    if (!textView.isChecked()) {
                                                                        for (int i1 = 0; i1 < replaceableMedicineView.getChildCount(); i1++) {
                                                                            ((AppCompatCheckedTextView) replaceableMedicineView.getChildAt(i1))
                                                                                    .setChecked(false);
                                                                            ((AppCompatCheckedTextView) replaceableMedicineView.getChildAt(i1))
                                                                                    .setTextColor(Color.parseColor("#666666"));
                                                                        }
                                                                        for (RelatedMedicinesResp.RelatedMedicineBean.MedicineBean mb : item.getLack_relations()) {
                                                                            mb.setSelected(false);
                                                                        }
                                                                        textView.setChecked(true);
                                                                        textView.setTextColor(UiUtils.getColor(R.color.app_color_white));
                                                                        medicineBean.setSelected(true);
                                                                    }
                                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v2);
                                                                });
                                                                replaceableMedicineView.addView(textView, lp);
                                                            }
                                                        }
                                                    });
                                                    dialog.findViewById(R.id.tv_confirm_replace).setOnClickListener(v1 -> {
                                                        ConvertUtils.contains(medicineResp, resp.getMedicines(),
                                                                new ConvertUtils.ListComparator3<MedicineSelectedUnit, AllRelatedMedicinesResp.MedicinesBean>() {
                                                                    @Override
                                                                    public boolean onCompare(MedicineSelectedUnit item1,
                                                                                             AllRelatedMedicinesResp.MedicinesBean item2) {
                                                                        // Pairs a current medicine with a response row of
                                                                        // the same medicine id only if that row has a
                                                                        // selected candidate.
                                                                        return item1.getMedicine_id() == item2.getMedicine_id() &&
                                                                                ConvertUtils.contains(item2.getLack_relations(), true,
                                                                                        (l1, l2)
                                                                                                -> l1.isSelected() == l2
                                                                                ) != -1;
                                                                    }

                                                                    @Override
                                                                    public boolean onMatch(List<MedicineSelectedUnit> list1,
                                                                                           List<AllRelatedMedicinesResp.MedicinesBean> list2, int i1, int i2) {
                                                                        List<RelatedMedicinesResp.RelatedMedicineBean.MedicineBean> replace = list2.get(i2).getLack_relations();
                                                                        // Index of the first candidate marked selected, or
                                                                        // -1 when none is.
                                                                        int matchedPos = ConvertUtils.contains(replace, true,
                                                                                (l1, l2) -> l1.isSelected() == l2);
                                                                        if (matchedPos != -1) {
                                                                            RelatedMedicinesResp.RelatedMedicineBean.MedicineBean medicine = replace.get(matchedPos);
                                                                            // Rejects a replacement that is already in the
                                                                            // prescription, so the same medicine cannot appear
                                                                            // twice. The toast explains why and this returns
                                                                            // false.
                                                                            if (ConvertUtils.contains(medicineResp, medicine,
                                                                                    (s, r) -> s.getMedicine_id() == r.getMedicine_id()) != -1) {
                                                                                UiUtils.showToast(String.format("方案药材中已包含%s，请重新选择", medicine.getMedicine_name()));
                                                                                return false;
                                                                            }
                                                                            // Swaps the entry in place at index i1 rather than
                                                                            // copying. The success callback in onUserSetPharmacy
                                                                            // relies on this, because it passes the same
                                                                            // medicineResp again.
                                                                            list1.set(i1, medicine.toMedicineSelectedUnit());
                                                                        }
                                                                        return true;
                                                                    }

                                                                    @Override
                                                                    public void onCompareFinish(List<MedicineSelectedUnit> list1,
                                                                                                List<AllRelatedMedicinesResp.MedicinesBean> list2, int count, int count2) {

                                                                    }

                                                                    @Override
                                                                    public void onFinish() {
                                                                        // Hidden after replacing, because the missing
                                                                        // medicines have been handled.
                                                                        if (replaceableMedicinesFooter != null) {
                                                                            replaceableMedicinesFooter.itemView.setVisibility(View.GONE);
                                                                        }
                                                                        // Reported before dismissing, so the caller
                                                                        // refreshes the pharmacy with the edited list.
                                                                        callback.success(null);
                                                                        dialog1.dismiss();
                                                                    }
                                                                });
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                                    });
                                                }).show(getChildFragmentManager(), getClass().getSimpleName());
                                    }
                                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    private void onUserSetPharmacy(CalculatePricesResult.PharmacyListBean.DataBean dataBean, int matchMethod) {
        loadSolutionModule(true, matchMethod);
        CalculatePricesResult.PharmacyListBean.DataBean.UsageBean usage = dataBean.getUsage();
        // The daily dose is written only when it is positive and the recipe type is not 7, 8, 9 or
        // 10.
        if (usage != null && usage.getDaily_dose() > 0 && medicamentVar.isNot(7, 8, 9, 10)) {
            medicamentComponent.getEtDoseStandard().setText(String.valueOf(usage.getDaily_dose()));
        }
        updateHowToTake("");
        updateTakeMode();
        // Must be computed before setSelPharmacy below overwrites the cache. Afterwards the ids
        // would always match and userSet would always be false. It is true only when an earlier
        // pharmacy exists with a different id. selectedItem must be non-null here.
        boolean userSet = selectedItem.getSelPharmacy() != null &&
                selectedItem.getSelPharmacy().getPharmacy_id() != dataBean.getPharmacy_id();
        // Only these eight fields are carried into the cache. Other fields of dataBean, such as
        // its usage, are not copied.
        selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(
                dataBean.getPharmacy_id(), dataBean.getName(), dataBean.getPrice(),
                dataBean.getMedicine_price(), dataBean.getProcess_price(),
                dataBean.getTotal_price(), dataBean.getDosage_form(), dataBean.getDosage_form_specs()));
        dosageFormSelection(true, true, userSet, true);
        // With no medicines the network call is skipped and the local empty list is applied
        // directly.
        if (medicineListData.size() > 0) {
            // Sends the field this.matchMethod, not the matchMethod parameter given to
            // loadSolutionModule above.
            Req.get(mActivity, RecipePresenter.class)
                    .changePharmacy(mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType(),
                            dataBean.getPharmacy_id(), getMedicinesJson(), this.matchMethod, 2, 2,
                            resp -> {
                                List<MedicineSelectedUnit> medicineResp = resp.getMedicine();
                                // The pharmacy is applied with the server's list first. The
                                // replacement footer is offered next. If the user confirms a
                                // replacement, the same list, now edited, is applied again.
                                updateSelectedPharmacy(true, dataBean, medicineResp);
                                setAvailableDays(-1);
                                setResultOfChangePharmacy(dataBean, medicineResp, new ResultCallback.ResultCallbackWithFailMsg() {
                                    @Override
                                    public void success(Object o) {
                                        updateSelectedPharmacy(true, dataBean, medicineResp);
                                        setAvailableDays(-1);
                                    }

                                    // A failed replacement request leaves the pharmacy as already
                                    // applied above.
                                    @Override
                                    public void fail(String msg) {

                                    }
                                });
                            });
        } else {
            updateSelectedPharmacy(true, dataBean, medicineListData);
            setAvailableDays(-1);
        }
    }

    /**
     * Returns the getObj() form of each medicine whose is_lack equals 1. Any other value is
     * excluded. Empty input gives an empty list, never null.
     */
    private List<BaseMedicineAttrV2> getLackMedicines(List<MedicineSelectedUnit> medicines) {
        List<BaseMedicineAttrV2> lackMedicines = new ArrayList<>();
        for (MedicineSelectedUnit medicine : medicines) {
            if (medicine.getIs_lack() == 1) {
                lackMedicines.add(medicine.getObj());
            }
        }
        return lackMedicines;
    }

    /**
     * true代表中成药数量模块
     * false代表数量和重量模块
     */
    private void setChnPatentMed(boolean chnPatentMed) {
        // ButterKnife fields are null until bound, so each view is checked before use.
        if (llMedicineNumWeight != null)
            llMedicineNumWeight.setVisibility(chnPatentMed ? View.GONE : View.VISIBLE);
        if (llChnPatentMedNum != null)
            llChnPatentMedNum.setVisibility(chnPatentMed ? View.VISIBLE : View.GONE);
    }

    /**
     * Holder for the footer of replaceable medicines. itemView must contain both ids, because
     * ButterKnife fails on a missing required binding.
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
