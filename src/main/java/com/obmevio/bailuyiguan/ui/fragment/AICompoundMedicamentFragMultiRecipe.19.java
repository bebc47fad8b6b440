package com.obmevio.bailuyiguan.ui.fragment;

import android.view.View;
import android.view.ViewTreeObserver;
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
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAi;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.safe.keyboard.SafeKeyboard;
import java.util.ArrayList;
import java.util.List;

public class AICompoundMedicamentFragMultiRecipe extends BaseFragment {

    @BindView(R.id.ll_add_recipe)
    LinearLayout llAddRecipe;
    @BindView(R.id.tv_delete_recipe)
    TextView tvDeleteRecipe;
    @BindView(R.id.rv_recipe_type_list)
    RecyclerView rvRecipeTypeList;
    @BindView(R.id.nsl_medicament_page)
    NestedScrollView nslMedicamentPage;

    private BaseQuickAdapter recipeTypeAdpt;
    private List<AiRecipeTypeInfo> recipeTypeList = new ArrayList<>();

    private OnlineRecipeDetailsResp onlineRecipeDetailsResp;
    private AiRecipeTypeInfo recipeTypeInfo;
    private String[] diagnosticInfo;
    private PrescriptionBean.RecipeAddressBean recipeAddressAdded;
    private MedicamentComponent medicamentComponent;
    private ModulePatientInfoAi modulePatientInfo;
    private long recipe_in_time;
    private SafeKeyboard safeBulkSignKeyboard;

