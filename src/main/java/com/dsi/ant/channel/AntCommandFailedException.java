package com.dsi.ant.channel;

import com.dsi.ant.channel.ipc.ServiceResult;
import com.dsi.ant.message.fromant.ChannelResponseMessage;
import com.dsi.ant.message.fromhost.MessageFromHostType;

/**
 * A command sent to an ANT channel failed; tells which command and why.
 */
public class AntCommandFailedException extends Exception {
    private final MessageFromHostType mAttemptedMessageType;
    private final AntCommandFailureReason mFailureReason;
    private final int mResponseCode;

    public AntCommandFailedException(MessageFromHostType attemptedMessageType, ServiceResult result) {
        super(attemptedMessageType + " failed: " + result.getFailureReason()
                + (result.getResponseCode() >= 0 ? " (response code " + result.getResponseCode() + ")" : ""));
        mAttemptedMessageType = attemptedMessageType;
        mFailureReason = result.getFailureReason();
        mResponseCode = result.getResponseCode();
    }

    public MessageFromHostType getAttemptedMessageType() {
        return mAttemptedMessageType;
    }

    public AntCommandFailureReason getFailureReason() {
        return mFailureReason;
    }

    public int getResponseCode() {
        return mResponseCode;
    }

    /**
     * The radio's response to the command (the channel number is not kept, so it reads 0), or
     * null when the failure was not a channel response.
     */
    public ChannelResponseMessage getResponseMessage() {
        if (mResponseCode < 0) {
            return null;
        }
        return new ChannelResponseMessage(new byte[] {0, (byte) mAttemptedMessageType.getMessageId(), (byte) mResponseCode});
    }
}
