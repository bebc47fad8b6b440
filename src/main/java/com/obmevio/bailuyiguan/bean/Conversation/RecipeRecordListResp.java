/*
 * Holds a prescription-record list response: top-level inquiry, recipe and deal ids, an arrived_at
 * number, and a list of ListBean entries, one per prescription record. ListBean keeps the display
 * fields of a record, mostly as strings. It offers two derived readings of its string type code:
 * getCourseTypeByType maps the code to a small course-type number, and getIntType parses it as an
 * integer with 0 as the fallback. Values enter through setters. Each getter returns the stored
 * field as-is, with no defaults beyond Java's 0 and null.
 */
package com.obmevio.bailuyiguan.bean.Conversation;

import com.obmevio.bailuyiguan.bean.SelectedBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 生成处方记录响应
 */
public class RecipeRecordListResp extends BaseResponse {
    /**
     * inquiry_id : 1
     * recipe_id : 1
     * list : [{"id":1,"type":5,"title":"标题","medicine_desc":"药品描述","complaint":"主诉","created_at":"2020-05-05 12:20","is_buy":1,"name":"name","age":12,"sex":1}]
     * arrived_at : 1634894047
     */

    private int inquiry_id;
    private int recipe_id;
    /**
     * Kept as a 32-bit int, so a value above 2147483647 would not fit; the sample value 1634894047
     * does.
     */
    private int arrived_at;
    /**
     * Null until set; getList returns it as-is with no empty-list fallback, so callers check for
     * null before iterating.
     */
    private List<ListBean> list;

    public int getInquiry_id() {
        return inquiry_id;
    }

    public void setInquiry_id(int inquiry_id) {
        this.inquiry_id = inquiry_id;
    }

    public int getRecipe_id() {
        return recipe_id;
    }

    /**
     * Only a getter is declared for deal_id, so within this class it stays at its default 0 unless
     * it is assigned by means outside these methods.
     */
    private int deal_id;

    public int getDeal_id() {
        return deal_id;
    }

    public void setRecipe_id(int recipe_id) {
        this.recipe_id = recipe_id;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getArrived_at() {
        return arrived_at;
    }

    public void setArrived_at(int arrived_at) {
        this.arrived_at = arrived_at;
    }

    /**
     * One prescription record row; it is Serializable, so the whole entry can be Java-serialized,
     * and it extends SelectedBean.
     */
    public static class ListBean extends SelectedBean implements Serializable {
        /**
         * id : 1
         * type : 5
         * title : 标题
         * medicine_desc : 药品描述
         * complaint : 主诉
         * created_at : 2020-05-05 12:20
         * is_buy : 1
         * name : name
         * age : 12
         * sex : 1
         */

        private int id;
        /**
         * Status code kept as a string; both getCourseTypeByType and getIntType read it, so a
         * change to its format affects both.
         */
        private String type;
        private String title;
        private String medicine_desc;
        private String complaint;
        private String created_at;
        private String is_buy;//是否购买 1-是 0-否
        private String name;
        private String age;
        private String sex;
        private int page_type;//当前的处方流程
        private String recipe_money;//购买药品开的实际金额
        private String recipe_type;
        private String is_abolish;//是否作废 0-是（未作废） 1-否(作废)
        private String user_id;//医生对应的user_id

        //圈送供应链处方标识
        private String result; //处方组成
        private String inquiry_name; //问诊单名称
        private int collection_id;//收藏展示列表的id

        private int buy_type;//处方类型  1-数字处方  0-速通处方
        private int generate_status;//处方生成状态

        public int getGenerate_status() {
            return generate_status;
        }

        public void setGenerate_status(int generate_status) {
            this.generate_status = generate_status;
        }

        //处方单状态，1审批中（含提交审核） 5已发末授权 10审批通过 -1审批不通过-复审通过 -2复审不通过 -3取消订单 -4药品撤销 -5药品复审通过
        public int getCourseTypeByType() {
            // Starts at 0, so a null or empty type returns 0 without entering the switch; any
            // other non-empty value reaches a case or the default.
            int courseType = 0;
            if (type != null && !type.isEmpty())
                switch (type) {
                    case "-2":
                        //复审不通过
                        courseType = 2;
                        break;
                    case "-3":
                        //取消订单
                        courseType = 5;
                        break;
                    // Codes -1 and -5 share course type 1; for example, "-5" falls through from
                    // its label to the assignment and returns 1.
                    case "-1":
                    case "-5":
                        //复审通过
                        courseType = 1;
                        break;
                    // Codes 1 and 5 both yield 3.
                    case "1":
                    case "5":
                        //审核中
                        courseType = 3;
                        break;
                    case "-4":
                        //撤销
                        courseType = 6;
                        break;
                    // Every non-empty code not listed above gives 4; this covers "10", which the
                    // method's comment lists as approval passed, and an unknown "7" alike.
                    default:
                        courseType = 4;
                        break;
                }

            return courseType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Parses type as an integer: null or empty gives 0 without parsing, and "-3" gives -3. A
         * non-numeric value such as "abc" throws NumberFormatException, which is caught, printed
         * to the error stream and turned into 0. A result of 0 therefore cannot tell a missing or
         * bad code from a real "0".
         */
        public int getIntType() {
            try {
                if (type == null || type.isEmpty())
                    return 0;

                return Integer.parseInt(type);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return 0;
        }

        public String getRecipe_type() {
            return recipe_type;
        }

        public void setRecipe_type(String recipe_type) {
            this.recipe_type = recipe_type;
        }

        public int getPage_type() {
            return page_type;
        }

        public void setPage_type(int page_type) {
            this.page_type = page_type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMedicine_desc() {
            return medicine_desc;
        }

        public void setMedicine_desc(String medicine_desc) {
            this.medicine_desc = medicine_desc;
        }

        public String getComplaint() {
            return complaint;
        }

        public void setComplaint(String complaint) {
            this.complaint = complaint;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(String is_buy) {
            this.is_buy = is_buy;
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

        public String getIs_abolish() {
            return is_abolish;
        }

        public void setIs_abolish(String is_abolish) {
            this.is_abolish = is_abolish;
        }

        public int getBuy_type() {
            return buy_type;
        }

        public void setBuy_type(int buy_type) {
            this.buy_type = buy_type;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getRecipe_money() {
            return recipe_money;
        }

        public void setRecipe_money(String recipe_money) {
            this.recipe_money = recipe_money;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getInquiry_name() {
            return inquiry_name;
        }

        public void setInquiry_name(String inquiry_name) {
            this.inquiry_name = inquiry_name;
        }

        public int getCollection_id() {
            return collection_id;
        }

        public void setCollection_id(int collection_id) {
            this.collection_id = collection_id;
        }
        /**
         * Like deal_id, call_id and the clinic_name field below have only getters here, so they
         * stay 0 and null unless set by other means.
         */
        private int call_id;

        public int getCall_id() {
            return call_id;
        }

        private String clinic_name;

        public String getClinic_name() {
            return clinic_name;
        }

    }
}
