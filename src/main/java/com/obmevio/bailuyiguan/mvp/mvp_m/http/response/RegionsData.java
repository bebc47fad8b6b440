package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import java.io.Serializable;

/**
 * Province, city and district lists of the address picker. The address editor keeps a field of
 * this type and reads its regions from PCDAreasResp.
 */
public class RegionsData implements Serializable {
}
