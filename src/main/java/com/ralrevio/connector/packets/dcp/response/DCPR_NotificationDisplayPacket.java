/*
 * Builds the request that turns notification display on or off and tells the device which pages
 * show a notification count. It also decodes the flag byte of the reply. When enabled, each page
 * holding an element with update key ANCS_NOTIF_COUNT.value adds one entry of page key, count
 * element key and icon element key. The response only exposes whether any flag is set.
 */
package com.ralrevio.connector.packets.dcp.response;

import android.util.SparseArray;

import com.ralrevio.common.display.DisplayConfiguration;
import com.ralrevio.common.display.DisplayElement;
import com.ralrevio.common.display.DisplayPage;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.dcp.DCP_Packet;

import java.util.ArrayList;
import java.util.List;

/**
 * DCPR_NotificationDisplayPacket
 * <ul>
 *   <li>DCP_OpCode.GET_NOTIFICATION_DISPLAY / DCP_OpCode.SET_NOTIFICATION_DISPLAY
 * </ul>
 * flags:<ul>
 *  <li>1. enable
 *  <li>2. enable notification counts on the selected pages
 * </ul>
 */
public class DCPR_NotificationDisplayPacket extends DCPR_Packet {

    public static byte[] encodeGetRequest() {
        return new byte[]{DCP_Packet.DCP_OpCode.GET_NOTIFICATION_DISPLAY.getCode()};
    }

    public static byte[] encodeSetRequest(boolean enable, DisplayConfiguration displayConfiguration) {
        final List<Byte> bytes = new ArrayList<>();

        bytes.add(DCP_Packet.DCP_OpCode.SET_NOTIFICATION_DISPLAY.getCode());

        final List<DisplayPage> pages = displayConfiguration.getPages();

        // Popup (0x01) is set whenever enable is true. The count bit (0x02) is added below once a
        // page with a count element is found, which gives 0x03.
        byte flags = enable ? DCPR_NotificationFlags.DCPR_Notification_Popup.getCode() : 0;
        byte count = 0;

        // When disabled, no page is scanned, so the request is just the op code, 0 and 0.
        if (enable) {
            for (DisplayPage displayPage : pages) {
                final List<DisplayElement> countDisplayElements = displayPage.findElementsWithUpdateKey("ANCS_NOTIF_COUNT.value");
                final List<DisplayElement> iconDisplayElements = displayPage.findElementsWithUpdateKey("ANCS_NOTIF_COUNT.icon");

                if (countDisplayElements != null && !countDisplayElements.isEmpty()) {
                    flags |= DCPR_NotificationFlags.DCPR_Notification_Count.getCode();

                    // Keys are cast to byte, which keeps only their low 8 bits.
                    bytes.add((byte) displayPage.getBinaryKey());
                    bytes.add((byte) countDisplayElements.get(0).getBinaryKey());

                    if (iconDisplayElements != null && !iconDisplayElements.isEmpty()) {
                        bytes.add((byte) iconDisplayElements.get(0).getBinaryKey());
                    } else {
                        // Without an icon element, the count element's key fills the icon slot, so
                        // every entry stays three bytes long.
                        bytes.add((byte) countDisplayElements.get(0).getBinaryKey());
                    }

                    count++;
                }
            }
        }

        // Resulting header: op code, page count, flags
        bytes.add(1, flags);
        // Inserting at index 1 after the flags pushes the flags to index 2. For example, one page
        // with a count and an icon gives op code, 1, 0x03, page key, count key, icon key.
        bytes.add(1, count);

        final byte[] byteArray = new byte[bytes.size()];

        int i = 0;
        for (Byte theByte : bytes) {
            byteArray[i] = theByte;
            i++;
        }

        return byteArray;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////

    private final byte flags;

    public DCPR_NotificationDisplayPacket(byte[] bytes, DCPR_RspCode rspCode) {
        super(Packet.Type.DCPR_NotificationDisplayPacket, rspCode);

        if (successfull()) {
            flags = bytes[2];
        } else {
            flags = 0;
        }
    }

    public boolean isEnabled() {
        // Any nonzero flag, popup or count, counts as enabled. A failed reply stores 0 and reads
        // as disabled.
        return (flags != 0);
    }

    @Override
    public String toString() {
        return "DCPR_NotificationDisplayPacket [enabled=" + flags + ", getRspCode()=" + getRspCode() + "]";
    }

    //////////////////////////////////////////////////////////////////////////////////////////////

    public enum DCPR_NotificationFlags {
        // @formatter:off
        DCPR_Notification_Popup(0x01),
        DCPR_Notification_Count(0x02);
        // @formatter:on

        private static final SparseArray<DCPR_NotificationFlags> CODE_LOOKUP = new SparseArray<>();

        static {
            // Bit values 0x01 and 0x02 can be combined in one flags byte, but fromCode only finds
            // single bits, so 0x03 gives null.
            for (DCPR_NotificationFlags v : values()) CODE_LOOKUP.put(v.getCode(), v);
        }

        public static DCPR_NotificationFlags fromCode(int code) {
            return CODE_LOOKUP.get(code);
        }

        private final byte code;

        DCPR_NotificationFlags(int code) {
            this.code = (byte) code;
        }

        public byte getCode() {
            return code;
        }
    }
}
