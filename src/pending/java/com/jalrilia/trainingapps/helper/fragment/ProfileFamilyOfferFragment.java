/*
 * Builds the family offer profile screen by inflating a data-bound layout and attaching a view
 * model. When the user group and its member list are both non-null, it binds the current user, the
 * first member flagged as owner (or null if none is), and a list of the non-owner members. Each
 * resume logs a screen_view analytics event.
 */
package com.jalrilia.trainingapps.helper.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalrilia.api.helper.model.UserObject;

import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import unnamed.BundleUtils;
import unnamed.DataBindingUtil;
import unnamed.FamilyOfferBinding;
import unnamed.LayoutRes;
import unnamed.ProfileFamilyOfferViewModel;
import unnamed.StringChecks;
import unnamed.UserGroup;
import unnamed.UserSettings;
import unnamed.ViewModelProvider;

public final class ProfileFamilyOfferFragment extends Fragment {

	@Override
	public View onCreateView(
		@NonNull LayoutInflater inflater,
		ViewGroup container,
		Bundle savedInstanceState
	) {

		// The view is not attached here (last argument false); the returned root is added to the
		// container by the fragment framework.
		FamilyOfferBinding binding = (FamilyOfferBinding) DataBindingUtil.inflate(
			inflater,
			LayoutRes.profile_family_offer_fragment,
			container,
			false
		);

		binding.setViewModel((ProfileFamilyOfferViewModel) new ViewModelProvider(this)
			.get(ProfileFamilyOfferViewModel.class));

		// If either the group or its members are null, the user, owner and members are never set
		// on the binding.
		UserGroup userGroup = UserSettings.userGroup;
		if (userGroup != null) {
			Iterable<UserObject> members = userGroup.members;
			if (members != null) {
				binding.setUser(UserSettings.currentUser);

				// The members Iterable is streamed twice, so it must support more than one pass;
				// e.g. members A (owner), B, C give owner A and members [B, C].
				binding.setFamilyOwner(StreamSupport
					.stream(members.spliterator(), false)
					.filter(u -> u.isOwner)
					.findFirst().orElse(null));

				binding.setFamilyMembers(
					StreamSupport
						.stream(members.spliterator(), false)
						.filter(u -> !u.isOwner)
						.collect(Collectors.toList())
				);
			}
		}

		return binding.getRoot();
	}

	@Override
	public void onResume() {
		Context context = requireContext();
		if (!StringChecks.isBlank("Profile family offert")) {
			// The screen name and screen class are both set to the same label.
			FirebaseAnalytics.getInstance(context).logEvent(
				"screen_view",
				BundleUtils.bundleOf(
					FirebaseAnalytics.Param.SCREEN_NAME, "Profile family offert",
					FirebaseAnalytics.Param.SCREEN_CLASS, "Profile family offert"
				)
			);
		}

		super.onResume();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		ProfileFamilyOfferViewModel viewModel = (ProfileFamilyOfferViewModel) new ViewModelProvider(this)
			.get(ProfileFamilyOfferViewModel.class);
	}
}
