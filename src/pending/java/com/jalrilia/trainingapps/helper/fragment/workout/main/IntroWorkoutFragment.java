/*
 * Builds the introductory workout screen from a data-bound layout, fills its description text,
 * wires the start button and stores false under the "prefIntroWorkout" key in the default shared
 * preferences. The binding is created in onCreateView, used in onViewCreated and cleared in
 * onDestroyView, so it is only usable between those callbacks. The preferences field is assigned
 * in onViewCreated before its only use there.
 */
package com.jalrilia.trainingapps.helper.fragment.workout.main;

import com.jalrilia.training.R;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import unnamed.FragmentIntroWorkoutBinding;
import unnamed.IntroWorkoutClickListener;
import unnamed.Intrinsics;
import unnamed.StringIds;
import unnamed.DataBindingUtil;
import unnamed.MessageBuilder;

public final class IntroWorkoutFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView; each read is guarded and throws if it
     * is still null.
     */
    public FragmentIntroWorkoutBinding binding;

    /**
     * Default shared preferences of the fragment's context, set in onViewCreated.
     */
    public SharedPreferences preferences;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself; attaching here would add the view twice.
        ViewDataBinding b = DataBindingUtil.inflate(inflater, R.layout.fragment_intro_workout,container, false);
        Intrinsics.checkNotNullExpressionValue(b, "DataBindingUtil.inflate(\u2026orkout, container, false)");
        this.binding = (FragmentIntroWorkoutBinding)b;
        FragmentIntroWorkoutBinding fragmentintroworkoutbinding;
        FragmentIntroWorkoutBinding fragmentintroworkoutbinding1;
        fragmentintroworkoutbinding = this.binding;
        if (fragmentintroworkoutbinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Bindings in this layout follow the lifecycle of this fragment's view.
        fragmentintroworkoutbinding.setLifecycleOwner(getViewLifecycleOwner());
        fragmentintroworkoutbinding1 = this.binding;
        if (fragmentintroworkoutbinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return fragmentintroworkoutbinding1.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // requireContext throws if the fragment is detached, which cannot happen while
        // onViewCreated runs.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "PreferenceManager.getDef\u2026erences(requireContext())");
        this.preferences = defaultSharedPreferences;

        FragmentIntroWorkoutBinding fragmentintroworkoutbinding;

        // description
        FragmentIntroWorkoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TextView textviewintroworkoutdescription = binding.textViewIntroWorkoutDescription;
        Intrinsics.checkNotNullExpressionValue(textviewintroworkoutdescription, "binding.textViewIntroWorkoutDescription");
        String descriptionUrl = "https://creator.app.example/workout";
        // The two-argument getString substitutes the URL into the placeholder of the
        // workout_introduction string resource.
        String description = this.getString(StringIds.workout_introduction, descriptionUrl);
        Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.worko\u2026tor.app.example/workout\")");
        Object[] obj = new Object[0];
        MessageBuilder.format(obj,0, description,"java.lang.String.format(format, *args)", textviewintroworkoutdescription);

        // start button
        fragmentintroworkoutbinding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The listener is given this fragment so the click handling can reach it.
        fragmentintroworkoutbinding.buttonIntroWorkoutStart.setOnClickListener(new IntroWorkoutClickListener(this));

        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the UI thread does not wait as it would with commit.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("prefIntroWorkout", false);
        editor.apply();

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, for example on the back stack, so dropping the
        // binding releases the destroyed view hierarchy.
        this.binding = null;
    }
}
