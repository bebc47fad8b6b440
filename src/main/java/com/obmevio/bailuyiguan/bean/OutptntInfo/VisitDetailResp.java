/*
 * Describes one visit setup: its location (province, city, district, hospital name, address),
 * appointment amounts and flags, and a list of per-weekday schedule rows. Each VisitInfoBean holds
 * a weekday number and three slot objects. The slots share their fields through VisitDetailMAN,
 * while MBean, ABean and NBean are empty subclasses that only give each slot its own type. Slot
 * fields start with non-null defaults, and the slot setters return the object so calls can be
 * chained. The int constructor pre-fills all three slots; the no-arg constructor leaves them null.
 */
package com.obmevio.bailuyiguan.bean.OutptntInfo;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class VisitDetailResp extends BaseResponse {
    /**
     * Null until setVisit is called, so check it before reading the nested fields.
     */
    private VisitBean visit;

    public VisitBean getVisit() {
        return visit;
    }

    public void setVisit(VisitBean visit) {
        this.visit = visit;
    }

    public static class VisitBean {
        /**
         * The ids are ints that default to 0, so an unset id cannot be told apart here from a real
         * 0.
         */
        private int id;
        private int province_id;
        private int city_id;
        private String hospital_name;
        private String province_name;
        private String city_name;
        private String address;
        private int district_id;
        private String district_name;
        /**
         * appoint_enabled is an int flag rather than a boolean, and nothing here limits it to
         * particular values.
         */
        private int appoint_enabled;
        /**
         * appoint_amount and its min and max are ints, while register_amount is a double. Nothing
         * here checks that the amount lies between min and max, or that min is not above max.
         */
        private int appoint_amount;
        private int appoint_min_amount;
        private int appoint_max_amount;
        private double register_amount;
        private int appoint_type;
        private int appoint_num_limit;
        /**
         * Null until set. Nothing here enforces one row per weekday, so duplicate or missing w
         * values are kept as given.
         */
        private List<VisitInfoBean> visit_info;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getProvince_id() {
            return province_id;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public void setHospital_name(String hospital_name) {
            this.hospital_name = hospital_name;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public List<VisitInfoBean> getVisit_info() {
            return visit_info;
        }

        public void setVisit_info(List<VisitInfoBean> visit_info) {
            this.visit_info = visit_info;
        }

        public int getDistrict_id() {
            return district_id;
        }

        public void setDistrict_id(int district_id) {
            this.district_id = district_id;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getAppoint_enabled() {
            return appoint_enabled;
        }

        public void setAppoint_enabled(int appoint_enabled) {
            this.appoint_enabled = appoint_enabled;
        }

        public int getAppoint_num_limit() {
            return appoint_num_limit;
        }

        public void setAppoint_num_limit(int appoint_num_limit) {
            this.appoint_num_limit = appoint_num_limit;
        }

        public int getAppoint_amount() {
            return appoint_amount;
        }

        public void setAppoint_amount(int appoint_amount) {
            this.appoint_amount = appoint_amount;
        }

        public double getRegister_amount() {
            return register_amount;
        }

        public void setRegister_amount(double register_amount) {
            this.register_amount = register_amount;
        }

        public int getAppoint_type() {
            return appoint_type;
        }

        public void setAppoint_type(int appoint_type) {
            this.appoint_type = appoint_type;
        }

        public int getAppoint_min_amount() {
            return appoint_min_amount;
        }

        public void setAppoint_min_amount(int appoint_min_amount) {
            this.appoint_min_amount = appoint_min_amount;
        }

        public int getAppoint_max_amount() {
            return appoint_max_amount;
        }

        public void setAppoint_max_amount(int appoint_max_amount) {
            this.appoint_max_amount = appoint_max_amount;
        }

        /**
         * The three slot fields have the same shape but hold separate objects, so editing one slot
         * never changes another.
         */
        public static class VisitInfoBean {
            // 字段名与接口 JSON 键一致：w 为星期，m/a/n 为三个时段
            private int w;
            private MBean m;
            private ABean a;
            private NBean n;

            /**
             * Leaves m, a and n null, so getM, getA and getN can return null on instances built
             * this way. Code that fills such an instance one field at a time must null-check the
             * slots.
             */
            public VisitInfoBean() {
            }

            /**
             * Creates fresh slots with default values, so all three slot getters return non-null
             * objects right away. Example: new VisitInfoBean(3) gives w 3 and three slots, each
             * with visit_status 0, empty start and end times, and visit_period 1.
             */
            public VisitInfoBean(int w) {
                this.w = w;
                this.m = new MBean();
                this.a = new ABean();
                this.n = new NBean();
            }

            public int getW() {
                return w;
            }

            public void setW(int w) {
                this.w = w;
            }

            public MBean getM() {
                return m;
            }

            public void setM(MBean m) {
                this.m = m;
            }

            public ABean getA() {
                return a;
            }

            public void setA(ABean a) {
                this.a = a;
            }

            public NBean getN() {
                return n;
            }

            public void setN(NBean n) {
                this.n = n;
            }


            /**
             * Adds no fields or methods; it only gives the m slot a distinct type.
             */
            public static class MBean extends VisitDetailMAN {


            }

            /**
             * Adds no fields or methods; it only gives the a slot a distinct type.
             */
            public static class ABean extends VisitDetailMAN {

            }

            /**
             * Adds no fields or methods; it only gives the n slot a distinct type.
             */
            public static class NBean extends VisitDetailMAN {

            }

            /**
             * The defaults give every slot a usable starting state: visit_status 0, empty time and
             * status strings, half_hour_num 0, and visit_period, start_week and appoint_pre_week
             * at 1.
             */
            public static class VisitDetailMAN {
                /**
                 * visit_status and visit_status_str are set separately, so changing the int does
                 * not update the text.
                 */
                private int visit_status;
                /**
                 * Times are plain strings with no format check. An unset slot holds empty strings,
                 * not null, though a setter can still store null.
                 */
                private String start_time = "";
                private String end_time = "";
                private int half_hour_num = 0;
                private int visit_period = 1;
                private int start_week = 1;
                private int appoint_pre_week = 1;
                private String visit_status_str = "";


                public int getVisit_status() {
                    return visit_status;
                }

                /**
                 * Each setter returns this, typed as VisitDetailMAN. A chain started on an MBean,
                 * ABean or NBean therefore ends with the base type: new
                 * MBean().setStart_time(s).setEnd_time(e) yields a VisitDetailMAN reference to the
                 * same MBean.
                 */
                public VisitDetailMAN setVisit_status(int visit_status) {
                    this.visit_status = visit_status;
                    return this;
                }

                public String getStart_time() {
                    return start_time;
                }

                public VisitDetailMAN setStart_time(String start_time) {
                    this.start_time = start_time;
                    return this;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public VisitDetailMAN setEnd_time(String end_time) {
                    this.end_time = end_time;
                    return this;
                }

                public int getHalf_hour_num() {
                    return half_hour_num;
                }

                /**
                 * No range check is made, so zero or negative counts are stored as given.
                 */
                public VisitDetailMAN setHalf_hour_num(int half_hour_num) {
                    this.half_hour_num = half_hour_num;
                    return this;
                }

                public int getVisit_period() {
                    return visit_period;
                }

                public VisitDetailMAN setVisit_period(int visit_period) {
                    this.visit_period = visit_period;
                    return this;
                }

                public int getStart_week() {
                    return start_week;
                }

                public VisitDetailMAN setStart_week(int start_week) {
                    this.start_week = start_week;
                    return this;
                }

                public int getAppoint_pre_week() {
                    return appoint_pre_week;
                }

                public VisitDetailMAN setAppoint_pre_week(int appoint_pre_week) {
                    this.appoint_pre_week = appoint_pre_week;
                    return this;
                }

                public String getVisit_status_str() {
                    return visit_status_str;
                }

                public VisitDetailMAN setVisit_status_str(String visit_status_str) {
                    this.visit_status_str = visit_status_str;
                    return this;
                }
            }
        }
    }
}
