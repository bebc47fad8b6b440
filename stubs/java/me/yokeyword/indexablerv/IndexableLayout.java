// Stand-in for IndexableRecyclerView's IndexableLayout (me.yokeyword.indexablerv, not served): a list grouped by initial letter.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.icu.text.Transliterator;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * A RecyclerView showing header rows, then the adapter's items grouped under A-Z and "#" titles,
 * then footer rows.
 */
public class IndexableLayout extends FrameLayout {

    public static final int MODE_FAST = 0;
    public static final int MODE_ALL_LETTERS = 1;
    public static final int MODE_NONE = 2;

    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;

    private final RecyclerView recyclerView;
    private final List<AbstractHeaderFooterAdapter<?>> headers = new ArrayList<>();
    private final List<AbstractHeaderFooterAdapter<?>> footers = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();
    private IndexableAdapter<?> adapter;
    private int compareMode = MODE_FAST;
    private Transliterator pinyin;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    /**
     * Only a full-size RecyclerView is added here; the library's IndexableLayout also draws a side
     * bar of letters for jumping to a group, which this stub lacks.
     */
    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setAdapter(new RowAdapter());
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public <T> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        refresh();
    }

    /** The letter overlay shows in the centre; this stand-in shows no overlay. */
    public void setOverlayStyle_Center() {
    }

    /** How items are sorted within a letter: MODE_FAST (by first letter only), MODE_ALL_LETTERS, MODE_NONE (data order). */
    public void setCompareMode(int mode) {
        this.compareMode = mode;
        refresh();
    }

    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> headerAdapter) {
        headerAdapter.layout = this;
        headers.add(headerAdapter);
        refresh();
    }

    public <T> void removeHeaderAdapter(IndexableHeaderAdapter<T> headerAdapter) {
        headers.remove(headerAdapter);
        refresh();
    }

    public <T> void addFooterAdapter(IndexableFooterAdapter<T> footerAdapter) {
        footerAdapter.layout = this;
        footers.add(footerAdapter);
        refresh();
    }

    public <T> void removeFooterAdapter(IndexableFooterAdapter<T> footerAdapter) {
        footers.remove(footerAdapter);
        refresh();
    }

    /** Builds the rows again from the adapters' data. */
    void refresh() {
        rows.clear();
        for (AbstractHeaderFooterAdapter<?> h : headers) addFixed(h);
        if (adapter != null && adapter.getItems() != null) {
            TreeMap<String, List<Row>> groups = new TreeMap<>((a, b) -> a.equals("#") ? (b.equals("#") ? 0 : 1) : b.equals("#") ? -1 : a.compareTo(b));
            List<?> items = adapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                Object item = items.get(i);
                String key = sortKey(item);
                String letter = key.isEmpty() || key.charAt(0) < 'A' || key.charAt(0) > 'Z' ? "#" : key.substring(0, 1);
                Row row = new Row(TYPE_CONTENT, null, item, i);
                row.sortKey = key;
                groups.computeIfAbsent(letter, k -> new ArrayList<>()).add(row);
            }
            for (java.util.Map.Entry<String, List<Row>> e : groups.entrySet()) {
                rows.add(new Row(TYPE_TITLE, null, e.getKey(), -1));
                List<Row> group = e.getValue();
                if (compareMode == MODE_ALL_LETTERS) group.sort((a, b) -> a.sortKey.compareTo(b.sortKey));
                rows.addAll(group);
            }
        }
        for (AbstractHeaderFooterAdapter<?> f : footers) addFixed(f);
        if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void addFixed(AbstractHeaderFooterAdapter<?> a) {
        // Only the index title makes a title row here, and the adapter's index is never read; the
        // library shows that index in its side bar.
        if (a.indexTitle != null) rows.add(new Row(TYPE_TITLE, null, a.indexTitle, -1));
        for (int i = 0; i < a.datas.size(); i++) rows.add(new Row(a.getItemViewType(), a, a.datas.get(i), i));
    }

    private String sortKey(Object item) {
        // Any item is accepted here and is indexed by toString when it is not an IndexableEntity;
        // the library's adapter takes only IndexableEntity items.
        String text = item instanceof IndexableEntity ? ((IndexableEntity) item).getFieldIndexBy() : String.valueOf(item);
        if (text == null) text = "";
        String latin = text;
        try {
            if (pinyin == null) pinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            latin = pinyin.transliterate(text);
        } catch (RuntimeException ignored) {
            // 无拼音转换时按原文
        }
        String key = latin.trim().toUpperCase(Locale.ROOT);
        if (item instanceof IndexableEntity) ((IndexableEntity) item).setFieldPinyinIndexBy(key);
        return key;
    }

    private static final class Row {
        final int type;
        final AbstractHeaderFooterAdapter<?> owner;
        final Object value;
        final int originalPosition;
        String sortKey = "";

        Row(int type, AbstractHeaderFooterAdapter<?> owner, Object value, int originalPosition) {
            this.type = type;
            this.owner = owner;
            this.value = value;
            this.originalPosition = originalPosition;
        }
    }

    private AbstractHeaderFooterAdapter<?> ownerOfType(int viewType) {
        for (AbstractHeaderFooterAdapter<?> a : headers) if (a.getItemViewType() == viewType) return a;
        for (AbstractHeaderFooterAdapter<?> a : footers) if (a.getItemViewType() == viewType) return a;
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) return adapter.onCreateTitleViewHolder(parent);
            if (viewType == TYPE_CONTENT) return adapter.onCreateContentViewHolder(parent);
            return ownerOfType(viewType).onCreateContentViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.type == TYPE_TITLE) {
                ((IndexableAdapter) adapter).onBindTitleViewHolder(holder, (String) row.value);
                holder.itemView.setOnClickListener(v -> {
                    IndexableAdapter.OnItemTitleClickListener l = adapter.getTitleClickListener();
                    if (l != null) l.onItemClick(v, holder.getAdapterPosition(), (String) row.value);
                });
            } else if (row.type == TYPE_CONTENT) {
                ((IndexableAdapter) adapter).onBindContentViewHolder(holder, row.value);
                holder.itemView.setOnClickListener(v -> {
                    IndexableAdapter.OnItemContentClickListener l = adapter.getContentClickListener();
                    if (l != null) l.onItemClick(v, row.originalPosition, holder.getAdapterPosition(), row.value);
                });
            } else {
                AbstractHeaderFooterAdapter owner = row.owner;
                owner.onBindContentViewHolder(holder, row.value);
                holder.itemView.setOnClickListener(v -> owner.onItemClick(v, holder.getAdapterPosition(), row.value));
            }
        }
    }
}
