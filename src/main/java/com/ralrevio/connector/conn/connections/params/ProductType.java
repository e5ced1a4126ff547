/*
 * Lists the known sensor and display products, each with a numeric code and zero or more name
 * patterns. Once the constants exist, a static block builds a code-to-constant table, which
 * fromCode reads. fromName tests a device name against the patterns in declaration order.
 * fromSensorType and getSensorType translate between products and HardwareConnectorTypes sensor
 * types, though not as exact inverses. The is* methods group related constants into families.
 */
package com.ralrevio.connector.conn.connections.params;

import android.util.SparseArray;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.HardwareConnectorTypes;

import unnamed.ErrorReporter;

public enum ProductType {
    
    ///////////////////////////////////////////////////////////////////////////

    BEETS_BLU(0, "^Beets BLU HRM1$"),
    CASIO_STB1000(1, "^CASIO STB-1000 $"),
    CATEYE_CSC(2, "^CATEYE_CSC$"),
    CATEYE_HR(3, "^CATEYE_HRM$"),
    CYCLEOPS_POWERCAL(4, "^PowerCal$"),
    CYCLEOPS_POWERTAP(5, "^powertap$"),
    KINETIC_IN_RIDE(6, "^InRide by Wahoo$"),
    MAGELLAN_BOISE(7, "^Boise$"),
    MAGELLAN_ECHO(8, "^Echo$"),
    MI_COACH_HRM(9, "^miCoach HRM$"),
    MIO_GLOBAL_ALPHA(10, "^ALPHA$",
                         "^MIO GLOBAL$"),
    /**
     * Constants declared with no pattern, such as this one and the GENERIC_ and INTERNAL_ ones,
     * are never returned by fromName.
     */
    NORDIC_DFU_MODE(11),
    PEAR_HRM(12, "^PEAR V1.7$",
                 "^PEAR V3.0$"),
    POLAR_RUN(13, "^Polar RUN [0-9a-fA-F]{8}$"),
    POWER_BEAM_PRO_BT(14, "^powerbeam$"),
    /**
     * String.matches tests the whole name, so a pattern with no end anchor, like this one, still
     * accepts only the exact text "Scosche HRM", not "Scosche HRM 12".
     */
    SCOSCHE_HRM(15, "^Scosche HRM"),
    SCOSCHE_SPEED_CADENCE(16, "^Scosche BlueSC"),
    SLEEP_RATE_HR(17, "^SleepRate BLE v1.2$"),
    SMART_EASE_HR(18, "^Smart Ease HR Strap$"),
    SPREE_FITNESS_MONITOR(19, "^Spree$"),
    /**
     * The first pattern has no anchors but still must match the whole name. The second accepts
     * "Stages" alone or followed by a space and one to five digits or spaces, e.g. "Stages 123".
     */
    STAGES_POWER(20, "stages_power_meter",
                        "^Stages( [0-9 ]{1,5})?$"),
    TACX_SATORI(21, "^Tacx Satori"),
    TIMEX_M054(22, "^TIMEX [0-9a-fA-F]{4}$",
                     "^RUNx50 [0-9a-fA-F]{4}$"),
    VIIIIVA_4IIII_HRM(23, "^Viiiiva[0-9a-fA-F]{4}$"),
    WAHOO_BALANCE(24, "^Wahoo Scale.*"),
    WAHOO_BLUEHR(25, "^Wahoo HRM.*"),
    /**
     * The first pattern already accepts every name the second one does, so the second never
     * decides a match.
     */
    WAHOO_BLUESC(26, "^Wahoo BlueSC.*",
                     "^Wahoo BlueSC [0-9a-fA-F]{4}$"),
    WAHOO_ELEMNT(27, "^ELEMNT [0-9a-fA-F]{4}",
                     "^ELEMNT [0-9a-fA-F]{6}"),
    /**
     * ELEMNT MINI names do not match WAHOO_ELEMNT's patterns, because "MINI" is not a run of four
     * or six hex digits, so declaration order does not matter between these two.
     */
    WAHOO_ELEMNT_MINI(55, "^ELEMNT MINI [0-9a-fA-F]{4}",
                            "^ELEMNT MINI [0-9a-fA-F]{6}"),
    WAHOO_ELEMNT_BOLT(56, "^ELEMNT BOLT [0-9a-fA-F]{4}",
                            "^ELEMNT BOLT [0-9a-fA-F]{6}"),
    WAHOO_ELEMNT_RIVAL(60, "^ELEMNT RIVAL [0-9a-fA-F]{6}"),
    WAHOO_KICKR(28, "^Wahoo KICKR [0-9a-fA-F]{4,5}$",
                    "^Wahoo KICKR$"),
    WAHOO_KICKR_SNAP(46, "^KICKR SNAP [0-9a-fA-F]{4}$"),
    WAHOO_RFLKT(29, "^RFLKT$"),
    WAHOO_RFLKT_PLUS(30, "^RFLKT\\+$"),
    WAHOO_RPM(31, "^Wahoo Cadence Pod$",
                  "^Wahoo CADENCE( [0-9A-F]{4,5})?$",
                  "^RPM$",
                  "^RPM [0-9a-fA-F]{4}$"),
    WAHOO_TICKR(32, "^TICKR$",
                    "^TICKR [0-9a-fA-F]{4}$"),
    WAHOO_TICKR_RUN(33, "^TICKR RUN$",
                        "^TICKR RUN [0-9a-fA-F]{4}$"),
    WAHOO_TICKR_X(34, "^TICKR X$",
                      "^TICKR X [0-9a-fA-F]{4}$"),
    WAHOO_TICKR_FIT(63, "^TICKR FIT [0-9a-fA-F]{4}$"),

