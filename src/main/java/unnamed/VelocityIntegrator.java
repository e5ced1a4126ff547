package unnamed;

public final class VelocityIntegrator {
    public float mass;
    public float offset;
    public float drag;
    public double velocity;

    // Advances the speed from a percent slope and a non-negative input; the result never drops below zero.
    public final double step(float elapsedSeconds, float force) {
        float mass = this.mass;
        float offset = this.offset;
        if (force < 0.0F) {
            force = 0.0F;
        }
        // An input of 5 becomes 0.05.
        float slope = elapsedSeconds / 100.0F;
        double velocity = this.velocity;
        double next;
        // The incremental update divides by this.velocity; above 0.5 that divisor stays well away
        // from zero.
        if (velocity > 0.5) {
            double drag = this.drag;
            next = velocity - (Math.pow(velocity, 2.0) * drag / mass + (slope + offset) - force / this.velocity / mass) * 9.8100004196167;
        } else {
            // Near standstill the speed is taken from the positive root of the quadratic.
            double gravitySquared = Math.pow(9.8100004196167, 2.0);
            // 39.24 is 4 × 9.81, the 4ac term of the discriminant.
            next = ((slope + offset) * -9.81F + Math.sqrt(Math.pow(slope + offset, 2.0) * gravitySquared + force * 39.24F / mass)) * 0.5;
        }
        if (next < 0.0) {
            next = 0.0;
        }
        this.velocity = next;
        return next;
    }

}
