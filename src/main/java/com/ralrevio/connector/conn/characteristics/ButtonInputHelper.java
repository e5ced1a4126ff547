/*
 * Turns button events reported through processButtonEvent into timestamped ButtonInputData, keeps
 * the latest one for each button position and passes each event to the listeners at once. No
 * packets feed it, so the capability is advertised only when registerCapabilities is called;
 * processButtonEvent itself never registers it.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.ButtonInput;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CapabilityData;
import com.ralrevio.connector.packets.Packet;

import java.util.EnumMap;
import java.util.concurrent.CopyOnWriteArraySet;


public class ButtonInputHelper extends CharacteristicHelper implements ButtonInput {

    private static final Logger logger = new Logger("ButtonInputHelper");

    /**
     * A copy-on-write set, so listeners may be added or removed during a notification loop, and a
     * listener added twice is kept once.
     */
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();
    private final MustLock lock = new MustLock();

    public ButtonInputHelper(Observer observer) {
        super(observer);
    }

    /**
     * Called with the lock held, so listeners run synchronously on the event caller's thread
     * before processButtonEvent returns.
     */
    private void notifyButtonInputData(Data data) {
        logger.i("notifyButtonInputData", data);

        for (Listener listener : mListeners) {
            listener.onButtonInputData(data);
        }
    }

    /**
     * Must be called separately for the capability to appear, since neither processPacket nor
     * processButtonEvent registers it.
     */
    public void registerCapabilities() {
        registerCapability(Capability.CapabilityType.ButtonInput);
    }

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

    @Override
    public void processPacket(Packet packet) {
        // No packets
    }

    /**
     * Notifies a button event.
     *
     * @param buttonPosition a @ButtonPosition
     * @param buttonAction a @ButtonAction
     */
    public void processButtonEvent(ButtonPosition buttonPosition, ButtonAction buttonAction) {
        // A null position or action is rejected with IllegalArgumentException, before anything is
        // stored or notified.
        if (buttonPosition == null) {
            throw new IllegalArgumentException();
        }

        if (buttonAction == null) {
            throw new IllegalArgumentException();
        }

        // Each event replaces the stored one for its position. For example, a second event at the
        // same position overwrites the first, while other positions keep theirs.
        synchronized (lock) {
            long timeMs = TimeInstant.nowMs();
            ButtonInputData data = new ButtonInputData(timeMs, buttonPosition, buttonAction);
            lock.data.put(buttonPosition, data);

            notifyButtonInputData(data);
        }
    }

    /**
     * Holds one slot per ButtonPosition, empty until that position's first event.
     */
    private static class MustLock {
        EnumMap<ButtonPosition, Data> data = new EnumMap<ButtonPosition, Data>(ButtonPosition.class);
    }

    /**
     * An immutable record of one event; the timestamp is passed in by the caller and handed to
     * CapabilityData.
     */
    public static class ButtonInputData extends CapabilityData implements Data {
        private final ButtonPosition position;
        private final ButtonAction action;

        public ButtonInputData(long timeMs, ButtonPosition position, ButtonAction action) {
            super(timeMs);
            this.position = position;
            this.action = action;
        }

        @Override
        public ButtonAction getAction() {
            return action;
        }

        @Override
        public ButtonPosition getPosition() {
            return position;
        }

        @Override
        public String toString() {
            return "ButtonInputData [" + position + " " + action + "]";
        }
    }
}
