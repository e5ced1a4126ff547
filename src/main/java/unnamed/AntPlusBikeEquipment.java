/*
 * Connects a bike cadence sensor through the ANT+ plugin and turns its readings into equipment
 * updates whose power value comes from slope coefficients. connect starts the cadence access
 * request. Its result receiver stores the cadence PCC, marks the equipment connected and
 * subscribes handlers that receive this instance. When the sensor reports combined speed and
 * cadence, it also chains a speed/distance request on the same device number, whose receiver
 * subscribes speed events. The device state receivers mark disconnection or reconnection.
 * updatePowerFromSlope reads the last* fields, and startTraining and readyToStart reset the event
 * timing.
 */
package unnamed;

import android.content.Context;

import com.dsi.ant.plugins.antplus.pcc.AntPlusBikeCadencePcc;
import com.dsi.ant.plugins.antplus.pcc.AntPlusBikeSpeedDistancePcc;
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;
import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.dsi.ant.plugins.antplus.pccbase.PccReleaseHandle;
import com.jalrilia.equipment.Equipment2;

import java.util.Objects;

import java.math.BigDecimal;
import java.util.List;

public final class AntPlusBikeEquipment extends AntEquipment {
    /**
     * Passed as the third argument of both requestAccess calls.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Receives the cadence access result. It is handed to requestAccess in connect.
     */
    public final AntPluginPcc.IPluginAccessResultReceiver accessReceiver;
    public final AntPluginPcc.IDeviceStateChangeReceiver deviceStateReceiver;
    /**
     * Used only for the chained speed/distance request made from the cadence success branch.
     */
    public final AntPluginPcc.IPluginAccessResultReceiver speedAccessReceiver;
    public final AntPluginPcc.IDeviceStateChangeReceiver speedDeviceStateReceiver;
    /**
     * When true, raw cadence events are also subscribed and no speed channel is requested.
     * updatePowerFromSlope then derives power from lastPower instead of lastSpeed.
     */
    public boolean useRawCadence = false;
    /**
     * Passed as the fourth argument of the cadence requestAccess. The speed request always passes
     * true in that position.
     */
    public boolean sharedSensor = false;
    /**
     * -1 means no event yet. startTraining resets it, and readyToStart also resets it in raw mode.
     */
    public long lastEventTime = -1;
    public int lastCadence = -1;
    public float lastDistance = -1.0f;
    public int lastPower = -1;
    public float lastSpeed = -1.0f;
    public long lastEventTimestamp = -1;
    /**
     * Sent as the second argument of every onEquipmentUpdate. startTraining resets it to 0.
     */
    public int rollingEventCount = 0;
    public PccReleaseHandle<AntPlusBikeCadencePcc> cadenceReleaseHandle = null;
    public PccReleaseHandle<AntPlusBikeSpeedDistancePcc> speedReleaseHandle = null;
    public AntPlusBikeCadencePcc bikeCadencePcc = null;
    public AntPlusBikeSpeedDistancePcc speedDistancePcc = null;
    /**
     * readyToStart clears this in raw mode.
     */
    public boolean waitingForFirstEvent = false;

