/*
 * Maps ANT sensor kinds between the codes the connector works with: numeric device type codes per
 * ANT network, the ANT+ plugin DeviceType, the connector's SensorType, a string key and a generic
 * product type. Each constant carries the capability types it is expected to provide, fixed by its
 * constructor arguments. The capability getters hand out copies of that set, and isSupported is
 * true only for constants that list at least one. Lookups run both ways:
 * fromDeviceTypeCode(getAntNetworkType(), getDeviceTypeCode()) gives back the same constant for
 * every constant here. Unknown inputs yield null, in most cases after a log or assert call.
 */
package com.ralrevio.connector.conn.connections.params;

import com.dsi.ant.plugins.antplus.pcc.defines.DeviceType;
import com.ralrevio.common.log.Log;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.conn.stacks.ant.ANTNetworkType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * ANT Sensor Types. eg ANTPLUS_BIKE_POWER
 */
public enum ANTSensorType {
    /**
     * Constants given capability types here and below are the ones isSupported reports true for;
     * ANTPLUS_COMBINED_BIKE_SPEED_CADENCE lists wheel and crank revolutions but, unlike the single
     * sensors around it, no DeviceInfo.
     */
    ANTPLUS_BIKE_CADENCE(Capability.CapabilityType.CrankRevs, Capability.CapabilityType.DeviceInfo),
    ANTPLUS_BIKE_POWER(Capability.CapabilityType.BikePower, Capability.CapabilityType.DeviceInfo),
    ANTPLUS_BIKE_SPEED(Capability.CapabilityType.WheelRevs, Capability.CapabilityType.DeviceInfo),
    ANTPLUS_COMBINED_BIKE_SPEED_CADENCE(Capability.CapabilityType.WheelRevs, Capability.CapabilityType.CrankRevs),
    ANTPLUS_HEART_RATE(Capability.CapabilityType.Heartrate, Capability.CapabilityType.DeviceInfo),
    ANTPLUS_STRIDE(Capability.CapabilityType.DeviceInfo, Capability.CapabilityType.RunSteps),

    /**
     * Constants written without arguments pass an empty varargs array, not null, so their
     * capability set is empty and isSupported returns false for them.
     */
    ANTPLUS_BLOOD_PRESSURE_MONITOR,
    ANTPLUS_CONTROLLABLE_DEVICE,
    ANTPLUS_ENVIRONMENT,
    ANTPLUS_GEOCACHE_NODE,
    ANTPLUS_SYNC,

    ANTPLUS_WEIGHT_SCALE(Capability.CapabilityType.DeviceInfo),
    ANTPLUS_FITNESS_EQUIPMENT,
    ANTPLUS_MUSCLE_OXYGEN(Capability.CapabilityType.SaturatedHemoglobin, Capability.CapabilityType.HemoglobinConcentration, Capability.CapabilityType.SessionStateControlPoint, Capability.CapabilityType.DeviceInfo),

    ANTPLUS_SHIFTING(Capability.CapabilityType.DeviceInfo, Capability.CapabilityType.Battery, Capability.CapabilityType.GearSelection),

    ANTPLUS_TYRE_PRESSURE(Capability.CapabilityType.TyrePressure),
    /**
     * Lists the same three capabilities as ANTPLUS_SHIFTING, but it is the only constant that
     * getAntNetworkType places on the SHIMANO network.
     */
    SHIMANO_DI2(Capability.CapabilityType.DeviceInfo, Capability.CapabilityType.Battery, Capability.CapabilityType.GearSelection),

    ANTPLUS_ACTIVITY_MONITOR,
    ANTPLUS_CONTINUOUS_GLUCOSE_MONITOR,
    ANTPLUS_CONTROL_HUB,
    ANTPLUS_LIGHTS,
    ANTPLUS_LIGHT_ELECTRIC_VEHICLE,
    ANTPLUS_MULTISPORT_SPEED_DISTANCE,
    ANTPLUS_PRESSURE_SENSOR_ARRAY,
    ANTPLUS_RACQUET,
    ANTPLUS_RADAR,

    ANTPLUS_SEAT_POST,
    ANTPLUS_SUSPENSION,

    ;

