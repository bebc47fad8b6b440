package com.obmevio.bailuyiguan.helper;

import com.obmevio.bailuyiguan.utils.MD5Utils;

import java.util.List;

/**
 * Rules of the gesture password: setting it (draw twice, at least 4 points) and checking it
 * against the stored one (5 tries). The pattern is kept only as an MD5 of its point indexes.
 */
public class PatternHelper {
    private static final int MIN_POINTS = 4;
    private static final int MAX_TRIES = 5;

    private final String encryptedPwd;
    private final GestureListener listener;
    private String firstPattern;
    private int failedTries;
    private String message;
    private boolean ok;
    private boolean finish;

    public interface GestureListener {
        /**
         * A new pattern was drawn twice alike; encryptedPatternPwd is to be stored.
         */
        void onGesPathSaved(String encryptedPatternPwd);

        /**
         * The drawn pattern matches the stored one.
         */
        void onGesAuthPassed();
    }

    public PatternHelper(String encryptedPwd, GestureListener listener) {
        this.encryptedPwd = encryptedPwd;
        this.listener = listener;
    }

    /**
     * Setting: the first drawing is remembered, the second must match it.
     */
    public void validateForSetting(List<Integer> hitIndexList) {
        ok = false;
        if (hitIndexList == null || hitIndexList.size() < MIN_POINTS) {
            message = String.format("至少连接%s个点，请重新绘制", MIN_POINTS);
            return;
        }
        String pattern = toText(hitIndexList);
        if (firstPattern == null) {
            firstPattern = pattern;
            ok = true;
            message = "请再次绘制解锁图案";
            return;
        }
        if (!firstPattern.equals(pattern)) {
            message = "与上次绘制不一致，请重新绘制";
            return;
        }
        ok = true;
        finish = true;
        message = "设置成功";
        listener.onGesPathSaved(MD5Utils.encryption(pattern));
    }

    /**
     * Checking: the drawing must match the stored pattern; after 5 wrong ones it is over.
     */
    public void validateForChecking(List<Integer> hitIndexList) {
        ok = hitIndexList != null && MD5Utils.encryption(toText(hitIndexList)).equals(encryptedPwd);
        if (ok) {
            finish = true;
            message = "解锁成功";
            listener.onGesAuthPassed();
            return;
        }
        failedTries++;
        if (failedTries >= MAX_TRIES) {
            finish = true;
            message = "密码错误次数过多，请稍后再试";
        } else {
            message = String.format("密码错误，还可以再输入%s次", MAX_TRIES - failedTries);
        }
    }

    public boolean isOk() {
        return ok;
    }

    public boolean isFinish() {
        return finish;
    }

    public String getMessage() {
        return message;
    }

    private static String toText(List<Integer> hitIndexList) {
        StringBuilder builder = new StringBuilder();
        for (Integer index : hitIndexList) {
            builder.append(index);
        }
        return builder.toString();
    }
}
