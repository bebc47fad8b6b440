/*
 * Runs tasks on a shared cached pool, which starts a new thread when no idle one is free and
 * reuses idle ones.
 */
package com.umeng.uverify.uitls;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background threads of the number-verification demo.
 */
public class ExecutorManager {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void run(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
