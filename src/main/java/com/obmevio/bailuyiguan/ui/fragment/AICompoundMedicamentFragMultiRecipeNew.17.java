package com.obmevio.bailuyiguan.ui.fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.AiInfo.AiRecipeTypeInfo;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAiNew;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.safe.keyboard.SafeKeyboard;
import java.util.ArrayList;
import java.util.List;

public class AICompoundMedicamentFragMultiRecipeNew extends BaseFragment {

    @BindView(R.id.ll_add_recipe)
    LinearLayout llAddRecipe;
    @BindView(R.id.tv_delete_recipe)
    TextView tvDeleteRecipe;
    @BindView(R.id.rv_recipe_type_list)
    RecyclerView rvRecipeTypeList;

    private ModulePatientInfoAiNew modulePatientInfo;
    private MedicamentComponent medicamentComponent;
    private NestedScrollView nslMedicamentPage;
    private BaseQuickAdapter recipeTypeAdpt;
    private AiRecipeTypeInfo recipeTypeInfo;
    private List<AiRecipeTypeInfo> recipeTypeList = new ArrayList<>();
    private SafeKeyboard safeBulkSignKeyboard;
    private OnlineRecipeDetailsResp onlineRecipeDetailsResp;
    private long recipe_in_time;
    private PrescriptionBean.RecipeAddressBean recipeAddress;
    private PrescriptionBean.RecipeAddressBean recipeAddressAdded;

    @Override
    protected int getLayout() {
        return R.layout.fragment_ai_compound_medicament_test_new;
    }

    public long getCreateLocalId() {
        if (recipeTypeInfo != null) {
            return recipeTypeInfo.getCreateLocalId();
        }

        // Returns 0 when no recipe type is selected.
        return 0;
    }

    public void notifyRecipeTypeList(List<AiRecipeTypeInfo> list) {
        try {
            recipeTypeList = CommonUtil.formatList(list);
            recipeTypeAdpt.notifyDataSetChanged();

            // Button visibility depends on the list size, so it is recomputed after each list
            // refresh.
            notifyRecipeCanAddOrDelete(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void notifyRecipeCanAddOrDelete(boolean isTi) {
        try {
            if (isTi) {
                boolean canAdd = isRecipeCanReview();

                // The add entry is shown only while review is allowed and fewer than 5 recipes
                // exist, so the list is capped at 5.
                llAddRecipe.setVisibility(canAdd && recipeTypeList.size() < 5 ? View.VISIBLE : View.GONE);
                // Delete needs more than one recipe, so the last recipe can never be removed; it
                // is also hidden for AI recipes.
                tvDeleteRecipe.setVisibility(canAdd && recipeTypeList.size() > 1 && !isAiRecipe() ? View.VISIBLE : View.GONE);
            } else {
                // When isTi is false, both add and delete are hidden whatever the list holds.
                llAddRecipe.setVisibility(View.GONE);
                tvDeleteRecipe.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * @Desc: 延时滚动
     */
    public void notifyScrollYDelay(int y) {
        // Zero or negative offsets are ignored. Posting defers the scroll until the view's pending
        // layout has run.
        if (y > 0) {
            try {
                if (nslMedicamentPage != null) {
                    nslMedicamentPage.post(() -> {
                        nslMedicamentPage.scrollTo(0, y);
                    });
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * @Desc: 滚动到诊疗信息
     */
    private void notifyScrollToDiagnosisInfo() {
        try {
            int[] srollLocation = new int[2];
            int[] diagnosisLocation = new int[2];
            nslMedicamentPage.getLocationOnScreen(srollLocation);
            modulePatientInfo.getLlDiagnosisInfo().getLocationOnScreen(diagnosisLocation);

            nslMedicamentPage.post(() -> {
                // Scroll delta is the target's screen y minus the scroll view's screen y, minus a
                // dp_12 margin. For example, target at 900, scroll view at 200 and margin 36 px
                // give scrollBy(0, 664). Both positions are read at call time, not when the post
                // runs.
                nslMedicamentPage.scrollBy(0, diagnosisLocation[1] - srollLocation[1] - UiUtils.getDimens(R.dimen.dp_12));
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * @Desc: 滚动到处方药品
     */
    public void notifyScrollToRecipeMedicine() {
        try {
            int[] srollLocation = new int[2];
            int[] recipeLocation = new int[2];
            nslMedicamentPage.getLocationOnScreen(srollLocation);
            rvRecipeTypeList.getLocationOnScreen(recipeLocation);

            nslMedicamentPage.post(() -> {
                nslMedicamentPage.scrollBy(0, recipeLocation[1] - srollLocation[1] - UiUtils.getDimens(R.dimen.dp_12));
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * @Desc: 滚动到病情信息
     */
    public void notifyScrollToMedicalConditionInformation() {
        try {
            nslMedicamentPage.post(() -> {
                nslMedicamentPage.scrollTo(0, 0);
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 返回处方 recipe_in_time
     */
    public long getRecipeInTime() {
        return recipe_in_time;
    }

    static class ViewHolder {
        @BindView(R.id.tv_replaceable_medicine_num)
        TextView tvReplaceableMedicineNum;
        @BindView(R.id.tv_replace_medicine)
        TextView tvReplaceMedicine;

        private final View itemView;

        ViewHolder(View view) {
            itemView = view;
            ButterKnife.bind(this, itemView);
        }
    }

    public MedicamentComponent getMedicamentComponent() {
        return medicamentComponent;
    }

    /**
     * @return 处方配送信息
     */
    public PrescriptionBean.RecipeAddressBean getRecipeAddress() {
        return recipeAddress;
    }

    public AiRecipeTypeInfo getRecipeTypeInfo() {
        return recipeTypeInfo;
    }

    private boolean isAiRecipe() {
        // A recipe counts as AI only when the prescription has an ai_pre_id above 0. A missing
        // response or prescription counts as not AI.
        if (onlineRecipeDetailsResp != null && onlineRecipeDetailsResp.getPrescription() != null && onlineRecipeDetailsResp.getPrescription().getAi_pre_id() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 设置配送信息
     */
    public void setRecipeAddress(PrescriptionBean.RecipeAddressBean recipeAddressBean, boolean isSend) {
        // The address is kept in recipeAddressAdded and is shown only when isSend is true.
        this.recipeAddressAdded = recipeAddressBean;
        if (isSend) {
            showAddress(recipeAddressBean);
        }
    }

    private void setDoctorMoneyReduction() {
    }

    @Override
    public void onDestroy() {
        // Release the keyboard once, then null it so a repeated destroy skips the release.
        if (null != safeBulkSignKeyboard) {
            safeBulkSignKeyboard.release();
            safeBulkSignKeyboard = null;
        }
        super.onDestroy();
    }
}
