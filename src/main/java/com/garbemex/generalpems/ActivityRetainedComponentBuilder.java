package com.garbemex.generalpems;

/**
 * Builder of the retained component, under the name the Hilt runtime looks up
 * (ActivityRetainedComponentManager asks the root component for it).
 */
public interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
  @Override
  InjectedActivityBase build();
}
