package com.jalrilia.trainingapps.helper.fragment.mapsearch;

import androidx.fragment.app.Fragment;

import unnamed.StringBuilderHelper;
import unnamed.gd1;
import unnamed.v22;

/**
 * Creation-extras supplier for the view model lookup. It reads from the fragment only when invoke
 * runs, after attachment.
 */
public final class ViewModelExtrasProvider extends v22 implements gd1 {
  public final Fragment $this_viewModels;

  public ViewModelExtrasProvider(Fragment fragment) {
    super(0);
    this.$this_viewModels = fragment;
  }

  @Override
  public final Object invoke() {
    Fragment fragment = this.$this_viewModels;
    return StringBuilderHelper.requireExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
  }
}
