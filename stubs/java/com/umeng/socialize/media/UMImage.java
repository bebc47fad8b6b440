// Stand-in for Umeng Share's UMImage (com.umeng.socialize, not served).
package com.umeng.socialize.media;

import android.content.Context;

/** An image given by URL or file path. */
public class UMImage extends BaseMediaObject {
    public UMImage(Context context, String url) {
        super(url);
    }
}
