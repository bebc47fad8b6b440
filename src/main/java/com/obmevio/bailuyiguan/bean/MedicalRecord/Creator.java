package com.obmevio.bailuyiguan.bean.MedicalRecord;

import java.io.Serializable;

/**
 * Creator data.
 */
public class Creator implements Serializable {
}
