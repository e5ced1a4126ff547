/*
 * Marker interface that adds nothing beyond the protobuf message-or-builder contract it extends.
 */
package unnamed;

public interface BaseEventListener extends com.google.protobuf.MessageLiteOrBuilder {
}
