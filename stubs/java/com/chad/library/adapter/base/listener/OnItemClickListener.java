// Stand-in for BaseRecyclerViewAdapterHelper 3.x listener.OnItemClickListener (not served).
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The 3.x item click callback. An abstract class here, so that lambdas given to
 * setOnItemClickListener still pick the 2.x interface.
 */
public abstract class OnItemClickListener {
    public abstract void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
