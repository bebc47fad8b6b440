// Stand-in for RongCloud IMKit's BaseAdapter.
package io.rong.imkit.widget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Provider-driven RecyclerView adapter with header, footer and empty views.
 */
public class BaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private static final int TYPE_EMPTY = -1;
    private static final int TYPE_HEADER = 100000;
    private static final int TYPE_FOOTER = 200000;

    public interface OnItemClickListener {
        void onItemClick(View view, ViewHolder holder, int position);

        boolean onItemLongClick(View view, ViewHolder holder, int position);
    }

    protected List<T> mDataList = new ArrayList<>();
    protected ProviderManager<T> mProviderManager;
    protected IViewProviderListener<T> mListener;
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    private View emptyView;
    private int emptyLayoutId;
    private OnItemClickListener onItemClickListener;

    public BaseAdapter(IViewProviderListener<T> listener, ProviderManager<T> providerManager) {
        this.mListener = listener;
        this.mProviderManager = providerManager;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setDataCollection(List<T> dataCollection) {
        if (dataCollection != mDataList) {
            mDataList.clear();
            if (dataCollection != null) mDataList.addAll(dataCollection);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mDataList;
    }

    /** The item at a data position (headers not counted). */
    public T getItem(int position) {
        return position >= 0 && position < mDataList.size() ? mDataList.get(position) : null;
    }

    public int getHeadersCount() {
        return headerViews.size();
    }

    public int getFootersCount() {
        return footerViews.size();
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        notifyDataSetChanged();
    }

    public void addFootView(View view) {
        footerViews.add(view);
        notifyDataSetChanged();
    }

    public void setEmptyView(View view) {
        emptyView = view;
        emptyLayoutId = 0;
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutId) {
        emptyLayoutId = layoutId;
        emptyView = null;
        notifyDataSetChanged();
    }

    private boolean showEmpty() {
        return mDataList.isEmpty() && (emptyView != null || emptyLayoutId != 0);
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + footerViews.size() + (showEmpty() ? 1 : mDataList.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) return TYPE_HEADER + position;
        int body = showEmpty() ? 1 : mDataList.size();
        int inBody = position - headerViews.size();
        if (inBody >= body) return TYPE_FOOTER + inBody - body;
        if (showEmpty()) return TYPE_EMPTY;
        return mProviderManager.getItemViewType(mDataList.get(inBody));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType >= TYPE_FOOTER) {
            return new ViewHolder(parent.getContext(), detach(footerViews.get(viewType - TYPE_FOOTER)));
        }
        if (viewType >= TYPE_HEADER) {
            return new ViewHolder(parent.getContext(), detach(headerViews.get(viewType - TYPE_HEADER)));
        }
        if (viewType == TYPE_EMPTY) {
            View view = emptyView != null ? detach(emptyView) : LayoutInflater.from(parent.getContext()).inflate(emptyLayoutId, parent, false);
            return new ViewHolder(parent.getContext(), view);
        }
        IViewProvider<T> provider = mProviderManager.getProvider(viewType);
        if (provider == null) {
            return new ViewHolder(parent.getContext(), new View(parent.getContext()));
        }
        return provider.onCreateViewHolder(parent, viewType);
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_EMPTY || viewType >= TYPE_HEADER) {
            return;
        }
        final int dataPosition = position - headerViews.size();
        T item = mDataList.get(dataPosition);
        IViewProvider<T> provider = mProviderManager.getProvider(viewType);
        if (provider != null) {
            provider.bindViewHolder(holder, item, dataPosition, mDataList, mListener);
        }
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, holder, holder.getBindingAdapterPosition() - headerViews.size()));
            holder.itemView.setOnLongClickListener(v -> onItemClickListener.onItemLongClick(v, holder, holder.getBindingAdapterPosition() - headerViews.size()));
        }
    }
}
