/*
 * Concrete binding for fragment_energy_query. It declares no variables and observes nothing, so
 * each binding pass only clears the dirty flag. invalidateAll sets bit 0x1 and requests a rebind,
 * and hasPendingBindings stays true until executeBindings runs.
 */
package com.garbemex.generalpems.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.garbemex.generalpems.v3.R;

public class FragmentEnergyQueryBindingImpl extends FragmentEnergyQueryBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The tab layout and the pager are found by id at slots 1 and 2, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.energy_query_tab, 1);
    sViewsWithIds.put(R.id.pager_energy_query_table, 2);
  }

  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public FragmentEnergyQueryBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentEnergyQueryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (com.garbemex.generalpems.widget.NoScrollerViewPager) bindings[2]
        );
    // The root is kept only in this class, and its tag is cleared like those of the other bound
    // views.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /** Sets a variable by the property id its setter notifies; false for an id this layout lacks. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id because the layout binds no variables.
    return false;
  }
}
