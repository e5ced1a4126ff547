/*
 * Exposes a sample's duration in milliseconds, its distance and its speed.
 */
package unnamed;

public interface SpeedSample extends ComposeScope {
    long getDurationMillis();

    float getDistance();

    float getSpeed();
}
