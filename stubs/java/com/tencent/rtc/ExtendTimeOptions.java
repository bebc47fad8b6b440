// Stand-in for the TRTC demo module's ExtendTimeOptions (com.tencent.rtc, not served): one choice of extra call time.
package com.tencent.rtc;

import java.io.Serializable;

/** An extension option: its id (the minutes added) and the text shown. */
public class ExtendTimeOptions implements Serializable {
    private int id;
    private String name;

    public ExtendTimeOptions() {
    }

    public ExtendTimeOptions(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
