package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.content.Context;

import com.obmevio.bailuyiguan.bean.MyInCome.WithdrawalResp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ShopApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ApplyWithdrawalResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CheckOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodPurchaseResultResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodsCategortiesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodsDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodsPaymentsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HealthMallGoodsListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HealthMallHomeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.NavDataResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PayOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QueryOrderPayStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecommendGoodsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RegionsByParentIdResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShareGoodsDataResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopAddrDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopAddrListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.WithdrawalLogsResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the withdrawal-account requests and the mall requests. Every method has the same
 * shape: it sends one request with a full endpoint URL and runs it on the io scheduler. Results
 * come back on the Android main thread. On success the typed response goes to the ResultCallback.
 * On failure a toast shows the error message. The ResultCallback is only ever called on success,
 * so a caller gets no call at all when a request fails and must not wait on the callback to reset
 * its own state.
 */
public class UserPresenter extends BasePresenter<MvpView> {

    /**
     * 获取提现账户
     *
     * @param conetxt
     * @param token
     * @param callback
     */
    public void getWithdrawalAccount(Context conetxt,String token, ResultCallback callback) {
        // Only four methods here show the loading dialog: this one, cancelWxAccount2,
        // sendSmsWithoutPhone2 and applyWithdrawal2. The others leave any progress indicator to
        // the caller. The dialog shown here is closed only in onFinish below.
        LoadingDialog.show(conetxt);
        apiStores.getWithdrawalAccount("https://api.example/app/v1/userWithdrawal/getWithdrawalAccount", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<WithdrawalResp>() {
                    @Override
                    public void onSuccess(WithdrawalResp resp) {
                        // Runs on the main thread. The response is passed on as a WithdrawalResp
                        // without any checks here.
                        callback.success(resp);

                    }
                    @Override
                    public void onFail(String errorMsg) {
                        // Failure is shown to the user only as a toast with the server or network
                        // message, and the callback is not told.
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        // Closes the dialog opened at the start of the method. Removing this
                        // leaves the dialog on screen after the request ends.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Hands the Disposable to addSubscription from BasePresenter. Without it
                        // nothing in this presenter keeps a reference to the running request.
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 绑定提现账户
     *
     * @param authCode
     * @param nickName
     * @param payAccount
     * @param smsCode
     * @param bankBranchCode
     * @param bankName
     * @param type
     * @param userName
     * @param callback
     */
    public void saveWxAccount(String authCode, String nickName, String payAccount, String smsCode, String bankBranchCode, int type, String bankName, String userName, ResultCallback callback) {
        // The arguments are positional and follow this method's own parameter order, where type
        // comes before bankName. bankName and userName are adjacent Strings, as are payAccount,
        // smsCode and bankBranchCode, so a swap among them still compiles and sends the values
        // under the wrong names.
        apiStores.saveWxAccount("https://api.example/app/v1/userWithdrawal/saveWxAccount", authCode, nickName, payAccount, smsCode, bankBranchCode, type, bankName, userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    // Empty because this method shows no loading dialog. If a LoadingDialog.show
                    // call is added at the start, the matching dismiss has to go here.
                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 解绑提现账户
     *
     * @param token
     * @param callback
     */
    public void cancelWxAccount2(Context context,String token, ResultCallback callback) {
        LoadingDialog.show(context);
        // Only the token is sent. Which account is unbound is not chosen by this call.
        apiStores.cancelWxAccount("https://api.example/app/v1/userWithdrawal/cancelWxAccount",token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 发送短信(无需指定手机号,服务器获取)
     *
     * @param context
     * @param token
     * @param callback
     */
    public void sendSmsWithoutPhone2(Context context,String token, ResultCallback callback) {
        LoadingDialog.show(context);
        // Only the token is sent, so the request has nothing else to check on the client side.
        apiStores.sendSmsWithoutPhone("https://api.example/app/v1/user/sendSmsCode",token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 提现日志
     *
     * @param authCode
     * @param page
     * @param pageSize
     * @param callback
     */
    public void getWithdrawalLogs(String authCode, int page, int pageSize, ResultCallback callback) {
        // page and pageSize are forwarded as given. Zero, negative or oversized values are not
        // caught here.
        apiStores.getWithdrawalLogs("https://api.example/app/v1/userWithdrawal/getWithdrawalLogs", authCode, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<WithdrawalLogsResp>() {
                    @Override
                    public void onSuccess(WithdrawalLogsResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });

    }

    /**
     * 申请提现
     *
     * @param context
     * @param authCode
     * @param amount
     * @param code
     * @param callback
     */
    public void applyWithdrawal2(Context context, String authCode, String amount, String code, ResultCallback callback) {
        LoadingDialog.show(context);
        // The amount is passed as the String the caller gave, with no parsing or range check here.
        // Any format rules for it are left to the server's reply, which comes back through onFail.
        apiStores.applyWithdrawal2("https://api.example/app/v1/userWithdrawal/applyWithdrawal", authCode, amount, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<ApplyWithdrawalResp>() {
                    @Override
                    public void onSuccess(ApplyWithdrawalResp resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }
                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }




/*
*
* ===================================以下商城相关===================================
* */

    /**
     *  商城首页
     *  服务首页获取首页数据（首页分类、首页广告、首页推荐、公司信息等）
     */
    public void getHomeData(String token, ResultCallback callback) {
        // No loading dialog and no cached copy: every call sends a new request, and the caller
        // gets nothing until the response arrives.
        apiStores.getHomeData("https://api.example/app/v1/home/getData", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<HealthMallHomeResp>() {
                    @Override
                    public void onSuccess(HealthMallHomeResp resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 推荐商品
     * 获取推荐商品
     */
    public void getRecommendedGoodsList(String token, ResultCallback callback) {
        // Like getHomeData, this shows no progress itself and reports failure only by toast.
        apiStores.getRecommendedGoodsList("https://api.example/app/v1/goods/getRecommendedGoodsList", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<RecommendGoodsResp>() {
                    @Override
                    public void onSuccess(RecommendGoodsResp resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 商城商品
     * 根据productId和skuCode获取商品详情
     * @param token
     * @param productId
     * @param skuCode
     * @param callback
     */

    public void getGoods(String token, String productId, String skuCode, ResultCallback callback) {
        // productId and skuCode are both Strings, so passing them in the wrong order still
        // compiles.
        apiStores.getGoods("https://api.example/app/v1/goods/getGoods", token, productId, skuCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<GoodsDetailResp>() {
                    @Override
                    public void onSuccess(GoodsDetailResp resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });

    }

    /**
     * 商城分享商品数据
     * 获取分享商品数据
     */
    public void getShareGoodsData(String token,int productId, ResultCallback callback) {
        // productId is an int here, while getGoods and checkOrder take it as a String. Callers
        // holding one form must convert it.
        apiStores.getShareGoodsData("https://api.example/app/v1/goods/getShareGoodsData", token, productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<ShareGoodsDataResp>() {
                    @Override
                    public void onSuccess(ShareGoodsDataResp resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });

    }

    //商城商品分类
    public void getGoodsCategories(String token, ResultCallback callback) {
        // Only the token is sent. The categories returned are whatever the server holds for it.
        apiStores.getGoodsCategories("https://api.example/app/v1/goods/getGoodsCategories", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<GoodsCategortiesResp>() {
                    @Override
                    public void onSuccess(GoodsCategortiesResp resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     *获取商品列表
     */
    public void getGoodsList(String token, int page, int pageSize, int categoryId,String categoryType, String keyword, ResultCallback callback) {
        // page, pageSize and categoryId are adjacent ints, so their order must match the apiStores
        // method. An empty keyword or categoryType is forwarded unchanged.
        apiStores.getGoodsList("https://api.example/app/v1/goods/getGoodsList", token, page, pageSize, categoryId, categoryType,keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<HealthMallGoodsListResp>() {
                    @Override
                    public void onSuccess(HealthMallGoodsListResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });


    }


    // 商品收藏

    public void getCollectionGoodsList(String token, int page, int pageSize, String categoryId,int categoryType, String keyword, ResultCallback callback) {
        // Here categoryId is a String and categoryType an int, the reverse of getGoodsList. Values
        // read for one list cannot be handed to the other without converting them.
        apiStores.getCollectionGoodsList("https://api.example/app/v1/goods/getCollectionGoodsList", token, page, pageSize, categoryId,categoryType,keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<HealthMallGoodsListResp>() {
                    @Override
                    public void onSuccess(HealthMallGoodsListResp resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 商城商品分类导航
     * 获取分类导航数据
     */
    public void getNavData(String token, ResultCallback callback) {
        // Only the token is sent, and no dialog is shown while the request runs.
        apiStores.getNavData("https://api.example/app/v1/shop/getNavData", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<NavDataResp>() {
                    @Override
                    public void onSuccess(NavDataResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });

    }

    /**
     * 商城订单
     * 检测订单是否可以购买，并返回商品数据
     */
    public void checkOrder(Context context,String token, String productId, int num, ResultCallback callback) {

        // num is forwarded as given. A zero or negative quantity is left to the server to reject
        // through onFail.
        apiStores.checkOrder("https://api.example/app/v1/order/checkOrder", token, productId, num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<CheckOrderResp>() {
                    @Override
                    public void onSuccess(CheckOrderResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });


    }

    /**
     * 商城订单
     * 保存订单信息
     */
    public void saveOrder(String token, int shopId, String productIds, int quantity, String goodsInfo, ResultCallback callback) {
        // productIds is a single String while quantity is one int. Whatever format productIds and
        // goodsInfo need is built by the caller and not checked here.
        apiStores.saveOrder("https://api.example/app/v1/order/saveOrder", token, shopId, productIds,quantity,goodsInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<GoodPurchaseResultResp>() {
                    @Override
                    public void onSuccess( GoodPurchaseResultResp resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });

    }

    /**
     * 商城支付方式
     * 根据订单来源，获取支付方式
     */

    public void getPayments(String token, int source, ResultCallback callback) {
        // source is forwarded unchanged. The set of payment methods returned depends entirely on
        // the value the caller picks.
        apiStores.getPayments("https://api.example/app/v1/payment/getPayments", token, source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<GoodsPaymentsResp>() {
                    @Override
                    public void onSuccess(GoodsPaymentsResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     *商城订单支付
     */

    public void payOrder(String token, int orderId, String sn, int paymentId, ResultCallback callback) {

        // Both orderId and sn identify the order in this request, and both are forwarded as given.
        // shopId-style int arguments elsewhere are not reused here.
        apiStores.payOrder("https://api.example/app/v1/order/payOrder", token, orderId, sn,paymentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<PayOrderResp>() {
                    @Override
                    public void onSuccess(PayOrderResp resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 商城查询订单状态
     */

    public void queryOrderPayStatus(String token, String id, ResultCallback callback) {

        // The id is a String here, unlike the int ids taken by payOrder and getAddrDetail.
        apiStores.queryOrderPayStatus("https://api.example/app/v1/order/queryOrderPayStatus", token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<QueryOrderPayStatusResp>() {
                    @Override
                    public void onSuccess(QueryOrderPayStatusResp resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 商城地址
     * 获取地址列表
     */

    public void getShopAddrList(String token, ResultCallback callback) {
        // Only the token is sent. The list returned is whatever the server holds for that token.
        apiStores.getShopAddrList("https://api.example/app/v1/address/getList", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<ShopAddrListResp>() {
                    @Override
                    public void onSuccess(ShopAddrListResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });

    }

    /**
     * 商城添加地址
     * 获取地址详情
     *
     */

    public void getAddrDetail(String token, int id, ResultCallback callback) {
        // id is forwarded as given, with no check for zero or negative values.
        apiStores.getAddrDetail("https://api.example/app/v1/address/getDetail", token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<ShopAddrDetailResp>() {
                    @Override
                    public void onSuccess( ShopAddrDetailResp resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });


    }

    /**
     * 商城添加地址
     * 保存地址
     *
     */

    public void saveAddr(String token, int id, String name, String contact, int province, int city, int district, String address, int defaultAddr, ResultCallback callback) {
        // province, city, district and defaultAddr are adjacent ints, and name and contact are
        // adjacent Strings. A swap in either group compiles and saves the values under the wrong
        // names.
        apiStores.saveAddr("https://api.example/app/v1/address/save", token, id, name, contact, province,city,district,address,defaultAddr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });


    }

    /**
     *商城获取省市区地址
     *
     */

    public void getRegionsByParentId(String token,int parentId, ResultCallback callback) {
        // parentId is forwarded unchanged. Each call returns one level of regions below that id.
        apiStores.getRegionsByParentId("https://api.example/app/v1/region/getRegionsByParentId",token,parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RegionsByParentIdResp>() {
                    @Override
                    public void onSuccess(RegionsByParentIdResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });

    }


}
