/*
 * Returns, on each call, the default view-model factory of the activity hosting the given
 * fragment; calling before the fragment is attached makes requireActivity throw.
 */
package com.jalrilia.trainingapps.helper.fragment.mapsearch;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<Object> implements Function0<Object> {
  public final Fragment $this_viewModels;

  public ViewModelFactoryProvider(Fragment fragment) {
    super(0);
    this.$this_viewModels = fragment;
  }

  @Override
  public final Object invoke() {
    return $this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
  }
}
