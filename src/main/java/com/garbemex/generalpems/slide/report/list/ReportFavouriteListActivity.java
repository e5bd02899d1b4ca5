/*
 * Lists the user's favourite reports for a chosen date range, twenty per page, with
 * pull-to-refresh and load-more paging. onCreate wires two presenters: listPresenter fetches pages
 * through listCallback, and cancelPresenter sends per-item requests whose results come back to
 * this activity's BooleanResultCallback methods. initDefaultRange sets the current year as the
 * range and triggers the first refresh. Picking a new range, refreshing or a successful item
 * request reloads from page one, while load-more advances the page. The page field is shared by
 * the request, loaded and error paths, and the paged callbacks read it to tell a first-page
 * response from a later one.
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
import com.garbemex.generalpems.widget.picker.PickerTimeRangeView;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.request.OperatorReportCollectRequestBean;
import com.garbemex.protocols.bean.request.ReportCollectRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.bean.response.ReportItemResponse;
import com.garbemex.protocols.callback.BooleanResultCallback;
import com.garbemex.protocols.callback.ReportPageCallback;
import com.garbemex.protocols.presenter.OperatorReportLoader;
import com.garbemex.protocols.presenter.ReportCollectPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.android.ActivityEvent;

import app.download.AssetDownloader;
import app.permission.PermissionCallback;
import app.runtime.permission.PermissionRequest;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class ReportFavouriteListActivity extends MobileBaseActivity implements BooleanResultCallback {

    private ImageView backButton;
    private CommonItemView timeItem;
    private PickerTimeRangeView timeRangePicker;
    private View contentView;
    private ReportAdapter adapter;
    private SmartRefreshLayout refreshLayout;

    private ConfigurationResponseBean config;

    private ReportCollectPresenter listPresenter;
    private OperatorReportLoader cancelPresenter;

    /**
     * The range sent with every page request; both ends are replaced together when the picker
     * reports a selection.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;

    /**
     * Index of the page last requested, counting from 1; the callbacks compare it with 1 to choose
     * between replacing and appending rows.
     */
    private int page;
    private boolean isFirstPage() {
        return this.page == 1;
    }

    /**
     * Item whose favour or download button was tapped last; it is read again when the request
     * result or the permission grant arrives later.
     */
    private ReportItemResponse selectedReport;

    private void initView() {
        backButton = findView(R.id.image_back);
        timeItem = findView(R.id.item_time);
        timeRangePicker = findView(R.id.picker_normal_time_range_select);
        contentView = findView(R.id.layout_content);
        refreshLayout = findView(R.id.refreshLayout);
        
    }

    /**
     * Start is January 1 and end is December 31 of the current year, keeping the current time of
     * day. autoRefresh makes the layout run the refresh listener from bindListeners, which is why
     * onCreate calls this after bindListeners.
     */
    private void initDefaultRange() {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.MONTH, Calendar.JANUARY);
        start.set(Calendar.DAY_OF_MONTH, 1);
        startCalendar = start;

        Calendar end = Calendar.getInstance();
        end.set(Calendar.MONTH, Calendar.DECEMBER);
        end.set(Calendar.DAY_OF_MONTH, 31);
        endCalendar = end;

        updateTimeText();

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
        // Posted so the content view's height is read after layout; before that the height would
        // be zero.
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

        RecyclerView report = findViewById(R.id.recycler_report);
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
                // Every loaded item is marked collected in onReportPageLoaded, so a tap normally
                // sends the item through cancelPresenter; an item not marked collected is ignored.
                selectedReport = adapter.getReport(position);
                if (Boolean.TRUE.equals(selectedReport.getCollect())) {
                    collectReport();
                }
            }

            @Override
            public void onDownloadClick(int position) {
                selectedReport = adapter.getReport(position);
                // Writing the downloaded file needs storage permission, so the download runs only
                // in onGranted, and a denial goes to PermissionDeniedHandler.
                PermissionRequest request = PermissionRequest.with(ReportFavouriteListActivity.this);
                request.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                request.request(new PermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean all) {
                        PermissionDeniedHandler.handle(ReportFavouriteListActivity.this);
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // download the report
                        String downloadUrl = config.getProUrl() + "ReportTimingSer/DownloadReport/" + selectedReport.getReportTimingID();
                        // The URL is the server base from the configuration, plus the download
                        // path, plus the item's timing id; the downloader is given an .xlsx
                        // extension.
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

    /**
     * Builds one page request of 20 rows, the same size isAllLoaded assumes, with the range dates
     * formatted by DateUtils.
     */
    private void requestReportPage(int page) {
        ReportCollectRequestBean request = new ReportCollectRequestBean();
        request.setUserID(this.config.getEmsUserID());
        request.setPageIndex(page);
        request.setPageSize(20);
        request.setStartDate(DateUtils.formatDate(startCalendar));
        request.setEndDate(DateUtils.formatDate(endCalendar));
        listPresenter.collectReport(request);
    }

    private void reloadFirstPage() {
        this.page = 1;
        requestReportPage(this.page);
    }

    private void collectReport() {
        OperatorReportCollectRequestBean request = new OperatorReportCollectRequestBean(
                this.config.getEmsUserID(),
                this.selectedReport.getReportTimingID(),
                this.selectedReport.getVisualFileName()
        );
        cancelPresenter.collectReport(request);
    }

    public static void start(Context context, ConfigurationResponseBean config) {
        Intent starter = new Intent(context, ReportFavouriteListActivity.class);
        starter.putExtra("config", config);
        context.startActivity(starter);
    }


    private void updateTimeText() {
        this.timeItem.setValue(DateUtils.formatDateRange(startCalendar, endCalendar));
    }


    @Override
    public void onBooleanResult(CommonResponseBean2<Boolean> response) {
        dismissLoading();
        // Success needs both the success flag and a data value of TRUE. Otherwise the server
        // message is shown, or the cancel-favour text when that message is empty.
        if (!response.isSuccess() || !Boolean.TRUE.equals(response.getData())) {
            String msg = TextUtils.isEmpty(response.getMsg())? getString(R.string.tip_cancel_favor_fail) : response.getMsg();
            ToastUtils.showLong(msg);
        } else if (this.selectedReport != null) {
            // Besides flipping the local flag, the list is requested again from page one, and that
            // response replaces the adapter's rows.
            this.selectedReport.setCollect(false);
            reloadFirstPage();
            adapter.notifyDataSetChanged();
        }
    }

    public void onReportPageStart() {
        // Only a first-page request shows the blocking loading view; later pages rely on the
        // refresh layout's own indicator.
        if (this.page == 1) {
            showLoading();
        }
    }

    public void onReportPageError(NetworkException e) {
        if (this.page == 1) {
            // A failed first page clears the list.
            adapter.setReports(null);
        }
        dismissLoading();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Rolls the page back so the next load-more asks for the same page again. A failure on
        // page 3 leaves page 2, and the next loadNextPage requests 3. A failed page one leaves 0,
        // which the next refresh resets to 1.
        this.page--;
    }

    @Override
    public void onError(NetworkException e) {
        dismissLoading();
        ToastUtils.showLongResource(R.string.tip_cancel_favor_fail);
        SessionHelper.showTokenExpiredDialog(context, e.getErrorCode());
    }

    @Override
    public void onFinish() {
        showLoading();
    }

    // true once the loaded pages (20 items each) cover the total count
    public boolean isAllLoaded(int total) {
        // Example: on page 2 with a total of 35, 40 >= 35, so all is loaded and load-more is
        // turned off; with a total of 41 it stays on.
        return page * 20 >= total;
    }

    public void onReportPageLoaded(PageResponse<ReportItemResponse> response) {
        dismissLoading();
        if (response.getData() != null) {
            // Every row here comes from the favourites query, so each is marked collected, which
            // is what lets onFavourClick act on it.
            for (ReportItemResponse bean : response.getData()) {
                bean.setCollect(true);
            }
        }
        if (isFirstPage()) {
            adapter.setReports(response.getData());
            refreshLayout.finishRefresh();
        } else {
            adapter.addReports(response.getData());
            refreshLayout.finishLoadMore();
        }
        // Load-more is enabled or disabled again after each page, based on the server's total
        // count.
        refreshLayout.setEnableLoadMore(!isAllLoaded(response.getCount()));
    }

    public void loadNextPage() {
        this.page++;
        requestReportPage(this.page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_farourite_list);
        this.config = getIntent().getParcelableExtra("config");
        Objects.requireNonNull(config, "no config info");
        String proUrl = config.getProUrl();
        // Both presenters stop their requests at DESTROY through bindUntilEvent; the list
        // presenter reports to listCallback and the other reports to this activity.
        this.listPresenter = new ReportCollectPresenter(context, proUrl, bindUntilEvent(ActivityEvent.DESTROY), listCallback);
        this.cancelPresenter = new OperatorReportLoader(context, proUrl, bindUntilEvent(ActivityEvent.DESTROY), this);
        initView();
        bindListeners();
        // Must follow bindListeners, because the auto refresh it starts needs the refresh listener
        // in place.
        initDefaultRange();
    }

    /**
     * The list presenter gets its own callback: ReportPageCallback's onError is the one this
     * activity implements for BooleanResultCallback, and its start hook onStart() would collide
     * with Activity.onStart().
     */
    private final ReportPageCallback listCallback = new ReportPageCallback() {
        @Override
        public void onReportPageLoaded(PageResponse<ReportItemResponse> response) {
            ReportFavouriteListActivity.this.onReportPageLoaded(response);
        }

        @Override
        public void onError(NetworkException error) {
            // Page-load errors go to the paging error handler, not to the activity's onError,
            // which serves item requests.
            onReportPageError(error);
        }

        @Override
        public void onStart() {
            onReportPageStart();
        }
    };
}
