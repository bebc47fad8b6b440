/*
 * Callback reporting whether a load succeeded with an entity or failed.
 */
package com.obmevio.bailuyiguan.callback;

public interface onLoadingListener {
    void onLoadingSuccess(Object entity);
    void onLoadingFailure();
}
