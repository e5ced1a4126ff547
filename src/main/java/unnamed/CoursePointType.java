/*
 * Pairs each course point kind with its FIT code; codes 0 to 25 follow declaration order, so
 * ordinal equals code for all but INVALID (ordinal 26, code 255).
 */
package unnamed;

/**
 * FIT course point type codes. INVALID (255) marks an absent or unknown value.
 */
public enum CoursePointType {
    GENERIC(0),
    SUMMIT(1),
    VALLEY(2),
    WATER(3),
    FOOD(4),
    DANGER(5),
    LEFT(6),
    RIGHT(7),
    STRAIGHT(8),
    FIRST_AID(9),
    FOURTH_CATEGORY(10),
    THIRD_CATEGORY(11),
    SECOND_CATEGORY(12),
    FIRST_CATEGORY(13),
    HORS_CATEGORY(14),
    SPRINT(15),
    LEFT_FORK(16),
    RIGHT_FORK(17),
    MIDDLE_FORK(18),
    SLIGHT_LEFT(19),
    SHARP_LEFT(20),
    SLIGHT_RIGHT(21),
    SHARP_RIGHT(22),
    U_TURN(23),
    SEGMENT_START(24),
    SEGMENT_END(25),
    INVALID(255);

    public final short code;

    /**
     * Narrowed to short, which holds every code here, 255 included.
     */
    CoursePointType(int code) {
        this.code = (short) code;
    }
}
