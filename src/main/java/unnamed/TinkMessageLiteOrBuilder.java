/*
 * Exposes the default instance of a shaded protobuf GeneratedMessageLite type.
 */
package unnamed;

public interface TinkMessageLiteOrBuilder {
    com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite getDefaultInstanceForType();
}
