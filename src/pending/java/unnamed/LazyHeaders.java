/*
 * Holds request headers as lists of value factories per header name and turns them into one
 * name-to-value map on first use, caching it for later calls. Values for one name are joined with
 * commas, empty ones are skipped, and names left with no value are dropped. Equality, hashing and
 * the text form depend only on the factory map, never on the cache. StringHeaderFactory supplies a
 * fixed value, and DefaultHeaders builds a default map with a cleaned User-Agent taken from the
 * http.agent system property.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements HeadersProvider2 {
    /**
     * volatile lets the unlocked first check in getHeaders see a fully published map.
     */
    public volatile Map<String, String> cachedHeaders;
    public final Map<String, List<HeaderFactory>> headers;

    public LazyHeaders(Map<String, List<HeaderFactory>> headers) {
        // The wrapper blocks writes through this object, but later changes to the caller's map
        // still show through until the cache is built.
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public final Map<String, String> getHeaders() {
        // This is double-checked locking: only a caller that still finds no cache while holding
        // the lock runs buildHeaders. After one successful build, the factories are never asked
        // for values again.
        if (cachedHeaders == null) {
            synchronized (this) {
                if (cachedHeaders == null) {
                    cachedHeaders = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }
        return cachedHeaders;
    }

    public final HashMap<String, String> buildHeaders() {
        HashMap<String, String> combinedHeaders = new HashMap<>();
        for (Map.Entry<String, List<HeaderFactory>> entry : headers.entrySet()) {
            List<HeaderFactory> requestHeaderFactoryList = entry.getValue();
            StringBuilder sb = new StringBuilder();
            // For factories returning "a", "", "b", the value is "a,b". A null or empty result
            // adds neither text nor a comma.
            for (int i = 0, size = requestHeaderFactoryList.size(); i < size; i++) {
                HeaderFactory requestHeaderFactory = requestHeaderFactoryList.get(i);
                String result = requestHeaderFactory.value();
                if (!TextUtils.isEmpty(result)) {
                    if (sb.length() > 0) {
                        sb.append(',');
                    }
                    sb.append(result);
                }
            }

            String value = sb.toString();
            if (!TextUtils.isEmpty(value)) {
                combinedHeaders.put(entry.getKey(), value);
            }
        }
        return combinedHeaders;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof LazyHeaders) {
            LazyHeaders other = (LazyHeaders) o;
            return headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return headers.hashCode();
    }

    @Override
    public final String toString() {
        return "LazyHeaders{"
                + "headers=" + headers
                + '}';
    }

    public static final class StringHeaderFactory implements HeaderFactory {
        public final String value;

        public StringHeaderFactory(String value) {
            this.value = value;
        }

        @Override
        public final String value() {
            return value;
        }

        @Override
        public final boolean equals(Object o) {
            if (o instanceof StringHeaderFactory) {
                StringHeaderFactory other = (StringHeaderFactory) o;
                return value.equals(other.value);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return value.hashCode();
        }

        @Override
        public final String toString() {
            return StringConcat.append(new StringBuilder("StringHeaderFactory{value='"), value, "'}");
        }
    }

    public static final class DefaultHeaders {
        public static final Map<String, List<HeaderFactory>> defaultHeaders;

        static {
            String defaultUserAgent = System.getProperty("http.agent");
            if (!TextUtils.isEmpty(defaultUserAgent)) {
                int length = defaultUserAgent.length();
                StringBuilder sb = new StringBuilder(defaultUserAgent.length());
                for (int i = 0; i < length; i++) {
                    char c = defaultUserAgent.charAt(i);
                    // Keeps tab and printable ASCII from 0x20 to 0x7e and turns every other char
                    // into '?'; for example, a newline inside the agent string becomes '?'.
                    if ((c > 0x1f || c == '\t') && c < 0x7f) {
                        sb.append(c);
                    } else {
                        sb.append('?');
                    }
                }
                defaultUserAgent = sb.toString();
            }

            HashMap<String, List<HeaderFactory>> headers = new HashMap<String, List<HeaderFactory>>(2);
            if (!TextUtils.isEmpty(defaultUserAgent)) {
                headers.put(
                        "User-Agent",
                        Collections.<HeaderFactory>singletonList(new StringHeaderFactory(defaultUserAgent)));
            }
            defaultHeaders = Collections.unmodifiableMap(headers);
        }
    }
}
