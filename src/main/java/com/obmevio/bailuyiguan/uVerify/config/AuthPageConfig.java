/*
 * Contract for configuring, resuming and releasing a one-key login authorization page.
 */
package com.obmevio.bailuyiguan.uVerify.config;

/**
 * 授权页配置
 */
public interface AuthPageConfig {

    /**
     * 授权页配置
     */
    void configAuthPage();

    void onResume();

    /**
     * 释放资源
     */
    void release();
}
