/*
 * Adapts a sensor connection from the hardware-connector library into the Equipment2 model.
 * connect asks the connector for a connection, with this object as listener. onSensorConnected
 * stores the connection, resets the baselines and starts a poller, and every poll tick runs
 * sendUpdate. sendUpdate reads heart rate, cadence, wheel speed, distance and power as far as the
 * constructor's feature flags allow, estimates power from slope coefficients when no measured
 * value is used, and reports one combined update to the superclass. disconnect stops the poller,
 * closes the connection and shuts down the connector.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;
import com.ralrevio.common.threading.Poller;
import com.ralrevio.connector.HardwareConnector;
import com.ralrevio.connector.HardwareConnectorEnums;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.capabilities.BikePower;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CrankRevs;
import com.ralrevio.connector.capabilities.Heartrate;
import com.ralrevio.connector.capabilities.WheelRevs;
import com.ralrevio.connector.conn.connections.SensorConnection;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.conn.connections.params.ProductType;

import java.util.Collection;
import java.util.Objects;

/**
 * The baselines, lastPowerValue and distanceMeters are reset by startTraining and
 * onSensorConnected and advanced by sendUpdate on poll ticks. trainingStarted makes
 * onStartTraining fire at most once until readyToStart clears it.
 */
public class WahooSensorEquipment extends Equipment2 implements SensorConnection.Listener {
    public final Context context;
    public final ConnectionParams connectionParams;
    /**
     * Not assigned in this class; it must be set before connect or disconnect, both of which
     * dereference it.
     */
    public HardwareConnector hardwareConnector;
    /**
     * Set by onSensorConnected; only the heart-rate read checks it for null.
     */
    public SensorConnection sensorConnection;
    public long lastUpdateTime = 0;

    @Override
    public final void startTraining() {
        // -1 marks no baseline yet, so the next crank, wheel and power readings become new
        // baselines and distance counts from 0.
        this.wheelRevsBase = -1;
        this.crankRevsBase = -1;
        this.lastPowerValue = -1;
        this.distanceMeters = 0;
    }

    @Override
    public final void stop() {

    }

    /**
     * Polls at an interval of 3000 while the sensor is connected; each tick sends an update.
     */
    public final Poller poller = new Poller(3000, "poller") {
        @Override
        public final void onPoll() {
            WahooSensorEquipment.this.onPollTick();
        }
    };

    /**
     * Each kind pairs a numeric code with a product type and a sensor type; KICKR and BIKE_POWER
     * share the BIKE_POWER sensor type.
     */
    public enum SensorKind {
        BIKE_CADENCE(0x03, ProductType.GENERIC_BIKE_CADENCE, HardwareConnectorTypes.SensorType.BIKE_CADENCE),
        BIKE_SPEED_CADENCE(0x01, ProductType.GENERIC_BIKE_SPEED_CADENCE, HardwareConnectorTypes.SensorType.BIKE_SPEED_CADENCE),
        FOOTPOD(0x10, ProductType.GENERIC_FOOTPOD, HardwareConnectorTypes.SensorType.FOOTPOD),
        HEARTRATE(0x02, ProductType.GENERIC_HEARTRATE, HardwareConnectorTypes.SensorType.HEARTRATE),
        KICKR(0, ProductType.WAHOO_KICKR, HardwareConnectorTypes.SensorType.BIKE_POWER),
        BIKE_POWER(0x0E, ProductType.GENERIC_BIKE_POWER, HardwareConnectorTypes.SensorType.BIKE_POWER);

        public final int code;
        public final ProductType productType;
        public final HardwareConnectorTypes.SensorType sensorType;

        SensorKind(int code, ProductType productType, HardwareConnectorTypes.SensorType sensorType) {
            this.code = code;
            this.productType = productType;
            this.sensorType = sensorType;
        }

    }


