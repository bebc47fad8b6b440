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
        private boolean downloading;
        private String id;
        private int is_collected;
        private String book_url;
        private String downloadProgress;
        private String download_num;
        private AuthorBean author;
        private DynastyBean dynasty;
        private String book_byte;
        private String book_size;
        private String name;

        public boolean isDownloading() {
            return downloading;
        }

        public String getId() {
            return id;
        }

        public int getIs_collected() {
            return is_collected;
        }

        public String getBook_url() {
            return book_url;
        }

        public String getDownloadProgress() {
            return downloadProgress;
        }

        public String getDownload_num() {
            return download_num;
        }

        public void setDownloadProgress(String downloadProgress) {
            this.downloadProgress = downloadProgress;
        }

        public void setDownloading(boolean downloading) {
            this.downloading = downloading;
        }

        public AuthorBean getAuthor() {
            return author;
        }

        public DynastyBean getDynasty() {
            return dynasty;
        }

        public String getBook_byte() {
            return book_byte;
        }

        public String getBook_size() {
            return book_size;
        }

        public String getName() {
            return name;
        }

        public void setDownload_num(String download_num) {
            this.download_num = download_num;
        }

        public void setIs_collected(int is_collected) {
            this.is_collected = is_collected;
        }

        public static class AuthorBean implements Serializable {
        }

        public static class DynastyBean implements Serializable {
        }
    }
}
