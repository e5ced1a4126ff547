/*
 * Receives battery status events from an ANT+ plugin connection and turns them into
 * BatteryStatePackets. After registerForBatteryUpdates subscribes the receiver, each event is
 * mapped to a battery level and a sensor component. That reading is merged into per-component maps
 * kept under one lock. The current contents of those maps are then handed to the subclass's
 * processPacket. Subclasses supply the logger and the packet handling.
 */
package com.ralrevio.connector.conn.devices.ant;

import com.dsi.ant.plugins.antplus.pcc.defines.BatteryStatus;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.dsi.ant.plugins.antplus.pccbase.AntPlusCommonPcc;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.ReadOnlyHashMap;
import com.ralrevio.connector.capabilities.Battery.BatteryLevel;
import com.ralrevio.connector.capabilities.Capability.CapabilityType;
import com.ralrevio.connector.capabilities.SensorComponent;
import com.ralrevio.connector.capabilities.SensorComponent.ComponentType;
import com.ralrevio.connector.conn.connections.params.ANTSensorType;
import com.ralrevio.connector.packets.batt.BatteryStatePacket;

import java.math.BigDecimal;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public abstract class ANTReceiverBatteryStatus {
	
	/**
	 * Groups the state that may only be touched inside synchronized (lock). The maps are never
	 * cleared, so each packet covers every component reported since construction.
	 */
	private static class MustLock {
		final Map<SensorComponent, BatteryLevel> componentBatteryLevels = new HashMap<SensorComponent, BatteryLevel>();
		final Map<SensorComponent, Float> componentBatteryVoltages = new HashMap<SensorComponent, Float>();
	}
	
	private final MustLock lock = new MustLock();

	private final ANTSensorType mANTSensorType;
	
	public ANTReceiverBatteryStatus(ANTSensorType antSensorType) {
		mANTSensorType = antSensorType;
	}
	
	public abstract Logger L();
	
    private final AntPlusCommonPcc.IBatteryStatusReceiver mBatteryStatusReceiver = new AntPlusCommonPcc.IBatteryStatusReceiver() {
        
        @Override
        public void onNewBatteryStatus(final long estTimestamp,
                                       final EnumSet<EventFlag> eventFlags, 
                                       final long lastBatteryEventTime,
                                       final BigDecimal cumulativeOperatingTime, 
                                       final BatteryStatus batteryStatus, 
                                       final int cumulativeOperatingTimeResolution,
                                       final int batteryIdentifier, 
                                       final int deviceNumber) {
    
            // A null status is logged and dropped; toBatteryLevel switches on its argument, and a
            // switch on a null enum throws NullPointerException.
            if (batteryStatus == null) {
                L().e("<< PCC onNewBatteryStatus batteryStatus null");
                return;
            }
            
            final BatteryLevel batteryLevel = ANTDeviceUtils.toBatteryLevel(batteryStatus);
            
            // Statuses that toBatteryLevel turns into null, such as INVALID, take the else branch
            // and are only logged, with no change to state and no packet.
            if (batteryLevel != null) {
                ComponentType componentType = ANTDeviceUtils.toComponentType(mANTSensorType, deviceNumber);
                SensorComponent sensorComponent = new SensorComponent(componentType, deviceNumber);
                
                final BatteryStatePacket packet;
                synchronized (lock) {
		            lock.componentBatteryLevels.put(sensorComponent, batteryLevel);
		            
		            // When the event carries no value, the voltage map is left as it was.
		            if (cumulativeOperatingTime != null) {
		            	// This value is stored as the battery voltage
		            	lock.componentBatteryVoltages.put(sensorComponent, cumulativeOperatingTime.floatValue());
		            }
		            
	                // The packet is built while the lock is held, so the maps it reads cannot be
	                // changed by another event mid-construction; processPacket then runs after the
	                // lock is released.
	                packet = new BatteryStatePacket(
	                		batteryIdentifier,
	                		new ReadOnlyHashMap<SensorComponent, BatteryLevel>(lock.componentBatteryLevels),
	                		new ReadOnlyHashMap<SensorComponent, Float>(lock.componentBatteryVoltages));
                }
                
                L().v("<< PCC onNewBatteryStatus", batteryStatus, batteryLevel, componentType);
                
                processPacket(packet);
            } else {
                L().e("<< PCC onNewBatteryStatus invalid batteryStatus", batteryStatus);
            }
        }
    };

	public abstract void processPacket(BatteryStatePacket packet);

	/**
	 * Subscribes only when the sensor type may have the Battery capability and the connection is
	 * an AntPlusCommonPcc. Otherwise it just logs, and no battery events arrive.
	 */
	public void registerForBatteryUpdates(AntPluginPcc antPluginPcc) {
		if (!mANTSensorType.isPossibleCapability(CapabilityType.Battery)) {
			L().d("registerForBatteryUpdates battery not supported for", mANTSensorType);
		} else if (antPluginPcc instanceof AntPlusCommonPcc) {
			L().d(">> PCC AntPlusCommonPcc subscribeBatteryStatusEvent");
	        ((AntPlusCommonPcc) antPluginPcc).subscribeBatteryStatusEvent(mBatteryStatusReceiver);
		} else {
			L().i("registerForBatteryUpdates unexpected class", antPluginPcc);
		}
	}
}
