package unnamed;


/**
 * Read side of the GrpcModelProto$PollAnswer message: the getters its class declares for it.
 */
public interface PollAnswerOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
