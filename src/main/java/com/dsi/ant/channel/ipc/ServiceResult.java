/*
 * Records one command outcome as a success flag, a channel-exists flag, a failure reason and a
 * radio response code. It moves through a Bundle under four fixed keys: writeTo puts all four and
 * readFrom takes them back. SUCCESS_RESULT and NO_CHANNEL_RESULT are shared constants, and
 * channelResponse builds a failure that carries the radio's code.
 */
package com.dsi.ant.channel.ipc;

import android.os.Bundle;

import com.dsi.ant.channel.AntCommandFailureReason;

/**
 * The outcome of one command sent to the ANT radio service, carried back in a Bundle.
 */
public final class ServiceResult {
    public static final ServiceResult SUCCESS_RESULT = new ServiceResult(true, true, null);
    public static final ServiceResult NO_CHANNEL_RESULT = new ServiceResult(false, false, AntCommandFailureReason.CHANNEL_DOES_NOT_EXIST);

    private static final String KEY_SUCCESS = "com.dsi.ant.serviceresult.success";
    private static final String KEY_CHANNEL_EXISTS = "com.dsi.ant.serviceresult.channelexists";
    private static final String KEY_FAILURE_REASON = "com.dsi.ant.serviceresult.failurereason";
    private static final String KEY_RESPONSE_CODE = "com.dsi.ant.serviceresult.responsecode";

    private final boolean mSuccess;
    private final boolean mChannelExists;
    private final AntCommandFailureReason mFailureReason;
    /**
     * Not final because channelResponse and readFrom set it after construction; -1 means there is
     * no response code.
     */
    private int mResponseCode = -1;

    public ServiceResult(AntCommandFailureReason failureReason) {
        this(false, true, failureReason);
    }

    /**
     * Private, so a success can only come from SUCCESS_RESULT or readFrom; the public constructor
     * always builds a failure with the channel present.
     */
    private ServiceResult(boolean success, boolean channelExists, AntCommandFailureReason failureReason) {
        mSuccess = success;
        mChannelExists = channelExists;
        mFailureReason = failureReason;
    }

    /**
     * A failure answered by the radio with a channel response code.
     */
    public static ServiceResult channelResponse(int responseCode) {
        ServiceResult result = new ServiceResult(AntCommandFailureReason.CHANNEL_RESPONSE);
        result.mResponseCode = responseCode;
        return result;
    }

    /**
     * A Bundle without a result reads as a failure for an unknown reason.
     */
    public static ServiceResult readFrom(Bundle bundle) {
        if (bundle == null || !bundle.containsKey(KEY_SUCCESS)) {
            return new ServiceResult(AntCommandFailureReason.UNKNOWN);
        }
        String reason = bundle.getString(KEY_FAILURE_REASON);
        // A missing channel-exists key reads as true. The reason is stored as the enum name, so
        // valueOf restores it, and throws IllegalArgumentException for a name this enum does not
        // have.
        ServiceResult result = new ServiceResult(bundle.getBoolean(KEY_SUCCESS), bundle.getBoolean(KEY_CHANNEL_EXISTS, true),
                reason == null ? null : AntCommandFailureReason.valueOf(reason));
        result.mResponseCode = bundle.getInt(KEY_RESPONSE_CODE, -1);
        return result;
    }

    public void writeTo(Bundle bundle) {
        bundle.putBoolean(KEY_SUCCESS, mSuccess);
        bundle.putBoolean(KEY_CHANNEL_EXISTS, mChannelExists);
        // Example: channelResponse(5) writes success false, channel exists true, reason
        // "CHANNEL_RESPONSE" and response code 5, and readFrom turns those back into a result with
        // the same values.
        bundle.putString(KEY_FAILURE_REASON, mFailureReason == null ? null : mFailureReason.name());
        bundle.putInt(KEY_RESPONSE_CODE, mResponseCode);
    }

    public boolean isSuccess() {
        return mSuccess;
    }

    public boolean channelExists() {
        return mChannelExists;
    }

    public AntCommandFailureReason getFailureReason() {
        return mFailureReason;
    }

    /**
     * The radio's channel response code, or -1 when the failure was not a channel response.
     */
    public int getResponseCode() {
        return mResponseCode;
    }
}
