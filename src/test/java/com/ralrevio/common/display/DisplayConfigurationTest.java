/*
 * Loads a display configuration from JSON, then checks three things. Element lookup by update key
 * and hit testing come first. The version 3 binary output follows, with the page header and the
 * sounds section at its end. The last is that a JSON round trip keeps frames and custom fields. A
 * second test checks how one string value is encoded for an update.
 */
package com.ralrevio.common.display;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisplayConfigurationTest {

    /**
     * One page with one string element keyed "speed". The page uses the configuration's own "beep"
     * sound.
     */
    private static final String CFG = "{\"id\":\"cfg\",\"pages\":[{\"key\":\"p1\",\"soundKey\":\"beep\","
            + "\"elements\":[{\"type\":\"string\",\"key\":\"speed\",\"frame\":[0,10,100,20],"
            + "\"font\":\"system26\",\"value\":\"25.0\",\"custom\":{\"unit\":\"kph\"}}]}],"
            + "\"sounds\":[{\"key\":\"beep\",\"value\":\"A4 100, C5 50\"}]}";

    @Test
    public void configFromJsonIsSentWithItsSoundsAndKeptThroughJson() throws Exception {
        DisplayConfiguration cfg = new DisplayConfiguration();
        cfg.populateFromJson(new JSONObject(CFG));

        List<DisplayElement> speed = cfg.findElementsWithUpdateKey("speed");
        assertEquals(1, speed.size());
        // Both points use y 20, but x 50 is inside and x 100 is not, so the frame's right bound at
        // 100 is exclusive.
        assertTrue(speed.get(0).contains(50, 20));
        assertFalse(speed.get(0).contains(100, 20));
        assertEquals("kph", speed.get(0).getCustom("unit"));

        byte[] binary = cfg.binaryRepresentationForVersion(3);
        // The first byte of the configuration's binary form is the version that was asked for.
        assertEquals(3, binary[0]);
        // The page plays the configuration's own sound: source global (2), key 0.
        DisplayPage page = cfg.getPage("p1");
        assertArrayEquals(new byte[] {1, 0, 0, 1, 2, 0},
                Arrays.copyOfRange(page.binaryRepresentationForVersion(3), 0, 6));
        // The sounds section ends the data: A4 is 440 Hz and C5 523 Hz.
        byte[] sounds = {0x08, 15, 0, 1, 0, 0x08, 12, 0, 0, 0, 2, 0,
                (byte) 0xB8, 0x01, 100, 0, 0x0B, 0x02, 50, 0};
        assertArrayEquals(sounds, Arrays.copyOfRange(binary, binary.length - sounds.length, binary.length));

        DisplayConfiguration copy = new DisplayConfiguration();
        // Rebuilding from toJson() must restore the frame as its four numbers and the custom map.
        copy.populateFromJson(cfg.toJson());
        DisplayElement copied = copy.findElementsWithUpdateKey("speed").get(0);
        assertEquals(Arrays.asList(0, 10, 100, 20), copied.getFrame());
        assertEquals("kph", copied.getCustom("unit"));
    }

    @Test
    public void negativeDecimalBelowOneIsSentAsText() throws Exception {
        // The expected bytes are a leading 0, the length 4, and then the four characters of the
        // text.
        assertArrayEquals(new byte[] {0, 4, '-', '0', '.', '5'},
                DisplayElementString.updateDataForString("-0.5", (byte) 20));
    }
}
