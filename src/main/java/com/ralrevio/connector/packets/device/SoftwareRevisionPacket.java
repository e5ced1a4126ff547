/*
 * Holds a software revision decoded as UTF-8 text from a Decoder; unlike the other device packets
 * it has no constructor taking the value directly.
 */
package com.ralrevio.connector.packets.device;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

/**
 * A Packet that encapsulates a software revision value.
 */
public class SoftwareRevisionPacket extends Packet {

    private final String softwareRevision;

    public SoftwareRevisionPacket(Decoder decoder) {
        super(Type.SoftwareRevisionPacket);
        // Surrounding whitespace is trimmed, so padded text from the device yields just the
        // revision.
        this.softwareRevision = decoder.utf8().trim();
    }

    public String getSoftwareRevision() {
        return softwareRevision;
    }

    @Override
    public String toString() {
        return "SoftwareRevisionPacket [softwareRevision=" + softwareRevision + "]";
    }

}
