/*
 * Screen for entering a new meter reading. The user picks a meter in the selector bar, then a
 * measuring point and a reading time on a 15-minute grid, types a value and submits. onCreate
 * needs the config extra and takes an optional meter extra, then builds five loaders, each with
 * its own callback. It then runs initView, initListeners and initData in that order, because the
 * later two use the views found first. Choosing a meter starts loads for its last record and its
 * point list. The meter, selectedAcc and the time row feed submitRecord, and on success the meter
 * is returned to the caller.
 */
package com.garbemex.generalpems.slide.readmeter.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;
import com.garbemex.generalpems.base.MobileBaseActivity;
import com.garbemex.generalpems.maintenance.util.DateUtils;
import com.garbemex.generalpems.util.CollectionUtils;
import com.garbemex.generalpems.util.Converter;
import com.garbemex.generalpems.util.FormatUtils;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.util.ToastUtils;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.CommonInputItemView;
import com.garbemex.generalpems.widget.CommonItemView;
import com.garbemex.generalpems.widget.ItemSelectDialog;
import com.garbemex.generalpems.widget.DayTimePickerDialog;
import com.garbemex.generalpems.widget.bar.RealMonitorMainBar;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.callback.DeviceAccCallback;
import com.garbemex.protocols.callback.EnergyInfoCallback;
import com.garbemex.protocols.callback.MeterPageCallback;
import com.garbemex.protocols.callback.RecordCallback;
import com.garbemex.protocols.callback.SimpleCallback;
import com.garbemex.protocols.bean.request.AddRecordRequestBean;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.bean.response.DeviceAcc;
import com.garbemex.protocols.bean.response.EnergyInfoResponse;
import com.garbemex.protocols.bean.response.MeterResponse;
import com.garbemex.protocols.bean.response.RecordResponse;
import com.garbemex.protocols.presenter.AddRecordPresenter;
import com.garbemex.protocols.presenter.DeviceAccLoader;
import com.garbemex.protocols.presenter.EnergyInfoLoader;
import com.garbemex.protocols.presenter.MeterPagingPresenter;
import com.garbemex.protocols.presenter.RecordLoader;

import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * 创建抄表记录
 */
public class ReadMeterAddActivity extends MobileBaseActivity {

    /**
     * Loads the energy types offered in the selector bar; onEnergyInfoLoaded keeps only types that
     * have devices.
     */
    private EnergyInfoLoader energyTypePresenter;
    /**
     * Fetches pages of meters whenever the selector bar asks for them through onMeterQueried.
     */
    private MeterPagingPresenter meterDataPresenter;

    // 抄表记录提交
    private AddRecordPresenter addRecordPresenter;

    //  测点查询
    private DeviceAccLoader measurePointPresenter;

    //  抄表记录查询
    private RecordLoader accPresenter;

    private ImageView backImage;

    private TabLayout tabLayout;
    /**
     * Set from the selected tab's text in onTabSelected. While it is null or REALTIME,
     * resetCalendar applies only the 15-minute rounding.
     */
    private ReadMeterType readMeterType;
    private RealMonitorMainBar meterSelectBar;
    private View contentParent;
    private CommonItemView lastReadTimeItem;
    private CommonItemView lastReadValueItem;
    private CommonItemView currentReadTimeItem;

    // 上次抄表人
    private CommonItemView lastReadPeopleItem;

    /**
     * 当前抄表时间
     * 步长为 15 分钟
     */
    private Calendar calendar;


    private CommonInputItemView currentReadValueInput;
    private CommonItemView accItem;


    /**
     * Stays null until the point list for the current meter arrives. While it is null or empty,
     * tapping the point row does nothing.
     */
    private List<ItemSelectDialog.ItemBean> accList;
    /**
     * The point sent with the record. selectMeter clears it, and onDeviceAccLoaded sets it to the
     * first point in the list.
     */
    private ItemSelectDialog.ItemBean selectedAcc;
    /**
     * Comes from the intent extra or from the bar. It is also put in the result Intent so the
     * caller gets it back.
     */
    private MeterResponse meter;

    /**
     * 调用此Activity时需要把configuration实例传进来
     */
    private ConfigurationResponseBean config;

