/*
 * Binds the device-detail screen. It looks up the root layout's views, hands them to
 * DeviceDetailBaseBinding, and on each binding pass puts the current click listener on the back
 * image. A dirty bitmask links the setters to executeBindings: setClickListener sets bit 1 and
 * invalidateAll sets bit 4, each under the object's lock. executeBindings copies and clears the
 * mask under the same lock before it touches any view.
 */
package com.garbemex.generalpems.maintenance.binding;

import com.garbemex.generalpems.maintenance.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.device.detail.DeviceDetailViewModel;
import com.garbemex.generalpems.widget.TitleBarWrap;

public class DeviceDetailBinding extends DeviceDetailBaseBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slots 0 and 1 are absent here
     * because those two views are found by their binding tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_trend_bar_title, 2);
        sViewsWithIds.put(R.id.layout_trend_bar_title_inner, 3);
        sViewsWithIds.put(R.id.text_title_bar_title, 4);
        sViewsWithIds.put(R.id.image_filter, 5);
        sViewsWithIds.put(R.id.recycler_device_detail, 6);
    }
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to 4.
     */
    private long mDirtyFlags = -1L;

    public DeviceDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 7 slots, one more than the highest index (6) in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects at that position. Slot 0 is the
     * root LinearLayout and slot 1 the back image, both located by tag.
     */
    private DeviceDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Space) bindings[5]
            , (ImageView) bindings[1]
            , (TitleBarWrap) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            );
        // Clears the tags that located the back image and the root layout now that both references
        // are held.
        this.imageBack.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass, so the back image gets the current listener, which is
        // null until setClickListener is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone is enough, because executeBindings tests the mask against 0x5, which
                // covers this bit and the listener bit 1.
                mDirtyFlags = 4L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((DeviceDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Sets the listener bit under the same lock executeBindings uses to read and clear the
            // mask, so a listener set during a pass keeps its bit for the next pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DeviceDetailViewModel viewModel) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means any change made after this point
        // sets fresh bits and needs another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Runs if the listener changed (bit 1) or a full invalidate happened (bit 4). For example,
        // after only invalidateAll the mask is 4, and 4 & 0x5 is nonzero.
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageBack.setOnClickListener(clickListener);
        }
    }

}
