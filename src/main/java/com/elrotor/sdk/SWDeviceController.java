/*
 * Wraps a native device library behind a singleton. Query methods read running values and status
 * straight from the SWNativeBridge singleton, and command methods pass speed, incline, user and
 * mode settings to it unchanged. Events go the other way: the bridge's static methods call the
 * matching ISWDeviceRunningEvent methods on this singleton. Each of those posts a runnable to the
 * main thread that replays the event to every registered listener in registration order. Status
 * codes are mapped to SWDeviceStatus here, while modes and errors are mapped by
 * SWDeviceRunningMode and SWDeviceError.
 */
package com.elrotor.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Control bluetooth machine, start run, suspend, stop machine, and get running data.
 */
public class SWDeviceController implements ISWDeviceRunningEvent{

    /**
     * Created eagerly when the class initializes, so the constructor and its main-looper Handler
     * run on whichever thread first touches this class.
     */
    private static SWDeviceController ourInstance = new SWDeviceController();

    /**
     * Returns the single shared controller; getOurInstance returns the same object.
     */
    public static SWDeviceController getInstance() {
        return ourInstance;
    }

    /**
     * Listeners kept in registration order. Duplicates are allowed, so a listener added twice
     * receives each event twice. The posted dispatch runnables read this list on the main thread.
     */
    private List<ISWDeviceRunningEvent> mRunningEvents = null;
    /**
     * Bound to the main looper, so every event dispatch runs on the main thread whatever thread
     * reported the event.
     */
    private Handler mEventHandler = null;

    private SWDeviceController() {

        mRunningEvents = new ArrayList<ISWDeviceRunningEvent>();
        mEventHandler = new Handler(Looper.getMainLooper());
    }

    public static SWDeviceController getOurInstance() {
        return ourInstance;
    }

    /**
     * Device states keyed by the integer codes the native layer reports; getByCode holds the
     * mapping.
     */
    public enum SWDeviceStatus {
        NoConnection,                   /// 0x00: no connection
        Standby,                        /// 0x01: standby.
        Stopped,                        /// 0x02: machine stopped.
        Starting,                       /// 0x03: starting.
        Running,                        /// 0x04: running.
        Stopping,                       /// 0x05: stopping.
        Error,                          /// 0x06: device error.
        Safety,                         /// 0x07: safety.
        Forbidden,                      /// 0x08: forbidden.
        Pause,                          /// 0x09: device paused.
        Unknown;                        /// Unknown status.


        /**
         * Maps a status code to its constant, and any code outside 0x00 to 0x09 yields Unknown.
         * For example, 0x04 gives Running and 0x0A gives Unknown.
         */
        public static SWDeviceStatus getByCode(int code) {

            SWDeviceStatus returnValue = Unknown;

            switch (code) {
                case 0x00:
                    returnValue = NoConnection;
                    break;
                case 0x01:
                    returnValue = Standby;
                    break;
                case 0x02:
                    returnValue = Stopped;
                    break;
                case 0x03:
                    returnValue = Starting;
                    break;
                case 0x04:
                    returnValue = Running;
                    break;
                case 0x05:
                    returnValue = Stopping;
                    break;
                case 0x06:
                    returnValue = Error;
                    break;
                case 0x07:
                    returnValue = Safety;
                    break;
                case 0x08:
                    returnValue = Forbidden;
                    break;
                case 0x09:
                    returnValue = Pause;
                    break;
                default:
                    returnValue = Unknown;
                    break;
            }

            return returnValue;
        }
    }

    /**
     * One shared runnable for display updates, reused on every post instead of allocating a new
     * one; each post still queues a separate run.
     */
    private Runnable mUpdateDisplayerRunnable = new Runnable() {
        @Override
        public void run() {

            for (int index = 0; index < mRunningEvents.size(); ++index) {
                mRunningEvents.get(index).onSWDeviceDisplayerUpdate();
            }
        }
    };

