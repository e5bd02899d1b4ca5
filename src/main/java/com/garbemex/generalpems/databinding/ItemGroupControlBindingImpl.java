/*
 * Binds one group-strategy row. The name label shows the group_control_name_with_colon string
 * followed by the strategy name, and GroupControlBinder.bindStrategyPoints fills the inner
 * container from the strategy and the selection handler. setGroupStrategy sets dirty bit 0x1,
 * setGroupControlHandler sets bit 0x2 and invalidateAll sets 0x4. executeBindings takes the flags
 * under the lock, rebuilds the label only for bit 0x1 or 0x4, and rebinds the points for any bit.
 */
package com.garbemex.generalpems.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garbemex.generalpems.main.realmonitor.deploy.groupcontrol.GroupControlAdapter.OnPointSelectedListener;
import com.garbemex.generalpems.main.realmonitor.deploy.groupcontrol.GroupControlBinder;
import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.response.GroupStrategyBean;

public class ItemGroupControlBindingImpl extends ItemGroupControlBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ItemGroupControlBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Three slots are used: 0 is the outer root, 1 is the name label and 2 is the points
    // container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemGroupControlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both variables are read once into locals, so the whole pass works on one pair of values.
    GroupStrategyBean groupStrategy = mGroupStrategy;
    java.lang.String nameLabelJavaLangStringGroupControlNameWithColon = null;
    java.lang.String groupStrategyStrategyName = null;
    OnPointSelectedListener groupControlHandler = mGroupControlHandler;
    // Mask 0x7 covers every bit; the inner mask 0x5 narrows this to a strategy change or a full
    // refresh, because the handler plays no part in the label.
    if ((dirtyFlags & 0x7L) != 0) {

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null strategy the name stays null, and the concatenation below then appends
            // the text null after the prefix.
            if(groupStrategy != null) {
                // read groupStrategy.strategyName
                groupStrategyStrategyName = groupStrategy.getStrategyName();
            }


            // read @string/group_control_name_with_colon
        nameLabelJavaLangStringGroupControlNameWithColon = this.nameLabel.getResources().getString(R.string.group_control_name_with_colon);
            // read @string/group_control_name_with_colon + groupStrategy.strategyName
        nameLabelJavaLangStringGroupControlNameWithColon = nameLabelJavaLangStringGroupControlNameWithColon + groupStrategyStrategyName;
        }
    }
    // The points are rebound when either variable changes, because the handler is passed in along
    // with the strategy.
    if ((dirtyFlags & 0x7L) != 0) {

        GroupControlBinder.bindStrategyPoints(
            this.rootLayout, 
            groupStrategy, 
            groupControlHandler
);
    }
    // Example: after only setGroupControlHandler the flags are 0x2, and 0x2 & 0x5 is 0, so the
    // label is left as it was.
    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setText(this.nameLabel, nameLabelJavaLangStringGroupControlNameWithColon);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 lies inside both mask 0x7 and mask 0x5, so a full refresh rebinds the label and
      // the points.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setGroupStrategy(GroupStrategyBean GroupStrategy) {
    this.mGroupStrategy = GroupStrategy;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 7 is the id that setVariable maps to the strategy.
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setGroupControlHandler(OnPointSelectedListener GroupControlHandler) {
    this.mGroupControlHandler = GroupControlHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Property id 3 is the id that setVariable maps to the handler.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  /** Sets a variable by the property id its setter notifies; false for an id this layout lacks. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 7:
        setGroupStrategy((GroupStrategyBean) variable);
        return true;
      case 3:
        setGroupControlHandler((OnPointSelectedListener) variable);
        return true;
      default:
        return false;
    }
  }
}
