/*
 * Row holder that caches findViewById results by id, so repeated getView calls for the same id
 * skip the view-tree search.
 */
package com.obmevio.bailuyiguan.mvp.ui.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseBannerViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views;

    public BaseBannerViewHolder(@NonNull View itemView) {
        super(itemView);
        this.views = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A missing id stores null and is searched again on each call. A wrong T fails with
        // ClassCastException at the caller.
        if (null == view) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
