/*
 * Decodes the DISPLAY_STATE payload into a timestamp, a page index and a 16-bit button bit mask
 * that callers test one button at a time.
 */
package com.ralrevio.connector.packets.dcp;

import com.ralrevio.common.codecs.Decode;
import com.ralrevio.common.display.DisplayButtonPosition;
import com.ralrevio.connector.packets.Packet;

/**
 * DCP_DisplayStatePacket
 * <ul>
 *   <li>DCP_OpCode.DISPLAY_STATE
 * </ul>
 */
public class DCP_DisplayStatePacket extends DCP_Packet {

    private final int timestamp;
    private final int pageIndex;
    private final int buttonState;

    /**
     * Reads two timestamp bytes, one page byte and two button bytes, so an array shorter than five
     * bytes throws ArrayIndexOutOfBoundsException.
     */
    public DCP_DisplayStatePacket(byte[] bytes) {
        super(Packet.Type.DCP_DisplayStatePacket);

        timestamp = Decode.uint16(bytes[0], bytes[1]);

        pageIndex = Decode.uint8(bytes[2]);

        buttonState = Decode.uint16(bytes[3], bytes[4]);
    }

    public boolean getButtonState(int buttonId) {
        // buttonId acts as a mask: with buttonState 0x0005, id 0x0004 gives 4 and true, while id
        // 0x0002 gives 0 and false.
        return (buttonState & buttonId) > 0;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        final StringBuilder buttonStates = new StringBuilder();
        for (int buttonId : DisplayButtonPosition.VALUES) {
            buttonStates.append(buttonId);
            buttonStates.append(":");
            buttonStates.append(getButtonState(buttonId));
            buttonStates.append(", ");
        }
        return "DCP_DisplayStatePacket [pageIndex=" + pageIndex + ", buttonState=" + buttonState + ", timestamp="
                + timestamp + ", " + buttonStates.toString().trim() + "]";
    }
}
