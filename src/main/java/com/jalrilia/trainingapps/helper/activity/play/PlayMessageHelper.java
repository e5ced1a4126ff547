/*
 * Chooses, schedules and shows the on-screen messages for a training session. A main-looper
 * handler and the session's current video are captured at construction, and the shown state starts
 * as NONE. postMessage drops buffering and lobby messages, arms a 20-second timeout and runs the
 * UI update on the UI thread. resolveMessageLayout turns a PlayMessage into a string and icon pair
 * suited to the connected equipment family.
 */
package com.jalrilia.trainingapps.helper.activity.play;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrilia.api.helper.model.VideoCoaching;
import com.jalrilia.content.VideoObject;
import com.jalrilia.equipment.Equipment2;
import com.jalrilia.training.R;

import unnamed.AppLogger;
import unnamed.DeviceManager2;
import unnamed.MessageUpdateTask;
import unnamed.ShowMessageTask;
import unnamed.SnackbarHelper;
import unnamed.TimeoutTask;

public final class PlayMessageHelper {
    /**
     * Bound to the main looper; postMessage uses it to schedule the delayed TimeoutTask.
     */
    public final Handler handler;
    public final VideoObject video;
    public SnackbarHelper messageSnackbar;
    public PlayMessage state;

    public PlayMessageHelper() {
        this.handler = new Handler(Looper.getMainLooper());
        // Read once, so resolveMessageLayout always uses the video that was current when this
        // helper was made.
        this.video = PlaySession.getCurrentVideo();
        this.state = PlayMessage.NONE;
    }

    public static void hideLoadingOverlay(TrainingActivity activity) {
        // Loading overlay layout
        ConstraintLayout loadingOverlay = activity.findViewById(R.id.top_navigation);
        // A visibility of 0 is View.VISIBLE, so the view is hidden only when it is showing, and a
        // missing view is ignored.
        if (loadingOverlay != null && loadingOverlay.getVisibility() == 0) {
            ConstraintLayout loadingOverlay2 = activity.findViewById(R.id.top_navigation);
            if (loadingOverlay2 != null) {
                loadingOverlay2.setVisibility(View.GONE);
            }
        }
    }

    public final void showMessage(TrainingActivity activity, PlayMessage context) {
        AppLogger logger;
        logger = AppLogger.logger;
        logger.setTag("PlayMessage");
        logger.log("showMessage: " + context);
        activity.runOnUiThread(new ShowMessageTask(activity, context, this, activity));
    }

