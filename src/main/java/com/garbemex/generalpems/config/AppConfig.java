/*
 * Lazily creates one shared config object that gives BasePropertiesConfig its context, the running
 * BaseApplication instance, and the properties file name to read,
 * "generalpems-configs.properties".
 */
package com.garbemex.generalpems.config;

import android.content.Context;

import com.garbemex.common.core.config.BasePropertiesConfig;
import com.garbemex.common.crash.BaseApplication;

/**
 * 应用的配置文件
 */
public class AppConfig extends BasePropertiesConfig {

    /**
     * Marked volatile so a thread that sees the non-null reference outside the lock also sees a
     * fully constructed object.
     */
    private static volatile AppConfig instance;
    private AppConfig() {
    }

    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig();
                }
            }
        }
        return instance;
    }

    @Override
    protected Context getContext() {
        return BaseApplication.getInstance();
    }

    @Override
    protected String getConfigFileName() {
        return "generalpems-configs.properties";
    }
}