    GENERIC_BIKE_CADENCE(35),
    GENERIC_BIKE_POWER(36),
    GENERIC_BIKE_SPEED(37),
    GENERIC_BIKE_SPEED_CADENCE(38),
    GENERIC_FOOTPOD(39),
    GENERIC_HEARTRATE(40),
    GENERIC_FITNESS_EQUIPMENT(47),
    GENERIC_GEAR_SELECTION(50),
    GENERIC_MUSCLE_OXYGEN(49),
    GENERIC_TYRE_PRESSURE(68),

    SHIMANO_DI2(48),

    INTERNAL_ACCELEROMETER(41),
    INTERNAL_BAROMETER(42),
    INTERNAL_GPS(43),
    INTERNAL_TEMPERATURE(44),

    ANCS(45),

    WAHOO_RPM_SPEED(51, "^Wahoo SPEED( [0-9A-F]{4,5})?$"),

    POWERTAP_P1_RIGHT(52, "^powertap P1.R$"),
    POWERTAP_P1_LEFT(53, "^powertap P1.L$"),
    POLAR_LOOK_KEO(54, "^Polar PWR [0-9a-fA-F]{8}$"),
    WAHOO_DFU(57),

    _2INPOWER(58, "^2INpower_[0-9]*$"),
    POWER2MAX_NG(59, "^P2M NG [0-9]*$", "^P2M_NG [0-9]*$"),
    POWERTAP_P1S(61, "^powertap P1.S$"),
    VIIIIVA_4IIII_PRECISION_PM(64, "^PRECISION$"),
    WAHOO_KICKR_CLIMB(65, "^KICKR CLIMB [0-9a-fA-F]{4}$"),
    /**
     * Accepts an optional run of digits and then exactly one of L, R or U, e.g. "ASSIOMA12L" or
     * "ASSIOMAU".
     */
    ASSIOMA_PM(66, "^ASSIOMA([0-9]*)([LRU])$"),
    TACX_NEO(67, "^Tacx Neo [0-9]*$"),
    ELITE_DIRETO(69, "^DI$"),
    WAHOO_HEADWIND(70, "^HEADWIND [0-9a-fA-F]{4}$"),
    WAHOO_KICKR_CORE(71, "^KICKR CORE [0-9a-fA-F]{4}$");