    /**
     * Register a device running event listener.
     * @param event listener
     */
    public void addDeviceCallback(ISWDeviceRunningEvent event) {

        // Appended without any check, so duplicates stay in the list and are notified once per
        // entry.
        mRunningEvents.add(event);
    }



    /**
     * Forwarded unchanged to the bridge, as are the other speed and incline adjustments.
     */
    public void decreaseIncline(long frequency) {

        SWNativeBridge.getInstance().decreaseIncline(frequency);
    }

    public void decreaseSpeed(long frequency) {

        SWNativeBridge.getInstance().decreaseSpeed(frequency);
    }

    /**
     * Getters from here on read live values from the native layer on each call; nothing is cached
     * in this class.
     */
    public long getCurCalorie() {

        return SWNativeBridge.getInstance().getCurCalorie();
    }

    public long getCurDistance() {

        return SWNativeBridge.getInstance().getCurDistance();
    }

    /**
     * The native mode integer is converted by SWDeviceRunningMode.getByCppMode.
     */
    public SWDeviceRunningMode getCurMode() {

        return SWDeviceRunningMode.getByCppMode(SWNativeBridge.getInstance().getCurMode());
    }

    public long getCurPart() {

        return SWNativeBridge.getInstance().getCurPart();
    }

    public SWDeviceStatus getCurStatus() {

        // The native status is a long. The cast keeps its low 32 bits before getByCode maps it, so
        // any unlisted code becomes Unknown.
        return SWDeviceStatus.getByCode((int)SWNativeBridge.getInstance().getCurStatus());
    }

    public long getCurTime() {

        return SWNativeBridge.getInstance().getCurTime();
    }

    /**
     * The native error integer is converted by SWDeviceError.getByCppError, the same conversion
     * the bridge applies to error events.
     */
    public SWDeviceError getError() {

        return SWDeviceError.getByCppError(SWNativeBridge.getInstance().getError());
    }

    public long getHeartRate() {

        return SWNativeBridge.getInstance().getHeartRate();
    }

    public long getIncline() {

        return SWNativeBridge.getInstance().getIncline();
    }

    public long[] getInclineData() {

        return SWNativeBridge.getInstance().getInclineData();
    }

    public long getMaxIncline() {

        return SWNativeBridge.getInstance().getMaxIncline();
    }

    public float getMaxSpeed() {

        return SWNativeBridge.getInstance().getMaxSpeed();
    }

    public long getMinIncline() {

        return SWNativeBridge.getInstance().getMinIncline();
    }

    public float getMinSpeed() {

        return SWNativeBridge.getInstance().getMinSpeed();
    }

    /**
     * Previous status, mapped the same way as getCurStatus; isResuming relies on it.
     */
    public SWDeviceStatus getPreStatus() {

        return SWDeviceStatus.getByCode((int)SWNativeBridge.getInstance().getPreStatus());
    }

    public long getRawCalorie() {

        return SWNativeBridge.getInstance().getRawCalorie();
    }

    public long getRawDistance() {

        return SWNativeBridge.getInstance().getRawDistance();
    }

    public long getRawTime() {

        return SWNativeBridge.getInstance().getRawTime();
    }

    public float getSpeed() {

        return SWNativeBridge.getInstance().getSpeed();
    }

    public long[] getSpeedData() {

        return SWNativeBridge.getInstance().getSpeedData();
    }

    public long getTotalPart() {

        return SWNativeBridge.getInstance().getTotalPart();
    }

    public void increaseIncline(long frequency) {

        SWNativeBridge.getInstance().increaseIncline(frequency);
    }

    public void increaseSpeed(long frequency) {

        SWNativeBridge.getInstance().increaseSpeed(frequency);
    }

    /**
     * Each status predicate makes a fresh native status read, so two predicates called in a row
     * may see different states.
     */
    public boolean isPausing() {
        return getCurStatus() == SWDeviceStatus.Pause;
    }

