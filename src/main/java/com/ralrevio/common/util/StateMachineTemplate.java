/*
 * A two-state machine in which public calls become events dispatched, under one lock, to the
 * current state object, whose handleEvent decides whether to switch state. setState sends the old
 * state its exit event, swaps in the new state, sends that its entry event, and starts or stops a
 * poller according to the new state's polls(). While in State_2 the poller feeds poll events
 * carrying a count, and a count above 30 returns the machine to State_1. handleEvent returns true
 * for handled or ignored events and false for unexpected ones.
 */
package com.ralrevio.common.util;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.Poller;

public class StateMachineTemplate {
    
    private static final Logger logger = new Logger("StateMachineTemplate");
    
    /**
     * This must be locked when accessing the state in handleEvent
     */
    private class MustLock {
        /**
         * The starting state is assigned directly, so it gets no state_entry event and the poller
         * is not started for it.
         */
        State state = new State_1();
    }
    
    private final MustLock mustLock = new MustLock();
    
    /**
     * STATE MACHINE EVENTS
     */
    enum Event {
        event1,
        event2,
        poll,
        state_exit,
        state_entry,
    }
    
    /**
     * STATES
     */
    private abstract class State {
        /**
         * Returns true when the event was acted on or deliberately ignored, and false when it was
         * not expected in this state.
         */
        public abstract boolean handleEvent(Event event, Object ... args);
        public abstract boolean polls();
        @Override public abstract String toString();
        
        public boolean ignore(Event event) {
            logger.i("handleEvent ignore", event);
            return true;
        }
        
        public boolean unexpected(Event event) {
            logger.i("handleEvent unexpected", event);
            return false;
        }
    }
    
    private class State_1 extends State {
        @Override
        public boolean handleEvent(Event event, Object ... args) {
            switch (event) {
            case state_entry:
                break;
            case state_exit:
                break;
            case event1:
                return setState(new State_2(), "event1");
            case event2:
                break;
            case poll:
                // State_1 does not poll, so a poll arriving here is reported as unexpected.
                return unexpected(event);
            default:
                // All five events have cases, so this branch is reached only if an event is added
                // without a matching case.
                Logger.assert_("Unhandled event " +  event + "in state" + this);
                return false;
            }
            
            return ignore(event);
        }

        @Override
        public boolean polls() {
            return false;
        }

        @Override
        public String toString() {
            return "State1";
        }
    }

    private class State_2 extends State {
        @Override
        public boolean handleEvent(Event event, Object ... args) {
            switch (event) {
            case state_entry:
                break;
            case state_exit:
                break;
            case event1:
                // The arguments come from doSomething1, whose long is boxed to a Long, so these
                // casts depend on that call's argument order.
                final String reason = (String) args[0];
                final Long durationMs = (Long) args[1];
                
                logger.e("handleEvent", event, reason, durationMs);
                
                return setState(new State_1(), "event1");
            case event2:
                return unexpected(event);
            case poll:
                final Long pollCount = (Long) args[0];
                
                // More than 30 polls times out back to State_1; below that, every fifth count is
                // logged, e.g. counts 5, 10 and 15.
                if (pollCount > 30) {
                    // handle timeout
                    setState(new State_1(), "TIMEOUT");
                    return true;
                } else {
                    if (pollCount % 5 == 0) {
                        logger.i("handleEvent", event, "still", this);
                    }
                    
                    return true;
                }
            default:
                Logger.assert_("Unhandled event " +  event + "in state" + this);
                return false;
            }
            
            return ignore(event);
        }

        @Override
        public boolean polls() {
            return true;
        }

        @Override
        public String toString() {
            return "State2";
        }
    }
    
    private final Poller mPoller = new Poller(1000, "StateMachineTemplate") {
        
        @Override
        public void onPoll() {
            handleEvent(Event.poll, mPoller.getPollCountSec());
        }
        
    };
    
    public boolean doSomething1(String something1, long something2) {
        logger.i("doSomething1", something1, something2);
        return handleEvent(Event.event1, something1, something2);
    }
    
    public boolean doSomething2() {
        logger.i("doSomething2");
        return handleEvent(Event.event2);
    }

    /**
     * setState is called from inside a state's handleEvent while this lock is held; Java monitors
     * are reentrant, so the nested synchronized block in setState does not block.
     */
    public boolean handleEvent(Event event, Object ... args) {        
        synchronized (mustLock) {
            return mustLock.state.handleEvent(event, args);
        }
    }
    
    public boolean setState(State state, String reason) {
        synchronized (mustLock) {
            logger.i("setState", mustLock.state, "to", state, "because", reason);
            
            mustLock.state.handleEvent(Event.state_exit);
            
            mustLock.state = state;
            
            logger.setPrefix(state.toString());
            
            mustLock.state.handleEvent(Event.state_entry);
            
            // The poller runs only while the current state reports that it polls.
            if (state.polls()) {
                mPoller.restart();
            } else {
                mPoller.stop();
            }
        }
        
        return true;
    }
        
}
