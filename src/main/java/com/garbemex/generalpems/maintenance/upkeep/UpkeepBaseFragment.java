package com.garbemex.generalpems.maintenance.upkeep;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import c.a.b.d.d.a_2;
import c.a.c.b_2;
import c.a.c.c_2;
import c.a.c.d_2;

import com.garbemex.generalpems.base.MobileBaseSupportFragment;

import dagger.hilt.android.internal.managers.f_2;

/**
 * Only UpkeepListFragment may extend this base, because injectOnce casts this to that class.
 */
abstract class UpkeepBaseFragment extends MobileBaseSupportFragment implements b_2 {
  private ContextWrapper contextWrapper;

  private volatile f_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContext() {
    // The host context is wrapped once, and later calls keep the first wrapper.
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // This returns null only while there is neither a host context nor a wrapper. Once built, the
    // wrapper is returned even after super.getContext() turns null.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public b0.b_2 getDefaultViewModelProviderFactory() {
    return a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public final f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public final Object j() {
    return getComponentManager().j();
  }

  protected void injectOnce() {
    if (!injected) {
      injected = true;
      d_2.a(this);
      ((UpkeepListFragmentListener) j()).onFragmentReady(((UpkeepListFragment) this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // Both onAttach overloads inject, and the injected flag limits it to once.
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(f_2.c(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The condition holds on the first attach, when there is no wrapper yet, or when the wrapper
    // belongs to the activity being attached.
    c_2.c(wrapper == null || f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectOnce();
  }
}
