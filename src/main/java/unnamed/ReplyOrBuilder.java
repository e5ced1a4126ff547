package unnamed;

import com.dalnoren.GrpcModelProto$StrictMedia;

/**
 * Read side of the GrpcModelProto$Reply message: the getters its class declares for it.
 */
public interface ReplyOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    GrpcModelProto$StrictMedia getMedia();
    boolean hasMedia();
}
