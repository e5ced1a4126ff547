/*
 * Maps each network type (BTLE, ANT, ANT_SHIMANO, GPS, INTERNAL, SIM) to a Stack, choosing a real
 * stack or a StubStack from hardware checks and feature flags, and routes app calls to the stack
 * named by a ConnectionParams' network type. Discovery is tracked as a set of
 * listener/network-type requests; each start or stop edits that set and then calls
 * refreshDiscoveryStates, which hands the set of wanted types to every stack and drops requests
 * whose stack reports a failed code. Stacks report back through one shared Stack.Observer that
 * fans discovery events out to matching requests and posts hardware-state and firmware callbacks
 * to the app Listener through a Handler. The shared state is the request set, the stack map and a
 * context guarded by a lock object. Shutdown clears the map and the context, after which the
 * guarded entry points log and return early.
 */
package com.ralrevio.connector;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;

import com.ralrevio.common.android.AppEnv;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.log.ToString;
import com.ralrevio.common.threading.Handler;
import com.ralrevio.connector.HardwareConnectorEnums.HardwareConnectorState;
import com.ralrevio.connector.HardwareConnectorTypes.NetworkType;
import com.ralrevio.connector.conn.connections.SensorConnection;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.conn.devices.btle.BTLECmdQueue;
import com.ralrevio.connector.conn.stacks.Stack;
import com.ralrevio.connector.conn.stacks.ant.ANTStack;
import com.ralrevio.connector.conn.stacks.btle.BTLEStack;
import com.ralrevio.connector.conn.stacks.internal.GPSStack;
import com.ralrevio.connector.conn.stacks.internal.InternalStack;
import com.ralrevio.connector.conn.stacks.internal.SIMStack;
import com.ralrevio.connector.conn.stacks.internal.StubStack;
import com.ralrevio.connector.listeners.discovery.DiscoveryListener;
import com.ralrevio.connector.listeners.discovery.DiscoveryResult;
import com.ralrevio.connector.listeners.discovery.DiscoveryResult.DiscoveryResultCode;
import com.ralrevio.connector.util.Features;
import com.ralrevio.connector.util.ant.ANTChecker;
import com.ralrevio.connector.util.ant.AppInstallStatus;
import com.ralrevio.connector.util.btle.BTLEChecker;
import com.ralrevio.connector.util.btle.BTLEChecker.BTLEStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.NullGuard;

/**
 * The HardwareConnector class is the primary connectivity entry point for all network types.
 *
 */
public class HardwareConnector {
	
    /**
     * Returned by getVersion and written to the log during construction.
     */
    private static final String VERSION = "1.8.2.0";

	private static final Logger log = new Logger("HardwareConnector");

	/**
	 * Serves as both the monitor and the holder of the context; a non-null context is what
	 * isInitialized treats as "not shut down". The private constructor keeps instances inside this
	 * class.
	 */
	public static class MustLock {
		Context						context							= null;

		private MustLock() {}
	}

