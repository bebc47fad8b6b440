/*
 * Mutable holder pairing changed text with an int position; the text stays null and the position 0
 * until their setters run.
 */
package com.obmevio.bailuyiguan.bean;

public class ChangeWeight {

    private String changedContent;

    private int position;


    public String getChangedContent() {
        return changedContent;
    }

    public void setChangedContent(String changedContent) {
        this.changedContent = changedContent;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
