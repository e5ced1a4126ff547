/*
 * Exposes altitude as a double, speed as a float, and location as a Flow.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface AltitudeSource {
    double getAltitude();

    Flow getLocation();

    float getSpeed();
}
