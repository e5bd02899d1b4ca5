/*
 * Abstract base for an inspection item binding. It exposes the root layout and four text views for
 * device code, type, department and position, and holds the InspectBean that a concrete setBean
 * stores.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garbemex.protocols.bean.response.InspectBean;

public abstract class InspectBaseBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextView textCode;
    public final TextView textType;
    public final TextView textDepartment;
    public final TextView textPosition;
    protected InspectBean mBean;
    /**
     * Only the root and the four value views are kept as fields, under shorter names:
     * textDeviceCode becomes textCode, textDeviceType textType, textUseDepartment textDepartment
     * and textInstallPosition textPosition.
     */
    protected InspectBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , LinearLayout layoutAlarmTitle
        , LinearLayout layoutAlarmContent
        , TextView textAlarmCodeTag
        , TextView textDeviceCode
        , TextView textDeviceType
        , TextView textUseDepartment
        , TextView textUseDepartmentTag
        , TextView textInstallPosition
        , TextView textInstallPositionTag
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textCode = textDeviceCode;
        this.textType = textDeviceType;
        this.textDepartment = textUseDepartment;
        this.textPosition = textInstallPosition;
    }
    public abstract void setBean(InspectBean Bean);

}
