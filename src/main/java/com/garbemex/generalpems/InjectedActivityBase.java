/*
 * Abstract type with no members that combines Hilt's activity-retained component, activity
 * component builder and retained-lifecycle entry points, and the generated-component marker.
 */
package com.garbemex.generalpems;

public abstract class InjectedActivityBase implements dagger.hilt.android.components.ActivityRetainedComponent,
    dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
