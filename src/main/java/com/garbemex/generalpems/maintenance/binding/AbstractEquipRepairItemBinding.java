/*
 * Declares the abstract binding for a repair-order list item. It holds public final references to
 * the item's views and a bindable repair bean, and a concrete subclass supplies the setter and the
 * code that copies bean values into those views. Callers can use the view fields directly, and can
 * pass a bean through setEquipRepair or through the generic setVariable.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garbemex.protocols.bean.response.EquipRepairBean;

public abstract class AbstractEquipRepairItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckedTextView chooseButton;
    @NonNull
    public final FrameLayout chooseLayout;
    @NonNull
    public final LinearLayout alarmItemLayout;
    @NonNull
    public final TextView assignButton;
    @NonNull
    public final TextView faultDeviceNameText;
    @NonNull
    public final TextView reportTimeText;
    @NonNull
    public final TextView applicantLayout;
    @NonNull
    public final TextView completeButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView repairmanLayout;
    @NonNull
    public final TextView faultAreaText;

    @Bindable
    protected EquipRepairBean equipRepair;

    /**
     * Parameter order must match the argument order in the subclass's super call. Many parameters
     * share the TextView type, so a swap would still compile but would wire the wrong view into a
     * field.
     */
    protected AbstractEquipRepairItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckedTextView chooseButton, LinearLayout alarmItemContentLayout, FrameLayout chooseLayout
        , LinearLayout alarmItemLayout, TextView assignButton, TextView faultDeviceNameText
        , TextView faultDeviceNameTagText, TextView reportTimeText, TextView applicantLayout
        , TextView orderNumberTagText, TextView completeButton, TextView statusText, TextView repairmanLayout
        , TextView repairmanTagText, TextView faultAreaText, TextView urgencyDegreeTagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseButton = chooseButton;
        this.chooseLayout = chooseLayout;
        this.alarmItemLayout = alarmItemLayout;
        this.assignButton = assignButton;
        this.faultDeviceNameText = faultDeviceNameText;
        this.reportTimeText = reportTimeText;
        this.applicantLayout = applicantLayout;
        this.completeButton = completeButton;
        this.statusText = statusText;
        this.repairmanLayout = repairmanLayout;
        this.faultAreaText = faultAreaText;
    }

    /**
     * In the shown subclass this stores the bean, sets dirty bit 1 and requests a rebind. Null is
     * accepted and binds as status, detention and urgency 0 with null texts.
     */
    public abstract void setEquipRepair(@Nullable EquipRepairBean equipRepair);
}
