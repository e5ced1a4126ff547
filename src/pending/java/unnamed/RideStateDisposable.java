/*
 * Disposal hook for a RideState: it stops the ride state first, then releases its view lifecycle
 * owner.
 */
package unnamed;

public final class RideStateDisposable implements e57 {
    public final RideState owner;

    public RideStateDisposable(RideState rideState) {
        this.owner = rideState;
    }

    @Override
    public void dispose() {
        this.owner.stop();
        this.owner.viewLifecycleOwner.release();
    }
}
