/*
 * Shows a paged, filterable list of alarm events with summary counts and lets the user
 * batch-confirm the unconfirmed ones. onCreate builds four presenters on the domain extra: the
 * alarm-type list, the paged item loader, the summary counts and the batch confirm. At startup
 * only the types are fetched; when they arrive a type is chosen, the summary is requested and a
 * refresh loads page 1, with later pages appended through load-more. The selected type, the date
 * range fields and filterState are shared state read by every request, and alarmList gathers the
 * loaded pages while the adapter shows either all of it or, in select mode, only its unconfirmed
 * entries.
 */
package com.garbemex.generalpems.main.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.garbemex.common.statuslayout.StatusType;
import com.garbemex.common.util.PrefsUtils;
import com.garbemex.generalpems.base.MobileBaseActivity;
import com.garbemex.generalpems.entity.IdLabel;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.bar.AlarmFilterBar;
import com.garbemex.generalpems.widget.bar.TimeRangeBar;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.AlarmEventResponse;
import com.garbemex.protocols.bean.response.AlarmSummaryResponse;
import com.garbemex.protocols.callback.AlarmEventCallback;
import com.garbemex.protocols.callback.AlarmEventItemCallback;
import com.garbemex.protocols.callback.AlarmSummaryCallback;
import com.garbemex.protocols.callback.GenericCallback;
import com.garbemex.protocols.presenter.AlarmConfirmPresenter;
import com.garbemex.protocols.presenter.AlarmEventLoader;
import com.garbemex.protocols.presenter.AlarmEventPresenter;
import com.garbemex.protocols.presenter.AlarmSummaryLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The paged item results arrive through this class's own AlarmEventItemCallback methods; the other
 * presenters report through the inner callbacks below.
 */
public class AlarmActivity extends MobileBaseActivity implements AlarmEventItemCallback {

    private ListView alarmListView;
    private AlarmEventLoader alarmListPresenter;
    private AlarmEventPresenter summaryPresenter;
    private AlarmConfirmPresenter confirmPresenter;
    private AlarmSummaryLoader statisticsPresenter;
    private TimeRangeBar timeRangeBar;
    private AlarmFilterBar alarmFilterBar;
    private com.andview.refreshview.XRefreshView refreshView;
    private com.garbemex.common.statuslayout.StatusLayout statusLayout;
    private AlarmAdapter alarmAdapter;
    private android.widget.ImageView backButtonView;
    private Button cancelButton;
    private Button confirmButton;
    private ImageButton editButton;
    private TextView chooseNumText;
    private CheckedTextView chooseAllCheck;
    private TextView confirmCountText;
    private TextView notConfirmCountText;
    private TextView connectSumText;
    private View mongoliaLayerView;
    private View chooseInfoBar;
    private View editButtonBar;
    /**
     * Holds every page loaded for the current query; it is cleared when page 1 is requested and
     * again when page 1 arrives.
     */
    private List<com.garbemex.protocols.bean.custom.AlarmEventItem> alarmList;
    private com.garbemex.protocols.bean.response.AlarmEventResponse selectedAlarmType;
    /**
     * pageIndex is the last page received; months are stored 1-based, as sent to the server.
     */
    private int pageIndex, startYear, startMonth, startDay, endYear, endMonth, endDay;
    /**
     * Used both as the request size and in the page-count arithmetic in onAlarmEventItemsLoaded.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Returns the intent instead of starting it, takes the domain from the pro_url preference
     * rather than from the caller, and sets SINGLE_TOP so an instance already on top of the stack
     * is reused.
     */
    public static  Intent createIntent(Context context, int alarmEventType) {
        Intent intent = new Intent(context, AlarmActivity.class);
        String domain = PrefsUtils.getString(context, "pro_url");
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("alarmEventType", alarmEventType);
        intent.putExtra("domain", domain);
        return intent;
    }

    /**
     * Type 0 is matched against the type values in findAlarmTypeIndex; with no match the first
     * type is used.
     */
    public static void start(Context context, String domain) {
        start(context, domain, 0);
    }

