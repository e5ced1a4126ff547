/*
 * Maps each BTLE product type to the capabilities it is expected to offer, and caches the result
 * per product type. getCapabilities builds a set from the fixed per-product array in
 * getCapabilityTypes, drops three capabilities whose feature flags are off, and stores the set for
 * reuse. The flags are read only the first time a product type is looked up, so the result for
 * that type stays the same for the rest of the process. Types that have no case reach the default
 * branch, which passes the type to Logger.assert_ and yields an empty set.
 */
package com.ralrevio.connector.conn.connections.params;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability.CapabilityType;
import com.ralrevio.connector.util.Features;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Store a lookup table of product types to capabilities known to be expected to exist on them.
 */
public class BTLEProductCapabilityLookup {

    /**
     * Filled lazily and never cleared. It is touched only inside the synchronized getCapabilities,
     * which holds the class lock.
     */
    private final static Map<ProductType, Collection<CapabilityType>> sCachedLookup = new HashMap<>();

    /**
     * Static and synchronized, so concurrent callers cannot race on the HashMap or build the same
     * entry twice.
     */
    public static synchronized Collection<CapabilityType> getCapabilities(ProductType productType) {
        // A cache hit returns the stored set itself, so every later call for a product type gets
        // the same instance.
        Collection<CapabilityType> capabilities = sCachedLookup.get(productType);
        
        if (capabilities == null) {
            // Only reached on the first lookup for this product type.
            CapabilityType[] types = getCapabilityTypes(productType);

            // Copying into a HashSet gives a set that allows removal, which the list view from
            // Arrays.asList does not, and any repeated entry collapses to one.
            HashSet<CapabilityType> set = new HashSet<>(Arrays.asList(types));

            // Drop capabilities whose feature flags are disabled
            if (!Features.isEnabled(1)) {
                // Removing a capability the product never listed does nothing. WAHOO_TICKR_X is
                // the only case that lists all three flag-controlled capabilities.
                set.remove(CapabilityType.ActivityControl);
            }
            if (!Features.isEnabled(2)) {
                // WAHOO_TICKR_X is the only case here that lists ActivityDownload.
                set.remove(CapabilityType.ActivityDownload);
            }
            if (!Features.isEnabled(3)) {
                // RunCalibration is listed by WAHOO_TICKR_RUN and WAHOO_TICKR_X, so both lose it
                // when flag 3 is off.
                set.remove(CapabilityType.RunCalibration);
            }

            // Example: WAHOO_TICKR_X lists 14 types. With flags 1 and 2 off and flag 3 on,
            // ActivityControl and ActivityDownload are removed, and 12 are cached.
            sCachedLookup.put(productType, capabilities = set);
        }

        // The filtered set is returned and is also the cached copy for this product type.
        return capabilities;
    }