    public boolean isResuming() {

        // Resuming means a start that follows a pause: current status Starting with previous
        // status Pause. A start from Stopped or Standby returns false here. The two statuses are
        // read in separate native calls.
        return getCurStatus() == SWDeviceStatus.Starting && getPreStatus() == SWDeviceStatus.Pause;
    }

    public boolean isRunning() {

        return getCurStatus() == SWDeviceStatus.Running;
    }

    public boolean isStandBy() {

        return getCurStatus() == SWDeviceStatus.Standby;
    }

    public boolean isStarting() {

        return getCurStatus() == SWDeviceStatus.Starting;
    }

    public boolean isStopping() {

        return getCurStatus() == SWDeviceStatus.Stopping;
    }

    /**
     * Check the current machine is support HRC or not.
     * @return support/not support
     */
    public boolean isSupportHRC() {

        return SWNativeBridge.getInstance().isSupportHRC();
    }

    @Override
    public void onCurrentModeNotSupport() {

        // Posted rather than called directly, so listeners run on the main thread after the
        // reporting call has returned. Every event method below follows the same pattern.
        mEventHandler.post(new Runnable() {
            @Override
            public void run() {

                for (int index = 0; index < mRunningEvents.size(); ++index) {
                    mRunningEvents.get(index).onCurrentModeNotSupport();
                }
            }
        });
    }

    @Override
    public void onLostConnectionWithSWDevice() {

        mEventHandler.post(new Runnable() {
            @Override
            public void run() {
                for (int index = 0; index < mRunningEvents.size(); ++index) {
                    mRunningEvents.get(index).onLostConnectionWithSWDevice();
                }
            }
        });
    }

    @Override
    public void onSWDeviceCountingDown(final long time) {

        // time is captured as a final value, so the posted runnable delivers exactly what was
        // reported. For example, a countdown of 3 is still delivered as 3 even if more ticks
        // arrive before it runs.
        mEventHandler.post(new Runnable() {
            @Override
            public void run() {
                for (int index = 0; index < mRunningEvents.size(); ++index) {
                    mRunningEvents.get(index).onSWDeviceCountingDown(time);
                }
            }
        });
    }

    @Override
    public void onSWDeviceDisplayerUpdate() {

        // Posts the shared runnable; a burst of updates queues one run per post.
        mEventHandler.post(mUpdateDisplayerRunnable);
    }

    @Override
    public void onSWDeviceError(final SWDeviceError deviceError) {

        // deviceError has already been converted from the native code by the bridge.
        mEventHandler.post(new Runnable() {
            @Override
            public void run() {
                for (int index = 0; index < mRunningEvents.size(); ++index) {
                    mRunningEvents.get(index).onSWDeviceError(deviceError);
                }
            }
        });

    }

    @Override
    public void onSWDeviceFinishRunning(final long time, final long distance, final long calorie) {

        // The three totals are captured together, so listeners receive the set exactly as it was
        // reported.
        mEventHandler.post(new Runnable() {
            @Override
            public void run() {
                for (int index = 0; index < mRunningEvents.size(); ++index) {
                    mRunningEvents.get(index).onSWDeviceFinishRunning(time, distance, calorie);
                }
            }
        });

    }

    @Override
    public void onSWDeviceLostSafeLock() {

        mEventHandler.post(new Runnable() {
            @Override
            public void run() {
                for (int index = 0; index < mRunningEvents.size(); ++index) {
                    mRunningEvents.get(index).onSWDeviceLostSafeLock();
                }
            }
        });

    }

    @Override
    public void onSWDevicePasue() {

        mEventHandler.post(new Runnable() {
            @Override
            public void run() {
                for (int index = 0; index < mRunningEvents.size(); ++index) {
                    mRunningEvents.get(index).onSWDevicePasue();
                }
            }
        });

    }

