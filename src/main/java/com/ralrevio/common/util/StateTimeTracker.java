package com.ralrevio.common.util;

import com.ralrevio.common.datatypes.TimePeriod;

/**
 * Used to keep track of the length that an object has been in the same state. 
 */
public class StateTimeTracker<T> {

    private T lastState;
    private long lastStateChangeTimeMs;

    /**
     * No state, whether startState or one passed to set, may be null, because set calls equals on
     * the stored state.
     */
    public StateTimeTracker(T startState) {
        lastState = startState;
        lastStateChangeTimeMs = TimePeriod.upTimeMs();
    }

    /**
     * @return The current state.
     */
    public synchronized T getState() {
        return lastState;
    }

    /**
     * @return The time spent in the current state in milliseconds.
     */
    public synchronized long getTimeInStateMs() {
        long nowMs = TimePeriod.upTimeMs();
        return nowMs - lastStateChangeTimeMs;
    }
    
    /**
     * Record the new state if it is not already the same as the current state.
     * @param newState The new state.
     * @return The time spent in the current state in milliseconds.
     */
    public synchronized long set(T newState) {
        long nowMs = TimePeriod.upTimeMs();
        // Setting the current state again does not reset the timer. The return value is the time
        // in the state after the update, so a real change returns 0.
        if (!lastState.equals(newState)) {
            lastState = newState;
            lastStateChangeTimeMs = nowMs;
        }
        return nowMs - lastStateChangeTimeMs;
    }
    
}
