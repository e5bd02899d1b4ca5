/*
 * Binds one ConsumableBean to a row made of a title TextView and six CommonItemView rows. setBean
 * stores the bean, sets dirty bit 0x1 and requests a rebind. invalidateAll instead sets bit 0x2 to
 * force a full pass. executeBindings takes and clears the dirty bits under the lock, reads the
 * bean's fields, formats the title from its index and pushes each string into a row. The
 * constructor must finish locating and untagging the views before its closing invalidateAll,
 * because that first pass writes into them.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.widget.CommonItemView;
import com.garbemex.protocols.bean.response.ConsumableBean;

public class ConsumableItemBindingImpl extends ConsumableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mRootLayout;

    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true until the first
     * executeBindings clears it. Bit 0x1 means the bean changed and bit 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ConsumableItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tagged views under root into an array of 8 slots. Slot 0 is the
        // root LinearLayout and slots 1–7 are the title and the six item rows. There are no
        // included layouts and no views located by id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }

    private ConsumableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (CommonItemView) bindings[2]
            , (CommonItemView) bindings[6]
            , (CommonItemView) bindings[4]
            , (CommonItemView) bindings[7]
            , (CommonItemView) bindings[3]
            , (CommonItemView) bindings[5]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so the views carry no leftover tag afterwards.
        this.titleText.setTag(null);
        this.quantityItem.setTag(null);
        this.priceItem.setTag(null);
        this.firstItemView.setTag(null);
        this.secondItemView.setTag(null);
        this.thirdItemView.setTag(null);
        this.fourthItemView.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending bean bit is replaced. Bit 0x2 alone
                // still passes the 0x3 mask in executeBindings, so every view is rewritten anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.bean is the only variable this layout accepts. Any other id returns false, so a
        // caller setting variables generically can tell the value was not taken.
        if (BR.bean == variableId) {
            setBean((ConsumableBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable ConsumableBean Bean) {
        // The field is written before the dirty bit is raised. An executeBindings triggered by
        // that bit therefore reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setBean that races with this
            // pass sets its bit again and schedules another rebind, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsumableBean bean = mBean;
        int beanIndex = 0;
        String beanCategoryName = null;
        String beanUnit = null;
        String beanRemarks = null;
        String beanName = null;
        String titleViewAndroidStringFormatConsumableTitleBeanIndex = null;
        String beanPrice = null;
        String beanCount = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every string stays null and the index stays 0, so the rows
                // receive null and the title is still formatted, with 0.
                if (bean != null) {
                    // read bean.unit
                    beanUnit = bean.getUnit();
                    // read bean.remarks
                    beanRemarks = bean.getRemarks();
                    // read bean.price
                    beanPrice = bean.getPrice();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.index
                    beanIndex = bean.getIndex();
                    // read bean.categoryName
                    beanCategoryName = bean.getCategoryName();
                    // read bean.count
                    beanCount = bean.getCount();
                }

                // Example: a bean with index 3 makes this getString(format_consumable_title, 3).
                // It runs even for a null bean, so the title always gets a formatted string.
                titleViewAndroidStringFormatConsumableTitleBeanIndex = titleText.getResources().getString(R.string.format_consumable_title, beanIndex);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleViewAndroidStringFormatConsumableTitleBeanIndex);
            this.quantityItem.setValue(beanName);
            this.priceItem.setValue(beanCount);
            this.firstItemView.setValue(beanPrice);
            this.secondItemView.setValue(beanRemarks);
            this.thirdItemView.setValue(beanCategoryName);
            this.fourthItemView.setValue(beanUnit);
        }
    }

    /* flag mapping
    flag 0 (0x1L): bean
    flag 1 (0x2L): null
    flag mapping end*/
}
