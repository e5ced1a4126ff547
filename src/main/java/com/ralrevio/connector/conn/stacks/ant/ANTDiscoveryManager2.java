/*
 * Runs ANT sensor discovery as a state machine that takes turns between the ANT+ and Shimano
 * networks and keeps a map of discovered sensors for subclasses to observe. Callers choose
 * networks through refreshDiscoveryState or shutdown, which post networks_changed. The poller
 * posts poll events and discovery callbacks post discoveredCp, and all of these are handled on
 * mThread. State_Ready opens the first wanted network. A discovering state holds a channel for a
 * fixed time, then hands over through a rest in State_Recovering, and on exit it adjusts that
 * network's proximity by how many sensors it saw. The sensor map, proximities and current state
 * live in mustLock and are used only while holding its monitor; results reach the abstract
 * callbacks through mCallbackHandler.
 */
package com.ralrevio.connector.conn.stacks.ant;

import android.content.Context;
import android.os.Process;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.Handler;
import com.ralrevio.common.threading.HandlerThreadPoster;
import com.ralrevio.common.threading.Poller;
import com.ralrevio.connector.HardwareConnectorEnums;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.conn.connections.params.ANTSensorConnectionParams;
import com.ralrevio.connector.conn.connections.params.ANTSensorType;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.listeners.discovery.DiscoveryResult;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.FlagMessages;

public abstract class ANTDiscoveryManager2 {
	
	private final Logger logger = new Logger("ANTDiscoveryManager2");
	
    /**
     * Events fed to the current State; state_entry and state_exit are delivered directly by
     * setState rather than posted through handleEvent.
     */
    public enum Event {
        networks_changed,
        poll,
        state_entry,
        discoveredCp,
        state_exit
    }
    
    /**
     * Selects which abstract callback notifyDiscoveryResult invokes.
     */
    public enum NotifyType {
    	DISCOVERED, RSSI_CHANGED, LOST
    }
    
	private final Context mContext;
	
	/**
	 * Networks that discovery should cover; rewritten on the caller's thread by
	 * refreshDiscoveryState and shutdown and read on mThread without mustLock, which the
	 * copy-on-write set permits for iteration and contains.
	 */
	final CopyOnWriteArraySet<ANTNetworkType> mNetworkTypes = new CopyOnWriteArraySet<ANTNetworkType>();

    /**
     * Background thread on which posted events are handled; its Android handler is also given to
     * each discovery channel that gotoNetworkNow creates.
     */
    private final HandlerThreadPoster mThread = new HandlerThreadPoster("ANTDiscoveryManager2", Process.THREAD_PRIORITY_BACKGROUND); 

	private final MustLock mustLock = new MustLock();
	
	/**
	 * Groups the data that is read or written only while synchronized on mustLock: sensors keyed
	 * by createDeviceName, per-network proximity, and the current State, which starts as Ready.
	 */
	public class MustLock {
		final Map<String, ANTSensorConnectionParams> discoveredCps = new HashMap<String, ANTSensorConnectionParams>();
		final Map<ANTNetworkType, Integer> proximities = new EnumMap<ANTNetworkType, Integer>(ANTNetworkType.class);
        State state = new State_Ready();
        
        /**
         * Both networks start at proximity 0, which increaseSensitivity keeps at 0 and
         * decreaseSensitivity turns into 10.
         */
        public MustLock() {
            proximities.put(ANTNetworkType.ANT_PLUS, 0);
            proximities.put(ANTNetworkType.SHIMANO, 0);
        }
    }

    /**
     * Separate handler for the abstract callbacks, so subclass code runs later and outside
     * mustLock.
     */
    private final Handler mCallbackHandler = new Handler("ANTDiscoveryManager2");
    