    private static final String TAG = ANTSensorType.class.getSimpleName();

    /**
     * Computed once so lookups such as fromKey can loop without the fresh array copy that values()
     * makes on each call.
     */
    public static final ANTSensorType[] VALUES = ANTSensorType.values();

    /**
     * Filled only by the constructor and not changed afterwards in this enum; the getters return
     * copies, so callers cannot alter a constant's set through them.
     */
    private final Set<Capability.CapabilityType> mExpectedCapabilityTypes;

    ANTSensorType(Capability.CapabilityType... expectedCapabilityTypes) {
        // The null branch is reached only when a caller passes an explicit null array; the
        // constants here either list types or pass an empty array, which becomes an empty set.
        if (expectedCapabilityTypes != null) {
            mExpectedCapabilityTypes = new HashSet<Capability.CapabilityType>(Arrays.asList(expectedCapabilityTypes));
        } else {
            mExpectedCapabilityTypes = null;
        }
    }

    /**
     * Inverse of getDeviceTypeCode for ANT+ constants. For example, 123 returns
     * ANTPLUS_BIKE_SPEED, whose getDeviceTypeCode is 0x7B, which is 123. Code 1 gives ANTPLUS_SYNC
     * here, while the same code on the Shimano network gives SHIMANO_DI2.
     */
    public static ANTSensorType fromANTDeviceTypeAnt(int deviceType) {
        switch (deviceType) {
            case 1:
                return ANTPLUS_SYNC;
            case 120:
                return ANTPLUS_HEART_RATE;
            case 34:
                return ANTPLUS_SHIFTING;
            case 11:
                return ANTPLUS_BIKE_POWER;
            case 17:
                return ANTPLUS_FITNESS_EQUIPMENT;

            case 123:
                return ANTPLUS_BIKE_SPEED;
            case 122:
                return ANTPLUS_BIKE_CADENCE;
            case 124:
                return ANTPLUS_STRIDE;
            case 121:
                return ANTPLUS_COMBINED_BIKE_SPEED_CADENCE;
            case 31:
                return ANTPLUS_MUSCLE_OXYGEN;
            case 48:
                return ANTPLUS_TYRE_PRESSURE;
            case 15:
                return ANTPLUS_MULTISPORT_SPEED_DISTANCE;
            case 26:
                return ANTPLUS_RACQUET;
            case 25:
                return ANTPLUS_ENVIRONMENT;
            case 35:
                return ANTPLUS_LIGHTS;
            case 28:
                return ANTPLUS_PRESSURE_SENSOR_ARRAY;
            case 119:
                return ANTPLUS_WEIGHT_SCALE;
            case 23:
                return ANTPLUS_CONTINUOUS_GLUCOSE_MONITOR;

            case 40:
                return ANTPLUS_RADAR;
            // Returns null without logging, unlike other unlisted codes, which reach the default
            // branch and log a warning.
            case 65535: //0xFFFF
                return null;

            case 21:
                return ANTPLUS_ACTIVITY_MONITOR;
            case 20:
                return ANTPLUS_LIGHT_ELECTRIC_VEHICLE;
            case 27:
                return ANTPLUS_CONTROL_HUB;

            case 16:
                return ANTPLUS_CONTROLLABLE_DEVICE;
            case 19:
                return ANTPLUS_GEOCACHE_NODE;
            case 18:
                return ANTPLUS_BLOOD_PRESSURE_MONITOR;

            case 115:
                return ANTPLUS_SEAT_POST;
            case 116:
                return ANTPLUS_SUSPENSION;

            // An unlisted code logs a warning with the code and returns null, so callers must
            // handle null for both this case and 65535.
            default:
                Log.w(TAG, "fromANTDeviceTypeAnt unknown", deviceType);
                return null;
        }
    }

    /**
     * Shimano network lookup: only code 1 maps to a constant (SHIMANO_DI2). 0xFFFF returns null
     * quietly, and any other code goes through Logger.assert_ before returning null.
     */
    public static ANTSensorType fromANTDeviceTypeShim(int deviceType) {
        switch (deviceType) {
            case 1:
                return SHIMANO_DI2;
            case 0xFFFF:
                return null;
            default:
                Logger.assert_(deviceType);
                return null;
        }
    }

