package com.jalrilia.equipment;

/**
 * What an equipment tells the one who set it (Equipment2.setEquipmentListener) beyond its readings:
 * an ANT+ access that failed for good, and the dependency (name, package) an ANT+ access found missing.
 */
public interface EquipmentCallback {

    void onDisconnected();

    void onDataReceived(String missingDependencyName, String missingDependencyPackageName);
}
