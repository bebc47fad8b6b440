// Stand-in for NewbieGuide's HighLight (com.app.hubert.guide, not served).
package com.app.hubert.guide.model;

/** A highlighted area of a guide page. */
public interface HighLight {

    /** Outline of the highlight. */
    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }
}