    /**
     * Finishes training with the given state first, then stops the current fragment's recording
     * only when the context is a TrainingActivity that has a fragment; for any other context only
     * the finish step runs.
     */
    public static void updateOnResume(Context context, TrainingPlayManager owner, Boolean state) {
        TrainingActivity activity;
        owner.finishTraining(state, false);
        if (context instanceof TrainingActivity) {
            activity = (TrainingActivity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            TrainingFragment playFragment2 = activity.getCurrentFragment();
            if (playFragment2 != null) {
                playFragment2.stopRecording();
            }
        }
    }

    public final void postMessage(TrainingActivity activity, DeviceManager2 equipmentManager, PlayMessage context, boolean forced, boolean forceRefresh) {
        // Buffering and lobby messages are dropped here entirely: no timeout is armed and no UI
        // update runs.
        if (context == PlayMessage.BUFFERING || context == PlayMessage.IN_LOBBY) {
            return;
        }
        if (!forceRefresh) {
            // Each call without forceRefresh posts another TimeoutTask that fires 20 seconds
            // later; this method removes none of them.
            this.handler.postDelayed(new TimeoutTask(activity, forced, equipmentManager), 20000L);
        }
        activity.runOnUiThread(new MessageUpdateTask(activity, this, equipmentManager, context, forced, activity));
    }

    /**
     * Returns {stringId, iconId}, starting from the message's own resources and overriding them by
     * equipment family, or null when no primary equipment is connected. For example, a treadmill
     * with EFFORT_TO_RESUME gives {play_message_effort_to_resume_treadmill,
     * ic_play_message_effort_treadmill}, while an unmatched type with ERROR keeps
     * {training_loading_error, ic_play_message_error}.
     */
    public final int[] resolveMessageLayout(DeviceManager2 equipmentManager, PlayMessage message) {
        Equipment2 equipment = equipmentManager.primaryEquipment;
        if (equipment == null) {
            return null;
        }
        VideoObject videoObject = video;
        // A coaching video's own equipment type wins over the connected equipment's type. The
        // value may be an EquipmentType2 constant, matched with ==, or a value matched by equals
        // against the type names.
        Object equipmentType = videoObject instanceof com.jalrilia.content.VideoCoaching ? ((com.jalrilia.content.VideoCoaching) videoObject).getEquipmentType() : equipment.getType();
        int iconId = message.iconRes;
        int stringId = message.stringRes;
        Equipment2.EquipmentType2 rowingMachine = Equipment2.EquipmentType2.TYPE_ROWING_MACHINE;
        Equipment2.EquipmentType2 strider = Equipment2.EquipmentType2.TYPE_STRIDE;
        Equipment2.EquipmentType2 elliptical = Equipment2.EquipmentType2.TYPE_ELLIPTICAL;
        Equipment2.EquipmentType2 treadmill = Equipment2.EquipmentType2.TYPE_TREADMILL;
        Equipment2.EquipmentType2 bike = Equipment2.EquipmentType2.TYPE_BIKE;
        // Pick the message text for the equipment family
        boolean resolved = false;
        // The bike family is TYPE_BIKE, "exercise_bike" or "home_trainer". The treadmill family is
        // treadmill, stride, elliptical, "treadmill" or "elliptical". Rowing is
        // TYPE_ROWING_MACHINE or "rowing_machine".
        if (equipmentType == bike) {
            resolved = true;
        } else {
            VideoCoaching.EquipmentType internal = VideoCoaching.EquipmentType.EXERCISE_BIKE;
            if (equipmentType.equals("exercise_bike") || equipmentType.equals("home_trainer")) {
                resolved = true;
            } else {
                if (!(equipmentType == treadmill || equipmentType == strider || equipmentType == elliptical || equipmentType.equals("treadmill") || equipmentType.equals("elliptical"))) {
                    if (equipmentType == rowingMachine || equipmentType.equals("rowing_machine")) {
                        // Ordinal 0 is EFFORT_TO_START and 1 is EFFORT_TO_RESUME, so these
                        // switches depend on the enum's declaration order; other messages keep
                        // their default text.
                        switch (message.ordinal()) {
                            case 0:
                                stringId = R.string.play_message_effort_to_start_rowing;
                                break;
                            case 1:
                                stringId = R.string.play_message_effort_to_resume_rowing;
                                break;
                        }
                    }
                } else {
                    switch (message.ordinal()) {
                        case 0:
                            stringId = R.string.play_message_effort_to_start_treadmill;
                            break;
                        case 1:
                            stringId = R.string.play_message_effort_to_resume_treadmill;
                            break;
                    }
                }
            }
        }
        if (resolved) {
            // For bike types the start string is the one the enum already holds, and only the
            // resume text changes.
            switch (message.ordinal()) {
                case 0:
                    stringId = R.string.play_message_effort_to_start_bike;
                    break;
                case 1:
                    stringId = R.string.play_message_effort_to_resume_bike;
                    break;
            }
        }
        // Pick the effort icon for the equipment family
        if (equipmentType != bike) {
            VideoCoaching.EquipmentType internal = VideoCoaching.EquipmentType.EXERCISE_BIKE;
            if (!equipmentType.equals("exercise_bike") && !equipmentType.equals("home_trainer")) {
                if (!(equipmentType == treadmill || equipmentType == strider || equipmentType == elliptical || equipmentType.equals("treadmill") || equipmentType.equals("elliptical"))) {
                    // A type outside all three families, or a rowing machine with a non-effort
                    // message, keeps the default icon.
                    if (!(equipmentType == rowingMachine || equipmentType.equals("rowing_machine")) || (message != PlayMessage.EFFORT_TO_START && message != PlayMessage.EFFORT_TO_RESUME)) {
                        return new int[]{stringId, iconId};
                    }
                    iconId = R.drawable.ic_play_message_effort_rowing;
                    return new int[]{stringId, iconId};
                }
                // The treadmill family uses one icon for both effort messages; other messages keep
                // their default.
                if (!(message == PlayMessage.EFFORT_TO_START || message == PlayMessage.EFFORT_TO_RESUME)) {
                    return new int[]{stringId, iconId};
                }
                iconId = R.drawable.ic_play_message_effort_treadmill;
                return new int[]{stringId, iconId};
            }
        }
        // The bike family uses the start-bike icon for both effort messages, so EFFORT_TO_RESUME's
        // own resume icon is replaced here.
        if (message == PlayMessage.EFFORT_TO_START || message == PlayMessage.EFFORT_TO_RESUME) {
            iconId = R.drawable.ic_play_message_effort_to_start_bike;
        }
        return new int[]{stringId, iconId};
    }

    /**
     * Each constant pairs a string and an icon resource. IN_LOBBY has no icon and NONE has
     * neither, both held as 0, which is not a valid resource id.
     */
    public enum PlayMessage {
        EFFORT_TO_START(R.string.play_message_effort_to_start_bike, R.drawable.ic_play_message_effort_to_start_bike),
        EFFORT_TO_RESUME(R.string.play_message_effort_to_resume_bike, R.drawable.ic_play_message_effort_to_resume),
        EQUIPMENT_DISCONNECTED(R.string.play_message_equipment_disconnected, R.drawable.ic_play_message_equipment_disconnected),
        DEVICE_NOT_ON_EQUIPMENT(R.string.play_message_device_not_on_equipment, R.drawable.ic_play_message_device_not_on_equipment),
        ERROR(R.string.training_loading_error, R.drawable.ic_play_message_error),
        LOADING(R.string.play_message_loading, R.drawable.ic_play_message_waiting),
        BUFFERING(R.string.play_message_buffering, R.drawable.ic_play_message_waiting),
        NEED_INTERACT(R.string.play_message_need_interact, R.drawable.ic_play_message_need_interact),
        IN_LOBBY(R.string.play_message_in_lobby, 0),
        NO_INTERNET(R.string.play_message_no_internet, R.drawable.ic_play_message_error),
        MULTIPLAYER(R.string.play_message_multiplayer, R.drawable.ic_play_message_waiting),
        NONE(0, 0);

        public final int iconRes;
        public final int stringRes;

        /**
         * The constructor takes the string first and the icon second, the reverse of the field
         * order, so new constants must follow the argument order.
         */
        PlayMessage(int stringRes, int iconRes) {
            this.stringRes = stringRes;
            this.iconRes = iconRes;
        }
    }
}
