package com.obmevio.bailuyiguan.utils.widget;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;

/**
 * Uses a refresh header (e.g. the material spinner) as the load-more footer.
 */
public class MyRefreshFooter extends RefreshFooterWrapper {

    public MyRefreshFooter(RefreshHeader header) {
        super(header.getView());
    }
}