    public AntPlusBikeEquipment(Context context, int deviceNumber, boolean useRawCadence, boolean sharedSensor) {
        super(context, deviceNumber);
        this.accessReceiver = new AntPluginPcc.IPluginAccessResultReceiver() {
            @Override
            public final void onResultReceived(AntPluginPcc result, RequestAccessResult resultCode, DeviceState initialDeviceState) {
                AntPlusBikeCadencePcc antPlusBikeCadencePcc = (AntPlusBikeCadencePcc) result;
                int i = AntPlusBikeEquipment.DEFAULT_INDEX;
                Objects.toString(resultCode);
                Objects.toString(resultCode);
                // Switches on the result's ordinal. Ordinal 0 connects, 4 reports the missing
                // dependency, 9 reports a disconnect, and every other value is ignored.
                switch (resultCode.ordinal()) {
                    case 0:
                        // A repeated success while already connected returns early, so the stored
                        // PCC is not replaced and the handlers are not subscribed twice.
                        if (AntPlusBikeEquipment.this.isConnected()) {
                            return;
                        }
                        // Stored before subscribing, because the subscribe calls below go through
                        // this field.
                        AntPlusBikeEquipment.this.bikeCadencePcc = antPlusBikeCadencePcc;
                        AntPlusBikeEquipment.super.onEquipmentConnected();
                        AntPlusBikeEquipment.super.onEquipmentReadyToCommunicate();
                        AntPlusBikeEquipment.this.bikeCadencePcc.subscribeCalculatedCadenceEvent(new CalculatedCadenceHandler(AntPlusBikeEquipment.this));
                        if (AntPlusBikeEquipment.this.useRawCadence) {
                            AntPlusBikeEquipment.this.bikeCadencePcc.subscribeRawCadenceDataEvent(new RawCadenceHandler(AntPlusBikeEquipment.this));
                        }
                        // The speed channel opens only in calculated mode on a combined sensor.
                        // Otherwise speedReleaseHandle stays null and disconnect skips it.
                        if (AntPlusBikeEquipment.this.useRawCadence || !AntPlusBikeEquipment.this.bikeCadencePcc.isSpeedAndCadenceCombinedSensor()) {
                            return;
                        }
                        AntPlusBikeEquipment antPlusBikeEquipment = AntPlusBikeEquipment.this;
                        // Kept so disconnect can close it. The request uses the same device number
                        // with the shared flag set to true.
                        antPlusBikeEquipment.speedReleaseHandle = AntPlusBikeSpeedDistancePcc.requestAccess(antPlusBikeEquipment.context, AntPlusBikeEquipment.this.deviceNumber, DEFAULT_INDEX, true, AntPlusBikeEquipment.this.speedAccessReceiver, AntPlusBikeEquipment.this.speedDeviceStateReceiver);
                        return;
                    case 1:
                    case 2:
                    case 3:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    default:
                        return;
                    case 4:
                        // Forwards the missing dependency's name and package name through
                        // onDataReceived, but only when a listener is set.
                        if (AntPlusBikeEquipment.this.mEquipmentListener != null) {
                            String missingDependencyName = AntPluginPcc.getMissingDependencyName();
                            String missingDependencyPackageName = AntPluginPcc.getMissingDependencyPackageName();
                            AntPlusBikeEquipment.this.mEquipmentListener.onDataReceived(missingDependencyName, missingDependencyPackageName);
                            return;
                        }
                        return;
                    case 9:
                        if (AntPlusBikeEquipment.this.mEquipmentListener != null) {
                            AntPlusBikeEquipment.this.mEquipmentListener.onDisconnected();
                        }
                        return;
                }
            }
        };
        this.deviceStateReceiver = new AntPluginPcc.IDeviceStateChangeReceiver() {
            @Override
            public final void onDeviceStateChange(DeviceState deviceState) {
                int i = AntPlusBikeEquipment.DEFAULT_INDEX;
                Objects.toString(deviceState);
                // Ordinal 0 disconnects and drops the cadence PCC, ordinal 2 disconnects but keeps
                // it, and ordinal 3 reconnects when not already connected. All other states are
                // ignored.
                switch (deviceState.ordinal()) {
                    case 0:
                        if (AntPlusBikeEquipment.this.isConnected()) {
                            AntPlusBikeEquipment.super.onEquipmentDisconnected();
                            AntPlusBikeEquipment.this.bikeCadencePcc = null;
                            return;
                        }
                        return;
                    case 1:
                    case 4:
                    case 5:
                    case 6:
                    default:
                        return;
                    case 2:
                        if (AntPlusBikeEquipment.this.isConnected()) {
                            AntPlusBikeEquipment.super.onEquipmentDisconnected();
                            return;
                        }
                        return;
                    case 3:
                        if (AntPlusBikeEquipment.this.isConnected()) {
                            return;
                        }
                        // No subscribe calls are made here; the PCC stored by the access receiver
                        // is left as it is.
                        AntPlusBikeEquipment.super.onEquipmentConnected();
                        AntPlusBikeEquipment.super.onEquipmentReadyToCommunicate();
                        return;
                }
            }
        };
        this.speedAccessReceiver = new AntPluginPcc.IPluginAccessResultReceiver() {
            @Override
            public final void onResultReceived(AntPluginPcc result, RequestAccessResult resultCode, DeviceState initialDeviceState) {
                AntPlusBikeSpeedDistancePcc antPlusBikeSpeedDistancePcc = (AntPlusBikeSpeedDistancePcc) result;
                // Only SUCCESS stores the PCC and subscribes. Any other result leaves
                // speedDistancePcc unchanged.
                switch (resultCode) {
                    case SUCCESS:
                        AntPlusBikeEquipment antPlusBikeEquipment = AntPlusBikeEquipment.this;
                        antPlusBikeEquipment.speedDistancePcc = antPlusBikeSpeedDistancePcc;
                        AntPlusBikeEquipment.subscribeSpeedEvents(antPlusBikeEquipment);
                        return;
                    default:
                        return;
                }
            }
        };
        this.speedDeviceStateReceiver = new AntPluginPcc.IDeviceStateChangeReceiver() {
            @Override
            public final void onDeviceStateChange(DeviceState deviceState) {
                switch (deviceState) {
                    case DEAD:
                        // Only DEAD clears the speed PCC. speedReleaseHandle is kept, so
                        // disconnect still closes it.
                        AntPlusBikeEquipment.this.speedDistancePcc = null;
                        return;
                    default:
                        return;
                }
            }
        };
        // Declares the equipment as a bike that sends distance, speed, cadence and power.
        this.mType = Equipment2.EquipmentType2.TYPE_BIKE;
        this.mSender.put(Equipment2.FeatureType.FEATURE_DISTANCE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_SPEED, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_CADENCE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_POWER, true);
        this.useRawCadence = useRawCadence;
        this.sharedSensor = sharedSensor;
        this.mCanStaleData = true;
        setIntervalTrainingEnabled(true);
    }

