// Stand-in for RongCloud IMLib's UserInfo: a user's name, portrait and extra (in-memory IM stand-in).
package io.rong.imlib.model;

import android.net.Uri;

/**
 * This stub is not Parcelable, unlike RongCloud's UserInfo, which implements Parcelable.
 */
public class UserInfo {
    private String id;
    private String name;
    private transient Uri portraitUri;
    private String extra;

    public UserInfo(String id, String name, Uri portraitUri) {
        this.id = id;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() {
        return id;
    }

    public void setUserId(String userId) {
        this.id = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(Uri portraitUri) {
        this.portraitUri = portraitUri;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
