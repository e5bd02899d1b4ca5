/*
 * Exposes the root layout and the five value texts of an equipment detail layout, plus a setter
 * for the EquipBean it shows, while a subclass supplies the views and the binding logic.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garbemex.protocols.bean.response.EquipBean;

public abstract class EquipDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView equipCodeText;
    @NonNull
    public final TextView equipTypeText;
    @NonNull
    public final TextView equipNameText;
    @NonNull
    public final TextView equipStatusText;
    @NonNull
    public final TextView equipLocationText;
    // variables
    protected EquipBean equipBean;

    /**
     * Of the eleven views passed in, only the root layout and the five value texts are kept in
     * fields. The table label texts and the inner linearLayout are accepted but not stored.
     */
    protected EquipDetailBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout, LinearLayout linearLayout, TextView equipCodeText
        , TextView equipTypeText, TextView textTableCode, TextView equipNameText
        , TextView textTableType, TextView equipStatusText, TextView textTableStatus
        , TextView equipLocationText, TextView textTableLocation) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.equipCodeText = equipCodeText;
        this.equipTypeText = equipTypeText;
        this.equipNameText = equipNameText;
        this.equipStatusText = equipStatusText;
        this.equipLocationText = equipLocationText;
    }

    /**
     * The single bindable variable of this layout, and the annotation allows null.
     */
    public abstract void setEquipBean(@Nullable EquipBean equipBean);

}
