/*
 * Requests the device's configuration versions and decodes the reply into one-byte version
 * numbers, which callers read by index or as a copy.
 */
package com.ralrevio.connector.packets.dcp.response;

import com.ralrevio.common.codecs.Decode;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.dcp.DCP_Packet;

import java.util.Arrays;

/**
 * DCPR_ConfigVersionsPacket
 * <ul>
 *   <li>DCP_OpCode.GET_CONFIG_VERSIONS
 * </ul>
 */
public class DCPR_ConfigVersionsPacket extends DCPR_Packet {

    public static byte[] encodeRequest() {
        return new byte[]{DCP_Packet.DCP_OpCode.GET_CONFIG_VERSIONS.getCode()};
    }

    //////////////////////////////////////////////////////////////////////////////////////////////

    private final int[] versions;

    public DCPR_ConfigVersionsPacket(byte[] bytes, DCPR_RspCode rspCode) {
        super(Packet.Type.DCPR_ConfigVersionsPacket, rspCode);

        if (successfull()) {
            // The reply holds a count at bytes[2], followed by that many one-byte versions
            // starting at bytes[3]. For example, 2, 5, 7 there give [5, 7]. A count larger than
            // the array can hold throws ArrayIndexOutOfBoundsException.
            final int versionsCount = Decode.uint8(bytes[2]);
            versions = new int[versionsCount];
            for (int i = 0, j = 3; i < versionsCount; i++, j++) {
                final int version = Decode.uint8(bytes[j]);
                versions[i] = version;
            }
        } else {
            // A failed reply leaves an empty array, so the count is 0 and getVersion throws for
            // any index.
            versions = new int[0];
        }
    }

    public int getVersion(int index) {
        return versions[index];
    }

    public int[] getVersions() {
        // Returns a copy, so callers cannot change the stored versions.
        return Arrays.copyOf(versions, versions.length);
    }

    public int getVersionsCount() {
        return versions.length;
    }

    @Override
    public String toString() {
        return "DCPR_ConfigVersionsPacket [versions=" + Arrays.toString(versions) + ", getRspCode()="
                + getRspCode() + "]";
    }
}
