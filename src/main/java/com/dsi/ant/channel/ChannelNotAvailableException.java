/*
 * Carries the reason no channel could be handed out, both as the exception message and as a public
 * field, and flattens to a Parcel that holds only that string. writeToParcel and CREATOR must stay
 * in step: one string is written and one is read back.
 */
package com.dsi.ant.channel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * No channel could be given; the reason says why. It crosses from the radio service in a Bundle.
 */
public class ChannelNotAvailableException extends Exception implements Parcelable {
    public final String reason;

    public ChannelNotAvailableException(String reason) {
        super(reason);
        this.reason = reason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reason);
    }

    public static final Parcelable.Creator<ChannelNotAvailableException> CREATOR = new Parcelable.Creator<ChannelNotAvailableException>() {
        @Override
        public ChannelNotAvailableException createFromParcel(Parcel in) {
            // Rebuilds the exception from that one string; the cause and stack trace are not
            // carried across, so a recreated exception has a stack trace of its own.
            return new ChannelNotAvailableException(in.readString());
        }

        @Override
        public ChannelNotAvailableException[] newArray(int size) {
            return new ChannelNotAvailableException[size];
        }
    };
}
