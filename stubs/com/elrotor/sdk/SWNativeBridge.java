/*
 * Stand-in for the treadmill SDK's native library (libsw_sdk.so) and the JNI class that loads it
 * (the project's own SWNativeBridge.java, left in src/pending/java because its methods live in
 * that library, which can't be had). It keeps the same Java API: the calls that were native are
 * plain Java here, and the static event entry points forward to SWDeviceController and
 * SWBLEDeviceManager as the JNI class does.
 *
 * What the library does is kept: it turns API calls into frames for the machine (sent through
 * SWBLEDeviceManager.sendData), and the machine's status frames (onReceivedData) into state and
 * events. The frames are this stand-in's own, since the library's are not known; the BLE
 * treadmill stand-in (BleTreadmillStandIn) speaks the same ones:
 *   to the machine:   0xA5, command, parameter bytes..., checksum
 *                     commands: 0x00 status request (heartbeat), 0x01 start (mode, parameter as
 *                     2 bytes little-endian), 0x02 stop, 0x03 pause, 0x04 resume,
 *                     0x05 target speed (0.1 km/h), 0x06 target incline (%)
 *   from the machine: 0x5A, status, speed (0.1 km/h), incline (%), count-down seconds,
 *                     time (2 bytes, s), distance (2 bytes, m), calories (2 bytes),
 *                     heart rate, error code, maximum speed (0.1 km/h), maximum incline, checksum
 * Checksums are the low byte of the sum of the bytes before them. Status codes are those of
 * SWDeviceController.SWDeviceStatus; error codes those of SWDeviceError.
 */
package com.elrotor.sdk;

public class SWNativeBridge {
    private static final int STATUS_FRAME_LENGTH = 16;
    private static SWNativeBridge ourInstance = new SWNativeBridge();

    public static SWNativeBridge getInstance() {
        return ourInstance;
    }

    private boolean connected;
    private boolean readyReported;
    private int curStatus;
    private int preStatus;
    private int mode = SWDeviceRunningMode.Unknown.getCppValue();
    private int speed;
    private int incline;
    private int time;
    private int distance;
    private int calorie;
    private int heartRate;
    private int error;
    private int maxSpeed = 160;
    private int maxIncline = 15;
    private long age;
    private long height;
    private long weight;

    private SWNativeBridge() {
    }

    public synchronized void decreaseIncline(long factor) {
        setIncline(incline - factor);
    }

    public synchronized void decreaseSpeed(long factor) {
        setSpeed(speed - factor);
    }

    public synchronized long getCurCalorie() {
        return calorie;
    }

    public synchronized long getCurDistance() {
        return distance;
    }

    public synchronized int getCurMode() {
        return mode;
    }

    public synchronized long getCurPart() {
        return 0;
    }

    public synchronized long getCurStatus() {
        return curStatus;
    }

    public synchronized long getCurTime() {
        return time;
    }

    public synchronized int getError() {
        return error;
    }

    public synchronized long getHeartRate() {
        return heartRate;
    }

    public synchronized long getIncline() {
        return incline;
    }

    public synchronized long[] getInclineData() {
        return new long[]{incline};
    }

    public synchronized long getMaxIncline() {
        return maxIncline;
    }

    public synchronized float getMaxSpeed() {
        return maxSpeed / 10f;
    }

    public synchronized long getMinIncline() {
        return 0;
    }

    public synchronized float getMinSpeed() {
        return 0.8f;
    }

    public synchronized long getPreStatus() {
        return preStatus;
    }

    public synchronized long getRawCalorie() {
        return calorie;
    }

    public synchronized long getRawDistance() {
        return distance;
    }

    public synchronized long getRawTime() {
        return time;
    }

    public synchronized float getSpeed() {
        return speed / 10f;
    }

    public synchronized long[] getSpeedData() {
        return new long[]{speed};
    }

    public synchronized long getTotalPart() {
        return 1;
    }

    public void heartbeat() {
        if (connected) {
            send(0x00);
        }
    }

    public synchronized void increaseIncline(long factor) {
        setIncline(incline + factor);
    }