    ///////////////////////////////////////////////////////////////////////////
    
    private final int code;
    
    /**
     * Empty for constants declared with only a code, through the varargs constructor.
     */
    private final String[] regex;

    private ProductType(int code, String... regex) {
        this.code = code;
        this.regex = regex;
    }

    ///////////////////////////////////////////////////////////////////////////

    public static final ProductType[] VALUES = values();
    
    private static SparseArray<ProductType> CODE_LOOKUP;
    
    static {
        CODE_LOOKUP = new SparseArray<ProductType>();
        
        // Fills the table from every constant in declaration order. On a repeated code,
        // ErrorReporter.fail is called and the loop stops, so that constant and every later one
        // stay out of the table and fromCode returns null for them.
        for (ProductType pt : VALUES) {
            if (CODE_LOOKUP.indexOfKey(pt.code) >= 0) {
                ErrorReporter.fail("Non unique code");
                break;
            }
            
            CODE_LOOKUP.put(pt.code, pt);
        }
    }
    
    ///////////////////////////////////////////////////////////////////////////

    public static ProductType fromCode(int anCode) {
        // SparseArray.get returns null for a code no constant uses, e.g. fromCode(62).
        return CODE_LOOKUP.get(anCode);
    }
    
    public static ProductType fromName(String name) {
        if (name != null) {
            // The first match in declaration order wins. For example, "TICKR X 1A2B" fails both
            // WAHOO_TICKR patterns and is returned as WAHOO_TICKR_X. A null name, or one that
            // matches no pattern, gives null.
            for (ProductType tt : VALUES) {
                String[] tt_regex = tt.regex;
                
                if (tt_regex.length != 0) {
                    
                    for (String regex : tt_regex) {
                        if (name.matches(regex)) {
                            return tt;
                        }
                    }
                }
            }
        }
        
        return null;
    }
    
    public static ProductType fromSensorType(HardwareConnectorTypes.SensorType st) {
        // A null sensor type throws NullPointerException at the switch. Some types map to one
        // particular product: DISPLAY gives WAHOO_RFLKT and BOLT gives WAHOO_ELEMNT.
        switch (st) {
        case ACCEL:
            return INTERNAL_ACCELEROMETER;
        case ANCS:
            return ANCS;
        case BAROM:
            return INTERNAL_BAROMETER;
        case BIKE_CADENCE:
            return GENERIC_BIKE_CADENCE;
        case BIKE_POWER:
            return GENERIC_BIKE_POWER;
        case BIKE_SPEED:
            return GENERIC_BIKE_SPEED;
        case BIKE_SPEED_CADENCE:
            return GENERIC_BIKE_SPEED_CADENCE;
        case BOLT:
            return WAHOO_ELEMNT;
        case DISPLAY:
            return WAHOO_RFLKT;
        case FITNESS_EQUIP:
            return GENERIC_FITNESS_EQUIPMENT;
        case FOOTPOD:
            return GENERIC_FOOTPOD;
        case GEAR_SELECTION:
            return GENERIC_GEAR_SELECTION;
        case GPS:
            return INTERNAL_GPS;
        case HEADWIND:
            return WAHOO_HEADWIND;
        case HEARTRATE:
            return GENERIC_HEARTRATE;
        case MUSCLE_OXYGEN:
            return GENERIC_MUSCLE_OXYGEN;
        case TYRE_PRESSURE:
            return GENERIC_TYRE_PRESSURE;
        case TEMP:
            return INTERNAL_TEMPERATURE;
        case DFU:
            return WAHOO_DFU;
        default:
            // Unmapped types are logged through Logger.assert_ and still get INTERNAL_GPS, so any
            // non-null sensor type yields a non-null product.
            Logger.assert_(st.name());
            return INTERNAL_GPS;
        }
    }

