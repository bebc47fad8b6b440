/*
 * Loads recipe data for a doctor: historical offline recipes, a paged and filterable recipe list,
 * one recipe's detail, and the patient behind a chat. Each method sends one apiStores request on
 * the RxJava IO scheduler and passes the typed response to the caller's ResultCallback on the
 * Android main thread. On failure it toasts the message without calling back, and it registers its
 * Disposable with addSubscription. loadHistoricalOfflineRecipe always shows a LoadingDialog, and
 * getGstRecipes shows one only on request; each closes its dialog in onFinish.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.content.Context;

import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ChatPatientResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GstRecipesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OfflineRecipeDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeMedicineResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GstRecipePresenter extends BasePresenter<MvpView> {

    public GstRecipePresenter() {
        this(null);
    }

    public GstRecipePresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * Shows the dialog, then chooses the price version from the static HomeFrag.isAgreementRecipe
     * flag as it stands at call time. For example, with the flag false and
     * UserConfig.getPriceVersion() returning 1, the request sends 1.
     */
    public void loadHistoricalOfflineRecipe(Context context, String doctorId, int type, String patientId, String prescriptionId, int pageSize, ResultCallback<RecipeMedicineResp> callback) {
        LoadingDialog.show(context);
        boolean isTcmTreat = HomeFrag.isAgreementRecipe;
        // agreement recipes always use price version 2
        int chinese_price_version = isTcmTreat ? 2 : UserConfig.getPriceVersion();
        // source is a fixed 2 for this request, whereas getRecipeDetail sends 3; neither comes
        // from caller input.
        int source = 2;
        apiStores.loadHistoricalOfflineRecipe(doctorId, type, patientId, prescriptionId, pageSize, chinese_price_version, source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RecipeMedicineResp>() {
            @Override
            public void onSuccess(RecipeMedicineResp response) {
                callback.success(response);
            }

            @Override
            public void onFail(String message) {
                UiUtils.showToast(message);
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
     * 获取处方列表
     * @param pageNum  页码
     * @param pageSize 每页条数
     * @param keyword  关键字
     */
    public void getGstRecipes(Context context, String doctorId, int pageNum, int pageSize, String keyword, int status, boolean isShowLoading, ResultCallback<GstRecipesResp> callback) {
        // isShowLoading is captured by the callback below, so show and dismiss stay paired per
        // call. With false, neither runs and the list loads silently.
        if (isShowLoading) {
            LoadingDialog.show(context);
        }
        // keyword and status are forwarded exactly as the caller supplies them; no trimming or
        // filtering happens here.
        apiStores.getGstRecipes(doctorId, pageNum, pageSize, keyword, status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<GstRecipesResp>() {
            @Override
            public void onSuccess(GstRecipesResp response) {
                callback.success(response);
            }

            @Override
            public void onFail(String message) {
                UiUtils.showToast(message);
            }

            @Override
            public void onFinish() {
                if (isShowLoading) {
                    LoadingDialog.dismiss();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * 获取处方详情
     */
    public void getRecipeDetail(String doctorId, int isCheck, String recipeId, ResultCallback<OfflineRecipeDetailResp> callback) {
        // Fixed source value sent with the detail request; isCheck and recipeId come from the
        // caller unchanged.
        int source = 3;
        apiStores.getRecipeDetail(doctorId, isCheck, recipeId, source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<OfflineRecipeDetailResp>() {
            @Override
            public void onSuccess(OfflineRecipeDetailResp response) {
                callback.success(response);
            }

            @Override
            public void onFail(String message) {
                UiUtils.showToast(message);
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
     * 获取对话患者
     */
    public void getChatPatient(String doctorId, String chatId, String pushId, ResultCallback<ChatPatientResp> callback) {
        // chatId and pushId are both forwarded. No dialog is shown, so this presenter gives no
        // visual progress for the lookup.
        apiStores.getChatPatient(doctorId, chatId, pushId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<ChatPatientResp>() {
            @Override
            public void onSuccess(ChatPatientResp response) {
                callback.success(response);
            }

            @Override
            public void onFail(String message) {
                UiUtils.showToast(message);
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
}
