/*
 * Returns, on each call, the default view-model creation extras of the activity hosting the given
 * fragment; requireActivity throws if the fragment is not attached yet.
 */
package com.jalrilia.trainingapps.helper.fragment.mapsearch;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda<Object> implements Function0<Object> {
  public final Fragment $this_viewModels;

  public ViewModelExtrasProvider(Fragment fragment) {
    super(0);
    this.$this_viewModels = fragment;
  }

  @Override
  public final Object invoke() {
    Fragment fragment = this.$this_viewModels;
    return fragment.requireActivity().getDefaultViewModelCreationExtras();
  }
}
