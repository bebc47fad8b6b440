/*
 * Holds the doctor and a list of teams, and flattens them into one sectioned list of TeamsBean
 * rows for a section adapter. getLoginAccounts builds that list: a header, one row for the doctor,
 * then, if any teams pass the keyword test, a second header and those teams with their selection
 * cleared. getTeams substitutes an empty list for a null field, so the builder never receives
 * null.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import android.text.TextUtils;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 可切换账号列表
 */
public class LoginAccountsResp extends BaseResponse {

    private DoctorBean doctor;

    private List<TeamsBean> teams;


    /**
     * Same as the two-argument form with showEmptyTeamHeader false, so the team header is left out
     * when no team matches.
     */
    public List<TeamsBean> getLoginAccounts(String keyword){
        return getLoginAccounts(keyword,false);
    }

    /**
     * Example: with teams "北京" and "上海" and keyword "北", the result is the "我的工作室" header, the
     * doctor row, the "团队工作室" header and the 北京 team, four rows; with a keyword matching nothing
     * and showEmptyTeamHeader false, only the first two.
     */
    public List<TeamsBean> getLoginAccounts(String keyword,boolean showEmptyTeamHeader){
        List<TeamsBean> datas = new ArrayList<>();
        datas.add(new TeamsBean(true,"我的工作室"));
        // A missing doctor or an empty name still adds one non-header row, with target_id 0 and
        // null fields, so the doctor slot always exists.
        if(doctor == null || doctor.getName() == null || doctor.getName().isEmpty()){
            datas.add(new TeamsBean(false,""));
        }else{
            // The account level is set to "本人工作室", which makes isDoctor() true for this row.
            datas.add(new TeamsBean(false,"",doctor.getTarget_id(),doctor.getName(),doctor.getAvatar_url(),"本人工作室",doctor.getLevel_desc()));
        }
        List<TeamsBean> filterTeams = getTeams();
        // A null or empty keyword skips filtering; otherwise the predicate tests whether each
        // team's name contains the keyword, case-sensitively.
        if(!TextUtils.isEmpty(keyword))
            filterTeams = ConvertUtils.filterList(filterTeams, (teamsBean,i) -> teamsBean.getName().contains(keyword));
        if(filterTeams.size() > 0){
            datas.add(new TeamsBean(true,"团队工作室"));
            // When no keyword is given, filterTeams is the stored list itself, so clearing
            // selected here also changes the stored team objects.
            ConvertUtils.list(filterTeams,teamsBean -> {
                teamsBean.setSelected(false);
                return false;
            });
            datas.addAll(filterTeams);
        } else if(showEmptyTeamHeader){
            datas.add(new TeamsBean(true,"团队工作室"));
        }
        return datas;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }

    /**
     * A null field yields a fresh empty list on each call, so adding to that result stores
     * nothing.
     */
    public List<TeamsBean> getTeams() {
        return teams == null ? new ArrayList<>() : teams;
    }

    public void setTeams(List<TeamsBean> teams) {
        this.teams = teams;
    }

    public static class DoctorBean {

        private String name;
        private String avatar_url;
        private int target_id;
        private String level_desc;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public int getTarget_id() {
            return target_id;
        }

        public void setTarget_id(int target_id) {
            this.target_id = target_id;
        }

        public String getLevel_desc() {
            return level_desc;
        }

        public void setLevel_desc(String level_desc) {
            this.level_desc = level_desc;
        }
    }

    /**
     * The two-argument constructor makes a header or a blank row, while the longer one fills in
     * the account data; selected is mutable state that getLoginAccounts clears.
     */
    public static class TeamsBean extends SectionEntity<TeamsBean> {
        private int target_id;
        private String name;
        private String avatar_url;
        private String account_level_str;
        private boolean selected;
        private String level_desc;

        public TeamsBean(boolean isHeader,String header){
            super(isHeader,header);
        }

        public TeamsBean(boolean isHeader, String header, int target_id, String name, String avatar_url, String account_level_str, String level_desc) {
            super(isHeader,header);
            this.target_id = target_id;
            this.name = name;
            this.avatar_url = avatar_url;
            this.account_level_str = account_level_str;
            this.level_desc = level_desc;
        }

        public int getTarget_id() {
            return target_id;
        }

        public void setTarget_id(int target_id) {
            this.target_id = target_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getAccount_level_str() {
            return account_level_str;
        }

        public void setAccount_level_str(String account_level_str) {
            this.account_level_str = account_level_str;
        }

        /**
         * True only when the account level is exactly "本人" or "本人工作室".
         */
        public boolean isDoctor(){
            return account_level_str != null && !account_level_str.isEmpty() && (account_level_str.equals("本人") || account_level_str.equals("本人工作室"));
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getLevel_desc() {
            return level_desc;
        }

        public void setLevel_desc(String level_desc) {
            this.level_desc = level_desc;
        }
    }
}
