/*
 * Loads classic prescription data through apiStores: details by category, a keyword-searched list,
 * the category list and the recipes in one category. Each method subscribes by hand, runs the call
 * on the io scheduler and delivers on the main thread. A success goes to the ResultCallback, and a
 * failure only shows a toast. Only getClassicDetails shows a LoadingDialog. All subscriptions go
 * through addSubscription and are cleared by detachView.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.content.Context;

import com.obmevio.bailuyiguan.bean.Prescription.ClassicRecipeListResp;
import com.obmevio.bailuyiguan.bean.Prescription.RespOfGetClassicDetails;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 经典处方
 * Ptp_classicrecipe_v
 */
public class ClassicRecipePresenter extends BasePresenter<MvpView> {

    /**
     * Chains with a null view; apiStores is still built by attachView.
     */
    public ClassicRecipePresenter() {
        this(null);
    }

    public ClassicRecipePresenter(MvpView view) {
        super();
        attachView(view);
    }

    /**
     *  开经典处方-按类型查看详情
     * Ptp_classicrecipe.getClassicDetails
     * @param categoryid 处方基本信息ID
     */
    public void getClassicDetails(Context context, String categoryid, String source, String type, ResultCallback<RespOfGetClassicDetails> callback) {
        // The dialog is bound to the given context and dismissed in onFinish; this is the only
        // method in this class that shows one.
        LoadingDialog.show(context);
        // categoryid, source and type are all Strings and are sent to the server as given.
        apiStores.getClassicDetails(categoryid,source,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfGetClassicDetails>() {
                    @Override
                    public void onSuccess(RespOfGetClassicDetails model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }


    /**
     * 经典处方-列表
     * Ptp_classicrecipe.getClassicRecipeList
     * @param doctorid 用户ID
     * @param page 分页索引
     * @param size 每页记录数
     * @param keyword 多关键字 多关键字使用半角逗号分隔
     */
    public void getClassicRecipeList(Context context, String doctorid, int page, int size, String keyword, ResultCallback callback) {
        // keyword may hold several terms split by half-width commas, so "k1,k2" searches two
        // keywords. No dialog is shown for this list call.
        apiStores.getClassicRecipeList(doctorid,page,size,keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ClassicRecipeListResp>() {
                    @Override
                    public void onSuccess(ClassicRecipeListResp model) {
                        // The callback is a raw ResultCallback, so the ClassicRecipeListResp
                        // arrives without a compile-time type check.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        // The callback gets nothing on failure; the toast is the only signal.
                        UiUtils.showToast(msg);
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    // Empty because no dialog was shown.
                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 经典处方-列表（分类）
     * Ptp_classicrecipe.getCategories
     * @param doctorid 用户ID
     */
    public void getCategories(String doctorid, ResultCallback<ClassicRecipeCategoryResp> callback) {
        // Returns only the categories; the recipes in one category come from getClassicRecipes.
        apiStores.getCategories(doctorid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ClassicRecipeCategoryResp>() {
                    @Override
                    public void onSuccess(ClassicRecipeCategoryResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 经典处方-列表（处方）
     * Ptp_classicrecipe.getClassicRecipes
     * @param doctorid 用户ID
     * @param page 分页索引
     * @param size 每页记录数
     * @param keyword 多关键字 多关键字使用半角逗号分隔
     */
    public void getClassicRecipes(String doctorid, int page, int size, String keyword, int categoryId, ResultCallback<ClassicRecipeResp> callback) {
        // Same paging and comma-separated keyword rules as getClassicRecipeList, narrowed by
        // categoryId, which is an int, unlike the String categoryid of getClassicDetails.
        apiStores.getClassicRecipes(doctorid,page,size,keyword,categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ClassicRecipeResp>() {
                    @Override
                    public void onSuccess(ClassicRecipeResp model) {
                        // Typed callback, so the ClassicRecipeResp is checked at compile time.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        // As in the other list calls, a failure is only shown as a toast and the
                        // callback is skipped.
                        UiUtils.showToast(msg);
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
}
