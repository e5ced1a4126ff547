/*
 * A marker over the protobuf lite message-or-builder contract, adding no members.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SignalSource extends MessageLiteOrBuilder {
}
