/*
 * Holds the client state for a remote API: URLs, app key and secret, the app token, the last error
 * code and message, and any unlocked content. initialize either reuses a token kept in default
 * shared preferences and moves on to checkAppVersion, or builds a signed parameter list and starts
 * an AuthenticationThread with it. request and requestWithMethod call apiUrl and unwrap the
 * reply's "data" member. postForm calls baseUrl, unwraps a per-route envelope and reports bad
 * statuses to the listener. The token, listener and error fields are mutable state shared by these
 * methods, and only two flags and six strings survive parcelling.
 */
package com.jalrilia.api.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.util.Log;

import com.jalrilia.trainingapps.helper.SplashScreenActivity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiListener;
import unnamed.AuthenticationThread;
import unnamed.ConnectivityUtils;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import unnamed.PreferencesHelper;
import unnamed.UserSettings;
import unnamed.VersionCheckBlock;
import unnamed.VersionCheckExceptionHandler;

public class JalriliaApi implements Parcelable {

    /**
     * Created on the first call to getInstance and reused by later calls.
     */
    public static JalriliaApi instance;
    /**
     * Held weakly; initialize dereferences it with get(), so it must be set before initialize
     * runs.
     */
    public WeakReference<Context> contextRef = null;
    public ApiListener listener = null;
    /**
     * While this is null, both request methods return null for every route except
     * "application/auth".
     */
    public String appToken = null;
    public String baseUrl = "https://api.service.example", appKey = null, appSecret = null;
    public String errorCode = null, errorMessage = null;
    public String apiUrl = "https://api.service.example/v3";
    /**
     * Set when postForm sees INVALID_APP_TOKEN; initialize then skips the stored token and
     * authenticates again, and checkAppVersion clears it.
     */
    public boolean tokenInvalid;
    public boolean initialized;
    /**
     * Replaced only when a postForm reply carries a non-empty array, so an empty array leaves the
     * previous value in place.
     */
    public JSONArray unlockedContent = null;

    public String locale = "", appVersion = "";

    public UserSettings authMode = UserSettings.INSTANCE;

    /**
     * The listener cast requires it to be a SplashScreenActivity.SplashApiListener. The version
     * checked comes from the application object, not from the appVersion field. An empty version
     * is reported through onError(5, "appVersion") instead of starting the background check.
     */
    public final void checkAppVersion() {
        initialized = true;
        if (tokenInvalid == true) {
            tokenInvalid = false;

        }
        if (listener != null) {
            SplashScreenActivity activity = ((SplashScreenActivity.SplashApiListener) listener).this$0;
            SplashScreenActivity.updateProgress(activity, 37);
            activity.apiReady = true;
            JalriliaApi api = activity.jalriliaApi;
            String version = ((JalriliaApplication) activity.getApplication()).appVersion;
            if (version.equals("")) {
                api.listener.onError(5, "appVersion");
            } else {
                ApiListener apiListener = api.listener;
                // checks the version in the background, failures are reported to the listener
                CoroutineLauncher.launch(CoroutineLauncher.scopeOf(CoroutineDispatchers.background
                                .plus(new VersionCheckExceptionHandler(CoroutineExceptionHandler.Key, apiListener))),
                        null, null, new VersionCheckBlock(version, apiListener, null), 3, null);
            }
        }

    }

    /**
     * The URL is apiUrl + "/" + route, so route "user/profile" calls ".../v3/user/profile".
     * Entries are appended to the caller's own list p. The result is the reply's "data" value, an
     * empty JSONObject when "data" is absent, or null when there is no token, no stream or
     * unparsable JSON.
     */
    @SuppressWarnings("unchecked")
    public Object requestWithMethod(final String route, List<NameValuePair> p, HashMap<String, String> h, String body, RequestMethod method) {

        InputStream inputStream = null;

        List<NameValuePair> params = p != null ? p : new ArrayList<>(2);

        // The authentication route is exempt because it is the call that obtains the token.
        if (!route.equals("application/auth")) {

            if (appToken == null) {
                return null;
            }

            params.add(new BasicNameValuePair("appToken", appToken));

            params.add(new BasicNameValuePair("_lang", Locale.getDefault().getLanguage()));
            params.add(new BasicNameValuePair("_locale", locale));
            params.add(new BasicNameValuePair("application_version", appVersion));
        }

        HashMap<String, String> headers = h != null ? h : new HashMap<>();

        if (this.authMode.isLoggedIn()) {
            // requestWithMethod uses the "Bearer " scheme, while postForm sends the same token
            // with a "User " prefix.
            headers.put("Authorization", "Bearer " + UserSettings.token);
        }

        switch (method) {
            case DELETE:

                inputStream = ConnectivityUtils.httpDelete(apiUrl + "/" + route, params, headers);


                break;
            case POST:
                inputStream = ConnectivityUtils.httpPost(apiUrl + "/" + route, params, headers, body);

                break;
            case GET:
                inputStream = ConnectivityUtils.httpGet(apiUrl + "/" + route, params, headers);
                break;
        }

        String.valueOf(inputStream == null);
        if (inputStream != null) {
            final String response = ConnectivityUtils.readStream(inputStream, true);

            params.toString();
            try {
                inputStream.close();
            } catch (IOException e) {
                errorCode = "HTTP_POST_ERROR";
                errorMessage += " IOException: " + e.getMessage();
            }
            try {

                final JSONObject jsonResponse;
                // A bare "[]" reply is turned into an empty object because JSONObject cannot parse
                // array text. With no "data" key, an empty object is then returned.
                if (response.trim().equals("[]")) {
                    jsonResponse = new JSONObject();
                } else {
                    jsonResponse = new JSONObject(response);
                }

                // "data" may hold an object, an array or a primitive, which is why the return type
                // is Object.
                return jsonResponse.has("data") ? jsonResponse.get("data") : new JSONObject("{}");

            } catch (JSONException e) {
                Log.e("APIDEBUG", e.getMessage());
            }
        }
        return null;
    }

