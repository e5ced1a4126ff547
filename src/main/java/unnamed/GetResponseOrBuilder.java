package unnamed;

import com.dalnoren.GrpcModelProto$Aggregate;
import com.dalnoren.GrpcModelProto$RequesterCtx;

/**
 * Read side of the OctoObjectServiceProto$GetResponse message: the getters its class declares for it.
 */
public interface GetResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    GrpcModelProto$Aggregate getAggregate();
    GrpcModelProto$RequesterCtx getRequesterCtx();
    boolean hasAggregate();
    boolean hasRequesterCtx();
}
