/*
 * Lists the recipes of one collection, identified by the collectionId extra, and offers to buy
 * them for the patient or share them. refreshLoad replaces the shared recipes list from
 * RecipePresenter, redraws the adapter and shows the buy-and-share bar only when a non-abolished
 * recipe of buy type 2 exists; it runs on every onResume and on pull-to-refresh. The buy button
 * forwards the ids of all non-abolished recipes to MultiRecipePurchaseAct, the share button
 * fetches share content for the collection and opens a two-entry share panel, and tapping a row
 * opens that recipe in ShowNormalPre.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MultipleRecipeListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShareContentResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.MultiRecipePurchaseAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class MultipleRecipeListAct extends BaseActivity {
    
    @BindView(R.id.rv_content) RecyclerView rvMultipleRecipe;
    @BindView(R.id.my_refreshLayout) SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.tv_buy_recipe_for_patient) TextView tvBuyRecipeForPatient;
    @BindView(R.id.tv_share_recipe_to_wechat) TextView tvShareRecipeToWechat;
    @BindView(R.id.rl_buy_and_share_recipe) LinearLayout rlBuyAndShareRecipe;
    
    /**
     * Read once from the extras and reused by every reload and by the share request.
     */
    private int collectionId;
    private Adpt adpt;
    /**
     * One list instance shared with the adapter; refreshLoad clears and refills it in place so the
     * adapter keeps seeing the same data.
     */
    private final List<MultipleRecipeListResp.RecipesBean> recipes = new ArrayList<>();
    
    @Override
    protected int getLayout() {
        return R.layout.activity_multiple_recipe_list;
    }
    
    @Override
    protected String getActTitle() {
        return "方案列表";
    }
    
    @Override protected void initialData(Intent intent) {
        // All setup happens only when extras exist; otherwise the views get no adapter or
        // listeners.
        if (mExtras != null) {
            collectionId = mExtras.getInt("collectionId");
            rvMultipleRecipe.setLayoutManager(new LinearLayoutManager(mActivity));
            rvMultipleRecipe.setAdapter(adpt = new Adpt(R.layout.item_multiple_recipe, recipes));
            myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
            // The collection is loaded in one request, so load-more is off and only
            // pull-to-refresh triggers refreshLoad.
            myRefreshLayout.setEnableLoadMore(false);
            
            tvBuyRecipeForPatient.setOnClickListener(view -> {
                try {
                    // With an empty list this get throws; the catch below prints it and no screen
                    // opens. The first recipe supplies the patient's user id.
                    MultipleRecipeListResp.RecipesBean firstBeanInCol = recipes.get(0);
                    
                    // Joins the ids of recipes whose is_abolish is not "1", e.g. ids 5, 7 and 9
                    // with 7 abolished give "5,9".
                    String rids = ConvertUtils.join(
                            ",",
                            recipes,
                            recipe -> !"1".equals(recipe.getIs_abolish()),
                            recipe -> String.valueOf(recipe.getId())
                    );
    
                    Bundle bundle = new Bundle();
                    bundle.putString("recipeId", rids);
                    bundle.putString("userId", firstBeanInCol.getUser_id());
                    // turnType 2 and createSelfPurchaseRecipe true are the flags
                    // MultiRecipePurchaseAct receives from this entry point.
                    bundle.putInt("turnType", 2);
                    bundle.putBoolean("createSelfPurchaseRecipe", true);
                    
                    startNewAct(MultiRecipePurchaseAct.class, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            
            tvShareRecipeToWechat.setOnClickListener(view -> {
                // The share content comes from the server for the whole collection, not from the
                // loaded list.
                Req.get(mActivity, RecipePresenter.class).shareMultiRecipes(
                        mActivity,
                        UserConfig.getUserSessionId(),
                        collectionId,
                        mvpResponse-> {
                ShareContentResp.ShareBean share = mvpResponse.getShare();
                // The panel offers two entries; the one the user picks chooses both the share
                // content built by ShareUtil.getUMShare and the target platform.
                ShareUtil.startSharePanel(
                        mActivity,
                        new ShareUtil.ShareEntry[] {ShareUtil.WECHAT, ShareUtil.WX_WORK},
                        (selectedShareEntry) -> ShareUtil.startShare(
                                ShareUtil.getUMShare(selectedShareEntry, share, mActivity),
                                selectedShareEntry.getSharePlatform(),
                                new ShareUtil.ShareStatusCallback2() {

                                    @Override
                                    public void onUserStatusChanged(final boolean isSuccess) {
                                        // A failed or cancelled share only shows a cancel toast;
                                        // success shows nothing.
                                        if (!isSuccess) {
                                            ToastUtil.showToast("分享取消");
                                        }
                                    }

                                    @Override
                                    public void onWechatCallback(SHARE_MEDIA platform, boolean isSuccess) {

                                    }
                                })
                );
                        });
            });
        }
    }
    
    /**
     * Reloading on each resume gives the first load and also shows changes made in screens opened
     * from here once the user returns.
     */
    @Override protected void onResume() {
        super.onResume();
        refreshLoad();
    }
    
    private void refreshLoad() {
        Req.get(mActivity, RecipePresenter.class).getMultiRecipes(
                UserConfig.getUserSessionId(),
                collectionId,
                mvpResponse-> {
                    recipes.clear();
                    recipes.addAll(mvpResponse.getRecipes());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(myRefreshLayout, mvpResponse.getRecipes().size());
                    
                    // The target is null because the lambda ignores it; the result is a
                    // non-negative index when any recipe is not abolished and has buy type 2, e.g.
                    // [abolished type 2, live type 3] gives a negative result and hides the bar.
                    int x = ConvertUtils.contains(
                            recipes,
                            null,
                            (recipesBean, n) -> !"1".equals(recipesBean.getIs_abolish())
                                    && recipesBean.getBuy_type() == 2
                            );
                    
                    rlBuyAndShareRecipe.setVisibility(x >= 0 ? View.VISIBLE : View.GONE);
                });
    }
    
    /**
     * Rows for the recipes list; buy type 6 greys every text line and changes how price and status
     * are drawn.
     */
    private class Adpt extends BaseQuickAdapter<MultipleRecipeListResp.RecipesBean, BaseViewHolder> {
        
        Adpt(int layoutResId, List<MultipleRecipeListResp.RecipesBean> data) {
            super(layoutResId, data);
        }
        
        @Override
        protected void convert(BaseViewHolder holder, MultipleRecipeListResp.RecipesBean item) {
            holder.setText(R.id.tv_title_name, item.getTitle());
            holder.setText(R.id.tv_recipe_pharmacy_name, item.getPharmacy_name());
            // The same buy-type-6 grey versus dark colour is applied to each text field below;
            // keep them consistent when adding a field.
            holder.setTextColor(
                    R.id.tv_recipe_pharmacy_name,
                    Color.parseColor(
                            item.getBuy_type() == 6 ? "#999999" : "#21252A"
                    ));
            
            holder.setText(R.id.tv_patient_info, String.format(
                    "%s %s %s",
                    item.getName(),
                    item.getSex(),
                    item.getAge()
            ));
            holder.setTextColor(
                    R.id.tv_patient_info,
                    Color.parseColor(
                            item.getBuy_type() == 6 ? "#999999" : "#21252A"
                    ));
            
            holder.setText(R.id.tv_disease_conclusion, item.getComplaint());
            holder.setTextColor(
                    R.id.tv_disease_conclusion,
                    Color.parseColor(
                            item.getBuy_type() == 6 ? "#999999" : "#21252A"
                    ));
            
            
            holder.setText(R.id.tv_recipe_medicine, item.getMedicine_desc());
            holder.setTextColor(
                    R.id.tv_recipe_medicine,
                    Color.parseColor(
                            item.getBuy_type() == 6 ? "#999999" : "#21252A"
                    ));
            
            holder.setText(R.id.tv_medicine_using, item.getTake_medicine());
            holder.setTextColor(
                    R.id.tv_medicine_using,
                    Color.parseColor(
                            item.getBuy_type() == 6 ? "#999999" : "#21252A"
                    ));
            
            // An empty or null amount shows nothing; buy type 6 shows plain text, any other type
            // an HTML string with the amount in red, e.g. 120 shows 费用：120元 with 120 coloured.
            holder.setText(R.id.tv_medicine_price,
                    TextUtils.isEmpty(item.getRecipe_money())
                            ? ""
                            : item.getBuy_type() == 6
                                ? String.format("费用：%s元", item.getRecipe_money())
                                : Html.fromHtml(String.format(
                                        "费用：<font color=\"#D65F4C\">%s</font>元",
                                        item.getRecipe_money()
                            ))
            );
            // This colour applies to the whole line, but the HTML font span keeps the amount red.
            holder.setTextColor(
                    R.id.tv_medicine_price,
                    Color.parseColor(
                            item.getBuy_type() == 6 ? "#999999" : "#21252A"
                    ));

            // 3为绿色，6为灰色，其他状态为红色
            holder.setText(R.id.tv_recipe_buy_status, item.getIs_buy());
            holder.setTextColor(
                    R.id.tv_recipe_buy_status,
                    Color.parseColor(
                            item.getBuy_type() == 3 ? "#288B46"
                                    : item.getBuy_type() == 6 ? "#BABABA"
                                            : "#D65F4C"
                    ));


            // The abolished marker's visibility is tied to whether is_abolish is the string "1".
            holder.setGone(R.id.iv_is_abolish, "1".equals(item.getIs_abolish()));
            
            // Opens the recipe detail screen with this recipe's id under medicineCaseId.
            holder.itemView.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putInt("medicineCaseId", item.getId());
                startNewAct(ShowNormalPre.class, bundle);
            });
        }
    }
}
