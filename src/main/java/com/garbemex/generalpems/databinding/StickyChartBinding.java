/*
 * Binds a DailySummary and bar data to the sticky-header daily chart layout as a concrete
 * ElectricStatisticBinding. The constructor resolves 17 view slots, passes them to the parent in
 * the parent's parameter order, and keeps the seven written text views under readable names. The
 * setters set dirty bits (summary 0x1, bar data 0x2) and request a rebind, and invalidateAll sets
 * 0x4. executeBindings redraws the chart on bar data or a full refresh, fills two fixed resource
 * texts only on a full refresh, and writes five summary strings when the summary changes or on a
 * full refresh.
 */
package com.garbemex.generalpems.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.StickyNavLayout;

public class StickyChartBinding extends ElectricStatisticBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 16 are found by id; slots 0 to 8 come from tagged views, with 0 the refresh
        // root and 2 the bar chart.
        sViewsWithIds.put(R.id.stick_remote_measure_query, 9);
        sViewsWithIds.put(R.id.id_sticky_nav_layout_top, 10);
        sViewsWithIds.put(R.id.text_current_max_title, 11);
        sViewsWithIds.put(R.id.text_current_min_title, 12);
        sViewsWithIds.put(R.id.text_average_title, 13);
        sViewsWithIds.put(R.id.id_sticky_nav_layout_indicator, 14);
        sViewsWithIds.put(R.id.text_time, 15);
        sViewsWithIds.put(R.id.id_sticky_nav_layout_recycler, 16);
    }

    /**
     * All bits set until invalidateAll in the constructor narrows the word to 4.
     */
    private long mDirtyFlags = -1L;

    /** The seven bound texts (slots 1 and 3-8); the parent keeps them only as text1..text7. */
    private final TextView unitText;
    private final TextView maxPriceText;
    private final TextView maxDateText;
    private final TextView minPriceText;
    private final TextView minDateText;
    private final TextView averageText;
    private final TextView averageTitleText;

    public StickyChartBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 17 must exceed the highest slot index used, 16, or the casts below throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private StickyChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order: slot 1 is passed last, and the
        // title views 11 to 13 and the time view 15 are interleaved with the bound texts.
        super(bindingComponent, root, 0, (BarChart) bindings[2], (LinearLayout) bindings[14],
                (RecyclerView) bindings[16], (LinearLayout) bindings[10],
                (SwipeRefreshLayout) bindings[0], (StickyNavLayout) bindings[9], (TextView) bindings[8]
                , (TextView) bindings[13], (TextView) bindings[7],  (TextView) bindings[4], (TextView) bindings[11]
                , (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[5]
                , (TextView) bindings[15], (TextView) bindings[1]);
        this.unitText = (TextView) bindings[1];
        this.maxPriceText = (TextView) bindings[3];
        this.maxDateText = (TextView) bindings[4];
        this.minPriceText = (TextView) bindings[5];
        this.minDateText = (TextView) bindings[6];
        this.averageText = (TextView) bindings[7];
        this.averageTitleText = (TextView) bindings[8];
        // Only views located through placeholder tags are cleared; slots 9 to 16 were matched by
        // id.
        this.barChart.setTag(null);
        this.refreshLayout.setTag(null);
        this.averageTitleText.setTag(null);
        this.averageText.setTag(null);
        this.maxDateText.setTag(null);
        this.maxPriceText.setTag(null);
        this.minDateText.setTag(null);
        this.minPriceText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit and the only one that fills the two fixed resource texts.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither input is observable, so no field change marks anything dirty.
        return false;
    }

    @Override
    public void setBarData(@Nullable BarData barData) {
        this.mBarData = barData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property ids 2 and 11 are the ones setVariable routes back to these setters.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setStatisticData(@Nullable com.garbemex.generalpems.main.query.valley.daily.DailyFragment.DailySummary statisticData) {
        this.mStatisticData = statisticData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The summary gets bit 0x1, so the 0x5 mask rewrites the five texts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a setter running during this pass triggers its
            // own rebind.
            mDirtyFlags = 0;
        }
        com.garbemex.generalpems.main.query.valley.daily.DailyFragment.DailySummary statisticData = this.mStatisticData;
        com.github.mikephil.charting.data.BarData barData = this.mBarData;
        java.lang.String statisticDataAverage = null;
        java.lang.String statisticDataMaxDate = null;
        java.lang.String statisticDataMaxPrice = null;
        java.lang.String statisticDataMinDate = null;
        java.lang.String statisticDataMinPrice = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null summary leaves all five strings null, and null is what gets passed to the
                // five text views.
                if (statisticData != null) {
                    // read statisticData.formatMaxPrice()
                    statisticDataMaxPrice = statisticData.formatMaxPrice();
                    // read statisticData.formatMinPrice()
                    statisticDataMinPrice = statisticData.formatMinPrice();
                    // read statisticData.formatAverage()
                    statisticDataAverage = statisticData.formatAverage();
                    // read statisticData.getMaxDate()
                    statisticDataMaxDate = statisticData.getMaxDate();
                    // read statisticData.getMinDate()
                    statisticDataMinDate = statisticData.getMinDate();
                }
        }
        // Changing only the summary leaves the chart as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            com.garbemex.generalpems.main.query.chart.legend.ChartHelper.showBarChart(this.barChart, barData);
        }
        // These texts depend only on resources, so they are rebuilt on a full refresh and never by
        // a setter.
        if ((dirtyFlags & 0x4L) != 0) {

            // average_price_unit is substituted into format_average_price_tag for the title, and
            // appended after unit_with_colon for the unit line.
            TextViewBindingAdapter.setText(this.averageTitleText, this.averageTitleText.getResources().getString(R.string.format_average_price_tag, this.averageTitleText.getResources().getString(R.string.average_price_unit)));
            TextViewBindingAdapter.setText(this.unitText, this.unitText.getResources().getString(R.string.unit_with_colon) + this.unitText.getResources().getString(R.string.average_price_unit));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each string goes to the view kept under the matching name, all five under the same
            // mask they were read with.
            TextViewBindingAdapter.setText(this.averageText, statisticDataAverage);
            TextViewBindingAdapter.setText(this.maxDateText, statisticDataMaxDate);
            TextViewBindingAdapter.setText(this.maxPriceText, statisticDataMaxPrice);
            TextViewBindingAdapter.setText(this.minDateText, statisticDataMinDate);
            TextViewBindingAdapter.setText(this.minPriceText, statisticDataMinPrice);
        }
    }

    /** Sets a variable by the property id its setter notifies; false for an id this layout lacks. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
          case 2:
            // A wrong type under id 2 or 11 makes the cast throw ClassCastException.
            setBarData((BarData) variable);
            return true;
          case 11:
            setStatisticData((com.garbemex.generalpems.main.query.valley.daily.DailyFragment.DailySummary) variable);
            return true;
          default:
            return false;
        }
    }
}
