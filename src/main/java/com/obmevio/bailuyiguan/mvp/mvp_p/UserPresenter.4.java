package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.app.Activity;
import android.content.Context;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ShopApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AreasByParentIdResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AuthDoctorClassicalRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CreateMedicineOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorClassicRecipeOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorClassicRecipeOrdersResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorClassicalRecipeCartResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorClassicalRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FinishedMedicineByCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodExchangeDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodExchangeRecordResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodPurchaseResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodPurchaseResultResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HealthMallAccountLogsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HealthMallUserProfileResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PointsMallBannerResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PointsMallDoctorPointResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PointsMallGoodsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PurchasedGoodResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SaveDoctorClassicRecipeOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopLoginResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.UserAccountMonthIncomesResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

// Request methods for points mall, orders, classic recipes, shop and account data,
// each of which subscribes to an API call and forwards the result to a callback.
public class UserPresenter extends BasePresenter<MvpView> {
    /**
     * Every request in this class follows one pattern. The API call runs on the io scheduler, and
     * every callback method runs on the Android main thread, so callback.success and the toast may
     * touch views directly. Dropping observeOn would deliver them on the io thread.
     */
    public void getHomeBanners(String token, final ResultCallback callback) {
        apiStores.getHomeBanners(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<PointsMallBannerResp>() {
                    // This is left empty because this method opens no loading dialog, so nothing
                    // has to be closed when the request ends.
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(PointsMallBannerResp resp) {
                        // The ResultCallback is raw, so the compiler checks nothing and the
                        // receiver must cast the result to PointsMallBannerResp itself.
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure only a toast is shown and callback is never called. A caller
                        // waiting for a result gets no signal that the request failed.
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // RxJava calls onSubscribe before any result, so the disposable reaches
                        // addSubscription while the request is still in flight.
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * pageIndex and pageSize are sent unchanged. No range check is made here, so zero or negative
     * values reach the server as given.
     */
    public void getHomeGoods(String token, int pageIndex, int pageSize, final ResultCallback callback) {
        apiStores.getHomeGoods(token, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<PointsMallGoodsResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(PointsMallGoodsResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * Only the token is sent. Whose points are returned depends entirely on which token the caller
     * passes.
     */
    public void getDoctorPoint(String token, final ResultCallback callback) {
        apiStores.getDoctorPoint(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<PointsMallDoctorPointResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(PointsMallDoctorPointResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * The good id is forwarded as an int with no check. The reply type is GoodDetailResp, which
     * the receiver must cast to.
     */
    public void getGood(String token, int id,  final ResultCallback callback) {
        apiStores.getGood(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<GoodDetailResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(GoodDetailResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * This uses the same paging parameters as getHomeGoods, but the reply is
     * GoodExchangeRecordResp. The receiver's cast must match the method it called.
     */
    public void getOrders(String token, int pageIndex, int pageSize, final ResultCallback callback) {
        apiStores.getOrders(token, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<GoodExchangeRecordResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(GoodExchangeRecordResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * getOrder and getSuccessOrder take the same token and orderNo but reply with different types.
     * Calling one in place of the other would break the receiver's cast at runtime, not at compile
     * time.
     */
    public void getOrder(String token, String orderNo,  final ResultCallback callback) {
        apiStores.getOrder(token, orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<GoodExchangeDetailResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(GoodExchangeDetailResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * The reply is PurchasedGoodResp, unlike the GoodExchangeDetailResp returned by getOrder for
     * the same orderNo.
     */
    public void getSuccessOrder(String token, String orderNo,  final ResultCallback callback) {
        apiStores.getSuccessOrder(token, orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<PurchasedGoodResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(PurchasedGoodResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * Only the good id is sent. The quantity and address are supplied later through createOrder.
     */
    public void cart(String token, int goodId,  final ResultCallback callback) {
        apiStores.cart(token, goodId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<GoodPurchaseResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(GoodPurchaseResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * All five values are forwarded in the order the API method declares. goodId, addressId and
     * nums are all ints, so swapping two of them still compiles. No check is made on nums or
     * message here.
     */
    public void createOrder(String token, int goodId, int addressId, int nums,
                            String message,  final ResultCallback callback) {
        apiStores.createOrder(token, goodId, addressId, nums, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<GoodPurchaseResultResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(GoodPurchaseResultResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * Replies are tied to pid only. A caller that issues several of these at once must match each
     * reply to its pid itself, since nothing here tags or orders the replies.
     */
    public void getAreasByParentId(String token, int pid, final ResultCallback callback) {
        apiStores.getAreasByParentId(token, pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AreasByParentIdResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(AreasByParentIdResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * Unlike most methods here, the callback is typed, so the compiler checks that the receiver
     * handles a ClassicRecipeCategoryResp.
     */
    public void getCommonRecipeCategories(String token, int type, final ResultCallback<ClassicRecipeCategoryResp> callback) {
        apiStores.getCommonRecipeCategories(token, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ClassicRecipeCategoryResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(ClassicRecipeCategoryResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * This replies with the same ClassicRecipeCategoryResp type as getCommonRecipeCategories, so
     * the same handling code can serve both lists. The callback here is raw, though.
     */
    public void getMedicineCategoryCategories(String token, final ResultCallback callback) {
        apiStores.getMedicineCategoryCategories(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ClassicRecipeCategoryResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(ClassicRecipeCategoryResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * The typed callback ties the receiver to FinishedMedicineByCategoryResp. category, sort and
     * order are forwarded as given, with no check for null or empty.
     */
    public void getFinishedMedicineByCategory(String token, int pageIndex, int pageSize, String category, int status, String sort, String order, final ResultCallback<FinishedMedicineByCategoryResp> callback) {
        // The static HomeFrag.isAgreementRecipe is read once, when the request is built. While it
        // is set, 2 is sent in place of UserConfig.getPriceVersion(). Changing the flag later does
        // not affect a request already sent.
        apiStores.getFinishedMedicineByCategory(token, pageIndex, pageSize, category, status, HomeFrag.isAgreementRecipe ? 2 : UserConfig.getPriceVersion(), sort, order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<FinishedMedicineByCategoryResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(FinishedMedicineByCategoryResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 获取经典验方的所有处方
     * @param token
     */
    public void getDoctorClassicalRecipe(String token,
                                         final ResultCallback callback) {
        // Only the token is sent, so the list returned depends on the token alone.
        apiStores.getDoctorClassicalRecipe(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DoctorClassicalRecipeResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(DoctorClassicalRecipeResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 验方
     * @param token
     * @param id
     * @param authStatus
     * @param authUser
     * @param authRemark
     */
    public void authDoctorClassicalRecipe(Activity context, String token, String id, int authStatus, String authUser, int authRemark,
                                          final ResultCallback callback) {
        // authStatus and authRemark are both ints and are forwarded in that order. Swapping them
        // still compiles but sends each value in the other's place.
        apiStores.authDoctorClassicalRecipe(token, id, authStatus, authUser, authRemark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AuthDoctorClassicalRecipeResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(AuthDoctorClassicalRecipeResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 获取经典验方的购物车
     * @param token
     */
    public void getDoctorClassicalRecipeCart(String token,
                                         final ResultCallback callback) {
        apiStores.getDoctorClassicalRecipeCart(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DoctorClassicalRecipeCartResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(DoctorClassicalRecipeCartResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 创建经典验方处方订单
     * @param token
     * @param id
     * @param addressId
     */
    public void createDoctorClassicRecipeOrder(String token, int id, int addressId,
                                               final ResultCallback callback) {
        // Unlike the other methods here, this one also overrides onFail2, so some non-success
        // replies still reach the caller.
        apiStores.createDoctorClassicRecipeOrder(token, id, addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CreateMedicineOrderResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(CreateMedicineOrderResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    // onFail2 receives the whole response rather than only a message, so its
                    // status can be read. A status of "3" is passed to callback.success as if the
                    // order had been created. Any other status reaching this method produces
                    // neither a callback nor a toast here. Receivers of success must therefore
                    // check the status and not assume the order exists.
                    @Override
                    public void onFail2(CreateMedicineOrderResp response) {
                        if (response.getStatus().equals("3"))
                            callback.success(response);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 确认经典验方处方订单
     * @param token
     * @param id
     * @param callback
     */
    public void confirmDoctorClassicRecipeOrder(String token, String id,
                                                final ResultCallback callback) {
        // The reply is typed as BaseResponse, so the receiver gets no fields beyond the base ones.
        apiStores.confirmDoctorClassicRecipeOrder(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(BaseResponse resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 验方专用 经典名方处方订单详情
     * @param token
     * @param id
     * @param callback
     */
    public void getDoctorClassicRecipeOrder(String token, String id,
                                            final ResultCallback callback) {
        // This takes the order id as a String, while createDoctorClassicRecipeOrder takes its id
        // as an int.
        apiStores.getDoctorClassicRecipeOrder(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DoctorClassicRecipeOrderResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(DoctorClassicRecipeOrderResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 验方专用 经典名方处方订单列表
     * @param token
     * @param page
     * @param pageSize
     * @param callback
     */
    public void getDoctorClassicRecipeOrders(Context context, String token, int page, int pageSize,
                                             final ResultCallback callback) {
        // The dialog is shown before subscribing so that it covers the whole request. It is closed
        // only in onFinish, so that override must not be emptied like the others.
        LoadingDialog.show(context);
        // page and pageSize are forwarded unchanged, with no range check.
        apiStores.getDoctorClassicRecipeOrders(token, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DoctorClassicRecipeOrdersResp>() {
                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(DoctorClassicRecipeOrdersResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 保存处方单
     * @param token
     * @param recorderCode
     * @param callback
     */
    public void saveDoctorClassicRecipeOrder(String token, String recorderCode, String filePath,
                                             final ResultCallback callback) {
        // recorderCode and filePath are both Strings forwarded in that order. Swapping them still
        // compiles.
        apiStores.saveDoctorClassicRecipeOrder(token, recorderCode, filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SaveDoctorClassicRecipeOrderResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(SaveDoctorClassicRecipeOrderResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 进入健康商城
     * @param context
     * @param channel
     * @param callback
     */
    public void shopLogin(Context context, String channel,
                                                   final ResultCallback callback) {
        // No token is sent for this call, only the channel. The dialog opened here is closed only
        // in onFinish below.
        LoadingDialog.show(context);
        // The shop calls pass a full URL on every call and use ShopApiCallback instead of
        // ApiCallback. Success and failure for these calls follow that class's rules, not the ones
        // used by the methods above.
        apiStores.shopLogin("https://shop.health-mall.example/app/v1/auth/login", channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<ShopLoginResp>() {
                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(ShopLoginResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });

    }

    public void getProfile(String token,
                             final ResultCallback callback) {
        // The token is forwarded as the caller holds it. This method neither looks it up nor
        // stores it.
        apiStores.getProfile("https://shop.health-mall.example/app/v1/user/getProfile", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<HealthMallUserProfileResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(HealthMallUserProfileResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    public void getAccountLogs(String token, String startTime, String endTime, int page, int pageSize,
                           final ResultCallback callback) {
        // startTime and endTime are Strings passed without parsing or checks, so their format must
        // already be what the server expects. page and pageSize are forwarded unchanged.
        apiStores.getAccountLogs("https://shop.health-mall.example/app/v1/userAccount/getAccountLogs",
                token, startTime, endTime, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<HealthMallAccountLogsResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(HealthMallAccountLogsResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    public void getUserAccountMonthIncomes(String token, int year, int month,
                               final ResultCallback callback) {
        // year and month are forwarded as ints with no range check, so an out-of-range month
        // reaches the server as given.
        apiStores.getUserAccountMonthIncomes("https://shop.health-mall.example/app/v1/userAccount/getMonthIncomes",
                token, year, month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<UserAccountMonthIncomesResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(UserAccountMonthIncomesResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }
}