    public int getCode() {
        return code;
    }
    
    public HardwareConnectorTypes.SensorType getSensorType() {
        // Not the inverse of fromSensorType: WAHOO_ELEMNT maps to DISPLAY, yet
        // fromSensorType(DISPLAY) gives WAHOO_RFLKT, and fromSensorType(ANCS) gives ANCS, whose
        // sensor type here is null. Callers must handle null for ANCS, NORDIC_DFU_MODE, WAHOO_DFU
        // and WAHOO_BALANCE.
        switch (this) {
        
        case INTERNAL_ACCELEROMETER:
            return HardwareConnectorTypes.SensorType.ACCEL;
        case INTERNAL_BAROMETER:
            return HardwareConnectorTypes.SensorType.BAROM;
        case INTERNAL_GPS:
            return HardwareConnectorTypes.SensorType.GPS;
        case INTERNAL_TEMPERATURE:
            return HardwareConnectorTypes.SensorType.TEMP;

        case ANCS:
            return null;

        case GENERIC_FOOTPOD:
            return HardwareConnectorTypes.SensorType.FOOTPOD;

        case BEETS_BLU:
        case CATEYE_HR:
        case MI_COACH_HRM:
        case GENERIC_HEARTRATE:
        case MIO_GLOBAL_ALPHA:
        case PEAR_HRM:
        case SCOSCHE_HRM:
        case SLEEP_RATE_HR:
        case SMART_EASE_HR:
        case SPREE_FITNESS_MONITOR:
        case VIIIIVA_4IIII_HRM:
        case WAHOO_TICKR:
        case WAHOO_TICKR_RUN:
        case WAHOO_TICKR_X:
        case WAHOO_TICKR_FIT:
        case WAHOO_BLUEHR:
        case POWER_BEAM_PRO_BT:
        case POLAR_RUN:
            return HardwareConnectorTypes.SensorType.HEARTRATE;

        case GENERIC_BIKE_CADENCE:
            return HardwareConnectorTypes.SensorType.BIKE_CADENCE;

        case POWERTAP_P1S:
        case POWER2MAX_NG:
        case _2INPOWER:
        case POLAR_LOOK_KEO:
        case POWERTAP_P1_LEFT:
        case POWERTAP_P1_RIGHT:
        case GENERIC_BIKE_POWER:
        case CYCLEOPS_POWERCAL:
        case CYCLEOPS_POWERTAP:
        case STAGES_POWER:
        case TACX_SATORI:
        case KINETIC_IN_RIDE:
        case WAHOO_KICKR:
        case WAHOO_KICKR_SNAP:
        case WAHOO_KICKR_CORE:
        case VIIIIVA_4IIII_PRECISION_PM:
        case ASSIOMA_PM:
            return HardwareConnectorTypes.SensorType.BIKE_POWER;

        case GENERIC_BIKE_SPEED:
        case WAHOO_RPM_SPEED:
            return HardwareConnectorTypes.SensorType.BIKE_SPEED;

        case CATEYE_CSC:
        case WAHOO_BLUESC:
        case SCOSCHE_SPEED_CADENCE:
        case GENERIC_BIKE_SPEED_CADENCE:
            return HardwareConnectorTypes.SensorType.BIKE_SPEED_CADENCE;

        // WAHOO_RPM reports cadence only; WAHOO_RPM_SPEED is a separate constant mapped to
        // BIKE_SPEED above.
        case WAHOO_RPM:
            return HardwareConnectorTypes.SensorType.BIKE_CADENCE;

        case CASIO_STB1000:
        case MAGELLAN_BOISE:
        case MAGELLAN_ECHO:
        case TIMEX_M054:
        case WAHOO_ELEMNT:
        case WAHOO_ELEMNT_MINI:
        case WAHOO_ELEMNT_BOLT:
        case WAHOO_ELEMNT_RIVAL:
        case WAHOO_RFLKT:
        case WAHOO_RFLKT_PLUS:
            return HardwareConnectorTypes.SensorType.DISPLAY;

        case GENERIC_FITNESS_EQUIPMENT:
        case TACX_NEO:
        case ELITE_DIRETO:
        case WAHOO_KICKR_CLIMB:
            return HardwareConnectorTypes.SensorType.FITNESS_EQUIP;

        case GENERIC_GEAR_SELECTION:
        case SHIMANO_DI2:
            return HardwareConnectorTypes.SensorType.GEAR_SELECTION;

        case GENERIC_MUSCLE_OXYGEN:
            return HardwareConnectorTypes.SensorType.MUSCLE_OXYGEN;

        case GENERIC_TYRE_PRESSURE:
            return HardwareConnectorTypes.SensorType.TYRE_PRESSURE;

        case NORDIC_DFU_MODE:
        case WAHOO_DFU:
            return null;

        case WAHOO_BALANCE:
            return null;

        case WAHOO_HEADWIND:
            return HardwareConnectorTypes.SensorType.HEADWIND;

        // Any constant without a case above lands here: it is logged and gets null, so adding a
        // constant means adding it to one of these groups.
        default:
            Logger.assert_(this);
            return null;
        }
    }
    
