/*
 * Declares one shared String constant that other classes can refer to by name.
 */
package com.quanevio.baseproject.constants;

public interface EaseConstant {

    /**
     * 通话滑轮
     */
    String MESSAGE_CALL_SCROLL = "message_call_scroll";
}
