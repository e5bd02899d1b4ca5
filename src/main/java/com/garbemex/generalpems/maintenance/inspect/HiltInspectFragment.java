/*
 * Wires a fragment into dependency injection: on attach it wraps the host context with
 * FragmentComponentManager, builds that manager lazily under a lock, and injects itself once
 * through the component cast to InspectListFragmentInjector. getContext, onGetLayoutInflater and
 * the ViewModel factory return the wrapped or Hilt-aware versions, so views and ViewModels created
 * by the fragment see the injected component. Both onAttach overloads may run, and the injected
 * flag limits injection to a single pass.
 */
package com.garbemex.generalpems.maintenance.inspect;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import com.garbemex.generalpems.base.MobileBaseSupportFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class HiltInspectFragment extends MobileBaseSupportFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Creates the wrapper from super.getContext() only once, so it must run after the fragment is
     * attached; later calls keep the first wrapper.
     */
    private void initComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

        }
    }

    @Override
    public Context getContext() {
        // Before attach both are null and null is returned as with a plain fragment; once a
        // wrapper exists it is returned even if the base context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        //noinspection ConstantConditions
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * 返回管理类
     *
     * @return {@link FragmentComponentManager}
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    protected void injectIfNeeded() {
        // The flag is set before injecting, so a later onAttach call through either overload does
        // not inject again.
        if (!injected) {
            injected = true;
            InspectListFragmentInjector injector = (InspectListFragmentInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.inject((InspectListFragment) this);
        }
    }

    /**
     * Fragment 的onAttach方法
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    /**
     * 这里关键地复写了LayoutInflater.从{@link FragmentComponentManager}创建
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater's context is wrapped so layouts inflated by this fragment resolve against
        // the component context rather than the bare host.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(local, this));

    }

    /**
     * Fragment 的onAttach方法
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity, otherwise
        // IllegalStateException is thrown, because the wrapper and injected fields are never
        // rebuilt.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initComponentContext();
        injectIfNeeded();

    }
}
