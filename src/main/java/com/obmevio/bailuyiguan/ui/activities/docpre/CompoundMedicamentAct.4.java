package com.obmevio.bailuyiguan.ui.activities.docpre;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfo;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AllRelatedMedicinesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.BaseMedicineAttrV2;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DosageFormStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RelatedMedicinesResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.PharmacyExpressPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.util.RecipePermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for composing a compound medicine prescription: it picks a pharmacy, checks whether the
 * dosage form can be made, and offers replacements for medicines the pharmacy lacks.
 */
public class CompoundMedicamentAct extends BaseActivity {
    
    @BindView(R.id.ll_medicine_num_weight)
    LinearLayout llMedicineNumWeight;
    @BindView(R.id.iv_recipe_type_intro)
    ImageView ivRecipeTypeIntro;
    @BindView(R.id.ll_chn_patent_med_num)
    LinearLayout llChnPatentMedNum;
    
    /**
     * Holds the recipe type, target, dosage and navigation flags that the checks in this screen
     * read.
     */
    private final CpdMedVar medicamentVar = new CpdMedVar();
    private MedicamentComponent medicamentComponent;
    private ModulePatientInfo modulePatientInfo;
    private PrescriptionBean.RecipeAddressBean recipeAddress;
    /**
     * Passed unchanged to the pharmacy change request.
     */
    private int matchMethod;
    /**
     * Stays null until the footer is created. Every method that uses it checks for null first.
     */
    private ViewHolder replaceableMedicinesFooter;
    private int mAreaId;
    /**
     * Starts empty, so an empty check works before any medicine is added.
     */
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    /**
     * Holds the currently selected pharmacy. It is null until the first pharmacy is chosen.
     */
    private CpdMedVar.SelectedItemCache selectedItem;
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
    
    private void onGenerateRecipe() {
        if (!medicineListData.isEmpty()) {
            // Nothing further happens when the permission check fails.
            if (RecipePermissionUtil.checkPermission(getSupportFragmentManager(), getClass().getSimpleName())) {
                // 类型 9 不检测剂型可否成药
                if (medicamentVar.getIntRecipeType() == 9) {
                    saveData(true, false);
                } else {
                    Req.get(mActivity, PharmacyExpressPresenter.class)
                            .getDosageFromStatus(mActivity, UserConfig.getUserSessionId(), medicamentVar.getTargetId()
                                    , medicamentVar.getIntRecipeType(), selectedItem.getSelPharmacy().getPharmacy_id()
                                    , medicamentVar.getDosageId(), fromChannel.getFrom_channel_id(), mAreaId, (Integer) CommonUtil.nonNullCall(recipeAddress
                                            , 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId)
                                    , o -> {
                                        DosageFormStatusResp resp = (DosageFormStatusResp) o;
                                        List<DosageFormStatusResp.PharmaciesBean> pharmacies = resp.getPharmacies();
                                        // Status "0" means the dosage form cannot be made at the
                                        // chosen pharmacy, so the user is sent to pick another
                                        // one. Any other status saves directly.
                                        if (resp.getStatus().equals("0")) {
                                            selectAvailablePharmacy(null, resp, pharmacies);
                                        } else {
                                            saveData(true, false);
                                        }
                                    });
                }
            }
        } else {
            // An empty medicine list never reaches the permission check or the network.
            ToastUtil.showToast("您还没有定制方案!");
        }
    }
    