    private void initView() {
        backImage = findView(R.id.image_back);
        View submit = findView(R.id.text_title_bar_right);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitRecord();
            }
        });

        meterSelectBar = findView(R.id.wrap_meter_select);
        meterSelectBar.setTimeBarVisible(false);


        contentParent = findView(R.id.layout_read_meter_content_parent);
        // The parent has no height until layout has run, so the sizing is posted to run
        // afterwards. The popup gets the parent height minus one small item, for example 800 - 48
        // = 752 pixels.
        contentParent.post(new Runnable() {
            @Override
            public void run() {
                int parentH = contentParent.getHeight();
                int h = (int) getResources().getDimension(R.dimen.item_small);
                meterSelectBar.setPopupWindowHeight(parentH - h);
            }
        });

        accItem = findView(R.id.item_acc);
        lastReadTimeItem = findView(R.id.item_last_read_meter_time);
        lastReadValueItem = findView(R.id.item_last_read_meter_value);
        currentReadTimeItem = findView(R.id.item_current_read_meter_time);

        currentReadValueInput = findView(R.id.item_current_read_meter_value);

        lastReadPeopleItem = findView(R.id.item_last_read_meter_people_value);

        tabLayout = findView(R.id.tab_read_meter_type);

        // The keyboard allows decimals, but submitRecord still parses the text itself and rejects
        // values it cannot parse.
        currentReadValueInput.setInputType(EditorInfo.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * Used when the last-record load fails or returns nothing, so no values from a previous meter
     * stay on screen.
     */
    private void clearLastReadValues() {
        lastReadValueItem.setValue(null);
        lastReadTimeItem.setValue(null);
        lastReadPeopleItem.setValue(null);
    }

    /**
     * Checks the meter, then the point, then the value, and stops at the first one missing with
     * its own toast. The request is sent only when all three are present.
     */
    private void submitRecord() {
        if (meter == null) {
            ToastUtils.showShortResource(R.string.tip_please_select_meter);
            return;
        }
        if (selectedAcc == null) {
            ToastUtils.showShortResource(R.string.tip_please_select_acc_point);
            return;
        }
        String value = currentReadValueInput.getValue();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showShortResource(R.string.tip_please_input_read_value);
            return;
        }

        AddRecordRequestBean request = new AddRecordRequestBean();
        request.setDeviceID(meter.getMeasuringDeviceID());

        request.setMeasurePointID(selectedAcc.getId());

        // The time comes from the displayed text, not from calendar, so every change to calendar
        // must be followed by refreshTimeView.
        request.setRecordTime(currentReadTimeItem.getValue());
        // Text such as "." passes the empty check but fails parsing here. It gets the same prompt
        // as an empty field and nothing is sent.
        try {
            request.setMeterReadingValue(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            ToastUtils.showShortResource(R.string.tip_please_input_read_value);
            return;
        }
        request.setUserID(config.getEmsUserID());
        addRecordPresenter.addRecord(request);
    }

    /**
     * 把分钟数向下取整到15的倍数，结果不小于0
     */
    public static int floorToFifteenMinutes(int min) {
        // Subtracts the remainder: 37 becomes 30, 59 becomes 45 and 0 stays 0. For a negative
        // input Java's % keeps the sign, so -20 gives -15, and max then clamps it to 0.
        int t = min - min % 15;
        return Math.max(t, 0);
    }

    /**
     * A meter passed in is shown and selected before the energy types load. The tabs are added
     * last, after the listeners from initListeners are already in place.
     */
    private void initData() {
        if (meter != null) {
            meterSelectBar.setSelectMeter(meter);
            selectMeter(meter);
        }
        energyTypePresenter.loadEnergyInfo();
        resetCalendar();
        refreshTimeView();
        initTabs();
    }

    private void initListeners() {
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        meterSelectBar.setOnMeterSelectListener(new RealMonitorMainBar.OnMeterSelectListener() {
            @Override
            public void onMeterSelected(MeterResponse meter) {
                selectMeter(meter);
            }

            @Override
            public void onMeterQueried(EnergyInfoResponse typeInfo, int curPage, int total, String key) {
                meterDataPresenter.queryMeters(typeInfo.getEnergyTypeID().intValue(), curPage, total, key, true);
            }
        });
        currentReadTimeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar months start at 0, so 1 is added. The dialog returns 1-based months,
                // and the format string below writes them unchanged.
                int y = calendar.get(Calendar.YEAR);
                int M = calendar.get(Calendar.MONTH) + 1;
                int d = calendar.get(Calendar.DATE);
                int h = calendar.get(Calendar.HOUR_OF_DAY);
                int mi = calendar.get(Calendar.MINUTE);

                DayTimePickerDialog dialog = new DayTimePickerDialog(v.getContext(), "", new DayTimePickerDialog.OnTimeSelectedListener() {
                    @Override
                    public void onTimeSelected(int year, int month, int day, int hour, int minute) {
                        // A year, month and day that are all zero mean no date was chosen, and the
                        // current time is kept.
                        if (year == 0 && month == 0 && day == 0) {
                            return;
                        }

                        // Minutes are snapped down to the grid: 10:52 becomes 10:45.
                        if (minute != 0) {
                            minute = floorToFifteenMinutes(minute);
                        }

                        // Builds a zero-padded "year-month-day hour:minute:00" text. calendar is
                        // then parsed from that text, so the picked time and the stored time
                        // match.
                        final String time = String.format(Locale.getDefault(),
                                "%1$04d-%2$02d-%3$02d %4$02d:%5$02d:00",
                                year,
                                month,
                                day,
                                hour,
                                minute);
                        calendar = DateUtils.parseCalendar(time);
                        refreshTimeView();
                    }

                    @Override
                    public void onDismiss() {

                    }
                }, y, M, d, h, mi);

                dialog.show();
            }
        });


        accItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accList == null || accList.size() == 0) {
                    return;
                }
                // The current selection is passed in so the dialog can mark it.
                ItemSelectDialog dialog = new ItemSelectDialog(mContext, accList, new ItemSelectDialog.OnItemSelect() {
                    @Override
                    public void onItemSelect(ItemSelectDialog.ItemBean itemBean) {
                        selectedAcc = itemBean;
                        refreshAccView();
                    }
                }, selectedAcc);
                dialog.show();
            }

        });


        // 选择日/月/实时抄表
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps the tab label back to its enum. The labels were set from
                // ReadMeterType.getText in initTabs, so they match. A tab with no text makes
                // requireNonNull throw.
                readMeterType = ReadMeterType.getTab(Objects.requireNonNull(tab.getText()).toString());
                // Changing the mode sets the time back to now and discards any time picked before.
                resetCalendar();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Starts from the current time rounded down to 15 minutes, so 14:38 becomes 14:30. DAY then
     * moves it to 00:00 today, and MONTH to 00:00 on the first of the month. Seconds are left as
     * they are, and the display always shows ":00".
     */
    private void resetCalendar() {
        calendar = Calendar.getInstance();

        // 15分钟为间隔
        int min = calendar.get(Calendar.MINUTE);
        if (min != 0) {
            min = floorToFifteenMinutes(min);
        }
        calendar.set(Calendar.MINUTE, min);
        if (readMeterType == ReadMeterType.DAY) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
        } else if (readMeterType == ReadMeterType.MONTH) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
        }

        refreshTimeView();
    }

    /**
     * Clears the point list and the selected point before the new loads start, so a point from the
     * previous meter cannot be sent. The meter must not be null, because its device ID is read
     * here.
     */
    private void selectMeter(MeterResponse meter) {
        this.meter = meter;
        accList = null;
        selectedAcc = null;
        refreshAccView();
        // 查一下上次抄表记录
        accPresenter.loadRecords(meter.getMeasuringDeviceID().toString());
        // 查一下测点列表
        measurePointPresenter.loadDeviceAcc(meter.getMeasuringDeviceID().toString());
    }


    /**
     * The context is cast to Activity, so it must be one. The caller receives the result under
     * request code 2. The meter is optional, but onCreate fails if no config is given.
     */
    public static void start(Context context, MeterResponse meter, ConfigurationResponseBean config) {
        Intent intent = new Intent(context, ReadMeterAddActivity.class);
        if (meter != null) {
            intent.putExtra("meter", meter);
        }
        intent.putExtra("config", config);

        ((Activity) context).startActivityForResult(intent, 2);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_meter_add);
        // Every loader needs the URL from this config, so a missing config stops the screen here.
        config = getIntent().getParcelableExtra("config");
        Objects.requireNonNull(config, "no config info");

        // Each loader is tied to the DESTROY lifecycle event through rxlifecycle.
        energyTypePresenter = new EnergyInfoLoader(mContext, bindUntilEvent(ActivityEvent.DESTROY), config.getProUrl(), energyInfoCallback);
        meterDataPresenter = new MeterPagingPresenter(mContext, config.getProUrl(), bindUntilEvent(ActivityEvent.DESTROY), meterPageCallback);
        measurePointPresenter = new DeviceAccLoader(mContext, config.getProUrl(), bindUntilEvent(ActivityEvent.DESTROY), deviceAccCallback);
        addRecordPresenter = new AddRecordPresenter(mContext, config.getProUrl(), bindUntilEvent(ActivityEvent.DESTROY), addRecordCallback);
        accPresenter = new RecordLoader(mContext, config.getProUrl(), bindUntilEvent(ActivityEvent.DESTROY), recordCallback);

        Bundle dataBundle = getIntent().getExtras();
        // The meter extra is optional. Without it, the user must pick a meter from the bar.
        if (dataBundle != null && dataBundle.containsKey("meter")) {
            meter = dataBundle.getParcelable("meter");
        }

        // Views must be found before the listeners are attached and before initData writes to
        // them.
        initView();
        initListeners();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Guarded because accItem is only set once initView has run.
     */
    private void refreshAccView() {
        if (accItem != null) {
            String value = selectedAcc != null ? selectedAcc.getName() : null;
            accItem.setValue(value);
        }
    }

    private void refreshTimeView() {
        currentReadTimeItem.setValue(DateUtils.formatDateTime(calendar) + ":00");
    }

    private void initTabs() {
        for (ReadMeterType meterType : ReadMeterType.values()) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.layout_custom_tab);
            tab.setText(meterType.getText());
            tabLayout.addTab(tab);
        }
    }

    public void onEnergyInfoStart() {
        showLoading();
    }

    public void onDeviceAccFinish() {
    }

    /**
     * Clears the bar's type list, shows the message and lets SessionHelper handle the error code,
     * for example by showing the token-expired dialog.
     */
    public void onEnergyInfoFailure(String message, NetworkException e) {
        dismissLoading();
        meterSelectBar.setEnergyTypeList(null);
        showMessage(message);
        SessionHelper.showTokenExpiredDialog(mContext, e.getErrorCode());
    }

    public void onDeviceAccError(NetworkException exception) {
        SessionHelper.showTokenExpiredDialog(mContext, exception.getErrorCode());
    }

    /**
     * If no type has devices, data stays null rather than empty, and null is what the bar
     * receives.
     */
    public void onEnergyInfoLoaded(List<EnergyInfoResponse> energyInfoResponses) {
        dismissLoading();

        List<EnergyInfoResponse> data = null;
        for (EnergyInfoResponse datum : energyInfoResponses) {
            if (datum.getHasDevice()) {
                if (data == null) {
                    data = new ArrayList<>();
                }
                data.add(datum);
            }
        }

        meterSelectBar.setEnergyTypeList(data);
    }

    /**
     * Returns RESULT_OK with the meter so the caller knows which meter got a new record.
     */
    public void onAddRecordSuccess() {
        dismissLoading();

        Intent data = new Intent();
        if (meter != null) {
            data.putExtra("meter", meter);
        }
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    public void onMeterPageFailure(String message, NetworkException e) {
        dismissLoading();
        SessionHelper.showTokenExpiredDialog(mContext, e.getErrorCode());
    }

    public void onAddRecordStart() {
        showLoading();
    }

    /**
     * When a meter was preset, the bar is told not to choose a default, so the preset meter stays
     * selected.
     */
    public void onMeterPageLoaded(int total, List<MeterResponse> meterList) {
        dismissLoading();
        if (meter != null) {
            meterSelectBar.setNeedSetDefaultMeter(false);
        }
        meterSelectBar.updateMeterList(meterList, total);
    }

    public void onMeterPageStart() {
        showLoading();
    }

    public void onRecordStart() {
        showLoading();
    }

    /**
     * Shows the server's message if there is one, otherwise a generic failure text.
     */
    public void onAddRecordFailure(String message, NetworkException e) {
        dismissLoading();

        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showLong(message);
        } else {
            ToastUtils.showLongResource(R.string.tip_read_meter_fail);
        }
        SessionHelper.showTokenExpiredDialog(mContext, e.getErrorCode());
    }

    public void onRecordError(NetworkException exception) {
        dismissLoading();
        clearLastReadValues();
        SessionHelper.showTokenExpiredDialog(mContext, exception.getErrorCode());
    }

    /**
     * A null response means the meter has no earlier reading, so the three rows are cleared.
     */
    public void onRecordLoaded(RecordResponse recordResponse) {
        dismissLoading();

        if (recordResponse != null) {
            lastReadValueItem.setValue(FormatUtils.formatNumber(recordResponse.getMeterReadingValue()));
            lastReadTimeItem.setValue(recordResponse.getRecordTime());
            lastReadPeopleItem.setValue(recordResponse.getUserName());
        } else {
            clearLastReadValues();
        }
    }

    /**
     * Turns each point into an item with its ID, its name and the raw object. The first item
     * becomes the default, and a null or empty list leaves no point selected.
     */
    public void onDeviceAccLoaded(List<DeviceAcc> deviceAccs) {
        this.accList = CollectionUtils.map(deviceAccs, new Converter<DeviceAcc, ItemSelectDialog.ItemBean>() {
            @Override
            public ItemSelectDialog.ItemBean convert(DeviceAcc item) {
                return new ItemSelectDialog.ItemBean(item.getPtID(), item.getPtName(), item);
            }
        });
        if (accList != null && accList.size() > 0) {
            selectedAcc = accList.get(0);
        } else {
            selectedAcc = null;
        }
        refreshAccView();
    }

    /*
     * Each presenter gets its own callback object: the five callback interfaces share method
     * names (onFailure, onError, onFinish, onStart, the last one also Activity's), so one
     * implementation could not tell the requests apart. Each callback forwards to the handlers
     * above.
     */
    private final EnergyInfoCallback energyInfoCallback = new EnergyInfoCallback() {
        @Override
        public void onEnergyInfoLoaded(List<EnergyInfoResponse> response) {
            ReadMeterAddActivity.this.onEnergyInfoLoaded(response);
        }

        @Override
        public void onFailure(String message, NetworkException error) {
            onEnergyInfoFailure(message, error);
        }

        @Override
        public void onFinish() {
            onEnergyInfoStart();
        }
    };

    private final MeterPageCallback meterPageCallback = new MeterPageCallback() {
        @Override
        public void onMeterPageLoaded(int code, List<MeterResponse> response) {
            ReadMeterAddActivity.this.onMeterPageLoaded(code, response);
        }

        @Override
        public void onFailure(String message, NetworkException error) {
            onMeterPageFailure(message, error);
        }

        @Override
        public void onFinish() {
            onMeterPageStart();
        }
    };

    /**
     * onFinish does nothing, so the loading indicator is dismissed in the success and failure
     * handlers.
     */
    private final SimpleCallback addRecordCallback = new SimpleCallback() {
        @Override
        public void onSuccess() {
            onAddRecordSuccess();
        }

        @Override
        public void onFailure(String message, NetworkException error) {
            onAddRecordFailure(message, error);
        }

        @Override
        public void onStart() {
            onAddRecordStart();
        }

        @Override
        public void onFinish() {
        }
    };

    private final DeviceAccCallback deviceAccCallback = new DeviceAccCallback() {
        @Override
        public void onDeviceAccLoaded(List<DeviceAcc> responseList) {
            ReadMeterAddActivity.this.onDeviceAccLoaded(responseList);
        }

        @Override
        public void onError(NetworkException error) {
            onDeviceAccError(error);
        }

        @Override
        public void onFinish() {
            onDeviceAccFinish();
        }
    };

    /**
     * This callback has no finish hook, so onRecordLoaded and onRecordError both dismiss the
     * loading indicator.
     */
    private final RecordCallback recordCallback = new RecordCallback() {
        @Override
        public void onRecordLoaded(RecordResponse response) {
            ReadMeterAddActivity.this.onRecordLoaded(response);
        }

        @Override
        public void onError(NetworkException error) {
            onRecordError(error);
        }

        @Override
        public void onStart() {
            onRecordStart();
        }
    };
}
