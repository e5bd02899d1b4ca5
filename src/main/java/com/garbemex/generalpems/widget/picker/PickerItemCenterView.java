/*
 * Shows a list of T items in a full-width drop-down under an anchor view and reports which one is
 * tapped. attachPopupView inflates the popup content and binds a RecyclerView to a MeasureAdapter.
 * setItemList and setSelectItem feed that adapter, and showPopup builds a fresh PopupWindow from
 * the stored height. A tap reports the item and then closes the popup, and every close reports
 * onDismiss and hides this view. The calls must come in this order: attachPopupView,
 * setPopupWindowHeight with a nonzero value, then showPopup.
 */
package com.garbemex.generalpems.widget.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.publiclib.R;

import java.util.List;
import java.util.Objects;

/**
 * 以 PopupWindow 下拉显示的列表项选择控件
 */
public class PickerItemCenterView<T> extends LinearLayout {
    private View anchorView;
    private Context context;
    private View popupView;
    private int popupHeight;
    private PopupWindow popupWindow;
    private ItemSelectListener<T> itemSelectListener;

    private MeasureAdapter<T> itemAdapter;
    /**
     * The item is reported before dismissPopup runs, so a listener gets onItemSelected ahead of
     * the onDismiss fired by the closing window.
     */
    private MeasureAdapter.OnMeasureSelectListener<T> itemClickListener = new MeasureAdapter.OnMeasureSelectListener<T>() {
        @Override
        public void onSelect(T item) {
            if (itemSelectListener != null) {
                itemSelectListener.onItemSelected(item);
            }
            dismissPopup();
        }
    };

    private void initPopupWindow() {
        // A height of zero means setPopupWindowHeight was never called with a real size, so
        // building stops with an exception.
        if (popupHeight == 0) {
            throw new NullPointerException("please call setPopupWindowHeight before");
        }
        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                popupHeight);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getContext().getResources(), (Bitmap) null));
        popupWindow.setContentView(popupView);
        // Runs on every close, including those from dismissPopup and showPopup, and leaves this
        // view GONE each time.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (itemSelectListener != null) {
                    itemSelectListener.onDismiss();
                }
                setVisibility(GONE);
            }
        });
    }

    public PickerItemCenterView(Context context) {
        this(context, null);
    }

    public PickerItemCenterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerItemCenterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Must run before setItemList, setSelectItem and showPopup, because it creates popupView and
     * itemAdapter. Inflating with a null root leaves the content without a parent, so the
     * PopupWindow can host it. A second call replaces both and drops the items set before.
     */
    public void attachPopupView(View anchorView) {
        this.anchorView = anchorView;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Objects.requireNonNull(inflater, "TimePickerView LayoutInflater null!!!!!");

        popupView = inflater.inflate(R.layout.popup_item_center_picker, null, false);
        RecyclerView recyclerView = popupView.findViewById(R.id.recycler_popup_item_center);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);

        itemAdapter = new MeasureAdapter<>(getContext(), itemClickListener);
        recyclerView.setAdapter(itemAdapter);
    }

    public void showPopup() {
        if (anchorView == null) {
            return;
        }
        // A previous window is closed and thrown away, so each show uses the current height and
        // content.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = null;
        }

        initPopupWindow();
        // A window built just above is not yet showing, so it opens under the anchor, shifted 5
        // pixels right and 1 pixel up.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(anchorView, 5, -1);
        }
    }


    public void setItemList(List<T> itemList) {
        itemAdapter.setItems(itemList);

    }

    public void setOnItemSelectAction(ItemSelectListener<T> itemListener) {
        this.itemSelectListener = itemListener;
    }


    public void setPopupWindowHeight(int height) {
        this.popupHeight = height;
    }

    public void setSelectItem(T selectedItem) {
        itemAdapter.setSelectedItem(selectedItem);
    }

    /**
     * onDismiss follows onItemSelected after a tap, and it also arrives on its own when the popup
     * closes without a pick.
     */
    public interface ItemSelectListener<T> {
        void onItemSelected(T selectItem);

        void onDismiss();
    }
}
