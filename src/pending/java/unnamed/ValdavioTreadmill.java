/*
 * Controls a treadmill through a bound TCP client service. connect binds the service,
 * onServiceConnected registers a device callback and a device-event callback, and disconnect
 * unbinds and removes them. Every workout call to the service, in stop, pause, resume,
 * readyToStart and incline changes, is skipped while tcpService is null. Device data updates are
 * converted and forwarded to onTreadmillUpdate, and workoutRunning keeps pauses and resumes that
 * start in the app and are then reported by the device from reaching the base class twice.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.jalrilia.equipment.Equipment2;

import valdavio.sdk.common.SWDeviceData;
import valdavio.sdk.common.SWSportDeviceType;
import valdavio.sdk.data.command.SWInclineCommandData;
import valdavio.sdk.data.command.SWPauseCommandData;
import valdavio.sdk.data.command.SWStopCommandData;
import valdavio.sdk.service.SWTcpClientService;

public class ValdavioTreadmill extends Equipment2 implements ServiceConnection {
    public final Context context;
    /**
     * This stays null until onServiceConnected and becomes null again after disconnect or
     * onServiceDisconnected, so commands issued while unbound are dropped.
     */
    public SWTcpClientService tcpService;
    /**
     * This is the last incline sent; -1 means none has been sent yet, so the first slope value
     * other than -1 is always sent.
     */
    public int lastIncline = -1;
    /**
     * It holds either null or this: it is set only after a successful bind and cleared after
     * unbinding, which keeps connect from binding twice.
     */
    public ValdavioTreadmill serviceBinding;

    /**
     * Built in connect and then passed to bindService.
     */
    public Intent serviceIntent;
    /**
     * Set by readyToStart, onEquipmentResumed and a device-reported resume, cleared by stop,
     * onEquipmentPaused and a device-reported pause. It gates
     * the device-reported pause, resume and stop events.
     */
    public boolean workoutRunning;

    /**
     * These only log; the connected status the base class sees is set in onServiceConnected
     * instead.
     */
    public final ISWDeviceCallback deviceCallback = new ISWDeviceCallback() {
        @Override
        public void onDeviceConnected() {
            AppLogger.log.info("ISWDeviceCallback onDeviceConnected type:" + getType());
        }

        @Override
        public void onDeviceDisconnected() {
            AppLogger.log.info("ISWDeviceCallback onDeviceDisconnected");
        }
    };

    public final ISWDeviceEventCallback deviceEventCallback = new ISWDeviceEventCallback() {
        @Override
        public void onSWDeviceError() {
            AppLogger.log.info("ISWDeviceEventCallback onSWDeviceError");
        }

        @Override
        public void onSWDeviceRun() {
            AppLogger.log.info("ISWDeviceEventCallback onSWDeviceRun");
        }

        @Override
        public void onSWDevicePausing() {
            AppLogger.log.info("ISWDeviceEventCallback onSWDevicePausing");
        }

        @Override
        public void onSWDeviceStandBy() {
            AppLogger.log.info("ISWDeviceEventCallback onSWDeviceStandBy");
        }

        @Override
        public void onSWDevicePause() {
            // The event is ignored when no workout is running, so a pause already reported through
            // onEquipmentPaused is not reported again.
            if (!workoutRunning) {
                return;
            }
            // Reports the pause to the base class without sending a pause command back to the device
            workoutRunning = false;
            ValdavioTreadmill.super.onEquipmentPaused();
            AppLogger.log.info("ISWDeviceEventCallback onSWDevicePause");
        }

        @Override
        public void onSWDeviceStarting() {
            AppLogger.log.info("ISWDeviceEventCallback onSWDeviceStarting");
        }

        @Override
        public void onSWDeviceCountingDown() {
            AppLogger.log.info("ISWDeviceEventCallback onSWDeviceCountingDown");
        }

        @Override
        public void onSWDeviceResumeFromPause() {
            // The event is ignored while running, so a resume already made through
            // onEquipmentResumed or readyToStart is not reported twice.
            if (workoutRunning) {
                return;
            }
            // Reports the resume to the base class without sending a start command back to the device
            workoutRunning = true;
            ValdavioTreadmill.super.onEquipmentResumed();
            AppLogger.log.info("ISWDeviceEventCallback onSWDeviceResumeFromPause");
        }

        @Override
        public void onSWDeviceFinishRunning() {
            AppLogger.log.info("ISWDeviceEventCallback onSWDeviceFinishRunning");
        }

        @Override
        public void onSWDeviceStopping() {
            // A device stop is reported to the base class as a pause, but unlike the pause event,
            // workoutRunning is not cleared here.
            if (!workoutRunning) {
                return;
            }
            ValdavioTreadmill.super.onEquipmentPaused();
            AppLogger.log.info("ISWDeviceEventCallback onSWDeviceStopping");
        }

        @Override
        public void onSpeedChanged() {
            AppLogger.log.info("ISWDeviceEventCallback onSpeedChanged");
        }

        @Override
        public void onInclineChanged() {
            AppLogger.log.info("ISWDeviceEventCallback onInclineChanged");
        }

        @Override
        public void onDeviceDataUpdate(SWDeviceData deviceData) {
            // Dividing by 10 turns a raw speed of 125 into 12.5.
            float speedInKph = deviceData.getSpeed() / 10.0F;
            int incline = deviceData.getIncline();
            double calorie = deviceData.getCalorie();
            double distance = deviceData.getDistance();
            int heartRate = deviceData.getHeartRate();

            AppLogger.log.info(" onDataUpdate speed" + speedInKph + " incline:" + incline + " calorie:" + calorie + " distance:" + distance +
                    " heart:" + heartRate);

            int exTime = 0;
            // Calorie is truncated to a short, distance is multiplied by 1000 (so 2.5 becomes
            // 2500), and elapsed time is always sent as 0.
            onTreadmillUpdate((short) calorie, (float) distance * 1000, incline, heartRate, speedInKph, exTime);
        }
    };

    public ValdavioTreadmill(Context context) {
        this.context = context;
    }

    @Override
    public final void startTraining() {
        AppLogger.log.debug("startTraining");
    }

    @Override
    public final void stop() {
        AppLogger.log.debug("stop");

        AppLogger.log.debug(" stopWorkout");
        if (tcpService != null) {
            tcpService.d(new SWStopCommandData().getMessage());
        }
        workoutRunning = false;
    }

    @Override
    public final void resume() {
        AppLogger.log.debug(" resume");
    }

    @Override
    public final void connect() {
        // The base connect runs first, and binding happens only when no binding is recorded, so
        // repeated calls do not bind again.
        super.connect();
        var context = this.context;
        if (serviceBinding == null) {
            AppLogger.log.debug(" startTcpClientService");
            // If building the intent throws, serviceIntent keeps its previous value, possibly
            // null, and the bind below is still attempted inside its own try.
            try {
                serviceIntent = new Intent(context, SWTcpClientService.class);
                serviceIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
                AppLogger.log.error(TextConcat.concat("Init Intent failed:", e.getMessage()));
            }

            try {
                // BIND_AUTO_CREATE creates the service if it is not running, and BIND_ABOVE_CLIENT
                // ranks the service above this client in importance.
                if (context.bindService(serviceIntent, this, Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT)) {
                    // Recording the binding only on success is what lets onServiceConnected accept
                    // the callbacks that follow.
                    serviceBinding = this;
                } else {
                    AppLogger.log.error("Bind Remote Service Failed!");
                }
            } catch (Exception e) {
                AppLogger.log.error("Bind Remote service failed. Exception: " + e);
            }
        }
    }

    @Override
    public final void disconnect() {
        // The base disconnect runs first, and unbinding happens only if a binding is recorded.
        super.disconnect();
        AppLogger.log.debug(" stopTcpClientService");
        var serviceBinding = this.serviceBinding;
        if (serviceBinding != null) {
            try {
                // unbindService does not trigger onServiceDisconnected, so both callbacks are
                // removed here directly.
                context.unbindService(serviceBinding);
                if (tcpService != null) {
                    tcpService.i.remove(deviceEventCallback);
                    tcpService.h.remove(deviceCallback);
                    tcpService = null;
                }
                this.serviceBinding = null;
            } catch (Exception e) {
                AppLogger.log.error(TextConcat.concat("stopTcpClientService failed:", e.getMessage()));
            }
        }
    }

    @Override
    public final void onEquipmentPaused() {
        AppLogger.log.debug("onEquipmentPaused");
        if (tcpService != null) {
            tcpService.d(new SWPauseCommandData().getMessage());
        }
        workoutRunning = false;
        super.onEquipmentPaused();
    }

    @Override
    public final void onEquipmentResumed() {
        AppLogger.log.debug("onEquipmentResumed");
        if (tcpService != null) {
            tcpService.e();
        }
        workoutRunning = true;
        super.onEquipmentResumed();
    }

    @Override
    public final void readyToStart() {
        AppLogger.log.debug("readyToStart");
        AppLogger.log.debug(" startWorkout");
        if (tcpService != null) {
            tcpService.e();
        }
        workoutRunning = true;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Callbacks are ignored unless connect recorded this binding, for example after disconnect
        // has cleared serviceBinding.
        if (this.serviceBinding != this) {
            return;
        }
        AppLogger.log.debug(" onServiceConnected");
        // The equipment is marked connected before the service reference is taken from the binder.
        setIsConnected();
        // The binder is cast to SWTcpClientService.a, and its this$0 field is used as the service.
        tcpService = ((SWTcpClientService.a) iBinder).this$0;
        // The callbacks are added to tcpService.h and tcpService.i, and disconnect and
        // onServiceDisconnected remove them through the same members.
        tcpService.h.add(deviceCallback);
        AppLogger.log.info("registerDeviceCallback", new Object[]{new Object[0]});
        tcpService.i.add(deviceEventCallback);
        AppLogger.log.info("registerDeviceEventCallback", new Object[]{new Object[0]});
        AppLogger.log.debug("mRemoteConstrolService :" + tcpService.k);
        SWDeviceData deviceData = tcpService.k;
        // When tcpService.k is null, this logs SWSportDeviceType.Treadmill.
        AppLogger.log.debug("mRemoteConstrolService :" + (deviceData == null ? SWSportDeviceType.Treadmill : deviceData.getDeviceType()));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        if (this.serviceBinding != this) {
            return;
        }
        AppLogger.log.debug(" onServiceDisconnected");
        if (tcpService != null) {
            tcpService.i.remove(deviceEventCallback);
            AppLogger.log.info("unregisterDeviceEventCallback", new Object[]{new Object[0]});
        }
        if (tcpService != null) {
            tcpService.h.remove(deviceCallback);
            AppLogger.log.info("unregisterDeviceCallback", new Object[]{new Object[0]});
        }
        tcpService = null;
    }

    @Override
    public final void receive(FeatureType type, float value) {
        super.receive(type, value);
        // Every feature goes to the base class, but an incline command is sent only for slope
        // values while resistance changes are allowed.
        if (FeatureType.FEATURE_SLOPE == type && !changeResistanceIsDisable()) {
            int incline = (int) value;
            // Values are truncated before the comparison, so 3.7 followed by 3.2 both become 3 and
            // only the first is sent.
            if (lastIncline != incline) {
                AppLogger.log.info(IntConcat.concat(incline, " setIncline:"));
                if (tcpService != null) {
                    tcpService.d(new SWInclineCommandData(incline).getMessage());
                }
                // lastIncline is updated even when tcpService is null, so a slope set while
                // unbound is not sent again after binding.
                lastIncline = incline;
            }
        }
    }
}
