/*
 * Binds a screen with a title bar over a list and no declared variables. The constructor calls
 * invalidateAll, which sets dirty bit 2. The binding pass that follows installs a horizontal
 * divider drawable on the RecyclerView through DividerBindingAdapter. Nothing else is bound, so
 * later passes do the same work only after another invalidateAll.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.maintenance.adapter.DividerBindingAdapter;
import com.garbemex.generalpems.widget.TitleBarWrap;

public class TitleBarRecyclerBinding extends AbstractTitleBarRecyclerBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 of the 8-slot binding array are located by view id. Slots 0 and 1, the root
        // and the list, come from the layout itself, and the constructor then clears their tags.
        sViewsWithIds.put(com.garbemex.generalpems.maintenance.R.id.layout_about_title_bar, 2);
        sViewsWithIds.put(com.garbemex.generalpems.maintenance.R.id.image_view_back, 3);
        sViewsWithIds.put(com.garbemex.generalpems.maintenance.R.id.text_title_bar_title, 4);
        sViewsWithIds.put(com.garbemex.generalpems.maintenance.R.id.text_repair_man_name, 5);
        sViewsWithIds.put(com.garbemex.generalpems.maintenance.R.id.text_phone_number, 6);
        sViewsWithIds.put(com.garbemex.generalpems.maintenance.R.id.text_is_class_group, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public TitleBarRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TitleBarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: back image, title bar, list, then the
        // four text views. Several of them are TextViews, so a swap would compile but pass the
        // wrong view.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TitleBarWrap) bindings[2], (RecyclerView) bindings[1], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4]);
        // This is a placeholder until invalidateAll, called below, replaces it with 2.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this binding ever sets or tests.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable ever reports a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The divider is set only on passes started by invalidateAll, and the drawable is looked
        // up from resources on each such pass.
        if ((flags & 2) != 0) {
            DividerBindingAdapter.setDivider(this.recyclerView, AppCompatResources.getDrawable(this.recyclerView.getContext(), com.garbemex.generalpems.maintenance.R.drawable.shape_horizontal_divider));
        }
    }
}
