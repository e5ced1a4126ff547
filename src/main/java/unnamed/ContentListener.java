/*
 * Marker interface that adds no members to protobuf's MessageLiteOrBuilder.
 */
package unnamed;

public interface ContentListener extends com.google.protobuf.MessageLiteOrBuilder {
}
