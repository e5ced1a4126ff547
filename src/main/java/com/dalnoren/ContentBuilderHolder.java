/*
 * Holds a content builder in one final, non-null public field that the constructor sets once, so
 * every reader sees the same builder instance.
 */
package com.dalnoren;

public final class ContentBuilderHolder {
    @org.jetbrains.annotations.NotNull
    public final GrpcModelProto$Content.ContentBuilder contentBuilder;
    
    public ContentBuilderHolder(@org.jetbrains.annotations.NotNull
    GrpcModelProto$Content.ContentBuilder contentBuilder) {
        super();
        this.contentBuilder = contentBuilder;
    }
}
