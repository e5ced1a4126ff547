/*
 * Connects to a heart-rate sensor through the ANT+ plugin and turns the plugin's access and
 * device-state callbacks into the base class's lifecycle calls. connect() starts the request with
 * the two receiver fields and keeps the returned release handle, which disconnect() later closes.
 * The access receiver stores the pcc and subscribes a HeartRateDataReceiver, while the state
 * receiver reports disconnects and reconnects. heartRate and eventCount are mutable shared fields,
 * and sendDefaultUpdate forwards heartRate alone.
 */
package unnamed;

import android.content.Context;

import com.dsi.ant.plugins.antplus.pcc.AntPlusHeartRatePcc;
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;
import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.dsi.ant.plugins.antplus.pccbase.PccReleaseHandle;
import com.jalrilia.equipment.Equipment2;

import java.util.Objects;

// Если не соединено вызывает fail callback
// При первом срабатывании вызывает стандартные колбэки ( connected etc)
public final class HeartRateEquipment extends AntEquipment {
    /**
     * Fixed value passed to requestAccess alongside the device number.
     */
    public static final int INITIAL_INDEX = 0;

    /**
     * Set only when an access result with ordinal 0 arrives, and cleared when device state ordinal
     * 0 is reported; null before either happens.
     */
    public AntPlusHeartRatePcc heartRatePcc = null;

    /**
     * Stays null until connect() runs; disconnect() closes it only when it is set.
     */
    public PccReleaseHandle<AntPlusHeartRatePcc> releaseHandle = null;

    public HeartRateEquipment(Context context, int version) {
        super(context, version);

        this.mType = Equipment2.EquipmentType2.TYPE_BIKE;
        this.mSender.put(Equipment2.FeatureType.FEATURE_HEART_RATE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_CADENCE, true);
    }

    /**
     * Sends an update that carries only heartRate, with -1 in every other slot and casts to short
     * where the base signature needs them.
     */
    public final void sendDefaultUpdate() {
        super.onEquipmentUpdate((short) -1, -1, -1, heartRate, -1, -1, (short) -1);
    }

    @Override
    public final void connect() {
        // The outcome arrives through accessResultReceiver and deviceStateReceiver, so both must
        // already be assigned when connect() is called.
        this.releaseHandle = AntPlusHeartRatePcc.requestAccess(
                this.context, 
                this.deviceNumber, 
                INITIAL_INDEX, 
                this.accessResultReceiver,
                this.deviceStateReceiver
        );
    }

    @Override
    public final void disconnect() {
        // Base teardown runs first; the plugin handle is then closed if connect() created one.
        super.disconnect();
        if (releaseHandle != null) {
            releaseHandle.close();
        }
    }

    /**
     * Both start at -1; heartRate is the value sendDefaultUpdate forwards.
     */
    public int eventCount = -1;
    public int heartRate = -1;

    public final AntPluginPcc.IPluginAccessResultReceiver<AntPlusHeartRatePcc> accessResultReceiver = new AntPluginPcc.IPluginAccessResultReceiver<AntPlusHeartRatePcc>() {
         // Обрабатывает результат запроса доступа к плагину
         @Override
         public final void onResultReceived(AntPlusHeartRatePcc pcc, RequestAccessResult result, DeviceState initialDeviceState) {
             Objects.toString(result);
             Objects.toString(result);
             // Ветвление по порядковому номеру (ordinal) RequestAccessResult
             switch (result.ordinal()) {
                 case 0: {
                     // Stored before the callbacks so heartRatePcc is non-null when the
                     // subscription below uses it.
                     heartRatePcc = pcc;

                     // Reports connected, then ready, in that order, calling the AntEquipment
                     // versions directly and bypassing any override in this class.
                     HeartRateEquipment.super.onEquipmentConnected();
                     HeartRateEquipment.super.onEquipmentReadyToCommunicate();

                     // Data events go to a new HeartRateDataReceiver bound to this equipment.
                     heartRatePcc.subscribeHeartRateDataEvent(new HeartRateDataReceiver(HeartRateEquipment.this));
                 } break;
                 // Ordinal 6 counts as a failure only while not yet connected; an already
                 // connected equipment ignores it.
                 case 6: {
                     if (!HeartRateEquipment.this.isConnected()) {
                         HeartRateEquipment.this.onEquipmentConnectFailed();
                     }
                 } break;
                 // Ordinal 4 passes the missing dependency's name and package name to
                 // onDataReceived, but only if a listener is set.
                 case 4: {
                     if (HeartRateEquipment.this.mEquipmentListener != null) {
                         HeartRateEquipment.this.mEquipmentListener.onDataReceived(
                                 AntPluginPcc.getMissingDependencyName(), 
                                 AntPluginPcc.getMissingDependencyPackageName()
                         );
                     }
                 } break;
                 // Ordinal 9 reports a disconnect straight to the listener rather than through the
                 // base class.
                 case 9: {
                     if (HeartRateEquipment.this.mEquipmentListener != null) {
                         HeartRateEquipment.this.mEquipmentListener.onDisconnected();
                     }
                 } break;
                 // Every other access result ordinal is ignored.
                 default:
                     break;
             }
         }
     };

    public final AntPluginPcc.IDeviceStateChangeReceiver deviceStateReceiver = new AntPluginPcc.IDeviceStateChangeReceiver() {
        @Override
        public final void onDeviceStateChange(DeviceState newDeviceState) {
            Objects.toString(newDeviceState);
            Objects.toString(newDeviceState);
            // Ветвление по порядковому номеру (ordinal) DeviceState
            switch (newDeviceState.ordinal()) {
                // State ordinal 0 reports a disconnect and also drops the pcc, so only a later
                // ordinal 0 access result sets it again.
                case 0: {
                    HeartRateEquipment.super.onEquipmentDisconnected();
                    HeartRateEquipment.this.heartRatePcc = null;
                } break;

                // Ordinal 2 reports a disconnect but keeps the pcc.
                case 2: {
                    HeartRateEquipment.super.onEquipmentDisconnected();
                } break;

                // Ordinal 3 repeats the connected-then-ready sequence used when access is granted.
                case 3: {
                    HeartRateEquipment.super.onEquipmentConnected();
                    HeartRateEquipment.super.onEquipmentReadyToCommunicate();
                } break;

                default:
                    break;
            }
        }
    };
}
