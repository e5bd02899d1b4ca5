/*
 * Holds one repair-action row's views as public final fields: four TextViews and three divider
 * Views. It also keeps a RepairActionBean field with an abstract setter through which a subclass
 * binds the row. The subclass locates the views and passes them to the constructor.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garbemex.protocols.bean.response.RepairActionBean;

public abstract class RepairActionItemBinding extends ViewDataBinding {

    /**
     * The bean a subclass reads when it writes text into the row's views.
     */
    protected RepairActionBean mRepairAction;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final View dividerFirst;
    @NonNull
    public final View dividerSecond;
    @NonNull
    public final View dividerThird;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The seven views
     * arrive already located from the inflated layout.
     */
    protected RepairActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textFirst
        , TextView textSecond
        , TextView textThird
        , TextView textFourth
        , View dividerFirst
        , View dividerSecond
        , View dividerThird
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.dividerThird = dividerThird;
    }

    //variables
    public abstract void setRepairAction(@Nullable RepairActionBean repairAction);
}
