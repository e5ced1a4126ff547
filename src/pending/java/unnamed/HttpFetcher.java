/*
 * Blocking HTTPS GET helper. The base URL gets the URL-encoded parameters appended, headers
 * collected through addHeader are sent, and the status code and UTF-8 body are returned together.
 * Headers take effect only if they are added before fetch, and fetch first runs a thread check
 * through WorkerChecks.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public final class HttpFetcher {
    public final String url;
    public final HashMap params;
    public final HashMap headers;

    public HttpFetcher(String url, HashMap params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap();
    }

    /**
     * Joins key=value pairs with &, form-encoding only the values as UTF-8 (a space becomes +);
     * keys go in as given and a null value yields "key=". Pair order follows HashMap iteration.
     * For example, "a?x=1" with {b: "c d"} gives "a?x=1&b=c+d".
     */
    public static String appendQuery(String str, HashMap hashMap) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        Iterator it = hashMap.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            sb.append((String) entry.getKey());
            sb.append("=");
            sb.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
        }
        while (it.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it.next();
            sb.append("&");
            sb.append((String) entry2.getKey());
            sb.append("=");
            sb.append(entry2.getValue() != null ? URLEncoder.encode((String) entry2.getValue(), "UTF-8") : "");
        }
        String str2 = sb.toString();
        // With no parameters, the URL is returned unchanged and never gains a bare ?.
        if (str2.isEmpty()) {
            return str;
        }
        // An existing query is extended with &, except when the URL already ends in &. Otherwise ?
        // starts a new query.
        if (str.contains("?")) {
            if (!str.endsWith("&")) {
                str2 = "&".concat(str2);
            }
            return str.concat(str2);
        }
        return StringConcatKt.concatThree(str, "?", str2);
    }

    public final HttpGetResponse fetch() throws IOException {
        WorkerChecks.Companion checks = WorkerChecks.COMPANION;
        checks.getClass();
        WorkerChecks.Companion.check(new IsBlockingThreadReference(checks), ThreadChecks.BACKGROUND_CHECK);
        String str = null;
        InputStream stream = null;
        HttpsURLConnection connection = null;
        int statusCode;
        try {
            String appendedParams = appendQuery(url, params);
            Log.isLoggable("FirebaseCrashlytics", 2);
            connection = (HttpsURLConnection) new URL(appendedParams).openConnection();
            // Read and connect timeouts are 10 seconds each. A timeout raises
            // SocketTimeoutException, an IOException, which goes through the catch below.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            Iterator it = headers.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();
            statusCode = connection.getResponseCode();
            // HttpURLConnection.getInputStream throws for status 400 and above, so error responses
            // reach the caller as an IOException rather than as an HttpGetResponse.
            stream = connection.getInputStream();
            if (stream != null) {
                Reader inputStreamReader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                // Reads 8192 chars at a time until read returns -1, so bodies of any length are
                // gathered whole.
                char[] buffer2 = new char[8192];
                StringBuilder builder = new StringBuilder();
                while (true) {
                    int n = inputStreamReader.read(buffer2);
                    if (n == -1) {
                        break;
                    }
                    builder.append(buffer2, 0, n);
                }
                str = builder.toString();
            }
        } catch (Throwable th) {
            // On any failure, the stream and connection are released before the same Throwable is
            // rethrown.
            if (stream != null) {
                stream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
            throw th;
        }
        if (stream != null) {
            stream.close();
        }
        // The connection is non-null on this path, because reaching here means openConnection
        // succeeded.
        connection.disconnect();
        return new HttpGetResponse(statusCode, str);
    }

    /**
     * A repeated key replaces the earlier value, so each header name is sent with a single value.
     */
    public final void addHeader(String key, String value) {
        headers.put(key, value);
    }
}
