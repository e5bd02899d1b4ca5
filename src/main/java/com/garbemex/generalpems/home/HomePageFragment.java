/*
 * Shows the project home page: a pager of energy tiles and a detail list of meter counts,
 * communication state and alarm counts. Configuration arrives through newInstance arguments and is
 * read in onAttach, which also builds four network loaders bound to the view's destruction.
 * initData relies on the views found in bindViews and the config read in onAttach; it builds
 * placeholder models, wires both adapters and calls refreshData. refreshData sends the requests
 * for the current month, and the callbacks write results into the energy items or into the
 * summaries held by HomeAdapter before refreshing it. The same refresh repeats whenever the
 * fragment is shown again.
 */
package com.garbemex.generalpems.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garbemex.generalpems.MainTabHost;
import com.garbemex.generalpems.NetErrorMessages;
import com.garbemex.generalpems.base.MobileBaseDialogFragment;
import com.garbemex.generalpems.entity.MeasurePoint;
import com.garbemex.generalpems.main.alarm.AlarmActivity;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.recycler.ItemSpacingDecoration;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.custom.HomePageNodeCountBean;
import com.garbemex.protocols.bean.custom.TimeType;
import com.garbemex.protocols.bean.response.ClassifyAlarmCountResponse;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.bean.response.MeterCountItemResponse;
import com.garbemex.protocols.bean.response.MeterStateResponse;
import com.garbemex.protocols.callback.ClassifyAlarmCountCallback;
import com.garbemex.protocols.callback.HomePageNodeCountCallback;
import com.garbemex.protocols.callback.MeterCountItemCallback;
import com.garbemex.protocols.callback.MeterStateCallback;
import com.garbemex.protocols.presenter.AlarmCountLoader;
import com.garbemex.protocols.presenter.HomePageNodeCountLoader;
import com.garbemex.protocols.presenter.MeterCountPresenter;
import com.garbemex.protocols.presenter.MeterStatePresenter;

