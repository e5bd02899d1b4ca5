/*
 * Concrete binding for the electric detail screen. Each setter stores a value, sets one bit in
 * mDirtyFlags, notifies its property id and requests a rebind. executeBindings then takes and
 * clears the bits and updates only the text views whose inputs changed, formatting the ratio with
 * its unit and building the sum text from a string resource. The included title bar binding is
 * registered as a contained binding, so invalidation, pending checks and each binding pass are
 * forwarded to it.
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

import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.TitleBarWrap;

public class ElectricDetailBindingImpl extends ElectricDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots: the root, the title bar wrap, four text views at slots 2
        // to 5, the included title bar at slot 6 and the two recyclers at slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The included layout sits inside the view at slot 1, and its binding lands at slot 6.
        sIncludes.setIncludes(
            1, new String[] {"layout_electric_detail_title_bar"},
            new int[] {6}, new int[] {R.layout.layout_electric_detail_title_bar});
        // These two views have ids but are never written by executeBindings, so they are found by
        // id and placed at slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_peak_time_config, 7);
        sViewsWithIds.put(R.id.recycler_electric_statistic_detail, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView peakText2;
    @NonNull
    private final TextView sumText;
    @NonNull
    private final TextView valleyText2;

    /* flag mapping
        flag 0 (0x1L): titleBarBinding
        flag 1 (0x2L): unit
        flag 2 (0x4L): ratio
        flag 3 (0x8L): peakText
        flag 4 (0x10L): sumSuffix
        flag 5 (0x20L): valleyText
        flag 6 (0x40L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ElectricDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ElectricDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the included title bar binding, which setContainedBinding
        // below registers as field 0.
        super(bindingComponent, root, 1
            , (TitleBarWrap) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (ClickableImageBinding) bindings[6]
            );
        this.titleBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.peakText2 = (TextView) bindings[2];
        this.peakText2.setTag(null);
        this.sumText = (TextView) bindings[4];
        this.sumText.setTag(null);
        this.valleyText2 = (TextView) bindings[3];
        this.valleyText2.setTag(null);
        this.ratioText.setTag(null);
        // Without this registration, changes inside the title bar binding would not reach
        // onFieldChange.
        setContainedBinding(titleBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Also invalidates the child, so a full refresh redraws the title bar too.
        this.titleBarBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the title bar binding is dirty.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarBinding((ClickableImageBinding) variable, variableId);
        }
        return false;
    }
    private boolean onChangeTitleBarBinding(ClickableImageBinding titleBarBinding, int localizedFieldId) {
        // Id 0 is the catch-all property id, so any whole-object change in the child sets bit 0x1.
        // That bit is in none of the masks in executeBindings, so such a pass only reaches
        // executeBindingsOn for the child.
        if (localizedFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUnit(@Nullable String unit) {
        this.mUnit = unit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setRatio(@Nullable Float ratio) {
        this.mRatio = ratio;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPeakText(@Nullable String peakText) {
        this.mPeakText = peakText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSumSuffix(@Nullable String sumSuffix) {
        this.mSumSuffix = sumSuffix;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setValleyText(@Nullable String valleyText) {
        this.mValleyText = valleyText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String unit = mUnit;
        java.lang.Float ratio = mRatio;
        java.lang.String stringFormatRatioUnit = null;
        java.lang.String peakText = mPeakText;
        java.lang.String sumTextFormatSum = null;
        java.lang.String sumSuffix = mSumSuffix;
        java.lang.String valleyText = mValleyText;

        // 0x46 covers unit, ratio and invalidate. For ratio 0.5 and unit "kWh" the text becomes
        // "0.50 kWh", with the decimal separator taken from the default locale.
        if ((dirtyFlags & 0x46L) != 0) {
                // read String.format("%1$.2f %2$s", ratio, unit)
                stringFormatRatioUnit = String.format("%1$.2f %2$s", ratio, unit);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // The sum suffix fills the format argument of the format_sum resource, and the
                // text is rebuilt only when the suffix changes or on a full refresh.
                sumTextFormatSum = this.sumText.getResources().getString(R.string.format_sum, sumSuffix);
        }
        // Each view has its own mask, so setting only the peak text (0x8) updates peakText2 and
        // leaves the other texts untouched.
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.peakText2, peakText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.valleyText2, valleyText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.sumText, sumTextFormatSum);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            TextViewBindingAdapter.setText(this.ratioText, stringFormatRatioUnit);
        }
        // Runs after this binding's own views, so the title bar is brought up to date in the same
        // pass.
        ViewDataBinding.executeBindingsOn(titleBarBinding);
    }

    /** Sets a variable by the property id its setter notifies; false for an id this layout lacks. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
          case 15:
            setUnit((String) variable);
            return true;
          case 12:
            setRatio((Float) variable);
            return true;
          case 8:
            setPeakText((String) variable);
            return true;
          case 14:
            setSumSuffix((String) variable);
            return true;
          case 13:
            setValleyText((String) variable);
            return true;
          default:
            return false;
        }
    }
}
