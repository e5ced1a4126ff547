/*
 * Callbacks for a running treadmill's lifecycle: ready, count-down, start, pause and resume,
 * stopping, stopped, and the finish with its totals. They also report a lost connection, a lost
 * safety lock, an unsupported mode and errors.
 */
package com.elrotor.sdk;

/**
 * Events of a running treadmill, raised by the native side.
 */
public interface ISWDeviceRunningEvent {
    void onCurrentModeNotSupport();

    void onLostConnectionWithSWDevice();

    void onSWDeviceCountingDown(long seconds);

    void onSWDeviceDisplayerUpdate();

    void onSWDeviceError(SWDeviceError error);

    void onSWDeviceFinishRunning(long time, long distance, long calorie);

    void onSWDeviceLostSafeLock();

    void onSWDevicePasue();

    void onSWDeviceReady();

    void onSWDeviceResumeFromPause();

    void onSWDeviceStart();

    void onSWDeviceStartManually();

    void onSWDeviceStopped();

    void onSWDeviceStopping();
}