    public synchronized void increaseSpeed(long factor) {
        setSpeed(speed + factor);
    }

    public synchronized void initModule() {
        connected = false;
        readyReported = false;
        curStatus = 0;
        preStatus = 0;
    }

    public synchronized boolean isSupportHRC() {
        return heartRate > 0;
    }

    public synchronized void onDeviceConnected() {
        connected = true;
        readyReported = false;
    }

    public void onDeviceDisConnected() {
        boolean wasRunning;
        synchronized (this) {
            connected = false;
            wasRunning = curStatus == 0x03 || curStatus == 0x04 || curStatus == 0x09;
            preStatus = curStatus;
            curStatus = 0;
        }
        if (wasRunning) {
            onLostConnectionWithSWDevice();
        }
    }

    /**
     * Reads one status frame of the machine and raises the events its changes mean.
     */
    public void onReceivedData(byte[] data) {
        if (data == null || data.length < STATUS_FRAME_LENGTH || (data[0] & 0xFF) != 0x5A
                || checksum(data, STATUS_FRAME_LENGTH - 1) != data[STATUS_FRAME_LENGTH - 1]) {
            return;
        }
        int previous;
        int status;
        int countDown;
        int newError;
        boolean ready;
        synchronized (this) {
            previous = curStatus;
            status = data[1] & 0xFF;
            speed = data[2] & 0xFF;
            incline = data[3] & 0xFF;
            countDown = data[4] & 0xFF;
            time = u16(data, 5);
            distance = u16(data, 7);
            calorie = u16(data, 9);
            heartRate = data[11] & 0xFF;
            newError = data[12] & 0xFF;
            maxSpeed = data[13] & 0xFF;
            maxIncline = data[14] & 0xFF;
            if (status != curStatus) {
                preStatus = curStatus;
                curStatus = status;
            }
            ready = !readyReported && (status == 0x01 || status == 0x02);
            if (ready) {
                readyReported = true;
            }
        }
        if (ready) {
            onSWDeviceReady();
        }
        if (newError != 0 && newError != error) {
            onSWDeviceError(newError);
        }
        error = newError;
        if (status != previous) {
            if (status == 0x03) {
                if (previous == 0x09) {
                    onSWDeviceResumeFromPause();
                } else {
                    onSWDeviceStart();
                }
            } else if (status == 0x04 && (previous == 0x01 || previous == 0x02)) {
                onSWDeviceStartManually();
            } else if (status == 0x09) {
                onSWDevicePasue();
            } else if (status == 0x05) {
                onSWDeviceStopping();
            } else if (status == 0x07) {
                onSWDeviceLostSafeLock();
            } else if ((status == 0x01 || status == 0x02)
                    && (previous == 0x03 || previous == 0x04 || previous == 0x05 || previous == 0x09)) {
                onSWDeviceStopped();
                onSWDeviceFinishRunning(getCurTime(), getCurDistance(), getCurCalorie());
            }
        }
        if (status == 0x03) {
            onSWDeviceCountingDown(countDown);
        }
        onSWDeviceDisplayerUpdate();
    }

    public void pauseMachine() {
        send(0x03);
    }

    public void resumeFromPause() {
        send(0x04);
    }

    public synchronized void setAge(long age) {
        this.age = age;
    }

    public synchronized void setHeight(long height) {
        this.height = height;
    }

    /**
     * Target incline in %, kept within what the machine reports.
     */
    public void setIncline(long incline) {
        send(0x06, (int) Math.max(0, Math.min(getMaxIncline(), incline)));
    }

    /**
     * Target speed in 0.1 km/h, kept within what the machine reports.
     */
    public void setSpeed(long speed) {
        send(0x05, (int) Math.max(Math.round(getMinSpeed() * 10), Math.min(Math.round(getMaxSpeed() * 10), speed)));
    }

    public synchronized void setWeight(long weight) {
        this.weight = weight;
    }

    public void startCountDownCalorieMode(long calorie) {
        start(SWDeviceRunningMode.CountDownCalorie, calorie);
    }

