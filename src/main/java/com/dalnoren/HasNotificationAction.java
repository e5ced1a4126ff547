/*
 * Contract for protobuf messages or builders that carry a notification action; hasAction reports
 * whether getAction holds a set value.
 */
package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;

public interface HasNotificationAction extends MessageLiteOrBuilder {
    
    public abstract GrpcModelProto$Notification.Action getAction();
    
    public abstract boolean hasAction();
}
