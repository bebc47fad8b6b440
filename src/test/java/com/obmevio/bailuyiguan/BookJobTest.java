/*
 * Walks the tool page's book flow end to end under Robolectric against the test backend. Seeded
 * shelf and store answers fill the lists, and taps lead from the tools tab through the shelf to
 * the store and its search. The assertions check three things: the fields each request carried,
 * the intent that opens a downloaded book, and the file and LitePal row that adding a book leaves
 * behind. The backend is started once for the class. Its base address is kept so the seeded book
 * URLs point back at it, which makes every download in the test come from the backend.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.field;
import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.bookreader.db.BookList;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.BookStoreAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.BookshelfAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SearchBookAct;
import com.obmevio.bailuyiguan.ui.fragment.ContentFragmentContainer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Books of the tool page (书方页): the shelf downloads and opens a book, the store's search adds and downloads one. */
@RunWith(RobolectricTestRunner.class)
public class BookJobTest {
    /**
     * Base address returned by TestBackend.start, shared by the class setup and the test; the
     * seeded book_url values are built from it so the backend serves the book files too.
     */
    private static String base;

    @BeforeClass
    public static void startBackend() throws Exception {
        base = TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void shelfOpensABookAndTheStoreSearchAddsAndDownloadsOne() throws Exception {
        // Only the shelf, store and collect answers are seeded here; the book files themselves are
        // fetched from base plus books/<id>.txt.
        TestBackend.seed("getShelfBooks", "{\"books\":[{\"id\":3,\"name\":\"伤寒论\",\"book_url\":\"" + base + "books/3.txt\"}]}");
        TestBackend.seed("getStoreBooks", "{\"books\":[{\"id\":5,\"name\":\"金匮要略\",\"author\":\"张仲景\",\"dynasty\":\"汉\","
                + "\"book_size\":\"1KB\",\"book_byte\":40,\"download_num\":7,\"is_collected\":0,\"book_url\":\"" + base + "books/5.txt\"}]}");
        TestBackend.seed("collectBook", "{\"message\":\"已加入书架\"}");
        MainActivity main = TestSession.logIn();
        View tools = TestSession.tab(main, R.id.rb_project, ContentFragmentContainer.class);
        RecyclerView tiles = tools.findViewById(R.id.rv_gst_college);
        assertTrue(TestApp.waitFor(() -> item(tiles, "中医书籍") != null));
        TestApp.tap(item(tiles, "中医书籍"));

        // TestApp.nextStarted returns the intent the last tap launched, and TestApp.start builds
        // that activity so the flow continues on the new screen.
        BookshelfAct shelf = TestApp.start(TestApp.nextStarted(main), BookshelfAct.class);
        RecyclerView shelfList = shelf.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(shelfList, "伤寒论") != null));
        // The shelf asks for its first page as pageNum 1 and sends the logged-in session id as
        // token.
        assertEquals("1", field("getShelfBooks", "pageNum"));
        assertEquals("sess-demo-0001", field("getShelfBooks", "token"));
        TestApp.tap(item(shelfList, "伤寒论"));
        Intent read = TestApp.nextStarted(shelf);
        assertEquals(AppBrowser.class.getName(), read.getComponent().getClassName());
        // the book is downloaded first, then the browser shows the file
        File book3 = new File(shelf.getFilesDir(), "medicine_book_3.txt");
        assertEquals("file://" + book3.getAbsolutePath(), read.getStringExtra("pageUrl"));
        // A non-empty file when the browser intent is read shows the download finished before the
        // browser was started.
        assertTrue(book3.length() > 0);

        // The first child of the title bar's menu container is the entry that opens the store.
        TestApp.tap(((ViewGroup) shelf.findViewById(R.id.rl_act_titlebar_menu_container)).getChildAt(0));
        BookStoreAct store = TestApp.start(TestApp.nextStarted(shelf), BookStoreAct.class);
        TestApp.tap(store.findViewById(R.id.tv_book_name));
        SearchBookAct search = TestApp.start(TestApp.nextStarted(store), SearchBookAct.class);
        EditText keyword = search.findViewById(R.id.et_search_keyword);
        keyword.setText("金匮");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Polling until the recorded searchVal equals the typed keyword shows the search request
        // is sent on the IME search action, not on text change.
        assertTrue(TestApp.waitFor(() -> "金匮".equals(field("getStoreBooks", "searchVal"))));
        RecyclerView found = search.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(found, "金匮要略") != null));
        // The row joins dynasty and author with a slash, so dynasty 汉 and author 张仲景 show as
        // 汉/张仲景.
        assertNotNull(TestSession.find(item(found, "金匮要略"), "汉/张仲景"));

        TestApp.tap(item(found, "金匮要略").findViewById(R.id.ll_add_book));
        assertTrue(TestApp.waitFor(() -> "5".equals(field("collectBook", "id"))));
        // the book is downloaded into the app's files and recorded on the shelf (LitePal), the row shows it added
        assertTrue(TestApp.waitFor(() -> item(found, "8人下载") != null));
        assertEquals(View.VISIBLE, item(found, "金匮要略").findViewById(R.id.tv_book_added).getVisibility());
        assertEquals(View.GONE, item(found, "金匮要略").findViewById(R.id.ll_add_book).getVisibility());
        // Exactly one BookList row named medicine_book_5.txt shows that one add records the book
        // once, and its stored path must lead to the downloaded, non-empty file.
        java.util.List<BookList> saved = LitePal.where("bookname = ?", "medicine_book_5.txt").find(BookList.class);
        assertEquals(1, saved.size());
        assertTrue(new File(saved.get(0).getBookpath()).length() > 0);
    }
}
