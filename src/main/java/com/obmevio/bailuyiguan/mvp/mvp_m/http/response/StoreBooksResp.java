/*
 * Lists store books with id, name, author, dynasty, book URL, a size string, a byte count as
 * float, a collected flag and a download count. It also keeps downloading and downloadProgress,
 * which only setters write. Setters on download_num and is_collected let callers update a bean in
 * place after an action, so it can then differ from the values first received.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getStoreBooks.
 */
public class StoreBooksResp extends BaseResponse {
    private List<BooksBean> books;

    public List<BooksBean> getBooks() {
        return books;
    }

    public static class BooksBean implements Serializable {
        /**
         * downloading and downloadProgress are set independently; nothing here ties one to the
         * other, so callers must keep them consistent.
         */
        private boolean downloading;
        private int id;
        private int is_collected;
        private String book_url;
        /**
         * No range is enforced; whatever int is passed to setDownloadProgress is returned as is.
         */
        private int downloadProgress;
        private int download_num;
        private String author;
        private String dynasty;
        /**
         * book_byte and book_size are both stored; neither is derived from the other here.
         */
        private float book_byte;
        private String book_size;
        private String name;

        public boolean isDownloading() {
            return downloading;
        }

        public int getId() {
            return id;
        }

        public int getIs_collected() {
            return is_collected;
        }

        public String getBook_url() {
            return book_url;
        }

        public int getDownloadProgress() {
            return downloadProgress;
        }

        public int getDownload_num() {
            return download_num;
        }

        public void setDownloadProgress(int downloadProgress) {
            this.downloadProgress = downloadProgress;
        }

        public void setDownloading(boolean downloading) {
            this.downloading = downloading;
        }

        public String getAuthor() {
            return author;
        }

        public String getDynasty() {
            return dynasty;
        }

        public float getBook_byte() {
            return book_byte;
        }

        public String getBook_size() {
            return book_size;
        }

        public String getName() {
            return name;
        }

        public void setDownload_num(int download_num) {
            this.download_num = download_num;
        }

        public void setIs_collected(int is_collected) {
            this.is_collected = is_collected;
        }
    }
}
