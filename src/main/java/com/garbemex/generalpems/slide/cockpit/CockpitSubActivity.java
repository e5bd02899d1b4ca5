/*
 * Shows one cockpit table's detail screen: a line chart of the selected period, plus current,
 * month-over-month, max, min and average figures. The table config arrives as an intent extra. Its
 * first key supplies the measurand, unit and conversion type, and the time select bar supplies the
 * period type and date. Loading runs in two steps. The energy query answers through this
 * activity's NodeDetailCallback methods, which draw the chart and build a DimensionSummary. A
 * month-over-month query then follows, and its reply is forwarded through nodeCountCallback to
 * patch that summary and render it again. Choosing another period reruns the whole chain.
 */
package com.garbemex.generalpems.slide.cockpit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.garbemex.common.util.ColorUtil;
import com.garbemex.generalpems.base.MobileBaseActivity;
import com.garbemex.generalpems.entity.FormattedValue;
import com.garbemex.generalpems.main.query.dimension.DimensionSummary;
import com.garbemex.generalpems.util.CollectionUtils;
import com.garbemex.generalpems.util.Converter;
import com.garbemex.generalpems.util.FormatUtils;
import com.garbemex.generalpems.slide.cockpit.view.CusteomLineMarkView;
import com.garbemex.generalpems.slide.cockpit.view.TimeSelectBar;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.chart.ChartConfigurator;
import com.garbemex.generalpems.widget.chart.ChartEntryData;
import com.garbemex.generalpems.widget.chart.CurveDataSet;
import com.garbemex.generalpems.widget.chart.EnableBreakPointLineChart;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.custom.ConvertType;
import com.garbemex.protocols.bean.custom.MergeType;
import com.garbemex.protocols.bean.custom.NodeDetailBean;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.bean.response.NodeCountInfoResponseBean;
import com.garbemex.protocols.bean.response.NodeDetailItemResponse;
import com.garbemex.protocols.callback.NodeCountCallback;
import com.garbemex.protocols.callback.NodeDetailCallback;
import com.garbemex.protocols.presenter.NodeDetailLoader;
import com.garbemex.protocols.presenter.NodeEnergyPresenter;
import com.garbemex.protocols.request.NodeEnergyStatRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class CockpitSubActivity extends MobileBaseActivity implements NodeDetailCallback {

  private ImageView backButton;
  private TextView nodeNameText;
  private TimeSelectBar timeSelectBar;
  private EnableBreakPointLineChart dimensionChart;
  TextView currentUseTitle;
  TextView momUseTitle;
  TextView currentUseValue;
  TextView momValue;
  TextView momChangeValue;
  TextView currentMaxValue;
  TextView currentMaxTime;
  TextView currentMinValue;
  TextView currentMinTime;
  TextView averageValue;

  private View contentView;

  private ConfigurationResponseBean.CockpitBean.TablesBeanXX tableConfig;

  /**
   * Period type from the time select bar; 0 is handled as a day query, which gets an extra "24:00"
   * axis label when charting.
   */
  private int selectTimeType;
  private Calendar selectedCalendar;

  private NodeDetailLoader nodeCountPresenter;
  private NodeEnergyPresenter nodeDetailPresenter;
  private ConvertType convertType;
  /**
   * First key of the table config; stays null when the table has no keys, and then no query is
   * sent.
   */
  private ConfigurationResponseBean.KeyBean keyConfig;

  /**
   * Summary last built from an energy reply; the month-over-month reply writes into it and renders
   * it again, so it must exist before that reply is handled.
   */
  private DimensionSummary queryResult;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // requestWindowFeature must run before setContentView, so the window is configured ahead of
    // everything else in onCreate.
    requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    //设置全屏
    super.onCreate(savedInstanceState);
    // A missing "config" extra fails at once with a NullPointerException carrying this message;
    // start() puts the config under the same key.
    tableConfig = Objects.requireNonNull(
        getIntent().getParcelableExtra("config"), "no config info");
    setContentView(R.layout.activity_sub_cockpit);
    // Views must be looked up before listeners are bound and before initQueryState reads the time
    // select bar's initial period.
    initView();
    bindListeners();

    initQueryState();
  }

  private void initQueryState() {
    // Copies the bar's initial selection so the first query matches what the bar shows.
    selectTimeType = timeSelectBar.getSelectTimeType();
    selectedCalendar = timeSelectBar.getSelectCalendar();
    if (!CollectionUtils.isEmpty(tableConfig.getKeys())) {
      keyConfig = tableConfig.getKeys().get(0);
    }
    convertType = ConvertType.NO_CONVERT;
    // The conversion type is derived from the first key's name; with no keys it stays NO_CONVERT.
    if (!CollectionUtils.isEmpty(tableConfig.getKeys())) {
      convertType = ConvertType.getMergeType(tableConfig.getKeys().get(0).getKeyName());
    }

    // Both presenters are bound to the DESTROY event so their requests end with the activity; the
    // first reports to this activity, the second to nodeCountCallback.
    nodeCountPresenter = new NodeDetailLoader(mContext,
        bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY), proUrl, this);
    nodeDetailPresenter = new NodeEnergyPresenter(mContext,
        proUrl, bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY), nodeCountCallback);
    requestNodeCount();
  }

  private void requestNodeCount() {
    // Without a key there is no measurand id, so the screen stays empty rather than sending a
    // query.
    if (keyConfig == null) {
      return;
    }
    // Queries the merged energy of the parent node for the selected period; the reply arrives in
    // onNodeDetailLoaded or onError.
    nodeCountPresenter
        .queryEnergyMerged(tableConfig.getDime(), Long.valueOf(tableConfig.getParentNodeId()),
            selectedCalendar, selectTimeType,
            (long) keyConfig.getMeasurandId(), MergeType.MEASURE_MERGE, convertType);
  }

  /**
   * NodeCountCallback.onStart() would clash with Activity.onStart(), and its onError with the
   * detail callback's, so the month-over-month presenter gets this forwarding callback.
   */
  private final NodeCountCallback nodeCountCallback = new NodeCountCallback() {
    @Override
    public void onNodeCountLoaded(List<NodeCountInfoResponseBean> response, Object object) {
      CockpitSubActivity.this.onNodeCountLoaded(response, object);
    }

    @Override
    public void onError(NetworkException error) {
      onNodeCountError(error);
    }

    @Override
    public void onStart() {
      onNodeCountStart();
    }
  };

  public void onNodeCountStart() {

  }

  @Override
  public void onFinish() {
    showLoading();
  }

  @Override
  public void onError(NetworkException e) {
    dismissLoading();
  }

  @Override
  public void onNodeDetailLoaded(NodeDetailBean detailBean) {
    // Detail data is rendered first so that queryResult exists before the month-over-month query,
    // whose reply only updates an existing summary.
    dismissLoading();
    showNodeDetail(detailBean);
    List<Long> d_ids = new ArrayList<>();
    // Only the parent node is asked for, so the reply is read from its first element. keyConfig is
    // non-null here because requestNodeCount, which starts this chain, returns early without it.
    d_ids.add(Long.valueOf(tableConfig.getParentNodeId()));
    nodeDetailPresenter.queryMomMerged(tableConfig.getDime(), d_ids, selectedCalendar,
        selectTimeType,
        (long) keyConfig.getMeasurandId(), MergeType.MEASURE_MERGE, convertType);
  }

  private void showNodeDetail(NodeDetailBean detailBean) {
    if (detailBean == null) {
      return;
    }
    // The chart gets the unfiltered list because drawChart skips later points itself while keeping
    // their x positions; only the summary needs the trimmed copy.
    drawChart(detailBean.getCurrent());
    //队detailBean的当前数据进行预处理，直接删除所有在当前时间之后的数据
    NodeDetailBean displayBean = new NodeDetailBean(CollectionUtils
        .filter(detailBean.getCurrent(), new Converter<NodeDetailItemResponse, Boolean>() {
          @Override
          public Boolean convert(NodeDetailItemResponse nodeDetailItemResponse) {
            // Keeps items stamped now or earlier, so a point stamped exactly now still counts.
            return !nodeDetailItemResponse.getCalendar().after(Calendar.getInstance());
          }
        }), detailBean.getMoM(), detailBean.getYoY());

    // The month-over-month and year-over-year lists pass through unchanged; only the current
    // series is trimmed.
    DimensionSummary summary = new DimensionSummary(mContext, selectTimeType, keyConfig, displayBean);
    queryResult = summary;
    renderSummary(summary);
  }

  private void drawChart(List<NodeDetailItemResponse> detailItemList) {
    // A null or empty list clears the chart so no series from an earlier period stays on screen.
    if (detailItemList == null || detailItemList.isEmpty()) {
      dimensionChart.clear();
      return;
    }
    List<ILineDataSet> curveDataList = new ArrayList<>();          //记录曲线
    List<String> xLabels = new ArrayList<>();                      //记录x轴的label
    for (int i = 0; i < detailItemList.size(); i++) {
      NodeDetailItemResponse item = detailItemList.get(i);
      String label =
          FormatUtils.formatShortDateByType(mContext, selectTimeType, item.getCalendar());
      xLabels.add(label);
    }
    //按天查询时补上最后的 24:00 刻度
    if (selectTimeType == 0) {
      xLabels.add("24:00");
    }
    List<String> labelList = new ArrayList<>();    //记录val在tooltip中显示的时候的标签，例如：总电量
    labelList.add(keyConfig.getKeyName());
    List<Integer> colorIds = new ArrayList<>();    //记录val在tooltip中显示的颜色
    colorIds.add(ColorUtil.getColor(mContext, R.color.curve_line_color_1));

    // One time snapshot for the whole loop, so every point is compared with the same instant.
    Calendar now = Calendar.getInstance();
    ArrayList<Entry> values = new ArrayList<>();
    for (int i = 0; i < detailItemList.size(); i++) {
      NodeDetailItemResponse detailItem = detailItemList.get(i);
      //无效的数据以及当前时间之后的数据直接不进行展示
      if (detailItem == null || detailItem.getValue() == null) {
        continue;
      }
      if (detailItem.getCalendar().after(now)) {
        continue;
      }
      // The x index is the item's position i, not values.size(), so a skipped null or future item
      // leaves a gap instead of shifting later points left. ChartEntryData carries the value,
      // colour, unit, labels and series name for the marker.
      Entry entry = new Entry(detailItem.getValue().floatValue(), i,
          new ChartEntryData(new Float[]{detailItem.getValue().floatValue()}, colorIds,
              keyConfig.getUnit(), xLabels, labelList));
      values.add(entry);
    }
    if (!values.isEmpty()) {
      // The data set is named after the formatted date of the first item, which becomes its legend
      // text.
      CurveDataSet dataSet1 = new CurveDataSet(values,
          FormatUtils.formatDateByType(mContext, selectTimeType,
              detailItemList.get(0).getCalendar()),
          ColorUtil.getColor(mContext, R.color.curve_line_color_1));
      dataSet1.setLineWidth(0.75f);
      dataSet1.setDrawFilled(true);
      dataSet1.setFillColor(ColorUtil.getColor(mContext, R.color.curve_line_fill_color));
      curveDataList.add(dataSet1.build());
    }

    // Styling is reapplied on every draw; axis, legend and marker text are white and values show
    // two decimals, so 3.14159 is shown as 3.14.
    ChartConfigurator chartConfigurator = new ChartConfigurator(mContext, dimensionChart);
    chartConfigurator.setLabelCount(4);
    chartConfigurator.setLegendPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
    chartConfigurator.setLegendTextColor(Color.WHITE);
    chartConfigurator.setXAxisTextColor(Color.WHITE);
    chartConfigurator.setYAxisTextColor(Color.WHITE);
    CusteomLineMarkView marker = new CusteomLineMarkView(mContext, "%.02f");
    chartConfigurator.setMarkerView(marker);
    chartConfigurator.setYAxisValueFormatter(new YAxisValueFormatter() {
      @Override
      public String getFormattedValue(float v, YAxis yAxis) {
        return String.format(Locale.getDefault(), "%.02f", v);
      }
    });
    // When every item was skipped, for example all in the future, the chart is cleared instead of
    // being given an empty data set.
    if (curveDataList.isEmpty()) {
      dimensionChart.clear();
    } else {
      chartConfigurator.setData(new LineData(xLabels, curveDataList));
    }
  }

  private void renderSummary(DimensionSummary summary) {
    if (summary == null) {
      return;
    }
    currentUseTitle.setText(summary.getTitle());
    // The shown title is the summary title joined with its unit through the format string.
    currentUseTitle
        .setText(getString(R.string.format_name_with_unit, summary.getTitle(), summary.getUnit()));
    momUseTitle.setText(getString(R.string.format_name_with_unit, getString(R.string.month_over_month),
        summary.getUnit()));

    // The current and month-over-month values get an empty suffix, while max, min and average
    // below are suffixed with the unit.
    FormattedValue curValue = new FormattedValue(mContext, summary.getCurrentValue());
    currentUseValue.setText(FormatUtils
        .buildStyledText(curValue.getDisplayText(), (int) ColorUtil.getDimension(mContext, R.dimen.text_size_body),
            ColorUtil.getColor(mContext, R.color.colorPrimary),
            "", (int) ColorUtil.getDimension(mContext, R.dimen.text_size_mini),
            ColorUtil.getColor(mContext, R.color.colorPrimary)));
    FormattedValue momValValue = new FormattedValue(mContext, summary.getMomValue());
    momValue.setText(FormatUtils
        .buildStyledText(momValValue.getDisplayText(), (int) ColorUtil.getDimension(mContext, R.dimen.text_size_body),
            ColorUtil.getColor(mContext, R.color.colorPrimary),
            "", (int) ColorUtil.getDimension(mContext, R.dimen.text_size_mini),
            ColorUtil.getColor(mContext, R.color.colorPrimary)));
    // The sign is shown by colour and icon, so the text uses the absolute rate: -3.456 becomes
    // "3.46" in the decline style, and 0 counts as a rise.
    String rateStr = String.format(Locale.getDefault(), "%.02f", Math.abs(summary.getMomRate()));
    if (summary.getMomRate() >= 0.f) {
      momChangeValue.setTextColor(ColorUtil.getColor(mContext, R.color.colorRedRise));
      Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_red_rise);
      // setCompoundDrawables draws with the drawable's own bounds, so they are set to its minimum
      // size first; without them the icon has no size.
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      momChangeValue.setCompoundDrawables(null, null, drawable, null);
      momChangeValue.setText(FormatUtils
          .buildStyledText(rateStr, (int) ColorUtil.getDimension(mContext, R.dimen.text_size_body),
              ColorUtil.getColor(mContext, R.color.colorRedRise),
              "%", (int) ColorUtil.getDimension(mContext, R.dimen.text_size_mini),
              ColorUtil.getColor(mContext, R.color.colorRedRise)));
    } else {
      momChangeValue.setTextColor(ColorUtil.getColor(mContext, R.color.colorDecline));
      Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_decline);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      momChangeValue.setCompoundDrawables(null, null, drawable, null);
      momChangeValue.setText(FormatUtils
          .buildStyledText(rateStr, (int) ColorUtil.getDimension(mContext, R.dimen.text_size_body),
              ColorUtil.getColor(mContext, R.color.colorDecline),
              "%", (int) ColorUtil.getDimension(mContext, R.dimen.text_size_mini),
              ColorUtil.getColor(mContext, R.color.colorDecline)));
    }

    // With no month-over-month value the rate is hidden with INVISIBLE, which keeps its layout
    // space; the value view stays visible in both cases.
    if (summary.getMomValue() == null) {
      momValue.setVisibility(View.VISIBLE);
      momChangeValue.setVisibility(View.INVISIBLE);
    } else {
      momValue.setVisibility(View.VISIBLE);
      momChangeValue.setVisibility(View.VISIBLE);
    }

    currentMaxTime.setText(summary.getMaxTime());
    FormattedValue maxValue = new FormattedValue(mContext, summary.getMaxValue());
    currentMaxValue.setText(FormatUtils
        .buildStyledText(maxValue.getDisplayText(), (int) ColorUtil.getDimension(mContext, R.dimen.text_size_body),
            ColorUtil.getColor(mContext, R.color.colorPrimary),
            summary.getUnit(), (int) ColorUtil.getDimension(mContext, R.dimen.text_size_mini),
            ColorUtil.getColor(mContext, R.color.colorPrimary)));
    currentMinTime.setText(summary.getMinTime());
    FormattedValue minValue = new FormattedValue(mContext, summary.getMinValue());
    currentMinValue.setText(FormatUtils
        .buildStyledText(minValue.getDisplayText(), (int) ColorUtil.getDimension(mContext, R.dimen.text_size_body),
            ColorUtil.getColor(mContext, R.color.colorPrimary),
            summary.getUnit(), (int) ColorUtil.getDimension(mContext, R.dimen.text_size_mini),
            ColorUtil.getColor(mContext, R.color.colorPrimary)));
    FormattedValue avgValue = new FormattedValue(mContext, summary.getAverageValue());
    averageValue.setText(FormatUtils
        .buildStyledText(avgValue.getDisplayText(), (int) ColorUtil.getDimension(mContext, R.dimen.text_size_body),
            ColorUtil.getColor(mContext, R.color.colorPrimary),
            summary.getUnit(), (int) ColorUtil.getDimension(mContext, R.dimen.text_size_mini),
            ColorUtil.getColor(mContext, R.color.colorPrimary)));
  }

  public void onNodeCountError(NetworkException e) {
  }

  public void onNodeCountLoaded(List<NodeCountInfoResponseBean> countObjs,
      Object reqObj) {
    // Only a non-empty reply to a NodeEnergyStatRequest is used, and its first element's value
    // becomes the month-over-month value.
    if (countObjs != null && countObjs.size() > 0 && reqObj instanceof NodeEnergyStatRequest) {
      // A reply that arrives before any summary exists is dropped.
      if (queryResult != null) {
        queryResult.setMomValue(countObjs.get(0).getValue());
        renderSummary(queryResult);
      }
    }
  }

  /**
   * Launches the screen for one table; the config travels as an extra under "config", the key
   * onCreate reads.
   */
  public static void start(Context from, ConfigurationResponseBean.CockpitBean.TablesBeanXX config) {
    Intent intent = new Intent(from, CockpitSubActivity.class);
    intent.putExtra("config", config);
    from.startActivity(intent);
  }

  private void bindListeners() {
    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });
    timeSelectBar.setOnTimeSelectListener(new TimeSelectBar.OnTimeSelectListener() {
      @Override
      public void onTimeSelected(int selectedTimeType, Calendar selectedCalendar) {
        // A new period updates both fields and restarts the load chain from requestNodeCount.
        selectTimeType = selectedTimeType;
        CockpitSubActivity.this.selectedCalendar = selectedCalendar;
        requestNodeCount();
      }
    });
    // The content view has no height before layout, so the popup height is set in a posted
    // runnable that runs after the view has been laid out.
    timeSelectBar.post(new Runnable() {
      @Override
      public void run() {
        timeSelectBar.setTimePopupWindowHeight(contentView.getHeight());
      }
    });
  }

  private void initView() {
    backButton = this.findView(R.id.image_back);
    // android.R.id.content is the activity's content frame; its height later sizes the time popup.
    contentView = this.findView(android.R.id.content);
    nodeNameText = this.findView(R.id.text_node_name);
    timeSelectBar = this.findView(R.id.time_select_wrap);
    // The unit label is the first key's unit, or empty when there are no keys.
    String unitInfo = "";
    if (!CollectionUtils.isEmpty(tableConfig.getKeys())) {
      unitInfo = tableConfig.getKeys().get(0).getUnit();
    }
    nodeNameText.setText(tableConfig.getTitle());
    timeSelectBar.setTextUnit(getString(R.string.unit_with_colon) + unitInfo);
    dimensionChart = this.findView(R.id.chart_dimension_node_query);
    dimensionChart.setNoDataText(getString(R.string.empty));

    currentUseTitle = this.findView(R.id.text_current_use_title);
    momUseTitle = this.findView(R.id.text_mom_use_title);
    currentUseValue = this.findView(R.id.text_current_use_value);
    momValue = this.findView(R.id.text_mom_value);
    momChangeValue = this.findView(R.id.text_mom_value2);

    currentMaxValue = this.findView(R.id.text_current_max_value);
    currentMaxTime = this.findView(R.id.text_current_max_time);
    currentMinValue = this.findView(R.id.text_current_min_value);
    currentMinTime = this.findView(R.id.text_current_min_time);
    averageValue = this.findView(R.id.text_average_value);
  }

}
