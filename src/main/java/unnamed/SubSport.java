package unnamed;

/**
 * FIT sub-sport codes. INVALID (255) marks an absent or unknown value.
 */
public enum SubSport {
    GENERIC(0),
    TREADMILL(1),
    STREET(2),
    TRAIL(3),
    TRACK(4),
    SPIN(5),
    INDOOR_CYCLING(6),
    ROAD(7),
    MOUNTAIN(8),
    DOWNHILL(9),
    RECUMBENT(10),
    CYCLOCROSS(11),
    HAND_CYCLING(12),
    TRACK_CYCLING(13),
    INDOOR_ROWING(14),
    ELLIPTICAL(15),
    STAIR_CLIMBING(16),
    LAP_SWIMMING(17),
    OPEN_WATER(18),
    FLEXIBILITY_TRAINING(19),
    STRENGTH_TRAINING(20),
    ALL(254),
    INVALID(255);

    public final short code;

    SubSport(int code) {
        this.code = (short) code;
    }

    /**
     * A code with no constant gives INVALID.
     */
    public static SubSport fromCode(short code) {
        for (SubSport value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return INVALID;
    }
}
