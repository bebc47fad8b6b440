/*
 * Holds the server's reply to saving a recipe: an int id, int flags such as send_msg and
 * is_need_notify, recipe_ids kept as one string, user_id and check_code, a title, content and url,
 * an addPhoto flag and a nested share payload. It extends BaseResponse and has getters only, so
 * its fields are filled by code that writes private fields directly. Any unfilled int reads 0, the
 * boolean reads false and each object field reads null.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;

import java.io.Serializable;

/**
 * Answer of aiSaveRecipe, saveMultiRecipes, savePhotoRecipe, saveRecipe, saveRecipeDraft, saveReviewRecipe.
 */
public class SavePhotoRecipeResp extends BaseResponse {
    private int id;
    private int send_msg;
    /**
     * Stays null unless filled, so callers should check it before passing it on.
     */
    private SavePhotoRecipeResp.ShareBean share;
    private String user_id;
    private String check_code;
    private int is_need_notify;
    private String content;
    private String title;
    private String url;
    private boolean addPhoto;
    private String recipe_ids;

    public int getId() {
        return id;
    }

    public int getSend_msg() {
        return send_msg;
    }

    public SavePhotoRecipeResp.ShareBean getShare() {
        return share;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getCheck_code() {
        return check_code;
    }

    public int getIs_need_notify() {
        return is_need_notify;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAddPhoto() {
        return addPhoto;
    }

    public String getRecipe_ids() {
        return recipe_ids;
    }

    /**
     * Implementing ShareUtil.BaseShare lets this payload go wherever that type is taken, and
     * Serializable lets it travel inside an Intent or Bundle.
     */
    public static class ShareBean implements ShareUtil.BaseShare, Serializable {
        private String url;

        public String getUrl() {
            return url;
        }

        private String title;

        public String getTitle() {
            return title;
        }

        private String content;

        public String getContent() {
            return content;
        }

        private String img;

        public String getImg() {
            return img;
        }

        private String path;

        public String getPath() {
            return path;
        }

        private String gh_app_id;

        public String getGh_app_id() {
            return gh_app_id;
        }
    }
}
