package unnamed;

import com.dalnoren.GrpcModelProto$Reaction;
import com.dalnoren.GrpcModelProto$Topic;

/**
 * Read side of the GrpcModelProto$Content message: the getters its class declares for it.
 */
public interface ContentOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    GrpcModelProto$Reaction getReaction();
    boolean hasReaction();
    boolean hasTopic();
    com.dalnoren.GrpcModelProto$Topic getTopic();
}
