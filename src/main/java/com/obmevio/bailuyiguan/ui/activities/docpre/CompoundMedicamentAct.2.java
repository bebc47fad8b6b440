package com.obmevio.bailuyiguan.ui.activities.docpre;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import com.apkfuns.logutils.LogUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ImportInquiry2Recipe;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PriceVersionResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.InquiryDetailContainerAct;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import java.util.List;

public class CompoundMedicamentAct extends BaseActivity {

    private ImportInquiry2Recipe importInquiry2Recipe;
    private String userId;
    private boolean isSubAccountRecipe;
    private CpdMedVar.SelectedItemCache selectedItem;
    private int collectionId;
    private boolean updateCache;
    private boolean fromDraftBox;
    private boolean createSelfPurchaseRecipe;
    private int skipSource;
    private PriceVersionResp priceVersionResp;
    private final CpdMedVar medicamentVar = new CpdMedVar();
    private List<MedicineSelectedUnit> recommendMedicines;
    private int matchMethod;
    private long previewId;

    @Override
    protected void initialData(Intent intent, Bundle savedInstanceState) {
        // This static flag is reset each time the page opens, so an earlier agreement-recipe
        // session does not carry over.
        HomeFrag.isAgreementRecipe = false;
        Bundle extras = intent.getExtras();
        // Without extras, none of the fields or requests are set up.
        if (extras != null) {
            importInquiry2Recipe = (ImportInquiry2Recipe) extras.getSerializable("importInquiry2Recipe");
            String recipeType = extras.getString("recipeType", "1");
            try {
                int intRecipeType = Integer.parseInt(recipeType);
                // A recipe type number beyond the titles array, or a value that does not parse,
                // falls back to "1". For example, with 5 titles, "7" shows the upgrade toast and
                // becomes "1".
                if (intRecipeType > medicamentVar.titles.length) {
                    UiUtils.showCenterToast("不支持的开方类型，请升级APP版本！");
                    recipeType = "1";
                }
            } catch (Exception e) {
                e.printStackTrace();
                recipeType = "1";
            }
            userId = extras.getString("userId", "");
            isSubAccountRecipe = extras.getBoolean("isSubAccountRecipe");
            recommendMedicines = (List<MedicineSelectedUnit>) extras.getSerializable("recommendMedicines");
            previewId = extras.getLong("previewId");
            matchMethod = extras.getInt("matchMethod", 1);
            collectionId = extras.getInt("collectionId");
            updateCache = extras.getBoolean("updateCache");
            fromDraftBox = extras.getBoolean("fromDraftBox");
            createSelfPurchaseRecipe = extras.getBoolean("createSelfPurchaseRecipe");
            // This holds the same cache object as medicamentVar, so changes through either
            // reference are shared.
            selectedItem = medicamentVar.selectedItemCache;
            medicamentVar.setEditAgain(extras.getBoolean("isEditAgain", false))
                    .setRecipeType(recipeType)
                    .setTargetId(extras.getString("targetId", ""))
                    .setTurnType(extras.getInt("turnType", 0))
                    .setRestoreMedicine(extras.getBoolean("isRestoreMedicine", false))
                    .setRestoreMedicineFromPreview(extras.getBoolean("isRestoreMedicineFromPreview", false))
                    .setInquityId(extras.getInt("inquiryId", 0))
                    .setDosageId(extras.getInt("dosageForm", 1));
            extras.getBoolean("isNewlyCreated", false);
            skipSource = extras.getInt("skipSource", 0);
            String cacheName = ConvertUtils.getCaseCacheFileName(medicamentVar.getRecipeType(), medicamentVar.getTurnType(), medicamentVar.getTargetId(), 0L, createSelfPurchaseRecipe);
            LogUtils.d(cacheName);
            // The options request runs inside the price-version callback because it needs the
            // channel id from that response. The price version is also stored in UserConfig before
            // any options load.
            Req.get(mActivity, RecipePresenter.class).getPriceVersion(UserConfig.getUserSessionId(), medicamentVar.getTargetId(), priceVersionResp -> {
                this.priceVersionResp = priceVersionResp;
                UserConfig.setPriceVersion(priceVersionResp.getPrice_version());
                if (medicamentVar.isRestoreMedicine()) {
                    // In restore mode the details come straight from the extras, and the
                    // recipe-options endpoint is used instead of the plain options.
                    medicamentVar.setRestoreMedicineDetails((OnlineRecipeDetailsResp) extras.getSerializable("restoreMedicineDetails"));
                    Req.get(mActivity, RecipePresenter.class).getRecipeOpt(mActivity, UserConfig.getUserSessionId(),
                            medicamentVar.getTargetId(), medicamentVar.getRecipeType(), medicamentVar.getDosageId(),
                            String.valueOf(medicamentVar.getTurnType()), 0, priceVersionResp.getFrom_channel_id(), result -> {
                                inflateBasicData((RecipeOptionsResp) result, false);
                            });
                } else {
                    Req.get(mActivity, RecipePresenter.class).getOptions(mActivity, UserConfig.getUserSessionId(),
                            medicamentVar.getTargetId(), medicamentVar.getRecipeType(), medicamentVar.getDosageId(),
                            String.valueOf(medicamentVar.getTurnType()), 0, priceVersionResp.getFrom_channel_id(), result -> {
                                OptionsResp options = (OptionsResp) result;
                                OptionsResp.RecipeBean recipeBean = options.getRecipe();
                                if (recommendMedicines != null) {
                                    // Only recipe types up to 3, or type 11, take complaint, daily
                                    // dose, daily count and quantity from the extras. Other types
                                    // keep the server values and take only the notes and the
                                    // recommended medicines.
                                    if (medicamentVar.getIntRecipeType() <= 3 || medicamentVar.getIntRecipeType() == 11) {
                                        options.setComplaint(extras.getString("complaint"));
                                        recipeBean.setDaily_dose(extras.getInt("dailyDose"));
                                        recipeBean.setDaily_num(extras.getInt("dailyNum"));
                                        recipeBean.setNum(extras.getInt("num"));
                                    }
                                    options.setNotes(extras.getString("notes"));
                                    // Recommended medicines from the extras replace whatever
                                    // medicine list the server returned.
                                    recipeBean.setMedicine(recommendMedicines);
                                }
                                // Restore details are built from the options only when a medicine
                                // list is present, whether it came from the server or from the
                                // recommendation.
                                if (recipeBean.getMedicine() != null) {
                                    medicamentVar.setRestoreMedicineDetails(options.extractRecipeDetailFromOptions(importInquiry2Recipe, skipSource));
                                }
                                inflateBasicData(options, true);
                            });
                }
            });
            // A failed title lookup or cast is caught, so the page still opens with its default
            // title.
            try {
                setActTitle((String) medicamentVar.getPageTitle().get(medicamentVar.getRecipeType()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            View titleLayout = findViewById(R.id.app_titlebar);
            WatchInquiryBtn watchInquiryBtn = new WatchInquiryBtn();
            View watchInquiryBtnView = watchInquiryBtn.createBtn(mActivity, titleLayout, v -> {
                Intent intent1 = new Intent(mActivity, InquiryDetailContainerAct.class);
                intent1.putExtra("targetId", medicamentVar.getTargetId());
                intent1.putExtra("enterFromMedSolution", true);
                intent1.putExtra("ignoreFyFormat", true);
                startActivity(intent1);
            });
            // The button to view the inquiry shows only when turnType is 0.
            UiUtils.setVisibility(watchInquiryBtnView, medicamentVar.getTurnType() == 0 ? View.VISIBLE : View.GONE);

            String makeRecipeDesc = UserConfig.getMakeRecipeDesc();
            // The hint is shown only when the login target id is positive and a description is
            // set.
            if (UserConfig.getLoginTargetId() > 0 && !TextUtils.isEmpty(makeRecipeDesc)) {
                UiUtils.showToast(makeRecipeDesc);
            }
        }
    }

}
