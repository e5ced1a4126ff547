package unnamed;

import java.util.Locale;

/**
 * The unit system the profile screens show measures in. Weights are kept in kilograms and heights
 * in centimetres; the imperial system shows pounds and feet with inches.
 */
public final class UnitManager {
    public enum UnitSystem {
        METRIC,
        IMPERIAL
    }

    public enum MeasureType {
        WEIGHT,
        HEIGHT
    }

    private static final UnitManager INSTANCE = new UnitManager();

    public UnitSystem unitSystem = UnitSystem.METRIC;

    public static UnitManager getInstance() {
        return INSTANCE;
    }

    /** A weight given in kilograms, as a whole number in the current system. */
    public String formatWeight(float kilograms) {
        if (unitSystem == UnitSystem.IMPERIAL) {
            return String.valueOf(Math.round(kilograms * 2.20462));
        }
        return String.valueOf(Math.round(kilograms));
    }

    /** A height given in centimetres: "180" in the metric system, 5'11" in the imperial one. */
    public String formatHeight(float centimetres) {
        if (unitSystem == UnitSystem.IMPERIAL) {
            long inches = Math.round(centimetres / 2.54);
            return String.format(Locale.US, "%d'%d\"", inches / 12, inches % 12);
        }
        return String.valueOf(Math.round(centimetres));
    }

    public String getUnitLabel(MeasureType type) {
        boolean imperial = unitSystem == UnitSystem.IMPERIAL;
        switch (type) {
            case WEIGHT:
                return imperial ? "lb" : "kg";
            case HEIGHT:
                return imperial ? "in" : "cm";
            default:
                return "";
        }
    }
}