    public WahooSensorEquipment(Context context, ConnectionParams connectionParams) {
        HardwareConnectorEnums.SensorConnectionState state = HardwareConnectorEnums.SensorConnectionState.DISCONNECTED;
        this.context = context;
        this.connectionParams = connectionParams;
        // The sensor sends the readings of the capabilities its kind has (the features sendUpdate reads).
        if (connectionParams != null) {
            // Speed and distance both test WheelRevs, so they are always enabled together. With
            // null params no flag is put.
            Collection<Capability.CapabilityType> capabilities = connectionParams.getExpectedCapabilities();
            mSender.put(FeatureType.FEATURE_HEART_RATE, capabilities.contains(Capability.CapabilityType.Heartrate));
            mSender.put(FeatureType.FEATURE_CADENCE, capabilities.contains(Capability.CapabilityType.CrankRevs));
            mSender.put(FeatureType.FEATURE_SPEED, capabilities.contains(Capability.CapabilityType.WheelRevs));
            mSender.put(FeatureType.FEATURE_DISTANCE, capabilities.contains(Capability.CapabilityType.WheelRevs));
            mSender.put(FeatureType.FEATURE_POWER, capabilities.contains(Capability.CapabilityType.BikePower));
        }
    }

    @Override
    public final void connect() {
        // Discovery is stopped before the request; the outcome arrives through onSensorConnected
        // or onSensorConnectionError on this listener.
        super.connect();
        hardwareConnector.stopDiscovery();
        hardwareConnector.requestSensorConnection(connectionParams, this);
    }

    @Override
    public final void disconnect() {
        super.disconnect();

        // Stops the poller first, so no further tick starts sendUpdate while the connection is
        // closed.
        if (poller != null) poller.stop();

        if (sensorConnection != null) {
            sensorConnection.disconnect();
        }

        hardwareConnector.stopDiscovery();
        // After this, a later connect needs a new connector assigned.
        hardwareConnector.shutdown();
        hardwareConnector = null;
    }

