package com.obmevio.bailuyiguan.bean.Prescription;

import java.io.Serializable;

/**
 * ApplyRepresentationDetailsResp data.
 */
public class ApplyRepresentationDetailsResp implements Serializable {
}
