/*
 * Connects to an ANT+ bike speed/distance sensor through the ANT+ plugin library and turns its
 * readings into equipment updates. connect requests speed/distance access. When the access
 * receiver gets ordinal 0, it stores the pcc, marks the equipment connected and ready, and
 * subscribes a BikeSpeedReceiver built with the wheel circumference. From there, a separate
 * cadence access can be requested; its receivers subscribe a BikeCadenceReceiver and follow
 * connects and disconnects through device state. publishSlopeUpdate derives a slope from the
 * current power and sends it to the base class with cadence and step index, and disconnect closes
 * both release handles after the base class disconnects.
 */
package unnamed;

import android.content.Context;

import com.dsi.ant.plugins.antplus.pcc.AntPlusBikeCadencePcc;
import com.dsi.ant.plugins.antplus.pcc.AntPlusBikeSpeedDistancePcc;
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;
import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.dsi.ant.plugins.antplus.pccbase.PccReleaseHandle;

import com.jalrilia.equipment.Equipment2.EquipmentType2;
import com.jalrilia.equipment.Equipment2.FeatureType;

import java.util.Objects;

import java.math.BigDecimal;
import java.util.List;

public final class BikeEquipment3 extends AntEquipment {
    public static final int DEFAULT_VALUE;
    public PccReleaseHandle<AntPlusBikeCadencePcc> cadencePccHandle;
    public PccReleaseHandle<AntPlusBikeSpeedDistancePcc> speedDistanceHandle;
    /**
     * Sent as the second value of each update, and reset to 0 by startTraining.
     */
    public float stepIndex;

