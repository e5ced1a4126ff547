package com.dalnoren;

import com.google.protobuf.GeneratedMessageLite;


import java.util.Objects;

import com.google.protobuf.kotlin.DslList;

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
    public final void addImages(DslList images, GrpcModelProto$Media media) {

        // Each call appends exactly one media at the end, and this method does not filter out
        // duplicates.
        strictMediaBuilder.addImages(media);
    }

    // Read-only view of the images currently held by the builder.
    public final DslList getImages() {
        // The view is unmodifiable, so callers cannot change the builder's images through it.
        return new DslList<>(Objects.requireNonNull(java.util.Collections.unmodifiableList(
                strictMediaBuilder.getImagesList())));
    }
}
