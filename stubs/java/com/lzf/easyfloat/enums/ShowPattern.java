// Stand-in for EasyFloat's ShowPattern (com.lzf.easyfloat, not served).
package com.lzf.easyfloat.enums;

/** Where a float shows: the current activity only, in the foreground, in the background, or always. */
public enum ShowPattern {
    CURRENT_ACTIVITY, FOREGROUND, BACKGROUND, ALL_TIME
}
