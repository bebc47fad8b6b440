package com.obmevio.bailuyiguan.bean.MyInCome;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;

/**
 * Answer of getWithdrawal, getWithdrawalAccount.
 */
public class WithdrawalResp extends BaseResponse {
    private WxAccountBean wx_account;
    private Ali_accountBean ali_account;
    private String bank_account;
    private int is_withdrawable;
    private ProprietorAccountBean proprietor_account;

    public WxAccountBean getWx_account() {
        return wx_account;
    }

    public Ali_accountBean getAli_account() {
        return ali_account;
    }

    public String getBank_account() {
        return bank_account;
    }

    public int getIs_withdrawable() {
        return is_withdrawable;
    }

    public ProprietorAccountBean getProprietor_account() {
        return proprietor_account;
    }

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
        private MpBean mp;
        private String nickname;
        private int auth_source;
        private String avatar;
        private String head_img;
        private int status;

        public MpBean getMp() {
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

        public static class MpBean implements Serializable {
        }
    }

    public static class Ali_accountBean implements Serializable {
    }
}