    /**
     * Converts the ANT+ plugin's DeviceType. UNKNOWN returns null quietly, and any value not
     * listed is passed to Logger.assert_ and also returns null. Several constants, such as
     * ANTPLUS_SHIFTING or ANTPLUS_MUSCLE_OXYGEN, cannot be reached from this method.
     */
    public static ANTSensorType fromAntPlusDeviceType(DeviceType deviceType) {
        switch (deviceType) {
            case BIKE_POWER:
                return ANTPLUS_BIKE_POWER;
            case BIKE_SPD:
                return ANTPLUS_BIKE_SPEED;
            case BIKE_CADENCE:
                return ANTPLUS_BIKE_CADENCE;
            case BIKE_SPDCAD:
                return ANTPLUS_COMBINED_BIKE_SPEED_CADENCE;
            case HEARTRATE:
                return ANTPLUS_HEART_RATE;
            case STRIDE_SDM:
                return ANTPLUS_STRIDE;
            case BLOOD_PRESSURE:
                return ANTPLUS_BLOOD_PRESSURE_MONITOR;
            case ENVIRONMENT:
                return ANTPLUS_ENVIRONMENT;
            case WEIGHT_SCALE:
                return ANTPLUS_WEIGHT_SCALE;
            case GEOCACHE:
                return ANTPLUS_GEOCACHE_NODE;
            case CONTROLLABLE_DEVICE:
                return ANTPLUS_CONTROLLABLE_DEVICE;
            case FITNESS_EQUIPMENT:
                return ANTPLUS_FITNESS_EQUIPMENT;
            case UNKNOWN:
                return null;
            default:
                Logger.assert_(deviceType);
                return null;
        }
    }

    /**
     * Chooses the decoding table by network, because the same number means different sensors:
     * (ANT_PLUS, 1) gives ANTPLUS_SYNC but (SHIMANO, 1) gives SHIMANO_DI2. A network type outside
     * these two is asserted and gives null; a null network type throws NullPointerException from
     * the switch.
     */
    public static ANTSensorType fromDeviceTypeCode(ANTNetworkType antNetworkType, int deviceTypeCode) {
        switch (antNetworkType) {
            case ANT_PLUS:
                return ANTSensorType.fromANTDeviceTypeAnt(deviceTypeCode);
            case SHIMANO:
                return ANTSensorType.fromANTDeviceTypeShim(deviceTypeCode);
            default:
                Logger.assert_(antNetworkType);
                return null;
        }
    }

    /**
     * Linear search over VALUES comparing getKey(), which differs from name() for some constants
     * (ANTPLUS_STRIDE has key "ANTPLUS_STRIDE_SPEED_DISTANCE_MONITOR"), so valueOf cannot stand in
     * for it. A null or unmatched key returns null, since equals(null) is false.
     */
    public static ANTSensorType fromKey(String key) {
        for (ANTSensorType sensorType : VALUES) {
            if (sensorType.getKey().equals(key)) {
                return sensorType;
            }
        }
        return null;
    }

    /**
     * Maps the connector's SensorType to an ANT constant; a null argument throws
     * NullPointerException from the switch. The mapping is not a full inverse of getSensorType:
     * SHIMANO_DI2 reports GEAR_SELECTION, yet GEAR_SELECTION maps back to ANTPLUS_SHIFTING.
     */
    public static ANTSensorType fromSensorType(HardwareConnectorTypes.SensorType sensorType) {
        switch (sensorType) {
            case BIKE_POWER:
                return ANTPLUS_BIKE_POWER;
            case BIKE_SPEED:
                return ANTPLUS_BIKE_SPEED;
            case BIKE_CADENCE:
                return ANTPLUS_BIKE_CADENCE;
            case BIKE_SPEED_CADENCE:
                return ANTPLUS_COMBINED_BIKE_SPEED_CADENCE;
            case FOOTPOD:
                return ANTPLUS_STRIDE;
            case HEARTRATE:
                return ANTPLUS_HEART_RATE;
            case MUSCLE_OXYGEN:
                return ANTPLUS_MUSCLE_OXYGEN;
            case GEAR_SELECTION:
                return ANTPLUS_SHIFTING;
            case FITNESS_EQUIP:
                return ANTPLUS_FITNESS_EQUIPMENT;
            case TYRE_PRESSURE:
                return ANTPLUS_TYRE_PRESSURE;

            // Sensor kinds that have no ANT constant return null without an assert; only values
            // missing from both groups reach Logger.assert_.
            case DISPLAY:
            case GPS:
            case BOLT:
            case BAROM:
            case TEMP:
            case ACCEL:
            case ANCS:
            case DFU:
            case HEADWIND:
                return null;
            default:
                Logger.assert_(sensorType.name());
                return null;
        }
    }

