package com.dsi.ant.message.fromhost;

import com.dsi.ant.message.AntMessage;
import com.dsi.ant.message.MessageUtils;

/**
 * A message for the ANT radio. Its content starts with the channel (or network) number it is sent
 * on, which is only known when it is sent.
 */
public abstract class AntMessageFromHost extends AntMessage {
    public abstract MessageFromHostType getMessageType();

    public abstract byte[] getMessageContent(int antChannel, int networkNumber);

    @Override
    public int getMessageId() {
        return getMessageType().getMessageId();
    }

    @Override
    public byte[] getMessageContent() {
        return getMessageContent(0, 0);
    }

    public String toStringHeader() {
        return getMessageType() + "(" + MessageUtils.getHexString(getMessageId()) + ")";
    }
}
