// Stand-in for RongCloud's FwLog: structured log lines written to android.util.Log.
package io.rong.common.fwlog;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class FwLog {

    /**
     * Only three tags exist here, while RongCloud's LogTag enum defines many more.
     */
    public enum LogTag {
        L_PUSH_CONFIG_REGISTER_T,
        L_PUSH_CONFIG_REGISTER_R,
        L_PUSH_CONFIG_S
    }

    public static class Param {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public Param add(String key, Object value) {
            values.put(key, value);
            return this;
        }

        @Override
        public String toString() {
            return values.toString();
        }
    }

    public static Param param(String key, Object value) {
        return new Param().add(key, value);
    }

    public static void info(LogTag tag, Param param) {
        Log.i("FwLog", tag.name() + " " + param);
    }
}
