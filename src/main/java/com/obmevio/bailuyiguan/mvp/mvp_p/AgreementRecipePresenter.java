/*
 * Wraps the agreement-recipe HTTP endpoints so that screens get a typed response object through a
 * ResultCallback. Each public method makes one apiStores call, runs it on the RxJava io scheduler
 * and delivers results on the Android main thread. On success the response goes to the caller's
 * callback. On failure only a toast is shown and the callback is not called. The methods that take
 * a Context and call LoadingDialog.show keep a modal loading dialog open until onFinish dismisses
 * it. Every subscription's Disposable is handed to the presenter's addSubscription, which is the
 * only state the methods share.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.content.Context;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeInquiryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeOrdersResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeQrcodeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeTemplatesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CustomAgreementRecipeListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SaveAgreementRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AgreementRecipePresenter extends BasePresenter<MvpView> {

    /**
     * The no-argument form passes null to attachView, so a screen can use the presenter only for
     * its ResultCallback results without binding an MvpView.
     */
    public AgreementRecipePresenter() {
        this(null);
    }

    /**
     * Binds the view at construction time, so it is attached before any request method below can
     * be called.
     */
    public AgreementRecipePresenter(MvpView view) {
        attachView(view);
    }

    /**
     * Fetches one page of the recipe list, filtered by status and by type. Because type is a boxed
     * Integer, null can be passed and is forwarded to apiStores unchanged. No loading dialog is
     * shown here. The raw ResultCallback receives an AgreementRecipeListResp without a
     * compile-time type check, so the caller must cast to that type.
     */
    @SuppressWarnings("unusing")
    public void getAgreementRecipeList(Context context, String token, int page, int limit, int status, Integer type, ResultCallback callback) {
        // subscribeOn(io) keeps the network call off the main thread. observeOn(mainThread) makes
        // onSuccess, onFail and onFinish run on the Android main thread, where the toast and the
        // caller's callback can touch views. The same pair is used by every request method in this
        // class.
        apiStores.getAgreementRecipeList(token, page, limit, status, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AgreementRecipeListResp>() {
                    @Override
                    public void onSuccess(AgreementRecipeListResp response) {
                        // The callback is dereferenced without a null check, so callers must pass
                        // a non-null ResultCallback.
                        callback.success(response);
                    }

                    @Override
                    public void onFail(String msg) {
                        // Failure is reported only as a toast of the server or error message. The
                        // callback is never told, so a caller that waits for it (for example, to
                        // end a refresh) receives no signal on error.
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registers the Disposable with the presenter as soon as the subscription
                        // starts, before any result can arrive.
                        AgreementRecipePresenter.this.addSubscription(disposable);
                    }

                    // Left empty because this method shows no loading dialog, so there is nothing
                    // to close.
                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 获取处方单列表
     *
     * @param context
     * @param token
     * @param page
     * @param limit
     * @param callback
     */
    @SuppressWarnings("unchecked")
    public void getAgreementRecipeList2(Context context, String token, int page, int limit, ResultCallback<CustomAgreementRecipeListResp> callback) {
        // Same flow as getAgreementRecipeList, but without the status and type filters, and with a
        // typed callback that receives a CustomAgreementRecipeListResp.
        apiStores.getAgreementRecipeList2(token, page, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CustomAgreementRecipeListResp>() {
                    @Override
                    public void onSuccess(CustomAgreementRecipeListResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        AgreementRecipePresenter.this.addSubscription(disposable);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 处方单详情
     *
     * @param context
     * @param token
     * @param id
     * @param callback
     */
    public void getAgreementRecipeDetail(Context context, String token, int id, int flag, ResultCallback<AgreementRecipeDetailResp> callback) {
        // The dialog is opened before subscribing and closed in onFinish. Removing either step
        // would leave the screen blocked or show no progress at all.
        LoadingDialog.show(context);

        // id and flag are forwarded to apiStores exactly as given, and no check is made on either
        // value here.
        apiStores.getAgreementRecipeDetail(token, id, flag).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AgreementRecipeDetailResp>() {
                    @Override
                    public void onSuccess(AgreementRecipeDetailResp response) {
                        callback.success(response);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        // Closes the dialog opened at the start of this method. The close happens
                        // in onFinish, not in onSuccess or onFail, so it does not depend on which
                        // outcome occurred.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        AgreementRecipePresenter.this.addSubscription(disposable);
                    }
                });
    }

    /**
     * 删除协定方处方
     *
     * @param context
     * @param recordId
     * @param callback
     */
    @SuppressWarnings("unchecked")
    public void deleteAgreementRecipe(Context context, String token, int recordId, ResultCallback<BaseResponse> callback) {
        // Deletes the record identified by recordId. On success the caller receives only a
        // BaseResponse, so any list on screen has to be reloaded or updated by the caller.
        LoadingDialog.show(context);

        apiStores.deleteAgreementRecipe(token, recordId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        AgreementRecipePresenter.this.addSubscription(disposable);
                    }
                });
    }

    /**
     * 创建协定方处方
     *
     * @param context
     * @param recordId
     * @param patientName
     * @param patientPhone
     * @param total
     * @param gender
     * @param age
     * @param height
     * @param weight
     * @param heartRate
     * @param highPressure
     * @param lowPressure
     * @param allergy
     * @param diagnosis
     * @param rpName
     * @param dosageName
     * @param againNum
     * @param usageName
     * @param remark
     * @param validDate
     * @param callback
     */
    @SuppressWarnings("unchecked")
    public void addAgreementRecipe(Context context, String token, int recordId, String patientName, String patientPhone, float total, int gender, int age, int height, int weight, int heartRate, int highPressure, int lowPressure, String allergy, String diagnosis, String rpName, String dosageName, int againNum, String usageName, String remark, int validDate, int sendType, String cityName, String hospitalName, String address, int type, int bizId, ResultCallback<SaveAgreementRecipeResp> callback) {
        // Creating a recipe blocks the UI with the loading dialog until the request finishes, just
        // as edit does.
        LoadingDialog.show(context);

        // Arguments are positional. apiStores receives token, recordId, patientName and
        // patientPhone, then two literal 2 values fixed by this method, then total through
        // validDate in parameter order, then a literal 1, then sendType through bizId. Many
        // neighbours share a type (height and weight are both int; rpName and dosageName are both
        // String), so swapping them still compiles but sends values to the wrong fields.
        apiStores.addAgreementRecipe(token, recordId, patientName, patientPhone, 2, 2, total, gender, age, height, weight, heartRate, highPressure, lowPressure, allergy, diagnosis, rpName, dosageName, againNum, usageName, remark, validDate, 1, sendType, cityName, hospitalName, address, type, bizId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SaveAgreementRecipeResp>() {
                    @Override
                    public void onSuccess(SaveAgreementRecipeResp model) {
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
                    public void onSubscribe(Disposable disposable) {
                        AgreementRecipePresenter.this.addSubscription(disposable);
                    }
                });
    }

    /**
     * 编辑协定方处方单
     *
     * @param context
     * @param recordId
     * @param patientName
     * @param patientPhone
     * @param total
     * @param gender
     * @param age
     * @param height
     * @param weight
     * @param heartRate
     * @param highPressure
     * @param lowPressure
     * @param allergy
     * @param diagnosis
     * @param rpName
     * @param dosageName
     * @param againNum
     * @param usageName
     * @param remark
     * @param validDate
     * @param checkStatus
     * @param callback
     */
    @SuppressWarnings("unchecked")
    public void editAgreementRecipe(Context context, String token, int recordId, String patientName, String patientPhone, float total, int gender, int age, int height, int weight, int heartRate, int highPressure, int lowPressure, String allergy, String diagnosis, String rpName, String dosageName, int againNum, String usageName, String remark, int validDate, int checkStatus, int sendType, String cityName, String hospitalName, String address, int type, int bizId, ResultCallback<SaveAgreementRecipeResp> callback) {
        // Edit takes the same fields as add, plus checkStatus.
        LoadingDialog.show(context);

        // The argument list mirrors addAgreementRecipe, with the same literal 2, 2 after
        // patientPhone. checkStatus is inserted between validDate and the literal 1, so a change
        // to one call's order must be matched in the other.
        apiStores.editAgreementRecipe(token, recordId, patientName, patientPhone, 2, 2, total, gender, age, height, weight, heartRate, highPressure, lowPressure, allergy, diagnosis, rpName, dosageName, againNum, usageName, remark, validDate, checkStatus, 1, sendType, cityName, hospitalName, address, type, bizId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SaveAgreementRecipeResp>() {
                    @Override
                    public void onSuccess(SaveAgreementRecipeResp model) {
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
                    public void onSubscribe(Disposable disposable) {
                        AgreementRecipePresenter.this.addSubscription(disposable);
                    }
                });
    }

    /**
     * 获取协定方处方订单列表
     *
     * @param callback
     */
    @SuppressWarnings("unchecked")
    public void getAgreementRecipeOrders(Context context, String token, int page, int limit, int recordId, ResultCallback callback) {
        // Pages through the purchase orders of one record using page and limit. The raw callback
        // receives an AgreementRecipeOrdersResp.
        LoadingDialog.show(context);

        apiStores.getAgreementRecipeOrders(token, page, limit, recordId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AgreementRecipeOrdersResp>() {
                    @Override
                    public void onSuccess(AgreementRecipeOrdersResp model) {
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
                    public void onSubscribe(Disposable disposable) {
                        AgreementRecipePresenter.this.addSubscription(disposable);
                    }
                });
    }

    /**
     * 协定方处方购药订单详情
     *
     * @param context
     * @param token
     * @param code
     * @param recordId
     * @param callback
     */
    public void getAgreementRecipeOrder(Context context, String token, String code, int recordId, ResultCallback<AgreementRecipeOrderResp> callback) {
        // Looks up a single order by its code together with recordId. Both are forwarded
        // unchanged.
        LoadingDialog.show(context);

        apiStores.getAgreementRecipeOrder(token, code, recordId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AgreementRecipeOrderResp>() {
                    @Override
                    public void onSuccess(AgreementRecipeOrderResp model) {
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
                    public void onSubscribe(Disposable disposable) {
                        AgreementRecipePresenter.this.addSubscription(disposable);
                    }
                });
    }

    /**
     * 在线处方详情二维码
     *
     * @param context
     * @param token
     * @param recordId
     * @param callback
     */
    @SuppressWarnings("unchecked")
    public void getAgreementRecipeQrCode(Context context, String token, int recordId, int thumb, ResultCallback callback) {
        // Requests the record's QR code, passing thumb straight through. The raw callback receives
        // an AgreementRecipeQrcodeResp.
        LoadingDialog.show(context);

        apiStores.getAgreementRecipeQrCode(token, recordId, thumb).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AgreementRecipeQrcodeResp>() {
                    @Override
                    public void onSuccess(AgreementRecipeQrcodeResp model) {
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
                    public void onSubscribe(Disposable disposable) {
                        AgreementRecipePresenter.this.addSubscription(disposable);
                    }
                });
    }

    /**
     * 发送协定方处方
     *
     * @param context
     * @param recordId
     * @param sms
     * @param callback
     */
    @SuppressWarnings("unchecked")
    public void sendAgreementRecipe(Context context, String token, int recordId, String sms, int flag, ResultCallback callback) {
        // Sends the record with the given sms text and flag. Success carries only a BaseResponse,
        // and the dialog stays up until onFinish.
        LoadingDialog.show(context);

        apiStores.sendAgreementRecipe(token, recordId, sms, flag).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        AgreementRecipePresenter.this.addSubscription(disposable);
                    }
                });
    }

    /**
     * 在线处方选项列表
     *
     * @param callback
     */
    @SuppressWarnings("unchecked")
    public void getAgreementRecipeOptions(String token, int submitButton, String keyword, ResultCallback<AgreementRecipeOptionsResp> callback) {
        // Takes no Context, so no dialog is shown. submitButton and keyword are forwarded as
        // given, and results arrive through the typed AgreementRecipeOptionsResp callback.
        apiStores.getAgreementRecipeOptions(token, submitButton, keyword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AgreementRecipeOptionsResp>() {
                    @Override
                    public void onSuccess(AgreementRecipeOptionsResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        AgreementRecipePresenter.this.addSubscription(disposable);
                    }

                    // Empty because no dialog was opened by this method.
                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 协定方处方模板单
     *
     * @param token
     * @param nextPage
     * @param status
     * @param recTemName
     * @param firstType
     * @param callback
     */
    @SuppressWarnings("unchecked")
    public void getAgreementRecipeTemplates(String token, int nextPage, String status,
                                            String recTemName, String firstType, ResultCallback<AgreementRecipeTemplatesResp> callback) {
        // Fetches a page of templates, starting at nextPage. status and firstType are sent as
        // Strings rather than ints, so the caller supplies their text form.
        apiStores.getAgreementRecipeTemplates(token, nextPage, status, recTemName, firstType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AgreementRecipeTemplatesResp>() {
                    @Override
                    public void onSuccess(AgreementRecipeTemplatesResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        AgreementRecipePresenter.this.addSubscription(disposable);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 停用启用处方行
     *
     * @param token
     * @param status
     * @param rpId
     * @param callback
     */
    @SuppressWarnings("unchecked")
    public void setRecipe(String token, int status, Integer rpId, Integer templateId, ResultCallback<BaseResponse> callback) {
        // Changes the status of a recipe line. rpId and templateId are boxed Integers, so either
        // can be null and is forwarded to apiStores as it is.
        apiStores.setRecipe(token, status, rpId, templateId)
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
                    public void onSubscribe(Disposable disposable) {
                        AgreementRecipePresenter.this.addSubscription(disposable);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Sends a recipe built from template recTemId. The line data travels in four single Strings
     * (rpNames, doseNums, againNums, usageNames), which the caller must assemble. This method
     * forwards them without splitting or checking that they agree.
     */
    @SuppressWarnings("unchecked")
    public void sendRecipe(String token, int recordId, String patientName, int gender, String patientPhone,
                           String remarkAddress, int validDate, int recTemId, String firstType, int formType,
                           String rpNames, String doseNums, String againNums, String usageNames, ResultCallback<BaseResponse> callback) {
        // No dialog is shown. All fourteen values pass to apiStores in declaration order, so the
        // parameter order here and the order in this call must stay in step.
        apiStores.sendRecipe(token, recordId, patientName, gender, patientPhone, remarkAddress, validDate, recTemId, firstType, formType, rpNames, doseNums, againNums, usageNames)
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
                    public void onSubscribe(Disposable disposable) {
                        AgreementRecipePresenter.this.addSubscription(disposable);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Fetches inquiry data for recordId without a loading dialog. The raw callback receives an
     * AgreementRecipeInquiryResp.
     */
    public void getAgreementRecipeInquiry(Context context, String token, int recordId, ResultCallback callback) {
        apiStores.getAgreementRecipeInquiry(token, recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AgreementRecipeInquiryResp>() {
                    @Override
                    public void onSuccess(AgreementRecipeInquiryResp response) {
                        callback.success(response);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        AgreementRecipePresenter.this.addSubscription(disposable);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Despite the get prefix, the result is only a BaseResponse. No dialog is shown, and as
     * elsewhere a failure reaches the user only as a toast.
     */
    public void getAgreementRecipeConfirm(Context context, String token, int recordId, ResultCallback<BaseResponse> callback) {
        apiStores.getAgreementRecipeConfirm(token, recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        callback.success(response);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        AgreementRecipePresenter.this.addSubscription(disposable);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
}
