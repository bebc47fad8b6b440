// Stand-in for IndexableRecyclerView's IndexableEntity (me.yokeyword.indexablerv, not served).
package me.yokeyword.indexablerv;

/** An item that names the text it is indexed by. */
public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
