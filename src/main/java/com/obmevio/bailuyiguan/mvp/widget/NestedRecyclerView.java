/*
 * RecyclerView for use inside another scrolling parent; it keeps a vertical drag to itself until
 * its list reaches an edge. On touch down it records Y and forbids the parent from intercepting.
 * On each move, checkPosition decides whether the list is at its top and being pulled down, or at
 * its bottom and being pushed up. Only then is the gesture handed back to the parent. mLastY and
 * the two edge flags are shared between the two methods.
 */
package com.obmevio.bailuyiguan.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class NestedRecyclerView extends RecyclerView {
    private float mLastY = 0;
    private boolean isToBottom = false, isToTop = true;

    public NestedRecyclerView(Context context) {
        super(context);
    }

    public NestedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getY();
                // Stops the parent from taking the gesture before any movement is seen.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_MOVE:
                float y = e.getY();
                checkPosition(y);
                // Returning false without calling super skips this list's own handling of the
                // move. Releasing the parent lets it intercept the next event. mLastY is left
                // unchanged here, so later moves are still measured from the last in-list
                // position.
                if (isToBottom || isToTop) {//处于底部或顶部时
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    mLastY = e.getY();
                }
                break;

            case MotionEvent.ACTION_UP:
                // UP and CANCEL both give interception control back to the parent before the next
                // gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    private void checkPosition(Float y) {
        // A layout manager must be set before touches arrive. With one that is not a
        // LinearLayoutManager, both positions are taken as 0. The top test can then pass, and the
        // bottom test passes only with a single item.
        LayoutManager layoutManager = getLayoutManager();
        isToBottom = false;
        isToTop = false;
        int firstVisibleItemPosition = layoutManager instanceof LinearLayoutManager ?
                ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() : 0;
        int lastVisibleItemPosition = layoutManager instanceof LinearLayoutManager ?
                ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() : 0;
        // With no children, both flags stay false and the list keeps the gesture.
        if (layoutManager.getChildCount() > 0) {
            // 判断是否滑动到底部
            if (lastVisibleItemPosition == layoutManager.getItemCount() - 1) { //实际上到底部时才判断是否已显示完全
                // y < mLastY means the finger moved up, which would scroll further down the list.
                // Example: with 10 items, item 9 fully visible and the finger moving from y 300 to
                // 280, isToBottom becomes true.
                if ((this.canScrollVertically(-1) || !this.canScrollVertically(1)) && y < mLastY) {
                    isToBottom = true;// 底部
                }
            }
            // 判断滑动到顶部
            if (firstVisibleItemPosition == 0) { //滚动到顶部
                // y > mLastY means the finger moved down, toward earlier items.
                if ((this.canScrollVertically(1) || !this.canScrollVertically(-1)) && y > mLastY) {
                    isToTop = true; //顶部
                }
            }
        }
    }

}
