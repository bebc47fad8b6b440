/*
 * Shows the current session's bookshelf as a three-column grid, loaded 20 per page from
 * userPresenter and filtered by the title bar's search keyword. refreshLoad resets to page 1 and
 * replaces the shared books list, while load-more increments page and appends to it. Tapping a
 * book opens it through BookReaderHelper under a file name built from its id. Long-pressing offers
 * removal, whose callback refreshes the list and deletes the matching LitePal row and local file.
 * An RxBus event and clearing the search box also trigger a refresh.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bookreader.db.BookList;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.BookshelfResp;
import com.obmevio.bailuyiguan.mvp.util.BookReaderHelper;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class BookshelfAct extends BaseActivity {

    @BindView(R.id.rv_content) RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout) SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.searchableTitleBar) SearchableTitleBar searchableTitleBar;
    /**
     * Backing list shared with adpt; it is changed in place and then notifyDataSetChanged is
     * called, so it must not be swapped for a new list.
     */
    private final List<BookshelfResp.BooksBean> books = new ArrayList<>();
    private Adpt adpt;
    /**
     * Last page requested: refreshLoad sets it to 1 and each load-more pre-increments it, so the
     * first load-more asks for page 2.
     */
    private int page;
    private View emptyView;

    @Override
    protected void initialData(Intent savedInstanceState) {
        UiUtils.addTitlebarMenu(this, "书城", v -> startNewAct(BookStoreAct.class));
        rvContent.setLayoutManager(new GridLayoutManager(mActivity, 3));
        adpt = new Adpt(R.layout.item_my_bookshelf, books);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            BookshelfResp.BooksBean currentBook = books.get(position);
            BookReaderHelper helper = new BookReaderHelper(mActivity);
            // The name medicine_book_<id>.txt, e.g. medicine_book_42.txt for id 42, is also the
            // LitePal bookname and the file under getFilesDir deleted on removal, so all three
            // formats must stay identical.
            helper.open(currentBook.getBook_url(), String.format("medicine_book_%s.txt", currentBook.getId()));
        });
        adpt.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                BookshelfResp.BooksBean currentBook = books.get(position);
                AppSimpleDialogBuilder builder = new AppSimpleDialogBuilder();
                builder.setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_bookshelf_remove_dialog)
                        .addUiClickListener((eventId, dialog) -> userPresenter.cancelCollectedBook(mActivity, UserConfig.getUserSessionId(), currentBook.getId(), o -> {
                            UiUtils.showToast(((BaseResponse) o).getMessage());
                            refreshLoad();
                            // Deletes LitePal rows whose bookname equals the name the reader was
                            // opened with, then the file itself if it exists.
                            LitePal.deleteAll(BookList.class, "bookname = ?", String.format("medicine_book_%s.txt", currentBook.getId()));
                            File bookFilePath = new File(getFilesDir(), String.format("medicine_book_%s.txt", currentBook.getId()));
                            if (bookFilePath.exists())
                                bookFilePath.delete();
                        }), R.id.tv_remove_book)
                        .setDismissButton(new int[]{R.id.tv_cancel})
                        .show(getSupportFragmentManager(), getClass().getSimpleName());
                // Returning true consumes the long press so it does not also count as an item
                // click that opens the book.
                return true;
            }
        });
        TextContentListener.addSearchListener(searchableTitleBar.etSearchKeyword, content -> {
            // Submitting an empty keyword only shows a hint; the unfiltered shelf is reloaded by
            // the change listener below when the box is cleared.
            if (!ConvertUtils.getString(searchableTitleBar.etSearchKeyword).isEmpty()) {
                refreshLoad();
            } else {
                UiUtils.showToast("请输入医书名称进行搜索");
            }
        });
        TextContentListener.addChangeListener(searchableTitleBar.etSearchKeyword, (s, content) -> {
            // Clearing the keyword reloads the full shelf, since the search listener refuses empty
            // input.
            if (content.isEmpty())
                refreshLoad();
        });
        rvContent.setAdapter(adpt);
        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Pre-increments page before the request and appends the returned books after the existing
        // ones instead of clearing them.
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> userPresenter.getShelfBooks(mActivity, UserConfig.getUserSessionId(), ++page, 20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword), o -> {
            BookshelfResp bookshelfResp = (BookshelfResp) o;
            books.addAll(bookshelfResp.getBooks());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasMoreLoaded(myRefreshLayout, bookshelfResp.getBooks().size());
        }));
        refreshLoad();
        // Any BaseResponse posted on RxBus whose status is BookAdded reloads page 1 with the
        // current keyword.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(bookAdded -> {
            if (bookAdded.getStatus().equals("BookAdded")) {
                refreshLoad();
            }
        }));
    }

    private void refreshLoad() {
        KeyboardUtils.hideSoftInput(mActivity);
        userPresenter.getShelfBooks(mActivity, UserConfig.getUserSessionId(), page = 1, 20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword), o -> {
            BookshelfResp bookshelfResp = (BookshelfResp) o;
            books.clear();
            books.addAll(bookshelfResp.getBooks());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, bookshelfResp.getBooks().size());
            // The empty layout follows the keyword at response time: a non-empty search shows
            // list_no_search_result, otherwise list_no_data.
            emptyView = UiUtils.inflateView(mActivity, ConvertUtils.getString(searchableTitleBar.etSearchKeyword).length() > 0 ? R.layout.list_no_search_result : R.layout.list_no_data, null);
            emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            LoadResultUtils.setEmptyView(bookshelfResp.getBooks().size(), adpt, emptyView);
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bookshelf;
    }

    @Override
    protected String getActTitle() {
        return "我的书架";
    }

    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }

    private class Adpt extends BaseQuickAdapter<BookshelfResp.BooksBean, BaseViewHolder> {
        Adpt(int layoutId, List<BookshelfResp.BooksBean> data) {
            super(layoutId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BookshelfResp.BooksBean item) {
            // Picks one of ten cover images by the last digit of the id, e.g. id 23 gives image 3.
            helper.setImageDrawable(R.id.iv_book_img, UiUtils.getDrawable(UiUtils.getImgById(item.getId() % 10)));
            String bookName = item.getName();
            TextView bookContent = helper.getView(R.id.tv_book_name_within_cover);
            bookContent.setText(bookName);
            // Titles longer than five characters drop to 10sp, e.g. a six-character name; five or
            // fewer stay at 12sp.
            bookContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, bookName.length() > 5 ? 10f : 12f);
            // The label under the cover keeps at most six characters plus an ellipsis, so an
            // eight-character name shows its first six followed by three dots.
            helper.setText(R.id.tv_book_name, bookName.length() > 6 ? bookName.substring(0, 6) + "..." : bookName);
        }
    }
}
