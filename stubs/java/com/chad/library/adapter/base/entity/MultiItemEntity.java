// Stand-in for BaseRecyclerViewAdapterHelper 2.x entity.MultiItemEntity (not served).
package com.chad.library.adapter.base.entity;

/** An item that tells its view type to a BaseMultiItemQuickAdapter. */
public interface MultiItemEntity {
    int getItemType();
}
