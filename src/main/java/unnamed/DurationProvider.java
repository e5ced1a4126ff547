/*
 * Single-method contract for anything that reports a duration as an int.
 */
package unnamed;

public interface DurationProvider {
    int getDuration();
}
