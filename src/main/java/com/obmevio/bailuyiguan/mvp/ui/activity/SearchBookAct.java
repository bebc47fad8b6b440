/*
 * Book search screen: the keyword typed into the title bar's search field is sent to
 * userPresenter.getStoreBooks twenty results at a time, and the results fill a shared books list
 * shown by the inner adapter. A search action or pull-down refresh reloads page 1, while load-more
 * fetches the next page and appends it. Clearing the field empties the list and turns both
 * gestures off until a search succeeds again. Each row lets the user collect a book, which
 * downloads its text file and shows progress in the row; tapping a row opens the book through
 * BookReaderHelper.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.util.TypedValue;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bookreader.db.BookList;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.StoreBooksResp;
import com.obmevio.bailuyiguan.mvp.util.BookReaderHelper;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class SearchBookAct extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.searchableTitleBar)
    SearchableTitleBar searchableTitleBar;

    /**
     * The adapter holds the same books list instance, so every change to books must be followed by
     * a notify call.
     */
    private Adpt adpt;
    /**
     * Last page requested: refreshLoad resets it to 1 and load-more increments it before each
     * request, e.g. a search followed by two load-mores requests pages 1, 2, 3.
     */
    private int page;
    /**
     * Shared result list: refreshLoad replaces its contents, load-more appends to it, and clearing
     * the keyword empties it.
     */
    private final List<StoreBooksResp.BooksBean> books = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_search_book;
    }

    @Override
    protected String getActTitle() {
        return "搜索书籍";
    }

    @Override protected void initialData(Intent savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_bookstore, books);
        // A search action with a non-empty keyword starts a fresh page-1 load; an empty keyword
        // only shows a toast.
        TextContentListener.addSearchListener(searchableTitleBar.etSearchKeyword, charSequence -> {
            if (!ConvertUtils.getString(searchableTitleBar.etSearchKeyword).isEmpty()) {
                refreshLoad();
            }
            else {
                UiUtils.showToast("请输入医书名称进行搜索");
            }
        });

        // Clearing the field wipes the shown results and disables refresh and load-more, since
        // there is no keyword left to page through.
        TextContentListener.addChangeListener(searchableTitleBar.etSearchKeyword, (charSequence, s) -> {
            if (s.isEmpty()) {
                books.clear();
                adpt.notifyDataSetChanged();
                enableGesture(false);
            }
        });
        rvContent.setAdapter(adpt);
        // Gestures stay off until the first successful search turns them on in refreshLoad.
        enableGesture(false);

        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is pre-incremented so the request uses the next page number; the keyword is
            // read from the field again here, so text edited without searching changes what later
            // pages match.
            userPresenter.getStoreBooks(mActivity, UserConfig.getUserSessionId(), ++page, 20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword), fullResultResp -> {
                StoreBooksResp storeBooksResp = (StoreBooksResp) fullResultResp;
                books.addAll(storeBooksResp.getBooks());
                adpt.notifyDataSetChanged();
                // Only this page's count is passed, not the running total of books.
                LoadResultUtils.hasMoreLoaded(myRefreshLayout, storeBooksResp.getBooks().size());
            });
        });

    }

    /**
     * Binds a book to a store row and drives its collect-and-download flow; what the row shows
     * follows the item's isDownloading flag and is_collected value.
     */
    private class Adpt extends BaseQuickAdapter<StoreBooksResp.BooksBean, BaseViewHolder> {
        Adpt(int layoutResId, @Nullable List<StoreBooksResp.BooksBean> data) {
            super(layoutResId, data);
        }

        @Override protected void convert(BaseViewHolder helper, StoreBooksResp.BooksBean item) {
            // The cover image index is the id modulo 10, e.g. id 23 passes 3 to
            // UiUtils.getImgById.
            helper.setImageDrawable(R.id.iv_book_img, UiUtils.getDrawable(UiUtils.getImgById(item.getId() % 10)));

            String bookName = item.getName();
            TextView tvView = helper.getView(R.id.tv_book_name_within_cover);
            tvView.setText(bookName);
            // Names longer than five characters get 8sp text on the cover instead of 10sp, e.g. a
            // six-character name is drawn at 8sp.
            tvView.setTextSize(TypedValue.COMPLEX_UNIT_SP, bookName.length() > 5 ? 8 : 10);
            helper.setText(R.id.tv_book_name, bookName);
            helper.setText(R.id.tv_book_author, String.format("%s/%s", item.getDynasty(), item.getAuthor()));
            helper.setText(R.id.tv_book_size, item.getBook_size());
            helper.setText(R.id.tv_book_download_num, String.format("%s人下载", item.getDownload_num()));
            // Exactly one of the three areas is shown: progress while downloading, the add button
            // when not downloading and not collected, and the added label when not downloading and
            // is_collected is 1.
            helper.setGone(R.id.ll_download_progress, item.isDownloading());
            helper.setGone(R.id.ll_add_book, !item.isDownloading() && item.getIs_collected() != 1);
            helper.setGone(R.id.tv_book_added, !item.isDownloading() && item.getIs_collected() == 1);
            if (item.isDownloading()) {
                ProgressBar progressBar = helper.getView(R.id.pb_book_download_progress);
                progressBar.setProgress(item.getDownloadProgress());
                helper.setText(R.id.tv_book_download_progress, String.format("下载中 %s%%", item.getDownloadProgress()));
            }

            // Local file name built from the id, e.g. id 23 gives medicine_book_23.txt; the same
            // name is used for the database lookup, the download and opening the book.
            String bookFileName = String.format("medicine_book_%s.txt", item.getId());
            // The add listener is only attached for books not yet collected.
            if (item.getIs_collected() != 1) {
                helper.getView(R.id.ll_add_book).setOnClickListener(v -> {
                    userPresenter.collectBook(mActivity, UserConfig.getUserSessionId(), item.getId(), baseResponse -> {
                        // Subscribers on RxBus are told a book was added before the local copy is
                        // checked.
                        RxBus.get().post(new BaseResponse("BookAdded"));

                        // If a BookList row with this file name exists and the file is in the
                        // app's files directory, the book is marked added without downloading it
                        // again.
                        List<BookList> bookLists = LitePal.where("bookname = ?", bookFileName).find(BookList.class);
                        File file = new File(getFilesDir(), bookFileName);
                        if(bookLists.size() > 0 && file.exists()) {
                            UiUtils.showToast(((BaseResponse) baseResponse).getMessage());
                            bookAdded(helper, item);
                            return;
                        }
                        BookReaderHelper bookReaderHelper = new BookReaderHelper(mActivity);
                        // Otherwise the file is downloaded under the same name; progress updates
                        // the row as it arrives, and success marks it added.
                        bookReaderHelper.downloadBook(item.getBook_url(), bookFileName, new BookReaderHelper.ProgressListener() {
                            @Override
                            public void onProgressChanged(long downloadedBytes) {
                                // 计算下载百分比
                                int progress = Math.round((downloadedBytes / item.getBook_byte()) * 100);
                                // A progress below 100 keeps the row in the downloading state; at
                                // 100 the flag is cleared so the add or added view shows again.
                                item.setDownloading(progress < 100);
                                item.setDownloadProgress(progress);
                                // The item's index is looked up when each callback runs, so the
                                // refresh targets the row's current place, if it is still listed.
                                int position = getData().indexOf(item);
                                if (position >= 0) {
                                    notifyItemChanged(position);
                                }
                            }

                            @Override public void onDownloadSuccess() {
                                // Success marks the row collected, which also resets the progress
                                // and raises the download count.
                                bookAdded(helper, item);
                            }
                        });

                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            // Tapping anywhere on the row hands the book URL and local file name to
            // BookReaderHelper.open, whether or not the book was collected.
            helper.itemView.setOnClickListener(v -> {
                BookReaderHelper bookReaderHelper = new BookReaderHelper(mActivity);
                bookReaderHelper.open(item.getBook_url(),bookFileName);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }

        /**
         * Marks the item collected in memory: it clears the download state, adds one to
         * download_num, sets is_collected to 1, and refreshes the item's row.
         */
        private void bookAdded(BaseViewHolder helper, StoreBooksResp.BooksBean item) {
            item.setDownloading(false);
            item.setDownloadProgress(0);
            item.setDownload_num(item.getDownload_num() + 1);
            item.setIs_collected(1);
            // The index is looked up at call time because a new search may have replaced the list;
            // -1 means the item is gone, and then nothing is refreshed.
            int position = getData().indexOf(item);
            if (position >= 0) {
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Turns pull-to-refresh and load-more on or off together; it does nothing while the layout is
     * not bound.
     */
    private void enableGesture(boolean enable) {
        if (myRefreshLayout != null) {
            myRefreshLayout.setEnableRefresh(enable);
            myRefreshLayout.setEnableLoadMore(enable);
        }
    }

    /**
     * Hides the keyboard and requests the first 20 results for the current keyword; the reply
     * replaces the list, enables the gestures and hands the page size to
     * LoadResultUtils.hasRefreshed.
     */
    private void refreshLoad() {
        KeyboardUtils.hideSoftInput(mActivity);
        // page = 1 is an assignment inside the argument list, so the counter is reset before the
        // request is sent and load-more continues from page 2.
        userPresenter.getStoreBooks(mActivity, UserConfig.getUserSessionId(), page = 1, 20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword), fullResultResp -> {
            StoreBooksResp storeBooksResp = (StoreBooksResp) fullResultResp;
            books.clear();
            books.addAll(storeBooksResp.getBooks());
            enableGesture(true);
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, storeBooksResp.getBooks().size());
        });
    }

    /**
     * Returns true to turn on BaseActivity's touch-dispatch handling for this screen.
     */
    @Override protected boolean enableDispatchTouchEvent() {
        return true;
    }
}
