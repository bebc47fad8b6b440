package com.obmevio.bailuyiguan.mvp.mvp_p;
import android.content.Context;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ShopApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AdResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ApplyOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ApplyRefundResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AppointmentDatesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.BookshelfResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CnHerbalMedicineOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CnHerbalMedicineResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorConsultationSummaryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FitnessQuestionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodsRichTextMsgResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HerbalMedicineDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OpenedRedPacketLogsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OpenedRedPacketSummaryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OrderStatusListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RefundDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopOrderDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopOrderExpressResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopOrderListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.StoreBooksResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoVisitResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Every request below follows the same chain. The call is subscribed on the RxJava io scheduler so
 * that network work stays off the Android main thread. Results are observed on the main thread
 * because every callback shows a toast, closes a dialog or hands data to the view. On failure the
 * message is only toasted, and the ResultCallback hears nothing unless the method says otherwise.
 * A caller waiting for a reply before re-enabling a button or stopping a refresh therefore gets no
 * signal when a call fails.
 */
public class UserPresenter extends BasePresenter<MvpView> {

    /**
     * This call passes a shop URL but is handled by ApiCallback, while the other shop URL calls
     * use ShopApiCallback. Check how each callback type separates onSuccess from onFail before
     * switching one for the other.
     */
    public void getOrderStatusList(String token, ResultCallback resultCallback) {
        // The endpoint is a string literal passed as the first argument. A change of shop host has
        // to be made in each of these literals in this class.
        apiStores.getOrderStatusList("https://shop.example/app/v1/order/getOrderStatusList", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<OrderStatusListResp>() {
                    @Override
                    public void onSuccess(OrderStatusListResp model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    // This method opens no dialog, so onFinish has nothing to undo. The same holds
                    // for every empty onFinish in this class.
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // addSubscription is the only place the request's Disposable is handed on.
                        // Without this line, nothing in this class keeps a handle that could stop
                        // the call or its callbacks.
                        addSubscription(d);
                    }
                });
    }

