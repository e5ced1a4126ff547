package unnamed;

import com.dalnoren.GrpcModelProto$BridgeToClientObject;
import com.dalnoren.GrpcModelProto$Poll;
import com.dalnoren.GrpcModelProto$StrictMedia;

/**
 * Read side of the GrpcModelProto$Post message: the getters its class declares for it.
 */
public interface PostOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    GrpcModelProto$BridgeToClientObject getBridgeToClientObject();
    GrpcModelProto$Poll getPoll();
    GrpcModelProto$StrictMedia getMedia();
    boolean hasBridgeToClientObject();
    boolean hasMedia();
    boolean hasPoll();
}
