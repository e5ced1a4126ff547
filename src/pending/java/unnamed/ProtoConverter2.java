/*
 * Contract for turning any value into a message of the shaded protobuf type n.
 */
package unnamed;

public interface ProtoConverter2 {
    com.google.crypto.tink.shaded.protobuf.n toProto(Object value);
}
