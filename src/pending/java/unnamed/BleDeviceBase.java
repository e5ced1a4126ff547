/*
 * Final subclass of AbstractDecoder that adds no members of its own.
 */
package unnamed;

public final class BleDeviceBase extends AbstractDecoder {
}
