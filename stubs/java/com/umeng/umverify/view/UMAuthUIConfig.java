// Stand-in for Umeng U-Verify's UMAuthUIConfig (com.umeng.umverify, not served): look of the authorization page.
package com.umeng.umverify.view;

import java.util.HashMap;
import java.util.Map;

/** The settings of the authorization page, by name; the stand-in shows no page, so they are only kept. */
public class UMAuthUIConfig {
    /**
     * Settings are kept under the setter's name without its "set" prefix, such as "LogBtnText",
     * and only get reads them back, whereas the real SDK draws its one-key login authorization
     * page from these settings.
     */
    private final Map<String, Object> settings = new HashMap<>();

    /**
     * A name that no setter has stored gives null; int, float and boolean settings come back
     * boxed, and the two-value setters such as setAppPrivacyOne come back as arrays, so callers
     * must cast.
     */
    public Object get(String name) {
        return settings.get(name);
    }

    /** Builds the page settings; ends with create(). */
    public static class Builder {
        private final UMAuthUIConfig config = new UMAuthUIConfig();

        public Builder setLogBtnHeight(int value) {
            config.settings.put("LogBtnHeight", value);
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            config.settings.put("LogBtnOffsetY", value);
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            config.settings.put("LogBtnTextColor", value);
            return this;
        }

        public Builder setLogBtnTextSizeDp(int value) {
            config.settings.put("LogBtnTextSizeDp", value);
            return this;
        }

        public Builder setLogBtnWidth(int value) {
            config.settings.put("LogBtnWidth", value);
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            config.settings.put("NumFieldOffsetY", value);
            return this;
        }

        public Builder setNumberColor(int value) {
            config.settings.put("NumberColor", value);
            return this;
        }

        public Builder setNumberSizeDp(int value) {
            config.settings.put("NumberSizeDp", value);
            return this;
        }

        public Builder setPrivacyOffsetX(int value) {
            config.settings.put("PrivacyOffsetX", value);
            return this;
        }

        public Builder setPrivacyOffsetY(int value) {
            config.settings.put("PrivacyOffsetY", value);
            return this;
        }

        public Builder setPrivacyTextSizeDp(int value) {
            config.settings.put("PrivacyTextSizeDp", value);
            return this;
        }

        public Builder setProtocolGravity(int value) {
            config.settings.put("ProtocolGravity", value);
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            config.settings.put("SloganOffsetY", value);
            return this;
        }

        public Builder setSloganTextColor(int value) {
            config.settings.put("SloganTextColor", value);
            return this;
        }

        public Builder setSloganTextSizeDp(int value) {
            config.settings.put("SloganTextSizeDp", value);
            return this;
        }

        public Builder setStatusBarUIFlag(int value) {
            config.settings.put("StatusBarUIFlag", value);
            return this;
        }

        public Builder setCheckBoxHeight(int value) {
            config.settings.put("CheckBoxHeight", value);
            return this;
        }

        public Builder setCheckBoxWidth(int value) {
            config.settings.put("CheckBoxWidth", value);
            return this;
        }

        public Builder setScreenOrientation(int value) {
            config.settings.put("ScreenOrientation", value);
            return this;
        }

        public Builder setWebViewStatusBarColor(int value) {
            config.settings.put("WebViewStatusBarColor", value);
            return this;
        }

        public Builder setWebNavTextSizeDp(int value) {
            config.settings.put("WebNavTextSizeDp", value);
            return this;
        }

        public Builder setNavColor(int value) {
            config.settings.put("NavColor", value);
            return this;
        }

        public Builder setLogoWidth(int value) {
            config.settings.put("LogoWidth", value);
            return this;
        }

        public Builder setLogoHeight(int value) {
            config.settings.put("LogoHeight", value);
            return this;
        }

        public Builder setLogoOffsetY(int value) {
            config.settings.put("LogoOffsetY", value);
            return this;
        }

        public Builder setSwitchOffsetY(int value) {
            config.settings.put("SwitchOffsetY", value);
            return this;
        }

        public Builder setSwitchAccTextSizeDp(int value) {
            config.settings.put("SwitchAccTextSizeDp", value);
            return this;
        }

        public Builder setSwitchAccTextColor(int value) {
            config.settings.put("SwitchAccTextColor", value);
            return this;
        }

        public Builder setStatusBarColor(int value) {
            config.settings.put("StatusBarColor", value);
            return this;
        }

        public Builder setBottomNavColor(int value) {
            config.settings.put("BottomNavColor", value);
            return this;
        }

        public Builder setPrivacyAlertWidth(int value) {
            config.settings.put("PrivacyAlertWidth", value);
            return this;
        }

        public Builder setPrivacyAlertHeight(int value) {
            config.settings.put("PrivacyAlertHeight", value);
            return this;
        }

        public Builder setPrivacyAlertContentTextSize(int value) {
            config.settings.put("PrivacyAlertContentTextSize", value);
            return this;
        }

        public Builder setPrivacyAlertContentHorizontalMargin(int value) {
            config.settings.put("PrivacyAlertContentHorizontalMargin", value);
            return this;
        }

