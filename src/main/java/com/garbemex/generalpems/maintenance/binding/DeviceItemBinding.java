/*
 * Declares the abstract view holder for one equipment row. It keeps the row layout and the name,
 * code, type, area and department text views, and declares setEquip, whose EquipBean a concrete
 * subclass stores and shows in those views. The label views passed to the constructor are not kept
 * as fields.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garbemex.protocols.bean.response.EquipBean;

public abstract class DeviceItemBinding extends ViewDataBinding {


    @NonNull
    public final TextView nameText;


    @NonNull
    public final TextView codeText;


    @NonNull
    public final TextView typeText;

    /**
     * The row's bean, set through setEquip; it can be null.
     */
    protected EquipBean equip;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView areaText;

    @NonNull
    public final TextView departmentText;

    protected DeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, LinearLayout layoutAlarmTitle, TextView nameText, TextView codeText, TextView codeTextTag, TextView typeText, TextView typeTextTag, TextView areaText, TextView areaTextTag, TextView departmentText, TextView departmentTextTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.codeText = codeText;
        this.typeText = typeText;
        this.areaText = areaText;
        this.departmentText = departmentText;
    }

    public abstract void setEquip(@Nullable EquipBean equip);
}
