/*
 * Defines a view model that only holds the SharedPreferences it is given, rejecting null at
 * construction; it defines no behaviour of its own.
 */
package com.jalrilia.trainingapps.helper.fragment;

import android.content.SharedPreferences;

import unnamed.Intrinsics;
import unnamed.ViewModel;

public final class ProfileFamilyOfferViewModel extends ViewModel {
   public final SharedPreferences sharedPreferences;

   public ProfileFamilyOfferViewModel(SharedPreferences sharedPreference) {
      super();
      Intrinsics.checkNotNullParameter(sharedPreference, "sharedPreference");
      this.sharedPreferences = sharedPreference;
   }
}
