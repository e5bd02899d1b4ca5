/*
 * Fills the four text views of a consumable list item from the ConsumableBean in the consumable
 * variable. setVariable or setConsumable stores the bean, sets bit 1 in dirtyFlags and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings later takes a snapshot of the flags and
 * clears them. If either bit was set, it copies four strings from the bean into the views, and it
 * writes null text when no bean is set.
 */
package com.garbemex.generalpems.maintenance.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.protocols.bean.response.ConsumableBean;

public class ConsumableItemBinding extends ConsumableDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the views that have no binding expression, so mapBindings puts them at
     * indexes 5 to 8 of the array the private constructor receives.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout layoutRoot;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to bit 2. Bit 1 marks a new consumable.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.layout_check_status, 6);
        sViewsWithIds.put(R.id.text_check_status, 7);
        sViewsWithIds.put(R.id.layout_cover_content, 8);
    }

    public ConsumableItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings builds a nine-slot array indexed by slot number: index 0 is the root, 1 to 4
        // are the bound text views and 5 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ConsumableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        super(bindingComponent, root, 0, (FrameLayout) bindingComponents[6], (LinearLayout) bindingComponents[5], (FrameLayout) bindingComponents[8], (RadioButton) bindingComponents[7], (TextView) bindingComponents[2], (TextView) bindingComponents[1], (TextView) bindingComponents[4], (TextView) bindingComponents[3]);
        this.layoutRoot = (RelativeLayout) bindingComponents[0];
        // Once mapBindings has placed the root and the four bound text views in the array, their
        // tags are cleared.
        this.layoutRoot.setTag(null);
        this.textName.setTag(null);
        this.textModel.setTag(null);
        this.textSpec.setTag(null);
        this.textStock.setTag(null);
        this.setRootTag(root);
        // Marks a full refresh, so the first pass writes all four views even before any bean is
        // set.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observable fields, so no field change can ever request a
        // rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.consumable == variableId) {
            setConsumable((ConsumableBean) variable);
        } else {
            // An unknown variable id is reported back as not handled instead of raising an error.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConsumable(ConsumableBean consumable) {
        this.consumable = consumable;
        synchronized (this) {
            // Uses the same lock that executeBindings uses to read and clear the flags, so a bean
            // set during a pass keeps its bit for the next pass.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.consumable);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String name = null;
        String spec = null;
        String model = null;
        String stock = null;
        // Mask 3 covers the consumable bit and the full-refresh bit. With a null bean all four
        // locals stay null and each view is given null text.
        if ((dirtyFlags & 3L) != 0L) {
            if (consumable != null) {
                stock = consumable.getUnit();
                name = consumable.getCategoryName();
                spec = consumable.getPrice();
                model = consumable.getName();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.textName, name);
            TextViewBindingAdapter.setText(this.textModel, model);
            TextViewBindingAdapter.setText(this.textSpec, spec);
            TextViewBindingAdapter.setText(this.textStock, stock);
        }

    }

}
