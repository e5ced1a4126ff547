/*
 * Contract for protobuf messages or builders that carry a creator profile; callers check
 * hasCreatedBy before trusting getCreatedBy.
 */
package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;

public interface HasCreatedBy extends MessageLiteOrBuilder {
    
    public abstract GrpcModelProto$MinimalProfile getCreatedBy();
    
    public abstract boolean hasCreatedBy();
}
