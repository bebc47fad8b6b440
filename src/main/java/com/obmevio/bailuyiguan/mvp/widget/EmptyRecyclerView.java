/*
 * RecyclerView that swaps visibility with a separate empty view based on how many items its
 * adapter holds. setAdapter registers one observer on each new adapter, and every change callback
 * goes through a single item-count check. setEmptyView adds the empty view to the root view and
 * keeps it hidden until that check finds no items.
 */
package com.obmevio.bailuyiguan.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView {
    /**
     * Set to false by the first onChanged call, which setAdapter makes directly, so that call
     * changes no visibility.
     */
    private boolean isFirstTime = true;

    private View mEmptyView;
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (isFirstTime) {
                isFirstTime = false;
                return;
            }
            // Zero items shows the empty view and hides the list; any other count does the
            // reverse.
            if (getAdapter().getItemCount() == 0) {
                mEmptyView.setVisibility(VISIBLE);
                setVisibility(GONE);
            } else {
                mEmptyView.setVisibility(GONE);
                setVisibility(VISIBLE);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Every range callback goes through the same full count check, whatever positions
            // changed.
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onChanged();
        }
    };

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置空视图，用于显示暂无数据提示
     */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        ((ViewGroup) getRootView()).addView(mEmptyView); //把提示置于RecyclerView 之后
        // Starts hidden until the observer finds an empty adapter.
        mEmptyView.setVisibility(GONE);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            // Unregistering the old adapter keeps its later changes from toggling visibility.
            oldAdapter.unregisterAdapterDataObserver(mObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            // This direct call uses up the isFirstTime skip, so only later adapter changes update
            // visibility.
            mObserver.onChanged();
        }
    }
}
