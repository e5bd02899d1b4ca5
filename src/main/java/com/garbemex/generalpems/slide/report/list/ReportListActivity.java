/*
 * Lists the reports of one widget, chosen by the id passed to start, filtered by date range and
 * report period, and loaded twenty per page with pull-to-refresh and load-more. onCreate builds
 * three presenters: listPresenter delivers pages to listCallback, favoritePresenter reports back
 * to this activity's CommonResultCallback methods, and cancelPresenter reports to cancelCallback.
 * Each row's favour button sends the selected item to the add or the cancel presenter depending on
 * its collected flag, and a successful result flips that flag and redraws the list. Changing the
 * range or period, or refreshing, reloads from page one. Load-more advances the shared page
 * counter, which the callbacks read to replace or append rows.
 */
package com.garbemex.generalpems.slide.report.list;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.base.MobileBaseActivity;
import com.garbemex.generalpems.maintenance.util.DateUtils;
import com.garbemex.generalpems.util.PermissionDeniedHandler;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.util.ToastUtils;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.CommonItemView;
import com.garbemex.generalpems.widget.ItemSelectDialog;
import com.garbemex.generalpems.widget.picker.PickerTimeRangeView;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.request.GetReportByWidgetRequestBean;
import com.garbemex.protocols.bean.request.OperatorReportCollectRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.bean.response.ReportItemResponse;
import com.garbemex.protocols.callback.BooleanResultCallback;
import com.garbemex.protocols.callback.CommonResultCallback;
import com.garbemex.protocols.callback.ReportItemPageCallback;
import com.garbemex.protocols.presenter.OperatorReportLoader;
import com.garbemex.protocols.presenter.OperatorReportPresenter;
import com.garbemex.protocols.presenter.ReportWidgetPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.android.ActivityEvent;

