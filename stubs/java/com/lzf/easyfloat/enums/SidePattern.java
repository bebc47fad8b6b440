// Stand-in for EasyFloat's SidePattern (com.lzf.easyfloat, not served).
package com.lzf.easyfloat.enums;

/** Which side a dragged float sticks to. */
public enum SidePattern {
    DEFAULT, LEFT, RIGHT, TOP, BOTTOM,
    RESULT_LEFT, RESULT_RIGHT, RESULT_TOP, RESULT_BOTTOM, RESULT_HORIZONTAL, RESULT_VERTICAL, RESULT_SIDE
}
