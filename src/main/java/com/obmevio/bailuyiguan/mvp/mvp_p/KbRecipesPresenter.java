/*
 * Fetches classic herbal case records for the knowledge base: a paged and searchable list, its
 * disease categories, the detail of one record, and medicine data looked up by a parameter map.
 * Each method passes its apiStores request and the caller's ResultCallback to the inherited
 * setCallback, which handles the subscription. Only the detail request adds the extra true
 * argument.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.content.Context;

import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicHerbalMedRecipesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicinesByNamesResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;

public class KbRecipesPresenter extends BasePresenter<MvpView> {

    /**
     * Allows construction without a view; attachView then receives null.
     */
    public KbRecipesPresenter() {
        this(null);
    }

    public KbRecipesPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * 获取经典医案列表
     */
    public void getClassicHerbalMedRecipes(String token, int pageNum, int pageSize, String search,
                                           int showVideo, final ResultCallback<ClassicHerbalMedRecipesResp> callback) {

        // search and showVideo go into the request unchanged; this presenter does no filtering of
        // its own.
        setCallback(apiStores.getClassicHerbalMedRecipes(token, pageNum, pageSize, search, showVideo), callback);
    }


    /**
     * 获取经典医案的病种分类
     */
    public void getClassicHerbalMedRecipeCategories(String token, final ResultCallback<ClassicRecipeCategoryResp> callback) {
        setCallback(apiStores.getClassicHerbalMedRecipeCategories(token), callback);
    }


    /**
     * 经典医案详情
     */
    public void getHerbalRecipeDetail(Context context, String token, int recipeId, final ResultCallback callback) {
        // The callback is raw-typed, so the detail arrives untyped and the caller must cast it.
        setCallback(apiStores.getHerbalRecipeDetail(token, recipeId), callback, true);
    }

    /**
     * 读取处方内容(按药名列表查询)
     */
    public void loadRecipe(ApiHashMap params, final ResultCallback<MedicinesByNamesResp> callback) {

        // params is an ApiHashMap built by the caller and sent unchanged.
        setCallback(apiStores.loadRecipe(params), callback);
    }
}