    /**
     * Null-tolerant check that is true only for the cadence, speed and combined speed/cadence
     * constants; the instance method delegates here.
     */
    public static boolean isBikeSpeedOrCadenceSensor(ANTSensorType antSensorType) {
        if (antSensorType == null) return false;

        switch (antSensorType) {
            case ANTPLUS_BIKE_CADENCE:
            case ANTPLUS_BIKE_SPEED:
            case ANTPLUS_COMBINED_BIKE_SPEED_CADENCE:
                return true;

            default:
                return false;
        }
    }

    /**
     * SHIMANO_DI2 is the only constant on the SHIMANO network; every other constant falls to
     * ANT_PLUS, including any constant added later.
     */
    public ANTNetworkType getAntNetworkType() {
        switch (this) {
            case SHIMANO_DI2:
                return ANTNetworkType.SHIMANO;
            default:
                return ANTNetworkType.ANT_PLUS;
        }
    }

    /**
     * Every constant has a case here, so the default branch runs only for a constant added without
     * a code. Codes match fromANTDeviceTypeAnt or fromANTDeviceTypeShim, so they must be read
     * together with getAntNetworkType: ANTPLUS_SYNC and SHIMANO_DI2 both return 0x01.
     */
    public int getDeviceTypeCode() {
        switch (this) {
            case ANTPLUS_BLOOD_PRESSURE_MONITOR:
                return 0x12;
            case ANTPLUS_BIKE_CADENCE:
                return 0x7A;
            case ANTPLUS_BIKE_POWER:
                return 0x0B;
            case ANTPLUS_BIKE_SPEED:
                return 0x7B;
            case ANTPLUS_COMBINED_BIKE_SPEED_CADENCE:
                return 0x79;
            case ANTPLUS_HEART_RATE:
                return 0x78;
            case ANTPLUS_STRIDE:
                return 0x7C;
            case ANTPLUS_CONTROLLABLE_DEVICE:
                return 0x10;
            case ANTPLUS_ENVIRONMENT:
                return 0x19;
            case ANTPLUS_GEOCACHE_NODE:
                return 0x13;
            case ANTPLUS_SYNC:
                return 0x01;
            case ANTPLUS_WEIGHT_SCALE:
                return 0x77;
            case ANTPLUS_FITNESS_EQUIPMENT:
                return 0x11;
            case ANTPLUS_MUSCLE_OXYGEN:
                return 0x1F;
            case SHIMANO_DI2:
                return 0x01;
            case ANTPLUS_SHIFTING:
                return 0x22;
            case ANTPLUS_TYRE_PRESSURE:
                return 0x30;
            case ANTPLUS_RADAR:
                return 0x28;

            case ANTPLUS_ACTIVITY_MONITOR:
                return 0x15;
            case ANTPLUS_CONTINUOUS_GLUCOSE_MONITOR:
                return 0x17;
            case ANTPLUS_CONTROL_HUB:
                return 0x1B;
            case ANTPLUS_LIGHTS:
                return 0x23;
            case ANTPLUS_LIGHT_ELECTRIC_VEHICLE:
                return 0x14;
            case ANTPLUS_MULTISPORT_SPEED_DISTANCE:
                return 0x0F;
            case ANTPLUS_PRESSURE_SENSOR_ARRAY:
                return 0x1C;
            case ANTPLUS_RACQUET:
                return 0x1A;

            case ANTPLUS_SEAT_POST:
                return 0x73;
            case ANTPLUS_SUSPENSION:
                return 0x74;

            // Returns 0 after the assert, a code that neither decoding method maps to a constant.
            default:
                Logger.assert_(this);
                return 0;
        }
    }

