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

public class AICompoundMedicamentFrag extends BaseFragment {

    private int matchMethod;

    private CpdMedVar.SelectedItemCache selectedItem;
    private MedicamentComponent medicamentComponent;

    private ViewHolder replaceableMedicinesFooter;

    private final CpdMedVar medicamentVar = new CpdMedVar();

    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();

    @BindView(R.id.ll_medicine_num_weight)
    LinearLayout llMedicineNumWeight;

    @BindView(R.id.ll_chn_patent_med_num)
    LinearLayout llChnPatentMedNum;

    /**
     * Shows the footer for lacking medicines that can be swapped after a pharmacy change, and
     * wires its button to open the replacement dialog. The callback gets success only after a
     * confirmed replacement. It gets fail only when the lookup request fails.
     */
    private void setResultOfChangePharmacy(final CalculatePricesResult.PharmacyListBean.DataBean data,
                                           final List<MedicineSelectedUnit> medicine,
                                           final ResultCallback.ResultCallbackWithFailMsg callback) {
        final List<MedicineSelectedUnit> canBeReplacedMedicines = getReplaceableMedicines(medicine);// 可以被替换的药材
        // Returns before touching any view when the footer is not set, so nothing is shown and the
        // callback is never called.
        if (null == replaceableMedicinesFooter) return;
        replaceableMedicinesFooter.itemView.setVisibility(canBeReplacedMedicines.size() > 0 ? View.VISIBLE : View.GONE);
        if (canBeReplacedMedicines.size() > 0) {
            // The count is the size of the replaceable list, e.g. 3 items gives "3味缺药药材可替换".
            replaceableMedicinesFooter.tvReplaceableMedicineNum.setText(String.format("%s味缺药药材可替换", canBeReplacedMedicines.size()));
            replaceableMedicinesFooter.tvReplaceMedicine.setOnClickListener(v -> {
                // 查询缺药药材的可替换药材
                List<BaseMedicineAttrV2> temp = ConvertUtils.convertList(canBeReplacedMedicines, unit -> unit.getObj());
                // Sends the lacking medicines as JSON, scoped to the chosen pharmacy and recipe
                // type, to fetch their possible substitutes.
                Req.get(mActivity, RecipePresenter.class).getAllRelatedMedicines(mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType(), data.getPharmacy_id(), ConvertUtils.toJson(temp),
                        new ResultCallback.ResultCallbackWithFailMsg<AllRelatedMedicinesResp>() {
                            @Override
                            public void success(AllRelatedMedicinesResp allRelatedMedicinesResp) {
                                // One params object is built per response and passed to every chip
                                // added below, giving each chip a fixed height with right and
                                // bottom spacing.
                                FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_25));
                                lp.setMargins(0, 0, UiUtils.getDimens(R.dimen.dp_15), UiUtils.getDimens(R.dimen.dp_15));
                                AppSimpleDialogBuilder dialogBuilder = new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomTransDialog)
                                        .setContentViewId(R.layout.content_replace_medicines_v2)
                                        .setRelativeWidthDistance(true).setBottomWindow(true)
                                        .setOutsideClickable(true)
                                        .customEvent((dialog, dialogView) -> {
                                            // click events of views in the dialog ...
                                            View cancel = dialogView.findViewById(R.id.tv_cancel);
                                            cancel.setOnClickListener(v1 -> {
                                                dialog.dismiss();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                            });
                                            RecyclerView recyclerView = dialogView.findViewById(R.id.rv_replace_medicines);
                                            recyclerView.setLayoutManager(new LinearLayoutManager(dialogView.getContext()));
                                            // 药方中缺失的药材与可替换药材的关系
                                            BaseQuickAdapter<AllRelatedMedicinesResp.MedicinesBean, BaseViewHolder> _adapter =
                                                    new BaseQuickAdapter<AllRelatedMedicinesResp.MedicinesBean, BaseViewHolder>(R.layout.item_replace_medicine,
                                                            allRelatedMedicinesResp.getMedicines()) {
                                                        @Override
                                                        protected void convert(BaseViewHolder helper, AllRelatedMedicinesResp.MedicinesBean item) {
                                                            helper.setText(R.id.tv_lack_medicine, item.getMedicine_name());
                                                            helper.setText(R.id.tv_replace_intro, item.getLack_relations().size() > 0 ? "替换为" : "暂无可替换药材");
                                                            FlexboxLayout flexboxLayout = helper.getView(R.id.flex_available_medicine);

                                                            // Row views are recycled by the adapter, so old
                                                            // chips must be cleared, or chips from an earlier
                                                            // item would pile up in this row.
                                                            flexboxLayout.removeAllViews();
                                                            for (int i = 0; i < item.getLack_relations().size(); i++) {
                                                                final RelatedMedicinesResp.RelatedMedicineBean.MedicineBean availableMedicine = item.getLack_relations().get(i);
                                                                AppCompatCheckedTextView textView = new AppCompatCheckedTextView(mActivity);
                                                                textView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                                                                textView.setHeight(UiUtils.getDimens(R.dimen.dp_25));
                                                                textView.setPadding(UiUtils.getDimens(R.dimen.dp_12), 0, UiUtils.getDimens(R.dimen.dp_12), 0);
                                                                textView.setGravity(Gravity.CENTER_VERTICAL);
                                                                textView.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_checked_d65f4c_normal_ffffff_rad23));
                                                                textView.setTextColor(Color.parseColor("#666666"));
                                                                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                                                textView.setText(availableMedicine.getMedicine_name());
                                                                // The first substitute starts checked and is marked
                                                                // selected on its bean. Confirming without any tap
                                                                // therefore picks it. An item with no substitutes
                                                                // has nothing selected and only shows "暂无可替换药材".
                                                                if (i == 0) {
                                                                    textView.setChecked(true);
                                                                    textView.setTextColor(UiUtils.getColor(R.color.app_color_white));
                                                                    availableMedicine.setSelected(true);
                                                                }
                                                                textView.setOnClickListener(view -> {
                                                                    // Single choice per row: tapping a checked chip does
                                                                    // nothing, so a row that has substitutes always
                                                                    // keeps exactly one selected. Both the chip views
                                                                    // and the beans are reset, because confirm reads the
                                                                    // beans, not the views.
                                                                    if (!textView.isChecked()) {
                                                                        for (int j = 0; j < flexboxLayout.getChildCount(); j++) {
                                                                            ((AppCompatCheckedTextView) flexboxLayout.getChildAt(j)).setChecked(false);
                                                                            ((AppCompatCheckedTextView) flexboxLayout.getChildAt(j)).setTextColor(Color.parseColor("#666666"));
                                                                        }
                                                                        for (RelatedMedicinesResp.RelatedMedicineBean.MedicineBean _medicine : item.getLack_relations()) {
                                                                            _medicine.setSelected(false);
                                                                        }
                                                                        textView.setChecked(true);
                                                                        textView.setTextColor(UiUtils.getColor(R.color.app_color_white));
                                                                        availableMedicine.setSelected(true);
                                                                    }
                                                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                                });
                                                                flexboxLayout.addView(textView, lp);
                                                            }
                                                        }
                                                    };
                                            recyclerView.setAdapter(_adapter);
                                            View confirmReplace = dialogView.findViewById(R.id.tv_confirm_replace);
                                            confirmReplace.setOnClickListener(v1 -> {
                                                // Pairs each prescription entry with its lacking
                                                // medicine by medicine id. A pair counts only when
                                                // that lacking medicine has a selected substitute.
                                                ConvertUtils.contains(medicine, allRelatedMedicinesResp.getMedicines(), new ConvertUtils.ListComparator3<MedicineSelectedUnit, AllRelatedMedicinesResp.MedicinesBean>() {
                                                    @Override
                                                    public boolean onCompare(MedicineSelectedUnit unit, AllRelatedMedicinesResp.MedicinesBean lackMedicine) {
                                                        return unit.getMedicine_id() == lackMedicine.getMedicine_id() &&
                                                                ConvertUtils.contains(lackMedicine.getLack_relations(), true,
                                                                        (relatedMedicine, selected) -> relatedMedicine.isSelected() == selected.booleanValue()) != -1;
                                                    }

                                                    @Override
                                                    public boolean onMatch(List<MedicineSelectedUnit> listA, List<AllRelatedMedicinesResp.MedicinesBean> listB,
                                                                           int indexInA, int indexInB) {
                                                        List<RelatedMedicinesResp.RelatedMedicineBean.MedicineBean> lackRelations = listB.get(indexInB).getLack_relations();
                                                        // Looks up the substitute marked selected by the
                                                        // chip clicks above.
                                                        final int index = ConvertUtils.contains(lackRelations, true,
                                                                (relatedMedicine, selected) -> relatedMedicine.isSelected() == selected.booleanValue());
                                                        if (index != -1) {
                                                            RelatedMedicinesResp.RelatedMedicineBean.MedicineBean bean = lackRelations.get(index);
                                                            // Refuses a substitute whose id is already in the
                                                            // medicine list, since that would list the same
                                                            // medicine twice. Returning false reports the
                                                            // mismatch to the comparator and shows a toast.
                                                            if (ConvertUtils.contains(medicine, bean,
                                                                    (unit, relatedMedicine) -> unit.getMedicine_id() == relatedMedicine.getMedicine_id()) != -1) {
                                                                UiUtils.showToast(String.format("方案药材中已包含%s，请重新选择", bean.getMedicine_name()));
                                                                return false;
                                                            }
                                                            // Replaces the entry in place in the list handed to
                                                            // the comparator, keeping its position in the
                                                            // prescription.
                                                            listA.set(indexInA, bean.toMedicineSelectedUnit());
                                                        }
                                                        return true;
                                                    }

                                                    @Override
                                                    public void onCompareFinish(List<MedicineSelectedUnit> listA, List<AllRelatedMedicinesResp.MedicinesBean> listB,
                                                                                int countInA, int countInB) {
                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        // Hides the footer before reporting success, since
                                                        // its offer has been used. The dialog closes only
                                                        // here, not on a refused substitute.
                                                        if (null != replaceableMedicinesFooter)
                                                            replaceableMedicinesFooter.itemView.setVisibility(View.GONE);
                                                        callback.success(null);
                                                        dialog.dismiss();
                                                    }
                                                });
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                            });
                                        });
                                dialogBuilder.show(getChildFragmentManager(), getClass().getSimpleName());
                            }

                            @Override
                            public void fail(String errMsg) {
                                // Passes the error to the caller first, then shows it to the user.
                                callback.fail(errMsg);
                                UiUtils.showToast(errMsg);
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * 当用户第一次选择药房，或者是选择了其他药房，就需要切换药房
     *
     * @param data
     */
    private void onUserSetPharmacy(final CalculatePricesResult.PharmacyListBean.DataBean data, final int setReqDay) {
        // Runs first so the solution module is reloaded for the new pharmacy before dose, usage
        // and dosage form are reset below.
        loadSolutionModule(true, setReqDay);
        CalculatePricesResult.PharmacyListBean.DataBean.UsageBean usageBean = data.getUsage();
        // The pharmacy's daily dose is applied only when it is positive, and only for recipe types
        // other than 7 to 10.
        if (null != usageBean && usageBean.getDaily_dose() > 0) {
            if (medicamentVar.isNot(7, 8, 9, 10))
                medicamentComponent.getEtDoseStandard().setText(String.valueOf(usageBean.getDaily_dose()));
        }
        updateHowToTake(""); // 切换药房时也要清除
        updateTakeMode(); // 切换药房时也要清除
        // Must be read before setSelPharmacy below overwrites the old value. The first selection,
        // with no previous pharmacy, counts as not changed.
        boolean isPharmacyChanged = (null != selectedItem.getSelPharmacy() && selectedItem.getSelPharmacy().getPharmacy_id() != data.getPharmacy_id());
        // Stores a new bean built from the listed fields of data, rather than keeping data itself.
        selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(data.getPharmacy_id(), data.getName(), data.getPrice(),
                data.getMedicine_price(), data.getProcess_price(), data.getTotal_price(), data.getDosage_form(), data.getDosage_form_specs()));
        //是否需要重置剂型
        dosageFormSelection(true, true, isPharmacyChanged, true);
        // With no medicines chosen there is nothing for the server to match, so the local list is
        // applied directly.
        if (medicineListData.size() > 0) {
            Req.get(mActivity, RecipePresenter.class).changePharmacy(mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType(), data.getPharmacy_id(),
                    getMedicinesJson(), matchMethod, 2, 2, resp -> {
                        final List<MedicineSelectedUnit> medicine = resp.getMedicine();
                        // Applies the server's matched list at once. The success callback below
                        // applies the same list again after the replace dialog has edited it. A
                        // failed lookup leaves the first result in place.
                        updateSelectedPharmacy(true, data, medicine);
                        setAvailableDays(-1);
                        setResultOfChangePharmacy(data, medicine, new ResultCallback.ResultCallbackWithFailMsg() {
                            @Override
                            public void success(Object o) {
                                updateSelectedPharmacy(true, data, medicine);
                                setAvailableDays(-1);
                            }

                            @Override
                            public void fail(String errMsg) {

                            }
                        });
                    });
        } else {
            updateSelectedPharmacy(true, data, medicineListData);
            setAvailableDays(-1);
        }
    }

    /**
     * Collects the attribute objects of entries whose is_lack is exactly 1. Returns a new list,
     * empty when none are lacking.
     */
    private List<BaseMedicineAttrV2> getLackMedicines(List<MedicineSelectedUnit> medicines) {
        List<BaseMedicineAttrV2> lackMedicines = new ArrayList<>();
        for (MedicineSelectedUnit medicine : medicines) {
            if (medicine.getIs_lack() == 1)
                lackMedicines.add(medicine.getObj());
        }
        return lackMedicines;
    }

    /**
     * Switches between two mutually exclusive rows: enable shows the patent-medicine count row and
     * hides the number/weight row. Each view is null-checked because ButterKnife fills them only
     * once views are bound.
     */
    private void setChnPatentMed(boolean enable) {
        if (null != llMedicineNumWeight) llMedicineNumWeight.setVisibility(enable ? View.GONE : View.VISIBLE);
        if (null != llChnPatentMedNum) llChnPatentMedNum.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /**
     * Holds the replaceable-medicines footer. ButterKnife binds its text views from the given view
     * in the constructor.
     */
    static class ViewHolder {
        private final View itemView;

        @BindView(R.id.tv_replaceable_medicine_num)
        TextView tvReplaceableMedicineNum;
        @BindView(R.id.tv_replace_medicine)
        TextView tvReplaceMedicine;

        ViewHolder(View view) {
            itemView = view;
            ButterKnife.bind(this, view);
        }
    }
}