    public void startCountDownDistanceMode(long distance) {
        start(SWDeviceRunningMode.CountDownDistance, distance);
    }

    public void startCountDownTimeMode(long time) {
        start(SWDeviceRunningMode.CountDownTime, time);
    }

    /**
     * Heart-rate control needs the machine to report a heart rate.
     */
    public void startHRCMode(long age, long part, long pressure) {
        if (!isSupportHRC()) {
            onCurrentModeNotSupport();
            return;
        }
        start(SWDeviceRunningMode.HRC, pressure);
    }

    public void startProgramMode(int cppMode, long parameter) {
        start(SWDeviceRunningMode.getByCppMode(cppMode), parameter);
    }

    public void startQuickMode() {
        start(SWDeviceRunningMode.Quick, 0);
    }

    public void stopMachine() {
        send(0x02);
    }

    public synchronized void uninitModule() {
        connected = false;
    }

    private void start(SWDeviceRunningMode runningMode, long parameter) {
        if (runningMode == SWDeviceRunningMode.Unknown) {
            onCurrentModeNotSupport();
            return;
        }
        synchronized (this) {
            mode = runningMode.getCppValue();
        }
        send(0x01, mode, (int) (parameter & 0xFF), (int) ((parameter >> 8) & 0xFF));
    }

    private void send(int command, int... parameters) {
        byte[] frame = new byte[parameters.length + 3];
        frame[0] = (byte) 0xA5;
        frame[1] = (byte) command;
        for (int i = 0; i < parameters.length; i++) {
            frame[i + 2] = (byte) parameters[i];
        }
        frame[frame.length - 1] = checksum(frame, frame.length - 1);
        sendData(frame);
    }

    private static int u16(byte[] data, int offset) {
        return (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8;
    }

    private static byte checksum(byte[] data, int length) {
        int sum = 0;
        for (int i = 0; i < length; i++) {
            sum += data[i] & 0xFF;
        }
        return (byte) sum;
    }

    ////// Event --------------------

    public static void onCurrentModeNotSupport() {
        SWDeviceController.getInstance().onCurrentModeNotSupport();
    }

    public static void onLostConnectionWithSWDevice() {
        SWDeviceController.getInstance().onLostConnectionWithSWDevice();
    }

    public static void onSWDeviceCountingDown(long seconds) {
        SWDeviceController.getInstance().onSWDeviceCountingDown(seconds);
    }

    public static void onSWDeviceDisplayerUpdate() {
        SWDeviceController.getInstance().onSWDeviceDisplayerUpdate();
    }

    public static void onSWDeviceError(int type) {
        SWDeviceController.getInstance().onSWDeviceError(SWDeviceError.getByCppError(type));
    }

    public static void onSWDeviceFinishRunning(long time, long distance, long calorie) {
        SWDeviceController.getInstance().onSWDeviceFinishRunning(time, distance, calorie);
    }

    public static void onSWDeviceLostSafeLock() {
        SWDeviceController.getInstance().onSWDeviceLostSafeLock();
    }

    public static void onSWDevicePasue() {
        SWDeviceController.getInstance().onSWDevicePasue();
    }

    public static void onSWDeviceReady() {
        SWDeviceController.getInstance().onSWDeviceReady();
    }

    public static void onSWDeviceResumeFromPause() {
        SWDeviceController.getInstance().onSWDeviceResumeFromPause();
    }

    public static void onSWDeviceStart() {
        SWDeviceController.getInstance().onSWDeviceStart();
    }

    public static void onSWDeviceStartManually() {
        SWDeviceController.getInstance().onSWDeviceStartManually();
    }

    public static void onSWDeviceStopped() {
        SWDeviceController.getInstance().onSWDeviceStopped();
    }

    public static void onSWDeviceStopping() {
        SWDeviceController.getInstance().onSWDeviceStopping();
    }

    public static void sendData(byte[] data) {
        if (data == null) {
            return;
        }
        SWBLEDeviceManager.getInstance().sendData(data);
    }
}
