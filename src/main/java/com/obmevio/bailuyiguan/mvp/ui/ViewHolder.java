package com.obmevio.bailuyiguan.mvp.ui;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;

/**
 * 子视图容器: holds one item view, its position, and the child views already looked up.
 */
public class ViewHolder {
    public final View itemView;
    private final SparseArray<View> views = new SparseArray<>();
    private int position;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public ViewHolder setPosition(int position) {
        this.position = position;
        return this;
    }

    /**
     * Looks the child up once and keeps it for later calls.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(@IdRes int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public ViewHolder setTextColor(@IdRes int viewId, @ColorInt int textColor) {
        TextView textView = getView(viewId);
        textView.setTextColor(textColor);
        return this;
    }

    /**
     * visible 为 false 时隐藏 (GONE)
     */
    public ViewHolder setGone(@IdRes int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
