// Stand-in for IndexableRecyclerView's IndexableFooterAdapter (me.yokeyword.indexablerv, not served).
package me.yokeyword.indexablerv;

import android.view.View;

import java.util.List;

/** Rows below the indexed rows. */
public abstract class IndexableFooterAdapter<T> extends AbstractHeaderFooterAdapter<T> {

    private OnItemFooterClickListener<T> listener;

    public IndexableFooterAdapter(String index, String indexTitle, List<T> datas) {
        super(index, indexTitle, datas);
    }

    public void setOnItemFooterClickListener(OnItemFooterClickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    void onItemClick(View v, int currentPosition, T entity) {
        if (listener != null) listener.onItemClick(v, currentPosition, entity);
    }

    /** Told of a click on a footer row. */
    public interface OnItemFooterClickListener<T> {
        void onItemClick(View v, int currentPosition, T entity);
    }
}
