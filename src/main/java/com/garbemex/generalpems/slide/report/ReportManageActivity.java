/*
 * Shows the report management screen. onCreate reads the configuration passed by start, builds a
 * ReportManagerPresenter whose results arrive through reportCallback, and asks it for the report
 * list. The content area stays invisible until onReportManagerLoaded stores the list and reveals
 * it, so the energy, telemetry and meter entries can only be tapped once widget ids can be looked
 * up. Each entry opens ReportListActivity with the widget id that getWidgetIdByType finds in the
 * stored list. The title bar's right text opens the favourites list.
 */
package com.garbemex.generalpems.slide.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.garbemex.generalpems.base.MobileBaseActivity;
import com.garbemex.generalpems.slide.report.list.ReportFavouriteListActivity;
import com.garbemex.generalpems.slide.report.list.ReportListActivity;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.v3.R;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.bean.response.ReportManagerResponse;
import com.garbemex.protocols.callback.ReportManagerCallback;
import com.garbemex.protocols.presenter.ReportManagerPresenter;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;
import java.util.Objects;

public class ReportManageActivity extends MobileBaseActivity {

    private ImageView backButton;
    private View contentView;

    private ConfigurationResponseBean config;
    private ReportManagerPresenter presenter;

    /**
     * Null until the presenter delivers the list, and read only by getWidgetIdByType.
     */
    private List<ReportManagerResponse> reports;

    /**
     * Maps the entry code 1, 2 or 3 to the widget id of the first loaded report whose type equals
     * the energy, telemetry or meter-manage string resource. For example, type 2 returns the id of
     * the first entry whose type equals telemetry_report. Returns 0 when the list is null, when
     * nothing matches, or when the code is anything else.
     */
    private int getWidgetIdByType(int type) {
        if (this.reports != null) {
            for (ReportManagerResponse report : this.reports) {
                if (type == 1 && getString(R.string.energy_report).equals(report.getReportType())) {
                    return report.getWidgetID();
                }
                if (type == 2 && getString(R.string.telemetry_report).equals(report.getReportType())) {
                    return report.getWidgetID();
                }
                if (type == 3 && getString(R.string.meter_manage_report).equals(report.getReportType())) {
                    return report.getWidgetID();
                }
            }
        }
        return 0;
    }

    private void loadReports() {
        presenter.queryReportManager();
    }

    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findView(R.id.text_title_bar_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportFavouriteListActivity.start(context, config);
            }
        });
    }

    private void onEnergyReportClick(View view) {
        ReportListActivity.start(context, config, getWidgetIdByType(1));
    }

    private void onTelemetryReportClick(View view) {
        ReportListActivity.start(context, config, getWidgetIdByType(2));
    }

    private void onMeterReportClick(View view) {
        ReportListActivity.start(context, config, getWidgetIdByType(3));
    }


    public static void start(Context context, ConfigurationResponseBean config) {
        Intent starter = new Intent(context, ReportManageActivity.class);
        starter.putExtra("config", config);
        context.startActivity(starter);
    }


    private void initView() {
        backButton = findView(R.id.image_back);
        contentView = findView(R.id.view_report_manage_content);
        // The view is hidden but still laid out, and an invisible view takes no clicks, so the
        // entries do nothing until onReportManagerLoaded shows it.
        contentView.setVisibility(View.INVISIBLE);

        findView(R.id.text_energy_report).setOnClickListener(view -> onEnergyReportClick(view));
        findView(R.id.text_telemetry_report).setOnClickListener(view -> onTelemetryReportClick(view));
        findView(R.id.text_meter_manage_report).setOnClickListener(view -> onMeterReportClick(view));

    }



    //--------------- presenter callbacks ------------
    /**
     * A separate callback object, because ReportManagerCallback's start hook onStart() would
     * collide with Activity.onStart().
     */
    private final ReportManagerCallback reportCallback = new ReportManagerCallback() {
        @Override
        public void onReportManagerLoaded(List<ReportManagerResponse> responseList) {
            ReportManageActivity.this.onReportManagerLoaded(responseList);
        }

        @Override
        public void onError(NetworkException error) {
            ReportManageActivity.this.onError(error);
        }

        @Override
        public void onStart() {
            onLoadStart();
        }
    };

    public void onError(NetworkException e) {
        // On a failed load the content stays hidden, and only the error code is passed on to
        // SessionHelper's token-expired dialog helper.
        SessionHelper.showTokenExpiredDialog(context, e.getErrorCode());
    }

    public void onReportManagerLoaded(List<ReportManagerResponse> reports) {
        this.reports = reports;
        this.contentView.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_manage);
        // The key must match the one start writes; a missing extra makes requireNonNull throw with
        // the given message, which ends creation.
        this.config = getIntent().getParcelableExtra("config");
        Objects.requireNonNull(config, "no config info");
        String proUrl = config.getProUrl();
        // The bindUntilEvent transformer ties the presenter's requests to this activity's
        // lifecycle, so they stop at DESTROY.
        this.presenter = new ReportManagerPresenter(context, proUrl, bindUntilEvent(ActivityEvent.DESTROY), reportCallback);
        initView();
        bindListeners();
        // Runs last because the callback touches contentView, which initView must have set first.
        loadReports();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void onLoadStart() {
    }
}
