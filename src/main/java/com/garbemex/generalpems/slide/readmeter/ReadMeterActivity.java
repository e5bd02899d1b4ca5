/*
 * Lets the user browse meters found for a date range and search text, and the readings of one
 * chosen meter. onCreate requires a config extra, builds a meter presenter and a record presenter,
 * both bound through bindUntilEvent to the DESTROY event, then initDateRange sets the current year
 * and starts the first meter fetch. A first meter page replaces the meter list and selects its
 * first entry, which clears and refetches the records; later pages append. The search text and the
 * dates feed both requests, while meterPage and recordPage hold the last page asked for, 20 items
 * each.
 */
package com.garbemex.generalpems.slide.readmeter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garbemex.generalpems.base.MobileBaseActivity;
import com.garbemex.generalpems.slide.readmeter.add.ReadMeterAddActivity;
import com.garbemex.generalpems.util.CollectionUtils;
import com.garbemex.generalpems.util.Converter;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.maintenance.util.DateUtils;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.bar.TimeRangeBar;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.callback.RecordMeterPageCallback;
import com.garbemex.protocols.callback.RecordPageCallback;
import com.garbemex.protocols.bean.request.GetRecordRequestBean;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.bean.response.MeterResponse;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.bean.response.RecordMeterResponse;
import com.garbemex.protocols.bean.response.RecordResponse;
import com.garbemex.protocols.presenter.RecordMeterPresenter;
import com.garbemex.protocols.presenter.RecordPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class ReadMeterActivity extends MobileBaseActivity
        implements RecordPageCallback {

    /**
     * Passed in by launch under the key "config"; its getProUrl is the base both presenters are
     * built with, and it is forwarded to the add/edit screen.
     */
    private ConfigurationResponseBean config;

    private RecordMeterPresenter meterRequester;
    private RecordPresenter recordRequester;

    private ImageView backButton;
    private TimeRangeBar timeRangeBar;
    /**
     * Default to the whole current year and are replaced by whatever range the TimeRangeBar
     * reports; each new range restarts the meter list at page 1.
     */
    private Calendar startDate, endDate;

    private View contentParent;

    private EditText searchEdit;
    private TextView searchButton;

    private ListView meterList;
    private ListView recordList;
    private MeterAdapter meterAdapter;
    private RecordAdapter recordAdapter;

    private MeterResponse selectedMeter;

    private SmartRefreshLayout meterRefresh, recordRefresh;
    /**
     * The page most recently requested, starting at 1; load-more increments it before asking, and
     * a failed load-more steps it back.
     */
    private int meterPage, recordPage;

    /**
     * Only month and day are set, so both ends keep the current year and the current time of day,
     * for example 1 January to 31 December of this year.
     */
    private void initDateRange() {
        Calendar startTime = Calendar.getInstance();
        startTime.set(Calendar.MONTH, Calendar.JANUARY);
        startTime.set(Calendar.DAY_OF_MONTH, 1);

        startDate = startTime;

        Calendar endTime = Calendar.getInstance();
        endTime.set(Calendar.MONTH, Calendar.DECEMBER);
        endTime.set(Calendar.DAY_OF_MONTH, 31);

        endDate = endTime;

        timeRangeBar.setRange(startDate, endTime);

        refreshMeters();
    }


    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        timeRangeBar.setOnTimeSelectListener(new TimeRangeBar.TimeRangeSelectListener() {
            @Override
            public void onRangeSelected(Calendar startTime, Calendar endTime) {
                startDate = startTime;
                endDate = endTime;

                refreshMeters();
            }
        });
        searchButton.setOnClickListener(v -> onSearchClick(v));
        meterRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshMeters();
            }
        });
        meterRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreMeters();
            }
        });

        recordRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshRecords();
            }
        });
        recordRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreRecords();
            }
        });
    }

    private boolean isFirstMeterPage() {
        return meterPage == 1;
    }

    private boolean isFirstRecordPage() {
        return recordPage == 1;
    }

    private void initView() {
        backButton = findView(R.id.image_back);

        findView(R.id.text_title_bar_right).setOnClickListener(v -> onAddMeterClick(v));
        View view = findView(R.id.view_add_record);
        view.setOnClickListener(v -> onEditMeterClick(v));
        timeRangeBar = findView(R.id.view_time_range_wrap);
        contentParent = findView(R.id.layout_read_meter_content_parent);
        // Posting defers the measurement until after layout, when getHeight returns the real size;
        // the popup is sized to the content height minus the item_small dimension, e.g. 900 px
        // minus 48 px gives 852 px.
        contentParent.post(new Runnable() {
            @Override
            public void run() {
                int realHeight = contentParent.getHeight();
                int height = (int) (getResources().getDimension(R.dimen.item_small));
                timeRangeBar.setTimePopupWindowHeight(realHeight - height);

            }
        });

        searchEdit = findView(R.id.edit_meter_search_key);
        searchButton = findView(R.id.text_do_search);

        meterList = findView(R.id.list_meter);
        meterList.setAdapter(meterAdapter = new MeterAdapter(mContext, new MeterAdapter.OnMeterSelectListener() {
            @Override
            public void onMeterSelected(MeterResponse meter) {
                selectMeter(meter);
            }
        }));

        recordList = findView(R.id.list_read_meter_record);
        recordList.setAdapter(recordAdapter = new RecordAdapter(mContext, null));

        meterRefresh = findView(R.id.meter_refresh_layout);
        // Pull and load-more for meters start off, and load-more is later switched by
        // onRecordMeterPageLoaded once a page's total is known; for records, pull-to-refresh is on
        // from the start.
        meterRefresh.setEnableRefresh(false);
        meterRefresh.setEnableLoadMore(false);

        recordRefresh = findView(R.id.record_refresh_layout);
        recordRefresh.setEnableRefresh(true);
        recordRefresh.setEnableLoadMore(false);
    }

    private void onSearchClick(View view) {
        refreshMeters();
    }

    private void onAddMeterClick(View view) {
        // A null meter opens the add/edit screen for a new meter; onEditMeterClick passes the
        // current selection, which is still null before any meter page has loaded.
        ReadMeterAddActivity.start(mContext, null, config);
    }

    private void onEditMeterClick(View view) {
        ReadMeterAddActivity.start(mContext, selectedMeter, config);
    }

    /**
     * requestRecords sends the meter query, so this asks for the next meter page.
     */
    private void loadMoreMeters() {
        int page = ++meterPage;
        requestRecords(page);
    }

    /**
     * Builds the meter query from the search text, the formatted start and end dates, the page
     * number and a page size of 20; results arrive in meterCallback.
     */
    private void requestRecords(int page) {
        meterRequester.queryRecordMeters(
                new GetRecordRequestBean(
                        searchEdit.getText().toString(),
                        DateUtils.formatDate(startDate),
                        DateUtils.formatDate(endDate),
                        page,
                        20));
    }

    private void loadMoreRecords() {
        int page = ++recordPage;
        requestMeterRecords(page);
    }

    private void requestMeterRecords(int page) {
        // With no meter selected no record query is sent.
        if (selectedMeter == null)
            return;

        recordRequester.queryRecords(
                new GetRecordRequestBean(
                        searchEdit.getText().toString(),
                        selectedMeter.getMeasuringDeviceID().toString(),
                        DateUtils.formatDate(startDate),
                        DateUtils.formatDate(endDate),
                        page,
                        20));
    }

    /**
     * Restarts the meter list at page 1; the result replaces the list and reselects its first
     * meter.
     */
    private void refreshMeters() {
        meterPage = 1;

        requestRecords(1);
    }

    private void refreshRecords() {
        recordPage = 1;

        requestMeterRecords(1);
    }

    /**
     * Updates both the activity's and the adapter's selection, then reloads that meter's records
     * from page 1.
     */
    private void selectMeter(MeterResponse meter) {
        selectedMeter = meter;
        meterAdapter.setSelectedMeter(meter);

        refreshRecords();
    }

    /**
     * The configuration must not be null, because onCreate reads it back under the same key and
     * throws NullPointerException when it is missing.
     */
    public static void launch(Context context, ConfigurationResponseBean configure) {
        Intent intent = new Intent(context, ReadMeterActivity.class);
        intent.putExtra("config", configure);

        context.startActivity(intent);
    }

    public void onRecordMeterPageLoaded(PageResponse<RecordMeterResponse> response) {
        dismissLoading();
        // Keeps only the device name and ID, which are the only meter fields this screen and the
        // meter adapter read.
        Converter<RecordMeterResponse, MeterResponse> c = new Converter<RecordMeterResponse, MeterResponse>() {
            @Override
            public MeterResponse convert(RecordMeterResponse record) {
                MeterResponse meter = new MeterResponse();
                meter.setMeasuringDeviceName(record.getDeviceName());
                meter.setMeasuringDeviceID(record.getDeviceID());
                return meter;
            }
        };
        // Old records are cleared before the first meter is auto-selected, and that selection
        // requests its records. If the page is empty, selectedMeter is cleared and no meter is
        // highlighted.
        if(isFirstMeterPage()) {
            recordAdapter.setRecords(null);

            List<MeterResponse> meterResponses = CollectionUtils.map(response.getData(), c);
            if (meterResponses != null && meterResponses.size() > 0)
                selectMeter(meterResponses.get(0));
            else
                selectedMeter = null;

            meterAdapter.updateMeters(meterResponses, selectedMeter);
            meterRefresh.finishRefresh();
        } else {
            meterAdapter.addMeters(CollectionUtils.map(response.getData(), c));
            meterRefresh.finishLoadMore();
        }
        // hasMoreMeters is true once the pages so far cover the total, so load-more is then
        // switched off: on page 2 with a count of 35, 20 × 2 = 40 ≥ 35 disables it, while a count
        // of 45 keeps it on.
        meterRefresh.setEnableLoadMore(!hasMoreMeters(response.getCount()));
    }

    @Override
    public void onRecordPageLoaded(PageResponse<RecordResponse> response) {
        dismissLoading();

        // A first page replaces the list, so a pull-to-refresh drops the records shown before;
        // later pages append.
        if (isFirstRecordPage()) {
            recordAdapter.setRecords(response.getData());
            recordRefresh.finishRefresh();
        } else {
            recordAdapter.appendRecords(response.getData());
            recordRefresh.finishLoadMore();
        }

        recordRefresh.setEnableLoadMore(!hasMoreRecords(response.getCount()));
    }

    @Override
    public void onError(NetworkException e) {
       dismissLoading();
        // A failed first page empties the list; a failed later page steps recordPage back so the
        // next load-more asks for it again, e.g. page 3 fails, recordPage becomes 2, and the next
        // load-more requests 3. Both finish calls run because either a refresh or a load-more may
        // have been in progress.
        if (recordPage == 1)
            recordAdapter.setRecords(null);
        else
            recordPage--;
        recordRefresh.finishRefresh();
        recordRefresh.finishLoadMore();
        SessionHelper.showTokenExpiredDialog(mContext, e.getErrorCode());
    }

    /**
     * Checks whether meterPage pages of 20 reach pageCount, the total reported by the response.
     */
    public boolean hasMoreMeters(int pageCount) {
        return 20 * meterPage >= pageCount;
    }

    public boolean hasMoreRecords(int pageCount) {
        return 20 * recordPage >= pageCount;
    }

    /**
     * On a failed first page both lists are cleared, including the adapter's highlight; meterPage
     * is decremented in every case so a retried load-more repeats the failed page.
     */
    public void onMeterError(NetworkException e) {
        dismissLoading();
        if (meterPage == 1) {
            meterAdapter.updateMeters(null, null);
            recordAdapter.setRecords(null);
        }
        dismissLoading();
        meterRefresh.finishLoadMore();
        meterRefresh.finishRefresh();
        meterPage--;
        SessionHelper.showTokenExpiredDialog(mContext, e.getErrorCode());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any successful return with data reloads the current meter's records; the meter list is
        // reloaded as well unless the returned meter is the selected one, which covers a new meter
        // or an edit of a different one.
        if (resultCode == Activity.RESULT_OK && data != null) {
            refreshRecords();
            MeterResponse meter = data.getParcelableExtra("meter");

            if (meter != null && selectedMeter != null
                    && Objects.equals(selectedMeter.getMeasuringDeviceID(),
                    meter.getMeasuringDeviceID())) {
                // the selected meter was edited, its records are already reloaded
            } else {
                refreshMeters();
            }
        }
    }



    /**
     * Shows the loading indicator; dismissLoading is called by each page and error callback in
     * this class.
     */
    public void onRequestStart() {
        showLoading();
    }



    /**
     * The meter presenter gets its own callback: RecordPageCallback, which this activity
     * implements for the records, declares the same onError and onFinish.
     */
    private final RecordMeterPageCallback meterCallback = new RecordMeterPageCallback() {
        @Override
        public void onRecordMeterPageLoaded(PageResponse<RecordMeterResponse> response) {
            ReadMeterActivity.this.onRecordMeterPageLoaded(response);
        }

        @Override
        public void onError(NetworkException error) {
            onMeterError(error);
        }

        @Override
        public void onFinish() {
            onRequestStart();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_meter);
        // The configuration has to be read before the presenters are built, since both take its
        // getProUrl.
        config = getIntent().getParcelableExtra("config");
        Objects.requireNonNull(config, "no config info");

        meterRequester = new RecordMeterPresenter(mContext, config.getProUrl(),
        bindUntilEvent(ActivityEvent.DESTROY), meterCallback);
        recordRequester = new RecordPresenter(mContext, config.getProUrl(),
        bindUntilEvent(ActivityEvent.DESTROY), this);

        // initDateRange comes last because it starts the first request, which needs the views and
        // the presenters in place.
        initView();
        bindListeners();
        initDateRange();
    }

    @Override
    public void onFinish() {
        showLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

}
