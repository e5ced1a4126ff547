package com.jalrilia.trainingapps.helper.fragment.mapsearch;

import androidx.fragment.app.Fragment;

import unnamed.Logger2;
import unnamed.gd1;
import unnamed.v22;

/**
 * Store supplier for the view model lookup. The fragment is resolved only when invoke runs, not
 * when the supplier is constructed.
 */
public final class ViewModelStoreProvider extends v22 implements gd1 {
  public final Fragment $this_viewModels;

  public ViewModelStoreProvider(Fragment fragment) {
    super(0);
    this.$this_viewModels = fragment;
  }

  @Override
  public final Object invoke() {
    Fragment fragment = this.$this_viewModels;
    return Logger2.requireStore(fragment, "requireActivity().viewModelStore");
  }
}
