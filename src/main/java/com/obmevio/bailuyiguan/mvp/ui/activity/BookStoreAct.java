/*
 * Lists the books that can be added to the user's shelf, 20 per page, filtered by the value read
 * from tvBookName. Tapping that view opens SearchBookAct, and refresh and load-more follow the
 * usual pattern of page 1 replacing the list and later pages appending. Each row shows cover,
 * author, size and download count. Its add button collects the book on the server and, unless a
 * local record and file already exist, downloads it with live progress. Tapping a row opens the
 * book through BookReaderHelper.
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

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bookreader.db.BookList;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.StoreBooksResp;
import com.obmevio.bailuyiguan.mvp.util.BookReaderHelper;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class BookStoreAct extends BaseActivity {
  @BindView(R.id.tv_book_name)
  TextView tvBookName;
  @BindView(R.id.rv_content)
  RecyclerView rvContent;
  @BindView(R.id.my_refreshLayout)
  SmartRefreshLayout myRefreshLayout;

  /**
   * Backing list handed to the adapter; refreshLoad clears and refills it, and load-more appends
   * to it.
   */
  private final List<StoreBooksResp.BooksBean> books = new ArrayList<>();

  /**
   * refreshLoad sets it to 1 and load-more pre-increments it, so the first load-more requests page
   * 2.
   */
  private int page;
  private Adpt adpt;

  @Override
  protected int getLayout() {
    return R.layout.activity_book_store;
  }

  @Override
  protected String getActTitle() {
    return "书城";
  }

  @Override
  protected void initialData(Intent intent) {
    rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
    adpt = new Adpt(R.layout.item_bookstore, books);

    tvBookName.setOnClickListener(v -> {
      startNewAct(SearchBookAct.class);
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    );
    rvContent.setAdapter(adpt);
    myRefreshLayout.setOnRefreshListener(layout -> refreshLoad());
    // The same name filter as the refresh is resent with each next page.
    myRefreshLayout.setOnLoadMoreListener(layout ->
        userPresenter.getStoreBooks(mActivity, UserConfig.getUserSessionId(), ++page, 20,
            ConvertUtils.getString(tvBookName), o -> {
              StoreBooksResp resp = (StoreBooksResp) o;
              books.addAll(resp.getBooks());
              adpt.notifyDataSetChanged();
              LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getBooks().size());
            }));

    refreshLoad();
  }

  /**
   * Binds one book row; download progress and shelf state are kept on the bean itself, so
   * re-binding a row after notifyItemChanged redraws the current state.
   */
  private class Adpt extends BaseQuickAdapter<StoreBooksResp.BooksBean, BaseViewHolder> {

    Adpt(int layoutResId, @Nullable List data) {
      super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBooksResp.BooksBean item) {
      // The remainder picks one of ten cover images, e.g. id 23 gives image 3.
      helper.setImageDrawable(R.id.iv_book_img, UiUtils.getDrawable(UiUtils.getImgById(item.getId() % 10)));
      String bookName = item.getName();
      TextView tvCoverName = helper.getView(R.id.tv_book_name_within_cover);
      tvCoverName.setText(bookName);
      // Names longer than five characters get 8sp on the cover, shorter ones 10sp, so a
      // six-character name is drawn at 8sp.
      tvCoverName.setTextSize(TypedValue.COMPLEX_UNIT_SP, bookName.length() > 5 ? 8 : 10);
      helper.setText(R.id.tv_book_name, bookName);
      // The slash appears only when both parts are present: dynasty "A" with author "B" gives
      // "A/B", while an empty dynasty gives just "B".
      String s = item.getDynasty().isEmpty() || item.getAuthor().isEmpty()? "" : "/";
      helper.setText(R.id.tv_book_author, String.format("%s%s%s", item.getDynasty(), s, item.getAuthor()));
      helper.setText(R.id.tv_book_size, item.getBook_size());
      helper.setText(R.id.tv_book_download_num, String.format("%s人下载", item.getDownload_num()));

      // For any item exactly one of these three flags is true: progress row while downloading, add
      // row when neither downloading nor collected, and added label when collected and not
      // downloading.
      helper.setGone(R.id.ll_download_progress, item.isDownloading());
      helper.setGone(R.id.ll_add_book, !(item.isDownloading() || item.getIs_collected() == 1));
      helper.setGone(R.id.tv_book_added, !item.isDownloading() && item.getIs_collected() == 1);

      if (item.isDownloading()) { //下载中
        ProgressBar pbDownloadProgress = helper.getView(R.id.pb_book_download_progress);
        pbDownloadProgress.setProgress(item.getDownloadProgress());
        helper.setText(R.id.tv_book_download_progress,
            String.format("下载中 %s%%", item.getDownloadProgress()));
      }
      // Same name is used for the local file, the LitePal lookup and opening the book, so they
      // must stay in step.
      String bookFileName = String.format("medicine_book_%s.txt", item.getId());
      //未加入书架
      if (item.getIs_collected() != 1)
        helper.getView(R.id.ll_add_book).setOnClickListener(v -> {
              //加入书架
              userPresenter.collectBook(mActivity, UserConfig.getUserSessionId(), item.getId(),
                  (o) -> {
                    // Announces the addition on RxBus before the download check, so it is sent
                    // even when a download follows.
                    RxBus.get().post(new BaseResponse("BookAdded"));
                    //已经下载过
                    List<BookList> bookLists = LitePal.where("bookname = ?", bookFileName).find(BookList.class);
                    File file = new File(getFilesDir(), bookFileName);
                    // Both a database record and the file under getFilesDir must exist to skip the
                    // download; either one alone triggers a fresh download.
                    if (bookLists.size() > 0 && file.exists()) {
                      UiUtils.showToast(((BaseResponse)o).getMessage());
                      bookAdded(helper, item);
                    } else { //下载书籍
                      new BookReaderHelper(mActivity)
                          .downloadBook(item.getBook_url(), bookFileName, new BookReaderHelper.ProgressListener() {
                            @Override
                            public void onDownloadSuccess() {
                              bookAdded(helper, item);
                            }

                            @Override
                            public void onProgressChanged(long soFarBytes) {
                              // Progress is a rounded percentage of the expected size, e.g. 512 of
                              // 2048 bytes gives 25; the row stays in the downloading state until
                              // this reaches 100.
                              int mProgress = Math.round((float) soFarBytes / item.getBook_byte() * 100);
                              item.setDownloading(mProgress < 100);
                              item.setDownloadProgress(mProgress);
                              // The item may no longer be in the adapter's data, so a missing
                              // index of -1 skips the notify instead of updating a wrong row.
                              int position = getData().indexOf(item);
                              if (position >= 0) notifyItemChanged(position);
                            }
                          });
                    }
                  });
              SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        );

      //打开书籍
      helper.itemView.setOnClickListener(v -> {
        // Rows can be opened whether or not the book was added; the same file name is passed so
        // BookReaderHelper can find a downloaded copy.
        new BookReaderHelper(mActivity).open(item.getBook_url(), bookFileName);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      });
    }

    /**
     * Marks the book as collected and ends any download state, bumping the shown download count by
     * one (e.g. 120 becomes 121); the row is redrawn only if the item is still in the data.
     */
    private void bookAdded(BaseViewHolder helper, StoreBooksResp.BooksBean item) {
      item.setDownloading(false);
      item.setDownloadProgress(0);
      item.setDownload_num(item.getDownload_num() + 1);
      item.setIs_collected(1);
      int position = getData().indexOf(item);
      if (position >= 0) notifyItemChanged(position);
    }
  }

  /**
   * 刷新加载
   */
  private void refreshLoad() {
    // The assignment resets the page counter and sends 1 as the page in the same step.
    userPresenter.getStoreBooks(mActivity, UserConfig.getUserSessionId(), page = 1, 20,
        ConvertUtils.getString(tvBookName), o -> {
          StoreBooksResp resp = (StoreBooksResp) o;
          // Clearing before adding makes a refresh replace rather than duplicate the rows.
          books.clear();
          books.addAll(resp.getBooks());
          adpt.notifyDataSetChanged();
          LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getBooks().size());
        }
    );
  }
}
