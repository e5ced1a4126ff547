/*
 * Carries a message id and its raw content bytes across an Android Parcel. Either constructor
 * fills the two fields, writeToParcel writes the id and then the bytes, and CREATOR reads them
 * back in that same order.
 */
package com.dsi.ant.message.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.dsi.ant.message.AntMessage;

/**
 * A raw ANT message as it crosses between the app and the ANT radio service: its id and content.
 */
public class AntMessageParcel implements Parcelable {
    private final int mMessageId;
    private final byte[] mMessageContent;

    public AntMessageParcel(int messageId, byte[] messageContent) {
        mMessageId = messageId;
        // The array is kept as given, not copied, so the caller and getMessageContent share one
        // array.
        mMessageContent = messageContent;
    }

    public AntMessageParcel(AntMessage message) {
        this(message.getMessageId(), message.getMessageContent());
    }

    public int getMessageId() {
        return mMessageId;
    }

    public byte[] getMessageContent() {
        return mMessageContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mMessageId);
        dest.writeByteArray(mMessageContent);
    }

    public static final Parcelable.Creator<AntMessageParcel> CREATOR = new Parcelable.Creator<AntMessageParcel>() {
        @Override
        public AntMessageParcel createFromParcel(Parcel in) {
            // The reads must follow writeToParcel's order, the int first and then the array;
            // swapping them would misread the stream.
            return new AntMessageParcel(in.readInt(), in.createByteArray());
        }

        @Override
        public AntMessageParcel[] newArray(int size) {
            return new AntMessageParcel[size];
        }
    };
}
