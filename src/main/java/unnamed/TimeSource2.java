/*
 * Interface for sources that report a time value as a long.
 */
package unnamed;

public interface TimeSource2 {

  long getTimeUs();
}
