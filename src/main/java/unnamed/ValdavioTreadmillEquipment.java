/*
 * Adapts a treadmill driven by a device SDK's manager and controller singletons to the Equipment2
 * base class. The constructor registers two anonymous listeners. One tracks connect and
 * disconnect, and reconnects while a connection is still wanted. The other tracks start, pause and
 * stop, and when the countdown reaches zero it starts a once-a-second task that reads speed,
 * incline, calories and heart rate and forwards them through onTreadmillUpdate. connect retries
 * every three seconds until the connected flag is set. The state flags are plain fields, read and
 * written from the SDK callbacks and from both executors, and onRemove shuts both executors down.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;
import com.elrotor.sdk.ISWDeviceEvent;
import com.elrotor.sdk.ISWDeviceRunningEvent;
import com.elrotor.sdk.SWBLEDeviceManager;
import com.elrotor.sdk.SWBLEService;
import com.elrotor.sdk.SWDevice;
import com.elrotor.sdk.SWDeviceConnectionError;
import com.elrotor.sdk.SWDeviceController;
import com.elrotor.sdk.SWDeviceError;

import java.util.Objects;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ValdavioTreadmillEquipment extends Equipment2 {
    /**
     * Identifier passed to the BLE service's connectWithDevice and disconnectWithDevice.
     */
    public final String deviceAddress;
    /**
     * Distance built up locally by pushTreadmillUpdate; startTraining resets it to zero.
     */
    public float distance;
    public ISWDeviceEvent deviceEvents;
    /**
     * Set on start and resume, cleared on pause and stop; the countdown starts updates only while
     * it is set.
     */
    public boolean running;
    public ISWDeviceRunningEvent runningEvents;
    /**
     * True only for equipment type 102 when the locale country is US; while it is true, receive
     * ignores slope changes.
     */
    public final boolean usLocale;
    public boolean connected = false;
    public boolean connecting = false;
    /**
     * Set by connect and cleared by disconnect and onRemove; the disconnect callback reconnects
     * only while it is set.
     */
    public boolean connectRequested = false;
    /**
     * Set once the countdown has started the update task, so the task starts once per run;
     * readyToStart, pause and stop clear it.
     */
    public boolean stopping = false;
    /**
     * Incline from the last update, which receive compares to skip commands that change nothing.
     */
    public int lastIncline = 0;
    /**
     * Default incline limits of 0 and 15, used until onSWDeviceStart reads the device's own
     * limits.
     */
    public float minIncline = 0.0f;
    public float maxIncline = 15.0f;
    /**
     * One-thread pools for the reconnect loop and the update loop. After onRemove has shut them
     * down, scheduling on them throws RejectedExecutionException.
     */
    public final ScheduledExecutorService connectExecutor = Executors.newScheduledThreadPool(1);
    public final ScheduledExecutorService updateExecutor = Executors.newScheduledThreadPool(1);
    public final SWBLEDeviceManager bleManager = SWBLEDeviceManager.getInstance();
    public final SWDeviceController controller = SWDeviceController.getInstance();
    /**
     * Kept so that an old task is cancelled before a new one is scheduled, leaving at most one of
     * each running.
     */
    public ScheduledFuture connectTask = null;
    public ScheduledFuture updateTask = null;

    public ValdavioTreadmillEquipment(Context context, int equipmentType, String deviceAddress) {
        Executors.newScheduledThreadPool(1);
        this.deviceEvents = new ISWDeviceEvent() {
            @Override
            public void onSWBLEServiceStart() {
            }

            @Override
            public void onSWBLEServiceStop() {
            }

            @Override
            public void onSWDeviceErrorOccurred(SWDeviceConnectionError error) {
            }

            @Override
            public void onSWDevicesConnected(SWDevice device) {
                // A null device is ignored. On a real connection, the pending-attempt flag and the
                // started flag are cleared before the base class is told.
                if (device != null) {
                    ValdavioTreadmillEquipment.this.connected = true;
                    ValdavioTreadmillEquipment.this.connecting = false;
                    ValdavioTreadmillEquipment.this.mIsStarted = false;
                    ValdavioTreadmillEquipment.super.onEquipmentConnected();
                }
            }

            @Override
            public void onSWDevicesDisconnected(SWDevice device) {
                ValdavioTreadmillEquipment.super.onEquipmentDisconnected();
                ValdavioTreadmillEquipment.this.connected = false;
                ValdavioTreadmillEquipment.this.mIsStarted = false;
                // It reconnects only when a connection is still wanted and no attempt is pending;
                // the retry task clears connecting on its first run.
                if (ValdavioTreadmillEquipment.this.connectRequested && !ValdavioTreadmillEquipment.this.connecting) {
                    ValdavioTreadmillEquipment.this.connect();
                }
            }

            @Override
            public void onSWDevicesListUpdate() {
            }
        };
        this.runningEvents = new ISWDeviceRunningEvent() {
            @Override
            public void onCurrentModeNotSupport() {
            }

            @Override
            public void onLostConnectionWithSWDevice() {
            }

            @Override
            public void onSWDeviceCountingDown(long remaining) {
                boolean alreadyStarted = ValdavioTreadmillEquipment.this.stopping;
                boolean isRunning = ValdavioTreadmillEquipment.this.running;
                // Acts once per run, when the countdown reaches zero while running. It marks the
                // run started, sets the target level to 0, and replaces any update task with one
                // that fires at once and then every second.
                if (!alreadyStarted && isRunning && remaining == 0L) {
                    ValdavioTreadmillEquipment.this.mIsStarted = true;
                    ValdavioTreadmillEquipment.this.stopping = true;
                    ValdavioTreadmillEquipment.this.mTargetLevel = 0.0f;
                    ScheduledFuture scheduledFuture = ValdavioTreadmillEquipment.this.updateTask;
                    if (scheduledFuture != null) {
                        scheduledFuture.cancel(true);
                        ValdavioTreadmillEquipment.this.updateTask = null;
                    }
                    ValdavioTreadmillEquipment.this.updateTask = ValdavioTreadmillEquipment.this.updateExecutor.scheduleAtFixedRate(new Runnable() {
                        @Override
                        public void run() {
                            ValdavioTreadmillEquipment.this.pushTreadmillUpdate();
                        }
                    }, 0L, 1L, TimeUnit.SECONDS);
                }
            }

            @Override
            public void onSWDeviceDisplayerUpdate() {
            }

            @Override
            public void onSWDeviceError(SWDeviceError error) {
                error.name();
            }

            @Override
            public void onSWDeviceFinishRunning(long time, long distance, long calorie) {
            }

            @Override
            public void onSWDeviceLostSafeLock() {
                ValdavioTreadmillEquipment.this.onEquipmentStopped();
                // When the safety lock is lost, the run is stopped and a last update is sent with
                // speed 0. Calories pass through int into short, so values above 32767 wrap.
                short calories = (short) (int) ValdavioTreadmillEquipment.this.controller.getCurCalorie();
                float currentDistance = ValdavioTreadmillEquipment.this.distance;
                SWDeviceController deviceController = ValdavioTreadmillEquipment.this.controller;
                ValdavioTreadmillEquipment.this.onTreadmillUpdate(calories, currentDistance, deviceController.getIncline(), (int) deviceController.getHeartRate(), 0.0f, -1);
            }

            @Override
            public void onSWDevicePasue() {
                ValdavioTreadmillEquipment.super.onEquipmentPaused();
            }

            @Override
            public void onSWDeviceReady() {
                ValdavioTreadmillEquipment.super.onEquipmentReadyToCommunicate();
            }

            @Override
            public void onSWDeviceResumeFromPause() {
                ValdavioTreadmillEquipment.super.onEquipmentResumed();
                ValdavioTreadmillEquipment.this.running = true;
            }

            @Override
            public void onSWDeviceStart() {
                ValdavioTreadmillEquipment.this.running = true;
                ValdavioTreadmillEquipment.super.onStartTraining();
                ValdavioTreadmillEquipment.super.onEquipmentStarted();
                SWDeviceController deviceController = ValdavioTreadmillEquipment.this.controller;
                // The device's incline limits replace the defaults and also become the base
                // class's level range.
                if (deviceController != null) {
                    ValdavioTreadmillEquipment.this.minIncline = deviceController.getMinIncline();
                    ValdavioTreadmillEquipment.this.maxIncline = deviceController.getMaxIncline();
                }
                ValdavioTreadmillEquipment.this.mMinLevel = ValdavioTreadmillEquipment.this.minIncline;
                ValdavioTreadmillEquipment.this.mMaxLevel = ValdavioTreadmillEquipment.this.maxIncline;
            }

            @Override
            public void onSWDeviceStartManually() {
            }

            @Override
            public void onSWDeviceStopped() {
                ValdavioTreadmillEquipment.this.onEquipmentStopped();
            }

            @Override
            public void onSWDeviceStopping() {
            }
        };
        this.deviceAddress = deviceAddress;
        context.getResources().getConfiguration().locale.getCountry();
        // Decides once, at construction, whether slope commands are ignored.
        this.usLocale = equipmentType == 102 && context.getResources().getConfiguration().locale.getCountry().equals("US");
        SWBLEDeviceManager manager = this.bleManager;
        // The SDK service starts, and both listeners are registered, only when the singletons are
        // not null.
        if (manager != null) {
            manager.startService(context);
            manager.addDeviceCallback(this.deviceEvents);
        }
        SWDeviceController deviceController = this.controller;
        if (deviceController != null) {
            deviceController.addDeviceCallback(this.runningEvents);
        }
    }

    public final void pushTreadmillUpdate() {
        SWDeviceController deviceController = this.controller;
        if (deviceController == null) {
            return;
        }
        float speed = deviceController.getSpeed();
        long incline = this.controller.getIncline();
        this.controller.getCurTime();
        long curCalorie = this.controller.getCurCalorie();
        this.controller.getCurDistance();
        long heartRate = this.controller.getHeartRate();
        this.lastIncline = (int) incline;
        // Called once a second by the update task, each call adds speed / 3.6, so a speed of 7.2
        // adds 2.0 per tick.
        this.distance += (speed / 3.6f) * 1.0f;
        // Calories are narrowed to short; distance is the local running total, not the device
        // reading.
        super.onTreadmillUpdate((short) curCalorie, this.distance, incline, (int) heartRate, speed, -1);
    }

    @Override // com.jalrilia.equipment.Equipment2
    public final void connect() {
        // Marks a connection as wanted, cancels any earlier retry loop and starts a new one that
        // runs at once and then every three seconds.
        super.connect();
        this.connectRequested = true;
        this.connecting = true;
        ScheduledFuture scheduledFuture = this.connectTask;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
            this.connectTask = null;
        }
        this.connectTask = this.connectExecutor.scheduleAtFixedRate(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // Once connected, the loop cancels itself. Until then, each run clears connecting
                // and asks the service, if present, to connect again.
                if (ValdavioTreadmillEquipment.this.connected) {
                    ValdavioTreadmillEquipment.this.connectTask.cancel(true);
                    return;
                }
                ValdavioTreadmillEquipment.this.connecting = false;
                if (!ValdavioTreadmillEquipment.this.connected && ValdavioTreadmillEquipment.this.bleManager != null) {
                    SWBLEService sWbleService = ValdavioTreadmillEquipment.this.bleManager.getSWbleService();
                    Objects.toString(sWbleService);
                    if (sWbleService != null) {
                        sWbleService.connectWithDevice(ValdavioTreadmillEquipment.this.deviceAddress);
                    }
                }
            }
        }, 0L, 3L, TimeUnit.SECONDS);
    }

    @Override // com.jalrilia.equipment.Equipment2
    public final void disconnect() {
        super.disconnect();
        // Clearing both flags stops the disconnect callback from reconnecting, and cancelling the
        // loop stops further connect attempts.
        this.connecting = false;
        this.connectRequested = false;
        ScheduledFuture scheduledFuture = this.connectTask;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
            this.connectTask = null;
        }
        SWBLEDeviceManager manager = this.bleManager;
        if (manager != null && manager.getSWbleService() != null) {
            this.bleManager.getSWbleService().disconnectWithDevice(this.deviceAddress);
        }
    }

    @Override // com.jalrilia.equipment.Equipment2
    public final void onEquipmentPaused() {
        // Besides notifying the base class, it clears the running, started and countdown flags.
        super.onEquipmentPaused();
        this.running = false;
        this.mIsStarted = false;
        this.stopping = false;
    }

    @Override // com.jalrilia.equipment.Equipment2
    public final void onEquipmentStopped() {
        this.running = false;
        this.mIsStarted = false;
        this.stopping = false;
        // The update task is cancelled before the base class is notified, so no further updates
        // follow the stop.
        ScheduledFuture scheduledFuture = this.updateTask;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
            this.updateTask = null;
        }
        super.onEquipmentStopped();
    }

    @Override // com.jalrilia.equipment.Equipment2
    public final void onRemove() {
        super.onRemove();
        // It must be the last call: the executors stop for good, and the listeners are
        // unregistered, nulled and the service stopped.
        this.connectRequested = false;
        this.connectExecutor.shutdownNow();
        this.updateExecutor.shutdownNow();
        SWDeviceController deviceController = this.controller;
        if (deviceController != null) {
            deviceController.removeDeviceCallback(this.runningEvents);
            this.runningEvents = null;
        }
        SWBLEDeviceManager manager = this.bleManager;
        if (manager != null) {
            manager.removeDeviceCallback(this.deviceEvents);
            this.bleManager.stopService();
            this.deviceEvents = null;
        }
    }

    @Override // com.jalrilia.equipment.Equipment2
    public final void onTrainingStopped() {
        this.mIsStarted = false;
        // Updates stop first; then the machine is told to stop; then the base class is notified.
        ScheduledFuture scheduledFuture = this.updateTask;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
            this.updateTask = null;
        }
        SWDeviceController deviceController = this.controller;
        if (deviceController != null) {
            deviceController.stopMachine();
        }
        super.onTrainingStopped();
    }

    @Override // com.jalrilia.equipment.Equipment2
    public final void readyToStart() {
        // Clearing the flag lets the next countdown start the update task again.
        this.stopping = false;
    }

    @Override // com.jalrilia.equipment.Equipment2
    public final void receive(Equipment2.FeatureType featureType, float f) {
        super.receive(featureType, f);
        // Acts only on slope features, only when the US-locale flag is false, and only when the
        // target slope changed or the last read incline differs from the rounded target level. The
        // slope is then clamped to the incline limits: 18 with a maximum of 15 becomes 15, and the
        // rounded value is sent to the device.
        if (featureType == Equipment2.FeatureType.FEATURE_SLOPE && !this.usLocale && (this.mLastTargetSlope != this.mTargetSlope || this.lastIncline != Math.round(this.mTargetLevel))) {
            this.mTargetLevel = this.mTargetSlope;
            float target = this.mTargetLevel;
            float max = this.maxIncline;
            if (target > max) {
                this.mTargetLevel = max;
            }
            float clamped = this.mTargetLevel;
            float min = this.minIncline;
            if (clamped < min) {
                this.mTargetLevel = min;
            }
            float level = this.mTargetLevel;
            SWDeviceController deviceController = this.controller;
            if (deviceController != null) {
                deviceController.setIncline(Math.round(level));
                Math.round(this.mTargetLevel);
            }
        }
    }

    @Override // com.jalrilia.equipment.Equipment2
    public final void resume() {
    }

    @Override // com.jalrilia.equipment.Equipment2
    public final void setLevel(float f) {
        // The level is truncated toward zero and then clamped: 3.9 becomes 3, and 20 with a
        // maximum of 15 becomes 15.
        long level = (long) f;
        float min = this.minIncline;
        if (level < min) {
            level = (long) min;
        }
        float levelValue = level;
        float max = this.maxIncline;
        if (levelValue > max) {
            level = (long) max;
        }
        float current = this.mTargetLevel;
        float target = level;
        // The device is sent a new incline only when the value changes, but the target is stored
        // either way.
        if (current != target) {
            this.controller.setIncline(level);
        }
        this.mTargetLevel = target;
    }

    @Override // com.jalrilia.equipment.Equipment2
    public final void startTraining() {
        // Only the local distance total is reset; no device command is sent.
        this.distance = 0.0f;
    }

    @Override // com.jalrilia.equipment.Equipment2
    public final void stop() {
        // Only the started flag is cleared; stopping the machine happens in onTrainingStopped.
        this.mIsStarted = false;
    }
}
