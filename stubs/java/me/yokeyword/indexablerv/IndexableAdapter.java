// Stand-in for IndexableRecyclerView's IndexableAdapter (me.yokeyword.indexablerv, not served): the indexed rows of an IndexableLayout.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Items are grouped under the first letter of their index text (IndexableEntity.getFieldIndexBy, else
 * toString; Chinese by its pinyin); each group gets a title row.
 */
public abstract class IndexableAdapter<T> {

    private List<T> datas;
    private IndexableLayout layout;
    private OnItemContentClickListener<T> contentClickListener;
    private OnItemTitleClickListener titleClickListener;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /** The list is kept; after changing it call {@link #notifyDataSetChanged()}. */
    public void setDatas(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return datas;
    }

    /** Groups and shows the items again. */
    public void notifyDataSetChanged() {
        if (layout != null) layout.refresh();
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.contentClickListener = listener;
    }

    public void setOnItemTitleClickListener(OnItemTitleClickListener listener) {
        this.titleClickListener = listener;
    }

    OnItemContentClickListener<T> getContentClickListener() {
        return contentClickListener;
    }

    OnItemTitleClickListener getTitleClickListener() {
        return titleClickListener;
    }

    void attach(IndexableLayout layout) {
        this.layout = layout;
    }

    /** Told of a click on a content row; originalPosition is the item's place in the data list. */
    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    /** Told of a click on a title row. */
    public interface OnItemTitleClickListener {
        void onItemClick(View v, int currentPosition, String indexTitle);
    }
}
