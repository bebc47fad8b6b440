package com.obmevio.bailuyiguan.mvp.mvp_m.bean;

/**
 * Callbacks for saving a handwritten signature.
 */
public interface SaveSignResultCallback {

    /**
     * Told of the saved signature (S), or of why it could not be saved (F).
     */
    interface SaveSignResultCallback2<S, F> {

        void onSuccess(S s);

        void onFail(F f);
    }
}
