/*
 * Checks that a phone number typed by the user belongs to this device through the UMVerify SDK.
 * onCreate wires the button, builds one shared token listener in sdkInit and starts a pre-fetch
 * with accelerateVerify. A click with a non-empty number stores it in phoneNumber, shows a spinner
 * and calls numberAuth, which attaches the listener and requests a verify token. On a good token,
 * getResultWithToken checks the number in the background and ends the screen on the UI thread.
 * Each token callback clears the auth listener, so every request attaches it again.
 */
package com.umeng.uverify.auth;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.uverify.HttpUtil;
import com.umeng.uverify.R;
import com.umeng.uverify.uitls.ExecutorManager;
import com.umeng.uverify.uitls.MockRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks that the number the user typed belongs to this device, using a verify token. On success
 * it finishes with result 1 and the number in the "result" extra. On token or verification
 * request failure it finishes with result 2.
 */
public class NumberAuthActivity extends Activity {
    private static final String TAG = NumberAuthActivity.class.getSimpleName();
    private Button mAuthButton;
    private EditText mNumberEt;
    private ProgressDialog mProgressDialog;
    /**
     * 用户输入的手机号 (非接口获取)
     */
    private String phoneNumber;
    //一键登录
    private UMVerifyHelper mPhoneNumberAuthHelper;
    /**
     * Built once in sdkInit and given to getInstance; numberAuth attaches it again before every
     * token request because the callbacks set the auth listener to null.
     */
    private UMTokenResultListener mVerifyListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        mAuthButton = findViewById(R.id.auth_btn);
        mNumberEt = findViewById(R.id.et_number);

        mAuthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept in the field rather than a local because the token callback reads
                // phoneNumber later to pass it on; an empty field only records the click.
                phoneNumber = mNumberEt.getText().toString();
                if (!TextUtils.isEmpty(phoneNumber)) {
                    showLoadingDialog("正在进行本机号码校验");
                    //调用小号校验
                    numberAuth(5000);
                }
                // Runs for every click, whether or not the number was empty.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //初始化一键登录
        sdkInit();
        //预拿号码
        accelerateVerify(5000);
    }

    /**
     * 初始化一键登录
     */
    private void sdkInit() {

        mVerifyListener=new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                Log.i(TAG, "获取token成功：" + s);
                try {
                    UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                    //获取token成功且token不为空
                    if("600000".equals(tokenRet.getCode()) && !TextUtils.isEmpty(tokenRet.getToken())){
                        //根据token校验本机号码
                        getResultWithToken(tokenRet.getToken(),phoneNumber);
                    }

                    // Detached after any reply that parses, so a later getVerifyToken reaches this
                    // listener only after numberAuth sets it again.
                    mPhoneNumberAuthHelper.setAuthListener(null);
                    // A separate request that needs only the success code, not a non-empty token:
                    // it posts the token with the app key and verify id on a plain thread, and its
                    // result is only logged.
                    if ("600000".equals(tokenRet.getCode())) {
                        String token = tokenRet.getToken();
                        //获取运营商签名和质量分
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.putOpt("token", token);
                                    jsonObject.putOpt("phoneNumber", "13900000000");
                                    jsonObject.putOpt("appkey", UMUtils.getAppkey(NumberAuthActivity.this));
                                    jsonObject.putOpt("verifyId", mPhoneNumberAuthHelper.getVerifyId(NumberAuthActivity.this));
                                    String result = HttpUtil.postRequest("http://verify.example//api/demo/verify", jsonObject);
                                    Log.d("DemoLog", "获取本机号码验证和质量分" + result);
                                } catch (JSONException e) {
                                }
                            }
                        }).start();
                    }
                } catch (Exception e) {
                    // Errors from UMTokenRet.fromJson or from starting the checks end up here and
                    // are only printed.
                    e.printStackTrace();
                }

            }

            @Override
            public void onTokenFailed(String s) {
                Log.i(TAG, "获取token失败：" + s);
                // Hiding the dialog and finishing are posted with runOnUiThread so that they run
                // on the main thread.
                NumberAuthActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        setResult(2);
                        finish();
                    }
                });
                // Cleared here too, so a failed request leaves no listener attached for later
                // calls.
                mPhoneNumberAuthHelper.setAuthListener(null);

            }
        };

        mPhoneNumberAuthHelper = UMVerifyHelper.    getInstance(getApplicationContext(), mVerifyListener);

    }

    /**
     * @param timeout 预拿号接口超时时间，单位毫秒，建议设置5000ms
     */
    public void accelerateVerify(int timeout) {
        // Started once at screen creation, before any click; both outcomes only log and release
        // the pre-login listener, and nothing waits for this call.
        mPhoneNumberAuthHelper.accelerateVerify(timeout, new UMPreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                Log.i(TAG, "accelerateVerify：" + vendor );
                //释放回调
                mPhoneNumberAuthHelper.releasePreLoginResultListener();
            }

            @Override
            public void onTokenFailed(String vendor, String msg) {
                Log.e(TAG, "accelerateVerify：" + vendor + "， " + msg);
                //释放回调
                mPhoneNumberAuthHelper.releasePreLoginResultListener();
            }
        });
    }

    /**
     * 小号认证
     * @param timeout 超时时间，单位毫秒，建议设置5000ms
     */
    public void numberAuth(int timeout) {
        // Must come before getVerifyToken because both token callbacks set the auth listener to
        // null after every reply.
        mPhoneNumberAuthHelper.setAuthListener(mVerifyListener);
        mPhoneNumberAuthHelper.getVerifyToken(timeout);
    }

    public void getResultWithToken(String token,final String phoneNumber){
        // verifyNumber runs on the executor, away from the main thread. When its request fails
        // the number is not verified and the screen finishes with result 2.
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                // A null result counts as failure below; any non-null string counts as verified,
                // and its content is never inspected.
                final String verifyResult = MockRequest.verifyNumber(token,phoneNumber);
                NumberAuthActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        if (verifyResult == null) {
                            setResult(2);
                            finish();
                            return;
                        }
                        //mock 数据
                        Intent intent = new Intent();
                        // Returns the number the user typed, not one read from the SDK.
                        intent.putExtra("result",phoneNumber);
                        setResult(1,intent);
                        finish();
                    }
                });

            }
        });
    }

    /**
     * One dialog is reused across calls and created on first use; the message is replaced each
     * time, and cancelling it with back does not stop the token request.
     */
    public void showLoadingDialog(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(NumberAuthActivity.this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    /**
     * Does nothing if showLoadingDialog was never called.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Hands new intents to the push tracking helper after the normal handling.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
