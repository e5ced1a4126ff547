/*
 * Single-method contract reporting whether some switchable behaviour is currently on.
 */
package unnamed;

public interface FeatureToggle {
  boolean isEnabled();
}
