/*
 * Every method of this DeviceConfig throws NullPointerException instead of returning a value.
 */
package unnamed;

public final class EmptyDeviceConfig implements DeviceConfig {
  @Override
  public final ConfigValue getValue() {
    throw null;
  }
  @Override
  public final boolean hasValue() { throw null; }
  @Override
  public final int getVersion() {
    throw null;
  }
}
