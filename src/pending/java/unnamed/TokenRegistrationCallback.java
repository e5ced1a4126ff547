/*
 * Runs once a token string is available. It saves the token, an app version value and the current
 * time as a JSON record in shared preferences. Then, for the default app only, and only when there
 * is no cached token or the cached one differs, it broadcasts a NEW_TOKEN intent carrying the
 * token. The result is the task that Tasks.e builds from the token.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenRegistrationCallback implements SuccessContinuation {
public final com.google.firebase.messaging.a.a_2 cachedToken;
public final String senderId;
public final FirebaseMessaging messaging;


public TokenRegistrationCallback(
	FirebaseMessaging messaging,
	String senderId,
	com.google.firebase.messaging.a.a_2 cachedToken
) {
	this.messaging = messaging;
	this.senderId = senderId;
	this.cachedToken = cachedToken;
}

@Override
public final Task then(Object arg) {
	FirebaseMessaging messaging = this.messaging;
	String senderId = this.senderId;
	com.google.firebase.messaging.a.a_2 cached = this.cachedToken;
	String token = (String) arg;

	com.google.firebase.messaging.a messcached =
			FirebaseMessaging.c(messaging.c);

	AppInfoProvider provider = messaging.a_4;
	provider.ensureInitialized();
		boolean hmm =
			"[DEFAULT]".equals(provider.name);
	String identifier1 = hmm ? "" :
			provider.getPersistenceKey();
	String date = messaging.i.a();

	String itemPos;

	// Holding the store's lock stops this build and write from interleaving with other code that
	// locks the same object.
	synchronized (messcached) {
		long xyz = System.currentTimeMillis();
		JSONObject salt;
		try {
			salt = new JSONObject();
			salt.put("token", token);
			salt.put("appVersion", date);
			salt.put("timestamp", xyz);
			itemPos = salt.toString();
		}
		catch (JSONException thrown) {
			// A record that cannot be serialized is dropped, and nothing is written.
			itemPos = null;
		}
		if (itemPos != null) {
            SharedPreferences.Editor password =
					messcached.a.edit();
			// With persistence key k and sender id s, the key is k|T|s|*.
			String sc = identifier1 + "|T|" + senderId + "|*";
            password.putString(sc, itemPos);
			password.commit();
		}

	}
	// The null check comes first, so cached is never dereferenced when it is absent.
	if (cached == null ||
			!token.equals(cached.a)) {
		AppInfoProvider reg = messaging.a_4;
		reg.ensureInitialized();
		boolean isDefault = ("[DEFAULT]").equals(reg.name);

		if (isDefault) {
			if (Log.isLoggable(
				"FirebaseMessaging",
				3
			)) {
				reg.ensureInitialized();
			}
			Intent thr = new Intent(
        "com.google.firebase.messaging.NEW_TOKEN");
			thr.putExtra("token", token);
			new BroadcastProcessor(messaging.c)
				.process(thr);
		}
	}

	return Tasks.e(token);
}
}
