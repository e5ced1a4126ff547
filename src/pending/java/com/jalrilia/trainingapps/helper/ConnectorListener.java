package com.jalrilia.trainingapps.helper;

import com.ralrevio.connector.HardwareConnector;
import com.ralrevio.connector.HardwareConnectorEnums;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.conn.connections.SensorConnection;

import unnamed.Intrinsics;

/**
 * Connector listener that takes no action. Each callback only hands its arguments to Intrinsics.g
 * and returns.
 */
public final class ConnectorListener implements HardwareConnector.Listener {
    @Override
    public void onFirmwareUpdateRequired(SensorConnection p0, String p1, String p2) {
        Intrinsics.g(p0, "p0");
        Intrinsics.g(p1, "p1");
        Intrinsics.g(p2, "p2");
    }

    @Override
    public void onHardwareConnectorStateChanged(HardwareConnectorTypes.NetworkType p0, HardwareConnectorEnums.HardwareConnectorState p1) {
        Intrinsics.g(p0, "p0");
        Intrinsics.g(p1, "p1");
    }
}
