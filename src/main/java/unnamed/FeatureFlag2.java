/*
 * Declares one boolean check that implementations answer to say whether a feature is on.
 */
package unnamed;

public interface FeatureFlag2 {
    boolean isEnabled();
}
