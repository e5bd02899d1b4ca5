/*
 * Drives a drop-down meter chooser made of a horizontal node path, a node list, a search box and a
 * meter list. The view keeps no tree or meter logic of its own. Node expands, node selects, path
 * taps and search presses are forwarded to MeterActionListener, and the caller answers through
 * setNodeList, setDefaultNode, showMeterList or filterMeterList. attachPopupView must run first to
 * create the adapters, and setPopupWindowHeight must set a nonzero height before showPopup.
 * Picking a meter reports it and closes the popup, which reports onDismiss and hides this view.
 */
package com.garbemex.generalpems.widget.picker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.common.util.KeyboardUtils;
import com.garbemex.generalpems.publiclib.R;
import com.garbemex.generalpems.util.CollectionUtils;
import com.garbemex.generalpems.util.Converter;
import com.garbemex.protocols.bean.response.MeterResponse;

import java.util.List;
import java.util.Objects;

public class PickerMeterNewView extends LinearLayout {
    private View anchorView;
    private LayoutInflater inflater;

    private View popupView;
    private int popupHeight;
    private PopupWindow popupWindow;
    private EditText searchEdit;
    private TextView searchButton;

    private NodePathAdapter nodePathAdapter;
    private NodeAdapter nodeContentAdapter;
    private MeterAdapter meterListAdapter;

    private RecyclerView contentRecycler;

    private List<com.garbemex.protocols.database.bean.NodeInfo> nodeList;
    private MeterActionListener meterActionListener;

    /**
     * Shared by the node list: an expand extends the path and asks for that node's content, while
     * a select is only forwarded.
     */
    private NodeAdapter.OnNodeClickListener nodeActionListener = new NodeAdapter.OnNodeClickListener() {
        @Override
        public void onExpand(com.garbemex.protocols.database.bean.NodeInfo nodeInfo) {
            // The node is appended to the path before onNodeChecked, so the path already ends at
            // the node whose content the listener is about to load.
            nodePathAdapter.addNode(nodeInfo);
            if (meterActionListener != null) {
                meterActionListener.onNodeChecked(nodeInfo);
            }
        }

        @Override
        public void onSelect(com.garbemex.protocols.database.bean.NodeInfo nodeInfo) {
            if (meterActionListener != null) {
                meterActionListener.onNodeClicked(nodeInfo);
            }
        }
    };

    /**
     * Only forwards the tapped path node; reloading the node list for it is left to the listener.
     */
    private NodePathAdapter.OnNodePathSelectListener nodePathListener = new NodePathAdapter.OnNodePathSelectListener() {
        @Override
        public void onSelect(com.garbemex.protocols.database.bean.NodeInfo nodeInfo) {
            if (meterActionListener != null) {
                meterActionListener.onNodePathClicked(nodeInfo);
            }
        }
    };

    /**
     * onMeterSelected fires before dismissPopup, so the listener sees the pick ahead of onDismiss.
     */
    private MeterAdapter.OnMeterSelectedListener meterClickListener = new MeterAdapter.OnMeterSelectedListener() {
        @Override
        public void onSelected(MeterResponse meterResponse) {
            if (meterActionListener != null) {
                meterActionListener.onMeterSelected(meterResponse);
            }
            dismissPopup();
        }
    };

