/*
 * Helpers that end a SmartRefreshLayout's refresh or load-more after data arrives and decide from
 * the row count whether more data exists. A result smaller than the page size, 20 by default,
 * counts as the last page. Calls with a null layout do nothing.
 */
package com.obmevio.bailuyiguan.mvp.util;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 加载结果的辅助工具类
 *
 */

public class LoadResultUtils {

    /**
     * 是否刷新完成(下拉刷新不需要pageNum)
     *
     * @param myRefreshLayout 刷新控件
     */
    public static void hasRefreshed(SmartRefreshLayout myRefreshLayout, int size) {
        if (myRefreshLayout == null) {
            return;
        }
        myRefreshLayout.finishRefresh(true);
        // Fixed page size of 20: for example, 12 rows set no-more-data, while 20 rows leave
        // loading enabled.
        myRefreshLayout.setNoMoreData(size < 20);
    }

    public static void hasRefreshed(SmartRefreshLayout myRefreshLayout, int size, int pageSize) {
        if (myRefreshLayout == null) {
            return;
        }
        myRefreshLayout.finishRefresh(true);
        myRefreshLayout.setNoMoreData(size < pageSize);
    }

    /**
     * 是否加载更多完成
     *
     * @param myRefreshLayout 刷新控件
     */
    public static void hasMoreLoaded(SmartRefreshLayout myRefreshLayout, int size, int pageSize) {
        if (myRefreshLayout == null) {
            return;
        }
        myRefreshLayout.finishLoadMore(true);
        //检查是否有更多数据, pageSize为0时按默认20条处理
        int lastIndex = pageSize == 0 ? 20 : pageSize;
        // Example: pageSize 0 and 15 rows gives 15 < 20, so after a one-second delay the footer
        // switches to no-more-data.
        if (size < lastIndex) {
            UiUtils.postTaskDelay(myRefreshLayout::finishLoadMoreWithNoMoreData, 1000);
        }
    }

    public static void hasMoreLoaded(SmartRefreshLayout myRefreshLayout, int size) {
        hasMoreLoaded(myRefreshLayout, size, 0);
    }

    /**
     * Only a size of zero with a non-null view attaches it; a non-zero size leaves any earlier
     * empty view set.
     */
    public static void setEmptyView(int size, BaseQuickAdapter adapter, View emptyView) {
        if (size == 0 && emptyView != null) {
            adapter.setEmptyView(emptyView);
        }
    }

}
