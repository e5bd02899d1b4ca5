/*
 * Declares the abstract binding for a screen with a title bar above a RecyclerView. It exposes the
 * back image and the list to callers, and leaves the binding work to a concrete subclass.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.widget.TitleBarWrap;

public abstract class AbstractTitleBarRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass passes every mapped view in this order, but only the back image and the list
     * are kept as fields.
     */
    protected AbstractTitleBarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage, TitleBarWrap titleBar, RecyclerView recyclerView, TextView isClassGroupText
        , TextView phoneNumberText, TextView repairManNameText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.recyclerView = recyclerView;
    }
}
