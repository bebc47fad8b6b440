// Stand-in for Google Play services' OnCompleteListener (com.google.android.gms.tasks; Firebase is not used here).
package com.google.android.gms.tasks;

/** Told when a task completes. */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
