/*
 * Connects the upkeep-explanation layout to EditUpkeepBinding by finding its views by resource id
 * and handing them to the parent constructor. Nothing is bound, so the dirty-flag cycle only
 * records that a pass is pending and clears that record when executeBindings runs.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.widget.TitleBarWrap;

/**
 * This layout has no bound expressions. executeBindings only clears the flags, onFieldChange observes nothing, and the
 * super call passes 0 local fields. Flag 0x1, set by invalidateAll, is the only bit.
 */
public class EditUpkeepBindingImpl extends EditUpkeepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 holds the root LinearLayout,
        // which is why mapBindings is asked for seven slots.
        sViewsWithIds.put(R.id.layout_about_title_bar, 1);
        sViewsWithIds.put(R.id.image_view_back, 2);
        sViewsWithIds.put(R.id.text_title_bar_title, 3);
        sViewsWithIds.put(R.id.text_save, 4);
        sViewsWithIds.put(R.id.edit_input_upkeep_explain, 5);
        sViewsWithIds.put(R.id.text_number, 6);
    }
    // views
    @NonNull
    private final LinearLayout layoutRoot;

    public EditUpkeepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }
    private EditUpkeepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the parent constructor's parameters: editExplain from slot 5,
        // imageBack from 2, the title bar from 1, textNumber from 6, textSave from 4 and the title
        // text from 3. A mismatch throws ClassCastException or hands over the wrong view.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (ImageView) bindings[2]
            , (TitleBarWrap) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the other six views are found by id through
        // sViewsWithIds.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets the single bit, so hasPendingBindings reports true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return false;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