    /**
     * Returns a new HashSet each call, so the caller may modify it freely. The result has the same
     * contents as getPossibleCapabilityTypes and getRequiredCapabilityTypes.
     */
    public Set<Capability.CapabilityType> getExpectedCapabilities() {
        if (mExpectedCapabilityTypes != null)
            return new HashSet<Capability.CapabilityType>(mExpectedCapabilityTypes);
        else
            return new HashSet<Capability.CapabilityType>();
    }

    /**
     * Product type used for a sensor of this kind when nothing more specific is known.
     * ANTPLUS_ENVIRONMENT shares GENERIC_TYPE_PRESSURE with ANTPLUS_TYRE_PRESSURE.
     */
    public ProductType getGenericProductType() {
        switch (this) {
            case SHIMANO_DI2:
                return ProductType.SHIMANO_DI2;
            case ANTPLUS_BIKE_CADENCE:
                return ProductType.GENERIC_BIKE_CADENCE;
            case ANTPLUS_BIKE_POWER:
                return ProductType.GENERIC_BIKE_POWER;
            case ANTPLUS_BIKE_SPEED:
                return ProductType.GENERIC_BIKE_SPEED;
            case ANTPLUS_COMBINED_BIKE_SPEED_CADENCE:
                return ProductType.GENERIC_BIKE_SPEED_CADENCE;
            case ANTPLUS_HEART_RATE:
                return ProductType.GENERIC_HEARTRATE;
            case ANTPLUS_STRIDE:
                return ProductType.GENERIC_FOOTPOD;
            case ANTPLUS_ENVIRONMENT:
            case ANTPLUS_TYRE_PRESSURE:
                return ProductType.GENERIC_TYRE_PRESSURE;
            case ANTPLUS_FITNESS_EQUIPMENT:
                return ProductType.GENERIC_FITNESS_EQUIPMENT;
            case ANTPLUS_MUSCLE_OXYGEN:
                return ProductType.GENERIC_MUSCLE_OXYGEN;
            case ANTPLUS_SHIFTING:
                return ProductType.GENERIC_GEAR_SELECTION;

            // Kinds with no generic product are asserted and then still get GENERIC_HEARTRATE, so
            // callers always receive a non-null product type.
            case ANTPLUS_BLOOD_PRESSURE_MONITOR:
            case ANTPLUS_CONTROLLABLE_DEVICE:
            case ANTPLUS_GEOCACHE_NODE:
            case ANTPLUS_SYNC:
            case ANTPLUS_WEIGHT_SCALE:
            case ANTPLUS_ACTIVITY_MONITOR:
            case ANTPLUS_CONTINUOUS_GLUCOSE_MONITOR:
            case ANTPLUS_CONTROL_HUB:
            case ANTPLUS_LIGHTS:
            case ANTPLUS_LIGHT_ELECTRIC_VEHICLE:
            case ANTPLUS_MULTISPORT_SPEED_DISTANCE:
            case ANTPLUS_PRESSURE_SENSOR_ARRAY:
            case ANTPLUS_RACQUET:
            case ANTPLUS_RADAR:
            case ANTPLUS_SEAT_POST:
            case ANTPLUS_SUSPENSION:
                Logger.assert_(this);
                return ProductType.GENERIC_HEARTRATE;
            default:
                Logger.assert_(this);
                return ProductType.GENERIC_HEARTRATE;
        }
    }