import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HomePageFragment extends MobileBaseDialogFragment implements HomePageNodeCountCallback,
        MeterCountItemCallback, MeterStateCallback {
    private String url;
    private String projectName;
    private ConfigurationResponseBean.HomePageBean homeConfig;
    private boolean alarmEnabled;

    private MainTabHost navigator;

    private ViewGroup titleBar;
    private ViewPager surveyPager;
    private RecyclerView detailList;
    private ImageButton alarmButton;
    private ImageButton personButton;
    private HomePageNodeCountLoader energyPresenter;
    private AlarmCountLoader alarmPresenter;
    private MeterCountPresenter meterCountPresenter;
    private MeterStatePresenter meterStatePresenter;
    /**
     * Filled in step from the configured energy keys: the id list goes out with the energy
     * request, and the items are matched against its response by measure type.
     */
    private List<EnergyItem> energyItems;
    private List<Long> measurandIds;
    private SurveyPagerAdapter energyAdapter;

    private HomeAdapter homeAdapter;

    /**
     * The Bundle keys must match the ones onAttach reads back.
     */
    public static HomePageFragment newInstance(String url, String name,
                                               ConfigurationResponseBean.HomePageBean home, boolean alarmOn) {
        HomePageFragment fragment = new HomePageFragment();

        Bundle data = new Bundle();
        data.putString("url", url);
        data.putString("project_name", name);
        data.putParcelable("home_config", home);
        data.putBoolean("alarm_enable", alarmOn);

        fragment.setArguments(data);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_pager;
    }

    @Override
    protected void initData() {
        energyItems = new ArrayList<>();
        measurandIds = new ArrayList<>();
        // Energy keys are optional; without them the pager gets an empty list and no measurand ids
        // are sent.
        if (homeConfig != null
                && homeConfig.getEnergys() != null
                && homeConfig.getEnergys().getKeys() != null) {
            for (ConfigurationResponseBean.KeyBean itemInfo : homeConfig.getEnergys().getKeys()) {
                EnergyItem bean = new EnergyItem();
                bean.setMeasureType(itemInfo.getMeasurandId());
                bean.setMeasureUnit(itemInfo.getUnit());
                bean.setMeasureName(itemInfo.getKeyName());
                energyItems.add(bean);
                measurandIds.add(Long.valueOf(itemInfo.getMeasurandId()));
            }
        }
        energyAdapter = new SurveyPagerAdapter(context, energyItems);
        surveyPager.setAdapter(energyAdapter);

        homeAdapter = new HomeAdapter(context);
        // Normal and anomaly taps switch the host to tab 4, differing only in the second argument
        // (1 or 2). Alarm rows open AlarmActivity for their event type only when alarms are
        // enabled.
        homeAdapter.setListener(new HomeAdapter.HomeActionListener() {
            @Override
            public void onNormalClicked() {
                navigator.selectTab(4, 1);
            }

            @Override
            public void onAnomalyClicked() {
                navigator.selectTab(4, 2);
            }

            @Override
            public void onAlarmItemClicked(int type) {
                if (alarmEnabled) {
                    AlarmActivity.start(context, url, type);
                }
            }
        });
        detailList.setAdapter(homeAdapter);
        // Placeholder summaries let the list show titles with default counts before any response.
        // Later callbacks mutate these same objects through homeAdapter's getters, so they must
        // exist before refreshData runs.
        MeterSummary meterSummary = new MeterSummary();
        meterSummary.setTotal(null);
        meterSummary.setOnLine(null);
        meterSummary.setOffLine(null);

        // homeConfig is non-null here because onAttach throws otherwise.
        if (homeConfig.getMeter() != null && !homeConfig.getMeter().isEmpty()) {
            List<MeasurePoint> summaries = new ArrayList<>();

            StringBuilder types = null;
            for (ConfigurationResponseBean.HomePageBean.MeterBean bean : homeConfig.getMeter()) {
                if (types == null) {
                    types = new StringBuilder(bean.getTypeId());
                } else {
                    types.append(",").append(bean.getTypeId());
                }
                MeasurePoint summary = new MeasurePoint(
                        bean.getIconId(), bean.getName(), null);
                // The meter's count field holds its numeric type id, which
                // MeterSummary.updateMeterCount later matches against response keys; a non-numeric
                // type id throws NumberFormatException.
                summary.setCount(Integer.parseInt(bean.getTypeId()));
                summaries.add(summary);
            }
            meterSummary.setMeters(summaries);
        }

        // With no classify counts, the alarm section is a single title showing 0.
        AlarmSummary alarmSummary = new AlarmSummary();
        alarmSummary.setTotal(null);

        homeAdapter.updateSummaries(meterSummary, alarmSummary);

        refreshData();
    }

    /**
     * Cycles three title backgrounds by page index: page 4 gives 4 % 3 = 1, so bg_page_1_title;
     * pages 0 and 3 use bg_page_0_title.
     */
    private int getPageBackground(int page) {
        int res = 0;
        switch (page % 3) {
            case 1:
                res = R.drawable.bg_page_1_title;
                break;
            case 2:
                res = R.drawable.bg_page_2_title;
                break;
            default:
                res = R.drawable.bg_page_0_title;
                break;
        }

        return res;
    }

    @Override
    protected void bindListeners() {
        surveyPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                titleBar.setBackgroundResource(getPageBackground(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        alarmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bindViews hides this button when alarms are disabled; it uses the two-argument
                // start, so no event type is passed.
                AlarmActivity.start(context, url);
            }
        });

        personButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator.toggleDrawer();
            }
        });

    }

    @Override
    protected void bindViews(View root) {
        titleBar = (ViewGroup) root.findViewById(R.id.layout_home_title_bar);
        surveyPager = (ViewPager) root.findViewById(R.id.pager_home_survey);
        detailList = (RecyclerView) root.findViewById(R.id.recycler_home_detail);
        detailList.setLayoutManager(new LinearLayoutManager(context));
        detailList.addItemDecoration(new ItemSpacingDecoration());
        alarmButton = (ImageButton) root.findViewById(R.id.button_alarm);
        // Reads alarmEnabled, which onAttach has already set; INVISIBLE keeps the button's space
        // in the title bar.
        alarmButton.setVisibility(alarmEnabled ? View.VISIBLE : View.INVISIBLE);
        personButton = (ImageButton) root.findViewById(R.id.button_person);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Arguments are expected from newInstance and use the same keys.
        this.url = getArguments().getString("url");
        this.projectName = getArguments().getString("project_name");
        this.homeConfig = getArguments().getParcelable("home_config");
        this.alarmEnabled = getArguments().getBoolean("alarm_enable");

        if (url == null || homeConfig == null) {
            throw new NullPointerException("home page no config info");
        }

        // The host activity must implement MainTabHost, or this cast throws ClassCastException.
        navigator = (MainTabHost) getActivity();

        // Every loader gets a lifecycle transformer that ends at DESTROY_VIEW, so responses
        // arriving after the view is destroyed are not delivered to these callbacks.
        energyPresenter = new HomePageNodeCountLoader(context, url, bindUntilEvent(FragmentEvent.DESTROY_VIEW), this);
        // alarmCountCallback is a field initializer, so it is already set when this runs, even
        // though it is declared further down.
        alarmPresenter = new AlarmCountLoader(context, url, bindUntilEvent(FragmentEvent.DESTROY_VIEW), alarmCountCallback);
        meterCountPresenter = new MeterCountPresenter(context, url, bindUntilEvent(FragmentEvent.DESTROY_VIEW), this);
        meterStatePresenter = new MeterStatePresenter(context, url, bindUntilEvent(FragmentEvent.DESTROY_VIEW), this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // 切回Home页面时重新请求数据
            refreshData();
        }
    }

    private void refreshData() {
        // Requests cover the current month to date. Calendar.MONTH is zero-based, hence + 1; start
        // uses day 1 and end uses today's day of month.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String start = getString(R.string.format_start_time, year, month, 1);
        String end = getString(R.string.format_end_time, year, month, day);

        // The energy request is sent only when energies are configured; the node id must be
        // numeric, or Long.parseLong throws NumberFormatException.
        if (homeConfig != null && homeConfig.getEnergys() != null) {
            energyPresenter.fetchHomePageNodeCount(homeConfig.getEnergys().getDime(),
                    Long.parseLong(homeConfig.getEnergys().getNodeId()),
                    start, end, TimeType.MONTH, measurandIds);
        }
        // Alarm counts are requested whether or not alarmEnabled is set.
        alarmPresenter.loadCount(start, end);

        MeterSummary meterSummary = new MeterSummary();
        meterSummary.setTotal(null);
        meterSummary.setOnLine(null);
        meterSummary.setOffLine(null);

        if (homeConfig.getMeter() != null && !homeConfig.getMeter().isEmpty()) {
            List<MeasurePoint> summaries = new ArrayList<>();

            // Type ids are joined by commas, e.g. types 1 and 3 give "1,3", and that one string
            // goes to both the count and the state request.
            StringBuilder types = null;
            for (ConfigurationResponseBean.HomePageBean.MeterBean bean : homeConfig.getMeter()) {
                if (types == null) {
                    types = new StringBuilder(bean.getTypeId());
                } else {
                    types.append(",").append(bean.getTypeId());
                }
                MeasurePoint summary = new MeasurePoint(
                        bean.getIconId(), bean.getName(), null);
                summary.setCount(Integer.valueOf(bean.getTypeId()));
                summaries.add(summary);
            }
            meterSummary.setMeters(summaries);

            // The count and state requests go out only when meters are configured.
            if (types != null) {
                meterCountPresenter.queryMeterCount(types.toString());
                meterStatePresenter.requestMeterState(types.toString());
            }
        }
    }

    public void onMeterCountFinish() {

    }

    @Override
    public void onHomePageNodeCountLoaded(List<HomePageNodeCountBean> data) {
        // Each item takes its values from the first response entry whose measure type matches by
        // intValue. Entries with a null type are skipped, and items without a match keep their
        // earlier values.
        if (!energyItems.isEmpty() && data != null && !data.isEmpty()) {
            for (EnergyItem item : energyItems) {
                for (HomePageNodeCountBean bean : data) {
                    if (bean.getMeasureType() != null && item.getMeasureType().intValue() == bean.getMeasureType().intValue()) {
                        item.setCurrentValue(bean.getCurrentValue());
                        item.setMoMValue(bean.getMoMValue());
                        item.setNode(bean.getNode());
                        item.setMeasureCode(projectName);
                        break;
                    }
                }
            }
            energyAdapter.setItems(energyItems);
            // setAdapter rebuilds the pages and returns to the first one, so the current page is
            // saved first and restored without animation.
            int currentPage = surveyPager.getCurrentItem();
            surveyPager.setAdapter(energyAdapter);
            surveyPager.setCurrentItem(currentPage, false);
        }
    }

    /**
     * Sums the per-type counts with null as 0 (e.g. 3, null and 5 give 8) and writes the total and
     * the list into the adapter's existing summary. Null or empty data leaves the previous figures
     * in place.
     */
    public void onClassifyAlarmCountLoaded(List<ClassifyAlarmCountResponse> data) {
        if (data != null && !data.isEmpty()) {
            int total = 0;
            for (ClassifyAlarmCountResponse item : data) {
                total += item.getEventCount() == null ? 0 : item.getEventCount().intValue();
            }
            homeAdapter.getAlarmSummary().setTotal(total);
            homeAdapter.getAlarmSummary().setClassifyCounts(data);
            homeAdapter.setAlarmSummary(homeAdapter.getAlarmSummary());
        }
    }

    @Override
    public void onMeterCountItemLoaded(List<MeterCountItemResponse> data) {
        // Each entry's key is a meter type id and its value that type's count. Values add up to
        // the title total and are copied to matching meter rows; e.g. keys 1 and 3 with 10 and 4
        // give a total of 14. Null or empty data changes nothing.
        if (data != null && !data.isEmpty()) {
            int total = 0;
            for (MeterCountItemResponse item : data) {
                total += item.getValue();
                homeAdapter.getMeterSummary().updateMeterCount(item.getKey(), item.getValue());
            }
            homeAdapter.getMeterSummary().setTotal(total);
            homeAdapter.setMeterSummary(homeAdapter.getMeterSummary());

        }
    }

    @Override
    public void onMeterStateLoaded(MeterStateResponse state) {
        // Written into the adapter's summary in place, so the refresh is requested directly.
        homeAdapter.getMeterSummary().setOnLine(state.getOnLine());
        homeAdapter.getMeterSummary().setOffLine(state.getOffLine());
        homeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFinish() {

    }

    public void onNodeCountError(NetworkException e) {
        showMessage(NetErrorMessages.describeNetError(context, e));
        SessionHelper.showTokenExpiredDialog(context, e.getErrorCode());
    }

    public void onMeterStateFinish() {

    }

    @Override
    public void onError(NetworkException e) {
        // Clearing online and offline makes the communication row show "-" when it is next bound.
        homeAdapter.getMeterSummary().setOnLine(null);
        homeAdapter.getMeterSummary().setOffLine(null);
        showMessage(NetErrorMessages.describeNetError(context, e));
        // One onError serves the energy, meter count and meter state loaders, so it also passes
        // the code on for the token dialog.
        SessionHelper.showTokenExpiredDialog(context, e.getErrorCode());
    }

    /**
     * ClassifyAlarmCountCallback.onStart() would clash with Fragment.onStart(), so the alarm count
     * loader gets this forwarding callback.
     */
    private final ClassifyAlarmCountCallback alarmCountCallback = new ClassifyAlarmCountCallback() {
        @Override
        public void onClassifyAlarmCountLoaded(List<ClassifyAlarmCountResponse> response) {
            HomePageFragment.this.onClassifyAlarmCountLoaded(response);
        }

        @Override
        public void onError(NetworkException error) {
            // Alarm errors go to onAlarmCountError; onStart does nothing.
            onAlarmCountError(error);
        }

        @Override
        public void onStart() {
        }
    };

    /**
     * Shows the described network error, then passes the error code to the token-expired dialog
     * helper.
     */
    public void onAlarmCountError(NetworkException e) {
        showMessage(NetErrorMessages.describeNetError(context, e));
        SessionHelper.showTokenExpiredDialog(context, e.getErrorCode());
    }

    public void onAlarmCountFinish() {

    }

    public void onMeterCountError(NetworkException e) {
        showMessage(NetErrorMessages.describeNetError(context, e));
        SessionHelper.showTokenExpiredDialog(context, e.getErrorCode());
    }

}
