/*
 * Holds the extra details attached to one AI chat message: a type string, content and title text,
 * integer status codes, a file id and a voice-to-text flag, each read and written through its own
 * getter and setter with no conversion.
 */
package com.obmevio.bailuyiguan.bean.AiInfo;

public class AiChatMassageExtResp {

    private String ext_type;
    private String content;
    private String title;
    private int buy_status;
    private int fill_status;
    private int fileId;
    private int diagnosis_status;
    /**
     * Like the int fields, this stays at its Java default, false, until its setter runs or a value
     * is filled in from outside.
     */
    private boolean is_voice_to_text;


    public String getExt_type() {
        return ext_type;
    }

    public void setExt_type(String ext_type) {
        this.ext_type = ext_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getBuy_status() {
        return buy_status;
    }

    public void setBuy_status(int buy_status) {
        this.buy_status = buy_status;
    }

    public int getFill_status() {
        return fill_status;
    }

    public void setFill_status(int fill_status) {
        this.fill_status = fill_status;
    }

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public int getDiagnosis_status() {
        return diagnosis_status;
    }

    public void setDiagnosis_status(int diagnosis_status) {
        this.diagnosis_status = diagnosis_status;
    }

    /**
     * The getter and setter for is_voice_to_text do not follow the get/set-plus-field-name pattern
     * of the other accessors, so callers must use these exact names.
     */
    public boolean is_voice_to_text() {
        return is_voice_to_text;
    }

    public void set_voice_to_text(boolean is_voice_to_text) {
        this.is_voice_to_text = is_voice_to_text;
    }
}
