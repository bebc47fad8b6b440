/*
 * Carries the account options for withdrawal: wx, ali, bank and proprietor account blocks, plus an
 * is_withdrawable int. Each block is a separate static nested Serializable class. Any of the four
 * blocks may be null, while the int reads 0 until populated. The wx block reuses ShareMpInfo for
 * its mp field.
 */
package com.obmevio.bailuyiguan.bean.MyInCome;

import com.obmevio.bailuyiguan.bean.MyCard.ShareMpInfo;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getWithdrawal, getWithdrawalAccount.
 */
public class WithdrawalResp extends BaseResponse {
    private WxAccountBean wx_account;
    private AliAccountBean ali_account;
    private BankAccountBean bank_account;
    /**
     * Kept as a raw int; this class does not interpret it, so callers decide which values allow
     * withdrawal.
     */
    private int is_withdrawable;
    private ProprietorAccountBean proprietor_account;

    public WxAccountBean getWx_account() {
        return wx_account;
    }

    public AliAccountBean getAli_account() {
        return ali_account;
    }

    public BankAccountBean getBank_account() {
        return bank_account;
    }

    public int getIs_withdrawable() {
        return is_withdrawable;
    }

    public ProprietorAccountBean getProprietor_account() {
        return proprietor_account;
    }

    /**
     * id is the only numeric field; bank_account is text, so any leading zeros survive.
     */
    public static class BankAccountBean implements Serializable {
        private String account_name;
        private String bank_account;
        private String bank_name;
        private int id;

        public String getAccount_name() {
            return account_name;
        }

        public String getBank_account() {
            return bank_account;
        }

        public String getBank_name() {
            return bank_name;
        }

        public int getId() {
            return id;
        }
    }

    public static class ProprietorAccountBean implements Serializable {
        private String company_bank_account;
        private String company_name;

        public String getCompany_bank_account() {
            return company_bank_account;
        }

        public String getCompany_name() {
            return company_name;
        }
    }

    public static class WxAccountBean implements Serializable {
        private ShareMpInfo mp;
        private String nickname;
        /**
         * auth_source and status are raw ints that are not decoded here; both default to 0.
         */
        private int auth_source;
        private String avatar;
        private String head_img;
        private int status;

        public ShareMpInfo getMp() {
            return mp;
        }

        public String getNickname() {
            return nickname;
        }

        public int getAuth_source() {
            return auth_source;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getHead_img() {
            return head_img;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Holds only a writable miniprogramType and has no getter; the mp field above is typed
         * ShareMpInfo, not this class.
         */
        public static class MpBean implements Serializable {
            private int miniprogramType;

            public void setMiniprogramType(int miniprogramType) {
                this.miniprogramType = miniprogramType;
            }
        }
    }

    public static class AliAccountBean implements Serializable {
        private String account;

        public String getAccount() {
            return account;
        }
    }
}
