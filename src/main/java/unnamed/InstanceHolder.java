/*
 * Marker interface whose nested class keeps a shared instance in a static field.
 */
package unnamed;

public interface InstanceHolder {
  public static final class Instance implements InstanceHolder {
    public static final Instance instance = new Instance();
  }
}
