package com.dsi.ant.message.fromant;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.dsi.ant.message.EventCode;
import org.junit.Test;

public class AntMessageFromAntTest {
    @Test
    public void rawRadioMessagesBecomeTypedMessages() {
        // size 9, broadcast data (0x4E) on channel 1 with an 8-byte payload
        AntMessageFromAnt broadcast = AntMessageFromAnt.createAntMessage(new byte[]{9, 0x4E, 1, 0x10, 0, 0, 0, 0, 0, 0x40, 0x01});
        assertTrue(broadcast instanceof BroadcastDataMessage);
        assertArrayEquals(new byte[]{0x10, 0, 0, 0, 0, 0, 0x40, 0x01}, ((DataMessage) broadcast).getPayload());

        // id 0x40 is an event when its second byte is 0x01 and a command response otherwise
        AntMessageFromAnt event = AntMessageFromAnt.createAntMessage(new byte[]{3, 0x40, 1, 0x01, 0x08});
        assertEquals(EventCode.RX_FAIL_GO_TO_SEARCH, ((ChannelEventMessage) event).getEventCode());
        AntMessageFromAnt response = AntMessageFromAnt.createAntMessage(new byte[]{3, 0x40, 1, 0x4B, 0x00});
        assertEquals(0x4B, ((ChannelResponseMessage) response).getInitiatingMessageId());

        // a size byte that does not match the bytes received is refused
        assertThrows(IllegalArgumentException.class, () -> AntMessageFromAnt.createAntMessage(new byte[]{9, 0x4E, 1, 2}));
    }
}
