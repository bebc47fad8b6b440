/*
 * Starts Alipay and WeChat payments. aliPay runs the SDK's blocking payV2 on a new thread and
 * passes the result map to a main-looper Handler. The Handler reads the status, calls the stored
 * AliPayStatus callback on success and shows a toast on cancel or failure. wxPay registers the app
 * id with the WeChat API and sends a PayReq built from the given fields; nothing in this class
 * receives its result. The instance comes from a lazily created singleton, and release clears
 * pending messages and the callback.
 */
package com.obmevio.bailuyiguan.mvp.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayUtils {
    /**
     * Bound to the main looper, so the callback and toasts run on the UI thread whichever thread
     * sent the message.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // The SDK result map is cast without a type check and parsed by PayResult.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    // Only the status string decides the outcome: success calls back, and every
                    // other status only shows a toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (mAliPayStatus != null) {
                            mAliPayStatus.success();
                        }

                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败, "6001"代表用户取消
                        if (TextUtils.equals(resultStatus, "6001")) {
                            UiUtils.showToast("支付已取消");
                        } else {
                            UiUtils.showToast("支付失败");
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Message code for Alipay results; the handler ignores any other code.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static PayUtils sPayUtils;
    private AliPayStatus mAliPayStatus;


    /**
     * Lazily creates the shared instance on the first call, without locking.
     */
    public static PayUtils get() {
        if (sPayUtils == null) {
            sPayUtils = new PayUtils();
        }
        return sPayUtils;
    }

    public void aliPay(String orderInfo, Activity activity, AliPayStatus aliPayStatus) {
        // Only the latest callback is kept; a second aliPay before the first result arrives
        // replaces it.
        mAliPayStatus = aliPayStatus;
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            // payV2 blocks until the user leaves the payment flow, which is why it runs off the
            // main thread; true asks the SDK to show its loading indicator.
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void wxPay(String appId, String partnerId, String prepayId, String
            packageValue, String nonceStr, String timestamp, String sign) {
        // The app id is first stored globally, then read back for registration and for the
        // request.
        CoreApp.setWxAppId(appId);
        // 将该app注册到微信
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(CoreApp.getMainContext(), CoreApp.getWxAppId());
        mWxApi.registerApp(CoreApp.getWxAppId());
        PayReq req = new PayReq();
        req.appId = CoreApp.getWxAppId();
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timestamp;
        req.sign = sign;
        mWxApi.sendReq(req);
    }

    /**
     * 释放PayUtils资源
     */
    public void release() {
        // A null token removes every pending message, so an unhandled Alipay result is dropped,
        // and a later success finds no callback to call.
        mHandler.removeCallbacksAndMessages(null);
        mAliPayStatus = null;
    }

    public interface AliPayStatus {
        void success();
    }
}
