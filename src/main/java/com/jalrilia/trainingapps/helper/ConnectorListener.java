/*
 * Implements the hardware connector's listener so that firmware-update requests and connector
 * state changes are received and ignored; each callback only checks its arguments for null.
 */
package com.jalrilia.trainingapps.helper;

import com.ralrevio.connector.HardwareConnector;
import com.ralrevio.connector.HardwareConnectorEnums;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.conn.connections.SensorConnection;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectorListener implements HardwareConnector.Listener {
    @Override
    public void onFirmwareUpdateRequired(SensorConnection p0, String p1, String p2) {
        // Kotlin's checkNotNullParameter throws at once on a null argument, so a null from the
        // caller fails here rather than passing silently.
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        Intrinsics.checkNotNullParameter(p2, "p2");
    }

    @Override
    public void onHardwareConnectorStateChanged(HardwareConnectorTypes.NetworkType p0, HardwareConnectorEnums.HardwareConnectorState p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
    }
}
