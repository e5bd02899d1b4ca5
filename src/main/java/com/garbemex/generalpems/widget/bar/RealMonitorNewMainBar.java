/*
 * Provides a bar with a meter header and a date header, each opening a popup picker anchored to
 * the bar. The meter picker also shows a node tree: node events go to the outside listener, which
 * is expected to answer with setMeterList for that node. The meter list is held in one piece and
 * searched locally by the picker, with no paging. After setDefaultSelectNode, defaultNodeSet makes
 * the next non-empty meter list auto-select its first meter. A user's node click clears that flag,
 * so lists for user-chosen nodes do not auto-select.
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
import com.garbemex.generalpems.widget.picker.PickerMeterNewView;
import com.garbemex.generalpems.widget.picker.PickerTimeView;
import com.garbemex.protocols.bean.response.MeterResponse;
import com.garbemex.protocols.database.bean.NodeInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RealMonitorNewMainBar extends RelativeLayout {

    // UI组件
    private ViewGroup nodeContainer;
    private TextView nodeNameText;
    private ImageView nodeArrow;
    private ViewGroup timeContainer;
    private TextView timeText;
    private ImageView timeArrow;
    private PickerMeterNewView meterPicker;
    private PickerTimeView timePicker;

    // 数据
    private OnTimeSelectListener timeSelectListener;
    private Calendar selectedDate;
    private OnMeterSelectListener meterSelectListener;
    private MeterResponse selectedMeter;
    /**
     * A list owned by this bar; setMeterList clears and refills it instead of keeping the caller's
     * list.
     */
    private List<MeterResponse> meters;
    private NodeInfo selectedNode;
    /**
     * Set by setDefaultSelectNode and cleared by a node click in the picker; read only by
     * setMeterList.
     */
    private boolean defaultNodeSet;

    public RealMonitorNewMainBar(Context context) {
        this(context, null);
    }

    public RealMonitorNewMainBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initViews must run first because setupListeners and initDefaults dereference the views it
     * finds.
     */
    public RealMonitorNewMainBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        setupListeners();
        initDefaults();
    }

    /**
     * 初始化默认值
     */
    private void initDefaults() {
        // 设置默认时间
        selectedDate = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so one is added: March is stored as 2 and shown as 3.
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
     * 设置事件监听
     */
    private void setupListeners() {
        nodeContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker receives the current meters and selection before it opens, since
                // setMeterList only refreshes an open popup.
                nodeContainer.setSelected(true);
                rotateArrow(nodeArrow, false);
                // 显示计量点选择器
                meterPicker.showMeterList(meters, selectedMeter);
                meterPicker.showPopup();
            }
        });

        timeContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                timeContainer.setSelected(true);
                rotateArrow(timeArrow, false);
                // The day picker's onDismiss callback undoes the selected state and arrow turn
                // made here.
                timePicker.showDayPicker();
            }
        });

        // 时间选择监听
        timePicker.setOnDateFilterListener(new PickerTimeView.TimeFilterListener() {

            @Override
            public void onTimeSelected(int pChooseType, Calendar pNewDate) {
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
        meterPicker.setOnMeterActionListener(new PickerMeterNewView.MeterActionListener() {
            @Override
            public void onMeterSelected(MeterResponse meter) {
                // 更新节点名称显示
                nodeNameText.setText(meter.getMeasuringDeviceName());

                // The chosen meter is kept so the picker can mark it when reopened or filtered.
                selectedMeter = meter;
                nodeNameText.setText(selectedMeter.getMeasuringDeviceName());

                if (meterSelectListener != null) {
                    meterSelectListener.onMeterSelected(meter);
                }
            }

            @Override
            public void onNodeClicked(NodeInfo node) {
                selectedNode = node;
                // Clearing the flag here keeps the meter list loaded for a user-chosen node from
                // auto-selecting its first meter.
                defaultNodeSet = false;
                if (meterSelectListener != null) {
                    meterSelectListener.onNodeSelected(node);
                }
            }

            @Override
            public void onNodeChecked(NodeInfo node) {
                // Checking a node is only forwarded; the bar's state is unchanged.
                if (meterSelectListener != null) {
                    meterSelectListener.onNodeChecked(node);
                }
            }

            @Override
            public void onNodePathClicked(NodeInfo node) {
                if (meterSelectListener != null) {
                    // A click on a path entry is reported outside as onNodeCleared.
                    meterSelectListener.onNodeCleared(node);
                }
            }

            @Override
            public void onSearchKeyword(String keyword) {
                // Search is local: the picker filters the held meters by keyword and no query is
                // sent outside.
                meterPicker.filterMeterList(meters, keyword, selectedMeter);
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
        LayoutInflater.from(getContext()).inflate(R.layout.layout_real_monitor_new_main_bar, this, true);

        // 查找子视图
        nodeContainer = findViewById(R.id.layout_node_and_time_node);
        nodeNameText = findViewById(R.id.text_node_and_time_node_name);
        // Shows a dash until a meter is chosen.
        nodeNameText.setText("-");
        nodeArrow = findViewById(R.id.image_text_node_and_time_node_arrow_flag);

        timeContainer = findViewById(R.id.layout_node_and_time_time);
        timeText = findViewById(R.id.text_node_and_time_time_value);
        timeArrow = findViewById(R.id.image_text_node_and_time_time_arrow_flag);

        timePicker = findViewById(R.id.picker_node_time_select_year_time_select);
        meterPicker = findViewById(R.id.picker_meter_time_select_meter_select);
    }

    /**
     * 旋转箭头动画
     * @param pArrow 箭头图标
     * @param pIsDown 是否向下
     */
    private void rotateArrow(ImageView pArrow, boolean pIsDown) {
        // Opening turns the arrow 0 to -180 degrees and closing turns it back, about its centre,
        // held by fillAfter after 300 ms.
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

    public void setDefaultSelectNode(NodeInfo node) {
        // Sets the flag so the next non-empty setMeterList picks its first meter; the outside
        // listener is not called here.
        this.selectedNode = node;
        this.defaultNodeSet = true;
        meterPicker.setDefaultNode(node);
    }

    /**
     * 更新计量点信息显示
     * @param meters 计量点信息
     */
    public void setMeterList(List<MeterResponse> meters) {
        // The flag is not cleared here, so each later non-empty list re-selects its first meter
        // until a node is clicked in the picker.
        if (defaultNodeSet && meters != null && !meters.isEmpty()) {
            selectedMeter = meters.get(0);
            // 更新节点信息显示
            nodeNameText.setText(selectedMeter.getMeasuringDeviceName());

            if (meterSelectListener != null) {
                meterSelectListener.onMeterSelected(selectedMeter);
            }
        }

        // Elements are copied into the bar's own list; a null argument leaves the list empty.
        if (this.meters == null) {
            this.meters = new ArrayList<>();
        } else {
            this.meters.clear();
        }
        if (meters != null) {
            this.meters.addAll(meters);
        }

        // Only an open picker is refreshed; a closed one receives the list on the next header
        // click.
        if (meterPicker.isPopupShowing()) {
            meterPicker.showMeterList(this.meters, selectedMeter);
        }
    }

    public void setNodeList(List<NodeInfo> nodeInfoList) {
        // The node tree goes straight to the meter picker; this bar keeps no copy.
        meterPicker.setNodeList(nodeInfoList);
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
        // Both popups get the same height, in pixels.
        meterPicker.setPopupWindowHeight(pHeight);
    }

    /**
     * 计量点选择监听接口
     */
    public interface OnMeterSelectListener {
        void onMeterSelected(MeterResponse pGetDetectionCommand);

        /**
         * Called when the user clicks a node in the meter picker's tree.
         */
        void onNodeSelected(NodeInfo pNodeInfo);

        void onNodeChecked(NodeInfo pNodeInfo);

        void onNodeCleared(NodeInfo pNodeInfo);
    }

    /**
     * 时间选择监听接口
     */
    public interface OnTimeSelectListener {
        void onTimeSelected(int pPickType, Calendar pCalendar);
    }
}
