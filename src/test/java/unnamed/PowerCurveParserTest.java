package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PowerCurveParserTest {

    @Test
    public void theWheelIsSizedFromItsDiameterBytes() {
        // Profile 1, wheel diameter 26000 thousandths of an inch (26"), model 0 (no power curve).
        byte[] data = {0, 0, 0, 10, 5, 3, 24, 1, 9, 1, (byte) 0x65, (byte) 0x90, 0};
        new PowerCurveParser().handleReceivedData(null, data);
        assertEquals(0.6604 * Math.PI, WheelConfig.wheelCircumference, 1e-9);
    }
}