    /**
     * Ticks only while a polling state is current; each tick expires stale sensors and then posts
     * a poll event.
     */
    private final Poller mPoller = new Poller(1000, "ANTDiscoveryManager2") {
		@Override
		public void onPoll() {
			synchronized (mustLock) {
				Iterator<Map.Entry<String, ANTSensorConnectionParams>> iter = mustLock.discoveredCps.entrySet().iterator(); 
				while (iter.hasNext()) {
					ANTSensorConnectionParams cp = iter.next().getValue();
					// A sensor whose last RSSI is 20000 ms old or more is dropped and reported
					// LOST; removing through the iterator keeps the walk over the map valid.
					if (cp.getRssiTime().getAgeMs() >= 20000) {
						logger.w("onPoll lost", cp);
						iter.remove();
						notifyDiscoveryResult(NotifyType.LOST, cp);
					}
				}
				
				// Logs the whole sensor list only when the seconds count is a multiple of 10, such
				// as 10, 20 or 30.
				if (mPoller.getPollCountSec() % 10  == 0) {
					for (ANTSensorConnectionParams cp : mustLock.discoveredCps.values()) {
						logger.d("onPoll DISC", cp);
					}
				}
			}

			// Posted after mustLock is released; the current state uses the seconds count to
			// decide whether to switch networks.
			handleEvent(Event.poll, mPoller.getPollCountSec());
		}
	};
	
	/**
	 * The parent that receives discovery results.
	 */
	private final ANTChannelManagerDiscovery.Parent mANTDiscovererParent = new ANTChannelManagerDiscovery.Parent() {
		// Both callbacks go through handleResult; a plain discovery carries no RSSI, so null is
		// passed.
		@Override public void onDeviceDiscovered(ANTSensorType antSensorType, int deviceNumber, int transmissionType, boolean dropped) {
			handleResult(antSensorType, deviceNumber, transmissionType, null);
		}	
		
		@Override public void onRssiUpdate(ANTSensorType antSensorType, int deviceNumber, int transmissionType, int rssi) {
			handleResult(antSensorType, deviceNumber, transmissionType, rssi);
		}
		
		// A new sensor is stored, given its RSSI if one came, and reported DISCOVERED; a known one
		// is reported RSSI_CHANGED only when setRssi returns true. In both cases a discoveredCp
		// event carries the sensor id to the current state, so RSSI updates are posted too.
		public void handleResult(ANTSensorType antSensorType, int deviceNumber, int transmissionType, Integer iRssi) {
			HardwareConnectorTypes.SensorType sensorType = antSensorType.getSensorType();
			// ANT sensor types with no SensorType mapping are neither tracked nor reported.
			if (sensorType == null) {
				logger.v("handleResult unsupported antSensorType", antSensorType);
				return;
			}
			
			final String deviceName = createDeviceName(antSensorType, deviceNumber);
			
	        synchronized (mustLock) {
				ANTSensorConnectionParams cp = mustLock.discoveredCps.get(deviceName);
	        	if (cp == null) {
	        		cp = new ANTSensorConnectionParams(deviceNumber, transmissionType, deviceName, antSensorType, sensorType);
					if (iRssi != null) cp.setRssi(ANTServiceBinder.fixRssi(iRssi));
					
					logger.i("handleResult new", cp);
					
					mustLock.discoveredCps.put(deviceName, cp);
		        	notifyDiscoveryResult(NotifyType.DISCOVERED, cp);
	        	} else {
	        		if (iRssi != null) {
						if (cp.setRssi(ANTServiceBinder.fixRssi(iRssi))) notifyDiscoveryResult(NotifyType.RSSI_CHANGED, cp);
					}
	        	}
				
				// Posted, not run inline, so the state handles it on mThread after this lock is
				// released.
				handleEvent(Event.discoveredCp, cp.getId());
			}
		}
	};

    /**
     * The thread starts here so that events posted by the first refreshDiscoveryState have
     * somewhere to run.
     */
    public ANTDiscoveryManager2(Context context) {
        mContext = context;
        
        mThread.start();
    }
    
    public boolean isWanted(ANTNetworkType ANTNetworkType) {
        return mNetworkTypes.contains(ANTNetworkType);
    }
    
