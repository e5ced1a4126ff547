package com.jalrilia.trainingapps.helper.activity.play;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrilia.api.helper.model.VideoCoaching;
import com.jalrilia.content.VideoObject;
import com.jalrilia.equipment.Equipment2;

import unnamed.AppLogger;
import unnamed.DeviceManager2;
import unnamed.MessageUpdateTask;
import unnamed.ShowMessageTask;
import unnamed.SnackbarHelper;
import unnamed.TimeoutTask;

/**
 * Picks and shows the in-play overlay message. UI changes are always posted to the UI thread.
 */
public final class PlayMessageHelper {
    public final Handler handler;
    public final VideoObject video;
    public SnackbarHelper messageSnackbar;
    public PlayMessage state;

    public PlayMessageHelper() {
        this.handler = new Handler(Looper.getMainLooper());
        // The video is read once here. Later changes to PlaySession.currentVideo are not seen by
        // this helper.
        this.video = PlaySession.getCurrentVideo();
        this.state = PlayMessage.NONE;
    }

    public static void hideLoadingOverlay(TrainingActivity activity) {
        // Loading overlay layout
        ConstraintLayout loadingOverlay = activity.findViewById(2131428488);
        // A visibility of 0 is View.VISIBLE, so the overlay is hidden only if it is currently
        // shown.
        if (loadingOverlay != null && loadingOverlay.getVisibility() == 0) {
            ConstraintLayout loadingOverlay2 = activity.findViewById(2131428488);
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
        // Posted to the UI thread, so this may be called from any thread.
        activity.runOnUiThread(new ShowMessageTask(activity, context, this, activity));
    }

    public static void updateOnResume(Context context, TrainingPlayManager owner, Boolean state) {
        TrainingActivity activity;
        // Training is finished first. The fragment session is stopped only when the context is a
        // TrainingActivity that has a current fragment.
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
        // BUFFERING and IN_LOBBY are dropped here and never posted.
        if (context == PlayMessage.BUFFERING || context == PlayMessage.IN_LOBBY) {
            return;
        }
        if (!forceRefresh) {
            // Unless forceRefresh is set, every call schedules its own TimeoutTask 20 seconds
            // later.
            this.handler.postDelayed(new TimeoutTask(activity, forced, equipmentManager), 20000L);
        }
        activity.runOnUiThread(new MessageUpdateTask(activity, this, equipmentManager, context, forced, activity));
    }

    /**
     * Returns {stringRes, iconRes}, or null when there is no primary equipment. A coaching video's
     * equipment type takes precedence over the device type. The type may be an enum constant or a
     * string, so both forms are tested.
     */
    public final int[] resolveMessageLayout(DeviceManager2 equipmentManager, PlayMessage message) {
        Equipment2 equipment = equipmentManager.primaryEquipment;
        if (equipment == null) {
            return null;
        }
        VideoObject videoObject = video;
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
        // The bike family is the bike enum or the strings "exercise_bike" and "home_trainer".
        if (equipmentType == bike) {
            resolved = true;
        } else {
            VideoCoaching.EquipmentType internal = VideoCoaching.EquipmentType.EXERCISE_BIKE;
            if (equipmentType.equals("exercise_bike") || equipmentType.equals("home_trainer")) {
                resolved = true;
            } else {
                if (!(equipmentType == treadmill || equipmentType == strider || equipmentType == elliptical || equipmentType.equals("treadmill") || equipmentType.equals("elliptical"))) {
                    if (equipmentType == rowingMachine || equipmentType.equals("rowing_machine")) {
                        // Ordinals 0 and 1 are EFFORT_TO_START and EFFORT_TO_RESUME, so reordering
                        // the enum changes which messages get these strings. Other messages keep
                        // their default string.
                        switch (message.ordinal()) {
                            case 0:
                                stringId = 2132019477;
                                break;
                            case 1:
                                stringId = 2132019464;
                                break;
                        }
                    }
                } else {
                    switch (message.ordinal()) {
                        case 0:
                            stringId = 2132019478;
                            break;
                        case 1:
                            stringId = 2132019465;
                            break;
                    }
                }
            }
        }
        // For the bike family, the two effort messages get exactly the enum's default strings.
        if (resolved) {
            switch (message.ordinal()) {
                case 0:
                    stringId = 2132019476;
                    break;
                case 1:
                    stringId = 2132019461;
                    break;
            }
        }
        // Pick the effort icon for the equipment family
        if (equipmentType != bike) {
            VideoCoaching.EquipmentType internal = VideoCoaching.EquipmentType.EXERCISE_BIKE;
            // Everything that is not the bike family is handled here. The bike family falls
            // through to the final check.
            if (!equipmentType.equals("exercise_bike") && !equipmentType.equals("home_trainer")) {
                if (!(equipmentType == treadmill || equipmentType == strider || equipmentType == elliptical || equipmentType.equals("treadmill") || equipmentType.equals("elliptical"))) {
                    // Rowing gets its own icon only for the two effort messages. Unrecognised
                    // types and other messages keep the enum icon.
                    if (!(equipmentType == rowingMachine || equipmentType.equals("rowing_machine")) || (message != PlayMessage.EFFORT_TO_START && message != PlayMessage.EFFORT_TO_RESUME)) {
                        return new int[]{stringId, iconId};
                    }
                    iconId = 2131231112;
                    return new int[]{stringId, iconId};
                }
                // Treadmill, strider and elliptical get their own icon only for the two effort
                // messages.
                if (!(message == PlayMessage.EFFORT_TO_START || message == PlayMessage.EFFORT_TO_RESUME)) {
                    return new int[]{stringId, iconId};
                }
                iconId = 2131231110;
                return new int[]{stringId, iconId};
            }
        }
        // For the bike family, both effort messages share the start icon, which replaces the
        // enum's resume icon.
        if (message == PlayMessage.EFFORT_TO_START || message == PlayMessage.EFFORT_TO_RESUME) {
            iconId = 2131231111;
        }
        return new int[]{stringId, iconId};
    }

    /**
     * Overlay messages, each with string and icon resource ids, where 0 means none.
     * resolveMessageLayout depends on the ordinal order.
     */
    public enum PlayMessage {
        EFFORT_TO_START(2132019476, 2131231111),
        EFFORT_TO_RESUME(2132019461, 2131232039),
        EQUIPMENT_DISCONNECTED(2132019475, 2131232036),
        DEVICE_NOT_ON_EQUIPMENT(2132019443, 2131232037),
        ERROR(2132017401, 2131232038),
        LOADING(2132019697, 2131231107),
        BUFFERING(2132017522, 2131231107),
        NEED_INTERACT(2132019763, 2131232615),
        IN_LOBBY(2132019928, 0),
        NO_INTERNET(2132019125, 2131232038),
        MULTIPLAYER(2132019058, 2131231107),
        NONE(0, 0);

        public final int iconRes;
        public final int stringRes;

        /**
         * The string id comes first, then the icon id.
         */
        PlayMessage(int stringRes, int iconRes) {
            this.stringRes = stringRes;
            this.iconRes = iconRes;
        }
    }
}
