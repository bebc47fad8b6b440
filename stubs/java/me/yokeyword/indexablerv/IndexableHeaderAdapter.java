// Stand-in for IndexableRecyclerView's IndexableHeaderAdapter (me.yokeyword.indexablerv, not served).
package me.yokeyword.indexablerv;

import android.view.View;

import java.util.List;

/** Rows above the indexed rows. */
public abstract class IndexableHeaderAdapter<T> extends AbstractHeaderFooterAdapter<T> {

    /** The content row view a subclass keeps after creating it. */
    protected View itemContentView;

    private OnItemHeaderClickListener<T> listener;

    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        super(index, indexTitle, datas);
    }

    public void setOnItemHeaderClickListener(OnItemHeaderClickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    void onItemClick(View v, int currentPosition, T entity) {
        if (listener != null) listener.onItemClick(v, currentPosition, entity);
    }

    /** Told of a click on a header row. */
    public interface OnItemHeaderClickListener<T> {
        void onItemClick(View v, int currentPosition, T entity);
    }
}
