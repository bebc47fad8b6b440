package com.obmevio.bailuyiguan.bookreader.db;

import org.litepal.crud.LitePalSupport;

/**
 * 书架上已下载的书 (LitePal table): the file name of the book and where it is stored.
 */
public class BookList extends LitePalSupport {
    private String bookname;
    private String bookpath;

    public String getBookname() {
        return bookname;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public String getBookpath() {
        return bookpath;
    }

    public void setBookpath(String bookpath) {
        this.bookpath = bookpath;
    }
}
