/*
 * Start-up Application that lets Tinker load any patch first, passing CoreApp as the real
 * application and TinkerLoader as the loader, both named by string.
 */
package com.obmevio.bailuyiguan.global;

import com.tencent.tinker.loader.app.TinkerApplication;

public class ApplicationForTinker extends TinkerApplication {


    public ApplicationForTinker() {
        // 7: dex, native library and resource patching enabled
        super(7,
                "com.obmevio.bailuyiguan.global.CoreApp",
                "com.tencent.tinker.loader.TinkerLoader",
                false);
    }
}