    public boolean isElemnt() {
        return
            (this == WAHOO_ELEMNT)        ||
            (this == WAHOO_ELEMNT_BOLT)   ||
            (this == WAHOO_ELEMNT_MINI)   ||
            (this == WAHOO_ELEMNT_RIVAL)
        ;
    }

    /**
     * True for each of the ten GENERIC_ constants and for no other constant.
     */
    public boolean isGeneric() {
        switch (this) {
            case GENERIC_BIKE_CADENCE:
            case GENERIC_BIKE_POWER:
            case GENERIC_BIKE_SPEED:
            case GENERIC_BIKE_SPEED_CADENCE:
            case GENERIC_FOOTPOD:
            case GENERIC_HEARTRATE:
            case GENERIC_GEAR_SELECTION:
            case GENERIC_MUSCLE_OXYGEN:
            case GENERIC_FITNESS_EQUIPMENT:

            case GENERIC_TYRE_PRESSURE:

                return true;
        
            default:
                return false;
        }
    }

    public boolean isKickr() {
        return
            (this == WAHOO_KICKR)         ||
            (this == WAHOO_KICKR_SNAP)    ||
            (this == WAHOO_KICKR_CORE)
        ;
    }
    
    public boolean isRflkt() {
        return
            (this == WAHOO_RFLKT) ||
            (this == WAHOO_RFLKT_PLUS)
        ;
    }
    
    public boolean isTickr() {
        return
            (this == WAHOO_TICKR)         ||
            (this == WAHOO_TICKR_RUN)     ||
            (this == WAHOO_TICKR_X)       ||
            (this == WAHOO_TICKR_FIT)
        ;
    }

    /**
     * Trainer means the KICKR family or GENERIC_FITNESS_EQUIPMENT only. TACX_NEO, ELITE_DIRETO and
     * WAHOO_KICKR_CLIMB report FITNESS_EQUIP from getSensorType yet return false here.
     */
    public boolean isTrainer() {
        if (isKickr())
            return true;

        if (this == ProductType.GENERIC_FITNESS_EQUIPMENT)
            return true;
        
        return false;
    }
    
    /**
     * WAHOO_KICKR_CLIMB is wall powered without being a trainer, while GENERIC_FITNESS_EQUIPMENT
     * is a trainer without being wall powered.
     */
    public boolean isWallPowered() {
        if (this == ProductType.WAHOO_KICKR_CLIMB)
            return true;
        
        if (isKickr())
            return true;
        
        return false;
    }

}
