/*
 * Holds a post builder in one final, non-null public field, assigned once by the constructor and
 * never replaced afterwards.
 */
package com.dalnoren;

public final class PostBuilderHolder {
    @org.jetbrains.annotations.NotNull
    public final GrpcModelProto$Post.PostBuilder postBuilder;
    
    public PostBuilderHolder(@org.jetbrains.annotations.NotNull
    GrpcModelProto$Post.PostBuilder postBuilder) {
        super();
        this.postBuilder = postBuilder;
    }
}
