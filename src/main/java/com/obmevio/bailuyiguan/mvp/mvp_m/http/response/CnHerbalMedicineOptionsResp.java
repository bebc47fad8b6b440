/*
 * Holds four lists of selectable filter entries (leixing, guijing, yaoxing, yaowei) and turns the
 * entries marked selected into comma-separated strings. Each entry carries a key, a value and a
 * selected flag. Callers set the flag through setSelected, then read back the joined keys or
 * values of one list, or the joined values of three lists at once through getSelectedXwgj. The key
 * and value getters of each list share one private helper, which takes a method reference naming
 * the field to join.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class CnHerbalMedicineOptionsResp extends BaseResponse {

    public OptionsBean getOptions() {
        return options;
    }

    public void setOptions(OptionsBean options) {
        this.options = options;
    }

    /**
     * Stays null until setOptions is called, and getOptions does no null check.
     */
    private OptionsBean options;
    /**
     * Each list may be null; every join method below treats a null list as adding nothing.
     */
    public static class OptionsBean {
        private List<HerbalMedicineFilter> leixing;
        private List<HerbalMedicineFilter> guijing;
        private List<HerbalMedicineFilter> yaoxing;
        private List<HerbalMedicineFilter> yaowei;

        // Comma-joined values of the selected yaoxing, yaowei and guijing filters
        public String getSelectedXwgj() {
            // Lists are visited in the order yaoxing, yaowei, guijing, which differs from field
            // order, and leixing is never included. Example: yaoxing with "A" selected, yaowei
            // with nothing selected and guijing with "B" and "C" selected builds "A,B,C," and
            // returns "A,B,C".
            StringBuilder sb = new StringBuilder();
            if (yaoxing != null) {
                for (int i = 0; i < yaoxing.size(); i++) {
                    if (yaoxing.get(i).isSelected()) {
                        sb.append(yaoxing.get(i).getValue());
                        sb.append(",");
                    }
                }
            }
                if (yaowei != null) {
                    for (int i = 0; i < yaowei.size(); i++) {
                        if (yaowei.get(i).isSelected()) {
                            sb.append(yaowei.get(i).getValue());
                            sb.append(",");
                        }
                    }
                }
                if (guijing != null) {
                    for (int i = 0; i < guijing.size(); i++) {
                        if (guijing.get(i).isSelected()) {
                            sb.append(guijing.get(i).getValue());
                            sb.append(",");
                        }
                    }
                }
                // Every appended value is followed by a comma, so a non-empty result always ends
                // in one and drops its last character. With nothing selected the builder is empty
                // and "" is returned unchanged. A null value is appended as the text "null", as
                // StringBuilder does.
                String result = sb.toString();
                return !result.isEmpty() ? result.substring(0, result.length() - 1) : result;
        }

        public List<HerbalMedicineFilter> getLeixing() {
            return leixing;
        }

        public void setLeixing(List<HerbalMedicineFilter> leixing) {
            this.leixing = leixing;
        }


        /**
         * Joins the keys of the selected leixing entries; for example, selected keys "k1" and "k3"
         * give "k1,k3".
         */
        public String getSelectedLxKey() {
            return getSelectedLx(HerbalMedicineFilter::getKey);
        }

        public String getSelectedLxValue() {
            return getSelectedLx(HerbalMedicineFilter::getValue);
        }

        /**
         * Shared by the key and value getters: pi picks which field of each selected entry is
         * appended. Returns "" both when leixing is null and when no entry is selected, so callers
         * cannot tell the two cases apart.
         */
        private String getSelectedLx(ParamInterface<String, HerbalMedicineFilter> pi) {
            if (leixing != null) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < leixing.size(); i++) {
                    if (leixing.get(i).isSelected()) {
                        sb.append(pi.getField(leixing.get(i)));
                        sb.append(",");
                    }
                }
                String result = sb.toString();
                return !result.isEmpty() ? result.substring(0, result.length() - 1) : result;
            }
            return "";
        }


        public List<HerbalMedicineFilter> getGuijing() {
            return guijing;
        }

        public void setGuijing(List<HerbalMedicineFilter> guijing) {
            this.guijing = guijing;
        }

        /**
         * Same pattern as the leixing getters, applied to guijing.
         */
        public String getSelectedGjKey() {
            return getSelectedGj(HerbalMedicineFilter::getKey);
        }

        public String getSelectedGjValue() {
            return getSelectedGj(HerbalMedicineFilter::getValue);
        }

        /**
         * Mirrors getSelectedLx over guijing, including the "" result for a null list or an empty
         * selection.
         */
        private String getSelectedGj(ParamInterface<String, HerbalMedicineFilter> pi) {
            if (guijing != null) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < guijing.size(); i++) {
                    if (guijing.get(i).isSelected()) {
                        sb.append(pi.getField(guijing.get(i)));
                        sb.append(",");
                    }
                }
                String result = sb.toString();
                return !result.isEmpty() ? result.substring(0, result.length() - 1) : result;
            }
            return "";
        }


        public List<HerbalMedicineFilter> getYaoxing() {
            return yaoxing;
        }

        public void setYaoxing(List<HerbalMedicineFilter> yaoxing) {
            this.yaoxing = yaoxing;
        }

        /**
         * Same pattern, applied to yaoxing.
         */
        public String getSelectedYxKey() {
            return getSelectedYx(HerbalMedicineFilter::getKey);
        }

        public String getSelectedYxValue() {
            return getSelectedYx(HerbalMedicineFilter::getValue);
        }

        /**
         * Mirrors getSelectedLx over yaoxing; the trailing comma is trimmed the same way.
         */
        private String getSelectedYx(ParamInterface<String, HerbalMedicineFilter> pi) {
            if (yaoxing != null) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < yaoxing.size(); i++) {
                    if (yaoxing.get(i).isSelected()) {
                        sb.append(pi.getField(yaoxing.get(i)));
                        sb.append(",");
                    }
                }
                String result = sb.toString();
                return !result.isEmpty() ? result.substring(0, result.length() - 1) : result;
            }
            return "";
        }


        public List<HerbalMedicineFilter> getYaowei() {
            return yaowei;
        }

        public void setYaowei(List<HerbalMedicineFilter> yaowei) {
            this.yaowei = yaowei;
        }

        /**
         * Same pattern, applied to yaowei.
         */
        public String getSelectedYwKey() {
            return getSelectedYw(HerbalMedicineFilter::getKey);
        }

        public String getSelectedYwValue() {
            return getSelectedYw(HerbalMedicineFilter::getValue);
        }

        /**
         * Mirrors getSelectedLx over yaowei, returning "" for a null list or an empty selection.
         */
        private String getSelectedYw(ParamInterface<String, HerbalMedicineFilter> pi) {
            if (yaowei != null) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < yaowei.size(); i++) {
                    if (yaowei.get(i).isSelected()) {
                        sb.append(pi.getField(yaowei.get(i)));
                        sb.append(",");
                    }
                }
                String result = sb.toString();
                return !result.isEmpty() ? result.substring(0, result.length() - 1) : result;
            }
            return "";
        }

        /**
         * Has a single abstract method, so a method reference such as HerbalMedicineFilter::getKey
         * fits it, with T as String and K as HerbalMedicineFilter.
         */
        private interface ParamInterface<T, K> {
            T getField(K k);
        }

        public static class HerbalMedicineFilter {
            private String key;
            private String value;
            /**
             * Defaults to false, so an entry counts toward the join results only after
             * setSelected(true).
             */
            private boolean isSelected;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }
    }
}
