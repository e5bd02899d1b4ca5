/*
 * Drives a drop-down meter chooser with an energy-type list, a keyword search and a meter list
 * that loads in pages. Changing the energy type or pressing search clears the meters, turns
 * load-more back on and asks the listener for fresh data. Pulling to load more asks for the next
 * page with the same keyword. The caller answers with showResults, which ends the loading
 * indicator, decides whether more pages remain and fills both lists. attachPopupView must run
 * first, and setPopupWindowHeight must give a nonzero height before showPopup.
 */
package com.garbemex.generalpems.widget.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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

import com.andview.refreshview.XRefreshView;
import com.garbemex.generalpems.publiclib.R;
import com.garbemex.protocols.bean.response.EnergyInfoResponse;
import com.garbemex.protocols.bean.response.MeterResponse;

import java.util.List;
import java.util.Objects;

public class PickerMeterView extends LinearLayout {
    private View anchorView;
    private LayoutInflater inflater;

    private View popupView;
    private int popupHeight;
    private PopupWindow popupWindow;
    private EditText searchEdit;

    private EnergyTypeAdapter energyTypeAdapter;
    private MeterAdapter meterListAdapter;

    private MeterPickerListener meterActionListener;
    private XRefreshView refreshView;
    /**
     * Holds the last submitted keyword, starting as "". It changes only when search is pressed,
     * not while typing, and energy changes and load-more reuse it so they keep the same filter.
     */
    private String searchKeyword;

    private EnergyTypeAdapter.OnEnergyTypeSelectedListener energyTypeListener = new EnergyTypeAdapter.OnEnergyTypeSelectedListener() {
        @Override
        public void onSelected(EnergyInfoResponse energyInfoResponse) {
            // Load-more is turned back on for the new type, and the old type's meters are cleared
            // so they do not show while the first page is fetched.
            refreshView.setLoadComplete(false);
            meterListAdapter.setMeters(null, null);
            if (meterActionListener != null) {
                meterActionListener.onEnergySelected(energyInfoResponse, searchKeyword);
            }
        }
    };

    /**
     * The meter is reported before the popup closes, so onMeterSelected arrives ahead of
     * onDismiss.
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
        // Zero means the height was never supplied, so window creation stops with an exception.
        if (popupHeight == 0) {
            throw new NullPointerException("please call setPopupWindowHeight before");
        }
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getContext().getResources(), (Bitmap) null));
        popupWindow.setContentView(popupView);
        // ADJUST_NOTHING keeps the window from resizing or panning when the soft keyboard appears.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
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

    public PickerMeterView(Context context) {
        this(context, null);
    }

    public PickerMeterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerMeterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inflater is obtained once and reused by attachPopupView; a missing service fails
        // here with the given message.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Objects.requireNonNull(inflater, "NodePickerView LayoutInflater null");
        searchKeyword = "";
    }

    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Starts a new search by clearing the meter list and turning load-more back on. The box text
     * is stored as the keyword, with null becoming "". The keyword is kept even while no listener
     * is set, so later energy changes and load-more use it.
     */
    private void onSearchClicked() {
        meterListAdapter.setMeters(null, null);
        refreshView.setLoadComplete(false);
        searchKeyword = searchEdit.getText() == null ? "" : searchEdit.getText().toString();
        if (meterActionListener != null) {
            meterActionListener.onSearchKeyword(searchKeyword);
        }
    }


    /**
     * Creates popupView, both adapters and refreshView, so it must come before showResults and
     * showPopup. A later call replaces them all.
     */
    public void attachPopupView(View anchorView) {
        this.anchorView = anchorView;

        popupView = inflater.inflate(R.layout.popup_meter_picker, null, false);
        searchEdit = popupView.findViewById(R.id.edit_search_meter_select);

        TextView text_do_search = popupView.findViewById(R.id.test_search_meter_search_do);
        text_do_search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                onSearchClicked();
            }
        });

        ListView energyListView = popupView.findViewById(R.id.list_energy_type);
        energyTypeAdapter = new EnergyTypeAdapter(getContext(), energyTypeListener);
        energyListView.setAdapter(energyTypeAdapter);

        ListView meterListView = popupView.findViewById(R.id.list_meter_list);
        meterListAdapter = new MeterAdapter(getContext(), meterClickListener);
        meterListView.setAdapter(meterListAdapter);

        refreshView = popupView.findViewById(R.id.refresh_view);
        // Only pulling up to load more is active, and pull-down refresh is off with an empty
        // callback.
        refreshView.setPullLoadEnable(true);
        refreshView.setPullRefreshEnable(false);
        refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                if (meterActionListener != null) {
                    meterActionListener.onLoadMore(searchKeyword);
                } else {
                    // With no listener nothing will answer the load request, so stopLoadMore is
                    // called here directly, as showResults does after a page arrives.
                    refreshView.stopLoadMore();
                }
            }
        });
        // Load-more starts out marked complete, so no page request fires until showResults, an
        // energy change or a search turns it back on.
        refreshView.setLoadComplete(true);
    }

    public boolean isPopupShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }


    public void showResults(List<EnergyInfoResponse> energyTypeList, EnergyInfoResponse checkedEnergy, List<MeterResponse> meterResponseList, MeterResponse checked,
                            int curPageNum, int totalCount) {
        // The current page number is compared directly with totalCount. For example, curPageNum 2
        // with totalCount 5 keeps load-more on, while 5 with 5 marks it complete.
        if (curPageNum >= totalCount) {
            refreshView.setLoadComplete(true);
        } else {
            refreshView.setLoadComplete(false);
        }
        // Ends any running load-more animation before the new lists are shown.
        refreshView.stopLoadMore();
        this.energyTypeAdapter.setItems(energyTypeList, checkedEnergy);
        this.meterListAdapter.setMeters(meterResponseList, checked);
    }

    public void setEnergyList(List<EnergyInfoResponse> energyTypeList, EnergyInfoResponse checked) {
        // The null check lets this run before attachPopupView, but the list is then not kept
        // anywhere.
        if (energyTypeAdapter != null) {
            energyTypeAdapter.setItems(energyTypeList, checked);
        }
    }

    public void showPopup() {
        // Without an anchor there is nothing to drop down from, so the call does nothing.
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
        // A window built just above is not yet showing, so it opens under the anchor, 5 pixels
        // right and 1 pixel up.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(anchorView, 5, -1);
        }
    }

    public void setOnMeterActionListener(MeterPickerListener nodePickerListener) {
        this.meterActionListener = nodePickerListener;
    }


    public void setPopupWindowHeight(int height) {
        this.popupHeight = height;
    }

    /**
     * onEnergySelected and onLoadMore carry the current keyword, and each request should be
     * answered with showResults. Otherwise the list stays empty and the load-more indicator keeps
     * running.
     */
    public interface MeterPickerListener {
        void onEnergySelected(EnergyInfoResponse energy, String keyword);

        void onLoadMore(String searchKeyword);

        void onSearchKeyword(String keyword);

        void onDismiss();

        void onMeterSelected(MeterResponse response);
    }

}
