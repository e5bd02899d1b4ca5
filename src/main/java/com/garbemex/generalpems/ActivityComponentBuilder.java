package com.garbemex.generalpems;

import android.app.Activity;

/**
 * Builder of the per-activity component, under the name the Hilt runtime looks up
 * (ActivityComponentManager asks the retained component for it).
 */
public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
  @Override
  ActivityComponentBuilder activity(Activity activity);

  @Override
  MaintenanceCallbacks build();
}
