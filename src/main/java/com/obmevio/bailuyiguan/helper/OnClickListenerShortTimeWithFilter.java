package com.obmevio.bailuyiguan.helper;

/**
 * {@link OnClickListenerWithFilter} with a short interval: drops clicks within 1000 ms of the
 * last accepted one.
 */
public abstract class OnClickListenerShortTimeWithFilter extends OnClickListenerWithFilter {
    public static final int MIN_SHORT_CLICK_DELAY_TIME = 1000;

    @Override
    protected long getMinClickDelayTime() {
        return MIN_SHORT_CLICK_DELAY_TIME;
    }
}
