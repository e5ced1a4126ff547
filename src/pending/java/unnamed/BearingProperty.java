package unnamed;

import com.mapbox.maps.util.MathUtils;

import kotlin.jvm.functions.Function1;

/**
 * Bearing animator that, when optimal paths are enabled, turns the bearing values
 * into an optimal bearing path.
 */
public final class BearingProperty extends CameraAnimator<Double> {

    public final boolean optimalPathEnabled;
    public final AnimatorType type;

    /**
     * Constructor with DSL builder lambda.
     *
     * @param initialBearing The animator options.
     * @param builder Optional DSL configuration lambda (can be null).
     */
    public BearingProperty(NamedArrayValue initialBearing, Function1 builder) {
        super(ValueEvaluators.Defaults.DOUBLE, initialBearing);
        // Final and set before the builder runs, so the builder cannot change it and it is always
        // true.
        this.optimalPathEnabled = true;

        if (builder != null) {
            builder.invoke(this); // Run builder lambda
        }
        // Assigned after the builder, so getType called from inside the builder returns null.
        this.type = AnimatorType.BEARING;
    }

    /**
     * Returns the animator type (AnimatorType.BEARING).
     */
    @Override
    public final AnimatorType getType() {
        return type;
    }

    /**
     * Overrides default behavior to compute the optimal path rotation angles.
     *
     * @param bearingValue The starting bearing value.
     * @return An Object[] of calculated rotation values.
     */
    @Override
    public final Object[] toValueArray(Object bearingValue) {
        bearingValue.getClass();

        if (optimalPathEnabled) {
            MathUtils mathUtils = MathUtils.INSTANCE;
            // targets must be a Double[] at runtime or the cast in the loop throws
            // ClassCastException.
            Object[] existingValues = this.targets;

            // One slot more than targets: start 350 with targets [10, 20] gives [350, 10, 20]
            // before path preparation.
            double[] angles = new double[existingValues.length + 1];

            for (int i = 0; i < angles.length; i++) {
                if (i == 0) {
                    // First is always the provided value
                    angles[i] = ((Double) bearingValue).doubleValue();
                } else {
                    // Remaining values come from superclass value array
                    angles[i] = ((Double[]) existingValues)[i - 1].doubleValue();
                }
            }

            // Compute shortest path values across bearing angles
            double[] optimalPath = mathUtils.prepareOptimalBearingPath(angles);
            return ArrayUtils.toTypedArray(optimalPath);
        }

        // If optimal not enabled, delegate directly to superclass
        return super.toValueArray(bearingValue);
    }
}
