/*
 * Abstract data-binding base for a consumable detail layout. It exposes the layout's views as
 * public final fields and holds the bound ConsumableBean. The constructor forwards the binding
 * component, root view and local field count to ViewDataBinding, then stores each view;
 * setConsumable is left for a subclass to implement.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garbemex.protocols.bean.response.ConsumableBean;

public abstract class ConsumableDetailBinding extends  ViewDataBinding {
    @androidx.annotation.NonNull
    public final FrameLayout frameSelect;
    @androidx.annotation.NonNull
    public final LinearLayout layoutDetail;
    @androidx.annotation.NonNull
    public final FrameLayout frameFooter;
    @androidx.annotation.NonNull
    public final RadioButton radioSelected;
    @androidx.annotation.NonNull
    public final TextView textName;
    @androidx.annotation.NonNull
    public final TextView textModel;
    @androidx.annotation.NonNull
    public final TextView textSpec;
    @androidx.annotation.NonNull
    public final TextView textStock;

    /**
     * Holds the bean a subclass records in setConsumable; it is protected so that subclass can
     * read it when filling the views.
     */
    protected ConsumableBean consumable;

    protected ConsumableDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameSelect
        , LinearLayout layoutDetail
        , FrameLayout frameFooter
        , RadioButton radioSelected
        , TextView textName
        , TextView textModel
        , TextView textSpec
        , TextView textStock
    ) {
        // The superclass must be initialised with the root and field count before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameSelect = frameSelect;
        this.layoutDetail = layoutDetail;
        this.frameFooter = frameFooter;
        this.radioSelected = radioSelected;
        this.textName = textName;
        this.textModel = textModel;
        this.textSpec = textSpec;
        this.textStock = textStock;
    }
    /**
     * Null is accepted, so an implementation has to cope with rendering without a bean.
     */
    public abstract void setConsumable(@androidx.annotation.Nullable ConsumableBean consumable);
}
