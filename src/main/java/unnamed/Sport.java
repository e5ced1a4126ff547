package unnamed;

/**
 * FIT sport codes. INVALID (255) marks an absent or unknown value.
 */
public enum Sport {
    GENERIC(0),
    RUNNING(1),
    CYCLING(2),
    TRANSITION(3),
    FITNESS_EQUIPMENT(4),
    SWIMMING(5),
    BASKETBALL(6),
    SOCCER(7),
    TENNIS(8),
    AMERICAN_FOOTBALL(9),
    TRAINING(10),
    WALKING(11),
    CROSS_COUNTRY_SKIING(12),
    ALPINE_SKIING(13),
    SNOWBOARDING(14),
    ROWING(15),
    MOUNTAINEERING(16),
    HIKING(17),
    MULTISPORT(18),
    PADDLING(19),
    ALL(254),
    INVALID(255);

    public final short code;

    Sport(int code) {
        this.code = (short) code;
    }

    /**
     * A code with no constant gives INVALID.
     */
    public static Sport fromCode(short code) {
        for (Sport value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return INVALID;
    }
}
