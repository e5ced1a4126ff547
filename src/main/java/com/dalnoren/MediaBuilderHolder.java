/*
 * Holds a media message builder in one final, non-null public field, assigned once by the
 * constructor and never replaced.
 */
package com.dalnoren;

public final class MediaBuilderHolder {
    @org.jetbrains.annotations.NotNull
    public final GrpcModelProto$Media.Builder mediaBuilder;
    
    public MediaBuilderHolder(@org.jetbrains.annotations.NotNull
    GrpcModelProto$Media.Builder mediaBuilder) {
        super();
        this.mediaBuilder = mediaBuilder;
    }
}
