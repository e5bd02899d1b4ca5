/*
 * Binds one ColumnBean to a list-item layout. The name goes to both a CommonItemView row and a
 * separate text view, the value goes to the CommonItemView, and the data type picks which block is
 * shown. setColumn or invalidateAll sets a dirty bit and requests a rebind; executeBindings then
 * takes and clears the bits under the lock and pushes the values to the views. No observables are
 * tracked, so a change inside a ColumnBean that is already set appears only after setColumn or
 * invalidateAll runs again.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.adapter.CustomBindingAdapter;
import com.garbemex.generalpems.widget.CommonItemView;
import com.garbemex.protocols.bean.response.ColumnBean;

/**
 * Flag 0x1 is set by setColumn and 0x2 by invalidateAll. Either one (mask 0x3) rebinds every view, since all
 * shown values come from column.
 */
public class ColumnItemBindingImpl extends ColumnItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_pic, 4);
    }
    // views
    @NonNull
    private final FrameLayout layoutRoot;
    @NonNull
    private final CommonItemView commonItem;
    @NonNull
    private final LinearLayout layoutValue;

    public ColumnItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers indices 0 to 4. Indices 0 to 3 are tagged views, and 4 is container, found
        // through R.id.fragment_pic.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }
    private ColumnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (TextView) bindings[3]
            );
        this.layoutRoot = (FrameLayout) bindings[0];
        // Each view's lookup tag is cleared once the view is found; the root gets this binding as
        // its tag through setRootTag instead.
        this.layoutRoot.setTag(null);
        this.commonItem = (CommonItemView) bindings[1];
        this.commonItem.setTag(null);
        this.layoutValue = (LinearLayout) bindings[2];
        this.layoutValue.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings fills every
        // view even if setColumn is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the 0x2 left by the constructor before the first pass,
            // counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id because this binding registers no observable fields, so there
        // is no change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.column is accepted; any other id returns false so the caller can tell the
        // variable belongs to another layout. A value that is not a ColumnBean fails with
        // ClassCastException at the cast.
        if (BR.column == variableId) {
            setColumn((ColumnBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColumn(@Nullable ColumnBean Column) {
        this.column = Column;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setColumn calls before the next pass cost one bind.
        notifyPropertyChanged(BR.column);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared in one synchronized block, so a setColumn that races
            // with this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String columnColumnValue = null;
        java.lang.String columnColumnName = null;
        com.garbemex.protocols.bean.response.ColumnBean column = this.column;
        int columnDataType = 0;
        boolean boolColumnDataTypeEquals5 = false;
        boolean boolColumnDataTypeNotEquals5 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null column the name and value stay null and dataType stays 0, so the
                // views receive nulls and the type test takes the not-5 side.
                if (column != null) {
                    // read column.columnValue
                    columnColumnValue = column.getColumnValue();
                    // read column.columnName
                    columnColumnName = column.getColumnName();
                    // read column.dataType
                    columnDataType = column.getDataType();
                }


                // read column.dataType == 5
                boolColumnDataTypeEquals5 = (columnDataType) == (5);
                // read column.dataType != 5
                boolColumnDataTypeNotEquals5 = (columnDataType) != (5);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.commonItem.setNameValue(columnColumnName);
            this.commonItem.setValue(columnColumnValue);
            CustomBindingAdapter.setVisible(this.commonItem, boolColumnDataTypeNotEquals5);
            CustomBindingAdapter.setVisible(this.layoutValue, boolColumnDataTypeEquals5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, columnColumnName);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): column
        flag 1 (0x2L): null
    flag mapping end*/
}
