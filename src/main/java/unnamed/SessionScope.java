/*
 * Marker interface adding nothing to protobuf lite's message-or-builder contract.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SessionScope extends MessageLiteOrBuilder {
}
