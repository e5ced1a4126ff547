/*
 * Connects to an ANT+ bike power sensor and feeds its readings to the equipment base class.
 * connect calls requestAccess with two receivers built in the constructor. The access receiver
 * stores the pcc and subscribes the event listeners on success. The state receiver maps later
 * device states to the base class's connected and disconnected callbacks. The staleCheck Runnable
 * reposts itself on the handler every staleCheckIntervalMs and zeroes power and pedal balance when
 * data has gone quiet, and disconnect closes the handle that connect saved.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc;
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;
import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.dsi.ant.plugins.antplus.pccbase.PccReleaseHandle;
import com.jalrilia.equipment.Equipment2;

import java.util.Objects;

public final class BikePowerEquipment extends AntEquipment {
    public static final int NO_VALUE;
    public boolean active;
    public AntPlusBikePowerPcc powerPcc = null;
    public PccReleaseHandle<AntPlusBikePowerPcc> releaseHandle = null;
    /**
     * Set to -1 by readyToStart and startTraining, so each new session starts with no previous
     * event time.
     */
    public long lastEventTimestamp = -1L;
    public int cadence = -1;
    public int power = -1;
    public short pedalBalance = -1;
    public long lastPowerUpdateTime = -1L;
    public boolean initialEventReceived = false;
    public final int staleCheckIntervalMs;
    /**
     * Starts at -1, and staleCheck leaves power and balance alone while it stays -1.
     */
    public long lastDataTime;
    public final AntPluginPcc.IPluginAccessResultReceiver<AntPlusBikePowerPcc> accessResultReceiver;
    public final AntPluginPcc.IDeviceStateChangeReceiver deviceStateReceiver;
    public long previousTimestamp;
    public final Runnable staleCheck;
    public final Handler handler;

    static {
        NO_VALUE = 0;
    }

    public BikePowerEquipment(Context context, int i) {
        super(context, i);
        staleCheckIntervalMs = 2000;
        lastDataTime = -1L;
        accessResultReceiver = new AntPluginPcc.IPluginAccessResultReceiver<AntPlusBikePowerPcc>() {
            @Override
            public final void onResultReceived(AntPlusBikePowerPcc pcc, RequestAccessResult result, DeviceState state) {
                Objects.toString(result);
                // cases are RequestAccessResult ordinals
                switch (result.ordinal()) {
                    // Ordinal 9 only notifies the listener of a disconnect; powerPcc is left as it
                    // was.
                    case 9:
                        if (mEquipmentListener != null) {
                            mEquipmentListener.onDisconnected();
                        }
                        break;
                    // Ordinal 4 passes the missing dependency's name and package to the listener;
                    // the return and the break both end the callback.
                    case 4:
                        if (mEquipmentListener != null) {
                            mEquipmentListener.onDataReceived(AntPluginPcc.getMissingDependencyName(), AntPluginPcc.getMissingDependencyPackageName());
                            return;
                        }
                        break;
                    // Ordinal 0 stores the pcc first, since every subscribe call below goes
                    // through the field, then tells the base class it is connected and ready; the
                    // isConnected result is discarded.
                    case 0:
                        BikePowerEquipment.this.powerPcc = pcc;
                        BikePowerEquipment.super.onEquipmentConnected();
                        isConnected();
                        BikePowerEquipment.super.onEquipmentReadyToCommunicate();
                        BikePowerEquipment.this.powerPcc.subscribeCalculatedPowerEvent(new PowerReceiver(BikePowerEquipment.this));
                        BikePowerEquipment.this.powerPcc.subscribeCalculatedCrankCadenceEvent(new CrankCadenceListener(BikePowerEquipment.this));
                        BikePowerEquipment.this.powerPcc.subscribeInstantaneousCadenceEvent(new InstantaneousCadenceListener(BikePowerEquipment.this));
                        BikePowerEquipment.this.powerPcc.subscribePedalPowerBalanceEvent(new PedalPowerBalanceListener());
                        BikePowerEquipment.this.powerPcc.subscribeRawPowerOnlyDataEvent(new BikePowerDataReceiver(BikePowerEquipment.this));
                        return;
                    default:
                        break;
                }
            }
        };
        deviceStateReceiver = new AntPluginPcc.IDeviceStateChangeReceiver() {
            @Override
            public final void onDeviceStateChange(DeviceState deviceState) {
                Objects.toString(deviceState);
                // cases are DeviceState ordinals
                switch (deviceState.ordinal()) {
                    case 0:
                        // Ordinal 0 also drops powerPcc, so only a new access result can restore
                        // it; ordinal 2 below keeps it.
                        BikePowerEquipment.super.onEquipmentDisconnected();
                        BikePowerEquipment.this.powerPcc = null;
                        return;
                    case 2:
                        BikePowerEquipment.super.onEquipmentDisconnected();
                        return;
                    case 3:
                        // Ordinal 3 marks the equipment connected and ready again, using the pcc
                        // kept from before.
                        BikePowerEquipment.super.onEquipmentConnected();
                        BikePowerEquipment.super.onEquipmentReadyToCommunicate();
                        return;
                    default:
                        return;
                }
            }
        };
        previousTimestamp = -1L;
        staleCheck = new Runnable() {
            @Override
            public final void run() {
                BikePowerEquipment equipment = BikePowerEquipment.this;
                int interval = equipment.staleCheckIntervalMs;
                Runnable check = equipment.staleCheck;
                Handler checkHandler = equipment.handler;
                try {
                    long lastData = equipment.lastDataTime;
                    // drop power and balance to zero once no data arrived for two seconds
                    if (lastData != -1L && lastData < System.currentTimeMillis() - 2000L) {
                        equipment.pedalBalance = 0;
                        equipment.power = 0;
                        equipment.pushEquipmentUpdate();
                    }
                } finally {
                    // Reposting in finally keeps the check running even when pushEquipmentUpdate
                    // throws.
                    checkHandler.postDelayed(check, interval);
                }
            }
        };
        this.mType = Equipment2.EquipmentType2.TYPE_BIKE;
        this.mSender.put(Equipment2.FeatureType.FEATURE_CADENCE, Boolean.TRUE);
        this.mSender.put(Equipment2.FeatureType.FEATURE_POWER, Boolean.TRUE);
        this.mReceiver.put(Equipment2.FeatureType.FEATURE_POWER, Boolean.TRUE);
        // The no-argument Handler binds to the constructing thread's Looper, so this constructor
        // must run on a thread that has one.
        this.handler = new Handler();
        this.mCanStaleData = true;
    }

    /**
     * Only power and pedal balance carry real values; every other slot gets -1, the same unset
     * value these fields start from.
     */
    public final void pushEquipmentUpdate() {
        super.onEquipmentUpdate((short) -1, -1.0f, -1.0f, -1, this.power, -1.0f, this.pedalBalance);
    }

    @Override
    public final void connect() {
        // The handle is kept so disconnect can release the plugin access.
        this.releaseHandle = AntPlusBikePowerPcc.requestAccess(this.context, deviceNumber, 0, this.accessResultReceiver, this.deviceStateReceiver);
    }

    @Override
    public final void disconnect() {
        // Base disconnect runs first; the close is skipped when connect was never called.
        super.disconnect();
        PccReleaseHandle<AntPlusBikePowerPcc> pccReleaseHandle = this.releaseHandle;
        if (pccReleaseHandle != null) {
            pccReleaseHandle.close();
        }
    }

    @Override
    public final void readyToStart() {
        // Unlike startTraining, this also clears initialEventReceived.
        this.lastEventTimestamp = -1L;
        this.initialEventReceived = false;
    }

    @Override
    public final void startTraining() {
        this.lastEventTimestamp = -1L;
    }
}
