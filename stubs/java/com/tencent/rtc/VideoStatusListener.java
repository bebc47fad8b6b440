// Stand-in for the TRTC demo module's VideoStatusListener (com.tencent.rtc, not served).
package com.tencent.rtc;

/** Told the status code of a video call. */
public interface VideoStatusListener {
    void onStatusChanged(int status);
}
