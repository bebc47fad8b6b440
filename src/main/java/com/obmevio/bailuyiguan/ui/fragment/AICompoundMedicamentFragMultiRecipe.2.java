package com.obmevio.bailuyiguan.ui.fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.AiInfo.AiCompoundMedicamentEvent;
import com.obmevio.bailuyiguan.bean.AiInfo.AiRecipeTypeInfo;
import com.obmevio.bailuyiguan.bean.AiInfo.AiStartCompoundMedicamentParams;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.CommonAlertDialog;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding4.view.RxView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AICompoundMedicamentFragMultiRecipe extends BaseFragment {

    @BindView(R.id.tv_delete_recipe)
    TextView tvDeleteRecipe;
    @BindView(R.id.rv_recipe_type_list)
    RecyclerView rvRecipeTypeList;
    @BindView(R.id.ll_add_recipe)
    LinearLayout llAddRecipe;
    @BindView(R.id.nsl_medicament_page)
    NestedScrollView nslMedicamentPage;

    @BindView(R.id.ll_save_edit_recipe)
    LinearLayout llSaveEditRecipe;
    @BindView(R.id.tv_save_edit_recipe)
    TextView tvSaveEditRecipe;

    @BindView(R.id.ll_review_root)
    LinearLayout llReviewRoot;
    @BindView(R.id.ll_review_status)
    LinearLayout llReviewStatus;
    @BindView(R.id.tv_review_status)
    TextView tvReviewStatus;
    @BindView(R.id.ll_del_and_recreate_recipe)
    LinearLayout llDelAndRecreateRecipe;

    private BaseQuickAdapter recipeTypeAdpt;
    private AiRecipeTypeInfo recipeTypeInfo;
    private List<AiRecipeTypeInfo> recipeTypeList = new ArrayList<>();

    private final CpdMedVar medicamentVar = new CpdMedVar();
    private PrescriptionBean.RecipeAddressBean recipeAddress;

    private AiStartCompoundMedicamentParams params;

    /**
     * Chooses which bottom button group is visible. The status is stored into params only when
     * params exists, but the views are updated either way.
     */
    public void updateBottomBtnReviewStatus(int review_status, boolean notEnterpriseSign, int recipe_is_delete) {
        // 根据审核状态和删除状态刷新底部按钮
        if (null != params) {
            params.setReview_status(review_status);
            params.setRecipe_is_delete(recipe_is_delete);
        }
        // Editing needs a nonzero login target id, plus status 1, or status 2 with delete flag 2.
        if (0 != UserConfig.getLoginTargetId() && (review_status == 1 || (review_status == 2 && recipe_is_delete == 2))) {
            llReviewRoot.setVisibility(View.GONE);
            llReviewStatus.setVisibility(View.GONE);
            llSaveEditRecipe.setVisibility(View.VISIBLE);
            llDelAndRecreateRecipe.setVisibility(View.GONE);

            // The save button is red only when the AI review edit setting is 1. Otherwise it is
            // grey, but it stays visible.
            tvSaveEditRecipe.setBackgroundResource(
                    1 == UserConfig.getAiReviewEdit() ?
                            R.drawable.bg_shape_red_rad_dp8 : R.drawable.bg_shape_9c9c9c_radius_dp8);
            tvSaveEditRecipe.setTextColor(UiUtils.getColor(R.color.white));
        } else if (notEnterpriseSign && recipe_is_delete == 1 && review_status == 2) {
            llReviewRoot.setVisibility(View.GONE);
            llReviewStatus.setVisibility(View.GONE);
            llSaveEditRecipe.setVisibility(View.GONE);
            llDelAndRecreateRecipe.setVisibility(View.VISIBLE);
        } else if (recipe_is_delete ==2 && review_status ==2) {
            llReviewRoot.setVisibility(View.VISIBLE);
            llReviewStatus.setVisibility(View.GONE);
            llSaveEditRecipe.setVisibility(View.GONE);
            llDelAndRecreateRecipe.setVisibility(View.GONE);
        } else {
            // Fallback case. Status 1 shows the review area. Any other status shows a disabled
            // label reading "已退费并建议面诊" for status 3 and "已审核" otherwise.
            llReviewRoot.setVisibility(1 == review_status ? View.VISIBLE : View.GONE);
            llReviewStatus.setVisibility(1 == review_status ? View.GONE : View.VISIBLE);
            llSaveEditRecipe.setVisibility(View.GONE);
            llDelAndRecreateRecipe.setVisibility(View.GONE);
            tvReviewStatus.setEnabled(false);
            tvReviewStatus.setBackgroundResource(R.drawable.bg_shape_9c9c9c_radius_dp8);
            tvReviewStatus.setTextColor(UiUtils.getColor(R.color.white));
            tvReviewStatus.setText(3 == review_status ? "已退费并建议面诊" : "已审核");
        }
    }

    private void setRecipeTypeList() {
        rvRecipeTypeList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recipeTypeAdpt = new BaseQuickAdapter<AiRecipeTypeInfo, BaseViewHolder>(R.layout.item_ai_recipe_type_choose, recipeTypeList) {
            @Override
            protected void convert(BaseViewHolder helper, AiRecipeTypeInfo item) {
                helper.setText(R.id.tv_item_recipe_type_name, item.getRecipeTypeName());
                // The check icon is visible only on the selected recipe type.
                helper.setGone(R.id.iv_item_recipe_type_choose, item.isSelected());
                helper.itemView.setBackgroundResource(item.isSelected() ?
                        R.drawable.shape_bg_white_radius_12_top_right : R.color.transparent);
            }
        };

        rvRecipeTypeList.setAdapter(recipeTypeAdpt);
        recipeTypeAdpt.setOnItemClickListener((adapter, view, position) -> {
            try {
                AiRecipeTypeInfo typeInfo = recipeTypeList.get(position);
                // Tapping the recipe that is already current does nothing and posts no switch
                // event.
                if (recipeTypeInfo.getCreateLocalId() == typeInfo.getCreateLocalId()) return;

                for (AiRecipeTypeInfo typeData : recipeTypeList) {
                    // Afterwards exactly the recipes sharing the tapped id are marked selected, so
                    // normally only one.
                    typeData.setSelected(typeData.getCreateLocalId() == typeInfo.getCreateLocalId());
                }
                RxBus.get().post(new AiCompoundMedicamentEvent("ai_compound_medicament_recipe_switch",
                        typeInfo, recipeTypeList, nslMedicamentPage.getScrollY(), getDiagnosticInfo(), recipeAddress));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        notifyRecipeCanAddOrDelete(true);
        // Clicks within 1.5 s of an accepted click are dropped, so one burst of taps opens one
        // type picker.
        RxView.clicks(llAddRecipe).throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    String tId = medicamentVar.getTargetId();
                        new UiBuilder().selectRecipeTypeByAiMuti(ActivityUtils.getTopActivity(), 1, 2, tId, true,
                                (recipeTypeDatas, index, respTypeInfo) -> {
                                    // 只支持1-11类型的处方
                                    String recipeType = recipeTypeDatas.get(index).getRecipe_type();
                                    // Only recipe types "1" to "11" are accepted. Any other type
                                    // gives a toast and changes nothing.
                                    switch (recipeType) {
                                        case "1":case "2":case "3":case "4":case "5":case "6":
                                        case "7":case "8":case "9":case "10":case "11":
                                            try {
                                                RecipeTypeResp.RecipeTypesBean typeData = recipeTypeDatas.get(index);
                                                // Seconds since the epoch, so 1,500,999 ms gives id
                                                // 1500. Selection and switching compare recipes by
                                                // this id, so it has one-second resolution.
                                                int local_id = (int) (System.currentTimeMillis() / 1000);
                                                AiRecipeTypeInfo typeInfo = new AiRecipeTypeInfo(recipeType,
                                                        CommonUtil.titles2(ConvertUtils.getInt(recipeType)), local_id,
                                                        typeData.getDosage_form());
                                                // Clear every selection first so the new recipe ends
                                                // up as the only selected one.
                                                for (AiRecipeTypeInfo typeData1 : recipeTypeList) {
                                                    typeData1.setSelected(false);
                                                }
                                                typeInfo.setSelected(true);
                                                recipeTypeList.add(typeInfo);
                                                RxBus.get().post(new AiCompoundMedicamentEvent("ai_compound_medicament_recipe_insert",
                                                        typeInfo, recipeTypeList, nslMedicamentPage.getScrollY(), getDiagnosticInfo(), recipeAddress));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                        default:
                                            UiUtils.showToast("不支持的开方类型");
                                    }
                                });
                    });

        RxView.clicks(tvDeleteRecipe).throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    // At least one recipe is always kept, so delete is ignored when one or none is
                    // left.
                    if (recipeTypeList.size() <= 1) return;

                    new CommonAlertDialog()
                            .setTitle("删除处方")
                            .setContent("是否确认删除此处方？")
                            .setConfirm("确认")
                            .setCancel("取消")
                            .setAppClickCallback(new CommonAlertDialog.DialogClickCallback() {
                                @Override
                                public void onConfirmClick() {
                                    try {
                                        // Removes the current recipe. The size check before the
                                        // dialog means at least one recipe should remain to take
                                        // the selection.
                                        recipeTypeList.remove(recipeTypeInfo);
                                        // The last remaining recipe becomes the selected one. The
                                        // event still carries the removed recipe, not the new
                                        // selection.
                                        recipeTypeList.get(recipeTypeList.size() - 1).setSelected(true);
                                        RxBus.get().post(new AiCompoundMedicamentEvent("ai_compound_medicament_recipe_delete",
                                                recipeTypeInfo, recipeTypeList, nslMedicamentPage.getScrollY(), getDiagnosticInfo(), recipeAddress));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // On any failure, the list is passed on as it stands after
                                        // whatever was already removed.
                                        notifyRecipeTypeList(recipeTypeList);
                                    }
                                }

                                @Override
                                public void onCancelClick() {
                                }
                            }).show(getChildFragmentManager(), "DeleteRecipeDialog");
                });
    }
}
