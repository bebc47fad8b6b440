package com.tencent.qcloud.tim.demo.bean;

/**
 * The TUIKit login of the doctor: user id, user sig and the auto-login flags.
 */
public class UserInfo {

    private static final UserInfo INSTANCE = new UserInfo();

    private String userId;
    private String userSig;
    private boolean autoLogin;
    private boolean debugLogin;

    public static UserInfo getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void setDebugLogin(boolean debugLogin) {
        this.debugLogin = debugLogin;
    }

    /**
     * Forgets the login, as after logging out.
     */
    public void cleanUserInfo() {
        userId = null;
        userSig = null;
        autoLogin = false;
        debugLogin = false;
    }
}
