/*
 * Holds three output flags that can be set and cleared freely. It crosses processes as one int bit
 * set: 1 is channel id, 2 is RSSI, 4 is receive timestamp. writeToParcel and CREATOR must use the
 * same bits, or a flag would come back under another name on the other side.
 */
package com.dsi.ant.message;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Which extended data the radio appends to received data messages.
 */
public final class LibConfig implements Parcelable {
    private boolean mEnableChannelIdOutput;
    private boolean mEnableRssiOutput;
    private boolean mEnableRxTimestampOutput;

    /**
     * All three flags start false.
     */
    public LibConfig() {
    }

    public LibConfig(boolean enableChannelIdOutput, boolean enableRssiOutput, boolean enableRxTimestampOutput) {
        mEnableChannelIdOutput = enableChannelIdOutput;
        mEnableRssiOutput = enableRssiOutput;
        mEnableRxTimestampOutput = enableRxTimestampOutput;
    }

    public boolean getEnableChannelIdOutput() {
        return mEnableChannelIdOutput;
    }

    public boolean getEnableRssiOutput() {
        return mEnableRssiOutput;
    }

    public boolean getEnableRxTimestampOutput() {
        return mEnableRxTimestampOutput;
    }

    public void setEnableChannelIdOutput(boolean enable) {
        mEnableChannelIdOutput = enable;
    }

    public void setEnableRssiOutput(boolean enable) {
        mEnableRssiOutput = enable;
    }

    public void setEnableRxTimestampOutput(boolean enable) {
        mEnableRxTimestampOutput = enable;
    }

    @Override
    public int describeContents() {
        // Nothing in the parcel is a file descriptor, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Packs the flags into one int. Channel id and timestamp on, RSSI off, gives 1 | 4 = 5.
        dest.writeInt((mEnableChannelIdOutput ? 1 : 0) | (mEnableRssiOutput ? 2 : 0) | (mEnableRxTimestampOutput ? 4 : 0));
    }

    public static final Parcelable.Creator<LibConfig> CREATOR = new Parcelable.Creator<LibConfig>() {
        @Override
        public LibConfig createFromParcel(Parcel in) {
            // Reads back the single int written by writeToParcel. Bits above 4 are ignored, so 5
            // gives channel id and timestamp on and RSSI off.
            int bits = in.readInt();
            return new LibConfig((bits & 1) != 0, (bits & 2) != 0, (bits & 4) != 0);
        }

        @Override
        public LibConfig[] newArray(int size) {
            return new LibConfig[size];
        }
    };

    @Override
    public String toString() {
        return "Lib Config: Channel ID output=" + mEnableChannelIdOutput + ", RSSI output=" + mEnableRssiOutput
                + ", Rx timestamp output=" + mEnableRxTimestampOutput;
    }
}
