package com.obmevio.bailuyiguan.mvp.mvp_m.bean;

/**
 * One item of the barrage (scrolling messages): its text, view type and show order.
 */
public class BarrageData {

    private String content;
    private int type;
    private long showTime;

    public BarrageData(String content, int type, long showTime) {
        this.content = content;
        this.type = type;
        this.showTime = showTime;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public long getShowTime() {
        return showTime;
    }
}
