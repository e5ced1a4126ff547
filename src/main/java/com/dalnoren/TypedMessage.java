/*
 * Marker interface that adds no members beyond the protobuf message-or-builder contract.
 */
package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TypedMessage extends MessageLiteOrBuilder {
}
