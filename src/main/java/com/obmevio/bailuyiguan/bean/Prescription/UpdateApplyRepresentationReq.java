package com.obmevio.bailuyiguan.bean.Prescription;

import java.io.Serializable;

/**
 * UpdateApplyRepresentationReq data.
 */
public class UpdateApplyRepresentationReq implements Serializable {
    private int id;
    private int status;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }
}
