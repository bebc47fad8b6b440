package com.obmevio.bailuyiguan.mvp.widget;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 将RV的mAdapter封装成通用的
 * <p>
 * 1.构造不需要传入上下文
 * <p>
 * 2.直接传入数据，无需新建构造方法
 */
abstract public class GeneralRvAdapter<T> extends RecyclerView.Adapter<GeneralRvAdapter.VH> {

    private List<T> dataList;

    public GeneralRvAdapter(List<T> dataList) {
        this.dataList = dataList;
        // Runs from the base constructor, before subclass field initializers have run.
        init();
    }

    protected RecyclerView mRv;

    /**
     * 记录所绑定的RecyclerView
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Keeps the most recently attached RecyclerView.
        mRv = recyclerView;
    }

    /**
     * The item is ignored and dataList stays null, so the count is 0 until setDataList is called.
     */
    public GeneralRvAdapter(T item) {
        init();
    }

    protected void init() {
    }

    public List<T> getDataList() {
        // When dataList is null, a new empty list is returned on every call, so anything added to
        // it is lost.
        return dataList == null ? new ArrayList<>() : dataList;
    }

    public void setDataList(List<T> dataList) {
        // No notify call is made. The caller must notify the adapter after replacing the list.
        this.dataList = dataList;
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final View mConvertView;

        private final SparseArray<View> mViews;

        public VH(View convertView) {
            super(convertView);
            mConvertView = convertView;
            mViews = new SparseArray<View>();
        }

        public static VH get(ViewGroup parent, int layoutId) {
            // attachToRoot is false so the parent's layout params apply, while RecyclerView itself
            // adds the view.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new VH(itemView);
        }


        public View getConvertView() {
            return mConvertView;
        }

        /**
         * Cache the view in mViews.
         * The view get from findViewById will do multiply traversal from root view.
         * If we call getView caching some view of adapter item, the traversal times of root view will reduce a lot
         * and relieve the performance plummet.
         *
         * @param sonViewId the the view id under cur root in root
         */
        public <T extends View> T getView(int sonViewId) {
            View view = mViews.get(sonViewId);
            if (view == null) {
                view = mConvertView.findViewById(sonViewId);
                // A missing id stores null, so it is searched again on the next call.
                mViews.put(sonViewId, view);
            }
            return (T) view;
        }

        public void setText(int textViewId, String text) {
            TextView textView = getView(textViewId);
            textView.setText(text);
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return VH.get(parent, getLayoutId(viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // A position past the end of the list passes a null item to convert.
        convert(holder, getDataList().size() > position ? getDataList().get(position) : null, position);
    }

    @Override
    public int getItemCount() {
        return getDataList().size();
    }

    /**
     * get the layout id
     *
     * @return the layout id
     */
    public abstract int getLayoutId(int type);

    public abstract void convert(VH holder, T dataItem, int position);
}
