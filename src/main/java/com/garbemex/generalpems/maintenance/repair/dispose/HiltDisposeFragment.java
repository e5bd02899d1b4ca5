/*
 * Hilt base class for DisposeListFragment. It wraps the fragment's context and layout inflater so
 * they can reach the fragment component, creates that component lazily, and injects the fragment
 * once through FragmentBinder. Injection happens in whichever onAttach overload runs, after the
 * context wrapper exists, so later calls to getContext and any views inflated afterwards see the
 * component.
 */
package com.garbemex.generalpems.maintenance.repair.dispose;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import com.garbemex.generalpems.base.MobileBaseSupportFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

abstract class HiltDisposeFragment extends MobileBaseSupportFragment implements GeneratedComponentManager<Object> {
  /**
   * Created on first attach around the host context and not reset afterwards.
   */
  private ContextWrapper contextWrapper;
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);;
    }
  }
  @Override
  public Context getContext() {
    // Before attach there is no context to wrap, so the method returns null rather than creating a
    // wrapper around null.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  private volatile FragmentComponentManager componentManager;
  private final Object lock =  new Object();
  /** Returns the component manager for this. */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  /** Creates the component manager.  This method can be overridden to change the manager. */
   protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  };

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private boolean injected = false;
   protected void inject() {
    if (!injected) {
      // Set before injecting, so a second onAttach call does not inject again.
      injected = true;
      FragmentBinder fragmentBinder = ((FragmentBinder) generatedComponent());
      UnsafeCasts.unsafeCast(this);
      fragmentBinder.bindFragment( (DisposeListFragment) this);
    }
  }
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Attaching again to a different activity fails here, because the wrapper still refers to the
    // first activity.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Both onAttach overloads call initContextWrapper and inject; the null check and the injected
    // flag make a repeated call do nothing.
    initContextWrapper();
    inject();
  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapped for it, so views in the layout can
    // reach its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

}