    /**
     * @param type
     * @param deviceNumber
     * @return the key of <tt>type</tt> joined with the device number
     */
    public static String createDeviceName(ANTSensorType type, final int deviceNumber) {
    	// Serves as the key in discoveredCps, so equal device numbers under different sensor types
    	// stay separate entries.
    	return type.getKey() + ":" + deviceNumber;
    }

    public abstract void onDeviceDiscovered(ConnectionParams connectionParams);
    public abstract void onDiscoveredDeviceLost(ConnectionParams connectionParams);
    public abstract void onDiscoveredDeviceRssiChanged(ConnectionParams connectionParams, int rssi);


    /**
     * With no networks wanted, networks_changed moves every state to Ready, and a discovering
     * state releases its channel on exit; stopping the thread 3000 ms later lets that queued event
     * run first.
     */
    public void shutdown() {
    	logger.i("shutdown");
    	
        mNetworkTypes.clear();
        handleEvent(Event.networks_changed);
        
        mThread.postDelayed(new Runnable() {
            public void run() {
                mThread.stop();
            }
        }, 3000);
    }
    
	/**
	 * Only HARDWARE_READY adds a network to the wanted set. The other handled states record why a
	 * network is not wanted, and network types with no ANT mapping, or the default case, get no
	 * result code.
	 */
	public void refreshDiscoveryState(
			HardwareConnectorEnums.HardwareConnectorState discoveryState,
			final Set<HardwareConnectorTypes.NetworkType> desiredNetworkTypes,
			Map<HardwareConnectorTypes.NetworkType, DiscoveryResult.DiscoveryResultCode> resultCodes) {
		
		// Cleared first, so a network left out of desiredNetworkTypes, or one whose hardware is
		// not ready, stops being discovered on the next networks_changed.
		mNetworkTypes.clear();
		for (HardwareConnectorTypes.NetworkType networkType : desiredNetworkTypes) {
			ANTNetworkType antNetworkType = ANTNetworkType.fromNetworkType(networkType);
			if (antNetworkType == null) continue;
			
			switch (discoveryState) {
			case HARDWARE_READY:
				mNetworkTypes.add(antNetworkType);
				resultCodes.put(networkType, DiscoveryResult.DiscoveryResultCode.SUCCESS);
				break;
			case HARDWARE_NOT_SUPPORTED:
				resultCodes.put(networkType, DiscoveryResult.DiscoveryResultCode.HARDWARE_NOT_SUPPORTED);
				break;
			case HARDWARE_NOT_ENABLED:
				resultCodes.put(networkType, DiscoveryResult.DiscoveryResultCode.HARDWARE_NOT_ENABLED);
				break;
			default:
				break;
			}
		}
		
		String desiredANTNetworkTypes = toString(mNetworkTypes);
		logger.i("refreshDiscoveryState", discoveryState, desiredANTNetworkTypes);
		
		handleEvent(Event.networks_changed);
	}

	/**
	 * Joins the names with single spaces and trims the trailing one, so two networks print as [A
	 * B] and an empty set as [].
	 */
	private static String toString(final CopyOnWriteArraySet<ANTNetworkType> networkTypes) {
		String msg = "[";
		for (ANTNetworkType networkType : networkTypes) {
			msg += networkType + " ";
		}
		return msg.trim() + "]";
	}

	/**
	 * Copies the sensors into the caller's set under the lock, so the caller can iterate it
	 * without holding mustLock.
	 */
	public void getDiscoveredConnectionParams(final Set<ConnectionParams> result) {
		synchronized (mustLock) {
			result.addAll(mustLock.discoveredCps.values());
		}
	}
    
    /**
     * True while any network is wanted, including during a rest or before a channel is open.
     */
    public boolean isDiscovering() {
        return !mNetworkTypes.isEmpty();
    }
    
