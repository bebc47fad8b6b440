package com.tencent.qcloud.tim.demo;

/**
 * The TUIKit set-up the chat group pages need before the doctor logs in to TUIKit, and the push
 * registration after.
 */
public class TIMAppService {

    private static final TIMAppService INSTANCE = new TIMAppService();

    private int imsdkAppId;
    private boolean pushRegistered;

    public static TIMAppService getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the IM SDKAppID (0 when the login call names it itself).
     */
    public void initBeforeLogin(int imsdkAppId) {
        this.imsdkAppId = imsdkAppId;
    }

    /**
     * Offline push is registered once per login; there is no vendor push channel in this build,
     * so only the request is kept.
     */
    public void registerPushManually() {
        pushRegistered = true;
    }
}
