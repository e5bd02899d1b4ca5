package com.garbemex.generalpems;

/**
 * Implemented by MainActivity, whose selectTab uses tab indices 0 to 5.
 */
public interface MainTabHost {

    /**
     * 切换Tab
     * @param tab 欲切换至的Tab
     * @param connectTypePosition 欲切换至 instrumentFragment 中的 MeterConnectFragment 的
     * TabPosition
     */
    void selectTab(int tab, int connectTypePosition);

    /**
     * 切换侧滑的打开、关闭状态
     */
    void toggleDrawer();
}
