/*
 * Holds a comment message builder in one final, non-null public field, set once by the constructor
 * and never replaced.
 */
package com.dalnoren;

public final class CommentBuilderHolder {
    @org.jetbrains.annotations.NotNull
    public final GrpcModelProto$Comment.Builder commentBuilder;
    
    public CommentBuilderHolder(@org.jetbrains.annotations.NotNull
    GrpcModelProto$Comment.Builder commentBuilder) {
        super();
        this.commentBuilder = commentBuilder;
    }
}
