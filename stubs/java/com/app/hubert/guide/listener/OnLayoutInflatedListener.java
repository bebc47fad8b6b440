// Stand-in for NewbieGuide's OnLayoutInflatedListener (com.app.hubert.guide, not served).
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

/** Given the inflated layout of a guide page. */
public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