    /**
     * String identifier for each constant. All keys are distinct, which fromKey relies on to find
     * exactly one match. An unlisted constant is asserted and returns an empty string, which
     * matches no constant in fromKey.
     */
    public String getKey() {
        switch (this) {
            case SHIMANO_DI2:
                return "SHIMANO_DI2_SENSOR";
            case ANTPLUS_BIKE_CADENCE:
                return "ANTPLUS_BIKE_CADENCE_SENSOR";
            case ANTPLUS_BIKE_POWER:
                return "ANTPLUS_BIKE_POWER_SENSOR";
            case ANTPLUS_BIKE_SPEED:
                return "ANTPLUS_BIKE_SPEED_SENSOR";
            case ANTPLUS_COMBINED_BIKE_SPEED_CADENCE:
                return "ANTPLUS_COMBINED_BIKE_SPEED_CADENCE_SENSOR";
            case ANTPLUS_HEART_RATE:
                return "ANTPLUS_HEART_RATE_SENSOR";
            case ANTPLUS_STRIDE:
                return "ANTPLUS_STRIDE_SPEED_DISTANCE_MONITOR";
            case ANTPLUS_BLOOD_PRESSURE_MONITOR:
                return "ANTPLUS_BLOOD_PRESSURE_MONITOR";
            case ANTPLUS_CONTROLLABLE_DEVICE:
                return "ANTPLUS_CONTROLLABLE_DEVICE";
            case ANTPLUS_ENVIRONMENT:
                return "ANTPLUS_ENVIRONMENT_SENSOR";
            case ANTPLUS_TYRE_PRESSURE:
                return "ANTPLUS_TYRE_PRESSURE";
            case ANTPLUS_GEOCACHE_NODE:
                return "ANTPLUS_GEOCACHE_NODE";
            case ANTPLUS_SYNC:
                return "ANTPLUS_SYNC";
            case ANTPLUS_WEIGHT_SCALE:
                return "ANTPLUS_WEIGHT_SCALE";
            case ANTPLUS_FITNESS_EQUIPMENT:
                return "ANTPLUS_FITNESS_EQUIPMENT";
            case ANTPLUS_MUSCLE_OXYGEN:
                return "ANTPLUS_MUSCLE_OXYGEN_SENSOR";
            case ANTPLUS_SHIFTING:
                return "ANTPLUS_SHIFTING_SENSOR";

            case ANTPLUS_ACTIVITY_MONITOR:
                return "ANTPLUS_ACTIVITY_MONITOR";
            case ANTPLUS_CONTINUOUS_GLUCOSE_MONITOR:
                return "ANTPLUS_CONTINUOUS_GLUCOSE_MONITOR";
            case ANTPLUS_CONTROL_HUB:
                return "ANTPLUS_CONTROL_HUB";
            case ANTPLUS_LIGHTS:
                return "ANTPLUS_LIGHTS";
            case ANTPLUS_LIGHT_ELECTRIC_VEHICLE:
                return "ANTPLUS_LIGHT_ELECTRIC_VEHICLE";
            case ANTPLUS_MULTISPORT_SPEED_DISTANCE:
                return "ANTPLUS_MULTISPORT_SPEED_DISTANCE";
            case ANTPLUS_PRESSURE_SENSOR_ARRAY:
                return "ANTPLUS_PRESSURE_SENSOR_ARRAY";
            case ANTPLUS_RACQUET:
                return "ANTPLUS_RACQUET";
            case ANTPLUS_RADAR:
                return "ANTPLUS_RADAR";
            case ANTPLUS_SEAT_POST:
                return "ANTPLUS_SEAT_POST";
            case ANTPLUS_SUSPENSION:
                return "ANTPLUS_SUSPENSION";

            default:
                Logger.assert_(this);
                return "";
        }
    }

    /**
     * Derived entirely from getAntNetworkType, so SHIMANO_DI2 reports whatever SHIMANO maps to and
     * every other constant reports the ANT_PLUS value.
     */
    public HardwareConnectorTypes.NetworkType getNetworkType() {
        return getAntNetworkType().getNetworkType();
    }

    /**
     * Always an empty, fresh set; this enum defines no optional capabilities, which is consistent
     * with isOptionalCapability.
     */
    public Set<Capability.CapabilityType> getOptionalCapabilityTypes() {
        return new HashSet<Capability.CapabilityType>();
    }

    /**
     * Same contents as the expected set: here possible, required and expected capabilities are all
     * the one constructor-supplied set.
     */
    public Set<Capability.CapabilityType> getPossibleCapabilityTypes() {
        if (mExpectedCapabilityTypes != null)
            return new HashSet<Capability.CapabilityType>(mExpectedCapabilityTypes);
        else
            return new HashSet<Capability.CapabilityType>();
    }

