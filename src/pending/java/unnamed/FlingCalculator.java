/*
 * Computes a fling velocity by passing each component of a packed maximum velocity to the matching
 * axis tracker, and packs the two results again.
 */
package unnamed;

public final class FlingCalculator {
    public final PointerVelocityTracker flingTracker = new PointerVelocityTracker();

    public final long computeFling(final long velocity) {
        final PointerVelocityTracker flingTracker = this.flingTracker;
        flingTracker.getClass();
        // Because the '> 0' tests are negated, NaN components fail too.
        if (!(qbo.b(velocity) > 0.0f) || !(qbo.c(velocity) > 0.0f)) {
            ArgumentHelper.fail("maximumVelocity should be a positive value. You specified=" + qbo.g(velocity));
        }
        return VelocityFactory.of(flingTracker.xTracker.computeVelocity(qbo.b(velocity)), flingTracker.yTracker.computeVelocity(qbo.c(velocity)));
    }
}