    /**
     * Builds a new array on each call, and an empty array means no capability is expected for that
     * product.
     */
    private static CapabilityType[] getCapabilityTypes(ProductType productType) {

        // Several products share a result through fall-through cases: the two DFU types, the three
        // internal sensor types, and the two gear-selection types.
        switch (productType) {
            case ANCS:
                return new CapabilityType[]{};
            case ASSIOMA_PM:
                return new CapabilityType[]{CapabilityType.BikePower};
            case CASIO_STB1000:
                return new CapabilityType[]{};
            case CATEYE_CSC:
                return new CapabilityType[]{};
            case CATEYE_HR:
                return new CapabilityType[]{CapabilityType.Heartrate};
            case CYCLEOPS_POWERCAL:
                return new CapabilityType[]{};
            case CYCLEOPS_POWERTAP:
                return new CapabilityType[]{};
            // Both DFU product types fall through to the same empty result.
            case NORDIC_DFU_MODE:
            case WAHOO_DFU:
                return new CapabilityType[]{};
            case WAHOO_RPM:
                // Crank revolutions plus firmware upgrade and version; WAHOO_RPM_SPEED below swaps
                // CrankRevs for WheelRevs.
                return new CapabilityType[]{CapabilityType.CrankRevs, CapabilityType.FirmwareUpgrade, CapabilityType.FirmwareVersion};
            case WAHOO_BLUESC:
                // Speed and cadence: both wheel and crank revolutions.
                return new CapabilityType[]{CapabilityType.CrankRevs, CapabilityType.WheelRevs};
            case WAHOO_BLUEHR:
                return new CapabilityType[]{CapabilityType.Heartrate, CapabilityType.FirmwareVersion};
            case WAHOO_KICKR_CLIMB:
                // Device info and firmware only; no data capability is listed for this product.
                return new CapabilityType[]{CapabilityType.DeviceInfo, CapabilityType.FirmwareUpgrade, CapabilityType.FirmwareVersion};
            // The full trainer list of 14 types. KICKR_CORE is this list without BikePower, and
            // KICKR_SNAP is this list plus SpinDownAdvanced.
            case WAHOO_KICKR:
                return new CapabilityType[]{
                		CapabilityType.WheelRevs,
                		CapabilityType.BikePower,
                		CapabilityType.FirmwareUpgrade,
                		CapabilityType.FirmwareVersion,
                		CapabilityType.BikeTrainer,
                		CapabilityType.Kickr,
                		CapabilityType.SpinDown,
                		CapabilityType.DeviceInfo,
                		CapabilityType.BikeTorque,
                		CapabilityType.Connection,
                		CapabilityType.Battery,
                		CapabilityType.FirmwareDebug,
                		CapabilityType.CalibrationStatus,
                		CapabilityType.KickrCfg
                		};
            // 13 types: the KICKR list minus BikePower.
            case WAHOO_KICKR_CORE:
                return new CapabilityType[]{
                		CapabilityType.WheelRevs,
                		CapabilityType.FirmwareUpgrade,
                		CapabilityType.FirmwareVersion,
                		CapabilityType.BikeTrainer,
                		CapabilityType.Kickr,
                		CapabilityType.SpinDown,
                		CapabilityType.DeviceInfo,
                		CapabilityType.BikeTorque,
                		CapabilityType.Connection,
                		CapabilityType.Battery,
                		CapabilityType.FirmwareDebug,
                		CapabilityType.CalibrationStatus,
                		CapabilityType.KickrCfg
                		};
            // 15 types: the KICKR list with SpinDownAdvanced added after SpinDown.
            case WAHOO_KICKR_SNAP:
                return new CapabilityType[]{
                		CapabilityType.WheelRevs,
                		CapabilityType.BikePower,
                		CapabilityType.FirmwareUpgrade,
                		CapabilityType.FirmwareVersion,
                		CapabilityType.BikeTrainer,
                		CapabilityType.Kickr,
                		CapabilityType.SpinDown,
                		CapabilityType.SpinDownAdvanced,
                		CapabilityType.DeviceInfo,
                		CapabilityType.BikeTorque,
                		CapabilityType.Connection,
                		CapabilityType.Battery,
                		CapabilityType.FirmwareDebug,
                		CapabilityType.CalibrationStatus,
                		CapabilityType.KickrCfg
                		}; 
            case WAHOO_TICKR:
                // WAHOO_TICKR_FIT below returns the same three types.
                return new CapabilityType[]{CapabilityType.Heartrate, CapabilityType.FirmwareUpgrade, CapabilityType.FirmwareVersion};
            case WAHOO_ELEMNT:
                return new CapabilityType[]{};
            case WAHOO_ELEMNT_MINI:
                return new CapabilityType[]{};
            case WAHOO_ELEMNT_BOLT:
                return new CapabilityType[]{};
            case WAHOO_ELEMNT_RIVAL:
                return new CapabilityType[]{};
            case WAHOO_TICKR_FIT:
                return new CapabilityType[]{CapabilityType.Heartrate, CapabilityType.FirmwareUpgrade, CapabilityType.FirmwareVersion};
            case WAHOO_TICKR_RUN:
                // This RunCalibration entry is kept only when feature flag 3 is on at first
                // lookup.
                return new CapabilityType[]{CapabilityType.Heartrate, CapabilityType.FirmwareUpgrade, CapabilityType.FirmwareVersion,
                        CapabilityType.RunCalibration,
                        CapabilityType.RunDistance,
                        CapabilityType.RunMotion,
                        CapabilityType.RunSmoothness,
                        CapabilityType.RunSpeed,
                        CapabilityType.RunStepRate,
                        CapabilityType.RunStride,
                        CapabilityType.DeviceTap,
                        CapabilityType.Connection,
                        CapabilityType.Battery,
                        CapabilityType.FirmwareDebug,
                        CapabilityType.DeviceInfo};
            case WAHOO_TICKR_X:
                // Lists all three flag-controlled capabilities, so its cached set ranges from 11
                // to 14 types depending on the flags.
                return new CapabilityType[]{CapabilityType.Heartrate, CapabilityType.FirmwareUpgrade, CapabilityType.FirmwareVersion,
                        CapabilityType.RunCalibration,
                        CapabilityType.RunDistance,
                        CapabilityType.RunMotion,
                        CapabilityType.RunSmoothness,
                        CapabilityType.RunSpeed,
                        CapabilityType.RunStepRate,
                        CapabilityType.RunStride,
                        CapabilityType.CrankRevs,
                        CapabilityType.ActivityDownload,
                        CapabilityType.ActivityControl,
                        CapabilityType.DeviceTap};
            case _2INPOWER:
                // A pedal-analytics list, with ManualZeroCalibration and CrankLength next to the
                // power and crank data.
                return new CapabilityType[]{
                        CapabilityType.CrankLength,
                        CapabilityType.BikePower,
                        CapabilityType.BikePedalPowerBalance,
                        CapabilityType.BikePedalPowerContribution,
                        CapabilityType.BikeDeadSpotAngles,
                        CapabilityType.BikeExtremeMagnitudes,
                        CapabilityType.CrankRevs,
                        CapabilityType.ManualZeroCalibration};
            case GENERIC_BIKE_CADENCE:
                return new CapabilityType[]{};
            case GENERIC_BIKE_POWER:
                return new CapabilityType[]{CapabilityType.BikePower};
            case GENERIC_BIKE_SPEED:
                return new CapabilityType[]{};
            case GENERIC_BIKE_SPEED_CADENCE:
                return new CapabilityType[]{CapabilityType.WheelRevs, CapabilityType.CrankRevs};
            case GENERIC_FITNESS_EQUIPMENT:
                // Alongside the FE-prefixed entries, generic fitness equipment also expects
                // Heartrate.
                return new CapabilityType[]{CapabilityType.FirmwareUpgrade,
                        CapabilityType.FirmwareVersion,
                        CapabilityType.Connection,
                        CapabilityType.FESensorInput,
                        CapabilityType.DeviceInfo,
                        CapabilityType.FEType,
                        CapabilityType.FEState,
                        CapabilityType.FEStateName,
                        CapabilityType.FEProgramName,
                        CapabilityType.FEMeasurement,
                        CapabilityType.Heartrate,
                        CapabilityType.FEUserDataControlPoint};
            case GENERIC_FOOTPOD:
                // Running data: distance, speed, step rate, steps and stride.
                return new CapabilityType[]{
                        CapabilityType.RunDistance,
                        CapabilityType.RunSpeed,
                        CapabilityType.RunStepRate,
                        CapabilityType.RunSteps,
                        CapabilityType.RunStride};
            case GENERIC_HEARTRATE:
                return new CapabilityType[]{CapabilityType.Heartrate};
            case INTERNAL_ACCELEROMETER:
                return new CapabilityType[]{};
            // Three internal sensor types share one empty result.
            case INTERNAL_GPS:
            case INTERNAL_BAROMETER:
            case INTERNAL_TEMPERATURE:
                return new CapabilityType[]{};
            case KINETIC_IN_RIDE:
                return new CapabilityType[]{
                        CapabilityType.CrankRevs,
                        CapabilityType.WheelRevs,
                        CapabilityType.BikePower,
                        CapabilityType.BikeTorque,
                        CapabilityType.SpinDown};
            case MAGELLAN_BOISE:
                // MAGELLAN_ECHO and TIMEX_M054 return this same pair.
                return new CapabilityType[]{CapabilityType.Rflkt, CapabilityType.ConfirmConnection};
            case MAGELLAN_ECHO:
                return new CapabilityType[]{CapabilityType.Rflkt, CapabilityType.ConfirmConnection};
            case MI_COACH_HRM:
                return new CapabilityType[]{CapabilityType.Heartrate};
            case MIO_GLOBAL_ALPHA:
                return new CapabilityType[]{};
            case PEAR_HRM:
                return new CapabilityType[]{};
            case POLAR_RUN:
                return new CapabilityType[]{CapabilityType.Heartrate};
            case POWER_BEAM_PRO_BT:
                return new CapabilityType[]{};
            case POWER2MAX_NG:
                // Power with balance, smoothness and torque effectiveness, plus manual zero
                // calibration.
                return new CapabilityType[]{
                    CapabilityType.BikePower,
                    CapabilityType.BikePedalPowerBalance,
                    CapabilityType.BikePedalSmoothness,
                    CapabilityType.BikeTorqueEffectiveness,
                    CapabilityType.CrankRevs,
                    CapabilityType.ManualZeroCalibration};
            case SCOSCHE_HRM:
                return new CapabilityType[]{CapabilityType.Heartrate};
            case SCOSCHE_SPEED_CADENCE:
                return new CapabilityType[]{CapabilityType.CrankRevs, CapabilityType.WheelRevs};
            // Shares its gear-selection result with the generic gear type.
            case SHIMANO_DI2:
            case GENERIC_GEAR_SELECTION:
                return new CapabilityType[]{CapabilityType.GearSelection};
            case SLEEP_RATE_HR:
                return new CapabilityType[]{CapabilityType.Heartrate};
            case SMART_EASE_HR:
                return new CapabilityType[]{CapabilityType.Heartrate};
            case SPREE_FITNESS_MONITOR:
                return new CapabilityType[]{};
            case STAGES_POWER:
                // Crank revolutions and power, plus firmware upgrade and version.
                return new CapabilityType[]{CapabilityType.CrankRevs, CapabilityType.BikePower, CapabilityType.FirmwareUpgrade, CapabilityType.FirmwareVersion};
            case BEETS_BLU:
                return new CapabilityType[]{CapabilityType.Heartrate};
            case TACX_NEO:
                // Lists only wheel and crank revolutions. getAntId treats this product's id as
                // decimal.
                return new CapabilityType[]{CapabilityType.WheelRevs, CapabilityType.CrankRevs};
            case TACX_SATORI:
                // Nine types, including battery and connection as well as power and revolution
                // data.
                return new CapabilityType[]{
                        CapabilityType.Battery,
                        CapabilityType.BikePedalPowerBalance,
                        CapabilityType.BikePedalPowerContribution,
                        CapabilityType.BikePower,
                        CapabilityType.BikeTorque,
                        CapabilityType.Connection,
                        CapabilityType.CrankRevs,
                        CapabilityType.DeviceInfo,
                        CapabilityType.WheelRevs
                    };
            case TIMEX_M054:
                return new CapabilityType[]{CapabilityType.Rflkt, CapabilityType.ConfirmConnection};
            case POWERTAP_P1_LEFT:
                // The left and right pedals expect the same pair, and POWERTAP_P1S adds
                // CrankLength.
                return new CapabilityType[]{CapabilityType.BikePower, CapabilityType.CrankRevs};
            case POWERTAP_P1_RIGHT:
                return new CapabilityType[]{CapabilityType.BikePower, CapabilityType.CrankRevs};
            case POWERTAP_P1S:
                return new CapabilityType[]{CapabilityType.BikePower, CapabilityType.CrankRevs, CapabilityType.CrankLength};
            case WAHOO_RPM_SPEED:
                return new CapabilityType[]{CapabilityType.WheelRevs, CapabilityType.FirmwareUpgrade, CapabilityType.FirmwareVersion};
            case WAHOO_RFLKT:
                return new CapabilityType[]{CapabilityType.Rflkt,
                    CapabilityType.ConfirmConnection,
                    CapabilityType.FirmwareUpgrade,
                    CapabilityType.FirmwareVersion};
            case WAHOO_RFLKT_PLUS:
                // Same as WAHOO_RFLKT, plus pressure and temperature.
                return new CapabilityType[]{CapabilityType.Rflkt,
                    CapabilityType.ConfirmConnection,
                    CapabilityType.FirmwareUpgrade,
                    CapabilityType.FirmwareVersion,
                    CapabilityType.PressureCapability,
                    CapabilityType.TemperatureCapability};
            case WAHOO_BALANCE:
                return new CapabilityType[]{};
            case GENERIC_TYRE_PRESSURE:
                return new CapabilityType[] {CapabilityType.TyrePressure};
            case GENERIC_MUSCLE_OXYGEN:
                // Muscle oxygen exposes two hemoglobin measures.
                return new CapabilityType[] {CapabilityType.HemoglobinConcentration,
                    CapabilityType.SaturatedHemoglobin};
            case POLAR_LOOK_KEO:
                return new CapabilityType[] {CapabilityType.BikePower, CapabilityType.CrankRevs};
            case VIIIIVA_4IIII_HRM:
                return new CapabilityType[]{CapabilityType.Heartrate};
            case VIIIIVA_4IIII_PRECISION_PM:
                // The trailing comma in the initializer is legal Java and adds no element, so four
                // types are listed.
                return new CapabilityType[]{
                    CapabilityType.BikePower,
                    CapabilityType.BikeTorque,
                    CapabilityType.ManualZeroCalibration,
                    CapabilityType.CrankRevs,
                };
            case ELITE_DIRETO:
                return new CapabilityType[]{CapabilityType.WheelRevs, CapabilityType.CrankRevs};
        case WAHOO_HEADWIND:
            // Device info, firmware version and the Headwind capability.
            return new CapabilityType[]{CapabilityType.DeviceInfo, CapabilityType.FirmwareVersion, CapabilityType.Headwind};
            default: {
                // Reached by any product type without a case. The type is passed to
                // Logger.assert_, and the empty result means getCapabilities caches an empty set
                // for it.
                Logger.assert_(productType);
                return new CapabilityType[]{};
            }
        }
    }
}
