/*
 * Flex-wrapping row of text tags followed by a single-line search box. Text confirmed in the box
 * is added as a tag, and backspace on an empty box removes tags. The list mList and the child
 * views are kept in step: tag views sit at child indexes 0 to count minus 1 in list order and the
 * search box stays the last child, so a list position is also a view index. Each add, remove or
 * clear reports the whole list to the one registered DataChangeListener.
 */
package com.obmevio.bailuyiguan.mvp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DiseaseTagView<T extends DiseaseTagView.TagData> extends FlexboxLayout implements EditTextX.IData {

    public interface TagData {
        String getTagText();

        void setTagText(String text);
    }

    public static class DefTagData implements TagData {

        private String name;

        public DefTagData(String name) {
            this.name = name;
        }

        @Override
        public String getTagText() {
            return name;
        }

        @Override
        public void setTagText(String text) {
            name = text;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DefTagData that = (DefTagData) o;
            return Objects.equals(name, that.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name);
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * From the styleable int at index 1, default 0; when it is unset, every tag typed by the user
     * is refused by the limit check in addTag.
     */
    private final int maxNum;
    /**
     * One params object is shared by the search box and every tag view, each with a bottom margin
     * of dp_7.
     */
    private final LayoutParams lp;
    private final EditText etSearch;
    private final List<T> mList = new ArrayList<>();

    private EditTextX.DataChangeListener dataChangeListener;

    public EditText getEtSearch() {return etSearch;}

    public DiseaseTagView(Context context) {
        this(context, null);
    }

    public DiseaseTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiseaseTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DiseaseTagView);
        String searchHint = a.getString(0);
        maxNum = a.getInt(1, 0);
        a.recycle();
        setFlexDirection(FlexDirection.ROW);
        setFlexWrap(FlexWrap.WRAP);
        setJustifyContent(JustifyContent.FLEX_START);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = UiUtils.getDimens(R.dimen.dp_7);
        etSearch = new EditText(getContext());
        etSearch.setHint(searchHint);
        etSearch.setHintTextColor(getContext().getResources().getColor(R.color.cl_CCCCCC));
        etSearch.setTextColor(Color.parseColor("#333333"));
        etSearch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
        etSearch.setPadding(0, UiUtils.getDimens(R.dimen.dp_5), 0, UiUtils.getDimens(R.dimen.dp_5));
        etSearch.setGravity(Gravity.CENTER_VERTICAL);
        etSearch.setBackground(null);
        etSearch.setTag("searchKeyword");
        etSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etSearch.setSingleLine();
        // Backspace on an empty search box removes the last tag; with no tags, getCount() - 1 is
        // -1 and removeTag ignores it.
        etSearch.setOnKeyListener((View v, int keyCode, KeyEvent event) -> {
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && keyCode == KeyEvent.KEYCODE_DEL
                    && TextUtils.isEmpty(ConvertUtils.getString(etSearch))) {
                removeTag(getCount() - 1);
            }
            return false;
        });
        // Non-empty text handed back by the search listener becomes a DefTagData; the cast to T
        // assumes T accepts a DefTagData.
        TextContentListener.addSearchListener(etSearch, (String data) -> {
            if (!TextUtils.isEmpty(data)) {
                addTag((T) new DefTagData(data));
            }
        });
        addView(etSearch, lp);
    }

    public List<T> getData() {
        return mList;
    }

    /**
     * Replaces all tags without toasts, without clearing the search text and without the count
     * limit.
     */
    public void setData(List<T> data) {
        clearData();
        for (T aData : data) {
            addTag(aData, false);
        }
    }

    @Override
    public void clearData() {
        mList.clear();
        // The listener sees the empty list before the old views are removed.
        if (dataChangeListener != null) {
            dataChangeListener.onDataChange(mList);
        }
        List<View> tags = new ArrayList<>();
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            // Only children tagged "selectedTag" are removed, so the search box, tagged
            // "searchKeyword", stays in place.
            if ("selectedTag".equals(child.getTag())) {
                tags.add(child);
            }
        }
        for (View tag : tags) {
            removeView(tag);
        }
    }

    public void addTag(T data) {
        addTag(data, true);
    }

    public void addTag(T data, boolean delSearchStr) {
        // Newlines are stripped in place on the caller's object, before the empty and duplicate
        // checks.
        data.setTagText(data.getTagText().replaceAll("\n", ""));
        if (TextUtils.isEmpty(data.getTagText())) return;
        // Duplicates are found through equals, so for DefTagData two tags with the same text
        // match.
        if (ConvertUtils.contains(getData(), data,
                (ConvertUtils.Comparator) ((ConvertUtils.Comparator<TagData, TagData>) (o1, o2) -> o1.equals(o2))) >= 0) {
            // Toasts only for user input; setData drops duplicates silently.
            if (delSearchStr)
                UiUtils.showToast(String.format("已存在%s，请勿重复添加", data));
            return;
        }
        // The limit is only enforced for user input; setData may exceed it
        if (getCount() >= maxNum && delSearchStr) {
            UiUtils.showToast(String.format("最多可添加%s个", maxNum));
            etSearch.setText("");
            return;
        }
        View inflate = UiUtils.inflateView(getContext(), R.layout.item_disease_tag_view, null);
        TextView tvName = UiUtils.getView(TextView.class, inflate, R.id.tv_disease_tag_name);
        tvName.setText(data.getTagText());
        // Posted so the width is read after layout, keeping a long name 8dp narrower than the row.
        post(() -> tvName.setMaxWidth(getWidth() - UiUtils.getDimens(R.dimen.dp_8)));
        EditText etCursor = UiUtils.getView(EditText.class, inflate, R.id.et_disease_tag_cursor);
        // Each tag carries its own cursor field; backspace while that field is empty deletes this
        // tag.
        etCursor.setOnKeyListener((View editor, int keyCode, KeyEvent event) -> {
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && keyCode == KeyEvent.KEYCODE_DEL
                    && TextUtils.isEmpty(ConvertUtils.getString((EditText) editor))) {
                List<View> views = new ArrayList<>();
                for (int index = 0; index < getChildCount(); index++) {
                    views.add(getChildAt(index));
                }
                // The index of this tag's view is taken before removal, so index - 1 still points
                // at the preceding tag; for the first tag, focus falls back to the search box.
                int index = ConvertUtils.contains(views, editor.getParent(), (o1, o2) -> o1 == o2);
                removeTag((View) editor.getParent());
                (index > 0 ? getChildAt(index - 1) : etSearch).requestFocus();
            }
            return false;
        });
        // Inserting at getCount() puts the new tag after the existing tags and before the search
        // box.
        addView(inflate, getCount(), lp);
        mList.add(data);
        if (dataChangeListener != null) {
            dataChangeListener.onDataChange(mList);
        }
        if (delSearchStr) {
            etSearch.setText("");
        }
    }

    public void removeTag(View tag) {
        for (int index = 0; index < getChildCount(); index++) {
            if (getChildAt(index) == tag) {
                removeTag(index);
                break;
            }
        }
    }

    public void removeTag(int position) {
        if (position >= 0) {
            // position must be below getCount(); the same index is used for the list and for the
            // views, which relies on the ordering kept by addTag.
            mList.remove(position);
            if (dataChangeListener != null) {
                dataChangeListener.onDataChange(mList);
            }
            removeViewAt(position);
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public void addDataChangeListener(EditTextX.DataChangeListener listener) {
        this.dataChangeListener = listener;
    }
}
