/*
 * Holds a picture-update request builder in one final, non-null public field that the constructor
 * assigns once, so all readers share that builder.
 */
package com.dalnoren;

public final class PictureUpdateBuilderHolder {
    @org.jetbrains.annotations.NotNull
    public final UserServiceProto$PictureUpdateRequest.Builder pictureUpdateBuilder;
    
    public PictureUpdateBuilderHolder(@org.jetbrains.annotations.NotNull
    UserServiceProto$PictureUpdateRequest.Builder pictureUpdateBuilder) {
        super();
        this.pictureUpdateBuilder = pictureUpdateBuilder;
    }
}