	/**
	 * Synchronized on by isInitialized, getApiVersion and shutdown, so reading and clearing the
	 * context cannot interleave.
	 */
	private final MustLock						lock							= new MustLock();
	/**
	 * A copy-on-write set, so observer callbacks can iterate it while other calls add or remove
	 * requests. Because DiscoveryRequest equality is listener plus network type, adding the same
	 * pair twice leaves one entry.
	 */
	private final CopyOnWriteArraySet<DiscoveryRequest> mDiscoveryRequests		= new CopyOnWriteArraySet<>();
	/**
	 * Every call to the app Listener is posted as a Runnable here instead of being made directly
	 * from the stack's callback.
	 */
	private final Handler						mCallbackHandler				= new Handler("HardwareConnector");
	/**
	 * Passed to every stack at construction; its discovery methods delegate back to this
	 * connector, so a stack can query, start or stop discovery the same way the app does.
	 */
	private final Stack.Observer				mStackObserver					= new Stack.Observer() {

		@Override
		public boolean isDiscovering(NetworkType networkType) {
			return HardwareConnector.this.isDiscovering(networkType);
		}

		@Override
		public DiscoveryResult startDiscovery(DiscoveryListener discoveryListener, NetworkType ...networkTypes) {
			return HardwareConnector.this.startDiscovery(discoveryListener, networkTypes);
		}

		@Override
		public void stopDiscovery(DiscoveryListener discoveryListener) {
			HardwareConnector.this.stopDiscovery(discoveryListener);
		}

		@Override
		public void onHardwareStateChanged(final Stack stack, final HardwareConnectorState hardwareState) {
			final NetworkType networkType = stack.getNetworkType();
			// An unsupported or disabled radio cannot discover, so all requests for that type are
			// dropped and the stacks refreshed; READY and other states leave requests alone.
			switch (hardwareState) {
			case HARDWARE_NOT_SUPPORTED:
			case HARDWARE_NOT_ENABLED:
				log.w("<< onHardwareStateChanged", networkType, hardwareState, "clearing discovery clients");
				removeDiscoveryRequests(networkType);
				refreshDiscoveryStates();
				break;
			case HARDWARE_READY:
				log.i("<< onHardwareStateChanged", networkType, hardwareState);
				break;
			default:
				break;
			}
			// Posted after the switch, so the listener hears every state change, including READY
			// and the default cases.
			mCallbackHandler.post(new Runnable() {
				@Override
				public void run() {
					mListener.onHardwareConnectorStateChanged(networkType, hardwareState);
				}
			});
		}

		@Override
		public void onDeviceDiscovered(ConnectionParams connectionParams) {
			log.i("<< onDeviceDiscovered", connectionParams, mDiscoveryRequests.size(), "clients");
			// Only requests for the device's network type are told. The id is recorded so a later
			// RSSI update for the same device does not trigger a second onDeviceDiscovered for
			// that request.
			for (DiscoveryRequest discoveryRequest : mDiscoveryRequests) {
				if (discoveryRequest.networkType == connectionParams.getNetworkType()) {
					discoveryRequest.listener.onDeviceDiscovered(connectionParams);
					discoveryRequest.onDeviceDiscoveredSent.add(connectionParams.getId());
				}
			}
		}
		
		@Override
		public void onDiscoveredDeviceLost(ConnectionParams connectionParams) {
			log.i("<< onDiscoveredDeviceLost", connectionParams, mDiscoveryRequests.size(), "clients");
            // The id is left in onDeviceDiscoveredSent, so a later RSSI update for this device
            // goes out without another onDeviceDiscovered before it.
            for (DiscoveryRequest discoveryRequest : mDiscoveryRequests) {
                if (discoveryRequest.networkType == connectionParams.getNetworkType()) {
                    discoveryRequest.listener.onDiscoveredDeviceLost(connectionParams);
                }
            }
		}

		@Override
		public void onDiscoveredDeviceRssiChanged(ConnectionParams connectionParams, int rssi) {
			for (DiscoveryRequest discoveryRequest : mDiscoveryRequests) {
				if (discoveryRequest.networkType == connectionParams.getNetworkType()) {
					String connectionParamsId = connectionParams.getId();
					// Set.add returns true only the first time an id is added. Example: the first
					// RSSI update for id X gives add true, so onDeviceDiscovered then
					// onDiscoveredDeviceRssiChanged; the second gives false, so only the RSSI
					// callback.
					boolean isFirst = discoveryRequest.onDeviceDiscoveredSent.add(connectionParamsId);
					if (isFirst) discoveryRequest.listener.onDeviceDiscovered(connectionParams);
					discoveryRequest.listener.onDiscoveredDeviceRssiChanged(connectionParams, rssi);
				}
			}
		}

		@Override
		public void onFirmwareUpdateRequired(Stack stack, final SensorConnection sensorConnection,
				final String currentVersion, final String recommendedVersion) {
			log.d("<< onFirmwareUpdateRequired", currentVersion, recommendedVersion);
			// The arguments are final so the posted Runnable can capture them; the listener
			// receives them unchanged.
			mCallbackHandler.post(new Runnable() {
				@Override
				public void run() {
					mListener.onFirmwareUpdateRequired(sensorConnection, currentVersion, recommendedVersion);
				}
			});
		}

	};
	/**
	 * Filled once in the constructor and cleared in shutdown. ANT and ANT_SHIMANO may map to the
	 * same ANTStack instance, so code walking values() can meet one stack twice.
	 */
	private final Map<NetworkType, Stack> 		mStacks							= new ConcurrentHashMap<NetworkType, Stack>();
	private final Listener						mListener;


