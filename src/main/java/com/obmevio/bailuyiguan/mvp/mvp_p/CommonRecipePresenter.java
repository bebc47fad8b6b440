/*
 * Wraps the common-recipe endpoints of apiStores: listing, detail, form options, create, edit,
 * delete and a medicine search. Each method builds the same pipeline. The request runs on RxJava's
 * io scheduler and results come back on the Android main thread. The Disposable is handed to
 * addSubscription as soon as the subscription starts, and the model goes straight to the caller's
 * ResultCallback.success. Failures only raise a toast with the message; the caller's callback is
 * not told. The write calls and the options and medicine lookups open a LoadingDialog before the
 * request and close it in onFinish, while the list and detail calls show no dialog.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.app.Activity;
import android.content.Context;

import com.obmevio.bailuyiguan.bean.Prescription.CommonRecipeDetailResp;
import com.obmevio.bailuyiguan.bean.Prescription.CommonRecipeListResp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CommonRecipeOptions;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetCommonMedicines;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 常用处方
 */
public class CommonRecipePresenter extends BasePresenter<MvpView> {
    /**
     * Attaches a null view; nothing in this class reads the view, since every result leaves
     * through a ResultCallback or a toast.
     */
    public CommonRecipePresenter() {
        this(null);
    }

    public CommonRecipePresenter(MvpView view) {
        attachView(view);
    }

    /**
     * Fetches one page of common recipes filtered by keyword and category and ordered by sortType;
     * page and pageSize go to the server untouched, so paging bounds are the server's to enforce,
     * and no dialog is shown.
     */
    public void getCommonRecipeList(Context context, String token, int page, int pageSize,
                                    String keyword, String category, int sortType,
                                    ResultCallback callback) {
        // The constant 2 fills the argument between category and sortType on every call and cannot
        // be changed by callers.
        apiStores.getCommonRecipeList(token, page, pageSize, keyword, category, 2, sortType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CommonRecipeListResp>() {
                    @Override
                    public void onSuccess(CommonRecipeListResp model) {
                        // observeOn has moved delivery to the main thread, so the callback may
                        // touch views directly.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        // Only the toast reports the error; callback.success is the sole path back
                        // to the caller, so after a failed page load the caller gets no signal at
                        // all.
                        UiUtils.showToast(msg);
                    }

                    // Nothing to close here because this method opened no dialog.
                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is registered the moment the subscription starts, before
                        // any result, so the presenter holds a handle to the request while it is
                        // in flight.
                        addSubscription(d);
                    }
                });
    }

    /**
     * Loads one recipe by a string id, whereas delCommonRecipe takes the id as an int; no dialog
     * is shown.
     */
    public void getCommonRecipeDetail(Context context, String token, String recipeId,
                                      ResultCallback callback) {
        // The fixed 1 is sent after recipeId on every call.
        apiStores.getCommonRecipeDetail(token, recipeId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CommonRecipeDetailResp>() {
                    @Override
                    public void onSuccess(CommonRecipeDetailResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * Deletes a recipe by numeric id behind a modal LoadingDialog; the dialog is opened here and
     * closed only in onFinish, so the two calls must stay paired if either side changes.
     */
    public void delCommonRecipe(Context context, String token, int recipeId, ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.delCommonRecipe(token, recipeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        // The callback gets only the bare BaseResponse, so refreshing any list
                        // after the delete is left to the caller.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        // The only place that closes the dialog opened at the top of this method.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * Fetches the choices offered on the recipe form; the fixed 3 is sent with the token on each
     * call, behind a dialog.
     */
    public void getCommonRecipeOptions(Context context, String token, ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.getCommonRecipeOptions(token, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CommonRecipeOptions>() {
                    @Override
                    public void onSuccess(CommonRecipeOptions model) {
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
     * Creates a recipe from flat string fields passed through in order: name, type, medicine,
     * usage, frequency, days, remark, medicines and unit. Every field is a String, so a swapped
     * pair would still compile; the order must match apiStores.addCommonRecipe exactly.
     */
    public void addCommonRecipe(Activity activity, String token, String recipe_name, String type_name,
                                String medicine, String medicine_usage, String medicine_freq,
                                String medicine_days, String remark, String medicines,
                                String medicine_unit, ResultCallback callback) {
        LoadingDialog.show(activity);
        apiStores.addCommonRecipe(token, recipe_name, type_name, medicine, medicine_usage, medicine_freq,
                medicine_days, remark, medicines, medicine_unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        // Closes the dialog opened with the activity before the request.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * Takes the same field list as addCommonRecipe, with the int recipe_id of the recipe being
     * replaced placed after the token; again all fields are Strings, so keep their order in step
     * with apiStores.editCommonRecipe.
     */
    public void editCommonRecipe(Context context, String token, int recipe_id,
                                 String recipe_name, String type_name, String medicine,
                                 String medicine_usage, String medicine_freq, String medicine_days,
                                 String remark, String medicines, String medicine_unit,
                                 ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.editCommonRecipe(token, recipe_id, recipe_name, type_name, medicine, medicine_usage,
                medicine_freq, medicine_days, remark, medicines, medicine_unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        // As with add and delete, only a BaseResponse comes back, not the edited
                        // recipe.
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
     * Searches medicines by keyword; this is the only method in the class with a typed
     * ResultCallback, so the compiler ties success to RespOfGetCommonMedicines.
     */
    public void getCommonMedicines(Context context, String token, String keyword,
                                   ResultCallback<RespOfGetCommonMedicines> callback) {
        LoadingDialog.show(context);
        apiStores.getCommonMedicines(token, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfGetCommonMedicines>() {
                    @Override
                    public void onSuccess(RespOfGetCommonMedicines model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        // Closes the dialog opened before the search request.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

}
