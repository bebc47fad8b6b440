// Stand-in for Umeng U-Verify's UMTokenResultListener (com.umeng.umverify, not served).
package com.umeng.umverify.listener;

/** Given the JSON result (UMTokenRet) of a token request. */
public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