	/**
	 * Check that we have the permissions the SDK needs
	 * 
	 * @param context
	 */
	private static void checkPermissions(Context context) {
		// A missing permission is only logged as an error; construction goes on regardless.
		String [] permissions = new String [] { 
				"android.permission.BLUETOOTH",
				"android.permission.BLUETOOTH_ADMIN",
				"android.permission.WAKE_LOCK", 
				"android.permission.INTERNET",
				"android.permission.ACCESS_NETWORK_STATE" 
		};
		for (String permission : permissions) {
			if (AppEnv.hasPermission(context, permission)) {
				log.v("checkPermissions", permission, "OK");
			} else {
				log.e("checkPermissions WARNING missing permission", 
						permission, "some features may not work correctly!");
			}
		}
	}

	/**
	 * Construct a HardwareConnector object.
	 * 
	 * @param callerContext
	 *            The context. Pass in any context (service, activity, etc) since we will get the
	 *            application context.
	 * @param listener
	 *            {@link Listener}
	 */
	public HardwareConnector(Context callerContext, final Listener listener) {
		// Started before any stack is built, and stopped again in shutdown.
		BTLECmdQueue.start();
		// Only the application context is kept, so the connector does not hold on to the activity
		// or service that created it.
		Context context = callerContext.getApplicationContext();
		// Setting the context is what makes isInitialized return true.
		lock.context = context;
		
		// Show some build info in the debug log.
		log.i("construct SDK:          ", Build.VERSION.SDK_INT);
		log.i("construct RELEASE:      ", Build.VERSION.RELEASE);
		log.i("construct CODENAME:     ", Build.VERSION.CODENAME);
		log.i("construct MANUFACTURER: ", Build.MANUFACTURER);
		log.i("construct MODEL:        ", Build.MODEL);
		log.i("construct API:          ", getVersion());
		log.i("construct APP:          ", context.getPackageName());
		log.i("construct ANDROID:      ", AppEnv.getAndroidIdLong(callerContext));
		// A failed package lookup is only logged; construction continues.
		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			log.i("construct APP.VER.NAME: ", packageInfo.versionName);
			log.i("construct APP.VER.CODE: ", packageInfo.versionCode);
		} catch (NameNotFoundException e) {
			log.e("construct NameNotFoundException", e.getMessage());
			e.printStackTrace();
		}
		
		checkPermissions(context);

		// Assigned before any stack exists, because every stack gets mStackObserver and the
		// callbacks it posts read mListener.
		this.mListener = listener;

		// Kept in a local because the same status decides below whether BTLE gets a BTLEStack or a
		// StubStack.
		BTLEStatus btleStatus = BTLEChecker.checkStatus(context);
		log.i("construct BTLE Status", btleStatus);
		log.i("construct ANT+ Status", ANTChecker.checkStatus(context));

		log.v("construct ANT Library", "4.14.0");
		log.v("construct ANT+ Library", "3.6.0");

		Collection<AppInstallStatus> requiredServicesStatus = ANTChecker.getRequiredServicesStatus(context);
		for (AppInstallStatus appInstallStatus : requiredServicesStatus) {
			log.i("construct Required:", appInstallStatus.getName(context), appInstallStatus.getStoreId(), appInstallStatus.getVersion(context));
		}

		Collection<AppInstallStatus> addOnStatus = ANTChecker.getAddOnServicesStatus(context);
		for (AppInstallStatus appInstallStatus : addOnStatus) {
			log.i("construct Optional Add-on:", appInstallStatus.getName(context), appInstallStatus.getStoreId(), appInstallStatus.getVersion(context));
		}

		// BTLE
		if (btleStatus.isSupported()) {
			// Each network type always gets some stack, real or StubStack, so lookups by type
			// before shutdown find an entry.
			mStacks.put(NetworkType.BTLE, new BTLEStack(context, mStackObserver));
		} else {
			log.i("construct creating StubStack for BTLE");
			mStacks.put(NetworkType.BTLE, new StubStack(context, NetworkType.BTLE, mStackObserver));
		}
		