    private void setRecipeTypeIntro(String iconUrl, String introUrl) {
        // An empty icon URL hides the entry, and no click listener is attached.
        ivRecipeTypeIntro.setVisibility(TextUtils.isEmpty(iconUrl) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(iconUrl)) {
            AppImageLoader.loadImg(mActivity, iconUrl, ivRecipeTypeIntro);
            ivRecipeTypeIntro.setOnClickListener(view -> {
                // A click with an empty intro URL only records the tap.
                if (!TextUtils.isEmpty(introUrl)) {
                    new AppBrowser().open(mActivity, introUrl);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }
    
    /**
     * Holds the replaceable-medicines footer. itemView is kept so the whole footer can be hidden
     * at once.
     */
    static class ViewHolder {
        
        @BindView(R.id.tv_replaceable_medicine_num)
        TextView tvReplaceableMedicineNum;
        @BindView(R.id.tv_replace_medicine)
        TextView tvReplaceMedicine;
        
        private final View itemView;
        
        ViewHolder(View itemView) {
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
    
    /**
     * Shows how many lacking medicines can be replaced at the selected pharmacy. The footer button
     * opens a dialog for choosing a replacement for each one.
     */
    private void setResultOfChangePharmacy(CalculatePricesResult.PharmacyListBean.DataBean selPharmacy, List<MedicineSelectedUnit> medicineSelectedList
            , ResultCallback.ResultCallbackWithFailMsg callback) {
        List<MedicineSelectedUnit> list = getReplaceableMedicines(medicineSelectedList);
        // Without a footer there is nothing to show. The method returns here without calling the
        // callback.
        if (replaceableMedicinesFooter == null) {
            return;
        }
        // The footer appears only when at least one lacking medicine can be replaced. For example,
        // 3 such medicines show "3味缺药药材可替换".
        replaceableMedicinesFooter.itemView.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        if (list.size() > 0) {
            replaceableMedicinesFooter.tvReplaceableMedicineNum.setText(String.format("%s味缺药药材可替换", list.size()));
            replaceableMedicinesFooter.tvReplaceMedicine.setOnClickListener(view -> {
                // Only the medicine attributes are sent to the server, serialized as JSON.
                List<BaseMedicineAttrV2> baseMedicineAttrV2s = ConvertUtils.convertList(list, new ConvertUtils.ConversionDelegator<MedicineSelectedUnit, BaseMedicineAttrV2>() {
                    @Override
                    public BaseMedicineAttrV2 getProperty(MedicineSelectedUnit medicineSelectedUnit) {
                        return medicineSelectedUnit.getObj();
                    }
                });
                Req.get(mActivity, RecipePresenter.class)
                        .getAllRelatedMedicines(mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType()
                                , selPharmacy.getPharmacy_id(), ConvertUtils.toJson(baseMedicineAttrV2s)
                                , new ResultCallback.ResultCallbackWithFailMsg<AllRelatedMedicinesResp>() {
                                    @Override
                                    public void success(AllRelatedMedicinesResp resp) {
                                        // One LayoutParams instance is shared by every option chip
                                        // added in this dialog.
                                        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                                , UiUtils.getDimens(R.dimen.dp_25));
                                        layoutParams.bottomMargin = UiUtils.getDimens(R.dimen.dp_15);
                                        layoutParams.rightMargin = UiUtils.getDimens(R.dimen.dp_15);
                                        new AppSimpleDialogBuilder()
                                                .setThemeResId(R.style.CustomTransDialog)
                                                .setContentViewId(R.layout.content_replace_medicines_v2)
                                                .setRelativeWidthDistance(true)
                                                .setBottomWindow(true)
                                                .setOutsideClickable(true)
                                                .customEvent((dlg, v) -> {// 取消按钮
                                                    v.findViewById(R.id.tv_cancel).setOnClickListener(
                                                            view1 -> {
                                                                dlg.dismiss();
                                                                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                                                            });// 替换列表
                                                    RecyclerView rvList = (RecyclerView) v.findViewById(R.id.rv_replace_medicines);
                                                    rvList.setLayoutManager(new LinearLayoutManager(v.getContext()));
                                                    rvList.setAdapter(
                                                            new BaseQuickAdapter<AllRelatedMedicinesResp.MedicinesBean, BaseViewHolder>(R.layout.item_replace_medicine
                                                                    , resp.getMedicines()) {
                                                                @Override
                                                                protected void convert(BaseViewHolder helper
                                                                        , AllRelatedMedicinesResp.MedicinesBean medicinesBean) {
                                                                    helper.setText(R.id.tv_lack_medicine
                                                                            , medicinesBean.getMedicine_name());
                                                                    helper.setText(R.id.tv_replace_intro, medicinesBean.getLack_relations().size() > 0 ? "替换为" : "暂无可替换药材");
                                                                    FlexboxLayout fbAvailable = helper.getView(R.id.flex_available_medicine);
                                                                    // Rows are recycled by the adapter, so option chips
                                                                    // from a previous binding are removed before this
                                                                    // row's options are added.
                                                                    fbAvailable.removeAllViews();
                                                                    for (int i = 0; i < medicinesBean.getLack_relations().size(); i++) {// 替换的选项
                                                                        RelatedMedicinesResp.RelatedMedicineBean.MedicineBean medicineBean = medicinesBean.getLack_relations()
                                                                                .get(i);
                                                                        AppCompatCheckedTextView checkedTextView = new AppCompatCheckedTextView(mActivity);
                                                                        checkedTextView.setTextAlignment(
                                                                                View.TEXT_ALIGNMENT_CENTER);
                                                                        checkedTextView.setHeight(
                                                                                UiUtils.getDimens(R.dimen.dp_25));
                                                                        checkedTextView.setPadding(
                                                                                UiUtils.getDimens(R.dimen.dp_12), 0
                                                                                , UiUtils.getDimens(R.dimen.dp_12), 0);
                                                                        checkedTextView.setGravity(
                                                                                Gravity.CENTER_VERTICAL);
                                                                        checkedTextView.setBackground(
                                                                                UiUtils.getDrawable(
                                                                                        R.drawable.bg_selector_checked_d65f4c_normal_ffffff_rad23));
                                                                        checkedTextView.setTextColor(
                                                                                Color.parseColor("#666666"));
                                                                        checkedTextView.setTextSize(
                                                                                TypedValue.COMPLEX_UNIT_SP
                                                                                , 16);
                                                                        checkedTextView.setText(medicineBean.getMedicine_name());
                                                                        // The first option is checked in both the view and
                                                                        // the model. Confirming without touching the row
                                                                        // therefore replaces the medicine with the first
                                                                        // option.
                                                                        if (i == 0) {
                                                                            checkedTextView.setChecked(true);
                                                                            checkedTextView.setTextColor(
                                                                                    UiUtils.getColor(
                                                                                            R.color.app_color_white));
                                                                            medicineBean.setSelected(true); // 默认选中第一个
                                                                        }
                                                                        checkedTextView.setOnClickListener(
                                                                                view1 -> {
                                                                                    // Tapping an already checked option does nothing, so
                                                                                    // each row always keeps exactly one selection and
                                                                                    // behaves like a radio group.
                                                                                    if (!checkedTextView.isChecked()) {
                                                                                        for (int j = 0; j < fbAvailable.getChildCount(); j++) {
                                                                                            ((AppCompatCheckedTextView) fbAvailable.getChildAt(
                                                                                                    j)).setChecked(
                                                                                                    false);
                                                                                            ((AppCompatCheckedTextView) fbAvailable.getChildAt(
                                                                                                    j)).setTextColor(
                                                                                                    Color.parseColor(
                                                                                                            "#666666"));
                                                                                        }
                                                                                        // The model flags are cleared together with the view
                                                                                        // state, because the confirm handler reads
                                                                                        // isSelected rather than the check marks.
                                                                                        for (RelatedMedicinesResp.RelatedMedicineBean.MedicineBean bean : medicinesBean.getLack_relations()) {
                                                                                            bean.setSelected(false);
                                                                                        }
                                                                                        checkedTextView.setChecked(
                                                                                                true);
                                                                                        checkedTextView.setTextColor(
                                                                                                UiUtils.getColor(
                                                                                                        R.color.app_color_white));
                                                                                        medicineBean.setSelected(
                                                                                                true);
                                                                                    }
                                                                                    SensorsDataAutoTrackHelper
                                                                                            .trackViewOnClick(
                                                                                                    view1);
                                                                                });
                                                                        fbAvailable.addView(checkedTextView,
                                                                                layoutParams);
                                                                    }
                                                                }
                                                            });// 确认替换按钮
                                                    v.findViewById(R.id.tv_confirm_replace)
                                                            .setOnClickListener(view1 -> {
                                                                // The confirm handler pairs each prescription entry
                                                                // with the response row that has the same medicine
                                                                // id and a selected replacement, then swaps the
                                                                // entry for that replacement. If the replacement is
                                                                // already in the prescription, onMatch shows a toast
                                                                // and returns false instead.
                                                                ConvertUtils.contains(medicineSelectedList
                                                                        , resp.getMedicines()
                                                                        , new ConvertUtils.ListComparator3<MedicineSelectedUnit, AllRelatedMedicinesResp.MedicinesBean>() {
                                                                            @Override
                                                                            public boolean onCompare(MedicineSelectedUnit medicineSelectedUnit
                                                                                    , AllRelatedMedicinesResp.MedicinesBean b) {
                                                                                // An entry only counts as a match when some
                                                                                // replacement option is marked selected. Rows
                                                                                // showing "no replacement available" have no options
                                                                                // and are never swapped.
                                                                                if ((medicineSelectedUnit.getMedicine_id() == b.getMedicine_id())
                                                                                        && ConvertUtils.contains(b.getLack_relations()
                                                                                        , true
                                                                                        , (bean, aBoolean) -> bean.isSelected() == aBoolean) != -1) {
                                                                                    return true;
                                                                                }
                                                                                return false;
                                                                            }
                                                                            
                                                                            @Override
                                                                            public boolean onMatch(List<MedicineSelectedUnit> comparedList
                                                                                    , List<AllRelatedMedicinesResp.MedicinesBean> mock
                                                                                    , int posInCompared
                                                                                    , int posInMock) {
                                                                                List<RelatedMedicinesResp.RelatedMedicineBean.MedicineBean> lack_relations = mock.get(posInMock)
                                                                                        .getLack_relations();
                                                                                int posInLack = ConvertUtils.contains(lack_relations
                                                                                        , true
                                                                                        , (bean, aBoolean) -> bean.isSelected() == aBoolean);
                                                                                if (posInLack != -1) {
                                                                                    RelatedMedicinesResp.RelatedMedicineBean.MedicineBean medicineBean = lack_relations.get(
                                                                                            posInLack);
                                                                                    // A replacement whose medicine id is already in the
                                                                                    // prescription would duplicate that medicine. In
                                                                                    // that case the swap is refused and the user is
                                                                                    // asked to choose again.
                                                                                    if (ConvertUtils.contains(medicineSelectedList
                                                                                            , medicineBean
                                                                                            , (medicineSelectedUnit, bean) -> medicineSelectedUnit.getMedicine_id() == bean.getMedicine_id())
                                                                                            != -1) {
                                                                                        UiUtils.showToast(
                                                                                                String.format(
                                                                                                        "方案药材中已包含%s，请重新选择"
                                                                                                        , medicineBean.getMedicine_name()));
                                                                                        return false;
                                                                                    }
                                                                                    // The lacking entry is replaced at its own position,
                                                                                    // so the prescription keeps its order. For example,
                                                                                    // replacing the third medicine leaves the new one
                                                                                    // third.
                                                                                    comparedList.set(
                                                                                                    posInCompared
                                                                                                    ,
                                                                                                    medicineBean.toMedicineSelectedUnit());
                                                                                }
                                                                                return true;
                                                                            }
                                                                            
                                                                            @Override
                                                                            public void onFinish() {
                                                                                // The footer is hidden after a replacement, since
                                                                                // the lacking medicines it counted have been
                                                                                // swapped.
                                                                                if (replaceableMedicinesFooter != null) {
                                                                                    replaceableMedicinesFooter.itemView.setVisibility(
                                                                                            View.GONE);
                                                                                }
                                                                                // The caller is notified before the dialog closes.
                                                                                // onUserSetPharmacy uses this to refresh the
                                                                                // pharmacy with the edited list.
                                                                                callback.success(null);
                                                                                dlg.dismiss();
                                                                            }
                                                                            
                                                                            @Override
                                                                            public void onCompareFinish(List<MedicineSelectedUnit> listOld
                                                                                    , List<AllRelatedMedicinesResp.MedicinesBean> listNew
                                                                                    , int pos
                                                                                    , int contains) {
                                                                            }
                                                                        });
                                                                SensorsDataAutoTrackHelper.trackViewOnClick(
                                                                        view1);
                                                            });
                                                })
                                                .show(getSupportFragmentManager(), getClass().getSimpleName());
                                    }
                                    
                                    @Override
                                    public void fail(String msg) {
                                        // Failures reach the caller first and are then shown to
                                        // the user as a toast.
                                        callback.fail(msg);
                                        UiUtils.showToast(msg);
                                    }
                                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }
    
    private void onUserSetPharmacy(final CalculatePricesResult.PharmacyListBean.DataBean selPharmacy, int dosageFormId) {
        // The classic recipe entry is shown only when the flag equals 1 and the recipe type is not
        // 7, 8, 9 or 10.
        modulePatientInfo.getTvStartClassicRecipeSystem().setVisibility(
                medicamentVar.getShowClassicalRecipeNav() == 1 && medicamentVar.isNot(7, 8, 9, 10) ? View.VISIBLE
                        : View.GONE);
        loadSolutionModule(true, dosageFormId);
        CalculatePricesResult.PharmacyListBean.DataBean.UsageBean usage = selPharmacy.getUsage();
        // The pharmacy's daily dose is prefilled only when it is positive and the recipe type is
        // not 7, 8, 9 or 10. Otherwise the field keeps its current value.
        if (null != usage && usage.getDaily_dose() > 0) {
            if (medicamentVar.isNot(7, 8, 9, 10)) {
                medicamentComponent.getEtDoseStandard().setText(String.valueOf(usage.getDaily_dose()));
            }
        }
        updateHowToTake("");
        updateTakeMode();
        
        // True only when a pharmacy was already chosen and the new one has a different id. The
        // first selection or picking the same pharmacy again gives false.
        boolean canSwitchToSystemRecipe = selectedItem.getSelPharmacy() != null && selectedItem.getSelPharmacy().getPharmacy_id()
                != selPharmacy.getPharmacy_id();
        // canSwitchToSystemRecipe must be computed before this line, because this call overwrites
        // the previous pharmacy it compares against. The stored copy carries only these eight
        // fields of the chosen pharmacy.
        selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(selPharmacy.getPharmacy_id()
                , selPharmacy.getName(), selPharmacy.getPrice(), selPharmacy.getMedicine_price()
                , selPharmacy.getProcess_price(), selPharmacy.getTotal_price(), selPharmacy.getDosage_form()
                , selPharmacy.getDosage_form_specs()));
        dosageFormSelection(true, true, canSwitchToSystemRecipe, true);
        // With medicines present, the server re-prices the list for the new pharmacy. The returned
        // list, not medicineListData, drives the display and the replacement footer.
        if (medicineListData.size() > 0) {
            Req.get(mActivity, RecipePresenter.class)
                    .changePharmacy(mActivity, UserConfig.getUserSessionId()
                            , medicamentVar.getRecipeType(), selPharmacy.getPharmacy_id()
                            , getMedicinesJson(), matchMethod, 2, 2, resp -> {
                                List<MedicineSelectedUnit> medicineSelectedList = resp.getMedicine();
                                updateSelectedPharmacy(true, selPharmacy, medicineSelectedList);
                                setAvailableDays(-1);
                                setResultOfChangePharmacy(selPharmacy, medicineSelectedList, new ResultCallback.ResultCallbackWithFailMsg() {
                                    @Override
                                    public void success(Object o) {
                                        // This runs again after a confirmed replacement. The
                                        // pharmacy summary and available days are then rebuilt
                                        // from the edited list.
                                        updateSelectedPharmacy(true, selPharmacy, medicineSelectedList);
                                        setAvailableDays(-1);
                                    }
                                    
                                    @Override
                                    public void fail(String msg) {
                                    
                                    }
                                });
                            });
        } else {
            // With no medicines there is nothing to re-price, so the empty local list is used
            // directly.
            updateSelectedPharmacy(true, selPharmacy, medicineListData);
            setAvailableDays(-1);
        }
    }
    
    /**
     * Collects the attributes of entries flagged is_lack == 1. An empty input gives an empty list.
     */
    private List<BaseMedicineAttrV2> getLackMedicines(List<MedicineSelectedUnit> list) {
        List<BaseMedicineAttrV2> lackMedicineList = new ArrayList<>();
        for (MedicineSelectedUnit medicineSelected : list) {
            if (medicineSelected.getIs_lack() == 1) {
                lackMedicineList.add(medicineSelected.getObj());
            }
        }
        return lackMedicineList;
    }
    
    /**
     * The weight row and the patent-medicine count row are mutually exclusive. Each view is
     * skipped when it is null.
     */
    private void setChnPatentMed(boolean isZhongChengYao) {
        if (llMedicineNumWeight != null) {
            llMedicineNumWeight.setVisibility(isZhongChengYao ? View.GONE : View.VISIBLE);
        }
        if (llChnPatentMedNum != null) {
            llChnPatentMedNum.setVisibility(isZhongChengYao ? View.VISIBLE : View.GONE);
        }
    }
}
