/*
 * Carries a record id and a new status code as a request body.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

import java.io.Serializable;

/**
 * UpdateApplyRepresentationReq data.
 */
public class UpdateApplyRepresentationReq implements Serializable {
    /**
     * Leaves id and status at 0 until something writes the fields.
     */
    public UpdateApplyRepresentationReq() {
    }

    public UpdateApplyRepresentationReq(int id, int status) {
        this.id = id;
        this.status = status;
    }

    private int id;
    private int status;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }
}
