package com.garbemex.generalpems;

import androidx.lifecycle.SavedStateHandle;

/**
 * Builder of the ViewModel component, under the name the Hilt runtime looks up
 * (HiltViewModelFactory builds one per ViewModel it creates).
 */
public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
  @Override
  ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

  @Override
  InjectedWidgetBase build();
}
