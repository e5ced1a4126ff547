package unnamed;

/**
 * One resistance level of an equipment model (an entry of its equipment_level_N data): the level,
 * the coefficients a, b and c of its curve, the slope range it covers and its short name.
 */
public final class SlopeCoefficient {
    public int level;
    public float coefficientA;
    public float coefficientB;
    public float coefficientC;
    /**
     * A second power curve: over cadence, coefficientD times rpm squared plus coefficientE times rpm;
     * over speed, coefficientD, E and F on its cube, square and itself (the level data's d, e and f;
     * no loader reads them, so they stay 0).
     */
    public float coefficientD;
    public float coefficientE;
    public float coefficientF;
    public float slopeMax;
    public float slopeMin;
    public String nameShort;
}