        public Builder setPrivacyAlertContentColor(int value) {
            config.settings.put("PrivacyAlertContentColor", value);
            return this;
        }

        public Builder setPrivacyAlertContentBaseColor(int value) {
            config.settings.put("PrivacyAlertContentBaseColor", value);
            return this;
        }

        public Builder setPrivacyAlertBtnTextColor(int value) {
            config.settings.put("PrivacyAlertBtnTextColor", value);
            return this;
        }

        public Builder setPrivacyAlertTitleTextSize(int value) {
            config.settings.put("PrivacyAlertTitleTextSize", value);
            return this;
        }

        public Builder setPrivacyAlertTitleColor(int value) {
            config.settings.put("PrivacyAlertTitleColor", value);
            return this;
        }

        public Builder setPrivacyAlertContentVerticalMargin(int value) {
            config.settings.put("PrivacyAlertContentVerticalMargin", value);
            return this;
        }

        public Builder setPrivacyAlertBtnTextSize(int value) {
            config.settings.put("PrivacyAlertBtnTextSize", value);
            return this;
        }

        public Builder setPrivacyAlertBackgroundColor(int value) {
            config.settings.put("PrivacyAlertBackgroundColor", value);
            return this;
        }

        public Builder setPrivacyAlertAlignment(int value) {
            config.settings.put("PrivacyAlertAlignment", value);
            return this;
        }

        public Builder setCheckboxHidden(boolean value) {
            config.settings.put("CheckboxHidden", value);
            return this;
        }

        public Builder setNavHidden(boolean value) {
            config.settings.put("NavHidden", value);
            return this;
        }

        public Builder setSloganHidden(boolean value) {
            config.settings.put("SloganHidden", value);
            return this;
        }

        public Builder setStatusBarHidden(boolean value) {
            config.settings.put("StatusBarHidden", value);
            return this;
        }

        public Builder setSwitchAccHidden(boolean value) {
            config.settings.put("SwitchAccHidden", value);
            return this;
        }

        public Builder setLogBtnToastHidden(boolean value) {
            config.settings.put("LogBtnToastHidden", value);
            return this;
        }

        public Builder setLightColor(boolean value) {
            config.settings.put("LightColor", value);
            return this;
        }

        public Builder setPrivacyAlertIsNeedShow(boolean value) {
            config.settings.put("PrivacyAlertIsNeedShow", value);
            return this;
        }

        public Builder setPrivacyAlertIsNeedAutoLogin(boolean value) {
            config.settings.put("PrivacyAlertIsNeedAutoLogin", value);
            return this;
        }

        public Builder setPrivacyAlertCloseBtnShow(boolean value) {
            config.settings.put("PrivacyAlertCloseBtnShow", value);
            return this;
        }

        public Builder setCheckedImgPath(String value) {
            config.settings.put("CheckedImgPath", value);
            return this;
        }

        public Builder setUncheckedImgPath(String value) {
            config.settings.put("UncheckedImgPath", value);
            return this;
        }

        public Builder setLogBtnText(String value) {
            config.settings.put("LogBtnText", value);
            return this;
        }

        public Builder setProtocolShakePath(String value) {
            config.settings.put("ProtocolShakePath", value);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String value) {
            config.settings.put("LogBtnBackgroundPath", value);
            return this;
        }

        public Builder setLogoImgPath(String value) {
            config.settings.put("LogoImgPath", value);
            return this;
        }

        public Builder setSwitchAccText(String value) {
            config.settings.put("SwitchAccText", value);
            return this;
        }

        public Builder setPageBackgroundPath(String value) {
            config.settings.put("PageBackgroundPath", value);
            return this;
        }

        public Builder setVendorPrivacyPrefix(String value) {
            config.settings.put("VendorPrivacyPrefix", value);
            return this;
        }

        public Builder setVendorPrivacySuffix(String value) {
            config.settings.put("VendorPrivacySuffix", value);
            return this;
        }

        public Builder setPrivacyAlertExitAnimation(String value) {
            config.settings.put("PrivacyAlertExitAnimation", value);
            return this;
        }

        public Builder setPrivacyAlertEntryAnimation(String value) {
            config.settings.put("PrivacyAlertEntryAnimation", value);
            return this;
        }

        public Builder setPrivacyAlertBtnBackgroundImgPath(String value) {
            config.settings.put("PrivacyAlertBtnBackgroundImgPath", value);
            return this;
        }

        public Builder setPrivacyAlertMaskAlpha(float value) {
            config.settings.put("PrivacyAlertMaskAlpha", value);
            return this;
        }

        public Builder setPrivacyAlertCornerRadiusArray(int[] value) {
            config.settings.put("PrivacyAlertCornerRadiusArray", value);
            return this;
        }

        public Builder setPageBackgroundDrawable(android.graphics.drawable.Drawable value) {
            config.settings.put("PageBackgroundDrawable", value);
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            config.settings.put("AppPrivacyOne", new String[]{name, url});
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            config.settings.put("AppPrivacyTwo", new String[]{name, url});
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int color) {
            config.settings.put("AppPrivacyColor", new int[]{baseColor, color});
            return this;
        }

        public UMAuthUIConfig create() {
            return config;
        }
    }
}
