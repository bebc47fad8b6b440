// Stand-in for Umeng Share's UMWeb (com.umeng.socialize, not served).
package com.umeng.socialize.media;

/** A web page. */
public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
