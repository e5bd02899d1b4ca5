/*
 * Binds one RepairObjectBean into a list row, writing a resource label followed by the bean's name
 * into textName and its equipment type name into textCode. setBean, or setVariable for BR.bean,
 * stores the bean, marks a dirty bit and requests a rebind. executeBindings later reads and clears
 * the bits under the object's lock and pushes text only when a bit is set.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.protocols.bean.response.RepairObjectBean;

public class RepairItemBinding extends RepairObjectItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the two views that have no binding expression to array slots 3 and 4, so mapBindings can
   * place them by id.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_alarm_title, 3);
    sViewsWithIds.put(R.id.text_device_type_tag, 4);
  }

  /**
   * Starts with every bit set so hasPendingBindings reports true before the first pass.
   */
  private long dirtyFlags = -1;
  public RepairItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RepairItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    this.layoutObject.setTag(null);
    this.textName.setTag(null);
    this.textCode.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
      // Only 0x2 is set here, but with the 0x3 test in executeBindings it still re-reads the bean
      // and rewrites both texts.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so nothing can report a change
    // here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false so the caller knows the variable was not consumed by this layout.
    if (BR.bean == variableId) {
      setBean((RepairObjectBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable RepairObjectBean Bean) {
    this.bean = Bean;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags in one locked step, so a setBean arriving mid-pass sets fresh
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RepairObjectBean Bean = this.bean;
     String beanNameAndroidContentResourcesGetStringBeanName = null;
     String beanStringEquipTypeName = null;
     String beanName = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (Bean != null) {
        // read Bean.name
        beanName = Bean.getName();
        // read Bean.equipTypeName
        beanStringEquipTypeName = Bean.getEquipTypeName();
      }


      // With no bean, beanName stays null and Java string concatenation appends the word null to
      // the label.
      beanNameAndroidContentResourcesGetStringBeanName = textName.getResources().getString(R.string.device_name_with_colon);
      beanNameAndroidContentResourcesGetStringBeanName = ((beanNameAndroidContentResourcesGetStringBeanName) + (beanName));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.textName, beanNameAndroidContentResourcesGetStringBeanName);
      TextViewBindingAdapter.setText(this.textCode, beanStringEquipTypeName);
    }
  }
  // dirty flag

  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
