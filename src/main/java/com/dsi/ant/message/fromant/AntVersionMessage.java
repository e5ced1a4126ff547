/*
 * Decodes the radio's version reply. It is built either from raw bytes or from a parcel that goes
 * through extractCorrectMessageContent with the version type.
 */
package com.dsi.ant.message.fromant;

import com.dsi.ant.message.MessageUtils;
import com.dsi.ant.message.ipc.AntMessageParcel;

/**
 * The radio's version string, zero-terminated.
 */
public class AntVersionMessage extends AntMessageFromAnt {
    private static final MessageFromAntType MY_TYPE = MessageFromAntType.ANT_VERSION;

    public AntVersionMessage(byte[] messageContent) {
        super(messageContent);
    }

    public AntVersionMessage(AntMessageParcel antParcel) {
        this(AntMessageFromAnt.extractCorrectMessageContent(MY_TYPE, antParcel));
    }

    @Override
    public MessageFromAntType getMessageType() {
        return MY_TYPE;
    }

    /**
     * Stops at the first zero byte, or at the end of the content if there is none, and decodes the
     * bytes before it as US-ASCII.
     */
    public String getVersionString() {
        int length = 0;
        while (length < mMessageContent.length && mMessageContent[length] != 0) {
            length++;
        }
        return new String(mMessageContent, 0, length, java.nio.charset.StandardCharsets.US_ASCII);
    }
}
