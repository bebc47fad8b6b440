// Stand-in for the Aliyun short-video demo's AlivcCommon BaseQuickAdapter (com.aliyun.svideo.common, not served): its copy of the BRVAH adapter.
package com.aliyun.svideo.common.baseAdapter;

import java.util.List;

/** The module's adapter name for the BaseRecyclerViewAdapterHelper adapter. */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends com.chad.library.adapter.base.BaseQuickAdapter<T, K> {

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseQuickAdapter(List<T> data) {
        super(data);
    }

    public BaseQuickAdapter(int layoutResId) {
        super(layoutResId);
    }
}
