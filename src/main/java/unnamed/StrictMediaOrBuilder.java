package unnamed;

import com.dalnoren.GrpcModelProto$Media;

/**
 * Read side of the GrpcModelProto$StrictMedia message: the getters its class declares for it.
 */
public interface StrictMediaOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    GrpcModelProto$Media getVideo();
    boolean hasVideo();
}
