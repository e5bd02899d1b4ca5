/*
 * Drives a node tree picker that either drops down in a PopupWindow or, when search is on, sits
 * inline as a child of this LinearLayout. setupPicker records three flags and inflates the layout.
 * It also wires a node path, a node list and a search result list, and both node lists share one
 * click listener. showPopup then either adds the content inline or opens a new drop-down under the
 * anchor. Typing switches between the node list and the search results and forwards each change,
 * and the caller returns data through setNodeList and setSearchNodeList. setupPicker must run
 * before any setter or showPopup.
 */
package com.garbemex.generalpems.widget.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.publiclib.R;
import com.garbemex.protocols.database.bean.NodeInfo;

import java.util.List;
import java.util.Objects;

public class PickerNodeView extends LinearLayout {
    private View anchorView;
    private LayoutInflater inflater;
    /**
     * Decides whether showPopup first places the content inline and whether the search box is
     * visible.
     */
    private boolean showSearch;
    /**
     * In this class it only decides whether the popup is focusable, closes on outside touches and
     * gets a background.
     */
    private boolean multiSelect;
    /**
     * When true, selecting a node that has children expands it instead of reporting a click.
     */
    private boolean autoSelectLeaf;

    private View popupView;
    private int popupHeight;
    private PopupWindow popupWindow;
    private NodePathAdapter nodePathAdapter;
    private NodeAdapter nodeContentAdapter;
    private NodeAdapter searchResultAdapter;
    private RecyclerView contentRecycler;
    private RecyclerView searchRecycler;
    private View contentLayout;
    private View searchLayout;
    private EditText searchEdit;

    private List<com.garbemex.protocols.database.bean.NodeInfo> nodeList;
    private NodePickerListener nodePickerListener;

    /**
     * Shared by the main node list and the search result list, so a tap in either one extends the
     * same path and reaches the same listener.
     */
    private NodeAdapter.OnNodeClickListener nodeListListener = new NodeAdapter.OnNodeClickListener() {
        @Override
        public void onExpand(com.garbemex.protocols.database.bean.NodeInfo nodeInfo) {
            // The path grows even with no listener set, and it grows before onNodeChecked is
            // reported.
            nodePathAdapter.addNode(nodeInfo);
            if (nodePickerListener != null) {
                nodePickerListener.onNodeChecked(nodeInfo);
            }
        }

        @Override
        public void onSelect(com.garbemex.protocols.database.bean.NodeInfo nodeInfo) {
            if (nodePickerListener != null) {
                // A hasChild value of 1 with autoSelectLeaf on turns a select into an expand: the
                // node joins the path and onNodeChecked is sent. For example, hasChild 0, or
                // autoSelectLeaf off, gives onNodeClicked instead. Without a listener neither
                // branch runs, so the path stays as it was.
                if (autoSelectLeaf && nodeInfo.getHasChild() == 1) {
                    nodePathAdapter.addNode(nodeInfo);
                    nodePickerListener.onNodeChecked(nodeInfo);
                } else {
                    nodePickerListener.onNodeClicked(nodeInfo);
                }

            }
        }
    };

    private NodePathAdapter.OnNodePathSelectListener nodePathListener = new NodePathAdapter.OnNodePathSelectListener() {
        @Override
        public void onSelect(com.garbemex.protocols.database.bean.NodeInfo nodeInfo) {
            if (nodePickerListener != null) {
                nodePickerListener.onNodePathClicked(nodeInfo);
            }
        }
    };