    public enum RequestMethod {
        GET, POST, PUT, DELETE
    }

    /**
     * Same as requestWithMethod with no request body.
     */
    public Object request(final String route, List<NameValuePair> p, HashMap<String, String> h, RequestMethod method) {

        return requestWithMethod(route, p, h, null, method);
    }

    @SuppressWarnings("unchecked")
    public Object postForm(final String route, List<NameValuePair> p) {

        errorCode = errorMessage = null;

        InputStream inputStream = null;

        List<NameValuePair> params = p != null ? p : new ArrayList<>(2);

        if (!route.equals("application/auth")) {

            if (appToken == null) {
                return null;
            }

            params.add(new BasicNameValuePair("appToken", appToken));

        }
        params.add(new BasicNameValuePair("forceStandard", "1"));
        params.add(new BasicNameValuePair("outputFormat", "json"));
        params.add(new BasicNameValuePair("application_version", appVersion));
        HashMap<String, String> headers = new HashMap<>();
        if (this.authMode.isLoggedIn()) {
            headers.put("Authorization", "User " + UserSettings.token);

        }
        inputStream = ConnectivityUtils.httpPost(baseUrl + "/" + route, params, headers, null);
        if (inputStream != null) {
            final String response = ConnectivityUtils.readStream(inputStream, true);

            params.toString();
            try {
                inputStream.close();
            } catch (IOException e) {
                errorCode = "HTTP_POST_ERROR";
                errorMessage += " IOException: " + e.getMessage();
            }
            try {

                final JSONObject jsonResponse = new JSONObject(response);
                // The envelope key comes from the route: each character after a '/' is uppercased,
                // then the slashes are removed. For "application/auth", index 11 is '/', so index
                // 12 becomes 'A', giving "applicationAuth".
                final StringBuilder sb = new StringBuilder(route);
                boolean capitaliseNext = false;
                // setCharAt keeps the builder's length equal to route's, so indexing sb by
                // route.length() stays in range.
                for (int i = 0; i < route.length(); i++) {
                    if (!capitaliseNext) {
                        if (sb.charAt(i) == '/') {
                            capitaliseNext = true;
                        }
                        continue;
                    }
                    sb.setCharAt(i, Character.toUpperCase(sb.charAt(i)));
                    capitaliseNext = false;
                }
                final JSONObject dataObject = (JSONObject) jsonResponse.get(sb.toString()
                        .replace("/", ""));
                String status;
                status = dataObject.getString("status");

                // On OK the result is "response" if it is non-null, otherwise "data", otherwise
                // null. "response" wins when both are present, and every unlockedContent branch
                // makes the same choice.
                if (status.equals("OK")) {
                    if (dataObject.has("totalRows")) {
                        dataObject.getInt("totalRows");
                    }
                    if (dataObject.has("unlockedContent")) {
                        if (dataObject.getJSONArray("unlockedContent")
                                .length() > 0) {
                            unlockedContent = dataObject.getJSONArray("unlockedContent");
                            if (!dataObject.isNull("response")) {
                                return dataObject.get("response");
                            } else if (!dataObject.isNull("data")) {
                                return dataObject.get("data");
                            } else {
                                return null;
                            }
                        } else {
                            if (!dataObject.isNull("response")) {
                                return dataObject.get("response");
                            } else if (!dataObject.isNull("data")) {
                                return dataObject.get("data");
                            } else {
                                return null;
                            }
                        }
                    } else {
                        if (!dataObject.isNull("response")) {
                            return dataObject.get("response");
                        } else if (!dataObject.isNull("data")) {
                            return dataObject.get("data");
                        } else {
                            return null;
                        }
                    }
                } else {

                    // Any non-OK status is stored as errorCode and the method returns null. Only
                    // the three statuses below also notify the listener.
                    errorCode = status;
                    if (dataObject.has("message")) {
                        errorMessage = dataObject.getString("message");
                    }
                    if (status.equals("INVALID_APP_TOKEN")) {
                        // Clearing initialized and setting tokenInvalid makes the next initialize
                        // ignore the stored token and authenticate again.
                        initialized = false;
                        tokenInvalid = true;
                        if (listener != null) {
                            listener.onError(2, null);
                        }
                    } else if (status.equals("APP_BLOCKED")) {
                        // A blocked app loses initialized but keeps its token, so initialize would
                        // reuse that token.
                        initialized = false;
                        if (listener != null) {
                            listener.onError(1, null);
                        }
                    } else if (status.equals("ACCESS_DENIED")) {
                        if (listener != null) {
                            // The route is passed along so the listener knows which call was
                            // refused.
                            listener.onError(3, route);
                        }
                    }
                }
            } catch (JSONException e) {
                // This also catches a reply that lacks the derived envelope key, since get throws
                // JSONException for a missing name.
                errorCode = "JSON_INVALID";
                errorMessage += " JSONException " + e.getMessage();

            }
        } else {
            // Reached when the POST yields no stream; no listener is notified.
            errorCode = "HTTP_POST_ERROR";
            errorMessage += " inputStream was " + inputStream;
        }
        return null;
    }

