// Stand-in for Umeng U-Verify's UMAuthRegisterViewConfig (com.umeng.umverify, not served): a custom view on the authorization page.
package com.umeng.umverify.view;

import android.view.View;

import com.umeng.umverify.listener.UMCustomInterface;

/** The view, where it goes (root view id) and its click callback. */
public class UMAuthRegisterViewConfig {
    public static final int RootViewId_10 = 0;
    public static final int RootViewId_20 = 1;
    public static final int RootViewId_30 = 2;

    private View view;
    private int rootViewId;
    private UMCustomInterface customInterface;

    public View getView() {
        return view;
    }

    public int getRootViewId() {
        return rootViewId;
    }

    public UMCustomInterface getCustomInterface() {
        return customInterface;
    }

    /** Builds a register view config. */
    public static class Builder {
        private final UMAuthRegisterViewConfig config = new UMAuthRegisterViewConfig();

        public Builder setView(View view) {
            config.view = view;
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            config.rootViewId = rootViewId;
            return this;
        }

        public Builder setCustomInterface(UMCustomInterface customInterface) {
            config.customInterface = customInterface;
            return this;
        }

        public UMAuthRegisterViewConfig build() {
            return config;
        }
    }
}
