package com.dalnoren;

/**
 * Holds one picture update request builder; the reference cannot be reassigned after construction.
 */
public final class PictureUpdateBuilderHolder {
    @org.jetbrains.annotations.NotNull
    public final UserServiceProto$PictureUpdateRequest.PictureUpdateRequestBuilder pictureUpdateBuilder;
    
    public PictureUpdateBuilderHolder(@org.jetbrains.annotations.NotNull
    UserServiceProto$PictureUpdateRequest.PictureUpdateRequestBuilder pictureUpdateBuilder) {
        super();
        this.pictureUpdateBuilder = pictureUpdateBuilder;
    }
}
