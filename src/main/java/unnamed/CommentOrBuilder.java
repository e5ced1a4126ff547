package unnamed;

import com.dalnoren.GrpcModelProto$StrictMedia;

/**
 * Read side of the GrpcModelProto$Comment message: the getters its class declares for it.
 */
public interface CommentOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    GrpcModelProto$StrictMedia getMedia();
    boolean hasMedia();
}
