/*
 * Draws a one-colour grid of dividers in a RecyclerView: getItemOffsets reserves space around each
 * item and onDraw fills that space with the paint colour. The span count comes from a
 * GridLayoutManager, or is 1 for any other layout manager, which gives a plain list with
 * horizontal lines only. Sizes and colour are read once from the Builder; showLastLine decides
 * whether the bottom row gets a line under it.
 */
package com.obmevio.bailuyiguan.mvp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线: horizontal lines between rows and vertical lines between columns, in one colour.
 * Built with {@link Builder}.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Pixel height of horizontal lines and pixel width of vertical lines, resolved from dimension
     * resources by the Builder.
     */
    private final int horizontalSpan;
    private final int verticalSpan;
    private final boolean showLastLine;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every child in onDraw rather than allocated per child.
     */
    private final Rect bounds = new Rect();

    private GridItemDecoration(Builder builder) {
        this.horizontalSpan = builder.horizontalSpan;
        this.verticalSpan = builder.verticalSpan;
        this.showLastLine = builder.showLastLine;
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items that have no adapter position, such as ones being removed, get no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int itemCount = state.getItemCount();
        // Position maps to a cell assuming each item takes one span: with 3 spans, position 7 is
        // column 1 of row 2.
        int column = position % spanCount;
        int row = position / spanCount;
        // Row of the last item: 10 items over 3 spans put it in row 3.
        int lastRow = (itemCount - 1) / spanCount;
        // 每列分到的左右间距之和相等, 列与列之间正好是一根垂直分割线
        outRect.left = column * verticalSpan / spanCount;
        // With 3 columns and a 12 px vertical line, column 0 gets left 0 and right 8, column 1
        // left 4 and right 4, column 2 left 8 and right 0, so each pair of neighbours adds up to
        // 12.
        outRect.right = verticalSpan - (column + 1) * verticalSpan / spanCount;
        // 最后一行下方是否留出分割线
        outRect.bottom = row == lastRow && !showLastLine ? 0 : horizontalSpan;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 把每个子View与其装饰边界之间的区域涂成分割线颜色
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // These bounds include the offsets and margins; the four rectangles below cover the
            // strips left of, right of, above and below the child, shifted by its translation so
            // lines follow animated items.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int left = child.getLeft() + Math.round(child.getTranslationX());
            int top = child.getTop() + Math.round(child.getTranslationY());
            int right = child.getRight() + Math.round(child.getTranslationX());
            int bottom = child.getBottom() + Math.round(child.getTranslationY());
            c.drawRect(bounds.left, bounds.top, left, bounds.bottom, paint);
            c.drawRect(right, bounds.top, bounds.right, bounds.bottom, paint);
            c.drawRect(left, bounds.top, right, top, paint);
            c.drawRect(left, bottom, right, bounds.bottom, paint);
        }
    }

    /**
     * Defaults are both spans 0, colour 0 (fully transparent) and the bottom line shown.
     */
    public static class Builder {
        private final Context context;
        private int horizontalSpan;
        private int verticalSpan;
        private int color;
        private boolean showLastLine = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 水平分割线的高度
         */
        public Builder setHorizontalSpan(@DimenRes int horizontalSpan) {
            this.horizontalSpan = context.getResources().getDimensionPixelSize(horizontalSpan);
            return this;
        }

        /**
         * 垂直分割线的宽度
         */
        public Builder setVerticalSpan(@DimenRes int verticalSpan) {
            this.verticalSpan = context.getResources().getDimensionPixelSize(verticalSpan);
            return this;
        }

        public Builder setColorResource(@ColorRes int colorResource) {
            this.color = ContextCompat.getColor(context, colorResource);
            return this;
        }

        public Builder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        /**
         * 是否显示最后一行下方的分割线
         */
        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