    public static void subscribeSpeedEvents(AntPlusBikeEquipment antPlusBikeEquipment) {
        // Requires speedDistancePcc to be set, which the speed access receiver does just before
        // calling this. The circumference is divided by 1000, so 2100 becomes 2.1.
        antPlusBikeEquipment.speedDistancePcc.subscribeCalculatedSpeedEvent(new SpeedDistanceReceiver(antPlusBikeEquipment, BigDecimal.valueOf(antPlusBikeEquipment.mWheelCircumference / 1000.0f)));
    }

    /**
     * Power is -1 when there are no coefficients. With a coefficient matching mTargetSlope, raw
     * mode uses D·P² + E·P on lastPower (or -1 if lastPower is not positive), and calculated mode
     * uses D·v³ + E·v² + F·v on lastSpeed. Without a match, the cubic uses the entry at
     * mCurrentSlopeCoefficient. For example, D=0.1, E=1, F=2 and v=10 give 100 + 100 + 20 = 220,
     * and the result is cast to int and then to short.
     */
    public final void updatePowerFromSlope() {
        short build;
        double pow0;
        double pow1;
        float f;
        float f2;
        List<SlopeCoefficient> list2 = this.mSlopeCoefficient;
        if (list2 == null || list2.isEmpty()) {
            build = -1;
        } else {
            SlopeCoefficient currentSlopeCoefficient = getCurrentSlopeCoefficient(this.mTargetSlope);
            if (currentSlopeCoefficient != null) {
                float factor1 = currentSlopeCoefficient.coefficientE;
                float factor0 = currentSlopeCoefficient.coefficientD;
                if (this.useRawCadence) {
                    // In raw mode the update reports speed as -1.
                    this.lastSpeed = -1.0f;
                    int power = this.lastPower;
                    if (power > 0) {
                        pow0 = Math.pow(power, 2.0d) * factor0;
                        pow1 = factor1 * this.lastPower;
                        build = (short) (int) (pow0 + pow1);
                    } else {
                        build = -1;
                    }
                } else {
                    double cubicPart = Math.pow(this.lastSpeed, 3.0d) * factor0;
                    pow0 = Math.pow(this.lastSpeed, 2.0d) * factor1 + cubicPart;
                    f2 = currentSlopeCoefficient.coefficientF;
                    f = this.lastSpeed;
                    pow1 = f2 * f;
                    build = (short) (int) (pow0 + pow1);
                }
            } else {
                SlopeCoefficient fallbackCoefficient = this.mSlopeCoefficient.get(this.mCurrentSlopeCoefficient);
                double factor0 = fallbackCoefficient.coefficientD;
                double cubicPart2 = Math.pow(this.lastSpeed, 3.0d) * factor0;
                double factor1 = fallbackCoefficient.coefficientE;
                pow0 = Math.pow(this.lastSpeed, 2.0d) * factor1 + cubicPart2;
                f2 = fallbackCoefficient.coefficientF;
                f = this.lastSpeed;
                pow1 = f2 * f;
                build = (short) (int) (pow0 + pow1);
            }
        }
        // Only an exact 0 marks power as stale; -1 does not.
        this.isStaleBikePower = false;
        if (build == 0) {
            this.isStaleBikePower = true;
        }
        // The -1 arguments mark values this update does not supply.
        super.onEquipmentUpdate((short) -1, this.rollingEventCount, -1.0f, -1, this.lastPower, this.lastSpeed, build);
    }

    @Override
    public final void connect() {
        // The handle is kept so disconnect can release the request.
        this.cadenceReleaseHandle = AntPlusBikeCadencePcc.requestAccess(this.context, this.deviceNumber, DEFAULT_INDEX, this.sharedSensor, this.accessReceiver, this.deviceStateReceiver);
    }

    @Override
    public final void disconnect() {
        // Closes both handles after the base disconnect, skipping any that are null. The PCC
        // fields are not cleared here.
        super.disconnect();
        PccReleaseHandle<AntPlusBikeCadencePcc> pccReleaseHandle = this.cadenceReleaseHandle;
        if (pccReleaseHandle != null) {
            pccReleaseHandle.close();
        }
        PccReleaseHandle<AntPlusBikeSpeedDistancePcc> pccReleaseHandle2 = this.speedReleaseHandle;
        if (pccReleaseHandle2 != null) {
            pccReleaseHandle2.close();
        }
    }

    @Override
    public final void readyToStart() {
        // Only raw mode resets the event timing before starting.
        if (this.useRawCadence) {
            this.lastEventTime = -1L;
            this.waitingForFirstEvent = false;
        }
    }

    @Override
    public final void startTraining() {
        // Clears the timing and the event count so the next session starts counting from zero.
        this.lastEventTime = -1L;
        this.rollingEventCount = 0;
        this.lastEventTimestamp = -1L;
    }
}
