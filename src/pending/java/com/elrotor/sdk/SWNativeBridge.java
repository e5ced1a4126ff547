/*
 * Declares the native methods of the sw_sdk library, which is loaded once when the class
 * initializes, and exposes the singleton that the controller forwards its queries and commands to.
 * The static methods at the bottom run the other way. Each one hands an event to the
 * SWDeviceController singleton, converting the error code first where needed. sendData passes
 * outgoing bytes to the SWBLEDeviceManager singleton.
 */
package com.elrotor.sdk;

/**
 * JNI bridge between Java and the SDK native library.
 */
public class SWNativeBridge {

    private static final String TAG = "SWNativeBridge";

    /**
     * Eager singleton. Because getInstance triggers class initialization, the first call also
     * loads the native library.
     */
    private static SWNativeBridge ourInstance = new SWNativeBridge();

    public static SWNativeBridge getInstance() {
        return ourInstance;
    }

    private SWNativeBridge() {
    }

    static {

        // Runs before any native method can be called. If the library cannot be found, this throws
        // UnsatisfiedLinkError and the class fails to initialize.
        System.loadLibrary("sw_sdk");
    }

    public native void decreaseIncline(long factor);

    public native void decreaseSpeed(long factor);

    public native long getCurCalorie();

    public native long getCurDistance();

    public native int getCurMode();

    public native long getCurPart();

    public native long getCurStatus();

    public native long getCurTime();

    public native int getError();

    public native long getHeartRate();

    public native long getIncline();

    public native long[] getInclineData();

    public native long getMaxIncline();

    public native float getMaxSpeed();

    public native long getMinIncline();

    public native float getMinSpeed();

    public native long getPreStatus();

    public native long getRawCalorie();

    public native long getRawDistance();

    public native long getRawTime();

    public native float getSpeed();

    public native long[] getSpeedData();

    public native long getTotalPart();

    public native void heartbeat();

    public native void increaseIncline(long factor);

    public native void increaseSpeed(long factor);

    public native void initModule();

    public native boolean isSupportHRC();

    public native void onDeviceConnected();

    public native void onDeviceDisConnected();

    public native void onReceivedData(byte[] data);

    public native void pauseMachine();

    public native void resumeFromPause();

    public native void setAge(long age);

    public native void setHeight(long height);

    public native void setIncline(long incline);

    public native void setSpeed(long speed);

    public native void setWeight(long weight);

    public native void startCountDownCalorieMode(long calorie);

    public native void startCountDownDistanceMode(long distance);

    public native void startCountDownTimeMode(long time);

    public native void startHRCMode(long age, long part, long pressure);

    public native void startProgramMode(int cppMode, long parameter);

    public native void startQuickMode();

    public native void stopMachine();

    public native void uninitModule();

    ////// Event --------------------

    public static void onCurrentModeNotSupport() {

        // The event methods are static, so they can be called without a bridge instance. Each one
        // only forwards to the controller, which moves delivery to the main thread.
        SWDeviceController.getInstance().onCurrentModeNotSupport();

    }

    public static void onLostConnectionWithSWDevice() {

        SWDeviceController.getInstance().onLostConnectionWithSWDevice();

    }

    public static void onSWDeviceCountingDown(long seconds) {

        // seconds is passed on as the controller's time argument.
        SWDeviceController.getInstance().onSWDeviceCountingDown(seconds);

    }

    public static void onSWDeviceDisplayerUpdate() {

        SWDeviceController.getInstance().onSWDeviceDisplayerUpdate();

    }

    public static void onSWDeviceError(int type ) {

        // The raw error code is converted here, so controller listeners receive a SWDeviceError
        // rather than the int.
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

        // A null payload is dropped without any signal; any other array goes to the BLE manager
        // unchanged.
        if (data == null) {

            return;
        }

        SWBLEDeviceManager.getInstance().sendData(data);

    }
}
