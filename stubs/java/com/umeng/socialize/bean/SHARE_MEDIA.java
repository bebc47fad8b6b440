// Stand-in for Umeng Share's SHARE_MEDIA (com.umeng.socialize, not served): the share platforms.
package com.umeng.socialize.bean;

/** A share platform and the package of its app. */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"), WEIXIN_CIRCLE("com.tencent.mm"), WEIXIN_FAVORITE("com.tencent.mm"),
    WXWORK("com.tencent.wework"), QQ("com.tencent.mobileqq"), QZONE("com.tencent.mobileqq"),
    SINA("com.sina.weibo"), DINGTALK("com.alibaba.android.rimet"), SMS(null), EMAIL(null), MORE(null);

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    /** The package of the platform's app, or null when none is needed. */
    public String getAppPackage() {
        return appPackage;
    }
}
