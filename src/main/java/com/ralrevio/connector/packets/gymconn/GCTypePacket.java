/*
 * Decodes one unsigned byte as a fitness-equipment model code through FETypeModelCode.fromCode and
 * wraps it in a packet.
 */
package com.ralrevio.connector.packets.gymconn;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.capabilities.fitequip.FEType.FETypeModelCode;
import com.ralrevio.connector.packets.Packet;

public class GCTypePacket extends Packet {

    /**
     * Returns null rather than a packet when fromCode finds no code for the byte.
     */
    public static GCTypePacket create(Decoder d) {
        FETypeModelCode typeCode = FETypeModelCode.fromCode(d.uint8());

        if (typeCode == null) {
            return null;
        }

        return new GCTypePacket(typeCode);
    }

    private final FETypeModelCode typeCode;

    public GCTypePacket(FETypeModelCode typeCode) {
        super(Type.GCTypePacket);
        this.typeCode = typeCode;
    }

    public FETypeModelCode getFEType() {
        return typeCode;
    }

    @Override
    public String toString() {
        return "GCTypePacket [typeCode=" + typeCode.toString() + "]";
    }

}
