/*
 * Maps GoalType ordinals to switch case numbers: DURATION to 1, DISTANCE to 2, any other constant
 * to 0. Catching NoSuchFieldError lets a constant missing at runtime leave its slot at 0.
 */
package unnamed;

public final class GoalTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[GoalType.values().length];
        try {
            mapping[GoalType.DURATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[GoalType.DISTANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