    /**
     * The list is replaced, the adapter refreshed, then add/delete visibility recomputed from the
     * new size; any exception is printed and swallowed.
     */
    public void notifyRecipeTypeList(List<AiRecipeTypeInfo> recipeTypeList) {
        try {
            this.recipeTypeList = CommonUtil.formatList(recipeTypeList);
            recipeTypeAdpt.notifyDataSetChanged();
            notifyRecipeCanAddOrDelete(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passing false hides both controls without checking any condition.
     */
    public void notifyRecipeCanAddOrDelete(boolean needCheckCondition) {
        try {
            if (needCheckCondition) {
                boolean isRecipeCanReview = isRecipeCanReview();
                // Add stays visible only while review is allowed and there are fewer than 5
                // recipes, so 5 is the most this page offers to add.
                llAddRecipe.setVisibility(isRecipeCanReview && recipeTypeList.size() < 5 ? View.VISIBLE : View.GONE);
                // Delete needs at least two recipes so one always remains, and is never offered
                // for an AI recipe.
                tvDeleteRecipe.setVisibility(isRecipeCanReview && recipeTypeList.size() > 1 && !isAiRecipe() ? View.VISIBLE : View.GONE);
            } else {
                llAddRecipe.setVisibility(View.GONE);
                tvDeleteRecipe.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void notifyScrollY(int scrollY) {
        // Zero or negative offsets are ignored; the scroll is posted so it runs after pending
        // layout.
        if (scrollY > 0) {
            try {
                if (nslMedicamentPage != null) {
                    nslMedicamentPage.post(() -> nslMedicamentPage.scrollTo(0, scrollY));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void notifyScrollYDelay(int scrollY) {
        try {
            if (scrollY > 0 && nslMedicamentPage != null) {
                if (recipeTypeInfo != null && recipeTypeInfo.isFromInitial()) {
                    // on the first load the layout is not settled yet, so scroll one frame later
                    nslMedicamentPage.post(() ->
                            nslMedicamentPage.post(() ->
                                    nslMedicamentPage.scrollTo(0, scrollY)));
                    // Clearing the flag means only the first call gets the two-frame delay; later
                    // calls post once.
                    setAiRecipeTypeInfoFromInitial();
                } else {
                    nslMedicamentPage.post(() -> nslMedicamentPage.scrollTo(0, scrollY));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void notifyScrollYDelay(int scrollY, long delayTime) {
        if (scrollY > 0) {
            try {
                if (nslMedicamentPage != null) {
                    nslMedicamentPage.postDelayed(() -> nslMedicamentPage.scrollTo(0, scrollY), delayTime);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void scrollToY(int y) {
        if (nslMedicamentPage != null) {
            nslMedicamentPage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so the scroll runs on the next layout
                    // pass only and not on every later one.
                    nslMedicamentPage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    nslMedicamentPage.scrollTo(0, y);
                }
            });
        }
    }

    private void notifyScrollToDiagnosisInfo() {
        try {
            int[] parent = new int[2];
            int[] child = new int[2];
            nslMedicamentPage.getLocationOnScreen(parent);
            modulePatientInfo.getLlDiagnosisInfo().getLocationOnScreen(child);
            // Offset is the child's screen y minus the scroll view's screen y, measured now and
            // applied after posting; a child at 900 with the view at 200 scrolls by 700, bringing
            // the diagnosis block to the top.
            nslMedicamentPage.post(() -> nslMedicamentPage.scrollBy(0, child[1] - parent[1]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void notifyScrollToRecipeMedicine() {
        try {
            int[] parent = new int[2];
            int[] child = new int[2];
            nslMedicamentPage.getLocationOnScreen(parent);
            rvRecipeTypeList.getLocationOnScreen(child);
            // Same offset rule as the diagnosis scroll, targeting the recipe list.
            nslMedicamentPage.post(() -> nslMedicamentPage.scrollBy(0, child[1] - parent[1]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always three entries in the order complaint, disease, wmDiagnosis; all empty strings when no
     * patient module is set.
     */
    public String[] getDiagnosticInfo() {
        String complaint = "";
        String disease = "";
        String wmDiagnosis = "";
        if (modulePatientInfo != null) {
            complaint = modulePatientInfo.getRequestComplaint();
            disease = modulePatientInfo.getRequestDisease();
            wmDiagnosis = modulePatientInfo.getRequestWmDiagnosis();
        }
        return new String[]{complaint, disease, wmDiagnosis};
    }

    public void setDiagnosticInfo(String[] diagnosticInfo) {
        this.diagnosticInfo = diagnosticInfo;
    }

    /**
     * The module is updated only when asked and when it exists; the field is stored either way.
     */
    public void setDiagnosticInfo(String[] diagnosticInfo, boolean isNeedSetToModule) {
        this.diagnosticInfo = diagnosticInfo;
        if (isNeedSetToModule && modulePatientInfo != null) {
            modulePatientInfo.updateDiagnosticInfo(diagnosticInfo);
        }
    }

    public void setAiRecipeTypeInfoFromInitial() {
        if (recipeTypeInfo != null) {
            recipeTypeInfo.setFromInitial(false);
        }
    }

    public MedicamentComponent getMedicamentComponent() {
        return medicamentComponent;
    }

    static class ViewHolder {
        private final View itemView;

        @BindView(R.id.tv_replace_medicine)
        TextView tvReplaceMedicine;
        @BindView(R.id.tv_replaceable_medicine_num)
        TextView tvReplaceableMedicineNum;

        ViewHolder(View view) {
            itemView = view;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Counts as AI only when the prescription has an Ai_pre_id above zero; a missing response or
     * prescription means not AI.
     */
    private boolean isAiRecipe() {
        return onlineRecipeDetailsResp != null
                && onlineRecipeDetailsResp.getPrescription() != null
                && onlineRecipeDetailsResp.getPrescription().getAi_pre_id() > 0;
    }

    public void setRecipeAddress(PrescriptionBean.RecipeAddressBean recipeAddressAdded, boolean isNeedShow) {
        this.recipeAddressAdded = recipeAddressAdded;
        if (isNeedShow) {
            showAddress(recipeAddressAdded);
        }
    }

    public long getRecipeInTime() {
        return recipe_in_time;
    }

    @Override
    public void onDestroy() {
        // Nulling after release keeps a repeated destroy from releasing the keyboard twice.
        if (safeBulkSignKeyboard != null) {
            safeBulkSignKeyboard.release();
            safeBulkSignKeyboard = null;
        }
        super.onDestroy();
    }

    private void setDoctorMoneyReduction() {}

    private void setTvReviewRecipeVisibility() {}

    @Override
    protected int getLayout() {
        return R.layout.fragment_ai_compound_medicament_test;
    }

}
