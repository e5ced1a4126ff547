package unnamed;

/**
 * Implementations give back their state as a protobuf lite message through toProtobuf().
 */
public interface ProtoProvider {
    androidx.datastore.preferences.protobuf.GeneratedMessageLite toProtobuf();
}
