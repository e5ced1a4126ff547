package com.dalnoren;

import unnamed.ivd;

/**
 * Shared accessors for types that carry an optional notification action.
 */
public interface HasNotificationAction extends ivd {
    
    public abstract GrpcModelProto$Notification.Action getAction();
    
    public abstract boolean hasAction();
}