		// With flag 17 on, ANT and ANT_SHIMANO both get stubs. With it off, one ANTStack serves
		// ANT, and it is also registered for ANT_SHIMANO when flag 19 is on. startDiscovery checks
		// the same flags.
		if (!Features.isEnabled(17)) {
		    ANTStack antStack = new ANTStack(context, mStackObserver);
            mStacks.put(NetworkType.ANT, antStack);

            if (Features.isEnabled(19)) {
                mStacks.put(NetworkType.ANT_SHIMANO, antStack);
            } else {
                log.i("construct creating StubStack for ANT_SHIMANO");
                mStacks.put(NetworkType.ANT_SHIMANO, new StubStack(context, NetworkType.ANT_SHIMANO, mStackObserver));
            }
		} else {
		    log.i("construct creating StubStack for ANT");
		    mStacks.put(NetworkType.ANT, new StubStack(context, NetworkType.ANT, mStackObserver));
		    log.i("construct creating StubStack for ANT_SHIMANO");
		    mStacks.put(NetworkType.ANT_SHIMANO, new StubStack(context, NetworkType.ANT_SHIMANO, mStackObserver));
		}

		// GPS
		if (GPSStack.getHardwareState(context).isSupported()) {
            // GPS gets a real stack only when its reported hardware state is supported.
            mStacks.put(NetworkType.GPS, new GPSStack(context, mStackObserver));
        } else {
            log.i("construct creating StubStack for GPS");
            mStacks.put(NetworkType.GPS, new StubStack(context, NetworkType.GPS, mStackObserver));
        }

		// Internal
		mStacks.put(NetworkType.INTERNAL, new InternalStack(context, mStackObserver));

		// SIM
		mStacks.put(NetworkType.SIM, new SIMStack(context, mStackObserver));

