/*
 * Abstract ListenerGroup whose subclasses must supply a FeatureSpec through getSpec.
 */
package unnamed;

public abstract class BaseFeature extends ListenerGroup {

  public abstract FeatureSpec getSpec();
}
