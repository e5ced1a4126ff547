/*
 * Opens the HTTP connection for the Remote Config update listener from two earlier Tasks and
 * ignores the Task passed to then. It checks the installation auth token Task first and the
 * installation ID Task second, so when both failed only the token failure is reported. Each
 * failure is wrapped in a FirebaseRemoteConfigClientException and given to mdm.d. On success it
 * hands the connection, the ID and the token string to fetcher.l and returns mdm.e of the
 * connection.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import com.google.android.gms.tasks.Task;

/** Continuation implementation for config-listener HTTP connection setup. */
public final class ConfigListenerConnector implements ChainableAction {
	/** Client that builds the connection URL and sets the request headers. */
	public final com.google.firebase.remoteconfig.internal.d configFetcher;

	/** Task providing the installation auth token. */
	public final Task installationAuthTokenTask;

	/** Task providing the installation ID. */
	public final Task installationIdTask;

	public ConfigListenerConnector(
			com.google.firebase.remoteconfig.internal.d configFetcher, Task installationAuthTokenTask, Task installationIdsTask) {
		this.configFetcher = configFetcher;
		this.installationAuthTokenTask = installationAuthTokenTask;
		this.installationIdTask = installationIdsTask;
	}

	@Override
	public final Object then(Task task) {
		com.google.firebase.remoteconfig.internal.d fetcher = this.configFetcher;
		Task installationAuthTokenTask = this.installationAuthTokenTask;
		if (!installationAuthTokenTask.isSuccessful()) {
			return mdm.d(
					new FirebaseRemoteConfigClientException(
							"Firebase Installations failed to get installation auth token for config update listener connection.",
							installationAuthTokenTask.getException()));
		}

		Task installationIdTask = this.installationIdTask;
		if (!installationIdTask.isSuccessful()) {
			return mdm.d(
					new FirebaseRemoteConfigClientException(
							"Firebase Installations failed to get installation ID for config update listener connection.",
							installationIdTask.getException()));
		}

		try {
			URL createConnectionUrl = null;
			try {
				createConnectionUrl = new URL(fetcher.c(fetcher.m));
			} catch (MalformedURLException exception) {
			}

			HttpURLConnection urlConnection = (HttpURLConnection) createConnectionUrl.openConnection();
			// The auth token result is a SizedEntry, and its getName value is the token string
			// passed on.
			String authTokenResult = ((SizedEntry) installationAuthTokenTask.getResult()).getName();

			fetcher.l(urlConnection, (String) installationIdTask.getResult(), authTokenResult);
			return mdm.e(urlConnection);
		} catch (IOException exception) {
			return mdm.d(
					new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", exception));
		}
	}
}
