// Stand-in for RongCloud IMKit's IViewProviderListener: clicks reported by a row provider.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);

    boolean onViewLongClick(int clickType, T data);
}