    private void initPopupWindow() {
        if (popupHeight == 0) {
            // Zero means setPopupWindowHeight was not called with a size, so building stops with
            // an exception.
            throw new NullPointerException("please call setPopupWindowHeight before");
        }
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight);
        // When multiSelect is false, none of these three settings are applied and the window keeps
        // the PopupWindow defaults.
        if (multiSelect) {
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getContext().getResources(), (Bitmap) null));
        }
        popupWindow.setContentView(popupView);
        // Every close of the drop-down reports onDismiss and hides this view.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (nodePickerListener != null) {
                    nodePickerListener.onDismiss();
                }
                setVisibility(GONE);
            }
        });
    }

    public PickerNodeView(Context context) {
        this(context, null);
    }

    public PickerNodeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerNodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inflater is fetched once and reused by each setupPicker call, and a missing service
        // fails here.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Objects.requireNonNull(inflater, "NodePickerView LayoutInflater null");

    }

    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    /**
     * Only prepares the picker with multiSelect on and with search and auto-select off; nothing
     * appears until showPopup is called.
     */
    public void show(View anchorView) {
        showWithOptions(anchorView, true);
    }

    public void showWithOptions(View anchorView, boolean multiSelect) {
        setupPicker(anchorView, multiSelect, false, false);
    }


    /**
     * Each call rebuilds popupView and all three adapters, so nodes, the path and search results
     * set earlier are dropped. The setters must be called again afterwards.
     */
    public void setupPicker(View anchorView, boolean multiSelect, boolean showSearch, boolean autoSelectLeaf) {
        this.multiSelect = multiSelect;
        this.showSearch = showSearch;
        this.autoSelectLeaf = autoSelectLeaf;

        this.anchorView = anchorView;

        // An earlier inline view goes, so showPopup places only the fresh one.
        removeView(popupView);
        popupView = inflater.inflate(R.layout.popup_node_picker, null, false);

        View viewDivider = popupView.findViewById(R.id.view_divider);
        RecyclerView nodePathRecycler = popupView.findViewById(R.id.recycler_node_path);
        nodePathRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        nodePathAdapter = new NodePathAdapter(nodePathRecycler, viewDivider, getContext(), nodePathListener);
        nodePathRecycler.setAdapter(nodePathAdapter);

        contentRecycler = popupView.findViewById(R.id.recycler_node_content);
        contentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeContentAdapter = new NodeAdapter(getContext(), nodeListListener);
        contentRecycler.setAdapter(nodeContentAdapter);
        contentLayout = popupView.findViewById(R.id.layout_content);

        searchEdit = popupView.findViewById(R.id.edit_search_key);
        searchLayout = popupView.findViewById(R.id.layout_edit_search_key);
        searchRecycler = popupView.findViewById(R.id.recycler_node_search_content);
        searchRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        searchResultAdapter = new NodeAdapter(getContext(), nodeListListener);
        searchRecycler.setAdapter(searchResultAdapter);
        // search event handle
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Nothing happens, visibility included, while no listener is set. An empty text
                // shows the node list and hides the results, and any other text does the reverse.
                // For example, typing "a" hides the node list and sends "a", and clearing the box
                // restores the list and sends "".
                if (nodePickerListener != null) {
                    contentLayout.setVisibility(TextUtils.isEmpty(s) ? VISIBLE : GONE);
                    searchRecycler.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
                    nodePickerListener.onSearchKeyword(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The search box is shown only in the inline mode chosen by showSearch.
        searchLayout.setVisibility(showSearch ? VISIBLE : GONE);
    }

    public void showPopup() {
        // With search on and content not yet attached, the content becomes a child of this layout
        // and no PopupWindow is built. The null-parent check stops the same view from being added
        // twice.
        if (showSearch && popupView.getParent() == null) {
            addView(popupView);
        } else {
            // The drop-down path needs an anchor and returns quietly without one.
            if (anchorView == null) {
                return;
            }
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                popupWindow = null;
            }

            initPopupWindow();
            // A window built just above is not yet showing, so it drops down under the anchor, 5
            // pixels right and 1 pixel up.
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(anchorView, 5, -1);
            }
        }
    }


    /**
     * Relies on setupPicker having created nodeContentAdapter, as do setNodeList and
     * setSearchNodeList.
     */
    public void setDefaultNode(com.garbemex.protocols.database.bean.NodeInfo defaultNode) {
        nodeContentAdapter.setSelectedNode(defaultNode);
    }

    public void setNodeList(List<com.garbemex.protocols.database.bean.NodeInfo> nodeList) {
        this.nodeList = nodeList;
        nodeContentAdapter.setNodes(nodeList);
    }

    public void setOnNodeActionListener(NodePickerListener nodePickerListener) {
        this.nodePickerListener = nodePickerListener;
    }


    public void setPopupWindowHeight(int height) {
        this.popupHeight = height;
    }


    /**
     * Fills only the search result list, which shows while the search box holds text.
     */
    public void setSearchNodeList(List<NodeInfo> nodeInfoList) {
        searchResultAdapter.setNodes(nodeInfoList);
    }

    /**
     * onNodeChecked follows an expand, or a select under autoSelectLeaf, after the path has grown.
     * onSearchKeyword arrives on every text change, including the change back to "".
     */
    public interface NodePickerListener {
        void onNodeChecked(com.garbemex.protocols.database.bean.NodeInfo currentNode);

        void onNodeClicked(com.garbemex.protocols.database.bean.NodeInfo nodeInfo);

        void onNodePathClicked(com.garbemex.protocols.database.bean.NodeInfo currentNode);

        void onSearchKeyword(String keyword);

        void onDismiss();
    }

}
