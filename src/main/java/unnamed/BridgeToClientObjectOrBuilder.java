package unnamed;

import com.dalnoren.GrpcModelProto$CTA;

/**
 * Read side of the GrpcModelProto$BridgeToClientObject message: the getters its class declares for it.
 */
public interface BridgeToClientObjectOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    GrpcModelProto$CTA getCta();
    boolean hasCta();
}
