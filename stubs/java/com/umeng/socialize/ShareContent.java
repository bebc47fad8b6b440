// Stand-in for Umeng Share's ShareContent (com.umeng.socialize, not served).
package com.umeng.socialize;

import com.umeng.socialize.media.BaseMediaObject;

/** What a ShareAction shares. */
public class ShareContent {
    public BaseMediaObject mMedia;
    public String mText;
}
