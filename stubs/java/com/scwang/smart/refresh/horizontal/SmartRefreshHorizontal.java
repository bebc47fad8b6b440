// Stand-in for SmartRefreshLayout's horizontal add-on SmartRefreshHorizontal (not served).
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** The served SmartRefreshLayout under the horizontal layout's name (refresh and load-more work as in the kernel). */
public class SmartRefreshHorizontal extends SmartRefreshLayout {

    public SmartRefreshHorizontal(Context context) {
        super(context);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