    public Set<Capability.CapabilityType> getRequiredCapabilityTypes() {
        if (mExpectedCapabilityTypes != null)
            return new HashSet<Capability.CapabilityType>(mExpectedCapabilityTypes);
        else
            return new HashSet<Capability.CapabilityType>();
    }

    /**
     * Returns null for kinds with no connector SensorType, so callers must handle null.
     * SHIMANO_DI2 and ANTPLUS_SHIFTING both report GEAR_SELECTION.
     */
    public HardwareConnectorTypes.SensorType getSensorType() {
        switch (this) {
            case ANTPLUS_BIKE_POWER:
                return HardwareConnectorTypes.SensorType.BIKE_POWER;
            case ANTPLUS_BIKE_SPEED:
                return HardwareConnectorTypes.SensorType.BIKE_SPEED;
            case ANTPLUS_BIKE_CADENCE:
                return HardwareConnectorTypes.SensorType.BIKE_CADENCE;
            case ANTPLUS_COMBINED_BIKE_SPEED_CADENCE:
                return HardwareConnectorTypes.SensorType.BIKE_SPEED_CADENCE;
            case ANTPLUS_STRIDE:
                return HardwareConnectorTypes.SensorType.FOOTPOD;
            case ANTPLUS_HEART_RATE:
                return HardwareConnectorTypes.SensorType.HEARTRATE;

            case ANTPLUS_MUSCLE_OXYGEN:
                return HardwareConnectorTypes.SensorType.MUSCLE_OXYGEN;
            case ANTPLUS_SHIFTING:
            case SHIMANO_DI2:
                return HardwareConnectorTypes.SensorType.GEAR_SELECTION;
            case ANTPLUS_FITNESS_EQUIPMENT:
                return HardwareConnectorTypes.SensorType.FITNESS_EQUIP;
            case ANTPLUS_TYRE_PRESSURE:
                return HardwareConnectorTypes.SensorType.TYRE_PRESSURE;

            case ANTPLUS_ENVIRONMENT:
            case ANTPLUS_ACTIVITY_MONITOR:
            case ANTPLUS_BLOOD_PRESSURE_MONITOR:
            case ANTPLUS_CONTINUOUS_GLUCOSE_MONITOR:
            case ANTPLUS_CONTROLLABLE_DEVICE:
            case ANTPLUS_CONTROL_HUB:
            case ANTPLUS_GEOCACHE_NODE:
            case ANTPLUS_LIGHTS:
            case ANTPLUS_LIGHT_ELECTRIC_VEHICLE:
            case ANTPLUS_MULTISPORT_SPEED_DISTANCE:
            case ANTPLUS_PRESSURE_SENSOR_ARRAY:
            case ANTPLUS_RACQUET:
            case ANTPLUS_RADAR:
            case ANTPLUS_SEAT_POST:
            case ANTPLUS_SUSPENSION:
            case ANTPLUS_SYNC:
            case ANTPLUS_WEIGHT_SCALE:
                return null;
        }
        // Every constant has a case above; this return exists because Java does not treat a switch
        // statement over an enum as exhaustive.
        return null;
    }

    public boolean isBikeSpeedOrCadenceSensor() {
        return isBikeSpeedOrCadenceSensor(this);
    }

    /**
     * Membership test on the constructor set, false when the set is empty. The possible and
     * required checks below use the same test, so all three always agree.
     */
    public boolean isExpectedCapability(Capability.CapabilityType capabilityType) {
        return mExpectedCapabilityTypes != null && mExpectedCapabilityTypes.contains(capabilityType);
    }

    public boolean isOptionalCapability(Capability.CapabilityType capabilityType) {
        return false;
    }

    public boolean isPossibleCapability(Capability.CapabilityType capabilityType) {
        return mExpectedCapabilityTypes != null && mExpectedCapabilityTypes.contains(capabilityType);
    }

    public boolean isRequiredCapability(Capability.CapabilityType capabilityType) {
        return mExpectedCapabilityTypes != null && mExpectedCapabilityTypes.contains(capabilityType);
    }

    /**
     * True for exactly the eleven constants declared with capability types, and false for those
     * declared without arguments.
     */
    public boolean isSupported() {
        return mExpectedCapabilityTypes != null && !mExpectedCapabilityTypes.isEmpty();
    }
}
