/*
 * Carries the result of createUploadVideo: the upload address, an UploadCredential, the video host
 * and the video id, all exposed through getters only.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.ImprvInfo.UploadCredential;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of createUploadVideo.
 */
public class AliCloudVideoAuthResp extends BaseResponse {
    private UploadAddressBean uploadAddress;
    private UploadCredential uploadCredential;
    private String video_host;
    private String video_id;

    public UploadAddressBean getUploadAddress() {
        return uploadAddress;
    }

    public UploadCredential getUploadCredential() {
        return uploadCredential;
    }

    public String getVideo_host() {
        return video_host;
    }

    public String getVideo_id() {
        return video_id;
    }

    /**
     * Wraps a single fileName string, which is all this upload address keeps.
     */
    public static class UploadAddressBean implements Serializable {
        private String fileName;

        public String getFileName() {
            return fileName;
        }
    }
}
