/*
 * Holds two independent flags, selected and shown, both false until set; neither setter changes
 * the other flag.
 */
package com.obmevio.bailuyiguan.bean;

public class SelectedBean {

    private boolean isSelected;
    private boolean isShowed;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isShowed() {
        return isShowed;
    }

    public void setShowed(boolean showed) {
        isShowed = showed;
    }
}
