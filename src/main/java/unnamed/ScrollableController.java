/*
 * Density-aware controller that exposes its current state and accepts a float update for each
 * target.
 */
package unnamed;

public interface ScrollableController extends DensityScope2 {

    ControllerState getControllerState();

    void update(ControllerTarget target, float value);

}
