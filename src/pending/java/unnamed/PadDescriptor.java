/*
 * Exposes one shared ProtocolMessage named "pad" with value 105, built once when the class loads.
 */
package unnamed;

public final class PadDescriptor extends ProtocolMessage {
    public static final ProtocolMessage PAD;

    static {
        PAD = new ProtocolMessage("pad", 105);
    }

    protected PadDescriptor() {
        super(null);
    }
}
