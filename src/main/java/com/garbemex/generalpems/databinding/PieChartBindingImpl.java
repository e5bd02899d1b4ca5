/*
 * Applies a title, bar data, pie data and a click listener to the pie-chart layout. Each setter
 * stores its value, sets its own dirty bit (title 0x1, listener 0x2, bar 0x4, pie 0x8), notifies
 * its property id and requests a rebind, and invalidateAll sets 0x10. executeBindings takes and
 * clears the flags under the lock. It then updates only the views whose input bit or the 0x10 bit
 * is set, drawing both charts through ChartHelper.
 */
package com.garbemex.generalpems.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.garbemex.generalpems.v3.R;

public class PieChartBindingImpl extends PieChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_pieChart, 5);
        // The two recyclers are found by id, into slots 5 and 6; slots 0 to 4 come from tagged
        // views.
        sViewsWithIds.put(R.id.recycler_legend, 6);
    }

    /**
     * Kept only here; the parent exposes no field for it.
     */
    @NonNull
    private final com.github.mikephil.charting.charts.BarChart barChart;

    private long mDirtyFlags = -1L;

    public PieChartBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the refresh root, pie chart, click target, title, bar chart and the two
        // recyclers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PieChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 refresh root, 1 pie chart, 2 click target, 3 title, 5 pie recycler, 6
        // legend recycler; slot 4 is taken below as the bar chart.
        super(bindingComponent, root, 0, (PieChart) bindings[1], (RecyclerView) bindings[6]
                , (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[0],
                (TextView) bindings[2], (TextView) bindings[3]);
        this.barChart = (com.github.mikephil.charting.charts.BarChart) bindings[4];
        // Clears the placeholder tags used to locate these views; the id-matched recyclers are not
        // touched.
        this.barChart.setTag(null);
        this.pieChart.setTag(null);
        this.refreshLayout.setTag(null);
        this.clickTarget.setTag(null);
        this.titleText.setTag(null);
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
            // 16 (0x10) lies above every setter bit, so each mask in executeBindings includes it
            // and a full refresh redraws everything.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBarData(@Nullable com.github.mikephil.charting.data.BarData barData) {
        this.mBarData = barData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Property ids 2, 9, 10 and 15 are what setVariable routes back to the setters; they
        // differ from the dirty bits.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPieData(@Nullable com.github.mikephil.charting.data.PieData pieData) {
        this.mPieData = pieData;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under one lock, so a setter that runs during this pass triggers
            // its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        com.github.mikephil.charting.data.BarData barData = this.mBarData;
        com.github.mikephil.charting.data.PieData pieData = this.mPieData;
        java.lang.String RResourcesGetStringIDRStringUnitWithColon = null;
        java.lang.String StringRResourcesGetStringIDR_string_unit_with_colonP0 = null;

        // Example: setTitle("A") alone leaves 0x1, so the title becomes the unit_with_colon string
        // followed by A; a null title is concatenated as the text null.
        if ((dirtyFlags & 0x11L) != 0) {

                // read titleText.getResources().getString(R.string.unit_with_colon)
                RResourcesGetStringIDRStringUnitWithColon = titleText.getResources().getString(R.string.unit_with_colon);
                // read titleText.getResources().getString(R.string.unit_with_colon) + title
                StringRResourcesGetStringIDR_string_unit_with_colonP0 = RResourcesGetStringIDRStringUnitWithColon + title;

        }
        // Only bar data or a full refresh reaches the bar chart, so new pie data leaves it
        // untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            com.garbemex.generalpems.main.query.chart.legend.ChartHelper.showBarChart(this.barChart, barData);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // 0x18 is pie data (0x8) or a full refresh (0x10).
            com.garbemex.generalpems.main.query.chart.legend.ChartHelper.showPieChart(this.pieChart, pieData);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null listener replaces any earlier one on the target view.
            this.clickTarget.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Same mask as the string building above, so the title text is never set from an
            // unbuilt value.
            TextViewBindingAdapter.setText(this.titleText, StringRResourcesGetStringIDR_string_unit_with_colonP0);
        }
    }

    /** Sets a variable by the property id its setter notifies; false for an id this layout lacks. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids not listed return false, so an id from another layout is ignored.
        switch (variableId) {
          case 2:
            setBarData((com.github.mikephil.charting.data.BarData) variable);
            return true;
          case 9:
            setPieData((com.github.mikephil.charting.data.PieData) variable);
            return true;
          case 10:
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
          case 15:
            setTitle((java.lang.String) variable);
            return true;
          default:
            return false;
        }
    }
}
