// Stand-in for the Aliyun short-video demo's AlivcCommon BaseViewHolder (com.aliyun.svideo.common, not served): its copy of the BRVAH holder.
package com.aliyun.svideo.common.baseAdapter;

import android.view.View;

/** The module's holder name for the BaseRecyclerViewAdapterHelper holder. */
public class BaseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}