    public void sendUpdate() {
        // Starts from the stored distance, so the last value is resent when no wheel reading
        // changes it this tick.
        int dist =  distanceMeters;

        SlopeCoefficient coefficients = null;
        // Stays null without a coefficient source, which disables the cadence-based estimates.
        if (mSlopeCoefficient != null) {
            coefficients = mSlopeCoefficient.get(mCurrentSlopeCoefficient);
        }

        // -1 means no reading; every value sent below uses this marker.
        int heartRate = -1;
        if (mSender.get(FeatureType.FEATURE_HEART_RATE) && this.isStaleHeartRate == false) {
            Heartrate heartRateCapability = null;
            if (this.sensorConnection != null) {
                heartRateCapability = (Heartrate)this.sensorConnection.getCurrentCapability(Capability.CapabilityType.Heartrate);
            }
            if (heartRateCapability != null) {
                heartRate = (int)(heartRateCapability.getHeartrateData().getHeartrate().asEventsPerMinute());
                // Maps a negative value into 0..255 as an unsigned byte, e.g. -56 becomes 200.
                if (heartRate < 0) heartRate += 256;

            }
            Objects.toString(heartRateCapability);
        }

        if (mode == EquipmentMode.CADENCE) {
            // In cadence mode power is derived from cadence, so it counts as stale whenever crank
            // revolutions are.
            isStaleBikePower = this.isStaleCrankRevs;
        }

        int cadence = -1;
        if (mSender.get(FeatureType.FEATURE_CADENCE) && this.isStaleCrankRevs == false) {
            // Relies on sensorConnection being set, which onSensorConnected does before it starts
            // the poller.
            CrankRevs crankRevsCapability = (CrankRevs)this.sensorConnection.getCurrentCapability(Capability.CapabilityType.CrankRevs);
            if (crankRevsCapability != null) {
                // Whole seconds of the monotonic clock, e.g. 12,500,000,000 ns gives 12.
                this.lastTimeCadence = System.nanoTime() / 1000000000;
                // The cast truncates, e.g. 87.9 rpm becomes 87.
                cadence = (int)(crankRevsCapability.getCrankRevsData().getCrankSpeed().asRevolutionsPerMinute());

                if (mode == EquipmentMode.CADENCE) {
                    // The first accumulated count becomes the baseline; training starts on the
                    // first later tick whose count exceeds it, e.g. base 120, then 121.
                    if (crankRevsBase == -1) {
                        crankRevsBase = crankRevsCapability.getCrankRevsData().getAccumCrankRevs();
                    } else if (crankRevsBase < crankRevsCapability.getCrankRevsData().getAccumCrankRevs()) {
                        if (!trainingStarted) {
                            super.onStartTraining();
                            trainingStarted = true;
                        }
                    }
                }
            }
        }

        double speedKmPerHour =  -1;
        // Only SPEED mode reads the wheel; in other modes speed stays -1 and the speed-based power
        // estimates are skipped.
        if (mode == EquipmentMode.SPEED) {
            if ((mSender.get(FeatureType.FEATURE_DISTANCE) || mSender.get(FeatureType.FEATURE_SPEED)) && this.isStaleWheelRevs == false) {
                WheelRevs wheelRevsCapability = (WheelRevs)this.sensorConnection.getCurrentCapability(Capability.CapabilityType.WheelRevs);
                if (wheelRevsCapability != null) {
                    if (mSender.get(FeatureType.FEATURE_DISTANCE)) {
                        if (wheelRevsBase == -1) {
                            wheelRevsBase = wheelRevsCapability.getWheelRevsData().getAccumWheelRevs();
                        }

                        wheelRevsCapability.getWheelRevsData().getWheelRevs();
                        // Revolutions since the baseline times circumference/1000, e.g. 500
                        // revolutions with circumference 2100 give 500 * 2.1 = 1050, truncated to
                        // int below.
                        float sensorDistanceMeters = (wheelRevsCapability.getWheelRevsData().getAccumWheelRevs() - wheelRevsBase) * (this.mWheelCircumference / 1000f);
                        dist = (int)sensorDistanceMeters;
                        distanceMeters = dist;
                    }

                    if (mSender.get(FeatureType.FEATURE_SPEED)) {
                        // The f suffix makes 60 / 1000000f equal 0.00006; as int division it would
                        // be 0. E.g. 300 rpm with circumference 2100 gives 300 * 2100 * 0.00006 =
                        // 37.8.
                        speedKmPerHour = wheelRevsCapability.getWheelRevsData().getWheelSpeed().asRevolutionsPerMinute() * this.mWheelCircumference * (60 / 1000000f);
                    }

                    // Set on any tick with a wheel reading, whether distance, speed or both were
                    // computed.
                    this.lastTimeSpeed = System.nanoTime() / 1000000000;
                }
            }
        }

        short power = -1;
        // This branch runs when the power feature is on, except in POWER mode with stale power;
        // that case falls to the estimate branch below.
        if (mSender.get(FeatureType.FEATURE_POWER) && (mode != EquipmentMode.POWER || (mode == EquipmentMode.POWER && this.isStaleBikePower == false))) {
            if (mode == EquipmentMode.CADENCE) {
                if (coefficients != null && cadence != -1) {
                    // D*c^2 + E*c, e.g. D 0.01, E 1 and cadence 90 give 81 + 90 = 171, narrowed to
                    // short.
                    power = (short)(coefficients.coefficientD * (Math.pow(cadence, 2)) + coefficients.coefficientE * cadence);
                }

            } else {
                BikePower bikePowerCapability = (BikePower)this.sensorConnection.getCurrentCapability(Capability.CapabilityType.BikePower);
                if (bikePowerCapability != null) {
                    power = (short)bikePowerCapability.getBikePowerData().getInstantaneousPower().asWatts();
                    if (mode == EquipmentMode.POWER) {
                        // In POWER mode the first reading is only recorded; a later differing
                        // value starts training once.
                        if (this.lastPowerValue == -1) {
                            this.lastPowerValue = power;
                        } else if (this.lastPowerValue != power) {
                            if (!trainingStarted) {
                                super.onStartTraining();
                                trainingStarted = true;
                            }
                        }
                    }
                } else {
                    if (this.mSlopeCoefficient != null && speedKmPerHour != -1) {
                        // D*v^3 + E*v^2 + F*v, used when the sensor gives no power capability.
                        power = (short)(coefficients.coefficientD * (Math.pow(speedKmPerHour, 3)) + coefficients.coefficientE * (Math.pow(speedKmPerHour, 2)) + coefficients.coefficientF * speedKmPerHour);
                    }
                }
            }

        } else {
            // Non-cadence modes estimate power from speed and keep the result in lastPower for
            // later holds.
            if (mode != EquipmentMode.CADENCE) {
                if (this.mSlopeCoefficient != null && speedKmPerHour != -1) {
                    power = (short)(coefficients.coefficientD * (Math.pow(speedKmPerHour, 3)) + coefficients.coefficientE * (Math.pow(speedKmPerHour, 2)) + coefficients.coefficientF * speedKmPerHour);
                    this.lastPower = power;
                } else if (powerHoldCount < 3) {
                    // hold the last computed power for up to three updates
                    power = this.lastPower;
                    // Three ticks return lastPower (count 0, 1, 2); the fourth sends -1 and resets
                    // the count. Without fresh estimates the pattern repeats every four ticks.
                    powerHoldCount++;
                } else {
                    powerHoldCount = 0;
                }
            } else {
                if (coefficients != null && cadence != -1) {
                    power = (short)(coefficients.coefficientD * (Math.pow(cadence, 2)) + coefficients.coefficientE * cadence);
                }
            }
        }

        short guiResistance = -1;
        // Sends -1 when the slope flag is set, and the target slope otherwise.
        float slope = mSender.get(FeatureType.FEATURE_SLOPE) ? -1: mTargetSlope;

        final int hrFinal = heartRate;
        final int cadFinal = cadence;
        final double speedFinal = speedKmPerHour;
        final short powerFinal = power;

        // guiResistance is always -1 from this class; speed is narrowed to float.
        super.onEquipmentUpdate(guiResistance, dist, slope, hrFinal, cadFinal, (float)speedFinal, powerFinal);
    }

