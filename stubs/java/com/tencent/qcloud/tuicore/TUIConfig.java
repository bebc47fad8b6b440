// Stand-in for Tencent TUICore's TUIConfig (with the role field of the app's TUIKit fork).
package com.tencent.qcloud.tuicore;

public class TUIConfig {
    /** The role whose group scenes are listed and added. */
    public static String role_type_str = "";
}
