/*
 * Models the reply for inviting a colleague: reward counts, the rule text and the share card data,
 * each read through getters only.
 */
package com.obmevio.bailuyiguan.bean.PrsnlCntr;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of inviteColleague.
 */
public class InviteCollegue extends BaseResponse {
    private InviteRewardBean invite_reward;
    private String invite_rule;
    private ShareInfoBean share_info;

    public InviteRewardBean getInvite_reward() {
        return invite_reward;
    }

    public String getInvite_rule() {
        return invite_rule;
    }

    public ShareInfoBean getShare_info() {
        return share_info;
    }

    /**
     * invite_num and invite_reward are strings, so any arithmetic on them needs parsing first.
     */
    public static class InviteRewardBean implements Serializable {
        private String invite_num;
        private String invite_reward;

        public String getInvite_num() {
            return invite_num;
        }

        public String getInvite_reward() {
            return invite_reward;
        }
    }

    /**
     * Holds the share card's text, image and link. Unlike SavePhotoRecipeResp.ShareBean, it does
     * not implement ShareUtil.BaseShare, so it cannot be passed where that type is taken.
     */
    public static class ShareInfoBean implements Serializable {
        private String content;
        private String img;
        private String title;
        private String url;

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
