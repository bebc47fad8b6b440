/*
 * Aggregate response: data wraps one DataBean whose fields group the doctor profile, counters,
 * banners, tags, team, record, sign and activity entries into nested Serializable beans. Every
 * bean here exposes getters and no setters, so the tree is filled from outside and then only read.
 * Any nested object or list may be null, since nothing here supplies a default, so each
 * getData().getX().getY() chain needs a null check per level. Lists are returned as stored, not
 * copied.
 */
package com.obmevio.bailuyiguan.bean.HomePage;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getHome.
 */
public class HomePageResp extends BaseResponse {
    /**
     * Single root object; when it is null none of the sections below can be read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable, so the whole tree can be written with Java serialization; that works only
     * because every nested bean class below also implements Serializable.
     */
    public static class DataBean implements Serializable {
        /**
         * banners holds NoticeBean items while card_banners holds CardBannersBean items; the two
         * use different classes both named CardBannerConfBean, and only the card banner one
         * carries params.
         */
        private List<HomePageResp.DataBean.NoticeBean> banners;
        private List<HomePageResp.DataBean.CardBannersBean> card_banners;
        private DoctorBean doctor;
        private NumStatBean num_stat;
        private PatientScanStatsBean patient_scan_stats;
        private PatientStatsBean patient_stats;
        private RecordBean record;
        private SignBean sign;
        /**
         * Plain tag strings in stored order.
         */
        private List<String> tags;
        private TeamBean team;
        private TopActivityNavBean top_activity_nav;
        private TraceInquiryBean trace_inquiry;

        public List<HomePageResp.DataBean.NoticeBean> getBanners() {
            return banners;
        }

        public List<HomePageResp.DataBean.CardBannersBean> getCard_banners() {
            return card_banners;
        }

        public DoctorBean getDoctor() {
            return doctor;
        }

        public NumStatBean getNum_stat() {
            return num_stat;
        }

        public PatientScanStatsBean getPatient_scan_stats() {
            return patient_scan_stats;
        }

        public PatientStatsBean getPatient_stats() {
            return patient_stats;
        }

        public RecordBean getRecord() {
            return record;
        }

        public SignBean getSign() {
            return sign;
        }

        public List<String> getTags() {
            return tags;
        }

        public TeamBean getTeam() {
            return team;
        }

        public TopActivityNavBean getTop_activity_nav() {
            return top_activity_nav;
        }

        public TraceInquiryBean getTrace_inquiry() {
            return trace_inquiry;
        }

        /**
         * Card banner with an int id, image and URL, plus a config giving an action and its params
         * as one string.
         */
        public static class CardBannersBean implements Serializable {
            private CardBannerConfBean card_banner_conf;
            private int id;
            private String img;
            private String url;

            public CardBannerConfBean getCard_banner_conf() {
                return card_banner_conf;
            }

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }

            /**
             * Both values are Strings; params is not parsed here, so any structure inside it is
             * left to the reader.
             */
            public static class CardBannerConfBean implements Serializable {
                private String action;
                private String params;

                public String getAction() {
                    return action;
                }

                public String getParams() {
                    return params;
                }
            }
        }

        /**
         * Doctor profile; each int field reads 0 when never filled, and this class gives no
         * meaning to any of their values.
         */
        public static class DoctorBean implements Serializable {
            private String avatar_url;
            private int auth_status;
            private int make_recipe_enabled;
            private int make_recipe_mode;
            private String name;
            private int plus_money_enabled;
            private int price_version;
            /**
             * Plain String returned as is; nothing here checks or refreshes it.
             */
            private String token;

            public String getAvatar_url() {
                return avatar_url;
            }

            public int getAuth_status() {
                return auth_status;
            }

            public int getMake_recipe_enabled() {
                return make_recipe_enabled;
            }

            public int getMake_recipe_mode() {
                return make_recipe_mode;
            }

            public String getName() {
                return name;
            }

            public int getPlus_money_enabled() {
                return plus_money_enabled;
            }

            public int getPrice_version() {
                return price_version;
            }

            public String getToken() {
                return token;
            }
        }

        /**
         * Entry of the banners list: image, URL and a config that holds only an action.
         */
        public static class NoticeBean implements Serializable {
            private CardBannerConfBean card_banner_conf;
            private String img;
            private String url;

            public CardBannerConfBean getCard_banner_conf() {
                return card_banner_conf;
            }

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }

            /**
             * Separate from CardBannersBean.CardBannerConfBean and without params, so code that
             * handles both kinds of banner cannot expect params here.
             */
            public static class CardBannerConfBean implements Serializable {
                private String action;

                public String getAction() {
                    return action;
                }
            }
        }

        /**
         * Both counts are Strings, unlike the int counts in PatientStatsBean, so arithmetic on
         * them needs a parse first.
         */
        public static class NumStatBean implements Serializable {
            private String pennant_num;
            private String thank_comment_num;

            public String getPennant_num() {
                return pennant_num;
            }

            public String getThank_comment_num() {
                return thank_comment_num;
            }
        }

        /**
         * Scan count as an int paired with a date kept as text; no date parsing happens here.
         */
        public static class PatientScanStatsBean implements Serializable {
            private int scan_num;
            private String scan_date;

            public int getScan_num() {
                return scan_num;
            }

            public String getScan_date() {
                return scan_date;
            }
        }

        /**
         * Patient totals as ints, 0 when unset.
         */
        public static class PatientStatsBean implements Serializable {
            private int patient_num;
            private int today_patient_num;

            public int getPatient_num() {
                return patient_num;
            }

            public int getToday_patient_num() {
                return today_patient_num;
            }
        }

        /**
         * Holds the record state twice, as int is_record and as text is_record_str; the class does
         * not tie the two together, so each is read as stored.
         */
        public static class RecordBean implements Serializable {
            private int is_record;
            private String is_record_str;
            private String record_url;
            private String title;

            public int getIs_record() {
                return is_record;
            }

            public String getIs_record_str() {
                return is_record_str;
            }

            public String getRecord_url() {
                return record_url;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Team state: the int flags and counts default to 0, and invite_doctor is the only String.
         */
        public static class TeamBean implements Serializable {
            private int invite_status;
            private String invite_doctor;
            private int team_enabled;
            private int team_member_id;
            private int team_num;
            private int team_show;

            public int getInvite_status() {
                return invite_status;
            }

            public String getInvite_doctor() {
                return invite_doctor;
            }

            public int getTeam_enabled() {
                return team_enabled;
            }

            public int getTeam_member_id() {
                return team_member_id;
            }

            public int getTeam_num() {
                return team_num;
            }

            public int getTeam_show() {
                return team_show;
            }
        }

        /**
         * Top activity entry: title, button text and URL, all Strings.
         */
        public static class TopActivityNavBean implements Serializable {
            private String title;
            private String button;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getButton() {
                return button;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * Sign state as an int plus an image string.
         */
        public static class SignBean implements Serializable {
            private int sign_status;
            private String sign_img;

            public int getSign_status() {
                return sign_status;
            }

            public String getSign_img() {
                return sign_img;
            }
        }

        /**
         * Holds only a description string.
         */
        public static class TraceInquiryBean implements Serializable {
            private String desc;

            public String getDesc() {
                return desc;
            }
        }
    }
}
