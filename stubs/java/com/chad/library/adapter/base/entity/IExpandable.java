// Stand-in for BaseRecyclerViewAdapterHelper 2.x entity.IExpandable (not served).
package com.chad.library.adapter.base.entity;

import java.util.List;

/** An item that holds sub items which the adapter can expand and collapse. */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
