/*
 * Exercises Encoder and Decoder as a pair. A packet of mixed fields written by one reads back
 * equal, field by field in the same order, until nothing remains. A value out of range is dropped
 * without stopping later writes, unless Logger throws on assert. A bit field is read across a byte
 * boundary, and an unexpected format byte is rejected.
 */
package com.ralrevio.common.codecs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Logger;

import org.junit.After;
import org.junit.Test;

public class EncoderDecoderTest {

    /**
     * Throw-on-assert is a static Logger setting, so it is reset after each test to keep it from
     * reaching the others.
     */
    @After
    public void restoreAssertMode() {
        Logger.setThrowOnAssert(false);
    }

    @Test
    public void packetWrittenByEncoderReadsBackWithDecoder() throws Exception {
        Encoder encoder = new Encoder();
        encoder.format(1);
        encoder.uint16(0xBEEF);
        encoder.sint16(-300);
        encoder.uint32(4000000000L);
        encoder.stringWithLen("KICKR");
        encoder.timeInstantSec32(TimeInstant.fromMs(1700000000000L));
        encoder.timePeriodSec24(TimePeriod.fromSeconds(3600));
        encoder.bool(true);

        Decoder decoder = new Decoder(encoder.toByteArray());
        assertEquals(1, decoder.format(0, 1));
        assertEquals(0xBEEF, decoder.uint16());
        assertEquals(-300, decoder.sint16());
        assertEquals(4000000000L, decoder.uint32());
        assertEquals("KICKR", decoder.stringWithLen());
        assertEquals(1700000000000L, decoder.timeInstantSec32().asMs());
        assertEquals(3600.0, decoder.timePeriodSec24().asSeconds(), 0.0);
        assertTrue(decoder.bool());
        assertEquals(0, decoder.remaining());
    }

    @Test
    public void valueOutOfRangeIsLeftOutAndLaterFieldsStillWritten() {
        Encoder encoder = new Encoder();
        encoder.uint8(7);
        encoder.uint8(300);
        encoder.uint16(-1);
        encoder.uint8(9);

        // 300 does not fit eight bits and -1 is not unsigned, so neither adds a byte; only 7 and 9
        // remain.
        assertArrayEquals(new byte[] {7, 9}, encoder.toByteArray());
    }

    @Test
    public void valueOutOfRangeFailsWhenAssertionsThrow() {
        Logger.setThrowOnAssert(true);
        try {
            new Encoder().uint8(256);
            fail("expected the range check to assert");
        } catch (AssertionError expected) {
            assertTrue(expected.getMessage().contains("Value must be between 0 & 0xFF 256"));
        }
    }

    @Test
    public void bitFieldCrossingAByteIsReadWhole() {
        // Read low byte first, the pair is 0x0FF0; the eight bits from bit 4 take four from each
        // byte and make 0xFF.
        assertEquals(0xFF, Decode.unsignedBits(new byte[] {(byte) 0xF0, 0x0F}, 4, 8));
    }

    @Test(expected = Decoder.UnexpectedFormatError.class)
    public void unsupportedFormatIsRejected() throws Exception {
        // The same format(0, 1) call that accepted the 1 written above throws here on a leading 2.
        new Decoder(new byte[] {2, 0}).format(0, 1);
    }
}
