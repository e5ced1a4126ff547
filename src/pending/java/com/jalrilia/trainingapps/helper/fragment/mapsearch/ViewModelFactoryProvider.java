package com.jalrilia.trainingapps.helper.fragment.mapsearch;

import androidx.fragment.app.Fragment;

import unnamed.PlaylistTypeResolver;
import unnamed.gd1;
import unnamed.v22;

/**
 * Factory supplier for the view model lookup. The fragment is resolved lazily, so it can be built
 * before the fragment is attached.
 */
public final class ViewModelFactoryProvider extends v22 implements gd1 {
  public final Fragment $this_viewModels;

  public ViewModelFactoryProvider(Fragment fragment) {
    super(0);
    this.$this_viewModels = fragment;
  }

  @Override
  public final Object invoke() {
    return PlaylistTypeResolver.requireFactory($this_viewModels, 
    "requireActivity().defaultViewModelProviderFactory");
  }
}
