/*
 * Exposes per-component battery levels and voltages supplied at construction, implementing
 * Battery.Data over two read-only maps keyed by SensorComponent. Plain getters read those maps
 * directly. The lowest-level and lowest-voltage methods scan every key, comparing levels with
 * BatteryLevel.isLowerLevel and voltages numerically. The component list and the single-system
 * level come from the level map only, so a component present only in the voltage map shows up
 * solely through getLowestBatteryVoltage.
 */
package com.ralrevio.connector.packets.batt;

import com.ralrevio.common.util.ReadOnlyArray;
import com.ralrevio.common.util.ReadOnlyMap;
import com.ralrevio.connector.capabilities.Battery;
import com.ralrevio.connector.capabilities.SensorComponent;
import com.ralrevio.connector.packets.Packet;

/**
 * Battery State Packet.
 * 
 */
public class BatteryStatePacket extends Packet implements Battery.Data {

    /**
     * The number of batteries.
     */
    private final int mBatteryCount;

    /**
     * Map of battery levels from predetermined sensor components.
     */
    private final ReadOnlyMap<SensorComponent, Battery.BatteryLevel> mBatteryLevels;

    /**
     * Map of battery voltages from predetermined sensor components.
     */
    private final ReadOnlyMap<SensorComponent, Float> mBatteryVoltages;

    public BatteryStatePacket(
            int batteryCount, 
            ReadOnlyMap<SensorComponent, Battery.BatteryLevel> batteryLevels,
            ReadOnlyMap<SensorComponent, Float> batteryVoltages) {
        super(Type.BatteryStatePacket);

        mBatteryCount = batteryCount;

        mBatteryLevels = batteryLevels;

        mBatteryVoltages = batteryVoltages;

    }

    /**
     * The number of batteries.
     * 
     * @return The number of batteries represented.
     */
    @Override
    public int getBatteryCount() {
        return mBatteryCount;
    }

    /**
     * Battery level of the single component system.
     * 
     * @return The single component system battery level, otherwise UNKNOWN.
     */
    @Override
    public Battery.BatteryLevel getBatteryLevel() {
        // Only the SINGLE_COMPONENT_SYSTEM entry is consulted, so a multi-component map without
        // that key yields UNKNOWN even when other levels are present.
        Battery.BatteryLevel lowestBattery = mBatteryLevels.get(SensorComponent.SINGLE_COMPONENT_SYSTEM);
        return lowestBattery != null ? lowestBattery : Battery.BatteryLevel.UNKNOWN;
    }

    @Override
    public ReadOnlyMap<SensorComponent, Battery.BatteryLevel> getBatteryLevels() {
        return mBatteryLevels;
    }

    @Override
    public Battery.BatteryLevel getLowestBatteryLevel() {
        Battery.BatteryLevel lowestBattery = null;
        ReadOnlyArray<SensorComponent> sensors = mBatteryLevels.keys();
        for (int i = 0, j = sensors.size(); i < j; ++i) {
            SensorComponent sensorComponent = sensors.getNonNull(i);
            Battery.BatteryLevel batteryLevel = mBatteryLevels.get(sensorComponent);
            // Keeps the first level, then replaces it whenever
            // lowestBattery.isLowerLevel(batteryLevel) is true; with an empty map the loop never
            // runs and UNKNOWN is returned.
            if (lowestBattery == null || lowestBattery.isLowerLevel(batteryLevel)) {
                lowestBattery = batteryLevel;
            }
        }
        return lowestBattery != null ? lowestBattery : Battery.BatteryLevel.UNKNOWN;
    }

    @Override
    public Float getLowestBatteryVoltage() {
        Float lowestVoltage = null;
        ReadOnlyArray<SensorComponent> sensors = mBatteryVoltages.keys();
        for (int i = 0, j = sensors.size(); i < j; ++i) {
            SensorComponent sensorComponent = sensors.getNonNull(i);
            Float batteryVoltage = mBatteryVoltages.get(sensorComponent);
            // Plain numeric minimum; e.g. voltages 3.7 and 3.1 give 3.1. An empty voltage map
            // returns null rather than a default.
            if (lowestVoltage == null || batteryVoltage < lowestVoltage) {
                lowestVoltage = batteryVoltage;
            }
        }
        return lowestVoltage;
    }

    @Override
    public ReadOnlyArray<SensorComponent> getSensorComponents() {
        return mBatteryLevels.keys();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("BatteryStatePacket [");
        // Both calls rescan the maps each time; an empty voltage map prints "nullV".
        sb.append(getLowestBatteryLevel());
        sb.append(' ');
        sb.append(getLowestBatteryVoltage());
        sb.append('V');
        sb.append(']');

        return sb.toString();
    }

    @Override
    public Battery.BatteryLevel getBatteryLevel(SensorComponent component) {
        // Unlike getBatteryLevel(), the map result is returned directly with no UNKNOWN fallback
        // for a missing component.
        return mBatteryLevels.get(component);
    }
}
