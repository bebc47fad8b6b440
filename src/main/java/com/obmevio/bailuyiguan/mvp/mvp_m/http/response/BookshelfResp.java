/*
 * Lists the shelf books returned by getShelfBooks. Each has an int id, a name and a book_url
 * string kept as given.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getShelfBooks.
 */
public class BookshelfResp extends BaseResponse {
    private List<BooksBean> books;

    public List<BooksBean> getBooks() {
        return books;
    }

    public static class BooksBean implements Serializable {
        private int id;
        private String book_url;
        private String name;

        public int getId() {
            return id;
        }

        public String getBook_url() {
            return book_url;
        }

        public String getName() {
            return name;
        }
    }
}
