package com.garbemex.generalpems.main.query.valley;

/**
 * Fragment 是否支持刷新
 */
public interface Reloadable {
    /**
     * 重新加载数据
     */
    void reload();
}