    private void initPopupWindow() {
        // Zero means no height was supplied, so building the window stops with an exception.
        if (popupHeight == 0) {
            throw new NullPointerException("please call setPopupWindowHeight before");
        }
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight);
        // The window must be focusable for the search EditText inside it to take keyboard input.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getContext().getResources(), (Bitmap) null));
        popupWindow.setContentView(popupView);
        // ADJUST_RESIZE lets the window shrink when the soft keyboard opens, so the search box and
        // lists stay reachable.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (meterActionListener != null) {
                    meterActionListener.onDismiss();
                }
                setVisibility(GONE);
            }
        });
    }

    public PickerMeterNewView(Context context) {
        this(context, null);
    }

    public PickerMeterNewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerMeterNewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inflater is fetched once here and reused by each attachPopupView call;
        // requireNonNull fails at construction if the service is missing.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Objects.requireNonNull(inflater, "NodePickerView LayoutInflater null");

    }

    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Must run before any setter and before showPopup, since every adapter and popupView are
     * created here. Calling it again builds new adapters and drops the data shown before.
     */
    public void attachPopupView(View anchorView) {
        this.anchorView = anchorView;

        popupView = inflater.inflate(R.layout.popup_meter_picker_new, null, false);
        searchEdit = popupView.findViewById(R.id.edit_search_meter_select);
        searchButton = popupView.findViewById(R.id.text_search_meter_search_do);
        // The keyword is sent as typed when the button is pressed, and the keyboard is then
        // hidden. The cast requires the view's context to be an Activity, and nothing happens
        // while no listener is set.
        searchButton.setOnClickListener(v -> {
            if(meterActionListener != null) {
                meterActionListener.onSearchKeyword(searchEdit.getText().toString());
                KeyboardUtils.hideKeyboard(searchEdit, (Activity) getContext());
            }

        });

        View viewDivider = popupView.findViewById(R.id.view_divider);
        RecyclerView nodePathRecycler = popupView.findViewById(R.id.recycler_node_path);
        nodePathRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The path adapter gets its own RecyclerView and the divider view along with the tap
        // listener.
        nodePathAdapter = new NodePathAdapter(nodePathRecycler, viewDivider, getContext(), nodePathListener);
        nodePathRecycler.setAdapter(nodePathAdapter);

        contentRecycler = popupView.findViewById(R.id.recycler_node_content);
        contentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeContentAdapter = new NodeAdapter(getContext(), nodeActionListener);
        contentRecycler.setAdapter(nodeContentAdapter);

        ListView meterListView = popupView.findViewById(R.id.list_meter_list);
        meterListAdapter = new MeterAdapter(getContext(), meterClickListener);
        meterListView.setAdapter(meterListAdapter);
    }

    public boolean isPopupShowing() {
        // False before the first showPopup and after any close.
        return popupWindow != null && popupWindow.isShowing();
    }


    public void showMeterList(List<MeterResponse> meterResponseList, MeterResponse checked) {
        meterListAdapter.setMeters(meterResponseList, checked);
    }

    /**
     * The converter keeps every meter when the keyword is empty or null. Otherwise it keeps a
     * meter only if its name is non-empty and contains the keyword, matching by case. For example,
     * keyword "A1" keeps "A10" but rejects "B1", "a10" and an empty name. The kept meters then
     * replace the adapter's content with checked marked.
     */
    public void filterMeterList(List<MeterResponse> meterResponseList, String keyword, MeterResponse checked) {
        List<MeterResponse> datas = CollectionUtils.filter(meterResponseList, new Converter<MeterResponse, Boolean>() {
            @Override
            public Boolean convert(MeterResponse res) {
                if (TextUtils.isEmpty(keyword)) return true;
                return TextUtils.isEmpty(res.getMeasuringDeviceName()) ? false : res.getMeasuringDeviceName().contains(keyword);
            }
        });
        this.meterListAdapter.setMeters(datas, checked);
    }

    public void showPopup() {
        // With no anchor the call returns without showing anything.
        if (anchorView == null) {
            return;
        }
        // Any older window is closed and discarded, so the popup always reflects the current
        // height and content view.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = null;
        }

        initPopupWindow();
        // The window built just above is not yet showing, so it drops down under the anchor, 5
        // pixels right and 1 pixel up.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(anchorView, 5, -1);
        }
    }


    /**
     * Relies on attachPopupView having created nodeContentAdapter; the same holds for setNodeList
     * below.
     */
    public void setDefaultNode(com.garbemex.protocols.database.bean.NodeInfo defaultNode) {
        nodeContentAdapter.setSelectedNode(defaultNode);
    }

    public void setNodeList(List<com.garbemex.protocols.database.bean.NodeInfo> nodeList) {
        this.nodeList = nodeList;
        nodeContentAdapter.setNodes(nodeList);
    }

    public void setOnMeterActionListener(MeterActionListener nodePickerListener) {
        this.meterActionListener = nodePickerListener;
    }


    public void setPopupWindowHeight(int height) {
        this.popupHeight = height;
    }

    /**
     * onNodeChecked comes from an expand after the path has grown, and onNodeClicked comes from a
     * select. onNodePathClicked comes from a path tap, and onSearchKeyword carries the raw box
     * text. onMeterSelected is always followed by onDismiss.
     */
    public interface MeterActionListener {
        void onNodeChecked(com.garbemex.protocols.database.bean.NodeInfo currentNode);

        void onNodeClicked(com.garbemex.protocols.database.bean.NodeInfo nodeInfo);

        void onNodePathClicked(com.garbemex.protocols.database.bean.NodeInfo currentNode);

        void onSearchKeyword(String keyword);

        void onDismiss();

        void onMeterSelected(MeterResponse response);
    }

}
