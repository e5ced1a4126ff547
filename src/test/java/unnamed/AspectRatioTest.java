/*
 * Checks scaleToFit and scaleToFill of 16:9 into 100 x 100. Fit gives 100 x 56, since 100 × 9 / 16
 * = 56.25, cut to 56. Fill gives 177 x 100, since 100 × 16 / 9 = 177.8, cut to 177.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AspectRatioTest {
    @Test
    public void fitStaysInsideTheTargetAndFillCoversIt() {
        AspectRatio wide = new AspectRatio(16, 9);
        AspectRatio square = new AspectRatio(100, 100);
        assertEquals(new AspectRatio(100, 56), wide.scaleToFit(square));
        assertEquals(new AspectRatio(177, 100), wide.scaleToFill(square));
    }
}
