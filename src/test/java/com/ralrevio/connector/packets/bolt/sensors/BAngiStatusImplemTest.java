/*
 * Checks how many signal bars a connected Bolt sensor status shows for a strong RSSI.
 */
package com.ralrevio.connector.packets.bolt.sensors;

import static org.junit.Assert.assertEquals;

import com.ralrevio.connector.HardwareConnectorEnums.SensorConnectionState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BAngiStatusImplemTest {

    @Test
    public void connectedSensorWithStrongSignalShowsFourBars() {
        BAngiStatusImplem status = new BAngiStatusImplem(1, "Sensor", -40, 80, SensorConnectionState.CONNECTED);

        // An RSSI of -40 on a connected sensor reaches the top count of 4 bars.
        assertEquals(4, BAngiStatusImplem.rssiBars(status));
    }
}
