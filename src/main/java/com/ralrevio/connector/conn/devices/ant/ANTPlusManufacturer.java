/*
 * Holds a table of ANT+ manufacturers, each with a numeric code and a display key. The static
 * block indexes the constants by code and by key at class load. fromCode looks up by number and
 * falls back to INVALID, while fromKey looks up by the exact key string and returns null when
 * nothing matches.
 */
package com.ralrevio.connector.conn.devices.ant;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

import unnamed.ManufacturerConstants;
import unnamed.ErrorReporter;

/**
 * An ANT Plus manufacturer, with its code and key.
 */
public enum ANTPlusManufacturer {
    
    /**
     * Constants are declared mostly by name, not by code. Lookups go through the maps, so
     * declaration order affects only VALUES and ordinal(). Each code and each key must be unique,
     * which the static block checks.
     */
    ACE_SENSOR(43,"Ace Sensor Inc."),
    ACORN_PROJECTS_APS(79,"Acorn Projects ApS"),
    ACTIGRAPHCORP(5759,"ActiGraph"),
    ALATECH_TECHNOLOGY_LTD(58,"Alatech Technology Ltd."),
    ARCHINOETICS(34,"Archinoetics"),
    A_AND_D(21,"A&D"),
    BEURER(19,"Beurer"),
    BF1SYSTEMS(47,"bf1systems"),
    BKOOL(67,"Bkool"),
    BONTRAGER(81,"Bontrager"),
    BREAKAWAY(57,"Breakaway"),
    BRIM_BROTHERS(44,"Brim Brothers"),
    CARDIOSPORT(20,"Cardiosport"),
    CATEYE(68,"CatEye"),
    CICLOSPORT(77,"CicloSport"),
    CITIZEN_SYSTEMS(36,"Citizen Systems"),
    CLEAN_MOBILE(26,"Clean Mobile"),
    CONCEPT2(40,"Concept2"),
    DAYTON(4,"Dayton"),
    DEXCOM(31,"Dexcom"),
    DYNASTREAM(15,"Dynastream"),
    DYNASTREAM_OEM(13,"Dynastream OEM"),
    ECHOWELL(12,"Echowell"),
    ELITE(86,"Elite"),
    GARMIN(1,"Garmin"),
    GARMIN_FR405_ANTFS(2,"Garmin FR405"),
    GEONAUTE(61,"Geonaute"),
    GPULSE(25,"G.Pulse"),
    HMM(22,"HMM"),
    HOLUX(39,"Holux"),
    IBIKE(8,"iBike"),
    IDT(5,"IDT"),
    ID_BIKE(62,"IDbike"),
    IFOR_POWELL(54,"Alex Example"),
    LEMOND_FITNESS(30,"Lemond Fitness"),
    LIFEBEAM(80,"LifeBEAM"),
    MAGELLAN(37,"Magellan"),
    MAGURA(84,"Magura"),
    MAXWELL_GUIDER(55,"Maxwell Guider"),
    METALOGICS(50,"MetaLogics"),
    METRIGEAR(17,"MetriGear"),
    MIO_TECHNOLOGY_EUROPE(59,"Mio Technology"),
    MOXY(76,"Moxy"),
    NAUTILUS(14,"Nautilus"),
    NORTH_POLE_ENGINEERING(66,"North Pole Engineering"),
    OCTANE_FITNESS(33,"Octane Fitness"),
    ONE_GIANT_LEAP(42,"One Giant Leap"),
    OSYNCE(38,"o-synce"),
    PEAKSWARE(28,"Peaksware"),
    PEDAL_BRAIN(27,"Pedal Brain"),
    PERCEPTION_DIGITAL(46,"Perception Digital"),
    PERIPEDAL(72,"PeriPedal"),
    PHYSICAL_ENTERPRISES(65,"Physical Enterprises"),
    PIONEER(48,"Pioneer"),
    POWERBAHN(78,"POWERbahn"),
    QUARQ(7,"Quarq"),
    ROTOR(60,"Rotor"),
    SARIS(9,"Saris"),
    SAXONAR(29,"Saxonar"),
    SCOSCHE(83,"Scosche"),
    SEIKO_EPSON(52,"Seiko Epson"),
    SEIKO_EPSON_OEM(53,"Seiko Epson OEM"),
    SIGMASPORT(70,"SIGMA SPORT"),
    SPANTEC(49,"Spantec"),
    SPARK_HK(10,"Spark Technology Limited"),
    SPECIALIZED(63,"Specialized"),
    SRM(6,"SRM"),
    STAGES_CYCLING(69,"Stages Cycling"),
    STAR_TRAC(56,"Star Trac"),
    SUUNTO(23,"Suunto"),
    TANITA(11,"Tanita"),
    THE_HURT_BOX(35,"The Hurt Box"),
    THITA_ELEKTRONIK(24,"Thita Elektronik"),
    TIMEX(16,"Timex"),
    TOMTOM(71,"TomTom"),
    WAHOO_FITNESS(32,"Wahoo Fitness"),
    WATTBIKE(73,"Wattbike"),
    WELLGO(82,"Wellgo"),
    WOODWAY(85,"Woodway"),
    WTEK(64,"WTEK"),
    XELIC(18,"Xelic"),
    XPLOVA(45,"Xplova"),
    ZEPHYR(3,"Zephyr"),
    _4IIIIS(51,"4iiii Innovations"),
    NIELSEN_KELLERMAN(87,"Nielsen Kellerman"),
    DK_CITY(88,"DK City"),
    TACX(89,"TACX"),
    DIRECTION_TECHNOLOGY(90,"Direction Technology"),
    MAGTONIC(91,"Magtonic"),
    _1PARTCARBON(92,"1partCarbon"),
    INSIDE_RIDE_TECHNOLOGIES(93,"Inside Ride Technologies"),
    SOUND_OF_MOTION(94,"Sound of Motion"),
    STRYD(95,"Stryd"),
    ICG(96,"ICG"),
    MI_PULSE(97,"Mi Pulse"),
    BSX_ATHLETICS(98,"BSX Athletics"),
    LOOK(99,"Look"),
    HEALTHANDLIFE(257,"Health and Life"),
    LEZYNE(258,"Lezyne"),
    SCRIBE_LABS(259,"Scribe Labs"),
    ZWIFT(260,"Zwift"),
    WATTEAM(261,"Watteam"),
    RECON(262,"Recon Instruments"),
    FAVERO_ELECTRONICS(263,"Favero Electronics"),
    DYNOVELO(264,"Dynovelo"),
    STRAVA(265,"Strava"),
    /**
     * DEVELOPMENT is declared after the codes above 255, but fromCode(255) finds it like any other
     * entry.
     */
    DEVELOPMENT(255,"Development"),
    /**
     * INVALID is indexed like the others, so fromCode with ManufacturerConstants.INVALID_CODE
     * finds it directly; it is also what fromCode returns for any unlisted code.
     */
    INVALID(ManufacturerConstants.INVALID_CODE,"");
    