		// After every stack is in the map, the listener gets one initial state per network type.
		// The Runnable walks the map at the time it runs, so an early shutdown would leave nothing
		// to report.
		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (Map.Entry<NetworkType, Stack> entry : mStacks.entrySet()) {
					Stack stack = entry.getValue();
					NetworkType networkType = entry.getKey();
					HardwareConnectorState hardwareState = stack.getHardwareState();
					mListener.onHardwareConnectorStateChanged(networkType, hardwareState);
				}
			}
		});
	}

	/**
	 * Disconnect any connected HardwareConnectorStack devices.
	 * 
	 */
	public void disconnectAllSensors() {
		// After shutdown the map is empty, but the call still returns early with an error log.
		if (!isInitialized()) {
			log.e("disconnectAllSensors HardwareConnector is shutdown");
			return;
		}
		log.i("disconnectAllSensors");
		for (Stack stack : mStacks.values()) {
			stack.disconnectAll();
		}
	}

	/**
	 * The user's app version name set in the Android app manifest.
	 * 
	 * @return version name
	 */
	public String getApiVersion() {
		// Returns the host app's package versionName, not VERSION. It returns null after shutdown
		// or when the package lookup fails.
		try {

			// Holding the lock keeps shutdown from nulling the context between the null check and
			// its use.
			synchronized (lock) {
				if (lock.context != null) {
					PackageManager packageManager = lock.context.getPackageManager();
					PackageInfo packageInfo = packageManager.getPackageInfo(lock.context.getPackageName(), 0);
					return packageInfo.versionName;
				}
			}

		} catch (NameNotFoundException e) {
			log.e("getApiVersion NameNotFoundException", e);
			e.printStackTrace();
		}

		return null;
	}


	/**
	 * Get the {@link Collection} of {@link ConnectionParams} of the sensors discovered by a previous call to
	 * {@link #startDiscovery(DiscoveryListener, NetworkType...)}.
	 * 
	 * @return {@link #getSensorConnections()} type
	 */
	public Collection<ConnectionParams> getDiscoveredConnectionParams() {
		// Each stack adds into the same HashSet, so params reported twice, for example by a stack
		// registered under two types, appear once.
		Set<ConnectionParams> results = new HashSet<ConnectionParams>();
		for (Stack stack : mStacks.values()) {
			stack.getDiscoveredConnectionParams(results);
		}
		return results;
	}

	/**
	 * Get the {@link HardwareConnectorState} for a network type.
	 * 
	 * @param networkType
	 * @return
	 */
	public HardwareConnectorState getHardwareConnectorState(NetworkType networkType) {
		// An unknown type, or any type after shutdown has cleared the map, reports
		// HARDWARE_NOT_SUPPORTED rather than null.
		Stack stack = mStacks.get(networkType);
		if (stack == null) {
			log.e("getHardwareConnectorState no stack", networkType);
			return HardwareConnectorState.HARDWARE_NOT_SUPPORTED;
		}
		else 
		{
			return stack.getHardwareState();
		}
	}

	/**
	 * Get the {@link SensorConnection}.
	 * 
	 * @param connectionParams
	 * @return {@link #getSensorConnections()} type
	 */
	public SensorConnection getSensorConnection(ConnectionParams connectionParams) {
		// Returns null when no stack is registered for the type, which includes every type after
		// shutdown.
		NetworkType networkType = connectionParams.getNetworkType();
		Stack stack = mStacks.get(networkType);
		if (stack == null) {
			log.e("getSensorConnection no stack", networkType);
			return null;
		}
		else 
		{
			return stack.getSensorConnection(connectionParams);
		}
	}


	/**
	 * Get the {@link SensorConnection} sensors.
	 * 
	 * @return {@link Collection} of sensors
	 */
	public Collection<SensorConnection> getSensorConnections() {
		ArrayList<SensorConnection> results = new ArrayList<SensorConnection>();
		// Copying the values into a HashSet queries a stack registered under two types only once;
		// otherwise its connections would be listed twice.
		for (Stack stack : new HashSet<Stack>(mStacks.values())) {
			results.addAll(stack.getSensorConnections());
		}
		return results;
	}

	/**
	 * The version of this sdk api.
	 * 
	 * @return version
	 */
	public String getVersion() {
		return VERSION;
	}
	
	/**
	 * Check if passed in discoveryListener is discovering
	 * 
	 * @param discoveryListener
	 */
	public boolean isDiscovering(DiscoveryListener discoveryListener, NetworkType networkType) {
		// Both the listener (by equals) and the exact network type must match.
		for (DiscoveryRequest discoveryRequest : mDiscoveryRequests) {
			if (discoveryRequest.listener.equals(discoveryListener) && discoveryRequest.networkType == networkType)
				return true;
		}
		return false;
	}
	
	/**
	 * Check if the HardwareConnector has already been shutdown, of if its still able to be used.
	 * 
	 * @return {@code true} if the HC may be used, {@code false} if the HC is shutdown.
	 */
	public boolean isInitialized() {
		synchronized (lock) {
			return lock.context != null;
		}
	}

	/**
	 * 
	 * @return
	 */
	public DiscoveryResult refreshDiscoveryStates() {

		// Collapses all requests into the distinct types that at least one listener still wants.
		Set<NetworkType> discoveringNetworkTypes = new HashSet<NetworkType>();
		for (DiscoveryRequest discoveryRequest : mDiscoveryRequests) {
			log.d("refreshDiscoveryStates", discoveryRequest);
			discoveringNetworkTypes.add(discoveryRequest.networkType);
		}

		Map<NetworkType, DiscoveryResultCode> results = new HashMap<NetworkType, DiscoveryResultCode>();

		// Every stack sees the full set and adds its own result codes to the shared map.
		for (Stack stack : mStacks.values()) {
			stack.refreshDiscoveryState(discoveringNetworkTypes, results);
		}

		for (HashMap.Entry<NetworkType, DiscoveryResultCode> entry : results.entrySet()) {
			if (entry != null)
			{

					NetworkType nt = entry.getKey();
					DiscoveryResultCode result = entry.getValue();
					if(nt != null)
					{
						if(result != null)
						{
				
							// A failed code drops every request for that type, so listeners are
							// not kept waiting on a type that cannot discover. The error is logged
							// only when something was actually removed, and removal is attempted
							// only after a failure.
							if (!result.success()
									&& removeDiscoveryRequests(nt))
							{
								log.e("refreshDiscoveryStates", nt, result, "clearing discovery clients");
							}
						}
						else
						{
							// A null code, key or entry ends the method: NullGuard.onNull is
							// called and null is returned, so later entries are not checked and
							// callers such as startDiscovery pass the null on.
							NullGuard.onNull();
							return null;
						}
					}
					else
					{
						NullGuard.onNull();
						return null;
					}
			

			}
			else
			{
				NullGuard.onNull();
				return null;
			}
				
			
		}

		// Wraps the per-type codes gathered from all stacks, not only the types just requested.
		return new DiscoveryResult(results);
	}

	/**
	 * Remove the {@link DiscoveryRequest} for the passed in {@link NetworkType}'s
	 * 
	 * @param networkTypes
	 * @return
	 */
	public boolean removeDiscoveryRequests(NetworkType ... networkTypes) {

		// Returns true if at least one request was removed. Example: two listeners on BTLE and a
		// call with BTLE removes both and returns true; a call with no types returns false.
		ArrayList<DiscoveryRequest> removeList = new ArrayList<DiscoveryRequest>();
		for (NetworkType networkType : networkTypes) {
			for (DiscoveryRequest discoveryRequest : mDiscoveryRequests) {
				if (discoveryRequest.networkType == networkType) removeList.add(discoveryRequest);
			}
		}

		boolean changed = false;
		for (DiscoveryRequest discoveryRequest : removeList) {
			log.i("removeDiscoveryRequests removing", discoveryRequest);
			changed |= mDiscoveryRequests.remove(discoveryRequest);
		}

		return changed;
	}

	/**
	 * Request a {@link SensorConnection}.
	 * 
	 * @param connectionParams
	 * @param listener
	 * @return
	 */
	public SensorConnection requestSensorConnection(final ConnectionParams connectionParams,
			SensorConnection.Listener listener) {
		// Returns null when no stack serves the type; after shutdown that holds for every type.
		log.i("requestSensorConnection", connectionParams);
		
		NetworkType networkType = connectionParams.getNetworkType();
		Stack stack = mStacks.get(networkType);
		if (stack != null) {
			return stack.requestSensorConnection(connectionParams, listener);
		} else {
			log.e("requestSensorConnection HardwareConnector is shutdown");
			return null;
		}
	}


	/**
	 * Shutdown the HardwareConnector.
	 */
	public void shutdown() {
		// The whole teardown runs under the lock, so a second call sees a null context and only
		// warns.
		synchronized (lock) {
			if (lock.context != null) {
				log.i("shutdown");
				// Stacks are shut down before the map is cleared and the context is nulled, and
				// the BTLE command queue is stopped only after that.
				for (Stack stack : mStacks.values()) {
					stack.shutdown();
				}
				mStacks.clear();
				lock.context = null;

				BTLECmdQueue.stop();
			} else {
				log.w("shutdown already shutdown");
			}
		}
	}

	/**
	 * Start advertising the passed in {@link NetworkType}'s discovering {@link ConnectionParams}.
	 * 
	 * @param discoveryListener
	 * @param networkTypes
	 * @return
	 */
	public DiscoveryResult startDiscovery(DiscoveryListener discoveryListener, NetworkType ... networkTypes) {
		// An empty type list returns an empty DiscoveryResult without changing any requests or
		// stacks.
		if (networkTypes.length == 0) {
			log.e("startDiscovery no networkTypes", discoveryListener);
			return new DiscoveryResult();
		}

		if (!isInitialized()) {
			log.e("startDiscovery HardwareConnector is shutdown", discoveryListener, Arrays.toString(networkTypes));
			return new DiscoveryResult();
		}

		log.i("startDiscovery", discoveryListener, Arrays.toString(networkTypes));

		// A type ruled out by its feature flag just gets no request; the refresh below still runs
		// for the requests that remain. Example: [SIM] with flag 14 off adds nothing.
		for (NetworkType networkType : networkTypes) {
			if (networkType.isSim() && !Features.isEnabled(14)) {
				log.i("startDiscovery SIM stack disabled");
			} else if (networkType.isAnt() && Features.isEnabled(17)) {
				log.i("startDiscovery ANT stack disabled", networkType);
			} else if (networkType.isAntShimano() && !Features.isEnabled(19)) {
				log.i("startDiscovery SHIMANO disabled", networkType);
			} else if (networkType.isBtle() && Features.isEnabled(18)) {
				log.i("startDiscovery BTLE stack disabled");
			} else {
				// Adding an equal listener/type pair leaves the set unchanged.
				mDiscoveryRequests.add(new DiscoveryRequest(discoveryListener, networkType));
			}
		}

		return refreshDiscoveryStates();
	}


	/**
	 * Stop advertising for the passed in {@link NetworkType}'s.
	 * 
	 * @param discoveryListener
	 * @param networkTypes
	 */
	public void stopDiscovery(DiscoveryListener discoveryListener, NetworkType ... networkTypes) {
		// Called with no types, it removes nothing but still refreshes the stacks.
		if (!isInitialized()) {
			log.e("stopDiscovery HardwareConnector is shutdown", discoveryListener, Arrays.toString(networkTypes));
			return;
		}
		log.i("stopDiscovery", discoveryListener, Arrays.toString(networkTypes));
		ArrayList<DiscoveryRequest> removeList = new ArrayList<DiscoveryRequest>();
		for (NetworkType networkType : networkTypes) {
			for (DiscoveryRequest discoveryRequest : mDiscoveryRequests) {
				if (discoveryRequest.listener.equals(discoveryListener) && discoveryRequest.networkType == networkType)
					removeList.add(discoveryRequest);
			}
		}
		for (DiscoveryRequest discoveryRequest : removeList) {
			mDiscoveryRequests.remove(discoveryRequest);
		}

		refreshDiscoveryStates();
	}

	/**
	 * Fill the passed in {@link Set} with the {@link ConnectionParams} of the sensors discovered by a
	 * previous call to {@link #startDiscovery(DiscoveryListener, NetworkType...)}.
	 * 
	 * @param results
	 *            {@link #getDiscoveredConnectionParams()} type
	 */
	public void getDiscoveredConnectionParams(Set<ConnectionParams> results) {
		// Adds into the caller's set, so results already present are kept and duplicates collapse.
		for (Stack stack : mStacks.values()) {
			stack.getDiscoveredConnectionParams(results);
		}
	}

	
	/**
	 * Check if passed in discoveryListener is discovering
	 * 
	 * @param discoveryListener
	 */
	public boolean isDiscovering(DiscoveryListener discoveryListener) {
		for (DiscoveryRequest discoveryRequest : mDiscoveryRequests) {
			if (discoveryRequest.listener.equals(discoveryListener))
				return true;
		}
		return false;
	}

	/**
	 * Get the {@link SensorConnection} with the passed in id.
	 * 
	 * @param id
	 * @return
	 */
	public SensorConnection getSensorConnection(String id) {
		for (Stack stack : mStacks.values()) {
			SensorConnection sensorConnection = stack.getSensorConnection(id);
			if (sensorConnection != null) return sensorConnection;
		}
		return null;
	}

	/**
	 * Check if the passed in networkType is currently discovering.
	 * 
	 * @param networkType
	 * @return
	 */
	public boolean isDiscovering(NetworkType networkType) {
		// True if any listener has a request for this type; the observer's isDiscovering answers
		// through this method.
		for (DiscoveryRequest discoveryRequest : mDiscoveryRequests) {
			if (discoveryRequest.networkType.equals(networkType))
				return true;
		}
		return false;
	}

	/**
	 * Check if any network types are currently discovering.
	 * 
	 * @return
	 */
	public boolean isDiscovering() {
		// True while any request of any listener and type remains.
		return !mDiscoveryRequests.isEmpty();
	}


	/**
	 * Stop all discovery for the passed in {@link NetworkType}'s by removing the passed in DiscoveryRequests.
	 * 
	 * @param networkTypes
	 */
	public void stopDiscovery(NetworkType ... networkTypes) {
		if (!isInitialized()) {
			log.e("stopDiscovery HardwareConnector is shutdown", ToString.obj(networkTypes));
			return;
		}

		log.i("stopDiscovery", ToString.obj(networkTypes));
		
		// Removes requests for these types from every listener, unlike the overload that takes a
		// listener.
		removeDiscoveryRequests(networkTypes);
		refreshDiscoveryStates();
	}

	/**
	 * Stop all discovery by removing all discovery requests.
	 */
	public void stopDiscovery() {
		if (!isInitialized()) {
			log.e("stopDiscovery HardwareConnector is shutdown");
			return;
		}

		log.i("stopDiscovery");

		// Clearing first means every stack then receives an empty type set in the refresh.
		mDiscoveryRequests.clear();
		refreshDiscoveryStates();
	}

	/**
	 * Stop advertising for all networkTypes for this {@link DiscoveryListener}.
	 * 
	 * @param discoveryListener
	 */
	public void stopDiscovery(DiscoveryListener discoveryListener) {
		if (!isInitialized()) {
			log.e("stopDiscovery HardwareConnector is shutdown", discoveryListener);
			return;
		}

		log.i("stopDiscovery", discoveryListener);

		ArrayList<DiscoveryRequest> removeList = new ArrayList<DiscoveryRequest>();
		// Matches the listener on every network type; the stacks are refreshed even when nothing
		// was removed.
		for (DiscoveryRequest discoveryRequest : mDiscoveryRequests) {
			if (discoveryRequest.listener.equals(discoveryListener))
				removeList.add(discoveryRequest);
		}
		for (DiscoveryRequest discoveryRequest : removeList) {
			mDiscoveryRequests.remove(discoveryRequest);
		}

		refreshDiscoveryStates();
	}

	/**
	 * Start discovering for all supported {@link NetworkType}'s.
	 * 
	 * @param discoveryListener
	 * @return
	 */
	public DiscoveryResult startDiscovery(DiscoveryListener discoveryListener) {
		// Asks for every type; startDiscovery then skips the ones its feature flags exclude.
		return startDiscovery(discoveryListener, NetworkType.VALUES);
	}

	/**
	 * A the class used to notify callbacks to a {@link DiscoveryListener}.
	 */
	public static class DiscoveryRequest {
		/**
		 * Ids that have already had onDeviceDiscovered sent to this request, used so the RSSI path
		 * sends it at most once per id.
		 */
		final CopyOnWriteArraySet<String> onDeviceDiscoveredSent = new CopyOnWriteArraySet<String>();
		final DiscoveryListener listener;
		final NetworkType networkType;

		/**
		 * Private, so requests are created only by startDiscovery.
		 */
		private DiscoveryRequest(DiscoveryListener listener, NetworkType networkType) {
			this.listener = listener;
			this.networkType = networkType;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			DiscoveryRequest that = (DiscoveryRequest) o;

			if (!listener.equals(that.listener)) return false;
			return networkType == that.networkType;

		}

		@Override
		public int hashCode() {
			// Uses the same two fields as equals: 31 times the listener's hash plus the network
			// type's hash, so equal requests hash alike.
			int result = listener.hashCode();
			result = 31 * result + networkType.hashCode();
			return result;
		}

		@Override
		public String toString() {
			return "DiscoveryRequest [" + networkType + " " + listener + "]";
		}

	}

	/**
	 * More general call backs from the {@link HardwareConnector}.
	 * 
	 */
	@SuppressWarnings("CanBeFinal")
	public interface Listener {
		
		/**
		 * Called from the {@link HardwareConnector} when a {@link SensorConnection} requires a
		 * firmware update.
		 * 
		 * @param currentVersion
		 *            the current firmware version
		 * @param recommendedVersion
		 *            the recommended firmware version
		 */
		void onFirmwareUpdateRequired(SensorConnection sensorConnection, String currentVersion, String recommendedVersion);

		/**
		 * The state of the network type hardware has changed.
		 * 
		 * @param networkType  
		 * @param hardwareState {@link HardwareConnectorState}
		 */
		void onHardwareConnectorStateChanged(NetworkType networkType, HardwareConnectorState hardwareState);

	}
}
