/*
 * Encodes a GPS sample with no position and decodes it again. The position must come back null and
 * the altitude exactly 312.5.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class LocationCodecTest {

    @Test
    public void aSampleWithoutPositionReadsBackWithItsAltitude() {
        GpsSample sample = LocationCodec.decode(LocationCodec.encode(new GpsSample(null, 312.5, 0f)));
        assertNull(sample.position);
        assertEquals(312.5, sample.altitude, 0.0);
    }
}
