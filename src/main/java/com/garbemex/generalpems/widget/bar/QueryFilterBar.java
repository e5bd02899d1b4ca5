/*
 * Provides a filter bar with two tappable headers, one for a node and one for a measure item, each
 * opening its own picker popup anchored to this bar. The constructor inflates the layout, wires
 * click and picker callbacks, then attaches the pickers; the later steps use the views found in
 * the first. Picker selections update the header text and are forwarded to the optional outside
 * listeners. On dismiss, each header is deselected and its arrow rotates back, undoing what the
 * header click did.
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
import com.garbemex.generalpems.widget.picker.PickerItemCenterView;
import com.garbemex.generalpems.widget.picker.PickerNodeView;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.database.bean.NodeInfo;

import java.util.List;

public class QueryFilterBar extends RelativeLayout {

    // UI组件
    private ViewGroup nodeContainer;
    private TextView nodeNameText;
    private ImageView nodeArrow;

    private ViewGroup measureContainer;
    private TextView measureValueText;
    private ImageView measureArrow;

    /**
     * Typed by KeyBean, so selections arrive as KeyBean objects and the header shows their key
     * name.
     */
    private PickerItemCenterView<ConfigurationResponseBean.KeyBean> measurePicker;
    private PickerNodeView nodePicker;

    // 数据
    private OnNodeSelectListener nodeSelectListener;
    private OnMeasureSelectListener measureSelectListener;
    // 当前选中的节点
    private NodeInfo selectedNode;

    public QueryFilterBar(Context context) {
        this(context, null);
    }

    public QueryFilterBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initViews must run first: setupListeners and initPickers dereference the fields it assigns,
     * and running them earlier would throw a NullPointerException.
     */
    public QueryFilterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        setupListeners();
        initPickers();
    }

    /**
     * 初始化选择器
     */
    private void initPickers() {
        // 初始化计量项选择器
        measurePicker.attachPopupView(this);
        // 初始化节点选择器
        nodePicker.show(this);
    }

    /**
     * 设置监听器
     */
    private void setupListeners() {
        // 节点选择容器点击事件
        nodeContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state and the -180 degree arrow turn set here are undone in the
                // picker's onDismiss callback, so each open is paired with one close.
                nodeContainer.setSelected(true);
                // 显示节点选择器
                rotateArrow(nodeArrow, false);
                nodePicker.showPopup();
            }
        });

        // 计量项选择容器点击事件
        measureContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                measureContainer.setSelected(true);
                // 显示计量项选择器
                rotateArrow(measureArrow, false);
                measurePicker.showPopup();
            }
        });

        // 计量项选择监听
        measurePicker.setOnItemSelectAction(new PickerItemCenterView.ItemSelectListener<ConfigurationResponseBean.KeyBean>() {

            // The header text changes before the outside listener is told, so a listener reading
            // the bar already sees the new key name.
            @Override
            public void onItemSelected(ConfigurationResponseBean.KeyBean keyBean) {
                // 更新计量项文本
                measureValueText.setText(keyBean.getKeyName());
                // 通知外部监听
                if (measureSelectListener != null) {
                    measureSelectListener.onMeasureSelected(keyBean);
                }
            }

            @Override
            public void onDismiss() {
                // Reverses the selected state and arrow turn applied when the measure header was
                // clicked.
                measureContainer.setSelected(false);
                rotateArrow(measureArrow, true);
            }
        });

        // 节点选择监听
        nodePicker.setOnNodeActionListener(new PickerNodeView.NodePickerListener() {

            @Override
            public void onNodeClicked(NodeInfo node) {
                // 更新节点文本
                selectedNode = node;
                // Unlike the measure picker, a node click closes its popup here explicitly before
                // the outside listener is notified.
                nodeNameText.setText(node.getNodeName());
                // 关闭节点选择器
                nodePicker.dismissPopup();
                if (nodeSelectListener != null) {
                    nodeSelectListener.onNodeSelected(node);
                }
            }

            @Override
            public void onNodeChecked(NodeInfo node) {
                // Checking a node only forwards the event; the header text and selectedNode stay
                // as they were.
                if (nodeSelectListener != null) {
                    nodeSelectListener.onNodeChecked(node);
                }
            }

            @Override
            public void onNodePathClicked(NodeInfo node) {
                if (nodeSelectListener != null) {
                    // A click on a path entry in the node picker is reported to the outside as
                    // onNodeCleared.
                    nodeSelectListener.onNodeCleared(node);
                }
            }

            @Override
            public void onSearchKeyword(String keyword) {

            }

            @Override
            public void onDismiss() {
                // Reverses the selected state and arrow turn applied when the node header was
                // clicked.
                nodeContainer.setSelected(false);
                rotateArrow(nodeArrow, true);
            }
        });
    }

    /**
     * 初始化视图组件
     */
    private void initViews() {
        // 加载布局
        LayoutInflater.from(getContext()).inflate(R.layout.layout_query_filter_bar, this, true);

        // 查找子视图
        nodeContainer = findViewById(R.id.layout_node_and_measure_node);
        // Each findViewById looks inside the layout inflated just above; an id missing from that
        // layout would leave the field null.
        nodeNameText = findViewById(R.id.text_node_and_measure_node_name);
        nodeArrow = findViewById(R.id.image_text_node_and_measure_node_arrow_flag);

        measureContainer = findViewById(R.id.layout_node_and_measure_measure);
        measureValueText = findViewById(R.id.text_node_and_measure_measure_value);
        measureArrow = findViewById(R.id.image_text_node_and_measure_measure_arrow_flag);

        measurePicker = findViewById(R.id.picker_node_measure_select_measure_select);
        nodePicker = findViewById(R.id.picker_node_measure_select_node_select);
    }

    /**
     * 旋转箭头动画
     * @param arrow 箭头图标
     * @param isDown 是否向下
     */
    private void rotateArrow(ImageView arrow, boolean isDown) {
        // Opening turns the arrow 0 to -180 degrees and closing turns it -180 to 0, both about its
        // centre (0.5 of its own width and height); fillAfter keeps the end angle after the 300 ms
        // run, so the arrow stays flipped while a popup is open.
        RotateAnimation anim;
        if (!isDown) {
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
        arrow.startAnimation(anim);
    }

    public void setDefaultMeasure(ConfigurationResponseBean.KeyBean measure) {
        // Sets the header and the picker's selection without calling measureSelectListener, so a
        // default applied this way is not reported outside; measure must be non-null.
        measureValueText.setText(measure.getKeyName());
        measurePicker.setSelectItem(measure);
    }

    public void setDefaultSelectNode(NodeInfo node) {
        // Like setDefaultMeasure, this does not call nodeSelectListener; node must be non-null
        // because its name is read.
        this.selectedNode = node;
        nodeNameText.setText(node.getNodeName());
        // 设置节点选择器的默认节点
        nodePicker.setDefaultNode(node);
    }


    /**
     * 设置计量项列表
     * @param meterList 计量项列表
     */
    public void setMeasureList(List<ConfigurationResponseBean.KeyBean> meterList) {
        // The list goes straight to the measure picker; this bar keeps no copy of it.
        measurePicker.setItemList(meterList);
    }


    /**
     * 设置节点列表
     * @param nodeList 节点层级列表
     */
    public void setNodeList(List<NodeInfo> nodeList) {
        nodePicker.setNodeList(nodeList);
    }

    /**
     * 设置计量项选择监听
     * @param listener 监听器
     */
    public void setOnMeasureSelectListener(OnMeasureSelectListener listener) {
        // Null is allowed; every callback checks the listener before use.
        this.measureSelectListener = listener;
    }

    /**
     * 设置节点选择监听
     * @param listener 监听器
     */
    public void setOnNodeSelectListener(OnNodeSelectListener listener) {
        this.nodeSelectListener = listener;
    }

    /**
     * 设置弹出窗口高度
     * @param height 高度（像素）
     */
    public void setPopupWindowHeight(int height) {
        // Both popups get the same height, in pixels.
        measurePicker.setPopupWindowHeight(height);
        nodePicker.setPopupWindowHeight(height);
    }

    /**
     * 计量项选择监听接口
     */
    public interface OnMeasureSelectListener {
        void onMeasureSelected(ConfigurationResponseBean.KeyBean measure);
    }

    /**
     * 节点选择监听接口
     */
    public interface OnNodeSelectListener {
        void onNodeSelected(NodeInfo node);

        void onNodeChecked(NodeInfo node);

        /**
         * Fired when the user clicks an entry in the node picker's path, not when a node is
         * unchecked.
         */
        void onNodeCleared(NodeInfo node);
    }
}