	/**
	 * The state is read under the lock when the runnable runs, not when it is posted, so an event
	 * queued before a transition goes to the state current at run time; the handler itself is
	 * called outside the lock.
	 */
	public void handleEvent(final Event event, final Object ...args) {
        mThread.post(new Runnable() {
            public void run() {
            	final State state;
                synchronized (mustLock) {
                    state = mustLock.state;
                }
                state.handleEvent(event, args);
            }
        });
    }
	
	/**
	 * RSSI_CHANGED reads cp.getRssi() when the callback runs, so it reports the latest value
	 * rather than the one at posting time.
	 */
	public void notifyDiscoveryResult(final NotifyType notifyType, final ANTSensorConnectionParams cp) {
        mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				switch (notifyType) {
				case DISCOVERED:
					onDeviceDiscovered(cp);
					break;
				case LOST:
					onDiscoveredDeviceLost(cp);
					break;
				case RSSI_CHANGED:
					onDiscoveredDeviceRssiChanged(cp, cp.getRssi());
					break;
				}
			}
		});
	}
		
	//
	// STATE HANDLING
	//
	
	/**
     * A state of the discovery state machine; handleEvent returns true to indicate that the Event was handled.
     */
    public abstract class State {
        /**
         * The private constructor limits subclasses to the states nested in this class.
         */
        private State() {}

    	abstract public boolean handleEvent(Event event, Object ...args);
        abstract public boolean polls();
        @Override abstract public String toString();
        
		/**
		 * Logs the event and returns false to mark it as not expected in this state.
		 */
		public boolean unexpected(Event event) {
			logger.i("handleEvent unexpected", event);
			return false;
		}
        
        public boolean ignore(Event event) {
        	logger.v("handleEvent ignore", event);
			return true;
		}
        
        public boolean gotoReady() {
        	return setState(new State_Ready());
        }
        
        /**
         * Enters State_Recovering with a 2 s rest before the given network opens; any other
         * network type only asserts and leaves the state as it is.
         */
        public void gotoNetworkWithRest(ANTNetworkType networkType) {
        	switch (networkType) {
			case ANT_PLUS:
				setState(new State_Recovering(2, ANTNetworkType.ANT_PLUS));
				break;
			case SHIMANO:
				setState(new State_Recovering(2, ANTNetworkType.SHIMANO));
				break;
			default:
				Logger.assert_("Unexpected network type", networkType);
			}
        }
        
        /**
         * Opens a discovery channel on mThread's handler with the network's current proximity. If
         * requestAccess fails, the machine rests 10 s and then retries the same network. Returns
         * false only when the thread has no handler, and the state is then left unchanged.
         */
        public boolean gotoNetworkNow(ANTNetworkType networkType) {
    		android.os.Handler handler = mThread.getHandler();
    		if (handler == null)  {
    			Logger.assert_("gotoNetworkNow no thread handler");
    			return false;
    		}
    		
    		switch (networkType) {
				case ANT_PLUS: {
					logger.i(">> DISC start AntPlus");
					ANTNetworkType antNetworkType = ANTNetworkType.ANT_PLUS;
					int proximity = getProximity(antNetworkType);
					ANTChannelManagerDiscovery antChannelManager = ANTChannelManagerDiscovery.createAntPlus(mContext, mANTDiscovererParent, proximity, handler);
					if (antChannelManager.requestAccess()) {
						setState(new State_AntPlus(antChannelManager));
					} else {
						logger.e("gotoAntPlus start AntPlus FAILED");
						setState(new State_Recovering(10, antNetworkType));
					}
					break;
				} 
				case SHIMANO: {
					logger.i(">> DISC start Shim");
					ANTNetworkType antNetworkType = ANTNetworkType.SHIMANO;
					int proximity = getProximity(antNetworkType);
					ANTChannelManagerDiscovery antChannelManager = ANTChannelManagerDiscovery.createShimano(mContext, mANTDiscovererParent, proximity, handler);
					if (antChannelManager.requestAccess()) {
						setState(new State_Shimano(antChannelManager));
					} else {
						logger.e("gotoShim start Shim FAILED");
						setState(new State_Recovering(10, antNetworkType));
					}
					break;
				}
    			default:
    				Logger.assert_("Unexpected network type", networkType);
				
    		}
    		return true;
        }
    }
    
    public int getProximity(ANTNetworkType networkType) {
    	synchronized (mustLock) {
    	    Integer proximity = mustLock.proximities.get(networkType);
            // A missing entry counts as 0, the starting value.
            return proximity != null ? proximity : 0;
        }
        
    }
    
    /**
     * Raises proximity by 3 up to a cap of 10, as in 1 to 4 to 7 to 10 or 8 to 10; 0 stays 0,
     * while 10 or a missing entry becomes 0.
     */
    public void increaseSensitivity(ANTNetworkType networkType) {
        synchronized (mustLock) {
            Integer oldProximity = mustLock.proximities.get(networkType);
            int newProximity = 0;
            if (oldProximity != null && oldProximity != 0 && oldProximity != 10) {
                newProximity = Math.min(oldProximity + 3, 10);
            }
            mustLock.proximities.put(networkType, newProximity);
            logger.i("increaseSensitivity", oldProximity, "to", newProximity);
        }
    }
    
    /**
     * Lowers proximity by 3 down to a floor of 1, as in 10 to 7 to 4 to 1 or 2 to 1; 1 stays 1,
     * while 0 or a missing entry becomes 10.
     */
    public void decreaseSensitivity(ANTNetworkType networkType) {
        synchronized (mustLock) {
            Integer oldProximity = mustLock.proximities.get(networkType);
            int newProximity = 10;
            if (oldProximity != null && oldProximity != 0) {
                if (oldProximity == 1) {
                    newProximity = 1;
                } else {
                    newProximity = Math.max(oldProximity - 3, 1);
                }
            }
            mustLock.proximities.put(networkType, newProximity);
            logger.i("decreaseSensitivity", oldProximity, "to", newProximity);
        }
    }
    
    /**
     * Returns the other of the two networks only while it is wanted; an unwanted partner or any
     * other type gives null.
     */
    public ANTNetworkType getNextNetworkType(ANTNetworkType networkType) {
        switch (networkType) {
            case ANT_PLUS:
                networkType = ANTNetworkType.SHIMANO;
                break;
            case SHIMANO:
                networkType = ANTNetworkType.ANT_PLUS;
                break;
            default:
                return null;
        }
        if (isWanted(networkType)) {
            return networkType;
        } else {
            return null;
        }
        
    }
    
	/**
	 * Idle state with the poller stopped and no channel open; ANT+ takes priority when both
	 * networks are wanted.
	 */
	public class State_Ready extends State {
		private State_Ready() {}

		@Override public boolean polls() { return false; }	
		@Override public String toString() { return "Ready"; }
		
		@Override
		public boolean handleEvent(Event event, Object... args) {
			switch (event) {
			case state_entry:
				logger.i("handleEvent", event, "cleaning up");
				// Entering Ready forgets every sensor without sending LOST callbacks.
				synchronized (mustLock) {
					mustLock.discoveredCps.clear();
				}
				
				return true;
				
			case state_exit:
				return ignore(event);
			case networks_changed:
				if (isWanted(ANTNetworkType.ANT_PLUS)) {
					logger.i("handleEvent", event, "ant wanted");
					return gotoNetworkNow(ANTNetworkType.ANT_PLUS);
				}
				
				if (isWanted(ANTNetworkType.SHIMANO)) {
					logger.i("handleEvent", event, "shim wanted");
					return gotoNetworkNow(ANTNetworkType.SHIMANO);
				}
				return ignore(event);
			case discoveredCp:
			// Ready does not poll and opens no channel, so these events are logged and reported as
			// unexpected.
			case poll:
				return unexpected(event);

			default:
				Logger.assert_("Unhandled event "+event+"in state", this);
				return false;
			}
		}
	}
	
	/**
	 * Waits restTimeSec seconds of polling and then opens networkType; only an empty wanted set
	 * during the wait sends it straight to Ready.
	 */
	public class State_Recovering extends State {
        final int restTimeSec;
        final ANTNetworkType networkType;

        private State_Recovering(int restTimeSec, ANTNetworkType networkType) {
            this.restTimeSec = restTimeSec;
            this.networkType = networkType;
        }

		@Override
		public boolean polls() {
			return true;
		}

		@Override
		public String toString() {
			return "Recovering";
		}

		@Override
		public boolean handleEvent(Event event, Object... args) {
			switch (event) {
			case state_entry:
				logger.i("handleEvent", event, "cleaning up");
				return true;
			case state_exit:
				return ignore(event);
			case networks_changed:
				if (mNetworkTypes.isEmpty()) {
					logger.i("handleEvent", event, "no networks got to ready");
					return gotoReady();
				}
				return ignore(event);
			case poll:
                // The stored network opens even if it is no longer wanted; the discovering state's
                // next poll or networks_changed then switches away from it. The null branch
                // prefers ANT+ and falls back to Ready when nothing is wanted.
                if (mPoller.getPollCountSec() >= restTimeSec) {
                    if (networkType != null) {
                        logger.i("handleEvent", event, "networkType specified", networkType);
                        return gotoNetworkNow(networkType);
                    } else {
                        if (isWanted(ANTNetworkType.ANT_PLUS)) {
                            logger.i("handleEvent", event, "networkType not specified - ant wanted");
                            return gotoNetworkNow(ANTNetworkType.ANT_PLUS);
                        } else if (isWanted(ANTNetworkType.SHIMANO)) {
                            logger.i("handleEvent", event, "networkType not specified - shim wanted");
                            return gotoNetworkNow(ANTNetworkType.SHIMANO);
                        }
                        logger.i("handleEvent", event, "networkType not specified - nothing wanted");
                        return setState(new State_Ready());
                    }
                }
                return true;
			case discoveredCp:
				// No channel is held while resting, so a sensor report here is logged as
				// unexpected.
				return unexpected(event);
				
			default:
				Logger.assert_("Unhandled event "+event+"in state", this);
				return false;
			}
		}
	}
	
	/**
	 * Holds an open discovery channel for one network; cps collects the distinct sensor ids
	 * reported while this state is current.
	 */
	public abstract class State_Discovering extends State {
		final ANTChannelManagerDiscovery discoverer;
		final Set<String> cps = new HashSet<String>();
		
		public State_Discovering(ANTChannelManagerDiscovery discoverer) {
			this.discoverer = discoverer;
		}

		@Override
		public boolean polls() {
			return true;
		}

		public abstract ANTNetworkType getNetworkType();
		
		public abstract long getMaxTimeSec();
		
		@Override
		public boolean handleEvent(Event event, Object... args) {
			switch (event) {
			case state_entry:
				return true;
			case state_exit:
				logger.i("handleEvent", event, "stopping channel");
				// Each path out of a discovering state goes through setState, which sends this
				// exit, so the channel is released here.
				discoverer.releaseAccess();

                int cpCount = cps.size();
				
				// Fewer than 10 distinct sensors raise the network's proximity for its next
				// session, and 10 or more lower it; for example, 3 sensors at proximity 4 give 7.
				if (cpCount < 10) {
					logger.i("handleEvent", event, "cpCount", cpCount, "increaseSensitivity");
					increaseSensitivity(getNetworkType());
				} else {
					logger.i("handleEvent", event, "cpCount", cpCount , "decreaseSensitivity");
					decreaseSensitivity(getNetworkType());
				}
				return true;
			case discoveredCp:
				// The set ignores repeats, so repeated RSSI updates from one sensor add nothing to
				// the count.
				cps.add((String) args[0]);
				return true;
			case networks_changed:
			// networks_changed is judged like a poll, so a change in wanted networks takes effect
			// at once instead of on the next tick.
			case poll: {
                // Seconds since the poller restarted when this state was entered, compared with
                // the per-network session limit.
                boolean longEnough = mPoller.getPollCountSec() >= getMaxTimeSec();
                
                ANTNetworkType thisNetworkType = getNetworkType();
                boolean thisWanted = isWanted(thisNetworkType);
                ANTNetworkType otherNetworkType = getNextNetworkType(thisNetworkType);
                boolean otherExists = otherNetworkType != null;
                
                logger.v("handleEvent", event, FlagMessages.format("longEnough=", longEnough), FlagMessages.format("thisWanted=", thisWanted), "otherNetworkType=" + otherNetworkType);

                // The eight checks cover every combination of the three flags. When time is up,
                // the machine moves to the other wanted network, or rests and reopens this one if
                // it is the only one wanted. Before that, it stays unless this network became
                // unwanted. With nothing wanted, it returns to Ready.
                if (longEnough && otherExists && thisWanted) {
                    // Normal op - too long - switch networkTypes
                    gotoNetworkWithRest(otherNetworkType);
                    return true;
                }
                
                if (longEnough && otherExists && !thisWanted) {
                    // Normal op - too long - switch networkTypes
                    gotoNetworkWithRest(otherNetworkType);
                    return true;
                }
                
                if (longEnough && !otherExists && thisWanted) {
                    // Only networkType - too long - rest and restart it
                    gotoNetworkWithRest(thisNetworkType);
                    return true;
                }
                
                if (longEnough && !otherExists && !thisWanted) {
                    // No networks - goto ready
                    gotoReady();
                    return true;
                }
                
                if (!longEnough && otherExists && thisWanted) {
                    // Normal op - not too long yet
                    return true;
                }
                
                if (!longEnough && otherExists && !thisWanted) {
                    // This networkType no longer wanted - switch
                    gotoNetworkWithRest(otherNetworkType);
                    return true;
                }

                if (!longEnough && !otherExists && thisWanted) {
                    // Only networkType not too long yet
                    return true;
                }

                if (!longEnough && !otherExists && !thisWanted) {
                    // No networks - goto ready
                    gotoReady();
                    return true;
                }
                
                Logger.assert_("Unexpected state combination", longEnough, thisWanted, otherExists);
                return true;
            }
			default:
				Logger.assert_("Unhandled event "+event+"in state", this);
				return false;
			}
		}
	}
	
	public class State_AntPlus extends State_Discovering {
		public State_AntPlus(ANTChannelManagerDiscovery discoverer) {
			super(discoverer);
		}
		
		@Override public String toString() { return "AntPlus"; }
		
		/**
		 * An ANT+ session lasts 10 s before handing over.
		 */
		@Override public long getMaxTimeSec() { return 10; }
		
		@Override public ANTNetworkType getNetworkType() { return ANTNetworkType.ANT_PLUS; }
	}
	
	public class State_Shimano extends State_Discovering {
		public State_Shimano(ANTChannelManagerDiscovery discoverer) {
			super(discoverer);
		}
		
		@Override public String toString() { return "Shimano"; }
		
		/**
		 * A Shimano session lasts 4 s before handing over.
		 */
		@Override public long getMaxTimeSec() { return 4; }
		
		@Override public ANTNetworkType getNetworkType() { return ANTNetworkType.SHIMANO; }
	}

	/**
	 * Runs the old state's exit and the new state's entry synchronously under mustLock, not
	 * through the posted queue, so channel release and entry cleanup finish before any later event
	 * reaches the new state. The poller restarts for polling states, which resets the seconds
	 * count used by rest and session limits, and stops for Ready.
	 */
	public boolean setState(State newState) {
		synchronized (mustLock) {
			mustLock.state.handleEvent(Event.state_exit);
			
			logger.i("setState", mustLock.state, "to", newState);
			mustLock.state = newState;
			logger.setPrefix(newState.toString());
			
			if (newState.polls()) {
				mPoller.restart();
			} else {
				mPoller.stop();
			}
			
			mustLock.state.handleEvent(Event.state_entry);
		}
		return true;
	}
}
