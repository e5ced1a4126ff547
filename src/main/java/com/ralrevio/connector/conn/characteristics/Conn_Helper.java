/*
 * Keeps a device's connection state, the uptime at which that state was last set and its last RSSI
 * value, all guarded by one lock on mustLock. Each device lifecycle callback first passes to the
 * superclass and then sets the matching state. A real change of state is posted to the connection
 * listeners on mCallbackHandler. RSSI values arrive through onRssi and go to listeners at once,
 * while sendGetRssi asks the observer to request a new reading.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.Connection;
import com.ralrevio.connector.packets.Packet;

import java.util.concurrent.CopyOnWriteArraySet;

public class Conn_Helper extends CharacteristicHelper implements Connection {

	private static final Logger L = new Logger("Conn_Helper");

	public interface Observer extends CharacteristicHelper.Observer {

		public boolean sendGetRssi();

	}

	private final CopyOnWriteArraySet<Connection.Listener> mListeners = new CopyOnWriteArraySet<Connection.Listener>();

	/**
	 * Fields are read and written only while holding the lock on this object; a new instance
	 * starts as CONNECTING, with its time taken when it is constructed.
	 */
	public static class MustLock {
		State state = State.CONNECTING;
		long timeMs = TimePeriod.upTimeMs();
		int rssi = 0;
	}

	private final MustLock mustLock = new MustLock();

	public Conn_Helper(Observer observer) {
		super(observer);
	}

	public void registerCapability() {
		registerCapability(Capability.CapabilityType.Connection);
	}

	/**
	 * The time is refreshed on every call, even when the state is unchanged, so
	 * getConnectionStateTime counts from the last call rather than the last change; listeners only
	 * hear about an actual change.
	 */
	private void setState(State state) {
		synchronized (mustLock) {
			State oldState = mustLock.state;
			mustLock.state = state;
			mustLock.timeMs = TimePeriod.upTimeMs();

			if (state != oldState) {
				notifyStateChanged(state, oldState);
			}
		}
	}

	// Listener (Start)
	// --------------------------------------------------------------------------------------------

	@Override
	public void addListener(Listener listener) {
		mListeners.add(listener);
	}

	@Override
	public void clearListeners() {
		mListeners.clear();
	}

	@Override
	public void removeListener(Listener listener) {
		mListeners.remove(listener);
	}

	// Listener (End)
	// --------------------------------------------------------------------------------------------

	@Override
	public Connection.State getConnectionState() {
		synchronized (mustLock) {
			return mustLock.state;
		}
	}

	@Override
	public TimePeriod getConnectionStateTime() {
		synchronized (mustLock) {
			return TimePeriod.upTimeElapsed(mustLock.timeMs);
		}
	}

	@Override
	public int getRssi() {
		synchronized (mustLock) {
			return mustLock.rssi;
		}
	}

	@Override
	public boolean isConnected() {
		synchronized (mustLock) {
			return mustLock.state == State.CONNECTED;
		}
	}

	/**
	 * Listeners are called directly on the caller's thread while the lock is held, unlike state
	 * changes, which are posted to the handler.
	 */
	public void onRssi(int rssi) {
		L.i("onRssi", rssi);
		synchronized (mustLock) {
			mustLock.rssi = rssi;

			for (Listener listener : mListeners) {
				listener.onRssi(rssi);
			}
		}
	}

	@Override
	public boolean sendGetRssi() {
		// The constructor only accepts a Conn_Helper.Observer, so this cast matches the observer
		// given there.
		return ((Observer)getObserver()).sendGetRssi();
	}

	// Override CharacteristicHelper
	// --------------------------------------------------------------------------------------------

	@Override
	public void processPacket(Packet packet) {
		// Not used
	}

	@Override
	public void onDeviceConnected() {
		super.onDeviceConnected();
		setState(State.CONNECTED);
	}

	@Override
	public void onDeviceConnecting() {
		super.onDeviceConnecting();
		setState(State.CONNECTING);
	}

	@Override
	public void onDeviceDisconnected() {
		super.onDeviceDisconnected();
		setState(State.DISCONNECTED);
	}

	@Override
	public void onDeviceDisconnecting() {
		super.onDeviceDisconnecting();
		setState(State.DISCONNECTING);
	}

	// Internal Stuff
	// --------------------------------------------------------------------------------------------

	private void notifyStateChanged(final State newState, final State oldState) {
		L.i("notifyStateChanged", newState, oldState);
		// Nothing is posted when there are no listeners. The set is copied when the change is
		// posted, so listeners removed before the Runnable runs still receive the change.
		if (mListeners.isEmpty()) return;
		final Listener[] listeners = mListeners.toArray(new Listener[0]);
		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (Listener listener : listeners) {
					listener.onStateChanged(newState, oldState);
				}
			}
		});
	}

}
