/*
 * Abstract entry exposing a name plus a duration and an offset, both in milliseconds.
 */
package unnamed;

public abstract class SizedEntry {

  public abstract String getName();

  public abstract long getDurationMs();

  public abstract long getOffsetMs();
}
