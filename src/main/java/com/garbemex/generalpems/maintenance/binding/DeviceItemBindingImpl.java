/*
 * Fills one equipment row from an EquipBean. setEquip stores the bean, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits, and when
 * either bit is present (mask 0x3) it reads the bean's fields and writes them to six text views.
 * No observable fields are registered, so a rebind comes only from setEquip or invalidateAll.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.protocols.bean.response.EquipBean;

public class DeviceItemBindingImpl extends DeviceItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views occupy slots 7 to 11, after the tagged views in slots 0 to 6.
        sViewsWithIds.put(R.id.layout_alarm_title, 7);
        sViewsWithIds.put(R.id.text_device_code_tag, 8);
        sViewsWithIds.put(R.id.text_device_type_tag, 9);
        sViewsWithIds.put(R.id.text_use_department_tag, 10);
        sViewsWithIds.put(R.id.text_install_position_tag, 11);
    }

    /**
     * A status view held only in this class and filled with the bean's status name.
     */
    private final TextView statusText;
    private long dirtyFlags = -1;

    public DeviceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, one for each view index from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields. Slot 2, the status view, is not passed to
        // the base class and is kept below instead.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[10]);
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.typeText.setTag(null);
        this.areaText.setTag(null);
        this.departmentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is within mask 0x3, so the first pass fills every text view even before an equip
            // is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.equip == variableId) {
            // The cast throws ClassCastException if the value passed for the equip id is not an
            // EquipBean.
            setEquip((EquipBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEquip(@Nullable EquipBean equip) {
        this.equip = equip;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.equip);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requires a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets a setEquip that arrives during this
            // pass schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EquipBean equip = this.equip;
        String statusName = null;
        String nameLabel = null;
        String equipTypeName = null;
        String equipCode = null;
        String areaName = null;
        String departmentName = null;


        if ((dirtyFlags & 0x3L) != 0) {
            String equipName = null;
            if (equip != null) {
                equipTypeName = equip.getEquipTypeName();
                equipName = equip.getEquipName();
                equipCode = equip.getEquipCode();
                statusName = equip.getStatusName();
                departmentName = equip.getDepartmentName();
                areaName = equip.getAreaName();
            }
            // Only the name view gets a resource prefix; the other five views show the bean's
            // values as they are.
            nameLabel = this.nameText.getResources().getString(R.string.device_name_with_colon) + equipName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean every value except the name label is null, so those text views are
            // cleared.
            TextViewBindingAdapter.setText(this.statusText, statusName);
            TextViewBindingAdapter.setText(this.nameText, nameLabel);
            TextViewBindingAdapter.setText(this.codeText, equipCode);
            TextViewBindingAdapter.setText(this.typeText, equipTypeName);
            TextViewBindingAdapter.setText(this.areaText, areaName);
            TextViewBindingAdapter.setText(this.departmentText, departmentName);
        }
    }
}
