// Stand-in for Umeng U-Verify's UMPreLoginResultListener (com.umeng.umverify, not served).
package com.umeng.umverify.listener;

/** Told whether the pre-fetch for the carrier (vendor) worked. */
public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
