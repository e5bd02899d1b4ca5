package com.garbemex.generalpems;

import androidx.fragment.app.Fragment;

/**
 * Builder of the per-fragment component, under the name the Hilt runtime looks up
 * (FragmentComponentManager asks the activity component for it).
 */
public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
  @Override
  FragmentComponentBuilder fragment(Fragment fragment);

  @Override
  MaintenanceFragmentBase build();
}
