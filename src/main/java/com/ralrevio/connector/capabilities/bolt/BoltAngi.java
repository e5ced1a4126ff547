/*
 * Declares commands sent to the bike computer and callbacks received from it. Setup passes an
 * authentication token, a staging URL string and a list of BAngiStatus values. Emergency call
 * notices carry a notifId, and the imminent one also carries the milliseconds left before the
 * call. Workout data requests carry a requestId, a CruxDataType, a CruxAvgType and an Integer lap
 * index.
 */
package com.ralrevio.connector.capabilities.bolt;

import com.ralrevio.common.util.Array;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.crux.track.CruxAvgType;
import com.ralrevio.crux.track.CruxDataType;

/**
 * A bike computer's link to the app's incident detection service: sensor statuses, emergency call
 * notices and workout data for the service.
 */
public interface BoltAngi extends Capability {

    void addListener(Listener listener);

    void removeListener(Listener listener);

    boolean sendSetAuthenticationToken(String authenticationToken);

    boolean sendSetStagingUrl(String stagingUrl);

    boolean sendSetAngiStatuses(Array<BoltSensor.BAngiStatus> angiStatuses);

    boolean sendAngiEmergencyCallImminent(int notifId, long timeToCallMs);

    boolean sendAngiEmergencyCallSent(int notifId, String userName, String contactName);

    boolean sendAngiEmergencyCallCanceled(int notifId);

    boolean sendAngiAppKeepAlive(int notifId);

    boolean sendAngiActiveModeStatus(int notifId, int activeMode);

    /**
     * The reply callback onWorkoutDataV1 carries a workout number rather than this requestId,
     * alongside the same type, average type and lap index and a Double value.
     */
    boolean sendGetWorkoutDataV1(int requestId, CruxDataType cruxDataType, CruxAvgType cruxAvgType, Integer lapIndex);

    boolean sendGetWorkoutStatus();

    interface Listener {

        /**
         * Raised when the device side asks to cancel an emergency call; it takes no notifId.
         */
        void onNotifEventCancelEmergencyCall();

        void onWorkoutDataV1(int workoutNumber, CruxDataType cruxDataType, CruxAvgType cruxAvgType, Integer lapIndex,
                Double value);

        void onWorkoutStatus(BoltWorkout.BWorkoutStatus status);
    }
}
