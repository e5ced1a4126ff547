/*
 * Shows one workout held in a WorkoutFilterViewModel and either starts training with it or
 * explains why it cannot. onCreateView inflates the binding, fetches the view model and connects
 * the two. onViewCreated then adds button listeners, fixed labels, a back handler that checks the
 * view model's isLoading flag, and an observer that adjusts FTP views and mode icons from the
 * workout's mode. startWorkoutIfCompatible compares the workout's sport and mode with the
 * profile's primary equipment, then either navigates with the workout in a bundle or shows an
 * incompatibility dialog. Every method and inner class needs onCreateView to have set both the
 * binding and view model fields first.
 */
package com.jalrilia.trainingapps.helper.fragment.workout.details;

import com.jalrilia.training.R;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.jalrilia.trainingapps.helper.fragment.workout.training.WorkoutFragment;

import java.io.Serializable;

import unnamed.DialogBuilder;
import unnamed.Equipment;
import unnamed.FragmentWorkoutDetailsBinding;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.ProfileManager;
import unnamed.StringRes;
import unnamed.TrainingMode;
import unnamed.VideoSelectionStore;
import unnamed.WorkoutData;
import unnamed.WorkoutFilterViewModel;
import unnamed.bk;
import unnamed.ck;
import unnamed.dq5;
import unnamed.f3;
import unnamed.g4;
import unnamed.q65;
import unnamed.qg;
import unnamed.r65;
import unnamed.s65;
import unnamed.t65;
import unnamed.tj;
import unnamed.u65;
import unnamed.v65;
import unnamed.w65;

public final class WorkoutDetailsFragment extends Fragment {
    /**
     * Assigned once in onCreateView. Every later read checks it for null and throws instead of
     * continuing.
     */
    public FragmentWorkoutDetailsBinding binding;
    /**
     * Fetched in onCreateView. Holds the workout LiveData-style value and the isLoading flag that
     * the rest of the fragment reads.
     */
    public WorkoutFilterViewModel viewModel;

    /**
     * Set only by showVipDialog, which replaces it with each newly built dialog before showing it.
     */
    public g4 vipDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dq5.f(inflater, "inflater");

        // The cast on the next lines assumes the inflated layout yields a
        // FragmentWorkoutDetailsBinding; any other binding class fails with ClassCastException.
        ViewDataBinding binding = qg.b(inflater, LayoutRes.fragment_workout_details, container, false);
        dq5.b(binding, "DataBindingUtil.inflate(…etails, container, false)");
        this.binding = (FragmentWorkoutDetailsBinding) binding;

        // The provider is built from requireActivity(), which throws IllegalStateException if the
        // fragment is not attached, rather than from the fragment itself.
        ck viewModelProvider = new ck(requireActivity());
        bk viewModel = viewModelProvider.a(WorkoutFilterViewModel.class);
        dq5.b(viewModel, "ViewModelProvider(requir…outViewModel::class.java)");
        this.viewModel = (WorkoutFilterViewModel) viewModel;

        // Each field read here follows one pattern: on null, the field name goes to dq5.l and then
        // throw null raises a NullPointerException, so nothing below ever runs with a missing
        // binding or view model.
        FragmentWorkoutDetailsBinding fragmentWorkoutDetailsBinding = this.binding;
        if (fragmentWorkoutDetailsBinding == null) {
            dq5.l("binding");
            throw null;
        }

