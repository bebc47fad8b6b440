/*
 * Models a goods detail reply: a GoodsBean with prices, stock, images, descriptive text and spec
 * data, plus an AssistantBean with title and qrcode_url strings. Most members are plain accessors,
 * but GoodsBean also links option selection to pricing. Each SpecItemsBean holds OptionsBean
 * choices whose selected flag setSelected changes. getSelectedSpecItemsStr joins the chosen names
 * into display text, getSpecKey joins the chosen option ids with "_", and getSpecItemAmount
 * searches spec_item_amounts for an entry whose spec_key equals that key. None of these helpers
 * caches anything, so each call reflects the flags as they are at that moment.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailResp extends BaseResponse {

    /**
     * Both parts are null until set, and the getters return them without a default, so callers
     * check for null.
     */
    private GoodsBean goods;
    private AssistantBean assistant;

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public AssistantBean getAssistant() {
        return assistant;
    }

    public void setAssistant(AssistantBean assistant) {
        this.assistant = assistant;
    }

    public static class GoodsBean {

        private int goods_id;
        private String name;
        private String goods_desc;
        private String cover_img;
        private int store_num;
        /**
         * All money values are kept as strings; arithmetic on them goes through a conversion, as
         * getExclusive_amount_sum does for one of them.
         */
        private String shop_amount;
        private String market_amount;
        private String exclusive_amount;
        private String exclusive_amount_str;
        private String distributed_amount;
        private String amount_str;
        private String service_str;
        private String delivery_address;
        private int sale_num;
        private String freight_str;
        private int sale_max_limit;
        private int is_distributed;
        private int goods_status;
        private String content;
        private String saved_amount;
        /**
         * The list fields are returned exactly as stored, so each may be null when never set.
         */
        private List<String> list_img;
        private List<String> goods_endorsement;
        private List<ServiceIntroBean> service_intro;
        /**
         * Spec groups in display order. A group's position here is also its position in the key
         * from getSpecKey. The selection helpers below iterate this list and each group's options
         * list directly, so both must be non-null before they run.
         */
        private List<SpecItemsBean> spec_items;
        /**
         * Price and stock entries that getSpecItemAmount searches, matching on each entry's
         * spec_key.
         */
        private List<SpecItemAmountsBean> spec_item_amounts;

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public void setGoods_desc(String goods_desc) {
            this.goods_desc = goods_desc;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public int getStore_num() {
            return store_num;
        }

        public void setStore_num(int store_num) {
            this.store_num = store_num;
        }

        public String getShop_amount() {
            return shop_amount;
        }

        public void setShop_amount(String shop_amount) {
            this.shop_amount = shop_amount;
        }

        public String getMarket_amount() {
            return market_amount;
        }

        public void setMarket_amount(String market_amount) {
            this.market_amount = market_amount;
        }

        public String getDistributed_amount() {
            return distributed_amount;
        }

        public void setDistributed_amount(String distributed_amount) {
            this.distributed_amount = distributed_amount;
        }

        public String getExclusive_amount() {
            return exclusive_amount;
        }

        public void setExclusive_amount(String exclusive_amount) {
            this.exclusive_amount = exclusive_amount;
        }

        public String getAmount_str() {
            return amount_str;
        }

        public void setAmount_str(String amount_str) {
            this.amount_str = amount_str;
        }

        public String getService_str() {
            return service_str;
        }

        public void setService_str(String service_str) {
            this.service_str = service_str;
        }

        public String getDelivery_address() {
            return delivery_address;
        }

        public void setDelivery_address(String delivery_address) {
            this.delivery_address = delivery_address;
        }

        public int getSale_num() {
            return sale_num;
        }

        public void setSale_num(int sale_num) {
            this.sale_num = sale_num;
        }

        public String getFreight_str() {
            return freight_str;
        }

        public void setFreight_str(String freight_str) {
            this.freight_str = freight_str;
        }

        public int getSale_max_limit() {
            return sale_max_limit;
        }

        public void setSale_max_limit(int sale_max_limit) {
            this.sale_max_limit = sale_max_limit;
        }


        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIs_distributed() {
            return is_distributed;
        }

        public void setIs_distributed(int is_distributed) {
            this.is_distributed = is_distributed;
        }

        public int getGoods_status() {
            return goods_status;
        }

        public void setGoods_status(int goods_status) {
            this.goods_status = goods_status;
        }

        public List<String> getList_img() {
            return list_img;
        }

        public void setList_img(List<String> list_img) {
            this.list_img = list_img;
        }

        public List<String> getGoods_endorsement() {
            return goods_endorsement;
        }

        public void setGoods_endorsement(List<String> goods_endorsement) {
            this.goods_endorsement = goods_endorsement;
        }

        public List<ServiceIntroBean> getService_intro() {
            return service_intro;
        }

        public void setService_intro(List<ServiceIntroBean> service_intro) {
            this.service_intro = service_intro;
        }

        public List<SpecItemsBean> getSpec_items() {
            return spec_items;
        }

        public void setSpec_items(List<SpecItemsBean> spec_items) {
            this.spec_items = spec_items;
        }

        /**
         * Uses a full-width comma, so with "红" selected in the first group and "大" in the second,
         * the result is "红，大".
         */
        public String getSelectedSpecItemsStr() {
            return getSelectedSpecItemsStr("，");
        }

        /**
         * Walks every spec group and appends the name of the first selected option in each. Groups
         * with no selection add nothing, and an empty string comes back when nothing is selected.
         */
        public String getSelectedSpecItemsStr(String separator) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < this.spec_items.size(); i++) {
                List<SpecItemsBean.OptionsBean> optionsBeans = this.spec_items.get(i).getOptions();
                for (int j = 0; j < optionsBeans.size(); j++) {
                    SpecItemsBean.OptionsBean optionsBean = optionsBeans.get(j);
                    if (optionsBean.isSelected()) {
                        // The separator depends on whether text was already appended, not on the
                        // spec index. So if only the second of two specs has a selection, the
                        // result is "大".
                        stringBuilder.append((stringBuilder.length() > 0 ? separator : "") + optionsBean.getName());
                        // Stops at the first selected option, so a group with several selected
                        // options still contributes only one name.
                        break;
                    }
                }
            }
            return stringBuilder.toString();
        }

        /**
         * Builds the key that getSpecItemAmount compares against spec_key: the id of the first
         * selected option of each group, joined with "_". With every group selected, option id 3
         * in group 0 and option id 7 in group 1 give "3_7".
         */
        public String getSpecKey() {
            StringBuilder stringBuilder = new StringBuilder();
            // The bound is the number of groups that have a selection, recomputed by a full scan
            // on every pass, and i doubles as the group index into spec_items.
            for (int i = 0; i < getSelectedCount(); i++) {
                List<SpecItemsBean.OptionsBean> optionsBeans = this.spec_items.get(i).getOptions();
                for (int j = 0; j < optionsBeans.size(); j++) {
                    SpecItemsBean.OptionsBean optionsBean = optionsBeans.get(j);
                    if (optionsBean.isSelected()) {
                        // Here the "_" is chosen by the group index i, so the entry for group 0
                        // never gets one.
                        stringBuilder.append((i > 0 ? "_" : "") + optionsBean.getId());
                        break;
                    }
                }
            }
            return stringBuilder.toString();
        }

        /**
         * Counts groups, not options: the break makes a group with two selected options count
         * once, so the result ranges from 0 to the size of spec_items.
         */
        private int getSelectedCount() {
            int count = 0;
            for (SpecItemsBean specItemsBean : this.spec_items) {
                for (SpecItemsBean.OptionsBean optionsBean : specItemsBean.getOptions()) {
                    // Reads the field directly, which the nested class allows; it holds the same
                    // value that isSelected() returns.
                    if (optionsBean.isSelected) {
                        count++;
                        break;
                    }
                }
            }
            return count;
        }

        public List<SpecItemAmountsBean> getSpec_item_amounts() {
            return spec_item_amounts;
        }

        public void setSpec_item_amounts(List<SpecItemAmountsBean> spec_item_amounts) {
            this.spec_item_amounts = spec_item_amounts;
        }

        /**
         * Linear search over spec_item_amounts, which must be non-null; returns the first entry
         * whose spec_key equals the current key, such as "3_7".
         */
        public SpecItemAmountsBean getSpecItemAmount() {
            for (SpecItemAmountsBean specItemAmountsBean : spec_item_amounts) {
                // getSpecKey is rebuilt for every entry, and equals is called on the entry's
                // spec_key, so each entry needs a non-null spec_key.
                if (specItemAmountsBean.getSpec_key().equals(getSpecKey())) {
                    return specItemAmountsBean;
                }
            }
            // Returns null when no entry matches, including when the key is empty because nothing
            // is selected; callers must handle that.
            return null;
        }

        public String getSaved_amount() {
            return saved_amount;
        }

        public void setSaved_amount(String saved_amount) {
            this.saved_amount = saved_amount;
        }

        public String getExclusive_amount_str() {
            return exclusive_amount_str;
        }

        public void setExclusive_amount_str(String exclusive_amount_str) {
            this.exclusive_amount_str = exclusive_amount_str;
        }

        /**
         * Price, stock and image data for one spec_key; the amounts are strings, like those on
         * GoodsBean.
         */
        public static class SpecItemAmountsBean {

            private int goods_id;
            private String spec_key;
            private String shop_amount;
            private String market_amount;
            private String distributed_amount;
            private String exclusive_amount;
            private int store_num;
            private String spec_img;
            private int id;
            private String saved_amount;

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public String getSpec_key() {
                return spec_key;
            }

            public void setSpec_key(String spec_key) {
                this.spec_key = spec_key;
            }

            public String getShop_amount() {
                return shop_amount;
            }

            public void setShop_amount(String shop_amount) {
                this.shop_amount = shop_amount;
            }

            public String getMarket_amount() {
                return market_amount;
            }

            public void setMarket_amount(String market_amount) {
                this.market_amount = market_amount;
            }

            public String getExclusive_amount() {
                return exclusive_amount;
            }

            public void setExclusive_amount(String exclusive_amount) {
                this.exclusive_amount = exclusive_amount;
            }

            /**
             * Multiplies the exclusive amount by count and formats the product with at most two
             * decimals and no trailing zeros. If the amount converts to 12.5 and count is 3, the
             * product 37.5 gives "37.5". An amount of 0.1 times 3 gives 0.30000000000000004, which
             * formats as "0.3". A count of 0 gives "0".
             */
            public String getExclusive_amount_sum(int count) {
                // Null or empty amounts are replaced by "0", so ConvertUtils.getDouble always
                // receives some text.
                String amount = this.exclusive_amount == null || this.exclusive_amount.isEmpty() ? "0" : this.exclusive_amount;
                double amount_double = ConvertUtils.getDouble(amount);
                // DecimalFormat rounds half-even by default and uses the default locale's symbols,
                // so the decimal separator can be a comma on some devices.
                DecimalFormat df = new DecimalFormat("#.##");
                return df.format(amount_double * count);
            }

            public String getDistributed_amount() {
                return distributed_amount;
            }

            public void setDistributed_amount(String distributed_amount) {
                this.distributed_amount = distributed_amount;
            }

            public int getStore_num() {
                return store_num;
            }

            public void setStore_num(int store_num) {
                this.store_num = store_num;
            }

            public String getSpec_img() {
                return spec_img;
            }

            public void setSpec_img(String spec_img) {
                this.spec_img = spec_img;
            }

            public String getSaved_amount() {
                return saved_amount;
            }

            public void setSaved_amount(String saved_amount) {
                this.saved_amount = saved_amount;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * One spec group: a level, a title and its list of options.
         */
        public static class SpecItemsBean {

            private int level;
            private String title;
            private List<OptionsBean> options;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<OptionsBean> getOptions() {
                return options;
            }

            public void setOptions(List<OptionsBean> options) {
                this.options = options;
            }

            /**
             * One choice within a group. Its selected flag drives the GoodsBean helpers, and its
             * id is what getSpecKey joins into the key.
             */
            public static class OptionsBean {

                private int id;
                private String name;
                /**
                 * Strings that getLogicIds combines with this option's id; the list must be
                 * non-null when getLogicIds runs.
                 */
                private List<String> parent_ids;
                /**
                 * This flag is only stored and returned; the selection helpers in GoodsBean never
                 * read it.
                 */
                private boolean disabled;
                private boolean isSelected;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                //前面的是规格的id，最后一个是自己的id。用于匹配哪些是disable的
                public List<String> getLogicIds() {
                    // Produces one entry per parent id, using the same "_" joiner as getSpecKey;
                    // an empty parent_ids list gives an empty result.
                    List<String> logicIds = new ArrayList<>();
                    if (getParent_ids().size() > 0) {
                        for (int i = 0; i < getParent_ids().size(); i++) {
                            String parentId = getParent_ids().get(i);
                            // An empty parent id gets no joiner, so parent_ids ["12", "", "15"]
                            // with id 7 gives ["12_7", "7", "15_7"].
                            logicIds.add(parentId + (i < getParent_ids().size() && !parentId.isEmpty() ? "_" : "") + getId());
                        }
                    }
                    return logicIds;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<String> getParent_ids() {
                    return parent_ids;
                }

                public void setParent_ids(List<String> parent_ids) {
                    this.parent_ids = parent_ids;
                }

                public boolean isDisabled() {
                    return disabled;
                }

                public void setDisabled(boolean disabled) {
                    this.disabled = disabled;
                }

                public boolean isSelected() {
                    return isSelected;
                }

                /**
                 * Setting true does not clear the other options of the same group; the GoodsBean
                 * helpers take the first selected option in list order.
                 */
                public void setSelected(boolean selected) {
                    isSelected = selected;
                }
            }
        }

        /**
         * A title and content pair, both returned as stored.
         */
        public static class ServiceIntroBean {

            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }

    /**
     * Title and qrcode_url strings, returned as stored and null until set.
     */
    public static class AssistantBean {

        private String title;
        private String qrcode_url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getQrcode_url() {
            return qrcode_url;
        }

        public void setQrcode_url(String qrcode_url) {
            this.qrcode_url = qrcode_url;
        }
    }
}
