// Stand-in for BaseRecyclerViewAdapterHelper 3.x viewholder.BaseViewHolder (not served): the 2.x holder under its 3.x name.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

/** The 3.x name of the view holder; works with the 2.x adapter. */
public class BaseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}
