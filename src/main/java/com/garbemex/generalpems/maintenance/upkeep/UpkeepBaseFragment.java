/*
 * Abstract base for UpkeepListFragment that readies the fragment for Hilt. It wraps the host
 * context, injects members once on attach and routes ViewModel creation through Hilt's fragment
 * factory. The wrapper is built lazily from super.getContext() and returned by getContext, so
 * fragment code receives the wrapped context rather than the raw host. Both onAttach overloads
 * build the wrapper and then call injectOnce, and the injected flag stops a second attach from
 * injecting again.
 */
package com.garbemex.generalpems.maintenance.upkeep;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;



import com.garbemex.generalpems.base.MobileBaseSupportFragment;


abstract class UpkeepBaseFragment extends MobileBaseSupportFragment implements GeneratedComponentManager<Object> {
  /**
   * Null until initContext first runs while the fragment is attached. After that it is reused for
   * the rest of the fragment's life.
   */
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach both values are null, so callers get null as Fragment.getContext would return.
    // Once the wrapper exists, it is returned even if the superclass no longer has a context.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Double-checked under componentLock, so only one FragmentComponentManager is ever
          // assigned.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void injectOnce() {
    if (!injected) {
      // Set before the component call, so a repeated onAttach skips injection.
      injected = true;
      UnsafeCasts.unsafeCast(this);
      ((UpkeepListFragmentListener) generatedComponent()).onFragmentReady(((UpkeepListFragment) this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Layouts inflated for this fragment receive a context wrapped for the fragment instead of the
    // bare activity context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects a re-attach to a different activity. If a wrapper already exists, the activity it
    // wraps must be the one now attaching.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectOnce();
  }
}
