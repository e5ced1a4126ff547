/*
 * Drives an exercise bike through a bound remote service. connect binds to the bike package's AIDL
 * action. onServiceConnected stores the service, reads the level bounds and starts a polling loop
 * on the main dispatcher; disconnect cancels that loop and unbinds. Training commands map to
 * setTarget codes: 1 for start and resume, 2 for pause, 3 for stop. Slope data is scaled into the
 * level range, and applyUpdate forwards run data to the base equipment. Command methods null-check
 * remoteService, so before a connection they only log or update base state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import com.jalrilia.equipment.Equipment2;

import kotlin.Unit;
import kotlin.ranges.RangesKt;

public class VigorchipBicycleEquipment extends Equipment2 {
    public final Context context;
    /**
     * Holds the bound session, so disconnect can unbind the same connection.
     */
    public ViewBinder3 serviceConnection;
    public RunDataFile remoteService;
    /**
     * The polling job started on connection; disconnect cancels it.
     */
    public CoroutineJob serviceJob;

    public VigorchipBicycleEquipment(Context context) {
        super();
        this.context = context;
    }

    /**
     * getClass rejects a null service. remoteService is assigned first so the null checks below
     * and in the command methods pass.
     */
    public static Unit onServiceConnected(VigorchipBicycleEquipment equipment, RunDataFile service) throws RemoteException {
        service.getClass();
        Logger3.LogChannel.info("Service Connected");
        equipment.remoteService = service;
        // getPower sets the upper level bound and getState the lower; setLevel clamps to these and
        // slope mapping scales between them.
        equipment.mMaxLevel = service.getPower();
        RunDataFile runDataFile = equipment.remoteService;
        if (runDataFile != null) {
            equipment.mMinLevel = runDataFile.getState();
        }
        RunDataFile runDataFile2 = equipment.remoteService;
        if (runDataFile2 != null) {
            Logger3.LogChannel.debug(BatchInfoSupplier.concatWithInt(runDataFile2.getCadence(), "deviceType:"));
        }
        DispatcherConfig dispatcherConfig = CoroutineDispatchers.defaultDispatcher;
        // The job is kept so disconnect can cancel the polling loop.
        equipment.serviceJob = CoroutineLauncher.launch(CoroutineScopes.toCoroutineScope(MainDispatcherLoader.mainDispatcher), null, null, new RunDataPollingLoop(equipment, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final void connect() {
        // The equipment is marked connected before binding starts, not when the service actually
        // connects.
        setIsConnected();
        Logger3.LogChannel.info("Connecting...");
        ServiceConnectedHandler connectedHandler = new ServiceConnectedHandler(this, 0);
        ServiceCallbacks serviceCallbacks = new ServiceCallbacks(0);
        this.serviceConnection = new ViewBinder3(this.context, connectedHandler, serviceCallbacks);
        ViewBinder3 viewBinder3 = this.serviceConnection;
        BicycleServiceConnection session = new BicycleServiceConnection(viewBinder3);
        // The session is stored on the binder so disconnect can unbind exactly this
        // ServiceConnection.
        viewBinder3.session = session;
        Intent intent = new Intent();
        intent.setAction("com.vigorchip.bicycle.aidl");
        intent.setPackage("com.vigorchip.bicycle");
        // Flags value 1 is Context.BIND_AUTO_CREATE.
        this.context.bindService(intent, session, 1);
        super.connect();
    }

    @Override
    public final void disconnect() {
        JobHandle job = this.serviceJob;
        if (job != null) {
            // Polling is cancelled before unbinding, so the loop stops before the service goes
            // away.
            job.cancel(null);
        }
        ViewBinder3 viewBinder3 = this.serviceConnection;
        if (viewBinder3 != null) {
            BicycleServiceConnection session = viewBinder3.session;
            if (session != null) {
                viewBinder3.context.unbindService(session);
                // Clearing the session makes a repeated disconnect skip unbindService, which
                // throws IllegalArgumentException for a connection that is not bound.
                viewBinder3.session = null;
            }
        }
        super.disconnect();
    }

    @Override
    public final void onEquipmentPaused() {
        try {
            RunDataFile runDataFile = this.remoteService;
            if (runDataFile != null) {
                runDataFile.setTarget(2);
            }
            Logger3.LogChannel.debug("pause");
        } catch (Throwable thrown) {
            // Rethrows remote-call failures such as RemoteException unchanged, without declaring
            // them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onEquipmentResumed() {
        try {
            Logger3.LogChannel.debug("onEquipmentResumed");
            RunDataFile runDataFile = this.remoteService;
            if (runDataFile != null) {
                runDataFile.setTarget(1);
            }
            super.onEquipmentResumed();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void applyUpdate(RunData data) {
        // -1 marks values not supplied. Watt is cast to int, then to short, so values above 32767
        // wrap; for example 40000 becomes -25536.
        onEquipmentUpdate((short) -1, data.getDistance(), -1.0f, data.getHeartRate(), data.getRpm(), data.getSpeed(), (short) (int) data.getWatt());
    }

    @Override
    public final void readyToStart() {
        Logger3.LogChannel.debug("readyToStart");
    }

    @Override
    public final void receive(Equipment2.FeatureType featureType, float f) {
        super.receive(featureType, f);
        // Non-slope features and a disabled resistance change stop here, after the base class has
        // already received the value.
        if (featureType != Equipment2.FeatureType.FEATURE_SLOPE || changeResistanceIsDisable()) {
            return;
        }
        // Map a 0..15 % slope onto the device's resistance range
        setLevel(((RangesKt.coerceIn(f, 0.0f, 15.0f) / 15.0f) * (this.mMaxLevel - this.mMinLevel)) + this.mMinLevel);
    }

    @Override
    public final void resume() throws RemoteException {
        RunDataFile runDataFile = this.remoteService;
        if (runDataFile != null) {
            runDataFile.setTarget(1);
        }
        Logger3.LogChannel.debug("resume");
    }

    @Override
    public final void setLevel(float value) {
        try {
            float level = value;
            float f = this.mMaxLevel;
            // Clamps to [mMinLevel, mMaxLevel], then truncates to int. Example: max 21 and value
            // 25.7 send 21, while 3.9 sends 3. super still receives the unclamped value.
            if (value > f) {
                level = f;
            } else {
                float f2 = this.mMinLevel;
                if (value < f2) {
                    level = f2;
                }
            }
            RunDataFile runDataFile = this.remoteService;
            if (runDataFile != null) {
                runDataFile.setLevel((int) level);
            }
            super.setLevel(value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void startTraining() {
        try {
            RunDataFile runDataFile = this.remoteService;
            if (runDataFile != null) {
                runDataFile.setTarget(1);
            }
            Logger3.LogChannel.debug("startTraining");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void stop() {
        try {
            RunDataFile runDataFile = this.remoteService;
            if (runDataFile != null) {
                runDataFile.setTarget(3);
            }
            Logger3.LogChannel.debug("stop");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the throw pass as type T. Callers write throw sneakyThrow(...)
        // so the compiler sees the branch end.
        throw (T) thrown;
    }

    public enum Command2 {
        START,
        PAUSE,
        STOP
    }
}
