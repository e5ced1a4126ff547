package com.ralrevio.common.datatypes;

/**
 * Static helpers applying the barometric formula with a constant temperature lapse rate Lb from
 * base temperature Tb.
 */
public class ElevationHelper {

    // Standard atmosphere constants used in calculating elevation

    private static final double R = 8.31432; // (N * m / (mol * degK))
    private static final double g0 = 9.8066; // (m / s^2)

    private static final double M = 0.0289644; // (kg / mol)

    private static final double Tb = 293.15; // (degK)
    private static final double Lb = -0.0065; // (degK / m)

    // Derived constants
    private static final double LbOverTb = -2.2172949002217295e-05; // Lb / Tb (1 / m)
    /**
     * 293.15 / -0.0065 = -45100 m, and LbOverTb is its reciprocal. A and oneOverA likewise derive
     * from R, Lb, g0 and M. All must be kept in sync if a base constant changes.
     */
    private static final double TbOverLb = -45100.0; // Tb / Lb (m)
    private static final double A = 0.19026420658596457; // -(R * Lb) / (g0 * M)
    private static final double oneOverA = 5.255849315768088; // 1 / A

    public static final Pressure DEFAULT_STD_PRESSURE = Pressure.fromNewtonPerMeterSquared(101325); // (N/m^2)

    /**
     * Uses the barometric formula to calculate elevation from barometric pressure.
     * 
     * p = pb * ( (Tb / (Tb + Lb * h)) ^ (g0 * M / (R * Lb)) )
     * 
     * Solved for the elevation:
     * 
     * h = (Tb / Lb) * ((p / pb) ^ A - 1)
     * 
     * Where: pb = reference pressure (N/m^2), h = elevation (m), Tb = 293.15 (K), Lb = -0.0065 (K/m),
     * g0 = 9.8066 (m/s^2), R = 8.31432 (N*m / (mol*K)), M = 0.0289644 (kg / mol),
     * A = -(R * Lb) / (g0 * M) ~ 0.190264
     * 
     * Returns elevation (in Meters)
     */
    public static Distance calcElevationFromPressure(Pressure pressure, Pressure refPressure) {

        // Calculate Elevation.

        final double term1 = pressure.asNewtonPerMeterSquared() / refPressure.asNewtonPerMeterSquared();

        // Equal pressures give 0 m, and lower pressure gives positive elevation. For example, p =
        // 0.9 * pb gives 0.9^0.19026 ≈ 0.98015, so h ≈ -45100 * -0.01985 ≈ 895 m. Zero pressure
        // reaches the ceiling of 45100 m.
        final double m = TbOverLb * (Math.pow(term1, A) - 1.0);

        return Distance.fromMeters(m);
    }

    public static Distance calcElevationFromPressure(Pressure pressure) {
        return calcElevationFromPressure(pressure, DEFAULT_STD_PRESSURE);
    }

    /**
     * Solve barometric formula for Reference (std) Pressure.
     * 
     * p_std = pressure / (LbOverTb * altitude + 1)^(1 / A)
     * 
     * Note: Returns DEFAULT_STD_PRESSURE if the result is not above 1 N/m^2.
     * 
     */
    public static Pressure calcStandardPressure(Pressure pressure, Distance altitude) {

        // The base reaches zero at 45100 m and goes negative above it. There Math.pow with this
        // non-integer exponent returns NaN, and NaN > 1.0 is false, so that case also falls back.
        final double p_std = pressure.asNewtonPerMeterSquared() / Math.pow(LbOverTb * altitude.asMeters() + 1.0, oneOverA);

        if (p_std > 1.0) {
            return Pressure.fromNewtonPerMeterSquared(p_std);

        } else {
            // Result unusable, fall back to the standard pressure
            return DEFAULT_STD_PRESSURE;
        }
    }

}
