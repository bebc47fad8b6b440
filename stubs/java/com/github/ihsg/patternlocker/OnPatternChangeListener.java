// Stand-in for PatternLocker's OnPatternChangeListener (com.github.ihsg.patternlocker, not served).
package com.github.ihsg.patternlocker;

import java.util.List;

/** Told as a pattern is drawn on a PatternLockerView. */
public interface OnPatternChangeListener {
    void onStart(PatternLockerView view);

    void onChange(PatternLockerView view, List<Integer> hitIndexList);

    void onComplete(PatternLockerView view, List<Integer> hitIndexList);

    void onClear(PatternLockerView view);
}
