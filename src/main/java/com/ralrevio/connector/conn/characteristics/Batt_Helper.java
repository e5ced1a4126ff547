/*
 * Derives battery data for a connected sensor from battery packets: a coarse BatteryLevel (GOOD,
 * LOW or CRITICAL) and, in some cases, a raw percentage. processPacket picks a percent-to-level
 * table by product type and stores each result in the private lock object through onNewData.
 * onNewData then posts the result to the matching listener set via mCallbackHandler. Product-type
 * flags are computed from the observer on first use and then cached for the life of the helper.
 * sendReadBatteryData only queues GATT reads and needs the two-argument constructor; with the
 * one-argument form it returns false.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.ReadOnlyArray;
import com.ralrevio.common.util.ReadOnlyHashMap;
import com.ralrevio.common.util.ReadOnlyMap;
import com.ralrevio.connector.capabilities.Battery;
import com.ralrevio.connector.capabilities.BatteryPercent;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CapabilityData;
import com.ralrevio.connector.capabilities.SensorComponent;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.conn.devices.btle.BTLEGattSM;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.batt.BatteryLevelPacket;
import com.ralrevio.connector.packets.batt.BatteryPercentPacket;
import com.ralrevio.connector.packets.batt.BatteryStatePacket;
import com.ralrevio.connector.packets.batt.LevelStatePacket;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class Batt_Helper extends CharacteristicHelper
        implements Battery, BatteryPercent {

    private static final Logger logger = new Logger("Batt_Helper");

    /**
     * These are the default thresholds used by convertBatteryPercentToLevel; each one is the
     * lowest percent that still maps to its level.
     */
    private static final int MIN_LEVEL_GOOD = 51;
    private static final int MIN_LEVEL_LOW = 11;
    private static final int MIN_LEVEL_CRITICAL = 1;

    /**
     * Null when the helper is built with the one-argument constructor; sendReadBatteryData then
     * cannot read anything.
     */
    private final BTLEGattSM mBtleGatt;
    /**
     * Level and percent listeners are kept and notified independently in two copy-on-write sets,
     * and clearListeners empties both.
     */
    private final CopyOnWriteArraySet<Battery.Listener> mLevelListeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<BatteryPercent.Listener> mPercentListeners = new CopyOnWriteArraySet<>();
    private final MustLock lock = new MustLock();

    public Batt_Helper(Observer observer) {
        this(observer, null);
    }

    public Batt_Helper(Observer observer, BTLEGattSM btleGatt) {
        super(observer);
        mBtleGatt = btleGatt;
    }

    /**
     * Default table: 51 and up is GOOD, 11 to 50 LOW, 1 to 10 CRITICAL. Zero or negative,
     * including the -1 a level packet may carry, is logged and returns null, which callers treat
     * as no data. Values above 100 are not rejected and map to GOOD. For example, 50 gives LOW and
     * 51 gives GOOD.
     */
    private static BatteryLevel convertBatteryPercentToLevel(int batteryPercent) {
        if (batteryPercent >= MIN_LEVEL_GOOD) {
            return BatteryLevel.GOOD;
        } else if (batteryPercent >= MIN_LEVEL_LOW) {
            return BatteryLevel.LOW;
        } else if (batteryPercent >= MIN_LEVEL_CRITICAL) {
            return BatteryLevel.CRITICAL;
        } else {
            logger.e("convertBatteryPercentToLevel invalid percent", batteryPercent);
            return null;
        }
    }

    /**
     * Product-specific table: 20 and up is GOOD, 6 to 19 LOW, 1 to 5 CRITICAL, and zero or less
     * returns null. It is used only for percent packets.
     */
    private static BatteryLevel convertBatteryPercentToLevelShimano(int batteryPercent) {
        if (batteryPercent >= 20) {
            return BatteryLevel.GOOD;
        } else if (batteryPercent > 5) {
            return BatteryLevel.LOW;
        } else if (batteryPercent > 0) {
            return BatteryLevel.CRITICAL;
        } else {
            logger.e("convertBatteryPercentToLevelShimano invalid percent", batteryPercent);
            return null;
        }
    }

    /**
     * Product-specific table: 16 and up is GOOD, 6 to 15 LOW, 1 to 5 CRITICAL, and zero or less
     * returns null. It is used for both level-state and percent packets.
     */
    private static BatteryLevel convertBatteryPercentToLevelStages(int batteryPercent) {
        if (batteryPercent > 15) {
            return BatteryLevel.GOOD;
        } else if (batteryPercent > 5) {
            return BatteryLevel.LOW;
        } else if (batteryPercent > 0) {
            return BatteryLevel.CRITICAL;
        } else {
            logger.e("convertBatteryPercentToLevelStages invalid percent", batteryPercent);
            return null;
        }
    }

    /**
     * Computes the check on the first call and caches it; a null Boolean means not yet computed.
     * Once set, the value is never recomputed, even if the observer later reports another product
     * type. The flag methods below follow the same pattern. This flag only decides whether level
     * packets also produce percent data.
     */
    private boolean isBatteryPercentPermitted() {
        synchronized (lock) {
            if (lock.isBatteryPercentPermitted == null) {
                ProductType productType = getObserver().getProductType();
                lock.isBatteryPercentPermitted = productType == ProductType.WAHOO_TICKR_FIT;
            }
            return lock.isBatteryPercentPermitted;
        }
    }

    private boolean isShimano() {
        synchronized (lock) {
            if (lock.isShimano == null) {
                ProductType productType = getObserver().getProductType();
                lock.isShimano = productType == ProductType.SHIMANO_DI2;
            }
            return lock.isShimano;
        }
    }

    private boolean isStages() {
        synchronized (lock) {
            if (lock.isStages == null) {
                ProductType productType = getObserver().getProductType();
                lock.isStages = productType == ProductType.STAGES_POWER;
            }
            return lock.isStages;
        }
    }

    /**
     * When this is true, processPacket drops every packet, so no battery data or capability is
     * ever produced.
     */
    private boolean isWallPowered() {
        synchronized (lock) {
            if (lock.isWallPowered == null) {
                ProductType productType = getObserver().getProductType();
                lock.isWallPowered = productType.isWallPowered();
            }
            return lock.isWallPowered;
        }
    }

    /**
     * Skips posting when there is no listener. Otherwise delivery is deferred through
     * mCallbackHandler, and the loop reads the listener set when the Runnable runs, so a listener
     * removed in between is not called. The parameter is final because the anonymous Runnable
     * captures it.
     */
    private void notifyBatteryLevelData(final Battery.Data data) {
        logger.v("notifyBatteryLevelData", data);

        if (mLevelListeners.isEmpty()) {
            return;
        }

        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Battery.Listener listener : mLevelListeners) {
                    listener.onBatteryData(data);
                }
            }
        });
    }

    /**
     * Uses the same deferral as notifyBatteryLevelData, for the percent listeners.
     */
    private void notifyBatteryPercentData(final BatteryPercent.Data data) {
        logger.v("notifyBatteryPercentData", data);

        if (mPercentListeners.isEmpty()) {
            return;
        }

        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (BatteryPercent.Listener listener : mPercentListeners) {
                    listener.onBatteryPercentData(data);
                }
            }
        });
    }

    /**
     * Registers the capability before taking the lock, then stores the value as the latest reading
     * and posts it; a later call replaces it. The overload is chosen by the argument's static
     * type.
     */
    private void onNewData(Battery.Data batteryData) {
        registerCapability(Capability.CapabilityType.Battery);
        synchronized (lock) {
            lock.batteryLevelData = batteryData;
            notifyBatteryLevelData(lock.batteryLevelData);
        }
    }

    private void onNewData(BatteryPercent.Data batteryPercentData) {
        registerCapability(Capability.CapabilityType.BatteryPercent);
        synchronized (lock) {
            lock.batteryPercentData = batteryPercentData;
            notifyBatteryPercentData(lock.batteryPercentData);
        }
    }

    // Capability - Battery

    @Override
    public void addListener(Battery.Listener listener) {
        mLevelListeners.add(listener);
    }

    @Override
    public void clearListeners() {
        mLevelListeners.clear();
        mPercentListeners.clear();
    }

    @Override
    public Battery.Data getBatteryData() {
        synchronized (lock) {
            return lock.batteryLevelData;
        }
    }

    @Override
    public void removeListener(Battery.Listener listener) {
        mLevelListeners.remove(listener);
    }

    /**
     * For one product type only the level-state characteristic is read; for all others, level,
     * level state and power state are queued in that order. A true result means the reads were
     * queued, not that they succeeded or returned data.
     */
    @Override
    public boolean sendReadBatteryData() {
        if (mBtleGatt == null) {
            logger.e("sendReadBatteryData no mBtleGatt");
            return false;
        }

        if (isStages()) {
            mBtleGatt.queueRead(BTLECharacteristic.Type.BATTERY_LEVEL_STATE);
        } else {
            mBtleGatt.queueRead(BTLECharacteristic.Type.BATTERY_LEVEL);
            mBtleGatt.queueRead(BTLECharacteristic.Type.BATTERY_LEVEL_STATE);
            mBtleGatt.queueRead(BTLECharacteristic.Type.BATTERY_POWER_STATE);
        }

        return true;
    }

    // Capability - BatteryPercent

    @Override
    public void addListener(BatteryPercent.Listener listener) {
        mPercentListeners.add(listener);
    }

    @Override
    public BatteryPercent.Data getBatteryPercentData() {
        synchronized (lock) {
            return lock.batteryPercentData;
        }
    }

    @Override
    public void removeListener(BatteryPercent.Listener listener) {
        mPercentListeners.remove(listener);
    }

    // CharacteristicHelper

    @Override
    public void onDeviceConnected() {
        super.onDeviceConnected();
    }

    @Override
    public void processPacket(Packet packet) {
        // This check comes first, so a wall-powered device never reaches the product-specific
        // logic.
        if (isWallPowered()) {
            return;
        }

        // Any other packet type is ignored without taking the lock.
        if (packet.isType(Packet.Type.BatteryLevelPacket) ||
                packet.isType(Packet.Type.PowerStatePacket) ||
                packet.isType(Packet.Type.LevelStatePacket) ||
                packet.isType(Packet.Type.BatteryStatePacket) ||
                packet.isType(Packet.Type.BatteryPercentPacket)) {
            // The onNewData calls inside re-enter this lock, which Java monitors allow on the same
            // thread.
            synchronized (lock) {
                switch (packet.getType()) {
                    case BatteryLevelPacket: {
                        // For one product type, level packets are ignored entirely; its data comes
                        // only from level-state and percent packets.
                        if (!isStages()) {
                            BatteryLevelPacket batteryLevelPacket = (BatteryLevelPacket) packet;
                            int batteryPercent = batteryLevelPacket.getBatteryLevel();
                            // A value of -1 means the packet has no level, so no percent data is
                            // sent; the conversion below then logs an error and returns null, so
                            // no level data is sent either. For example, 75 yields percent 75
                            // (only when permitted) followed by level GOOD.
                            if (batteryPercent != -1) {
                                if (isBatteryPercentPermitted()) {
                                    onNewData(new BatteryPercentData(packet.getTimeMs(), batteryPercent));
                                }
                            }
                            BatteryLevel batteryLevel = convertBatteryPercentToLevel(batteryPercent);
                            if (batteryLevel != null) {
                                onNewData(new BatteryData(packet.getTimeMs(), batteryLevel));
                            }
                        }
                    }
                    break;

                    case LevelStatePacket: {
                        LevelStatePacket levelStatePacket = (LevelStatePacket) packet;
                        int batteryPercent = levelStatePacket.getBatteryPercent();
                        // Level-state packets never produce percent data. For example, 12 gives
                        // LOW under both tables, while 16 is GOOD under the product-specific table
                        // but LOW by default.
                        BatteryLevel batteryLevel = isStages() ? convertBatteryPercentToLevelStages(batteryPercent) : convertBatteryPercentToLevel(batteryPercent);
                        if (batteryLevel != null) {
                            onNewData(new BatteryData(packet.getTimeMs(), batteryLevel));
                        }
                    }
                    break;

                    case BatteryStatePacket:
                        // The packet object itself is passed as the data, so its type decides
                        // which onNewData overload runs.
                        onNewData((BatteryStatePacket) packet);
                        break;

                    case BatteryPercentPacket: {
                        BatteryPercentPacket batteryPercentPacket = (BatteryPercentPacket) packet;
                        int batteryPercent = batteryPercentPacket.getBatteryPercent();
                        // Unlike level packets, percent packets always produce percent data, with
                        // no permission or range check, so 0 or negative values are forwarded too;
                        // level data follows only when the table gives a level.
                        onNewData(new BatteryPercentData(packet.getTimeMs(), batteryPercent));
                        // The first flag that holds picks the table. For example, 18 is GOOD when
                        // the first flag holds (above 15), LOW when the second holds (below 20),
                        // and LOW by default (11 to 50).
                        BatteryLevel batteryLevel = isStages() ? convertBatteryPercentToLevelStages(batteryPercent) : isShimano() ? convertBatteryPercentToLevelShimano
                                (batteryPercent) : convertBatteryPercentToLevel(batteryPercent);
                        if (batteryLevel != null) {
                            onNewData(new BatteryData(packet.getTimeMs(), batteryLevel));
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * The four Boolean flags stay null until first computed; the two data fields hold the latest
     * values and stay null until the first packet of that kind.
     */
    private static class MustLock {
        Boolean isWallPowered;
        Boolean isBatteryPercentPermitted;
        Boolean isShimano;
        Boolean isStages;
        Battery.Data batteryLevelData;
        BatteryPercent.Data batteryPercentData;
    }

    /**
     * Holds exactly one level, under SensorComponent.SINGLE_COMPONENT_SYSTEM, so the count is
     * fixed at 1 and the lowest level is that same level.
     */
    public static class BatteryData extends CapabilityData implements Battery.Data {

        final ReadOnlyMap<SensorComponent, BatteryLevel> mBatteryLevels;

        public BatteryData(long timeMs, BatteryLevel batteryLevel) {
            super(timeMs);
            HashMap<SensorComponent, BatteryLevel> batteryLevels = new HashMap<>();
            batteryLevels.put(SensorComponent.SINGLE_COMPONENT_SYSTEM, batteryLevel);
            this.mBatteryLevels = new ReadOnlyHashMap<>(batteryLevels);
        }

        @Override
        public int getBatteryCount() {
            return 1;
        }

        @Override
        public BatteryLevel getBatteryLevel(SensorComponent component) {
            return mBatteryLevels.get(component);
        }

        /**
         * Falls back to UNKNOWN if the stored level is null, which the public constructor allows
         * although processPacket only passes non-null levels.
         */
        @Override
        public BatteryLevel getBatteryLevel() {
            BatteryLevel batteryLevel = mBatteryLevels.get(SensorComponent.SINGLE_COMPONENT_SYSTEM);
            return batteryLevel != null ? batteryLevel : BatteryLevel.UNKNOWN;
        }

        /**
         * No voltage is kept, so this always returns null.
         */
        @Override
        public Float getLowestBatteryVoltage() {
            return null;
        }

        @Override
        public BatteryLevel getLowestBatteryLevel() {
            return getBatteryLevel();
        }

        @Override
        public ReadOnlyArray<SensorComponent> getSensorComponents() {
            return mBatteryLevels.keys();
        }

        @Override
        public ReadOnlyMap<SensorComponent, BatteryLevel> getBatteryLevels() {
            return mBatteryLevels;
        }

        @Override
        public String toString() {
            return "BatteryData [" + mBatteryLevels + "]";
        }
    }

    /**
     * Stores the percent exactly as given, with no range check.
     */
    public static class BatteryPercentData extends CapabilityData implements BatteryPercent.Data {
        final int mBatteryPercent;

        public BatteryPercentData(long timeMs, int batteryPercent) {
            super(timeMs);
            this.mBatteryPercent = batteryPercent;
        }

        @Override
        public int getBatteryPercent() {
            return mBatteryPercent;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("BatteryPercentData [");
            sb.append(mBatteryPercent);
            sb.append("]");
            return sb.toString();
        }
    }
}
