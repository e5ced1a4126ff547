/*
 * Read-only view of a protobuf message carrying an optional GamificationConfig, with a separate
 * presence check.
 */
package unnamed;

import com.dalnoren.ApiKeyServiceProto$GamificationConfig;

public interface GamificationConfigReader extends com.google.protobuf.MessageLiteOrBuilder {
    ApiKeyServiceProto$GamificationConfig getGamificationConfig();

    boolean hasGamificationConfig();
}
