/*
 * Hosts the camera-driven view inherited from BitGymCardioFragment inside a FrameLayout of its own
 * layout, and ties camera and listener registration to the fragment lifecycle. onCreateView
 * inflates the layout once and keeps it in rootView. onActivityCreated needs that view: it creates
 * the two listeners and attaches glView to the frame. onResume registers the listeners with the
 * superclass's listener collections and starts the camera if none is open, onPause undoes this,
 * and onDestroyView detaches glView again. startSession chooses the machine type for a BitGym
 * session and sets its feedback style.
 */
package com.jalrilia.trainingapps.equipment.helper.bitgym.fragment;

import com.jalrilia.training.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sydato.sdk.lib.BitGymCardio;
import com.sydato.sdk.lib.ExerciseMachineType;
import com.sydato.sdk.lib.FeedbackStyleType;
import com.jalrilia.trainingapps.helper.BitGymCardioFragment;

import com.jalrilia.equipment.Equipment2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ActivityListener;
import unnamed.CameraErrorListener;
import unnamed.ScaleListener;

public final class BitGymPreviewFragment extends BitGymCardioFragment {
    public static final int defaultIndex = 0;
    /**
     * Inflated once and reused, so every onCreateView after the first returns the same view tree.
     */
    public View rootView;
    public ScaleListener sessionListener;

    public ActivityListener activityCallback;
    public CameraErrorListener feedbackCallback;
    public FrameLayout bitGymContainer;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ActivityListener receives this fragment; both listeners are registered only later, in
        // onResume.
        this.activityCallback = new ActivityListener(this);
        this.feedbackCallback = new CameraErrorListener();

        View view = this.rootView;
        // Relies on onCreateView having run first; Kotlin's checkNotNull throws a
        // NullPointerException if rootView is still null.
        Intrinsics.checkNotNull(view);
        FrameLayout layout = (FrameLayout) view.findViewById(R.id.bitGymFrame);
        this.bitGymContainer = layout;

        if (layout != null) {
            // glView is inherited; if the layout has no such frame, glView stays unattached.
            layout.addView(this.glView);
        }

        View glView = this.glView;
        if (glView != null) {
            glView.requestFocus();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (this.rootView == null) {
            // attachToRoot is false because the fragment machinery attaches the returned view to
            // container.
            this.rootView = inflater.inflate(R.layout.fragment_bitgym, container, false);
        }
        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        FrameLayout frameLayout = this.bitGymContainer;
        if (frameLayout != null) {
            // Detaching glView lets the next onActivityCreated add it again. Android throws
            // IllegalStateException when a view that still has a parent is added, and that would
            // happen here because rootView and its frame are kept across view recreation.
            frameLayout.removeAllViews();
        }
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // If onActivityCreated never ran, the listener is still null and nothing is removed or
        // stopped.
        ActivityListener activityListener = this.activityCallback;
        if (activityListener != null) {
            this.exerciseListeners.remove(activityListener);
            // The camera is stopped only when no other exercise listener remains in the shared
            // list.
            if (this.exerciseListeners.isEmpty()) {
                stopCamera();
            }
        }
        CameraErrorListener feedbackListener = this.feedbackCallback;
        if (feedbackListener != null) {
            this.errorListeners.remove(feedbackListener);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityListener activityListener = this.activityCallback;
        if (activityListener != null) {
            this.exerciseListeners.add(activityListener);
            // A camera that is already open is reused rather than restarted.
            if (this.camera == null) {
                startCamera();
            }
        }
        CameraErrorListener feedbackListener = this.feedbackCallback;
        if (feedbackListener != null) {
            this.errorListeners.add(feedbackListener);
        }
    }

    public final void startSession(Equipment2.EquipmentType2 machineType, ScaleListener listener) {
        // Stored for later use; the session start below does not receive it.
        this.sessionListener = listener;
        ExerciseMachineType exerciseMachineType = ExerciseMachineType.BG_MACHINE_TYPE_UNDEFINED;
        // Mapped by name (EquipmentType2's order is not the one these cases were numbered by); null,
        // none, home trainer and stride leave the type BG_MACHINE_TYPE_UNDEFINED.
        if (machineType != null) {
            switch (machineType) {
                case TYPE_BIKE:
                    exerciseMachineType = ExerciseMachineType.BG_BIKE;
                    break;
                case TYPE_ELLIPTICAL:
                    exerciseMachineType = ExerciseMachineType.BG_ELLIPTICAL;
                    break;
                case TYPE_ROWING_MACHINE:
                    exerciseMachineType = ExerciseMachineType.BG_ERG;
                    break;
                case TYPE_TREADMILL:
                    exerciseMachineType = ExerciseMachineType.BG_TREADMILL;
                    break;
            }
        }

        // Example: TYPE_ROWING_MACHINE selects BG_ERG, so the session starts as an ergometer
        // session, while a null machineType starts it with BG_MACHINE_TYPE_UNDEFINED.
        BitGymCardio.BGStartSessionWithMachine(exerciseMachineType);
        // Applied after the session starts, on every call.
        BitGymCardio.BGSetFeedbackStyle(FeedbackStyleType.BG_FADE_ON_LOCK);
    }
}
