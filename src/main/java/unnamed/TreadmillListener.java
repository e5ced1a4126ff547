package unnamed;

import com.talrelia.iconsole.sdk.treadmill.TreadmillConfigInfo;

/**
 * Hears what a serial treadmill console reports: its configuration, speed, incline, keys, errors,
 * sport data, heart rate and run state.
 */
public interface TreadmillListener {
    void onSpeedChanged(int speed);

    void onConfigInfo(TreadmillConfigInfo configInfo);

    void onInclineChanged(int incline);

    void onKeyEvent(int keyCode, int value, int extra);

    void onError(int errorCode);

    void onSportData(int type, int value);

    void onHeartRate(int heartRate);

    void onStateChanged(int state);
}
