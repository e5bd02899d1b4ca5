/*
 * Fills five text views of an equipment info layout from an EquipBean. setEquipBean stores the
 * bean, sets dirty bit 1 and schedules a rebind. executeBindings then reads the bean's name, code,
 * type, area and department and writes them to the views, putting a localized label in front of
 * the name. The view fields and the equipBean field come from EquipDetailBinding.
 */
package com.garbemex.generalpems.maintenance.binding;

import com.garbemex.generalpems.maintenance.BR;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.protocols.bean.response.EquipBean;

public class EquipInfoBinding extends EquipDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Label views found by id fill slots 6 to 10. Slots 0 to 5 hold the root and the five bound
     * text views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_alarm_title, 6);
        sViewsWithIds.put(R.id.text_device_code_tag, 7);
        sViewsWithIds.put(R.id.text_device_type_tag, 8);
        sViewsWithIds.put(R.id.text_use_department_tag, 9);
        sViewsWithIds.put(R.id.text_install_position_tag, 10);
    }

    /**
     * Bit 1 marks a new bean and bit 2 a full invalidate. Both trigger the same full text update
     * through mask 3.
     */
    private long mDirtyFlags = -1;

    public EquipInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent,
                view, 11, sIncludes, sViewsWithIds));
    }
    private EquipInfoBinding(DataBindingComponent bindingComponent, View view
            , Object[] bindings) {
        // Zero local fields are observed, so bean changes reach the views only through
        // setEquipBean.
        super(bindingComponent, view, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[9]);

        // Clears the binding tags that mapBindings used to find slots 0 to 5.
        this.rootLayout.setTag(null);
        this.equipCodeText.setTag(null);
        this.equipTypeText.setTag(null);
        this.equipNameText.setTag(null);
        this.equipStatusText.setTag(null);
        this.equipLocationText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {

        // With no observed fields there is never a change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout lacks that variable.
        if (BR.equipBean == variableId) {
            setEquipBean((EquipBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEquipBean(EquipBean equipBean) {
        this.equipBean = equipBean;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.equipBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a bean set during binding triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EquipBean equipBean = this.equipBean;
        String equipNameTextEquipFullName = null;
        String equipBeanEquipName = null;
        String equipBeanEquipCode = null;
        String equipBeanAreaName = null;
        String equipBeanEquipTypeName = null;
        String equipBeanDepartmentName = null;

        if ((dirtyFlags & 3) != 0) {
            // With a null bean every value stays null and those text views are cleared, except the
            // name line.
            if (equipBean != null) {
                equipBeanEquipTypeName = equipBean.getEquipTypeName();
                equipBeanEquipName = equipBean.getEquipName();
                equipBeanEquipCode = equipBean.getEquipCode();

                equipBeanDepartmentName = equipBean.getDepartmentName();

                equipBeanAreaName = equipBean.getAreaName();
            }
            // Any bound view's resources give the same string, so equipCodeText serves only as the
            // source of resources.
            String equipNameTextEquipFullNameLabel = equipCodeText.getResources().getString(
                    R.string.device_name_with_colon);
            // Java string concatenation turns a null name into the text null, so with no bean this
            // line reads as the label followed by null.
            equipNameTextEquipFullName = equipNameTextEquipFullNameLabel + equipBeanEquipName;
        }

        if ((dirtyFlags & 3) != 0) {
                // The mapping is: equipCodeText shows the labelled name, equipTypeText the code,
                // equipNameText the type name, equipStatusText the area and equipLocationText the
                // department.
                TextViewBindingAdapter.setText(this.equipCodeText, equipNameTextEquipFullName);
                TextViewBindingAdapter.setText(this.equipTypeText, equipBeanEquipCode);
            TextViewBindingAdapter.setText(this.equipNameText, equipBeanEquipTypeName);
            TextViewBindingAdapter.setText(this.equipStatusText, equipBeanAreaName);
            TextViewBindingAdapter.setText(this.equipLocationText, equipBeanDepartmentName);
        }
    }
}
