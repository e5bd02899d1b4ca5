/*
 * Holds the name and code text views of one repair-object list row and the RepairObjectBean it
 * shows; setBean is left to a subclass.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garbemex.protocols.bean.response.RepairObjectBean;

/**
 * 设备列表item
 */
public abstract class RepairObjectItemBinding extends ViewDataBinding {
    public final LinearLayout layoutObject;
    public final TextView textName;
    public final TextView textCode;
    /**
     * Protected so the implementing subclass can read the bean when it binds the row.
     */
    protected RepairObjectBean bean;

    protected RepairObjectItemBinding(Object bindingComponent, View root, int localFieldCount,
                                      LinearLayout layoutObject, LinearLayout layoutExtra,
                                      TextView textName, TextView textCode, TextView textExtra) {
        super(bindingComponent, root, localFieldCount);
        this.layoutObject = layoutObject;
        this.textName = textName;
        this.textCode = textCode;
    }

    public abstract void setBean(RepairObjectBean bean);

}
