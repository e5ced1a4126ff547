/*
 * Checks Logger message building and the throw-on-assert switch. Decoder reports an invalid length
 * through the logger, so the same call either returns null or throws an AssertionError, depending
 * on that switch.
 */
package com.ralrevio.common.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ralrevio.common.codecs.Decoder;

import org.junit.After;
import org.junit.Test;

public class LoggerTest {

    /**
     * The throw-on-assert mode is static, so it is reset after each test to keep it from leaking
     * into others.
     */
    @After
    public void restoreAssertMode() {
        Logger.setThrowOnAssert(false);
    }

    @Test
    public void assertionsThrowOnlyInThrowOnAssertMode() {
        String threadId = "[" + Thread.currentThread().getId() + "]";
        // The message is the thread id, the bracketed provider name, then each argument separated
        // by spaces. The float 1.5 is printed with two decimals.
        assertEquals(threadId + " [DataLogger-hr] rows 2 1.50",
                Logger.buildMsg(new Logger("x").new ProviderInstance("DataLogger-hr"), "rows", 2, 1.5f));

        // A bad length is reported and the read gives nothing.
        assertNull(new Decoder(new byte[] {1, 2}).bytes(-1));

        Logger.setThrowOnAssert(true);
        try {
            new Decoder(new byte[] {1, 2}).bytes(-1);
            fail("expected the report to throw");
        } catch (AssertionError expected) {
            assertEquals(threadId + " Invalid length -1", expected.getMessage());
        }
    }
}
