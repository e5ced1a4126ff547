/*
 * Holds a reply builder in one final, non-null public field, assigned once by the constructor and
 * never replaced afterwards.
 */
package com.dalnoren;

public final class ReplyBuilderHolder {
    @org.jetbrains.annotations.NotNull
    public final GrpcModelProto$Reply.ReplyBuilder replyBuilder;
    
    public ReplyBuilderHolder(@org.jetbrains.annotations.NotNull
    GrpcModelProto$Reply.ReplyBuilder replyBuilder) {
        super();
        this.replyBuilder = replyBuilder;
    }
}
