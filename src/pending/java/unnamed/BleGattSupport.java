/*
 * Subclass of AbstractDecoder that adds and overrides nothing.
 */
package unnamed;

public final class BleGattSupport extends AbstractDecoder {
}
