/*
 * Holds the brief for one chat as nested Serializable beans: the patient profile, chat session
 * state, medical-history documents, a monthly package end time, group memberships and service
 * flags. Every nested bean implements Serializable too, so Java serialization of the whole object
 * reaches each member. The outer class converts its groups to and from
 * ChatGroup_GroupsResp.GroupsBean in both directions. The nested beans add display helpers that
 * replace null text with defaults, shorten city names, hide a redundant province, and filter
 * placeholder entries out of image lists.
 */
package com.obmevio.bailuyiguan.bean.Conversation;

import android.text.TextUtils;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ChatGroup_GroupsResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatBriefResp extends BaseResponse implements Serializable {

    private PatientBean patient;
    private ChatBean chat;
    private DocBean doc;
    private UserMonthPkgBean user_month_pkg;
    /**
     * toGroups clears and refills this list in place, so it has to be non-null before that call.
     * getChatGroup_Groups accepts null.
     */
    private List<GroupsBean> groups;
    private int medicine;//是否存在购买过药品处方
    private DoctorServiceConfigBean doctor_service_config;//医生服务配置

    public PatientBean getPatient() {
        return patient;
    }

    public void setPatient(PatientBean patient) {
        this.patient = patient;
    }

    public ChatBean getChat() {
        return chat;
    }

    public void setChat(ChatBean chat) {
        this.chat = chat;
    }

    public DocBean getDoc() {
        return doc;
    }

    public void setDoc(DocBean doc) {
        this.doc = doc;
    }

    public UserMonthPkgBean getUser_month_pkg() {
        return user_month_pkg;
    }

    public void setUser_month_pkg(UserMonthPkgBean user_month_pkg) {
        this.user_month_pkg = user_month_pkg;
    }

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }

    /**
     * Replaces the contents of groups with one GroupsBean per entry of data, copying the id and
     * name. It returns the same list object, not a new one, so a reference obtained earlier from
     * getGroups sees the new contents. data must be non-null, and an empty data leaves groups
     * empty.
     */
    public List<GroupsBean> toGroups(List<ChatGroup_GroupsResp.GroupsBean> data){
        groups.clear();
        for (ChatGroup_GroupsResp.GroupsBean datum : data) {
            groups.add(new ChatBriefResp.GroupsBean(datum.getId(),datum.getName()));
        }
        return groups;
    }

    /**
     * The reverse of toGroups. It builds a new list of ChatGroup_GroupsResp.GroupsBean from
     * group_id and group_name. A null groups gives an empty list, and changes to the result do not
     * affect groups.
     */
    public List<ChatGroup_GroupsResp.GroupsBean> getChatGroup_Groups(){
        List<ChatGroup_GroupsResp.GroupsBean> data = new ArrayList<>();
        if(groups!=null) {
            for (ChatBriefResp.GroupsBean ls : groups) {
                data.add(new ChatGroup_GroupsResp.GroupsBean(ls.getGroup_id(),ls.getGroup_name()));
            }
        }
        return data;
    }

    public int getMedicine() {
        return medicine;
    }

    public void setMedicine(int medicine) {
        this.medicine = medicine;
    }

    public DoctorServiceConfigBean getDoctor_service_config() {
        return doctor_service_config;
    }

    public void setDoctor_service_config(DoctorServiceConfigBean doctor_service_config) {
        this.doctor_service_config = doctor_service_config;
    }

    /**
     * If the flag is never set, the primitive keeps its default of 0, which differs from the
     * enabled value 1.
     */
    public static class DoctorServiceConfigBean implements Serializable{
        /**
         * voice_service_enabled : 1
         */

        private int voice_service_enabled;//语音服务已配置，标志为1

        public int getVoice_service_enabled() {
            return voice_service_enabled;
        }

        public void setVoice_service_enabled(int voice_service_enabled) {
            this.voice_service_enabled = voice_service_enabled;
        }
    }

    /**
     * Patient profile. sex and age are strings and sex_num is a separate int, and this class does
     * not convert between them.
     */
    public static class PatientBean implements Serializable {

        private String id;
        private String name;
        private String sex;
        private String age;
        private String avatar;
        private String base_name;
        /**
         * This flag is separate from ChatBean.is_black, and nothing here keeps the two in step.
         */
        private int is_black;//是否为黑名单
        private String user_name;
        private String user_mobile;
        private String alias;//备注名
        private int fitness_id;
        private String fitness_desc;
        private String city_name;
        private String province_name;//省
        private String height;//身高
        private String weight;//体重
        private int sibling_num;//家庭成员数量
        private String user_id;
        private int archive_remind;//是否开启档案提醒
        private int id_card_type;//证件类型 1身份证 2户口本 3护照
        private String birthday;
        private int sex_num;
        private String bmi;//BMI

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getBase_name() {
            return base_name;
        }

        public void setBase_name(String base_name) {
            this.base_name = base_name;
        }

        public int getIs_black() {
            return is_black;
        }

        public void setIs_black(int is_black) {
            this.is_black = is_black;
        }

        public String getUser_name() {
            // Unlike most getters here, the user name and mobile getters pass the value through
            // UiUtils.getStringEmpty before returning it.
            return UiUtils.getStringEmpty(user_name);
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_mobile() {
            return UiUtils.getStringEmpty(user_mobile);
        }

        public void setUser_mobile(String user_mobile) {
            this.user_mobile = user_mobile;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public int getFitness_id() {
            return fitness_id;
        }

        public void setFitness_id(int fitness_id) {
            this.fitness_id = fitness_id;
        }

        public String getFitness_desc() {
            return fitness_desc;
        }

        public void setFitness_desc(String fitness_desc) {
            this.fitness_desc = fitness_desc;
        }

        /**
         * When isFull is false, a name longer than three characters is cut to its first three
         * characters followed by two dots. A name of three or fewer characters comes back whole,
         * and null stays null. For example, a five-character name returns its first three
         * characters plus two dots. Length counts UTF-16 chars.
         */
        public String getCity_name(boolean isFull){
            if(isFull){
                return city_name;
            }
            if(city_name!=null&&city_name.length()>3){
                return city_name.substring(0,3)+"..";
            }
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public int getSibling_num() {
            return sibling_num;
        }

        public void setSibling_num(int sibling_num) {
            this.sibling_num = sibling_num;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getArchive_remind() {
            return archive_remind;
        }

        public void setArchive_remind(int archive_remind) {
            this.archive_remind = archive_remind;
        }

        public int getId_card_type() {
            return id_card_type;
        }

        public void setId_card_type(int id_card_type) {
            this.id_card_type = id_card_type;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getSex_num() {
            return sex_num;
        }

        public void setSex_num(int sex_num) {
            this.sex_num = sex_num;
        }

        /**
         * Returns the full stored value, the same result as getCity_name(true).
         */
        public String getCity_name() {
            return city_name;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getBmi() {
            return bmi;
        }

        public void setBmi(String bmi) {
            this.bmi = bmi;
        }

        //是否有省份
        public String showProvinceName(){
            // Returns an empty string when the province is null or empty, equals the placeholder
            // text 未设置, or equals city_name, so a province that matches its city adds no separate
            // text. In all other cases the province name is returned.
            if(TextUtils.isEmpty(province_name)||TextUtils.equals("未设置",province_name)||TextUtils.equals(province_name,city_name)){
                return "";
            }
            return province_name;
        }

    }

    /**
     * Chat session state. Some text getters replace null with a default so the value can be shown
     * directly, and the others return raw values.
     */
    public static class ChatBean implements Serializable {

        private int msg_num_saved;
        private int status;
        private String msg;
        private int num;
        private int expired_at;
        private String revisited_at;
        /**
         * Read separately from PatientBean.is_black, with no link between the two.
         */
        private int is_black;
        private int traced_expired_at;
        private int chat_service_type;//问诊服务类型 1语音 2视频 3图文
        private String chat_service_type_str;
        private int chat_service_status;
        private String chat_service_status_str;
        private String chat_service_type_title;
        private int last_inquiry_id;//最后一次问诊id
        private String inquiry_appoint_time;//最后一次问诊预约系列当前预约时间（用于生成出码问诊时间）
        private ChatTitleBean chat_title;
        private String chat_service_channel_str;//服务渠道:聊天颜色
        private int is_existed;//是否存在ai问诊数据 1是 0否
        private String chat_service_time;//沟通时间

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getExpired_at() {
            return expired_at;
        }

        public void setExpired_at(int expired_at) {
            this.expired_at = expired_at;
        }

        public int getIs_black() {
            return is_black;
        }

        public void setIs_black(int is_black) {
            this.is_black = is_black;
        }

        public int getTraced_expired_at() {
            return traced_expired_at;
        }

        public void setTraced_expired_at(int traced_expired_at) {
            this.traced_expired_at = traced_expired_at;
        }

        public String getRevisited_at() {
            // Both null and empty turn into the text 暂无, so this getter never returns null or an
            // empty string.
            return revisited_at!=null&&!revisited_at.isEmpty()?revisited_at:"暂无";
        }

        public void setRevisited_at(String revisited_at) {
            this.revisited_at = revisited_at;
        }

        public int getMsg_num_saved() {
            return msg_num_saved;
        }

        public void setMsg_num_saved(int msg_num_saved) {
            this.msg_num_saved = msg_num_saved;
        }

        public int getChat_service_type() {
            return chat_service_type;
        }

        public void setChat_service_type(int chat_service_type) {
            this.chat_service_type = chat_service_type;
        }

        public int getChat_service_status() {
            return chat_service_status;
        }

        public void setChat_service_status(int chat_service_status) {
            this.chat_service_status = chat_service_status;
        }

        public String getChat_service_type_str() {
            // Null turns into an empty string, and any other value, including an empty one, is
            // returned unchanged.
            return chat_service_type_str==null?"":chat_service_type_str;
        }

        public void setChat_service_type_str(String chat_service_type_str) {
            this.chat_service_type_str = chat_service_type_str;
        }

        public String getChat_service_status_str() {
            // Wraps the status in square brackets, so X becomes [X]. Null gives an empty string,
            // but an empty non-null status still gives [].
            return chat_service_status_str==null?"":String.format("[%s]",chat_service_status_str);
        }

        public void setChat_service_status_str(String chat_service_status_str) {
            this.chat_service_status_str = chat_service_status_str;
        }

        public String getChat_service_type_title() {
            return chat_service_type_title;
        }

        public void setChat_service_type_title(String chat_service_type_title) {
            this.chat_service_type_title = chat_service_type_title;
        }

        public int getLast_inquiry_id() {
            return last_inquiry_id;
        }

        public void setLast_inquiry_id(int last_inquiry_id) {
            this.last_inquiry_id = last_inquiry_id;
        }

        public String getInquiry_appoint_time() {
            return inquiry_appoint_time;
        }

        public void setInquiry_appoint_time(String inquiry_appoint_time) {
            this.inquiry_appoint_time = inquiry_appoint_time;
        }

        public ChatTitleBean getChat_title() {
            return chat_title;
        }

        public void setChat_title(ChatTitleBean chat_title) {
            this.chat_title = chat_title;
        }

        public String getChat_service_channel_str() {
            return chat_service_channel_str;
        }

        public void setChat_service_channel_str(String chat_service_channel_str) {
            this.chat_service_channel_str = chat_service_channel_str;
        }

        public int getIs_existed() {
            return is_existed;
        }

        public void setIs_existed(int is_existed) {
            this.is_existed = is_existed;
        }

        public String getChat_service_time() {
            return chat_service_time;
        }

        public void setChat_service_time(String chat_service_time) {
            this.chat_service_time = chat_service_time;
        }

        public static class ChatTitleBean implements Serializable{

            private int code;
            private String title;
            private int count_down;
            private String color;
            private int reply_status;//医生辅助-复杂病历-是否已回复：0否 1是

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getCount_down() {
                return count_down;
            }

            public void setCount_down(int count_down) {
                this.count_down = count_down;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public int getReply_status() {
                return reply_status;
            }

            public void setReply_status(int reply_status) {
                this.reply_status = reply_status;
            }
        }
    }

    /**
     * Medical-history documents. disease_img is a plain list of strings, while disease_img_list
     * holds entries that may include add-photo placeholders. Both helpers below read only
     * disease_img_list.
     */
    public static class DocBean implements Serializable{

        private String medical_history;
        private String habit;
        private List<String> disease_img;
        private List<DiseaseImgListBean> disease_img_list;

        /**
         * Joins the path of each entry whose addPhoto is false, with commas between paths and none
         * at either end. For example, entries with paths a and b around a placeholder give a,b. A
         * null list, or a list of only placeholders, gives an empty string. The img field is not
         * used.
         */
        public String getMedicalHistoryImgs(){
            StringBuilder data = new StringBuilder();
            if(disease_img_list!=null) {
                for (DiseaseImgListBean ls : disease_img_list) {
                    if (!ls.addPhoto) {
                        if (data.length() > 0) {
                            data.append(",");
                        }
                        data.append(ls.path);
                    }
                }
            }
            return data.toString();
        }

        /**
         * Returns a new list holding the same entry objects with the placeholders removed. Changes
         * made to an entry show through disease_img_list, but adding or removing items in the
         * result does not. A null list gives an empty list.
         */
        public List<DiseaseImgListBean> getDiseaseImgs(){
            List<DiseaseImgListBean> imgs = new ArrayList<>();
            if(disease_img_list!=null) {
                for (DiseaseImgListBean ls : disease_img_list) {
                    if (!ls.addPhoto) {
                        imgs.add(ls);
                    }
                }
            }

            return imgs;
        }

        public String getMedical_history() {
            return medical_history;
        }

        public void setMedical_history(String medical_history) {
            this.medical_history = medical_history;
        }

        public String getHabit() {
            return habit;
        }

        public void setHabit(String habit) {
            this.habit = habit;
        }

        public List<String> getDisease_img() {
            return disease_img;
        }

        public void setDisease_img(List<String> disease_img) {
            this.disease_img = disease_img;
        }

        public List<DiseaseImgListBean> getDisease_img_list() {
            return disease_img_list;
        }

        public void setDisease_img_list(List<DiseaseImgListBean> disease_img_list) {
            this.disease_img_list = disease_img_list;
        }

        /**
         * An image entry with img and path text. The constructor sets all three fields, and
         * entries whose addPhoto is true are skipped by getMedicalHistoryImgs and getDiseaseImgs.
         */
        public static class DiseaseImgListBean implements Serializable {
            private String img;
            private String path;
            private boolean addPhoto;//自定义参数-是否添加图片

            public DiseaseImgListBean(String img, String path, boolean addPhoto) {
                this.img = img;
                this.path = path;
                this.addPhoto = addPhoto;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public boolean isAddPhoto() {
                return addPhoto;
            }

            public void setAddPhoto(boolean addPhoto) {
                this.addPhoto = addPhoto;
            }
        }
    }

    public static class UserMonthPkgBean implements Serializable {

        /**
         * end_time is a raw int with no conversion in this class, and it stays 0 if it is never
         * set.
         */
        private int end_time;

        public int getEnd_time() {
            return end_time;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }
    }

    /**
     * toGroups creates these through the two-argument constructor, and getChatGroup_Groups reads
     * them back through the getters.
     */
    public static class GroupsBean implements Serializable {

        private int group_id;
        private String group_name;

        public GroupsBean(int group_id, String group_name) {
            this.group_id = group_id;
            this.group_name = group_name;
        }

        public int getGroup_id() {
            return group_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }
    }
}
