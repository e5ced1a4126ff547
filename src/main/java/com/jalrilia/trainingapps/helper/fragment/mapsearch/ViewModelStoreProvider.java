/*
 * Returns, on each call, the view-model store of the activity hosting the given fragment, so view
 * models kept there belong to the activity rather than the fragment.
 */
package com.jalrilia.trainingapps.helper.fragment.mapsearch;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<Object> implements Function0<Object> {
  public final Fragment $this_viewModels;

  public ViewModelStoreProvider(Fragment fragment) {
    super(0);
    this.$this_viewModels = fragment;
  }

  @Override
  public final Object invoke() {
    Fragment fragment = this.$this_viewModels;
    return fragment.requireActivity().getViewModelStore();
  }
}
