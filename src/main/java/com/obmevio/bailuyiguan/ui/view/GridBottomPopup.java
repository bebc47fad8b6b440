/*
 * Shows a list of recipe types as a three-column grid in a popup anchored to the bottom of the
 * host Activity window, with an optional title and a cancel button. Callers configure it with the
 * chained setters and then call showPopupWindow. That call inflates a fresh layout, fills it
 * through addView, builds the PopupWindow if none exists and fades the Activity window to half
 * alpha. Each way of closing it (cancel, an item tap with a listener set, a tap outside) goes
 * through PopupWindow.dismiss and so reaches the dismiss listener, which restores full alpha and
 * clears mPopupWindow so the next show builds a new window. The grid's gaps and divider lines come
 * from the inner GridSpacingItemDecoration.
 */
package com.obmevio.bailuyiguan.ui.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.RecipeTypeAdapter;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup that lays the options out in a three-column grid under an optional title, with a
 * cancel button. The host window is dimmed while it shows. mContext must be an Activity, because
 * setWindowAlpha casts it to one.
 */
public class GridBottomPopup {

    private final Context mContext;
    private final String mTitle;
    /**
     * Null before the first show and again after every dismissal, because the dismiss listener
     * resets it; dismiss and show both check for null.
     */
    private PopupWindow mPopupWindow;
    private onPopupWindowItemClickListener itemClickListener;
    /**
     * Starts as an empty list; setItemContent may replace it with null, which addView treats the
     * same as empty, so no grid is built.
     */
    private List<RecipeTypeResp.RecipeTypesBean> options;
    private RecyclerView recyclerView;
    private List<Integer> mCornerTabPos;
    private int[] Colors;
    /**
     * Set only by a show whose options are non-empty, so refreshContent does nothing before such a
     * show.
     */
    private RecipeTypeAdapter recipeTypeAdapter;

    /**
     * With no title, addView hides the title view.
     */
    public GridBottomPopup(Context context) {
        this(context, null);
    }

    public GridBottomPopup(Context context, String title) {
        this.mContext = context;
        this.mTitle = title;
        this.options = new ArrayList<>();
    }

