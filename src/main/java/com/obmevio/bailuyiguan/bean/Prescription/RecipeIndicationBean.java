/*
 * Holds one selectable indication text, with selection state inherited from SelectedBean and
 * getContent passing the text through UiUtils.getStringEmpty.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

import com.obmevio.bailuyiguan.bean.SelectedBean;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import java.io.Serializable;

public class RecipeIndicationBean extends SelectedBean implements Serializable {

    private String content;

    public RecipeIndicationBean(boolean selected, String content) {
        setSelected(selected);
        this.content = content;
    }

    /**
     * Leaves selection state as SelectedBean's constructor sets it.
     */
    public RecipeIndicationBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return UiUtils.getStringEmpty(content);
    }

    public void setContent(String content) {
        this.content = content;
    }
}
