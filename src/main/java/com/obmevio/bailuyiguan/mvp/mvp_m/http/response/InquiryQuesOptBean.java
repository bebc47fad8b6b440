/*
 * Pairs an optName string with a newOpts flag in a mutable bean with no validation.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

public class InquiryQuesOptBean {
    private boolean newOpts;
    private String optName;

    /**
     * Leaves newOpts false and optName null until the setters run.
     */
    public InquiryQuesOptBean() {
    }

    /**
     * Sets both fields at once, storing a null optName as given.
     */
    public InquiryQuesOptBean(boolean newOpts, String optName) {
        this.newOpts = newOpts;
        this.optName = optName;
    }

    public boolean isNewOpts() {
        return newOpts;
    }

    public void setNewOpts(boolean newOpts) {
        this.newOpts = newOpts;
    }

    public String getOptName() {
        return optName;
    }

    public void setOptName(String optName) {
        this.optName = optName;
    }
}