    public final static ANTPlusManufacturer[] VALUES = ANTPlusManufacturer.values();
    
    /**
     * Maps each code to its constant; the static block fills it once and later code only reads it.
     */
    private static SparseArray<ANTPlusManufacturer> CODE_LOOKUP = new SparseArray<ANTPlusManufacturer>();
    
    /**
     * Maps each key to its constant. HashMap compares strings exactly, so case and spacing must
     * match the keys declared above.
     */
    private static Map<String, ANTPlusManufacturer> KEY_LOOKUP = new HashMap<String, ANTPlusManufacturer>();
    
    static {
        for (ANTPlusManufacturer value : VALUES) {
            // On a duplicate code the loop reports and stops, leaving that constant and every
            // later one out of both maps.
            if (CODE_LOOKUP.indexOfKey(value.code) >= 0) {
                ErrorReporter.fail("Non unique code " + value.code);
                break;
            } else {
                CODE_LOOKUP.put(value.code, value);
                // The code is stored before the key is checked. On a duplicate key the constant is
                // already in CODE_LOOKUP, but the loop stops and later constants are in neither
                // map.
                if (KEY_LOOKUP.put(value.key, value) != null) {
                    ErrorReporter.fail("Non unique key");
                    break;
                }
            }
        }
    }
    
    private final int code;
    
    private final String key;
    
    private ANTPlusManufacturer(int code, String key) {
        this.code = code;
        this.key = key;
    }
    
    public int getCode() {
        return code;
    }
    
    public String getKey() {
        return key;
    }
    
    public static ANTPlusManufacturer fromCode(int manId) {
        ANTPlusManufacturer ret = CODE_LOOKUP.get(manId);
        // fromCode(7) returns QUARQ; fromCode(100) has no entry and returns INVALID.
        return ret != null ? ret : INVALID;
    }
    
    public static ANTPlusManufacturer fromKey(String key) {
        // fromKey("Quarq") returns QUARQ, but fromKey("quarq") or any unlisted key returns null,
        // unlike fromCode.
        return KEY_LOOKUP.get(key);
    }
}
