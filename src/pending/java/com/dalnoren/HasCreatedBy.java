package com.dalnoren;

import unnamed.ivd;

/**
 * Shared accessors for types that carry an optional creator profile.
 */
public interface HasCreatedBy extends ivd {
    
    public abstract GrpcModelProto$MinimalProfile getCreatedBy();
    
    public abstract boolean hasCreatedBy();
}
