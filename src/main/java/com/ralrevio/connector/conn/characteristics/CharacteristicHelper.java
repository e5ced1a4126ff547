package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.Handler;
import com.ralrevio.connector.HardwareConnectorEnums;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.Capability.CapabilityType;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.packets.Packet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Base for helpers that register capabilities and react to connection state changes. It reports
 * itself as the object behind every capability it has registered.
 */
public abstract class CharacteristicHelper {
	
	private static final Logger logger = new Logger("CharacteristicHelper");
	
	/**
	 * Guards capabilities and enabled; both are touched only inside synchronized (lock).
	 */
	private final MustLock lock = new MustLock();
	
	protected final Handler mCallbackHandler = Handler.main("CharacteristicHelper");
	
	private final Observer mObserver;
	
	public interface Observer {
		/**
		 * @return true if the Connection is currently connected.
		 */
		boolean isConnected();
		
		/**
		 * Invoked when a new Capability is detected.
		 */
		void onNewCapabilityDetected(CapabilityType capabilityType);
		
		/**
		 * @return Capability for the specified type, or null if not currently supported.
		 */
		Capability getCurrentCapability(CapabilityType capabilityType);
		
		/**
		 * @return the product type.
		 */
		ProductType getProductType();
	}
	
	public Collection<CapabilityType> getCapabilities() {
		synchronized (lock) {
			// Returns a copy so callers iterate without holding the lock and are unaffected by
			// later registrations.
			return new ArrayList<CapabilityType>(lock.capabilities);
		}
	}
	
	public Capability getCapability(CapabilityType capabilityType) {
		// The helper itself implements the capability, so it returns this once the type has been
		// registered and null otherwise.
		if (getCapabilities().contains(capabilityType)) return (Capability) this;
		return null;
	}
	
	// lifecycle
	
	public CharacteristicHelper(Observer observer) {
		mObserver = observer;
	}
	
	/**
	 * Marks the helper as disabled.
	 */
	public void disable() {
		final boolean wasEnabled;
		
		// Swap under the lock and log outside it; the message appears only when the state actually
		// changes.
		synchronized (lock) {
			wasEnabled = lock.enabled;
			lock.enabled = false;
		}
		
		if (wasEnabled) logger.i("disable", toString());
	}
	
	/**
	 * Marks the helper as enabled.
	 */
	public void enable() {
		final boolean wasEnabled;
		
		synchronized (lock) {
			wasEnabled = lock.enabled;
			lock.enabled = true;
		}
		
		if (!wasEnabled) logger.i("enable", toString());
	}
	
	public boolean isEnabled() {
		synchronized (lock) {
			return lock.enabled;
		}
	}
	
	public boolean isConnected() {
		return mObserver.isConnected();
	}
	
	public Observer getObserver() {
		return mObserver;
	}
	
	@Override
	public String toString() {
		return "CharacteristicHelper []";
	}
	
	/**
	 * Registers the specified capability (which can be obtained via getCapability())
	 */
	public void registerCapability(final CapabilityType capabilityType) {
		synchronized (lock) {
			// A type is registered at most once, so the observer hears about each type once.
			if (!lock.capabilities.contains(capabilityType)) {
				lock.capabilities.add(capabilityType);
				logger.i("registerCapability", capabilityType.name());
				// The observer is notified asynchronously through the main handler, outside this
				// lock.
				mCallbackHandler.post(new Runnable() {
					@Override
					public void run() {
						getObserver().onNewCapabilityDetected(capabilityType);
					}
				});
			}
		}
	}
	
	/**
	 * Removes all listeners. Called when the device is disconnecting or disconnected.
	 */
	public abstract void clearListeners();
	
	public abstract void processPacket(Packet packet);
	
	/**
	 * Called when the device is connected.
	 */
	public void onDeviceConnected() {
		
	}
	
	/**
	 * Called when the device is connecting.
	 */
	public void onDeviceConnecting() {
		
	}
	
	/**
	 * Called when the device is disconnected.
	 */
	public void onDeviceDisconnected() {
		
	}
	
	/**
	 * Called when the device is disconnecting.
	 */
	public void onDeviceDisconnecting() {
		
	}
	
	/**
	 * Calls the appropriate connection state changed handler methods if any.
	 */
	public final void onDeviceConnectionStateChanged(HardwareConnectorEnums.SensorConnectionState sensorConnectionState) {
		// Every state except CONNECTED runs onDeviceNotConnected before its own handler. Listeners
		// are cleared only on DISCONNECTING and DISCONNECTED, after that handler, so the handler
		// can still notify them. Other states are ignored.
		switch (sensorConnectionState) {
		case CONNECTED: 	 onDeviceConnected(); 	  break;
		case CONNECTING: 	 onDeviceNotConnected(); onDeviceConnecting(); break;
		case DISCONNECTED: 	 onDeviceNotConnected(); onDeviceDisconnected(); clearListeners();   break;
		case DISCONNECTING:  onDeviceNotConnected(); onDeviceDisconnecting(); clearListeners();  break;
		default:
		}
	}
	
	public void onDeviceNotConnected() {
		
	}
	
	public final class MustLock {
		final Set<CapabilityType> capabilities = new HashSet<CapabilityType>();
		/**
		 * Helpers start enabled.
		 */
		boolean enabled = true;

		private MustLock() {}
	}
}
