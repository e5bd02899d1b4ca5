/*
 * Provides a bar with a meter header and a date header, each opening a popup picker anchored to
 * the bar. Meters are loaded page by page: the bar keeps the energy types, the chosen energy type,
 * the meters gathered so far and the page counters, and asks the outside listener for a page
 * through onMeterQueried with a page size of 20. The caller answers with updateMeterList, which
 * appends or replaces and refreshes an open picker. After setEnergyTypeList, needSetDefaultMeter
 * makes the first meter of page one be selected automatically; any energy change, search or
 * load-more from the picker clears that flag. The date header starts at today and follows the time
 * picker.
 */
package com.garbemex.generalpems.widget.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbemex.generalpems.publiclib.R;
import com.garbemex.generalpems.widget.picker.PickerMeterView;
import com.garbemex.generalpems.widget.picker.PickerTimeView;
import com.garbemex.protocols.bean.response.EnergyInfoResponse;
import com.garbemex.protocols.bean.response.MeterResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RealMonitorMainBar extends RelativeLayout {

    // UI组件
    private ViewGroup nodeContainer;
    private TextView nodeNameText;
    private ImageView nodeArrow;
    private ViewGroup timeContainer;
    private TextView timeText;
    private ImageView timeArrow;
    private PickerMeterView meterPicker;
    private PickerTimeView timePicker;

    // 数据
    private OnTimeSelectListener timeSelectListener;
    /**
     * Starts as the current date in initDefaults and is replaced by each date picked.
     */
    private Calendar selectedDate;
    private OnMeterSelectListener meterSelectListener;
    private MeterResponse selectedMeter;
    /**
     * Meters gathered across pages since the last reset; null means no page has arrived since the
     * energy type or search changed.
     */
    private List<MeterResponse> meters;

    private EnergyInfoResponse selectedEnergyType;
    private List<EnergyInfoResponse> energyTypes;
    /**
     * When true, the next non-empty first page auto-selects its first meter and reports it as if
     * the user picked it.
     */
    private boolean needSetDefaultMeter;

    /**
     * totalPages is recomputed from each count in updateMeterList; currentPage is 1-based and
     * rises by one per load-more.
     */
    private int totalPages;
    private int currentPage;

    public RealMonitorMainBar(Context context) {
        this(context, null);
    }

    public RealMonitorMainBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initViews must run first because setupListeners and initDefaults dereference the views it
     * finds.
     */
    public RealMonitorMainBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        setupListeners();
        initDefaults();
    }

    /**
     * 设置事件监听
     */
    private void setupListeners() {
        nodeContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the popup opens, the picker is refreshed with the bar's current energy
                // types, meters and page counters, so a list that arrived while the popup was
                // closed is shown.
                nodeContainer.setSelected(true);
                rotateArrow(nodeArrow, false);
                // 刷新选择器数据
                meterPicker.showResults(energyTypes, selectedEnergyType, meters, selectedMeter, currentPage, totalPages);
                // 显示计量点选择器
                meterPicker.showPopup();
            }
        });

        timeContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                timeContainer.setSelected(true);
                rotateArrow(timeArrow, false);
                // The time header opens the day picker; its onDismiss callback undoes the selected
                // state and arrow turn.
                timePicker.showDayPicker();
            }
        });

        // 时间选择监听
        timePicker.setOnDateFilterListener(new PickerTimeView.TimeFilterListener() {

            @Override
            public void onTimeSelected(int pChooseType, Calendar pNewDate) {
                // Calendar.MONTH is zero-based, so one is added for display: MONTH 0 with day 5 in
                // 2024 formats as year 2024, month 1, day 5.
                selectedDate = pNewDate;

                // 更新时间显示文本
                timeText.setText(getContext().getString(R.string.format_year_month_day,
                        selectedDate.get(Calendar.YEAR),
                        selectedDate.get(Calendar.MONTH) + 1,
                        selectedDate.get(Calendar.DAY_OF_MONTH)));

                if (timeSelectListener != null) {
                    timeSelectListener.onTimeSelected(pChooseType, selectedDate);
                }
            }

            @Override
            public void onDismiss() {
                timeContainer.setSelected(false);
                rotateArrow(timeArrow, true);
            }
        });

        // 计量点选择监听
        meterPicker.setOnMeterActionListener(new PickerMeterView.MeterPickerListener() {
            @Override
            public void onMeterSelected(MeterResponse meter) {
                // 更新节点名称显示
                nodeNameText.setText(meter.getMeasuringDeviceName());

                selectedMeter = meter;
                nodeNameText.setText(selectedMeter.getMeasuringDeviceName());

                if (meterSelectListener != null) {
                    meterSelectListener.onMeterSelected(meter);
                }
            }

            @Override
            public void onEnergySelected(EnergyInfoResponse energyInfo, String keyword) {
                // The flag is cleared first, so a user-chosen energy type never auto-selects a
                // meter. The energy type, page and meter list are reset and page one is queried
                // only when a listener exists; otherwise only the flag changes.
                needSetDefaultMeter = false;

                if (meterSelectListener != null) {
                    selectedEnergyType = energyInfo;
                    currentPage = 1;
                    meters = null;
                    selectedMeter = null;
                    meterSelectListener.onMeterQueried(energyInfo, currentPage, 20, keyword);
                }
            }

            @Override
            public void onLoadMore(String keyword) {
                needSetDefaultMeter = false;
                if (meterSelectListener != null) {
                    // The page is raised before the query, so updateMeterList sees a page above 1
                    // and appends rather than replaces.
                    currentPage++;
                    meterSelectListener.onMeterQueried(selectedEnergyType, currentPage, 20, keyword);
                }
            }

            @Override
            public void onSearchKeyword(String keyword) {
                needSetDefaultMeter = false;
                // A search restarts at page one for the current energy type, and is ignored until
                // an energy type has been chosen.
                if (meterSelectListener != null && selectedEnergyType != null) {
                    currentPage = 1;
                    meters = null;
                    selectedMeter = null;
                    meterSelectListener.onMeterQueried(selectedEnergyType, currentPage, 20, keyword);
                }
            }

            @Override
            public void onDismiss() {
                // Reverses the selected state and arrow turn set by the node header click.
                nodeContainer.setSelected(false);
                rotateArrow(nodeArrow, true);
            }
        });
    }

    /**
     * 初始化UI组件
     */
    private void initViews() {
        // 加载布局
        LayoutInflater.from(getContext()).inflate(R.layout.layout_real_monitor_main_bar, this, true);

        // 查找子视图
        nodeContainer = findViewById(R.id.layout_node_and_time_node);
        nodeNameText = findViewById(R.id.text_node_and_time_node_name);
        // Shows a dash until a meter is chosen or set.
        nodeNameText.setText("-");
        nodeArrow = findViewById(R.id.image_text_node_and_time_node_arrow_flag);

        timeContainer = findViewById(R.id.layout_node_and_time_time);
        timeText = findViewById(R.id.text_node_and_time_time_value);
        timeArrow = findViewById(R.id.image_text_node_and_time_time_arrow_flag);

        timePicker = findViewById(R.id.picker_node_time_select_year_time_select);
        meterPicker = findViewById(R.id.picker_meter_time_select_meter_select);
    }

    // 返回第一个带有设备的能源类型
    private EnergyInfoResponse findDeviceEnergyType(List<EnergyInfoResponse> energyInfoResponses) {
        // Returns the first energy type whose getHasDevice is true, or null if none has one; the
        // list must be non-null, which setEnergyTypeList checks before calling.
        for (EnergyInfoResponse type : energyInfoResponses) {
            if (type.getHasDevice()) {
                return type;
            }
        }
        return null;
    }

    /**
     * 旋转箭头动画
     * @param pArrow 箭头图标
     * @param pIsDown 是否向下
     */
    private void rotateArrow(ImageView pArrow, boolean pIsDown) {
        // Same turn as in the other bars: 0 to -180 degrees to open, back to 0 to close, about the
        // centre, held by fillAfter after 300 ms.
        RotateAnimation anim;
        if (!pIsDown) {
            anim = new RotateAnimation(0, -180,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            anim = new RotateAnimation(-180, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        }
        anim.setDuration(300);
        anim.setFillAfter(true);
        pArrow.startAnimation(anim);
    }

    /**
     * 初始化默认值
     */
    private void initDefaults() {
        // 重置分页
        totalPages = 0;
        // Pages start at 1 to match the first onMeterQueried call.
        currentPage = 1;
        // 设置默认时间
        selectedDate = Calendar.getInstance();
        // Shows today, with the month made one-based, before any date is picked.
        timeText.setText(getContext().getString(R.string.format_year_month_day,
                selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH) + 1,
                selectedDate.get(Calendar.DAY_OF_MONTH)));
        // 初始化时间选择器
        timePicker.attachPopupView(this, selectedDate);
        // 初始化计量点选择器
        meterPicker.attachPopupView(this);
    }

    /**
     * 更新计量点信息显示
     * @param meters 计量点信息
     * @param count 计量点总数
     */
    public void updateMeterList(List<MeterResponse> meters, int count) {
        // A null list leaves all paging state untouched.
        if (meters == null) {
            return;
        }
        // Ceiling division by the page size 20: a count of 45 gives 2 full pages plus remainder 5,
        // so 3 pages; 40 gives 2; 0 gives 0.
        int remain = count % 20;
        int tmpTotalPages = count / 20;
        if (remain != 0) {
            tmpTotalPages++;
        }
        totalPages = tmpTotalPages;

        // The flag is not cleared here, so every later non-empty first page re-selects its first
        // meter until the picker or setNeedSetDefaultMeter clears it.
        if (currentPage == 1 && !meters.isEmpty() && needSetDefaultMeter) {
            selectedMeter = meters.get(0);
            // 更新节点信息显示
            nodeNameText.setText(selectedMeter.getMeasuringDeviceName());

            if (meterSelectListener != null) {
                meterSelectListener.onMeterSelected(selectedMeter);
            }
        }

        // Page one replaces the list with the caller's own list object, and later pages are added
        // onto it; an empty list is created if no first page arrived.
        if (currentPage == 1) {
            this.meters = meters;
        } else {
            if (this.meters == null) {
                this.meters = new ArrayList<>();
            }
            // 追加下一页数据
            this.meters.addAll(meters);
        }

        // Only an open picker is refreshed; a closed one gets the data on the next header click.
        if (meterPicker.isPopupShowing()) {
            meterPicker.showResults(this.energyTypes, selectedEnergyType, this.meters, selectedMeter, currentPage, totalPages);
        }
    }

    /**
     * An empty or null list clears the chosen energy type and returns. Otherwise the first type
     * with devices is chosen, paging resets and page one is queried with an empty keyword; without
     * a listener or such a type, only the picker's energy list is filled.
     */
    public void setEnergyTypeList(List<EnergyInfoResponse> pEnergyTypes) {
        this.energyTypes = pEnergyTypes;
        if (pEnergyTypes == null || pEnergyTypes.isEmpty()) {
            selectedEnergyType = null;
            return;
        }
        // 有数据就设置默认值
        needSetDefaultMeter = true;
        selectedEnergyType = findDeviceEnergyType(this.energyTypes);
        // 查询计量点信息
        currentPage = 1;
        meters = null;
        selectedMeter = null;
        if (meterSelectListener != null && selectedEnergyType != null) {
            this.meterSelectListener.onMeterQueried(selectedEnergyType, currentPage, 20, "");
        } else {
            meterPicker.setEnergyList(energyTypes, selectedEnergyType);
        }
    }

    /**
     * 设置能源项选择可用状态
     * @param enabled 是否可用
     */
    public void setMeterEnable(boolean enabled) {
        // A disabled header ignores clicks and its arrow is hidden.
        nodeContainer.setEnabled(enabled);
        nodeArrow.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * 默认配置
     * @param needSetDefaultMeter 是否需要设置默认值
     */
    public void setNeedSetDefaultMeter(boolean needSetDefaultMeter) {
        this.needSetDefaultMeter = needSetDefaultMeter;
    }

    /**
     * 设置计量点选择监听
     * @param pListener 监听器
     */
    public void setOnMeterSelectListener(OnMeterSelectListener pListener) {
        this.meterSelectListener = pListener;
    }

    /**
     * 设置时间选择监听
     * @param pListener 监听器
     */
    public void setOnTimeSelectListener(OnTimeSelectListener pListener) {
        this.timeSelectListener = pListener;
    }

    /**
     * 设置弹出窗口高度
     * @param pHeight 高度（像素）
     */
    public void setPopupWindowHeight(int pHeight) {
        timePicker.setPopupWindowHeight(pHeight);
        meterPicker.setPopupWindowHeight(pHeight);
    }

    public void setSelectMeter(MeterResponse meterInfo) {
        // Sets the meter without calling meterSelectListener; meterInfo must be non-null.
        this.selectedMeter = meterInfo;
        nodeNameText.setText(meterInfo.getMeasuringDeviceName());
    }

    /**
     * 设置时间选择器可见性
     * @param pVisible 是否可见
     */
    public void setTimeBarVisible(boolean pVisible) {
        // Guards against a call made before initViews has found the time container.
        if (timeContainer == null) {
            return;
        }
        timeContainer.setVisibility(pVisible ? VISIBLE : GONE);
    }

    /**
     * 计量点选择监听接口
     */
    public interface OnMeterSelectListener {
        void onMeterSelected(MeterResponse pGetDetectionCommand);

        /**
         * This class passes 20 as pageLoadSize at each call; currentPage is 1-based.
         */
        void onMeterQueried(EnergyInfoResponse energyTypes, int currentPage, int pageLoadSize, String keyword);
    }

    /**
     * 时间选择监听接口
     */
    public interface OnTimeSelectListener {
        void onTimeSelected(int pPickType, Calendar pCalendar);
    }
}
