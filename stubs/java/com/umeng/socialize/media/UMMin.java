// Stand-in for Umeng Share's UMMin (com.umeng.socialize, not served).
package com.umeng.socialize.media;

/** A WeChat mini program page (with a fallback web URL). */
public class UMMin extends BaseMediaObject {
    private String path;
    private String userName;

    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
