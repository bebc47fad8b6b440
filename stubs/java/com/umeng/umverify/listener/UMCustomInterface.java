// Stand-in for Umeng U-Verify's UMCustomInterface (com.umeng.umverify, not served).
package com.umeng.umverify.listener;

import android.content.Context;

/** Told of a click on a custom view of the authorization page. */
public interface UMCustomInterface {
    void onClick(Context context);
}
