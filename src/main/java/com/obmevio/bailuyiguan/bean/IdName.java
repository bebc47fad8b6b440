/*
 * Serializable id and name pair, both Strings; set through the two-argument constructor or left
 * null by the empty one, and read-only afterwards.
 */
package com.obmevio.bailuyiguan.bean;

import java.io.Serializable;

/**
 * IdName data.
 */
public class IdName implements Serializable {
    public IdName() {
    }

    public IdName(String id, String name) {
        this.id = id;
        this.name = name;
    }

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
