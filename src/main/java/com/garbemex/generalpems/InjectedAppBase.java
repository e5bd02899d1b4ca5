/*
 * Memberless abstract type joining ApplicationInjector with Hilt's retained-component builder
 * entry point and generated-component marker.
 */
package com.garbemex.generalpems;

public abstract class InjectedAppBase implements ApplicationInjector,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
