// Stand-in for Umeng U-Verify's UMAuthUIControlClickListener (com.umeng.umverify, not served).
package com.umeng.umverify.listener;

import android.content.Context;

/** Told of clicks on the controls of the authorization page. */
public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
