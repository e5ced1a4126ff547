package com.ralrevio.connector.conn.connections.params;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability.CapabilityType;

import java.util.Set;

/**
 * CapabilityStore for storing and retrieving device discovered capabilities.
 * 
 * Each connection id gets its own SharedPreferences file, holding one key per discovered capability.
 */
public class CapabilityStore {

	private static final Logger logger = new Logger("CapabilityStore");
	
	//******************************************************************
	// Static
	//******************************************************************
	
	final private static String CAPABILITY_STORE = "com.ralrevio.connector.conn.connections.params.CapabilityStore";
	
	private static SharedPreferences getPrefs(Context context, ConnectionParams connectionParams) {
		
		// One file per connection id, so a change to any getId() format leaves capabilities stored
		// under the old id unreachable.
		String name = "" + CAPABILITY_STORE + "-" + connectionParams.getId();
		
		return context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	
	//******************************************************************
	// Member Functions
	//******************************************************************
	

	/**
	 * Get the internally stored list of already discovered capabilities.
	 * 
	 * These are stored local to the connection parameters.
	 * 
	 * @param context The context to open the store with
	 * @param params The connection parameters for which to perform the lookup
	 * @param capabilities A set that will be populated by capabilities
	 */
	public static void populate(Context context, ConnectionParams params, Set<CapabilityType> capabilities) {
		// Adds to the caller's set without clearing it first.
		SharedPreferences store = getPrefs(context, params);
		
		// Only the keys matter: each is a CapabilityType constant name, and the stored value is
		// ignored.
		Set<String> storedCaps = store.getAll().keySet();
		
		for (String capString : storedCaps) {
			try {
			    CapabilityType enumValueOf = CapabilityType.valueOf(CapabilityType.class, capString);
				capabilities.add(enumValueOf);
			} catch (Exception e) {
				// Keys that no longer name a constant are logged and skipped, so one stale entry
				// does not stop the rest from loading.
				logger.e("populate Exception", e.getMessage());
				e.printStackTrace();
			}
		}
	}

	
	/**
	 * Store a new capability discovered for the connection parameters.
	 * 
	 * @param context Context to use when opening the store
	 * @param params ConnectionParams to store the capability against
	 * @param attemptedCap CapabilityType to be stored
	 */
	public static void register(Context context, ConnectionParams params, CapabilityType attemptedCap) {
		// Storing the same name again changes nothing; apply() updates the in-memory prefs at once
		// and writes to disk in the background.
		getPrefs(context, params).edit().putBoolean(attemptedCap.name(), true).apply();
	}
}
