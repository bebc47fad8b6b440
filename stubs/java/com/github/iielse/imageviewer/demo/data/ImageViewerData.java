// Stand-in for the iielse imageviewer demo module's data class (com.github.iielse.imageviewer.demo, not served): one picture to view.
package com.github.iielse.imageviewer.demo.data;

import java.io.Serializable;

/** An item of the viewer: its id, image URL (or path), whether it is a video, and a description. */
public class ImageViewerData implements Serializable {
    private final long id;
    private final String url;
    private final boolean video;
    private final String desc;

    public ImageViewerData(long id, String url, boolean video, String desc) {
        this.id = id;
        this.url = url;
        this.video = video;
        this.desc = desc;
    }

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public boolean isVideo() {
        return video;
    }

    public String getDesc() {
        return desc;
    }
}