        WorkoutFilterViewModel workoutFilterViewModel = this.viewModel;
        if (workoutFilterViewModel == null) {
            dq5.l("viewModel");
            throw null;
        }
        // The view model has to be set on the binding before it is returned, so layout expressions
        // have data once the view is shown.
        fragmentWorkoutDetailsBinding.setViewModel(workoutFilterViewModel);

        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            dq5.l("binding");
            throw null;
        }

        // The binding and the observers below both use the view lifecycle owner.
        viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());

        ViewDataBinding viewDataBinding2 = this.binding;

        if (viewDataBinding2 == null) {
            dq5.l("binding");
            throw null;
        }
        // The binding's root view, held in its field f, becomes this fragment's view.
        View root = viewDataBinding2.f;

        dq5.b(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroy() {
        WorkoutFilterViewModel workoutFilterViewModel = this.viewModel;
        if (workoutFilterViewModel == null) {
            dq5.l("viewModel");
            throw null;
        }
        // Reads the workout's current value. The mode is cleared only when a workout is present; a
        // null value is skipped silently.
        WorkoutData workoutInfo = workoutFilterViewModel.workout.d();
        // The workout object is the one held by the view model, so the cleared mode is what any
        // later reader of that same object sees.
        if (workoutInfo != null) workoutInfo.mode = "";
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        dq5.f(view, "view");
        FragmentWorkoutDetailsBinding fragmentWorkoutDetailsBinding = this.binding;
        if (fragmentWorkoutDetailsBinding == null) {
            dq5.l("binding");
            throw null;
        }
        // Each of the three listeners gets this fragment, so its click code can reach the static
        // helpers below.
        fragmentWorkoutDetailsBinding.backButton.setOnClickListener(new r65(this));
        FragmentWorkoutDetailsBinding fragmentWorkoutDetailsBinding2 = this.binding;
        if (fragmentWorkoutDetailsBinding2 == null) {
            dq5.l("binding");
            throw null;
        }
        fragmentWorkoutDetailsBinding2.startButton.setOnClickListener(new s65(this));
        FragmentWorkoutDetailsBinding fragmentWorkoutDetailsBinding3 = this.binding;
        if (fragmentWorkoutDetailsBinding3 == null) {
            dq5.l("binding");
            throw null;
        }
        fragmentWorkoutDetailsBinding3.filterButton.setOnClickListener(new t65(this));
        FragmentWorkoutDetailsBinding fragmentWorkoutDetailsBinding4 = this.binding;
        if (fragmentWorkoutDetailsBinding4 == null) {
            dq5.l("binding");
            throw null;
        }
        // These three labels are set in code on every view creation, replacing whatever text the
        // layout gave them.
        TextView textView = fragmentWorkoutDetailsBinding4.textView17;
        dq5.b(textView, "binding.textView17");
        textView.setText(getString(StringRes.filter_quality_medium));
        FragmentWorkoutDetailsBinding fragmentWorkoutDetailsBinding5 = this.binding;
        if (fragmentWorkoutDetailsBinding5 == null) {
            dq5.l("binding");
            throw null;
        }
        TextView textView2 = fragmentWorkoutDetailsBinding5.textView18;
        dq5.b(textView2, "binding.textView18");
        textView2.setText(getString(StringRes.general_maximum));
        FragmentWorkoutDetailsBinding fragmentWorkoutDetailsBinding6 = this.binding;
        if (fragmentWorkoutDetailsBinding6 == null) {
            dq5.l("binding");
            throw null;
        }
        TextView textView3 = fragmentWorkoutDetailsBinding6.textView19;
        dq5.b(textView3, "binding.textView19");
        textView3.setText(getString(StringRes.general_minimum));
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // The callback is tied to the view lifecycle owner, so a new one is registered
                // each time the view is recreated.
                onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), new f3(true) {

                    @Override
                    public void a() {

                        WorkoutFilterViewModel workoutFilterViewModel = WorkoutDetailsFragment.getViewModel(WorkoutDetailsFragment.this);
                        Boolean b = (Boolean) workoutFilterViewModel.isLoading.d();

                        // While loading, back presses are swallowed
                        if(!dq5.a(b, Boolean.TRUE)){
                            // The callback's field a is set to false before the activity's own
                            // back handling runs. Nothing in this file sets it back to true.
                            this.a = false;
                            ComponentActivity activity = getActivity();
                            if(activity!=null) {
                                activity.onBackPressed();
                            }
                        }
                    }});
            }
        }
        WorkoutFilterViewModel workoutFilterViewModel = this.viewModel;
        if (workoutFilterViewModel == null) {
            dq5.l("viewModel");
            throw null;
        }

        // Registered with the view lifecycle owner, so updates stop when the view is destroyed and
        // restart with the next observer added here.
        workoutFilterViewModel.workout.e(getViewLifecycleOwner(), new tj() {
            @Override
            public void d(Object value) {
                WorkoutData workoutInfo = (WorkoutData) value;
                // A null update leaves the views as they are.
                if (workoutInfo == null) {
                    return;
                }
                // This branch only ever makes the three FTP views visible. If the mode is not FTP,
                // they keep the visibility the layout gave them.
                if (dq5.a(workoutInfo.mode, WorkoutFragment.Mode.MODE_FTP.label)) {
                    ImageView imageView52 = getBinding(WorkoutDetailsFragment.this).imageView52FTP;
                    dq5.b(imageView52, "binding.imageView52FTP");
                    imageView52.setVisibility(View.VISIBLE);
                    TextView textView18 = getBinding(WorkoutDetailsFragment.this).textView18FTP;
                    dq5.b(textView18, "binding.textView18FTP");
                    textView18.setVisibility(View.VISIBLE);
                    TextView textView19 = getBinding(WorkoutDetailsFragment.this).textView19FTP;
                    dq5.b(textView19, "binding.textView19FTP");
                    textView19.setVisibility(View.VISIBLE);
                }

                WorkoutFilterViewModel workoutFilterViewModel2 = getViewModel(WorkoutDetailsFragment.this);

                // The view model is read again instead of using the delivered value. If the value
                // has become null, dq5.k runs and the callback throws.
                WorkoutData workoutInfoCopy2 = (WorkoutData)workoutFilterViewModel2.workout.d();

                if(workoutInfoCopy2==null){
                    dq5.k();
                    throw null;
                }

                boolean b1 = dq5.a(workoutInfoCopy2.mode,
                        WorkoutFragment.Mode.MODE_INCLINE.label);

                // The two icon checks are independent. A mode that is incline or slope gets the
                // latitude icon on all four slots, FTP or watts gets the GPS icon, and any other
                // mode keeps the layout's icons.
                if (b1 || dq5.a(workoutInfoCopy2.mode, WorkoutFragment.Mode.MODE_SLOPE.label)) {
                    WorkoutDetailsFragment.getBinding(WorkoutDetailsFragment.this).secondModeIcon.setImageResource(R.drawable.ic_latitude);
                    WorkoutDetailsFragment.getBinding(WorkoutDetailsFragment.this).thirdModeIcon.setImageResource(R.drawable.ic_latitude);
                    WorkoutDetailsFragment.getBinding(WorkoutDetailsFragment.this).fourthModeIcon.setImageResource(R.drawable.ic_latitude);
                    WorkoutDetailsFragment.getBinding(WorkoutDetailsFragment.this).firstModeIcon.setImageResource(R.drawable.ic_latitude);
                }

                WorkoutFilterViewModel workoutFilterViewModel3 = getViewModel(WorkoutDetailsFragment.this);

                WorkoutData workoutInfoCopy3 = (WorkoutData)workoutFilterViewModel3.workout.d();

                if(workoutInfoCopy3==null){
                    dq5.k();
                    throw null;
                }

                // Example: a workout whose mode equals MODE_WATTS.label skips the FTP visibility
                // block and the latitude block, and then gets the GPS icon on all four slots.
                if (dq5.a(workoutInfoCopy3.mode, WorkoutFragment.Mode.MODE_FTP.label) || dq5.a(workoutInfoCopy3.mode, WorkoutFragment.Mode.MODE_WATTS.label)) {
                    WorkoutDetailsFragment.getBinding(WorkoutDetailsFragment.this).secondModeIcon.setImageResource(R.drawable.ic_baseline_gps_fixed_24);
                    WorkoutDetailsFragment.getBinding(WorkoutDetailsFragment.this).thirdModeIcon.setImageResource(R.drawable.ic_baseline_gps_fixed_24);
                    WorkoutDetailsFragment.getBinding(WorkoutDetailsFragment.this).fourthModeIcon.setImageResource(R.drawable.ic_baseline_gps_fixed_24);
                    WorkoutDetailsFragment.getBinding(WorkoutDetailsFragment.this).firstModeIcon.setImageResource(R.drawable.ic_baseline_gps_fixed_24);
                }

            }
        });

        // The parent's onViewCreated runs last, after all listeners and the observer are in place.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * A null fragment throws at once. The workout must already be in the view model, or dq5.k runs
     * and the method throws before any dialog or navigation.
     */
    public static final void startWorkoutIfCompatible(WorkoutDetailsFragment fragment) {
        if (fragment == null) {
            throw null;
        }
        ExerciseType cyclingType = ExerciseType.CYCLING;
        ProfileManager profileManager = ProfileManager.getInstance();
        dq5.b(profileManager, "ProfileManager.getInstance()");
        // The primary equipment's type is read directly, so the profile must have a primary
        // equipment when this runs.
        Equipment primaryEquipment = profileManager.primaryEquipment;
        dq5.b(primaryEquipment, "ProfileManager.getInstance().primaryEquipment");
        Equipment.Type equipmentType = primaryEquipment.type;
        WorkoutFilterViewModel workoutFilterViewModel = fragment.viewModel;
        if (workoutFilterViewModel == null) {
            dq5.l("viewModel");
            throw null;
        }
        Object workout = workoutFilterViewModel.workout.d();
        if (workout == null) {
            dq5.k();
            throw null;
        }
        String sport = ((WorkoutData) workout).sport;

        // The workout's sport has to match the kind of the primary equipment
        boolean sportMatches;
        // Example: equipment ordinal 3 with sport "elliptical" gives sportMatches true, while
        // ordinal 3 with "cycling" gives false. Ordinals 1 and 2 share the cycling check.
        if (equipmentType != null) {
            int ordinal = equipmentType.ordinal();
            if (ordinal == 1 || ordinal == 2) {
                sportMatches = dq5.a(sport, cyclingType.value);
            } else if (ordinal == 3) {
                sportMatches = dq5.a(sport, ExerciseType.ELLIPTICAL.value);
            } else if (ordinal == 4) {
                sportMatches = dq5.a(sport, ExerciseType.ROWING.value);
            } else {
                // Ordinal 0, and any ordinal above 5, leaves sportMatches false whatever the sport
                // is. A null type does the same.
                sportMatches = ordinal == 5 && dq5.a(sport, ExerciseType.RUNNING.value);
            }
        } else {
            sportMatches = false;
        }

        WorkoutFilterViewModel workoutFilterViewModel2 = fragment.viewModel;
        if (workoutFilterViewModel2 == null) {
            dq5.l("viewModel");
            throw null;
        }
        Object workout2 = workoutFilterViewModel2.workout.d();
        if (workout2 == null) {
            dq5.k();
            throw null;
        }
        String mode = ((WorkoutData) workout2).mode;

        // FTP and watts workouts additionally need the primary equipment's power flag
        boolean compatible = false;
        // These checks use the lowercase values of WorkoutMode, not the WorkoutFragment.Mode
        // labels used by the observer. Modes such as "pma", "res" and "inc" reach the last branch
        // and need only the sport match.
        if (dq5.a(mode, WorkoutMode.FTP.value)) {
            ProfileManager profileManager2 = ProfileManager.getInstance();
            dq5.b(profileManager2, "ProfileManager.getInstance()");
            Equipment equipment = profileManager2.primaryEquipment;
            // Example: mode "ftp" on equipment whose supportsPower is false leaves compatible
            // false, even when the sport matches, so the dialog below is shown.
            if (equipment != null && equipment.supportsPower) {
                compatible = sportMatches;
            }
        } else if (dq5.a(mode, WorkoutMode.WATTS.value)) {
            ProfileManager profileManager3 = ProfileManager.getInstance();
            dq5.b(profileManager3, "ProfileManager.getInstance()");
            Equipment equipment = profileManager3.primaryEquipment;
            if (equipment != null && equipment.supportsPower) {
                compatible = sportMatches;
            }
        } else {
            compatible = sportMatches;
        }
        String.valueOf(mode);

        if (compatible) {
            // The store is cleared before the source is set, so WORKOUT is the source left in
            // place when training starts.
            VideoSelectionStore.instance.clear();
            VideoSelectionStore.instance.setSource(VideoSelectionStore.Source.WORKOUT);
            dq5.f(fragment, "$this$findNavController");
            NavController navController = NavHostFragment.findNavController(fragment);
            dq5.b(navController, "NavHostFragment.findNavController(this)");
            // The bundle keys "training_mode" and "training_workout" are what the destination
            // reads, so renaming either one breaks the handoff.
            int actionToTrainingActivity = IdRes.action_workoutDetailsFragment_to_trainingActivity2;
            Bundle bundle = new Bundle();
            bundle.putSerializable("training_mode", TrainingMode.Kind.WORKOUT);
            WorkoutFilterViewModel workoutFilterViewModel3 = fragment.viewModel;
            if (workoutFilterViewModel3 == null) {
                dq5.l("viewModel");
                throw null;
            }
            Object workout3 = workoutFilterViewModel3.workout.d();
            if (workout3 == null) {
                dq5.k();
                throw null;
            }
            // The workout is cast to Serializable before it is put in the bundle. A WorkoutData
            // that does not implement it would fail here with ClassCastException.
            bundle.putSerializable("training_workout", (Serializable) workout3);
            navController.navigate(actionToTrainingActivity, bundle);
        } else {
            // requireContext() throws if the fragment is detached. In that case the
            // incompatibility dialog is not shown.
            Context context = fragment.requireContext();
            dq5.b(context, "requireContext()");
            DialogBuilder dialogBuilder = new DialogBuilder(context, null, 2);
            DialogBuilder.message(dialogBuilder, StringRes.equipment_incompatible_feature, null, null, 6);
            DialogBuilder.positiveButton(dialogBuilder, StringRes.general_ok, null, null, 6);
            // Only the "learn more" button gets a listener, which is given the builder itself. The
            // OK button has none.
            DialogBuilder.negativeButton(dialogBuilder, StringRes.feed_learn_more, null, new q65(dialogBuilder), 2);
            dialogBuilder.show();
        }
    }

    /**
     * Lets the anonymous observer and back callback reach the private-style field with the same
     * null-then-throw check used elsewhere.
     */
    public static final WorkoutFilterViewModel getViewModel(WorkoutDetailsFragment $this) {
        WorkoutFilterViewModel workoutFilterViewModel = $this.viewModel;
        if (workoutFilterViewModel == null) {
            dq5.l("viewModel");
            throw null;
        }
        return workoutFilterViewModel;
    }

    /**
     * Same pattern for the binding. Calling it before onCreateView, or when the binding is null,
     * throws a NullPointerException.
     */
    public static final FragmentWorkoutDetailsBinding getBinding(WorkoutDetailsFragment $this) {
        FragmentWorkoutDetailsBinding fragmentWorkoutDetailsBinding = $this.binding;
        if (fragmentWorkoutDetailsBinding == null) {
            dq5.l("binding");
            throw null;
        }
        return fragmentWorkoutDetailsBinding;
    }

    /**
     * Does nothing when the fragment has no context. Otherwise it builds the dialog from a custom
     * layout and keeps it in vipDialog.
     */
    public static final void showVipDialog(WorkoutDetailsFragment $this) {
        final Context ctx = $this.getContext();

        if (ctx != null) {
            g4.a builder = new g4.a(ctx);

            // Inflated with no parent. The view gets its container only when it is placed in the
            // dialog.
            View view = View.inflate((Context) ctx, LayoutRes.dialog_alerte_vip_mode, (ViewGroup) null);

            ((Button) view.findViewById(IdRes.buttonCancel)).setOnClickListener(
                    new v65(ctx, $this)
            );

            ((Button) view.findViewById(IdRes.buttonSub)).setOnClickListener(
                     new w65(ctx, $this)

            );

            // The custom view is put straight into the builder's fields. A layout resource id of 0
            // and no spacing mean the inflated view alone is used.
            builder.a.mView = view;

                                            builder.a.mViewLayoutResId = 0;
                                            builder.a.mViewSpacingSpecified = false;

            builder.a.mCancelable = false;

            // The dialog is stored before it is shown, so code run by the button listeners can
            // find it through the fragment.
            $this.vipDialog = builder.a();

            Window window = $this.vipDialog.getWindow();
            if (window != null) {
                // A ColorDrawable with color 0 has zero alpha, so only the inflated layout's own
                // background is drawn.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

            g4 dialog = $this.vipDialog;
            if (dialog != null) {
                dialog.show();
            }
        }
    }
    /**
     * A null fragment throws before any dialog is built. requireContext() also throws if the
     * fragment is detached.
     */
    public static final void showNoEquipmentDialog(WorkoutDetailsFragment $this) {
        if ($this == null) {
            throw null;
        }

        Context context = $this.requireContext();
        dq5.b(context, "requireContext()");

        DialogBuilder dialogBuilder = new DialogBuilder(context, null, 2);


        int contentTitleId = StringRes.no_equipment_found;
        DialogBuilder.title(dialogBuilder, contentTitleId, null, 2);



        int contentMessageId = StringRes.add_equipment_message;
        DialogBuilder.message(dialogBuilder, contentMessageId, null, null, 6);

        int positiveText = StringRes.onboardingProfile_add_my_equipment;


        // Only the positive "add my equipment" button gets a listener, built with this fragment.
        // Cancel is left without one.
        DialogBuilder.positiveButton(dialogBuilder, positiveText, null,
                new u65($this), 2);

        int negativeText = StringRes.general_cancel;

        DialogBuilder.negativeButton(dialogBuilder, negativeText, null, null, 6);


        DialogBuilder customDialog = dialogBuilder;


        customDialog.show();
    }

    /**
     * Its values are compared as strings against WorkoutData.sport in startWorkoutIfCompatible, so
     * each must match the sport text stored on workouts exactly.
     */
    public enum ExerciseType {
        CYCLING("cycling"),
        RUNNING("running"),
        ROWING("rowing"),
        ELLIPTICAL("elliptical");

        public final String value;

        ExerciseType(String value) {
            this.value = value;
        }
    }

    /**
     * Only FTP and WATTS are tested by name in this file. PMA, RES and INC go through the branch
     * that needs nothing beyond a sport match.
     */
    public enum WorkoutMode {
        FTP("ftp"),
        PMA("pma"),
        RES("res"),
        WATTS("watts"),
        INC("inc");

        public final String value;

        WorkoutMode(String value) {
            this.value = value;
        }
    }
}
