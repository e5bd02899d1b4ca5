/*
 * Hosts the main screen: up to six radio-button tabs that swap fragments into one content
 * container, plus a side drawer with the user name, a menu and logout. onCreate requires a
 * configuration parcel under the "config" extra. It then runs in a fixed order: push registration,
 * view lookup with tab visibility, click listeners, fragment creation with first-tab choice and a
 * background update check, and drawer filling. Each tab, fragment and gated drawer entry exists
 * only when its section of that configuration is non-null. Every tab change goes through
 * selectTab, which records selectedTab to ignore repeats. Update checks report back through the
 * CheckUpdateCallback methods, where a CheckUpdateRequest tag whose current version reads
 * "background" keeps loading and failures silent.
 */
package com.garbemex.generalpems;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.trello.rxlifecycle.android.ActivityEvent;

import com.garbemex.common.util.PrefsUtils;
import com.garbemex.generalpems.base.MobileBaseActivity;
import com.garbemex.generalpems.login.LoginActivity;
import com.garbemex.generalpems.main.query.QueryAnalysisWrapActivity;
import com.garbemex.generalpems.main.query.QueryTrendFragment;
import com.garbemex.generalpems.slide.about.AboutActivity;
import com.garbemex.generalpems.slide.cockpit.CockpitActivity;
import com.garbemex.generalpems.slide.message.MessageActivity;
import com.garbemex.generalpems.slide.modify.ModifyActivity;
import com.garbemex.generalpems.slide.qrcode.QRCodeActivity;
import com.garbemex.generalpems.slide.readmeter.ReadMeterActivity;
import com.garbemex.generalpems.slide.report.ReportManageActivity;
import com.garbemex.generalpems.analysis.AnalysisFragment;
import com.garbemex.generalpems.home.HomePageFragment;
import com.garbemex.generalpems.instrument.InstrumentFragment;
import com.garbemex.generalpems.instrument.meter.MeterConnectFragment;
import com.garbemex.generalpems.maintenance.home.MaintenanceFragment;
import com.garbemex.generalpems.trendbar.TrendBarFragment;
import com.garbemex.generalpems.util.PushUtils;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.util.UpdateUtils;
import com.garbemex.generalpems.v3.R;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.CheckUpdateResult;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.callback.CheckUpdateCallback;
import com.garbemex.protocols.presenter.UpdateChecker;
import com.garbemex.protocols.request.CheckUpdateRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 程序主界面，提供首页、查询、分析、监测、仪表、维护界面，及用户信息侧滑视图
 */
