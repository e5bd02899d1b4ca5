/*
 * Memberless abstract type joining Hilt's ViewModel component, ViewModel-factories entry point and
 * generated-component marker.
 */
package com.garbemex.generalpems;

public abstract class InjectedWidgetBase implements dagger.hilt.android.components.ViewModelComponent,
    dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
