// Stand-in for BarrageView's BarrageAdapter (com.orient.tea.barragephoto, not served): makes the views of danmaku items.
package com.orient.tea.barragephoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Holds the items waiting to fly and makes a bound view for each. */
public abstract class BarrageAdapter<T> {

    private final Context context;
    private final AdapterListener<T> listener;
    private final List<T> pending = new ArrayList<>();
    private Runnable onDataAdded;

    public BarrageAdapter(AdapterListener<T> listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public abstract BarrageViewHolder<T> onCreateViewHolder(View root, int type);

    public abstract int getItemLayout(T item);

    public void add(T item) {
        pending.add(item);
        if (onDataAdded != null) onDataAdded.run();
    }

    public void addList(List<T> items) {
        pending.addAll(items);
        if (onDataAdded != null) onDataAdded.run();
    }

    /** Takes the next waiting item, or null. */
    public T poll() {
        return pending.isEmpty() ? null : pending.remove(0);
    }

    /** Used by BarrageView to start flying when items arrive. */
    public void setOnDataAdded(Runnable onDataAdded) {
        this.onDataAdded = onDataAdded;
    }

    /** Inflates and binds the view of one item. */
    public View createView(ViewGroup parent, T item) {
        View root = LayoutInflater.from(context).inflate(getItemLayout(item), parent, false);
        BarrageViewHolder<T> holder = onCreateViewHolder(root, 0);
        holder.bind(item);
        if (listener != null) root.setOnClickListener(v -> listener.onItemClick(holder, item));
        return root;
    }

    /** Told of a click on an item (when the view allows clicks). */
    public interface AdapterListener<T> {
        void onItemClick(BarrageViewHolder<T> holder, T item);
    }

    /** Binds one item to its view. */
    public abstract static class BarrageViewHolder<T> {
        protected final View itemView;
        private T item;

        public BarrageViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public T getItem() {
            return item;
        }

        void bind(T item) {
            this.item = item;
            onBind(item);
        }

        protected abstract void onBind(T item);
    }
}
