package com.obmevio.bailuyiguan.bean;

import java.io.Serializable;

/**
 * IdName data.
 */
public class IdName implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