    /**
     * Set to true in the constructor. While it is true, publishSlopeUpdate clears bikeCadence and
     * the combined-sensor cadence request is skipped.
     */
    public final boolean cadenceFromSpeedSensor;
    /**
     * Readings start at -1. publishSlopeUpdate only computes a slope when power is above 0 and
     * resets bikeCadence to -1, so -1 acts as the unset value.
     */
    public int cadenceRpm = -1;
    public float speed = -1.0f;
    public int bikeCadence = -1;
    public float power = -1.0f;
    public boolean ready;
    public long lastEventTime = -1;
    /**
     * Handles the result of the cadence access request made from the speed/distance receiver. Only
     * SUCCESS is acted on, and the cadence subscription is added only while the equipment is not
     * yet connected; otherwise the granted pcc is left unsubscribed.
     */
    public final AntPluginPcc.IPluginAccessResultReceiver cadenceAccessReceiver = new AntPluginPcc.IPluginAccessResultReceiver() {
        @Override // com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc.IPluginAccessResultReceiver
        public final void onResultReceived(AntPluginPcc antPluginPcc, RequestAccessResult requestAccessResult, DeviceState deviceState) {
            AntPlusBikeCadencePcc antPlusBikeCadencePcc = (AntPlusBikeCadencePcc) antPluginPcc;
            int i = BikeEquipment3.DEFAULT_VALUE;
            Objects.toString(requestAccessResult);
            Objects.toString(requestAccessResult);
            switch (requestAccessResult) {
                case SUCCESS:
                    BikeEquipment3 bikeEquipment = BikeEquipment3.this;
                    if (!bikeEquipment.isConnected()) {
                        antPlusBikeCadencePcc.subscribeCalculatedCadenceEvent(new BikeCadenceReceiver(bikeEquipment));
                        break;
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Maps cadence device-state ordinals to connection changes. Ordinals 0 and 2 disconnect if
     * currently connected, and 0 also drops the speed/distance pcc; ordinal 3 connects and signals
     * readiness if not yet connected; other states are ignored.
     */
    public final AntPluginPcc.IDeviceStateChangeReceiver cadenceStateReceiver = new AntPluginPcc.IDeviceStateChangeReceiver() {
        @Override // com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc.IDeviceStateChangeReceiver
        public final void onDeviceStateChange(DeviceState deviceState) {
            int i = BikeEquipment3.DEFAULT_VALUE;
            Objects.toString(deviceState);
            int ordinal = deviceState.ordinal();
            BikeEquipment3 bikeEquipment = BikeEquipment3.this;
            switch (ordinal) {
                case 0:
                    if (bikeEquipment.isConnected()) {
                        bikeEquipment.onEquipmentDisconnected();
                        bikeEquipment.speedDistancePcc = null;
                    }
                    break;
                case 2:
                    if (bikeEquipment.isConnected()) {
                        bikeEquipment.onEquipmentDisconnected();
                        return;
                    }
                    break;
                case 3:
                    if (!bikeEquipment.isConnected()) {
                        bikeEquipment.onEquipmentConnected();
                        bikeEquipment.onEquipmentReadyToCommunicate();
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Set when speed/distance access is granted. It is cleared when that device becomes DEAD, or
     * when cadence state ordinal 0 arrives while connected.
     */
    public AntPlusBikeSpeedDistancePcc speedDistancePcc;
    public final AntPluginPcc.IPluginAccessResultReceiver speedDistanceAccessReceiver = new AntPluginPcc.IPluginAccessResultReceiver() {
        @Override // com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc.IPluginAccessResultReceiver
        public final void onResultReceived(AntPluginPcc antPluginPcc, RequestAccessResult requestAccessResult, DeviceState deviceState) {
            AntPlusBikeSpeedDistancePcc speedPcc = (AntPlusBikeSpeedDistancePcc) antPluginPcc;
            int ordinal = requestAccessResult.ordinal();
            BikeEquipment3 bikeEquipment = BikeEquipment3.this;
            // Ordinal 0 must store the pcc before the callbacks and the subscription, because both
            // the subscription and the combined-sensor check read it back from the field.
            switch (ordinal) {
                case 0:
                    bikeEquipment.speedDistancePcc = speedPcc;
                    bikeEquipment.onEquipmentConnected();
                    bikeEquipment.onEquipmentReadyToCommunicate();
                    AntPlusBikeSpeedDistancePcc subscribedPcc = bikeEquipment.speedDistancePcc;
                    // The speed receiver gets the wheel circumference divided by 1000 as a
                    // BigDecimal, e.g. 2000 becomes 2.0.
                    subscribedPcc.subscribeCalculatedSpeedEvent(new BikeSpeedReceiver(bikeEquipment, BigDecimal.valueOf(bikeEquipment.mWheelCircumference / 1000.0f)));
                    // Requests cadence access for the same device number only when cadence is not
                    // taken from the speed sensor and the sensor reports a combined
                    // speed-and-cadence unit. The handle is kept so disconnect can close it.
                    if (!bikeEquipment.cadenceFromSpeedSensor && bikeEquipment.speedDistancePcc.isSpeedAndCadenceCombinedSensor()) {
                        bikeEquipment.cadencePccHandle = AntPlusBikeCadencePcc.requestAccess(bikeEquipment.context, bikeEquipment.deviceNumber, 0, true, bikeEquipment.cadenceAccessReceiver, bikeEquipment.cadenceStateReceiver);
                        return;
                    }
                    return;
                // Ordinal 9 tells the listener the equipment disconnected, and ordinal 4 hands it
                // the missing dependency's name and package name; both are skipped when no
                // listener is set.
                case 9:
                    if (bikeEquipment.mEquipmentListener != null) {
                        bikeEquipment.mEquipmentListener.onDisconnected();
                    }
                    break;
                case 4:
                    if (bikeEquipment.mEquipmentListener != null) {
                        bikeEquipment.mEquipmentListener.onDataReceived(AntPluginPcc.getMissingDependencyName(), AntPluginPcc.getMissingDependencyPackageName());
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
    };
    public final AntPluginPcc.IDeviceStateChangeReceiver speedDistanceStateReceiver = new AntPluginPcc.IDeviceStateChangeReceiver() {
        @Override // com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc.IDeviceStateChangeReceiver
        public final void onDeviceStateChange(DeviceState deviceState) {
            // Only DEAD is handled here; every other state leaves the pcc and the connection flags
            // unchanged.
            if(deviceState == DeviceState.DEAD) {
                speedDistancePcc = null;
            }
        }
    };

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Declares distance, speed, cadence and power as supplied features, marks the data as able to
     * go stale, and enables interval training.
     */
    public BikeEquipment3(Context context, int number) {
        super(context, number);
        mType = EquipmentType2.TYPE_BIKE;
        mSender.put(FeatureType.FEATURE_DISTANCE, Boolean.TRUE);
        mSender.put(FeatureType.FEATURE_SPEED, Boolean.TRUE);
        mSender.put(FeatureType.FEATURE_CADENCE, Boolean.TRUE);
        mSender.put(FeatureType.FEATURE_POWER, Boolean.TRUE);
        this.cadenceFromSpeedSensor = true;
        mCanStaleData = true;
        setIntervalTrainingEnabled(true);
    }

    /**
     * Slope is a cubic in power, D*p^3 + E*p^2 + F*p, taken from the selected coefficient set;
     * with D = 0, E = 0, F = 2 and power 50 it gives 100. mCurrentSlopeCoefficient must be a valid
     * index whenever the list is non-empty.
     */
    public final void publishSlopeUpdate() {
        short slope = -1;
        List<SlopeCoefficient> list = mSlopeCoefficient;
        if (list != null && !list.isEmpty()) {
            SlopeCoefficient c = mSlopeCoefficient.get(mCurrentSlopeCoefficient);
            if (power > 0.0f) {
                slope = (short) (((c.coefficientD * Math.pow(power, 3.0d)) + (c.coefficientE * Math.pow(power, 2.0d))) + (c.coefficientF * power));
            }
            if (cadenceFromSpeedSensor) {
                bikeCadence = -1;
            }
        }

        boolean z = false;
        isStaleBikePower = false;
        // Power is flagged stale whenever slope stays at or below 0: when there are no
        // coefficients, when power is not above 0, or when the polynomial result is not positive.
        if (slope <= 0) {
            z = true;
        }
        isStaleBikePower = z;

        // Only step index, cadence, power and slope carry values here; -1 fills the other fields.
        super.onEquipmentUpdate((short) -1, stepIndex, -1.0f, -1, bikeCadence, power, slope);
    }

    @Override
    public final void connect() {
        Context context = this.context;
        this.speedDistanceHandle = AntPlusBikeSpeedDistancePcc.requestAccess(context, this.deviceNumber, 0, false, this.speedDistanceAccessReceiver, this.speedDistanceStateReceiver);
    }

    @Override
    public final void disconnect() {
        // The base class disconnects first. Either handle may be null if its access was never
        // requested.
        super.disconnect();
        PccReleaseHandle<AntPlusBikeCadencePcc> pccReleaseHandle = this.cadencePccHandle;
        if (pccReleaseHandle != null) {
            pccReleaseHandle.close();
        }
        PccReleaseHandle<AntPlusBikeSpeedDistancePcc> pccReleaseHandle2 = this.speedDistanceHandle;
        if (pccReleaseHandle2 != null) {
            pccReleaseHandle2.close();
        }
    }

    @Override
    public final void readyToStart() {
        this.ready = false;
    }

    @Override
    public final void startTraining() {
        // Restarts step counting and clears the last event time for a new session.
        this.stepIndex = 0;
        this.lastEventTime = -1L;
    }
}
