/*
 * Marker interface for protobuf-lite messages and their builders; it adds no members of its own.
 */
package unnamed;

public interface AppScreenComponent extends com.google.protobuf.MessageLiteOrBuilder {
}