public class MainActivity extends MobileBaseActivity
    implements MainTabHost, CheckUpdateCallback {

    /**
     * Set once in onCreate from the launching intent and read by almost every method, so it must
     * be non-null before initView runs.
     */
    private ConfigurationResponseBean config;

    private DrawerLayout drawerLayout;

    private TextView userNameView;
    private ListView drawerList;

    private TextView exitLoginView;

    private RadioButton homePageTab;
    private RadioButton queryTab;
    private RadioButton analysisTab;
    private RadioButton realMonitorTab;
    private RadioButton instrumentTab;
    private RadioButton maintenanceTab;

    /**
     * Each fragment is created only if its tab is visible after updateTabVisibility; a null field
     * means a hidden tab, and selectTab then leaves the content unchanged.
     */
    private HomePageFragment homePageFragment;
    private QueryTrendFragment queryFragment;
    private AnalysisFragment analysisFragment;
    private TrendBarFragment monitorFragment;
    private InstrumentFragment instrumentFragment;
    private MaintenanceFragment maintenanceFragment;

    /**
     * Created in setupFragments and bound to the activity until DESTROY, so checkForUpdate works
     * only after setupFragments has run.
     */
    private UpdateChecker upgradeChecker;

    /**
     * Number of enabled sections from countEnabledTabs; above five, the query tab opens a combined
     * query/analysis screen and the analysis tab is hidden.
     */
    private int tabCount;

    /**
     * Index 0 to 5 of the shown tab, or -1 before any tab has been selected, so the first
     * selectTab call is never skipped as a repeat.
     */
    private int selectedTab;

    /**
     * True only during the window after a first back press, when a second press exits the app.
     */
    private boolean exitPending;

    /**
     * 初始化布局views
     */
    private void initView() {
        drawerLayout = findView(R.id.layout_main_drawer_layout);
        userNameView = findView(R.id.text_view_user_name);
        drawerList = findView(R.id.list_view_draw);

        exitLoginView = findView(R.id.text_view_exit_login);

        homePageTab = (RadioButton) findViewById(R.id.radio_tab_home_page);
        queryTab = (RadioButton) findViewById(R.id.radio_tab_query);
        analysisTab = (RadioButton) findViewById(R.id.radio_tab_analysis);
        realMonitorTab = (RadioButton) findViewById(R.id.radio_tab_real_monitor);
        instrumentTab = (RadioButton) findViewById(R.id.radio_tab_instrument);
        maintenanceTab = (RadioButton) findViewById(R.id.radio_tab_maintenance);

        // Must follow the view lookups, because it hides tab buttons, and must precede
        // setupFragments, which creates fragments only for tabs still visible.
        updateTabVisibility();
    }

    /**
     * 检测有没有可用的更新
     * @param tag background代表后台检测，null代表手动检测
     */
    private void checkForUpdate(String tag) {
        upgradeChecker.checkUpdate(ServerConfig.getUpgradeCheckUrl(), tag);
    }

    /**
     * 返回可以显示的Tab数量
     */
    private int countEnabledTabs() {
        // Grouped sections count once: query or peak make one tab, and monitor, video, control or
        // groupControl make another. With all six groups configured the result is 6. monitorNew
        // alone does not count here, though it does keep the monitor tab visible in
        // updateTabVisibility.
        int count = 0;
        if (config.getHomePage() != null) {
            count++;
        }
        if (config.getQuery() != null || config.getPeak() != null) {
            count++;
        }
        if (config.getAnalysis() != null) {
            count++;
        }
        if (config.getRepair() != null) {
            count++;
        }
        if (config.getMonitor() != null || config.getVideo() != null
                || config.getControl() != null || config.getGroupControl() != null) {
            count++;
        }
        if (config.getMeter() != null) {
            count++;
        }
        return count;
    }

    /**
     * 初始化Fragment并设置切换事件
     */
    private void setupFragments() {
        // This activity is the callback, so results arrive in onUpdateCheckStart,
        // onUpdateAvailable and onError.
        upgradeChecker = new UpdateChecker(context, bindUntilEvent(ActivityEvent.DESTROY), this);

        // Reset to -1 so the switchTab call below is not ignored as a repeat.
        selectedTab = -1;
        if (homePageTab.getVisibility() == View.VISIBLE) {
            homePageFragment = HomePageFragment.newInstance(
                    config.getProUrl(),
                    config.getProName(),
                    config.getHomePage(),
                    config.getAlarm() != null);
        }

        if (queryTab.getVisibility() == View.VISIBLE) {
            queryFragment = QueryTrendFragment.newInstance(
                    config.getProUrl(),
                    config.getQuery(),
                    config.getPeak(),
                    config.getAlarm() != null);
        }
        if (analysisTab.getVisibility() == View.VISIBLE) {
            analysisFragment = AnalysisFragment.newInstance(
                    config.getProUrl(),
                    config.getAnalysis(),
                    config.getAlarm() != null);
        }
        if (realMonitorTab.getVisibility() == View.VISIBLE) {
            monitorFragment = TrendBarFragment.newInstance(
                    config.getProUrl(),
                    config.getMonitor(),
                    config.getMonitorNew(),
                    config.getControl(),
                    config.getVideo(),
                    config.getGroupControl(),
                    config.getAlarm() != null);
        }
        // The instrument fragment starts on connection-type position 0; selectTab can later
        // recreate it or broadcast a different position.
        if (instrumentTab.getVisibility() == View.VISIBLE) {
            instrumentFragment = InstrumentFragment.newInstance(
                    config.getProUrl(),
                    config.getAlarm() != null,
                    0);
        }
        if (maintenanceTab.getVisibility() == View.VISIBLE) {
            maintenanceFragment = MaintenanceFragment.newInstance(
                    config.getProUrl(),
                    config.getAlarm() != null,
                    config.getRepair());
        }
        // The first visible tab is shown in the order home, query, analysis, monitor, maintenance,
        // instrument, so maintenance (5) wins over instrument (4). If no tab is visible nothing is
        // selected and selectedTab stays -1.
        if (homePageTab.getVisibility() == View.VISIBLE) {
            switchTab(0);
        } else if (queryTab.getVisibility() == View.VISIBLE) {
            switchTab(1);
        } else if (analysisTab.getVisibility() == View.VISIBLE) {
            switchTab(2);
        } else if (realMonitorTab.getVisibility() == View.VISIBLE) {
            switchTab(3);
        } else if (maintenanceTab.getVisibility() == View.VISIBLE) {
            switchTab(5);
        } else if (instrumentTab.getVisibility() == View.VISIBLE) {
            switchTab(4);
        }

        // When the configuration has a cockpit page, that screen is opened on top right at
        // startup.
        if (config.getTaikongPage() != null) {
            CockpitActivity.start(context, config);
        }

        // The "background" tag marks an automatic check, so no loading indicator or failure
        // message is shown.
        checkForUpdate("background");
    }

    /**
     * 绑定tab按钮的点击事件
     */
    private void bindTabListeners() {
        homePageTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(0);
            }
        });
        queryTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecked first because, with more than five sections, this tab opens a separate
                // combined screen instead of switching content.
                queryTab.setChecked(false);
                if (tabCount > 5) {
                    QueryAnalysisWrapActivity.start(context, config);
                } else {
                    switchTab(1);
                }
            }
        });
        analysisTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(2);
            }
        });
        realMonitorTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(3);
            }
        });
        instrumentTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(4);
            }
        });
        maintenanceTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(5);
            }
        });
        exitLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Push is stopped while config is still at hand, before the session ends and the
                // login screen opens.
                unregisterAlerts();
                SessionHelper.logout(context);
                LoginActivity.launch(context);
            }
        });
    }

    /**
     * 启动推送消息
     */
    private void registerAlerts() {
        // The "message_alerts" preference defaults to true, so push is on unless the user has
        // turned it off.
        if (!PrefsUtils.getBooleanOr(context, "message_alerts", true)) {
            // 手动关闭了接收消息
            return;
        }
        // Push starts only when the configuration has an alarm channel id or a non-empty EMS user
        // id.
        if ((config.getAlarm() != null && config.getAlarm().getChannelId() != null)
                || !TextUtils.isEmpty(config.getEmsUserID())
        ) {
            PushUtils.startPush(context);
        }
    }

    /**
     * 用于根据配置文件判定是否需要显示该菜单tab,如果没有相应的权限
     */
    private void updateTabVisibility() {
        // Computed first because the query and analysis rules below depend on the total.
        tabCount = countEnabledTabs();

        if (config.getHomePage() == null) {
            homePageTab.setVisibility(View.GONE);
        }
        if (config.getRepair() == null) {
            maintenanceTab.setVisibility(View.GONE);
        }
        if (config.getMonitor() == null && config.getVideo() == null
                && config.getControl() == null && config.getMonitorNew() == null
                && config.getGroupControl() == null) {
            realMonitorTab.setVisibility(View.GONE);
        }
        if (config.getMeter() == null) {
            instrumentTab.setVisibility(View.GONE);
        }
        // With five or fewer sections, query and analysis each show on their own. With six, for
        // example all sections configured, analysis is hidden and the query tab opens both,
        // leaving five tabs on screen.
        if (tabCount <= 5) {
            if (config.getQuery() == null && config.getPeak() == null) {
                queryTab.setVisibility(View.GONE);
            }
            if (config.getAnalysis() == null) {
                analysisTab.setVisibility(View.GONE);
            }
        } else {
            analysisTab.setVisibility(View.GONE);
            // 以下一种情况不会出现了
            if (config.getQuery() == null && config.getPeak() == null
                    && config.getAnalysis() == null) {
                queryTab.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 生成侧滑界面的menu
     */
    private List<DrawerItem> buildDrawerItems() {
        List<DrawerItem> items = new ArrayList<>();
        // Three parallel resource arrays read by the same index; the name array's length drives
        // the loop, so the icon and type arrays need at least as many entries.
        TypedArray nameArray = getResources().obtainTypedArray(R.array.drawer_item_names);
        TypedArray iconArray = getResources().obtainTypedArray(R.array.drawer_item_icons);
        TypedArray typeArray = getResources().obtainTypedArray(R.array.drawer_item_type);
        for (int i = 0; i < nameArray.length(); i++) {
            String name = context.getResources().getString(nameArray.getResourceId(i, 0));
            int type = typeArray.getInt(i, 0);
            int icon = iconArray.getResourceId(i, 0);
            // Cockpit, report management and manual meter reading are matched by their displayed
            // text and added only when their configuration section exists; every other entry is
            // always added.
            if (name.equals(getResources().getString(R.string.cockpit))) {
                if (config.getTaikongPage() != null) {
                    items.add(new DrawerItem(name, icon, type));
                }
            } else if (name.equals(getResources().getString(R.string.report_manage))) {
                if (config.getReportManage() != null) {
                    items.add(new DrawerItem(name, icon, type));
                }
            }  else if (name.equals(getResources().getString(R.string.manual_read_meter))) {
                if (config.getReadMeter() != null) {
                    items.add(new DrawerItem(name, icon, type));
                }
            } else {
                items.add(new DrawerItem(name, icon, type));
            }
        }
        // TypedArrays are shared resources and are handed back once all indexes have been read.
        iconArray.recycle();
        nameArray.recycle();
        typeArray.recycle();
        return items;
    }

    /**
     * 填充侧滑界面的item
     */
    private void setupDrawer() {
        // The user name comes from the "user_name" preference.
        userNameView.setText(PrefsUtils.getString(context, "user_name"));
        DrawerMenuAdapter adapter = new DrawerMenuAdapter(context, buildDrawerItems());
        drawerList.setAdapter(adapter);
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(
                    AdapterView<?> adapterView,
                    View view,
                    int pos,
                    long id) {
                // The adapter stores each row's item type as its view tag, so the type is read
                // from the clicked view rather than from the position.
                Object tag = view.getTag();
                int type = (Integer) tag;
                // Types 1 to 8 each open one screen or action; any other type does nothing, yet
                // the drawer still closes.
                switch (type) {
                    case 1:
                        ModifyActivity.start(context, proUrl);
                        break;
                    case 2:
                        MessageActivity.start(context);
                        break;
                    case 3:
                        AboutActivity.start(context);
                        break;
                    case 4:
                        QRCodeActivity.start(context);
                        break;
                    case 5:
                        MainActivity.this.checkForUpdate(null);
                        break;
                    case 6:
                        CockpitActivity.start(context, config);
                        break;
                    case 7:
                        ReadMeterActivity.launch(context, config);
                        break;
                    case 8:
                        ReportManageActivity.start(context, config);
                        break;
                }
                drawerLayout.closeDrawers();
            }
        });
    }

    /**
     * 直接启动主界面
     */
    public static void launch(Context context) {
        // Carries no "config" extra, so it must reach the running main screen: CLEAR_TOP with
        // SINGLE_TOP closes the screens above it and hands the intent to onNewIntent.
        context.startActivity(new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /**
     * 启动主界面并传入配置文件
     * @param config 配置文件
     */
    public static void launchWithConfig(Context context, ConfigurationResponseBean config) {
        // The configuration goes under "config", the key onCreate reads and requires.
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("config", config);
        context.startActivity(intent);
    }

    /**
     * 退出登录时需注销消息推送
     */
    private void unregisterAlerts() {
        if (!PrefsUtils.getBooleanOr(context, "message_alerts", true)) {
            // 手动关闭了接收消息
            return;
        }
        if ((config.getAlarm() != null && config.getAlarm().getChannelId() != null)
                || !TextUtils.isEmpty(config.getEmsUserID())
        ) {
            PushUtils.stopPush(context);
        }
    }

    @Override
    public void selectTab(int tab, int connectTypePosition) {
        // A repeated selection is ignored entirely, including any new connectTypePosition passed
        // for tab 4.
        if (selectedTab == tab) {
            return;
        }
        // The buttons are checked by hand, so all six are cleared before the chosen one is set; a
        // tab outside 0 to 5 leaves none checked but is still recorded.
        homePageTab.setChecked(false);
        queryTab.setChecked(false);
        analysisTab.setChecked(false);
        realMonitorTab.setChecked(false);
        instrumentTab.setChecked(false);
        maintenanceTab.setChecked(false);
        switch (tab) {
            case 0:
                homePageTab.setChecked(true);
                if (homePageFragment != null) {
                    replaceFragment(R.id.layout_main_fragment_content, homePageFragment);
                }
                break;
            case 1:
                queryTab.setChecked(true);
                if (queryFragment != null) {
                    replaceFragment(R.id.layout_main_fragment_content, queryFragment);
                }
                break;
            case 2:
                analysisTab.setChecked(true);
                if (analysisFragment != null) {
                    replaceFragment(R.id.layout_main_fragment_content, analysisFragment);
                }
                break;
            case 3:
                realMonitorTab.setChecked(true);
                if (monitorFragment != null) {
                    replaceFragment(R.id.layout_main_fragment_content, monitorFragment);
                }
                break;
            case 4:
                instrumentTab.setChecked(true);
                if (instrumentFragment != null) {
                    // A fragment that is not added is rebuilt with the requested position, so
                    // selectTab(4, -1) builds it with max(-1, 0) = 0. An added fragment gets a
                    // non-negative position by local broadcast, so the meter connection page
                    // switches in place.
                    if (!instrumentFragment.isAdded()) {
                        instrumentFragment = InstrumentFragment.newInstance(
                                config.getProUrl(),
                                config.getAlarm() != null,
                                Math.max(connectTypePosition, 0));
                    } else if (connectTypePosition >= 0) {
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(MeterConnectFragment.ACTION_CHANGE_CONNECT_TYPE)
                                .putExtra("connect_type_position", connectTypePosition));
                    }
                    replaceFragment(R.id.layout_main_fragment_content, instrumentFragment);
                }
                break;
            case 5:
                maintenanceTab.setChecked(true);
                if (maintenanceFragment != null) {
                    replaceFragment(R.id.layout_main_fragment_content, maintenanceFragment);
                }
                break;
        }
        // Recorded only after the switch, so the repeat check compares with the tab actually
        // shown.
        selectedTab = tab;
    }

    @Override
    public void onUpdateAvailable(CheckUpdateResult checkUpdateResult, Object tag) {
        // Dismissed unconditionally; when no loading was shown, for a background check, this has
        // nothing to hide.
        dismissLoading();
        boolean background;
        // Any tag that is not a CheckUpdateRequest is treated as a manual check.
        if (tag instanceof CheckUpdateRequest) {
            background = "background".equals(
                    ((CheckUpdateRequest) tag).getCurrentVersion());
        } else {
            background = false;
        }
        // A found result goes to UpdateUtils with true for manual checks; a null result shows an
        // error only for manual checks and stays silent in the background.
        if (checkUpdateResult != null) {
            // 找到版本
            UpdateUtils.checkUpdate(context, checkUpdateResult.getApps(), !background);
        } else if (!background) {
            // 检测失败，且不是后台检测
            showMessageResource(R.string.check_upgrade_error);
        }
    }

    @Override
    public void onError(NetworkException e, Object tag) {
        dismissLoading();
        // Only update-check errors get the upgrade error text, and background checks skip it.
        if (tag instanceof CheckUpdateRequest) {
            if (!"background".equals(
                    ((CheckUpdateRequest) tag).getCurrentVersion())) {
                showMessageResource(R.string.check_upgrade_error);
            }
        }
        // Runs for every error, so an expired token is reported even when the failed call was an
        // update check.
        SessionHelper.showTokenExpiredDialog(context, e.getErrorCode());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // A start without this extra fails here with NullPointerException "no config info", for
        // example launch() when no main screen instance exists yet.
        config = getIntent().getParcelableExtra("config");
        Objects.requireNonNull(config, "no config info");

        // Needs only config and the preferences, so it can run before any view is looked up.
        registerAlerts();

        // Order matters: views and visibility first, then listeners and fragments that read tab
        // visibility, then the drawer, which reads config.
        initView();
        bindTabListeners();
        setupFragments();
        setupDrawer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back closes an open drawer first. Otherwise the first press shows an exit
                // snackbar and arms exitPending, and a second press inside the window exits the
                // app.
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawers();
                } else if (!exitPending) {
                    exitPending = true;
                    SnackbarBuilder builder = new SnackbarBuilder();
                    builder.setMessageRes(R.string.exit_tips);
                    builder.setActionRes(R.string.exit_now, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppApplication.getInstance().exitApp();
                        }
                    });
                    builder.build().show();
                    // Disarms the exit window after the duration from resources, so a later back
                    // press starts over with the snackbar.
                    getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            exitPending = false;
                        }
                    }, getResources().getInteger(R.integer.press_again_to_exit_duration));
                } else {
                    AppApplication.getInstance().exitApp();
                }
                // Back is always consumed, so the activity is never finished by the default back
                // handling.
                return true;
            case KeyEvent.KEYCODE_MENU:
                // The menu key toggles the drawer, the same as the host interface's toggleDrawer.
                toggleDrawer();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent is neither stored nor read, so the activity keeps the config and tabs
        // from the intent that created it.
        super.onNewIntent(intent);
    }

    @Override
    public void toggleDrawer() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawers();
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    @Override
    public void onUpdateCheckStart(Object tag) {
        // Loading shows only for manual checks, which pairs with the dismissLoading calls in both
        // result callbacks.
        if (tag instanceof CheckUpdateRequest
                && !"background".equals(((CheckUpdateRequest) tag).getCurrentVersion())) {
            showLoading();
        }
    }

    public void switchTab(int tab) {
        // -1 means no connection-type request, so the instrument tab keeps its current page or
        // starts a new instance at 0.
        selectTab(tab, -1);
    }
}