    public JalriliaApi() {
    }

    public static JalriliaApi getInstance() {
        if (instance == null) {
            instance = new JalriliaApi();
        }
        return instance;
    }

    public void clearListener() {
        if (listener != null) {
            listener = null;
        }
    }

    /**
     * Connectivity is checked before any preference access. A stored token is reused unless
     * tokenInvalid is set; otherwise authentication runs on its own thread and this method returns
     * at once.
     */
    public void initialize() {

        if (ConnectivityUtils.isConnected(contextRef)) {

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(contextRef.get());

            if (prefs.contains("com.jalrilia.api.helper.Constants.applicationToken")
                    && !tokenInvalid) {

                // if the token is available, then everything ok

                appToken = prefs.getString("com.jalrilia.api.helper.Constants.applicationToken", null);
                SharedPreferences preferences = PreferencesHelper.getPreferences(contextRef.get());
                if (preferences.contains("com.jalrilia.api.helper.Constants.applicationToken")) {
                    Objects.requireNonNull(preferences
                            .getString("com.jalrilia.api.helper.Constants.applicationToken", ""));
                    Objects.requireNonNull(preferences
                            .getString("com.jalrilia.api.helper.Constants.applicationToken", ""));
                }
                checkAppVersion();

            } else {

                // otherwise, we will need to authenticate

                final String nonce = String.valueOf(new SecureRandom().nextInt(100000));
                final String timestamp = String.valueOf(System.currentTimeMillis());

                ArrayList<NameValuePair> authenticationList = new ArrayList<>(2);
                authenticationList.add(new BasicNameValuePair("appKey", appKey));
                authenticationList.add(new BasicNameValuePair("nonce", nonce));
                authenticationList.add(new BasicNameValuePair("signature", ConnectivityUtils.sign(appKey
                                + timestamp + nonce,
                        appSecret)));
                authenticationList.add(new BasicNameValuePair("timestamp", timestamp));

                AuthenticationThread auth = new AuthenticationThread(JalriliaApi.this, authenticationList, prefs);
                auth.start();
            }

        } else {
            // When offline, the splash activity shows INTERNET_DISABLED only if a listener is set;
            // otherwise nothing happens.
            if (listener != null) {
                SplashScreenActivity
                        .showLaunchError(((SplashScreenActivity.SplashApiListener) listener).this$0, SplashScreenActivity.LaunchError.INTERNET_DISABLED, null);
            }
        }
    }

    /* ************************** Parcelable interface methods/implementation ************************** */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only two flags and six strings are written. apiUrl, locale, appVersion, listener,
        // contextRef, unlockedContent and authMode keep their field defaults in the rebuilt
        // object.
        dest.writeBooleanArray(new boolean[]{tokenInvalid, initialized});
        String[] strArr = new String[6];
        strArr[0] = baseUrl;
        strArr[1] = appKey;
        strArr[2] = appSecret;
        strArr[3] = appToken;
        strArr[4] = errorCode;
        strArr[5] = errorMessage;
        dest.writeStringArray(strArr);
    }

    public JalriliaApi(Parcel in) {
        // The array sizes must match the lengths written by writeToParcel, and the index order
        // maps each slot back to the same field.
        boolean[] arr = new boolean[2];
        in.readBooleanArray(arr);
        tokenInvalid = arr[0];
        initialized = arr[1];
        String[] strArr = new String[6];
        in.readStringArray(strArr);
        baseUrl = strArr[0];
        appKey = strArr[1];
        appSecret = strArr[2];
        appToken = strArr[3];
        errorCode = strArr[4];
        errorMessage = strArr[5];
    }

    public static final Creator<JalriliaApi> CREATOR = new Creator<JalriliaApi>() {

        @Override
        public JalriliaApi createFromParcel(Parcel source) {
            return new JalriliaApi(source);
        }

        @Override
        public JalriliaApi[] newArray(int size) {
            return new JalriliaApi[size];
        }
    };

    /**
     * True only when the key exists and its value is not JSON null.
     */
    public static boolean hasValue(JSONObject obj, String name) {

        return obj.has(name) && !obj.isNull(name);
    }
}