    @Override
    public final void resume() {

    }

    @Override
    public final void onTrainingStopped() {
    }

    @Override
    public final void readyToStart() {
        // SPEED mode is not re-armed; in other modes the next crank or power change fires
        // onStartTraining again.
        if (mode != EquipmentMode.SPEED) {
            trainingStarted = false;
        }
    }

    /**
     * Non-final, so a subclass can change what each poll tick does.
     */
    public void onPollTick() {
        sendUpdate();
    }

    /**
     * Repeats startTraining's resets, so a new connection never compares against old baselines. It
     * starts the poller last, so the first tick finds the connection stored.
     */
    public final void onSensorConnected(SensorConnection sensorConnection) {
        this.wheelRevsBase = -1;
        this.crankRevsBase = -1;
        this.lastPowerValue = -1;
        this.distanceMeters = 0;

        this.sensorConnection = sensorConnection;

        super.onEquipmentConnected();
        super.onEquipmentReadyToCommunicate();
        poller.start();
    }

    public final void onFirmwareUpdateRequired(SensorConnection sensorConnection, String wahooCurrentFirmware, String wahooRequiredFirmware) {

    }

    @Override
    public final void onSensorConnectionError(SensorConnection sensorConnection, HardwareConnectorEnums.SensorConnectionError sensorConnectionError) {
        // Only a lost link is reported as a disconnect; other errors are ignored here.
        if (sensorConnectionError == HardwareConnectorEnums.SensorConnectionError.BTLE_CONNECTION_LOST) {
            super.onEquipmentDisconnected();
        }
    }

    /**
     * Selects which readings gate the start of training and how power is derived.
     */
    public EquipmentMode mode = EquipmentMode.SPEED;
    /**
     * -1 until the first reading sets a baseline.
     */
    public long wheelRevsBase = -1;
    public long crankRevsBase = -1;
    public double lastPowerValue = -1;
    public int distanceMeters = 0;
    public short lastPower = -1;
    /**
     * Counts consecutive ticks that reused lastPower.
     */
    public int powerHoldCount = 0;
    public boolean trainingStarted = false;
}
