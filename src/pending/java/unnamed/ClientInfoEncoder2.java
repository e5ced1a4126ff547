/*
 * Encodes a ClientInfo into an EncoderContext as two named fields, clientType and
 * androidClientInfo. The static descriptors and the singleton instance are shared by every call.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder2 implements ObjectEncoder {
    public static final ClientInfoEncoder2 instance = new ClientInfoEncoder2();
    public static final FieldDescriptor2 clientTypeKey = FieldDescriptor2.withName("clientType");
    public static final FieldDescriptor2 androidClientInfoKey = FieldDescriptor2.withName("androidClientInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so the first must be a ClientInfo and the second
        // an EncoderContext, or a ClassCastException follows.
        ClientInfo clientInfo = (ClientInfo) obj;
        EncoderContext objectEncoderContext = (EncoderContext) obj2;
        objectEncoderContext.add(clientTypeKey, clientInfo.getClientType());
        objectEncoderContext.add(androidClientInfoKey, clientInfo.getAndroidClientInfo());
    }
}
