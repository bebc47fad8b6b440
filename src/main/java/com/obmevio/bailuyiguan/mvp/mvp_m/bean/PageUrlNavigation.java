package com.obmevio.bailuyiguan.mvp.mvp_m.bean;

/**
 * Target page of a mall banner, parsed from its JSON url.
 */
public class PageUrlNavigation {

    private String page;
    private int goods_id;
    private int collection_id;
    private int collection_type;

    public String getPage() {
        return page;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public int getCollection_id() {
        return collection_id;
    }

    public int getCollection_type() {
        return collection_type;
    }
}
