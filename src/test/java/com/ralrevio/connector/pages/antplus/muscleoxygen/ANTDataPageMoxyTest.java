/*
 * Checks that a muscle oxygen page number maps to its page type, and that create() builds the
 * matching page class from the first byte.
 */
package com.ralrevio.connector.pages.antplus.muscleoxygen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ANTDataPageMoxyTest {

    @Test
    public void pageNumberSelectsThePageType() {
        assertEquals(ANTMoxyPageType.MEASUREMENT, ANTMoxyPageType.fromPageNumber(0x01));
        assertEquals(ANTMoxyPageType.COMMANDS, ANTMoxyPageType.fromPageNumber(0x10));
        // Any page number without a known type maps to UNKNOWN.
        assertEquals(ANTMoxyPageType.UNKNOWN, ANTMoxyPageType.fromPageNumber(0x42));

        ANTDataPageMoxy page = ANTDataPageMoxy.create(new byte[] { 0x01, 0, 0, 0, 0, 0, 0, 0 });
        assertTrue(page instanceof ANTMoxyMeasurementPage);
        // For an unknown page number create() returns null instead of a page object.
        assertNull(ANTDataPageMoxy.create(new byte[] { 0x42, 0, 0, 0, 0, 0, 0, 0 }));
    }
}
