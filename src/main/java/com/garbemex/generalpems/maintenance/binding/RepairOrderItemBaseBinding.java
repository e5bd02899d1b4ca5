/*
 * Abstract binding for a repair-order item, with two LinearLayout groups and six value TextViews
 * kept as final fields. A subclass implements setBean to keep an EquipRepairBean in the protected
 * field and fill those views from it.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garbemex.protocols.bean.response.EquipRepairBean;

public abstract class RepairOrderItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textFifth;

    @NonNull
    public final TextView textSixth;
    /**
     * Written only through a subclass's setBean; null is accepted.
     */
    protected EquipRepairBean bean;

    /**
     * Four label TextViews are interleaved with the value views but not stored, so argument order
     * differs from field order. A subclass must pass the views in exactly this sequence, or values
     * land in the wrong fields.
     */
    protected RepairOrderItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutFirst, LinearLayout layoutSecond, TextView textFirst, TextView textFirstLabel, TextView textSecond, TextView textThird, TextView textSecondLabel, TextView textFourth, TextView textFifth, TextView textThirdLabel, TextView textSixth, TextView textFourthLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
    }

    public abstract void setBean(@Nullable EquipRepairBean bean);
}