    public GridBottomPopup setItemClickListener(onPopupWindowItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    /**
     * Takes effect at the next showPopupWindow, when addView builds a new adapter from this list;
     * a grid already on screen keeps the adapter it was built with.
     */
    public GridBottomPopup setItemContent(List<RecipeTypeResp.RecipeTypesBean> options) {
        this.options = options;
        return this;
    }

    public void setColors(int... colors) {
        this.Colors = colors;
    }

    /**
     * Only asks the adapter from the last show to rebind its items; before any show with options
     * it does nothing.
     */
    public void refreshContent(){
        if(recipeTypeAdapter!=null){
            recipeTypeAdapter.notifyDataSetChanged();
        }
    }

    public GridBottomPopup showPopupWindow() {
        // A new view is inflated on every call, so the title, grid and cancel listener are rebuilt
        // from the current fields each time.
        View popupWindow_view = LayoutInflater.from(mContext).inflate(R.layout.root_ios_bottom_options, null);
        addView(popupWindow_view);

        // A window is built only when none exists; since the dismiss listener clears the field, a
        // show after a dismissal always wraps the view just inflated.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mPopupWindow.setAnimationStyle(R.style.BottomToTopAnim);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable plus outside-touchable lets a tap outside the popup dismiss it, which then
        // runs the listener below.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Runs on every dismissal path, so the window is faded back to full alpha and the next
        // show starts from a null window.
        mPopupWindow.setOnDismissListener(() -> {
            setWindowAlpha(false);
            mPopupWindow = null;
        });
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        show(((Activity) mContext).getWindow().getDecorView());
        return this;
    }

    private void addView(View popupWindow_view) {
        LinearLayout linearLayout = popupWindow_view.findViewById(R.id.layout_popup_add);
        TextView tv = popupWindow_view.findViewById(R.id.tv_popup_title);
        Button cancelBtn = popupWindow_view.findViewById(R.id.btn_cancel);
        // Dismissing first lets the dismiss listener start undimming the window before the click
        // is passed to the analytics helper.
        cancelBtn.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (mTitle != null) {
            tv.setText(mTitle);
        } else {
            tv.setVisibility(View.GONE);
        }
        // The grid is built only when there is at least one option; otherwise the popup holds just
        // the title and the cancel button.
        if (options != null && options.size() > 0) {
            recyclerView = new RecyclerView(mContext);
            // Three spans with the default vertical orientation, so items fill rows of three from
            // left to right.
            GridLayoutManager myLinearLayoutManager = new GridLayoutManager(mContext,3);
            recyclerView.setLayoutManager(myLinearLayoutManager);
            // Gaps of one pixel between columns and rows, painted in the grid line color from
            // resources.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1,1,mContext.getResources().getColor(R.color.reycler_grid_line)));
            recipeTypeAdapter = new RecipeTypeAdapter(options);
            recyclerView.setAdapter(recipeTypeAdapter);
            linearLayout.addView(recyclerView);
            // Without a listener an item tap does nothing, not even close the popup; with one, the
            // popup is dismissed before the listener gets the adapter position.
            recipeTypeAdapter.setOnItemClickLitener(position -> {
                if(itemClickListener!=null){
                    dismiss();
                    itemClickListener.onItemClick(position);
                }
            });
        }

    }



    /**
     * setWindowAlpha(true) runs even when the window is already showing, which restarts the fade
     * from full alpha; any exception thrown in this block is caught and ignored.
     */
    private void show(View root) {
        try {
            if (mPopupWindow != null && !mPopupWindow.isShowing()) {
                mPopupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
            }
            setWindowAlpha(true);
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing when no window exists or it is already hidden; a real dismissal goes on to the
     * dismiss listener set in showPopupWindow.
     */
    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public interface onPopupWindowItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Gives each grid cell a gap of leftRight pixels on its left and topBottom pixels on its top,
     * adds closing gaps on the last column and last row, and paints divider lines into those gaps.
     * Rows, columns and the last row are worked out from the adapter position and the span count.
     */
    class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        protected Drawable mDivider;
        private final int leftRight;// 列与列的间隔，单位为像素
        private final int topBottom;// 行与行的间隔，单位为像素

        /**
         * @param leftRight       列与列的间隔，单位为像素
         * @param topBottom       行与行的间隔，单位为像素
         * @param dividerColor 间隔的背景色
         */
        public GridSpacingItemDecoration(int leftRight, int topBottom, int dividerColor) {
            this.leftRight = leftRight;
            this.topBottom = topBottom;
            // A color of zero leaves mDivider null, and onDraw then draws nothing, so only the
            // offsets apply.
            if (dividerColor != 0) mDivider = new ColorDrawable(dividerColor);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            int itemCount = layoutManager.getItemCount();
            // i is the number of items in a short last row, or zero when the last row is full.
            int i = itemCount % layoutManager.getSpanCount();
            int position = parent.getChildAdapterPosition(view);
            if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
                // Marks the last row. With 6 items and 3 spans, i is 0 and positions above 2 (3, 4
                // and 5) get a bottom gap; with 7 items, i is 1 and only position 6 does.
                if (i == 0 && position > itemCount - layoutManager.getSpanCount() - 1) {
                    outRect.bottom = topBottom;
                } else if (i != 0 && position > (itemCount - i) - 1) {
                    outRect.bottom = topBottom;
                }
                // Positions 2, 5, 8 and so on end a row of three and get a right gap, which closes
                // the grid's right edge.
                if ((position + 1) % layoutManager.getSpanCount() == 0) {
                    outRect.right = leftRight;
                }
                // Every cell gets top and left gaps, so inner gaps are one gap wide and the outer
                // edges are closed by the extra right and bottom gaps above.
                outRect.top = topBottom;
                outRect.left = leftRight;
            } else {
                // Horizontal grids mirror the rule: the last column gets a right gap and the end
                // of each span column gets a bottom gap. The popup's own grid is vertical, so this
                // branch runs only when the decoration is attached to a horizontal grid.
                if (i == 0 && position > itemCount - layoutManager.getSpanCount() - 1) {
                    outRect.right = leftRight;
                } else if (i != 0 && position > (itemCount - i) - 1) {
                    outRect.right = leftRight;
                }
                if ((position + 1) % layoutManager.getSpanCount() == 0) {
                    outRect.bottom = topBottom;
                }
                outRect.top = topBottom;
                outRect.left = leftRight;
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // 分别为画线（分割线）
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            // With no color or no laid-out children there is nothing to draw.
            if (mDivider == null || layoutManager.getChildCount() == 0) return;
            int itemCount = layoutManager.getItemCount();
            int i = itemCount % layoutManager.getSpanCount();
            final int childCount = parent.getChildCount();
            if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
                for (int childViewIndex = 0; childViewIndex < childCount; childViewIndex++) {
                    final View child = parent.getChildAt(childViewIndex);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    int pos = parent.getChildAdapterPosition(child);
                    // Half of whatever left or top decoration exceeds this decoration's own gap;
                    // the lines are shifted by these amounts so they sit in the middle of the
                    // combined gap.
                    float lfwidth = (layoutManager.getLeftDecorationWidth(child) - leftRight) / 2;
                    float topheight = (layoutManager.getTopDecorationHeight(child) - topBottom) / 2;
                    // Same last-row test as in getItemOffsets, done per child.
                    boolean lastLineSign = i == 0 ? pos > itemCount - layoutManager.getSpanCount() - 1 : pos > (itemCount - i) - 1;
                    if ((pos + 1) % layoutManager.getSpanCount() == 1 && !lastLineSign) {// 第一列且不是最后一行，绘制上下间隔
                        // One line per row: with 7 items and 3 spans the first-column positions
                        // are 0, 3 and 6, and 6 is in the last row, so two lines are drawn. Each
                        // spans the parent's width less the left decoration at both ends.
                        int left = layoutManager.getLeftDecorationWidth(child);
                        int right = parent.getWidth() - layoutManager.getLeftDecorationWidth(child);
                        int top = (int) (child.getBottom() + params.bottomMargin + topheight);
                        int bottom = top + topBottom;
                        mDivider.setBounds(left, top, right, bottom);
                        mDivider.draw(c);
                    }
                    // A vertical bar goes to the right of every cell outside the last column when
                    // there is at least one full row of items. With fewer items than spans, it goes
                    // after every item but the last.
                    boolean isDrawRight = itemCount >= layoutManager.getSpanCount() && (pos + 1) % layoutManager.getSpanCount() != 0;
                    boolean isDrawBottom = itemCount < layoutManager.getSpanCount() && pos + 1 != itemCount;
                    if (isDrawRight || isDrawBottom) {
                        // The bar sits in the gap to the right of the child and runs from the
                        // child's top margin to its bottom margin before the extensions below.
                        int left = (int) (child.getRight() + params.rightMargin + lfwidth);
                        int right = left + leftRight;
                        int top = child.getTop() + params.topMargin;
                        // 不是第一行时，上边向上延伸半个间隔
                        if (pos > layoutManager.getSpanCount() - 1) {
                            top = (int) (top - topheight);
                        }
                        int bottom = child.getBottom() - params.bottomMargin;
                        // 不是最后一行时，下边向下延伸半个间隔
                        if (!lastLineSign) {
                            bottom = (int) (bottom + topheight);
                        }
                        mDivider.setBounds(left, top, right, bottom);
                        mDivider.draw(c);
                    }
                }
            } else {
                for (int childViewIndex = 0; childViewIndex < childCount; childViewIndex++) {
                    final View child = parent.getChildAt(childViewIndex);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    int pos = parent.getChildAdapterPosition(child);
                    float lfwidth = (layoutManager.getLeftDecorationWidth(child) - leftRight) / 2;
                    float topheight = (layoutManager.getTopDecorationHeight(child) - topBottom) / 2;
                    boolean lastLineSign = i == 0 ? pos > itemCount - layoutManager.getSpanCount() - 1 : pos > (itemCount - i) - 1;
                    if ((pos + 1) % layoutManager.getSpanCount() == 1 && !lastLineSign) {// 第一行且不是最后一列，绘制左右间隔
                        // Draws one line to the right of each span column that is not the last,
                        // spanning the parent's height less the top decoration at both ends.
                        int left = (int) (child.getRight() + params.rightMargin + lfwidth);
                        int right = left + leftRight;
                        int top = layoutManager.getTopDecorationHeight(child);
                        int bottom = parent.getHeight() - layoutManager.getTopDecorationHeight(child);
                        mDivider.setBounds(left, top, right, bottom);
                        mDivider.draw(c);
                    }
                    // A horizontal bar goes under each cell that does not end its span column when
                    // there are more items than spans, and under every item but the last when
                    // there are fewer.
                    boolean isDrawRight = itemCount > layoutManager.getSpanCount() && (pos + 1) % layoutManager.getSpanCount() != 0;
                    boolean isDrawBottom = itemCount < layoutManager.getSpanCount() && pos + 1 != itemCount;
                    if (isDrawRight || isDrawBottom) {
                        int left = child.getLeft() + params.leftMargin;

                        // 不是第一列时，左边向左延伸半个间隔
                        if (pos > layoutManager.getSpanCount() - 1) {
                            left = (int) (left - lfwidth);
                        }
                        int right = child.getRight() - params.rightMargin;
                        // 不是最后一列时，右边向右延伸半个间隔
                        if (!lastLineSign) {
                            right = (int) (right + lfwidth);
                        }
                        // The bar sits topheight below the child's bottom margin and is topBottom
                        // pixels thick.
                        int top = (int) (child.getBottom() + params.bottomMargin + topheight);
                        int bottom = top + topBottom;
                        mDivider.setBounds(left, top, right, bottom);
                        mDivider.draw(c);
                    }
                }
            }

        }
    }

    /**
     * Animates the window alpha from 1.0 to 0.5 when dim is true, and from 0.5 back to 1.0
     * otherwise, over 400 ms. FLAG_DIM_BEHIND is set on every call. The same LayoutParams object
     * is written back on each frame.
     */
    public void setWindowAlpha(boolean dim) {
        final Window window = ((Activity) mContext).getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The start values are fixed rather than read from lp, so each call begins from 1.0 or 0.5
        // whatever the window's alpha currently is.
        ValueAnimator animator = dim ? ValueAnimator.ofFloat(1.0f, 0.5f)
                : ValueAnimator.ofFloat(0.5f, 1.0f);
        animator.setDuration(400);
        animator.addUpdateListener(a -> {
            lp.alpha = (float) a.getAnimatedValue();
            window.setAttributes(lp);
        });
        animator.start();
    }
}
