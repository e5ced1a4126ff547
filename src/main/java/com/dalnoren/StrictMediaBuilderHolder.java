package com.dalnoren;

import com.google.protobuf.GeneratedMessageLite;

import j$.util.DesugarCollections;

import java.util.Objects;

import unnamed.qe7;

/**
 * Gives append and read access to the image list of one strict media builder.
 */
public final class StrictMediaBuilderHolder {
    @org.jetbrains.annotations.NotNull
    public final GrpcModelProto$StrictMedia.StrictMediaBuilder strictMediaBuilder;
    
    public StrictMediaBuilderHolder(@org.jetbrains.annotations.NotNull
    GrpcModelProto$StrictMedia.StrictMediaBuilder strictMediaBuilder) {
        super();
        this.strictMediaBuilder = strictMediaBuilder;
    }

    // Appends the media to the images of the wrapped builder; the list argument is not read.
    public final void addImages(qe7 images, GrpcModelProto$Media media) {
        GeneratedMessageLite.Builder builder = strictMediaBuilder;
        builder.d();
        // Each call appends exactly one media at the end, and this method does not filter out
        // duplicates.
        GrpcModelProto$StrictMedia.addImage((GrpcModelProto$StrictMedia) builder.c, media);
    }

    // Read-only view of the images currently held by the builder.
    public final qe7 getImages() {
        // The view is unmodifiable, so callers cannot change the builder's images through it.
        return new qe7<>(Objects.requireNonNull(DesugarCollections.unmodifiableList(
                ((GrpcModelProto$StrictMedia) strictMediaBuilder.c).getImagesList())));
    }
}
