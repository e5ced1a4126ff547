package unnamed;

import valdavio.sdk.common.SWDeviceData;

/**
 * Told of each device snapshot and of each event the TCP treadmill reports.
 */
public interface DataListener {
    void onDataReceived(SWDeviceData deviceData);

    void onStandBy();

    void onStarting();

    void onRun();

    void onCountingDown();

    void onPause();

    void onPausing();

    void onSWDeviceResumeFromPause();

    void onSWDeviceStopping();

    void onError();

    void onFinishWorkout();

    void onSpeedChanged();

    void onInclineChanged();
}