    public static void start(Context context, String domain, int alarmEventType) {
        Intent intent = new Intent(context, AlarmActivity.class);
        intent.putExtra("domain", domain);
        intent.putExtra("alarmEventType", alarmEventType);
        context.startActivity(intent);
    }

    /**
     * True while the adapter shows only unconfirmed items with checkboxes; refresh and load-more
     * are ignored then so the filtered list is not replaced.
     */
    private boolean selectMode;
    /**
     * 0 means all alarms, 1 processed, 2 not processed, matching the state label ids set in
     * initData.
     */
    private int filterState;

    private void initView() {
        connectSumText = findViewById(R.id.text_connect_sum_value);
        confirmCountText = findViewById(R.id.text_alarm_confirm_count);
        notConfirmCountText = findViewById(R.id.text_alarm_not_confirm_count);
        timeRangeBar = findView(R.id.view_time_range_wrap);
        alarmFilterBar = findViewById(R.id.wrap_alarm_type_state);
        chooseNumText = findView(R.id.text_choose_num);
        chooseNumText.setText(getString(R.string.format_had_choose_num, 0));
        chooseAllCheck = findView(R.id.text_choose_all);
        chooseAllCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's checked state is flipped here and the new state is pushed to the
                // adapter as select-all or clear-all.
                chooseAllCheck.setChecked(!chooseAllCheck.isChecked());
                alarmAdapter.selectAll(chooseAllCheck.isChecked());
            }
        });
        confirmButton = findView(R.id.button_confirm);
        cancelButton = findView(R.id.button_cancel);
        editButtonBar = findView(R.id.layout_edit_button_bar);
        chooseInfoBar = findViewById(R.id.layout_choose_info_bar);
        backButtonView = findView(R.id.image_view_alarm_back);
        editButton = findView(R.id.button_edit);
        editButton.setVisibility(View.GONE);
        statusLayout = findView(R.id.layout_status_alarm);
        // The refresh view and list sit inside the StatusLayout's content view, so they are looked
        // up there.
        refreshView = (com.andview.refreshview.XRefreshView) statusLayout.getContentView().findViewById(R.id.swipe_refresh);
        alarmListView = (ListView) statusLayout.getContentView().findViewById(R.id.list_alarm);
        refreshView.setPullLoadEnable(true);
        refreshView.setXRefreshViewListener(new com.andview.refreshview.XRefreshView.XRefreshViewListener() {

            @Override
            public void onRefresh() {
                editButton.setVisibility(View.GONE);
                if (selectMode) {
                    refreshView.stopRefresh();
                    return;
                }
                // Load-more is off during a full reload; onAlarmEventItemsLoaded turns it back on
                // when more pages remain.
                refreshView.setPullLoadEnable(false);
                loadPage(1);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                if (selectMode) {
                    refreshView.stopLoadMore();
                    return;
                }
                // Asks for the page after the last one received.
                loadPage(pageIndex + 1);
            }
        });
        mongoliaLayerView = findViewById(R.id.view_mongolia_layer);
        connectSumText.setText("-");
        confirmCountText.setText("-");
        notConfirmCountText.setText("-");
    }

    private void bindListeners() {
        backButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectUnconfirmed();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<com.garbemex.protocols.bean.custom.AlarmEventItem> selectedItems = alarmAdapter.getSelectedItems();
                confirmPresenter.confirmAlarms(selectedAlarmType, "", selectedItems);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetList();
            }
        });
        // Posted so it runs after layout, when the parent has a real height. With a parent of 1000
        // px, a filter bar of 48 px and an item of 40 px, the filter popup gets 952 px and the
        // time popup 912 px.
        getRootLayout().post(new Runnable() {
            @Override
            public void run() {
                View parent = findViewById(R.id.layout_alarm_content_parent);
                int parentHeight = parent.getHeight();
                int filterHeight = (int) getResources().getDimension(R.dimen.filter_bar_height);
                int itemHeight = (int) getResources().getDimension(R.dimen.item_small);
                alarmFilterBar.setPopupWindowHeight(parentHeight - filterHeight);
                timeRangeBar.setTimePopupWindowHeight(parentHeight - filterHeight - itemHeight);
            }
        });
        timeRangeBar.setOnTimeSelectListener(new TimeRangeBar.TimeRangeSelectListener() {
            @Override
            public void onRangeSelected(Calendar fromCalendar, Calendar toCalendar) {
                // Leaves select mode first, then stores the range; Calendar months count from 0,
                // so January becomes 1.
                resetList();
                startYear = fromCalendar.get(Calendar.YEAR);
                startMonth = fromCalendar.get(Calendar.MONTH) + 1;
                startDay = fromCalendar.get(Calendar.DAY_OF_MONTH);
                endYear = toCalendar.get(Calendar.YEAR);
                endMonth = toCalendar.get(Calendar.MONTH) + 1;
                endDay = toCalendar.get(Calendar.DAY_OF_MONTH);
                requestSummary();
                // startRefresh starts a pull-to-refresh, whose listener above reloads page 1.
                refreshView.startRefresh();
            }
        });
        alarmFilterBar.setOnAlarmTypeSelectListener(new AlarmFilterBar.OnAlarmTypeSelectListener() {
            @Override
            public void onSelect(AlarmEventResponse alarmType) {
                // A new type resets the state filter to all; the summary and list are then
                // reloaded for that type.
                selectedAlarmType = alarmType;
                setFilterState(0);
                requestSummary();
                refreshView.startRefresh();
            }
        });
        alarmFilterBar.setOnAlarmStateSelectListener(new AlarmFilterBar.OnAlarmStateSelectListener() {
            @Override
            public void onSelect(IdLabel alarm) {
                // Label id 0 maps to state 0 and 1 to 1; any other id maps to 2.
                int alarmState = 0;
                if (alarm.getId() == 0) {
                    alarmState = 0;
                } else if (alarm.getId() == 1) {
                    alarmState = 1;
                } else {
                    alarmState = 2;
                }
                resetList();
                setFilterState(alarmState);
                refreshView.startRefresh();
            }
        });
        statusLayout.setOnRefreshListener(new com.garbemex.common.statuslayout.StatusLayout.OnRefreshListener() {

            @Override
            public void onRefresh(boolean error) {
                // The status layout's retry hides the edit button until the reloaded items show
                // whether any are unconfirmed.
                editButton.setVisibility(View.GONE);
                refreshView.startRefresh();
            }
        });
    }

    /**
     * Leaves select mode and puts the full accumulated list back, hiding the selection and confirm
     * bars.
     */
    private void resetList() {
        alarmAdapter.setEditMode(false);
        alarmAdapter.setItems(alarmList);
        selectMode = false;
        chooseInfoBar.setVisibility(View.GONE);
        editButtonBar.setVisibility(View.GONE);
        editButton.setVisibility(View.VISIBLE);
    }

    private void setFilterState(int filterState) {
        this.filterState = filterState;
    }

    private void selectUnconfirmed() {
        // Does nothing when nothing is loaded.
        if (alarmList == null || alarmList.isEmpty()) {
            return;
        }
        selectMode = true;
        // Items with event state 0 go into a new list, and items with a null state are left out,
        // so alarmList stays whole and resetList can restore it.
        List<com.garbemex.protocols.bean.custom.AlarmEventItem> unconfirmedAlarms = new ArrayList<>();
        for (com.garbemex.protocols.bean.custom.AlarmEventItem alarm : alarmList) {
            if (alarm.getEventState() != null && alarm.getEventState().intValue() == 0) {
                unconfirmedAlarms.add(alarm);
            }
        }

        // The counter and choose-all box restart at zero for the new selection.
        chooseAllCheck.setChecked(false);
        chooseNumText.setText(getString(R.string.format_had_choose_num, 0));
        alarmAdapter.setEditMode(true);
        alarmAdapter.setItems(unconfirmedAlarms);
        chooseInfoBar.setVisibility(View.VISIBLE);
        editButtonBar.setVisibility(View.VISIBLE);
        editButton.setVisibility(View.GONE);
    }

    private void initAdapter() {
        alarmAdapter = new AlarmAdapter(this);
        // The adapter reports each change in the selection count, which updates the chosen-count
        // text.
        alarmAdapter.setSelectionListener(new AlarmAdapter.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(int selectedCount) {
                chooseNumText.setText(getString(R.string.format_had_choose_num, selectedCount));
            }
        });
        alarmListView.setAdapter(alarmAdapter);
    }

    private void initData() {
        // Label ids 0, 1 and 2 are the ids the state listener maps to filterState.
        List<IdLabel> alarmLabels = new ArrayList<>();
        alarmLabels.add(new IdLabel(0, mContext.getString(R.string.all_alarm)));
        alarmLabels.add(new IdLabel(1, mContext.getString(R.string.had_processed)));
        alarmLabels.add(new IdLabel(2, mContext.getString(R.string.had_not_processed)));
        alarmFilterBar.setAlarmState(alarmLabels);
        alarmFilterBar.setSelectAlarmState(alarmLabels.get(0));
        setFilterState(0);

        initAdapter();

        pageIndex = 1;
        // The default range runs from day 1 of the current month to today's day of the month.
        Calendar calendar = Calendar.getInstance();
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH) + 1;
        startDay = 1;
        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH) + 1;
        endDay = calendar.get(Calendar.DAY_OF_MONTH);
        timeRangeBar.setRangeFields(startYear, startMonth, startDay, endYear, endMonth, endDay);

        // Only the type list is requested here; its callback chooses a type and triggers the first
        // summary and page load.
        summaryPresenter.fetchAlarmEvents();
    }

    private void requestSummary() {
        // Skipped until a type with a non-null value is chosen; the time strings are built from
        // the stored range fields through format resources.
        if (selectedAlarmType == null || selectedAlarmType.getValue() == null) {
            return;
        }
        String fromTime = getString(R.string.format_start_time, startYear, startMonth, startDay);
        String toTime = getString(R.string.format_end_time, endYear, endMonth, endDay);
        statisticsPresenter.loadSummary(selectedAlarmType.getValue(), fromTime, toTime);
    }

    private void loadPage(int page) {
        // Without a chosen type no request is made, and both indicators are stopped so they do not
        // keep spinning.
        if (selectedAlarmType == null || selectedAlarmType.getValue() == null) {
            refreshView.stopRefresh();
            refreshView.stopLoadMore();
            return;
        }

        String fromTime = getString(R.string.format_start_time, startYear, startMonth, startDay);
        String toTime = getString(R.string.format_end_time, endYear, endMonth, endDay);
        // A first-page request empties the list and adapter before the request, so old rows are
        // not shown during the reload.
        if (page == 1) {
            if (alarmList == null) {
                alarmList = new ArrayList<>();
            }
            alarmList.clear();
            alarmAdapter.setItems(null);
        }

        // The last argument is null for all states, true for state 1 and false for state 2.
        if (filterState == 0) {
            alarmListPresenter.loadAlarms(selectedAlarmType, fromTime, toTime, page, PAGE_SIZE, null);
        } else {
            alarmListPresenter.loadAlarms(selectedAlarmType, fromTime, toTime, page, PAGE_SIZE, filterState == 1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm);
        String domain = getIntent().getStringExtra("domain");
        // Every presenter is bound to DESTROY, so its requests end with the activity.
        alarmListPresenter = new AlarmEventLoader(this, domain, bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY), bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY), this);
        summaryPresenter = new AlarmEventPresenter(this, domain, bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY), alarmTypeCallback);
        confirmPresenter = new AlarmConfirmPresenter(this, domain, bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY), bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY), confirmCallback);
        statisticsPresenter = new AlarmSummaryLoader(this, domain, bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY), summaryCallback);
        initView();
        bindListeners();
        initData();
    }

    /**
     * The alarm type list, the summary and the batch confirm share onFailure/onFinish/onStart names
     * (onStart() also clashes with Activity.onStart), so each gets its own small callback that
     * forwards to its handlers below.
     */
    private final AlarmEventCallback alarmTypeCallback = new AlarmEventCallback() {
        @Override
        public void onAlarmEventLoaded(List<AlarmEventResponse> responseList) {
            AlarmActivity.this.onAlarmEventLoaded(responseList);
        }

        @Override
        public void onFailure(String message, NetworkException error) {
            onAlarmTypeLoadFailed(message, error);
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * Each step of the batch confirm is routed back here: onStart shows loading, onFinish reloads,
     * failures with an error open the session dialog.
     */
    private final GenericCallback confirmCallback = new GenericCallback() {
        @Override
        public void onFailure(String message, NetworkException error) {
            // A null error (no alarm chosen) carries no error code, so, as onFailure below, no dialog.
            if (error != null) {
                onConfirmFailed(message, error);
            }
        }

        @Override
        public void onStart() {
            onConfirmStart();
        }

        @Override
        public void onFinish() {
            AlarmActivity.this.onFinish();
        }
    };

    /**
     * Summary results and failures are forwarded to the activity's summary handlers.
     */
    private final AlarmSummaryCallback summaryCallback = new AlarmSummaryCallback() {
        @Override
        public void onAlarmSummaryLoaded(AlarmSummaryResponse response) {
            AlarmActivity.this.onAlarmSummaryLoaded(response);
        }

        @Override
        public void onFailure(String message, NetworkException error) {
            onAlarmSummaryFailed(message, error);
        }

        @Override
        public void onStart() {
            onAlarmSummaryStart();
        }
    };

    /**
     * The counts show "-" until the new summary arrives.
     */
    public void onAlarmSummaryStart() {
        connectSumText.setText("-");
        confirmCountText.setText("-");
        notConfirmCountText.setText("-");
    }

    /**
     * The filter bar gets the list even when it is empty; only a non-empty list leads to a type
     * being chosen, the state filter reset, the summary requested and the content shown before the
     * refresh.
     */
    public void onAlarmEventLoaded(List<AlarmEventResponse> alarmLabels) {
        alarmFilterBar.setAlarmTypeList(alarmLabels);
        if (alarmLabels == null || alarmLabels.isEmpty()) {
            return;
        }
        selectedAlarmType = alarmLabels.get(findAlarmTypeIndex(alarmLabels));
        alarmFilterBar.setAlarmTypeSelect(selectedAlarmType);
        setFilterState(0);
        requestSummary();
        statusLayout.setStatus(StatusType.CONTENT);
        refreshView.startRefresh();
    }

    /**
     * With the extra set to 3 and type values [1, 3], index 1 is returned; with no match, or no
     * list, index 0 is used.
     */
    private int findAlarmTypeIndex(List<AlarmEventResponse> alarmLabels) {
        if (alarmLabels != null) {
            int alarmEventType = getIntent().getIntExtra("alarmEventType", 0);
            for (int i = 0; i < alarmLabels.size(); i++) {
                AlarmEventResponse alarmEventResponse = alarmLabels.get(i);
                if (alarmEventResponse.getValue() != null && alarmEventResponse.getValue() == alarmEventType) {
                    return i;
                }
            }
        }
        return 0;
    }

    public void onConfirmStart() {
        showLoading();
    }

    @Override
    public void onFailure(int type, String msg, NetworkException e) {
        refreshView.stopRefresh();
        refreshView.stopLoadMore();
        if (type == 1) {
            alarmAdapter.setItems(null);
            refreshView.setPullLoadEnable(false);
            refreshView.setLoadComplete(true);
            statusLayout.setStatus(StatusType.EXCEPTION);
        }
        if (e.getErrorCode() != null) {
            SessionHelper.showTokenExpiredDialog(mContext, e.getErrorCode());
        }
    }

    /**
     * Dismisses the loading shown by onConfirmStart before opening the session dialog.
     */
    public void onConfirmFailed(String loadType, NetworkException e) {
        dismissLoading();
        SessionHelper.showTokenExpiredDialog(mContext, e.getErrorCode());
    }

    public void onAlarmTypeLoadFailed(String loadType, NetworkException e) {
        SessionHelper.showTokenExpiredDialog(mContext, e.getErrorCode());
    }

    public void onAlarmSummaryFailed(String loadType, NetworkException e) {
        SessionHelper.showTokenExpiredDialog(mContext, e.getErrorCode());
    }

    /**
     * After a batch confirm this leaves select mode and reloads both the summary and page 1, so
     * confirmed items and counts update.
     */
    public void onFinish() {
        dismissLoading();
        resetList();
        requestSummary();
        refreshView.startRefresh();
    }

    public void onAlarmTypeLoadStart() {
    }

    @Override
    public void onStart(int page) {
    }

    public void onAlarmSummaryLoaded(AlarmSummaryResponse summary) {
        // A missing count counts as 0, so 7 confirmed and a null unconfirmed count show totals 7,
        // 0 and 7.
        if (summary == null) {
            return;
        }
        int confirmSum = summary.getConfirmed() == null ? 0 : summary.getConfirmed().intValue();
        int notConfirmSum = summary.getUnconfirmed() == null ? 0 : summary.getUnconfirmed().intValue();
        int connectSum = confirmSum + notConfirmSum;
        connectSumText.setText(String.valueOf(connectSum));
        confirmCountText.setText(String.valueOf(confirmSum));
        notConfirmCountText.setText(String.valueOf(notConfirmSum));
    }

    @Override
    public void onAlarmEventItemsLoaded(int page, List<com.garbemex.protocols.bean.custom.AlarmEventItem> alarms, int total) {
        // An empty or null first page shows the empty status; any other result shows the content.
        if (page == 1 && (alarms == null || alarms.isEmpty())) {
            statusLayout.setStatus(StatusType.EMPTY);
        } else {
            statusLayout.setStatus(StatusType.CONTENT);
        }

        refreshView.stopRefresh();
        refreshView.stopLoadMore();
        pageIndex = page;

        int pageCount;
        // Rounds the page count up: a total of 45 gives 45 / 20 = 2 with remainder 5, so 3 pages,
        // and page 3 turns off load-more. A total of 40 gives 2 pages; a total of 0 gives 0 pages,
        // so page 1 already turns it off.
        int remainder = total % PAGE_SIZE;
        if (remainder == 0) {
            pageCount = total / PAGE_SIZE;
        } else {
            pageCount = total / PAGE_SIZE + 1;
        }
        if (page >= pageCount) {
            refreshView.setPullLoadEnable(false);
            refreshView.setLoadComplete(true);
        } else {
            refreshView.setPullLoadEnable(true);
            refreshView.setLoadComplete(false);
        }
        // A first page replaces what was gathered; later pages are appended.
        if (page == 1) {
            if (alarmList == null) {
                alarmList = new ArrayList<>();
            }
            alarmList.clear();
        }
        // The adapter is only updated when new items arrive; a first page with none keeps the
        // empty adapter set by loadPage.
        if (alarms != null && !alarms.isEmpty()) {
            alarmList.addAll(alarms);
            alarmAdapter.setItems(alarmList);
        }

        // The edit button appears only when at least one loaded item has event state 0.
        if (alarmList == null || alarmList.isEmpty()) {
            editButton.setVisibility(View.GONE);
        } else {
            boolean hasUnconfirmed = false;
            for (com.garbemex.protocols.bean.custom.AlarmEventItem alarm : alarmList) {
                if (alarm.getEventState() != null && alarm.getEventState().intValue() == 0) {
                    hasUnconfirmed = true;
                    break;
                }
            }
            editButton.setVisibility(hasUnconfirmed ? View.VISIBLE : View.GONE);
        }
    }

}
