/*
 * Opens an HttpURLConnection for a URL after first resolving its host through HostResolver, and
 * can set the request method. Host resolution blocks and asserts that it runs on a worker thread,
 * so both create methods must be called off the main thread.
 */
package com.ralrevio.common.net;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;


public class HttpURLConnectionFactory
{
    /**
     * A null type leaves the connection's default request method unchanged. A failed lookup is
     * retried up to five times with one-second pauses before the connection is opened anyway.
     */
    public static HttpURLConnection create(URL url, String type) throws IOException
    {
        // Pre-resolve the URL host before opening the connection
        HostResolver.resolveHost(url.getHost());

        URLConnection urlConnection = url.openConnection();

        // Schemes that are not HTTP, such as file:, give another URLConnection subclass, which is
        // rejected with an IOException.
        if (urlConnection instanceof HttpURLConnection)
        {
            HttpURLConnection connection = (HttpURLConnection) urlConnection;

            if (type != null)
            {
                connection.setRequestMethod(type);
            }

            return connection;
        }
        else
        {
            throw new IOException("Unexpected class " + urlConnection);
        }
    }

    public static HttpURLConnection create(URL url) throws IOException
    {
        return create(url, null);
    }
}
