package unnamed;

import com.dalnoren.GrpcModelProto$PollResult;

/**
 * Read side of the GrpcModelProto$Aggregate message: the getters its class declares for it.
 */
public interface AggregateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    GrpcModelProto$PollResult getPollResult();
    boolean hasPollResult();
}