import app.download.AssetDownloader;
import app.permission.PermissionCallback;
import app.runtime.permission.PermissionRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class ReportListActivity extends MobileBaseActivity implements CommonResultCallback {

    private ImageView backButton;
    private CommonItemView timeItem;
    private CommonItemView periodItem;
    private PickerTimeRangeView timeRangePicker;
    private View contentView;
    private ReportAdapter adapter;
    private SmartRefreshLayout refreshLayout;

    private ConfigurationResponseBean config;
    /**
     * Widget id from the launching intent, 0 when absent; it is sent as a string with every page
     * request.
     */
    private int widgetType;

    private ReportWidgetPresenter listPresenter;
    private OperatorReportPresenter favoritePresenter;
    private OperatorReportLoader cancelPresenter;

    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * Period choices built from two parallel resource arrays; selectedPeriod holds the one in use,
     * which is the first entry by default.
     */
    private List<ItemSelectDialog.ItemBean> periodItems;
    private ItemSelectDialog.ItemBean selectedPeriod;
    /**
     * Index of the last requested page, counting from 1; the request, loaded and error paths all
     * share it.
     */
    private int page;
    private boolean isFirstPage() {
        return this.page == 1;
    }
    /**
     * Item whose favour or download button was tapped last; it is read again when the asynchronous
     * result or the permission grant arrives.
     */
    private ReportItemResponse selectedReport;

    private void initView() {
        backButton = findView(R.id.image_back);
        timeItem = findView(R.id.item_time);
        periodItem = findView(R.id.item_report_period);
        timeRangePicker = findView(R.id.picker_normal_time_range_select);
        contentView = findView(R.id.layout_content);
        refreshLayout = findView(R.id.refreshLayout);
    }

    /**
     * Sets the range to January 1 through December 31 of the current year, then builds the period
     * list by pairing names[i] with values[i]. The arrays are read by index, so the value array
     * must be at least as long as the name array.
     */
    private void initDefaultData() {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.MONTH, Calendar.JANUARY);
        start.set(Calendar.DAY_OF_MONTH, 1);
        startCalendar = start;

        Calendar end = Calendar.getInstance();
        end.set(Calendar.MONTH, Calendar.DECEMBER);
        end.set(Calendar.DAY_OF_MONTH, 31);
        endCalendar = end;

        updateTimeText();

        periodItems = new ArrayList<>();
        String[] periods = getResources().getStringArray(R.array.report_period);
        int[] values = getResources().getIntArray(R.array.report_period_value);
        for (int i = 0; i < periods.length; ++i) {
            periodItems.add(new ItemSelectDialog.ItemBean(values[i], periods[i], null));
        }
        // With an empty name array no period is selected, and updatePeriodText leaves the item
        // unchanged.
        if (periodItems.size() > 0) {
            selectedPeriod = periodItems.get(0);
        }
        updatePeriodText();

        // autoRefresh makes the layout fire the refresh listener set in bindListeners, which loads
        // page one with the defaults just set; onCreate calls this after bindListeners for that
        // reason.
        refreshLayout.autoRefresh();
    }


    private void onBackClick(View view) {
        onBackPressed();
    }

    private void adjustPickerHeight() {
        timeRangePicker.setPopupWindowHeight(contentView.getHeight());
    }

    private void onTimeItemClick(View view) {
        timeRangePicker.showStartPicker();
    }


    private void bindListeners() {
        backButton.setOnClickListener(v -> onBackClick(v));
        // Posted so the height is read after the first layout pass, when it is known.
        contentView.post(() -> adjustPickerHeight());
        timeRangePicker.show(backButton);
        timeRangePicker.setOnDateFilterListener(new PickerTimeRangeView.TimeRangeFilterListener() {
            @Override
            public void onRangeSelected(Calendar start, Calendar end) {
                startCalendar = start;
                endCalendar = end;
                updateTimeText();
                reloadFirstPage();
            }

            @Override
            public void onDismiss() {

            }
        });

        timeItem.setOnClickListener(v -> onTimeItemClick(v));

        periodItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker with the current choice passed in; a pick goes to
                // onItemSelected.
                new ItemSelectDialog(context,
                        periodItems,
                        bean -> onItemSelected(bean),
                        selectedPeriod).show();
            }
        });

        RecyclerView report = findViewById(R.id.recycler_report);
        // The divider drawable is applied only when the resource resolves; otherwise the
        // decoration's default divider stays.
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.shape_horizontal_divider);
        if (drawable != null) {
            decoration.setDrawable(drawable);
        }
        report.addItemDecoration(decoration);
        adapter = new ReportAdapter();
        report.setAdapter(adapter);

        adapter.setActionListener(new ReportAdapter.ReportActionListener() {
            @Override
            public void onFavourClick(int position) {
                selectedReport = adapter.getReport(position);
                // A collected item goes to cancelPresenter and any other item to
                // favoritePresenter; both send the same request fields.
                if (Boolean.TRUE.equals(selectedReport.getCollect())) {
                    cancelFavoriteReport();
                } else {
                    favoriteReport();
                }
            }

            @Override
            public void onDownloadClick(int position) {
                selectedReport = adapter.getReport(position);
                // Storage write permission is asked for first. The download starts only in
                // onGranted, and a denial goes to PermissionDeniedHandler.
                PermissionRequest request = PermissionRequest.with(ReportListActivity.this);
                request.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                request.request(new PermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean all) {
                        PermissionDeniedHandler.handle(ReportListActivity.this);
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // download the report
                        String downloadUrl = config.getProUrl() + "ReportTimingSer/DownloadReport/" + selectedReport.getReportTimingID();
                        // The URL is the configured server base, plus the download path, plus the
                        // item's timing id; the downloader gets an .xlsx extension.
                        AssetDownloader downloader = new AssetDownloader(context, downloadUrl, "", "", false, ".xlsx");
                        downloader.start();
                    }
                });


            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                reloadFirstPage();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadNextPage();
            }
        });

    }

    private void reloadFirstPage() {
        this.page = 1;
        requestReportPage(this.page);
    }

    /**
     * A new period makes the loaded rows out of date, so the list restarts at page one.
     */
    private void onItemSelected(ItemSelectDialog.ItemBean bean) {
        selectedPeriod = bean;
        updatePeriodText();
        // refresh data
        reloadFirstPage();
    }

    /**
     * The page size of 20 here must match the 20 in isAllLoaded, or load-more would stop early or
     * late.
     */
    private void requestReportPage(int page) {
        GetReportByWidgetRequestBean request = new GetReportByWidgetRequestBean();
        request.setUserID(this.config.getEmsUserID());
        request.setPageIndex(page);
        request.setPageSize(20);
        request.setStartDate(DateUtils.formatDate(startCalendar));
        request.setEndDate(DateUtils.formatDate(endCalendar));
        request.setWidgetID(String.valueOf(this.widgetType));
        // A period value of -1 is sent as a null cycle, and any other value is sent as is. This
        // needs selectedPeriod, which initDefaultData sets.
        request.setReportCycle(selectedPeriod.getValue() == -1? null : selectedPeriod.getValue());
        listPresenter.queryReportsByWidget(request);
    }



    private void updateTimeText() {
        this.timeItem.setValue(DateUtils.formatDateRange(startCalendar, endCalendar));
    }

    private void updatePeriodText() {
        if (selectedPeriod != null) {
            this.periodItem.setValue(selectedPeriod.getName());
        }

    }

    public static void start(Context context, ConfigurationResponseBean config, int widgetType) {
        Intent starter = new Intent(context, ReportListActivity.class);
        starter.putExtra("config", config);
        starter.putExtra("type", widgetType);
        context.startActivity(starter);
    }


    @Override
    public void onError(NetworkException e) {
        // Only favoritePresenter reports here, so failures show the add-favour text; the error
        // code is also passed to SessionHelper's token-expired dialog helper.
        ToastUtils.showLongResource(R.string.tip_favor_fail);
        SessionHelper.showTokenExpiredDialog(context, e.getErrorCode());
    }

    public void onReportItemPageStart() {
        // Only page one shows the blocking loading view; later pages use the refresh layout's own
        // indicator.
        if (this.page == 1) {
            showLoading();
        }
    }

    public void onCancelCollectResult(CommonResponseBean2<Boolean> response) {
        dismissLoading();
        // Success needs the success flag and a data value of TRUE. Otherwise the server message is
        // toasted, or the cancel-favour text when that message is empty.
        if (!response.isSuccess() || !Boolean.TRUE.equals(response.getData())) {
            String msg = TextUtils.isEmpty(response.getMsg())? getString(R.string.tip_cancel_favor_fail) : response.getMsg();
            ToastUtils.showLong(msg);
        } else if (selectedReport != null) {
            // Changes only the local flag and redraws; unlike the favourites screen, no reload is
            // requested.
            selectedReport.setCollect(false);
            adapter.notifyDataSetChanged();
        }
    }

    public void onCancelCollectStart() {
        showLoading();
    }

    // true once the loaded pages (20 items each) cover the total count
    public boolean isAllLoaded(int total) {
        // Example: page 3 against a total of 45 gives 60 >= 45, so everything is loaded; a total
        // of 61 keeps load-more on.
        return page * 20 >= total;
    }

    public void onReportItemPageLoaded(PageResponse<ReportItemResponse> response) {
        dismissLoading();
        if (isFirstPage()) {
            adapter.setReports(response.getData());
            refreshLayout.finishRefresh();
        } else {
            adapter.addReports(response.getData());
            refreshLayout.finishLoadMore();
        }
        // Checked again after every page against the server's total, so a smaller total after a
        // reload turns load-more off.
        refreshLayout.setEnableLoadMore(!isAllLoaded(response.getCount()));
    }

    @Override
    public void onBooleanResult(CommonResponseBean2<Boolean> response) {
        dismissLoading();
        // Same success test as the cancel path, with the add-favour text as the fallback message.
        if (!response.isSuccess() || !Boolean.TRUE.equals(response.getData())) {
            String msg = TextUtils.isEmpty(response.getMsg())? getString(R.string.tip_favor_fail) : response.getMsg();
            ToastUtils.showLong(msg);
        } else if (selectedReport != null) {
            selectedReport.setCollect(true);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        this.config = getIntent().getParcelableExtra("config");
        // The default 0 matches what ReportManageActivity passes when no report type matched.
        this.widgetType = getIntent().getIntExtra("type", 0);
        Objects.requireNonNull(this.config, "no config info");
        String proUrl = this.config.getProUrl();
        this.listPresenter = new ReportWidgetPresenter(context, proUrl, bindUntilEvent(ActivityEvent.DESTROY), listCallback);
        this.favoritePresenter = new OperatorReportPresenter(context, proUrl, bindUntilEvent(ActivityEvent.DESTROY), this);
        // All three presenters end their requests at DESTROY through bindUntilEvent, and each
        // reports to a different callback object.
        this.cancelPresenter = new OperatorReportLoader(context, proUrl, bindUntilEvent(ActivityEvent.DESTROY), cancelCallback);
        initView();
        bindListeners();
        // Runs last, because its auto refresh relies on the listeners and views set just before.
        initDefaultData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void favoriteReport() {
        OperatorReportCollectRequestBean request = new OperatorReportCollectRequestBean(
                this.config.getEmsUserID(),
                this.selectedReport.getReportTimingID(),
                this.selectedReport.getVisualFileName()
        );
        favoritePresenter.collectReport(request);
    }

    public void onCancelCollectError(NetworkException e) {
        dismissLoading();
        // Cancel failures show the cancel-favour text and pass the error code to SessionHelper.
        ToastUtils.showLongResource(R.string.tip_cancel_favor_fail);
        SessionHelper.showTokenExpiredDialog(context, e.getErrorCode());
    }

    private void cancelFavoriteReport() {
        OperatorReportCollectRequestBean request = new OperatorReportCollectRequestBean(
                this.config.getEmsUserID(),
                this.selectedReport.getReportTimingID(),
                this.selectedReport.getVisualFileName()
        );
        cancelPresenter.collectReport(request);
    }

    /**
     * A failed first page empties the list. Both the refresh and load-more indicators are stopped,
     * since either could have started the request.
     */
    public void onReportItemPageError(NetworkException e) {
        if (this.page == 1) {
            adapter.setReports(null);
        }
        dismissLoading();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Rolls the page back so the next load-more retries it: a failure on page 4 leaves 3, and
        // the next loadNextPage asks for 4 again. A failed page one leaves 0 until a refresh sets
        // 1.
        this.page--;
    }

    public void loadNextPage() {
        this.page++;
        requestReportPage(this.page);
    }

    @Override
    public void onFinish() {
    }

    /**
     * The list and the cancel presenters get their own callbacks, because their interfaces declare
     * the same onError and onFinish as CommonResultCallback, which this activity implements for
     * adding favourites.
     */
    private final ReportItemPageCallback listCallback = new ReportItemPageCallback() {
        @Override
        public void onReportItemPageLoaded(PageResponse<ReportItemResponse> response) {
            ReportListActivity.this.onReportItemPageLoaded(response);
        }

        @Override
        public void onError(NetworkException error) {
            onReportItemPageError(error);
        }

        @Override
        public void onFinish() {
            // The page callback's onFinish is routed to onReportItemPageStart, which shows the
            // loading view for page-one requests only.
            onReportItemPageStart();
        }
    };

    private final BooleanResultCallback cancelCallback = new BooleanResultCallback() {
        @Override
        public void onBooleanResult(CommonResponseBean2<Boolean> response) {
            onCancelCollectResult(response);
        }

        @Override
        public void onError(NetworkException error) {
            onCancelCollectError(error);
        }

        @Override
        public void onFinish() {
            // Shows the loading view, which onCancelCollectResult or onCancelCollectError
            // dismisses.
            onCancelCollectStart();
        }
    };
}
