/*
 * Holds a picture-upload request builder in one final, non-null public field that the constructor
 * assigns once, so all readers share that builder.
 */
package com.dalnoren;

public final class PictureUploadBuilderHolder {
    @org.jetbrains.annotations.NotNull
    public final UserServiceProto$PictureUploadRequest.Builder pictureUploadBuilder;
    
    public PictureUploadBuilderHolder(@org.jetbrains.annotations.NotNull
    UserServiceProto$PictureUploadRequest.Builder pictureUploadBuilder) {
        super();
        this.pictureUploadBuilder = pictureUploadBuilder;
    }
}
