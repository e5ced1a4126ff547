/*
 * Holds two image strings, read from the JSON keys 512x512 and 1024x256 into imageSmall and
 * imageLarge. It has value-based equals, hashCode and toString and can travel in a Parcel.
 * writeToParcel writes imageSmall then imageLarge, and ImageObjectCreator reads them back in that
 * order, so the two must change together.
 */
package com.jalrilia.api.helper.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;


public final class ImageObject implements Parcelable {
    public static final Creator<ImageObject> CREATOR = new ImageObjectCreator();
    
    @SerializedName("512x512")
    private String imageSmall;
    
    @SerializedName("1024x256")
    private String imageLarge;
    
    public final String getImageSmall() { return imageSmall; }
    
    public final void setImageSmall(String imageSmall) { this.imageSmall = imageSmall; }
    
    public final String getImageLarge() { return imageLarge; }
    
    public final void setImageLarge(String imageLarge) { this.imageLarge = imageLarge; }
    
    
    
    public ImageObject(String imageSmall, String imageLarge) {
        this.imageSmall = imageSmall;
        this.imageLarge = imageLarge;
    }
    
    /**
     * The int argument is never read. This constructor and the no-argument one both produce an
     * object whose two strings are "" rather than null.
     */
    public ImageObject(int ignored) {
        this("", "");
    }
    
    public ImageObject() { this(0); }
    
    @Override
    public String toString() { return "ImageObject(imageSmall=" + imageSmall + ", imageLarge=" + imageLarge + ')'; }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageObject)) {
            return false;
        }
        ImageObject that = (ImageObject) other;
        // Intrinsics.areEqual treats two nulls as equal, so null matches null but does not match
        // "".
        if (!Intrinsics.areEqual(imageSmall, that.imageSmall)) {
            return false;
        }
        return Intrinsics.areEqual(imageLarge, that.imageLarge);
    }
    
    @Override
    public int hashCode() {
        // Null strings hash as 0. For example, ImageObject("a", "a") gives 97 * 31 + 97 = 3104,
        // and an object with two nulls gives 0.
        int result = imageSmall == null ? 0 : imageSmall.hashCode();
        return result * 31 + (imageLarge == null ? 0 : imageLarge.hashCode());
    }
    
    @Override
    public int describeContents() { return 0; }
    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(imageSmall);
        out.writeString(imageLarge);
    }
    
    public static final class ImageObjectCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ImageObject(parcel.readString(), parcel.readString());
        }
        
        @Override
        public final Object[] newArray(int size) { return new ImageObject[size]; }
    }
}
