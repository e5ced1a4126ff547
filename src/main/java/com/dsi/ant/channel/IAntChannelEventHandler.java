/*
 * Callback contract for one channel: onReceiveMessage delivers each incoming message along with
 * its type, and onChannelDeath is called when the channel dies.
 */
package com.dsi.ant.channel;

import com.dsi.ant.message.fromant.MessageFromAntType;
import com.dsi.ant.message.ipc.AntMessageParcel;

/**
 * Receives what arrives on a channel.
 */
public interface IAntChannelEventHandler {
    void onChannelDeath();

    void onReceiveMessage(MessageFromAntType messageType, AntMessageParcel antMessageParcel);
}
