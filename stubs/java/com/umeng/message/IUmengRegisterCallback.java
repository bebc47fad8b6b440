// Stand-in for Umeng Push's IUmengRegisterCallback (com.umeng.message; push 6.2.0 and later are not served).
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String msg);
}