    @Override
    public void onSWDeviceReady() {

        mEventHandler.post(new Runnable() {
            @Override
            public void run() {
                for (int index = 0; index < mRunningEvents.size(); ++index) {
                    mRunningEvents.get(index).onSWDeviceReady();
                }
            }
        });
    }

    @Override
    public void onSWDeviceResumeFromPause() {

        mEventHandler.post(new Runnable() {
            @Override
            public void run() {
                for (int index = 0; index < mRunningEvents.size(); ++index) {
                    mRunningEvents.get(index).onSWDeviceResumeFromPause();
                }
            }
        });

    }

    @Override
    public void onSWDeviceStart() {

        mEventHandler.post(new Runnable() {
            @Override
            public void run() {
                for (int index = 0; index < mRunningEvents.size(); ++index) {
                    mRunningEvents.get(index).onSWDeviceStart();
                }
            }
        });

    }

    @Override
    public void onSWDeviceStartManually() {

        mEventHandler.post(new Runnable() {
            @Override
            public void run() {
                for (int index = 0; index < mRunningEvents.size(); ++index) {
                    mRunningEvents.get(index).onSWDeviceStartManually();
                }
            }
        });

    }

    @Override
    public void onSWDeviceStopped() {


        mEventHandler.post(new Runnable() {
            @Override
            public void run() {
                for (int index = 0; index < mRunningEvents.size(); ++index) {
                    mRunningEvents.get(index).onSWDeviceStopped();
                }
            }
        });
    }

    @Override
    public void onSWDeviceStopping() {

        mEventHandler.post(new Runnable() {
            @Override
            public void run() {
                for (int index = 0; index < mRunningEvents.size(); ++index) {
                    mRunningEvents.get(index).onSWDeviceStopping();
                }
            }
        });

    }

    /**
     * Commands from here on are forwarded unchanged to the native layer and report no result; any
     * state change shows up in later status reads or events.
     */
    public void pauseMachine() {

        SWNativeBridge.getInstance().pauseMachine();
    }

    /**
     * Unregister a device running event listener.
     * @param event listener
     */
    public void removeDeviceCallback(ISWDeviceRunningEvent event) {

        // Removes only the first matching entry, so a listener added twice stays registered once.
        mRunningEvents.remove(event);
    }

    public void resumeFromPause() {

        SWNativeBridge.getInstance().resumeFromPause();
    }

    public void setAge(long age) {

        SWNativeBridge.getInstance().setAge(age);
    }

    public void setHeight(long height) {

        SWNativeBridge.getInstance().setHeight(height);
    }

    public void setIncline(long incline) {

        SWNativeBridge.getInstance().setIncline(incline);
    }

    public void setSpeed(long speed) {

        SWNativeBridge.getInstance().setSpeed(speed);
    }

    public void setWeight(long weight) {

        SWNativeBridge.getInstance().setWeight(weight);
    }

    public void startCountDownCalorieMode(long calorie) {

        SWNativeBridge.getInstance().startCountDownCalorieMode(calorie);
    }

    public void startCountDownDistanceMode(long distance) {

        SWNativeBridge.getInstance().startCountDownDistanceMode(distance);
    }

    public void startCountDownTimeMode(long time) {

        SWNativeBridge.getInstance().startCountDownTimeMode(time);
    }

    public void startHRCMode(long time, long part, long pressure) {

        SWNativeBridge.getInstance().startHRCMode(time, part, pressure);
    }

    public void startProgramMode(SWDeviceRunningMode runningMode, long parameter) {

        // The mode enum is converted to its native integer with getCppValue. A null runningMode
        // throws NullPointerException before anything reaches the bridge.
        SWNativeBridge.getInstance().startProgramMode(runningMode.getCppValue(), parameter);
    }

    public void startQuickMode() {

        SWNativeBridge.getInstance().startQuickMode();
    }

    public void stopMachine() {

        SWNativeBridge.getInstance().stopMachine();
    }

}