    /**
     * This is a paged order list filtered by orderStatus. pageNum and pageSize are forwarded as
     * given, with no range check, so a zero or negative value reaches the server unchanged.
     */
    public void getOrders(String token, int orderStatus, int pageNum, int pageSize, ResultCallback resultCallback) {
        // The arguments are positional, and orderStatus, pageNum and pageSize are all ints.
        // Swapping them still compiles and quietly asks for the wrong status or page.
        apiStores.getOrders("https://shop.example/app/v1/order/getOrders", token, orderStatus, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<ShopOrderListResp>() {
                    @Override
                    public void onSuccess(ShopOrderListResp model) {
                        resultCallback.success(model);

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
     * The order is identified here by the String orderNo, while applyRefund takes an int orderId.
     * The two are separate parameters and cannot stand in for each other.
     */
    public void getOrderDetail(String token, String orderNo, ResultCallback resultCallback) {
        apiStores.getOrderDetail("https://shop.example/app/v1/order/getDetail", token, orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<ShopOrderDetailResp>() {
                    @Override
                    public void onSuccess(ShopOrderDetailResp model) {
                        resultCallback.success(model);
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
     * deliveryId is sent as the key for the express query. The order number is not used here.
     */
    public void queryExpress(String token, int deliveryId, ResultCallback resultCallback) {
        apiStores.queryExpress("https://shop.example/app/v1/express/query", token, deliveryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<ShopOrderExpressResp>() {
                    @Override
                    public void onSuccess(ShopOrderExpressResp model) {
                        resultCallback.success(model);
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
     * 申请售后可选字典
     */
    public void getApplyOptions(String token, ResultCallback resultCallback) {
        apiStores.getApplyOptions("https://shop.example/app/v1/refund/getApplyOptions", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<ApplyOptionsResp>() {
                    @Override
                    public void onSuccess(ApplyOptionsResp model) {
                        resultCallback.success(model);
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
     * 申请售后
     */
    public void applyRefund(String token, int orderId, int orderGoodsId, int type, String reason, String describe, int goodsNum, ResultCallback resultCallback) {
        // Seven values are passed by position. orderId, orderGoodsId, type and goodsNum are all
        // ints, and reason and describe are both Strings, so a reordering here or at a call site
        // compiles and sends mismatched fields. Nothing here checks that goodsNum is positive or
        // that reason and describe are non-null.
        apiStores.applyRefund("https://shop.example/app/v1/refund/apply", token, orderId, orderGoodsId, type, reason, describe, goodsNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<ApplyRefundResp>() {
                    @Override
                    public void onSuccess(ApplyRefundResp model) {
                        resultCallback.success(model);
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

    public void getRefundDetail(String token, int id, ResultCallback resultCallback) {
        apiStores.getRefundDetail("https://shop.example/app/v1/refund/getDetail", token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<RefundDetailResp>() {
                    @Override
                    public void onSuccess(RefundDetailResp model) {
                        resultCallback.success(model);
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
     * This cancels the refund application with this id. The reply is read as ApplyRefundResp, the
     * same type that applyRefund uses.
     */
    public void cancelRefundDetail(String token, int id, ResultCallback resultCallback) {
        apiStores.cancelRefundDetail("https://shop.example/app/v1/refund/cancelApply", token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<ApplyRefundResp>() {
                    @Override
                    public void onSuccess(ApplyRefundResp model) {
                        resultCallback.success(model);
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
     * 富文本详情
     */
    public void getGoodsRichTextMsg(String token, String id, ResultCallback resultCallback) {
        apiStores.getGoodsRichTextMsg("https://shop.example/app/v1/goods/getGoodsRichTextMsg", token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<GoodsRichTextMsgResp>() {
                    @Override
                    public void onSuccess(GoodsRichTextMsgResp model) {
                        resultCallback.success(model);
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
     * 问卷
     */
    public void getQuestions(Context context, String token, int type, ResultCallback resultCallback) {
        // The loading dialog opens before the request is built and is closed only in onFinish. No
        // other line in this method dismisses it, so the dialog stays up for any outcome that does
        // not reach onFinish.
        LoadingDialog.show(context);
        apiStores.getQuestions(token, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<FitnessQuestionsResp>() {
                    @Override
                    public void onSuccess(FitnessQuestionsResp model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        // This is the only dismiss for the dialog shown at the top of
                        // getQuestions.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * 测试结果提交
     */
    public void savePoint(Context context, String token, String json, ResultCallback resultCallback) {
        // The dialog is paired the same way as in getQuestions. json is sent as a ready-made
        // string, and this method neither validates nor encodes it.
        LoadingDialog.show(context);
        apiStores.savePoint(token, json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        resultCallback.success(model);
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
     * 书架列表
     */
    public void getShelfBooks(Context context, String token, int pageNum, int pageSize, String searchVal, ResultCallback resultCallback) {
        // No loading dialog is shown here, unlike in collectBook and cancelCollectedBook, so any
        // progress display while pages load is up to the caller. searchVal is forwarded as given,
        // including null or empty.
        apiStores.getShelfBooks(token, pageNum, pageSize, searchVal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BookshelfResp>() {
                    @Override
                    public void onSuccess(BookshelfResp model) {
                        resultCallback.success(model);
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
     * 书籍取消收藏
     */
    public void cancelCollectedBook(Context context, String token, int id, ResultCallback resultCallback) {
        // The dialog pairing is the same as in getQuestions. id is sent as the book to remove from
        // the collection.
        LoadingDialog.show(context);
        apiStores.cancelCollectedBook(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        resultCallback.success(model);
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
     * 书城列表
     */
    public void getStoreBooks(Context context, String token, int pageNum, int pageSize, String searchVal, ResultCallback resultCallback) {
        // No loading dialog is shown here, and pageNum, pageSize and searchVal are forwarded
        // unchanged, as in getShelfBooks.
        apiStores.getStoreBooks(token, pageNum, pageSize, searchVal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<StoreBooksResp>() {
                    @Override
                    public void onSuccess(StoreBooksResp model) {
                        resultCallback.success(model);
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
     * 书籍收藏
     */
    public void collectBook(Context context, String token, int id, ResultCallback resultCallback) {
        // The dialog pairing is the same as in getQuestions. id is sent as the book to add to the
        // collection.
        LoadingDialog.show(context);
        apiStores.collectBook(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        resultCallback.success(model);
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

    public void getCnHerbalMedicineOptions(Context context, String token, ResultCallback resultCallback) {
        apiStores.getCnHerbalMedicineOptions(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CnHerbalMedicineOptionsResp>() {
                    @Override
                    public void onSuccess(CnHerbalMedicineOptionsResp model) {
                        resultCallback.success(model);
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
     * name, categoryId, attributeId, sourceId and sortKey are all Strings passed by position, so
     * the compiler cannot catch a swap. Each is forwarded unchanged, null included.
     */
    public void getCnHerbalMedicineList(Context context, String token, int pageNum, int pageSize, String name, String categoryId, String attributeId, String sourceId, String sortKey, ResultCallback resultCallback) {
        apiStores.getCnHerbalMedicineList(token, pageNum, pageSize, name, categoryId, attributeId, sourceId, sortKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CnHerbalMedicineResp>() {
                    @Override
                    public void onSuccess(CnHerbalMedicineResp model) {
                        resultCallback.success(model);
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

    public void getHerbalMedicineDetail(Context context, String token, int id, ResultCallback resultCallback) {
        // The dialog pairing is the same as in getQuestions. It is closed only in onFinish.
        LoadingDialog.show(context);
        apiStores.getHerbalMedicineDetail(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<HerbalMedicineDetailResp>() {
                    @Override
                    public void onSuccess(HerbalMedicineDetailResp model) {
                        resultCallback.success(model);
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

    public void getOpenedRedPacketSummary(String token, int patientId, ResultCallback callback) {
        apiStores.getOpenedRedPacketSummary(token, patientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<OpenedRedPacketSummaryResp>() {
                    @Override
                    public void onSuccess(OpenedRedPacketSummaryResp model) {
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
     * The argument order is token, pageNum, pageSize, patientId, with the id after the paging
     * ints. getOrders puts its filter before them instead. All four are ints, so a call site in
     * the wrong order still compiles.
     */
    public void getOpenedRedPacketLogs(String token, int pageNum, int pageSize, int patientId, ResultCallback callback) {
        apiStores.getOpenedRedPacketLogs(token, pageNum, pageSize, patientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<OpenedRedPacketLogsResp>() {
                    @Override
                    public void onSuccess(OpenedRedPacketLogsResp model) {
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
     * content is sent unchanged. This method does not check it for null or length.
     */
    public void saveRedPacketNotice(String token, int doctorId, String content, ResultCallback callback) {
        apiStores.saveRedPacketNotice(token, doctorId, content)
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
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    public void getDoctorConsultationSummary(String token, ResultCallback callback) {
        apiStores.getDoctorConsultationSummary(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DoctorConsultationSummaryResp>() {
                    @Override
                    public void onSuccess(DoctorConsultationSummaryResp model) {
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
     * 获取预约“出诊信息”
     */
    public void getAppointmentDates(String token, ResultCallback<AppointmentDatesResp> resultCallback) {
        // From here on the callbacks are typed, so the compiler checks the type passed to success.
        // The earlier methods take the raw ResultCallback, and there the response type is not
        // checked.
        apiStores.getAppointmentDates(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AppointmentDatesResp>() {
                    @Override
                    public void onSuccess(AppointmentDatesResp model) {
                        resultCallback.success(model);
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
     * 获取广告
     */
    public void getAd(String token, ResultCallback.ResultCallbackWithFailMsg<AdResp> resultCallback) {
        // This is the only method whose failure also reaches the caller. It uses
        // ResultCallbackWithFailMsg for that reason.
        apiStores.getAd(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AdResp>() {
                    @Override
                    public void onSuccess(AdResp model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                        // The toast has already shown msg before fail is called. A caller that
                        // also displays msg in its fail handler shows the error twice.
                        resultCallback.fail(msg);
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
     * 获取视频就诊信息
     */
    public void getVideoVisit(String token, int orderId, ResultCallback<VideoVisitResp> resultCallback) {
        apiStores.getVideoVisit(token, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<VideoVisitResp>() {
                    @Override
                    public void onSuccess(VideoVisitResp model) {
                        resultCallback.success(model);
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
     * 添加用药说明接口
     */
    public void addDoctorMedicineMethod(String token, String json, ResultCallback<BaseResponse> resultCallback) {
        // json is sent as a ready-made string, as in savePoint. No dialog is opened, so onFinish
        // stays empty.
        apiStores.addDoctorMedicineMethod(token, json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        resultCallback.success(model);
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
}
